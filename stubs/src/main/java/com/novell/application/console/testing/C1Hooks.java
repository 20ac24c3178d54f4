// Stand-in for the console host's com.novell.application.console.testing.C1Hooks (the host program is not part of the project).
package com.novell.application.console.testing;

import java.awt.Window;
import java.util.Vector;

/** Keeps the windows snap-ins open, so a test driver can find them by name. */
public class C1Hooks
{
    private static Vector windows = new Vector();

    public static void registerWindow(Window window)
    {
        if (!windows.contains(window))
        {
            windows.addElement(window);
        }
    }

    /** The registered window of that name, or null. */
    public static Window findWindow(String name)
    {
        for (int i = 0; i < windows.size(); i++)
        {
            Window window = (Window)windows.elementAt(i);
            if (name.equals(window.getName()))
            {
                return window;
            }
        }
        return null;
    }
}
