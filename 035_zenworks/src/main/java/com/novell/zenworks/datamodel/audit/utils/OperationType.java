/*
 * Kinds of database operation, each shown as one character.
 */
package com.novell.zenworks.datamodel.audit.utils;

public enum OperationType {
	INSERT ( 'I'),
	UPDATE ( 'U'),
	DELETE ( 'D'),
	NOT_APPLICABLE('N');
	
	// character value of the enum, also used by toString()
	private Character displayValue = null;
	
	private OperationType(Character s){
		displayValue = s;
	}
	
	public Character getDisplayValue() {
		return displayValue;
	}
	
	/**
	 * Changes the character for that constant across the whole JVM, since enum constants are
	 * shared.
	 */
	public void setDisplayValue( Character displayValue ) {
		this.displayValue = displayValue;
	}
	
	@Override
	public String toString() {
		return displayValue.toString();
	}
	
	/**
	 * Matches on the last character only, so "xU" gives UPDATE; no match gives null.
	 */
	public static OperationType getEnum(String str){
		if(str == null)return null;
		if(str.endsWith("I")) return INSERT;
		if(str.endsWith("U")) return UPDATE;
		if(str.endsWith("D")) return DELETE;
		if(str.endsWith("N")) return NOT_APPLICABLE;
		return null;
	}
}
