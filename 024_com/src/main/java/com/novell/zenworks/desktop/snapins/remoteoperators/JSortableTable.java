package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * JSortableTable is the code template for a
 * sorting table, this class provides a model and view to
 * put in a scrollpane or whatever.
 *
 * To use:
 *		1) Extend/make a model from SortableTableModel instead of TableModel
 *		2) Instantiate a JSortableTable with the concrete class of step 1
 *		3) Put the table into whatever pane required
 */

public class JSortableTable extends JTable
{
	/**
	 * Header sort states. NONE means the column is not the last one clicked.
	 */
	public static final int NONE = 0;
	public static final int DOWN = 1;
	public static final int UP   = 2;

	/**
	 * this is the only constructor for this class
	 */
	public JSortableTable(SortableTableModel mymodel)
	{
		// The model must be a SortableTableModel, because HeaderListener casts to it when sorting.
		super(mymodel);

		//Set up the control/renderer that will be used for the header
		TableCellRenderer headerRenderer = new SortButtonRenderer(this);

		int columnCount = super.getColumnCount();
		TableColumnModel tcm = super.getColumnModel();
		for(int i=0; i < columnCount; i++)
		{
			// One renderer instance serves every column; per-column state lives in its table,
			// keyed by view column index.
			tcm.getColumn(i).setHeaderRenderer(headerRenderer);
		}

		//now set up the handle for the header, note it's performing
		//a repaint so it's important not to build a model that is
		//table repainting without limits, aka DON'T call repaint()
		//in the model event firings
		JTableHeader hdr = super.getTableHeader();
		hdr.addMouseListener(new HeaderListener(this, hdr, (SortButtonRenderer)headerRenderer));	
		//select the first row, if there are any rows
		if (super.getRowCount() != 0) super.setRowSelectionInterval(0,0);	
	}

	/**
	 * a simple class controller, it simply listens to mouse press and release
	 * events to make the header "look like" a button
	 */
	protected static class HeaderListener extends MouseAdapter
	{
		JTableHeader header;
		SortButtonRenderer renderer;
		private final JSortableTable table;

		HeaderListener(JSortableTable table, JTableHeader header, SortButtonRenderer renderer)
		{
			this.table = table;
			
				this.header = header;
				this.renderer = renderer;
		}
		/**
		 * The renderer state is toggled before getState is read. Sorting uses the model index,
		 * while the renderer uses the view index.
		 */
		public void mousePressed(MouseEvent e)
		{
			int col = header.columnAtPoint(e.getPoint());
			
			int sortCol = header.getTable().convertColumnIndexToModel(col);
			renderer.setPressedColumn(col);
			renderer.setSelectedColumn(col);
			header.repaint();
			// Any open edit is stopped before the rows are reordered under it.
			if (header.getTable().isEditing())
			{
				header.getTable().getCellEditor().stopCellEditing();
			}
			boolean isAscent;
			// The first click on a column gives DOWN and sorts ascending; the next click gives UP
			// and sorts descending.
			if (DOWN == renderer.getState(col)) {
				isAscent = true;
			} else {
				isAscent = false;
			}
			((SortableTableModel)header.getTable().getModel()).sortByColumn(sortCol,isAscent);
		}
		public void mouseReleased(MouseEvent e)
		{
			header.columnAtPoint(e.getPoint());
			// -1 matches no column, so no header looks pressed.
			renderer.setPressedColumn(-1);      // clear
			header.repaint();
		}
	}

	/**
	 * returns a header-like label that sorts up/down
	 */
	protected static class SortButtonRenderer extends JButton
		implements TableCellRenderer
	{
		//sorting state
	    int pushedColumn;
	    Hashtable state;

	    //up/down button markers
		JButton downButton;
		JButton upButton;

		private final JSortableTable table;
	    public SortButtonRenderer(JSortableTable table) 
		{
			this.table = table;
			
			//set up internal state
	    	pushedColumn = -1;
	    	state = new Hashtable();

	    	//set up rendering variables
	    	setMargin(new Insets(0, 0, 0, 0));
	    	setHorizontalTextPosition(LEFT);
	    	setIcon(new BlankIcon());

			//set up renders because the buttons look the same, the only difference would be the
			//icon if it's pushed or not. so we create the button and set up the icons
			//(arrow direction 1 for the down button, 0 for the up button)
	    	downButton = new JButton();
	    	downButton.setMargin(new Insets(0, 0, 0, 0));
	    	downButton.setHorizontalTextPosition(LEFT);
	    	downButton.setIcon(new BevelArrowIcon(1, false, false));
	    	downButton.setPressedIcon(new BevelArrowIcon(1, false, true));

	    	upButton = new JButton();
	    	upButton.setMargin(new Insets(0, 0, 0, 0));
	    	upButton.setHorizontalTextPosition(LEFT);
	    	upButton.setIcon(new BevelArrowIcon(0, false, false));
	    	upButton.setPressedIcon(new BevelArrowIcon(0, false, true));
	    }
	    
		/**
	     * Overridden to return a pre-configured button.
	     */
	    public Component getTableCellRendererComponent(JTable table, Object val, boolean isSelected, boolean hasFocus, int row, int col)
	    {
			// Columns without a state get this button with a blank icon, and the sorted column
			// gets an arrow button. The same components are reused for every cell, so text and
			// pressed state are set on each call.
			AbstractButton buttonRenderer = this;
	    	Object obj = state.get(new Integer(col));
	    	if (obj != null)
			{
	    		if (((Integer)obj).intValue() == DOWN)
				{
					buttonRenderer = downButton;
	    		} else {
					buttonRenderer = upButton;
	    		}
	    	}

	    	//set up icon and text for this button
	    	buttonRenderer.setText((val == null) ? "" : val.toString());

	    	boolean isPressed = (col == pushedColumn);
	    	buttonRenderer.getModel().setPressed(isPressed);
	    	buttonRenderer.getModel().setArmed(isPressed);
						    	
	    	return buttonRenderer;
	    }

	    
	    /**
	     * Changes the state to reflect column that is active.
	     */
    	public void setPressedColumn(int col) {
    		pushedColumn = col;
    	}

    	/**
	     * Changes the state to reflect that 'column' is pushed down.
	     */
	    public void setSelectedColumn(int col)
		{
	    	// A click outside any column gives -1 and is ignored.
	    	if(col < 0) return;
	    	Integer value = null;
	    	Object obj = state.get(new Integer(col));
			if (obj == null) {
	    		value = new Integer(DOWN);
	    	} else {
	    		if (((Integer)obj).intValue() == DOWN) {
	    			value = new Integer(UP);
	    		} else {
	    			value = new Integer(DOWN);
				}
	    	}
	    	// Only one column keeps a state, so switching columns starts again at DOWN.
	    	state.clear();
	    	state.put(new Integer(col), value);
	    }

		/**
	     * Returns the state of <code>column</code>.
	     */
    	public int getState(int col)
		{
			int retValue;
			Object obj = state.get(new Integer(col));
			if (obj == null) {
				retValue = NONE;
			} else {
				if (((Integer)obj).intValue() == DOWN) {
					retValue = DOWN;
				}	else {
					retValue = UP;
				}
			}
			return retValue;
		}
	}

}
