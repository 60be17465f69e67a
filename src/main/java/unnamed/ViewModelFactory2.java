/*
 * Provides one shared factory that creates a fixed set of view models, each given the Application
 * and the single repository from RepositoryProvider.providePublicRepository. getInstance creates
 * it lazily with double-checked locking on the volatile INSTANCE, and destroyInstance clears it so
 * that the next call builds a fresh factory and repository.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanrania.publics.ui.viewmodel.CountryPickerViewModel;

/**
 * 自定义ViewModelFactory
 */
public class ViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {

    public static volatile ViewModelFactory2 INSTANCE;
    public final Application application;
    public final CarBrandModel repository;

    public static ViewModelFactory2 getInstance(Application application) {
        // While an instance exists, the Application passed on later calls is ignored.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory2(application, RepositoryProvider.providePublicRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ViewModelFactory2(Application application, CarBrandModel repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when the requested class is the listed class or one of its
        // supertypes, and the first match in this order wins.
        if (modelClass.isAssignableFrom(SettingsViewModel2.class)) {
            return (T) new SettingsViewModel2(application, repository);
        } else if (modelClass.isAssignableFrom(CarBrandPresenter.class)) {
            return (T) new CarBrandPresenter(application, repository);
        } else if (modelClass.isAssignableFrom(GarageSelectViewModel.class)) {
            return (T) new GarageSelectViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CountryPickerViewModel.class)) {
            return (T) new CountryPickerViewModel(application, repository);
        }
        // An unlisted class is logged, and null is returned instead of an exception being thrown.
        Logger5.log("Unknown ViewModel class: " + modelClass.getName());
        return null;
    }

}
