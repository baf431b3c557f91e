/*
 * Resolves which activity to start, builds it through the full Robolectric lifecycle, and pumps
 * the main looper so that posted work and replies from the local server can land. It then walks
 * the visible view tree depth-first and prints the non-empty texts, renders the decor view into a
 * bitmap for the PNG, and searches the fragment tree for a StartFragment only on the launcher run.
 */
package com.jailbreak.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jailbreak.stub.StubServer;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.indiegame.view.fragment.start.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (README): runs the app as Android would — the Application, then the
 * manifest's launcher activity, or the activity named by -Dstart.activity — with the stand-in
 * server up, lets the main looper run, prints the texts on screen and writes target/screen.png.
 * As a test, the launcher must show the start page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launcherShowsTheStartPage() throws Exception {
        // Port 0 lets the server choose a free port; its URL is handed to ServerConfig so the
        // app's requests go to it.
        StubServer server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        String named = System.getProperty("start.activity", "");
        Intent intent;
        if (named.isEmpty()) {
            // setPackage restricts resolution to this app, and the resolved class is copied onto
            // the intent because that class is loaded from the intent's component below.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.jailbreak.app");
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            intent = main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        } else {
            intent = new Intent().setClassName("com.jailbreak.app", named);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, post-create, resume and visible, as a real launch would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs for about two seconds in 10 ms steps: sleeping lets other threads progress, and
        // idle runs whatever they posted to the main looper.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName());
        Deque<View> views = new ArrayDeque<>();
        views.push(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // add appends while push prepends, so the dialog's tree is walked after the whole activity
        // tree.
        if (dialog != null && dialog.isShowing()) views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.pop();
            // Skipping an invisible view also skips its entire subtree.
            if (view.getVisibility() != View.VISIBLE) continue;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                // Children are pushed last to first so that the first child pops first and texts
                // print in layout order.
                for (int c = ((ViewGroup) view).getChildCount() - 1; c >= 0; c--) views.push(((ViewGroup) view).getChildAt(c));
            }
        }
        // A root with no size yet still gets a 1 by 1 bitmap, since a zero dimension is rejected.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (named.isEmpty()) {
            assertNotNull(find(((FragmentActivity) activity).getSupportFragmentManager().getFragments()));
        }
        server.stop();
    }

    /**
     * Searches depth-first through each fragment's child fragments and returns null when none is a
     * StartFragment.
     */
    private static StartFragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof StartFragment) return (StartFragment) fragment;
            StartFragment inner = find(fragment.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }
}
