// Stand-in for the console host's com.novell.application.console.shell.ConsoleShell (the host program is not part of the project).
package com.novell.application.console.shell;

/** The host's start; bAutomation is set when the host runs under a test driver. */
public class ConsoleShell
{
    public static boolean bAutomation = Boolean.getBoolean("console.automation");
}
