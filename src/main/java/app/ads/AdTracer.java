/*
 * Each call logs one debug line under tag AdTracer naming the calling Class.method, read from
 * index 1 of a fresh Throwable's stack; anonymous classes show as Outer$1, as in
 * FacebookInterstitialListener$1.
 */
package app.ads;

import android.util.Log;

/**
 * Writes one log line for each ad event, naming the class and method that called trace().
 */
public final class AdTracer {
    public static void trace() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d("AdTracer", caller.getClassName() + "." + caller.getMethodName());
    }
}
