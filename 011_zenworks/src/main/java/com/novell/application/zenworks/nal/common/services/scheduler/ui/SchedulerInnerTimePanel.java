package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * SchedulerInnerTimePanel models a "time"-style schedule. It provides a GUI to select
 * the date and time at which the application is run.
 */
public final class SchedulerInnerTimePanel extends SchedulerInnerPanel implements TimeControlListener
{

    private NDateTimeControl timeTC;
    /**
     * Constructor
     *
     * @param parent the parent <code>frame</code> of this panel.
     * @param schedule the schedule shown by this panel
     * @param flags flags
     * @param panel the owning scheduler panel
     */
    public SchedulerInnerTimePanel(Frame parent, Schedule schedule, Integer flags, SchedulerPanel panel)
    {
        super(parent, schedule, flags);
        try
        {
            setLayout(new BorderLayout(0,15));
            layoutControls();
        }
        catch (Exception e)
        {
            System.out.println("CAUGHT EXCEPTION " + e);
            e.printStackTrace();
        }
    }

    private void layoutControls()
    {
        timeTC = new NDateTimeControl(m_parentFrame);
        JPanel realPanel = new JPanel(new BorderLayout(0,10));
        realPanel.add(new JLabel( schedulepanel.getString("LABEL_SELECT_A_TIME_TO_RUN")), BorderLayout.NORTH );
        realPanel.add( timeTC, BorderLayout.CENTER );
        add( realPanel, BorderLayout.NORTH );
        // This is called before the listener is added, so showing the initial date does not notify
        // listeners.
        initPanel();

        timeTC.addTimeControlListener( this );
    }

    /**
     * initPanel must set the values in the GUI with the values in the
     * Schedule object in order to refresh the data in the panel.
     */
    public void initPanel()
    {
        System.out.println("m_schedule.getCurrentDueTime() = " + m_schedule.getCurrentDueTime());
        // A due time of 0 is treated as unset and replaced by the current time. This writes into
        // the schedule even if saveData is never called.
        if (m_schedule.getCurrentDueTime() == 0)
            m_schedule.setCurrentDueTime(System.currentTimeMillis());

        timeTC.setDate(new Date(m_schedule.getCurrentDueTime()));
        timeTC.reset();
    }

    /**
     * Causes this panel to save any GUI data into the Schedule object passed to it.
     */
    public void saveData()
    {
        // Type 8 must match getScheduleType and this panel's row in the schedule panel table.
        m_schedule.setType(8);
        // The calendar uses the JVM's default time zone, so the fields below are split in local
        // time.
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(timeTC.getDate());
        m_schedule.setYear(cal.get(Calendar.YEAR));
        m_schedule.setMonthOfYear(cal.get(Calendar.MONTH)+1); // MonthOfYear is 1-based
        // HOUR_OF_DAY runs from 0 to 23, so 2 PM is stored as 14.
        m_schedule.setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
        m_schedule.setBeginMinute(cal.get(Calendar.MINUTE));
        // The full selected date is also stored as the due time. The split fields above carry no
        // day of month.
        m_schedule.setCurrentDueTime(timeTC.getDate());
    }

    /**
     * Handler for TimeControlListener registered widgets.
     */
    public void timeControlChanged(TimeControlEvent e)
    {
        if (e.getSource() == timeTC)
        {
            // Focus returns to the parent frame before listeners run.
            fixFocus();
            notifyListeners(this);
        }
    }

    /**
     * This method must return the schedule type that
     * this panel represents.
     */
    public int getScheduleType()
    {
        return 8;
    }
}
