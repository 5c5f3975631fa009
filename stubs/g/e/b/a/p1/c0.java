// Stand-in for com.google.android.exoplayer2.util.Util (obfuscated g.e.b.a.p1.c0).
package g.e.b.a.p1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class c0 {
    /** SDK_INT */
    public static final int a_4 = Build.VERSION.SDK_INT;

    private c0() {
    }

    /** getUserAgent(context, applicationName) */
    public static String E(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // Library tag fixed here; ExoPlayer appends ExoPlayerLibraryInfo.VERSION_SLASHY.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11";
    }
}
