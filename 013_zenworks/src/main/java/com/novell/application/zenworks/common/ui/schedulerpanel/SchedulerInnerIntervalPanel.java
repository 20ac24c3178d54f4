/*
 * Edits a recurring interval for a Schedule using four spinners for days, hours, minutes and
 * seconds. Either constructor stores the schedule and one owner, an admin page or a dialog, then
 * builds the controls and loads the schedule's repeat values into them. Spinner changes only flag
 * the owner as modified. saveData, called by the owner, writes type 9, the four interval parts and
 * a repeat flag of 1. There is no control for turning repeating off: saving from this panel always
 * sets the repeat flag.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Use to make a panel that specifies a recurring interval.
 */
public final class SchedulerInnerIntervalPanel extends JPanel
   implements IntegerSpinnerListener
{
   private IntegerSpinner daysSpinner;
   private IntegerSpinner hoursSpinner;
   private IntegerSpinner minutesSpinner;
   private IntegerSpinner secondsSpinner;
   /**
    * The constructors set exactly one of adminPage and scheduleDlg; integerSpinnerChanged notifies
    * adminPage if present, otherwise scheduleDlg.
    */
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   private Schedule schedule = null;
   private Component frame;

   /**
    * Creates a SchedulerInnerIntervalPanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleAdminPage that contains the panel
    */
   public SchedulerInnerIntervalPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(new BorderLayout(0,15));

      schedule = s;
      adminPage = dlg;
      scheduleDlg = null;
      // Calling getComponent on dlg means a null owner fails here with NullPointerException.
      frame = dlg.getComponent();
      layoutControls();
   }

   /**
    * Creates a SchedulerInnerIntervalPanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleDialog that contains the panel
    */
   public SchedulerInnerIntervalPanel(Schedule s, ScheduleDialog dlg)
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
      // The day spinner shows "1" while the others show "0", but initPanel replaces every value
      // from the schedule straight away. Ranges are 0 to 364 days, 0 to 23 hours, and 0 to 59
      // minutes and seconds.
      daysSpinner = new IntegerSpinner("1", 3, 0L, 364L);
      hoursSpinner = new IntegerSpinner("0", 3, 0L, 23L);
      minutesSpinner = new IntegerSpinner("0", 3, 0L, 59L);
      secondsSpinner = new IntegerSpinner("0", 3, 0L, 59L);

      JPanel realPanel = new JPanel(new BorderLayout(0,10));
      // A plain label heads the controls because repeating cannot be switched off in this panel.
      realPanel.add(new JLabel(schedulepanel.getString("LABEL_REPEAT_ACTION")),
                    BorderLayout.NORTH);

      JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

      JPanel dayPanel = new JPanel(new FlowLayout());
      dayPanel.add(daysSpinner);
      JLabel daysLabel = new JLabel();
      // Each label is set through Loc.setText together with its spinner's text component.
      Loc.setText(daysLabel, daysSpinner.getTextComponent(),
                  schedulepanel.getString("LABEL_DAYS"));
      dayPanel.add(daysLabel);
      lowRightPanel.add(dayPanel);

      JPanel hourPanel = new JPanel(new FlowLayout());
      hourPanel.add(hoursSpinner);
      JLabel hoursLabel = new JLabel();
      Loc.setText(hoursLabel, hoursSpinner.getTextComponent(),
                  schedulepanel.getString("LABEL_HOURS"));
      hourPanel.add(hoursLabel);
      lowRightPanel.add(hourPanel);

      JPanel minutePanel = new JPanel(new FlowLayout());
      minutePanel.add(minutesSpinner);
      JLabel minutesLabel = new JLabel();
      Loc.setText(minutesLabel, minutesSpinner.getTextComponent(),
                  schedulepanel.getString("LABEL_MINUTES"));
      minutePanel.add(minutesLabel);
      lowRightPanel.add(minutePanel);

      JPanel secondPanel = new JPanel(new FlowLayout());
      secondPanel.add(secondsSpinner);
      JLabel secondsLabel = new JLabel();
      Loc.setText(secondsLabel, secondsSpinner.getTextComponent(),
                  schedulepanel.getString("LABEL_SECONDS"));
      secondPanel.add(secondsLabel);
      lowRightPanel.add(secondPanel);

      realPanel.add(lowRightPanel, BorderLayout.CENTER);

      add(realPanel, BorderLayout.NORTH);

      // set initial values
      initPanel();

      // Registering after initPanel keeps the initial loading of values from marking the owner
      // modified.
      daysSpinner.addIntegerSpinnerListener(this);
      hoursSpinner.addIntegerSpinnerListener(this);
      minutesSpinner.addIntegerSpinnerListener(this);
      secondsSpinner.addIntegerSpinnerListener(this);
   }

   /**
    * Stores the interval settings in the schedule.
    */
   public void saveData()
   {
      // Repeats is set to 1 on every save, whatever the schedule held before. The parts are stored
      // as separate fields, not combined into one count; for example, 1 day and 2 hours stays days
      // 1, hours 2.
      schedule.SetType(9);
      schedule.SetRepeatDays(daysSpinner.getIntValue());
      schedule.SetRepeatHours(hoursSpinner.getIntValue());
      schedule.SetRepeatMinutes(minutesSpinner.getIntValue());
      schedule.SetRepeatSeconds(secondsSpinner.getIntValue());
      schedule.SetRepeats(1);
   }

   /**
    * Initial state of the panel.
    */
   public void initPanel()
   {
      // Copies the four stored parts unchanged; unlike saveData, it neither reads nor shows the
      // repeat flag.
      daysSpinner.setIntValue(schedule.GetRepeatDays());
      hoursSpinner.setIntValue(schedule.GetRepeatHours());
      minutesSpinner.setIntValue(schedule.GetRepeatMinutes());
      secondsSpinner.setIntValue(schedule.GetRepeatSeconds());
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

   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      Object src = e.getSource();
      // Only this panel's own spinners count; any change among them sets the owner's modified
      // flag, and nothing is written to the schedule until saveData.
      if( (src == daysSpinner)
        || (src == hoursSpinner)
        || (src == minutesSpinner)
        || (src == secondsSpinner) )  {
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
}
