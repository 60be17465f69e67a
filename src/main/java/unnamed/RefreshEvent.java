package unnamed;

/**
 * RxBus event: a session was imported and attached to a track or event, so lists of sessions
 * should be reloaded.
 */
public class RefreshEvent {
}
