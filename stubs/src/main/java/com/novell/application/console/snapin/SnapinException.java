// Stand-in for the console host's com.novell.application.console.snapin.SnapinException (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A failure a snap-in reports to the host, with its help topic and severity. */
public class SnapinException extends Exception
{
    private int severity;
    private String helpSetName;
    private String helpID;

    public SnapinException()
    {
    }

    public SnapinException(String message)
    {
        super(message);
    }

    /** The message is already in the user's language; the host shows it as it is. */
    public SnapinException(String message, boolean translated)
    {
        super(message);
    }

    public String getHelpSetName()
    {
        return helpSetName;
    }

    public String getHelpID()
    {
        return helpID;
    }

    public void setSeverity(int severity)
    {
        this.severity = severity;
    }
}
