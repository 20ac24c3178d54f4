package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * Base snapin that adds the access point tab and menu for one
 * handheld platform.
 *
 */

abstract class FailOverSnapin extends AbstractPolicyPageSnapin {

    /** the sub-platform ID that this policy page is responsible for */
	private long m_platformID;
    
    /**  Constructor for the FailOverSnapin object */
    
	public FailOverSnapin(long platformID)
	{
		m_platformID = platformID;
        
		// The tab and menu names are the same for every platform; only the platform ID differs.
		tabName = failover.getString("ACCESSPOINT_TAB_NAME");
		menuName = failover.getString("ACCESSPOINT_MENU_NAME");
		
		snapin_name  = "";
		snapin_description = "";
	}	
     
    /**
     * Snapin initialization method.
     *
     * @param  i
     * @return              boolean to signify whether or not initialization
     *      completed successfully.
     */
    
    public boolean initSnapin( InitSnapinInfo i )
	{
		boolean success = false;
		// The page is created only if base initialization succeeds. On failure thePanel is not set
		// here.
		if ( super.initSnapin(i) == true ) 
		{
			success = true;
			thePanel = new FailOverPage(info, this, nsObj,m_platformID);
		}
		System.out.println("Initialised the failover snaping page");
		return success;
	}    
}
