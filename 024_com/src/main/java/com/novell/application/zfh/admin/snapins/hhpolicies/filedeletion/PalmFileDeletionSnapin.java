package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

/**
 * File deletion policy snap-in for the Palm platform.
 */
public final class PalmFileDeletionSnapin extends FileDeletionSnapin
{
	
	public PalmFileDeletionSnapin()
	{
		// Palm platform ID
		super(4096L);
		System.out.println( "Constructing filedeletion for palm");
	}

	/*********************************************************************************************
		* Menu implementation
	*********************************************************************************************/
	/**
	 * Displays the context-sensitive help.
	 */
	public void showHelp()
	{
		// Opens the Palm file deletion help topic.
		shell.launchHelp("novellzfh", "palm_filedeletion", m_parentWindow);
	}

}
