/*
 * Holds one shared colour palette and static helpers that style views built in code, so every
 * screen looks the same without XML themes. A screen calls applyWindow on its activity, loads a
 * typeface once with typeface, and passes that typeface to the text, button and input helpers.
 * Button, input and card backgrounds all come from rounded. Every size in dp is turned into pixels
 * by dp, which scales by the screen density. No state is kept apart from the constant colours.
 */
package com.melvivio.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

final class VfTheme {
    static final int BG = Color.rgb(251, 246, 238);
    static final int SURFACE = Color.WHITE;
    static final int INK = Color.rgb(31, 36, 48);
    static final int MUTED = Color.rgb(107, 114, 128);
    static final int ACCENT = Color.rgb(198, 40, 30);
    static final int ACCENT_DARK = Color.rgb(153, 27, 27);
    static final int BORDER = Color.rgb(232, 221, 208);
    static final int SOFT = Color.rgb(251, 240, 236);
    static final int SUCCESS = Color.rgb(21, 128, 61);
    static final int WARNING = Color.rgb(180, 83, 9);
    static final int ERROR = Color.rgb(185, 28, 28);

    private VfTheme() {
    }

    /**
     * From API 30 on, the content is drawn behind the system bars. Both bars are then painted BG,
     * and the light-status-bar flag gives the status icons a dark tint so they show on the pale
     * background. setSystemUiVisibility replaces all earlier flags with this single one.
     */
    static void applyWindow(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(BG);
        window.setNavigationBarColor(BG);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Any failure, such as a missing asset, falls back to the default typeface, so callers never
     * see an exception. Each call reads the asset again, which is why screens load it once and
     * pass the same instance around.
     */
    static Typeface typeface(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "BeVietnamPro-Regular.ttf");
        } catch (Throwable ignored) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * setTextSize takes scaled pixels, so sp follows the user's font-size setting. The bold case
     * makes a bold variant of the given typeface rather than switching to the default family.
     */
    static void text(TextView view, Typeface typeface, float sp, int color, boolean bold) {
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setTypeface(bold ? Typeface.create(typeface, Typeface.BOLD) : typeface);
    }

    static void primaryButton(Button button, Typeface typeface) {
        button.setAllCaps(false);
        text(button, typeface, 16, Color.WHITE, true);
        // Fill and stroke are both ACCENT, so the 1dp border blends into the fill.
        button.setBackground(rounded(button.getContext(), ACCENT, ACCENT, 12, 1));
        button.setPadding(dp(button.getContext(), 16), dp(button.getContext(), 12), dp(button.getContext(), 16), dp(button.getContext(), 12));
        button.setMinHeight(dp(button.getContext(), 48));
    }

    static void secondaryButton(Button button, Typeface typeface) {
        button.setAllCaps(false);
        text(button, typeface, 14, ACCENT_DARK, false);
        button.setBackground(rounded(button.getContext(), SOFT, BORDER, 12, 1));
        button.setPadding(dp(button.getContext(), 12), dp(button.getContext(), 10), dp(button.getContext(), 12), dp(button.getContext(), 10));
        button.setMinHeight(dp(button.getContext(), 44));
    }

    static void smallButton(Button button, Typeface typeface) {
        button.setAllCaps(false);
        text(button, typeface, 12, ACCENT_DARK, false);
        button.setBackground(rounded(button.getContext(), SOFT, BORDER, 9, 1));
        button.setPadding(dp(button.getContext(), 10), dp(button.getContext(), 5), dp(button.getContext(), 10), dp(button.getContext(), 5));
        // Zero min width and height let the small padding set the button's size instead of the
        // default button minimum. The button style sets both the TextView's and the View's minimums.
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(0);
        button.setMinimumHeight(0);
    }

    /**
     * A 999dp radius is larger than any chip's height, and GradientDrawable clamps it to half the
     * height, which gives pill-shaped ends. The view minimum of 32dp, set after zeroing the text
     * minimums, keeps the chip at least that tall.
     */
    static void chipButton(Button button, Typeface typeface) {
        button.setAllCaps(false);
        text(button, typeface, 12, INK, false);
        button.setBackground(rounded(button.getContext(), SURFACE, BORDER, 999, 1));
        button.setPadding(dp(button.getContext(), 10), dp(button.getContext(), 5), dp(button.getContext(), 10), dp(button.getContext(), 5));
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(dp(button.getContext(), 32));
    }

    /**
     * Active segments get an ACCENT fill with bold white text. Inactive ones get a transparent
     * fill with a BORDER outline. Callers must call this again whenever the selection changes.
     */
    static void segmentButton(Button button, boolean active, Typeface typeface) {
        button.setAllCaps(false);
        text(button, typeface, 14, active ? Color.WHITE : INK, active);
        button.setBackground(rounded(button.getContext(), active ? ACCENT : Color.TRANSPARENT, active ? ACCENT : BORDER, 9, 1));
        button.setMinHeight(dp(button.getContext(), 38));
        button.setPadding(dp(button.getContext(), 12), dp(button.getContext(), 7), dp(button.getContext(), 12), dp(button.getContext(), 7));
    }

    static void input(EditText edit, Typeface typeface) {
        text(edit, typeface, 14, INK, false);
        edit.setHintTextColor(MUTED);
        edit.setBackground(rounded(edit.getContext(), SURFACE, BORDER, 9, 1));
        edit.setPadding(dp(edit.getContext(), 10), dp(edit.getContext(), 8), dp(edit.getContext(), 10), dp(edit.getContext(), 8));
    }

    static void card(LinearLayout view) {
        view.setBackground(rounded(view.getContext(), SURFACE, BORDER, 16, 1));
        view.setPadding(dp(view.getContext(), 16), dp(view.getContext(), 16), dp(view.getContext(), 16), dp(view.getContext(), 16));
    }

    /**
     * The radius and stroke are converted from dp. For example, at density 2.0 a 12dp radius
     * becomes 24px and a 1dp stroke becomes 2px.
     */
    static GradientDrawable rounded(Context context, int fill, int stroke, int radiusDp, int strokeDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(dp(context, radiusDp));
        drawable.setStroke(dp(context, strokeDp), stroke);
        return drawable;
    }

    /**
     * setSize gives the oval an intrinsic size of 8dp, which is used wherever the drawable is
     * shown at its own size.
     */
    static GradientDrawable dot(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(dp(context, 8), dp(context, 8));
        return drawable;
    }

    /**
     * Vertical gradient from BG at the top to a slightly warmer near-white at the bottom.
     */
    static GradientDrawable background(Context context) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {BG, Color.rgb(255, 248, 240)});
    }

    /**
     * Rounds to the nearest pixel. For example, at density 2.625, 16dp gives 42.0 and so 42px,
     * while 12dp gives 31.5 and rounds up to 32px.
     */
    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
