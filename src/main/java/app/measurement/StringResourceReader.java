package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.R;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Provides access to string resources.
 */
public final class StringResourceReader {

  /**
   * The resources.
   */
  private final Resources resources;

  /**
   * The name of the package from which string resources are read.
   */
  private final String packageName;

  /**
   * Initializes the instance.
   *
   * @param context The context used to initialize the instance.  Must not be {@code null}.
   * @param packageOverride The name of the package from which string
   * resources should be read; if empty, the package is resolved from the context.
   */
  public StringResourceReader(final Context context, final String packageOverride) {
    Preconditions.checkNotNull(context);

    this.resources = context.getResources();
    // An empty or null override falls back to resolving the package, so both mean "use the
    // context's package".
    if (!TextUtils.isEmpty(packageOverride)) {
      this.packageName = packageOverride;
    }else {
      this.packageName = resolvePackageName(context);
    }

  }

  /**
   * Determines the name of the package that contains the known resource
   * using the specified context.
   *
   * @param context The context used to determine the package.  Must not be {@code null}.
   * @return The resolved package name, or the name of the context package if the resource is not
   * found.
   */
  public static String resolvePackageName(final Context context) {
    // Resources may live in a package other than the context's; the anchor resource's owning
    // package is preferred, and the context's own package is the fallback when the anchor is
    // missing.
    try {
      return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      return context.getPackageName();
    }
  }

  /**
   * Gets the specified string resource.
   *
   * @param path The name of the string to locate.
   * @return The string resource, or {@code null} if the resource cannot be found.
   */
  public final String getStringResource(final String path) {
    // A lookup by name returns 0 when no string of that name exists, which is mapped to null
    // rather than passing an invalid id to getString.
    final int id = resources.getIdentifier(path, "string", packageName);
    if (id == 0) {
      return null;
    }else {
      try {
        return resources.getString(id);
      } catch (Resources.NotFoundException e) {
        return null;
      }
    }
  }
}
