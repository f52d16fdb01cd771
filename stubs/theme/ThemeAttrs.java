// Stand-in for the elevation overlay attribute ids: material's, and the app's accent colour.
package theme;

import com.google.android.material.R;

public final class ThemeAttrs {
    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int elevationOverlayAccentColor =
            com.obvezo.www.theonestarapp.R.attr.elevationOverlayAccentColor;
    public static final int colorSurface = R.attr.colorSurface;
}
