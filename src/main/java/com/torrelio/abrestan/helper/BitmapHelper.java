/*
 * Draws a view onto an ARGB_8888 bitmap of the view's current size and writes it as a PNG to a
 * fixed file in the cache directory.
 */
package com.torrelio.abrestan.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders a laid-out view into a PNG file in the cache directory, for the POS printer.
 */
public class BitmapHelper {

    private final Activity activity;

    public BitmapHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the view has no size yet or the file cannot be written.
     */
    public File viewToBitmapFile(View view) {
        // Before layout the size is zero, and createBitmap rejects zero dimensions, so the method
        // stops here first.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is fixed, so each call overwrites the previous image and a caller must use
        // the file before the next call.
        File file = new File(activity.getCacheDir(), "print_view.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
