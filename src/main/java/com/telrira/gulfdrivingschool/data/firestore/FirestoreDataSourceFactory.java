/*
 * Supplies FirestoreDataSource to the DI graph through the raw Factory interface. get() returns
 * Object by forwarding to provide(), which calls the static newInstance() and its no-argument
 * constructor, so callers of get() must cast the result.
 */
package com.telrira.gulfdrivingschool.data.firestore;

import dagger.internal.Factory;

/**
 * Has no dependencies, so create() returns one shared factory. provide() still builds a new
 * FirestoreDataSource each time.
 */
public final class FirestoreDataSourceFactory implements Factory {
    private static final FirestoreDataSourceFactory instance = new FirestoreDataSourceFactory();

    @Override
    public Object get() {
        return provide();
    }

    public FirestoreDataSource provide() {
        return newInstance();
    }

    public static FirestoreDataSource newInstance() {
        return new FirestoreDataSource();
    }

    public static FirestoreDataSourceFactory create() {
        return instance;
    }
}
