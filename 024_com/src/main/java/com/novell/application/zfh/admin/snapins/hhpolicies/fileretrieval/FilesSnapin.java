package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * Shared base for the per-platform Files tabs. Subclasses only pass a platform ID to the
 * constructor and supply their own help topic.
 */
abstract class FilesSnapin extends AbstractPolicyPageSnapin {

    /**
     * Fixed when the snapin is constructed and handed to FilesPage each time the panel is created.
     */
    private long m_platformID;

    /**
      * <P>Constructor to initialize the names and set the platform ID.
      *
      * @param platformID the platform for which this configuration applies
      */
      public FilesSnapin(long platformID) {

        m_platformID = platformID;

        // Set tab name
        tabName = fileretrieval.getString("FILES_TAB_NAME");

        // Set menu name
        menuName = fileretrieval.getString("FILES_TAB_NAME");
        
        // Empty description. Should not be needed!
        snapin_name = "";
        snapin_description = "";
    }
    
    /**
      * <P>Initialize the snapin with the passed data.
      *
      * @param info the initialization parameters
      * @return true or false, depending on if the initialization was successful
      */
    public boolean initSnapin(InitSnapinInfo info) {
        // The page is created only after the base initialization succeeds. On failure no panel is
        // built and false is returned.
        if (super.initSnapin(info)) {
            // Create the panel associated with the class.
            thePanel = new FilesPage(this.info, this, nsObj, m_platformID);
            return true;
        }
        return false;
    }
}
