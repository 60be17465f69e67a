/*
 * Wraps a character buffer as a constraint-layout parser element that prints as a single-quoted
 * string. Equality compares the text content.
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLElement;

public class JsonString extends CLElement {

    public JsonString(char[] buffer) {
        super(buffer);
    }

    public static CLElement allocate(char[] buffer) {
        return new JsonString(buffer);
    }

    public static JsonString from(String data) {
        JsonString json = new JsonString(data.toCharArray());
        json.setStart(0);
        // The end index is inclusive, so "abc" gets start 0 and end 2.
        json.setEnd(data.length() - 1);
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof JsonString && content().equals(((JsonString) o).content())) {
            return true;
        }
        // Falls back to the parent's comparison when the contents differ or the other object is
        // not a JsonString.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toFormattedJSON(int indent, int level) {
        StringBuilder json = new StringBuilder();
        addIndent(json, indent);
        json.append('\'');
        json.append(content());
        json.append('\'');
        return json.toString();
    }

    @Override
    public String toJSON() {
        return '\'' + content() + '\'';
    }
}
