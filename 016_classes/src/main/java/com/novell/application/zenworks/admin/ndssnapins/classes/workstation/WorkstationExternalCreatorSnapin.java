/*
 * Handles a workstation create request without creating any object: execute only shows a localized
 * message box. initSnapin keeps the console shell, which execute needs as the parent frame, and
 * shutdownSnapin clears it again.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

public class WorkstationExternalCreatorSnapin implements ExternalCreatorSnapin
{
    private Shell shell;

    public void execute()
    {
        // Uses the shell kept by initSnapin, so calling execute before initSnapin or after
        // shutdownSnapin fails on a null shell.
        NMsgBox msgbox = new NMsgBox(shell.getShellFrame(),
                                     workstation.getString("CREATE_WORKSTATION_CAPTION"),
                                     workstation.getString("CREATE_WORKSTATION_MESSAGE"),
                                     1);
                                        
        ((NDialog)msgbox).show();
    }

    public String getSnapinDescription()
    {
        return workstation.getString("CREATE_WS_SNAPIN_DESCRIPTION");
    }

    public String getSnapinName()
    {
        return workstation.getString("CREATE_WS_SNAPIN_NAME");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        this.shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
        this.shell = null;
    }

}
