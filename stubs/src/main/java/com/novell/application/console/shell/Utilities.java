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

    /** Reports the failure the way the shell does. */
    public static void handleException(SnapinException exception)
    {
        MainShell.getInstance().handleSnapinException(exception);
    }
}
