// Stand-in for the console host's com.novell.application.console.snapin.ViewSnapinRev2 (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A view that the host can ask to refresh itself. */
public interface ViewSnapinRev2 extends ViewSnapin
{
    void refresh();
}
