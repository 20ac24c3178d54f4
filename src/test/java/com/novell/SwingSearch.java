package com.novell;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Shared by the GUI tests: finds components in a window's or page's component tree, depth first,
 * and the dialog or window a click opens.
 */
public class SwingSearch
{
    /** The first component of that type in the tree. */
    public static Component find(Container c, Class type)
    {
        return find(c, type, null);
    }

    /** The first component of that type in the tree, with that text (a button's) unless the text is null. */
    public static Component find(Container c, Class type, String text)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]) && (text == null || text.equals(((AbstractButton) children[i]).getText())))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = find((Container) children[i], type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Adds each component of that type in the tree to found, in the order of the tree. */
    public static void collect(Container c, Class type, List found)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                found.add(children[i]);
            if (children[i] instanceof Container)
                collect((Container) children[i], type, found);
        }
    }

    /** The dialog of that title that shows within ten seconds, or null. */
    public static Dialog showingDialog(String title) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
                    return (Dialog) w;
            }
        }
        return null;
    }

    /** The window of that type that shows within ten seconds, or null. */
    public static Window showingWindow(Class type) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (type.isInstance(w) && w.isShowing())
                    return w;
            }
        }
        return null;
    }
}
