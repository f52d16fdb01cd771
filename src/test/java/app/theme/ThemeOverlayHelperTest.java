/*
 * Checks that wrapping a view's context sets the theme overlay taken from the view's default style
 * as the wrapper's theme, then applies the view's android:theme attribute on top, so its values
 * win. It also checks that the original context comes back when there is nothing to apply, or when
 * the context already carries that overlay.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
  private static final int STYLE = R.style.Widget_MaterialComponents_BottomAppBar_Colored;
  private static final int OVERLAY = R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary;

  @Test
  public void wrapsOnTheStyleOverlayWithTheViewThemeOnTop() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        R.style.Theme_MaterialComponents_Light);
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.theme,
        "@style/ThemeOverlay.MaterialComponents.BottomAppBar.Surface").build();

    Context wrapped = ThemeOverlayHelper.wrapWithTheme(context, attrs, 0, STYLE);
    assertEquals(OVERLAY, ((ContextThemeWrapper) wrapped).getThemeResId());
    TypedValue value = new TypedValue();
    // With resolveRefs false the attribute is not followed through, so value.data holds the colour
    // resource id that the Surface overlay sets, not a colour value.
    wrapped.getTheme().resolveAttribute(R.attr.colorControlNormal, value, false);
    assertEquals(R.color.material_on_surface_emphasis_medium, value.data);

    AttributeSet none = Robolectric.buildAttributeSet().build();
    // With no theme attribute and no default style, the very same context object is returned.
    assertSame(context, ThemeOverlayHelper.wrapWithTheme(context, none, 0, 0));
    Context onOverlay = new ContextThemeWrapper(context, OVERLAY);
    // A context already themed with the style's overlay is returned as is, with no second layer
    // added.
    assertSame(onOverlay, ThemeOverlayHelper.wrapWithTheme(onOverlay, none, 0, STYLE));
  }
}
