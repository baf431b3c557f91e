/*
 * Holds the signed-in account as observable fields and keeps it across restarts as one JSON string
 * in SharedPreferences. The first getInstance call builds the single instance and fills it from
 * the saved JSON; putAccountInfo writes every public field back under the key "account". Both
 * directions walk the public fields by reflection. A new public field is therefore saved and
 * restored with no more code, as long as it is an ObservableField of a non-generic class.
 */
package com.lanlalin.center.entity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanlalin.common.base.app.BaseApplication;

import java.lang.reflect.Field;

/**
 * The signed-in account, one per app. putAccountInfo() saves it; the next start reads it back.
 */
public class AccountCenter extends BaseObservable {

    private static final String PREFS = "account_center";
    private static AccountCenter instance;

    public final ObservableField<Boolean> login = new ObservableField<>(false);
    public final ObservableField<Long> userId = new ObservableField<>();
    public final ObservableField<String> accessToken = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<Integer> sex = new ObservableField<>(1);
    public final ObservableField<Long> golds = new ObservableField<>(0L);
    public final ObservableField<Long> diamonds = new ObservableField<>(0L);
    public final ObservableField<Long> gDiamonds = new ObservableField<>(0L);
    public final ObservableField<Integer> vip = new ObservableField<>(0);
    public final ObservableField<Long> expireDate = new ObservableField<>(0L);

    /**
     * Synchronized so concurrent first calls build one instance; load finishes before the instance
     * is handed out.
     */
    public static synchronized AccountCenter getInstance() {
        if (instance == null) {
            instance = new AccountCenter();
            instance.load();
        }
        return instance;
    }

    /** A visitor is signed in but has made no role (no nickname) yet. */
    public boolean isVisitor() {
        return Boolean.TRUE.equals(login.get()) && (nickName.get() == null || nickName.get().isEmpty());
    }

    public static void putAccountInfo() {
        AccountCenter account = getInstance();
        JsonObject json = new JsonObject();
        Gson gson = new Gson();
        for (Field field : AccountCenter.class.getFields()) {
            try {
                // A null value is written as JSON null, which load skips, so that field keeps its
                // default at the next start.
                json.add(field.getName(), gson.toJsonTree(((ObservableField<?>) field.get(account)).get()));
            } catch (IllegalAccessException ignored) {
            }
        }
        // apply writes in the background; the in-memory fields are already current.
        prefs().edit().putString("account", json.toString()).apply();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        String saved = prefs().getString("account", null);
        // With no saved account, every field keeps its declared default, such as login false and
        // sex 1.
        if (saved == null) return;
        JsonObject json = new Gson().fromJson(saved, JsonObject.class);
        for (Field field : AccountCenter.class.getFields()) {
            // Missing or null keys keep the defaults, so JSON saved before a field existed still
            // loads.
            if (!json.has(field.getName()) || json.get(field.getName()).isJsonNull()) continue;
            try {
                ObservableField<Object> value = (ObservableField<Object>) field.get(this);
                // The declared type argument tells Gson what to build: for userId it is Long, so a
                // saved 42 comes back as Long 42 rather than a Double.
                Class<?> type = (Class<?>) ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                value.set(new Gson().fromJson(json.get(field.getName()), type));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
