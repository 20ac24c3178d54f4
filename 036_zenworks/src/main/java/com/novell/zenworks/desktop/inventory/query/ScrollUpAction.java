package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This command executes whenever the UP key is pressed.
 * 
 */
class ScrollUpAction extends AbstractAction {
	/**
         * The ScrollableComboUI that invoked the action.
         */
	private final ScrollableComboBox.ScrollableComboUI ui;

	/**
	 * Constructs the ScrollUpAction.
	 * 
	 * @param scrollableComboUI
	 *            ScrollableComboUI that invoked this action
	 */
	ScrollUpAction(ScrollableComboBox.ScrollableComboUI scrollableComboUI) {
		ui = scrollableComboUI;
	}

	/**
	 * If the combo box is not editable, or is editable with the pull down
	 * menu visible, then selects the previous possible value.
	 * 
	 * @param e
	 *            ActionEvent for an UP action
	 */
	public void actionPerformed(ActionEvent e) {
		// && binds tighter than ||: UP moves when the box is not editable, or when it is editable
		// with the popup open; an editable box whose popup is closed ignores the key.
		if (!(ui.windowsGetComboBox().isEditable())
				|| ui.windowsGetComboBox().isEditable()
				&& ui.isPopupVisible(ui.windowsGetComboBox())) {
			ui.selectPreviousPossibleValue();
		}
	}

	/**
	 * Determines whether this action can be invoked from the ComboBox.
	 * 
	 * @return true if the combo box is enabled
	 */
	public boolean isEnabled() {
		// Swing does not run disabled actions, so UP does nothing while the combo box is disabled.
		return ui.windowsGetComboBox().isEnabled();
	}
}
