package com.novell.zenworks.datamodel.test;

/**
 * Decides whether two array elements match when DataModelTestUtil.verifyArray compares arrays
 * regardless of order. By default they match when equal; a test can override this to compare
 * only what it cares about.
 */
public class ArrayElementComparator {
	public boolean arrayElementsEqual(Object expected, Object actual) {
		return expected == null ? actual == null : expected.equals(actual);
	}
}
