// Stand-in for app-update's AppUpdateManager dagger factory (internal to a served library, out of reach here).
package updatefactory;

import inject.ValueProvider;

public class UpdateManagerFactory {
    public UpdateManagerFactory(ValueProvider a, ValueProvider b, ValueProvider c) {
    }
}
