package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.managewise.maps.atlasdebug.Debug;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasdefs.AtlasViewDefs;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;
import com.novell.managewise.maps.atlasview.NameLocator;
import com.novell.managewise.maps.atlasview.Sorter;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Helpers of the map snap-ins that keep no state of their own.
 */
public class AtlasSnStaticUtils
{
    private static boolean logOpen = false;

    /**
     * Opens the debug log named by the DebugLog setting of atlas.properties, if any.
     */
    public static synchronized void initDiagnostics()
    {
        String logFile = AtlasHelper.getProperty(AtlasViewDefs.DebugLog);
        if (logFile != null && logFile.length() != 0 && !logOpen)
        {
            Debug.openLogFile(logFile);
            logOpen = true;
        }
    }

    public static synchronized void closeDiagnostics()
    {
        if (logOpen)
        {
            Debug.closeLogFile();
            logOpen = false;
        }
    }

    /**
     * The entry a shortcut stands for: an entry of the map object type (the wrapper other
     * namespaces show) stands for its parent; another entry for the engine's entry of the same
     * name, or itself when the engine has none.
     */
    public static ObjectEntry dereferenceShortcut(AtlasSnUtil util, ObjectEntry oe)
    {
        if (oe == null)
            return null;
        if (oe.getObjectType().getName().equals(AtlasSn.MAP_OBJECT_TYPE))
            return oe.getParent();
        if (util != null)
        {
            ObjectEntry entry = util.retrieveObjectEntry(oe.getName());
            if (entry != null)
                return entry;
        }
        return oe;
    }

    /**
     * Whether the console shows a map entry: the tree selection is in the map namespace.
     */
    public static boolean isValidView(Shell shell)
    {
        ObjectEntry selection = shell.getTreeSelection();
        return selection != null && selection.getObjectType().getNamespace() instanceof AtlasSn;
    }

    /** Shows the wait cursor on the component; returns the cursor it had. */
    public static Cursor setWaitCursor(Component component)
    {
        if (component == null)
            return null;
        Cursor old = component.getCursor();
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        return old;
    }

    public static void resetCursor(Component component, Cursor cursor)
    {
        if (component != null)
            component.setCursor(cursor);
    }

    /**
     * Tells the shell the view's selection is (again) the given one, so menus and toolbar follow it.
     */
    public static void postShellMenuEvent(Shell shell, ObjectEntryCollection selections)
    {
        if (selections != null)
            shell.postShellSelectionEvent(new ShellSelectionEvent(selections, 5, 2));
    }

    /**
     * The entries in the order a view shows them: containers (segments) before the others, each
     * by the name of its view object.
     */
    public static Vector sort(Vector entries, AtlasSnUtil util)
    {
        Vector containers = new Vector();
        Vector others = new Vector();
        for (Enumeration e = entries.elements(); e.hasMoreElements();)
        {
            ObjectEntry entry = (ObjectEntry) e.nextElement();
            if (entry.getObjectType().isContainer())
                containers.addElement(entry);
            else
                others.addElement(entry);
        }
        Vector sorted = Sorter.sort(containers, new EntryNameLocator(util));
        Vector sortedOthers = Sorter.sort(others, new EntryNameLocator(util));
        for (int i = 0; i < sortedOthers.size(); i++)
            sorted.addElement(sortedOthers.elementAt(i));
        return sorted;
    }

    /**
     * The pages of a document by name, the document's overview page (subtype
     * SPECIAL_SUBTYPE_ATLAS) first.
     */
    public static Vector sortPages(Vector entries, AtlasSnUtil util)
    {
        Vector sorted = Sorter.sort(entries, new EntryNameLocator(util));
        for (int i = 0; i < sorted.size(); i++)
        {
            Object view = util.getViewObject((ObjectEntry) sorted.elementAt(i));
            if (view instanceof AtlasViewAdapter
                && ((AtlasViewAdapter) view).getSubType() == AtlasDefs.SPECIAL_SUBTYPE_ATLAS)
            {
                Object overview = sorted.elementAt(i);
                sorted.removeElementAt(i);
                sorted.insertElementAt(overview, 0);
                break;
            }
        }
        return sorted;
    }

