/*
 * Supplies the View menu item and toolbar button that jump from the selected alarm to its owning
 * node in the current alarm query view. The shell's current view, cast to AbstractAlarmQueryView,
 * decides through enableOwned whether the snap-in is offered at all. getSnapins then has the view
 * set its icons and leaves it disabled, and enableJump switches it on or off afterwards. execute
 * calls jumpToNode only when exactly one alarm is selected.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * This implements the Jump to an owned node  snapin in the view menu
 * along with the toolbar.
 */
public class JumpMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin implements DynamicSnapin
    
{
    public JumpMenuToolbarSnapin() {
        super();
        menuName = viewBundle.getString("Jump");

        menuLocation = "View";
        snapinName = viewBundle.getString("JumpMenuToolbarSnapin Name");
        snapinDescription = viewBundle.getString("JumpMenuToolbarSnapin Description");
        toolTip = viewBundle.getString("JumpMenuToolbarSnapin Tooltip");
        gif = "/com/novell/managewise/am/images/jumptonode.gif";
	
        // initially disable the menu item and toolbar button
        setEnabled(false);
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        // Assumes the shell's current view is an AbstractAlarmQueryView; any other view makes the
        // cast throw ClassCastException.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).enableOwned())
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
    public boolean enableJump(boolean newEnabled)
    {
        setEnabled(newEnabled);
	return newEnabled;
    }
	
	
    public void execute()
    {
        // Jumping needs exactly one selected alarm; with none or several, the click is ignored.
        if (((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).getSelectionCount() == 1)
        {
	    ((AbstractAlarmQueryView)shell.getCurrentViewSnapin()).jumpToNode();
        }
    } 
	
    public char getMenuMnemonic() 
    {
	return (this.extractMnemonicChar(menuName)); 
    }

}
