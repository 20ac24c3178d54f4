/*
 * Turns mouse presses on a table header into column sorts. A press is ignored during a resize
 * drag, or when filtering is on and the column is not in the allowed list. Otherwise the column is
 * marked pressed and selected in the renderer, and any cell edit is ended. The model then sorts by
 * that column in the direction the renderer reports. Release clears the pressed mark.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

public class HeaderListener extends MouseAdapter 
{
    JTableHeader header;
    SortButtonRenderer renderer;
    int[] sort;
    boolean filter=false;
    
    public HeaderListener(JTableHeader header, SortButtonRenderer renderer) 
    {
        this.header = header;
        this.renderer = renderer;
    }

    /**
     * This constructor turns on filtering, so only view columns listed in sort respond to clicks.
     */
    public HeaderListener(JTableHeader header, SortButtonRenderer renderer, int[] sort) 
    {
        this.header = header;
        this.renderer = renderer;
        this.filter = true;
        this.sort = sort;
    }
    
    public void mousePressed(MouseEvent e) 
    {
        if (header.getResizingColumn() != null)
            return;			// Currently resizing ... not sort toggled

        int col = header.columnAtPoint(e.getPoint());
        // The view index drives the renderer and the filter, while the model index drives sorting,
        // so reordered columns still sort the right data.
        int modelCol = header.getTable().convertColumnIndexToModel(col);
       
        if (filter)
        {
            if (!search(col))
                return;
        }

        renderer.setPressedColumn(col);
        renderer.setSelectedColumn(col);
        header.repaint();

        //Stop editing first
        if (header.getTable().isEditing())
        {
            // A pending edit is finished before the rows are reordered underneath it.
            header.getTable().getCellEditor().stopCellEditing();
        }        
        
        boolean sortFlag=false;
        // Renderer state 1 sorts with the flag true and any other state with false; the table's
        // model must be a SortableTableModel or the cast fails.
        if (1==renderer.getState(col)) 
            sortFlag = true;
        else
            sortFlag = false;

        ((SortableTableModel)header.getTable().getModel()).sortByColumn(modelCol, sortFlag);
    }
    
    public void mouseReleased(MouseEvent e)
    {
        int col = header.columnAtPoint(e.getPoint());
        renderer.setPressedColumn(-1);					// clear
        header.repaint();
    }
    
    public boolean search(int col)
    {
        for (int i=0; i<sort.length; i++)
        {
            if (sort[i]==col) return true;
        }
        return false;
    }
    
}
