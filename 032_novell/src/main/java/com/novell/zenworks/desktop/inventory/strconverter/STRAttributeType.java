/*
 * Describes one attribute by its name and type string, with an optional length, a default value,
 * an avoid flag and a trimmable flag. setType turns any type that starts with "string", in any
 * case, into "String". It also takes a length from a bracketed form and marks the square-bracket
 * form as trimmable. STRAttributeTypeValue later reads the length and that flag to fit its values.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.io.Serializable;
import java.util.StringTokenizer;

public class STRAttributeType implements Serializable {
	private String name;

	private String type;

	private Integer totalLength;

	protected String defaultValue = null;

	protected boolean avoid = false;
	
	protected boolean canBeTrimmed = false;

	public STRAttributeType() {
		
	}
	
	public STRAttributeType(String name, String type) {
		this.name = name;
		setType(type);
	}

	/**
	 * Only name and type are compared, so two attributes that differ in length, default or avoid
	 * flag are still equal.
	 */
	public boolean equals(Object o) {
		if (o instanceof STRAttributeType) {
			STRAttributeType ma = (STRAttributeType) o;
			return this.name.equals(ma.getName())
				&& this.type.equals(ma.getType());
		}
		return false;
	}
	
	public boolean getAvoid() {return avoid;}

	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * An unset length reads as 0, which setValue treats as "no fitting".
	 */
	public int getLength() {
		return totalLength==null ? 0 : totalLength.intValue();
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setAvoid() { avoid = true; }
	
	public void setAvoid(boolean v) {avoid = v; }
	
	public void setDefaultValue(String def) {
		this.defaultValue = def;

	}

	/**
	 * Zero or negative lengths are ignored and keep any earlier length.
	 */
	public void setLength(int length) {
		if ( length > 0 )
			this.totalLength = new Integer(length);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
		if (this.type!=null && this.type.toLowerCase().startsWith("string")) {
			if (this.type.indexOf("(")!=-1 || this.type.indexOf("[")!=-1) {
				// the last numeric token of e.g. "String(40)" or "String[40]" is the length
				StringTokenizer token = new StringTokenizer(this.type, " ()[]");
				// Every token is tried and each result overwrites the last, so the final token
				// decides: "String(40)" gives 40, but "String(40) x" ends with "x", fails to parse
				// and leaves the length null.
				while (token.hasMoreTokens()) {
					try {
						this.totalLength = new Integer(token.nextToken());
					} catch(NumberFormatException ex) {
						this.totalLength = null;
					}
				}				
				if (this.type.indexOf("[") != -1)
					canBeTrimmed = true;
			}
			this.type = "String";
		}
	}
	
	/**
	 * A missing length prints as "null", and the default and avoid parts appear only when they are
	 * set.
	 */
	public String toString() {
		String valueStr = name + "," + type + "," + totalLength;
		
		if (defaultValue != null)
			valueStr += (",default=" + defaultValue);
		if (avoid)
			valueStr += (",avoid=" + avoid);
		return valueStr;
	}
}
