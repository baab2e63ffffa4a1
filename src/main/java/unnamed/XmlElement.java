/*
 * Wraps an XmlElementData with its own XmlAttributes set, a parent link and an ended flag. Name,
 * URI, line and column queries delegate to the wrapped data, attribute removals act on the local
 * set, and addAttribute passes the local set to the element data.
 */
package unnamed;

public class XmlElement {
  public XmlElementData element;
  public XmlElement parent;
  public boolean ended;
  public XmlAttributes attributes;

  public XmlElement(XmlElementData elementData,
             boolean forCreate) {
    this.element = elementData;
    // With forCreate, the set starts from the element's raw attributes; otherwise it starts empty.
    if (forCreate)
      this.attributes = new XmlAttributes(
          elementData.getRawAttributes());
    else
      this.attributes = new XmlAttributes();
    this.parent = null;
    this.ended = false;
  }

  public XmlAttributes getAttributes() {
    return attributes;
  }

  /**
   * Compares the wrapped data through isSame; the argument and its element data must be non-null.
   */
  public boolean isSameElement(XmlElement element) {
    return this.element.isSame(element.element);
  }

  public void removeEmptyAttributes() {
    // Walking from the last index down means a removal cannot shift an attribute that has not yet
    // been visited.
    for (int i = attributes.getLength() - 1; i >= 0; --i) {
      String name = attributes.getLocalName(i);
      String value = attributes.getValue(i);
      // An attribute is dropped when its value or local name is null or its local name is empty;
      // an empty value alone is kept.
      if (value == null || name == null || name.length() == 0)
        attributes.removeAttribute(i);
    }
  }

  public void removeIdAttributes() {
    for (int i = attributes.getLength() - 1; i >= 0; --i) {
      // Removes attributes typed ID and any whose qualified name is exactly name; getType and
      // getQName must not return null here.
      if (attributes.getType(i).equals("ID")
          || attributes.getQName(i).equals("name"))
        attributes.removeAttribute(i);
    }
  }

  public void addAttribute(String uri, String qname, String value) {
    // The element data receives this wrapper's attribute set as the one to modify.
    element.addAttribute(attributes, uri, qname, value);
  }

  public XmlElementData getElementData() {
    return element;
  }

  public boolean isEnded() {
    return ended;
  }

  public void markEnded() {
    this.ended = true;
  }

  public void setParent(XmlElement element) {
    this.parent = element;
  }

  public XmlElement getParent() {
    return parent;
  }

  public int getColumnNumber() {
    return element.getColumn();
  }

  public int getLineNumber() {
    return element.getLine();
  }

  public String getQName() {
    return element.getQName();
  }

  public String getLocalName() {
    return element.getLocalName();
  }

  public String getUri() {
    return element.getUri();
  }
}
