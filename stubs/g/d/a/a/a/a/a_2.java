// Stand-in for com.firebase.ui.storage.images.FirebaseImageLoader.Factory (obfuscated g.d.a.a.a.a.a_2): loads a StorageReference's bytes for Glide.
package g.d.a.a.a.a;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a_2 implements ModelLoaderFactory<StorageReference, InputStream> {
    @Override
    public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
        return new Loader();
    }

    @Override
    public void teardown() {
    }

    /** FirebaseImageLoader: the cache key is the reference's gs:// address. */
    static final class Loader implements ModelLoader<StorageReference, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
            return new LoadData<>(new ObjectKey(reference.toString()), new Fetcher(reference));
        }

        @Override
        public boolean handles(StorageReference reference) {
            return true;
        }
    }

    /** Reads the stored file behind the reference (the stand-in storage keeps it in a local folder). */
    static final class Fetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        Fetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                // Reads a local file synchronously on the calling thread; FirebaseUI instead
                // starts the reference's stream download and answers through its listeners.
                stream = new FileInputStream(reference.getLocalFile());
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // already done with it
                }
            }
        }

        /**
         * Empty here; FirebaseUI cancels a stream download still in progress.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
