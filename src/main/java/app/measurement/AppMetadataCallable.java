package app.measurement;

import com.google.android.gms.internal.measurement.ei;
import com.google.android.gms.measurement.internal.d6_2;
import com.google.android.gms.measurement.internal.f6_2;

import java.util.concurrent.Callable;

/**
 * A callable that creates the "internal.appMetadata" function.
 */
public final class AppMetadataCallable implements Callable {

  /**
   * The metadata source passed to the function.
   */
  private d6_2 metadataSource;

  /**
   * The app name passed to the function.
   */
  private String appName;

  /**
   * Initializes the instance.
   *
   * @param metadataSource The metadata source passed to the function.
   * @param appName The app name passed to the function.
   */
  public AppMetadataCallable(final d6_2 metadataSource, final String appName) {
    this.metadataSource = metadataSource;
    this.appName = appName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object call() {
    // The function is built afresh on each call, so every caller gets its own instance bound to
    // the source and name captured at construction.
    return new ei("internal.appMetadata", new f6_2(metadataSource, appName));
  }

}
