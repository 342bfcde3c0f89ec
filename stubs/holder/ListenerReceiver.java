package holder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playcore.util.ListenerRegistry;

/**
 * Stand-in for Play Core's broadcast receiver of a listener registry (kind 10). The registry
 * declares no hook for a received broadcast, so one is taken and nothing more is done.
 */
public final class ListenerReceiver extends BroadcastReceiver {
    public final ListenerRegistry registry;
    public final int kind;

    public ListenerReceiver(ListenerRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
