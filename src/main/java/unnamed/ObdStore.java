package unnamed;

/** Another name of PreferenceStore (called from Kotlin): hands on to it. */
public final class ObdStore {
    private ObdStore() {
    }

    public static PreferenceStore getOBD(String id) {
        return PreferenceStore.getOBD(id);
    }

    public static PreferenceStore getOBDMain() {
        return PreferenceStore.getOBDMain();
    }
}
