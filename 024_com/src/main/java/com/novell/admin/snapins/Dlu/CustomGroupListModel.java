package com.novell.admin.snapins.Dlu;

import javax.swing.AbstractListModel;

/**
 * Thin wrapper around the DluGroupVector to provide a ListModel for
 * the custom mailing list groups.
 *
 */

public class CustomGroupListModel extends AbstractListModel
{
	protected DluGroupVector vector;

	public CustomGroupListModel( DluGroupVector vector )
	{
		this.vector = vector;
	}

	public int getSize()
	{
		// This action must always return the number of custom mailing lists
		// that are in the NDS directory.
		return ( vector.getCustomGroupCount() );
	}

	public Object getElementAt( int index )
	{
		// This action must always return the name of the associated
		// Distribution List name.
		// It is used to populate a JList.
		return( ( vector.getCustomGroupAt( index ) ).getName() );
	}

	/**
	 * Call these after the vector changes at index; otherwise a bound JList keeps showing stale
	 * rows.
	 */
	public void notifyAdded( int index )
	{
		fireIntervalAdded( this, index, index );
	}

	public void notifyRemoved( int index )
	{
		fireIntervalRemoved( this, index, index );
	}
}
