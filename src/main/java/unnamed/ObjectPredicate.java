package unnamed;

import java.util.Objects;

/**
 * Represents a predicate (Object-valued function that returns {@code boolean}) and does not use
 * generics.
 */
public interface ObjectPredicate {

    /**
     * Evaluates this predicate on the given parameter.
     *
     * @param t The function argument
     * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
     */
    boolean test(Object t);

    /**
     * Returns a composed predicate that represents a short-circuiting logical AND of this predicate
     * and another. When evaluating the composed predicate, if this predicate is {@code false}, then
     * the {@code other} predicate is not evaluated.
     *
     * <p>Any exceptions thrown during evaluation of either predicate are relayed to the caller; if
     * evaluation of this predicate throws an exception, the {@code other} predicate will not be
     * evaluated.
     *
     * @param other A predicate that will be logically-ANDed with this predicate
     */
    default ObjectPredicate and(ObjectPredicate other) {
        // Checked when composing, so a null other fails here rather than on the first test call.
        Objects.requireNonNull(other);
        // Short-circuits: other.test runs only when this predicate returns true.
        return (t) -> this.test(t) && other.test(t);
    }

    /**
     * Returns a predicate that represents the logical negation of this predicate.
     */
    default ObjectPredicate negate() {
        // Each call wraps the predicate again, so negating twice gives two nested lambdas rather
        // than the original.
        return (t) -> !this.test(t);
    }

    /**
     * Returns a composed predicate that represents a short-circuiting logical OR of this predicate
     * and another.  When evaluating the composed predicate, if this predicate is {@code true}, then
     * the {@code other} predicate is not evaluated.
     *
     * <p>Any exceptions thrown during evaluation of either predicate are relayed to the caller; if
     * evaluation of this predicate throws an exception, the {@code other} predicate will not be
     * evaluated.
     *
     * @param other A predicate that will be logically-ORed with this predicate
     */
    default ObjectPredicate or(ObjectPredicate other) {
        // Checked when composing, so a null other fails here rather than on the first test call.
        Objects.requireNonNull(other);
        // other.test runs only when this predicate returns false.
        return (t) -> this.test(t) || other.test(t);
    }

    /**
     * Returns a predicate that tests if two arguments are equal according to {@link
     * Object#equals(Object)}.
     *
     * @param targetRef the object reference with which to compare for equality, which may be {@code
     *                  null}
     */
    @SuppressWarnings("unchecked")
    static <T> ObjectPredicate isEqual(Object targetRef) {
        // A null target gets its own predicate, so equals is never called on null. For example,
        // isEqual(null).test(null) is true. Otherwise the target's equals decides the result, not
        // the argument's.
        return (null == targetRef)
                ? obj -> Objects.isNull(obj)
                : obj -> targetRef.equals(obj);
    }

    /**
     * Returns a predicate that is the negation of the supplied predicate. This is accomplished by
     * returning result of the calling {@link ObjectPredicate#negate()} on the input predicate.
     *
     * @param target predicate to negate
     */
    @SuppressWarnings("unchecked")
    static <T> ObjectPredicate not(ObjectPredicate target) {
        // Fails at once on null, before any negation is built.
        Objects.requireNonNull(target);
        // Same result as calling target.negate() directly. T is never used, so callers need no
        // type argument.
        return target.negate();
    }
}
