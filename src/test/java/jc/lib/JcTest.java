/*
 * Tests the Jc helpers and JcComparator.Name: isValid rejects null and empty collections and
 * arrays, safe returns the given default, or null with none, when the lambda throws, even an
 * Error, withValid calls the consumer only for non-null values, and the name comparator sorts
 * ignoring case.
 */
package jc.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import jc.lib.collection.compare.JcComparator;

class JcTest {
	@Test
	void isValidTakesNullAndEmptyAsInvalid() {
		assertFalse(Jc.isValid((Object) null));
		assertFalse(Jc.isValid((Collection<?>) null));
		assertFalse(Jc.isValid(List.of()));
		assertTrue(Jc.isValid(List.of(1)));
		assertFalse(Jc.isValid(new int[0]));
	}

	@Test
	void safeGivesTheDefaultOnAThrow() {
		assertEquals(7, Jc.safe(() -> Integer.parseInt("x"), 7));
		assertEquals(3, Jc.safe(() -> 3, 7));
		assertNull(Jc.safe(() -> {
			throw new Error();
		}));
	}

	@Test
	void withValidSkipsNull() {
		final List<String> seen = new ArrayList<>();
		Jc.withValid((String) null, seen::add);
		Jc.withValid("x", seen::add);
		assertEquals(List.of("x"), seen);
	}

	@Test
	void nameComparatorSortsAToZIgnoringCase() {
		final List<String> names = new ArrayList<>(List.of("b", "C", "a"));
		// s -> s makes each string its own name, so C sorts after b.
		names.sort(new JcComparator.Name<>(s -> s));
		assertEquals(List.of("a", "b", "C"), names);
	}
}
