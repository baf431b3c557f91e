package com.lanlalin.greendao.c;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 scheduling: work on the io scheduler, results on the main thread.
 */
public class b_2 {

    public static <T> Observable.Transformer<T, T> a() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
