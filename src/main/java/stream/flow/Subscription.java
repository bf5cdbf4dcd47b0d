/*
 * Declares a handle for requesting a count of items or cancelling.
 */
package stream.flow;

public interface Subscription
{
  void cancel();
  
  void request(long n);
}
