// Stand-in for com.google.firebase.storage.StorageReference: a file path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

public class StorageReference {
    private final Uri uri;
    private final g.e.d.x.d storage;

    public StorageReference(Uri uri, g.e.d.x.d storage) {
        this.uri = uri;
        this.storage = storage;
    }

    /**
     * An empty path gives this same location, where Firebase throws IllegalArgumentException.
     */
    public StorageReference child(String path) {
        Uri.Builder builder = uri.buildUpon();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        return new StorageReference(builder.build(), storage);
    }

    /** The path in the bucket, "/" at the root. */
    public String getPath() {
        String path = uri.getPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    /** The local file behind this reference (stand-in only). */
    public File getLocalFile() {
        return new File(storage.root(), getPath().substring(1));
    }

    /** The file's file:// Uri; fails when there is no such file. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        g.e.d.x.d0.c.execute(new g.e.d.x.f(this, source));
        return source.getTask();
    }

    /** Copies the file into destination. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(getLocalFile(), destination);
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
