/*
 * Wraps a verification step as one link of a TaskChain: start runs the check, and only a success
 * hands control to the next link. The status is set to 4 on success, -1 on error and 3 on cancel.
 * The builder's callback hears each success and error.
 */
package com.lanlalin.file.task;

import android.app.Activity;

import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.chain.TaskChain;

public class VerifyChainTask extends TaskChain{

    private VerifyBuilder verifyBuilder;
    private Activity activity;
    private VerifyTask task;

    public VerifyChainTask(VerifyBuilder verifyBuilder) {
        this.verifyBuilder = verifyBuilder;
    }

    public VerifyChainTask(Activity activity, VerifyBuilder verifyBuilder) {
        this.activity = activity;
        this.verifyBuilder = verifyBuilder;
    }

    /**
     * Starts the next task in the chain; called only after verification succeeds.
     */
    private void startNext() {
        if (getNext() != null) getNext().start();
    }

    private void runVerify(final VerifyBuilder verifyBuilder) {
        // type 1: md5 check of the listed files
        if (verifyBuilder.getVerifyType() == 1) {
            // The task is kept in a field so cancel can reach it; no other verify type creates a
            // task or calls a callback.
            task = new FileVerifyTask();
            task.run(verifyBuilder, new TaskCallback() {
                @Override
                public void success() {
                    setStatus(4);
                    verifyBuilder.getCallback().success();
                    // Rechecked after the callback, since the callback may cancel the chain and
                    // move the status off 4, in which case the next link does not start.
                    if (getStatus() == 4) startNext();
                }

                @Override
                public void error(Throwable throwable) {
                    setStatus(-1);
                    verifyBuilder.getCallback().error(throwable);
                }
            });
        }

    }

    @Override
    public void start() {
        runVerify(verifyBuilder);
    }

    @Override
    public void cancel() {
        if (null != task){
            setStatus(3);
            task.cancel();
        }
        // Cancel passes down the chain even when no task was ever started.
        if (getNext() != null) getNext().cancel();
    }
}
