package sleep;

/**
 * Host of the sleep dialog (MainActivity); the sleep classes cast it to MainActivity.
 */
public interface SleepHost {
}
