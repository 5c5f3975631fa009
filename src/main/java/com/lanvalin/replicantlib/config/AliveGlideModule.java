package com.lanvalin.replicantlib.config;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import g.c.a.c;
import g.c.a.h_2;
import g.c.a.p.a;

import java.io.InputStream;

/**
 * Glide custom configuration.
 */
public final class AliveGlideModule extends a {
    @Override
    public void b(Context context, c glide, h_2 registry) {
        // Registers a loader so Glide can load StorageReference models as InputStream data.
        registry.c(StorageReference.class, InputStream.class, new g.d.a.a.a.a.a_2());
    }
}
