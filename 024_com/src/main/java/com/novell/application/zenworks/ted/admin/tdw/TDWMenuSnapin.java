package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Entry point for the Distribution Wizard
 **/
public class TDWMenuSnapin implements MenuSnapin, ActionListener {

	private Shell shell;
	private JMenuItem tdwMI;
	private ObjectEntryCollection collection;
	private SnapinContext context;
	
	/**
	 * Initialize the Snapin
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
	
		shell = initSnapinInfo.getShell();
		context = initSnapinInfo.getSnapinContext();
		// The cast assumes this snapin is always given a menu context; any other context throws
		// ClassCastException here.
		collection = ((MenuSnapinContext)context).getObjectCollection();
		tdwMI = new JMenuItem();
		// Removed again in shutdownSnapin, so the menu item holds no reference to this snapin
		// after shutdown.
		tdwMI.addActionListener(this);
		Loc.setText(tdwMI, TDWRes.getString("TDWMenuItemKey"));
		return true;
	}
	
	/**
	 * Get the menu items which this snapin adds
	 */
	public JMenuItem[] getMenuItems() {

	    return new JMenuItem[] { tdwMI };
	}
	
	/**
	 * Get the menu paths where this snapin adds menu items
	 */
	public String getMenuLocation() {
	    return "Tools%ZENworks Server Management";
	}
	
	/**
	 * Shutdown the Snapin
	 */
	public void shutdownSnapin() {
		tdwMI.removeActionListener(this);
	}
	
	public String getSnapinName() {
		return TDWRes.getString("TDWSnapinNameKey");
	}
	
	public String getSnapinDescription() {
		return TDWRes.getString("TDWSnapinDesKey");
	}
	
	/**
	 * Listener for menu item selection
	 */
	public void actionPerformed(ActionEvent e) {
	
		// Root of the tree containing the selected object
		ObjectEntry oe =
			collection.getFirstElement().getRoot();
			
		// The hard way to get the namespace
		AdminNamespace namespace =
			(NDSNamespace)oe.getObjectType().getNamespace();
			// Stays false if the schema lookup throws, so the wizard never opens on failure.
			boolean isTEDAgent = false;
			
			try {
				// The wizard needs the TED agent attribute in the schema
				isTEDAgent = (namespace.getSchemaDefinition(oe).
							isAttributeDefined("zentedXMLAgentData"));
				if (isTEDAgent) {
					// The wizard works on the whole tree, so it is given the root rather than the
					// selected entry.
					TEDDeploymentWizard wizard = new TEDDeploymentWizard(shell, 
								collection.getFirstElement().getRoot()); 
					wizard.show();
				} else { // bring up a message box

				    NMsgBox msgBox = 
								new NMsgBox(shell.getShellFrame(), 
								TDWRes.getString("distributionWizardCaptionKey"),
								TDWRes.getString("unableToLaunchWizardKey"),
								1);
									
					msgBox.show();
				}
			} catch (SPIException ex) {
				
				// Inform the user
				new NSPIExceptionMsgBox(shell, ex, 
					TDWRes.getString("unableToLaunchWizardKey")).setVisible(true);
			}
	} // actionPerformed
	
} // end class TDWMenuSnapin
