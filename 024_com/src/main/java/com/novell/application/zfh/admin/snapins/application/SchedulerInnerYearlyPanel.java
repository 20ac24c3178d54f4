/*
 * Shows one date control for a yearly schedule and keeps it in step with the shared schedule
 * object. initPanel copies the schedule's month and day into a calendar and hands it to the
 * control, and saveData copies the control's month and day back. Edits in the control go out
 * through notifyListeners to whoever is listening on this inner panel. The constructor calls
 * initPanel before it registers this panel as the control's time listener, so the first load
 * happens while the panel is not yet listening.
 */
package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulerInnerYearlyPanel extends SchedulerInnerPanel
   implements TimeControlListener
{
   /**
    * Constructs the panel with the specified parent frame.
    */

   public SchedulerInnerYearlyPanel(Frame parentFrame, HHAppScheduleInfo schedule)
   {
      super(parentFrame, schedule);
      setLayout(new BorderLayout(0,15));
      layoutControls();
   }

   /**
    * Controls lay out for the Date Panel.
    */

   private void layoutControls()
   {
      m_dateControl = new NDateControl(m_parentFrame);
      m_dateLabel = new JLabel(application.getString("SCHEDULE_YEARS_DATE_LABEL"));

      NTitledPanel yearsCard = new NTitledPanel(application.getString("SCHEDULE_YEARS_LABEL"),
					        new FlowLayout(FlowLayout.LEFT,0,0));
      JPanel cardPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

      cardPanel.add(m_dateLabel);
      cardPanel.add(m_dateControl);
      yearsCard.add(cardPanel);

      add(yearsCard, BorderLayout.NORTH);

      initPanel();
      m_dateControl.addTimeControlListener(this);
   }

   /**
    * Initializes the inner panel controls.
    */

   public void initPanel()
   {
      int startDate = 0;
      m_schedule.getYearDate();
      // A new GregorianCalendar starts at the current date and time, and only MONTH and
      // DAY_OF_MONTH are replaced, so the year and time of day shown are today's. Month is set
      // before day, so a day that is too large for that month rolls forward under the default
      // lenient calendar: month 1 (February) with day 30 ends up in March.
      Calendar cal = new GregorianCalendar();
      cal.set(Calendar.MONTH, m_schedule.getMonthOfYear());
      cal.set(Calendar.DAY_OF_MONTH, m_schedule.getDayOfMonth(startDate));
      m_dateControl.setCalendar(cal);

      enableControls(m_schedule.isEnabled());
   }

   /**
    * Listener for the Date control. 
    */

   public void timeControlChanged(TimeControlEvent e)
   {
      Object sourceObject = e.getSource();
      if (sourceObject == m_dateControl)
      {
	 m_dateControl.requestFocus();
	 // Clearing the modified flag after notifying means one edit produces one notification, even
	 // if the control raises several time events for it.
	 if (m_dateControl.isModified())
         {
            notifyListeners(this);
	    m_dateControl.setModified(false);
         }
      }
   }

   /**
    * Saves the Date information to the schedule object.
    */

   public void saveData()
   {
      Calendar cal = m_dateControl.getCalendar();
      // The month comes straight from Calendar.MONTH, so the schedule stores Calendar's zero-based
      // month, for example 0 for January. initPanel reads the same value back into Calendar.MONTH.
      m_schedule.setMonthOfYear(cal.get(Calendar.MONTH));
      m_schedule.setDayOfMonth(cal.get(Calendar.DAY_OF_MONTH));
   }

   /** 
    * Enables/Disables the controls.
    */

   public void enableControls(boolean enable)
   {
      m_dateLabel.setEnabled(enable);
      m_dateControl.setEnabled(enable);
   }

   public int getScheduleType()
   {
      return 4;
   }

   private NDateControl    m_dateControl = null;

   private JLabel          m_dateLabel = null;
}
