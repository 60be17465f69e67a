/*
 * Typefaces are cached in a static map keyed by file name, so each font asset is read once per
 * process and shared by all callers. changeFonts then walks the view tree recursively and sets the
 * cached typeface on every text view it finds.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts, loaded from the assets folder "fonts/" once and kept. changeFonts gives every
 * TextView under a view the app font (Kernel-Regular) or the named one, keeping bold/italic.
 */
public class FontManager {
    public static final String DEFAULT_FONT = "Kernel-Regular.otf";

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static Typeface getTypeface(Context context) {
        return getTypeface(context, DEFAULT_FONT);
    }

    public static Typeface getTypeface(Context context, String font) {
        // Locks on the map so that two threads asking for the same font at once neither both
        // create it nor corrupt the HashMap.
        synchronized (TYPEFACES) {
            Typeface typeface = TYPEFACES.get(font);
            if (typeface == null) {
                // Using the application context keeps the cache from holding on to a screen's
                // context. A missing asset makes createFromAsset throw, and nothing is cached for
                // it.
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + font);
                TYPEFACES.put(font, typeface);
            }
            return typeface;
        }
    }

    public static void changeFonts(View root, Context context) {
        changeFonts(root, context, DEFAULT_FONT);
    }

    public static void changeFonts(View root, Context context, String font) {
        Typeface typeface = getTypeface(context, font);
        apply(root, typeface);
    }

    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface old = textView.getTypeface();
            // Passing the old style keeps any bold or italic set in the layout, and a view with no
            // typeface gets the normal style.
            textView.setTypeface(typeface, old == null ? Typeface.NORMAL : old.getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Descends through nested groups. Buttons and edit fields are TextViews, so they
                // change too, while any other kind of view is left as it is.
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
