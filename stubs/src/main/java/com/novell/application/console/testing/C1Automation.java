// Stand-in for the console host's com.novell.application.console.testing.C1Automation (the host program is not part of the project).
package com.novell.application.console.testing;

import java.util.Vector;

/** A component a test driver can work: it runs the named action with its parameters and returns the results. */
public interface C1Automation
{
    Vector c1AutomationInvoke(Vector parmList);
}
