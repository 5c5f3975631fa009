/*
 * Checks that the Koin container started when Robolectric creates the Application logs its
 * definition count, resolves each listed type, binds Context to that Application and is gone after
 * onTerminate. The second test puts a bitmap into Glide's pool and checks that onTrimMemory at a
 * moderate level empties it, once through the activity and once through the Application.
 */
package com.lanvalin.replicantlib;

import static com.lanvalin.replicantlib.SplashActivityTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import app.model.SettingsStrings;
import app.player.VideoPlayer;
import app.prefs.ExternalVideoStorage;
import app.prefs.Preferences;
import app.prefs.VideoPreferences;
import app.video.data.VideoRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The container BaseApplication starts, and the memory trim. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

  @Test
  public void startsContainerThatResolvesWhatScreensInjectAndStopsOnTerminate() {
    Application app = RuntimeEnvironment.getApplication();
    // Reads Koin's own log captured by ShadowLog; the list below checks 12 types, so not all 14
    // definitions are resolved here.
    assertTrue(ShadowLog.getLogsForTag("[Koin]").stream().anyMatch(l -> l.msg.startsWith("loaded 14 definitions")));
    Class<?>[] types = {Context.class, FirebaseAuth.class, FirebaseDatabase.class, StorageReference.class,
        g.c.a.j_2.class, VideoPreferences.class, ExternalVideoStorage.class, VideoPlayer.class, Preferences.class,
        FirebaseRemoteConfig.class, VideoRepository.class, SettingsStrings.class};
    for (Class<?> type : types) {
      // isInstance is false for null, so a binding that resolves to null also fails, with the
      // type's name as the message.
      assertTrue(type.getName(), type.isInstance(koin(type)));
    }
    assertEquals(app, koin(Context.class));
    app.onTerminate();
    // A null global context shows that onTerminate stopped the container.
    assertNull(GlobalContext.getOrNull());
  }

  @Test
  public void trimMemoryClearsGlideCaches() {
    MainActivity main = AppRun.main().get();
    // The cast fails if Glide is set up with a pool other than LruBitmapPool.
    LruBitmapPool pool = (LruBitmapPool) Glide.get(main).getBitmapPool();
    // A mutable 64x64 ARGB_8888 bitmap takes 64*64*4 = 16384 bytes, so the pool size rises above
    // 0.
    pool.put(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
    assertTrue(pool.getCurrentSize() > 0);
    // A moderate level alone trims nothing from the pool: the caches are cleared on top of the trim.
    main.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
    assertEquals(0, pool.getCurrentSize());
    pool.put(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
    main.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
    assertEquals(0, pool.getCurrentSize());
  }
}
