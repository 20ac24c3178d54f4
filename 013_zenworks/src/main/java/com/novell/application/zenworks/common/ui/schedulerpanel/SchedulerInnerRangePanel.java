package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Common part of the daily, weekly, monthly and yearly panels: the owner (page or dialog) and
 * the start and end time of the run window, stored as hours and minutes in the schedule.
 */
abstract class SchedulerInnerRangePanel extends JPanel
   implements IntegerSpinnerListener
{
   private IntegerSpinner beginHourSpinner;
   private IntegerSpinner beginMinuteSpinner;
   private IntegerSpinner endHourSpinner;
   private IntegerSpinner endMinuteSpinner;
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   protected Schedule schedule = null;

   SchedulerInnerRangePanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(new BorderLayout(0,15));
      schedule = s;
      adminPage = dlg;
   }

   SchedulerInnerRangePanel(Schedule s, ScheduleDialog dlg)
   {
      super(new BorderLayout(0,15));
      schedule = s;
      scheduleDlg = dlg;
   }

   /**
    * Adds the start and end time spinners below the given day part, then loads the schedule.
    */
   protected void layoutControls(JPanel dayPanel)
   {
      beginHourSpinner = new IntegerSpinner("0", 3, 0L, 23L);
      beginMinuteSpinner = new IntegerSpinner("0", 3, 0L, 59L);
      endHourSpinner = new IntegerSpinner("0", 3, 0L, 23L);
      endMinuteSpinner = new IntegerSpinner("0", 3, 0L, 59L);

      JPanel timePanel = new JPanel(new GridLayout(2, 1, 0, 5));
      timePanel.add(timeRow("START_TIME_TITLE", beginHourSpinner, beginMinuteSpinner));
      timePanel.add(timeRow("DURATION_TITLE", endHourSpinner, endMinuteSpinner));

      add(dayPanel, BorderLayout.NORTH);
      add(timePanel, BorderLayout.CENTER);

      initPanel();

      // Listeners are added after initPanel, so loading the stored values is not reported to the
      // owner.
      beginHourSpinner.addIntegerSpinnerListener(this);
      beginMinuteSpinner.addIntegerSpinnerListener(this);
      endHourSpinner.addIntegerSpinnerListener(this);
      endMinuteSpinner.addIntegerSpinnerListener(this);
   }

   private JPanel timeRow(String key, IntegerSpinner hours, IntegerSpinner minutes)
   {
      JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
      JLabel label = new JLabel();
      Loc.setText(label, hours.getTextComponent(), schedulepanel.getString(key));
      row.add(label);
      row.add(hours);
      row.add(new JLabel(schedulepanel.getString("TIME_COLON")));
      row.add(minutes);
      return row;
   }

   /**
    * Initial state of the panel.
    */
   public void initPanel()
   {
      beginHourSpinner.setIntValue(schedule.GetBeginHour());
      beginMinuteSpinner.setIntValue(schedule.GetBeginMinute());
      endHourSpinner.setIntValue(schedule.GetEndHour());
      endMinuteSpinner.setIntValue(schedule.GetEndMinute());
   }

   /**
    * Stores the run window; these types never repeat within the window.
    */
   public void saveData()
   {
      schedule.SetBeginHour(beginHourSpinner.getIntValue());
      schedule.SetBeginMinute(beginMinuteSpinner.getIntValue());
      schedule.SetEndHour(endHourSpinner.getIntValue());
      schedule.SetEndMinute(endMinuteSpinner.getIntValue());
      schedule.SetRepeats(0);
   }

   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      setModified();
   }

   /**
    * Flags the owning page or dialog as changed.
    */
   protected void setModified()
   {
      if (adminPage != null)
      {
         adminPage.setModified(true);
      }
      else if (scheduleDlg != null)
      {
         scheduleDlg.setModified(true);
      }
   }
}
