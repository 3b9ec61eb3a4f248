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
			// Arguments go in as (s2, s1), so names sort in descending order.
			return JcUString.compareTo(s2, s1, false);
		}

	}
}
