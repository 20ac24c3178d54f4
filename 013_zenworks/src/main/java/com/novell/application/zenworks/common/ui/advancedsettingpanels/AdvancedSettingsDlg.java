/*
 * Shows a dialog with five tabs (completion, fault, impersonation, priority, time limit) that edit
 * the AdvancedSchedule given to the constructor. Each tab panel reports edits through
 * panelModified, which marks the dialog modified and enables OK. OK (button or Enter) copies every
 * panel's state back into the schedule, then notifies this dialog's own listeners through
 * dispatch, then disposes. Cancel, Escape and closing the window clear modified and dispose
 * without writing anything. Impersonation is the one setting whose stored value is 1-based while
 * its panel index is 0-based, so it is shifted on the way in and on the way out.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class AdvancedSettingsDlg extends NDialog
	implements PanelModifyListener, ActionListener, KeyListener
{

	/**
	 * OK starts disabled and is enabled only after a panel reports a change or setModified(true)
	 * is called; Enter also checks this state.
	 */
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private AdvancedScheduleCompletionPanel completionPane;
	private AdvancedScheduleFIPanel faultPane;
	private AdvancedScheduleFIPanel impersonationPane;
	private AdvancedSchedulePriorityPanel priorityPane;
	private AdvancedScheduleTimeLimitPanel timeLimitPane;

	/**
	 * Fault labels are built when the object is created. The schedule's fault value is used
	 * directly as an index into these items and is written back unshifted, so items and
	 * descriptions must stay in the same order.
	 */
	private String  faultLabel		  = advancedsettingpanels.getString("FAULT_LABEL_COMBOX");
	private String  faultChoiceItems[]	= {advancedsettingpanels.getString("FAULT_SCHED_DISABLE_ACTION"),advancedsettingpanels.getString("FAULT_SCHED_RETRY"),
											  advancedsettingpanels.getString("FAULT_SCHED_IGNORE")};
	private String  faultChoiceDescriptions[] = {advancedsettingpanels.getString("FAULT_SCHED_DISABLE_ACTION_DES"),advancedsettingpanels.getString("FAULT_SCHED_RETRY_DES"),
											  advancedsettingpanels.getString("FAULT_SCHED_IGNORE_DES")};

	private String  impersonationLabel			  = advancedsettingpanels.getString("IMPERSONATION_LABEL_COMBOX");
	/**
	 * Filled in layoutControls with either two or three entries, depending on the schedule's NT
	 * policy package flag.
	 */
	private String  impersonationChoiceItems[]	  ;
	private String  impersonationChoiceDescriptions[];

	private String  priorityLabel					  = advancedsettingpanels.getString("PRIORITY_LABEL_COMBOX");
	private String  priorityChoiceItems[]			  ;
	private String  priorityChoiceDescription = null;

	/**
	 * Set true by panelModified or setModified, and cleared on cancel and on window close; OK
	 * leaves it as it is.
	 */
	boolean modified;

	private AdvancedSchedule advancedSchedule;

	/**
	 * Listeners told by dispatch, only after OK has written the schedule; add and remove skip
	 * duplicates and absent entries.
	 */
	protected Vector listeners = null;

	private JTabbedPane mainPane = null;

	private Shell shell = null;

	/**
	 * The schedule must be non-null, because layoutControls reads all its settings at once to seed
	 * the panels.
	 */
	public AdvancedSettingsDlg(Shell shell, Component parent, String title, boolean modal, AdvancedSchedule advancedSchedule)
	{
		super(parent, title, modal);

		this.shell = shell;

		this.advancedSchedule = advancedSchedule;

		listeners = new Vector();

		layoutControls();
	}

	private void layoutControls()
	{
		JPanel buttonPanel = new JPanel();
		okButton = new JButton(advancedsettingpanels.getString("OK"));
		buttonPanel.add(okButton);
		cancelButton = new JButton(advancedsettingpanels.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		helpButton = new JButton(advancedsettingpanels.getString("HELP"));
		buttonPanel.add(helpButton);

		// 1.5 is to give some little extra space around the
		// buttons 
		int newDMWidth = (int)(buttonPanel.getMinimumSize().width * 1.5);
		// The holder is right-aligned and 1.5 times the buttons' minimum width; for example, a
		// minimum width of 200 gives a preferred width of 300.
		int newDMHeight = buttonPanel.getMinimumSize().height ;
		JPanel buttonPanelHolder = new JPanel(new FlowLayout(FlowLayout.RIGHT),true);
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth,newDMHeight));
		buttonPanelHolder.add(buttonPanel);

		completionPane = new AdvancedScheduleCompletionPanel(advancedSchedule.getCompletionSetting1(), advancedSchedule.getCompletionSetting2(), advancedSchedule.getCompletionSetting3());
		completionPane.addPanelModifyListener(this);

		faultPane = new AdvancedScheduleFIPanel(faultLabel, faultChoiceItems, faultChoiceDescriptions, advancedSchedule.getFaultSetting());
		faultPane.addPanelModifyListener(this);

		// The third choice is offered only for NT policy packages. Index i stands for stored value
		// i+1, so the entries follow WM_SCHED_IMPERSONATE_AS_USER (1), AS_SYSTEM (2) and
		// UNSECURE_SYSTEM (3).
		if(advancedSchedule.getForWinNTPolicyPackage()==true)
		{
			impersonationChoiceItems = new String[3];
			impersonationChoiceItems[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER");
			impersonationChoiceItems[1] = advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM");
			impersonationChoiceItems[2] =  advancedsettingpanels.getString("IMPERSONATION_SCHED_UNSECURE_SYSTEM");

			impersonationChoiceDescriptions = new String[3];
			impersonationChoiceDescriptions[0] =advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER_DES");
			impersonationChoiceDescriptions[1] =advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM_DES");
			impersonationChoiceDescriptions[2] =advancedsettingpanels.getString("IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES") ;
		}
		else
		{
			impersonationChoiceItems = new String[2];
			impersonationChoiceItems[0] = advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER");
			impersonationChoiceItems[1] =  advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM");
			
			impersonationChoiceDescriptions = new String[2];
			impersonationChoiceDescriptions[0] =advancedsettingpanels.getString("IMPERSONATION_SCHED_INTERACTIVE_USER_DES");
			impersonationChoiceDescriptions[1] =advancedsettingpanels.getString("IMPERSONATION_SCHED_SYSTEM_DES");
		}

		// impersonation radio box is a 0-based choice list, but the value of impersonation
		// is a 1-based value, we need to convert it.
		impersonationPane = new AdvancedScheduleFIPanel(impersonationLabel, impersonationChoiceItems, impersonationChoiceDescriptions, (advancedSchedule.getImpersonationSetting() -1));
		impersonationPane.addPanelModifyListener(this);

		priorityChoiceDescription = advancedsettingpanels.getString("PRIORITY_SCHED_DES");
		// The priority setting is passed as the index and read back from getSelectedChoice without
		// the shift used for impersonation.
		priorityChoiceItems = new String[3];
		priorityChoiceItems[0]   = advancedsettingpanels.getString("PRIORITY_SCHED_ABOVE_NORMAL");
		priorityChoiceItems[1]   = advancedsettingpanels.getString("PRIORITY_SCHED_NORMAL");
		priorityChoiceItems[2]   = advancedsettingpanels.getString("PRIORITY_SCHED_BELOW_NORMAL");
		priorityPane = new AdvancedSchedulePriorityPanel(priorityLabel, priorityChoiceItems, priorityChoiceDescription, advancedSchedule.getPrioritySetting());
		priorityPane.addPanelModifyListener(this);

		timeLimitPane = new AdvancedScheduleTimeLimitPanel(advancedSchedule.getTimeLimitSetting1(), advancedSchedule.getTimeLimitSetting2());
		timeLimitPane.addPanelModifyListener(this);

		getContentPane().setLayout(new BorderLayout(5, 5));

		// helpPressed tells the tabs apart by the panel object, so adding a tab also needs a
		// matching branch there.
		mainPane = new JTabbedPane();
		mainPane.addTab(advancedsettingpanels.getString("COMPLETION_PANE_TITLE"), completionPane);
		mainPane.addTab(advancedsettingpanels.getString("FAULT_PANE_TITLE"), faultPane);
		mainPane.addTab(advancedsettingpanels.getString("IMPERSONATION_PANE_TITLE"), impersonationPane);
		mainPane.addTab(advancedsettingpanels.getString("PRIORITY_PANE_TITLE"), priorityPane);
		mainPane.addTab(advancedsettingpanels.getString("TIME_LIMIT_PANE_TITLE"), timeLimitPane);
		getContentPane().add(mainPane, BorderLayout.CENTER);
		getContentPane().add(buttonPanelHolder, BorderLayout.SOUTH);

		pack();

		// The dialog starts clean with OK disabled at this point; only a later panelModified or
		// setModified turns OK on.
		modified	= false;
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		addKeyListener(this);

		// Closing the window counts as Cancel: the schedule is not updated and no listener is
		// notified.
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				modified = false;
				dispose();
			}
		};
		addWindowListener(wa);
		okButton.setEnabled(false);
		cancelButton.setEnabled(true);
		helpButton.setEnabled(true);
	}

	/**
	 * Only ever enables OK. The only way to disable it again is setModified(false).
	 */
	private void updateButtonStates()
	{
		if (!okButton.isEnabled())
		{
			okButton.setEnabled(true);
		}
	}

	/**
	 * The schedule is written before dispatch, so listeners see the new values; dispose comes
	 * last.
	 */
	private void okPressed()
	{
		updateAdvancedSchedule();
		dispatch();
		dispose();
	}

	private void cancelPressed()
	{
		modified = false;
		dispose();
	}

	/**
	 * The selected tab picks the help context. If no tab is selected, or the tab matches none of
	 * the five, nothing happens.
	 */
	private void helpPressed()
	{
		Component component = mainPane.getSelectedComponent();
		if (component != null)
		{
			if(component.equals(completionPane))
			{
				shell.launchHelp( "novellzfdmgmt", "IDH_polpack_polsched_advcompletion", this); // Help context id
			}
			else if(component.equals(faultPane))
			{
				shell.launchHelp( "novellzfdmgmt", "IDH_polpack_polsched_advfault", this); // Help context id
			}
			else if(component.equals(impersonationPane))
			{
				shell.launchHelp( "novellzfdmgmt", "IDH_polpack_polsched_advimpersonation", this); // Help context id
			}
			else if(component.equals(priorityPane))
			{
				shell.launchHelp( "novellzfdmgmt", "IDH_polpack_polsched_advpriority", this); // Help context id
			}
			else if(component.equals(timeLimitPane))
			{
				shell.launchHelp( "novellzfdmgmt", "IDH_polpack_polsched_advtimelimit", this); // Help context id
			}
		}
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
		else if (e.getSource() == helpButton)
		{
			helpPressed();
		}
	}

	/**
	 * Enter does nothing while OK is disabled. Escape and F1 always act, just like the Cancel and
	 * Help buttons.
	 */
	public void keyPressed(KeyEvent e)
	{
		int code = e.getKeyCode();
		if (code == KeyEvent.VK_ENTER)
		{
			if (okButton.isEnabled() == true)
			{
				okPressed();
			}
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			cancelPressed();
		}
		else if (code == KeyEvent.VK_F1)
		{
			helpPressed();
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Only events from this dialog's own five panels count; events from any other source are
	 * ignored.
	 */
	public void panelModified(PanelModifyEvent e)
	{
		if((e.getSource()== completionPane)||(e.getSource() == faultPane) || (e.getSource() == impersonationPane) || (e.getSource() == priorityPane) || (e.getSource() == timeLimitPane))
		{
			modified = true;
			updateButtonStates();
		}
	}

	/**
	 * Copies every tab into the schedule, whether or not that tab was changed. Impersonation gets
	 * one added: choosing the second entry (index 1) stores 2.
	 */
	private void updateAdvancedSchedule()
	{
		advancedSchedule.setCompletionSettings(completionPane.isDisableTheActionAfterCompletion(), completionPane.isRebootAfterCompletion(), completionPane.isPromptTheUserBeforeReboot());
		advancedSchedule.setFaultSettings(faultPane.getSelectedChoice());

		// impersonation is 1-based but the RadioBox(its UI representation) is 0-based
		advancedSchedule.setImpersonationSettings(impersonationPane.getSelectedChoice()+1);

		advancedSchedule.setPrioritySettings(priorityPane.getSelectedChoice());
		advancedSchedule.setTimeLimitSettings(timeLimitPane.isTerminateAction(), timeLimitPane.getMinutes());
	}

	/**
	 * Reads the schedule, not the panels, so it shows the values from the last OK or the
	 * constructor, not unsaved edits.
	 */
	public String toString()
	{
		String returnString = "";

		returnString += "COMPLETION -- " + advancedSchedule.getCompletionSetting1() + "\n";
		returnString += "              " + advancedSchedule.getCompletionSetting2() + "\n";
		returnString += "              " + advancedSchedule.getCompletionSetting3() + "\n";
 		returnString += "FAULT      -- " + advancedSchedule.getFaultSetting() + "\n";
		returnString += "IMPERSONATION " + advancedSchedule.getImpersonationSetting() + "\n";
		returnString += "PRIORITY   -- " + advancedSchedule.getPrioritySetting() + "\n";
		returnString += "TIMELIMIT   - " + advancedSchedule.getTimeLimitSetting1() + "\n";
		returnString += "              " + advancedSchedule.getTimeLimitSetting2() + "\n";

		return returnString;
	}

	public AdvancedSchedule getAdvancedSchedule()
	{
		return advancedSchedule;
	}

	/**
	 * Replaces only the reference. The panels keep the values they were built from, and the next
	 * OK writes them into the new object.
	 */
	public void setAdvancedSchedule(AdvancedSchedule newOne)
	{
		advancedSchedule = newOne;
	}

	public boolean isModified() 
	{
		return modified;
	}

	/**
	 * Also makes OK's enabled state match the flag, so false disables it and true enables it.
	 */
	public void setModified(boolean modified) 
	{
		this.modified = modified;
		okButton.setEnabled(modified);
	}

	public void addPanelModifyListener(PanelModifyListener l) 
	{
		if (listeners.contains(l) == false) 
		{
			listeners.addElement(l);
		}
	}

	public void removePanelModifyListener(PanelModifyListener l) 
	{
		if (listeners.contains(l) == true) 
		{
			listeners.removeElement(l);
		}
	}

	/**
	 * The event's source is this dialog. Listeners run in the order they were added, on the
	 * calling thread.
	 */
	public void dispatch() 
	{
		PanelModifyEvent e = new PanelModifyEvent(this);

		for (int i = 0; i < listeners.size(); ++i) 
		{
			((PanelModifyListener)listeners.elementAt(i)).panelModified(e);
		}
	}

}
