package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits a number attribute in an increment box (within the bounds given) beside its label,
 * with an optional units label after the box. With a share given, the box takes that share of
 * the field's width. Changes reach the model through a PropertyChangeController unless another
 * controller is given.
 */
public class IncrementEditor
	extends DsuiView
{
	protected IncrementBox box;
	protected JLabel label;
	private JLabel unitsLabel;

	public IncrementEditor()
	{
		this(new DsuiLayout(), 0, Integer.MAX_VALUE);
	}

	public IncrementEditor(int min, int max)
	{
		this(new DsuiLayout(), min, max);
	}

	public IncrementEditor(DsuiLayout lm, int min, int max)
	{
		this(lm, 0, min, max);
	}

	public IncrementEditor(DsuiLayout lm, double boxShare)
	{
		this(lm, boxShare, 0, Integer.MAX_VALUE);
	}

	public IncrementEditor(DsuiLayout lm, double boxShare, int min, int max)
	{
		setLayout(lm);

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		box = new IncrementBox(min, max, min);
		unitsLabel = new JLabel();
		unitsLabel.setVisible(false);

		JPanel field = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = boxShare;
		field.add(box, c);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 5, 0, 0);
		c.weightx = boxShare > 0 ? 1.0 - boxShare : 1.0;
		field.add(unitsLabel, c);
		add(field, DsuiLayout.FIELD);

		setController(new PropertyChangeController());
	}

	public Object getEventDispatcher()
	{
		return box;
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, box.getTextField());
		box.getTextField().getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	public void setLabelVisible(boolean b)
	{
		label.setVisible(b);
	}

	/** The text shown after the box, e.g. "%". */
	public void setUnitsLabel(String units)
	{
		unitsLabel.setText(units);
		unitsLabel.setVisible(units != null && units.length() > 0);
	}

	/** An empty box gives null. */
	public Object getValue()
	{
		return box.hasValue() ? new Integer(box.getValue()) : null;
	}

	public void setValue(Object value)
	{
		// The box being typed in already shows the value it wrote.
		if (value == null || value.toString().equals(box.getText())) {
			return;
		}
		if (value instanceof Number) {
			box.setValue(((Number) value).intValue());
		}
		else {
			box.setValue(value.toString());
		}
	}

	public void setEnabled(boolean b)
	{
		box.setEnabled(b);
		label.setEnabled(b);
		unitsLabel.setEnabled(b);
	}
}
