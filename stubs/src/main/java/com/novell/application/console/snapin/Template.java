// Stand-in for the console host's com.novell.application.console.snapin.Template (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A snap-in class registered several times; each registration hands it its own instance data. */
public interface Template
{
    void setInstanceData(Object instanceData);
}
