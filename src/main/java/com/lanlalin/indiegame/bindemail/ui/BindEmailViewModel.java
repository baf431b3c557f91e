/*
 * Backs the email-binding screen: the view's commands fill an EmailBindForm with the typed email
 * and code, and its buttons send a verification code, bind the email or unbind it through
 * BindEmailModel. Whether an email is already bound is read from the shared AccountCenter once, at
 * construction, and exposed as hasEmail. A successful send starts a one-second Timer countdown
 * that keeps the send button disabled and rewrites its label until it runs out. Bind and unbind
 * successes write the new email to AccountCenter, persist it and finish the host, so context must
 * be an Activity.
 */
package com.lanlalin.indiegame.bindemail.ui;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.web.handler.HttpErrorHandler;

import java.util.Timer;
import java.util.TimerTask;

public class BindEmailViewModel extends ViewModel {
    private Context context;

    private EmailBindForm bindForm;

    public ObservableField<Boolean> hasEmail = new ObservableField<>(false);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public ObservableField<String> codeText = new ObservableField<>("");
    /**
     * These lambdas touch bindForm only when the view fires them, which is after the constructor
     * has assigned it, so the field initialisers can refer to it.
     */
    public ReplyCommand<String> emailCommand = new ReplyCommand<>(s -> bindForm.setEmail(s));
    public ReplyCommand<String> verifyCodeCommand = new ReplyCommand<>(s -> bindForm.setVerifyCode(s));
    public ReplyCommand sendCodeCommand = new ReplyCommand(() -> sendVerificationCode());
    public ReplyCommand bindCommand = new ReplyCommand<>(() -> bindEmail());
    public ReplyCommand unbindCommand = new ReplyCommand<>(() -> unbindEmail());

    /**
     * Seconds left before another code may be requested; reset to 60 at each countdown start and
     * decremented once per tick.
     */
    private int countdownSeconds = 60;
    /**
     * Non-null only while a countdown runs; the last tick clears it, and onDestroy cancels
     * whatever is still held here.
     */
    Timer countdownTimer = null;

    public BindEmailViewModel(Context context) {
        this.context = context;
        this.bindForm = new EmailBindForm();
        loadEmailState();
    }

    private void loadEmailState() {
        // Null and the empty string both count as no email; unbinding stores the empty string, so
        // it reads as unbound here.
        if ("".equals(AccountCenter.getInstance().email.get()) || AccountCenter.getInstance().email.get() == null) {
            hasEmail.set(false);
        } else {
            hasEmail.set(true);
        }
        // The button label starts as the send-code resource text; the countdown later replaces it.
        codeText.set(context.getString(R.string.send_verification_code));
    }

    private void bindEmail() {
        // Only a null code stops the request before any network call.
        if (bindForm.getVerifyCode() == null) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.login_bind_phone_code_is_empty);
            return;
        }
        // The whole form, email and code, is posted under the "email.bind" operation; on either
        // failure path the screen stays open for another try.
        new BindEmailModel().changeBinding(context, "email.bind", bindForm, new OnResponseListener() {
            @Override
            public void onError(int code, String errorContent) {
                HttpErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
            }

            @Override
            public void onSuccess(Object result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.login_bind_phone_bind_success);
                // The local account copy changes only after the server confirms, and is saved
                // before the screen closes.
                AccountCenter.getInstance().email.set(bindForm.getEmail());
                AccountCenter.putAccountInfo();
                ((Activity) context).finish();
            }
        });
    }

    private void sendVerificationCode() {
        // Checks run in order: a missing email first, then the format check, each with its own
        // toast and no request.
        if (bindForm.getEmail() == null) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_email_is_empty);
            return;
        }
        if (!CommonHelper.isEmail(bindForm.getEmail())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_bind_email_pattern_error);
            return;
        }
        // Disabled before the request so a second tap cannot send again; both failure paths
        // re-enable it, while success hands it to the countdown.
        sendCodeEnabled.set(false);
        new BindEmailModel().sendVerifyCode(context, bindForm.getEmail(), new OnResponseListener() {
            @Override
            public void onError(int code, String errorContent) {
                HttpErrorHandler.onError(context, code);
                sendCodeEnabled.set(true);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
                sendCodeEnabled.set(true);
            }

            @Override
            public void onSuccess(Object result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.login_bind_phone_code_send_success);
                startCountdown();
            }
        });
    }

    private void unbindEmail() {
        // Unbinding posts no form, so nothing typed on the screen is needed.
        new BindEmailModel().changeBinding(context, "unbind.email", null, new OnResponseListener() {
            @Override
            public void onError(int code, String errorContent) {
                HttpErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(io.rong.imkit.R.string.connect_error_code, code));
            }

            @Override
            public void onSuccess(Object result) {
                // Local state is cleared only on server success, then persisted before the screen
                // closes.
                hasEmail.set(false);
                AppToastUtils.showShortNegativeTipToast(context, R.string.login_bind_phone_unbind_success);
                AccountCenter.getInstance().email.set("");
                AccountCenter.putAccountInfo();
                ((Activity) context).finish();
            }
        });
    }

    private void updateCodeText(String text) {
        codeText.set(text);
        // Only the exact literal written by the final tick re-enables sending; per-second labels
        // such as "59s" keep it disabled.
        if (text.equals("重新获取")) sendCodeEnabled.set(true);
    }

    private void startCountdown() {
        countdownTimer = new Timer();
        countdownSeconds = 60;
        // First tick after one second, then one per second: the label goes 59s, 58s, down to 1s,
        // and the 60th tick, about 60 s after success, cancels the timer and shows the retry
        // label. Ticks run on the Timer's own thread.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    updateCodeText(countdownSeconds + "s");
                    sendCodeEnabled.set(false);
                } else {
                    countdownTimer.cancel();
                    countdownTimer = null;
                    updateCodeText("重新获取");
                }
            }
        }, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        // The countdown ends with the screen.
        Timer timer = countdownTimer;
        // Copying the field to a local first means the null check and cancel act on the same Timer
        // even if the final tick clears the field in between.
        if (timer != null) timer.cancel();
    }
}
