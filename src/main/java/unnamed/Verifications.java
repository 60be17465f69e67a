/*
 * Static checks that fail when a condition is false or a reference is null. The boolean-only
 * verify throws VerifyException directly, while every other method formats its template with
 * Strings.lenientFormat and passes the message to VerifyFailures.fail. Formatting runs only after
 * a check fails. The fixed-arity overloads take up to two primitives or objects, and up to four
 * objects, without a varargs array.
 */
package unnamed;

import com.google.common.base.Strings;

import com.google.common.base.VerifyException;

public final class Verifications {
    private Verifications() {
    }

    /**
     * Falls back to a fixed default message when the caller supplies none.
     */
    public static <T> T verifyNotNull(T reference) {
        return verifyNotNull(reference, "expected a non-null reference");
    }

    public static <T> T verifyNotNull(T reference,
                                      String errorMessageTemplate,
                                      Object... errorMessageArgs) {
        // The reference is returned unchanged, so a call can wrap an expression inline, for
        // example x = verifyNotNull(load()).
        if (reference == null) {
            // lenientFormat fills each %s in order, appends extra arguments in square brackets and
            // leaves unmatched %s in place; for example ("id %s", 7, 8) gives "id 7 [8]".
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
        }

        return reference;
    }

    public static void verify(boolean expression) {
        if (!expression) {
            // Without a message the exception is thrown here rather than through VerifyFailures.
            throw new VerifyException();
        }
    }

    public static void verify(
            boolean expression,
            String errorMessageTemplate,
            Object... errorMessageArgs) {
        if (!expression) {
            // Argument toString calls happen only in this branch, so a passing check never formats
            // anything.
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * The primitive is boxed only inside the failure branch, when lenientFormat takes it as an
     * Object.
     */
    public static void verify(boolean b, String errorMessageTemplate, char p1) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, int p1) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, long p1) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1));
        }

    }

    /**
     * Java picks this fixed-arity form over the varargs one when exactly one reference argument is
     * passed.
     */
    public static void verify(
            boolean expression,
            String errorMessageTemplate,
            Object errorMessageArg
    ) {
        if (!expression) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }

    /**
     * The sixteen two-argument overloads cover every pairing of char, int, long and Object and
     * differ only in parameter types.
     */
    public static void verify(boolean b, String errorMessageTemplate, char p1, char p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b, String errorMessageTemplate, char p1, int p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b, String errorMessageTemplate, char p1, long p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            char p1,
            Object p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, int p1, char p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, int p1, int p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, int p1, long p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            int p1,
            Object p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, long p1, char p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, long p1, int p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(boolean b, String errorMessageTemplate, long p1, long p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            long p1,
            Object p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            char p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            int p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            long p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2));
        }

    }

    /**
     * Three or four arguments are accepted only as Objects, so primitives passed here are boxed at
     * the call, even when the check passes.
     */
    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2,
            Object p3) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3));
        }

    }

    /**
     * With more than four arguments, calls resolve to the varargs overload instead.
     */
    public static void verify(
            boolean b,
            String errorMessageTemplate,
            Object p1,
            Object p2,
            Object p3,
            Object p4) {
        if (!b) {
            VerifyFailures.fail(Strings.lenientFormat(errorMessageTemplate, p1, p2, p3, p4));
        }

    }
}
