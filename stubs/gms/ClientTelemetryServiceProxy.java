package gms;

import android.os.IBinder;

/** Stand-in for play-services-base's telemetry service proxy (not served). */
public class ClientTelemetryServiceProxy extends BaseProxy {
    public ClientTelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
