/*
 * A result callback where onSuccess carries no data and onError carries a readable message.
 */
package account;

/**
 * 用户信息获取结果回调
 */
public interface UserInfoCallback {
    void onSuccess();
    void onError(String error);
}
