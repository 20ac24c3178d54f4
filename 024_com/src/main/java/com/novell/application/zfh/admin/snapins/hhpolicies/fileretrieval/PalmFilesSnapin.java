package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

/**
  * PalmFilesSnapin is the base snapin for the Palm Files configuration tab in the ConsoleOne Handheld Management
  * Files property sheet. Its purpose is to set the appropriate
  * platform for the Files configuration for ConsoleOne.
  */
public final class PalmFilesSnapin extends FilesSnapin {

    /**
     * Palm uses platform ID 4096, the same value PalmGeneralPage passes for Palm. The help topic
     * belongs to this tab only.
     */
    public PalmFilesSnapin() {

        // Palm platform ID.
        super(4096L);
    }
    
    /**
      * <P>Displays help using auto-loaded JavaHelp. This method should be overridden in each tab.
      */
    public void showHelp()
    {
        //Displays help specific to this tab.
        shell.launchHelp("novellzfh", "pfileret", m_parentWindow);
    }
}
