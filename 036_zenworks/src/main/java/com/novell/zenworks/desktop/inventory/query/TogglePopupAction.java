package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This command executes whenever the F4 event occurs.
 * 
 */
class TogglePopupAction extends AbstractAction {
	/**
         * The ScrollableComboUI that invoked the action.
         */
	private final ScrollableComboBox.ScrollableComboUI ui;

	/**
	 * TogglePopupAction constructor.
	 * 
	 * @param scrollableComboUI
	 *            The ScrollableComboUI that invoked this action
	 */
	TogglePopupAction(ScrollableComboBox.ScrollableComboUI scrollableComboUI) {
		ui = scrollableComboUI;
	}

	/**
	 * If the pull down menu of the combo box is visible, hides it, and vice
	 * versa.
	 * 
	 * @param e
	 *            ActionEvent for an F4 event
	 */
	public void actionPerformed(ActionEvent e) {
		// F4 flips the popup state whether or not the box is editable.
		if (ui.windowsGetComboBox().isPopupVisible()) {
			ui.setPopup(false);
		} else {
			ui.setPopup(true);
		}
	}

	/**
	 * Checks if the comboBox is enabled.
	 * 
	 * @return true if the combo box is enabled
	 */
	public boolean isEnabled() {
		// Swing does not run disabled actions, so F4 does nothing while the combo box is disabled.
		return ui.windowsGetComboBox().isEnabled();
	}
}
