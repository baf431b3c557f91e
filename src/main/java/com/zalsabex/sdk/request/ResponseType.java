package com.zalsabex.sdk.request;

/** What a password login answers with: an authorization code or the tokens themselves. */
public enum ResponseType {
    CODE("code"), TOKEN("token");

    private final String stringValue;

    ResponseType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
