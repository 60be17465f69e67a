/*
 * Applies a partner selection received over RxBus to the view model. It stores the chosen ids,
 * fills up to three partner slots, then removes its own subscription so it handles only one
 * result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.stream.Collectors;

public class PartnerSelectConsumer implements Consumer<ItemHolder> {
    public final PartnerSelectAction action;

    public PartnerSelectConsumer(PartnerSelectAction action) {
        this.action = action;
    }

    @Override
    public void accept(ItemHolder holder) {
        if (holder != null && !holder.items.isEmpty()) {
            // Ids are joined by commas in list order, so items with ids 4 and 9 give "4,9"; an
            // empty list stores null, which editActivityInfo compares against the activity's ids.
            action.viewModel.selectedPartnerIds = holder.items.stream().map(item -> String.valueOf(item.getId())).collect(Collectors.joining(","));
        } else {
            action.viewModel.selectedPartnerIds = null;
        }
        if (!holder.items.isEmpty()) {
            // Only the first partner shows a name; the second and third show icons only, and slots
            // beyond the list are cleared.
            action.viewModel.partner1Name.set(holder.items.get(0).getName());
            action.viewModel.partner1Icon.set(holder.items.get(0).getIconUrl());
            action.viewModel.hasPartner1.set(true);
        } else {
            action.viewModel.hasPartner1.set(false);
            action.viewModel.partner1Name.set(null);
            action.viewModel.partner1Icon.set(null);
        }
        if (holder.items.size() > 1) {
            action.viewModel.partner2Icon.set(holder.items.get(1).getIconUrl());
            action.viewModel.hasPartner2.set(true);
        } else {
            action.viewModel.hasPartner2.set(false);
            action.viewModel.partner2Icon.set(null);
        }
        if (holder.items.size() > 2) {
            action.viewModel.partner3Icon.set(holder.items.get(2).getIconUrl());
            action.viewModel.hasPartner3.set(true);
        } else {
            action.viewModel.hasPartner3.set(false);
            action.viewModel.partner3Icon.set(null);
        }
        DisposableManager.remove(action.viewModel.trackDisposable);
    }
}
