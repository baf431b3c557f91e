package com.lanlalin.decorate.manager;

import com.lanlalin.center.router.manager.DressManager;

/**
 * Turns a piece's resource id into the engine resources it needs: a model is "name.variant"
 * (two parts), an action and a background are the id itself, a colour is four numbers
 * "skin-hair-eye-cloth".
 */
public class DressResourceManager {

    private static String colorResource = "0-0-0-0";

    public static String getActionResource(String resourceId) {
        return isBlank(resourceId) ? null : resourceId;
    }

    public static String getBackgroundResource(String resourceId) {
        return isBlank(resourceId) ? null : resourceId;
    }

    /** The model name and variant, or null when the id is not "name.variant". */
    public static String[] getModelResource(String resourceId) {
        if (isBlank(resourceId)) return null;
        int dot = resourceId.lastIndexOf('.');
        if (dot <= 0 || dot == resourceId.length() - 1) return null;
        return new String[]{resourceId.substring(0, dot), resourceId.substring(dot + 1)};
    }

    public static String getColorResource() {
        return colorResource;
    }

    /** Takes a well-formed colour in use; with reload the actor is drawn again in it. */
    public static void updateColorResource(String resourceId, boolean reload) {
        if (resourceId == null || !resourceId.matches("\\d+-\\d+-\\d+-\\d+")) return;
        colorResource = resourceId;
        if (reload) DressManager.reloadActor();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
