/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NTabbedPane:
 * a JTabbedPane whose pages have names. createTab makes a tab that holds a row of sub-pages.
 * When the user moves to another page, every NTabsListener is asked loseFocus for the page being
 * left (one refusal keeps it) and then told gainFocus for the new page.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NTabbedPane extends JTabbedPane
{
    private final Map contents = new HashMap();
    private final Map subTabs = new HashMap();
    private final Vector listeners = new Vector();
    private String current;
    private boolean switching;

    public NTabbedPane()
    {
        addChangeListener(new Watcher());
    }

    public void addNTabsListener(NTabsListener l)
    {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeNTabsListener(NTabsListener l)
    {
        listeners.removeElement(l);
    }

    /** Adds a top-level page. */
    public void addPage(String name, String title, Container content)
    {
        content.setName(name);
        contents.put(name, content);
        addTab(title, content);
        if (current == null)
            current = name;
    }

    /** Adds a top-level tab that holds sub-pages. */
    public void createTab(String name, String title)
    {
        JTabbedPane sub = new JTabbedPane();
        sub.setName(name);
        sub.addChangeListener(new Watcher());
        subTabs.put(name, sub);
        addTab(title, sub);
    }

    /** Adds a sub-page to the tab made by createTab. */
    public void addPage(String tabName, String name, String title, Container content)
    {
        JTabbedPane sub = (JTabbedPane)subTabs.get(tabName);
        if (sub == null)
            throw new IllegalArgumentException("no tab " + tabName);
        content.setName(name);
        contents.put(name, content);
        sub.addTab(title, content);
    }

    public Container getContent(String name)
    {
        return (Container)contents.get(name);
    }

    /** The name of the page in front (the sub-page, inside a tab of sub-pages). */
    public String getCurrentPage()
    {
        return shownPage();
    }

    private String shownPage()
    {
        Component c = getSelectedComponent();
        if (c instanceof JTabbedPane && subTabs.containsValue(c))
            c = ((JTabbedPane)c).getSelectedComponent();
        return c == null ? null : c.getName();
    }

    /** Brings the named page to the front, asking the listeners as a user's move would. */
    public void setCurrentPage(String name)
    {
        displayPage(name);
    }

    public void displayPage(String name)
    {
        Component page = (Component)contents.get(name);
        if (page == null)
            return;
        Component parent = page.getParent();
        if (parent instanceof JTabbedPane && parent != this)
        {
            ((JTabbedPane)parent).setSelectedComponent(page);
            setSelectedComponent(parent);
        }
        else
        {
            setSelectedComponent(page);
        }
    }

    private void select(String name)
    {
        switching = true;
        try
        {
            displayPage(name);
        }
        finally
        {
            switching = false;
        }
    }

    /** Asks about leaving the old page and tells about the new one on each change. */
    private class Watcher implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            if (switching)
                return;
            String next = shownPage();
            if (next == null || next.equals(current))
                return;
            Vector copy = (Vector)listeners.clone();
            if (current != null)
            {
                for (int i = 0; i < copy.size(); i++)
                {
                    if (!((NTabsListener)copy.elementAt(i)).loseFocus(new NTabsEvent(current)))
                    {
                        select(current);
                        return;
                    }
                }
            }
            current = next;
            for (int i = 0; i < copy.size(); i++)
                ((NTabsListener)copy.elementAt(i)).gainFocus(new NTabsEvent(current));
        }
    }
}
