package com.novell.managewise.nodemanagement.views.help;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JButton;

/**
 * This class implements the ToolBarSnapin interface
 * @see ToolBarSnapin
 * @see InitSnapinInfo
 */
public class HelpToolBarItem implements ToolBarSnapin, ActionListener {

	private Shell shell;
	private Hashtable name;
	private ResourceBundle m_Bundle = 
		ResourceBundle.getBundle("com.novell.managewise.nodemanagement.views.help.HelpBundle");

	// maps view unique IDs to help topic IDs
	private void putStringName() {

		name.put("Thread Summary View|Summary",		"About_AddressSpaces");
		name.put("Interrupt Summary View|Summary",	"About_Interrupts");
		name.put("Service Routines View|Service Routines",	"About_Interrupts_SRV");
		name.put("Processor Summary View|Summary",	"About_Processors");
		name.put("Virtual Memory View",									"About_VirtualMem");
		name.put("Cache View",										"About_CacheMem");
		name.put("Resource Tag View|Resource Tag",	"About_RTag");
		name.put("Address Spaces Summary View|Summary","About_AddressSpaces");
		name.put("NLM X Summary View",									"");
		name.put("NLM X ResourceTag View|Resource Tag","");
		name.put("Printer Summary View|Summary",		"About_Printers");
		name.put("Connection X Summary View",								"");
		name.put("Processor X Summary View",								"");
		name.put("Volume X Open Files View|Open Files",	"About_ServicesOpenFile");
		name.put("Volume X Summary View",									"");
		name.put("Printer X Summary View",									"");
		name.put("Connection X Open Files View",							"");
		name.put("NLM X Resource Tag View",				"");
		// An exact match is needed. A view ID missing from this table gives a null topic in
		// launchHelp.
		name.put("Clear Connection",	"Clear Connection");
		name.put("Load NLM"   , "");
		name.put("Unload NLM", "");
		name.put("Down Server", "");
		name.put("Restart server", "");
		name.put("Volume mount/dismount", "");
	}

	/**
	 * Returns the snapin name
	 *
	 * @return snapin name
	 */
	public String getSnapinName() {
		return "Help ToolBar Name";
	}

	/**
	 * Returns the snapin decription
	 *
	 * @return description
	 */
	public String getSnapinDescription() {
		return "Help ToolBar Description";
	}

	/**
	 * Initialize the snapin. The snapin can store the passed in object for
	 * access to the namespace tree. This method is called by the shell after the
	 * snapin has been loaded.
	 *
	 * @param info Information necessary for the Toolbar snapin initialization.
	 * @return An indication of the success or failure of the snapin
	 * initialization. Return false if the snapin has failed.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		return true;
	}

	/**
	 * Shutdown the snapin. The snapin should release any resources acquired
	 * during its lifetime. This method is called by the shell before the classes
	 * are released by the ClassLoader/Garbage collector.
	 */
	public void shutdownSnapin() {
	}

	/**
	 * Returns the help toolbar item
	 */
	public Component getToolBarItem() {
		// The table is rebuilt each time a button is made. Because clicks reach actionPerformed
		// only through this button, name is always filled before launchHelp runs from a click.
		name = new Hashtable();
		putStringName();
		JButton button = new JButton("Help");
		NConeFactory.novellJButton(button, "Help", "");
		button.addActionListener(this);
		return button;
	}

	public void actionPerformed(ActionEvent event) {
		// Depends on initSnapin having stored the shell, and on a view being current.
		String viewId = shell.getCurrentViewSnapin().getUniqueID();
		launchHelp(viewId);

	}

	public void launchHelp(String helpid) {
		// The topic is passed as is, so it can be null for an unknown ID or empty for a view
		// listed without a topic.
		shell.launchHelp("servermg", (String)name.get(helpid), shell.getShellFrame());
	}

}
