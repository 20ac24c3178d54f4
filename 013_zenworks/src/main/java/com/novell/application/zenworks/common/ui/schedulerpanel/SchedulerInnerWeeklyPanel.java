package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Use to make a panel that runs the event once a week on one day (type 4). The day is the
 * single bit set in the schedule's days bitmap, Sunday in bit 0 to Saturday in bit 6.
 */
public final class SchedulerInnerWeeklyPanel extends SchedulerInnerRangePanel
   implements ActionListener
{
   private JToggleButton[] dayBC;

   public SchedulerInnerWeeklyPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   public SchedulerInnerWeeklyPanel(Schedule s, ScheduleDialog dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   private void layoutControls()
   {
      String[] keys = {"SUN_FULL_STRING", "MON_FULL_STRING", "TUE_FULL_STRING", "WES_FULL_STRING",
                       "THU_FULL_STRING", "FRI_FULL_STRING", "SAT_FULL_STRING"};
      JPanel dayPanel = new JPanel(new GridLayout(1, keys.length));
      ButtonGroup group = new ButtonGroup();
      dayBC = new JToggleButton[keys.length];
      for (int i = 0; i < keys.length; i++)
      {
         dayBC[i] = new JToggleButton(schedulepanel.getString(keys[i]).trim());
         group.add(dayBC[i]);
         dayPanel.add(dayBC[i]);
      }
      layoutControls(dayPanel);
      for (int i = 0; i < dayBC.length; i++)
      {
         dayBC[i].addActionListener(this);
      }
   }

   public void initPanel()
   {
      super.initPanel();
      // The lowest set bit is the day, as in the schedule text; no bit selects Sunday.
      int daysBitmap = schedule.GetDaysBitmap();
      int day = 0;
      while (day < dayBC.length - 1 && (daysBitmap & (1 << day)) == 0)
      {
         day++;
      }
      if ((daysBitmap & (1 << day)) == 0)
      {
         day = 0;
      }
      dayBC[day].setSelected(true);
   }

   public void saveData()
   {
      schedule.SetType(4);
      for (int i = 0; i < dayBC.length; i++)
      {
         if (dayBC[i].isSelected())
         {
            schedule.SetDaysBitmap(1 << i);
         }
      }
      super.saveData();
   }

   public void actionPerformed(ActionEvent e)
   {
      setModified();
   }
}
