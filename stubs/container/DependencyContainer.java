// Stand-in for Firebase components' ComponentContainer (not served here): holds nothing.
package container;

import components.ComponentKey;
import java.util.Set;
import provider.ValueProvider;

public class DependencyContainer {
    public Object get(Class c) {
        return null;
    }

    public Set getAll(Class c) {
        return null;
    }

    public ValueProvider getProvider(Class c) {
        return null;
    }

    public Object getByKey(ComponentKey k) {
        return null;
    }
}
