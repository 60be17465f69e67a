/*
 * Reports whether pulling down and pulling up are currently allowed.
 */
package unnamed;

public interface PullCapability {
    boolean canPullDown();
    boolean canPullUp();
}
