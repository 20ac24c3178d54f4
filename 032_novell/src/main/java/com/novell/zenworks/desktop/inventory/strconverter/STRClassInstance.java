package com.novell.zenworks.desktop.inventory.strconverter;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Holds the mapping for one class: its name, SQL statements, attribute and association
 * descriptions, flags and a set of "P1" settings parsed from strings. getAttrValArrayInstance
 * turns the shared attribute descriptions into fresh value objects for one row. setP1AttribsModify
 * and setP1AvoidAttribs change those shared descriptions in place, so they must follow
 * setAttrArray and affect every later call of getAttrValArrayInstance.
 */
public class STRClassInstance implements Serializable {
	private String className;

	private String sqlStatement;

	private String assIdStatement = null;

	private String clearIdStatement = null;

	private STRAttributeType[] attrarray;

	private STRAssociationType[] asstarray;

	private boolean leaf = false;

	private boolean lookupparent = false;
	
	private int p1Section = 0;
	
	private int appendNulls = 0;
	
	private int appendZeros = 0;
	
	private int prependZeros = 0;
	
	private int prependNulls = 0;

	private boolean p1Ignore = false;
	
	private String [] clubSections = null;

	private boolean isValuesModified = false;
	
	private boolean isValuesAvoided = false;
	
	public STRAssociationType[] getAssArray() {return asstarray;}

	public String getAssIdStatement() {
		return assIdStatement;
	}

	public STRAttributeType[] getAttrArray() {
		return attrarray;
	}

	/**
	 * Length is set before the default is applied because setValue pads or cuts using getLength.
	 * With length 3 and default "a", the value becomes "a" followed by two spaces.
	 */
	public STRAttributeTypeValue[] getAttrValArrayInstance() {
		STRAttributeTypeValue [] vals = new STRAttributeTypeValue[attrarray.length];
		for (int i = 0; i < vals.length; ++i) {
			vals[i] = new STRAttributeTypeValue(attrarray[i]);
			vals[i].setLength(attrarray[i].getLength());
			vals[i].setAvoid(attrarray[i].getAvoid());
			if (attrarray[i].getDefaultValue() != null) {
				vals[i].setDefaultValue(attrarray[i].getDefaultValue());
				vals[i].setValue(attrarray[i].getDefaultValue());
			}
		}
		return vals;
	}

	public String getClassName() {
		return className;
	}

	public String getClearIdStatement() {
		return clearIdStatement;
	}

	public int getP1AppendNulls() { return appendNulls; }

	public int getP1AppendZeros() { return appendZeros; }
	
	public boolean getP1AttribsAvoided() {return isValuesAvoided; }
	
	public boolean getP1AttribsModify() {return isValuesModified; }
	
	/**
	 * Despite the name, nothing is returned; each avoided attribute is printed to standard output.
	 */
	public void getP1AttribsString() {
		for (int i = 0; i < attrarray.length; ++i) if (attrarray[i].getAvoid()) 
			System.out.println(attrarray[i].toString());
	}
	
	public String [] getP1Club() { return clubSections; }	
	
	public int getP1PrependNulls() { return prependNulls; }
	
	public int getP1PrependZeros() { return prependZeros; }

	public int getP1Section() { return p1Section; }
	
	public String getSQLStatement() {
		return sqlStatement;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public boolean isLookUpParent() {
		return lookupparent;
	}

	public boolean isP1Ignore() { return p1Ignore; }
	
	public void setAssArray(STRAssociationType[] as) {
		asstarray = as;
	}

	public void setAssIdStatement(String s) {
		assIdStatement = s;
	}

	public void setAttrArray(STRAttributeType[] at) {
		this.attrarray = at;
	}

	public void setClassName(String s) {
		className = s;
	}

	public void setClearIdStatement(String s) {
		clearIdStatement = s;
	}

	public void setLeaf(boolean value) {
		leaf = value;
	}

	public void setLookUpParent(boolean value) {
		lookupparent = value;
	}
	
	/**
	 * Like the other numeric P1 setters, this throws NumberFormatException for text that is not an
	 * integer.
	 */
	public void setP1AppendNulls(String v) { appendNulls = Integer.parseInt(v); }
	
	public void setP1AppendZeros(String v) { appendZeros = Integer.parseInt(v); }

	// entries are "index|value", separated by spaces
	public void setP1AttribsModify(String modValues) {
		// The flag is set before parsing, so it stays true even if a later entry throws.
		isValuesModified = true;
		StringTokenizer token = new StringTokenizer(modValues, " ");
		System.out.println("modval=" + modValues + " count=" + token.countTokens());
		String tmp;
		int i, mod;
		for (i = 0,mod=token.countTokens(); i < mod; ++i) {
			tmp = token.nextToken();
			System.out.println(tmp);
			// For "2|abc 5|x", attribute 2 gets default "abc" and attribute 5 gets "x". Values
			// cannot hold spaces, an index outside the array throws
			// ArrayIndexOutOfBoundsException, and an entry without '|' throws
			// StringIndexOutOfBoundsException.
			int index = Integer.parseInt(tmp.substring(0, tmp.indexOf('|')));
			String str = tmp.substring(tmp.indexOf('|') + 1);
			attrarray[index].setDefaultValue(str);
			System.out.println(attrarray[index].toString());
		}
	}

	public void setP1AvoidAttribs(String avoidAttribs) {
	
		isValuesAvoided = true;
		// Indices are comma-separated, for example "0,3". Indices outside the array are skipped
		// silently, and a non-number throws NumberFormatException.
		StringTokenizer token = new StringTokenizer(avoidAttribs, ",");
		if (token.countTokens() > 0) {
			for (int i = 0,mod=token.countTokens(); i < mod; ++i) {
				int index = Integer.parseInt(token.nextToken());
				if (index >= 0 && index < attrarray.length)
					attrarray[index].setAvoid();
			}
		} else return;
	}

	public void setP1Club(String val) {
		StringTokenizer token = new StringTokenizer(val, ",");
		// An empty string gives an empty array, not null.
		clubSections = new String[token.countTokens()];
		for (int i = 0; i < clubSections.length; ++i)
			clubSections[i] = token.nextToken();
	}

	/**
	 * Only "true", in any case, sets the flag; any other text clears it.
	 */
	public void setP1Ignore(String v) { p1Ignore = v.equalsIgnoreCase("true"); }
	
	public void setP1PrependNulls(String v) { prependNulls = Integer.parseInt(v); }

	public void setP1PrependZeros(String v) { prependZeros = Integer.parseInt(v); }

	public void setP1Section(String val) { p1Section = Integer.parseInt(val); }
	
	public void setSQLStatement(String s) {
		sqlStatement = s;
	}
}
