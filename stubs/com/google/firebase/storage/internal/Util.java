// Stand-in for com.google.firebase.storage.internal.Util: the storage URL helper.
package com.google.firebase.storage.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import com.google.firebase.FirebaseApp;

public final class Util {
    private Util() {
    }

    /** A gs:// url as a Uri with each path segment encoded. */
    public static Uri normalize(FirebaseApp app, String url) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // https download URLs are rejected here too, unlike the SDK, which turns them into bucket
        // references.
        if (!url.toLowerCase(Locale.ROOT).startsWith("gs://")) {
            throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
        }
        StringBuilder path = new StringBuilder();
        for (String segment : url.substring(5).split("/")) {
            if (!segment.isEmpty()) {
                path.append(path.length() == 0 ? "" : "/").append(Uri.encode(segment));
            }
        }
        return Uri.parse("gs://" + path);
    }
}
