package com.telrira.gulfdrivingschool;

import android.util.Log;

import androidx.lifecycle.k;
import androidx.lifecycle.p;
import androidx.lifecycle.q;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable that delivers each value set on it at most once.
 *
 * <p>Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends p<T> {

  private static final String TAG = "SingleLiveEvent";

  private final AtomicBoolean pending = new AtomicBoolean(false);
   
  @Override
  public void a(k owner, final q<? super T> observer) {

    if (d()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
    }

    // Wrap the observer so a value is only passed on while it is still pending
    super.a(owner, new q<T>() {
      @Override
      public void a(T t) {
        // compareAndSet clears the flag in the same step it tests it. So one value reaches the
        // wrapped observer at most once, even with several wrappers registered.
        if (pending.compareAndSet(true, false)) {
          observer.a(t);
        }
      }
    });
  }

  @Override
  public void a(T t) {
    // Raised before super.a so the wrapper, when called with this value, finds it pending.
    pending.set(true);
    super.a(t);
  }
}
