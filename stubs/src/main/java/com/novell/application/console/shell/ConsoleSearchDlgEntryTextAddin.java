// Stand-in for the console host's com.novell.application.console.shell.ConsoleSearchDlgEntryTextAddin (the host program is not part of the project).
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListEntryTextSnapin;

/** The text of a search result list entry: its full name (style 2) or its display name (any other style). */
public class ConsoleSearchDlgEntryTextAddin implements VListEntryTextSnapin
{
    private Shell shell;
    private int displayStyle;

    public ConsoleSearchDlgEntryTextAddin(Shell shell, int displayStyle)
    {
        this.shell = shell;
        this.displayStyle = displayStyle;
    }

    public String getName(ObjectEntry entry)
    {
        return shell.getDisplayName(entry, displayStyle == 2 ? 2 : 1);
    }
}
