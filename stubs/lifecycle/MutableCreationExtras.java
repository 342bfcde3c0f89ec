package lifecycle;

/** Stand-in for lifecycle 2.5's MutableCreationExtras: starts with the values of another. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
