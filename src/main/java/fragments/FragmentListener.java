package fragments;

/**
 * Marks the activity that hosts the station fragments (MainActivity).
 */
public interface FragmentListener {
}
