package unnamed;

import com.google.common.base.VerifyException;

/**
 * Failure of a Verifications check: throws VerifyException with the formatted message.
 */
public final class VerifyFailures {
    private VerifyFailures() {
    }

    public static void fail(String message) {
        throw new VerifyException(message);
    }
}
