package com.lanvalin.replicantlib.config;

import android.content.Context;

import g.c.a.c;
import g.c.a.h_2;
import g.c.a.p.a;
import g.e.d.x.j_2;

import java.io.InputStream;

/**
 * Glide custom configuration.
 */
public final class AliveGlideModule extends a {
    @Override
    public void b(Context context, c glide, h_2 registry) {
        // Registers a loader so Glide can load j_2 models as InputStream data.
        registry.c(j_2.class, InputStream.class, new g.d.a.a.a.a.a_2());
    }
}
