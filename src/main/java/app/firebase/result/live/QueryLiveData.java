package app.firebase.result.live;

import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import g.e.d.n.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import app.firebase.result.DataOrException;

/**
 * A {@link androidx.lifecycle.LiveData} that listens to a firebase query and publishes each result
 * as a {@link DataOrException}.
 */
public final class QueryLiveData extends DelayedLiveData<DataOrException<DataSnapshot, DatabaseException>> implements ValueEventListener, KoinComponent {

    public final Query query;

    public boolean hasData;

    public Runnable timeoutRunnable;

    public final Handler mainHandler;

    public final Lazy<i_2> repositoryLazy;

    /**
     * Constructor with a {@code databaseReference}.
     *
     * @param databaseReference The database reference to listen to
     */
    public QueryLiveData(DatabaseReference databaseReference, boolean online) {
        // Resolved with LazyThreadSafetyMode.NONE, so the repository must only be read from one
        // thread; configure below is the first read.
        repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultRepositoryProvider(this, null, null));
        mainHandler = new Handler();
        // Runs before query is assigned, so the timeout runnable must not fire reAddListener
        // before construction finishes; the 1500 ms delay on the same thread ensures this.
        configure(online);
        query = databaseReference;
        // The returned path is discarded here.
        buildKeyPath(databaseReference);
    }

    /**
     * Constructor with a {@code query}.
     *
     * @param query The firebase query to listen to
     */
    public QueryLiveData(Query query, boolean online) {
        repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlternateRepositoryProvider(this, null, null));
        mainHandler = new Handler();
        configure(online);
        this.query = query;
        // The key path is built from the query's underlying reference, ignoring ordering or
        // limits.
        buildKeyPath(query.getRef());
    }

    public final i_2 getRepository() {
        return repositoryLazy.getValue();
    }

    /**
     * Configures the database connection mode.
     */
    public final void configure(boolean online) {
        // Offline mode posts a 1500 ms fallback: if no data has arrived by then, the repository is
        // switched with c() and the listener is added again.
        if (online) {
            getRepository().c();
        } else {
            i_2 repository = getRepository();
            repository.a();
            g.e.d.n.y.z.b(repository.c);
            // Fall back to the other connection mode if no data arrives in time
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!hasData) {
                        getRepository().c();
                        reAddListener();
                    }
                }
            };
            mainHandler.postDelayed(timeoutRunnable, 1500L);
        }
    }

    /**
     * Converts a {@link DatabaseReference} into its key path
     */
    public final String buildKeyPath(DatabaseReference databaseReference) {
        DatabaseReference currentRef = databaseReference;
        List<String> keys = new ArrayList<>();
        // Walking stops at the root, whose key is null. For a reference at users/42 the loop
        // collects 42 then users, giving "users/42" after reversal.
        while (currentRef.getKey() != null) {
            keys.add(currentRef.getKey());
            currentRef = currentRef.getParent();
        }
        // Keys are collected leaf first, so reverse them to get the path from the root
        Collections.reverse(keys);
        return TextUtils.join("/", keys);
    }

    @Override
    public void reAddListener() {
        query.addValueEventListener(this);
    }

    @Override
    public void removeListener() {
        query.removeEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot snap) {
        // The first result marks data as received and cancels the pending fallback so the
        // connection mode stays as configured.
        hasData = true;
        Runnable timeoutRunnable = this.timeoutRunnable;
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
        }
        setValue(new DataOrException<DataSnapshot, DatabaseException>(snap, null));
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // Errors are published as values, so observers see failures through the same stream as
        // data.
        setValue(new DataOrException<DataSnapshot, DatabaseException>(null, e.toException()));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
