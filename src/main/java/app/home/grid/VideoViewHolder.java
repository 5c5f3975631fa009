/*
 * Holds one grid cell and looks up its image view once, when the holder is created, so binding
 * reuses the cached view.
 */
package app.home.grid;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIdResources;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imageView;

    public VideoViewHolder(View view) {
        super(view);
        View gridImage = view.findViewById(ViewIdResources.gridImageView);
        Intrinsics.checkNotNullExpressionValue(gridImage, "itemView.findViewById(R.id.gridImageView)");
        // The cast throws ClassCastException if the layout's gridImageView is not an
        // AppCompatImageView.
        this.imageView = (AppCompatImageView) gridImage;
    }
}
