package com.lanlalin.indiegame.interfaces;

/** Receives the result of a load. */
public interface ResultCallback<T> {
    void onSuccess(T result);
}
