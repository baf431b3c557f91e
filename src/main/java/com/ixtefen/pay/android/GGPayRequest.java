package com.ixtefen.pay.android;

/** A payment request as the SDK passes it around: the game's ClientPaymentRequest. */
public class GGPayRequest {
    private final ClientPaymentRequest clientPaymentRequest;

    public GGPayRequest(ClientPaymentRequest clientPaymentRequest) {
        this.clientPaymentRequest = clientPaymentRequest;
    }

    public ClientPaymentRequest getClientPaymentRequest() {
        return clientPaymentRequest;
    }
}
