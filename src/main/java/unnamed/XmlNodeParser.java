/*
 * Recursively turns the element at the parser's current START_TAG into an XmlElement. Namespace
 * declarations and attributes go into one ordered attribute map, and then child elements and text
 * are added until the matching END_TAG. The depth argument must be the parser's depth at that
 * start tag, because that depth is how the closing tag is recognised.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML TAG node parser
 */
public class XmlNodeParser extends BaseXmlParser<XmlElement>{

    //instance
    public static XmlNodeParser INSTANCE = new XmlNodeParser();

    @Override
    public XmlElement parse(XmlPullParser parser, int depth) throws XmlPullParserException, IOException {
        String name = parser.getName();
        String namespace = parser.getNamespace();

        XmlElement.Builder builder = XmlElement.builder(name, namespace);
        // getNamespaceCount counts the declarations up to this depth, so namespaces declared on
        // ancestors are copied into this element's map as well.
        int nsCount = parser.getNamespaceCount(depth);
        int attrCount = parser.getAttributeCount();

        /******
         * attribute parse
         */
        Map<String, String> map = new LinkedHashMap<>(nsCount + attrCount);
        //namespace
        for(int i = 0; i < nsCount; i++){
            String prefix = parser.getNamespacePrefix(i);
            // The default namespace has a null prefix and is skipped, so a plain xmlns declaration
            // never appears in the map.
            if(prefix != null){
                String uri = parser.getNamespaceUri(i);
                String key = "xmlns:" + prefix;
                map.put(key, uri);
            }
        }
        //attributes
        for(int i = 0; i < attrCount; i++){
            String prefix = parser.getAttributePrefix(i);
            String key = parser.getAttributeName(i);
            String val = parser.getAttributeValue(i);

            if(!StringUtils.isEmpty(prefix)){
                // Prefixed attributes keep their prefix; for example, prefix android and name id
                // give the key android:id.
                key = prefix + ":" + key;
            }
            // A later entry with the same key overwrites an earlier one, including a namespace
            // entry with the same key.
            map.put(key, val);
        }
        builder.setAttributes(map);

        /*****
         * parse children nodes
         */
        while(true){
            int eventType = parser.next();
            switch (eventType){
                case XmlPullParser.START_TAG:
                    // The depth is read after next() has moved onto the child's start tag, so each
                    // recursive call stops at its own end tag and consumes it.
                    XmlElement childElement = parse(parser, parser.getDepth());
                    builder.addChild(childElement);
                    break;
                case XmlPullParser.TEXT:
                    String text = parser.getText();
                    builder.addText(text);
                    break;
                case XmlPullParser.END_TAG:
                    // Only the end tag at this element's own depth finishes the element and
                    // returns it.
                    if(depth == parser.getDepth()){
                        XmlParserUtils.onElementEnd(parser);

                        return builder.build();
                    }
                    break;
            }
        }
    }

}
