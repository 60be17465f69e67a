/*
 * Handles the partner button: it opens the partner list with the current comma-joined selection,
 * then replaces the shared trackDisposable with a subscription waiting on RxBus for the picked
 * ItemHolder.
 */
package unnamed;

public class PartnerSelectAction implements VoidCallback {
    public final CreateActivityViewModel viewModel;

    public PartnerSelectAction(CreateActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Router.getInstance().build("/tracks/EventPartnerListActivity").withString("selectIds", viewModel.selectedPartnerIds).navigation();
        DisposableManager.remove(viewModel.trackDisposable);
        viewModel.trackDisposable = RxBus.getDefault().toObservable(ItemHolder.class).subscribe(new PartnerSelectConsumer(this));
        DisposableManager.add(viewModel.trackDisposable);
    }
}
