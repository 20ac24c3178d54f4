package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.Comparer;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.QuickSort;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents a model that provides data to the resource table.
 * @see NetWareClusterGui
 * @see ResourceTableCellRenderer
 */
class ResourceTableModel extends AbstractTableModel implements Comparer {
	
	/** This Constant represents the the resource name column of the resource
	    table */
	public static final int NAME_COLUMN = 0;   // Resource Name 
	/** This Constant represents the state column of the resource table */
	public static final int STATE_COLUMN = 1;  // Resource State Description
	/** This Constant represents the current location column of the resource 
	    table */
	public static final int LOCATION_COLUMN = 2;
	/** This Constant represents the incarnation column of the resource table */
	public static final int INCARNATION_COLUMN = 3; // Incarnation number
	/** This Constant represents the uptime column of the resource table */
	public static final int UPTIME_COLUMN = 4; // Uptime of resource

	// Column header labels
	private static final String[] columnNames = { 
		NCSStrings.getString("RESOURCE_TABLE_NAME"),
		NCSStrings.getString("RESOURCE_TABLE_STATE"),
		NCSStrings.getString("RESOURCE_TABLE_LOCATION"),
		NCSStrings.getString("RESOURCE_TABLE_INCARNATION"),
		NCSStrings.getString("RESOURCE_TABLE_UPTIME")
		};
	
	//Keeps track of which column is sorted on.
	private int columnToSort = NAME_COLUMN;
	// Sort direction: 0 keeps the comparison order, 1 reverses it, 2 sorts by priority
	private int sortDirection;
	// The total number of resources
	private int numResources;
	// Hold all the resources in a vector
	private Vector resources = new Vector();
	
	/**
	 * Rows keep insertion order until sort reorders the vector. numResources always equals the
	 * vector's size.
	 */
	public ResourceTableModel() {}
	
	/**
	 * Returns the number of columns in the table.	
	 */
	public int getColumnCount() {
		return columnNames.length;
	}
	
	/**
	 * Returns the number of rows in the table.
	 */
	public int getRowCount() {
		return numResources;
	}

	/**
	* Returns the column name at the specified column number position.
	*/
	public String getColumnName(int column) {
		return columnNames[column];
	}

	/**
	 * Returns the specified resource from the vector.
	 * @param index The resource number.  This should match the row number in
	 * the table.
	 */
	public ClusterResource getRow(int index) {
		// An out-of-range index yields null instead of throwing.
		try {
			return (ClusterResource) resources.elementAt(index);
		} catch (Exception e) {}

		return null;
	}
	
	/**
	 * Gets the resource object for the named resource.
	 * @param resourceName	The name of the resource to retrieve.
	 */
	public ClusterResource getResource(String resourceName) {
		for (int i = 0; i < numResources; i++) {
			ClusterResource resource = getRow(i);
			if (resource.getName().equals(resourceName)) {
				return resource;
			}
		}
		
		return null;	// Didn't find it!
	}
	
	/**
	 * Gets the resource object with the specified unique ID. 
	 * @param	resourceID	The resource unique ID.
	 */
	public ClusterResource getResource(int resourceID) {
		for(int i = 0; i < numResources; i++) {
			ClusterResource resource = getRow(i);
			if (resource.getID() == resourceID) {
				return resource;
			}
		}
		
		return null;
	}

	/**
	 * Returns the value object at the cell specified by the row and column
	 * indices.
	 */
	public synchronized Object getValueAt(int row, int column) {
		// Any failure, including an unknown row or a null value, renders as an empty string.
		try {
			ClusterResource resource = getRow(row);
			
			switch (column) {
				case NAME_COLUMN:
					return resource.getName();
				case STATE_COLUMN:
					return resource.getStateName();
				case LOCATION_COLUMN:
					return resource.getLocation();
				case INCARNATION_COLUMN:
					return resource.getIncarnation();
				case UPTIME_COLUMN:
					return resource.getUptime();
			}
		} catch (Exception e) {}
		
		return "";
	}

	/**
	 * Method used to determine the data type of each cell in the column.
	 */
	public Class getColumnClass(int column) {
		// The column type is taken from row 0. With an empty table getValueAt returns "", so the
		// class is String.
		return getValueAt(0, column).getClass();
	}

	/**
	 * Returns true if the cell is editable by the user.
	 * This method always returns false.  The user may not edit any cell in
	 * the resource table.
	 */
	public boolean isCellEditable(int row, int column) {
		return false;
	}

	/**
	 * Updates the data shown in the JTable.      
	 * @param resource	the resource information used in updating the table
	 */
	public synchronized void updateResource(ClusterResource resource) {
		String resourceName = resource.getName();
		int index = 0;
		
		// Rows are matched by name, not by ID. A known name replaces the stored object in place at
		// the same row.
		for (index = 0; index < numResources; ++index) {
			ClusterResource resSave = (ClusterResource)resources.elementAt(index);
			
			if (resourceName.equals(resSave.getName())) {
				resources.setElementAt(resource, index);
				break;
			}
		}
		if (index == numResources) {
			// Didn't find it. We need to add a new row.
			resource.setID(index);
			++numResources;
			resources.addElement(resource);
			fireTableRowsInserted(index, index);
		} else {
			// Just an update
			fireTableRowsUpdated(index, index);
		}
	}

	/**
	 * Triggers the sort on the selected column, toggling the direction.
	 */
	public void sort(int column) {
		// Any direction other than 0, including priority mode 2, toggles back to 0.
		if (sortDirection == 0) {
			sortDirection = 1;
		} else {
			sortDirection = 0;
		}
		
		sort(column, sortDirection);
	}
	
	/**
	 * Sorts the table in the direction specified.
	 * @param columnToSortOn	The column to sort on.
	 * @param direction	The direction of the sort.
	 */
	public void sort(int columnToSortOn, int direction) {
		columnToSort = columnToSortOn;
		sortDirection = direction;
		
		// Sorts the backing vector in place, so row indices change; listeners are told every row
		// was updated.
		QuickSort.sort(resources, this);
		
		fireTableRowsUpdated(0, numResources - 1);
	}
	
	// Implemented so QuickSort can compare objects.
	public int compare(Object obj1, Object obj2) {
		ClusterResource res1 = (ClusterResource)obj1;
		ClusterResource res2 = (ClusterResource)obj2;
		
		// Priority mode ignores columnToSort. For example, priorities 3 and 1 put the 3 first, and
		// equal priorities fall back to name order.
		if (sortDirection == 2) {
			// Higher priority first, then by name.
			if (res1.getPriority() < res2.getPriority()) {
				return 1;
			} else if (res1.getPriority() > res2.getPriority()) {
				return -1;
			} else {
				return res1.getName().compareTo(res2.getName());
			}
		} else {
			int result;

			switch (columnToSort) {
				case NAME_COLUMN:
					result = (res1.getName().compareTo(res2.getName()));
					break;

				case STATE_COLUMN:
					result = (res1.getStateName().compareTo(res2.getStateName()));
					break;

				case LOCATION_COLUMN:
					result = (res1.getLocation().compareTo(res2.getLocation()));
					break;

				case INCARNATION_COLUMN:
					result = (res1.getIncarnation().compareTo(res2.getIncarnation()));
					break;

				case UPTIME_COLUMN:
					result = (res1.getUptime().compareTo(res2.getUptime()));
					break;

				default:
					result = 0;
					break;
			}

			// Direction 1 negates the result to reverse the order.
			if (sortDirection == 0) {
				return result;
			} else {
				return result * -1;
			}
		}
	}
}
