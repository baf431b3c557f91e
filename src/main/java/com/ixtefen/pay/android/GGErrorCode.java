package com.ixtefen.pay.android;

/**
 * The SDK-wide result codes. A server error is named by the lower-case form of its constant (for
 * example "error_token_session").
 */
public enum GGErrorCode {
    SUCCESS(0),
    UNKNOWN_ERROR(1),
    ERROR_IN_PARAMS(2),
    APP_NOT_INSTALLED(3),
    UNSUPPORTED_API(4),
    NETWORK_CONNECTION_EXCEPTION(5),
    NETWORK_RESPONSE_PARSE_FAIL(6),
    ERROR_TOKEN_SESSION(7);

    private final int code;

    GGErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
