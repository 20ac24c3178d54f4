package com.novell.application.zfh.admin.snapins.statusview;

import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

/**
 * Implementation of a ComboBoxModel based on ArrayList.
 */
public final class StatusFilterListModel extends AbstractListModel implements MutableComboBoxModel
{	//class StatusFilterListModel

	/**
	 * The list may hold nulls. Selection is tracked separately from the list contents.
	 */
	private ArrayList m_listData;		// container for data
	private Object m_selectedItem;		// the item to use as selected object


	/**
	 *	Constructs an empty model.
	 */
	public StatusFilterListModel()
	{
		m_listData = new ArrayList(0);
		m_selectedItem = null;
	}

	/**
	 *	get the size of the data collection
	 */
	public int getSize()
	{
		return m_listData.size();
	}

	/**
	 *	get the data at the specified index in the list
	 *	@param		index the position in the list to get the data
	 *	@return		the object, or null if the index is out of range.
	 */
	public Object getElementAt(int index)
	{
		Object obj = null;

		// An out-of-range index returns null instead of throwing; removeElementAt relies on this.
		if (index >= 0 && index < m_listData.size())
			obj = m_listData.get(index);

		return obj;
	}

	/**
	 *	add data to the end of the list
	 *	@param		obj The object to be added to the end of the list.
	 */
	public void addElement(Object obj)
	{
		m_listData.add(obj);
		// The added-interval event is fired before auto-selection, so listeners see the new row
		// first.
		fireIntervalAdded(this, m_listData.size() - 1, m_listData.size() - 1);

		// select the new item if it's the first item
		if (m_listData.size() == 1 && m_selectedItem == null && obj != null)
		{
			// select the item at the current index
			setSelectedItem(obj);
		}
	}

	/**
	 *	add data to the list at the specified index
	 *	@param		object The object to be added to the list.
	 *	@param		index The index in the list to add the object.
	 */
	public void insertElementAt(Object object, int index)
	{
		m_listData.add(index, object);
		fireIntervalAdded(this, index, index);
	}

	/**
	 *	remove the specified data from the list
	 *	@param		object The object to be removed from the list.
	 */
	public void removeElement(Object object)
	{
		int index = m_listData.indexOf(object);
		if (index != -1)
			removeElementAt(index);
	}

	/**
	 *	remove the data at the specified index in the list
	 *	@param		index the position in the list to remove data
	 */
	public void removeElementAt(int index)
	{
		// The selected item is matched by identity. The selection moves before the removal. For
		// example, with [A,B,C], removing A selects B, removing C selects B, and removing a sole
		// item clears the selection.
		if (getElementAt(index) == m_selectedItem)
		{
			if (index == 0)
				setSelectedItem(getSize() == 1 ? null : getElementAt(index + 1));
			else
				setSelectedItem(getElementAt(index - 1));
		}
		m_listData.remove(index);
		fireIntervalRemoved(this, index, index);
	}

	/**
	 *	get the currently selected item
	 *	@return		the selected object
	 */
	public Object getSelectedItem()
	{
		return m_selectedItem;
	}

	/**
	 * Set the selected item and notify all registered
	 * <code>ListDataListener</code>s that the contents have changed.
	 *
	 * @param anItem    the list object to select or null
	 *                  to clear the selection
	 */
	public void setSelectedItem(Object anItem)
	{
		// An event fires only on a real change. With FilterListItem equality, another item with
		// the same ID keeps the old instance selected.
		if ((m_selectedItem != null && !m_selectedItem.equals(anItem)) ||
			(m_selectedItem == null && anItem != null))
		{
			m_selectedItem = anItem;
			fireContentsChanged(this, -1, -1);
		}
	}

	/**
	 *	removes all of the elements from the list
	 */
	public void removeAllElements()
	{
		if (m_listData.size() > 0)
		{
			int firstIndex = 0;
			int lastIndex = m_listData.size() - 1;
			// The selection is cleared without a contents-changed event; only the removal event
			// fires.
			m_listData.clear();
			m_selectedItem = null;
			fireIntervalRemoved(this, firstIndex, lastIndex);
		}
	}

	/**
	 * Assign this model a new set of data
	 */
	public void setData(ArrayList handhelds)
	{
		if ( handhelds == null )
		{
			m_listData = new ArrayList(0);
			m_selectedItem = null;
		}
		else
		{
			// The caller's list is adopted as it is, so later changes to it send no events.
			m_listData = handhelds;

			if ( m_selectedItem != null )
			{
				// Find the matching item in the new data so that the selected
				// item is the same.
				Object oldSelItem = m_selectedItem;
				// The old selection is matched by equals, which for FilterListItem means by ID.
				// The match becomes the new instance, or null if none is found.
				m_selectedItem = null;

				for ( int i = 0; i < m_listData.size(); i++ )
				{
					Object handheldObj = m_listData.get(i);
					if ( handheldObj != null && handheldObj.equals(oldSelItem) )
					{
						m_selectedItem = handheldObj;
						break;
					}
				}
			}
		}

		// Fires even when the new data matches the old.
		fireContentsChanged(this, -1, -1);
	}

	/**
	 *	select the item with the specified ID
	 */
	public void selectItemWithID(int id)
	{
		FilterListItem mli = null;

		for (int i = 0; i < m_listData.size(); i++)
		{
			// Every element must be a FilterListItem, or the cast throws.
			FilterListItem obj = (FilterListItem)m_listData.get(i);

			if (obj.m_itemID == id)
			{
				mli = obj;
				break;
			}
		}

		// An unknown ID selects the first item. On an empty list the selection is set to null.
		if (mli == null && m_listData.size() > 0)
			setSelectedItem(m_listData.get(0));
		else
			setSelectedItem(mli);
	}
}
