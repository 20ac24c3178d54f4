// Stand-in for the console host's com.novell.application.console.shell.Utilities (the host program is not part of the project).
package com.novell.application.console.shell;

import java.awt.Component;

import javax.swing.JPopupMenu;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.SnapinException;

/** The host's helpers for snap-ins. */
public class Utilities
{
    /** Shows the popup menu at the point of the invoker. */
    public static void showPopup(JPopupMenu popup, Component invoker, int x, int y)
    {
        popup.show(invoker, x, y);
    }

    /** The elements of a JGL array in a new array of the given component type. */
    public static Object[] jglArrayToArray(com.objectspace.jgl.Array array, Class componentType)
    {
        Object[] result = (Object[])java.lang.reflect.Array.newInstance(componentType, array.size());
        for (int i = 0; i < result.length; i++)
            result[i] = array.at(i);
        return result;
    }

    /** Reports the failure the way the shell does. */
    public static void handleException(SnapinException exception)
    {
        MainShell.getInstance().handleSnapinException(exception);
    }
}
