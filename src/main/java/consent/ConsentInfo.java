package consent;

import params.ParamHolder;

public final class ConsentInfo {
    public final boolean formAvailable;
    public final String message;
    public final ConsentStatus status;

    /**
     * Casts set.first to String and set.second to ConsentStatus; any other type throws
     * ClassCastException.
     */
    public ConsentInfo(ParamHolder set) {
        this.formAvailable = set.flag;
        this.message = (String) set.first;
        this.status = (ConsentStatus) set.second;
    }
}
