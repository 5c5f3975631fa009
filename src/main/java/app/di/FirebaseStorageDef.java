package app.di;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.internal.Util;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * This definition injects a reference to the root of the default firebase storage bucket.
 */
public final class FirebaseStorageDef extends Lambda implements Function2 {
    public static final FirebaseStorageDef INSTANCE = new FirebaseStorageDef();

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
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        boolean matches = true;
        Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.");
        Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.");
        firebaseApp.checkNotDeleted();
        String bucket = firebaseApp.options.storageBucket;
        g.e.d.x.d storage;
        if (bucket == null) {
            storage = g.e.d.x.d.b(firebaseApp, null);
        } else {
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                firebaseApp.checkNotDeleted();
                storage = g.e.d.x.d.b(firebaseApp, Util.normalize(firebaseApp, "gs://" + firebaseApp.options.storageBucket));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        Intrinsics.checkNotNullExpressionValue(storage, "FirebaseStorage.getInstance()");
        if (TextUtils.isEmpty(storage.c)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(storage.c).path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        String bucketName = storage.c;
        // The check fails only when the bucket name is non-empty and differs from the URI
        // authority, and the comparison ignores case, so a difference in case alone does not fail
        // it.
        Preconditions.checkArgument(!TextUtils.isEmpty(bucketName) && !uri.getAuthority().equalsIgnoreCase(bucketName) ? false : matches,
                "The supplied bucketname does not match the storage bucket of the current instance.");
        return new StorageReference(uri, storage);
    }

    public FirebaseStorageDef() {
        super(2);
    }
}
