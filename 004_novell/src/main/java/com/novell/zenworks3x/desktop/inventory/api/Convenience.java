/*
 * Static helpers that read inventory data held as Vectors of TypeValues. Each TypeValues wraps a
 * Vector of MWDTTypeValue, and the first value string of its first element serves as the record's
 * key or value. getMWDTTypeValue finds a record's inner vector by numeric id, and
 * merge2MWDTTypeValueVectors appends one inner vector to another. addupMWDTTypeValue combines the
 * two to fold extra records into matching ones. The get...FromTypeValues methods flatten first
 * values into arrays, and removeID$ strips attributes named ID$ in place.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.util.Vector;

/** <b> Convenience Class has useful functions for converting Vectors of TypeValues objects to arrays and for merging them.</b>
 */

class Convenience {
	/**
	 * For each non-null add-up record, parses the first value of its first MWDTTypeValue as a long
	 * id and looks up the main record with that id. It then appends all of the add-up record's
	 * MWDTTypeValue entries to that record, and records with no match are dropped. The merge
	 * result is not used, so this relies on the merge appending in place.
	 */
	public static Vector addupMWDTTypeValue(Vector mainTypeValueVector,
			Vector addUpTypeValueVector) {
		if (addUpTypeValueVector != null) {
			for (int i = 0; i < addUpTypeValueVector.size(); i++) {
				TypeValues AddUpTV = (TypeValues) addUpTypeValueVector.elementAt(i);
				if (AddUpTV != null) {
					Vector AddUpMWDTTypeValues = AddUpTV
							.getmwdtObjects();
					MWDTTypeValue tempTV = (MWDTTypeValue) AddUpMWDTTypeValues
							.elementAt(0);
					String tempStr = tempTV.getValue()[0];
					Long AddUpLong = new Long(tempStr);
					Vector MainMWDTTypeValues = getMWDTTypeValue(
							mainTypeValueVector, AddUpLong);
					if (MainMWDTTypeValues != null
							&& !MainMWDTTypeValues.isEmpty())
						merge2MWDTTypeValueVectors(MainMWDTTypeValues,
								AddUpMWDTTypeValues);

				}
			}
		}
		return mainTypeValueVector;
	}

	/**
	 * <b> Returns the int array from the Vector of TypeValues Object. </b>
	 */
	public static int[] getIntsFromTypeValues(Vector vtypeValues) {
		MWDTTypeValue mwdtTv = null;
		if (vtypeValues == null)
			return null;
		if (vtypeValues.size() == 0)
			return null;
		int ia[] = new int[vtypeValues.size()];
		for (int i = 0; i < vtypeValues.size(); i++) {
			TypeValues tv = (TypeValues) vtypeValues.elementAt(i);
			if (tv != null) {
				Vector xmwdtTv = tv.getmwdtObjects();
				mwdtTv = new MWDTTypeValue();
				try {
					mwdtTv = (MWDTTypeValue) xmwdtTv.elementAt(0);
				} catch (ArrayIndexOutOfBoundsException ex) {
					continue;
				}
				// Slots for null records or empty inner vectors stay 0, and the first value must
				// parse as an int, so "7" gives 7 and "x" throws NumberFormatException.
				ia[i] = (new Integer(mwdtTv.getValue()[0])).intValue();
			}
		}
		return ia;
	}

	public static Vector getMWDTTypeValue(Vector mainTypeValueVector, long id) {
		Vector windowsTypeValues = new Vector();
		for (int i = 0; i < mainTypeValueVector.size(); i++) {
			TypeValues tv = (TypeValues) mainTypeValueVector.elementAt(i);
			if (tv != null) {
				Vector xmwdtTv = tv.getmwdtObjects();
				if (xmwdtTv != null && !xmwdtTv.isEmpty()) {
					String idStr = (((MWDTTypeValue) xmwdtTv.elementAt(0))
							.getValue())[0];
					Long requiredID = new Long(id);
					Long oId = new Long(idStr);
					// Ids are compared as numbers, so "007" matches id 7; the first match wins,
					// and null means no match.
					if ((oId.longValue()) == requiredID.longValue()) {
						return xmwdtTv;
					}
				}
			}
		}
		return null;
	}

	public static String[] getStringsFromTypeValues(Vector vtypeValues) {
		MWDTTypeValue mwdtTv = null;
		if (vtypeValues == null)
			return null;
		if (vtypeValues.size() == 0)
			return null;
		String sa[] = new String[vtypeValues.size()];
		for (int i = 0; i < vtypeValues.size(); i++) {
			TypeValues tv = (TypeValues) vtypeValues.elementAt(i);
			if (tv != null) {
				Vector xmwdtTv = tv.getmwdtObjects();
				mwdtTv = new MWDTTypeValue();
				try {
					mwdtTv = (MWDTTypeValue) xmwdtTv.elementAt(0);
				} catch (ArrayIndexOutOfBoundsException ex) {
					continue;
				}
				sa[i] = mwdtTv.getValue()[0];
			}
		}
		return sa;
	}

	public static Vector merge2MWDTTypeValueVectors(Vector mainVector,
			Vector vectorToMergeFrom) throws ArrayIndexOutOfBoundsException {
		Vector retVector = new Vector();
		if (mainVector != null)
			retVector = mainVector;
		else
			retVector = vectorToMergeFrom;
		if (mainVector == null || vectorToMergeFrom == null)
			return retVector;
		if (mainVector.isEmpty())
			if (vectorToMergeFrom.isEmpty())
				return mainVector;
			else
				return vectorToMergeFrom;
		if (vectorToMergeFrom.isEmpty())
			return mainVector;
		// Reached only when both vectors are non-empty; elements are appended to mainVector
		// itself, which is also returned.
		for (int i = 0; i < vectorToMergeFrom.size(); i++)
			retVector.addElement((MWDTTypeValue) vectorToMergeFrom
					.elementAt(i));
		return retVector;
	}

	static Vector removeID$(Vector typeValues) {
		int size = 0;
		MWDTTypeValue mwdtTV;
		if (typeValues == null || typeValues.isEmpty())
			return typeValues;
		for (int i = 0; i < typeValues.size(); i++) {
			TypeValues tv = (TypeValues) typeValues.elementAt(i);
			if (tv != null) {
				Vector xmwdtTv = tv.getmwdtObjects();
				if (xmwdtTv == null || xmwdtTv.isEmpty())
					continue;
				size = xmwdtTv.size();
				for (int j = 0; j < size; j++) {
					mwdtTV = new MWDTTypeValue();
					mwdtTV = (MWDTTypeValue) xmwdtTv.elementAt(j);
					mwdtTV = (MWDTTypeValue) xmwdtTv.elementAt(j);
					if (mwdtTV.getAttrName().equalsIgnoreCase("ID$")) {
						xmwdtTv.removeElementAt(j);
						size = xmwdtTv.size();
						// Stepping j back after a removal revisits the index the next element
						// shifted into: for [ID$, Name] the removal leaves j at -1, then 0 checks
						// Name.
						j--;
					}
				}
			}
		}
		return typeValues;
	}
}
