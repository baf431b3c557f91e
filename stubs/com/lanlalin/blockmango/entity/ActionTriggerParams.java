package com.lanlalin.blockmango.entity;

/** Stand-in for the engine's action payload (JSON): a function name and its message. */
public class ActionTriggerParams {
    private String functionName;
    private String message;

    public String getFunctionName() {
        return functionName;
    }

    public String getMessage() {
        return message;
    }
}
