/*
 * Always throws Apollo's `JsonDataException`, joining message, value, " at path " and path. For
 * example, ("Expected ", 5, "$.a") gives "Expected 5 at path $.a".
 */
package unnamed;

import com.apollographql.apollo3.exception.JsonDataException;

public final class JsonPathExceptions {

  public static void throwWithPath(String exceptionMessage, Object value, Object path) {
    StringBuilder stringBuilder = new StringBuilder(exceptionMessage);
    stringBuilder.append(value);
    stringBuilder.append(" at path ");
    stringBuilder.append(path);
    throw new JsonDataException(stringBuilder.toString());
  }
}
