package com.lanlalin.file.chain;

/**
 * One node of a download chain. Status codes: 0 new, 4 done, -1 error, 3 cancelled.
 */
public abstract class TaskChain {

    private TaskChain next;
    private int status;

    public TaskChain getNext() {
        return next;
    }

    public TaskChain setNext(TaskChain next) {
        this.next = next;
        return next;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public abstract void start();

    public abstract void cancel();
}
