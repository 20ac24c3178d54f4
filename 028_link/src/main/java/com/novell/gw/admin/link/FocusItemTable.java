/*
 * Base table whose rows are the records in a Vector shared with its owning frame. It reports a
 * chosen row to that frame as its focus item.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.util.Debug;

import java.util.Vector;

public class FocusItemTable extends GwTable
{

	private myJInternalFrame jif = null;
	private Vector vec = null;

	public FocusItemTable(myJInternalFrame inJif, Vector inVec)
	{
		jif = inJif;
		vec = inVec;
		addMouseListener(new ListPopupMenu(inJif));
	}

	//-----------------------------------------------------
	public myJInternalFrame getJIF()
	{
		return jif;
	}
	
	//-----------------------------------------------------
	public Vector getVector()
	{
		return vec;
	}

	//-----------------------------------------------------
	public LinkRecord getRecordAt(int row)
	{
		// A negative row gives null instead of an exception from elementAt.
		if (row >= 0)
		{
			return (LinkRecord)vec.elementAt(row);
		}
		return null;
	}

	//-----------------------------------------------------
	public void setSelectedIndex(int index)
	{
		Debug.trace("FocusItemTable.setSelectedIndex: row = " + index);
		if (index >= 0)
		{
			// Adds the row to the selection rather than clearing the selection first. Whether
			// older rows stay selected depends on the selection mode of the model.
			getSelectionModel().addSelectionInterval(index, index);
			if (jif != null)
			{
				jif.setFocusItem(getRecordAt(index), this);
			}
		}
	}
}
