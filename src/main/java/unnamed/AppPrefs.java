package unnamed;

/** Another name of PreferenceStore (called from Kotlin): hands on to it. */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }

    public static PreferenceStore getOBD(String id) {
        return PreferenceStore.getOBD(id);
    }
}
