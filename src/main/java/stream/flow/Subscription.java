package stream.flow;

/**
 * Implementations are not shown; neither method declares checked exceptions.
 */
public abstract interface Subscription
{
  public abstract void cancel();
  
  /**
   * Demand is a long, so counts above Integer.MAX_VALUE fit.
   */
  public abstract void request(long paramLong);
}
