/*
 * Combines SourceBase and SourceControl into one type without adding members.
 */
package unnamed;

public interface ResourceSource<T> extends SourceBase<T>, SourceControl {
}
