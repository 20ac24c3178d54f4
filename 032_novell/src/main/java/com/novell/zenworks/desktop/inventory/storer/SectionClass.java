/*
 * Pairs a class name with a section name as a key: two instances are equal when both strings
 * match, and the hash adds the two string hashes, so neither field may be null.
 */
package com.novell.zenworks.desktop.inventory.storer;

public class SectionClass {
	String className;
	String sectionName;

	SectionClass(String cname, String sname) {
		className = cname;
		sectionName = sname;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SectionClass) {
			SectionClass sc = (SectionClass) obj;
			String cname = sc.className;
			String sname = sc.sectionName;
			return className.equals(cname) && sectionName.equals(sname);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return className.hashCode() + sectionName.hashCode();
	}
}
