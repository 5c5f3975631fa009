// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar: a SeekBar with the library's listener and indicator text.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Unlike the library's DiscreteSeekBar, which extends View, this stub extends SeekBar, so
 * SeekBar's own methods and listener are reachable too.
 */
public class DiscreteSeekBar extends SeekBar {
    private String indicatorFormatter;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The format (String.format with the value) of the bubble shown while dragging. */
    public void setIndicatorFormatter(String formatter) {
        // The format is only stored, because this stub draws no indicator bubble while dragging.
        this.indicatorFormatter = formatter;
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    /** OnProgressChangeListener under its obfuscated name: b = onProgressChanged, c = onStartTrackingTouch, a = onStopTrackingTouch. */
    public interface g_2 extends OnProgressChangeListener {
        void b(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void c(DiscreteSeekBar seekBar);

        void a(DiscreteSeekBar seekBar);

        @Override
        default void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            b(seekBar, value, fromUser);
        }

        @Override
        default void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            c(seekBar);
        }

        @Override
        default void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            a(seekBar);
        }
    }
}
