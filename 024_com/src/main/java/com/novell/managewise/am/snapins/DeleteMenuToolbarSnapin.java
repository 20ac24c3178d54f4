/*
 * Supplies the View menu item and toolbar button that delete the selected alarms in the current
 * alarm query view. The shell's current view, cast to AbstractAlarmQueryView, decides through
 * enableDeleted whether the snap-in is offered at all. getSnapins then has the view set its icons
 * and leaves it disabled, and enableDelete switches it on or off afterwards. execute forwards to
 * deleteAlarm only when at least one alarm is selected.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * This implements the delete snapin in the view menu.
 */

public class DeleteMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin  implements 
    DynamicSnapin
{
    public DeleteMenuToolbarSnapin() {
        super();
        menuName = viewBundle.getString("Delete");

        menuLocation = "View";
        snapinName = viewBundle.getString("DeleteMenuToolbarSnapin Name");
        snapinDescription = viewBundle.getString("DeleteMenuToolbarSnapin Description");
        toolTip = viewBundle.getString("DeleteMenuToolbarSnapin Tooltip");
        gif = "/com/novell/managewise/am/images/delete.gif";
	
        // initially disable the menu item and toolbar button
        setEnabled(false);
    }
    
    public boolean doSnapinsExist(Scope scope, SnapinContext context) 
    {
        // Assumes the shell's current view is an AbstractAlarmQueryView; any other view makes the
        // cast throw ClassCastException.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).enableDeleted())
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
    public boolean enableDelete(boolean newEnabled)
    {
        setEnabled(newEnabled);
	return newEnabled;
    }
	
    public void execute() {
        // Does nothing with an empty selection, even if the button was left enabled.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).getSelectionCount() > 0)
	    ((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).deleteAlarm();
    }

    public char getMenuMnemonic() 
    {
	return (this.extractMnemonicChar(menuName)); 
    }
	
}
