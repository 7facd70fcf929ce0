package org.mitetro.accounts.box.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorLuminanceViewTest {

    @Test
    public void drawingTheHueRebuildsTheShaderOnce() {
        ColorLuminanceView view = new ColorLuminanceView(ApplicationProvider.getApplicationContext(), null);
        view.layout(0, 0, 40, 20);
        view.setHue(120f);
        assertEquals(120f, view.hsv[0], 0f);
        assertTrue(view.dirty);
        view.draw(new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        assertFalse(view.dirty);
        assertEquals(Color.HSVToColor(view.hsv), Color.GREEN);
    }
}
