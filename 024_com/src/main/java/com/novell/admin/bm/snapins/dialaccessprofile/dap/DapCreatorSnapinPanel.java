/*
 * A creator panel for Dial Access Profile objects in the console. initSnapin records the shell,
 * its frame and the namespace of the parent entry, and onPostCreate loads the details of the newly
 * created entry. Validation always passes, the panel adds no attributes of its own, and releasing
 * Enter starts creation.
 */
package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

public final class DapCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, KeyListener {
	
	private final String snapinName = "Dial Access Profile";
	private final String snapinDescription = "Create a Dial Access Profile";

	private Shell shell;

	private JFrame parentFrame;

	private ObjectEntry parentOE = null;
	private NDSNamespace ndsns = null;

	@SuppressWarnings("unused")
	private String newObjectName;
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		event.getSource();
		enableControls();
	}

	@Override
	public boolean canCreate() {
		// checkData returns true unconditionally, so this panel never blocks creation.
		return checkData();
	}

	private boolean checkData() {
		boolean status = true;

		return status;

	}
	
	private void enableControls() {
		boolean buttonState = true;
	}

	@Override
	public ObjectAttribute[] getAttributes()
	{
		// Null means the panel contributes no attribute values to the new object.
		return null;
	}

	@Override
	public String[] getHandledAttributeNames()
	{
		return null;
	}

	@Override
	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	@Override
	public String getSnapinName()
	{
		return snapinName;
	}

	@Override
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();

	    parentFrame = shell.getShellFrame();

		// Uses the first selected entry and falls back to the tree selection when nothing is
		// selected; the namespace of that entry is cast to NDSNamespace.
		parentOE = shell.getCurrentSelections().getFirstElement();
		if ( parentOE == null )
			parentOE = shell.getTreeSelection();
		
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		
		return true;
	}
	
	public void keyPressed(KeyEvent e) {}

	@Override
	public void keyReleased(KeyEvent e) 
	{
		enableControls();

		boolean state = true;

		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Releasing Enter starts creation through the inherited create().
			create();
		}	    
	}

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void layoutControls()
	{
	}
	
	@Override
	public void onNameSet(String name) 
	{
	}

	@Override
	public void onPostCreate(ObjectEntry oe)
	{
		System.out.println("Add Service ...");
		try {
			((AdminNamespace)ndsns).getDetails(oe);
		} catch (SPIException e2) 
		{
		}
	}

	@Override
	public void shutdownSnapin()
	{
	}
}
