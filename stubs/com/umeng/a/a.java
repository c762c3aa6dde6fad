// Stand-in for Umeng analytics under its shortened name (an analytics service, not rebuilt here):
// each call is only logged.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a {
    public static void c(Context context) { Log.i("Umeng", "start"); }
    public static void a(Context context, String event) { Log.i("Umeng", "event " + event); }
    public static void b(Context context) { Log.i("Umeng", "resume"); }
    public static void a(Context context) { Log.i("Umeng", "pause"); }
}
