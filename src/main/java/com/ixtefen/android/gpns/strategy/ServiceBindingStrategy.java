/*
 * Declares an abstract service-binding strategy holding a listener told about bind failures and
 * service disconnections.
 */
package com.ixtefen.android.gpns.strategy;

import android.content.ComponentName;

public abstract class ServiceBindingStrategy {
    ServiceListener listener = null;

    public interface ServiceListener {
        void onBindFailed();

        void onServiceDisconnected(ComponentName name);
    }

}
