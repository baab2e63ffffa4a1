/*
 * Adds an atomic request count, starting at zero, to RequestCounterBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCounter extends RequestCounterBase {

  public final AtomicInteger requestCount = new AtomicInteger();
}
