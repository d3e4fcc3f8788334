package contract;

/** What ConfigDialog's buttons tell its host. */
public interface ConfigListener {
    void onStorageClick(boolean request);

    void onConfirm(String url);

    void onCancel();
}
