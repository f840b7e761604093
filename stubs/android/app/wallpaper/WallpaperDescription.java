// Stand-in for a framework class that SDK 35 lacks: Robolectric 4.18.1's wallpaper shadow names it,
// so without it every setWallpaper call fails in the tests. Nothing in it is used.
package android.app.wallpaper;

/**
 * Empty, unlike the framework class, which describes a wallpaper.
 */
public final class WallpaperDescription {}
