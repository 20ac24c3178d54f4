package com.novell.managewise.am.snapins;

/**
 * This implements the filter settings snapin in the Alarm Manager view menu.
 * along with the toolbar.
 */

public class FilterMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
{
    public FilterMenuToolbarSnapin ()
    {
        super();
        menuName = viewBundle.getString("Filter...");

        menuLocation = "View%Settings";
        snapinName = viewBundle.getString("FilterMenuToolbarSnapin Name");
        snapinDescription = viewBundle.getString("FilterMenuToolbarSnapin Description");
        toolTip = viewBundle.getString("FilterMenuToolbarSnapin Tooltip");
        gif = "/com/novell/managewise/am/images/filter.gif";
    }
	
    /**
     *    called when menu or toolbar button is clicked
     */

    public void execute()
    {
	((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).filterAlarm();
    }

	
    /**
     *    takes the mnemonic from the localized menu name
     */

    public char getMenuMnemonic()
    {
	return (this.extractMnemonicChar(menuName)); 
    }
	
}
