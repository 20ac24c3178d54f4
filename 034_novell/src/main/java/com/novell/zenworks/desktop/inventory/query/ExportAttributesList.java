package com.novell.zenworks.desktop.inventory.query;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * The list of chosen attributes on the ExportAttributes page: each row shows the tooltip of its
 * own cell component.
 */
class ExportAttributesList extends JList
{
	public ExportAttributesList(Vector nodes)
	{
		super(nodes);
	}

	public String getToolTipText(MouseEvent evt)
	{
		if (evt == null)
			return null;
		Point p = evt.getPoint();
		ListCellRenderer rend = getCellRenderer();
		int index = locationToIndex(p);
		if (rend == null || index == -1)
			return null;
		Component comp = rend.getListCellRendererComponent(this, getModel().getElementAt(index), index,
			isSelectedIndex(index), true);
		if (!(comp instanceof JComponent))
			return null;
		JComponent jcomp = (JComponent)comp;
		Rectangle r = getCellBounds(index, index);
		// The point in the cell's own coordinates.
		p.translate(-r.x, -r.y);
		return jcomp.getToolTipText(new MouseEvent(comp, evt.getID(), evt.getWhen(), evt.getModifiers(),
			p.x, p.y, evt.getClickCount(), evt.isPopupTrigger()));
	}
}
