package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasdefs.AtlasViewDefs;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * View snapin of the map namespace: the map of a segment, page or document on an
 * AtlasSnViewCanvas, each child entry as its icon with its name at the place its view object
 * holds. A click selects the entry in the view, the right button opens its popup menu, a double
 * click opens a container, and dragging an entry moves it (a layout change that Save keeps).
 */
public class AtlasSnView implements ViewSnapinRev2
{
    protected Shell shell;
    protected ViewSnapinContext m_context;
    protected ObjectEntry m_entry;
    protected AtlasSnUtil m_atSnUtil;
    protected AtlasSnViewCanvas m_canvas;
    protected MapLayer m_layer;
    /** the child entries shown, in the order read */
    protected Vector m_entries = new Vector();
    protected ObjectEntry m_selected;

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasViewName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasViewDescription");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getViewMenuName()
    {
        return AtlasHelper.getResourceString("AtlasViewName");
    }

    public String getUniqueID()
    {
        return AtlasSnDefs.VIEW_UNIQUE_ID;
    }

    public Component getView(ViewSnapinContext context)
    {
        m_context = context;
        m_entry = context.getObjectEntry();
        m_canvas = new AtlasSnViewCanvas(shell);
        m_canvas.setLayout(new BorderLayout());
        m_canvas.setBackground(AtlasViewDefs.VIEWCOLOR);
        m_layer = new MapLayer();
        m_canvas.add(m_layer, BorderLayout.CENTER);
        readChildren();
        return new JScrollPane(m_canvas);
    }

    public void setInactive(Component view)
    {
    }

    /** Reads the children of the entry again and shows them. */
    public void refresh()
    {
        if (m_canvas == null)
            return;
        readChildren();
        m_canvas.revalidate();
        m_canvas.repaint();
    }

    /** The child entries of the view's entry and the size of the map they need. */
    protected void readChildren()
    {
        m_entries = new Vector();
        try
        {
            AtlasSn atlas = (AtlasSn) AtlasSn.getAtlasNameSpace();
            m_atSnUtil = atlas.getAtlasSnUtil(m_entry);
            ObjectEntryEnumeration children = atlas.getChildren(m_entry, null);
            while (children != null && children.hasMoreElements())
                m_entries.addElement(children.next());
        }
        catch (Exception e)
        {
            AtlasSnStaticUtils.handleConsoleException(m_atSnUtil, this, e, 1);
        }
        Dimension size = new Dimension(AtlasViewDefs.VIEW_WIDTH, AtlasViewDefs.VIEW_HEIGHT);
        AtlasViewAdapter view = getView(m_entry);
        if (view != null && view.getViewSize() != null)
        {
            AtlasViewDimension viewSize = view.getViewSize();
            size.width = Math.max(size.width, viewSize.width);
            size.height = Math.max(size.height, viewSize.height);
        }
        for (int i = 0; i < m_entries.size(); i++)
        {
            Rectangle box = getBox((ObjectEntry) m_entries.elementAt(i));
            if (box != null)
            {
                size.width = Math.max(size.width, box.x + box.width);
                size.height = Math.max(size.height, box.y + box.height);
            }
        }
        m_layer.setPreferredSize(size);
    }

    protected AtlasViewAdapter getView(ObjectEntry entry)
    {
        Object view = m_atSnUtil == null ? null : m_atSnUtil.getViewObject(entry);
        return view instanceof AtlasViewAdapter ? (AtlasViewAdapter) view : null;
    }

    /** The cell of an entry: one node spacing centred on the place of its view object. */
    protected Rectangle getBox(ObjectEntry entry)
    {
        AtlasViewAdapter view = getView(entry);
        if (view == null)
            return null;
        AtlasViewPoint location = view.getLocation();
        return new Rectangle(location.x - AtlasViewDefs.HALF_NODE_X, location.y - AtlasViewDefs.NODE_SPACING_Y / 2,
            AtlasViewDefs.NODE_SPACING_X, AtlasViewDefs.NODE_SPACING_Y);
    }

    /** The entry shown at that point of the canvas, null for none. */
    public ObjectEntry getEntryAt(Point point)
    {
        for (int i = m_entries.size() - 1; i >= 0; i--)
        {
            ObjectEntry entry = (ObjectEntry) m_entries.elementAt(i);
            Rectangle box = getBox(entry);
            if (box != null && box.contains(point))
                return entry;
        }
        return null;
    }

