// Stand-in for the push switch callback of the push SDK (cn.jpush.android), which is not served by the
// registry.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult result);
}
