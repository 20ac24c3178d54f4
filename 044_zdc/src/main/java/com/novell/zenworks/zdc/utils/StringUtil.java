package com.novell.zenworks.zdc.utils;

/**
 * StringUtil provides some basic utiles that the String class does not currently provide.
 */
public class StringUtil {
	private final static String WHITE_SPACES = " \t";

	/**
	 * Finds an enum constant that matches <code>what</code>
	 * 
	 * @param what The enum constant name that you are looking for
	 * @param enum_class The enum class in which you are looking for <code>what</code> in
	 * @return An enum constant that matches <code>what</code> exactly, if it exists, otherwise null
	 */
	public static Enum findIndex(String what, Class enum_class) {
		if (what == null) {
			return null;
		}
		// getEnumConstants returns null for a class that is not an enum, so the method then
		// returns null.
		Object[] enums = enum_class.getEnumConstants();
		if (enums != null && enums instanceof Enum[] && enums.length > 0) {
			for (int i = 0; i < enums.length; i++) {
				// Matches on toString(), not name(), so an enum that overrides toString is found
				// by that text.
				if (what.equals(enums[i].toString())) {
					return (Enum)enums[i];
				}
			}
		}
		return null;
	}
	
	/**
	 * 
	 * Finds an enum constant that matches <code>what</code> while ignoring case.
	 * 
	 * @param what The enum constant name that you are looking for
	 * @param enum_class The enum class in which you are looking for <code>what</code> in
	 * @return An enum constant that matches <code>what</code> ignoring the case, if it exists, otherwise null
	 */
	public static Enum findIndexIgnoreCase(String what, Class enum_class) {
		if (what == null) {
			return null;
		}
		Object[] enums = enum_class.getEnumConstants();
		if (enums != null && enums instanceof Enum[] && enums.length > 0) {
			for (int i = 0; i < enums.length; i++) {
				if (what.equalsIgnoreCase(enums[i].toString())) {
					return (Enum)enums[i];
				}
			}
		}
		return null;
	}
	
	/**
	 * Finds a String that matches <code>what</code> within a set of Strings.
	 * 
	 * @param what The String constant that you are looking for
	 * @param set The String constants in which you are looking for <code>what</code> in
	 * @return An index where <code>what</code> exists in the set of Strings, or -1 if it does not exist.
	 */
	public static int findIndex(String what, String... set) {
		if (what != null && set != null) {
			for (int i = 0; i < set.length; i++) {
				// With duplicates the first index wins. Null entries in the set never match.
				if (what.equals(set[i])) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Finds a String that matches <code>what</code> within a set of Strings
	 * while ignoring case.
	 * 
	 * @param what The String constant that you are looking for
	 * @param set The String constants in which you are looking for <code>what</code> in
	 * @return An index where <code>what</code> exists in the set of Strings ignoring
	 * case - -1 otherwise
	 */
	public static int findIndexIgnoreCase(String what, String... set) {
		if (what != null && set != null) {
			for (int i = 0; i < set.length; i++) {
				if (what.equalsIgnoreCase(set[i])) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Finds the nth index of a String where <code>what</code> exists.
	 * @param string The source String that we will search from
	 * @param n The "nth" occurrence of <code>what</code> in <code>string</code>
	 * @param what The pattern that we are searching for
	 * 
	 * @return The index where <code>n</code> occurrences of what will occur within
	 * <code>string</code>
	 */
	public static int getNthIndexOf(String string, int n, String what) {
		if (n > 0 && string != null && what != null) {
			int start = 0;
			int i = 0;
			
			// Each search resumes one character past the previous match, so overlapping matches
			// count. For getNthIndexOf("a.b.c", 2, "."), the matches are at 1 and then 3, and the
			// result is 3. For "aaa" with n=2 and "aa", the result is 1.
			while (start != -1 && i != n) {
				start = string.indexOf(what, start);
				start = start == -1 ? start : start + 1;
				i++;
			}
			return start == -1 ? -1 : start - 1;
		}
		// An n of zero or less, or a null argument, gives -1.
		return -1;
	}
	
	public static boolean isWhiteSpace(char ch) {
		// Only space and tab count; newline and carriage return do not.
		return (WHITE_SPACES.indexOf(ch) != -1);
	}
}
