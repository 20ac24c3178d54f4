/*
 * Holds a list of directory object entries for a Swing list and shows each one by its unrooted NDS
 * name. The list starts as the contents of a collection. Entries can be added one at a time or in
 * groups, skipping any already present, and removed by index, with listeners told of each change.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractListModel;

class OEListDataModel extends AbstractListModel
{
	Vector m_oes = new Vector();

	OEListDataModel(ObjectEntryCollection oeColl)
	{
		Enumeration enumeration = oeColl.elements();

		while(enumeration.hasMoreElements())
		{
			m_oes.add(enumeration.nextElement());
		}
	}

	public Object getElementAt(int index)
	{
		ObjectEntry oe = (ObjectEntry) m_oes.get(index);
		// Assumes every entry's namespace is NDS; any other namespace makes this cast fail.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		return ns.getUnrootedName(oe);
	}

	public int getSize()
	{
		return m_oes.size();
	}

	public boolean addOE(ObjectEntry oe)
	{
		boolean bAdded = false;

		if(!m_oes.contains(oe))
		{
			m_oes.add(oe);
			fireIntervalAdded(this, m_oes.size() - 1, m_oes.size() - 1);
			bAdded = true;
		}

		return bAdded;
	}

	public boolean addOEs(ObjectEntry[] oes)
	{
		boolean bAdded = false;

		if((oes != null))
		{
			// Index of the current last row. Only new entries are appended, so they fill a
			// contiguous range after it: with 3 rows and 2 new entries, the event covers rows 3 to
			// 4.
			int endIndex = m_oes.size() - 1;

			for(int i=0; i < oes.length; i++)
			{
				if(!m_oes.contains(oes[i]))
				{
					m_oes.add(oes[i]);
					bAdded = true;
				}
			}

			if(bAdded)
			{
				fireIntervalAdded(this, endIndex + 1, m_oes.size() - 1);
			}
		}

		return bAdded;
	}

	public ObjectEntry getOeAt(int index)
	{
		return (ObjectEntry)m_oes.get(index);
	}

	public boolean removeIndices(int[] indices)
	{
		boolean bRemoved = false;

		if((indices != null) && (indices.length > 0))
		{
			// Removing from the back of the array keeps the indices still to be used valid,
			// provided the array is sorted ascending; e.g. {1, 3} removes row 3, then row 1.
			for(int i=indices.length - 1; i >= 0; i--)
			{
				m_oes.remove(indices[i]);
			}

			bRemoved = true;
		}

		if(bRemoved)
		{
			// Reports each removed row, last first, in the same order the rows were removed.
			for(int i=indices.length - 1; i >= 0; i--)
			{
				fireIntervalRemoved(this, indices[i], indices[i]);
			}
		}

		return bRemoved;
	}
}
