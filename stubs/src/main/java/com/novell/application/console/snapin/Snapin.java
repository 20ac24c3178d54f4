// Stand-in for the console host's com.novell.application.console.snapin.Snapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** What every snap-in gives the host: a name, a description, and a start and an end. */
public interface Snapin
{
    String getSnapinName();

    String getSnapinDescription();

    boolean initSnapin(InitSnapinInfo info);

    void shutdownSnapin();
}
