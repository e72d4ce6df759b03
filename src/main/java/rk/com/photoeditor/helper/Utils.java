/*
 * Finds the saved images for the gallery screens and reports the display width that the grid
 * divides into cells. getFilePaths keeps only names that end in .jpg, .jpeg or .png, in any case,
 * and returns absolute paths.
 */
package rk.com.photoeditor.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Finds the images Share saves and reads the screen size for the grid.
 */
public class Utils {
    private Context context;

    public Utils(Context context) {
        this.context = context;
    }

    // Paths of the images in the folder Share saves to, by name so the grid and the pager agree on
    // positions; empty when the folder is missing.
    public ArrayList<String> getFilePaths() {
        ArrayList<String> filePaths = new ArrayList<String>();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Android/Share").listFiles();
        if (files == null) {
            return filePaths;
        }
        // File sorts by full path, and all files here share one folder, so this is plain string
        // order of names: PhotoEditing10.jpg comes before PhotoEditing2.jpg.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                filePaths.add(file.getAbsolutePath());
            }
        }
        return filePaths;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
