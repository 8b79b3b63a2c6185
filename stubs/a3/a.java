// Stand-in for Google's ads SDK (shrunk names): the SDK's logger.
package a3;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void M1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Q1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void T1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
