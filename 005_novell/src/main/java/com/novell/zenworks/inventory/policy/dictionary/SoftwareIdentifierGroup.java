/*
 * Group holding SoftwareIdentifier rules in a multi-map, so several identifiers may share a name
 * while an identical name and identifier pair is stored once. merge folds another group's
 * identifiers in through addPolicyElement, and removeInheritedRules drops those flagged inherited.
 * Both equality checks sort each side's identifiers by their key string and compare them pairwise,
 * so insertion order does not matter.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.AbstractPolicyGroup;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.policy.PolicySet;
import com.novell.zenworks.inventory.util.MultiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class SoftwareIdentifierGroup extends AbstractPolicyGroup {
	
	protected MultiHashMap rules = null;

	public SoftwareIdentifierGroup() {
		rules = new MultiHashMap();
	}

	public boolean addPolicyElement(PolicyElement element) {
		if (!(element instanceof SoftwareIdentifier)) {
			throw new IllegalArgumentException();
		}
		boolean added = false;
		// Returns false without storing anything when the same identifier is already held under
		// its name.
		if (!rules.containsValue(element.getName(), element)) {
			rules.put(element.getName(), element);
			added = true;
		}
		return added;
	}
	
	/**
	 * Passes the flag to each identifier, which is what removeInheritedRules later tests.
	 */
	@Override
	public void setInherited(boolean isInherited) {
		PolicyElement element = null;
		for (Iterator i = iterator(); i.hasNext(); ) {
			element = (PolicyElement)i.next();
			element.setInherited(isInherited);
		}		
	}	

	public Iterator iterator() {
		return rules.iterator();
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof SoftwareIdentifierGroup) || !super.equals(obj)) {
			return false;
		}
		SoftwareIdentifierComparator identifierComparator = new SoftwareIdentifierComparator();
		SoftwareIdentifierGroup that = (SoftwareIdentifierGroup)obj;
		MultiHashMap otherRules = that.rules;
		int size = 0;
		if ((size = this.rules.size()) != otherRules.size()) {
			return false;
		}
		ArrayList rulesValues = this.rules.values();
		// Sorting both lists by getKeyAsString lines identifiers up, so the loop can compare
		// position i on one side with position i on the other.
		Collections.sort(rulesValues, identifierComparator);
		ArrayList otherRulesValues = otherRules.values();
		Collections.sort(otherRulesValues, identifierComparator);
		int i;
		// Stops at the first pair that is not strictEquals; i ending below size means a mismatch.
		for (i = 0; i < size && ((SoftwareIdentifier)rulesValues.get(i)).strictEquals(otherRulesValues.get(i)); i++) {
		}
		if (i < size) {
			return false;
		}
		return true;		
	}	
	
	@Override
	public int hashCode() {
		int hashcode = super.hashCode();
		ArrayList rulesValues = this.rules.values();
		// Summing keeps the result independent of identifier order, matching equals, which sorts
		// before comparing.
		for (int i = rulesValues.size() - 1; i >= 0; i--) {
			hashcode += rulesValues.get(i).hashCode();
		}
		return hashcode;
	}	

	@Override
	public void merge(PolicySet set) {
		// The set must be a SoftwareIdentifierGroup; addPolicyElement skips identifiers already
		// present instead of duplicating them.
		Iterator i = ((SoftwareIdentifierGroup)set).iterator();
		PolicyElement current = null;
		while (i.hasNext()) {
			current = (PolicyElement)i.next();
			this.addPolicyElement(current);
		}
	}
	
	public void clear() {
		rules.clear();
	}

	@Override
	public boolean fullyEquals(PolicyElement element) {
		if ((element == null) || !(element instanceof SoftwareIdentifierGroup) || !super.fullyEquals(element)) {
			return false;
		}
		SoftwareIdentifierComparator identifierComparator = new SoftwareIdentifierComparator();
		SoftwareIdentifierGroup that = (SoftwareIdentifierGroup)element;
		MultiHashMap otherRules = that.rules;		
		int size = 0;
		if ((size = this.rules.size()) != otherRules.size()) {
			return false;
		}
		ArrayList rulesValues = this.rules.values();
		Collections.sort(rulesValues, identifierComparator);
		ArrayList otherRulesValues = otherRules.values();
		Collections.sort(otherRulesValues, identifierComparator);
		int i;
		for (i = 0; i < size && ((PolicyElement)rulesValues.get(i)).fullyEquals((PolicyElement)otherRulesValues.get(i)); i++) {
		}
		if (i < size) {
			return false;
		}
		return true;			
	}

	/**
	 * Sorts SoftwareIdentifier objects through compareTo; any other type fails with
	 * ClassCastException.
	 */
	protected class SoftwareIdentifierComparator implements Comparator {

		public int compare(Object obj1, Object obj2) {
			return ((SoftwareIdentifier) obj1).compareTo((SoftwareIdentifier) obj2);
		}

	}
	
	/**
	 * Removal is by name and identifier together, so other identifiers sharing that name stay.
	 */
	public void removeInheritedRules() {
		Iterator i = rules.values().iterator();
		SoftwareIdentifier element = null;
		while (i.hasNext()) {
			element = (SoftwareIdentifier)i.next();
			if (element.isInherited()) {
				rules.remove(element.getName(), element);
			}
		}			
	}
	
	/**
	 * A group with no identifiers left, such as after removeInheritedRules drops them all, counts
	 * as empty, and PolicyDictionary then removes it.
	 */
	public boolean isEmpty() {
		if ((rules == null) || (rules.size() == 0)) {
			return true;
		}
		return false;
	}	

}
