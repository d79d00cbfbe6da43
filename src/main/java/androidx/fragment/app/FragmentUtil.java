package androidx.fragment.app;

/**
 * Reaches FragmentManager's package-private parent, which code outside androidx.fragment.app
 * cannot read.
 */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    /** The fragment that hosts this manager's fragments, or null for an activity's manager. */
    public static Fragment getFragmentManagerParent(FragmentManager fragmentManager) {
        return fragmentManager == null ? null : fragmentManager.getParent();
    }
}
