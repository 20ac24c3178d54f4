// Stand-in for the console host's com.novell.application.console.snapin.StatusBarSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

/** A snap-in whose component the host puts in its status bar. */
public interface StatusBarSnapin extends Snapin
{
    Component getStatusBarItem();
}
