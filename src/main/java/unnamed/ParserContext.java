package unnamed;

import java.util.List;

import org.jsoup.parser.ParseErrorList;

public class ParserContext {
    public org.jsoup.parser.h parser;
    public org.jsoup.parser.d treeBuilder;
    public ParseErrorList errors;
    public boolean trackErrors = false;

    public ParserContext(org.jsoup.parser.h parser) {
        this.parser = parser;
        treeBuilder = parser.c();
        // Errors start untracked, and trackErrors is false. hasErrorLimit stays false until a list
        // with a positive max size is assigned.
        errors = ParseErrorList.noTracking();
    }

    public static ParserContext createDefault() {
        return new ParserContext(new org.jsoup.parser.b());
    }

    public org.jsoup.parser.d getTreeBuilder() {
        return treeBuilder;
    }

    public ParseErrorList getErrors() {
        return errors;
    }

    public org.jsoup.parser.h getParser() {
        return parser;
    }

    public boolean isValid(String html) {
        return getParser().f(html);
    }

    public boolean hasErrorLimit() {
        // A max size of 0 means errors are not kept.
        return errors.getMaxSize() > 0;
    }

    public boolean isTrackErrors() {
        return trackErrors;
    }

    public List<org.jsoup.nodes.i> parseFragment(String html, org.jsoup.nodes.g context, String baseUri) {
        return parser.i(html, context, baseUri, this);
    }
}
