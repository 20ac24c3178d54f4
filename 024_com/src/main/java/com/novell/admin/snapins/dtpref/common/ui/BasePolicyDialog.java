/*
 * Base for modal Swing dialogs that load policy settings into controls and write them back.
 * Showing the dialog through setVisible(true) centers it, then runs the initControlsData and
 * setControlsState hooks. The OK, CANCEL and HELP action commands end up in actionPerformed, and
 * F1 and Escape are bound to HELP and CANCEL. OK calls saveControlsData and sets changed, and
 * launch returns that flag. The init and save helpers pair each control type with a PolicySetting
 * found by getField, either in the snapin or in an AttributeAdapter passed in.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.common.PolicySetting;
import com.novell.admin.snapins.dtpref.desktoppref.ui.MySpinner;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import symantec.itools.awt.util.spinner.NumericSpinner;
import symantec.itools.awt.util.spinner.Spinner;

/*
 ** <web-resource id="key" name="BasePolicyDialog">
 ** <description>A base dialog class for Policies</description>
 ** <input></input>
 ** <output></output>
 ** <parentclass>JDialog</parentclass>
 ** </web-resource>
 */
public class BasePolicyDialog extends JDialog implements ActionListener {
	public static final int   WMPM_USE_NEW_SCHEME_NAME = 1;
    public static final int   WMPM_USE_EXISTING_SCHEME_NAME = 2;
    public static final int   WMPM_USE_NONE_SCHEME_NAME = 3;

	protected Component       parentComponent;
	/**
	 * Set by getIntField whenever it returns 0 without an adapter, so a stored 0 and a missing
	 * setting both set it; nothing here clears it.
	 */
	protected boolean         newPackage = false;
	/**
	 * True only while setVisible runs centering and the init hooks, and reset before
	 * super.setVisible.
	 */
	protected boolean		  isInit = false;
	private Frame parentFrame;


	/**
	 * Non-modal variant with a null layout and a fixed 400x300 size; it registers no F1 or Escape
	 * bindings. The setVisible(false) call goes through the override below, which skips the hooks
	 * when hiding.
	 */
	public BasePolicyDialog(Frame aFrame) {
		super(aFrame);
		parentFrame = aFrame;
		//{{INIT_CONTROLS
		getContentPane().setLayout(null);
		setSize(400,300);
		setVisible(false);
		//}}
	}

