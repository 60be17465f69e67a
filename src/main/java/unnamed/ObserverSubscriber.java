/*
 * Combines the Reactive Streams Subscriber and Publisher roles in one raw-typed interface, so an
 * implementer both receives signals and accepts subscribers.
 */
package unnamed;

import org.reactivestreams.Subscription;

import org.reactivestreams.Subscriber;

import org.reactivestreams.Publisher;

public interface ObserverSubscriber extends Subscriber, Publisher {
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(Object item);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void subscribe(Subscriber subscriber);
}
