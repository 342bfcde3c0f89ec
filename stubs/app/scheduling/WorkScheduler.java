package app.scheduling;

/**
 * Stand-in for WorkManager's GreedyScheduler (WorkManager is not served), which owns a
 * DelayedWorkTracker.
 */
public class WorkScheduler {
}
