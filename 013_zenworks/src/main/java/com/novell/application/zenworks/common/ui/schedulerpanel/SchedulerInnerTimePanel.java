package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Use to make a panel that specifies that the event should happen at
 * a specific time.
 */
public final class SchedulerInnerTimePanel extends JPanel
   implements TimeControlListener
{
   private NDateTimeControl timeTC;
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   private Schedule schedule = null;
   private Component frame;

   /**
    * Creates a SchedulerInnerTimePanel
    * 
    * @param s Schedule to use with the panel
    * @param dlg ScheduleAdminPage that contains the panel
    */
   public SchedulerInnerTimePanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(new BorderLayout(0,15));

      schedule = s;
      adminPage = dlg;
      scheduleDlg = null;
      frame = dlg.getComponent();
      // frame must be set before layoutControls, because the time control is built with it; both
      // constructors assign it first.
      layoutControls();
   }

   /**
    * Creates a SchedulerInnerTimePanel
    * 
    * @param s Schedule to use with the panel
    * @param dlg ScheduleDialog that contains the panel
    */
   public SchedulerInnerTimePanel(Schedule s, ScheduleDialog dlg)
   {
      super(new BorderLayout(0,15));

      frame = dlg.getComponent();
      schedule = s;
      adminPage = null;
      scheduleDlg = dlg;
      layoutControls();
   }

   /**
    * Layout the controls making up the panel.
    */
   private void layoutControls()
   {
      timeTC = new NDateTimeControl(frame);

      JPanel realPanel = new JPanel(new BorderLayout(0,10));
      realPanel.add(
         new JLabel(schedulepanel.getString("LABEL_SELECT_A_TIME_TO_RUN")),
         BorderLayout.NORTH);

      realPanel.add(timeTC, BorderLayout.CENTER);

      add(realPanel, BorderLayout.NORTH);

      // set initial values
      initPanel();

      // The listener is added after initPanel, so loading the stored time is not treated as a user
      // change.
      timeTC.addTimeControlListener(this);
   }

   /**
    * Initial state of the panel.
    */
   public void initPanel()
   {
      // A stored time of zero or less leaves the control's date untouched; a positive value is
      // read as milliseconds since the epoch.
      if(schedule.GetDoTime() <= 0L)
      {
         System.currentTimeMillis();
      }
      else
      {
         Date time = new Date(schedule.GetDoTime());
         timeTC.setDate(time);
      }
      timeTC.reset();
   }

   public void saveData()
   {
      // Saving always sets type 8 and takes the time from the control.
      schedule.SetType(8);
      schedule.SetDoTime(timeTC.getDate());
   }

   public void timeControlChanged(TimeControlEvent e)
   {
      Object src = e.getSource();
      if (src == timeTC)
      {
         // Focus moves to the owner on every change event, even when nothing was modified.
         fixFocus();
         // The owner is flagged only when the control reports an actual modification.
         if (timeTC.isModified())
         {
            if (adminPage != null)
            {
               adminPage.setModified(true);
            }
            else if (scheduleDlg != null)
            {
               scheduleDlg.setModified(true);
            }
            timeTC.setModified(false);
         }
      }
   }

   private void fixFocus()
   {
      // Moves focus back to the owning page or dialog.
      if (adminPage != null)
      {
         adminPage.getComponent().requestFocus();
      }
      else if (scheduleDlg != null)
      {
         scheduleDlg.getComponent().requestFocus();
      }
   }
}
