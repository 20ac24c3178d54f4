/*
 * Holds a list of objects sorted case-insensitively by their toString value and reports changes to
 * list listeners.
 */
package com.novell.application.zfh.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.AbstractListModel;

public final class StringListModel extends AbstractListModel
										implements Comparator
{
    private Object[]	m_listData = null;

	public Object getElementAt( int index ) { return m_listData[ index ]; }
	
	public int getSize()
	{
	    int size;
	    
	    if ( m_listData == null )
	    	size = 0;
	    else
	        size = m_listData.length;
	    
	    return size;
	}
	
	/**
	 * The new array is sorted; a non-empty list fires a change over all new rows, and an empty one
	 * fires a removal over all old rows, e.g. 0 to 4 for five.
	 */
	public void setData( ArrayList list )
	{
	    int size = 0;
	    if ( m_listData != null )
	    	size = m_listData.length;
	    
	    m_listData = list.toArray();
	    if ( m_listData != null && m_listData.length > 0 )
	    {
	        Arrays.sort( m_listData, this );
			fireContentsChanged( this, 0, m_listData.length - 1 );
	    }
	    else if ( size > 0 )
	        fireIntervalRemoved( this, 0, size - 1 );
	}
	
	public int compare( Object o1, Object o2 )
	{
	    return o1.toString().compareToIgnoreCase( o2.toString() );
	}
}
