package com.zalsabex.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the plugins by id, runs one on an Activity, routes an activity result to the plugin whose
 * request code it carries, and hands each result to the caller that ran the plugin, on the main
 * thread.
 */
public class PluginManager {

    public interface ResultListener {
        void onResult(String pluginId, PluginResult result);
    }

    private static final PluginManager INSTANCE = new PluginManager();

    private final Map<String, GGPlugin<?, ?>> plugins = new ConcurrentHashMap<>();
    private final Map<String, ResultListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void register(GGPlugin<?, ?> plugin) {
        plugins.put(plugin.getId(), plugin);
    }

    /** Runs the plugin registered under id; false when there is none. */
    @SuppressWarnings("unchecked")
    public <S> boolean run(String id, Activity activity, S params, ResultListener listener) {
        GGPlugin<S, ?> plugin = (GGPlugin<S, ?>) plugins.get(id);
        if (plugin == null) {
            return false;
        }
        if (listener != null) {
            listeners.put(id, listener);
        }
        plugin.execute(activity, params);
        return true;
    }

    /** Called from the Activity's onActivityResult; true when a plugin took the result. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (GGPlugin<?, ?> plugin : plugins.values()) {
            Integer code = plugin.getRequestCode();
            if (code != null && code == requestCode) {
                return plugin.onActivityResult(activity, resultCode, data);
            }
        }
        return false;
    }

    /** A plugin's result; may come from any thread. */
    public void onPluginResult(final PluginResult result, Activity activity, final String pluginId) {
        result.pluginId = pluginId;
        mainHandler.post(() -> {
            ResultListener listener = listeners.remove(pluginId);
            if (listener != null) {
                listener.onResult(pluginId, result);
            }
        });
    }
}
