package com.melvivio.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so laid-out sizes are real
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Button button(String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    private static int fill(Button button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void launchGivesTheThemedWindow() {
        Window window = activity.getWindow();
        assertEquals(VfTheme.BG, window.getStatusBarColor());
        assertEquals(VfTheme.BG, window.getNavigationBarColor());
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getFitsSystemWindows());
        assertArrayEquals(new int[] {VfTheme.BG, Color.rgb(255, 248, 240)},
                ((GradientDrawable) root.getBackground()).getColors());
    }

    @Test
    public void viewsCarryTheirStyles() {
        Button primary = button("Continue");
        assertEquals(Color.WHITE, primary.getCurrentTextColor());
        assertEquals(Typeface.BOLD, primary.getTypeface().getStyle());
        assertEquals(VfTheme.ACCENT, fill(primary));
        assertEquals(VfTheme.INK, button("Saved").getCurrentTextColor());
        assertEquals(Color.WHITE, button("All").getCurrentTextColor());
        assertEquals(VfTheme.dp(activity, 32), button("New").getHeight());
        // The small button is sized by its padding, below the button style's 48dp minimum.
        assertTrue(button("Edit").getHeight() < VfTheme.dp(activity, 32));
    }

    @Test
    public void tappingTheInactiveSegmentMakesItActive() {
        Button all = button("All");
        Button saved = button("Saved");
        saved.performClick();
        assertEquals(Color.WHITE, saved.getCurrentTextColor());
        assertEquals(VfTheme.ACCENT, fill(saved));
        assertEquals(VfTheme.INK, all.getCurrentTextColor());
        assertEquals(Color.TRANSPARENT, fill(all));
    }
}
