/*
 * Groups a work scheduler, a clock delegate and a pending-work map, all set once by the
 * constructor.
 */
package app.scheduling;

import app.holder.SwitchDelegate;

import logging.LogTags;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.create("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final SwitchDelegate clock;
    /**
     * Raw HashMap with no declared key or value types, and it starts empty.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler scheduler, SwitchDelegate clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}
