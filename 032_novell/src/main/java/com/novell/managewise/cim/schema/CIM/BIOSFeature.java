/*
 * Holds a BIOS feature's Characteristics codes and their CharacteristicDescriptions strings as two
 * separate arrays, with every accessor synchronized on this object. Whole-array getters and
 * setters copy the array, so callers never share the held one, while the indexed accessors read or
 * write the held array in place; dumpMembers adds both arrays after the superclass entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
* A BIOSFeature is a representation of a suite of BIOS services or an
* optional characteristic of the platform BIOS.  BIOSFeatures may be associated with
* BIOSElements.
*/
public class BIOSFeature extends SoftwareFeature {
	public static final String $CIMClassName = "CIM_BIOSFeature";
	public static final String $version = "V2.1";
	public static final String $revision = null;

	//  Characteristics contains values that designate BIOS features.
	private Short[] Characteristics;

	/**
	 * Returns a fresh copy on each call, so a caller editing the result leaves this object
	 * unchanged; a null field returns null.
	 */
	public synchronized Short[] getCharacteristics() {
		return Characteristics==null? null: Characteristics.clone();
	}

	/**
	 * For a 3-element array, index 3 passes this check and the array access itself throws
	 * ArrayIndexOutOfBoundsException. A null array or a negative index throws it here.
	 */
	public synchronized Short getCharacteristics(int index) throws ArrayIndexOutOfBoundsException {
		if (Characteristics==null || (index<0) || (index>Characteristics.length))
			throw new ArrayIndexOutOfBoundsException();
		return Characteristics[index];
	}

	public synchronized void setCharacteristics(Short[] value) {
		// Copies the caller's array, so later writes to it do not reach this object. A shallow
		// copy is enough because Short values cannot change.
		Characteristics = value==null? null: value.clone();
	}

	public synchronized void setCharacteristics(int index, Short value) throws ArrayIndexOutOfBoundsException {
		if (Characteristics==null || (index<0) || (index>Characteristics.length))
			throw new ArrayIndexOutOfBoundsException();
			// Writes into the held array without copying, which makes this the only way to change
			// one element.
			Characteristics[index] = value;
	}

	//  CharacteristicDescriptions explains the features represented by values in "Characteristics".
	private String[] CharacteristicDescriptions;

	public synchronized String[] getCharacteristicDescriptions() {
		return CharacteristicDescriptions==null? null: CharacteristicDescriptions.clone();
	}

	public synchronized String getCharacteristicDescriptions(int index) throws ArrayIndexOutOfBoundsException {
		if (CharacteristicDescriptions==null || (index<0) || (index>CharacteristicDescriptions.length))
			throw new ArrayIndexOutOfBoundsException();
		return CharacteristicDescriptions[index];
	}

	public synchronized void setCharacteristicDescriptions(String[] value) {
		// Nothing ties this array's length to Characteristics, because each array is set on its
		// own.
		CharacteristicDescriptions = value==null? null: value.clone();
	}

	public synchronized void setCharacteristicDescriptions(int index, String value) throws ArrayIndexOutOfBoundsException {
		if (CharacteristicDescriptions==null || (index<0) || (index>CharacteristicDescriptions.length))
			throw new ArrayIndexOutOfBoundsException();
			CharacteristicDescriptions[index] = value;
	}


	public String getCIMClassName() {
		return $CIMClassName;

	}

	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		out.add("Characteristics", Dump.uintArray(getCharacteristics()));
		out.add("CharacteristicDescriptions", Dump.stringArray(getCharacteristicDescriptions()));
	}

}
