package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Use to make a panel that runs the event once a year (type 6) on a month (1 to 12) and day.
 */
public final class SchedulerInnerYearlyPanel extends SchedulerInnerRangePanel
   implements ActionListener
{
   private static final String[] MONTHS =
      {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

   private JComboBox monthCB;
   private IntegerSpinner daySpinner;

   public SchedulerInnerYearlyPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   public SchedulerInnerYearlyPanel(Schedule s, ScheduleDialog dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   /**
    * Sets the calendar to the given month (1 to 12) and day of the month; the year and time
    * stay as they are, but for a February 29 outside a leap year.
    */
   public static void setCalendar(Calendar calendar, int month, int day)
   {
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.MONTH, month - 1);
      // February 29 moves on to the next year that has it, rather than rolling over to March.
      while (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && day <= 29)
      {
         calendar.add(Calendar.YEAR, 1);
      }
      calendar.set(Calendar.DAY_OF_MONTH, day);
   }

   private void layoutControls()
   {
      monthCB = new JComboBox();
      for (int i = 0; i < MONTHS.length; i++)
      {
         monthCB.addItem(schedulepanel.getString(MONTHS[i]));
      }
      daySpinner = new IntegerSpinner("1", 3, 1L, 31L);

      JPanel dayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
      dayPanel.add(monthCB);
      JLabel dayLabel = new JLabel();
      Loc.setText(dayLabel, daySpinner.getTextComponent(), schedulepanel.getString("LABEL_DAY"));
      dayPanel.add(dayLabel);
      dayPanel.add(daySpinner);
      layoutControls(dayPanel);

      monthCB.addActionListener(this);
      daySpinner.addIntegerSpinnerListener(this);
   }

   public void initPanel()
   {
      super.initPanel();
      int month = schedule.GetMonth();
      monthCB.setSelectedIndex(month >= 1 && month <= 12 ? month - 1 : 0);
      int day = schedule.GetDay();
      daySpinner.setIntValue(day >= 1 && day <= 31 ? day : 1);
   }

   public void saveData()
   {
      schedule.SetType(6);
      schedule.SetMonth(monthCB.getSelectedIndex() + 1);
      schedule.SetDay(daySpinner.getIntValue());
      super.saveData();
   }

   public void actionPerformed(ActionEvent e)
   {
      setModified();
   }
}
