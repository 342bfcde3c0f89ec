package c4;

import android.os.IBinder;

/** Stand-in for play-services-base's telemetry service proxy (not served). */
public class a_2 extends com.google.android.gms.internal.ads.vc {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
