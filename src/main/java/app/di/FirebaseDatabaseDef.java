/*
 * Validates the default FirebaseApp's database URL, obtains the matching database instance from
 * the app's component runtime, then sets flag h on that instance's config. Validation runs under a
 * lock on the instance class; the flag update takes the instance lock and then the config lock.
 * Each step throws DatabaseException rather than continue when its check fails. As the
 * setPersistenceEnabled message states, this definition must run before any other use of the
 * instance.
 */
package app.di;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FirebaseDatabaseDef extends Lambda implements Function2 {
    public static final FirebaseDatabaseDef INSTANCE = new FirebaseDatabaseDef();

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
        // default database instance, then disk persistence is switched on
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        g.e.d.n.i_2 database;
        synchronized (g.e.d.n.i_2.class) {
            // An unset or empty URL fails here, before any parsing, with a message asking for a
            // DatabaseURL.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            g.e.d.n.y.z0.i_2 parsedUrl = g.e.d.n.y.z0.n_2.e(databaseUrl);
            // Only a root URL is accepted: a non-empty b from the parse is reported in the
            // exception as the path the URL includes.
            if (!parsedUrl.b.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            // A null component means the database component is absent from the app, and
            // checkNotNull throws with that message.
            g.e.d.n.j_2 component = firebaseApp.componentRuntime.get(g.e.d.n.j_2.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            database = component.a(parsedUrl.a);
        }
        Intrinsics.checkNotNullExpressionValue(database, "FirebaseDatabase.getInstance()");
        synchronized (database) {
            // A non-null c makes the call fail with the setPersistenceEnabled message instead of
            // changing the config.
            if (database.c != null) {
                throw new DatabaseException(new StringBuilder().append("Calls to ").append("setPersistenceEnabled")
                        .append("() must be made before any other usage of FirebaseDatabase instance.").toString());
            }
            g.e.d.n.y.h_2 config = database.b;
            // The config lock is taken inside the instance lock; when k is set the config refuses
            // changes, so h is written only while k is false.
            synchronized (config) {
                if (config.k) {
                    throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.h = true;
            }
        }
        return database;
    }

    public FirebaseDatabaseDef() {
        super(2);
    }
}
