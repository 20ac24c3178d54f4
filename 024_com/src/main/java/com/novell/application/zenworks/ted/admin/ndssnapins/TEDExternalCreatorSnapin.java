package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * This creator snapin tells the user to use the install to create the object.
 */
public final class TEDExternalCreatorSnapin implements ExternalCreatorSnapin {
	/**
	 * These strings are looked up when the instance is constructed. A missing key throws
	 * AdminError from the constructor.
	 */
	private final String snapinName = TEDSnapins.getString("externalCreatorSnapinNameKey");
	private final String snapinDescription = TEDSnapins.getString("externalCreatorSnapinDesKey");
	private Shell shell;

	/**
	 * Constructor
	 */
	public TEDExternalCreatorSnapin() {
	}

	/**
	 * Method is called to initialize the snapin.
	 *
	 * @param info initizaliation information
	 * @return Boolean that is true if successful
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		// The shell is kept for execute, which depends on initSnapin having run.
		shell = info.getShell();
		
		return true;
	}

	/**
	 * Method to shutdown the snapin.
	 */
	public void shutdownSnapin() {
	}
	
	/**
	 * Method is called to execute the dialog.
	 */
	public void execute() {
		// No object is created here. The user is only told to use the install instead.
		NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), TEDSnapins.getString("informationKey"), 
				TEDSnapins.getString("useInstallToCreateKey"), 1);
		msgBox.show();
	}

	/**
	 * Method used to get the name of the snapin.
	 *
	 * @return name of the snapin
	 */
	public String getSnapinName() {
		return snapinName;
	}

	/**
	 * Method used to get the description of the snapin.
	 *
	 * @return description of the snapin
	 */
	public String getSnapinDescription() {
		return snapinDescription;
	}
}
