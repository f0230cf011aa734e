/*
 * The first argument of ImmutableSet.construct is the number of elements that follow. The set that
 * comes back depends on how many distinct elements remain: a RegularImmutableSet for several, a
 * SingletonImmutableSet for one, and the shared EMPTY for none. Maps are copied from a HashMap and
 * must equal it. A repeated key in MapBuilder is accepted by put and refused by build. CompareStep
 * chains keep the first nonzero result.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The ad library's copy of Guava's immutable sets and maps (deduplication, lookups, duplicate keys)
 * and of its ComparisonChain (the first differing pair decides).
 */
public class ImmutableCollectionsTest {

    @Test
    public void setsDropRepeatsKeepFirstSeenOrderAndPickTheirShape() {
        // Four elements with "b" repeated leave three distinct ones, in the order b, a, c.
        ImmutableSet set = ImmutableSet.construct(4, "b", "a", "b", "c");
        assertTrue(set instanceof RegularImmutableSet);
        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(set.toArray()));
        assertTrue(set.contains("c"));
        // The hash must match that of a java.util.Set with the same elements.
        assertEquals(new java.util.HashSet<>(Arrays.asList("a", "b", "c")).hashCode(), set.hashCode());
        // Two copies of "x" reduce to one element, which gives the singleton shape.
        assertTrue(ImmutableSet.construct(2, "x", "x") instanceof SingletonImmutableSet);
        assertSame(RegularImmutableSet.EMPTY, ImmutableSet.construct(0));
    }

    @Test
    public void mapsAnswerLookupsAndRejectARepeatedKey() {
        Map source = new HashMap();
        source.put("one", 1);
        source.put("two", 2);
        source.put("three", 3);
        HashedImmutableMap map = ImmutableMapBase.copyOf((HashMap) source);
        assertEquals(2, map.get("two"));
        assertNull(map.get("four"));
        // HashMap.equals accepts any Map with the same entries, so this checks the copy's entry
        // view.
        assertEquals(source, map);

        MapBuilder builder = new MapBuilder(2);
        builder.put("k", 1);
        // Both puts are accepted; the refusal comes only at build.
        builder.put("k", 2);
        try {
            builder.build();
            fail("a repeated key must fail the build");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theFirstDifferingPairDecidesAComparisonChain() {
        // Equal pairs leave the chain at 0.
        assertEquals(0, CompareStep.START.compareInts(3, 3).compareBooleans(true, true).getCount());
        // false orders before true; the later pair, which would say the opposite, is ignored.
        CompareStep settled = CompareStep.START.compareInts(2, 2).compareBooleans(false, true);
        assertSame(CompareStep.LESS, settled);
        // The chain is already LESS, so 9 vs 1 and "b" vs "a" no longer count, though each would
        // give a positive result.
        assertTrue(settled.compareInts(9, 1).compareWith("b", "a", String.CASE_INSENSITIVE_ORDER).getCount() < 0);
        // From START the case-insensitive comparator decides, and "b" after "a" gives a positive
        // count.
        assertTrue(CompareStep.START.compareWith("b", "a", String.CASE_INSENSITIVE_ORDER).getCount() > 0);
    }
}
