/*
 * Raises a FastParser.ParseException whose message is the text parsed so far followed by the
 * offending character.
 */
package unnamed;

import com.google.android.gms.common.server.response.FastParser;

public final class ParserErrors {

  static public void throwWithChar(String parsedString, int c) throws FastParser.ParseException {
    throw new FastParser.ParseException(new StringBuilder(parsedString).append((char) c).toString());
  }
}
