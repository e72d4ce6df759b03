/*
 * Tests call mountAndroidDir in setUp before they write any file. writeImage creates any missing
 * folder, so a test can write straight into Android/Share. Every image is a 40 by 30 JPEG, and the
 * tests compare widths against that size.
 */
package rk.com.photoeditor;

import static org.robolectric.shadows.ShadowEnvironment.setExternalStorageState;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device state the tests need: external storage mounted, with its Android folder. */
class Storage {
    static File mountAndroidDir() {
        setExternalStorageState(Environment.MEDIA_MOUNTED);
        File android = new File(Environment.getExternalStorageDirectory(), "Android");
        // mkdirs returns false when the folder already exists; the result is ignored, so calling
        // this in every setUp does no harm.
        android.mkdirs();
        return android;
    }

    static File writeImage(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
