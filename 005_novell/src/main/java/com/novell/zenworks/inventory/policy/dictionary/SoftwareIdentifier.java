/*
 * Rule made of string conditions keyed by name, matched through up to six well-known keys: file
 * name, date, time, size bounds and internal version. There are three comparisons. equals looks
 * only at the six keys, strictEquals compares every condition with equals, and fullyEquals
 * compares every condition with fullyEquals. getKeyAsString builds a sort key from the six keys,
 * which compareTo and the group's comparator use.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.AbstractPolicyRule;
import com.novell.zenworks.inventory.policy.InheritanceLeaf;
import com.novell.zenworks.inventory.policy.PolicyCondition;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.util.LinkedHashMap;

import java.util.ArrayList;
import java.util.Iterator;

public class SoftwareIdentifier extends AbstractPolicyRule implements InheritanceLeaf {

	protected final static int INITIAL_SIZE = 14;

	public static final String FILE_NAME = "filename";

	public static final String FILE_DATE = "filedate";

	public static final String FILE_TIME = "filetime";

	public static final String FILE_MINSIZE = "minSize";

	public static final String FILE_MAXSIZE = "maxSize";

	public static final String INTERNAL_VERSION = "internalVersion";

	/**
	 * The only keys that equals, getNumberOfDefinedKeys, getDefinedKeys and getKeyAsString
	 * inspect; they ignore conditions under other names.
	 */
	protected static final String[] keys = { FILE_NAME, FILE_DATE, FILE_TIME,
			FILE_MINSIZE, FILE_MAXSIZE, INTERNAL_VERSION };

	protected LinkedHashMap conditions = null;

	public SoftwareIdentifier() {
		conditions = new LinkedHashMap(INITIAL_SIZE);
	}

	public boolean addCondition(PolicyCondition condition) {
		if (!(condition instanceof StringCondition)) {
			throw new IllegalArgumentException();
		}
		conditions.put(condition.getName(), condition);
		return true;
	}

	public Iterator getConditionsIterator() {
		return conditions.values().iterator();
	}
	
	public Iterator iterator() {
		return conditions.values().iterator();
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof SoftwareIdentifier)
				|| !super.equals(obj)) {
			return false;
		}
		SoftwareIdentifier that = (SoftwareIdentifier) obj;
		// Equal counts of defined keys, plus a match for each of this side's keys below, mean both
		// sides define the same set of the six keys.
		if (this.getNumberOfDefinedKeys() != that.getNumberOfDefinedKeys()) {
			return false;
		}
		ArrayList definedKeys = this.getDefinedKeys();
		Object key = null;
		Object item = null;
		Object otherItem = null;
		int i = definedKeys.size() - 1;
		// Walks backwards and breaks on the first mismatch, so i reaches -1 only when every
		// defined key matched.
		for (; i >= 0; i--) {
			key = definedKeys.get(i);
			item = conditions.get(key);
			if (item != null) {
				otherItem = that.conditions.get(key);
				if (otherItem == null || !item.equals(otherItem)) {
					break;
				}
			}
		}
		if (i == -1) {
			// means loop ran fully.
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Requires a filename condition, since hashCode is called on it directly.
		return (super.hashCode() + conditions.get(FILE_NAME).hashCode());
	}

	protected String getKeyAsString() {
		// Example: with only filename and filedate set, the result is the filename text, then the
		// filedate text, then null four times, because concatenation prints absent conditions as
		// null. The filename must be present because toString is called on it.
		return (conditions.get(FILE_NAME).toString()
				+ conditions.get(FILE_DATE) + conditions.get(FILE_TIME)
				+ conditions.get(FILE_MINSIZE) + conditions.get(FILE_MAXSIZE) + conditions
				.get(INTERNAL_VERSION));
	}

	/**
	 * Orders identifiers lexicographically by getKeyAsString, which is how the group sorts them
	 * before comparing them pairwise.
	 */
	public int compareTo(SoftwareIdentifier that) {
		return (this.getKeyAsString().compareTo(that.getKeyAsString()));
	}

	public boolean strictEquals(Object obj) {
		if ((obj == null) || !(obj instanceof SoftwareIdentifier)) {
			return false;
		}
		SoftwareIdentifier that = (SoftwareIdentifier) obj;
		if (conditions.size() != that.conditions.size()) {
			return false;
		}
		boolean containedInThat = true;
		Object key = null;
		Object myChild = null;
		Object otherChild = null;
		// Unlike equals, every condition counts; with equal sizes, a match for each of this side's
		// keys means both hold the same names.
		for (Iterator i = conditions.keySet().iterator(); i.hasNext()
				&& containedInThat;) {
			key = i.next();
			myChild = conditions.get(key);
			otherChild = that.conditions.get(key);
			if ((myChild != null) || (otherChild != null)) {
				if ((myChild == null) || (otherChild == null)
						|| !myChild.equals(otherChild)) {
					containedInThat = false;
				}
			}
		}
		return containedInThat;
	}
	
	public void clear() {
		conditions.clear();
	}

	/**
	 * Same walk as strictEquals, but conditions are compared with fullyEquals, and the
	 * superclass's fullyEquals must hold first.
	 */
	public boolean fullyEquals(PolicyElement element) {
		if ((element == null) || !(element instanceof SoftwareIdentifier)
				|| !super.fullyEquals(element)) {
			return false;
		}
		SoftwareIdentifier that = (SoftwareIdentifier) element;
		if (conditions.size() != that.conditions.size()) {
			return false;
		}
		boolean containedInThat = true;
		Object key = null;
		PolicyElement myChild = null;
		PolicyElement otherChild = null;
		for (Iterator i = conditions.keySet().iterator(); i.hasNext()
				&& containedInThat;) {
			key = i.next();
			myChild = (PolicyElement) conditions.get(key);
			otherChild = (PolicyElement) that.conditions.get(key);
			if ((myChild != null) || (otherChild != null)) {
				if ((myChild == null) || (otherChild == null)
						|| !myChild.fullyEquals(otherChild)) {
					containedInThat = false;
				}
			}
		}
		return containedInThat;
	}

	/**
	 * Counts how many of the six keys have a condition; equals uses it to reject differing key
	 * sets early.
	 */
	protected int getNumberOfDefinedKeys() {
		int length = 0;
		for (int i = 0; i < keys.length; i++) {
			if (conditions.get(keys[i]) != null) {
				length++;
			}
		}
		return length;
	}

	protected ArrayList getDefinedKeys() {
		ArrayList definedKeys = new ArrayList();
		for (int i = 0; i < keys.length; i++) {
			if (conditions.get(keys[i]) != null) {
				definedKeys.add(keys[i]);
			}
		}
		return definedKeys;
	}
	
}
