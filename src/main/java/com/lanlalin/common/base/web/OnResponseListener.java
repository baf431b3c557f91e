package com.lanlalin.common.base.web;

/**
 * Answer of a server call: code 1 → onSuccess(data), another code → onError(code, message), no
 * answer or an HTTP failure → onServerError(status or -1). Called on the main thread.
 */
public interface OnResponseListener<T> {

    void onSuccess(T data);

    void onError(int code, String message);

    void onServerError(int code);
}
