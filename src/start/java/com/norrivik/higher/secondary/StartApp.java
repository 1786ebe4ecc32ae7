/*
 * Boots MainActivity through Robolectric's full create, start and resume setup with native
 * graphics, so its views lay out and draw as on a device. AppRunner points Robolectric at the
 * packaged resources. The single test then walks the window's decor view to print every visible
 * text and draws that same view into a bitmap, which it writes out as a PNG.
 */
package com.norrivik.higher.secondary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * The start: runs MainActivity under Robolectric as a phone would, prints the texts its screen
 * shows and saves a PNG of the screen. Sees the app's own assets only, not the tests'.
 */
@RunWith(StartApp.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties properties = new Properties();
            // The path is relative to the working directory, so the resource package must already
            // be built there before the run.
            properties.setProperty("android_resource_apk", "target/app.ap_");
            return properties;
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The width and height come from the layout that setup() already ran on the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped along with its whole subtree, which matches what
        // the screen shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
