package stream.flow;

public abstract interface Subscriber<T>
{
  public abstract void onNext(T paramT);
  
  public abstract void onError(Throwable paramThrowable);
  
  public abstract void onComplete();
  
  /**
   * Hands over the Subscription on which request and cancel are called.
   */
  public abstract void onSubscribe(Subscription paramSubscription);
}
