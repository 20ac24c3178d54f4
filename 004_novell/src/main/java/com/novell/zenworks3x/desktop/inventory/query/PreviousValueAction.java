/*
 * Up-arrow action installed by ScrollableComboUI that moves the combo box selection to its
 * previous value.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class PreviousValueAction extends AbstractAction
{
  private final ScrollableComboBox.ScrollableComboUI comboUi;
  
  PreviousValueAction(ScrollableComboBox.ScrollableComboUI ui)
  {
    this.comboUi = ui;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // This reduces to "not editable, or popup showing", so an editable box with its popup closed
    // ignores the up key.
    if ((!this.comboUi.windowsGetComboBox().isEditable()) || (
      (this.comboUi.windowsGetComboBox().isEditable()) && (this.comboUi.isPopupVisible(this.comboUi.windowsGetComboBox())))) {
      this.comboUi.selectPreviousPossibleValue();
    }
  }
  
  public boolean isEnabled()
  {
    return this.comboUi.windowsGetComboBox().isEnabled();
  }
}
