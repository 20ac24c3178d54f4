/*
 * Shows an immediately-run schedule with an optional repeat interval. A checkbox turns on days,
 * hours, minutes and seconds spinners. Building the layout also loads the schedule's values
 * through initPanel and only then attaches listeners, so loading sends no notifications. The
 * inherited hideRepeats, hideRepeatSec and hideRepeatMin checks decide which controls appear. When
 * repeats are hidden, a centred label takes the place of the controls. saveData writes type 10,
 * the repeat flag, all four spans and a zero current due time.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerImmediatelyPanel extends SchedulerInnerPanel
	implements ActionListener, IntegerSpinnerListener
{
	private JCheckBox repeatCB;
	private IntegerSpinner daysSpinner;
	private IntegerSpinner hoursSpinner;
	private IntegerSpinner minutesSpinner;
	private IntegerSpinner secondsSpinner;
	private JLabel daysLabel;
	private JLabel hoursLabel;
	private JLabel minutesLabel;
	private JLabel secondsLabel;
	
	public SchedulerInnerImmediatelyPanel( Frame frame,
		Schedule schedule, Integer flags, SchedulerPanel schedulerPanel )
	{
		super( frame, schedule, flags );
		setLayout( new BorderLayout( 0, 15 ) );
		layoutControls();
	}

	private void layoutControls()
	{
		repeatCB = new JCheckBox();
		Loc.setText( repeatCB, schedulepanel.getString(
			"LABEL_REPEAT_ACTION_ALT") );
		// Each spinner starts at "0". Its trailing long pair bounds it: days 0 to 365, hours 0 to
		// 23, minutes and seconds 0 to 59.
		daysSpinner = new IntegerSpinner( "0", 3, 0L, 365L );
		hoursSpinner = new IntegerSpinner( "0", 3, 0L, 23L );
		minutesSpinner = new IntegerSpinner( "0", 3, 0L, 59L );
		secondsSpinner = new IntegerSpinner( "0", 3, 0L, 59L );
		daysLabel = new JLabel();
		Loc.setText( daysLabel, daysSpinner, schedulepanel.getString(
			"LABEL_DAYS" ) );
		hoursLabel = new JLabel();
		Loc.setText( hoursLabel, hoursSpinner, schedulepanel.getString(
			"LABEL_HOURS" ) );
		minutesLabel = new JLabel();
		Loc.setText( minutesLabel, minutesSpinner, schedulepanel.getString(
			"LABEL_MINUTES" ) );
		secondsLabel = new JLabel();
		Loc.setText( secondsLabel, secondsSpinner, schedulepanel.getString(
			"LABEL_SECONDS" ) );
			
		// Hiding repeats hides every control. Otherwise only seconds and minutes can be hidden on
		// their own, and days and hours stay visible.
		if (hideRepeats())
		{
			repeatCB.setVisible(false);
			daysSpinner.setVisible(false);
			hoursSpinner.setVisible(false);
			minutesSpinner.setVisible(false);
			secondsSpinner.setVisible(false);
			daysLabel.setVisible(false);
			hoursLabel.setVisible(false);
			minutesLabel.setVisible(false);
			secondsLabel.setVisible(false);
		}
		else
		{
			if (hideRepeatSec())
			{
				secondsSpinner.setVisible(false);
				secondsLabel.setVisible(false);
			}
			if (hideRepeatMin())
			{
				minutesSpinner.setVisible(false);
				minutesLabel.setVisible(false);
			}
		}
		// The panels are built even when their controls are hidden, so every field is non-null for
		// initPanel, updateButtonStates and saveData.
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
		realPanel.add( repeatCB, BorderLayout.NORTH );
		JPanel lowRightPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel daysPanel = new JPanel( new FlowLayout() );
		daysPanel.add( daysSpinner );
		daysPanel.add( daysLabel );
		lowRightPanel.add( daysPanel );
		JPanel hourPanel = new JPanel( new FlowLayout() );
		hourPanel.add( hoursSpinner );
		hourPanel.add( hoursLabel );
		lowRightPanel.add( hourPanel );
		JPanel minutePanel = new JPanel( new FlowLayout() );
		minutePanel.add( minutesSpinner );
		minutePanel.add( minutesLabel );
		lowRightPanel.add( minutePanel );
		JPanel secondPanel = new JPanel( new FlowLayout() );
		secondPanel.add( secondsSpinner );
		secondPanel.add( secondsLabel );
		lowRightPanel.add( secondPanel );
		realPanel.add( lowRightPanel, BorderLayout.CENTER );
		// The real panel is added only when repeats are shown. Otherwise the text label from
		// noUIPanel is added instead.
		if (hideRepeats())
		{
			noUIPanel();
		}
		else
		{
			add( realPanel, BorderLayout.NORTH );
		}
		// Values are loaded before the listeners below are attached, so setting the spinners and
		// checkbox does not call notifyListeners.
		initPanel();
		repeatCB.addActionListener( this );
		daysSpinner.addIntegerSpinnerListener( this );
		hoursSpinner.addIntegerSpinnerListener( this );
		minutesSpinner.addIntegerSpinnerListener( this );
		secondsSpinner.addIntegerSpinnerListener( this );
	}

	private void noUIPanel()
	{
		// Unlike the other labels, this text is not taken from schedulepanel.getString.
		JLabel lbl = new JLabel("Schedule will run immediately");
		lbl.setHorizontalAlignment(JLabel.CENTER);
		lbl.setVerticalAlignment(JLabel.CENTER);
		add(lbl,BorderLayout.CENTER);
	}
	
	public void initPanel()
	{
		// All four spans are loaded whatever the repeat flag says. updateButtonStates then enables
		// them only if the checkbox ends up selected.
		daysSpinner.setIntValue( m_schedule.getRepeatDays() );
		hoursSpinner.setIntValue( m_schedule.getRepeatHours() );
		minutesSpinner.setIntValue( m_schedule.getRepeatMinutes() );
		secondsSpinner.setIntValue( m_schedule.getRepeatSeconds() );
		repeatCB.setSelected( m_schedule.getRepeats() );
		updateButtonStates();

	}
	
	private void updateButtonStates()
	{
		// Labels follow their spinners, so the whole interval group greys out or comes back
		// together.
		if ( repeatCB.isSelected() )
		{
			daysSpinner.setEnabled( true );
			hoursSpinner.setEnabled( true );
			minutesSpinner.setEnabled( true );
			secondsSpinner.setEnabled( true );
			daysLabel.setEnabled( true );
			hoursLabel.setEnabled( true );
			minutesLabel.setEnabled( true );
			secondsLabel.setEnabled( true );
		}
		else
		{
			daysSpinner.setEnabled( false );
			hoursSpinner.setEnabled( false );
			minutesSpinner.setEnabled( false );
			secondsSpinner.setEnabled( false );
			daysLabel.setEnabled( false );
			hoursLabel.setEnabled( false );
			minutesLabel.setEnabled( false );
			secondsLabel.setEnabled( false );
		}
	}

	public void saveData(boolean isGMT)
	{
		// Store the data in the schedule.
		m_schedule.setType( 10 );
		// The four spans are stored even when the checkbox is clear, so disabled spinner values
		// are saved alongside repeats set to false.
		m_schedule.setRepeats( repeatCB.isSelected() );
		m_schedule.setRepeatDays( daysSpinner.getIntValue() );
		m_schedule.setRepeatHours( hoursSpinner.getIntValue() );
		m_schedule.setRepeatMinutes( minutesSpinner.getIntValue() );
		m_schedule.setRepeatSeconds( secondsSpinner.getIntValue() );
		// The current due time is reset to 0 on every save.
		m_schedule.setCurrentDueTime( 0L );
    	m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		if ( src == repeatCB )
		{
			// Spinner enabled state is updated before listeners are notified, so they see the new
			// state.
			updateButtonStates();
			notifyListeners(this);
		}
	}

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
		return 10;
	}
}
