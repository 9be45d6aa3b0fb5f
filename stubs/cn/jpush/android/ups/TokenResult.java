// Stand-in for the result of a push switch of the push SDK (cn.jpush.android), which is not served by the
// registry. The app reads nothing from it.
package cn.jpush.android.ups;

public final class TokenResult {
}
