/*
 * Declares four callbacks: receiving a subscription, each item, an error or completion.
 */
package stream.flow;

public interface Subscriber<T>
{
  void onNext(T item);
  
  void onError(Throwable throwable);
  
  void onComplete();
  
  void onSubscribe(Subscription subscription);
}
