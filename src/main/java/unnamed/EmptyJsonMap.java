package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty map behind EmptyMap.INSTANCE; equal to any empty map. */
public final class EmptyJsonMap extends AbstractMap<Object, Object> {
    public static final EmptyJsonMap INSTANCE = new EmptyJsonMap();

    private EmptyJsonMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
