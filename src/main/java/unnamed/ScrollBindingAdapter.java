package unnamed;

/**
 * Another name of PageScrollCommands (onScrollChangeCommand of a ViewPager).
 */
public class ScrollBindingAdapter extends PageScrollCommands {
}
