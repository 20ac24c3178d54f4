package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * Menu and toolbar action that calls noteOnAlarm on the current view. It starts disabled and is
 * turned on through enableNote.
 */
public class NoteMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
		implements DynamicSnapin
{

	public NoteMenuToolbarSnapin()
	{
		super();
		super.menuName = viewBundle.getString("Note");
		super.menuLocation = "View";
		super.snapinName = viewBundle.getString("NoteMenuToolbarSnapin Name");
		super.snapinDescription = viewBundle
				.getString("NoteMenuToolbarSnapin Description");
		super.toolTip = viewBundle.getString("NoteMenuToolbarSnapin Tooltip");
		super.gif = "/com/novell/managewise/am/images/note.gif";
		//don't allow to execute, later based on the alarm state.
		 setEnabled(false);
	}

	/**
	 * doSnapinsExist determines whether this snapin should show up.
	 * 
	 * @param scope
	 *            the scope of the current selection
	 * @param context
	 *            the current selection
	 * @return true if this snapin should be displayed
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		// Shown only while the current view's enableNoted() is true.
		if (((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).enableNoted())

			return true;
		return false;
	}

	/**
	 * getSnapins returns this snapin if it should show up, otherwise null.
	 * 
	 * @param scope
	 *            the scope of the current selection
	 * @param context
	 *            the current selection
	 * @return the snapins to display to the User
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context)
	{
		Snapin[] snapins = null;
		// Each time it is shown, the view's setIcons gets this snapin and the action is disabled
		// again until enableNote(true) is called.
		if (doSnapinsExist(scope, context))
		{
			snapins = new Snapin[1];
			snapins[0] = this;
			((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).setIcons(this);
			// enable it later based on the alarm status
			setEnabled(false);
		}
		return snapins;
	}

	/**
	 * Returns its argument unchanged.
	 */
	public boolean enableNote(boolean onOff)
	{
		setEnabled(onOff);
		return onOff;
	}

	public void execute()
	{
		// Does nothing when no alarm is selected.
		if (((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).getSelectionCount() > 0)
			((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).noteOnAlarm();
	}

	/**
	 * Declare a mnemonic for this menu item
	 */
	public char getMenuMnemonic()
	{
		return super.extractMnemonicChar(super.menuName);
	}
}
