package listener;

/** Implemented by the activity that hosts the home and settings fragments (HomeActivity). */
public interface FragmentListener {
}