    /**
     * The farthest place of the view's children: the largest x and the largest y of their
     * locations ((0, 0) without children).
     */
    public static AtlasViewPoint getMaxPoint(AtlasViewAdapter view)
    {
        AtlasViewPoint max = new AtlasViewPoint(0, 0);
        Vector children = view.getChildrenList();
        if (children == null)
            return max;
        for (Enumeration e = children.elements(); e.hasMoreElements();)
        {
            AtlasViewPoint location = ((AtlasViewAdapter) e.nextElement()).getLocation();
            max.x = Math.max(max.x, location.x);
            max.y = Math.max(max.y, location.y);
        }
        return max;
    }

    /**
     * Tells the console user about a failure of a map snap-in (the source) and traces it: severity
     * 1 is an error, any other a warning. The message box does not wait for the user.
     */
    public static void handleConsoleException(AtlasSnUtil util, Object source, Exception e, int severity)
    {
        AtlasSn.AtlasTracer.out(Tracer.BRIEF, source.getClass().getName() + ": ", e);
        Shell shell = AtlasSn.getShell();
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        AtlasSn.AtlasTracer.reportAsync(shell == null ? null : shell.getShellFrame(),
            severity == 1 ? Tracer.ERROR : Tracer.WARNING,
            AtlasHelper.getResourceString("AtlasException") + ": " + message);
    }

    /**
     * The map view canvas the console shows for the shell, null when its current view is no map
     * view.
     */
    public static AtlasSnViewCanvas getViewCanvas(Shell shell)
    {
        AtlasSnViewCanvas canvas = AtlasSnViewCanvas.getCanvas(shell);
        return canvas != null && canvas.isShowing() ? canvas : null;
    }

    /**
     * The icon of that name (the image NAME.gif in the map icons' folder AtlasViewDefs.iconPath, as
     * the class's resource), or a blank icon of 16 x 16 when there is no such image, so that a table
     * cell always has an icon to measure.
     */
    public static Icon getIconImage(Class base, String name)
    {
        URL url = base.getResource(AtlasViewDefs.iconPath + name + ".gif");
        if (url != null)
            return new ImageIcon(url);
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

    /** Marks the view objects (AtlasViewAdapters) as not changed since they were saved. */
    public static void resetModified(Vector objects)
    {
        for (Enumeration e = objects.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter view = (AtlasViewAdapter) e.nextElement();
            view.setModified(false);
            if (view.getWallpaper() != null)
                view.getWallpaper().setModified(false);
        }
    }

    /** Repaints the console's current view. */
    public static void repaintView(Shell shell)
    {
        Component view = shell.getCurrentView();
        if (view != null)
            view.repaint();
    }

    /**
     * Asks the user (JOptionPane's option and message types: 2 OK/Cancel, 3 a question) with the
     * message objects over the console; returns the button chosen as an Integer (0 OK, 2 Cancel)
     * or null when the dialog was closed.
     */
    public static Object showAtlasDialog(Shell shell, String title, Object[] message, int optionType,
                                         int messageType, Object[] options)
    {
        int choice = JOptionPane.showOptionDialog(shell.getShellFrame(), message, title, optionType, messageType,
            null, options, null);
        return choice == JOptionPane.CLOSED_OPTION ? null : new Integer(choice);
    }

    /** Whether the name is nothing but spaces. */
    public static boolean isNameSpaces(String name)
    {
        return name.trim().length() == 0 && name.length() > 0;
    }

    /**
     * Sizes the view to hold its children: the farthest child's place plus half a node's spacing
     * (AtlasViewDefs.HALF_NODE_X, HALF_NODE_Y), at least one node spacing each way.
     */
    public static void setAdapterViewSize(AtlasViewAdapter view)
    {
        AtlasViewPoint max = getMaxPoint(view);
        view.setViewSize(new AtlasViewDimension(
            Math.max(max.x + AtlasViewDefs.HALF_NODE_X, AtlasViewDefs.NODE_SPACING_X),
            Math.max(max.y + AtlasViewDefs.HALF_NODE_Y, AtlasViewDefs.NODE_SPACING_Y)));
    }

    /** Centers the window on the console's frame. */
    public static void centerWindow(Shell shell, Window window)
    {
        window.setLocationRelativeTo(shell.getShellFrame());
    }

    /** Sorts entries by the names of their view objects. */
    private static class EntryNameLocator implements NameLocator
    {
        private AtlasSnUtil util;

        EntryNameLocator(AtlasSnUtil util)
        {
            this.util = util;
        }

        public String getName(Object object)
        {
            Object view = util.getViewObject((ObjectEntry) object);
            return view instanceof AtlasViewAdapter ? ((AtlasViewAdapter) view).getName() : null;
        }
    }
}
