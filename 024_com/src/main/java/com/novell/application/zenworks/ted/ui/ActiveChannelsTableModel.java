/*
 * Holds the rows behind ActiveChannelsTable as a Vector of channel facades and builds a fresh
 * widget for each cell on request. Column 0 gets a checkbox, and any other column gets an icon
 * label with the channel's unrooted name. Listeners live in the model's own Vector instead of
 * AbstractTableModel's list, so only dispatch reaches them. Every method that changes the rows
 * calls dispatch, which sends each listener a whole-table data update.
 */
package com.novell.application.zenworks.ted.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class ActiveChannelsTableModel extends AbstractTableModel
{
	private Vector data;
	private Vector listeners;
	private String activeHeader;
	private String channelHeader;
	private ImageIcon channelImage;

	public ActiveChannelsTableModel()
	{
		super();
		activeHeader = uiRes.getString("activeHeaderKey");
		channelHeader = uiRes.getString("channelHeaderKey");
		data = new Vector(50);
		listeners = new Vector(2);
		channelImage = uicommon.getImageIcon("zentedChannel2.gif");
	}

	/**
	 * Overrides the inherited registration, so AbstractTableModel's fire methods reach no listener
	 * here; every change has to go through dispatch.
	 */
	public void addTableModelListener( TableModelListener l )
	{
		listeners.addElement(l);
	}

	public void removeTableModelListener( TableModelListener l )
	{
		listeners.removeElement(l);
	}
	
	/**
	 * TableModelEvent(this) marks all rows and columns as updated, so the table redraws everything
	 * rather than one row.
	 */
	private void dispatch()
	{
		for(int i=0; i<listeners.size(); i++)
		{
			((TableModelListener)listeners.elementAt(i)).tableChanged( new TableModelEvent(this) );
		}
	}
		
	public int getColumnCount() { return 2; }

	public int getRowCount() { return data.size(); }

	public String getColumnName( int c ) 
	{
		if( c == 0 )
		{
			return activeHeader;
		}
		else
		{
			return channelHeader; 
		}
	}

	public Object getValueAt(int r, int c)
	{
		TEDChannelListFacade n = (TEDChannelListFacade) data.elementAt(r);

		if( c == 0 )
		{	
			// A new checkbox is created on every call and reflects the facade's flag. It is greyed
			// out when the underlying channel reports inactive; if that query throws, the error is
			// printed and the checkbox stays enabled.
			NCheckBoxListNode checkBox = new NCheckBoxListNode( "", n.isActive() );

 			try
                                {
					if( n.getChannel().isActive() == false )
                        		{
                                		checkBox.setEnabled( false );
                        		}
                                }
                                catch( SPIException e )
                                {
                                	e.printStackTrace();
                                }

			return checkBox;
		}
		else
		{
			ObjectEntry ent = n.getChannel().getObjectEntry();
			NDSNamespace ns = (NDSNamespace) ent.getObjectType().getNamespace();
			JLabel label = new JLabel( ns.getUnrootedName( ent ), channelImage, JLabel.LEFT );

			try
                                {
					if( n.getChannel().isActive() == false )
                        		{
                                		label.setEnabled( false );
                        		}
                                }
                                catch( SPIException e )
                                {
                                	e.printStackTrace();
                                }

			return label;
		}
	}

	public boolean isCellEditable(int row, int col ) 
	{
		return false;
	}

	public TEDChannelListFacade getNodeAt(int row)
	{
		// Only -1, an empty list and rows past the end give null. Another negative row such as -2
		// reaches elementAt, which throws ArrayIndexOutOfBoundsException.
		if( ( data.size() == 0 ) || ( row >= data.size() ) || ( row == -1 ) )
                {
                        return null;
                }
		else
		{
			return ((TEDChannelListFacade) data.elementAt( row ));
		}
	}

	public void setNodes( Vector boba )
	{
		// Keeps the caller's Vector itself, so later adds and removes here also change that
		// Vector, and getAllNodes hands the same Vector back.
		data = boba;
		dispatch();
	}

	public boolean addNodes( Vector boba )
	{
		boolean result = true;

		// A null Vector throws NullPointerException here, unlike the array overload, which skips a
		// null array.
		for( int i = 0; i < boba.size(); i++ )
		{
			data.addElement( boba.elementAt( i ) );
		}

		dispatch();
		return result;
	}

	public boolean addNodes( TEDChannelListFacade[] nodes )
	{
		boolean result = true;

		if( nodes != null )
		{
			for( int i = 0; i < nodes.length; i++ )
			{
				data.addElement( nodes[i] );
			}
		}

		dispatch();
		return result;
	}

	public boolean addNode( TEDChannelListFacade node )
	{
		boolean result = true;

		data.addElement( node );  

		dispatch();
		return result;
	}

	public boolean insertNodeAt( TEDChannelListFacade node, int row )
	{
		boolean result = true;

		// row may range from 0 to the current size; Vector throws for anything else.
		data.insertElementAt( node, row );

		dispatch();
		return result;
	}

	public void removeNode( int j )
	{
		data.removeElementAt(j);
		dispatch();
	}

	/**
	 * Returns the live list. Edits made through it skip dispatch, so the table is not told about
	 * them.
	 */
	public Vector getAllNodes()
	{
		return data;
	}

	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}

	public void setActive( int row, boolean isActive )
	{
		((TEDChannelListFacade)data.elementAt( row ) ).setActive( isActive );
		dispatch();
	}
}
