/*
 * Pairs a throwable with a delegate coroutine context. All four context operations return the
 * delegate's own results, so lookups, folds and merges behave exactly as on the delegate. The
 * exception can be reached only through the public field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context that forwards every operation to a delegate context and carries an exception.
 */
public final class ExceptionCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public final Throwable exception;

    public ExceptionCoroutineContext(Throwable exception, CoroutineContext delegate) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(r, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // The delegate's result is returned rather than a new wrapper, so the exception is lost
        // from the reduced context.
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Merging likewise returns the delegate's combination, so the resulting context no longer
        // carries the exception.
        return this.delegate.plus(context);
    }
}
