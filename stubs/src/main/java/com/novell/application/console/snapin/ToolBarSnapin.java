// Stand-in for the console host's com.novell.application.console.snapin.ToolBarSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

/** A snap-in whose component the host puts in its toolbar. */
public interface ToolBarSnapin extends Snapin
{
    Component getToolBarItem();
}
