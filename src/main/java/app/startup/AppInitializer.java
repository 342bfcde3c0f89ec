package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();

    public static volatile AppInitializer instance;

    public final Context context;

    /** Initializer classes discovered from the metadata bundle. */
    public final HashSet discovered;

    /** Results of initializers that have already run, keyed by class. */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Keeps the application context so the singleton never holds on to a passed Activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built instance.
     * Once it exists, the context passed to later calls is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Collects every bundle key whose value is the startup marker string and that names an
     * Initializer class, then initializes all discovered classes.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        String startup = this.context.getString(StartupIds.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    // With a null default, keys that are missing, hold a non-string value or hold
                    // another string are skipped.
                    if (startup.equals(bundle.getString(key, null))) {
                        // A matching key that names no loadable class stops discovery with a StartupException
                        // wrapping the ClassNotFoundException.
                        Class<?> component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                // discovered keeps classes from earlier calls. Those already in initialized return
                // their cached result and do not run again.
                for (Object component : this.discovered) {
                    doInitialize((Class) component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Runs the initializer for cls after its dependencies; initializing holds the classes
     * currently being initialized so that cycles can be detected.
     */
    public final Object doInitialize(Class cls, HashSet initializing) {
        boolean isTracing = androidx.tracing.Trace.isEnabled();
        try {
            if (isTracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class still in initializing is being built higher up the current chain, so meeting it
            // again means a cycle.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            }
            HashMap initialized = this.initialized;
            Object result = null;
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Needs a no-argument constructor. Any throw here, including from dependencies
                    // or create, is rethrown wrapped in a StartupException.
                    Object initializer = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = ((Initializer) initializer).dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object next : dependencies) {
                            if (!initialized.containsKey(next)) {
                                doInitialize((Class) next, initializing);
                            }
                        }
                    }
                    result = ((Initializer) initializer).create(this.context);
                    // Only after create succeeds is the class taken off the in-progress set and
                    // its result cached.
                    initializing.remove(cls);
                    initialized.put(cls, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                // containsKey is used, so a null result from create is still treated as done.
                result = initialized.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
