package ge;

import android.net.Uri;

import b2.AppDefaults;

import com.bumptech.glide.Glide;

/** Loads images into Glide's caches ahead of the screens that show them. */
public final class PreloadHelper {
    private PreloadHelper() {
    }

    public static void preload(String[] urls) {
        for (String url : urls) {
            // Each url becomes its own Glide request. Nothing is returned; the images only land in
            // Glide's caches.
            Glide.with(AppDefaults.getContext()).load(Uri.parse(url)).preload();
        }
    }
}
