/*
 * Pairs a jsoup TreeBuilder with that builder's default ParseSettings and an error list, and
 * forwards fragment parsing and tag-data checks to the builder. createDefault builds one around an
 * HtmlTreeBuilder.
 */
package unnamed;

import java.util.List;

import org.jsoup.parser.ParseErrorList;

public class ParserContext {
    public org.jsoup.parser.TreeBuilder parser;
    public org.jsoup.parser.ParseSettings treeBuilder;
    public ParseErrorList errors;
    public boolean trackErrors = false;

    public ParserContext(org.jsoup.parser.TreeBuilder parser) {
        this.parser = parser;
        treeBuilder = parser.defaultSettings();
        // Starts with a non-collecting error list, and trackErrors is false, so errors are not
        // recorded unless these fields are replaced.
        errors = ParseErrorList.noTracking();
    }

    public static ParserContext createDefault() {
        return new ParserContext(new org.jsoup.parser.HtmlTreeBuilder());
    }

    public org.jsoup.parser.ParseSettings getTreeBuilder() {
        return treeBuilder;
    }

    public ParseErrorList getErrors() {
        return errors;
    }

    public org.jsoup.parser.TreeBuilder getParser() {
        return parser;
    }

    public boolean isValid(String html) {
        return getParser().isContentForTagData(html);
    }

    public boolean hasErrorLimit() {
        return errors.getMaxSize() > 0;
    }

    public boolean isTrackErrors() {
        return trackErrors;
    }

    public List<org.jsoup.nodes.Node> parseFragment(String html, org.jsoup.nodes.Element context, String baseUri) {
        // Passes this context to the builder along with the fragment arguments.
        return parser.parseFragment(html, context, baseUri, this);
    }
}
