/*
 * Result of a task: success carries no value, and error carries the cause.
 */
package com.lanlalin.file.callback;

public interface TaskCallback {

    void success();

    void error(Throwable throwable);
}
