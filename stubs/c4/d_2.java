package c4;

/** Stand-in for play-services-base's telemetry logging client (not served). */
public class d_2 extends a4.e_2 {
    public final a_2 service;

    public d_2(a_2 service) {
        this.service = service;
    }

    @Override
    public Object p() {
        return service;
    }
}
