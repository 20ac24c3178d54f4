// Stand-in for the console host's com.novell.application.console.snapin.SnapinVetoException (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A listener vetoes a snap-in event (a delete, a rename...). */
public class SnapinVetoException extends Exception
{
    public SnapinVetoException(String message, SnapinEvent event)
    {
        super(message);
    }
}
