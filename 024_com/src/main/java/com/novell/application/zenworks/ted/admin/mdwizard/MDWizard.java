/*
 * Builds the wizard over the console shell's frame and fills it with six pages that all share one
 * MDWizardDataModel. The namespace is taken from the shell's current tree selection when the
 * wizard is created, and the pages reach it and the shell through the getters.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;

import java.awt.Font;

import javax.swing.JFrame;

public class MDWizard extends NWizard
{
	private Shell shell = null;
	private NDSNamespace ns;
	private JFrame parentFrame;
	
	
	public static Font PAGE_NAME_FONT = new Font("Dialog", Font.BOLD, 16);
	
	public MDWizard( Shell shell ) 
	{
		super( shell.getShellFrame(),
		       TEDSnapins.getString("mdWizardCaptionKey"),
		       uicommon.getImage("01_wiz_118x295.gif"), 
		       true);
		this.shell = shell;
		this.parentFrame = this.shell.getShellFrame();
		// The cast means the namespace of the selected object must be an NDS namespace.
		ns = (NDSNamespace)this.shell.getTreeSelection().getObjectType().getNamespace();

		create();
	}
		
	private void create()
	{
		MDWizardDataModel model = new MDWizardDataModel();
		
		MDIntroPage intro = new MDIntroPage( this, model );
		MDSelectChannelPage selectChannel = new MDSelectChannelPage( this, model, shell );
		// One MDSelectPathPage class serves both saving and opening, told apart by the page
		// constant passed in.
		MDSelectPathPage savePath = new MDSelectPathPage( this, model, shell, MDWizardDataModel.SAVE_PATH_PAGE );
		MDSelectReceiversPage selectReceivers = new MDSelectReceiversPage( this, model, shell );
		MDSelectPathPage openPath = new MDSelectPathPage( this, model, shell, MDWizardDataModel.OPEN_PATH_PAGE );
		MDSummaryPage summary = new MDSummaryPage( this, model );
		
		// Pages are added in a different order from the one they are built in, so the receivers
		// page comes after the open-path page.
		addPage( intro );
		addPage( selectChannel );
		addPage( savePath );
		addPage( openPath );	
		addPage( selectReceivers );
		addPage( summary );
	}
	
	public NDSNamespace getNamespace(){ return ns; }
	
	public Shell getShell(){ return shell; }
	
	public void launchHelp(String topic)
	{
		shell.launchHelp( "novellzfsted", topic, this);
	}
	
}
