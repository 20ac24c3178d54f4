// Stand-in for the console host's com.novell.application.console.snapin.context.ViewSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/** The context of a view snap-in: the container it shows, and the shell it moves the tree selection with. */
public class ViewSnapinContext extends SnapinContext
{
    private ObjectEntry objectEntry;
    private Shell shell;

    public ViewSnapinContext(ObjectEntry objectEntry)
    {
        super(new DefaultObjectEntryCollection(objectEntry));
        this.objectEntry = objectEntry;
    }

    public ObjectEntry getObjectEntry()
    {
        return objectEntry;
    }

    public void setShell(Shell shell)
    {
        this.shell = shell;
    }

    /** Opens the entry: the shell shows it as the tree selection and its view. */
    public void promote(ObjectEntry entry)
    {
        shell.promote(entry);
    }

    public void setContainerSelection(ObjectEntry entry)
    {
        shell.setTreeSelection(entry);
    }
}
