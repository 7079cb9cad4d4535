/*
 * Declares queries for an Android ID, a subscriber ID and background-running state.
 */
package p;

public interface DeviceInfo {

    String getAndroidId();

    boolean isBackgroundRunning();

    String getSubscriberId();
}
