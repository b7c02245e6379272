package consent;

import params.ParamHolder;

public final class ConsentInfo {
    public final boolean formAvailable;
    public final String message;
    public final ConsentStatus status;

    /**
     * Casts params.first to String and params.second to ConsentStatus; any other type throws
     * ClassCastException.
     */
    public ConsentInfo(ParamHolder params) {
        this.formAvailable = params.flag;
        this.message = (String) params.first;
        this.status = (ConsentStatus) params.second;
    }
}
