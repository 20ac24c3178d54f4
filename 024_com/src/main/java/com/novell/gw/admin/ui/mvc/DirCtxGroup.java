package com.novell.gw.admin.ui.mvc;

import com.novell.gw.ds.ExtendedDirContext;

import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * A set of value controllers over the attributes of one DirContext object. Each control is
 * placed on the next row of the panel (a GridBagLayout) and is enabled with the group.
 */
public class DirCtxGroup
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	/** Vertical gap above each row but the first. */
	private static final int VGAP = 5;

	/** Object whose attributes the controls show. */
	private ExtendedDirContext gwObj;

	/** Panel holding the controls. */
	private JPanel panel;

	/** Controls of the group. */
	private ArrayList controls = new ArrayList();

	/** Next free row of the panel. */
	private int gridy = 0;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard group.
	 *
	 * @param gwObj object whose attributes the controls show
	 * @param panel panel to place the controls on
	 */
	public DirCtxGroup(ExtendedDirContext gwObj, JPanel panel)
	{
		this.gwObj = gwObj;
		this.panel = panel;
		panel.setLayout(new GridBagLayout());
	}

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Add a check box of a yes/no attribute.
	 *
	 * @param attrId attribute id
	 * @return the control added
	 */
	public CheckBoxControl addCheckBoxControl(int attrId)
	{
		CheckBoxControl control = new CheckBoxControl(new BooleanModel(gwObj, attrId));
		addControl(control);
		return control;
	}

	/**
	 * Add a combo box listing the mapped values of an attribute.
	 *
	 * @param attrId attribute id
	 * @return the control added
	 */
	public ComboBoxControl addComboBoxControl(int attrId)
	{
		MappedModel model = new MappedModel(gwObj, attrId);
		ComboBoxControl control = new ComboBoxControl(model, model.getMappings());
		addControl(control);
		return control;
	}

	/**
	 * Add a numeric control of an attribute.
	 *
	 * @param attrId attribute id
	 * @param min the minimum value
	 * @param max the maximum value
	 * @return the control added
	 */
	public NumericControl addNumericControl(int attrId, int min, int max)
	{
		return addNumericControl(attrId, min, max, null);
	}

	/**
	 * Add a numeric control of an attribute, showing defValue while the attribute has none.
	 *
	 * @param attrId attribute id
	 * @param min the minimum value
	 * @param max the maximum value
	 * @param defValue value shown while the attribute has none, or null
	 * @return the control added
	 */
	public NumericControl addNumericControl(int attrId, int min, int max, Integer defValue)
	{
		BasicModel model = new BasicModel(gwObj, attrId);
		if (defValue != null)
		{
			model.setDefaultObjectValue(defValue);
		}
		NumericControl control = new NumericControl(model, min, max);
		addControl(control);
		return control;
	}

	/**
	 * Add a text field of an attribute.
	 *
	 * @param attrId attribute id
	 * @return the control added
	 */
	public TextFieldControl addTextFieldControl(int attrId)
	{
		TextFieldControl control = new TextFieldControl(new BasicModel(gwObj, attrId), null);
		addControl(control);
		return control;
	}

	/**
	 * The next free row of the panel, for what the caller adds below the controls.
	 *
	 * @return the next free row
	 */
	public int getGridy()
	{
		return gridy;
	}

	/**
	 * Enable or disable every control of the group (write rights still win).
	 *
	 * @param enabled true to enable the controls
	 */
	public void requestEnabled(boolean enabled)
	{
		for (int c = 0; c < controls.size(); c++)
		{
			((MvcControl) controls.get(c)).requestEnabled(enabled);
		}
	}

	//--------------------------------------------------------------------------
	// Support methods
	//--------------------------------------------------------------------------

	/**
	 * Place a control on the next row.
	 */
	private void addControl(MvcControl control)
	{
		control.addToContainer(panel, gridy, gridy == 0 ? 0 : VGAP);
		gridy++;
		controls.add(control);
	}
}
