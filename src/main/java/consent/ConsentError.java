/*
 * Immutable pair of a numeric error code and its message, handed to consent failure callbacks.
 */
package consent;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
