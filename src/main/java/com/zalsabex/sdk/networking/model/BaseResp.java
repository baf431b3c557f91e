package com.zalsabex.sdk.networking.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** An SDK server answer: error_code 0 (or none) is success, otherwise "error" names the failure. */
public class BaseResp {
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    int errorCode;
    public String error;

    public int getErrorCode() {
        return errorCode;
    }
}
