// Stand-in for com.google.firebase.storage.StorageReference under its obfuscated name g.e.d.x.j_2.
package g.e.d.x;

import android.net.Uri;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageReference;

import java.io.File;

public class j_2 extends StorageReference {
    public j_2(Uri uri, d storage) {
        super(uri, storage);
    }

    /** child(String) */
    public j_2 f(String path) {
        return (j_2) child(path);
    }

    /** getFile(File) */
    public FileDownloadTask k(File destination) {
        return getFile(destination);
    }
}
