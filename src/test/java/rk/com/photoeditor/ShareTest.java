/*
 * Robolectric tests of the Share screen, driven through the stub BoomMenuButton. Each test mounts
 * storage, writes a 40 by 30 source.jpg in the Android folder and opens Share with its path or
 * file URI as the "image" extra. It then taps menu entries and checks the intents and the side
 * effects. Entry 0 saves and shares, entries 1, 2, 3 and 6 share with one app each, entry 4 mails
 * and entry 5 sets the wallpaper. FileImageDecoderShadow lets the ImageView decode the file URI.
 */
package rk.com.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowEnvironment.setExternalStorageState;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.nightonke.boommenu.BoomMenuButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class ShareTest {
    /**
     * The exact text that the app entries and the mail entry must attach.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=rk.com.photoeditor";
    private File androidDir;
    private File image;

    @Before
    public void setUp() throws Exception {
        androidDir = Storage.mountAndroidDir();
        image = Storage.writeImage(androidDir, "source.jpg");
    }

    private Share open(String extra) {
        Intent intent = new Intent().putExtra("image", extra);
        return Robolectric.buildActivity(Share.class, intent).setup().get();
    }

    // Opens the menu and taps the entry at index, as a person does; returns the started intent.
    private Intent tap(Share share, int index) {
        BoomMenuButton menu = share.findViewById(R.id.boom_menu);
        // The first click adds the entries above the Share label, so a child index equals a menu
        // index. The entry's own click hides them again, so every tap starts from a closed menu.
        menu.performClick();
        menu.getChildAt(index).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, which the failed-save test relies on.
        return shadowOf(share).getNextStartedActivity();
    }

    // The chooser's target, after checking that its stream is a JPEG saved in Android/Share.
    private Intent target(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a file URI, so its path is the saved file on disk.
        File saved = new File(((Uri) target.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(androidDir, "Share"), saved.getParentFile());
        // Matches names such as PhotoEditing123.jpg, and also PhotoEditing-123.jpg, because the
        // optional minus lets the number be negative.
        assertTrue(saved.getName().matches("PhotoEditing-?\\d+\\.jpg"));
        // A null result would mean the saved bytes do not decode as an image.
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        return target;
    }

    @Test
    public void showsImageFromUriOrPath() {
        for (String extra : new String[] {Uri.fromFile(image).toString(), image.getPath()}) {
            ImageView shown = open(extra).findViewById(R.id.mainImage);
            // 40 is the width Storage.writeImage gives every test JPEG.
            assertEquals(40, shown.getDrawable().getIntrinsicWidth());
        }
    }

    @Test
    public void saveSharesSavedJpegThatTheGridThenShows() {
        Intent target = target(tap(open(image.getPath()), 0));
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertEquals("image/jpeg", target.getType());

        // The file that entry 0 saved is the only image in Android/Share, so the grid shows one
        // cell.
        GridViewActivity grid = Robolectric.setupActivity(GridViewActivity.class);
        assertEquals(1, ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void appEntriesShareSavedJpegWithThatAppOnly() {
        Share share = open(image.getPath());
        // Indexed by menu position; the nulls at 0, 4 and 5 fill positions that are not app
        // entries and are never read.
        String[] packages = {null, "com.whatsapp", "com.facebook.katana", "com.instagram.android", null, null,
                "com.twitter.android"};
        for (int index : new int[] {1, 2, 3, 6}) {
            Intent target = target(tap(share, index));
            assertEquals(Intent.ACTION_SEND, target.getAction());
            assertEquals("image/*", target.getType());
            assertEquals(packages[index], target.getPackage());
        }
        // The store text is checked once, on entry 1, after the loop has checked that each app
        // entry saved and shared a JPEG.
        assertEquals("Download this App From " + STORE_LINK,
                target(tap(share, 1)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailSendsSavedJpegWithStoreLink() {
        Intent target = target(tap(open(image.getPath()), 4));
        assertEquals(Intent.ACTION_SENDTO, target.getAction());
        assertEquals("mailto", target.getData().getScheme());
        assertEquals("Download this App From " + STORE_LINK, target.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void wallpaperSetsShownView() {
        Share share = open(image.getPath());
        ImageView shown = share.findViewById(R.id.mainImage);
        // Entry 5 starts no activity, so the intent tap returns is not used.
        tap(share, 5);

        WallpaperManager wallpaper = WallpaperManager.getInstance(share);
        // The system wallpaper must be exactly as wide as the shown ImageView.
        assertEquals(shown.getWidth(), shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Wallpaper Set Successfully.", ShadowToast.getTextOfLatestToast());
        // The wallpaper entry also leaves exactly one file in Android/Share; list() would give
        // null if the folder had never been made, so the folder must exist.
        assertEquals(1, new File(androidDir, "Share").list().length);
    }

    @Test
    public void failedSaveSharesNothingButStillSetsWallpaper() {
        Share share = open(image.getPath());
        // Unmounting after the screen is open makes the next save fail, while the image already
        // shown stays loaded.
        setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // A failed save starts no chooser, so tap returns null.
        assertNull(tap(share, 0));
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());

        tap(share, 5);
        // The wallpaper still gets a bitmap with storage unmounted, so setting it does not depend
        // on a successful save.
        assertNotNull(shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
