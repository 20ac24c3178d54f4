/*
 * A JList over a Vector whose tooltip for the row under the mouse is the tooltip set on that row's
 * renderer component.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

// This class will provide specific tooltips for the JList in ExportAttributes page
class ExportAttributesList extends JList
{
	public ExportAttributesList(java.util.Vector nodes)
	{
	  super(nodes);
	}
  /**
   * Returns null for a null event, a missing renderer, or a point not over any row (index -1, as
   * on an empty list).
   */
  public String getToolTipText(MouseEvent evt)
  {
    String tip = null;
    if (evt != null)
    {
      Point p = evt.getPoint();
      ListCellRenderer rend = getCellRenderer();
      if (rend != null)
      {
        int index = locationToIndex(p);
        if (index == -1) return null;
        boolean isSelected = isSelectedIndex(index);
        Component comp = rend.getListCellRendererComponent(this,
                        getModel().getElementAt(index), index, isSelected, true);
        if (comp instanceof JComponent)
        {
          JComponent jcomp = (JComponent)comp;
          Rectangle r = jcomp.getBounds();
          // The point is shifted into the renderer component's own coordinates before a new event
          // is passed to it.
          p.translate(-r.x, -r.y);
          MouseEvent newEvt = new MouseEvent(comp, evt.getID(),
            evt.getWhen(), evt.getModifiers(), p.x, p.y,
            evt.getClickCount(), evt.isPopupTrigger());
          return jcomp.getToolTipText(newEvt);
        }
      }
    }
    return tip;
  }
}
