/*
 * Checks the MD5 of each file listed in a VerifyBuilder and reports one overall result to a
 * TaskCallback. The hashing runs on the RxJava io scheduler and emits one Boolean per file.
 * Results reach the callback on the thread the builder picks. The first mismatch reports an error
 * and cancels the stream, and success is reported only after every file has matched. The
 * Subscription is kept in the VerifyTask base so cancel can stop the work.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.util.FileChecker;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FileVerifyTask extends VerifyTask {

    @Override
    public void run(final VerifyBuilder verifyBuilder, final TaskCallback taskCallback) {

        // thread on which the results are delivered
        Scheduler scheduler = null;
        // Type 1 and any unknown value deliver results on the main thread. Type 2 uses
        // Schedulers.io().
        switch (verifyBuilder.getThreadType()) {
            case 1:
                scheduler = AndroidSchedulers.mainThread();
                break;
            case 2:
                scheduler = Schedulers.io();
                break;
            default:
                scheduler = AndroidSchedulers.mainThread();
                break;
        }


        // A null or empty list fails at once on the caller's thread, before anything is
        // subscribed.
        if (verifyBuilder.getInfo() == null || verifyBuilder.getInfo().length == 0) {
            taskCallback.error(new Throwable("VerifyBuilder.getInfo() == null || VerifyBuilder.getInfo().length == 0"));
            return;
        }

        Flowable.<Boolean>create(emitter -> {
            for (VerifyInfo info : verifyBuilder.getInfo()) {
                // An exception thrown here, such as for a missing file, ends the stream and
                // reaches onError.
                boolean isOk = FileChecker.checkSoMd5(info.getCode(), info.getFileDir(), info.getFileName());
                emitter.onNext(isOk);
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(new Subscriber<Boolean>() {

            @Override
            public void onNext(Boolean isOk) {
                if (!isOk) {
                    // Cancelling drops the queued results, so onComplete does not also report
                    // success.
                    cancel();
                    taskCallback.error(new Exception("verify fail"));
                }
            }

            @Override
            public void onComplete() {
                cancel();
                taskCallback.success();
            }

            @Override
            public void onError(Throwable e) {
                cancel();
                taskCallback.error(e);
            }

            @Override
            public void onSubscribe(Subscription subscription) {
                setSubscription(subscription);
                // Requests without limit, so each per-file result is pushed as soon as it is
                // ready.
                subscription.request(Long.MAX_VALUE);
            }
        });

    }

    @Override
    public void cancel() {
        // The subscription is null if cancel comes before run subscribes or after run returned
        // early.
        if (getSubscription() != null) {
            getSubscription().cancel();
        }
    }
}
