/*
 * Holds one named group of gwac objects with its GwacDef. The constructor builds the protocol
 * objects that match the gateway type. It also keeps two editable row vectors, a membership list
 * and a delete list. Callers change these through the vector getters and the remove methods, and
 * use the index-of methods to find a row equivalent to a candidate before adding or removing one.
 * Both index-of methods apply the same equivalence rules.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

import java.util.Vector;

/**
 *  Represents a group of gwac objects
 */
public class ServiceClassInfo {

	private final String name;

	private final GwacDef gwacDef;

	private final int gwType;

	/**
	 * Public flag that this class only initializes; callers read and set it.
	 */
	public boolean accessSettingsUpdated = false;

	public CSmtpObject smtpInObj = null;

	public CSmtpObject smtpOutObj = null;

	public CImapObject imapObj = null;

	public CPopObject popObj = null;

	public CCmcObject cmcObj = null;

	// Each vector element is an array of Object: [ GroupAssocInfo, String, String ]
	public Vector membershipListRowVector; // vector of above arrays

	/**
	 * Public flag that this class only initializes; callers use it to record that the membership
	 * rows were already loaded.
	 */
	public boolean membershipRecordsAlreadyReadFromDB = false;

	public Vector deleteListRowVector; // vector of above arrays

	public ServiceClassInfo(String name, GwacDef gwacDef, int gwType) {
		this.name = name;
		this.gwacDef = gwacDef;
		this.gwType = gwType;
		// A null gwacDef leaves every protocol object null. Type 1 builds SMTP in and out, IMAP
		// and POP objects, type 2 builds only the CMC object, and any other type builds none.
		if (gwacDef != null) {
			switch (gwType) {
			case 1: // init SMTP objects
				smtpInObj = new CSmtpObject(true, gwacDef);
				smtpOutObj = new CSmtpObject(false, gwacDef);
				imapObj = new CImapObject(gwacDef);
				popObj = new CPopObject(gwacDef);
				break;

			case 2: // init WebAcc objects
				cmcObj = new CCmcObject(gwacDef);
				break;
			}
		}
		// Both vectors start with capacity 5 and grow by 5, and neither is ever reassigned here.
		membershipListRowVector = new Vector(5, 5);
		deleteListRowVector = new Vector(5, 5);
	}

	public String getName() {
		// A null name becomes "", so getName and toString never return null.
		if (name != null) {
			return (name);
		} else {
			return ("");
		}
	}

	public Vector getDeleteListVector() {
		return (deleteListRowVector);
	}

	public Vector getMembershipListVector() {
		return (membershipListRowVector);
	}

	public GwacDef getGwacDef() {
		return (gwacDef);
	}

	public void removeDeleteListElementAt(int indexToDelete) {
		Debug.trace("removeDeleteListElementAt( " + indexToDelete + " ) ");
		if (deleteListRowVector != null) {
			// An index at or past the end is ignored rather than passed to removeElementAt.
			if (deleteListRowVector.size() > indexToDelete) {
				deleteListRowVector.removeElementAt(indexToDelete);
			}
		}
	}

	public void removeMembershipListElementAt(int indexToDelete) {
		Debug.trace("removeMembershipListElementAt( " + indexToDelete + " ) ");
		if (membershipListRowVector != null) {
			if (membershipListRowVector.size() > indexToDelete) {
				membershipListRowVector.removeElementAt(indexToDelete);
			}
		}
	}

	public String toString() {
		String str = getName();
		return (str);
	}

	/**
	 * Returns the index of the first row equivalent to memRow, or -1 if there is none. Rows must
	 * share gwacGrpType. Type 3 then compares only element 2. Type 4 compares elements 1 and 2.
	 * Types 5 and 6 also compare the GroupAssocInfo names first. For example, a type 4 candidate
	 * (x, y) matches a stored type 4 row (x, y).
	 */
	public int indexOfMembershipList(Object[] memRow) {
		int index = -1;
		boolean match = false;
		int len = 0;

		Debug.trace("indexOfMembershipList()");
		if (membershipListRowVector != null) {
			len = membershipListRowVector.size();
			Debug.trace("  membershipListRowVector.size() = " + len);
		}
		if (len == 0) {
			// empty vector, can't be in list
		} else { // check objects to see if equivalent membership record exists in vector
			GroupAssocInfo a = (GroupAssocInfo) memRow[0];
			// The !match test ends the scan at the first equivalent row.
			for (int i = 0; i < len && !match; i++) {
				Object[] rowObjs = (Object[]) membershipListRowVector.elementAt(i);
				if (rowObjs != null) {
					GroupAssocInfo b = (GroupAssocInfo) rowObjs[0];
					if (b.gwacGrpType == a.gwacGrpType) { // same group type
						switch (b.gwacGrpType) {
						case 3:
							// no other member we need to compare
							break;

						// Cases 5 and 6 fall through into case 4 to also compare element 1. Each
						// continue skips to the next row of the for loop, not the next case.
						case 5:
						case 6:
							if (!b.name.equals(a.name)) {
								continue;
							}
						case 4:
							if (!((String) rowObjs[1]).equals(memRow[1])) {
								continue;
							}
							break;

						// Any other group type never matches, even when the types are equal.
						default:
							continue;
						}
						if (((String) rowObjs[2]).equals(memRow[2])) {
							match = true;
							index = i;
							Debug.trace("  match = true at " + index);
						}
					}
				}
			}
		}

		return (index);
	}

	/**
	 * Uses the same equivalence rules as indexOfMembershipList, applied to the delete list.
	 */
	public int indexOfDeleteList(Object[] memRow) {
		int index = -1;
		boolean match = false;
		int len = 0;
		int blankIndex = 0;

		Debug.trace("indexOfDeleteList()");
		if (deleteListRowVector != null) {
			len = deleteListRowVector.size();
			Debug.trace("  deleteListRowVector.size() = " + len);
		}
		if (len > 0) {
			// check objects to see if equivalent membership record exists in vector
			GroupAssocInfo a = (GroupAssocInfo) memRow[0];
			for (int i = 0; i < len && !match; i++) {
				Object[] rowObjs = (Object[]) deleteListRowVector.elementAt(i);
				GroupAssocInfo b = (GroupAssocInfo) rowObjs[0];
				if (b.gwacGrpType == a.gwacGrpType) { // same group type
					switch (b.gwacGrpType) {
					case 3:
						// no other member we need to compare
						break;

					case 5:
					case 6:
						if (!b.name.equals(a.name)) {
							continue;
						}
					case 4:
						if (!((String) rowObjs[1]).equals(memRow[1])) {
							continue;
						}
						break;

					default:
						continue;
					}
					if (((String) rowObjs[2]).equals(memRow[2])) {
						match = true;
						index = i;
						Debug.trace("  match = true at " + index);
					}
				}
			}
		}

		return (index);
	}
}
