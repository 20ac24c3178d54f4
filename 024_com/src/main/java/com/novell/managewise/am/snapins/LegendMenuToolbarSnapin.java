/*
 * Supplies the menu item under View%Settings and the toolbar button that show the legend of the
 * current alarm query view. execute forwards to legend() on the shell's current view cast to
 * AbstractAlarmQueryView, and it checks no selection and calls no setEnabled.
 */
package com.novell.managewise.am.snapins;

/**
 * This implements the Alarm Manager legend snapin in the view menu
 * along with the toolbar.
 */

public class LegendMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
{
    public LegendMenuToolbarSnapin ()
    {
        super();
        menuName = viewBundle.getString("Legend");

        menuLocation = "View%Settings";
        snapinName = viewBundle.getString("LegendMenuToolbarSnapin Name");
        snapinDescription = viewBundle.getString("LegendMenuToolbarSnapin Description");
        toolTip = viewBundle.getString("LegendMenuToolbarSnapin Tooltip");
        gif = "/com/novell/managewise/am/images/Legend.gif";
    }



    public void execute() 
    {
	((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).legend();
    }

    public char getMenuMnemonic()
    {
	// The mnemonic is taken from the localized menu name, so it follows the translation.
	return (this.extractMnemonicChar(menuName)); 
    }
	
}
