/*
 * Adds the same fixed gap on all four sides of every item in a RecyclerView. Neighbouring items
 * therefore sit twice that far apart: with spacing 8, two cells are 16 apart, and the outer cells
 * are 8 from the list edge.
 */
package app.player;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }
        int value = this.spacing;
        rect.bottom = value;
        rect.top = value;
        rect.left = value;
        rect.right = value;
    }
}
