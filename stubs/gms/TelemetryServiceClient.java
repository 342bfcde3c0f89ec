package gms;

/** Stand-in for play-services-base's telemetry logging client (not served). */
public class TelemetryServiceClient extends GmsClient {
    public final ClientTelemetryServiceProxy service;

    public TelemetryServiceClient(ClientTelemetryServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
