// Stand-in for the console host's com.novell.application.console.snapin.GetChildrenCallback (the host program is not part of the project).
package com.novell.application.console.snapin;

/** Receives the children a namespace lists in the background. */
public interface GetChildrenCallback
{
}
