package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Operations offered by the measurement service.
 */
public interface MeasurementService {

  /**
   * Begins recording exposure to an ad unit.
   *
   * @param unitId The id of the ad unit.
   */
  void beginAdUnitExposure(String unitId);

  /**
   * Gets the current time in milliseconds.
   */
  long getCurrentTimeMillis();

  /**
   * Stores default event parameters.
   *
   * @param defaultParams The default parameter values.
   */
  void setDefaultEventParameters(Bundle defaultParams);

  /**
   * Gets conditional user properties.
   *
   * @param appId The ID of the application.
   * @param origin The origin to filter on.
   * @return The conditional user properties.
   */
  List getConditionalUserProperties(String appId, String origin);

  /**
   * Logs an event.
   *
   * @param origin The origin of the event.
   * @param name The name of the event.
   * @param params Parameters associated with the event.
   */
  void logEvent(String origin, String name, Bundle params);

  /**
   * Logs an internal event.
   *
   * @param origin The origin of the event.
   * @param name The name of the event.
   * @param params Parameters associated with the event.
   */
  void logEventInternal(String origin, String name, Bundle params);

  /**
   * Clears a conditional user property.
   *
   * @param key The name of the user property.
   */
  void clearConditionalUserProperty(String key);

  /**
   * Gets user properties.
   *
   * @param appId The ID of the application.
   * @param origin The origin to filter on.
   * @param alter Flag passed on to the lookup.
   * @return The user properties.
   */
  Map getUserProperties(String appId, String origin, boolean alter);

  /**
   * Gets the ID associated with the application instance.
   */
  String getAppInstanceId();

  /**
   * Returns the name of the current screen.
   */
  String getCurrentScreenName();

  /**
   * Returns the class of the current screen.
   */
  String getCurrentScreenClass();

  /**
   * Gets the app ID associated with the application.
   */
  String getGmpAppId();

  /**
   * Gets the maximum number of user properties.
   *
   * @param id The ID of the application.
   * @return The maximum number of user properties.
   */
  int getMaxUserProperties(String id);

}
