package app.overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.obvezo.www.theonestarapp.R;

public class SurfaceColorOverlay {

    /**
     * Two percent of full alpha, which rounds to 5: the alpha of the accent tint layered over the
     * blended colour, so the tint stays nearly invisible.
     */
    private static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(255 * 0.02);
    private final boolean enabled;
    private final int overlayColor;
    private final int overlayAccentColor;
    private final int surfaceColor;
    private final float density;

    public SurfaceColorOverlay(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public SurfaceColorOverlay(
            boolean enabled, int overlayColor, int overlayAccentColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.overlayAccentColor = overlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    private boolean isSurfaceColor(int color) {
        // Alpha is ignored, so a translucent copy of the surface colour still counts as
        // surface.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        // A non-positive density would make the division meaningless, so both it and zero
        // elevation give no overlay.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        // Elevation is converted to dp first. For example 8 px at density 2 gives log1p(4) ≈ 1.61,
        // so (1.61 * 4.5 + 2) / 100 ≈ 0.092. The result is capped at 1.
        return Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2) / 100f, 1f);
    }

    public int blendOverlay(int color, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        color = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), overlayColor, overlayAlpha);
        // The tint is added only when some overlay was applied and an accent colour is set.
        if (overlayAlpha > 0 && overlayAccentColor != 0) {
            color = MaterialColors.layer(color, ColorUtils.setAlphaComponent(overlayAccentColor, OVERLAY_ACCENT_COLOR_ALPHA));
        }
        // The blend works on opaque colours, then the caller's original alpha is put back.
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public int applyOverlayIfEnabled(int color, float elevation) {
        if (enabled && isSurfaceColor(color)) {
            return blendOverlay(color, elevation);
        }
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
