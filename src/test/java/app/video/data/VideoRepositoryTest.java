package app.video.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.firebase.result.Converter;
import app.firebase.result.DataOrException;
import app.firebase.result.ListDeserializer;
import app.firebase.result.live.QueryLiveData;
import app.model.Video;
import app.prefs.Preferences;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.ui.HomeFragmentTest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data rules the home grid and the download rest on: snapshot mapping, value listeners, the weekly refresh. */
@RunWith(RobolectricTestRunner.class)
public class VideoRepositoryTest {

  @After
  public void tearDown() {
    System.clearProperty("firebase.database.file");
  }

  /** A snapshot maps to a Video: the deleted tag, default speed and count, incomplete cuts dropped; bad data fails. */
  @Test
  public void snapshotsMapToVideos() throws Exception {
    // x carries the tag set to true and y set to false. The 'part' cut lacks
    // alternatePortrait1080, so it is the incomplete one. tagVideos/t holds 'yes' for y, a string
    // where a flag belongs.
    HomeFragmentTest.useTree("{'videos':{"
        + "'x':{'name':'X','tags':{'-M7Hy1XwxkpVAhxK1yQa':true},'alternateVideos':{"
        + "'full':{'alternateLandscape720':'l7','alternatePortrait720':'p7','alternateLandscape1080':'l1','alternatePortrait1080':'p1'},"
        + "'part':{'alternateLandscape720':'l7','alternatePortrait720':'p7','alternateLandscape1080':'l1'}}},"
        + "'y':{'name':'Y','videoSpeed':40,'downloadCount':7,'tags':{'-M7Hy1XwxkpVAhxK1yQa':false}}},"
        + "'tagVideos':{'t':{'x':true,'y':'yes'}}}");
    VideoRepository repository = new VideoRepository();
    Video x = value(repository.fetchVideo("x")).data;
    assertTrue(x.isDeleted);
    // x has neither videoSpeed nor downloadCount in the tree, so 25 and 0 are the defaults the
    // mapping fills in.
    assertEquals(25, x.videoSpeed);
    assertEquals(0, x.downloadCount);
    assertEquals(Collections.singleton("full"), x.alternateVideos.keySet());
    Video y = value(repository.fetchVideo("y")).data;
    assertFalse(y.isDeleted);
    assertEquals(40, y.videoSpeed);
    assertEquals(7, y.downloadCount);
    assertNull(y.alternateVideos);
    // Equal videos (the same videoId) hash alike, whatever their count.
    Video counted = value(repository.fetchVideo("x")).data;
    counted.downloadCount = 5;
    assertEquals(x.hashCode(), counted.hashCode());
    // A video the tag list names but the tree lacks, and a tag entry that is no flag, come as errors, not data.
    DataOrException<Video, Exception> gone = value(repository.fetchVideo("gone"));
    assertNull(gone.data);
    assertTrue(gone.exception instanceof Converter.ConversionException);
    ListDeserializer<Object> tags = new ListDeserializer<>(new VideoSnapshotMapper());
    DataOrException<List<Object>, Exception> tagList = value(
        Transformations.map(new QueryLiveData(repository.getDatabase().b("tagVideos/t"), true), tags::apply));
    assertNull(tagList.data);
    assertTrue(tagList.exception instanceof Converter.ConversionException);
  }

  /** The download-count update (as the download joins it) raises downloadCount once and stamps modifiedDate. */
  @Test
  public void downloadCountUpdateReachesValueListeners() {
    VideoRepository repository = new VideoRepository();
    // This sample video stores downloadCount 17.
    String id = "-LWBlO34uFpdSnj4hKUp";
    List<Long> counts = new ArrayList<>();
    repository.fetchVideo(id).observeForever(result -> counts.add(result.data.downloadCount));
    g.e.d.n.f ref = repository.videosRef.f(id);
    List<Object> dates = new ArrayList<>();
    new QueryLiveData(ref.f("modifiedDate"), true).observeForever(result -> dates.add(result.data.getValue()));
    // Both listeners must report their starting values before the update; otherwise 18 could be
    // the first value seen.
    assertTrue(AppRun.until(() -> counts.size() == 1 && dates.size() == 1));
    assertEquals(Long.valueOf(17), counts.get(0));

    long before = System.currentTimeMillis();
    // Runs DownloadCountUpdater on the video node the way the download does.
    ref.a(new g.e.d.n.y.s0(ref.a_4, new g.e.d.n.n_2(ref, new DownloadCountUpdater(ref)), ref.b()));
    AppRun.idle(1000);
    assertEquals(Long.valueOf(18), counts.get(counts.size() - 1));
    // Only 17 and 18 may appear at all; a second increment would show 19.
    assertTrue(counts.toString(), counts.stream().allMatch(c -> c == 17 || c == 18));
    long date = (Long) dates.get(dates.size() - 1);
    // The stamp must fall between the moment before the update and now.
    assertTrue(date >= before && date <= System.currentTimeMillis());
  }

  /** Weekly refresh: a stamp younger than a week keeps offline-first reads; an older one refreshes and stamps now. */
  @Test
  public void staleCheckRefreshesOncePerWeek() {
    VideoRepository repository = new VideoRepository();
    SharedPreferences prefs = ((Preferences) repository.prefs$delegate.getValue()).preferences;
    // 86,400,000 ms = 24 × 3600 × 1000, one day.
    long day = 86_400_000L;
    // Six days old is under a week: no refresh, and the stamp stays as written.
    long recent = System.currentTimeMillis() - 6 * day;
    prefs.edit().putLong("time_videos", recent).commit();
    repository.checkStaleVideos();
    assertFalse(repository.shouldRefresh);
    assertEquals(recent, prefs.getLong("time_videos", 0));

    long before = System.currentTimeMillis();
    // Eight days old is past the week: refresh, and a new stamp no earlier than before.
    prefs.edit().putLong("time_videos", before - 8 * day).commit();
    repository.checkStaleVideos();
    assertTrue(repository.shouldRefresh);
    assertTrue(prefs.getLong("time_videos", 0) >= before);
  }

  /**
   * Returns the latest value once at least one has arrived. The observer stays attached, so later
   * values keep adding to the list.
   */
  private static <T> T value(LiveData<T> data) {
    List<T> values = new ArrayList<>();
    data.observeForever(values::add);
    assertTrue(AppRun.until(() -> !values.isEmpty()));
    return values.get(values.size() - 1);
  }
}
