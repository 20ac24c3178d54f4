/*
 * Holds one association between two class names, with a role string for each end and a
 * multiplicity string. The constructor sets every field once, there are no setters, and the
 * getters only read them back.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.io.Serializable;

public class STRAssociationType implements Serializable {
	private String assName;

	private String className1;

	private String className2;

	private String role1;

	private String role2;

	private String mult;

	/**
	 * The parameters come in the order association name, first class, first role, second class,
	 * second role, multiplicity, so the second class name is the fourth argument.
	 */
	public STRAssociationType(String name1, String name2, String r1, String name3,
			String r2, String m) {

		assName = name1;
		className1 = name2;
		className2 = name3;
		role1 = r1;
		role2 = r2;
		mult = m;
	}

	public String getAssName() {
		return assName;
	}

	public String getClassName1() {
		return className1;
	}

	public String getMult() {
		return mult;
	}

	public String getToClassName() {
		return className2;
	}

	public String getVar1() {
		return role1;
	}

	public String getVar2() {
		return role2;
	}
}
