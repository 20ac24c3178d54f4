/*
 * Lets an administrator choose which days of the week a daily schedule runs on, using seven toggle
 * buttons, and converts between those buttons and the schedule's disabled-days string. The
 * constructor builds the buttons and calls initPanel to load the string from the m_schedule
 * inherited from SchedulerInnerPanel. saveData writes the buttons back into that schedule. A
 * pressed button means the day is active, and an unpressed one is stored as that day's code
 * character from HHAppScheduleInfo.SCHEDULE_DAYS. Clicks are forwarded to the base class's
 * panel-modify listeners, and enableControls follows the schedule's enabled flag.
 */
package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 *
 * This creates a JPanel for HH Application Distribution Schedule daily
 *
 */
public final class SchedulerInnerDailyPanel extends SchedulerInnerPanel implements ActionListener
{

   /**
    * Toggle button for scheduling on Sundays
    */
   private JToggleButton m_sunBC;
   /**
    * Toggle button for scheduling on Mondays
    */
   private JToggleButton m_monBC;
   /**
    * Toggle button for scheduling on Tuesdays
    */
   private JToggleButton m_tueBC;
   /**
    * Toggle button for scheduling on Wednesdays
    */
   private JToggleButton m_wedBC;
   /**
    * Toggle button for scheduling on Thursdays
    */
   private JToggleButton m_thuBC;
   /**
    * Toggle button for scheduling on Fridays
    */
   private JToggleButton m_friBC;
   /**
    * Toggle button for scheduling on Saturdays
    */
   private JToggleButton m_satBC;



   public SchedulerInnerDailyPanel(Frame frame, HHAppScheduleInfo schedule)
   {
      // The superclass stores the schedule and creates the listener list, and both must exist
      // before layoutControls runs initPanel, which reads m_schedule at once.
      super(frame, schedule);

      // Leaves a 15 pixel vertical gap between BorderLayout regions; only the NORTH region is
      // filled here.
      setLayout(new BorderLayout(0, 15));
      layoutControls();
   }

   private void layoutControls()
   {
      // Buttons are created and later added in Sunday-to-Saturday order, which matches indices 0
      // to 6 of SCHEDULE_DAYS as used by initPanel and saveData.
      m_sunBC = new JToggleButton(application.getString("SCHEDULE_DAYS_SUNDAY_LABEL"));  //$NON-NLS-1$
      m_monBC = new JToggleButton(application.getString("SCHEDULE_DAYS_MONDAY_LABEL"));  //$NON-NLS-1$
      m_tueBC = new JToggleButton(application.getString("SCHEDULE_DAYS_TUESDAY_LABEL")); //$NON-NLS-1$
      m_wedBC = new JToggleButton(application.getString("SCHEDULE_DAYS_WEDNESDAY_LABEL")); //$NON-NLS-1$
      m_thuBC = new JToggleButton(application.getString("SCHEDULE_DAYS_THURSDAY_LABEL")); //$NON-NLS-1$
      m_friBC = new JToggleButton(application.getString("SCHEDULE_DAYS_FRIDAY_LABEL")); //$NON-NLS-1$
      m_satBC = new JToggleButton(application.getString("SCHEDULE_DAYS_SATURDAY_LABEL")); //$NON-NLS-1$

      // Uses one row with a column per SCHEDULE_DAYS entry, so the buttons sit side by side; there
      // is no ButtonGroup, so any number of days can be pressed at once.
      NTitledPanel disabledDayPanel = new NTitledPanel(application.getString("SCHEDULE_DAYS_LABEL"), //$NON-NLS-1$
                                                       new GridLayout(1,HHAppScheduleInfo.SCHEDULE_DAYS.length));
      disabledDayPanel.add(m_sunBC);
      disabledDayPanel.add(m_monBC);
      disabledDayPanel.add(m_tueBC);
      disabledDayPanel.add(m_wedBC);
      disabledDayPanel.add(m_thuBC);
      disabledDayPanel.add(m_friBC);
      disabledDayPanel.add(m_satBC);
      add(disabledDayPanel, BorderLayout.NORTH);

      // State is loaded before the action listeners are registered, so setting up the buttons
      // sends nothing to the panel-modify listeners.
      initPanel();
      m_sunBC.addActionListener(this);
      m_monBC.addActionListener(this);
      m_tueBC.addActionListener(this);
      m_wedBC.addActionListener(this);
      m_thuBC.addActionListener(this);
      m_friBC.addActionListener(this);
      m_satBC.addActionListener(this);
   }

