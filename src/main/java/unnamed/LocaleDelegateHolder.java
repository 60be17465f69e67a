package unnamed;

public abstract class LocaleDelegateHolder {

    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final LocaleDelegate platformLocaleDelegate = LocaleDelegateFactory.createPlatformLocaleDelegate();

    public static final LocaleDelegate getPlatformLocaleDelegate() {
        return platformLocaleDelegate;
    }
}
