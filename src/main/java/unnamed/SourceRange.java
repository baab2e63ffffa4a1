/*
 * Records where a jsoup node starts and ends in its source text as a pair of positions, each
 * holding a character offset, a line and a column. writeAttribute stores the range on a node's
 * attributes as user data, under the start key or the end key depending on its flag. Positions and
 * ranges compare by value. UNTRACKED, with -1 in every field, marks an unknown position.
 */
package unnamed;

public class SourceRange {
    /**
     * internalKey marks these keys as internal to jsoup, so they are kept apart from ordinary
     * attributes.
     */
    public static final String SOURCE_RANGE_KEY = org.jsoup.nodes.Attributes.internalKey("jsoup.sourceRange");
    public static final String END_SOURCE_RANGE_KEY = org.jsoup.nodes.Attributes.internalKey("jsoup.endSourceRange");

    public static final Position UNTRACKED = new Position(-1, -1, -1);

    static {
        new SourceRange(UNTRACKED, UNTRACKED);
    }

    public final Position startPosition;
    public final Position endPosition;

    public static class Position {
        public final int pos;
        public final int line;
        public final int column;

        public Position(int pos, int line, int column) {
            this.pos = pos;
            this.line = line;
            this.column = column;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // An exact class match is required, not instanceof, so a subclass instance never
            // equals a Position.
            if (o == null || Position.class != o.getClass()) return false;

            Position position = (Position) o;

            if (pos != position.pos) return false;
            if (line != position.line) return false;
            return column == position.column;
        }

        @Override
        public int hashCode() {
            int result = pos;
            result = 31 * result + line;
            result = 31 * result + column;
            return result;
        }

        @Override
        public String toString() {
            return line + "," + column + ":" + pos;
        }
    }

    public SourceRange(Position startPosition, Position endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    /**
     * Stores this range in the node's attributes under the start or end range key.
     */
    public void writeAttribute(org.jsoup.nodes.Node node, boolean start) {
        // The flag picks the key, so one node can carry both a start range and an end range.
        node.attributes().userData(start? SOURCE_RANGE_KEY : END_SOURCE_RANGE_KEY, this);
    }

    @Override
    public String toString() {
        // Prints as start-end in each Position's format; for example, (0,1,1) to (4,1,5) prints as
        // 1,1:0-1,5:4.
        return startPosition + "-" + endPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SourceRange.class != o.getClass()) return false;

        SourceRange that = (SourceRange) o;

        if (!startPosition.equals(that.startPosition)) return false;
        return endPosition.equals(that.endPosition);
    }

    @Override
    public int hashCode() {
        int result = startPosition.hashCode();
        result = 31 * result + endPosition.hashCode();
        return result;
    }
}
