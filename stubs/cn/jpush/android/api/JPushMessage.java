// Stand-in for a push service operation result of the push SDK (cn.jpush.android), which is not served by
// the registry. The push service is not rebuilt, so none is ever delivered.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
