/*
 * Callbacks for a storage click with a request flag, a confirmed URL, and cancel.
 */
package contract;

public interface ConfigListener {
    void onStorageClick(boolean request);

    void onConfirm(String url);

    void onCancel();
}