	public BasePolicyDialog(Component aComponent, String aTitle) {
		// Modal, so setVisible(true) blocks until the dialog is hidden; a null title gets a
		// default, and the owner is the nearest Frame ancestor found by getFrame.
		super(getFrame(aComponent), (null == aTitle? "Untitled PolicyDialog" :aTitle), true);
		parentFrame = getFrame(aComponent);

		Container cp = getContentPane();

		// WHEN_IN_FOCUSED_WINDOW makes F1 and Escape fire whichever child has focus, sending
		// "HELP" and "CANCEL" to actionPerformed.
		if (cp instanceof JComponent) {
			JComponent contentPanel = (JComponent) cp;

			contentPanel.registerKeyboardAction((ActionListener)this,
												"HELP",
												KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
												JComponent.WHEN_IN_FOCUSED_WINDOW);
			contentPanel.registerKeyboardAction((ActionListener)this,
												"CANCEL",
												KeyStroke.getKeyStroke (KeyEvent.VK_ESCAPE, 0),
												JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
	}

	@Override
	public void setVisible(boolean val) {
		isInit = true;
		if (val) {
			if (center) {
				center(this);
			}
			System.out.println("in SetVisible");
			initControlsData();
			setControlsState();
 		}
		isInit=false;
		super.setVisible(val);
	}

	public void setCenter(boolean v) {
		center = v;
	}

	public boolean isCenter() {
		return(center);
	}

	public void setChanged(boolean val) {
		changed = val;
	}

	public boolean isChanged() {
		return (changed);
	}

	/**
	 * For the modal dialog, setVisible(true) returns only after OK or Cancel hides it, so the
	 * result reflects that choice.
	 */
	public boolean launch() {
		System.out.println("In the launch function");
		setVisible(true);
		return (isChanged());
	}

	protected boolean center = true;
	protected boolean changed;
	protected PolicyPageSnapin snapin;

	/**
	 * Empty hooks for subclasses: setVisible calls this, then setControlsState; actionPerformed
	 * calls saveControlsData on OK and help on F1.
	 */
	protected void initControlsData() {
	}

	protected void setControlsState() {
	}

	protected void saveControlsData() {
	}

	public void help() {
	}

	public void actionPerformed(ActionEvent e) {
		// Any other command is ignored. Cancel clears changed so launch reports false; OK hides
		// the dialog, then marks it changed and saves the controls.
		if (e.getActionCommand().equals("CANCEL")) {
			changed = false;
			setVisible(false);
		} else if (e.getActionCommand().equals("HELP")) {
			help();
		} else if (e.getActionCommand().equals("OK")) {
			setVisible(false);
			changed = true;
			saveControlsData();
		}
	}

	/**
	 * Centers over the parent, or over the screen when the parent is hidden or has zero size, then
	 * clamps into the screen. Example: parent at (100,50) sized 800x600 and dialog 400x300 give
	 * cx=100+200=300 and cy=50+150=200.
	 */
	public static void center(JDialog d) {
		int x = 0;
		int y = 0;
		int w = 0;
		int h = 0;

		Dimension screenSize = (Toolkit.getDefaultToolkit()).getScreenSize();
		Component parent = d.getParent();

		if (!parent.isVisible() || (parent.getSize().width == 0)
			|| (parent.getSize().height == 0)) {
			x = 0;
			y = 0;
			w = screenSize.width;
			h = screenSize.height;
		} else {
			x = parent.getLocationOnScreen().x;
			y = parent.getLocationOnScreen().y;
			w = parent.getSize().width;
			h = parent.getSize().height;
		}

		int cx = Math.max(0, x + (w - d.getSize().width) / 2);
		int cy = Math.max(0, y + (h - d.getSize().height) / 2);

		d.setLocation(Math.min(cx, screenSize.width - d.getSize().width),
					  Math.min(cy, screenSize.height - d.getSize().height));
	}

	/**
	 * Returns aComponent if it is a Frame, otherwise the first Frame among its ancestors; a null
	 * component or one with no Frame ancestor gets a new Frame each call.
	 */
	public static Frame getFrame(Component aComponent) {
		Frame frame = null;

		if (null == aComponent)
			frame = new Frame();
		else {
			if (aComponent instanceof Frame)
				frame = (Frame) aComponent;
			else {
				Frame candidate = null;
				Component c = null;
				Component mostRecent = null;

				c = aComponent.getParent();

				while (null != c) {
					mostRecent = c;

					if (mostRecent instanceof Frame) {
						frame = (Frame) mostRecent;
						break;
					}

					c = mostRecent.getParent();
				}

				if (null == frame)
					frame = new Frame();
			}
		}

		return frame;
	}

	public PolicyPageSnapin getSnapin() {
		return (snapin);
	}

	//########## CHECKBOX HELPERS ##################### //
	public void initCheckBoxWithBooleanAndEnable(JCheckBox jcbCheckBox,
											String settingName) {
		// Resolves through the one-argument getField, so a subclass override changes the source. A
		// missing setting leaves the box untouched; a null value keeps the selection, but enabling
		// still follows canModify.
		PolicySetting adapterAttrib = getField(settingName);
		if (null == adapterAttrib)
			return;
		Object obj = adapterAttrib.get();

		if (obj != null)
			jcbCheckBox.setSelected(((Boolean)obj).booleanValue());
		jcbCheckBox.setEnabled(adapterAttrib.canModify());

	}

	public void initCheckBoxWithBoolean(JCheckBox jcbCheckBox,
										String settingName) {
		initCheckBoxWithBoolean(jcbCheckBox, settingName, null);
	}

	public void initCheckBoxWithBoolean(JCheckBox jcbCheckBox,
										String settingName, AttributeAdapter adapter) {
		// The value must be a Boolean; a missing setting or null value leaves the selection as it
		// is.
		PolicySetting adapterAttrib = getField(settingName, adapter);
		if (null == adapterAttrib)
			return;
		Object obj = adapterAttrib.get();

		if (obj != null)
			jcbCheckBox.setSelected(((Boolean)obj).booleanValue());
	}

	public void saveCheckBoxToBoolean(JCheckBox jcbCheckBox,
									  String settingName) {
		saveCheckBoxToBoolean(jcbCheckBox, settingName, null);
	}

	public void saveCheckBoxToBoolean(JCheckBox jcbCheckBox,
									  String settingName, AttributeAdapter adapter) {
		PolicySetting adapterAttrib = getField(settingName, adapter);

		if (null != adapterAttrib)
			adapterAttrib.updateValueIfDifferent(new Boolean(jcbCheckBox.isSelected()));
	}

	//########## RADIOBUTTON HELPERS ##################### //
	public void initRadioButtonsWithBoolean(JRadioButton jrbButtonA,
											JRadioButton jrbButtonB,
											String settingName) {
		initRadioButtonsWithBoolean(jrbButtonA, jrbButtonB, settingName, null);
	}

	public void initRadioButtonsWithBoolean(JRadioButton jrbButtonA,
											JRadioButton jrbButtonB,
											String settingName, AttributeAdapter adapter) {
		// A missing setting or null value counts as false, so button B ends up selected.
		PolicySetting adapterAttrib = getField(settingName, adapter);
		Object obj = (null != adapterAttrib) ? adapterAttrib.get() : null;
		boolean value = false;

		if (obj != null)
			value = ((Boolean)obj).booleanValue();

		jrbButtonA.setSelected(value);
		jrbButtonB.setSelected(!value);
	}

	public void saveRadioButtonToBoolean(JRadioButton jrbButton,
										 String settingName) {
		saveRadioButtonToBoolean(jrbButton, settingName, null);
	}

	public void saveRadioButtonToBoolean(JRadioButton jrbButton,
										 String settingName, AttributeAdapter adapter) {
		PolicySetting adapterAttrib = getField(settingName, adapter);

		if (null != adapterAttrib)
			adapterAttrib.updateValueIfDifferent(new Boolean(jrbButton.isSelected()));
	}

	//########## BUTTONGROUP HELPERS ##################### //
	public void initButtonGroupPanelWithInt(JButtonGroupPanel jbgpJBG,
											String settingName) {
		// The int is the position of the button among the panel's components; it is read with no
		// adapter, so missing becomes 0, the first component.
		int value = getIntField(settingName);
		jbgpJBG.setSelection((AbstractButton)jbgpJBG.getComponent(value), true);
	}

	public void saveButtonGroupPanelToInt(JButtonGroupPanel jbgpJBG,
										  String settingName) {
		AbstractButton jb = jbgpJBG.getSelection();
		Component[]    c = jbgpJBG.getComponents();
		int            i = 0;

		// Linear search for the selected button; with no selection or no match, i ends at c.length
		// and that value is stored. Example: three buttons with the second selected store 1.
		for (i = 0; i < c.length && jb != c[i]; i++);

		updateIntField(settingName, i);
	}

	//########## SLIDER HELPERS ##################### //
	public void initSliderWithInt(JSlider jsSlider, String settingName) {
		initSliderWithInt(jsSlider, settingName, null);
	}

	public void initSliderWithInt(JSlider jsSlider, String settingName,
								  AttributeAdapter adapter) {
		PolicySetting adapterAttrib = getField(settingName, adapter);
		if (null == adapterAttrib)
			return;

		Object obj = adapterAttrib.get();

		if (obj != null)
			jsSlider.setValue(((Integer)obj).intValue());
	}

	public void saveSliderToInt(JSlider jsSlider, String settingName) {
		saveSliderToInt(jsSlider, settingName, null);
	}

	public void saveSliderToInt(JSlider jsSlider, String settingName,
								AttributeAdapter adapter) {
		updateIntField(settingName, adapter, jsSlider.getValue());
	}

	//########## COMBOBOX HELPERS ##################### //
	public void initComboBoxWithInt(JComboBox jcbCombo, String settingName) {
		initComboBoxWithInt(jcbCombo, settingName, null);
	}

	public void initComboBoxWithInt(JComboBox jcbCombo, String settingName,
									AttributeAdapter adapter) {
		// Stores and restores the index, not the item; a missing setting gives 0, so the first
		// item is selected.
		jcbCombo.setSelectedIndex(getIntField(settingName, adapter));
	}

	public void initComboBoxWithIntValue(JComboBox jcbCombo, String settingName) {
		initComboBoxWithIntValue(jcbCombo, settingName, null);
	}

	public void initComboBoxWithIntValue(JComboBox jcbCombo, String settingName,
										 AttributeAdapter adapter) {
		// Matches items by their text, e.g. a stored 15 selects the item "15".
		jcbCombo.setSelectedItem(Integer.toString(getIntField(settingName,
				adapter)));
	}

	public void saveComboBoxToInt(JComboBox jcbCombo, String settingName) {
		saveComboBoxToInt(jcbCombo, settingName, null);
	}

	public void saveComboBoxToInt(JComboBox jcbCombo, String settingName,
								  AttributeAdapter adapter) {
		// Stores -1 when nothing is selected.
		updateIntField(settingName, adapter, jcbCombo.getSelectedIndex());
	}

	public void initComboBoxWithStringValue(JComboBox jcbCombo,
											String settingName) {
		String s = getStringField(settingName);

		// The model must be a StringComboBoxModel; an absent or unlisted string leaves the
		// selection unchanged.
		if (null != s && ((StringComboBoxModel)jcbCombo.getModel()).indexOf(s) >= 0)
			jcbCombo.setSelectedItem(s);
	}

	public void saveComboBoxToString(JComboBox jcbCombo, String settingName) {
		// A null selection throws here; otherwise the item's toString is stored.
		updateStringField(settingName, jcbCombo.getSelectedItem().toString());
	}

	//########## SPINNER HELPERS ##################### //
	public void initSpinnerWithInt(NumericSpinner nsSpinner,
								   String settingName) {
		// The cast reaches setCurrent on the Spinner base; a veto is printed and the spinner keeps
		// its value.
		try {
			((Spinner)nsSpinner).setCurrent(getIntField(settingName));
		} catch (PropertyVetoException pve) {
			pve.printStackTrace();
		}
	}

	public void saveSpinnerToInt(NumericSpinner nsSpinner, String settingName) {
		updateIntField(settingName, ((Spinner)nsSpinner).getCurrent());
	}

	public void initSpinnerWithInt(com.novell.application.zenworks.common.ui.NumericSpinner
								   nsSpinner, String settingName) {
		nsSpinner.setValue(getIntField(settingName));
	}

	public void saveSpinnerToInt(com.novell.application.zenworks.common.ui
								 .NumericSpinner nsSpinner, String settingName) {
		updateIntField(settingName, nsSpinner.getValue());
	}

	public void initSpinnerWithInt(MySpinner nsSpinner, String settingName) {
		// The spinner shows the number as text, e.g. 5 becomes "5".
		nsSpinner.setText((new Integer(getIntField(settingName))).toString(),
						  true);
	}

	public void saveSpinnerToInt(MySpinner nsSpinner, String settingName) {
		// Text that does not parse as an int throws NumberFormatException.
		updateIntField(settingName, (new Integer(nsSpinner.getText())).intValue());
	}

	//########## TEXT HELPERS ##################### //
	public void initTextFieldWithString(JTextField jtfField,
										String settingName) {
		// A missing or non-String setting gives null, which clears the field.
		jtfField.setText(getStringField(settingName));
	}

	public void saveTextFieldToString(JTextField jtfField, String settingName) {
		updateStringField(settingName, jtfField.getText());
	}

	//###########  UTILITY ############ //
	protected PolicySetting getField(String settingName, AttributeAdapter adapter) {

		// No adapter means lookup in getSnapin(), which a subclass may override. A miss prints the
		// name and a stack trace and returns null, which every caller here checks except
		// getStringField, which catches the exception instead.
		PolicySetting setting = null;
		if (null == adapter)
			setting = getSnapin().getSetting(settingName);
		else
			setting = adapter.getSetting(settingName);

		if (null == setting) {
			System.err.println(("Setting:  " + settingName) + " not found in adapter: " + adapter);
			Thread.dumpStack();
		}

		return setting;
	}

	/**
	 * Overridable: PolicySettingDialog routes it to its default adapter, while the one-argument
	 * int helpers pass null explicitly and still use the snapin.
	 */
	protected PolicySetting getField(String settingName) {
		return (getField(settingName, null));
	}

	public int getIntField(String settingName) {
		return (getIntField(settingName, null));
	}

	/**
	 * Starts at 0 and keeps it for a missing setting or null value; a non-Integer value throws
	 * ClassCastException.
	 */
	public int getIntField(String settingName, AttributeAdapter adapter) {
		int returnVal = 0;
		PolicySetting adapterAttrib = getField(settingName, adapter);

		if (adapterAttrib != null) {
			Object obj = adapterAttrib.get();

			if (obj != null)
				returnVal = ((Integer)obj).intValue();
		}

		if ( (returnVal == 0) && (adapter == null))
			newPackage = true;
		return returnVal;
	}

	public void updateIntField(String settingName, int value) {
		updateIntField(settingName, null, value);
	}

	public void updateIntField(String settingName, AttributeAdapter adapter,
							   int value) {
		PolicySetting adapterAttrib = getField(settingName, adapter);

		if (adapterAttrib != null)
			adapterAttrib.updateValueIfDifferent(new Integer(value));
	}

	public String getStringField(String settingName) {
		String returnVal = null;

		// Any failure, such as a missing setting or a non-String value, is turned into null.
		try {
			returnVal = (String) getField(settingName).get();
		}
		catch (Exception e) {
			returnVal = null;
		}
		return returnVal;
	}

	public void updateStringField(String settingName, String value) {
		PolicySetting adapterAttrib = getField(settingName);

		if (adapterAttrib != null)
			adapterAttrib.updateValueIfDifferent(value);
	}
}
