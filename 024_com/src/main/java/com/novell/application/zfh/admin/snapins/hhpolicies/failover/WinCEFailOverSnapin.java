package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

/**
 * Access point snapin for the Windows CE platform.
 * It also provides the help for the page.
 *
 */

public final class WinCEFailOverSnapin extends FailOverSnapin {
    
    /**  Constructor for the WinCEFailOverSnapin object */

	public WinCEFailOverSnapin()
	{
		// The platform ID for Windows CE, passed through to FailOverPage.
		super(8192L);
		System.out.println("Constructing failover for wince");
	}

	/**
     * Show help for admin snapins.
     */    
    public void showHelp()
    {
        // Uses the same help topic as the Palm snapin.
        shell.launchHelp("novellzfh", "accesspoint_config", m_parentWindow);
    }    
}
