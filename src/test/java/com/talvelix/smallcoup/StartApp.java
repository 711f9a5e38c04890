/*
 * Renders the launcher screen for inspection. The activity is built, created and made visible, and
 * its visible texts are printed. Its window is then measured and laid out at 480 by 800 pixels and
 * drawn into a bitmap that is saved as PNG. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.talvelix.smallcoup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.smallcoup.business.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * The host's part: starts the launcher activity under Robolectric, prints the texts on the
 * screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View root = c.get().getWindow().getDecorView();
        print(root, "");
        // Both specs are EXACTLY, which forces the window to the same 480x800 size as the bitmap
        // below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect. The path is relative to the
            // test's working directory.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View v, String ind) {
        // A view that isn't VISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) System.out.println(ind + ((TextView) v).getText());
        // Each level adds one space to the indent, so the output shows nesting depth.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
