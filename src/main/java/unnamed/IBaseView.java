package unnamed;

/**
 * The three steps of setting up a screen, in this order: read the arguments, fill in the data, and
 * observe the view model.
 */
public interface IBaseView {
    void initParam();

    void initData();

    void initViewObservable();
}
