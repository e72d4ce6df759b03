/*
 * Robolectric tests of the gallery, in which files written to Android/Share on simulated external
 * storage decide what GridViewActivity and FullScreenViewActivity show. Each test mounts storage
 * in setUp and writes small JPEGs named PhotoEditing0.jpg, PhotoEditing1.jpg and so on. It then
 * starts an activity and checks the adapter count, the cell size, the intent a tap sends, or the
 * page the pager starts on.
 */
package rk.com.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private File shareDir;

    @Before
    public void setUp() {
        // Only the path is set here. The Share folder is created when saveImages first writes into
        // it, so the test that writes nothing finds no folder and an empty list.
        shareDir = new File(Storage.mountAndroidDir(), "Share");
    }

    private void saveImages(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            Storage.writeImage(shareDir, "PhotoEditing" + i + ".jpg");
        }
    }

    @Test
    public void gridShowsEachSavedImageInThreeColumns() throws Exception {
        saveImages(2);
        // A file in the same folder that is not an image must be skipped, so the count stays at
        // the two JPEGs.
        Storage.writeImage(shareDir, "notes.txt");
        GridViewActivity activity = Robolectric.setupActivity(GridViewActivity.class);

        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
        // 320px wide screen at density 1: (320 - 4 * 8) / 3
        assertEquals(96, grid.getColumnWidth());
        // The second cell's laid-out width equals the column width, so the adapter's imageWidth
        // agrees with the grid's columns.
        assertEquals(96, grid.getChildAt(1).getWidth());
    }

    @Test
    public void gridWithNoSavedImagesToastsAndCloses() {
        GridViewActivity activity = Robolectric.setupActivity(GridViewActivity.class);

        assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());
        // With no images the activity finishes itself right after the toast.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingCellOpensItFullScreen() throws Exception {
        saveImages(3);
        GridViewActivity activity = Robolectric.setupActivity(GridViewActivity.class);

        ((GridView) activity.findViewById(R.id.grid_view)).getChildAt(2).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        // The third cell sends index 2; -1 is only the fallback for a missing extra.
        assertEquals(2, started.getIntExtra("position", -1));
    }

    @Test
    public void fullScreenPagesOpenAtPositionOrFirst() throws Exception {
        saveImages(3);
        Intent intent = new Intent().putExtra("position", 1);
        ViewPager pager = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get()
                .findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Started with no position extra, the pager begins on the first image.
        pager = Robolectric.setupActivity(FullScreenViewActivity.class).findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
    }
}
