// Stand-in for the console host's com.novell.application.console.snapin.NotAContainerException (the host program is not part of the project).
package com.novell.application.console.snapin;

/** An object asked for its children holds none. */
public class NotAContainerException extends SnapinException
{
    public NotAContainerException()
    {
    }
}
