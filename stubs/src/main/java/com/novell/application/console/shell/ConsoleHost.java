// Stand-in for the console host program's start (the host program is not part of the project):
// ./run com.novell.application.console.shell.ConsoleHost <Registration class>[,<more>] <object> [-child <name>]... [-invoke "<item text>"]... [-new <class>] [-properties] [<object> [-invoke ...]...]...
package com.novell.application.console.shell;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;

/**
 * Loads the registrations, which start their namespace, initialization and service snap-ins;
 * opens the host window for the directory object (its property book with every page in scope,
 * the menu bar, the toolbar, the popup menu) and runs the menu, toolbar or popup menu items
 * named with -invoke, as a click would; -new runs File > New of the class on the opened
 * container (the class's creator); -properties opens the object's property book window
 * (File > Properties) and lists its pages; -child opens the child of that name of the object
 * opened last, as selecting it below the object in the tree does. Further objects, each with its
 * own items, are opened after them in the same run, in their order.
 */
public class ConsoleHost
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("usage: ConsoleHost <Registration class>[,<more>] <directory object> [-child <name>]... [-invoke \"<item text>\"]... [-new <class>] [-properties] [<directory object> ...]...");
            System.exit(2);
        }
        final MainShell shell = MainShell.getInstance();
        String[] registrations = args[0].split(",");
        for (int i = 0; i < registrations.length; i++)
        {
            shell.addRegistration((Registration)Class.forName(registrations[i].trim()).newInstance());
        }
        final JFrame[] frame = new JFrame[1];
        for (int i = 1; i < args.length; i++)
        {
            if (args[i].equals("-invoke") && i + 1 < args.length)
            {
                invoke(frame[0], args[++i]);
            }
            else if (args[i].equals("-new") && i + 1 < args.length)
            {
                create(frame[0], args[++i]);
            }
            else if (args[i].equals("-properties"))
            {
                properties(shell);
            }
            else if (args[i].equals("-child") && i + 1 < args.length)
            {
                open(shell, child(shell, args[++i]), args[i], frame);
            }
            else
            {
                open(shell, find(shell, args[i]), args[i], frame);
            }
        }
    }

    private static WindowAdapter exit;

    /**
     * Opens the host window for the object, as selecting it in the tree does: the window of the
     * object opened before closes and the run goes on; closing the last one ends the run.
     */
    private static void open(final MainShell shell, final ObjectEntry entry, String name, final JFrame[] frame) throws Exception
    {
        if (entry == null)
        {
            System.err.println("no directory object " + name);
            System.exit(1);
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                if (frame[0] != null)
                {
                    frame[0].removeWindowListener(exit);
                    frame[0].dispose();
                }
                frame[0] = shell.open(entry);
                exit = new WindowAdapter()
                {
                    public void windowClosed(WindowEvent e)
                    {
                        shell.shutdown();
                        System.exit(0);
                    }
                };
                frame[0].addWindowListener(exit);
                describe(shell, entry, frame[0]);
            }
        });
    }

    /**
     * Opens the selected object's property book window (as File > Properties does) and lists
     * its pages; the window stays open until closed.
     */
    private static void properties(final MainShell shell) throws InterruptedException
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.showDetails(new DefaultObjectEntryCollection(shell.getTreeSelection()), false);
            }
        });
        for (int i = 0; i < 600 && shell.getDetailsBook() == null; i++)
        {
            Thread.sleep(100);
        }
        if (shell.getDetailsBook() == null)
        {
            System.out.println("properties: no property book opened");
            return;
        }
        for (Enumeration pages = shell.getDetailsBook().getPages(); pages.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)pages.nextElement();
            System.out.println("properties page: " + page.getTabName() + " [" + page.getClass().getName() + "]");
        }
    }

    /**
     * The entry of that name in the first namespace that holds it; with -Dconsole.namespace=<unique ID>[,<unique ID>...]
     * only in those namespaces, in that order (e.g. for a root entry whose name the directory takes for its tree).
     */
    private static ObjectEntry find(MainShell shell, String name)
    {
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        String only = System.getProperty("console.namespace");
        if (only != null)
        {
            String[] ids = only.split(",");
            namespaces = new NamespaceSnapin[ids.length];
            for (int i = 0; i < ids.length; i++)
            {
                namespaces[i] = shell.getNamespaceSnapin(ids[i]);
            }
        }
        for (int i = 0; i < namespaces.length; i++)
        {
            if (namespaces[i] == null)
            {
                continue;
            }
            try
            {
                ObjectEntry entry = namespaces[i].getObjectEntry(name);
                if (entry != null)
                {
                    return entry;
                }
            }
            catch (SnapinException e)
            {
                // not in this namespace
            }
        }
        return null;
    }

    /**
     * The child of that name of the object opened last, as the tree shows them below it: its
     * namespace's children (a container's) and the entries the map object entry snap-ins in scope map it to.
     */
    private static ObjectEntry child(MainShell shell, String name) throws SnapinException
    {
        ObjectEntry parent = shell.getTreeSelection();
        Vector children = new Vector();
        for (ObjectEntryEnumeration e = shell.isContainer(parent) ? shell.getChildren(parent) : null; e != null && e.hasMoreElements();)
        {
            children.addElement(e.next());
        }
        Snapin[] maps = shell.loadSnapins(shell.getScopes(Shell.SNAPIN_MAP_OBJECTENTRY, parent));
        for (int i = 0; i < maps.length; i++)
        {
            children.addElement(((MapObjectEntrySnapin)maps[i]).mapObjectEntry(parent));
        }
        for (int i = 0; i < children.size(); i++)
        {
            ObjectEntry entry = (ObjectEntry)children.elementAt(i);
            if (entry != null && name.equals(shell.getDisplayName(entry)))
            {
                return entry;
            }
        }
        return null;
    }

    private static void describe(MainShell shell, ObjectEntry entry, JFrame frame)
    {
        System.out.println("object: " + entry.getFullName() + " (" + entry.getTypeName() + ")");
        for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)pages.nextElement();
            System.out.println("page: " + page.getTabName() + " [" + page.getClass().getName() + "]");
        }
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
        {
            list("menu: " + frame.getJMenuBar().getMenu(i).getText() + " > ", frame.getJMenuBar().getMenu(i));
        }
        list("toolbar: ", (Container)((java.awt.BorderLayout)frame.getContentPane().getLayout())
            .getLayoutComponent(java.awt.BorderLayout.NORTH));
        list("popup: ", ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().getComponentPopupMenu());
        if (shell.getCurrentViewSnapin() != null)
        {
            System.out.println("view: " + shell.getCurrentViewSnapin().getViewMenuName() + " ["
                + shell.getCurrentViewSnapin().getClass().getName() + "]");
        }
    }

    private static void list(String prefix, Container container)
    {
        Component[] items = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof JMenu)
            {
                list(prefix + ((JMenu)items[i]).getText() + " > ", (JMenu)items[i]);
            }
            else if (items[i] instanceof AbstractButton)
            {
                AbstractButton button = (AbstractButton)items[i];
                String text = button.getText() != null && button.getText().length() > 0 ? button.getText() : button.getToolTipText();
                System.out.println(prefix + text);
            }
        }
    }

    /** Clicks the first menu, toolbar or popup menu item whose text (or tooltip) is the given one. */
    private static void invoke(final JFrame frame, final String text) throws Exception
    {
        final AbstractButton[] found = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < frame.getJMenuBar().getMenuCount() && found[0] == null; i++)
                {
                    found[0] = search(frame.getJMenuBar().getMenu(i), text);
                }
                if (found[0] == null)
                {
                    found[0] = search(frame.getContentPane(), text);
                }
                if (found[0] == null)
                {
                    JPopupMenu popup = MainShell.getInstance().getPopupMenu(new DefaultObjectEntryCollection(MainShell.getInstance().getTreeSelection()));
                    found[0] = search(popup, text);
                }
            }
        });
        if (found[0] == null)
        {
            System.out.println("no item \"" + text + "\"");
            return;
        }
        System.out.println("invoke: " + text);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                found[0].doClick();
            }
        });
    }

    /** Clicks the class's item of File > New, as a user creating an object of that class does. */
    private static void create(final JFrame frame, final String className) throws Exception
    {
        final AbstractButton[] found = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
                {
                    JMenu menu = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; "File".equals(menu.getText()) && j < menu.getItemCount(); j++)
                    {
                        if (menu.getItem(j) instanceof JMenu && "New".equals(menu.getItem(j).getText()))
                        {
                            found[0] = search((JMenu)menu.getItem(j), className);
                        }
                    }
                }
            }
        });
        if (found[0] == null)
        {
            System.out.println("no File > New > " + className + " on " + MainShell.getInstance().getTreeSelection().getFullName());
            return;
        }
        System.out.println("new: " + className);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                found[0].doClick();
            }
        });
    }

    private static AbstractButton search(Container container, String text)
    {
        Component[] items = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof AbstractButton && !(items[i] instanceof JMenu))
            {
                AbstractButton button = (AbstractButton)items[i];
                if (text.equals(button.getText()) || com.novell.utility.localization.Loc.removeHotChar(text).equals(button.getText())
                    || text.equals(button.getToolTipText()))
                {
                    return button;
                }
            }
            if (items[i] instanceof Container)
            {
                AbstractButton inner = search((Container)items[i], text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}
