package com.novell.gw.admin.ui;

import com.novell.utility.localization.Loc;

import javax.swing.JCheckBox;

/**
 * Edits an on/off attribute in a check box whose text is the attribute's label. The attribute
 * holds the "on" value (1 unless another is given) or 0; a Boolean attribute stays Boolean.
 * Changes reach the model through an ItemController unless another controller is given.
 */
public class BooleanEditor
	extends DsuiView
{
	protected JCheckBox checkBox;
	private int onValue = 1;
	private String fixedLabel;
	private String accName;
	private boolean booleanValue;

	public BooleanEditor()
	{
		setLayout(new DsuiLayout());
		checkBox = new JCheckBox();
		add(checkBox, DsuiLayout.FIELD);
		setController(new ItemController());
	}

	/** onValue is the value stored for a ticked box. */
	public BooleanEditor(int onValue)
	{
		this();
		this.onValue = onValue;
	}

	/** The box shows label (not the attribute's) and has accName as its accessible name. */
	public BooleanEditor(String label, String accName)
	{
		this();
		fixedLabel = label;
		this.accName = accName;
		setLabel(label);
	}

	public JCheckBox getCheckBox()
	{
		return checkBox;
	}

	public Object getEventDispatcher()
	{
		return checkBox;
	}

	public void setLabel(String label)
	{
		if (fixedLabel != null) {
			label = fixedLabel;
		}
		Loc.setText(checkBox, label);
		checkBox.getAccessibleContext().setAccessibleName(
			accName != null ? accName : Loc.removeHotChar(label));
	}

	public void setLabelEnabled(boolean b)
	{
		checkBox.setEnabled(b);
	}

	public Object getValue()
	{
		if (booleanValue) {
			return new Boolean(checkBox.isSelected());
		}
		return new Integer(checkBox.isSelected() ? onValue : 0);
	}

	/** A Boolean sets the box as it is; a number ticks it when it is the "on" value. */
	public void setValue(Object value)
	{
		if (value instanceof Boolean) {
			booleanValue = true;
			checkBox.setSelected(((Boolean) value).booleanValue());
		}
		else if (value instanceof Number) {
			checkBox.setSelected(((Number) value).intValue() == onValue);
		}
	}

	public void setEnabled(boolean b)
	{
		checkBox.setEnabled(b);
	}
}
