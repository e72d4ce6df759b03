package android.app.wallpaper;

/**
 * Empty stand-in for an API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names; without
 * it WallpaperManager fails to load under sdk 35.
 */
public class WallpaperDescription {
}
