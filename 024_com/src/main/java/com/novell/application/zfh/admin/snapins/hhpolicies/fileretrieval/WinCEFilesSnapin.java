package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

/**
  * WinCEFilesSnapin is the base snapin for the WinCE Files configuration tab in the ConsoleOne Handheld Management
  * Files property sheet. Its purpose is to set the appropriate
  * platform for the Files configuration for ConsoleOne.
  */
public final class WinCEFilesSnapin extends FilesSnapin {

    /**
     * WinCE uses platform ID 8192. The help topic differs from the Palm tab so each tab opens its
     * own help.
     */
    public WinCEFilesSnapin() {

        // WinCE platform ID.
        super(8192L);
    }
    
    /**
      * <P>Displays help using auto-loaded JavaHelp. This method should be overridden in each tab.
      */
    public void showHelp()
    {
        //Displays help specific to this tab.
        shell.launchHelp("novellzfh", "wfileret", m_parentWindow);
    }
}
