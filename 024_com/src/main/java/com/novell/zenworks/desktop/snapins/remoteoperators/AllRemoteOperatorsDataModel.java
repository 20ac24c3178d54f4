/*
 * Builds a read-only, sortable table of remote operators of type "User" from a Vector of
 * RemoteOperatorEx entries. The constructor filters the list, then fills every cell of dataStore
 * ahead of time: a name label with an icon, a rights summary built from the privilege bits, the
 * nearest assignment text, and where the rights were assigned. Rows are read through the indexes
 * permutation, so sorting reorders indexes while dataStore stays in construction order.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AllRemoteOperatorsDataModel extends SortableTableModel
									  implements RemoteOperatorSnapinConstants {	
	
	Object[][]				dataStore;
	int						rowCount;
	int						columnCount;
	Vector					allRemoteOperators;
	ResourceBundle 			resBundle;
	String[]				columnNames;
	private int [] 			indexes;
	TableSorter 			sorter=null;;

	public AllRemoteOperatorsDataModel(Vector allRemoteOperators, ResourceBundle resBundle)
	{
		this.allRemoteOperators = allRemoteOperators;
		this.resBundle = resBundle;
		this.columnCount=4; // Object, RC Rights, Nearest Assignment Type, Nearest Assignment At
		
		// Removes non-"User" entries from the Vector passed in, so the caller's list is filtered
		// too. After each removal the enumeration restarts from the first element, and the loop
		// ends after a pass that removes nothing.
		Enumeration enumeration = this.allRemoteOperators.elements();
		while (enumeration.hasMoreElements()) {
			
			RemoteOperatorEx ro = (RemoteOperatorEx) enumeration.nextElement();
			if (!ro.getType().equals("User")) {
				this.allRemoteOperators.removeElement(ro);
				// seems removeElement is changing bounds so should re-enumerate
				enumeration = this.allRemoteOperators.elements();
			}
		}
		// this.allRemoteOperators now contains only objects that are users
		this.rowCount = allRemoteOperators.size();
		dataStore	= new Object[this.rowCount][this.columnCount];
		
		for (int i=0; i<this.rowCount; i++){
			RemoteOperatorEx nextEntry = (RemoteOperatorEx) allRemoteOperators.elementAt(i);				
			// Only users remain at this point, so every icon is loaded from the User.gif resource
			// in the shared images folder.
			dataStore[i][0]= new RemOpNameLabel(nextEntry.getName(), 
							new ImageIcon(getClass().getResource("/com/novell/admin/common/ui/images/" + nextEntry.getType() + ".gif")), 
							JLabel.LEFT);	
			dataStore[i][1]=getRCRightsString(nextEntry.getPrivileges());
			dataStore[i][2]=getNearestAssignmentTypeString(nextEntry);
			dataStore[i][3]=nextEntry.getRightsAssignedAt();
		}
		// setting up the indices
		indexes =  new int [this.rowCount];
		// Starts with the identity mapping, so before any sort view row i shows dataStore row i.
		for (int i= 0; i < indexes.length; i++)
		{
			indexes[i] = i;	
		}
		
		columnNames = new String[4];
		columnNames[0] = resBundle.getString("OBJECT");
		columnNames[1] = resBundle.getString("RC_MGMT_RIGHTS");
		columnNames[2] = resBundle.getString("NRST_ASSIGN_TYPE");
		columnNames[3] = resBundle.getString("NRST_ASSIGN_AT");
		
	}

	/**
	 * The sorter is created on first use and reused after that; firing a data change afterwards
	 * makes the table re-read every cell through indexes.
	 */
	public void sortByColumn(int column, boolean ascending)
	{
    	if (sorter == null)
    		sorter = new TableSorter(this);
    	
    	// send the request to the sorter
    	sorter.sort(column, ascending);
		fireTableDataChanged();
    }

	public void setIndexes(int indexes[])
	{
		this.indexes = indexes;	
	}

	public int[] getIndexes()
	{
		return indexes;
	}

	public int getRowCount() { return rowCount; }

	public int getColumnCount() { return this.columnCount; }

	/**
	 * The class comes from the first row with a value in this column. With no such row the class
	 * is Object.
	 */
	public Class getColumnClass(int columnIndex) {
		for (int i=0; i<this.rowCount; i++)
			if (this.dataStore[i][columnIndex] != null)
				return this.dataStore[i][columnIndex].getClass();
		return Object.class;
	}
	
	public String getColumnName(int columnIndex) { return this.columnNames[columnIndex]; }

	public Object getValueAt(int rowIndex, int columnIndex) {
		// The view row is mapped through indexes before dataStore is read; columns are not
		// remapped.
		return dataStore[indexes[rowIndex]][columnIndex];			
	}

	public boolean isCellEditable(int rowIndex, int columnIndex){
		return false;
	}
	/**
	 * Returns a single resource string when all five checked bits are set (0x1F = 31). Otherwise
	 * it joins the codes for the set bits in the order 0x01, 0x04, 0x02, 0x08, 0x10 and always
	 * ends with RD_INDEX. For 5 the result is the RC_INDEX, RV_INDEX and RD_INDEX strings joined.
	 */
	private String getRCRightsString(int rcRights) {
		System.out.println("privileges: " + rcRights);
		if (rcRights == 31) {
			return (resBundle.getString("ALL_ZEN_RC_OPERATIONS"));
		}
			
		StringBuffer sb = new StringBuffer();
		// Check for each privilege type and build a string accordingly
		if ((rcRights & 0x01) > 0)
			sb.append(resBundle.getString("RC_INDEX"));
		if ((rcRights & 0x04) > 0) 
			sb.append(resBundle.getString("RV_INDEX"));
		if ((rcRights & 0x02) > 0)
			sb.append(resBundle.getString("FT_INDEX"));
		if ((rcRights & 0x08) > 0) 
			sb.append(resBundle.getString("RE_INDEX"));
		if ((rcRights & 0x10) > 0) 
			sb.append(resBundle.getString("RW_INDEX"));
		sb.append(resBundle.getString("RD_INDEX"));
		
		return sb.toString();		
	}

	/**
	 * Types 1 to 5 map to resource text, and types 2 to 5 are followed by the value from
	 * getRightsTypeAssociation. Any other value yields null, which leaves that cell empty and is
	 * skipped by getColumnClass.
	 */
	private String getNearestAssignmentTypeString(RemoteOperatorEx ro) {

		// get the enum value and translate it to the readable form
		int assignmentType = ro.getRightsAssignType();
		String assignmentTypeString=null;
		switch (assignmentType) {
			case 1:
				assignmentTypeString=resBundle.getString("TRUSTEE_ASSIGNMT");
				break;
			case 2:
				assignmentTypeString=resBundle.getString("MEMBER_OF_GROUP") + ro.getRightsTypeAssociation();
				break;
			case 3:
				assignmentTypeString=resBundle.getString("OCCUPANT_OF_ROLE") + ro.getRightsTypeAssociation();
				break;
			case 4:
				assignmentTypeString=resBundle.getString("INHERITED_FROM") + ro.getRightsTypeAssociation();
				break;
			case 5:
				assignmentTypeString=resBundle.getString("SECURITY_EQUIVALENT_TO") + ro.getRightsTypeAssociation(); 
				break;
			default:
				break;
		} // end switch
		
		return assignmentTypeString;
	}


}
