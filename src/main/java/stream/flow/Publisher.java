package stream.flow;

public abstract interface Publisher<T>
{
  /**
   * The wildcard lets a Subscriber<Object> subscribe to a Publisher<String>.
   */
  public abstract void subscribe(Subscriber<? super T> paramSubscriber);
}
