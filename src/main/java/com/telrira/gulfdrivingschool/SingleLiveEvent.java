package com.telrira.gulfdrivingschool;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable that delivers each value set on it at most once.
 *
 * <p>Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  private static final String TAG = "SingleLiveEvent";

  private final AtomicBoolean pending = new AtomicBoolean(false);
   
  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
    }

    // Wrap the observer so a value is only passed on while it is still pending
    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(T t) {
        // compareAndSet clears the flag in the same step it tests it. So one value reaches the
        // wrapped observer at most once, even with several wrappers registered.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public void setValue(T t) {
    // Raised before super.setValue so the wrapper, when called with this value, finds it pending.
    pending.set(true);
    super.setValue(t);
  }
}
