/*
 * Static helpers that put images and lists into views. They set an integer image resource, load a
 * Firebase Storage path through the app's GlideApp, load an asset path through Glide, or submit a
 * list to a RecyclerView's ReviewAdapter. loadImage and bindItems only forward to
 * loadImageFromStorage and setReviewItems.
 */
package com.telrira.gulfdrivingschool.util;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrira.gulfdrivingschool.ui.review.ReviewAdapter;
import com.telrira.gulfdrivingschool.util.glide.GlideApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

public final class ViewBindings {
    public static void setImageFromResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void loadImageFromStorage(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            // A leading slash is prepended so the path is taken from the storage root. A null or
            // empty url skips loading and leaves the view's current image unchanged.
            StorageReference storageReference = FirebaseStorage.getInstance().getReference("/" + url);
            GlideApp.with(view.getContext())
            .load(storageReference)
                    .into(view);
        }
    }

    /**
     * Shows an image from the app's assets, for example "flags/AE.png". A null or empty path leaves
     * the view's current image as it is.
     */
    public static void setImagePath(ImageView view, String path) {
        if (path != null && !path.isEmpty()) {
            Glide.with(view.getContext())
                    .load("file:///android_asset/" + path)
                    .into(view);
        }
    }

    public static void loadImage(ImageView view, String url) {
        loadImageFromStorage(view, url);
    }

    public static void bindItems(RecyclerView view, List<Object> items) {
        setReviewItems(view, items);
    }

    public static void setReviewItems(RecyclerView view, List<Object> reviewItems) {
        // The cast throws ClassCastException if the RecyclerView holds a different adapter type.
        // When no adapter is set, the list is silently dropped.
        ReviewAdapter adapter = (ReviewAdapter) view.getAdapter();
        if (adapter != null)
            adapter.submitList(reviewItems);
    }

}
