package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *	Class to represent a labeled numeric MVC control
 *
 */
public class NumericControl extends MvcControl implements PropertyChangeListener
{
	private IncrementBox incrementBox;
	private JLabel label;
	private JLabel unitsLabel;
	private JPanel panel = new JPanel();
	
	/**
	 * Constructor
	 *
	 * @param cpModel   the MvcModel for this control
	 */
	public NumericControl(MvcModel cpModel)
	{
		// The default range starts at 0, so this control never accepts negative values.
		this(cpModel, 0, Integer.MAX_VALUE);
	}

	/**
	 * Constructor
	 *
	 * @param cpModel   the MvcModel for this control
 	 * @param min   the minimum value
	 * @param max   the maximum value
	 */
	public NumericControl(MvcModel cpModel, int min, int max)
	{
		super(cpModel);

		// create component
		panel.setLayout(new GridBagLayout());
		// The IncrementBox enforces min and max. The box also doubles as the source of the label's
		// initial enabled state in getLabel().
		incrementBox = new IncrementBox(min, max, 0);
		incrementBox.setHorizontalAlignment(JTextField.RIGHT);
		GridBagConstraints c = new GridBagConstraints();
		
		panel.add(incrementBox, c);
		unitsLabel = new JLabel();

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0,5,0,0);
		panel.add(unitsLabel, c);
		
		// common initialization
		init();

		// register listener to detect changes in view
		incrementBox.addPropertyChangeListener(this);
	}
		
	/**
	 * return the actual control to be stored in a pane
	 */
	public JComponent getControl()
	{
		return panel;
	}
	
	/**
	 *	return label associated with control
	 */
	public JLabel getLabel()
	{
		// The label is created lazily. It copies the box's enabled state, so a label first
		// requested after setEnabled(false) still shows as disabled.
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			label.setEnabled(incrementBox.isEnabled());
		}
		return label;
	}
	
	/**
	 *	set the units label
	 */
	public void setUnitsLabel(String unitsLblText)
	{
		unitsLabel.setText(unitsLblText);
	}
	
	/**
	 *	set scroll interval
	 */
	public void setInterval(int interval)
	{
		incrementBox.setInterval(interval);
	}
	/**
	 *     enable/disable control
	 */
	protected void setEnabled(boolean enabled)
	{
		incrementBox.setEnabled(enabled);
		unitsLabel.setEnabled(enabled);
		// Before getLabel() runs there is no label; getLabel() picks up the current state from the
		// box instead.
		if (label != null)
			label.setEnabled(enabled);
	}
	
	/**
	 * update the view
	 */
	public void updateView()
	{
		// The model value must be an Integer or null. A null leaves the view untouched here,
		// whereas updateView(Object) would show 0.
		Integer intval = (Integer) model.getValue();
		if (intval != null)
			updateView(intval);
	}

	/**
	 * update the view
	 */
	protected void updateView(Object value)
	{
		int intval = 0;
		if (value != null)
			intval = ((Integer)value).intValue();
		
		// A null value is shown as 0.
		incrementBox.setValue(intval);
		
		// add accessibility information to the textfield - 
		// strip out hotkey info from label and units label
		NConeFactory.makeRelation(getLabel(), incrementBox.getTextField());
		// This reads the label field directly, which is only non-null because getLabel() on the
		// previous line created it. Keep that order.
		NConeFactory.novellJTextField(incrementBox.getTextField(),
			Loc.removeHotChar(label.getText()) + " " + Loc.removeHotChar(unitsLabel.getText()),"");
	}

	/**
	 * promote property changes to viewChanged()
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
            // Any property change on the box, whatever its name, pushes the box's current value to
            // the model as a new Integer.
            int currentValue = incrementBox.getValue();
            viewChanged(new Integer(currentValue));
	}

	/**
	 * add control to container
	 */
	public void addToContainer(Container c, int rowNum, int topInset, int leftInset)
	{
		// add the label
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.gridy = rowNum;
		gc.insets = new Insets(topInset, leftInset, 0, 0);
		c.add(getLabel(), gc);
		
		// add the control
		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.gridy = rowNum;
		// The control's left gap is always 10, whatever leftInset is. Its weightx of 1 makes the
		// control column take any extra width.
		gc.insets = new Insets(topInset, 10, 0, 0);
		gc.weightx = 1;
		c.add(getControl(), gc);
	}
}