   /* (non-Javadoc)
    * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#initPanel()
    */
   @Override
   public void initPanel()
   {
      // The string holds one character per day in SCHEDULE_DAYS order; a character equal to that
      // day's code marks the day as disabled.
      String daysDisabled = m_schedule.getDisabledDays();
      // A null string, or one whose length differs from the day table, is ignored and leaves the
      // buttons as they are (all unpressed on first load), but the enable state below is still
      // applied.
      if ((daysDisabled != null) && (daysDisabled.length() == HHAppScheduleInfo.SCHEDULE_DAYS.length))
      {
         // A pressed button means the day is enabled. For example, if position 0 holds anything
         // other than Sunday's code character, such as the space that saveData writes, Sunday is
         // shown pressed.
         m_sunBC.setSelected(daysDisabled.charAt(0) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[0][1]).charAt(0));
         m_monBC.setSelected(daysDisabled.charAt(1) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[1][1]).charAt(0));
         m_tueBC.setSelected(daysDisabled.charAt(2) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[2][1]).charAt(0));
         m_wedBC.setSelected(daysDisabled.charAt(3) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[3][1]).charAt(0));
         m_thuBC.setSelected(daysDisabled.charAt(4) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[4][1]).charAt(0));
         m_friBC.setSelected(daysDisabled.charAt(5) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[5][1]).charAt(0));
         m_satBC.setSelected(daysDisabled.charAt(6) != ((String)HHAppScheduleInfo.SCHEDULE_DAYS[6][1]).charAt(0));
      }

      // Greys the buttons out when the whole schedule is disabled, without changing which ones are
      // pressed.
      boolean enable = m_schedule.isEnabled();
      // Sync enable state
      enableControls(enable);
      return;
   }

   /* (non-Javadoc)
    * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#saveData()
    */
   @Override
   public void saveData()
   {
      // Does the inverse of initPanel: the array is sized from SCHEDULE_DAYS, and indices 0 to 6
      // are filled below.
      char[] daysDisabled = new char[HHAppScheduleInfo.SCHEDULE_DAYS.length];
      // An unpressed day is stored as disabled by writing its code character, and a pressed day
      // gets a space. For example, with only Monday and Friday pressed, positions 1 and 5 are
      // spaces and the other five hold their days' codes.
      if (!m_sunBC.isSelected())
         daysDisabled[0] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[0][1]).charAt(0);
      else
          daysDisabled[0] = ' ';//Note to a single space
      if (!m_monBC.isSelected())
          daysDisabled[1] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[1][1]).charAt(0);
      else
          daysDisabled[1] = ' ';//Note to a single space
      if (!m_tueBC.isSelected())
          daysDisabled[2] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[2][1]).charAt(0);
      else
          daysDisabled[2] = ' ';//Note to a single space
      if (!m_wedBC.isSelected())
          daysDisabled[3] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[3][1]).charAt(0);
      else
          daysDisabled[3] = ' ';//Note to a single space
      if (!m_thuBC.isSelected())
          daysDisabled[4] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[4][1]).charAt(0);
      else
          daysDisabled[4] = ' ';//Note to a single space
      if (!m_friBC.isSelected())
          daysDisabled[5] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[5][1]).charAt(0);
      else
          daysDisabled[5] = ' ';//Note to a single space
      if (!m_satBC.isSelected())
          daysDisabled[6] = ((String)HHAppScheduleInfo.SCHEDULE_DAYS[6][1]).charAt(0);
      else
          daysDisabled[6] = ' ';//Note to a single space
      String daysDisabledString = String.copyValueOf(daysDisabled);

      // Only the in-memory HHAppScheduleInfo is updated here; the buttons themselves are left
      // unchanged.
      m_schedule.setDisabledDays(daysDisabledString);
   }

   /* (non-Javadoc)
    * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#enableControls(boolean)
    */
   @Override
   public void enableControls(boolean enable)
   {
      // Only the enabled flag changes; the pressed state is kept, so re-enabling shows the earlier
      // choice.
      m_sunBC.setEnabled(enable);
      m_monBC.setEnabled(enable);
      m_tueBC.setEnabled(enable);
      m_wedBC.setEnabled(enable);
      m_thuBC.setEnabled(enable);
      m_friBC.setEnabled(enable);
      m_satBC.setEnabled(enable);
      return;
   }

   public void actionPerformed(ActionEvent action)
   {
      Object src = action.getSource();

      // Forwards the click with this panel as the modified object; the schedule is not updated
      // until saveData is called.
      if ((src == m_sunBC) || (src == m_monBC) || (src == m_tueBC) ||
          (src == m_wedBC) || (src == m_thuBC) || (src == m_friBC) ||
          (src == m_satBC))
      {
         // Pass along...
         notifyListeners(this);
      }

      return;
   }

   /* (non-Javadoc)
    * @see com.novell.application.zfh.admin.snapins.application.SchedulerInnerPanel#getScheduleType()
    */
   @Override
   public int getScheduleType()
   {
      // 1 is the key of the daily entry in SchedulerInnerPanel's schedule-type table, which
      // createInnerPanel matches against the schedule's type to pick this class.
      return 1;
   }
}
