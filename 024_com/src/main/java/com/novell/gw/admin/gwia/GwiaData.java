/*
 * Holds one configuration value with its field-type code and a flag marking whether it should be
 * written.
 */
package com.novell.gw.admin.gwia;

public class GwiaData {
	public int fieldType;
	public String value;
	public boolean pleaseWrite;

	public GwiaData(int fieldType, String value, boolean pleaseWrite) {
		this.fieldType = fieldType;
		this.value = value;
		this.pleaseWrite = pleaseWrite;
	}
}
