package unnamed;

/** LemonBubble's key listener: told of a key pressed while the bubble is shown. */
public interface BubbleKeyListener {
    void onKeyDown(BubbleInfo info, BubbleView2 bubbleView);
}
