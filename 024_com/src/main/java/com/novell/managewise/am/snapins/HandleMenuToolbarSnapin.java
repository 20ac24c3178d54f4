/*
 * Supplies the View menu item and toolbar button that mark the selected alarms as handled in the
 * current alarm query view. The shell's current view, cast to AbstractAlarmQueryView, decides
 * through enableHandled whether the snap-in is offered at all. getSnapins then has the view set
 * its icons and leaves it disabled, and enableHandle switches it on or off afterwards. execute
 * calls handleAlarm only when at least one alarm is selected.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * This implements the Handle  snapin in the view menu
 * along with the toolbar.
 */

public class HandleMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin  implements 
    DynamicSnapin
{
    public HandleMenuToolbarSnapin() {
        super();
        menuName = viewBundle.getString("Handle");

        menuLocation = "View";
        snapinName = viewBundle.getString("HandleMenuToolbarSnapin Name");
        snapinDescription = viewBundle.getString("HandleMenuToolbarSnapin Description");
        toolTip = viewBundle.getString("HandleMenuToolbarSnapin Tooltip");
        gif = "/com/novell/managewise/am/images/handle.gif";
	
        // initially disable the menu item and toolbar button
        setEnabled(false);
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context) 
    {
        // Assumes the shell's current view is an AbstractAlarmQueryView; any other view makes the
        // cast throw ClassCastException.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).enableHandled())
            return true;
        else
            return false;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {  
        // Null means no snap-in is offered; otherwise this object is the only entry.
        Snapin[] snapins = null;
        if (doSnapinsExist(scope, context))
        {
            // The setEnabled(false) that follows setIcons leaves the button disabled each time the
            // snap-ins are collected, whatever setIcons did.
            snapins = new Snapin[1];
            snapins[0] = this;

            ((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).setIcons(this);
            // disable the menu item and toolbar button
            setEnabled(false);  
        }

        return snapins;
    }
    
    /**
     * Returns the value it was given, so a caller can switch the item and use the result in one
     * expression.
     */
    public boolean enableHandle(boolean newEnabled)
    {
        setEnabled(newEnabled);
	return newEnabled;
    }

    public void execute() 
    {
        // An empty selection is ignored, even if the button was left enabled.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).getSelectionCount() > 0)
        {
            ((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).handleAlarm();
        }
    }

    public char getMenuMnemonic()
    {
	return (this.extractMnemonicChar(menuName)); 
    }
	
}
