/*
 * Fills an ad-break dialog with a heading, a message and two buttons whose labels come from
 * SettingsStrings, and attaches click listeners to both buttons. Views come from
 * _$_findCachedViewById, which fills viewCache from getView() on demand, and onDestroyView empties
 * that cache. The strings are resolved once through configLazy$delegate and then read through
 * getConfig.
 */
package com.lanvalin.replicantlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.res.LayoutResources;
import app.res.ViewIdResources;
import app.model.SettingsStrings;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class AdBreakFragment extends DialogFragment {
    /**
     * Built with this fragment as receiver; no lookup happens until getConfig first reads it, and
     * mode NONE means that first read takes no lock.
     */
    public final Lazy configLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdBreakConfigProvider(this, null, null));
    public HashMap viewCache;

    // Looks views up once and caches them by id
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (cachedView == null) {
            View view = getView();
            // Before the view exists, or once it is gone, nothing is stored and null is returned.
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cachedView);
        }
        return cachedView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            return inflater.inflate(LayoutResources.fragment_ad_break, container, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed; dropping them keeps a new view
        // from getting stale entries.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            AppCompatTextView headingView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.adBreakHeading);
            Intrinsics.checkNotNullExpressionValue(headingView, "adBreakHeading");
            // Each getConfig call returns the value resolved on the first one, so all four labels
            // come from one SettingsStrings.
            headingView.setText(getConfig().adBreakHeading);
            AppCompatTextView messageView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.adBreakMessage1);
            Intrinsics.checkNotNullExpressionValue(messageView, "adBreakMessage1");
            messageView.setText(getConfig().adBreakMessage);
            // Both buttons are fetched again below, from the cache, to attach listeners of one
            // type: one built with 0 for this action button and one with 1 for the premium button,
            // each holding this fragment.
            AppCompatButton actionButton = (AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakActionButton);
            Intrinsics.checkNotNullExpressionValue(actionButton, "adBreakActionButton");
            actionButton.setText(getConfig().buttonWatch);
            AppCompatButton premiumButton = (AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakPremiumButton);
            Intrinsics.checkNotNullExpressionValue(premiumButton, "adBreakPremiumButton");
            premiumButton.setText(getConfig().buttonUpgrade);
            ((AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakActionButton)).setOnClickListener(new unnamed.AdBreakClickListener(0, this));
            ((AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakPremiumButton)).setOnClickListener(new unnamed.AdBreakClickListener(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Returns the Lazy's value; the first call triggers the Koin lookup through
     * AdBreakConfigProvider.
     */
    public final SettingsStrings getConfig() {
        return (SettingsStrings) this.configLazy$delegate.getValue();
    }
}
