package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

/**
 * Access point snapin for the Palm platform.
 * It also provides the help for the page.
 *
 */

public final class PalmFailOverSnapin extends FailOverSnapin {
    
    /**  Constructor for the PalmFailOverSnapin object */

	public PalmFailOverSnapin()
	{
		// The platform ID for Palm, passed through to FailOverPage.
		super(4096L);
		System.out.println("Constructing failover for palm");
	}    
    public void showHelp()
    {
        // Uses the same help topic as the Windows CE snapin.
        shell.launchHelp("novellzfh","accesspoint_config",m_parentWindow);
    }    
}
