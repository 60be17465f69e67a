/*
 * Keeps one shared instance that walks a fixed list of class names, once for the early hook and
 * once for the later one. Each pass creates a new instance by reflection, so the two hooks of a
 * module run on different objects.
 */
package unnamed;

import android.app.Application;

/**
 * Runs the start-up hooks of every module. The modules are named, not linked: a module whose
 * class is not in the program is skipped.
 */
public class ModuleManager {
    private static final String[] MODULES = {
            "com.lanrania.sign.SignModuleInit",
            "com.lanrania.publics.PublicModuleInit",
            "com.lanrania.profile.ProfileModuleInit",
            "com.lanrania.star.StarModuleInit",
            "com.lanrania.tracks.TracksModuleInit",
            "com.lanrania.feed.FeedModuleInit",
            "com.lanrania.score.ScoreModuleInit",
            "com.lanrania.video.VideoModuleInit",
    };

    private static final ModuleManager INSTANCE = new ModuleManager();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public void initModuleAhead(Application application) {
        for (String name : MODULES) {
            IModuleInit init = create(name);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    public void initModuleLow(Application application) {
        for (String name : MODULES) {
            IModuleInit init = create(name);
            if (init != null) {
                init.onInitLow(application);
            }
        }
    }

    /**
     * The named class needs a public no-argument constructor. A missing class is logged as a
     * warning, and instantiation or access failures are logged as errors. Both return null, which
     * the callers skip, so one failing module does not stop the rest.
     */
    private static IModuleInit create(String name) {
        try {
            return (IModuleInit) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            Logger2.w("module not in the program: " + name);
        } catch (InstantiationException | IllegalAccessException e) {
            Logger2.e("module init failed: " + name, e);
        }
        return null;
    }
}
