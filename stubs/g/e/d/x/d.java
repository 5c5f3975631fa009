// Stand-in for com.google.firebase.storage.FirebaseStorage (obfuscated g.e.d.x.d): a bucket kept in a local folder.
package g.e.d.x;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import com.google.firebase.FirebaseApp;

public class d {
    /** The setting that names the folder holding the bucket's files. */
    public static final String DIR_SETTING = "firebase.storage.dir";

    /** mBucketName */
    public final String c;

    private d(String bucketName) {
        this.c = bucketName;
    }

    /** getInstanceImpl(FirebaseApp, Uri): the storage of a gs://bucket URI (null = no bucket). */
    public static d b(FirebaseApp app, Uri bucketUri) {
        if (bucketUri != null && !TextUtils.isEmpty(bucketUri.getPath()) && !"/".equals(bucketUri.getPath())) {
            throw new IllegalArgumentException("The storage Uri cannot contain a path element.");
        }
        return new d(bucketUri == null ? null : bucketUri.getAuthority());
    }

    /** The folder of the bucket: the setting's value, by default stubs/sample/storage. */
    public File root() {
        return new File(System.getProperty(DIR_SETTING, "stubs/sample/storage"));
    }
}
