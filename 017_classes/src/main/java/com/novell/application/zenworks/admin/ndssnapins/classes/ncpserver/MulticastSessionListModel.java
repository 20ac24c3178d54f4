/*
 * Holds the rows of a Swing list of multicast sessions, each a session name with an enabled flag,
 * and converts them to and from directory path values. In a path value the volume part carries the
 * session name and the type part carries the flag, where only 1 means enabled. Every method that
 * changes the rows fires the matching list-data event, so an attached JList repaints the affected
 * range. getValueAt builds the path value back from a row with an empty path part.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

import javax.swing.AbstractListModel;

/****************************************************************************
  * Title: MulticastSessionListModel.java
  * This is the model data for putting elements into JList
  ***************************************************************************/

public class MulticastSessionListModel extends AbstractListModel
{
//******************************************************************************
// Static Vars
//******************************************************************************
	private static final int COMPONENT_CREATION_EXCEPTION = 2;

//******************************************************************************
// Instance Vars
//******************************************************************************
	private ObjectEntry oe;
	/**
	 * Holds ListData rows in display order.
	 */
	private Vector listDataVector;
	
//******************************************************************************
// Private Classes
//******************************************************************************
	class ListData
	{
		public String session;
		public boolean bEnabled;
		
		ListData(String _session, boolean _bEnabled)
		{
			session = _session;
			bEnabled = _bEnabled;
		}
	}

//******************************************************************************
// Constructors
//******************************************************************************
	public MulticastSessionListModel(ObjectEntry oe)
	{
		this.oe = oe;
		listDataVector = new Vector();
	}

//******************************************************************************
// Overrides
//******************************************************************************
	/**
	 * gets the String at the index position
	 *
	 * @param index position in the list
	 * @return the String
	 */
	public Object getElementAt(int index)
	{
		String element = null;
		// An out-of-range index throws from elementAt instead of returning null.
		ListData ld = (ListData) listDataVector.elementAt(index);
		
		if (ld != null)
		{
			element = ld.session;
		}
		
		return element;
	}

	public void setElementAt(int index, ValueList value)
	{
		// An out-of-range index is ignored here without firing an event, unlike getElementAt.
		if (index < 0 || index >= listDataVector.size())
		{
			return;
		}	
	
		// The volume part carries the session name, and the type part carries the enabled flag,
		// where only 1 means enabled.
		String session = ((PathFacade)value.createFacade()).getVolume();
		long enabled = ((PathFacade)value.createFacade()).getType();

		ListData data = new ListData(session, enabled == 1);
		listDataVector.setElementAt(data, index);	
		
		fireContentsChanged(this, index, index);
	}
	
	public ValueList getValueAt(int index)
	{	
		String session = new String(((ListData) listDataVector.elementAt(index)).session);
		boolean bEnabled = ((ListData) listDataVector.elementAt(index)).bEnabled;

		Vector newPath = new Vector();
		long enabled = 0;
		if (bEnabled){
			enabled = 1;
		}
		// Components are type, volume, path; e.g. an enabled row "S1" becomes [1, "S1", ""].
		newPath.addElement(new Long(enabled));
		newPath.addElement(session);
		// The path part is left empty here, whereas MulticastSession.getValueComponent stores the
		// row's position in it.
		newPath.addElement(new String(""));
		ValueList newVC = null;
		try
		{
			newVC = (ValueList)NDSSyntax.SYN_PATH.createValueComponent( newPath );
		}
		catch ( ComponentCreationException e )
		{
			// The checked exception is turned into an AdminError with code 2, so callers need no
			// throws clause.
			throw new AdminError( COMPONENT_CREATION_EXCEPTION, getClass() );
		}
		
		return newVC;
	}

	public String getSessionAt(int index)
	{
		return ((ListData) listDataVector.elementAt(index)).session;
	}
	
	/**
	 * get the size of the list
	 *
	 * @return the length of the list
	 */
	public int getSize()
	{
		return listDataVector.size();
	}

	/**
	 * add an element to the list
	 */
	public void add(ValueList value)
	{
		PathFacade oldPathFacade = (PathFacade)value.createFacade();
			// A type of 1 gives an enabled row; any other value gives a disabled one.
			add(oldPathFacade.getVolume(), oldPathFacade.getType() == 1);	
	}
	
	public void add(String _session, boolean _bEnabled)
	{
		ListData data = new ListData(_session, _bEnabled);
		listDataVector.addElement(data);

		// The new row is the last one, so the event range starts and ends at size minus one.
		fireIntervalAdded(this, listDataVector.size() - 1, listDataVector.size() - 1);
	}
	
	/**
	 * insert an element to a particular position
	 */
	public void insert(ValueList value, int index)
	{
		PathFacade oldPathFacade = (PathFacade)value.createFacade();
			insert(oldPathFacade.getVolume(), oldPathFacade.getType() == 1, index);	
	}
	public void insert(String _session, boolean _bEnabled, int index)
	{
		ListData data = new ListData(_session, _bEnabled);
		// Later rows shift down by one; an index equal to the size appends.
		listDataVector.insertElementAt(data, index);

		fireIntervalAdded(this, index, index);
	}

	/**
	 * remove the specified element from the list
	 */
	public void remove(int index)
	{
		listDataVector.removeElementAt(index);
		fireIntervalRemoved(this, index, index);
	}

	/**
	 * clear the list of all elements
	 */
	public void removeAll()
	{
		// The old size is captured before clearing because the event needs the removed range, e.g.
		// 3 rows give 0 to 2; an empty list fires nothing.
		int index = listDataVector.size();
		listDataVector.removeAllElements();
		if (index > 0)
		{
			fireIntervalRemoved(this, 0, index - 1);
		}
	}
	
	/**
	 * swap the value situated in index1, for the one in index2
	 */
	public void swap(int index1, int index2)
	{
		ListData data1 = (ListData) listDataVector.elementAt(index1);
		ListData data2 = (ListData) listDataVector.elementAt(index2);

		listDataVector.setElementAt(data2, index1);
		listDataVector.setElementAt(data1, index2);
		
		// The event spans from index1 to index2, so the rows between them are repainted too.
		fireContentsChanged(this, index1, index2);
	}
}
