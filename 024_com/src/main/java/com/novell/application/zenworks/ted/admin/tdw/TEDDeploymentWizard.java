/*
 * Builds a TED distribution wizard from a fixed sequence of pages that all share one TDWDataModel.
 * Either constructor stores the parent frame, namespace and tree entry, then calls create(), which
 * sizes the wizard and adds the twelve pages in order. Pages reach the shell, namespace, tree
 * entry and debug flag through the getters, and help requests go through the shell.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class TEDDeploymentWizard extends NWizard
{
	// class variables
	private Shell 			shell = null;
	/**
	 * Set from the shell's current tree selection, or passed in directly by the debug constructor.
	 */
	private NDSNamespace 	ns;
	private JFrame 			parentFrame;
	private ObjectEntry		treeOE;
    /**
     * Becomes true only through the frame-and-namespace constructor.
     */
    private boolean 		isDebug = false;

	public static Font PAGE_NAME_FONT = new Font("Dialog", Font.BOLD, 16);

	// build the Page ID's for the pages
	public final static int INTRO_PAGE 			= 1;
	public final static int GET_DISTRIBUTOR_PAGE	= 2;
	public final static int SUBSCRIBER_PAGE		= 3;
	public final static int AGENT_TYPE_PAGE 	= 4;
	public final static int FTP_SITE_PAGE 		= 5;
	public final static int DEST_VOLUME_PAGE 	= 6;
	public final static int DEST_FOLDER_PAGE 	= 7;
	public final static int AGENT_DATA_PAGE 	= 8;
	public final static int DISTIBUTION_NAME_PAGE = 9;
	public final static int VARIABLES_PAGE 		= 10;
	public final static int OPTIONS_PAGE 		= 11;

	/** Creates a new instance of TEDDeploymentWizard */
	public TEDDeploymentWizard(Shell shell, ObjectEntry treeOE)
	{
		super(shell.getShellFrame(), "TED Distribution Wizard", uicommon.getImage("01_wiz_118x493.gif"), true);
		this.shell = shell;
		this.parentFrame = this.shell.getShellFrame();
		this.treeOE = treeOE;
		// Reads the namespace from the selected object's type and casts it, so the selection must
		// belong to an NDS namespace.
		this.ns = (NDSNamespace)this.shell.getTreeSelection().getObjectType().getNamespace();
		create();
	}

	/**
	 * Takes the frame and namespace directly and sets the debug flag, so shell stays null and
	 * getShell returns null for wizards made this way.
	 */
	public TEDDeploymentWizard(JFrame parentFrame, NDSNamespace ns, ObjectEntry treeOE)
	{
		super(parentFrame, "TED Distribution Wizard", uicommon.getImage("01_wiz_118x493.gif"), true);
		this.parentFrame = parentFrame;
		this.ns = ns;
		this.treeOE = treeOE;
		this.isDebug = true;
		create();
	}

	private void create()
	{
		// Sets a fixed 600 by 500 page size before any page is added.
		this.setWizardPageSize(new Dimension(600, 500));

		// shared data model
		TDWDataModel data = new TDWDataModel();
		// Every page gets the same data model, so values entered on one page can be read by later
		// pages and by the summary.
		TDWIntroPage introPage = new TDWIntroPage(this, data);
		TDWSelectDistributorPage distributorPage = new TDWSelectDistributorPage(this, data);
		TDWSubscribersPage subscribersPage = new TDWSubscribersPage(this, data);
		TDWSelectAgentTypePage pageType = new TDWSelectAgentTypePage(this, data);
		TDWFTPSitePage ftpsitePage = new TDWFTPSitePage(this, data);
		TDWDestinationVolumePage volumePage = new TDWDestinationVolumePage(this, data);
		TDWDestinationFolderPage folderPage = new TDWDestinationFolderPage(this, data);
		TDWSelectAgentDataPage agentPage = new TDWSelectAgentDataPage(this, data);
		TDWDistributionNamePage distnamePage = new TDWDistributionNamePage(this, data);
		TDWVariablesPage varsPage = new TDWVariablesPage(this, data);
		TDWOptionsPage optionsPage = new TDWOptionsPage(this, data);
		TDWSummaryPage summaryPage = new TDWSummaryPage(this, data);


		// Pages are added in the order they are built, with the summary page last.
		this.addPage(introPage);
		this.addPage(distributorPage);
		this.addPage(subscribersPage);
		this.addPage(pageType);
		this.addPage(ftpsitePage);
		this.addPage(volumePage);
		this.addPage(folderPage);
		this.addPage(agentPage);
		this.addPage(distnamePage);
		this.addPage(varsPage);
		this.addPage(optionsPage);
		this.addPage(summaryPage);

	}

	/**
	 * Returns the ns
	 *
	 * @return NDSNamespace
	 */
	public NDSNamespace getNamespace()
	{
		return this.ns;
	}

	/**
	 * Returns the shell.
	 * @return Shell
	 */
	public Shell getShell()
	{
		return shell;
	}

	/**
	 * Returns the treeOE.
	 * @return ObjectEntry
	 */
	public ObjectEntry getTreeOE()
	{
		return treeOE;
	}

	public void launchHelp(String helpTopic)
	{
		// Passes a fixed help set name, the topic and this wizard to the shell, so it needs a
		// non-null shell.
		shell.launchHelp("novellzfsted", helpTopic, this);
	}

    public boolean isDebug()
    {
    	return this.isDebug;
    }

    public void setHelpButtonState(boolean enabled)
    {
    	// Enables or disables the help button inherited from NWizard.
    	super.helpButton.setEnabled(enabled);
    }

	public static void main(String args[])
	{
		try
		{
			// Any failure here is only printed, and the exit below runs either way.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			new JFrame();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		System.exit(0);
	}
}
