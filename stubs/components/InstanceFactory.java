// Stand-in for Firebase components' ComponentFactory (not served here).
package components;

import container.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer c);
}
