package com.novell.zenworks.zdc.boot;

public class Helpers {
	/**
	 * Returns the index of the n-th occurrence of <code>what</code> in <code>string</code>, or -1
	 * if there is none or the arguments are invalid.
	 */
	public static int getNthIndexOf(
			final String string,
			final int n,
			final String what) {
		if (n <= 0 || string == null || what == null) {
			return -1;
		}

		int i = 0;
		int start = 0;

		while (start != -1 && i != n) {
			start = string.indexOf(what, start);

			start = start == -1 ? start : start + 1;

			i++;
		}

		return start == -1 ? -1 : start - 1;
	}
}
