/*
 * Marker type that adds no members beyond those of XmlConvertible.
 */
package unnamed;

public interface MarkerExtension extends XmlConvertible
{
}
