package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Panel that displays the package schedule as wrapped text.
 */
public final class SchedulerInnerPackageSchedulePanel extends JPanel
{
   private NWrapLabel packageScheduleLabel;

   /**
    * Creates a SchedulerInnerPackageSchedulePanel
    *
    * @param e String containing the timing string to display
    */
   public SchedulerInnerPackageSchedulePanel(String e)
   {
      super(new BorderLayout(0,15));

      layoutControls(e);
   }

   /**
    * Layout the controls making up the panel.
    *
    * @param s String containing the string to display
    */
   private void layoutControls(String s)
   {
      // A null timing string is shown as an empty label instead of being passed to NWrapLabel.
      if (s == null)
      {
			packageScheduleLabel = new NWrapLabel("",true);
		}
		else
		{
			packageScheduleLabel = new NWrapLabel(s, true);
		}

      this.add(packageScheduleLabel, BorderLayout.NORTH);
   }

   public void updateString(String s)
   {
      // Text goes straight to the label; only the constructor replaces null with an empty string.
      packageScheduleLabel.setText(s);
   }
}
