package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

/**
 * File deletion policy snap-in for the WinCE platform.
 */
public final class WinCEFileDeletionSnapin extends FileDeletionSnapin
{
	
	public WinCEFileDeletionSnapin()
	{
		// WinCE platform ID
		super(8192L);
		System.out.println( "Constructing filedeletion for wince");
	}

	/*********************************************************************************************
		* Menu implementation
	*********************************************************************************************/
	/**
	 * Displays the context-sensitive help.
	 */
	public void showHelp()
	{
		// Opens the WinCE file deletion help topic.
		shell.launchHelp("novellzfh", "wince_filedeletion", m_parentWindow);
	}

}
