/*
 * Connects a ViewPager's page-change callbacks to three binding commands, any of which may be
 * null. onScrollChangeCommand registers one listener. Each callback passes its arguments to its
 * own command and skips commands that are null. The listener keeps the latest scroll state, so
 * every PageScrollEvent carries the state in effect while the page moves.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PageScrollCommands {

    public static void onScrollChangeCommand(ViewPager viewPager,
                                             BindingCommand<PageScrollEvent> scrolledCommand,
                                             BindingCommand<Integer> selectedCommand,
                                             BindingCommand<Integer> stateCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Latest value from onPageScrollStateChanged; it reads 0 until the first state change
            // arrives.
            public int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrolledCommand != null) {
                    scrolledCommand.execute(new PageScrollEvent(position, positionOffset, positionOffsetPixels, state));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (selectedCommand != null) {
                    selectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored before the command runs, and even when stateCommand is null, so that
                // later onPageScrolled events report it.
                this.state = state;
                if (stateCommand != null) {
                    stateCommand.execute(state);
                }
            }
        });
    }

    public static class PageScrollEvent {
        public float position;
        public float offset;
        public int offsetPixels;
        public int state;

        public PageScrollEvent(float position, float offset, int offsetPixels, int state) {
            this.offset = offset;
            this.position = position;
            this.offsetPixels = offsetPixels;
            this.state = state;
        }
    }
}
