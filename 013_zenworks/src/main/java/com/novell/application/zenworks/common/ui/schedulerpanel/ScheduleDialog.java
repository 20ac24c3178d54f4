package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import java.util.Vector;

/**
 * Dialog that edits a Schedule with a SchedulerPanel. OK writes the panel into the schedule;
 * getModified then tells whether anything was changed. Cancel leaves the schedule as it was.
 */
public class ScheduleDialog extends NDialog
	implements ActionListener, PanelModifyListener
{
	private JButton okButton;
	private JButton cancelButton;
	private SchedulerPanel schedulerPanel;
	/**
	 * The new-format editor, for server and handheld schedules; its schedule and advanced
	 * settings come in and go back in scheduleVector (elements 0 and 1).
	 */
	private com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel serverSchedulerPanel;
	private Vector scheduleVector;

	boolean modified;

	/**
	 * @param parent component the dialog is modal on
	 * @param scheduleTypes the schedule types offered, in combo order
	 * @param advancedSchedule advanced settings, or null for none
	 */
	public ScheduleDialog(Component parent, Shell shell, String title, boolean modal, Schedule schedule,
						  String[] scheduleTypes, EventTypePackage eventPackage,
						  String packageScheduleString, AdvancedSchedule advancedSchedule)
	{
		super(parent, title, modal);

		if (advancedSchedule != null)
		{
			schedulerPanel = new SchedulerPanel(shell, schedule, this, scheduleTypes, advancedSchedule,
												eventPackage, packageScheduleString);
		}
		else
		{
			schedulerPanel = new SchedulerPanel(shell, schedule, this, scheduleTypes, eventPackage,
												packageScheduleString);
		}
		layoutControls();
	}

	/**
	 * Edits a new-format schedule: scheduleVector holds the schedule and its advanced settings
	 * (or null); OK puts the edited schedule back at element 0.
	 */
	public ScheduleDialog(Component parent, Shell shell, String title, boolean modal, Vector scheduleVector,
						  int[] scheduleTypes,
						  com.novell.application.zenworks.services.scheduler.ui.EventTypePackage eventPackage,
						  String packageScheduleString, Frame frame)
	{
		this(parent, shell, title, modal, scheduleVector, scheduleTypes, 0, eventPackage, packageScheduleString, frame);
	}

	public ScheduleDialog(Component parent, Shell shell, String title, boolean modal, Vector scheduleVector,
						  int[] scheduleTypes, int flags,
						  com.novell.application.zenworks.services.scheduler.ui.EventTypePackage eventPackage,
						  String packageScheduleString, Frame frame)
	{
		super(parent, title, modal);

		this.scheduleVector = scheduleVector;
		serverSchedulerPanel = new com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel(frame,
			(com.novell.application.zenworks.services.scheduler.schedule.Schedule)scheduleVector.elementAt(0),
			(com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettings)scheduleVector.elementAt(1),
			scheduleTypes, flags, eventPackage, packageScheduleString);
		layoutControls();
		serverSchedulerPanel.addPanelModifyListener(this);
	}

	public void panelModified(PanelModifyEvent e)
	{
		modified = true;
	}

	private void layoutControls()
	{
		okButton = new JButton(schedulepanel.getString("OK"));
		cancelButton = new JButton(schedulepanel.getString("CANCEL"));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		getContentPane().setLayout(new BorderLayout(5, 5));
		if (schedulerPanel != null)
			getContentPane().add(schedulerPanel, BorderLayout.CENTER);
		else
			getContentPane().add(serverSchedulerPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();

		// The panels report changes only from here on, so loading is not a change.
		modified = false;
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	/**
	 * Returns the component the schedule panels are modal on: this dialog.
	 */
	public Component getComponent()
	{
		return this;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	/**
	 * True when the user changed the schedule and closed the dialog with OK.
	 */
	public boolean getModified()
	{
		return modified;
	}

	private void okPressed()
	{
		if (schedulerPanel != null)
			schedulerPanel.saveData();
		else
		{
			if (!serverSchedulerPanel.canSave())
				return;
			scheduleVector.setElementAt(serverSchedulerPanel.getSchedule(), 0);
		}
		dispose();
	}

	private void cancelPressed()
	{
		modified = false;
		dispose();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
		{
			okPressed();
		}
		else if (e.getSource() == cancelButton)
		{
			cancelPressed();
		}
	}
}
