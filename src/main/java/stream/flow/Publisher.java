/*
 * Declares one method through which a subscriber registers for items of type T.
 */
package stream.flow;

public interface Publisher<T>
{
  void subscribe(Subscriber<? super T> subscriber);
}
