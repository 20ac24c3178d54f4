package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * This class extends JComboBox to enable scrolling for large lists and
 * custom keyboard actions.
 * 
 */
public class ScrollableComboBox extends JComboBox {
      /**
	 * Primary ComboBox constructor.
	 */
	public ScrollableComboBox() {
		super();
		// Installed after super builds the box; a later updateUI, such as a look-and-feel change,
		// replaces this UI with the default one.
		super.setUI(new ScrollableComboUI(this));
	}

	/**
	 * Constructs a ComboBox with a vector of objects.
	 * 
	 * @param v
	 *            Objects to be listed
	 */
	public ScrollableComboBox(Vector v) {
		super(v);
		super.setUI(new ScrollableComboUI(this));
	}

	/**
	 * Constructs a ComboBox that consists of objects in an array.
	 * 
	 * @param a
	 *            Objects to be listed
	 */
	public ScrollableComboBox(Object[] a) {
		super(a);
		super.setUI(new ScrollableComboUI(this));
	}

	/**
	 * Constructs a ComboBox that consists of objects in a ComboBoxModel.
	 * 
	 * @param aModel
	 *            Objects to be configured on the model
	 */
	public ScrollableComboBox(ComboBoxModel aModel) {
		super(aModel);
		super.setUI(new ScrollableComboUI(this));
	}

	// --------------------------------------------------------------
	// Custom UI Constructs
	// These provide the scrollable popup and the keyboard actions
	// --------------------------------------------------------------

	/**
	 * ScrollableComboUI extends BasicComboUI.
	 */
	public static class ScrollableComboUI extends BasicComboBoxUI {
		/**
		 * Owning ScrollableComboBox
		 */
		private final ScrollableComboBox box;

		/**
		 * Constructor to create the ScrollableComboUI.
		 * 
		 * @param parent
		 *            ScrollableComboBox
		 */
		public ScrollableComboUI(ScrollableComboBox parent) {
			super();
			box = parent;
		}

		/**
		 * Instantiate a popup list.
		 * 
		 * @return ComboPopup object; the ComboPopup is the custom list
		 */
		protected ComboPopup createPopup() {
			// This popup supplies the scroll pane with both scrollbars shown as needed.
			BasicComboPopup popup = new ScrollableComboPopup(this, comboBox);
			return popup;
		}

		/**
		 * Installs keyboard actions for the DOWN, UP and F4 keys. The
		 * action classes override the actionPerformed method to customize
		 * the action events.
		 */
		protected void installKeyboardActions() {
			// Registered after super so these component-level bindings for DOWN, UP and F4 take
			// precedence over the UI defaults.
			super.installKeyboardActions();

			ScrollDownAction ac1 = new ScrollDownAction(this);
			comboBox.registerKeyboardAction(ac1, KeyStroke.getKeyStroke(
					KeyEvent.VK_DOWN, 0),
					JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			ScrollUpAction ac2 = new ScrollUpAction(this);
			comboBox.registerKeyboardAction(ac2, KeyStroke.getKeyStroke(
					KeyEvent.VK_UP, 0),
					JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			TogglePopupAction ac3 = new TogglePopupAction(this);
			comboBox.registerKeyboardAction(ac3, KeyStroke.getKeyStroke(
					KeyEvent.VK_F4, 0),
					JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		}

		/**
		 * Uninstalls keyboard actions.
		 */
		protected void uninstallKeyboardActions() {
			// Removes the same three keystrokes that installKeyboardActions registers.
			super.uninstallKeyboardActions();
			comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(
					KeyEvent.VK_DOWN, 0));
			comboBox.unregisterKeyboardAction(KeyStroke.getKeyStroke(
					KeyEvent.VK_UP, 0));
			comboBox
					.unregisterKeyboardAction(KeyStroke.getKeyStroke(
							KeyEvent.VK_F4, 0));
		}

		/**
		 * Returns the constructed JComboBox.
		 * 
		 * @return JComboBox
		 */
		JComboBox windowsGetComboBox() {
			// Gives the package's action classes access to the protected comboBox.
			return comboBox;
		}

		/**
		 * Invokes the BasicComboUI method.
		 */
		protected void selectNextPossibleValue() {
			// Overridden so ScrollDownAction in this package can call it; the inherited protected
			// method is otherwise out of its reach.
			super.selectNextPossibleValue();
		}

		/**
		 * Invokes the BasicComboUI method.
		 */
		protected void selectPreviousPossibleValue() {
			// Overridden so ScrollUpAction in this package can call it; the inherited protected
			// method is otherwise out of its reach.
			super.selectPreviousPossibleValue();
		}

		/**
		 * Sets the visibility of the pulldown menu.
		 * 
		 * @param v
		 *            true to be visible
		 */
		protected void setPopup(boolean v) {
			// Shows or hides the popup of this UI's own combo box.
			super.setPopupVisible(windowsGetComboBox(), v);
		}
	}
}
