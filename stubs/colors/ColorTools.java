// Stand-in for the colour helpers, handing on to material's MaterialColors.
package colors;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class ColorTools {
    public static int getColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** Lays {@code overlay}, its alpha scaled by {@code overlayAlpha}, over {@code base}. */
    public static int blendColors(int base, int overlay, float overlayAlpha) {
        return MaterialColors.layer(base, overlay, overlayAlpha);
    }

    /** Lays {@code overlay} over {@code base}. */
    public static int compositeColors(int base, int overlay) {
        return MaterialColors.layer(base, overlay);
    }
}
