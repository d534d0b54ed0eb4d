package com.telrira.gulfdrivingschool.util;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.ui.review.ReviewAdapter;
import com.telrira.gulfdrivingschool.util.glide.GlideRequestManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

public final class ViewBindings {
    public static void setImageFromResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /**
     * A null or empty url leaves the view's current image as it is.
     */
    public static void loadImageFromStorage(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            // Storage paths are made absolute, for example "signs/a.png" becomes "/signs/a.png".
            StorageReference storageReference = FirebaseStorage.getInstance().getReference("/" + url);
            GlideRequestManager.with(view.getContext())
            .load(storageReference)
                    .into(view);
        }
    }

    public static void setReviewItems(RecyclerView view, List<Object> reviewItems) {
        // Throws ClassCastException if the adapter is not a ReviewAdapter. A missing adapter is
        // ignored.
        ReviewAdapter adapter = (ReviewAdapter) view.getAdapter();
        if (adapter != null)
            adapter.submitList(reviewItems);
    }

}
