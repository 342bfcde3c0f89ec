package a4;

/** Stand-in for play-services-base's GmsClient (not served): p() is its connected service. */
public abstract class e_2 implements i_2 {
    public abstract Object p();
}
