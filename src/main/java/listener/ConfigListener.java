/*
 * Callbacks reporting that config loading finished or failed with a message.
 */
package listener;

public interface ConfigListener {
    void onConfigLoaded();

    void onConfigFailed(String message);
}
