/*
 * Shows the default NIS maps as a two-column table of a tick box and a map name, and opens
 * MapDetailsDialog to edit a map when its row is double-clicked or Enter is pressed on it. The
 * nested MapTableModel fills the panel's own columnNames and mapNames arrays from the first ten
 * entries of Migrate.mapVector, and the table reads and writes those arrays through the model. A
 * row opens for editing only while its tick box is set; the row's name is matched back to its
 * position in map_vector, and that index is what MapDetailsDialog edits.
 */
package com.novell.admin.nis;

import com.novell.application.console.widgets.NJTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

class DefaultMapsPanel implements MouseListener,KeyListener,MigrationConstantIfc {
	String[]			  columnNames = new String[2];
	/**
	 * Fixed at ten rows by two columns: column 0 holds a Boolean tick, column 1 the map name.
	 */
	Object[][]			  mapNames = new Object[10][2];
	Vector 		 		  map_vector = Migrate.mapVector;

	NJTable 	 		  defaultMapTable;
	JFrame				  parentFrame;
	
	static class MapTableModel extends AbstractTableModel implements MigrationConstantIfc
	{
		private DefaultMapsPanel owner = null;
		MapTableModel(DefaultMapsPanel section)
		{
			MapInfo mi;
			this.owner = section;
			owner = section;
			owner.columnNames[0] = NFSMigrationResources.getString("Selected");
			owner.columnNames[1] = NFSMigrationResources.getString("MapName");
			
			// Every row starts ticked; the loop reads elements 0 to 9 of map_vector, so the vector
			// must already hold at least ten MapInfo entries before the table is built.
			for(int i = 0; i < 10 ; i++)
			{
				owner.mapNames[i][0] = new Boolean(true);
				mi = (MapInfo)owner.map_vector.elementAt(i);
				owner.mapNames[i][1] = new String(mi.mapName);
			}
		}

		public boolean isCellEditable(int row, int col) 
		{
			// Only the tick column can be edited; the map names in column 1 are read-only.
			if(col > 0)
			{
				return false;
			}
			else
				return true;
		}

		public int getColumnCount() {
			return owner.columnNames.length;
		}

		public int getRowCount() {
			return owner.mapNames.length;
		}

		public String getColumnName(int col) {
			return owner.columnNames[col];
		}

		public Object getValueAt(int row, int col) {
			return owner.mapNames[row][col];
		}

		public Class getColumnClass(int c) {
			// The class comes from row 0, so column 0 reports Boolean and JTable draws and edits
			// it as a check box, while column 1 reports String.
			return getValueAt(0, c).getClass();
		}

		public void setValueAt(Object value, int row, int col) {
			owner.mapNames[row][col] = value;
			fireTableCellUpdated(row, col);
	    }
	}

	public DefaultMapsPanel(JFrame protoFrame)
	{
		parentFrame = protoFrame;
	}

	public JPanel getDefaultMapsPanel()
	{
		GridBagLayout gbagContentPanel= new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel defaultMapPanel = new JPanel(gbagContentPanel);
		defaultMapTable = new NJTable (new MapTableModel(this))
		{
			//Leave the focus to be handled by JDiaog (default)
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		
		// Column 0 is capped at 75 pixels so the name column takes most of the 400-pixel-wide
		// viewport.
		defaultMapTable.getColumnModel().getColumn(0).setMaxWidth(75);
		defaultMapTable.setPreferredScrollableViewportSize(new Dimension(400, 150));
		defaultMapTable.addMouseListener(this);
		defaultMapTable.addKeyListener(this);

		JScrollPane defaultMapScroll = new JScrollPane(defaultMapTable);  
		constraints.gridwidth= GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(10,10,10,10);
	
		gbagContentPanel.setConstraints(defaultMapScroll,constraints);
		defaultMapPanel.add(defaultMapScroll);

		return defaultMapPanel;
	}
	/******************************************************************************
	* Name: keyPressed()
	* Description: Handles the Enter Event
	* Parameters: KeEvent (e)
	* Return Value: none
	* Exceptions: none
	****************************************************************************/
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			int selectedRow = defaultMapTable.getSelectedRow();
			if(selectedRow < 0)
				return;
					
			// The name is used to look up the map and the tick decides whether the dialog opens at
			// all; Enter on an unticked row does nothing.
			String TextMapName =(String)defaultMapTable.getValueAt(selectedRow,1);
			Boolean TextIsSelected =(Boolean)defaultMapTable.getValueAt(selectedRow,0);	
			if(TextIsSelected.booleanValue() == true)
			{
				// searchMapDetails turns the displayed name into its index in map_vector, which
				// MapDetailsDialog uses to fetch and update that MapInfo in place.
				int selected_index = searchMapDetails(TextMapName);
				MapInfo mi = (MapInfo )map_vector.elementAt(selected_index);
			
				MapDetailsDialog editMapDialog = new MapDetailsDialog(parentFrame, selected_index, true);
				editMapDialog.addWindowListener( new WindowAdapter() {
				public void WindowClosing( WindowEvent e ) {}
				});

				editMapDialog.pack();
				editMapDialog.setVisible(true);
			}
		}
	
	}

	public void keyReleased(KeyEvent e){}

	public void keyTyped(KeyEvent e){}
	/******************************************************************************
	* Name: mouseClicked()
	* Description: Opens the details of the selected map on a double click
	* Parameters: MouseEvent(e)
	* Return Value: none
	* Exceptions: none
	****************************************************************************/
	public void mouseClicked(MouseEvent e)
	{
		// Only a click count above one opens the dialog; a single click just selects or toggles
		// the row as JTable normally does.
		if (e.getClickCount() > 1)
		{
			int selectedRow = defaultMapTable.getSelectedRow();
			if(selectedRow < 0)
				return;
			
			String TextMapName =
						(String)defaultMapTable.getValueAt(selectedRow,1);
			Boolean TextIsSelected =
						(Boolean)defaultMapTable.getValueAt(selectedRow,0);
			if(TextIsSelected.booleanValue() == true)
			{
				int selected_index = searchMapDetails(TextMapName);
				MapInfo mi = (MapInfo )map_vector.elementAt(selected_index);
			
				MapDetailsDialog editMapDialog = new MapDetailsDialog(parentFrame, selected_index, true);
				editMapDialog.addWindowListener( new WindowAdapter() {
				public void WindowClosing( WindowEvent e ) {}
				});
				
				editMapDialog.pack();
				editMapDialog.setVisible(true);
			}
		}
	}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {}

	public void mousePressed(MouseEvent e) {}

	public void mouseReleased(MouseEvent e) {}
	/******************************************************************************
	* Name: searchMapDetails
	* Description: returns map index in the map vector
	* Parameters: MapName(mapName)
	* Return Value: index of the map
	* Exceptions: none
	****************************************************************************/
	int searchMapDetails(String mapName)
	{
		// Scans from index 0 and stops at the first case-insensitive match, so "HOSTS" finds an
		// entry named "hosts"; the loop has no exit other than a match, so callers pass names
		// taken from the table, which came from this same vector.
		boolean found= false;
		int i = 0;
			
		while(found == false)
		{
			if(((MapInfo)map_vector.elementAt(i)).mapName.equalsIgnoreCase(mapName) == true)
			{
				found = true;
			}
			else
				i++;
		}
		return i;
	}
}
