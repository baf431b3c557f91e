/*
 * Talks to the payment server to commit a store purchase, list payment channels and cancel an
 * event, and returns each answer as a bolts Task. The main request of each method goes out through
 * HttpRequestTask inside Task.callInBackground, using parameters that are ready before the task
 * starts. It is then checked and parsed in a continueWith continuation on
 * Task.BACKGROUND_EXECUTOR. getPaymentChannels picks the v1 or v2 endpoint from the client
 * request's API version. On v2 it filters the channels by the request's rebate id; for rebate id
 * -1 it makes a second, blocking rebate-detail request inside the continuation, which needs the
 * current login session and the device id.
 */
package com.zalsabex.sdk.networking.service;

import android.content.Context;

import bolts.Continuation;
import bolts.Task;

import com.android.billingclient.api.Purchase;
import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.networking.HttpRequestTask;
import com.zalsabex.sdk.networking.model.ChannelsResp;
import com.zalsabex.sdk.networking.model.CommitReq;
import com.zalsabex.sdk.networking.model.CommitResp;
import com.zalsabex.sdk.networking.model.EventCancelResp;
import com.zalsabex.sdk.networking.model.RebatesResp;
import com.ixtefen.pay.android.GGErrorCode;
import com.ixtefen.pay.android.GGPayRequest;
import com.ixtefen.pay.android.data.GGPayment;
import com.ixtefen.pay.android.data.RebateParams;
import com.ixtefen.pay.android.rebate.GGRebateDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * Each method sends one HTTP request and parses the Response into a model. A missing response or
 * a faulted task becomes an IOException, and a timeout becomes a TimeoutException, in the
 * returned Task.
 */
