package com.melvivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VfThemeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void typefaceLoadsThePackedFontAndFallsBackWithoutIt() {
        assertNotEquals(Typeface.DEFAULT, VfTheme.typeface(app));

        Context bare = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertEquals(Typeface.DEFAULT, VfTheme.typeface(bare));
    }

    @Test
    public void applicationIconIsTheLauncherMipmap() {
        int icon = app.getApplicationInfo().icon;
        assertEquals("com.melvivio.mobile:mipmap/ic_launcher", app.getResources().getResourceName(icon));
        assertEquals(48, app.getDrawable(icon).getIntrinsicWidth());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void dpRoundsToTheNearestPixel() {
        assertEquals(44, VfTheme.dp(app, 16));
        assertEquals(3, VfTheme.dp(app, 1));
    }
}
