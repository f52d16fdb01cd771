// Stand-in for the theme attribute ids read by the overlay helper: appcompat's and material's.
package styles;

public final class ThemeAttrs {
    public static final int theme = androidx.appcompat.R.attr.theme;
    public static final int themeOverlay = com.google.android.material.R.attr.materialThemeOverlay;
}
