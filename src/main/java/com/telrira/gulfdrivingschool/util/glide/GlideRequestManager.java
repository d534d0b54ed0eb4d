package com.telrira.gulfdrivingschool.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.storage.StorageReference;

/**
 * The app's Glide entry point: loads images named by storage references.
 */
public final class GlideRequestManager {
    private final RequestManager requestManager;

    private GlideRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static GlideRequestManager with(Context context) {
        return new GlideRequestManager(Glide.with(context));
    }

    /**
     * Loads the stored file the reference names.
     */
    public RequestBuilder<Drawable> load(StorageReference storageReference) {
        return requestManager.load(storageReference.getFile());
    }
}
