/*
 * Edits a single run date and time for a schedule of type 8. The constructor builds the layout,
 * which loads the shared schedule into a date-time control through initPanel. saveData writes the
 * control's value back into the same schedule, converting to GMT when asked. Changes made in the
 * control are passed on to the panel-modify listeners.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

final public class SchedulerInnerTimePanel extends SchedulerInnerPanel
    implements TimeControlListener
{

    private NDateTimeControl timeTC;

    public SchedulerInnerTimePanel(Frame frame,
                                 Schedule     schedule,
                                 Integer      flags,
                                 SchedulerPanel schedulerPanel) {

        super(frame,schedule,flags);

        try {
            setLayout(new BorderLayout(0,15));
            layoutControls();
        }
        catch (Exception e) {
            // Layout failures are printed and not rethrown, so construction still completes.
            e.printStackTrace();
        }

    } // constructor

    private void layoutControls() {

        timeTC = new NDateTimeControl(super.m_parentFrame);
        JPanel realPanel = new JPanel(new BorderLayout(0,10));
        realPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_A_TIME_TO_RUN")), BorderLayout.NORTH);
        realPanel.add(timeTC, BorderLayout.CENTER);
        add(realPanel, BorderLayout.NORTH);

        initPanel();

        // The listener is added only after initPanel, so any event raised by the first setDate or
        // reset never reaches timeControlChanged.
        timeTC.addTimeControlListener(this);

    }

    public void initPanel() {

        // The schedule stores months as 1 to 12, while Calendar counts from 0, hence the minus
        // one.
        GregorianCalendar initCal = new GregorianCalendar(
            super.m_schedule.getYear(),
            super.m_schedule.getMonthOfYear()-1,
            super.m_schedule.getDay(),
            super.m_schedule.getBeginHour(),
            super.m_schedule.getBeginMinute(),
            0);

        // Adding the zone and DST offsets, turned from milliseconds into minutes, shifts the
        // stored GMT time to local time. For example, at +1 hour, 13:30 GMT is shown as 14:30.
        if (super.m_schedule.isGMT()) {
            // convert the stored GMT time to local time (offsets are in milliseconds)
            initCal.add(Calendar.MINUTE,
                (initCal.get(Calendar.ZONE_OFFSET) +
                initCal.get(Calendar.DST_OFFSET)) / 60000);
        }

        // set the date format for the time control
        if (!isGMT()) {
            timeTC.setDateTimeFormat(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM));
        }
        else {
            timeTC.setDateTimeFormat(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG));
        }
        Date initDate = initCal.getTime();
        // An instant at or before the epoch is not shown. The current time is used instead.
        if (initDate.getTime() <= 0) {
            initDate = null;
            initDate = new Date(System.currentTimeMillis());
        }

        timeTC.setDate(initDate);
        timeTC.reset();

    }

    public void saveData(boolean isGMT) {

        super.m_schedule.setType(8);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(timeTC.getDate());
        // This is the inverse of initPanel. At +1 hour, 14:30 local is stored as 13:30.
        cal.add(Calendar.MINUTE, (isGMT) ?
            (-(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000):0);
        super.m_schedule.setYear(cal.get(Calendar.YEAR));
        super.m_schedule.setMonthOfYear(cal.get(Calendar.MONTH)+1);
        super.m_schedule.setDay(cal.get(Calendar.DAY_OF_MONTH));
        super.m_schedule.setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
        super.m_schedule.setBeginMinute(cal.get(Calendar.MINUTE));
        super.m_schedule.setBeginSecond(0);
        // The due time is cleared, and seconds are forced to 0 because the control edits only to
        // the minute.
        super.m_schedule.setCurrentDueTime(0);
        super.m_schedule.setIsGMT(isGMT ?
            ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);

    }

    public void timeControlChanged(TimeControlEvent e) {

        if (e.getSource() == timeTC) {
            fixFocus();
            notifyListeners(this);
        }

    }

    public int getScheduleType() {

        // This matches the type that saveData writes.
        return 8;

    }

}
