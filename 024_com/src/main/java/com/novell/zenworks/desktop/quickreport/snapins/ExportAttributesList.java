package com.novell.zenworks.desktop.quickreport.snapins;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * An extension of JList, which contains a customised
 * getToolTipText definition. All other methods are inherited
 * from JList.
 *
 */
class ExportAttributesList extends JList
{
	/**
	 * This method constructs an object of the ExportAttributesList.
	 *
	 * @param listData A Vector of all the available attributes.
	 */
	public ExportAttributesList(Vector listData) 
	{
		super(listData);
	}

	/**
	 * This method gets the current tooltip text.
	 *
	 * @param event A mouse event of the cursor movement.
	 */
    public String getToolTipText(MouseEvent event) 
	{
		if(event != null) 
		{
			// Get the location of the tooltip
			Point p = event.getPoint();
	        ListCellRenderer r = getCellRenderer();
			if(r != null)
			{
				// JList returns -1 only when the model is empty; a point below the last cell still
				// maps to the nearest cell.
				int index = locationToIndex(p);
				if(index == -1)
				{
					return null;
				}
				boolean isSelected = isSelectedIndex(index);
				// The renderer supplies the tooltip, so its component is rebuilt here for the
				// hovered value; cellHasFocus is passed as true for every cell.
				Component c = r.getListCellRendererComponent(this, getModel().getElementAt(index), index, isSelected, true);
				if(c instanceof JComponent)
				{
                    Rectangle cellBounds = c.getBounds();
                    // Move the point into the cell's own coordinates, e.g. (40, 57) with cell
                    // bounds at (0, 48) becomes (40, 9).
                    p.translate(-cellBounds.x, -cellBounds.y);
                    MouseEvent newEvent = new MouseEvent(c, event.getID(),
                                               event.getWhen(), event.getModifiers(),
                                               p.x, p.y, event.getClickCount(),
                                               event.isPopupTrigger());
                    // Only JComponent renderers carry a tooltip; any other renderer yields null.
                    return ((JComponent)c).getToolTipText(newEvent);
				}
			}
		}

		return null;
	}	
}
