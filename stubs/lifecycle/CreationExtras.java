package lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle 2.5's CreationExtras (not in lifecycle 2.3.1): map, its values by key. */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
