/*
 * Configures the app's Glide setup so that image requests can be given Firebase StorageReference
 * objects directly.
 */
package com.telrira.gulfdrivingschool.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp, the app's Glide entry
 * point, from it.
 */
@GlideModule
public final class SchoolGlideModule extends AppGlideModule {

    /**
     * Lets Glide load storage references through FirebaseUI's loader.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The loader is appended rather than prepended or used to replace one, so Glide's built-in
        // loaders keep priority for their own types and this only adds a
        // StorageReference-to-InputStream path.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
