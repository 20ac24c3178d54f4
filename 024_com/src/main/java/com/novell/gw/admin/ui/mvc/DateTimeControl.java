package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Controller for date/time information, stored in the model as seconds.
 * An optional check box lets the user enable or disable the date.
 */
public class DateTimeControl extends MvcControl
	implements ItemListener, TimeControlListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	private JLabel label;

	/** Enable checkbox. */
	protected JCheckBox enableBox;

	/** Date control. */
	protected NDateTimeControl dateCtrl;

	/** Control panel. */
	private JPanel panel;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard date controller.
	 *
	 * @param model backing model
	 * @param dlg dialog that this control is part of
	 * @param showEnableBox if true, then show the checkbox to enable the date/time
	 */
	public DateTimeControl(MvcModel model, JDialog dlg, boolean showEnableBox)
	{
		super(model);
		panel = new JPanel();
		panel.setLayout(new BorderLayout());

		// Create the enable check box, and add it to the control panel
		String label = model.getLabel();
		if (showEnableBox)
		{
			String cbtxt = new String(DsuiResource.getString("DateTimeEditorEnableLabel"));
			enableBox = new JCheckBox(cbtxt);
			// The check box's accessible name includes the field label, so a screen reader
			// announces which date it enables.
			enableBox.getAccessibleContext().setAccessibleName(Loc.removeHotChar(cbtxt + " " + label));
			panel.add(enableBox,BorderLayout.WEST);
		}

		// Create the date control
		dateCtrl = new NDateTimeControl(dlg);
		// The date field starts empty. init() then fills it from the model.
		dateCtrl.clear();
		JTextField datef = dateCtrl.getTextField();
		datef.setOpaque(false);
		datef.setMargin(WC.JTXT_FLD_MARGIN);
		datef.getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
		panel.add(dateCtrl,BorderLayout.CENTER);

		// Update the control
		init();

		// Register listener last
		dateCtrl.addTimeControlListener(this);
		// Both listeners are added after init, so loading the initial value does not push it back
		// into the model.
		if (enableBox != null)
		{
			enableBox.addItemListener(this);
		}
	}

	//--------------------------------------------------------------------------
	// MvcControl methods
	//--------------------------------------------------------------------------

	public JLabel getLabel()
	{
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			NConeFactory.makeRelation(label, dateCtrl);
			// When the enable box exists, the label's state follows the box rather than the date
			// field.
			label.setEnabled(enableBox != null ? enableBox.isEnabled() : dateCtrl.isEnabled());
		}
		return label;
	}

	public JComponent getControl()
	{
		return panel;
	}

	protected void setEnabled(boolean enabled)
	{
		// Enable or disable label and checkbox
		if (label != null)
		{
			label.setEnabled(enabled);
		}
		if (enableBox != null)
		{
			enableBox.setEnabled(enabled);
		}
		updateEnabledDate(enabled);
	}

	private void updateEnabledDate(boolean enabled)
	{
		// Enable or disable date value
		dateCtrl.setEnabled(enabled);
		// Runs only when an enable box exists and the date is being turned on. Invalid text is
		// reset so that a valid date can be read back.
		if (enableBox != null && enabled)
		{
			// Reset the data if it is not valid
			if ( ! dateCtrl.isDataValid())
			{
				dateCtrl.reset();
			}
		}
	}

	protected void updateView(Object value)
	{
		// Get the date time value in seconds
		int date = 0;
		// Any non-Integer value, null included, is treated as 0 seconds.
		if (value instanceof Integer)
		{
			date = ((Integer) value).intValue();
		}
		// Zero or negative seconds mean "no date", and the field is cleared.
		boolean validDate = (date > 0);

		// Update the data
		if (validDate)
		{
			// Set the data in seconds
			setDate(date);

			// Reset the date
			dateCtrl.reset();
		}
		else
		{
			// Clear the data
			dateCtrl.clear();
		}

		// Next update the enable box (if appropriate)
		if (enableBox != null)
		{
			// The enabled state should follow the data
			enableBox.setSelected(validDate);
		}
	}

	/**
	 * Set the date value in the NDateTimeControl.  Users can override this method
	 * to handle long dates, datetime values, etc.
	 *
	 * @param date date value of this dialog, in seconds
	 */
	protected void setDate(int date)
	{
		// The cast to long comes before multiplying. For example, 2,000,000,000 s * 1000 would
		// overflow an int but fits in a long.
		dateCtrl.setDate(new Date((long) date * 1000L));
	}

	//--------------------------------------------------------------------------
	// TimeControlListener methods
	//--------------------------------------------------------------------------

	public void timeControlChanged(TimeControlEvent evt)
	{
		viewChanged();
	}

	//--------------------------------------------------------------------------
	// ItemListener methods
	//--------------------------------------------------------------------------

	public void itemStateChanged(ItemEvent evt)
	{
		// The date field follows the check box first, so viewChanged() sees it disabled and writes
		// null when the box is unticked.
		updateEnabledDate(enableBox.isSelected());
		viewChanged();
	}

	//--------------------------------------------------------------------------
	// Support methods
	//--------------------------------------------------------------------------

	private void viewChanged()
	{
		// Get the view's date time value in seconds
		Integer date = null;
		// A disabled field or invalid text stores null in the model, not a date.
		if (dateCtrl.isEnabled() && dateCtrl.isDataValid())
		{
			date = getDate();
		}
		viewChanged(date);
	}

	/**
	 * Get the date value from the NDateTimeControl.  Users can override this
	 * method to handle long days, datetime values, etc.
	 *
	 * @return returns the date value for this control
	 */
	protected Integer getDate()
	{
		// Milliseconds are divided by 1000 with truncation. The result must fit in an int, and
		// dates before 1970 give negative seconds, which updateView treats as no date.
		int seconds = (int) (dateCtrl.getDate().getTime() / 1000);
		return new Integer(seconds);
	}
}
