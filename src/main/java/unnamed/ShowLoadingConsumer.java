/*
 * doOnSubscribe callback that shows the parent consumer's view model loading indicator as soon as
 * the request is subscribed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShowLoadingConsumer implements Consumer<Disposable> {
    public final LapSelectConsumer parent;

    public ShowLoadingConsumer(LapSelectConsumer ctx) {
        parent = ctx;
    }

    @Override
    public void accept(Disposable disposable) {
        parent.viewModel.showLoading();
    }
}
