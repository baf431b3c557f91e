/*
 * Finishes Play Billing purchases by reporting each Purchase to the backend through
 * RechargeManager and then, depending on the reply, consuming or acknowledging it through
 * BillingManager. It also updates the shared AccountCenter fields and notifies other screens
 * through Messenger tokens or BroadcastManager. handlePayOrder routes a completed PayOrder to a
 * handler by substrings of its first SKU, and the other public handlers are called directly. Each
 * handler does its work in the callbacks of one request: onSuccess applies the result, onError
 * consumes only for code 5003, and onServerError never consumes. handlePayOrder and most handlers
 * read getSkus().get(0), so a Purchase needs at least one SKU.
 */
package com.lanlalin.oversea.billing;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.manager.BillingManager;
import com.lanlalin.center.router.manager.GooglePayReportManager;
import com.lanlalin.center.router.manager.RechargeManager;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.IntentUtils;
import com.lanlalin.center.worker.BillingJobFactory;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.messager.manager.BroadcastManager;
import com.lanlalin.oversea.R;

/**
 * Handle by order successful purchase
 */
public class PurchaseHandler {
    /**
     * Process dragon ball type payment
     */
    public static void handleDragonBallPurchase(final Context context, final Purchase purchase, final boolean silent) {
        // The purchase is consumed only from the callbacks, on success or on error code 5003,
        // never before the backend answers.
        RechargeManager.buyVip(context, new BuyParam(purchase), new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity buyVipEntity) {
                // Consumes first, then posts the first SKU with the dragon-ball success token.
                BillingManager.consumeAsync(purchase, true);
                Messenger.getDefault().send(purchase.getSkus().get(0), "token.dragon.ball.recharge.success");
            }

            @Override
            public void onError(int code, String message) {
                // silent only hides the toasts; in both branches code 5003 still consumes, while
                // 5001, 5002 and other codes consume nothing.
                if (!silent) {
                    if (code == 5001) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                    } else if (code == 5002) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                    } else if (code == 5003) {
                        BillingManager.consumeAsync(purchase, true);
                    }
                } else {
                    if (code == 5003) {
                        BillingManager.consumeAsync(purchase, true);
                    }
                }
                // Sent after every onError code, including 5003 where the purchase was consumed,
                // so listeners see a failure either way.
                Messenger.getDefault().sendNoMsg("token.activity.recharge.failed");
            }

            @Override
            public void onServerError(int code) {
                if (!silent) {
                    AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
                }
                // The purchase is not consumed on a server error.
                Messenger.getDefault().sendNoMsg("token.activity.recharge.failed");
            }
        });
    }

    public static void handleGiftPurchase(final Context context, final Purchase purchase, final boolean silent) {
        // Kept in a local so onSuccess can report the SKU from the same BuyParam that was sent to
        // the backend.
        final BuyParam buyParam = new BuyParam(purchase);
        RechargeManager.buyVip(context, buyParam, new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity buyVipEntity) {
                BillingManager.consumeAsync(purchase, true);
                Messenger.getDefault().sendNoMsg("token.christmas.buy.gif.success");
                ReportDataAdapter.onEvent(context, "gif_buy_success", buyParam.getSku().get(0));
            }

            @Override
            public void onError(int code, String message) {
                // Unlike handleDragonBallPurchase, neither onError nor onServerError sends a
                // failure token here.
                if (!silent) {
                    if (code == 5001) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                    } else if (code == 5002) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                    } else if (code == 5003) {
                        BillingManager.consumeAsync(purchase, true);
                    }
                } else {
                    if (code == 5003) {
                        BillingManager.consumeAsync(purchase, true);
                    }
                }
            }

            @Override
            public void onServerError(int code) {
                if (!silent) {
                    AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
                }
            }
        });
    }


    /**
     * 上报给后台服务器去消费掉订单.
     */
    public static void handleServerConsume(Context context, Purchase purchase) {
        // Starts a report sequence: "started" here, then "success" or "failed" from the callbacks,
        // except code 5003, which returns with no closing event.
        final BuyParam buyParam = new BuyParam(purchase);
        GooglePayReportManager.onEvent("gpay_server_consume_started", purchase);
        RechargeManager.recharge(context, buyParam, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity entity) {
                BillingManager.consumeAsync(purchase, true);
                String sku = purchase.getSkus().get(0);
                // The order of these tests matters: a SKU containing both "game" and "diamond"
                // gets only the bed-war broadcast. A SKU matching neither gets no broadcast and no
                // balance update, although it has already been consumed above.
                if (sku.contains("game")) {
                    Message message = Message.obtain();
                    message.getData().putString("productId", sku);
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, message);
                } else if (sku.contains("diamond") || sku.contains("cube")) {
                    if (entity != null) {
                        // Logs the added amount before the set below replaces gDiamonds. For
                        // example, a stored 10 and a returned 60 logs 50; putting the set first
                        // would log 0.
                        Log.d("GooglePay", "GoogleInventoryUtil 后台接口成功 新增" + (entity.getgDiamonds() - AccountCenter.getInstance().gDiamonds.get()) + "金魔方. 目前总量：" + entity.getgDiamonds());

                        AccountCenter.getInstance().golds.set(entity.getGolds());
                        AccountCenter.getInstance().diamonds.set(entity.getDiamonds());
                        AccountCenter.getInstance().gDiamonds.set(entity.getgDiamonds());
                        // Called only after all three balance fields have been set.
                        AccountCenter.putAccountInfo();
                    }

                    Message message = Message.obtain();
                    message.getData().putString("productId", sku);
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, message);
                    BroadcastManager.broadcast(GameBroadcastType.BROADCAST_REFRESH_MONEY);

                    FirebaseUtils.onEvent(context, "purchase_app");
                }

                // Reached for every SKU, including ones that matched neither branch.
                GooglePayReportManager.onEvent("gpay_server_consume_success", purchase);
                // Reports the quantity together with the SKU, for example quantity 2 of a diamond
                // SKU.
                GooglePayReportManager.onReportPayment(purchase.getQuantity(), sku);
            }

            @Override
            public void onError(int code, String message) {
                Log.e("GooglePay", "GoogleInventoryUtil 后台接口onError：" + code);
                if (code == 5001) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                } else if (code == 5002) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                } else if (code == 5003) {
                    // Code 5003 is treated as a success on the client: the purchase is consumed,
                    // the success broadcast is sent by SKU, and the method returns before the
                    // failure broadcasts and the "failed" event below. Balances are not updated on
                    // this path.
                    BillingManager.consumeAsync(purchase, true);
                    Message broadcast = Message.obtain();
                    String sku = purchase.getSkus().get(0);
                    broadcast.getData().putString("productId", sku);
                    if (sku.contains("game")) {
                        BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, broadcast);
                    } else if (sku.contains("diamond") || sku.contains("cube")) {
                        BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, broadcast);
                    }
                    return;
                }

                // Reached for 5001, 5002 and every other code except 5003; the toasts above do not
                // end the method.
                Message broadcast = Message.obtain();
                String sku = purchase.getSkus().get(0);
                broadcast.getData().putString("productId", sku);
                if (sku.contains("game")) {
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, broadcast);
                } else if (sku.contains("diamond") || sku.contains("cube")) {
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED, broadcast);
                }

                GooglePayReportManager.onEvent("gpay_server_consume_failed", purchase);
            }

            @Override
            public void onServerError(int code) {
                Log.e("GooglePay", "GoogleInventoryUtil 后台接口onServerError：" + code);
                // A server error hands the purchase to BillingJobFactory's recharge queue instead
                // of consuming it, then broadcasts failure.
                BillingJobFactory.INSTANCE.enqueueRechargeJob(purchase);
                Message message = Message.obtain();
                String sku = purchase.getSkus().get(0);
                message.getData().putString("productId", sku);

                if (sku.contains("game")) {
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, message);
                } else if (sku.contains("diamond") || sku.contains("cube")) {
                    BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED, message);
                }

                GooglePayReportManager.onEvent("gpay_server_consume_failed", purchase);
            }
        });
    }

    /**
     * 处理订阅
     */
    public static void handleSubscription(final Context context, Purchase purchase, boolean autoRenewing) {
        // The product lookup only drives the gift dialog, which opens when the lookup succeeds
        // with data and autoRenewing is true. handlePayOrder passes false, so no dialog is shown
        // on that path.
        RechargeManager.getProductInfo(context, purchase.getSkus().get(0), new OnResponseListener<ProductInfo>() {
            @Override
            public void onSuccess(ProductInfo productInfo) {
                if (productInfo != null && autoRenewing) {
                    IntentUtils.startVipGcubeGiftOneButtonDialog(context, productInfo.getDiamonds());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
        // This call sits outside the callbacks, so acknowledgement neither waits for nor depends
        // on the product lookup's outcome.
        BillingManager.acknowledgePurchase(purchase, autoRenewing);
    }

    /**
     * 处理vip购买
     */
    private static void handleVipPurchase(final Context context, final Purchase purchase) {
        // Private, so it is reached only from handlePayOrder, for vip SKUs that do not contain
        // and.vipsub.
        RechargeManager.buyVipExtend(context, new BuyParam(purchase), new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity entity) {
                // The two consuming handlers reached from handlePayOrder pass false to
                // consumeAsync; the other handlers here pass true.
                BillingManager.consumeAsync(purchase, false);
                if (entity != null) {
                    AccountCenter.getInstance().vip.set(entity.getVip());
                    AccountCenter.getInstance().expireDate.set(entity.getExpireDate());
                    AccountCenter.putAccountInfo();
                }
                // Runs even when entity is null, so the money refresh does not depend on the reply
                // body.
                BillingManager.updateUserMoney(context);
                Messenger.getDefault().sendNoMsg("token.buy.vip.success");
                Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
                ReportDataAdapter.onEvent(context, "topup_vip_consume_suc", purchase.getSkus().get(0));

            }

            @Override
            public void onError(int code, String message) {
                // Only 5003 consumes; other errors and server errors leave the purchase as it is
                // and show nothing.
                if (code == 5003) {
                    BillingManager.consumeAsync(purchase, false);
                }
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }

    /**
     * 购买Vip赠送的六角钻
     */
    public static void handleVipGift(final Context context, final Purchase purchase) {
        // Same backend call as handleVipPurchase, but it shows toasts for 5001 and 5002 and opens
        // a gift dialog with the returned gDiamonds.
        RechargeManager.buyVipExtend(context, new BuyParam(purchase), new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity buyVipEntity) {
                BillingManager.consumeAsync(purchase, true);
                if (buyVipEntity != null) {
                    AccountCenter.getInstance().vip.set(buyVipEntity.getVip());
                    AccountCenter.getInstance().expireDate.set(buyVipEntity.getExpireDate());
                    AccountCenter.putAccountInfo();
                    // The dialog needs the entity, so a null reply skips it along with the account
                    // update.
                    IntentUtils.startVipGcubeGiftOneButtonDialog(context, buyVipEntity.getgDiamonds());
                }
                BillingManager.updateUserMoney(context);
                Messenger.getDefault().sendNoMsg("token.buy.vip.success");
                Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
            }

            @Override
            public void onError(int code, String message) {
                if (code == 5001) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                } else if (code == 5002) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                } else if (code == 5003) {
                    BillingManager.consumeAsync(purchase, true);
                }
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }


    public static void handlePayOrder(Context context, PayOrder payOrder) {
        // Does nothing unless a purchase is present and code is 1.
        if (payOrder.purchase != null) {
            if (payOrder.code == 1) {
                String sku = payOrder.purchase.getSkus().get(0);

                // The tests run in this order, so overlapping substrings resolve to the first
                // match. For example, "vip.diamond.x" goes to handleDiamondPurchase and "vip.gift"
                // goes to the vip branch. SKUs matching none of them are ignored.
                if (sku.contains("diamond") || sku.contains("cube") || sku.contains("game")) {
                    handleDiamondPurchase(context, payOrder.purchase);
                } else if (sku.contains("vip")) {
                    // and.vipsub SKUs also contain "vip", so they are split off inside this
                    // branch; they are acknowledged as subscriptions with autoRenewing false
                    // rather than consumed.
                    if (sku.contains("and.vipsub")) {
                        handleSubscription(context, payOrder.purchase, false);
                    } else {
                        handleVipPurchase(context, payOrder.purchase);
                    }
                } else if (sku.contains("gift") || sku.contains("pass")) {
                    // silent is true here, so gift errors on this path show no toast.
                    handleGiftPurchase(context, payOrder.purchase, true);
                }
            }
        }
    }

    /**
     * Process diamond type payment
     */
    private static void handleDiamondPurchase(final Context context, final Purchase purchase) {
        // Backend credit for the diamond, cube and game SKUs routed from handlePayOrder; unlike
        // handleServerConsume, it sends no broadcasts and no report events.
        RechargeManager.recharge(context, new BuyParam(purchase), new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity entity) {
                BillingManager.consumeAsync(purchase, false);
                if (entity != null) {
                    AccountCenter.getInstance().golds.set(entity.getGolds());
                    AccountCenter.getInstance().diamonds.set(entity.getDiamonds());
                    AccountCenter.getInstance().gDiamonds.set(entity.getgDiamonds());
                    AccountCenter.putAccountInfo();
                    // Reported only when the reply has a body, together with the balance update.
                    ReportDataAdapter.onEvent(context, "topup_dia_consume_suc", purchase.getSkus().get(0));
                }
            }

            @Override
            public void onError(int code, String message) {
                if (code == 5003) {
                    BillingManager.consumeAsync(purchase, false);
                }
            }

            @Override
            public void onServerError(int code) {
                // A server error only logs the code; the purchase is not consumed.
                Log.e("recharge", String.valueOf(code));
            }
        });
    }


}
