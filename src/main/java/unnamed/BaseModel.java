package unnamed;

/**
 * Base of the models (repositories) the view models work through.
 */
public class BaseModel {
    public BaseModel() {
    }

    /**
     * Called when the view model that holds the model is cleared.
     */
    public void onCleared() {
    }
}
