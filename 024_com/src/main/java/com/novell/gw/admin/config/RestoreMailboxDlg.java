/*
 * Builds a dialog that sends either a timestamp task or a restore task for the selected object
 * through the directory context, then reports the returned status in a message box. The
 * constructor looks up the restore area and builds a Yes/No/Help button row and a two-tab pane. It
 * then selects a tab and disables the other according to whether the context is a user or a post
 * office. The Yes button's enabled state is shared by the constructor, the tab listener and
 * enableYesButton. doYes reads the selected tab, the radio buttons and the time control to decide
 * which task to send.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.naming.CommunicationException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RestoreMailboxDlg
{
	/**
	 * Caps button width at 80 pixels and uses the shared field height from RB, so all three
	 * buttons size alike.
	 */
	private static final Dimension BUTTON_SIZE = new Dimension(80, RB.FLD_HT);
	/**
	 * A fixed label width of 140 keeps the values in setHorizontalPair rows lined up in one
	 * column.
	 */
	private static final Dimension LABEL_SIZE = new Dimension(140, RB.FLD_HT);
	/**
	 * Tab indexes follow the order the tabs are added in the constructor, backup first and restore
	 * second; reordering the addTab calls requires changing these.
	 */
	private static final int BACKUP_TAB = 0;
	private static final int RESTORE_TAB = 1;

	private GwDirContext	gctx		= null;
	private GWDialog	dlg		= null;
	private Dho		dho		= null;
	private String		title		= null;
	private String		area		= null;
	private JTabbedPane	tabbedPane	= null;
	private JButton yesBtn				= null;
	/**
	 * Only limits the Yes button while the restore tab is selected; it is cleared in the
	 * constructor when the restore area name is null or empty.
	 */
	private boolean		yesBtnEnable	= true;
	private JRadioButton	backupRB	= null;
	/**
	 * Created in getBackupPanel and read by doYes for the timestamp it sends.
	 */
	private NDateTimeControl	timeCtrl;

	public RestoreMailboxDlg(Frame wndFrame, GwAssocContext context)
	{
		gctx = GWServiceSnapin.getInitialContext();
		dho = context.getDho();

		// define attributes for the dialog
		title = Resource2.getString("sRestoreMailboxTitle");
		// Must be resolved before yesBtnEnable is decided and before getRestorePanel displays it.
		area = gctx.getRestoreAreaName(dho.getDomain(), dho.getHost(), dho.getObject());
		
		// Created before the tabs are built because getBackupPanel passes dlg to the time control.
		dlg = new GWDialog(wndFrame, title, true);

		// create button panel
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8,0));
		btnPanel.setBorder(new EmptyBorder(10,0,0,0));
		yesBtn = Resource2.getButton("YesKey");
		NConeFactory.novellJButton(yesBtn, Loc.removeHotChar(Resource2.getString("YesKey")), "");
		yesBtn.setMaximumSize(BUTTON_SIZE);
		ActionListener btnListener = new ActionListener ()
		{
			public void actionPerformed(ActionEvent e)
			{
				doYes();
			}
		};
		yesBtn.addActionListener(btnListener);
		btnPanel.add(yesBtn);

		// A null or empty area name disables Yes whenever the restore tab is selected; the backup
		// tab ignores this flag.
		if ((area == null) || (area.equals("")))
		{
			yesBtnEnable = false;
		}

		JButton noBtn = Resource2.getButton("NoKey");
		NConeFactory.novellJButton(noBtn, Loc.removeHotChar(Resource2.getString("NoKey")), "");
		noBtn.setMaximumSize(BUTTON_SIZE);
		btnListener = new ActionListener ()
		{
			public void actionPerformed(ActionEvent e)
			{
				doNo();
			}
		};
		noBtn.addActionListener(btnListener); 
		btnPanel.add(noBtn);
		
		JButton helpBtn = Resource2.getButton("HelpKey");
		NConeFactory.novellJButton(helpBtn, Loc.removeHotChar(Resource2.getString("HelpKey")), "");
		helpBtn.setMaximumSize(BUTTON_SIZE);
		btnListener = new ActionListener ()
		{
			public void actionPerformed(ActionEvent e)
			{
				doHelp();
			}
		};
		helpBtn.addActionListener(btnListener); 
		btnPanel.add(helpBtn);
		
		// create tabbed pane
		JPanel p = new JPanel(new GridLayout(1,1), true);
		tabbedPane = new JTabbedPane();
		
		tabbedPane.addTab(Loc.removeHotChar(Resource2.getString("sBackup")), getBackupPanel());
		tabbedPane.addTab(Loc.removeHotChar(Resource2.getString("sRestore")), getRestorePanel());
		// Added before the selection below, so that moving to the restore tab also fires this
		// listener.
		tabbedPane.addChangeListener(new TabListener());
		
		GwDirContext dirContext = context.getGwDirContext();
		
		
		// User objects get only the restore tab and post office objects only the backup tab. The
		// explicit enableYesButton call matters for the backup case: index 0 is already selected,
		// so no change event fires. Any other context leaves both tabs enabled, backup selected
		// and Yes enabled.
		if (dirContext instanceof UserDirContext) {
			tabbedPane.setSelectedIndex(RESTORE_TAB);
			enableYesButton(RESTORE_TAB);
			tabbedPane.setEnabledAt(BACKUP_TAB, false);
		} else if ((Object) dirContext instanceof PostOfficeDirContext) {
			tabbedPane.setSelectedIndex(BACKUP_TAB);
			enableYesButton(BACKUP_TAB);
			tabbedPane.setEnabledAt(RESTORE_TAB, false);
		}
		
		p.add(tabbedPane);
		// create main panel that will be placed in the dialog box
		JPanel mainPanel = new JPanel(new BorderLayout(0,0), true);
		mainPanel.setBorder(new EmptyBorder(4,4,8,4));
		mainPanel.add("Center", p);
		mainPanel.add("South", btnPanel);
		dlg.add(mainPanel);
		
		// show dialog
		dlg.pack();
		dlg.show();
	}
	
	/**
	 * Shows the object, the restore area name and the restore path as label/value rows, with the
	 * wrapped restore message underneath.
	 */
	private JPanel getRestorePanel()
	{
		JPanel p = new JPanel(new BorderLayout());
		p.setBorder(new EmptyBorder(0,4,3,3));
		JPanel bodyPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		bodyPanel.add(setHorizontalPair(new JLabel(Resource2.getString("sObject")),new JLabel(dho.toString())));
		bodyPanel.add(setHorizontalPair(new JLabel(Resource2.getString("sRestoreArea")),new JLabel(area)));
		String path = gctx.getRestoreAreaPath(0, dho.getDomain(), dho.getHost(), dho.getObject());
		bodyPanel.add(setHorizontalPair(new JLabel(Resource2.getString("sPath")),new JLabel(path)));
		p.add("Center", bodyPanel);
		p.add("South", new NWrapLabel(Resource2.getString("sRestoreMessage")));
		
		return(p);
	}
	
	private JPanel getBackupPanel()
	{
		JPanel p = new JPanel();
		p.setBorder(new EmptyBorder(10,10,10,10));
		p.setLayout(new VerticalFlowLayout( true, 5 ));
		
		// The factory receives the backup message joined to the hotkey-free tab word; Loc.setText
		// then sets the displayed label from the raw resource string.
		backupRB = NConeFactory.novellJRadioButton(new JRadioButton(), Resource2.getString("sBackupMessage") + Loc.removeHotChar(Resource2.getString("sBackup")), "This is a radio button");
		Loc.setText(backupRB, Resource2.getString("sBackup"));
		JRadioButton restoreRB = NConeFactory.novellJRadioButton(new JRadioButton(), Resource2.getString("sBackupMessage") + Loc.removeHotChar(Resource2.getString("sRestore")), "This is a radio button");
		Loc.setText(restoreRB, Resource2.getString("sRestore"));
		ButtonGroup rbGrp = new ButtonGroup();
		rbGrp.add(backupRB);
		rbGrp.add(restoreRB);
		// Restore is preselected, so doYes sends type 2 unless the user picks backup.
		restoreRB.setSelected(true);

		// Starts at the current date and time.
		this.timeCtrl = new NDateTimeControl(new Date(), dlg);
		
		JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
		timePanel.add(new JLabel(Resource2.getString("sTime")));
		timePanel.add(com.novell.gw.util.Misc.getBoxHorizontalSpacing(10));
		timePanel.add(this.timeCtrl);
		
		
		p.add(new NWrapLabel(Resource2.getString("sBackupMessage")));
		p.add(backupRB);
		p.add(restoreRB);
		p.add(timePanel);
		
		return(p);
	}
	
	/**
	 * Disposes the dialog first, then sends exactly one task chosen by the selected tab. A status
	 * of 0 shows the success message; any other value shows the error message.
	 */
	private void doYes()
	{
		Debug.trace("\n=============================================== RestoreMailboxDlg.doYes");
		dlg.dispose();
		
		int status = -1;
		switch  (tabbedPane.getSelectedIndex())
		{
		case BACKUP_TAB:
		{
			int type;
			
			// timestamp task type: 1 = backup, 2 = restore
			if (backupRB.isSelected())
			{
				Debug.trace("Calling sendSetTimestampTask to BACKUP");
				type = 1;
			}
			else
			{
				Debug.trace("Calling sendSetTimestampTask to RESTORE");
				type = 2;
			}
			// Converts milliseconds to whole seconds, e.g. 1,000,000,000,500 ms becomes
			// 1,000,000,000.
			int timestamp = (int) (this.timeCtrl.getDate().getTime() / 1000);
			status = gctx.sendSetTimestampTask(dho.getDomain(), dho.getHost(), dho.getObject(), timestamp, type);
			break;
		}
			
		case RESTORE_TAB:
			Debug.trace("Calling sendRestoreTask");
			try
			{
				status = gctx.sendRestoreTask(dho.getDomain(), dho.getHost(), dho.getObject());
			}
			catch (CommunicationException e)
			{
				Debug.traceException(e);
				status = 0x8200;	// error code for a communication failure
			}
			break;
		}

		// status stays -1 if the selected index matches neither case. Non-zero values appear in
		// hex, e.g. 0x8200 as "0x8200" and -1 as "0xffffffff".
		if (status == 0)
		{
			new NMsgBox(dlg, title, Resource2.getString("sTaskSentToPOA"), 1).launch();
		}
		else
		{
			new NMsgBox(dlg, Resource2.getString("GWError"), Resource2.putStringInFormat("sErrorTaskSentToPOA", "0x" + Integer.toHexString(status)), 3).launch();
		}
	}

	private void doNo()
	{
		dlg.dispose();
	}

	private void doHelp()
	{
		Debug.trace("RestoreMailboxDlg.doHelp: tag = brmlboxdlg");
		MainShell.getInstance().launchHelp("novellgwadmin", "brmlboxdlg", dlg);
	}

	/**
	 * Used by panels to add a label and value.
	 */
	private JPanel setHorizontalPair(JLabel name, JLabel value)
	{
		JPanel panel = com.novell.gw.util.Misc.getHorizontalLayoutPanel();
		// Setting minimum, maximum and preferred size to the same value pins the label width
		// whatever the layout does.
		name.setMinimumSize(LABEL_SIZE);
		name.setMaximumSize(LABEL_SIZE);
		name.setPreferredSize(LABEL_SIZE);
		panel.add(name);
		panel.add(value);
		
		return panel;
	}

	/**
	 * The backup tab always enables Yes, while the restore tab follows yesBtnEnable; any other
	 * index leaves the button unchanged.
	 */
	private void enableYesButton(int tabIndex) {
		Debug.trace("RestoreMailboxDlg.enableYesButton: " + tabIndex);
		switch  (tabIndex) {
		case BACKUP_TAB:
			yesBtn.setEnabled(true);
			break;
		case RESTORE_TAB:
			yesBtn.setEnabled(yesBtnEnable);
			break;
		}
	}
	
	/**
	 * A ChangeListener class that manages the Yes button
	 * when the tab panel selection changes. 
	 *
	 */
	class TabListener implements ChangeListener {
		/**
		 * Enable or disable the yes button depending upon
		 * the selection mode.
		 */
		public void stateChanged(ChangeEvent e) {
			// The source is the tabbed pane this listener was added to in the constructor.
			JTabbedPane tabPane = (JTabbedPane) e.getSource();
			enableYesButton(tabPane.getSelectedIndex());
		}
	}
}
