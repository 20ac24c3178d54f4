package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits an interval attribute kept in minutes as hours and minutes, each in its own increment
 * box beside the label. The hours go up to the maximum given (24 unless set). A change of
 * either box reaches the model as the whole number of minutes.
 */
public class TimeIntervalEditor
	extends DsuiView
{
	private IncrementBox hoursBox;
	private IncrementBox minutesBox;
	private JLabel label;
	private JLabel hoursLabel;
	private JLabel minutesLabel;
	/** Gets the boxes' changes; the controller listens to it. */
	private JPanel field;

	public TimeIntervalEditor()
	{
		this(new DsuiLayout());
	}

	public TimeIntervalEditor(DsuiLayout lm)
	{
		setLayout(lm);

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		hoursBox = new IncrementBox(0, 24, 0);
		minutesBox = new IncrementBox(0, 59, 0);
		hoursLabel = new JLabel(DsuiResource.getString("TimeIntervalHours"));
		minutesLabel = new JLabel(DsuiResource.getString("TimeIntervalMinutes"));

		field = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		field.add(hoursBox, c);
		c.insets = new Insets(0, 5, 0, 10);
		field.add(hoursLabel, c);
		c.insets = new Insets(0, 0, 0, 0);
		field.add(minutesBox, c);
		c.insets = new Insets(0, 5, 0, 0);
		c.weightx = 1.0;
		field.add(minutesLabel, c);
		add(field, DsuiLayout.FIELD);

		PropertyChangeListener relay = new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				field.firePropertyChange("interval", 0, 1);
			}
		};
		hoursBox.addPropertyChangeListener(relay);
		minutesBox.addPropertyChangeListener(relay);

		setController(new PropertyChangeController());
	}

	/** The most hours the interval may have. */
	public void setHoursMax(int max)
	{
		hoursBox.setBounds(0, max);
	}

	public Object getEventDispatcher()
	{
		return field;
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, hoursBox.getTextField());
		hoursBox.getTextField().getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
	}

	/** The interval in minutes; null while both boxes are empty. */
	public Object getValue()
	{
		if (!hoursBox.hasValue() && !minutesBox.hasValue()) {
			return null;
		}
		int hours = hoursBox.hasValue() ? hoursBox.getValue() : 0;
		int minutes = minutesBox.hasValue() ? minutesBox.getValue() : 0;
		return new Integer(hours * 60 + minutes);
	}

	public void setValue(Object value)
	{
		if (value == null || value.equals(getValue())) {
			return;
		}
		int total = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
		hoursBox.setValue(total / 60);
		minutesBox.setValue(total % 60);
	}

	public void setEnabled(boolean b)
	{
		label.setEnabled(b);
		hoursBox.setEnabled(b);
		minutesBox.setEnabled(b);
		hoursLabel.setEnabled(b);
		minutesLabel.setEnabled(b);
	}
}
