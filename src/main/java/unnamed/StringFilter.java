/*
 * Single-method predicate that decides whether a given string passes.
 */
package unnamed;

public interface StringFilter {
    boolean apply(String str);
}
