package com.lanvalin.replicantlib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import com.lanvalin.replicantlib.services.ShareContentReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Drawer items that leave the app: share, rate and more apps.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerLinksTest {

  /** Drawer Share opens a chooser for the app link; the chosen app comes back to ShareContentReceiver. */
  @Test
  public void shareOpensChooserAndLogsChoice() throws Exception {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_share);
    // getNextStartedActivity removes the intent it returns, so each call gets the next one.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The title extra is a CharSequence.
    assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("https://sample.page.link/app", send.getStringExtra(Intent.EXTRA_TEXT));

    // The system reports the picked app through the chooser's IntentSender (its extra's name on SDK 35).
    IntentSender sender = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
    ComponentName picked = new ComponentName("com.example.mail", "com.example.mail.Compose");
    // Fills in the chosen component the way the system does when the user picks an app.
    sender.sendIntent(main, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked), null, null);
    // The result comes back as a broadcast, so the looper runs before the log is checked.
    AppRun.idle(300);
    assertTrue(logged("Replica", "Share completed using: " + picked));
    assertTrue(logged("FirebaseAnalytics", "event share_complete"));
  }

  /** ShareContentReceiver without a chosen app (the extra is missing) still logs the share. */
  @Test
  public void shareWithoutChosenAppStillLogged() {
    AppRun.main();
    // An intent with no EXTRA_CHOSEN_COMPONENT logs the component as "null".
    new ShareContentReceiver().onReceive(org.robolectric.RuntimeEnvironment.getApplication(), new Intent());
    assertTrue(logged("Replica", "Share completed using: null"));
    assertTrue(logged("FirebaseAnalytics", "event share_complete"));
  }

  /** Drawer Rate opens the store page of this app; More apps opens the developer page. */
  @Test
  public void rateAndMoreAppsOpenStorePages() {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_rate);
    Intent rate = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.lanvalin.replicantlib", rate.getDataString());
    UserSteps.drawer(main, R.id.nav_more);
    Intent more = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, more.getAction());
    assertEquals("https://play.google.com/store/apps/developer?id=Sample", more.getDataString());
  }

  private static boolean logged(String tag, String msg) {
    // The message must match exactly.
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
  }
}
