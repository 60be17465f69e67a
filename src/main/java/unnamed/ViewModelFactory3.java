/*
 * Singleton ViewModel factory that builds the sign-in, sign and password view models, each given
 * the Application and repository captured when the singleton was first created.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ViewModelFactory3 instance;
    public final Application application;
    public final AppRepository userRepository;

    private ViewModelFactory3(Application application,AppRepository userRepository) {
            this.application = application;
            this.userRepository = userRepository;
    }

    /**
     * The next getInstance call builds a new factory with a freshly provided repository.
     */
    public static void destroyInstance() {
        instance = null;
    }

      // Lazily created singleton using double-checked locking
      public static ViewModelFactory3 getInstance(Application application){
       // The application argument matters only on the first call; later calls return the existing
       // instance.
       if (instance == null) {
          synchronized (ViewModelFactory3.class){
            if (instance == null) {
                  AppRepository userRepository = RepositoryProvider.
                      provideUserRepository(application);
                  instance = new ViewModelFactory3(application,userRepository);
              }
            }
        }
        return instance;
    }

     @Override public <T extends ViewModel> T create(Class<T> modelClass) {
        T editorViewModel;
       // isAssignableFrom matches the listed class or any supertype of it, and the first matching
       // branch wins, so this order decides shared supertypes; each call creates a new instance.
       if(modelClass.isAssignableFrom(SignInViewModel.class)){
         editorViewModel = (T) new SignInViewModel(application,userRepository);
       }else  if( modelClass.isAssignableFrom(ChangePasswordViewModel2.class)){
          editorViewModel = (T) new ChangePasswordViewModel2(application,userRepository);
      }else  if( modelClass.isAssignableFrom(SignViewModel.class)){
          editorViewModel = (T) new SignViewModel(application,userRepository);
      }else  if( modelClass.isAssignableFrom(ChangePasswordViewModel.class)){
          editorViewModel =(T) new  ChangePasswordViewModel(application,userRepository);
      }else {
          // Unlisted classes get null and a logged message.
          editorViewModel = null;
          Logger5.log("Unknown ViewModel class: " + modelClass.getName());
      }

        return editorViewModel;
      }
}
