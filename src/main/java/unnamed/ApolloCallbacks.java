package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Lets Java code take the result of ApolloCall.execute, a suspend function: call(listener) makes
 * the Continuation that execute is given, and passes on either the response or the failure. The
 * listener runs on the thread that completed the call, not on the UI thread.
 */
public final class ApolloCallbacks {

    public static final ApolloCallbackFactory FACTORY = ApolloCallbackFactory.INSTANCE;

    private ApolloCallbacks() {
    }

    /** Gets the result, or null and the throwable that ended the call. */
    public interface ResultListener<T> {
        void onResult(T result, Throwable throwable);
    }

    public static final class ApolloCallbackFactory {

        public static final ApolloCallbackFactory INSTANCE = new ApolloCallbackFactory();

        private ApolloCallbackFactory() {
        }

        public static <T> Continuation<T> call(ResultListener<T> listener) {
            return new Continuation<T>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @SuppressWarnings("unchecked")
                @Override
                public void resumeWith(Object result) {
                    Throwable failure = null;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable t) {
                        failure = t;
                    }
                    if (failure != null) {
                        listener.onResult(null, failure);
                    } else {
                        listener.onResult((T) result, null);
                    }
                }
            };
        }
    }
}
