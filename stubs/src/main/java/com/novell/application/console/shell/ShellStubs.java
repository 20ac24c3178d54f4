// Stand-in for the console host's com.novell.application.console.shell.ShellStubs (the host program is not part of the project).
package com.novell.application.console.shell;

import java.awt.Component;
import java.awt.Window;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;

/** Static entry points to the running shell for code that holds no Shell reference. */
public class ShellStubs
{
    /** The host's open search dialog, if any. */
    public static Window searchDlg;

    public static Component getConsole()
    {
        return MainShell.getInstance().getShellFrame();
    }

    public static NamespaceSnapin getNamespaceSnapin(String uniqueID)
    {
        return MainShell.getInstance().getNamespaceSnapin(uniqueID);
    }

    public static ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
        throws SnapinException
    {
        return MainShell.getInstance().getChildContainers(parent, modifier);
    }

    /** The entries of the other namespaces that stand for the same object. */
    public static ObjectEntry[] mapObjectEntry(ObjectEntry entry) throws SnapinException
    {
        return MainShell.getInstance().mapObjectEntry(entry);
    }

    public static boolean displayURL(String url)
    {
        return MainShell.getInstance().displayURL(url);
    }
}
