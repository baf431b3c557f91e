package com.ixtefen.pay.android;

/**
 * What the game asks of a payment: the payment API version, the rebate wanted (null or 0: none,
 * -1: all, otherwise one rebate id), and the game server, role and locale it is for.
 */
public class ClientPaymentRequest {
    private final int apiVersion;
    private final Long rebateId;
    private final int appServerId;
    private final int roleId;
    private final String locale;

    public ClientPaymentRequest(int apiVersion, Long rebateId, int appServerId, int roleId, String locale) {
        this.apiVersion = apiVersion;
        this.rebateId = rebateId;
        this.appServerId = appServerId;
        this.roleId = roleId;
        this.locale = locale;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public Long getRebateId() {
        return rebateId;
    }

    public int getAppServerId() {
        return appServerId;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getLocale() {
        return locale;
    }
}
