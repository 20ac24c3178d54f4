// Stand-in for the console host's com.novell.application.console.snapin.Stoppable (the host program is not part of the project).
package com.novell.application.console.snapin;

/** Work (a view's polling...) the host can ask to stop. */
public interface Stoppable
{
    boolean canStopNow();

    void stop();
}
