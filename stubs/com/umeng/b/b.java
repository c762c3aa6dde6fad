// Stand-in for Umeng's update check under its shortened name (not rebuilt here): the call is only logged.
package com.umeng.b;

import android.content.Context;
import android.util.Log;

public final class b {
    public static void a(Context context) { Log.i("Umeng", "update check"); }
}
