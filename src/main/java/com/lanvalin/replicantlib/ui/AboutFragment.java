/*
 * Shows a dialog and fills one text view with the about message from SettingsStrings. onCreateView
 * inflates the layout, and onViewCreated finds the text view through a per-fragment id cache and
 * sets its text. onDestroyView empties that cache, so a recreated view is not served views from
 * the old one.
 */
package com.lanvalin.replicantlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class AboutFragment extends DialogFragment {
    /**
     * Built with this fragment as receiver; the Koin lookup runs on the first getValue and its
     * result is kept afterwards. Mode NONE adds no locking, so reads must stay on one thread, as
     * the lifecycle callbacks here do.
     */
    public final Lazy config$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AboutConfigProvider(this, null, null));
    /**
     * Id-to-view map, null until the first lookup and emptied when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater reaches the Kotlin null-parameter check, which throws a
        // NullPointerException naming the parameter before the throw null below.
        if (inflater != null) {
            return inflater.inflate(LayoutResources.fragment_about, container, false);
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed, so they are dropped here and a
        // later view starts with an empty cache.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View messageView = null;
        if (view != null) {
            int aboutMessage = ViewIdResources.aboutMessage;
            // Views are looked up once and then served from the cache
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View cachedView = (View) this.viewCache.get(Integer.valueOf(aboutMessage));
            // On a miss the view is found under getView() and stored; if getView() is null,
            // messageView stays null and the not-null check below throws with the name
            // aboutMessage.
            if (cachedView == null) {
                View rootView = getView();
                if (rootView != null) {
                    messageView = rootView.findViewById(aboutMessage);
                    this.viewCache.put(Integer.valueOf(aboutMessage), messageView);
                }
            } else {
                messageView = cachedView;
            }
            AppCompatTextView messageText = (AppCompatTextView) messageView;
            Intrinsics.checkNotNullExpressionValue(messageText, "aboutMessage");
            messageText.setText(((SettingsStrings) this.config$delegate.getValue()).aboutMessage);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
