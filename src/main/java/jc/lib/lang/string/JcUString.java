/*
 * Compares two strings lexicographically, ignoring case only when the flag is false.
 */
package jc.lib.lang.string;

public class JcUString {
	public static int compareTo(String pS1, String pS2, boolean pCaseSensitive) {
		return pCaseSensitive ? pS1.compareTo(pS2) : pS1.compareToIgnoreCase(pS2);
	}
}
