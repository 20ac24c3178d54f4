/*
 * Shows channel facades in a two-column Swing list: a checkbox-style "active" column and a channel
 * name column, both drawn by one shared renderer. Every method that changes the rows passes the
 * change to ActiveChannelsTableModel, which notifies its listeners, and then repaints. Row lookups
 * also go through the model, so table rows and model rows share one index. Selection is by row
 * only and may span several intervals.
 */
package com.novell.application.zenworks.ted.ui;

import com.novell.application.zenworks.ted.util.TEDChannelListFacade;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class ActiveChannelsTable extends JTable
{
	/**
	 * Matches the model, whose column 0 returns the active header.
	 */
	public static int COLUMN_ACTIVE = 0;

	private ActiveChannelsTableModel model; 
	private ActiveChannelsTableCellRenderer renderer;
	private String activeHeader;
	private String channelHeader;

	public ActiveChannelsTable()
	{
		super( new ActiveChannelsTableModel() );

		this.model = (ActiveChannelsTableModel) getModel();

		model.addTableModelListener(this);

		// The model reads the same keys for its column names. getColumn below finds columns by
		// that header text and throws IllegalArgumentException if the strings differ.
		activeHeader = uiRes.getString("activeHeaderKey");
		channelHeader = uiRes.getString("channelHeaderKey");

		setShowGrid( false );
		setBackground(Color.white);

		setColumnSelectionAllowed( false );
		setRowSelectionAllowed( true );
		setSelectionMode(  ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

		renderer = new ActiveChannelsTableCellRenderer();
		TableColumn column = getColumn( activeHeader );
		column.setMaxWidth(150);
		column.setCellRenderer( renderer );

		getColumn(channelHeader).setCellRenderer( renderer );
	}	

	/**
	 * Returning false lets Tab move focus out of the table instead of being kept for moving
	 * between cells.
	 */
	public boolean isManagingFocus()
	{
		return false;
	}

	public void addListSelectionListener(ListSelectionListener listener)
	{
		getSelectionModel().addListSelectionListener(listener);
	}

	public void removeListSelectionListener(ListSelectionListener listener)
	{
		getSelectionModel().removeListSelectionListener(listener);
	}

	public void addNode( TEDChannelListFacade node )
	{
		model.addNode(node);
		repaint();
	}

	public void insertNodeAt( TEDChannelListFacade node, int row )
	{
		model.insertNodeAt( node, row );
		repaint();
	}

	public void addNodes( TEDChannelListFacade[] nodes )
	{
		model.addNodes( nodes );
		repaint();
	}

	public void addNodes( Vector nodes )
	{
		model.addNodes( nodes );
		repaint();
	}

	public void setNodes( Vector nodes )
	{
		model.setNodes( nodes );
		repaint();
	}

	/**
	 * Maps each selected row to its facade in ascending row order. An empty selection gives an
	 * empty array.
	 */
	public TEDChannelListFacade[] getSelectedNodes()
	{
		int selected[] = getSelectedRows();
		TEDChannelListFacade node[] = new TEDChannelListFacade[ selected.length ];
		for( int i = 0; i < selected.length; i++ )
		{
			node[i] = model.getNodeAt( selected[i] );
		}	
		return node;
	}

	public TEDChannelListFacade getNodeAt( int row )
	{
		return model.getNodeAt( row );
	}

	public void removeNode( int j )
	{
		model.removeNode( j );
		repaint();
	}

	public Vector getAllNodes()
	{
		return model.getAllNodes();
	}

	public int getNumNodes()
	{
		return model.getRowCount();
	}

	/**
	 * Passes the model's own vector back to it, so the rows stay the same and only a change event
	 * and a repaint occur.
	 */
	public void refresh()
	{
		setNodes( getAllNodes() );
	}

	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}

	public void setActive( int row, boolean isActive )
	{
		model.setActive( row, isActive );
		setSelected( row );
		repaint();
	}

	/**
	 * Replaces any existing selection, so after setActive only that one row is selected.
	 */
	public void setSelected( int row )
	{
		getSelectionModel().setSelectionInterval( row, row ); 
	}
}
