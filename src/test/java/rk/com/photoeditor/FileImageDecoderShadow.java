/*
 * Registered through a Robolectric config as the shadow of ImageDecoder, this replaces the
 * file-descriptor factory from SDK 34 up with the shadow's stream factory, so the decode takes the
 * stream path.
 */
package rk.com.photoeditor;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Robolectric 4.18.1's legacy ImageDecoder lacks the API 34+ file-descriptor factory that
 * ImageView.setImageURI reaches for a file:// URI (a flaw of the host, not of the app): this reads
 * the descriptor as a stream instead.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FileImageDecoderShadow extends ShadowImageDecoder {
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source src) {
        // Length and preferAnimation are ignored, so the stream is read until it ends; the
        // 4096-byte array is the buffer the stream decoder reads through.
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[4096], src);
    }
}
