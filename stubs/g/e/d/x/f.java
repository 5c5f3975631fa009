// Stand-in for com.google.firebase.storage.GetDownloadUrlTask (obfuscated g.e.d.x.f).
package g.e.d.x;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileNotFoundException;

public class f implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> source;

    public f(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        File file = reference.getLocalFile();
        if (file.isFile()) {
            // Unlike Firebase, which returns an HTTPS download URL with a token, this stub returns
            // a file URI of the local copy.
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new FileNotFoundException("Object does not exist at location " + reference.getPath()));
        }
    }
}
