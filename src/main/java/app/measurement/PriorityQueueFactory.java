package app.measurement;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * Creates priority queues.
 */
public abstract class PriorityQueueFactory {

  /**
   * Creates a new priority queue.
   */
  public static PriorityQueue newPriorityQueue(final Comparator comparator) {
    // The queue orders elements by the given comparator; a null comparator means natural ordering.
    return new PriorityQueue(comparator);
  }
}
