/*
 * Holds one process-wide map of text LiveData keyed by string, plus a database handle and a
 * preference store. The database and the store are built lazily, by providers given this instance,
 * the first time a getter asks for them. Koin lookups for this component go to the global context.
 */
package com.lanvalin.replicantlib.repository;

import androidx.lifecycle.LiveData;

import app.firebase.result.DataOrException;
import app.model.SettingsStrings;
import app.prefs.Preferences;
import app.video.data.DatabaseProvider;
import app.video.data.PrefsProvider;

import g.e.d.n.i_2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Where MainActivity gets the static texts from: the database, the shared preference store and
 * the loaded texts per language, kept for the whole process so a new activity reuses them.
 */
public final class StaticTextRepository implements KoinComponent {
    /**
     * Static, so every instance shares one map; clearing it through any new instance drops texts
     * kept by earlier activities, as the tests do.
     */
    private static final Map<String, LiveData<DataOrException<SettingsStrings, Exception>>> CACHE = new HashMap<>();

    public final Map<String, LiveData<DataOrException<SettingsStrings, Exception>>> liveDataCache = CACHE;
    public final Lazy database$delegate;
    public final Lazy preferences$delegate;

    public StaticTextRepository() {
        // NONE skips locking: the first getValue runs the provider on the calling thread, and two
        // threads racing on that first call could each run it.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.database$delegate = LazyKt.lazy(mode, new DatabaseProvider(this, null, null));
        this.preferences$delegate = LazyKt.lazy(mode, new PrefsProvider(this, null, null));
    }

    public final i_2 getDatabase() {
        return (i_2) this.database$delegate.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) this.preferences$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get();
    }
}
