package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits a date/time attribute, stored as seconds, beside its label. An optional check box lets
 * the user enable or disable the date; a disabled or invalid date is no value. Changes reach
 * the model through a DateTimeController unless another controller is given.
 */
public class DateTimeEditor
	extends DsuiView
{
	protected JLabel label;
	/** Enable checkbox. */
	protected JCheckBox enableBox;
	/** Date control. */
	protected NDateTimeControl dateCtrl;

	public DateTimeEditor()
	{
		this(new DsuiLayout(), null, false);
	}

	/** parent is the window the calendar belongs to. */
	public DateTimeEditor(Component parent)
	{
		this(new DsuiLayout(), parent, false);
	}

	public DateTimeEditor(DsuiLayout lm, Component parent, boolean showEnableBox)
	{
		setLayout(lm);

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		JPanel panel = new JPanel(new BorderLayout());
		if (showEnableBox) {
			enableBox = new JCheckBox(DsuiResource.getString("DateTimeEditorEnableLabel"));
			panel.add(enableBox, BorderLayout.WEST);
		}
		dateCtrl = new NDateTimeControl(parent);
		dateCtrl.clear();
		JTextField datef = dateCtrl.getTextField();
		datef.setOpaque(false);
		datef.setMargin(WC.JTXT_FLD_MARGIN);
		panel.add(dateCtrl, BorderLayout.CENTER);
		add(panel, DsuiLayout.FIELD);

		setController(new DateTimeController());
	}

	public Object getEventDispatcher()
	{
		return this;
	}

	public void addTimeControlListener(TimeControlListener l)
	{
		dateCtrl.addTimeControlListener(l);
	}

	/** Listens to the enable check box, where there is one. */
	public void addItemListener(ItemListener l)
	{
		if (enableBox != null) {
			enableBox.addItemListener(l);
		}
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, dateCtrl.getTextField());
		dateCtrl.getTextField().getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
		if (enableBox != null) {
			enableBox.getAccessibleContext().setAccessibleName(
				Loc.removeHotChar(enableBox.getText() + " " + label));
		}
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	public void setEnabled(boolean b)
	{
		label.setEnabled(b);
		if (enableBox != null) {
			enableBox.setEnabled(b);
			b &= enableBox.isSelected();
		}
		setDateEnabled(b);
	}

	/** Enables the date as the enable check box says. */
	public void updateEnabledDate()
	{
		if (enableBox != null) {
			setDateEnabled(enableBox.isEnabled() && enableBox.isSelected());
		}
	}

	private void setDateEnabled(boolean enabled)
	{
		dateCtrl.setEnabled(enabled);
		if (enableBox != null && enabled && !dateCtrl.isDataValid()) {
			dateCtrl.reset();
		}
	}

	/** The date in seconds, or null when it is disabled or not valid. */
	public Object getValue()
	{
		if (enableBox != null && !enableBox.isSelected()) {
			return null;
		}
		if (!dateCtrl.isDataValid()) {
			return null;
		}
		return getDate();
	}

	/** A date of 0 or less, or no number, clears the date (and the enable box). */
	public void setValue(Object value)
	{
		int date = 0;
		if (value instanceof Number) {
			date = ((Number) value).intValue();
		}
		boolean validDate = date > 0;
		if (validDate) {
			setDate(date);
		}
		else {
			dateCtrl.clear();
		}
		if (enableBox != null) {
			enableBox.setSelected(validDate);
			updateEnabledDate();
		}
	}

	/** Shows date, in seconds. */
	protected void setDate(int date)
	{
		dateCtrl.setDate(new Date((long) date * 1000L));
	}

	/** The shown date in seconds. */
	protected Integer getDate()
	{
		return new Integer((int) (dateCtrl.getDate().getTime() / 1000));
	}
}
