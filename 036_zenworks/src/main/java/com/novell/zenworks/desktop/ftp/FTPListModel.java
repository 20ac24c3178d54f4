package com.novell.zenworks.desktop.ftp;

import javax.swing.AbstractListModel;

/**
Model for the list displaying the contents of a folder
*/

class FTPListModel extends AbstractListModel
{
	/**
	 * Starts at 0 and is changed only by setSize.
	 */
	private int size;

	public Object getElementAt(int index)
	{
		// The element is just its own index. FTPListCellRenderer looks up the file by that index.
		return new Integer(index);
	}

	public int getSize()
	{
		return size;
	}

	/**
	Call this method if the number of files in a folder changes. This notifies listeners
	of the change in model.
	*/
	void setSize(int sz)
	{
		Debug.myPrint("FTPListModel", "setSize", "sz " + sz +
				"size  " + size + "\n");
		// Interval events go out only when the old size is nonzero. For example, shrinking from 5
		// to 3 sends removal of 3..4 and then a change of 0..2, and shrinking to 0 only the removal.
		// Growing from 0 to 4 sends only a change of 0..3.
		int oldSize = size;
		size = sz;
		if(oldSize != 0)
		{
			if(sz < oldSize)
			{
				fireIntervalRemoved(this, sz, oldSize-1);
			}
			else if(sz > oldSize)
			{
	    			fireIntervalAdded(this, oldSize, sz - 1);
			}
		}
		if(size != 0)
			fireContentsChanged(this, 0, size - 1);
	}

	/**
	Call this method if the contents of a folder change but the number of files
	is the same. This notifies listeners of the change in model
	*/
	void update(int ind)
	{
		fireContentsChanged(this, ind, ind);
	}

	void update()
	{
		fireContentsChanged(this, 0, size - 1);
	}
}
