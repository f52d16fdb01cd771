// Stand-in for the ads SDK's initialisation listener.
package adinit;

public interface AdLoadListener {
    void onComplete(InitializationStatus initializationStatus);
}
