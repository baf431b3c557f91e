/*
 * Receiver of a broadcast that carries a Message, which is null when sent without one.
 */
package com.lanlalin.messager.callback;

import android.os.Message;

public interface DataCallback {

    void onCall(Message message);
}
