/*
 * Stand-in for the console host's object creator API (com.novell.admin.snapins.creator):
 * a part of the object creation dialog, registered under the scope type
 * "Creator Snapin Panel Type" for a class. The dialog (CreatorEngine) calls layoutControls to
 * build it, onNameSet as the name is typed, vetoCreation before and canCreate on Create,
 * then getAttributes for the new object's attributes, and onPostCreate with the new object.
 * A panel may itself press the dialog's buttons (create, cancel) or enable its Create button.
 */
package com.novell.admin.snapins.creator;

import javax.swing.JPanel;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

public abstract class CreatorSnapinPanel extends JPanel implements Snapin
{
	private CreatorEngine.CreatorDialog dialog;

	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	/** Builds the panel's controls. */
	public abstract void layoutControls();

	/** The attributes that the panel fills in. */
	public abstract String[] getHandledAttributeNames();

	/** The attributes for the new object; null stops the creation. */
	public abstract ObjectAttribute[] getAttributes();

	/** False stops the creation (the panel tells the user why). */
	public abstract boolean canCreate();

	/** Called with the new object after it was created. */
	public abstract void onPostCreate(ObjectEntry newObject);

	/** Called whenever the name of the new object changes. */
	public void onNameSet(String name)
	{
	}

	/** True stops the creation before the dialog is shown. */
	public boolean vetoCreation(CreatorInfo info)
	{
		return false;
	}

	/** Presses the dialog's Create button. */
	public void create()
	{
		if (dialog != null)
			dialog.doCreate();
	}

	/** Presses the dialog's Cancel button. */
	public void cancel()
	{
		if (dialog != null)
			dialog.doCancel();
	}

	public void setOKButtonEnabled(boolean enabled)
	{
		if (dialog != null)
			dialog.setCreateEnabled(enabled);
	}

	void setDialog(CreatorEngine.CreatorDialog dialog)
	{
		this.dialog = dialog;
	}
}