    /** Selects the entry in the view: the console's menus and popup menu act on it. */
    protected void select(ObjectEntry entry)
    {
        m_selected = entry;
        shell.setViewSelections(entry == null ? new DefaultObjectEntryCollection(m_entry)
            : new DefaultObjectEntryCollection(entry));
        m_layer.repaint();
    }

    /** Moves the entry's view object by the offset: a layout change of the map, kept by Save. */
    protected void moveEntry(ObjectEntry entry, int dx, int dy)
    {
        AtlasViewAdapter view = getView(entry);
        if (view == null || (dx == 0 && dy == 0))
            return;
        AtlasViewPoint location = view.getLocation();
        view.setLocation(Math.max(AtlasViewDefs.HALF_NODE_X, location.x + dx),
            Math.max(AtlasViewDefs.NODE_SPACING_Y / 2, location.y + dy));
        view.setModified(true);
        AtlasSnObject parent = m_atSnUtil.retrieveAtlasSnObject(m_entry);
        if (parent != null)
            parent.setUserModified(true);
        readChildren();
        m_layer.revalidate();
        m_layer.repaint();
    }

    /** The layer of the canvas that draws the map's entries and takes the mouse. */
    protected class MapLayer extends JComponent
    {
        private Point m_dragFrom;

        MapLayer()
        {
            MouseAdapter mouse = new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    ObjectEntry entry = getEntryAt(e.getPoint());
                    select(entry);
                    m_dragFrom = entry == null ? null : e.getPoint();
                    popup(e);
                }

                public void mouseReleased(MouseEvent e)
                {
                    if (m_dragFrom != null && m_selected != null && !e.isPopupTrigger())
                        moveEntry(m_selected, e.getX() - m_dragFrom.x, e.getY() - m_dragFrom.y);
                    m_dragFrom = null;
                    popup(e);
                }

                public void mouseClicked(MouseEvent e)
                {
                    if (e.getClickCount() == 2 && m_selected != null && m_selected.getObjectType().isContainer())
                        m_context.promote(m_selected);
                }
            };
            addMouseListener(mouse);
        }

        private void popup(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                m_dragFrom = null;
                shell.getPopupMenu(shell.getCurrentSelections()).show(this, e.getX(), e.getY());
            }
        }

        protected void paintComponent(Graphics g)
        {
            g.setColor(AtlasViewDefs.VIEWCOLOR);
            g.fillRect(0, 0, getWidth(), getHeight());
            FontMetrics metrics = g.getFontMetrics();
            for (int i = 0; i < m_entries.size(); i++)
            {
                ObjectEntry entry = (ObjectEntry) m_entries.elementAt(i);
                AtlasViewAdapter view = getView(entry);
                if (view == null)
                    continue;
                AtlasViewPoint location = view.getLocation();
                Icon icon = AtlasSnStaticUtils.getIconImage(AtlasSnView.class,
                    AtlasDefs.getIconName(view.getSubType()) + AtlasViewDefs.LARGE_ICON);
                int top = location.y - (icon.getIconHeight() + metrics.getHeight()) / 2;
                icon.paintIcon(this, g, location.x - icon.getIconWidth() / 2, top);
                if (icon.getIconWidth() <= 16)
                {
                    // no picture of the subtype: a box of the icon's size
                    g.setColor(entry.getObjectType().isContainer() ? Color.blue : Color.darkGray);
                    g.drawRect(location.x - AtlasViewDefs.LARGE_ICON / 2, top, AtlasViewDefs.LARGE_ICON,
                        icon.getIconHeight());
                }
                String name = view.getName() == null ? "" : view.getName();
                int nameTop = top + icon.getIconHeight();
                int nameLeft = location.x - metrics.stringWidth(name) / 2;
                if (entry.equals(m_selected))
                {
                    g.setColor(Color.blue);
                    g.fillRect(nameLeft - 1, nameTop, metrics.stringWidth(name) + 2, metrics.getHeight());
                    g.setColor(Color.white);
                }
                else
                {
                    g.setColor(Color.black);
                }
                g.drawString(name, nameLeft, nameTop + metrics.getAscent());
            }
        }
    }
}
