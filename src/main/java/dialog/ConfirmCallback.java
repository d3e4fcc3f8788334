/*
 * On success, calls the ConfirmDialog's target with action 2 and then dismisses that dialog.
 * Errors are ignored.
 */
package dialog;

import callback.RequestCallback;

public final class ConfirmCallback extends RequestCallback {

    public final ConfirmDialog host;

    public ConfirmCallback(ConfirmDialog host) {
        this.host = host;
    }

    @Override
    public void onError(String data) { }

    @Override
    public void onSuccess() {
        host.target.onAction(2);
        host.dialog.dismiss();
    }
}
