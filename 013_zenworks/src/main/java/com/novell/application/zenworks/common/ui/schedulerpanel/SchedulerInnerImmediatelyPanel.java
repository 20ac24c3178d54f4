/*
 * Edits the repeat settings of a Schedule for the "run immediately" case: a checkbox turns
 * repeating on or off, and four spinners hold the repeat interval as days, hours, minutes and
 * seconds. Either constructor stores the schedule and one owner, an admin page or a dialog, then
 * builds the controls, which copies the schedule's current values into them. Checkbox and spinner
 * events only flag the owner as modified. Nothing reaches the schedule until the owner calls
 * saveData, which writes type 10, the repeat flag and the four interval parts back.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Use to make a panel that specifies that the event should happen immediately.
 */
public final class SchedulerInnerImmediatelyPanel extends JPanel
   implements ActionListener, IntegerSpinnerListener
{
   /**
    * Drives updateButtonStates: while it is unchecked, all four interval spinners are disabled.
    */
   private JCheckBox repeatCB;
   private IntegerSpinner daysSpinner;
   private IntegerSpinner hoursSpinner;
   private IntegerSpinner minutesSpinner;
   private IntegerSpinner secondsSpinner;
   /**
    * The constructors leave exactly one of adminPage and scheduleDlg non-null; the handlers test
    * adminPage first and fall back to scheduleDlg.
    */
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   private Schedule schedule = null;
   private Component frame;

   /**
    * Creates a SchedulerInnerImmediatelyPanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleAdminPage that contains the panel
    */
   public SchedulerInnerImmediatelyPanel(Schedule s, ScheduleAdminPage dlg)
   {
      super(new BorderLayout(0,15));

      schedule = s;
      adminPage = dlg;
      scheduleDlg = null;
      // getComponent is called on dlg here, so a null owner throws NullPointerException before any
      // controls are built.
      frame = dlg.getComponent();
      layoutControls();
   }

   /**
    * Creates a SchedulerInnerImmediatelyPanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleDialog that contains the panel
    */
   public SchedulerInnerImmediatelyPanel(Schedule s, ScheduleDialog dlg)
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
      repeatCB = new JCheckBox(schedulepanel.getString("LABEL_REPEAT_ACTION"));

      // Ranges are 0 to 365 days, 0 to 23 hours, and 0 to 59 minutes and seconds; the initial "0"
      // text is replaced by initPanel from the schedule.
      daysSpinner = new IntegerSpinner("0", 3, 0L, 365L);
      hoursSpinner = new IntegerSpinner("0", 3, 0L, 23L);
      minutesSpinner = new IntegerSpinner("0", 3, 0L, 59L);
      secondsSpinner = new IntegerSpinner("0", 3, 0L, 59L);

      JPanel realPanel = new JPanel(new BorderLayout(0,10));
      realPanel.add(repeatCB, BorderLayout.NORTH);

      JPanel lowRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

      JPanel daysPanel = new JPanel(new FlowLayout());
      daysPanel.add(daysSpinner);
      JLabel daysLabel = new JLabel();
      // Loc.setText receives the spinner's text component along with the localized label text,
      // pairing each label with its spinner.
      Loc.setText(daysLabel, daysSpinner.getTextComponent(),
                  schedulepanel.getString("LABEL_DAYS"));
      daysPanel.add(daysLabel);
      lowRightPanel.add(daysPanel);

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

      // Only the NORTH slot of this panel is used, so the controls keep their preferred height at
      // the top instead of stretching.
      add(realPanel, BorderLayout.NORTH);

      // set initial values
      initPanel();

      // Listeners are attached only after initPanel has set the values, so loading the schedule's
      // values cannot reach the handlers and mark the owner modified.
      repeatCB.addActionListener(this);
      daysSpinner.addIntegerSpinnerListener(this);
      hoursSpinner.addIntegerSpinnerListener(this);
      minutesSpinner.addIntegerSpinnerListener(this);
      secondsSpinner.addIntegerSpinnerListener(this);
   }

   /**
    * Initial state of the panel.
    */
   public void initPanel()
   {
      // Can be called again to discard edits and reload from the schedule; the checkbox is set
      // before updateButtonStates so that the enabled state matches it.
      daysSpinner.setIntValue(schedule.GetRepeatDays());
      hoursSpinner.setIntValue(schedule.GetRepeatHours());
      minutesSpinner.setIntValue(schedule.GetRepeatMinutes());
      secondsSpinner.setIntValue(schedule.GetRepeatSeconds());

      // Only a repeat count of exactly 1 checks the box; 0 or any other value leaves it unchecked,
      // and saveData will then write 0.
      if(schedule.GetRepeats() == 1)
         repeatCB.setSelected(true);
      else
         repeatCB.setSelected(false);

      updateButtonStates();
   }

   /**
    * Enables all four spinners when the checkbox is selected and disables them otherwise; their
    * values are kept either way.
    */
   private void updateButtonStates()
   {
      if(repeatCB.isSelected())
      {
         daysSpinner.setEnabled(true);
         hoursSpinner.setEnabled(true);
         minutesSpinner.setEnabled(true);
         secondsSpinner.setEnabled(true);
      }
      else
      {
         daysSpinner.setEnabled(false);
         hoursSpinner.setEnabled(false);
         minutesSpinner.setEnabled(false);
         secondsSpinner.setEnabled(false);
      }
   }

   public void saveData()
   {
      schedule.SetType(10);
      if (repeatCB.isSelected())
      {
         schedule.SetRepeats(1);
      }
      else
      {
         schedule.SetRepeats(0);
      }
      // The interval is stored even when repeating is off, so an unchecked box still preserves the
      // values shown in the disabled spinners.
      schedule.SetRepeatDays(daysSpinner.getIntValue());
      schedule.SetRepeatHours(hoursSpinner.getIntValue());
      schedule.SetRepeatMinutes(minutesSpinner.getIntValue());
      schedule.SetRepeatSeconds(secondsSpinner.getIntValue());
   }

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      // Toggling the checkbox both refreshes the spinner enablement and flags the owner as
      // modified.
      if(src == repeatCB)
      {
         updateButtonStates();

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

   public void integerSpinnerChanged(IntegerSpinnerEvent e)
   {
      Object src = e.getSource();
      // A change in any of the four spinners marks the owner modified; events from other sources
      // are ignored.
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
