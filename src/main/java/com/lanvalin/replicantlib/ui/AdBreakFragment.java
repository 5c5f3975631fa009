package com.lanvalin.replicantlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.lib.LayoutResources;
import app.res.ViewIdResources;
import app.model.SettingsStrings;
import g.e.b.c.u.z;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AdBreakFragment extends j.n.d.c {
    /**
     * Resolved once on first getConfig call; NONE means no locking, so access only from the main
     * thread.
     */
    public final Lazy configLazy$delegate = z.X(LazyThreadSafetyMode.NONE, new AdBreakConfigProvider(this, null, null));
    public HashMap viewCache;

    // Looks views up once and caches them by id
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        if (cachedView == null) {
            View view = this.L;
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cachedView);
        }
        return cachedView;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            return inflater.inflate(LayoutResources.fragment_ad_break, container, false);
        }
        Intrinsics.f("inflater");
        throw null;
    }

    @Override
    public void S() {
        // Drops cached views so a recreated layout is not served stale views.
        super.S();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void k0(View view, Bundle savedInstanceState) {
        // Texts are set before listeners; each lookup after the first comes from the cache.
        if (view != null) {
            AppCompatTextView headingView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.adBreakHeading);
            Intrinsics.b(headingView, "adBreakHeading");
            headingView.setText(getConfig().adBreakHeading);
            AppCompatTextView messageView = (AppCompatTextView) _$_findCachedViewById(ViewIdResources.adBreakMessage1);
            Intrinsics.b(messageView, "adBreakMessage1");
            messageView.setText(getConfig().adBreakMessage1);
            AppCompatButton actionButton = (AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakActionButton);
            Intrinsics.b(actionButton, "adBreakActionButton");
            actionButton.setText(getConfig().adBreakActionText);
            AppCompatButton premiumButton = (AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakPremiumButton);
            Intrinsics.b(premiumButton, "adBreakPremiumButton");
            premiumButton.setText(getConfig().adBreakPremiumText);
            ((AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakActionButton)).setOnClickListener(new unnamed.AdBreakClickListener(0, this));
            ((AppCompatButton) _$_findCachedViewById(ViewIdResources.adBreakPremiumButton)).setOnClickListener(new unnamed.AdBreakClickListener(1, this));
            return;
        }
        Intrinsics.f("view");
        throw null;
    }

    public final SettingsStrings getConfig() {
        return (SettingsStrings) this.configLazy$delegate.getValue();
    }
}
