package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class Nis802DeviceIdentificationSnapin extends AdminPageSnapin
{
    Shell shell;
    
	public boolean initSnapin(InitSnapinInfo info )
    {
        // The shell, names and panel are set only when the base initialisation succeeds. Otherwise
        // shell stays null.
        boolean initialized = super.initSnapin( info ); 
        if ( initialized ) 
        {
            shell = info.getShell();
            tabName = Nis.getString( "DEVICE_PAGE_TAB" );
            menuName = Nis.getString( "DEVICE_PAGE_MENU" );
            snapin_name = Nis.getString( "DEVICE_PAGE_NAME" );
            snapin_description = Nis.getString( "DEVICE_PAGE_DESCRIPTION" );
            // The panel gets the info and nsObj that the base initialisation has already stored.
            thePanel = new Nis802DeviceIdentificationPanel( super.info, this, nsObj );
        }
        return initialized;
    }

    public boolean hasHelp()
    {
        return true;
    }

    public void showHelp()
    {
        // The help topic name is passed exactly as the help set spells it.
        shell.launchHelp( "novellnfs.hs", "Ethers Records" );
    }
}
