/*
 * A singleton that overrides display density and font scale for a set of known screen resolutions.
 * The set starts with four built-in entries, and addScreen adds a new entry or replaces one keyed
 * by the same width and height. adaptDensity looks up the current resolution in either
 * orientation. When the device density differs from the entry's value, it rewrites the Resources
 * configuration and display metrics. fullScreen separately applies immersive system UI flags and
 * reapplies them whenever system UI visibility changes.
 */
package com.ixteto.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.ixteto.log.IxtetoLog;

import java.util.HashSet;
import java.util.Set;

public class ScreenAdapter {
    /**
     * Entries are unique by width and height only; density and fontScale play no part in equals or
     * hashCode.
     */
    private Set<StandardScreen> mScreenSet;

    class StandardScreen {
        int width;
        int height;
        int density;
        float fontScale;

        /**
         * Matches either orientation: an entry of 1440x720 matches both 1440x720 and 720x1440.
         */
        boolean match(int inputWidth, int inputHeight) {
            if ((width == inputWidth && height == inputHeight)
                    || (width == inputHeight && height == inputWidth)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof StandardScreen) {
                StandardScreen standardScreen = (StandardScreen) o;
                return this.width == standardScreen.width && this.height == standardScreen.height;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash uses the same two fields that equals compares, which keeps the HashSet
            // consistent.
            String k = width + "-" + height;
            return k.hashCode();
        }

        @Override
        public String toString() {
            return "width=" + width + ";height=" + height + ";density=" + density;
        }

        StandardScreen(int width, int height, int density, float fontScale) {
            this.width = width;
            this.height = height;
            this.density = density;
            this.fontScale = fontScale;
        }
    }


    /**
     * Android treats 160 dpi as the baseline where one dp is one pixel; density is densityDpi
     * divided by this.
     */
    private static final float BASE_DPI = 160.0f;
    private static final int BASE_DENSITY = 240;
    //字体的缩放系数
    private static final float BASE_FONTSCALE = 0.8f;
    private static String TAG = "ScreenAdapterNew";

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures only one instance across threads.
     */
    private static final class InstanceHolder {
        private static final ScreenAdapter INSTANCE = new ScreenAdapter();
    }

    public void addScreen(int width, int height, int density, float fontScale) {
        StandardScreen standardScreen = new StandardScreen(width, height, density, fontScale);
        // The remove is needed because HashSet.add keeps the existing equal element. Without it, a
        // new density or font scale for a known resolution would be dropped.
        mScreenSet.remove(standardScreen);
        mScreenSet.add(standardScreen);
    }

    private ScreenAdapter() {
        mScreenSet = new HashSet<>();
        this.mScreenSet.add(new StandardScreen(1440, 648, 320, 1f));
        this.mScreenSet.add(new StandardScreen(1440, 672, 320, 1f));
        this.mScreenSet.add(new StandardScreen(1440, 720, 320, 1f));
        this.mScreenSet.add(new StandardScreen(2000, 1104, 256, 1f));
    }

    public static ScreenAdapter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void fullScreen(Activity activity) {
        //获取当前window
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        //标识
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        //设置
        decorView.setSystemUiVisibility(option);
        //监听
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Reapplies the same flags after any visibility change, such as a swipe that
                // reveals the bars, so the immersive state comes back.
                activity.getWindow().getDecorView().setSystemUiVisibility(option);
            }
        });
    }

    public void adaptDensity(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int densityDpi = dm.densityDpi;
        float density = dm.density;
        float scaledDensity = dm.scaledDensity;
        float fontScale = configuration.fontScale;
        IxtetoLog.d(TAG, "resolution=" + screenWidth + "*" + screenHeight + ",densityDpi=" + densityDpi + ",density=" + density +
                ",scaledDensity=" + scaledDensity + ",fontScale=" + fontScale);
        // The first matching entry wins. Entries stored as WxH and HxW are separate keys that both
        // match, and which one is used then depends on HashSet iteration order.
        for (StandardScreen standardScreen : mScreenSet) {
            if (standardScreen.match(screenWidth, screenHeight)) {
                // Example: on a 2000x1104 screen at 320 dpi, the entry's 256 differs, so the
                // metrics are rewritten to 256 dpi with density 1.6. If the screen is already at
                // 256 dpi, only a log line is written.
                if (densityDpi != standardScreen.density) {
                    updateConfiguration(resources, standardScreen.density, standardScreen.fontScale);
                } else {
                    IxtetoLog.d(TAG, "the screen params is standard");
                }
                return;
            }
        }
        // Unlisted resolutions keep the system density and font scale unchanged.
        IxtetoLog.d(TAG, "screen no need adapt , resolution=" + screenWidth + "*" + screenHeight);
    }

    private void updateConfiguration(Resources resources, int densityDpi, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // 计算实际的density
        float density = ((float) densityDpi) / BASE_DPI;
        configuration.densityDpi = densityDpi;
        configuration.fontScale = fontScale;
        dm.densityDpi = densityDpi;
        dm.density = density;
        // scaledDensity is set to density itself, not density times fontScale; fontScale goes only
        // into the configuration.
        dm.scaledDensity = density;
        resources.updateConfiguration(configuration, dm);
        IxtetoLog.d(TAG, "[new] densityDpi=" + densityDpi + ",density=scaledDensity=" + density + ",fontScale=" + fontScale);
    }

}
