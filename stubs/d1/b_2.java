package d1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle 2.5's CreationExtras (not in lifecycle 2.3.1): a, its values by key. */
public abstract class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
