package com.novell.gw.admin.toolmenu.graft;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A one-item popup menu for a list or table of the graft wizard: the item, named by the resource
 * key, runs the action. Added as the component's mouse listener, it opens on the platform's
 * popup click.
 */
public class myPopupMenu extends JPopupMenu implements MouseListener
{
    public myPopupMenu(String key, Action action)
    {
        JMenuItem item = new JMenuItem(action);
        item.setText(Resource.getString(key));
        add(item);
    }

    private void maybeShow(MouseEvent e)
    {
        if (e.isPopupTrigger())
            show(e.getComponent(), e.getX(), e.getY());
    }

    public void mousePressed(MouseEvent e)
    {
        maybeShow(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        maybeShow(e);
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
}
