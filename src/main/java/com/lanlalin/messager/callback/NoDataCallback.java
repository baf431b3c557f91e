/*
 * Receiver of a broadcast that takes no message.
 */
package com.lanlalin.messager.callback;

public interface NoDataCallback {

    void onCall();
}
