/*
 * Gives a creator snapin whose vetoCreation shows a message box built from localized strings and
 * then returns true, while canCreate and initSnapin also return true and the other hooks do
 * nothing. Both arrays below are empty, so getHandledAttributeNames and getAttributes return
 * zero-length arrays rather than null.
 */
package com.novell.ichain.snapins;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

public class CreatorSnapin extends CreatorSnapinPanel
{
	public boolean canCreate() {
		return true;
	}


	public String[] getHandledAttributeNames() {
		return handledAttrs;
	}


	public void layoutControls() {
	}


	public ObjectAttribute[] getAttributes() {
		return aobjectattribute;
	}


	public String getSnapinName() {
		return IChain.getString("CREATOR"); //$NON-NLS-1$
	}


	public String getSnapinDescription() {
		return IChain.getString("CREATOR_SNAPIN");  //$NON-NLS-1$
	}


	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}


	public void onPostCreate(ObjectEntry object) {
	}


	public void onNameSet(String name) {
	}
	
	public boolean vetoCreation(CreatorInfo info)
	{
	   // The box's parent is the frame taken from the CreatorInfo. True is returned on every call,
	   // whatever the info holds.
	   NMsgBox msgBox = new NMsgBox(info.getFrame(),
								IChain.getString("CREATOR_NOT_ALLOWED_CAPTION"),
								IChain.getString("CREATOR_NOT_ALLOWED_MESSAGE"),
								1);
	   msgBox.setVisible(true);
	   msgBox = null;
	   return true;
	}


	public void shutdownSnapin() {
	}

    private String[] handledAttrs                  = new String[]{};
	private ObjectAttribute[] aobjectattribute = new ObjectAttribute[]{};
}
