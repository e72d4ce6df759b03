/*
 * Keeps two bitmaps in static fields so any screen in the process can hand an image to another;
 * each getter returns null until its setter runs.
 */
package rk.com.photoeditor;

import android.graphics.Bitmap;

public class AppData {
    private static Bitmap readyBitmap;
    private static Bitmap cropImages;

    public static Bitmap getReadyBitmap() {
        return readyBitmap;
    }

    public static void setReadyBitmap(Bitmap readyBitmap) {
        AppData.readyBitmap = readyBitmap;
    }

    public static Bitmap getCropImages() {
        return cropImages;
    }

    public static void setCropImages(Bitmap cropImages) {
        AppData.cropImages = cropImages;
    }
}
