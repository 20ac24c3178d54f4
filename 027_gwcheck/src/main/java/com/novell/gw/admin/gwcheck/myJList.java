/*
 * Shows a shared vector of myObjectEntry items as a multi-select list with a type icon per row.
 * The model reads the vector directly and never signals changes, so callers refresh the display
 * with redrawJList, which installs a new model and can reselect everything. The renderer takes
 * icons from ckApp by entry type and, for a selected post office entry, also calls back into the
 * check panel's left panel.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataListener;

public class myJList extends JList
{
	private static final long serialVersionUID = 1L;

	public static final Color darkBlue	= new Color( 0x00, 0x00, 0x73 );
	private CheckApp ckApp = null;
	private CheckPanel cpanel = null;
	/**
	 * Shared vector of myObjectEntry items; the model reads this same object, not a copy.
	 */
	private Vector	vec = null;

	public myJList( CheckApp ckApp, CheckPanel cpanel, Vector vec )
	{
		this.ckApp = ckApp;
		this.cpanel = cpanel;
		this.vec  = vec;;
		setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );  
		
		// Model and renderer are in place before selectAll, which sizes its indices from vec.
		setModel(new myListModel());
		setCellRenderer( new myListCellRenderer());
		//
		// Pre-select the items that are already present in the jList and 
		//   mark them as selected in the jList.
		//
		selectAll();
	}

	//**************************************************************************
	private void updatePanel( String str )
	{

		Debug.trace( "myJList.updateVector: str = "+str );
		// Assumes the new entry was appended, so it scrolls to the last index without reselecting;
		// with 5 entries it shows index 4.
		if (str.length() > 0)
		{
			// A user has been added to the vector, so redraw the jList.
			redrawJList(vec.size() - 1, false);
		}

	}

	//**************************************************************************
	public int getSelectedCount()
	{
		int[] indices;
		
		indices = getSelectedIndices();
		return indices.length;
	}

	//**************************************************************************
	public void selectAll()
	{
		int[] indices;
		int   i;
		int size;
		
		size = vec.size();
		Debug.trace("......myJList.selectAll: size = "+size);
		// An empty vector leaves the selection as it is; otherwise indices 0 to size-1 are
		// selected, so size 3 gives {0,1,2}.
		if (size > 0)
		{
			indices = new int[ size ];
			 
			for ( i = 0; i < size; i++)
				indices[i] = i;
	
			setSelectedIndices(indices);
		}
	}
 
	//--------------------------------------------------------------------------
	public void redrawJList( int index, boolean selectAll )
	{
		// A new model is how changes to vec reach the screen; JList.setModel also clears the
		// selection, so selectAll must be true to restore it.
		setModel(new myListModel());
 
		// An index of -1 skips scrolling.
		if (index > -1)
		{
			ensureIndexIsVisible( index );
		}

		if (selectAll)
		{
			selectAll();
		}
	}


	//--------------------------------------------------------------------------
	class myListCellRenderer extends JLabel implements ListCellRenderer 
	{
		private static final long serialVersionUID = 1L;

		myListCellRenderer()		
			{ setOpaque(true); }

		// Returns this label set up with the entry's text and type icon.
		public Component getListCellRendererComponent( 
			JList list, Object value, int index, 
			boolean isSelected, boolean cellHasFocus )
		{
				// Every element of vec must be a myObjectEntry for this cast.
				myObjectEntry temp = (myObjectEntry)value;

				// Set the text and icon
				setText( temp.getDisplayString() );
				// Now based on the type, set the appropriate icon
				GWObjectsPanel gwPan = null;
				// An unknown type (-1) clears the icon, so this reused label shows none.
				switch ( temp.getType() )
				{
					case myObjectEntry.USER_TYPE:
						setIcon( ckApp.getUserIcon() );
						break;
					case myObjectEntry.RESOURCE_TYPE:
						setIcon( ckApp.getResourceIcon() );
						break;
					case myObjectEntry.EXT_ENT_TYPE:
						setIcon( ckApp.getExtEntityIcon() );
						break;
					case myObjectEntry.LIB_TYPE:
						setIcon( ckApp.getLibraryIcon() );
						break;
					case myObjectEntry.PO_TYPE:
						setIcon( ckApp.getPOIcon() );
							// Each time a selected post office entry is painted, the left panel's
							// checkToEnableObjectTypeRB is called, if that panel exists.
							gwPan = cpanel.getLeftPanel();
						if ( gwPan != null && isSelected )
								gwPan.checkToEnableObjectTypeRB();
						break;
					default:
						setIcon( null );
						break;
				}

				// Render the background
				if ( isSelected ) 
				{
					setBackground( darkBlue );
					setForeground( Color.white );
				} 
				else 
				{
					setBackground( Color.white );
					setForeground( Color.black );
				}
				return this;
		}
	} 


	//--------------------------------------------------------------------------
	class myListModel implements ListModel
	{

		public int getSize()
		{
			return vec.size();
		}

		public Object getElementAt( int index )
		{
			return vec.elementAt(index);
		}

		/**
		 * Listeners are never stored, so the list gets no change events; see redrawJList.
		 */
		public void addListDataListener( ListDataListener listener )
		{
		
		}

		public void removeListDataListener( ListDataListener listener )
		{
		
		}
	}
}
