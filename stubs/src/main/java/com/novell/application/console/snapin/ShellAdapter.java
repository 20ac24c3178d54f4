// Stand-in for the console host's com.novell.application.console.snapin.ShellAdapter (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A shell listener that does nothing; subclasses override what they need. */
public class ShellAdapter implements ShellListener
{
    public void selectionChanged(ShellEvent event)
    {
    }
}
