/*
 * Supplies the text shown for each entry in a list, chosen by a display style number that can
 * change after construction. Style 2 asks the shell for its style-2 display name, and any other
 * value asks for style 1. When the shell field is null, style 2 falls back to the namespace's full
 * name and other styles to the entry's plain name.
 */
package com.novell.application.installwizard.objectselector;

import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListEntryTextSnapin;

public class OESEntryTextAddin implements VListEntryTextSnapin
{
    private Shell m_shell = null;
    private int m_displayStyle;
    public OESEntryTextAddin(Shell shell, int style)
    {
        // The assertion rejects a null shell, though getName still checks for one.
        D.assert_(shell != null, "ConsoleSearchDlgEntryTextAddin: shell = null");
        m_shell = shell;
        m_displayStyle = style;
    }

    public void setDisplayStyle(int style)
    {
        m_displayStyle = style;
    }

    public int getDisplayStyle()
    {
        return m_displayStyle;
    }

    public String getName(ObjectEntry entry)
    {
        switch(m_displayStyle)
        {
        case 2:
	        if(m_shell == null)
	            return entry.getNamespace().getFullName(entry);
	        else
	            return m_shell.getDisplayName(entry, 2);
        // Any style other than 2, including unknown numbers, is treated as style 1.
        default:
	        if(m_shell == null)
	            return entry.getName();
	        else
	            return m_shell.getDisplayName(entry, 1);
        }
    }
}
