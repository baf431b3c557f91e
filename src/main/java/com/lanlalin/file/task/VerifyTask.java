/*
 * Base for verification tasks: subclasses run a check, report to a TaskCallback, and keep their
 * RxJava Subscription here so that cancel can stop it.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.callback.TaskCallback;

import org.reactivestreams.Subscription;

public abstract class VerifyTask {

    private Subscription subscription;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public abstract void run(VerifyBuilder verifyBuilder, TaskCallback taskCallback);

    public abstract void cancel();
}
