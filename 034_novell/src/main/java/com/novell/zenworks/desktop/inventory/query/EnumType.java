/*
 * Pairs an integer id with display text. toString shows only the text, while getDisplay appends
 * the id, e.g. display "Disk" with id 3 gives "Disk [3]".
 */
package com.novell.zenworks.desktop.inventory.query;

public class EnumType {
	int id;

	String display;

	public EnumType(int i, String string) {
		id = i;
		display = string;
	}

	EnumType(EnumType src) {
		id = src.id;
		display = src.display;
	}

	String getDisplay() {
		return display + "" + " [" + id + "]";
	}

	public int getId() {
		return id;
	}

	public String toString() {
		return display;
	}
}
