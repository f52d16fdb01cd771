package app.measurement;

/**
 * Holds a method that does nothing.
 */
public abstract class NoOpHelper {

  /**
   * Does nothing.
   */
  public static void noOp() {
  }
}
