/*
 * Top-level policy group whose members, groups or rules, are indexed by name in a map kept in step
 * with the children list inherited from BasicPolicyGroup. Adding an element whose name is already
 * present merges it into the existing member rather than adding a second one. The class also
 * manages a dotted version property, reorders members by name and strips inherited rules. It
 * offers two comparisons: equals uses the members' equals, and fullyEquals uses their fullyEquals.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.BasicPolicyGroup;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.policy.PolicyGroup;
import com.novell.zenworks.inventory.policy.PolicyRule;
import com.novell.zenworks.inventory.policy.PolicySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PolicyDictionary extends BasicPolicyGroup {
	
	protected static final String VERSION = "version";
	
	protected static final char VERSION_DELIMITER = '.';
	
	/**
	 * Maps each member's name to the member; addPolicyElement, removePolicyElement and
	 * removeInheritedRules update both this map and children.
	 */
	HashMap members = null;

	public PolicyDictionary() {
		members = new HashMap();
	}
		
	@Override
	public boolean addPolicyElement(PolicyElement element) {
		if (!(element instanceof PolicyGroup) && !(element instanceof PolicyRule)) {
			throw new IllegalArgumentException();
		}
		// A member with the same name absorbs the new element through merge, so at most one member
		// exists per name; the element must therefore also be a PolicySet.
		PolicySet set = (PolicySet)members.get(element.getName());
		if (set != null) {
			//Same policy set merged.
			set.merge((PolicySet)element);
		} else {
			//New policy set added.
			super.addPolicyElement(element);
			members.put(element.getName(), element);
		}
		return true;
	}	
	
	@Override
	public boolean removePolicyElement(PolicyElement element) {
		if (element == null) {
			throw new IllegalArgumentException();				
		}	
		boolean removed = false;
		if (members.containsKey(element.getName())) {
			members.remove(element.getName());
			removed = super.removePolicyElement(element);
		}
		return removed;
	}	
	
	public String getVersion() {
		return props == null ? null : props.getProperty(VERSION);
	}	
	
	public void incrementChangeNumber() throws NumberFormatException {
		int changeNum;
		String buf = null, version, prefix;
		
		if ((props != null) && ((version = props.getProperty(VERSION)) != null)) {
			// Example: version 3.1.7 has its last dot at index 3, giving change number 7, prefix
			// 3.1. and result 3.1.8. A version with no dot, such as 5, becomes 6. A non-numeric
			// tail throws NumberFormatException and leaves the version unchanged.
			int delimPos = version.lastIndexOf(VERSION_DELIMITER);
			changeNum = Integer.parseInt(version.substring(delimPos + 1));
			prefix = version.substring(0, delimPos + 1);
			buf = new StringBuffer().append(prefix).append(changeNum + 1).toString();
			props.setProperty(VERSION, buf);
		}
	}
	
	public boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof PolicyDictionary)) {
			return false;
		}
		HashMap otherMembers = ((PolicyDictionary)obj).members;
		if (members.size() != otherMembers.size()) {
			return false;
		}
		Object myChild = null;
		Object otherChild = null;
		Object key = null;
		boolean containedInThat = true;
		// Stops at the first key whose member is missing or unequal on the other side; with equal
		// sizes, a full pass also proves the key sets match.
		for (Iterator i = members.keySet().iterator(); i.hasNext() && containedInThat; ) {
			key = i.next();
			myChild = members.get(key);
			otherChild = myChild == null ? null : otherMembers.get(key);
			if ((myChild == null) || (otherChild == null) || !myChild.equals(otherChild)) {
				containedInThat = false;
			}
		}		
		return containedInThat;
	}
	
	/**
	 * Example: children A, B, C with names C, X, A give C, A, B. Listed names come first in list
	 * order, unknown names are skipped, and unlisted members keep their relative order at the end.
	 */
	public void reorder(String names_list[]) {
		ArrayList temp = new ArrayList(this.children.size());
		PolicySet member = null;
		int offset = 0;
		
		for (int i = 0, length = names_list.length; i < length; i++) {
			member = (PolicySet) members.get(names_list[i]);
			if (member != null) {
				temp.add(member);
				offset = this.children.indexOf(member);
				this.children.remove(offset);				
			}
		}
		
		if (!this.children.isEmpty()) {
			temp.addAll(this.children);
			this.children.clear();
		}
		this.children = temp;
	}	
	
	public void merge(PolicySet set) {
		// Takes the incoming dictionary's version when it has one, before merging its members; the
		// set must be a PolicyDictionary, and both dictionaries need properties set.
		String version = ((PolicyDictionary)set).props.getProperty(VERSION);
		if (version != null) {
			props.setProperty(VERSION, version);
		}
		super.merge(set);
	}
	
	public boolean fullyEquals(PolicyElement element) {
		if ((element == null) || !(element instanceof PolicyDictionary)) {
			return false;
		}
		HashMap otherMembers = ((PolicyDictionary)element).members;
		if (members.size() != otherMembers.size()) {
			return false;
		}
		PolicyElement myChild = null;
		PolicyElement otherChild = null;
		Object key = null;
		boolean containedInThat = true;
		for (Iterator i = members.keySet().iterator(); i.hasNext() && containedInThat; ) {
			key = i.next();
			myChild = (PolicyElement)members.get(key);
			otherChild = myChild == null ? null : (PolicyElement)otherMembers.get(key);
			if ((myChild == null) || (otherChild == null) || !myChild.fullyEquals(otherChild)) {
				containedInThat = false;
			}
		}		
		return containedInThat;		
	}
	
	public void removeInheritedRules() {
		PolicyElement element = null;
		Map.Entry entry = null;
		// Removal goes through the iterator so the map can shrink during the loop, and members
		// left empty are also dropped from children.
		for (Iterator i = members.entrySet().iterator(); i.hasNext(); ) {
			entry = (Map.Entry)i.next();
			element = (PolicyElement)entry.getValue();
			element.removeInheritedRules();
			if (element.isEmpty()) {
				i.remove();
				super.removePolicyElement(element);
			}
		}		
	}

}
