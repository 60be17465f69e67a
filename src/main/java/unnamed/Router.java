package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The app's entry to ARouter: Router.getInstance().build(path)...navigation() and inject(this) are
 * ARouter's own.
 */
public final class Router {
    private Router() {
    }

    /**
     * The route classes that ARouter's Gradle plugin registers at build time (ARouter finds none by
     * itself where the app has no dex files to scan).
     */
    private static final String[] ROUTES = {"Root$$arouterapi", "Providers$$arouterapi",
            "Root$$modulefeed", "Root$$modulehome", "Root$$modulelite", "Root$$moduleobd",
            "Root$$moduleprofile", "Root$$modulepublic", "Root$$modulescore", "Root$$moduleshop",
            "Root$$modulesign", "Root$$modulestar", "Root$$moduletracks", "Root$$modulevideo"};

    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                String name = "com.alibaba.android.arouter.routes.ARouter$$" + route;
                // a module whose route group is not in the build is left out (ARouter has no
                // logger before init to report it)
                if (Router.class.getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
