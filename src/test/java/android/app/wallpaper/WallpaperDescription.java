package android.app.wallpaper;

/**
 * Stand-in for a class that Android 16 adds: Robolectric 4.18.1's WallpaperManager shadow names it
 * in its methods, and the SDK 35 runtime that the tests use lacks it, so WallpaperManager fails to
 * load without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
