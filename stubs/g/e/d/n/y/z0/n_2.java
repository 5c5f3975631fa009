// Stand-in for com.google.firebase.database.core.utilities.Utilities (obfuscated g.e.d.n.y.z0.n_2).
package g.e.d.n.y.z0;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;
import g.e.d.n.y.l_2;

public final class n_2 {
    private n_2() {
    }

    /** parseUrl(String) */
    public static i_2 e(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        // Unlike Firebase's parseUrl, the path is taken as given, with no path validation.
        String path = uri.getPath();
        return new i_2(uri.getScheme() + "://" + uri.getHost(), new l_2(path == null ? "" : path));
    }

    /** hardAssert(boolean, String) */
    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
