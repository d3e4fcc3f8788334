/*
 * Adapts UserInfoCallback to a MessageView, showing a fixed success text or the error message it
 * is given.
 */
package account;

import ui.MessageView;

public final class ViewCallback implements UserInfoCallback {
    public final MessageView view;
    public ViewCallback(MessageView view) {
        this.view = view;
    }
    @Override
    public final void onSuccess() {
        view.showSuccess("获取用户信息成功");
    }
    @Override
    public final void onError(String error) {
        view.showError(error);
    }
}
