/*
 * Checks under Robolectric that the elevation overlay tints a surface colour only in a dark theme.
 * The overlay alpha rises with elevation from 0 to a cap of 1. The blend keeps the colour's own
 * alpha. A colour other than the theme's surface, or any colour under a light theme, comes back
 * unchanged.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfaceColorOverlayTest {
  private static final int SURFACE = 0x80121212; // the dark theme's colorSurface, half transparent

  private static SurfaceColorOverlay overlay(int theme) {
    return new SurfaceColorOverlay(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme));
  }

  @Test
  public void blendsTheOverlayIntoTheSurfaceColourByElevation() {
    SurfaceColorOverlay dark = overlay(R.style.Theme_MaterialComponents);
    assertEquals(0f, dark.calculateOverlayAlpha(0), 0);
    float low = dark.calculateOverlayAlpha(8);
    assertTrue(low > 0 && low < dark.calculateOverlayAlpha(16));
    assertEquals(1f, dark.calculateOverlayAlpha(1e30f), 0);

    // Zero elevation gives an overlay alpha of 0, so the colour is returned as given.
    assertEquals(SURFACE, dark.applyOverlayIfEnabled(SURFACE, 0));
    // White at alpha round(255 * 0.1189) = 30 over 0x12: 30 + 18 * 225 / 255 = 45 (0x2D).
    assertEquals(0x802D2D2D, dark.applyOverlayIfEnabled(SURFACE, 8));
    // An opaque colour that is not the surface colour stays the same at the same elevation that
    // tints the surface.
    assertEquals(0xFF336699, dark.applyOverlayIfEnabled(0xFF336699, 8));

    SurfaceColorOverlay light = overlay(R.style.Theme_MaterialComponents_Light);
    // The light theme adds no overlay even at the elevation that changed the dark surface.
    assertEquals(SURFACE, light.applyOverlayIfEnabled(SURFACE, 8));
  }
}
