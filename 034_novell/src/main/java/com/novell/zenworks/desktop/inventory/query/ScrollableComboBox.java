/*
 * A Swing combo box whose constructors each replace the default delegate with ScrollableComboUI.
 * That delegate extends the basic look and feel in two ways: its popup list can scroll
 * horizontally as well as vertically, and it binds Down, Up and F4 on the combo box while the box
 * or a child has focus. The key actions reach BasicComboBoxUI's protected selection and popup
 * methods through thin wrappers. uninstallKeyboardActions removes the same three keystrokes.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class ScrollableComboBox extends JComboBox {

	public ScrollableComboBox() {
		// JComboBox's constructor has already built the model and a default delegate, so setUI
		// here swaps that delegate for one bound to this box.
		super();
		setUI(new ScrollableComboUI(this));
	}

	public ScrollableComboBox(Vector items) {
		super(items);
		setUI(new ScrollableComboUI(this));
	}

	public ScrollableComboBox(ComboBoxModel aModel) {
		super(aModel);
		setUI(new ScrollableComboUI(this));
	}

	public ScrollableComboBox(Object[] items) {
		super(items);
		setUI(new ScrollableComboUI(this));
	}

	public static class ScrollableComboUI extends BasicComboBoxUI {
		private final ScrollableComboBox box;

		public ScrollableComboUI(ScrollableComboBox box) {
			this.box = box;
		}
		protected ComboPopup createPopup() {
			BasicComboPopup popup = new BasicComboPopup(comboBox) {
				// The scroller shows a horizontal bar when an item is wider than the popup, where
				// the basic popup's own scroller never shows one.
				protected JScrollPane createScroller() {
					return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				}
			};
			return popup;
		}

		protected void installKeyboardActions() {
			super.installKeyboardActions();

			comboBox.registerKeyboardAction(
				new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						// In a non-editable box the arrow steps the selection; in an editable box
						// it does so only while the popup is open, and otherwise this action does
						// nothing.
						if (!windowsGetComboBox().isEditable() || (windowsGetComboBox().isEditable() && isPopupVisible(windowsGetComboBox()))) {
							selectNextPossibleValue();
						}
					}
					// Each action is enabled only while the combo box is, so keys are ignored on a
					// disabled box.
					public boolean isEnabled() {
						return windowsGetComboBox().isEnabled();
					}
				},
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			comboBox.registerKeyboardAction(
				new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						if (!windowsGetComboBox().isEditable() || (windowsGetComboBox().isEditable() && isPopupVisible(windowsGetComboBox()))) {
							selectPreviousPossibleValue();
						}
					}
					public boolean isEnabled() {
						return windowsGetComboBox().isEnabled();
					}
				},
				KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			comboBox.registerKeyboardAction(
				new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						// F4 toggles the popup: it hides an open popup and opens a closed one.
						if (windowsGetComboBox().isPopupVisible()) {
							setPopup(false);
						} else {
							setPopup(true);
						}
					}
					public boolean isEnabled() {
						return windowsGetComboBox().isEnabled();
					}
				},
				KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		}

		protected void selectNextPossibleValue() {
			super.selectNextPossibleValue();
		}

		protected void selectPreviousPossibleValue() {
			super.selectPreviousPossibleValue();
		}

		protected void setPopup(boolean visibility) {
			super.setPopupVisible(windowsGetComboBox(), visibility);
		}

		protected void uninstallKeyboardActions() {
			super.uninstallKeyboardActions();

			// These unregister exactly the keystrokes installKeyboardActions bound, so the
			// bindings don't stay on the box after this delegate is removed.
			comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
			comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
			comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
		}

		JComboBox windowsGetComboBox() {
			return comboBox;
		}
	}/* class ScrollableComboUI */
}
