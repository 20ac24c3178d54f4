// Stand-in for the console host's com.novell.application.console.snapin.InitializationSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A snap-in the host starts once, when it starts. */
public interface InitializationSnapin extends Snapin
{
}
