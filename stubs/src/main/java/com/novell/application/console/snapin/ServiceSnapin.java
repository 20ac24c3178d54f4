// Stand-in for the console host's com.novell.application.console.snapin.ServiceSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A snap-in that serves the others while the host runs (it usually listens for snap-in events). */
public interface ServiceSnapin extends Snapin
{
}
