/*
 * Adds a Sort item at menu location View%Settings and on the toolbar; choosing it asks the current
 * alarm view to sort its alarms.
 */
package com.novell.managewise.am.snapins;

public class SortMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
{

	public SortMenuToolbarSnapin()
	{
		super();
		super.menuName = viewBundle.getString("Sort...");
		super.menuLocation = "View%Settings";
		super.snapinName = viewBundle.getString("SortMenuToolbarSnapin Name");
		super.snapinDescription = viewBundle.getString("SortMenuToolbarSnapin Description");
		super.toolTip = viewBundle.getString("SortMenuToolbarSnapin Tooltip");
		super.gif = "/com/novell/managewise/am/images/sort.gif"; 
	}

	/**
	 * A current view that is not an AbstractAlarmQueryView makes this cast throw
	 * ClassCastException.
	 */
	public void execute()
	{
		((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).sortAlarm();
	}

	/**
	 * Declare a mnemonic for this menu item
	 */
	public char getMenuMnemonic()
	{
		// The mnemonic comes from the localized menu name, so it follows the bundle's text.
		return super.extractMnemonicChar(super.menuName);
	}
}
