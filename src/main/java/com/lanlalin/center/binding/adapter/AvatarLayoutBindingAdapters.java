package com.lanlalin.center.binding.adapter;

import com.lanlalin.center.view.widget.AvatarLayout;

public class AvatarLayoutBindingAdapters {

    /** The head picture (placeholder, then error image) and its frame; border and VIP badge options are not used here. */
    public static void setAvatarImageView(AvatarLayout view, String headUrl, String frameUrl, int placeholderId, int errorId,
                                          int borderWidth, boolean vip, int vipLevel) {
        view.setAvatar(headUrl, frameUrl, placeholderId, errorId);
    }
}
