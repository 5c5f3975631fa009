// Stand-in for com.google.firebase.storage.FileDownloadTask (and its StorageTask members): copies a bucket file into a local file.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public class FileDownloadTask {
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    /** failureManager */
    public final FailureListeners c = new FailureListeners();

    FileDownloadTask(File from, File to) {
        g.e.d.x.d0.c.execute(() -> {
            try {
                if (!from.isFile()) {
                    // Failures come here as plain IOExceptions, not as the SDK's StorageException
                    // with an error code.
                    throw new IOException("Object does not exist: " + from);
                }
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                source.setResult(new TaskSnapshot(to.length()));
            } catch (IOException e) {
                source.setException(e);
            }
        });
    }

    /** addOnSuccessListener(OnSuccessListener) */
    public FileDownloadTask t(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    /** Stand-in for StorageTask's TaskListenerImpl of failure listeners. */
    public final class FailureListeners {
        /** addListener(Activity, Executor, listener): activity-scoped when an activity is given, else on the executor or the main thread. */
        public void a(Activity activity, Executor executor, OnFailureListener listener) {
            if (activity != null) {
                source.getTask().addOnFailureListener(activity, listener);
            } else if (executor != null) {
                source.getTask().addOnFailureListener(executor, listener);
            } else {
                source.getTask().addOnFailureListener(listener);
            }
        }
    }

    public static final class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
