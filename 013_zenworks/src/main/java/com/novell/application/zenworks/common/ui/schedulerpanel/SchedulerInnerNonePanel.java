package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * Use to make a panel that specifies that the event should never happen
 */
public final class SchedulerInnerNonePanel extends JPanel {
   private Schedule schedule = null;
   private ScheduleAdminPage adminPage = null;
   private ScheduleDialog scheduleDlg = null;
   private Component frame;

   /**
    * Creates a SchedulerInnerNonePanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleAdminPage that contains the panel
    */
   public SchedulerInnerNonePanel(Schedule s, ScheduleAdminPage dlg) {
		super(new BorderLayout(0,15));

		schedule = s;
		adminPage = dlg;
		scheduleDlg = null;
		// getComponent is called on dlg here, so a null owner fails at construction.
		frame = dlg.getComponent();
		layoutControls();
	}

    /**
    * Creates a SchedulerInnerNonePanel
    *
    * @param s Schedule to use with the panel
    * @param dlg ScheduleDialog that contains the panel
    */
	public SchedulerInnerNonePanel(Schedule s, ScheduleDialog dlg) {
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
	private void layoutControls() {

	}

	/**
	 * Saves the schedule type
	 */
	public void saveData() {
		// Only the type changes. The repeat, delay and time fields already on the schedule are
		// left as they were.
		schedule.SetType(0);
	}

	/**
	 * Initial state of the panel.
	 */
	public void initPanel() {
	}

	private void fixFocus() {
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