public class PaymentService
{
    /**
     * CommitReq.toParams builds the POST form on the caller's thread before the background task
     * starts. A failure inside it therefore throws to the caller rather than faulting the returned
     * Task.
     */
    public static Task<CommitResp> commitPurchase(final Context context,
                                                  final Purchase purchase,
                                                  final int appServerId,
                                                  final int roleId)
    {
        final Map params = CommitReq.toParams(purchase, appServerId, roleId);
        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.POST, params)
                                .send(
                                        SDKConstants.getCommitPurchaseUrl());
                    }
                })
                .continueWith(new Continuation<HttpRequestTask.Response, CommitResp>() {
                    @Override
                    public CommitResp then(
                            bolts.Task<HttpRequestTask.Response> task)
                            throws Exception
                    {
                        if (task.isFaulted() || task.getResult() == null) {
                            throw new IOException();
                        }
                        HttpRequestTask.Response response = task.getResult();
                        if (response.timedOut) {
                            throw new TimeoutException();
                        }
                        // The CommitResp is passed on as parsed, whatever error code it holds; no
                        // success check happens here.
                        return CommitResp
                                .parse(response.body);
                    }
                }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Resolves to a ChannelsResp whose channel list has been run through a ChannelFilter chosen by
     * the request's rebate id. When the server reports an error, it resolves to the unfiltered
     * response. There are four cases: API version 1 delegates to getPaymentChannelsV1; a rebate id
     * of null or 0 uses filterWithoutRebate; -1 fetches rebate descriptions and then uses
     * filterWithRebate; any other id uses filterWithRebate directly. On the -1 path the Task can
     * also resolve to null.
     */
    public static Task<ChannelsResp> getPaymentChannels(final Context context,
                                                        final GGPayRequest request,
                                                        final Map<String, String> params)
    {
        // support v1 payment api
        if (request.getClientPaymentRequest().getApiVersion() == 1) {
            // The v1 path uses a different URL and lets ChannelsResp.parseV1 handle the rebate id,
            // so none of the v2 filtering below runs.
            return getPaymentChannelsV1(request, params);
        }

        // v2 payment api
        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        // The GET carries the caller's params map as it is. The continuation reads
                        // the rebate settings from request, not from params.
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.GET,
                                params)
                                .send(
                                        SDKConstants.getPaymentChannelsUrl());
                    }
                })
                .continueWith(new Continuation<HttpRequestTask.Response, ChannelsResp>() {
                        @Override
                        public ChannelsResp then(
                                bolts.Task<HttpRequestTask.Response> task)
                                    throws Exception
                        {
                            if (task.isFaulted() || task.getResult() == null) {
                                throw new IOException();
                            }
                            HttpRequestTask.Response response = task.getResult();
                            if (response.timedOut) {
                                throw new TimeoutException();
                            }

                            ChannelsResp channelsResp = ChannelsResp.parse(response.body);

                            // An error response comes back without going through ChannelFilter.
                            // The Task still succeeds, and the caller has to read the error code.
                            if (channelsResp.getErrorCode() != GGErrorCode.SUCCESS.getCode()) {
                                return channelsResp;  // return error response
                            }

                            // getRebateId returns a Long, and the comparisons with 0 and -1 unbox
                            // it. That is why null must be tested first in the condition below, or
                            // the unboxing would throw.
                            Long rebateId = request.getClientPaymentRequest().getRebateId();

                            // handle the rebate id
                            if (rebateId == null || rebateId == 0) {
                                channelsResp.setChannels(
                                    com.ixtefen.pay.android.helper.ChannelFilter
                                        .filterWithoutRebate(channelsResp.getChannels()));
                            }
                            else if (rebateId == -1) {
                                // collect the rebate ids of all denominations
                                List<GGPayment.PaymentChannel> channels = channelsResp.getChannels();
                                // A missing channel list makes the Task resolve to null rather
                                // than to a ChannelsResp, so callers must handle a null result as
                                // well as a fault.
                                if (channels == null) {
                                    return null;
                                }

                                List<Long> rebateIds = new ArrayList<>();
                                for (GGPayment.PaymentChannel channel : channels) {
                                    // Only denominations with a non-zero rebate id are gathered,
                                    // and duplicates are kept. For example, two items that share
                                    // rebate 7 put 7 into the list twice.
                                    for (GGPayment.Denomination item : channel.getItems()) {
                                        if (item.getRebateId() != 0)
                                            rebateIds.add(item.getRebateId());
                                    }
                                }

                                // With no rebated items there is nothing to describe, so the
                                // second request is skipped and the list is filtered right away.
                                if (rebateIds.isEmpty()) {
                                    channelsResp.setChannels(
                                       com.ixtefen.pay.android.helper.ChannelFilter
                                           .filterWithRebate(channelsResp.getChannels()));
                                    return channelsResp;
                                }

                                // call get rebate detail api
                                RebateParams.Builder rebateParamsBuilder = new RebateParams.Builder();
                                // The rebate query needs the device id plus the current session's
                                // app id, open id and auth token. If getCurrentSession() or its
                                // token is null, the continuation throws and the Task faults.
                                rebateParamsBuilder.setDeviceId(com.zalsabex.sdk.util.DeviceUtils.getDeviceId(context));
                                rebateParamsBuilder.setAppId(GGLoginSession.getCurrentSession().getAppId());
                                rebateParamsBuilder.setOpenId(GGLoginSession.getCurrentSession().getOpenId());
                                rebateParamsBuilder.setAccessToken(GGLoginSession.getCurrentSession().getToken().getAuthToken());
                                rebateParamsBuilder.setAppServerId(request.getClientPaymentRequest().getAppServerId());
                                rebateParamsBuilder.setRoleId(request.getClientPaymentRequest().getRoleId());
                                rebateParamsBuilder.setRebateIds(rebateIds);
                                rebateParamsBuilder.setLocale(request.getClientPaymentRequest().getLocale());

                                // This second request runs synchronously on the continuation's
                                // BACKGROUND_EXECUTOR thread, so the Task completes only after
                                // both round trips. It gets its own null and timeout checks
                                // because it bypasses the task-level checks above.
                                HttpRequestTask.Response result = new HttpRequestTask(
                                    HttpRequestTask.RequestType.GET, rebateParamsBuilder.build().toParams(context))
                                        .send(SDKConstants.getRebatesUrl());
                                if (result == null) {
                                    throw new IOException();
                                }

                                if (result.timedOut) {
                                    throw new TimeoutException();
                                }
                                RebatesResp rebateResult = RebatesResp.parse(result.body);

                                // set rebate descriptions
                                List<GGRebateDetail> rebates = rebateResult.getRebates();
                                // As with a missing channel list, a rebate response without a
                                // rebate list makes the Task resolve to null.
                                if (rebates == null) {
                                    return null;
                                }

                                // Every denomination is compared with every rebate detail: 3 items
                                // and 2 details give 6 comparisons. When several details share an
                                // id, the last matching description wins because setName
                                // overwrites the name. Items with rebate id 0 are renamed only if
                                // a detail also has id 0.
                                for (GGPayment.PaymentChannel channel : channels) {
                                    for (GGPayment.Denomination item : channel.getItems()) {
                                        for (GGRebateDetail rebate : rebates) {
                                            if (rebate.id == item.getRebateId()) {
                                                item.setName(rebate.description);
                                            }
                                        }
                                    }
                                }

                                // The renamed channels are filtered with filterWithRebate and set
                                // back on channelsResp, which the method returns at its end.
                                channelsResp.setChannels(
                                    com.ixtefen.pay.android.helper.ChannelFilter
                                        .filterWithRebate(channels));

                            } else {
                                // Any rebate id other than null, 0 or -1 skips the detail lookup
                                // and only applies filterWithRebate.
                                channelsResp.setChannels(
                                    com.ixtefen.pay.android.helper.ChannelFilter
                                        .filterWithRebate(channelsResp.getChannels()));
                            }

                            return channelsResp;
                        }
                },
                Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Only getPaymentChannels calls this, for API version 1. It sends params as a GET to the v1
     * URL and leaves rebate handling to parseV1, which gets the request's rebate id, possibly
     * null.
     */
    private static Task<ChannelsResp> getPaymentChannelsV1(final GGPayRequest request,
                                                           final Map<String, String> params) {


        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.GET,
                                params)
                                .send(
                                        SDKConstants.getPaymentChannelsV1Url());
                    }
                })
                .continueWith(new Continuation<HttpRequestTask.Response, ChannelsResp>() {
                        @Override
                        public ChannelsResp then(
                                bolts.Task<HttpRequestTask.Response> task)
                                throws Exception
                        {
                            if (task.isFaulted() || task.getResult() == null) {
                                throw new IOException();
                            }
                            HttpRequestTask.Response response = task.getResult();
                            if (response.timedOut) {
                                throw new TimeoutException();
                            }

                            // Unlike the v2 path, no error-code check or ChannelFilter step
                            // follows parsing.
                            return ChannelsResp.parseV1(response.body, request.getClientPaymentRequest().getRebateId());
                        }
                    },
                    Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Posts the caller's params to the event-cancel URL and resolves to the parsed
     * EventCancelResp. The map is captured by the Callable and only read when HttpRequestTask is
     * built in the background. Changing the map before then can change what is sent.
     */
    public static Task<EventCancelResp> cancelEvent(final Map<String, String> params) {
        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.POST,
                                params)
                                .send(
                                        SDKConstants.getEventCancelUrl());
                    }
                })
                .continueWith(new Continuation<HttpRequestTask.Response, EventCancelResp>() {
                        @Override
                        public EventCancelResp then(
                                bolts.Task<HttpRequestTask.Response> task)
                                throws Exception
                        {
                            if (task.isFaulted() || task.getResult() == null) {
                                throw new IOException();
                            }
                            HttpRequestTask.Response response = task.getResult();
                            if (response.timedOut) {
                                throw new TimeoutException();
                            }
                            return EventCancelResp.parse(response.body);
                        }
                    },
                    Task.BACKGROUND_EXECUTOR);
    }
}
