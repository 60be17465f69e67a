package unnamed;

/**
 * RxBus event about the Feed tab's new-message dot. Posted with no argument when the feed's new
 * items have been seen (the dot is hidden); posted with false after a message check, so that
 * the Feed tab checks again.
 */
public class FeedMsgEvent {
    public boolean isRead;
    public boolean hideDot;

    public FeedMsgEvent() {
        this(true);
    }

    public FeedMsgEvent(boolean read) {
        this.isRead = read;
        this.hideDot = read;
    }
}
