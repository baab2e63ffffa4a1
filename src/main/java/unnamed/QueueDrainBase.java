/*
 * Adds no members; it only renames the RequestCounter base type.
 */
package unnamed;

public class QueueDrainBase extends RequestCounter {
}
