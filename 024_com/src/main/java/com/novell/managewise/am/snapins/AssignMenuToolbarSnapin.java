package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * Assign menu and toolbar item under View. It starts disabled, and the current view turns it on
 * through enableAssign.
 */
public class AssignMenuToolbarSnapin extends AbstractViewMenuToolbarSnapin
        implements DynamicSnapin {

  public AssignMenuToolbarSnapin() {
    super.menuName = viewBundle.getString("Assign...");
    super.menuLocation = "View";
    super.snapinName = viewBundle.getString("AssignMenuToolbarSnapin Name");
    super.snapinDescription = viewBundle.getString(
            "AssignMenuToolbarSnapin Description");
    super.toolTip = viewBundle.getString("AssignMenuToolbarSnapin Tooltip");
    super.gif = "/com/novell/managewise/am/images/assign.gif";
    setEnabled(false);
  }

  public boolean doSnapinsExist(Scope scope, SnapinContext context) {
    // Offered only when the current view allows assigning
    if (((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).enableAssigned()) {
      return true;
    }
    return false;
  }

  public Snapin[] getSnapins(Scope scope, SnapinContext context) {
    // Stays null when the view does not allow assigning, so no item is offered.
    Snapin[] snapinArray = null;
    if (doSnapinsExist(scope, context)) {
      snapinArray = new Snapin[1];
      snapinArray[0] = this;

      //Make sure current view snapin has handle to this menu item;
      ((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).setIcons(this);
      // Disable menu item upon 1st display
      this.setEnabled(false);
    }
    return snapinArray;
  }


  /**
   * Returns the value passed in, not the resulting state.
   */
  public boolean enableAssign(boolean val) {
    this.setEnabled(val);
    return val;
  }

  public void execute() {
    // Does nothing when no alarm is selected.
    if (((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).getSelectionCount() > 0) {
      ((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).assignAlarm();
    }
  }

  /**
   * Returns the mnemonic character associated with the menu name.
   * @return The mnemonic character associated with the menu name.
   */
  public char getMenuMnemonic() {
    return extractMnemonicChar(super.menuName);
  }
}
