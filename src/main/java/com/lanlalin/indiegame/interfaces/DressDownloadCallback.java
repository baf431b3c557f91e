package com.lanlalin.indiegame.interfaces;

/** Outcome of a dress pack check: onComplete gets the installed version, or 0 when it failed. */
public interface DressDownloadCallback {
    void onSuccess();

    void onError(Throwable throwable);

    void onComplete(long version);
}
