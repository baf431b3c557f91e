package com.lanlalin.file.task;

import android.app.Activity;

import com.lanlalin.file.builder.TaskInfo;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.chain.TaskChain;

public class DownloadTask extends TaskChain{

    private TaskInfo taskInfo;
    private Activity activity;
    private VerifyTask task;

    public DownloadTask(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public DownloadTask(Activity activity, TaskInfo taskInfo) {
        this.activity = activity;
        this.taskInfo = taskInfo;
    }

    /**
     * Starts the next task in the chain; called only after verification succeeds.
     */
    private void startNext() {
        if (getNext() != null) getNext().start();
    }

    private void runVerify(final TaskInfo taskInfo) {
        // type 1: md5 check of the listed files
        if (taskInfo.getVerifyType() == 1) {
            task = new FileVerifyTask();
            task.run(taskInfo, new TaskCallback() {
                @Override
                public void success() {
                    setStatus(4);
                    taskInfo.getCallback().success();
                    // Status is checked again because the caller's success() may call cancel,
                    // which sets status 3. A cancelled chain must not go on to the next task.
                    if (getStatus() == 4) startNext();
                }

                @Override
                public void error(Throwable throwable) {
                    setStatus(-1);
                    taskInfo.getCallback().error(throwable);
                }
            });
        }

    }

    @Override
    public void start() {
        runVerify(taskInfo);
    }

    @Override
    public void cancel() {
        // Status 3 is set only when a verify task exists, but the next task is cancelled in every
        // case.
        if (null != task){
            setStatus(3);
            task.cancel();
        }
        if (getNext() != null) getNext().cancel();
    }
}
