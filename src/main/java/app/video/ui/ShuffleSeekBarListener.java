/*
 * Seek bar listener for ShuffleFragment in which only b has a body. b refreshes the fragment's
 * label and, when the shuffle action switch is on, marks shouldApply.
 */
package app.video.ui;

import androidx.appcompat.widget.SwitchCompat;

import app.res.ViewIdResources;

import com.lanvalin.replicantlib.ui.ShuffleFragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleSeekBarListener implements DiscreteSeekBar.g_2 {
    @Override
    public void a(DiscreteSeekBar seekBar) {
    }

    @Override
    public void c(DiscreteSeekBar seekBar) {
    }

    @Override
    public void b(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        ShuffleFragment shuffleFragment = this.fragment;
        ShuffleFragment.refreshLabel(shuffleFragment);
        SwitchCompat actionButton = (SwitchCompat) this.fragment.findViewCached(ViewIdResources.shuffleActionButton);
        // checkNotNullExpressionValue throws if the switch view is not found.
        Intrinsics.checkNotNullExpressionValue(actionButton, "shuffleActionButton");
        // This listener only ever sets shouldApply to true, and it does not read value or
        // fromUser.
        if (actionButton.isChecked()) {
            this.fragment.shouldApply = true;
        }

    }

    public ShuffleSeekBarListener(ShuffleFragment fragment) {
        this.fragment = fragment;
    }

    public final ShuffleFragment fragment;
}
