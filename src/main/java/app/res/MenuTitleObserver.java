/*
 * Observes a LiveData of DataOrException values and reacts to the first one that arrives. It casts
 * the value but never reads it, so a success and a failure both lead to the same refresh. The
 * refresh goes from the activity's cached nav_view to its menu. It looks up nine drawer items by
 * id and gives each a title taken from the activity's text repository.
 */
package app.res;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.LiveData;

import com.lanvalin.replicantlib.MainActivity;
import com.google.android.material.navigation.NavigationView;

import app.firebase.result.DataOrException;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MenuTitleObserver<T> implements Observer {
   public final MainActivity activity;
   public final LiveData liveData;

   public MenuTitleObserver(MainActivity activity, LiveData liveData) {
      this.activity = activity;
      this.liveData = liveData;
   }

   // Stops observing and refreshes the navigation menu titles.
   @Override
   public final void onChanged(Object value) {
      DataOrException result = (DataOrException)value;
      // Removing observers first makes the refresh run once, because later emissions find no
      // observer. removeObservers drops every observer this activity owns on the LiveData, not
      // only this one.
      this.liveData.removeObservers(this.activity);
      NavigationView navView = (NavigationView)this.activity.findViewCached(ViewIdResources.nav_view);
      // This check and the ones after it turn a missing view, menu or item into an immediate
      // exception that names the expression, instead of a later failure inside setTitle.
      Intrinsics.checkNotNullExpressionValue(navView, "nav_view");
      Menu menu = navView.getMenu();
      Intrinsics.checkNotNullExpressionValue(menu, "nav_view.menu");
      MenuItem item = menu.findItem(ViewIdResources.nav_settings);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_settings)");
      // getTextRepository() is read again for each item, so every title shows the repository as it
      // stands when this value arrives.
      item.setTitle(this.activity.getTextRepository().menuSettings);
      item = menu.findItem(ViewIdResources.nav_premium);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_premium)");
      item.setTitle(this.activity.getTextRepository().menuPremium);
      item = menu.findItem(ViewIdResources.nav_shuffle);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_shuffle)");
      item.setTitle(this.activity.getTextRepository().menuShuffle);
      item = menu.findItem(ViewIdResources.nav_widget);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_widget)");
      item.setTitle(this.activity.getTextRepository().menuWidget);
      item = menu.findItem(ViewIdResources.nav_share);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_share)");
      item.setTitle(this.activity.getTextRepository().menuShare);
      item = menu.findItem(ViewIdResources.nav_rate);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_rate)");
      item.setTitle(this.activity.getTextRepository().menuRate);
      item = menu.findItem(ViewIdResources.nav_more);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_more)");
      item.setTitle(this.activity.getTextRepository().menuMore);
      item = menu.findItem(ViewIdResources.nav_about);
      Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.nav_about)");
      item.setTitle(this.activity.getTextRepository().menuAbout);
      // The battery item uses its own variable but goes through the same lookup, check and
      // setTitle steps as the other eight items.
      MenuItem batteryItem = menu.findItem(ViewIdResources.nav_battery);
      Intrinsics.checkNotNullExpressionValue(batteryItem, "menu.findItem(R.id.nav_battery)");
      batteryItem.setTitle(this.activity.getTextRepository().menuBattery);
   }
}
