package unnamed;

/**
 * A page of the comparison picker's "other lap" pager (the user's sessions on the track, or the
 * track's ranking); title is its tab.
 */
public class OtherLapItemViewModel extends BaseViewModel2<OtherLapViewModel> {
    public final String title;

    public OtherLapItemViewModel(OtherLapViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
    }
}
