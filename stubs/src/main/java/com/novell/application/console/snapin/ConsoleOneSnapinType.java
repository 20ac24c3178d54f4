// Stand-in for the console host's com.novell.application.console.snapin.ConsoleOneSnapinType (the host program is not part of the project).
package com.novell.application.console.snapin;

/** The kinds of snap-in (Shell.SNAPIN_PAGE, Shell.SNAPIN_MENU...); one instance per kind, compared by identity. */
public class ConsoleOneSnapinType implements java.io.Serializable
{
    private final String name;

    ConsoleOneSnapinType(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
