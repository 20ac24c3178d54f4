/*
 * Supplies the protocol-records property page. When the base snapin initializes, it stores the
 * shell, takes tab, menu, name and description from localized Nis strings, and installs an
 * NisIPProtocolIdentificationPanel bound to the same init info and object.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisIPProtocolIdentificationSnapin extends AdminPageSnapin {
	Shell shell;
      public NisIPProtocolIdentificationSnapin()
      {
      }

      public boolean initSnapin( InitSnapinInfo info )
      {
            if ( super.initSnapin( info ) )
            {
		shell = info.getShell();
                super.tabName = Nis.getString("PROTOCOL_PAGE_TAB");
                super.menuName = Nis.getString("PROTOCOL_PAGE_MENU");
                super.snapin_name = Nis.getString("PROTOCOL_PAGE_NAME");
                super.snapin_description = Nis.getString("PROTOCOL_PAGE_DESCRIPTION");

                // The panel receives this snapin and the object from the base class, so it is
                // created only after super.initSnapin has succeeded.
                super.thePanel = new NisIPProtocolIdentificationPanel( super.info, this, nsObj );
		return true;
            }
	    return false;
      }

	public boolean hasHelp()
	{
		return true;
      }

	public void showHelp()
	{
		// Uses the shell saved by initSnapin, so help opens only after initialization returned
		// true.
		shell.launchHelp("novellnfs.hs","Protocols Records");
      }
}
