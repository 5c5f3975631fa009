/*
 * Click handler that dismisses the BatteryFragment it was built with; it does not read the clicked
 * view.
 */
package app.video.ui;

import android.view.View;

import com.lanvalin.replicantlib.ui.BatteryFragment;

public final class BatteryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public BatteryClickListener(BatteryFragment fragment) {
        this.fragment = fragment;
    }

    public final BatteryFragment fragment;
}
