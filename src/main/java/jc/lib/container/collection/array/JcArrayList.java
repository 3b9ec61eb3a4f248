/*
 * A growable list filled once with an array's items; later array changes don't show.
 */
package jc.lib.container.collection.array;

import java.util.ArrayList;
import java.util.Arrays;

public class JcArrayList<T> extends ArrayList<T> {
	private static final long serialVersionUID = 1L;

	public JcArrayList(T[] pItems) {
		super(Arrays.asList(pItems));
	}
}
