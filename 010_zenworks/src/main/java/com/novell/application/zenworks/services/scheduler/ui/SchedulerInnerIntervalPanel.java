/*
 * Edits a repeating interval schedule with four spinners for days, hours, minutes and seconds.
 * Building the layout loads the schedule's repeat values through initPanel before attaching
 * spinner listeners, so only later user changes call notifyListeners. saveData writes type 9 and
 * the four spans, always marks the schedule as repeating and resets the current due time to 0.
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

public final class SchedulerInnerIntervalPanel extends SchedulerInnerPanel 
	implements IntegerSpinnerListener
{
	private IntegerSpinner daysSpinner;
	private IntegerSpinner hoursSpinner;
	private IntegerSpinner minutesSpinner;
	private IntegerSpinner secondsSpinner;
			
	public SchedulerInnerIntervalPanel(Frame frame, Schedule schedule 
			,Integer flags, SchedulerPanel schedulerPanel )
	{
		super(frame, schedule, flags);
		setLayout( new BorderLayout( 0, 15 ) );
		layoutControls();	
	}
	
	private void layoutControls() 
	{
		// Days starts at "1" while the rest start at "0". initPanel overwrites all four with the
		// schedule's values straight after layout.
		daysSpinner = new IntegerSpinner( "1", 3, 0L, 365L );		
		hoursSpinner = new IntegerSpinner( "0", 3, 0L, 23L );
		minutesSpinner = new IntegerSpinner( "0", 3, 0L, 59L );
		secondsSpinner = new IntegerSpinner( "0", 3, 0L, 59L );
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );

		realPanel.add( new JLabel(schedulepanel.getString(
			"LABEL_REPEAT_ACTION")), BorderLayout.NORTH );
		JPanel lowRightPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel dayPanel = new JPanel( new FlowLayout() );
		dayPanel.add( daysSpinner );
		// Labels are local variables because, unlike the immediate panel, nothing here enables,
		// disables or hides them.
		JLabel daysLabel = new JLabel();
		Loc.setText( daysLabel, daysSpinner, schedulepanel.getString(
			"LABEL_DAYS" ) );
		dayPanel.add( daysLabel );
		lowRightPanel.add( dayPanel );
		JPanel hourPanel = new JPanel( new FlowLayout() );
		hourPanel.add( hoursSpinner );
		JLabel hoursLabel = new JLabel();
		Loc.setText( hoursLabel, hoursSpinner, schedulepanel.getString(
			"LABEL_HOURS" ) );
		hourPanel.add( hoursLabel );
		lowRightPanel.add( hourPanel );
		JPanel minutePanel = new JPanel( new FlowLayout() );
		minutePanel.add( minutesSpinner );
		JLabel minutesLabel = new JLabel();
		Loc.setText( minutesLabel, minutesSpinner, schedulepanel.getString(
			"LABEL_MINUTES" ) );
		minutePanel.add( minutesLabel );
		lowRightPanel.add( minutePanel );
		JPanel secondPanel = new JPanel( new FlowLayout() );
		secondPanel.add( secondsSpinner );
		JLabel secondsLabel = new JLabel();
		Loc.setText( secondsLabel, secondsSpinner, schedulepanel.getString(
			"LABEL_SECONDS" ) );
		secondPanel.add( secondsLabel );
		lowRightPanel.add( secondPanel );
		realPanel.add( lowRightPanel, BorderLayout.CENTER );
		add( realPanel, BorderLayout.NORTH );
		// Loading happens before the listeners are attached, so setting initial values sends no
		// notifications.
		initPanel();
		daysSpinner.addIntegerSpinnerListener( this );
		hoursSpinner.addIntegerSpinnerListener( this );
		minutesSpinner.addIntegerSpinnerListener( this );
		secondsSpinner.addIntegerSpinnerListener( this );		
	}
	
	public void saveData(boolean isGMT)
	{
		// Store the data in the schedule.
		m_schedule.setType(9);
		m_schedule.setRepeatDays( daysSpinner.getIntValue() );
		m_schedule.setRepeatHours( hoursSpinner.getIntValue() );
		m_schedule.setRepeatMinutes( minutesSpinner.getIntValue() );
		m_schedule.setRepeatSeconds( secondsSpinner.getIntValue() );
		// There is no repeat checkbox here, so every saved interval schedule repeats.
		m_schedule.setRepeats( true );
		// The current due time is cleared on every save.
		m_schedule.setCurrentDueTime( 0L );
    	m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void initPanel()
	{
		// Only the four repeat spans are read; the schedule's repeat flag is ignored when loading.
		daysSpinner.setIntValue( m_schedule.getRepeatDays() );
		hoursSpinner.setIntValue( m_schedule.getRepeatHours() );
		minutesSpinner.setIntValue( m_schedule.getRepeatMinutes() );
		secondsSpinner.setIntValue( m_schedule.getRepeatSeconds() );
	}	

	/**
	 * @see com.novell.application.zenworks.common.event.IntegerSpinnerListener#integerSpinnerChanged(IntegerSpinnerEvent)
	 */ 
	public void integerSpinnerChanged( IntegerSpinnerEvent e )
	{
		Object src = e.getSource();
		// Only events from the four spinners are passed on to listeners.
		if (src == daysSpinner ||
			src == hoursSpinner ||
			src == minutesSpinner ||
			src == secondsSpinner)
		{
			notifyListeners(this);
		}
	}
	
	public int getScheduleType()
	{
		return 9;
	}
}
