/*
 * Checks SingleLiveEvent with two observers on an inline lifecycle owner set straight to RESUMED.
 * The owner is active from the start, so each setValue is delivered at once on the test thread.
 */
package com.telrira.gulfdrivingschool;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rule the chooser dialogs and screen events rest on: each value is delivered once. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eachValueReachesOneObserverOnceAndIsNotReplayed() {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
        List<Integer> first = new ArrayList<>();
        List<Integer> second = new ArrayList<>();
        event.observe(owner, first::add);
        event.observe(owner, second::add);

        event.setValue(1);
        // The sum is 1, not 2: the value reaches exactly one of the two observers, and the test
        // does not fix which one.
        assertEquals(1, first.size() + second.size());

        List<Integer> late = new ArrayList<>();
        event.observe(owner, late::add);
        // A value already consumed is not replayed to an observer added later. Plain LiveData
        // would hand the late observer 1 at once.
        assertEquals(0, late.size());

        event.setValue(2);
        // The total goes from 1 to 2, so value 2 again reaches exactly one of the three observers.
        assertEquals(2, first.size() + second.size() + late.size());
    }
}
