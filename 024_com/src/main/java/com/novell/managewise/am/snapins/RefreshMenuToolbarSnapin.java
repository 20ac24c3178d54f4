/*
 * Adds a Refresh item to the View menu and toolbar, with text, tooltip and icon from the shared
 * bundle; choosing it refreshes the current view.
 */
package com.novell.managewise.am.snapins;

public class RefreshMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
{

	public RefreshMenuToolbarSnapin()
	{
		super();
		super.menuName = viewBundle.getString("Refresh");
		super.menuLocation = "View";
		super.snapinName = viewBundle.getString("RefreshMenuToolbarSnapin Name");
		super.snapinDescription = viewBundle.getString("RefreshMenuToolbarSnapin Description");
		super.toolTip = viewBundle.getString("RefreshMenuToolbarSnapin Tooltip");
		super.gif = "/com/novell/managewise/am/images/refresh.gif"; 
	}

	/**
	 * A current view that is not an AbstractAlarmQueryView makes this cast throw
	 * ClassCastException.
	 */
	public void execute()
	{
		((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).refresh();
	}

	/**
	 * Declare a mnemonic for this menu item
	 */
	public char getMenuMnemonic()
	{
		return super.extractMnemonicChar(super.menuName);
	}

}
