/*
 * Orders objects by the strings that a supplied function extracts from each; Name applies the
 * function to both arguments and passes the pair to JcUString.compareTo.
 */
package jc.lib.collection.compare;

import java.util.Comparator;
import java.util.function.Function;

import jc.lib.lang.string.JcUString;

public class JcComparator {
	public static class Name<T> implements Comparator<T> {
		private final Function<T, String> mLambda;

		public Name(Function<T, String> pLambda) {
			mLambda = pLambda;
		}

		@Override
		public int compare(T pO1, T pO2) {
			final String s1 = mLambda.apply(pO1);
			final String s2 = mLambda.apply(pO2);
			return JcUString.compareTo(s1, s2, false);
		}

	}
}
