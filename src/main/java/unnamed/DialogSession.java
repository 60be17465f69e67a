package unnamed;

/**
 * One call of a Facebook share or sign-in dialog (a copy of the Facebook SDK's AppCall), which the
 * dialog's result callbacks are given to tell calls apart; they read nothing of it.
 */
public class DialogSession {
}
