/*
 * Manages two hidden folders under the app's external files directory, one for temp files and one
 * for finished videos. A file staged at getTempFile(name) is moved to getVideoFile(name) by
 * moveTempToVideo(name), which copies the bytes and then removes the temp file. deleteVideo
 * removes a video together with its "land_" companion. The constructor creates both folders, and
 * each method looks the folder up again through the Context on every call.
 */
package app.prefs;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalVideoStorage {
    public final Context context;
    public final String tempDirName = ".temp_files";
    public final String videosDirName = ".videos";

    public ExternalVideoStorage(Context context) {
        if (context != null) {
            this.context = context;
            // getExternalFilesDir returns null when external storage is unavailable, and folder
            // creation is then skipped.
            File externalFilesDir = this.context.getExternalFilesDir(this.tempDirName);
            if (externalFilesDir != null) {
                externalFilesDir.mkdirs();
            }
            File externalFilesDir2 = this.context.getExternalFilesDir(this.videosDirName);
            if (externalFilesDir2 != null) {
                externalFilesDir2.mkdirs();
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public final File getVideoFile(String fileName) {
        if (fileName != null) {
            // If the folder lookup returns null, java.io.File treats the name as a path relative
            // to the working directory.
            return new File(this.context.getExternalFilesDir(this.videosDirName), fileName);
        }
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        throw null;
    }

    public final File getTempFile(String fileName) {
        if (fileName != null) {
            // Temp names carry a temp_ prefix, so a video named a.mp4 is staged as temp_a.mp4 in
            // the temp folder.
            return new File(this.context.getExternalFilesDir(this.tempDirName), "temp_" + fileName);
        }
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        throw null;
    }

    public final void moveTempToVideo(String fileName) {
        if (fileName != null) {
            File temp = getTempFile(fileName);
            File file = new File(this.context.getExternalFilesDir(this.videosDirName), fileName);
            // Opening the temp file fails with an IOException if it does not exist, and that
            // failure goes to the catch below.
            try (InputStream inputStream = new FileInputStream(temp);
                 OutputStream outputStream = new FileOutputStream(file)) {
                // Copied a buffer at a time, each write as long as its read; both streams close on
                // an error too.
                byte[] buffer = new byte[8192];
                for (int read; (read = inputStream.read(buffer)) != -1; ) {
                    outputStream.write(buffer, 0, read);
                }
                inputStream.close();
                outputStream.close();
                // The temp file is removed only after the whole copy finished; any IOException
                // skips this step, leaving the temp file in place and the destination possibly
                // partial.
                temp.delete();
            } catch (IOException e) {
                Log.w("ExternalStorage", "Error writing " + file, e);
            }
        } else {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            throw null;
        }
    }

    public final void deleteVideo(String fileName) {
        if (fileName != null) {
            new File(this.context.getExternalFilesDir(this.videosDirName), fileName).delete();
            // Also removes a land_-prefixed file beside it; a missing file only makes delete
            // return false, and that result is ignored.
            new File(this.context.getExternalFilesDir(this.videosDirName), "land_" + fileName).delete();
            return;
        }
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        throw null;
    }
}
