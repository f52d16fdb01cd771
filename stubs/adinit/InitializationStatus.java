// Stand-in for the ads SDK's initialisation status: no adapters here, so it carries nothing.
package adinit;

public final class InitializationStatus {
}
