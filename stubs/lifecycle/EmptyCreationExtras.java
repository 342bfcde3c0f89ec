package lifecycle;

/** Stand-in for lifecycle 2.5's CreationExtras.Empty: INSTANCE, the one instance. */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
