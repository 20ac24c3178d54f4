/*
 * Edits a relative schedule, type 2, as a number of days, hours, minutes and seconds held in four
 * integer spinners. The constructor builds the controls, and layoutControls loads them from the
 * shared m_schedule through initPanel before it attaches itself as listener, so filling the
 * spinners reports no modification. After that, each spinner change is passed on to panel-modify
 * listeners through notifyListeners. saveData writes the four values back into the same schedule
 * and marks it as GMT- or local-relative.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerRelativePanel extends SchedulerInnerPanel implements IntegerSpinnerListener
{
	private IntegerSpinner	daysSpinner;
	private IntegerSpinner	hoursSpinner;
	private IntegerSpinner	minutesSpinner;
	private IntegerSpinner	secondsSpinner;

	public SchedulerInnerRelativePanel(	Frame						frame,
										Schedule				schedule,
										Integer				flags,
										SchedulerPanel	schedulerPanel)
	{
		// Initialize
		super(frame, schedule, flags);

		// Setup the border layout
		setLayout(new BorderLayout(0, 15));

		// Layout
		layoutControls();
	}

	private void layoutControls()
	{
		// Instance variable
		daysSpinner = new IntegerSpinner("0", 3, 0L, 365L);
		hoursSpinner = new IntegerSpinner("0", 3, 0L, 23L);
		minutesSpinner = new IntegerSpinner("0", 3, 0L, 59L);
		secondsSpinner = new IntegerSpinner("0", 3, 0L, 59L);

		JPanel realPanel = new JPanel(new BorderLayout(0, 10));

		realPanel.add(new JLabel(schedulepanel.getString("LABEL_RELATIVE_TIME_TO_RUN")), BorderLayout.NORTH);

		JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		// Days
		JPanel dayPanel = new JPanel(new FlowLayout());
		dayPanel.add(daysSpinner);
		JLabel daysLabel = new JLabel();
		Loc.setText(daysLabel, daysSpinner, schedulepanel.getString("LABEL_DAYS"));
		dayPanel.add(daysLabel);
		lowRightPanel.add(dayPanel);

		// Hours
		JPanel hourPanel = new JPanel(new FlowLayout());
		hourPanel.add(hoursSpinner);
		JLabel hoursLabel = new JLabel();
		Loc.setText(hoursLabel, hoursSpinner, schedulepanel.getString("LABEL_HOURS"));
		hourPanel.add(hoursLabel);
		lowRightPanel.add(hourPanel);

		// Minutes
		JPanel minutePanel = new JPanel(new FlowLayout());
		minutePanel.add(minutesSpinner);
		JLabel minutesLabel = new JLabel();
		Loc.setText(minutesLabel, minutesSpinner, schedulepanel.getString("LABEL_MINUTES"));
		minutePanel.add(minutesLabel);
		lowRightPanel.add(minutePanel);

		// Seconds
		JPanel secondPanel = new JPanel(new FlowLayout());
		secondPanel.add(secondsSpinner);
		JLabel secondsLabel = new JLabel();
		Loc.setText(secondsLabel, secondsSpinner, schedulepanel.getString("LABEL_SECONDS"));
		secondPanel.add(secondsLabel);
		lowRightPanel.add(secondPanel);

		// Append
		realPanel.add(lowRightPanel, BorderLayout.CENTER);

		// Placing the block in NORTH keeps it at its preferred height at the top instead of
		// stretching over the panel; initPanel runs next, before any listener is registered.
		add(realPanel, BorderLayout.NORTH);

		// Init
		initPanel();

		// Add the listeners
		daysSpinner.addIntegerSpinnerListener(this);
		hoursSpinner.addIntegerSpinnerListener(this);
		minutesSpinner.addIntegerSpinnerListener(this);
		secondsSpinner.addIntegerSpinnerListener(this);
	}

	/**
	 * The isGMT parameter shadows the inherited field; the no-argument saveData passes false, so
	 * the schedule is stored as local-relative unless a caller asks for GMT. Hours, minutes and
	 * seconds go into the begin-time fields, and type 2 is the same value getScheduleType reports.
	 */
	public void saveData(boolean isGMT)
	{
		m_schedule.setType(2);
		m_schedule.setDay(daysSpinner.getIntValue());
		m_schedule.setBeginHour(hoursSpinner.getIntValue());
		m_schedule.setBeginMinute(minutesSpinner.getIntValue());
		m_schedule.setBeginSecond(secondsSpinner.getIntValue());
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	/**
	 * Reads the same four fields that saveData writes, so saving and then calling initPanel gives
	 * back the spinner values.
	 */
	public void initPanel()
	{
		daysSpinner.setIntValue(m_schedule.getDay());
		hoursSpinner.setIntValue(m_schedule.getBeginHour());
		minutesSpinner.setIntValue(m_schedule.getBeginMinute());
		secondsSpinner.setIntValue(m_schedule.getBeginSecond());
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent evnt)
	{
		// Any one of the spinners can change
		Object src = evnt.getSource();
		// Only this panel's four spinners trigger a notification, and the panel itself, not the
		// spinner, is given as the event source.
		if ((src == daysSpinner) || (src == hoursSpinner) || (src == minutesSpinner) || (src == secondsSpinner))
		{
			// Notify
			notifyListeners(this);
		}
	}

	/**
	 * Must stay equal to the type set in saveData and to the entry that maps 2 to this panel in
	 * the base class table.
	 */
	public int getScheduleType()
	{
		return 2;
	}
}
