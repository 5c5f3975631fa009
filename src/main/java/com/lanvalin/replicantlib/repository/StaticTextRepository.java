package com.lanvalin.replicantlib.repository;

import androidx.lifecycle.LiveData;

import app.firebase.result.DataOrException;
import app.model.SettingsStrings;
import app.prefs.Preferences;
import app.video.data.DatabaseProvider;
import app.video.data.PrefsProvider;

import g.e.b.c.u.z;
import g.e.d.n.i_2;

import java.util.HashMap;
import java.util.Map;

import n.b.b.f;

/**
 * Where MainActivity gets the static texts from: the database, the shared preference store and
 * the loaded texts per language, kept for the whole process so a new activity reuses them.
 */
public final class StaticTextRepository implements f {
    private static final Map<String, LiveData<DataOrException<SettingsStrings, Exception>>> CACHE = new HashMap<>();

    public final Map<String, LiveData<DataOrException<SettingsStrings, Exception>>> liveDataCache = CACHE;
    public final l.c database$delegate;
    public final l.c preferences$delegate;

    public StaticTextRepository() {
        l.d mode = l.d.NONE;
        this.database$delegate = z.X(mode, new DatabaseProvider(this, (n.b.b.n.a)null, (l.r.b.a)null));
        this.preferences$delegate = z.X(mode, new PrefsProvider(this, (n.b.b.n.a)null, (l.r.b.a)null));
    }

    public final i_2 getDatabase() {
        return (i_2) this.database$delegate.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) this.preferences$delegate.getValue();
    }

    @Override
    public n.b.b.a c() {
        return z.J();
    }
}
