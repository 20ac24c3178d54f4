/*
 * Edits a one-off delay for a Schedule, shown as days, hours, minutes and seconds but stored as a
 * single number of seconds. initPanel splits the schedule's delay into the four spinners, and
 * saveData recombines them and writes type 2 plus the delay. Either constructor records the
 * schedule and one owner, an admin page or a dialog, and then builds the controls. Spinner changes
 * only flag that owner as modified until the owner calls saveData.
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
 * Use to make a panel that specifies that the event should happen after
 * a relative delay.
 */
public final class SchedulerInnerRelativePanel extends JPanel
   implements IntegerSpinnerListener
{
   private IntegerSpinner daysSpinner;
   private IntegerSpinner hoursSpinner;
   private IntegerSpinner minutesSpinner;
   private IntegerSpinner secondsSpinner;
   /**
    * Only one of adminPage and scheduleDlg is non-null; the spinner handler checks adminPage
    * first.
    */
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   private Schedule schedule = null;
   private Component frame;

   /**
    * Creates a SchedulerInnerRelativePanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleAdminPage that contains the panel
    */
   public SchedulerInnerRelativePanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(new BorderLayout(0,15));

      schedule = s;
      adminPage = dlg;
      scheduleDlg = null;
      // getComponent is called on dlg immediately, so passing a null owner throws
      // NullPointerException.
      frame = dlg.getComponent();
      layoutControls();
   }

   /**
    * Creates a SchedulerInnerRelativePanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleDialog that contains the panel
    */
   public SchedulerInnerRelativePanel(Schedule s, ScheduleDialog dlg)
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
      // The ranges of 0 to 364 days, 0 to 23 hours, and 0 to 59 minutes and seconds keep each part
      // below the next unit, so a saved total splits back into the same four values. The largest
      // total, 364 days 23:59:59, is 31,535,999 seconds, well inside int range.
      daysSpinner = new IntegerSpinner("0", 3, 0L, 364L);
      hoursSpinner = new IntegerSpinner("0", 3, 0L, 23L);
      minutesSpinner = new IntegerSpinner("0", 3, 0L, 59L);
      secondsSpinner = new IntegerSpinner("0", 3, 0L, 59L);

      JPanel realPanel = new JPanel(new BorderLayout(0,10));
      realPanel.add(new JLabel(
         schedulepanel.getString("LABEL_RELATIVE_TIME_TO_RUN")),
                    BorderLayout.NORTH);

      JPanel lowRightPanel =
         new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

      JPanel dayPanel = new JPanel(new FlowLayout());
      dayPanel.add(daysSpinner);
      JLabel daysLabel = new JLabel();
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

      // Listeners come after initPanel, so loading the stored delay does not flag the owner as
      // modified.
      daysSpinner.addIntegerSpinnerListener(this);
      hoursSpinner.addIntegerSpinnerListener(this);
      minutesSpinner.addIntegerSpinnerListener(this);
      secondsSpinner.addIntegerSpinnerListener(this);
   }

   public void saveData()
   {
      // Writes type code 2 and replaces only the delay; the schedule's repeat fields are left
      // untouched.
      schedule.SetType(2);
      int delay = 0;
      int days = daysSpinner.getIntValue();
      int hours = hoursSpinner.getIntValue();
      int minutes = minutesSpinner.getIntValue();
      int seconds = secondsSpinner.getIntValue();
      // Converts the parts to seconds; for example, 1 day, 1 hour, 1 minute and 1 second gives
      // 86400 + 3600 + 60 + 1 = 90061.
      delay = days*86400+hours*60*60+
              minutes*60+seconds;
      schedule.SetDelay(delay);
   }

   /**
    * Initial state of the panel.
    */
   public void initPanel()
   {
      int delay = 0;
      int days = 0;
      int hours = 0;
      int minutes = 0;
      int seconds = 0;
      int holdValue = 0;
      // GetDelay's value is used as is; a stored delay of 0 shows all four spinners at zero.
      delay = schedule.GetDelay() ;
      // Splits seconds back into parts by successive division and remainder: 90061 gives 1 day
      // with remainder 3661, then 1 hour with remainder 61, then 1 minute and 1 second. Days take
      // every whole day of the delay, with no upper limit applied here.
      days = delay/86400;
      holdValue = delay%86400;
      hours = holdValue/3600;
      holdValue = holdValue%3600;
      minutes = holdValue/60;
      holdValue = holdValue%60;
      seconds = holdValue;
      daysSpinner.setIntValue(days);
      hoursSpinner.setIntValue(hours);
      minutesSpinner.setIntValue(minutes);
      secondsSpinner.setIntValue(seconds);
   }

   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      Object src = e.getSource();
      // A change in any of the four spinners sets the owner's modified flag; the delay itself is
      // only recomputed in saveData.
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
