/*
 * Wraps a context in the theme overlay named by a view's materialThemeOverlay attribute. When it
 * builds a new wrapper, it also layers on any explicit theme attribute from the same attribute
 * set. wrapWithTheme reads the overlay first and reads the theme only if it creates a wrapper.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.obvezo.www.theonestarapp.R;

public abstract class ThemeOverlayHelper {
  /**
   * Index 0 is the platform theme attribute and index 1 is the app's own. The getResourceId calls
   * below rely on this order.
   */
  private static final int[] themeAttrs = { android.R.attr.theme, R.attr.theme };

  private static final int[] styleAttrs = { R.attr.materialThemeOverlay };

  private static int getThemeResourceId(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
    int theme = ta.getResourceId(0, 0);
    int appCompatTheme = ta.getResourceId(1, 0);
    // Both ids are already copied into locals, so the TypedArray can be returned to the system
    // here.
    ta.recycle();
    // The platform theme wins. The app theme is used only when the platform one is absent (0).
    return theme == 0 ? appCompatTheme : theme;
  }

  private static int getStyleResourceId(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
    int styleRes = ta.getResourceId(0, 0);
    ta.recycle();
    return styleRes;
  }

  public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    int styleResourceId = getStyleResourceId(context, attrs, defStyleAttr, defStyleRes);
    int explicitStyle = 0;
    if (context instanceof ContextThemeWrapper) {
      explicitStyle = ((ContextThemeWrapper) context).getThemeResId();
    }
    // A context that is already wrapped with this same overlay is returned untouched, so repeated
    // calls do not stack wrappers.
    boolean isContextWrapped = styleResourceId != 0 && explicitStyle == styleResourceId;
    if (styleResourceId != 0 && !isContextWrapped) {
      Context themedContext = new ContextThemeWrapper(context, styleResourceId);
      // The theme attributes are read from the original context
      int themeResourceId = getThemeResourceId(context, attrs);
      if (themeResourceId != 0) {
        // Passing true for force lets the view's own theme override values the overlay already
        // set.
        themedContext.getTheme().applyStyle(themeResourceId, true);
      }
      return themedContext;
    }
    return context;
  }
}
