/*
 * Process-wide cache of typefaces loaded from the app's assets, keyed by asset path. getTypeface
 * returns the cached typeface or loads and stores one. Once five entries are held, the whole map
 * is emptied at the start of the next call.
 */
package mobility.insign.tools.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class RecycleTypeface {

    private static final int NUMBER_MAX = 5;

    private static RecycleTypeface sInstance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static RecycleTypeface getInstance() {
        if (sInstance == null) {
            synchronized (RecycleTypeface.class) {
                sInstance = new RecycleTypeface();
            }
        }
        return sInstance;
    }

    /**
     * Static, so the cache is shared across all instances rather than held by sInstance.
     */
    private static Map<String, Typeface> mTypefaces = new HashMap<>();

    public Typeface getTypeface(String fontPath, Context context) {
        // After five distinct paths are cached, the next call, for any path and even a cached one,
        // empties the map first, so that path is loaded again and becomes the only entry.
        if (mTypefaces.size() == NUMBER_MAX) {
            mTypefaces.clear();
        }

        Typeface typeface = mTypefaces.get(fontPath);
        if (typeface == null) {
            AssetManager assetManager = context.getAssets();
            // Loads through the given context's assets; while the entry stays cached, later calls
            // return it without touching their context.
            typeface = Typeface.createFromAsset(assetManager, fontPath);
            mTypefaces.put(fontPath, typeface);
        }
        return typeface;
    }
}
