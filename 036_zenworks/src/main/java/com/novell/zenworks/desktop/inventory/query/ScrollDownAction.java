package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This command executes whenever the DOWN key is pressed.
 * 
 */
class ScrollDownAction extends AbstractAction {
	private final ScrollableComboBox.ScrollableComboUI ui;

	/**
	 * Constructs the ScrollDownAction.
	 * 
	 * @param scrollableComboUI
	 *            ScrollableComboUI that invoked this action
	 */
	ScrollDownAction(ScrollableComboBox.ScrollableComboUI scrollableComboUI) {
		ui = scrollableComboUI;
	}

	/**
	 * If the combo box is not editable, or is editable with the pull down
	 * menu visible, then selects the next possible value.
	 * 
	 * @param e
	 *            ActionEvent for a DOWN action
	 */
	public void actionPerformed(ActionEvent e) {
		// && binds tighter than ||: DOWN moves when the box is not editable, or when it is
		// editable with the popup open; an editable box with a closed popup ignores it.
		if (!(ui.windowsGetComboBox().isEditable())
				|| ui.windowsGetComboBox().isEditable()
				&& ui.isPopupVisible(ui.windowsGetComboBox())) {
			ui.selectNextPossibleValue();
		}
	}

	/**
	 * Determines whether this action can be invoked from the ComboBox.
	 * 
	 * @return true if the combo box is enabled
	 */
	public boolean isEnabled() {
		// Swing does not run disabled actions, so DOWN does nothing while the combo box is
		// disabled.
		return ui.windowsGetComboBox().isEnabled();
	}
}
