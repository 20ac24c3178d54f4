package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Use to make a panel that runs the event on the chosen days of every week (type 3). The days
 * are kept in the schedule's days bitmap, Sunday in bit 0 to Saturday in bit 6.
 */
public final class SchedulerInnerDailyPanel extends SchedulerInnerRangePanel
   implements ActionListener
{
   private JToggleButton[] dayBC;

   public SchedulerInnerDailyPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   public SchedulerInnerDailyPanel(Schedule s, ScheduleDialog dlg)
   {
      super(s, dlg);
      layoutControls();
   }

   private void layoutControls()
   {
      String[] keys = {"SUN_STRING", "MON_STRING", "TUE_STRING", "WES_STRING",
                       "THU_STRING", "FRI_STRING", "SAT_STRING"};
      JPanel dayPanel = new JPanel(new GridLayout(1, keys.length));
      dayBC = new JToggleButton[keys.length];
      for (int i = 0; i < keys.length; i++)
      {
         dayBC[i] = new JToggleButton(schedulepanel.getString(keys[i]).trim());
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
      int daysBitmap = schedule.GetDaysBitmap();
      for (int i = 0; i < dayBC.length; i++)
      {
         dayBC[i].setSelected((daysBitmap & (1 << i)) != 0);
      }
   }

   public void saveData()
   {
      schedule.SetType(3);
      int daysBitmap = 0;
      for (int i = 0; i < dayBC.length; i++)
      {
         if (dayBC[i].isSelected())
         {
            daysBitmap |= 1 << i;
         }
      }
      schedule.SetDaysBitmap(daysBitmap);
      super.saveData();
   }

   public void actionPerformed(ActionEvent e)
   {
      setModified();
   }
}
