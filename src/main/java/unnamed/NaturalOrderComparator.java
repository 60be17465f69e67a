package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's natural-order comparator, which kotlin.comparisons keeps private; INSTANCE is the one
 * ComparisonsKt.naturalOrder() returns.
 */
public final class NaturalOrderComparator {
    public static final Comparator INSTANCE = ComparisonsKt.naturalOrder();

    private NaturalOrderComparator() {
    }
}
