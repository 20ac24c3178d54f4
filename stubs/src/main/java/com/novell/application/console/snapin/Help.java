// Stand-in for the console host's com.novell.application.console.snapin.Help (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A snap-in that has help to show. */
public interface Help
{
    boolean hasHelp();

    void showHelp();
}
