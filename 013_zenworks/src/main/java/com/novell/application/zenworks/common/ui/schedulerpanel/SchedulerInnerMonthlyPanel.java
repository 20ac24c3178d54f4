package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Use to make a panel that runs the event once a month (type 5), on a day of the month from 1
 * to 31, or on the last day of the month, stored as day 32.
 */
public final class SchedulerInnerMonthlyPanel extends SchedulerInnerRangePanel
   implements ActionListener
{
   private JRadioButton dayRB;
   private JRadioButton lastDayRB;
   private IntegerSpinner daySpinner;

   public SchedulerInnerMonthlyPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   public SchedulerInnerMonthlyPanel(Schedule s, ScheduleDialog dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   private void layoutControls()
   {
      dayRB = new JRadioButton(schedulepanel.getString("LABEL_DAY_OF_THE_MONTH"));
      lastDayRB = new JRadioButton(schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH"));
      ButtonGroup group = new ButtonGroup();
      group.add(dayRB);
      group.add(lastDayRB);
      daySpinner = new IntegerSpinner("1", 3, 1L, 31L);

      JPanel dayPanel = new JPanel(new GridLayout(2, 1));
      JPanel dayRow = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
      dayRow.add(dayRB);
      dayRow.add(daySpinner);
      dayPanel.add(dayRow);
      dayPanel.add(lastDayRB);
      layoutControls(dayPanel);

      dayRB.addActionListener(this);
      lastDayRB.addActionListener(this);
      daySpinner.addIntegerSpinnerListener(this);
   }

   public void initPanel()
   {
      super.initPanel();
      int day = schedule.GetDay();
      if (day > 31)
      {
         lastDayRB.setSelected(true);
      }
      else
      {
         dayRB.setSelected(true);
         daySpinner.setIntValue(day < 1 ? 1 : day);
      }
      daySpinner.setEnabled(dayRB.isSelected());
   }

   public void saveData()
   {
      schedule.SetType(5);
      schedule.SetDay(lastDayRB.isSelected() ? 32 : daySpinner.getIntValue());
      super.saveData();
   }

   public void actionPerformed(ActionEvent e)
   {
      daySpinner.setEnabled(dayRB.isSelected());
      setModified();
   }
}
