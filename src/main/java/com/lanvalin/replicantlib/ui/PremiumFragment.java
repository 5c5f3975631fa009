/*
 * A dialog fragment that inflates the premium layout and fills its text and action button from a
 * SettingsStrings resolved lazily. Button clicks go to a PremiumClickListener built with this
 * fragment. View lookups use an id cache kept by the fragment, and onDestroyView empties that
 * cache, so views from a destroyed layout are not returned after the layout is inflated again.
 */
package com.lanvalin.replicantlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.res.LayoutResources;
import app.res.ViewIdResources;
import app.model.SettingsStrings;
import app.video.ui.PremiumClickListener;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumFragment extends DialogFragment {
   public int pageIndex = 1;
   /**
    * Resolved through Koin on the first getState() call. NONE mode adds no locking, so the first
    * read must happen on one thread; here that is the main thread, through onViewCreated.
    */
   public final Lazy premiumState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateInitializer(this, null, null));
   /**
    * Created on the first lookup. The keys are boxed view ids and the values are the views found
    * for them.
    */
   public HashMap viewCache;

   // Looks up a view of the fragment's layout by id, caching the result.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A stored null also counts as a miss, so an id missing from the layout is searched again on
      // every call.
      if(view == null) {
         view = getView();
         // Before a view is created or after it is destroyed there is nothing to search, so null
         // is returned and nothing is cached.
         if(view == null) {
            return null;
         }

         view = view.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if(inflater != null) {
         // attachToRoot is false because a fragment's returned view is attached by the fragment
         // machinery, not by inflate.
         return inflater.inflate(LayoutResources.fragment_premium, container, false);
      } else {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      // Emptying the cache keeps findCachedView from handing back views of the old layout once a
      // new view is created.
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if(view != null) {
         TextView premiumText = (AppCompatTextView)this.findCachedView(ViewIdResources.premiumText);
         Intrinsics.checkNotNullExpressionValue(premiumText, "premiumText");
         // This first getState() call starts the Koin lookup in StateInitializer; the later call
         // reuses the stored value.
         premiumText.setText(this.getState().premium1Text);
         Button actionButton = (AppCompatButton)this.findCachedView(ViewIdResources.premiumActionButton);
         Intrinsics.checkNotNullExpressionValue(actionButton, "premiumActionButton");
         actionButton.setText(this.getState().buttonMore);
         ((AppCompatButton)this.findCachedView(ViewIdResources.premiumActionButton)).setOnClickListener(new PremiumClickListener(this));
      } else {
         Intrinsics.checkNotNullParameter(view, "view");
         throw null;
      }
   }

   // Closes the dialog, as the battery dialog does.
   public final void onStartLoading(boolean request, boolean confirm) {
      // Both parameters are ignored, and every call ends in dismiss().
      dismiss();
   }

   public final SettingsStrings getState() {
      return (SettingsStrings)this.premiumState$delegate.getValue();
   }
}
