/*
 * Fills a battery dialog with a heading, two messages and one button, all labelled from
 * SettingsStrings, and gives the button a BatteryClickListener that holds this fragment. Views
 * come from _$_findCachedViewById, which fills viewCache from getView() on demand, and
 * onDestroyView empties that cache. The strings are resolved once through configLazy$delegate and
 * then read through getConfig.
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
import app.video.ui.BatteryClickListener;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class BatteryFragment extends DialogFragment {
    /**
     * Built with this fragment as receiver; no lookup happens until getConfig first reads it, and
     * mode NONE means that first read takes no lock.
     */
    public final Lazy configLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BatteryConfigProvider(this, null, null));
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
            return inflater.inflate(LayoutResources.fragment_battery, container, false);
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
        // Each Intrinsics.checkNotNullExpressionValue check fails with the view name if the layout lacks that view.
        if (view != null) {
            AppCompatTextView headingView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.batteryHeading);
            Intrinsics.checkNotNullExpressionValue(headingView, "batteryHeading");
            // Each getConfig call returns the value resolved on the first one, so every label
            // comes from one SettingsStrings.
            headingView.setText(getConfig().batteryHeading);
            AppCompatTextView firstMessageView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.batteryMessage1);
            Intrinsics.checkNotNullExpressionValue(firstMessageView, "batteryMessage1");
            firstMessageView.setText(getConfig().batteryMessage1);
            AppCompatTextView secondMessageView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.batteryMessage2);
            Intrinsics.checkNotNullExpressionValue(secondMessageView, "batteryMessage2");
            secondMessageView.setText(getConfig().batteryMessage2);
            // The button gets its label here and is fetched again below, from the cache, to attach
            // the listener.
            AppCompatButton actionButton = (AppCompatButton) _$_findCachedViewById(ViewIdResources.batteryActionButton);
            Intrinsics.checkNotNullExpressionValue(actionButton, "batteryActionButton");
            actionButton.setText(getConfig().buttonOk);
            ((AppCompatButton) _$_findCachedViewById(ViewIdResources.batteryActionButton)).setOnClickListener(new BatteryClickListener(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Returns the Lazy's value; the first call triggers the Koin lookup through
     * BatteryConfigProvider.
     */
    public final SettingsStrings getConfig() {
        return (SettingsStrings) this.configLazy$delegate.getValue();
    }
}
