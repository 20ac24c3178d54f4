/*
 * Lets an administrator pick the single day of the week on which a weekly schedule runs, using
 * seven toggle buttons joined in a ButtonGroup. The constructor builds the buttons and calls
 * initPanel, which presses the button whose SCHEDULE_DAYS code string equals the schedule's
 * day-of-week value. saveData writes the pressed button's code back to the m_schedule shared
 * through SchedulerInnerPanel. Clicks are passed on to the base class's panel-modify listeners,
 * and enableControls follows the schedule's enabled flag.
 */
package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zfh.util.HHAppScheduleInfo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

/**
 *
 * This creates a HH Application Distribution Schedule
 *
 */
public final class SchedulerInnerWeeklyPanel extends SchedulerInnerPanel implements ActionListener
{

   /**
    * Makes the seven toggles mutually exclusive, so at most one day is pressed and pressing one
    * releases the others.
    */
   private ButtonGroup m_group;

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



   public SchedulerInnerWeeklyPanel(Frame frame, HHAppScheduleInfo schedule)
   {
      // The superclass stores the schedule and creates the listener list, and both are needed
      // before layoutControls runs initPanel.
      super(frame, schedule);

      setLayout(new BorderLayout(0, 15));
      layoutControls();
   }

   private void layoutControls()
   {
      m_group = new ButtonGroup();
      m_sunBC = new JToggleButton(application.getString("SCHEDULE_DAYS_SUNDAY_LABEL"));  //$NON-NLS-1$
      m_monBC = new JToggleButton(application.getString("SCHEDULE_DAYS_MONDAY_LABEL"));  //$NON-NLS-1$
      m_tueBC = new JToggleButton(application.getString("SCHEDULE_DAYS_TUESDAY_LABEL")); //$NON-NLS-1$
      m_wedBC = new JToggleButton(application.getString("SCHEDULE_DAYS_WEDNESDAY_LABEL")); //$NON-NLS-1$
      m_thuBC = new JToggleButton(application.getString("SCHEDULE_DAYS_THURSDAY_LABEL")); //$NON-NLS-1$
      m_friBC = new JToggleButton(application.getString("SCHEDULE_DAYS_FRIDAY_LABEL")); //$NON-NLS-1$
      m_satBC = new JToggleButton(application.getString("SCHEDULE_DAYS_SATURDAY_LABEL")); //$NON-NLS-1$

      // Uses one row with a column per SCHEDULE_DAYS entry; buttons are added Sunday to Saturday,
      // matching indices 0 to 6 used in initPanel and saveData.
      NTitledPanel dayPanel = new NTitledPanel(application.getString("SCHEDULE_WEEKS_LABEL"), //$NON-NLS-1$
                                                       new GridLayout(1,HHAppScheduleInfo.SCHEDULE_DAYS.length));
      // Buttons join the group before initPanel runs, so selecting one there clears any other.
      m_group.add(m_sunBC);
      m_group.add(m_monBC);
      m_group.add(m_tueBC);
      m_group.add(m_wedBC);
      m_group.add(m_thuBC);
      m_group.add(m_friBC);
      m_group.add(m_satBC);
      dayPanel.add(m_sunBC);
      dayPanel.add(m_monBC);
      dayPanel.add(m_tueBC);
      dayPanel.add(m_wedBC);
      dayPanel.add(m_thuBC);
      dayPanel.add(m_friBC);
      dayPanel.add(m_satBC);
      add(dayPanel, BorderLayout.NORTH);

      // State is loaded before the action listeners are registered, so setup sends nothing to the
      // panel-modify listeners.
      initPanel();
      m_sunBC.addActionListener(this);
      m_monBC.addActionListener(this);
      m_tueBC.addActionListener(this);
      m_wedBC.addActionListener(this);
      m_thuBC.addActionListener(this);
      m_friBC.addActionListener(this);
      m_satBC.addActionListener(this);
   }

   public void initPanel()
   {
      // The day value is compared as a whole string against each day's code, and equals is called
      // on it, so the schedule must return a non-null value.
      String day = m_schedule.getDayOfWeek();
      
      // If no code matches, no button is selected here, and any selection already in the group
      // stays.
      if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[0][1]))
         m_sunBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[1][1]))
         m_monBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[2][1]))
         m_tueBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[3][1]))
         m_wedBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[4][1]))
         m_thuBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[5][1]))
         m_friBC.setSelected(true);
      else if (day.equals((String)HHAppScheduleInfo.SCHEDULE_DAYS[6][1]))
         m_satBC.setSelected(true);

      // Greys the buttons out when the whole schedule is disabled, while keeping the pressed day.
      boolean enable = m_schedule.isEnabled();
      // Sync enable state
      enableControls(enable);
      return;
   }

   public void saveData()
   {
      String day;
      
      // Checks run from Sunday to Saturday and the first pressed button wins, since the group
      // allows only one. With none pressed, for example after initPanel found no match, the final
      // else stores Saturday's code, SCHEDULE_DAYS[6][1].
      if (m_sunBC.isSelected()) 
        day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[0][1];
      else if (m_monBC.isSelected()) 
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[1][1];
      else if (m_tueBC.isSelected()) 
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[2][1];
      else if (m_wedBC.isSelected()) 
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[3][1];
      else if (m_thuBC.isSelected()) 
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[4][1];
      else if (m_friBC.isSelected()) 
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[5][1];
      else
              day = (String)HHAppScheduleInfo.SCHEDULE_DAYS[6][1];

      // Stores one day code string, unlike the daily panel's one-character-per-day disabled-days
      // string.
      m_schedule.setDayOfWeek(day);
   }

   public void enableControls(boolean enable)
   {
      // Only the enabled flag changes; the group keeps its selection for when the buttons are
      // re-enabled.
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

      // Forwards the click with this panel as the modified object; the schedule changes only when
      // saveData is called.
      if ((src == m_sunBC) || (src == m_monBC) || (src == m_tueBC) ||
          (src == m_wedBC) || (src == m_thuBC) || (src == m_friBC) ||
          (src == m_satBC))
      {
         // Pass along...
         notifyListeners(this);
      }

      return;
   }

  //SchedulerInnerPanel

   public int getScheduleType()
   {
      // 2 is the key of the weekly entry in SchedulerInnerPanel's schedule-type table, which
      // createInnerPanel uses to choose this class.
      return 2;
   }//getScheduleType
}
