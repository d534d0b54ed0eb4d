package com.telrira.gulfdrivingschool.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * The app's Glide entry point: loads images named by storage references.
 */
public final class GlideRequestManager {
    /** The Glide instance FirebaseUI's loader is registered on. */
    private static Glide registeredOn;

    private final RequestManager requestManager;

    private GlideRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static GlideRequestManager with(Context context) {
        registerStorageLoader(Glide.get(context));
        return new GlideRequestManager(Glide.with(context));
    }

    /**
     * Lets Glide load storage references through FirebaseUI's loader, once per Glide instance (no
     * annotation processor runs in this build to register it from a Glide module).
     */
    private static synchronized void registerStorageLoader(Glide glide) {
        if (registeredOn != glide) {
            glide.getRegistry().append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
            registeredOn = glide;
        }
    }

    /**
     * Loads the stored file the reference names.
     */
    public RequestBuilder<Drawable> load(StorageReference storageReference) {
        return requestManager.load(storageReference);
    }
}
