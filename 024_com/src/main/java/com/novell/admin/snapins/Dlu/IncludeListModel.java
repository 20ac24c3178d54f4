package com.novell.admin.snapins.Dlu;

import javax.swing.AbstractListModel;

/**
 * A Model which subclasses AbstractListModel
 * Used by Include List
 */
public class IncludeListModel extends AbstractListModel
{
	// Reference to data handler
	protected IncludeExcludeVector vector;
	

	//////////////////////////////
	// Constructor
	//////////////////////////////
	public IncludeListModel (IncludeExcludeVector vector)
	{
		// Reads the vector live; nothing is cached, so every change needs a notify call.
		this.vector = vector;
	}
	

	//////////////////////////////
	// Methods to implement
	//////////////////////////////
	public int getSize()
	{
		// Returns the number of inclusions in the vector
		return vector.getIncludedCount();
	}

	public Object getElementAt(int index)
	{
		// Returns the nth included name in the vector
		return vector.getIncludedNameAt(index);
	}
	

	//////////////////////////////
	// New methods to send notifications
	//////////////////////////////

	public void notifyAdded(int i)
	{
		// i is the position within the included sublist: taken after the change for adds and
		// before it for removes.
		this.fireIntervalAdded(this,i,i);
	}

	public void notifyRemoved (int i)
	{
		this.fireIntervalRemoved(this,i,i);
	}
}
