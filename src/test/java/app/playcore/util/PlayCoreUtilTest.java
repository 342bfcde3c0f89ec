/*
 * Tests three small utilities. ScopedProvider memoises a wrapped provider, CallbackTask routes a
 * failure in execute to its FailureListener, and ListenerRegistry ties a broadcast receiver on the
 * application context to whether it has listeners. Registered receivers are counted through the
 * Robolectric shadow of the application.
 */
package app.playcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.IntentFilter;

import app.listener3.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tasks.FailureListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayCoreUtilTest {

    @Test
    public void scopedProviderComputesOnceAndCachesNull() {
        int[] calls = {0};
        Provider scoped = ScopedProvider.scopeOf(() -> {
            calls[0]++;
            return null;
        });
        assertNull(scoped.get());
        assertNull(scoped.get());
        // The wrapped lambda ran only once although it returned null, so null is cached like any
        // other value.
        assertEquals(1, calls[0]);
        // Wrapping a provider that is already scoped returns that same provider instead of adding
        // a second layer.
        assertSame(scoped, ScopedProvider.scopeOf(scoped));
    }

    @Test
    public void scopedProviderRecursionWithAnotherResultFails() {
        ScopedProvider[] self = new ScopedProvider[1];
        int[] depth = {0};
        // The first call re-enters get. That inner call sees depth 1 and yields "inner", then the
        // outer call finishes with "inner!", a different result, so get throws.
        self[0] = new ScopedProvider(() -> depth[0]++ == 0 ? self[0].get() + "!" : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }

    @Test
    public void callbackTaskHandsItsExceptionToTheCallback() {
        List<Exception> failures = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        new CallbackTask(new FailureListener() {
            @Override
            public void onFailure(Exception exception) {
                failures.add(exception);
            }
        }) {
            @Override
            public void execute() {
                throw boom;
            }
        }.run();
        // run did not rethrow: the thrown instance itself reached onFailure, exactly once.
        assertEquals(List.of(boom), failures);
    }

    @Test
    public void registryKeepsItsReceiverOnlyWhileListenersExist() {
        Context context = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter("install.state");
        ListenerRegistry registry = new ListenerRegistry(new Logger("test"), filter, context) {};
        List<Object> got = new ArrayList<>();
        int before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        ResultCallback first = got::add;
        ResultCallback second = got::add;

        registry.addListener(first);
        registry.addListener(second);
        assertNotNull(registry.receiver);
        // Two listeners share one receiver, so the registered count rose by exactly one.
        assertEquals(before + 1, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        registry.notifyListeners("state");
        assertEquals(List.of("state", "state"), got);

        // Removing one of two listeners keeps the receiver. Only removing the last one unregisters
        // it and nulls the field.
        registry.removeListener(first);
        assertNotNull(registry.receiver);
        registry.removeListener(second);
        assertNull(registry.receiver);
        assertEquals(before, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        assertThrows(NullPointerException.class, () -> registry.addListener(null));
    }
}
