/*
 * Sorts a table when its header is clicked. It asks the SortButtonRenderer for the column's state
 * to choose ascending or descending order, then calls sortByColumn on the table's model, which
 * must be a SortableTableModel. With the three-argument constructor, only the listed columns react
 * to clicks.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

// ------------------------------- HeaderListener ----------------------------

public class HeaderListener extends MouseAdapter
{
    JTableHeader    header;
    SortButtonRenderer renderer;
/**
 * View column indices that are allowed to sort; read only when filter is true, which only the
 * second constructor sets.
 */
int sort[];
boolean filter;

    public HeaderListener(JTableHeader header, SortButtonRenderer renderer)
    {
filter = false;
        this.header = header;
        this.renderer = renderer;
    }
public HeaderListener(JTableHeader header, SortButtonRenderer renderer, int tosort[])
    {
this.header = header;
        this.renderer = renderer;
filter = true;
sort = tosort;
    }

    public void mousePressed(MouseEvent e)
    {
       
	    if (header.getResizingColumn() != null){
		return;
	    }
            
        int col = header.columnAtPoint(e.getPoint());
            	// col is the view index used by the renderer and the filter, and sortCol is the
            	// model index used for the sort; the two differ once columns have been moved.
            	int sortCol = header.getTable().convertColumnIndexToModel(col);
        
if(filter && !search(col)) return;
            renderer.setPressedColumn(col);
            renderer.setSelectedColumn(col);
            header.repaint();

        // Stops any edit in progress so the editor's value is stored before the rows are
        // reordered.
        if (header.getTable().isEditing())
        {
            header.getTable().getCellEditor().stopCellEditing();
        }

            boolean isAscent;
            // Renderer state 1 sorts ascending; any other state sorts descending.
            if (renderer.getState(col) == 1){
                isAscent = true;
	    }else {
            isAscent = false;
}
            ((SortableTableModel)header.getTable()
                .getModel()).sortByColumn(sortCol, isAscent);
    }

    public void mouseReleased(MouseEvent e)
    {
       
	int col = header.columnAtPoint(e.getPoint());
       	renderer.setPressedColumn(-1);                // clear
        header.repaint();
	
    }
public boolean search(int col)
    {
for(int i =0;i<sort.length;i++)
if(sort[i] == col)
return(true);

return false;
}
}
