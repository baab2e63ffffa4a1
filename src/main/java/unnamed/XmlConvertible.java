/*
 * Single-method contract for types that render themselves as XML text.
 */
package unnamed;

public interface XmlConvertible {
	CharSequence toXML();
}
