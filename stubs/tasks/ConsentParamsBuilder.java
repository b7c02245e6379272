// Stand-in for the User Messaging Platform's ConsentRequestParameters.Builder (not served here).
package tasks;

import consent.ConsentStatus;
import params.ParamHolder;

public class ConsentParamsBuilder extends ParamHolder {
    public boolean underAge;
    public ConsentStatus debugSettings;

    public ConsentParamsBuilder(int kind) {
    }
}
