package com.lanlalin.common.binding.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lanlalin.common.base.app.BaseApplication;

import java.io.InputStream;
import java.net.URL;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class ImageViewBindingAdapters {

    /**
     * Shows resId when given; else the picture at url (an http(s) address or a file), loaded off
     * the main thread, with the placeholder until it arrives and the error image if it fails.
     * The other arguments (shape and animation options) are not used by these screens.
     */
    public static void loadImage(ImageView view, int resId, String url, int placeholderId, int errorId, boolean circle,
                                 boolean blur, boolean gif, boolean centerCrop, float corner, boolean fade, Object listener) {
        if (resId != 0) {
            view.setImageResource(resId);
            return;
        }
        if (placeholderId != 0) view.setImageResource(placeholderId);
        view.setTag(url);
        if (url == null || url.isEmpty()) return;
        BaseApplication.getThreadPool().execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new java.io.FileInputStream(url)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap;
            view.post(() -> {
                if (!url.equals(view.getTag())) return;
                if (result != null) view.setImageBitmap(result);
                else if (errorId != 0) view.setImageResource(errorId);
            });
        });
    }


    /** While start is true the image turns round once every duration ms; false stops it. */
    public static void isStartRoundAnim(ImageView imageView, boolean start, int duration) {
        if (!start) {
            imageView.clearAnimation();
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
    }
}
