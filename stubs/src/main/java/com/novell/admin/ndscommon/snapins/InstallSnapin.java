// Stand-in for com.novell.admin.ndscommon.snapins.InstallSnapin of the console host's directory
// snap-ins (the host program is not part of the project): a snap-in the host's schema install
// runs on the directory trees the user picks.
package com.novell.admin.ndscommon.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

public interface InstallSnapin extends Snapin
{
    /** Installs into each tree (the trees' root entries). */
    void execute(ObjectEntry[] trees);
}
