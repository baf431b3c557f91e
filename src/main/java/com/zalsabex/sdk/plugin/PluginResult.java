package com.zalsabex.sdk.plugin;

/** What a plugin hands back: a GGErrorCode code, an optional message and the plugin's id. */
public class PluginResult {
    public int flag;
    public String message;
    public String pluginId;
}
