/*
 * Provides one shared instance, built during class initialization, that holds a TaskExecutor
 * reachable through its executor field.
 */
package app.status;

import android.os.Looper;

import app.task.TaskExecutor;

public final class MainExecutor {
	public static final MainExecutor instance = new MainExecutor(new TaskExecutor(16, 0), Looper.getMainLooper());


	public final TaskExecutor executor;

	public MainExecutor(final TaskExecutor executor, final Looper looper) {
		this.executor = executor;
	}
}
