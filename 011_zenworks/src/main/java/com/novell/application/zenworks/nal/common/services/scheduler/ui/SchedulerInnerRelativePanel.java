package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * SchedulerInnerRelativePanel models a "relative"-style schedule. It provides a GUI to tell the
 * application how long to wait (days, hours, minutes, seconds) before running the application.
 */
public final class SchedulerInnerRelativePanel extends SchedulerInnerPanel implements IntegerSpinnerListener
{

    /**
     * These hold a delay, not a clock time. Their values are stored in the schedule's day and
     * begin-time fields.
     */
    private IntegerSpinner daysIS;
    private IntegerSpinner hoursIS;
    private IntegerSpinner minutesIS;
    private IntegerSpinner secondsIS;

    /**
     * Constructor
     *
     * @param parent the parent <code>frame</code> of this panel.
     * @param schedule the schedule shown by this panel
     * @param flags flags
     * @param panel the owning scheduler panel
     */
    public SchedulerInnerRelativePanel(Frame parent, Schedule schedule, Integer flags, SchedulerPanel panel)
    {
        super(parent, schedule, flags);
        setLayout(new BorderLayout(0,15));
        layoutControls();
    }

    private void layoutControls()
    {
        // Each spinner's range stays below the next larger unit: at most 364 days, 23 hours, 59
        // minutes and 59 seconds.
        daysIS = new IntegerSpinner("0", 3, 0L, 364L );
        hoursIS = new IntegerSpinner("0", 3, 0L, 23L );
        minutesIS = new IntegerSpinner("0", 3, 0L, 59L );
        secondsIS = new IntegerSpinner("0", 3, 0L, 59L );
        JPanel realPanel = new JPanel(new BorderLayout(0,10));
        realPanel.add(new JLabel( schedulepanel.getString("LABEL_RELATIVE_TIME_TO_RUN")), BorderLayout.NORTH );
        JPanel lowRightPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ));
        JPanel dayPanel = new JPanel( new FlowLayout( ) );
        dayPanel.add( daysIS );
        dayPanel.add( new JLabel( schedulepanel.getString("LABEL_DAYS")));
        lowRightPanel.add( dayPanel );
        JPanel hourPanel = new JPanel( new FlowLayout( ) );
        hourPanel.add( hoursIS );
        hourPanel.add( new JLabel( schedulepanel.getString("LABEL_HOURS")));
        lowRightPanel.add( hourPanel );
        JPanel minutePanel = new JPanel( new FlowLayout( ) );
        minutePanel.add( minutesIS );
        minutePanel.add( new JLabel( schedulepanel.getString("LABEL_MINUTES")));
        lowRightPanel.add( minutePanel );
        JPanel secondPanel = new JPanel( new FlowLayout( ) );
        secondPanel.add( secondsIS );
        secondPanel.add( new JLabel( schedulepanel.getString("LABEL_SECONDS")));
        lowRightPanel.add( secondPanel );

        realPanel.add( lowRightPanel, BorderLayout.CENTER );
        add( realPanel, BorderLayout.NORTH );
        // This loads the schedule before the listeners are added, so filling the spinners sends no
        // modify notification.
        initPanel();
        // Setup listeners
        daysIS.addIntegerSpinnerListener( this );
        hoursIS.addIntegerSpinnerListener( this );
        minutesIS.addIntegerSpinnerListener( this );
        secondsIS.addIntegerSpinnerListener( this );
    }

    public void saveData()
    {
        // Type 2 must match getScheduleType and this panel's row in the schedule panel table.
        m_schedule.setType(2);
        // The delay reuses the day and begin-time fields. For example, 1 day 2 h 30 min 0 s is
        // stored as day 1, hour 2, minute 30, second 0.
        m_schedule.setDay(daysIS.getIntValue());
        m_schedule.setBeginHour(hoursIS.getIntValue());
        m_schedule.setBeginMinute(minutesIS.getIntValue());
        m_schedule.setBeginSecond(secondsIS.getIntValue());
    }

    /**
     * initPanel must set the values in the GUI with the values in the
     * Schedule object in order to refresh the data in the panel.
     */
    public void initPanel()
    {
        daysIS.setIntValue(m_schedule.getDay());
        hoursIS.setIntValue(m_schedule.getBeginHour());
        minutesIS.setIntValue(m_schedule.getBeginMinute());
        secondsIS.setIntValue(m_schedule.getBeginSecond());
    }

    /**
     * Handler for IntegerSpinnerListener registered widgets.
     */
    public void integerSpinnerChanged(IntegerSpinnerEvent e)
    {
        Object src = e.getSource();
        // Only this panel's own spinners cause a notification, and the panel itself is passed as
        // the source.
        if (src == daysIS || src == hoursIS || src == minutesIS || src == secondsIS)
        {
            notifyListeners(this);
        }
    }

    /**
     * This method must return the schedule type that
     * this panel represents.
     */
    public int getScheduleType()
    {
        return 2;
    }
}
