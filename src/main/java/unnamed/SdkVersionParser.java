/*
 * Reads the text of the first sdk_version element into an SdkVersionInfo by stepping through
 * pull-parser events. The result is null if the document or the element ends first.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SdkVersionParser extends BaseXmlParser<SdkVersionInfo> {

    @Override
    public SdkVersionInfo parse(XmlPullParser parser,int count) throws Exception {
        SdkVersionInfo sdkVersionInfo = null;
        boolean done = false;
        // The loop starts from the parser's current event and advances only while no stopping
        // event has been seen.
        while (!done) {
            int eventType = parser.getEventType();
            String name = parser.getName();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if ("sdk_version".equals(name)) {
                        // nextText consumes the element's text. Example:
                        // <sdk_version>2.1</sdk_version> yields an SdkVersionInfo holding "2.1".
                        String sdk_version = parser.nextText();
                        sdkVersionInfo = new SdkVersionInfo();
                        sdkVersionInfo.setSdkVersion(sdk_version);
                        done = true;
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Reaching a closing sdk_version tag without a start tag stops the loop and
                    // returns null.
                    if (name.equals("sdk_version")) {
                        done = true;
                    }
                    break;
                case XmlPullParser.END_DOCUMENT:
                    done = true;
                    break;
            }
            if (!done) {
                parser.next();
            }
        }
        return sdkVersionInfo;
    }
}
