package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.EnterTextDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is a panel that holds the check options for the GroupWise database check
 * tool.
 */
public class TabbedPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	private final String DBPANEL_STR		= Resource.getString("csDatabases");
	private final String LOGGING_STR	= Resource.getString("csLogging");
	private final String RESULTS_STR	= Resource.getString("csResults");
	private final String MISC_STR		= Resource.getString("csMisc");
	private final String EXCLUDE_STR	= Resource.getString("csExclude");
	private final String NOTIFY_STR		= Resource.getString("csNotification");

	private javax.swing.JPanel		topPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1,1));
	private CheckApp				ckApp = null;
	private CheckPanel				cpanel = null;
	private JTabbedPane				tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(), "", "tab pane");
	private DatabasesPanel			dbPanel = null;
	private LoggingPanel			loggingPanel = null;
	private ResultsPanel			resultsPanel = null;
	private MiscPanel				miscPanel = null;
	private ExcludePanel			excludePanel = null;
	private NotifyPanel				notifyPanel = null;
	private IncludePanel			includePanel = null;
	private FixLibPanel				fixLibPanel = null;

	/**
	 * This is static, so one message dialog is shared by every TabbedPanel until
	 * cleanupMessageDialog clears it.
	 */
	private static com.novell.gw.admin.widgets.EnterTextDialog msgDlg = null;

public TabbedPanel(CheckApp theApp, CheckPanel theCPanel)
{
	ckApp = theApp;
	cpanel = theCPanel;
	// Two equal rows. The top holds the per-action panel that setPanelToActionIndex swaps in; the
	// bottom holds the tab pane.
	this.setLayout(new GridLayout(2,1));
	
	this.add(topPanel);

	/* create the other panels */
	dbPanel 	= new DatabasesPanel();
	loggingPanel= new LoggingPanel();
	resultsPanel= new ResultsPanel();
	miscPanel	= new MiscPanel();
	excludePanel= new ExcludePanel(theApp, theCPanel);
	notifyPanel = new NotifyPanel();
	// Every tab panel must exist before toggleTabs adds them. ckApp and cpanel must be set before
	// it too, since it queries both. The include and fix library panels are created lazily
	// instead.
	toggleTabs();

	tabbedPane.setPreferredSize(new Dimension(299,115));
	ChangeListener changeListener = new ChangeListener() 
	{
		public void stateChanged(ChangeEvent changeEvent) 
		{
			JTabbedPane sourceTabbedPane = (JTabbedPane) changeEvent.getSource();
			int index = sourceTabbedPane.getSelectedIndex();
			switch(index)
			{
			}
		}
	};
	tabbedPane.addChangeListener(changeListener);

	this.add(tabbedPane);
}	// end of constructor()


/**
 * Use this method when a NEW object has been selected, action will be default.
 * Call method setPanelToActionIndex() if you want to match the current GW object
 * to the current Action.
 */
public void initData(GlueObject theObj)
{
	dbPanel.initData(theObj); 
	loggingPanel.initData(theObj);
	resultsPanel.initData(theObj);
	miscPanel.initData(theObj);
	excludePanel.reInitData();
	/* if we are doing scheduled events, there is an alternate initialization */
	if (ckApp.doingSchedEvents())
	{
		notifyPanel.initData(theObj);		
	}
	// This runs last so the per-action layout and database locks are applied over the values just
	// loaded. Its resetDBCheckboxes call records the loaded choices of the enabled boxes.
	setPanelToActionIndex(-1);			// we have a NEW action, so set the panel accordingly
}	// end of initData()


/**
 * gets all the info that this panel has and saves it in the glue object
 */
public void saveData(GlueObject theObj)
{
	Debug.trace("TabbedPanel.saveData");
	dbPanel.saveData(theObj); 
	loggingPanel.saveData(theObj); 
	// From the client, only databases, logging and, on scheduled events, notification are written.
	// For object types 3 and 4, Misc is written only when the support option is forced.
	if (!ckApp.isInvokeFromClient())
	{
		if ((cpanel.getLeftPanel().getGWObjectType() == 3) ||
			(cpanel.getLeftPanel().getGWObjectType() == 4))
		{
			/* GW object is IGNORED or WPHost */
			if (ckApp.getForceSupportOption())
			{
				/* only data involved is the support options stuff */
				miscPanel.saveData(theObj);
			}
		}
		else
		{
			/* normal v5 object */
			resultsPanel.saveData(theObj);
			miscPanel.saveData(theObj);
			// Exclude data is written only when the same test that shows the Exclude tab passes.
			if (excludePanelDisplayed(cpanel.getActionPanel().getCurrentActionIndex()))
			{
				excludePanel.saveData(theObj);		// save exclude stuff for action
			}
		}
	}

	/* if we are doing scheduled events, there is an alternate saving of data */
	if (ckApp.doingSchedEvents())
	{
		notifyPanel.saveData(theObj);		
	}
}	// end of saveData()


/**
 * returns true if at least one database is selected
 */
public boolean isAnyDBSelected()
{
	boolean val = false;
		
	// A checked box counts even when it is disabled.
	if (dbPanel.userCB.isSelected() || dbPanel.msgCB.isSelected() || dbPanel.docCB.isSelected())
	{
		val = true;					// we got at least one
	}
	return val;
} // end of isAnyDBSelected()


/**
 * returns true if we should display the Exclude panel for the given Action
 */
private boolean excludePanelDisplayed(int index)
{
	// The Exclude tab is shown only for actions 10, 11 and 12. It is never shown when invoked from
	// the client or for object types 3 and 4. An index of -1 means the action currently selected.
	boolean val = false;	

	if (!ckApp.isInvokeFromClient() &&
		(cpanel.getLeftPanel().getGWObjectType() != 3) &&
		(cpanel.getLeftPanel().getGWObjectType() != 4))
	{
		if (index == -1)
		{
			index = cpanel.getActionPanel().getCurrentActionIndex();
		}
		
		switch (index)
		{
			case 10:
			case 11:
			case 12:
				val = true;
				break;
			default:
		}
	}
	return val;
}


/**
 * Cleanup any modal dialog that may be open.
 */
public static void cleanupMessageDialog()
{
	// Dropping the shared dialog has two effects. The next doMessage builds a fresh dialog seeded
	// from the stored message, and ResultsPanel.saveData stops writing the dialog text.
	msgDlg = null;
}


/**
 * Reset the Reset User Counts option on the Action Panel as necessary.
 */
private void updateIndividualUCB(int index, boolean clear)
{
	Debug.trace("TabbedPanel.updateIndividualUCB: index = " + index);
	// This only ever turns Reset User Counts off, never on, and only for actions 0, 6, 10, 17 and
	// 22.
	switch(index)
	{
		case 0:						// this_po & fix_db
		case 6:						// this_po & fix_user_totals 
		case 10:
		case 17:
		case 22:
			if (clear == true)
			{
				/* turn off the Action Panel's "Reset User Counts" option */
				cpanel.getActionPanel().setResetUserTotalsOptions(false);
			}
			break;
	}
}	// end of updateIndividualUCB()


/*
 * Handles the enabling of the Results panels' (User only) Individual Users Check box.
 */
private void enableIndividualUCB(int index)
{
	Debug.trace("TabbedPanel.enableIndividualUCB: index = " + index);
	// Individual Users follows the User database box, except for actions 3 to 5, where it is
	// always off. The box is left untouched when invoked from the client or for object types 3 and
	// 4.
	boolean state = dbPanel.userCB.isSelected();
		
	/* for these actions always disable the IUCB */
	switch(index)
	{
		case 3:
		case 4:
		case 5:

			state = false;
			break;
	}

	/* if we aren't configuring, and are not working on a specific ADADB, then we can 
		reset user/resources */
	if (ckApp.isInvokeFromClient() ||
		(cpanel.getLeftPanel().getGWObjectType() == 3) ||
		(cpanel.getLeftPanel().getGWObjectType() == 4))
	{
	}
	else
	{
		Debug.trace("TabbedPanel.enableIndividualUCB: gwObjectType = " + cpanel.getLeftPanel().getGWObjectType());
		resultsPanel.individualUCB.setEnabled(state);
	}
}	// end of enableIndividualUCB()



public boolean getRunButtonValueForTabP_5()
{
	Debug.trace("TabbedPanel.getRunButtonValueForTabP_5");
	boolean buttonOn = false;

	// fixLibPanel is created lazily, so this expects getFixLibPanel or a fix library action to
	// have run first. Run turns on when word lists are to be reset, or when orphan documents are
	// to be reassigned and a new author is filled in.
	if (fixLibPanel.resetWordListsCB.isSelected())
	{
		buttonOn = true;
	}
	else if (fixLibPanel.reassignOrphDocCB.isSelected())
	{
		String user = fixLibPanel.userTF.getText();
		if ((user != null) && (user.length() > 0))
		{
			buttonOn = true;
		}
	}
	else if (fixLibPanel.resetWordListsCB.isSelected())
	{
		buttonOn = true;
	}
	
	return buttonOn;
}


public boolean isReassignOrphDocCBSelected()
{
	return fixLibPanel.reassignOrphDocCB.isSelected();
}


/**
 * toggles the tabs that appear in the tabbed panel
 */
private void toggleTabs()
{
	Debug.trace("TabbedPanel.toggleTabs");
	
	// The selection is read before removeAll, which empties the pane. Tab order is Databases 0 and
	// Logging 1. Next comes either Misc at 2, or Results 2, Misc 3, Exclude 4, with Notification
	// always last.
	int lastIndex = tabbedPane.getSelectedIndex();
	if (lastIndex == -1)
	{
		/* there wasn't tab args or it was nuked out from underneath us */
		lastIndex = 0;
	}
	// Every call rebuilds the tab set from scratch. Which tabs appear depends only on the
	// invocation, the object type, the current action and the schedule state at that moment.
	tabbedPane.removeAll();
	tabbedPane.addTab(DBPANEL_STR, dbPanel);
	tabbedPane.addTab(LOGGING_STR, loggingPanel);
	if (!ckApp.isInvokeFromClient())
	{
		if ((cpanel.getLeftPanel().getGWObjectType() == 3) ||
			(cpanel.getLeftPanel().getGWObjectType() == 4))
		{
			/* GW object is IGNORED or WPHost */
			if (ckApp.getForceSupportOption())
			{
				/* force the display of the support option tab so the user can supply 
					some supporting information */
				tabbedPane.addTab(MISC_STR, miscPanel);
				// Only tabs 0 to 2 exist here, so a higher old index falls back to the Databases
				// tab.
				if (lastIndex >= 3)
				{
					lastIndex = 0;
				}
			}
			else
			{
				// Only Databases and Logging exist here.
				if (lastIndex >= 2)
				{
					lastIndex = 0;
				}
			}
		}
		else
		{
			tabbedPane.addTab(RESULTS_STR, resultsPanel);
			tabbedPane.addTab(MISC_STR, miscPanel);
			if (excludePanelDisplayed(cpanel.getActionPanel().getCurrentActionIndex()))
			{
				tabbedPane.addTab(EXCLUDE_STR, excludePanel);				
			}
			else
			{
				// Without the Exclude tab, an old index of 3 or more falls back to the Databases
				// tab.
				if (lastIndex >= 3)
				{
					lastIndex = 0;
				}
			}

			/* if we are doing scheduled disk check events, show the notification tab */
			if (ckApp.doingSchedEvents())
			{
				if (ckApp.getActionObject().isDiskCheckEvent())
				{
					tabbedPane.addTab(NOTIFY_STR, notifyPanel);				
				}
			}
		}
	}
	
	tabbedPane.setSelectedIndex(lastIndex);
	tabbedPane.repaint();
	tabbedPane.updateUI();		// make sure the tabs changes are up to date
} 	// end of toggleTabs()


public void includePanelEnable(boolean really)
{
	getIncludePanel().enablePanel(really);
} 	// end of includePanelEnable()


public boolean includePanelValidSelection()
{
	return getIncludePanel().isValidSelection();
} 	// end of includePanelValidSelection()


/** 
 * enables/disables the new author fields of the Fix Library panel
 */
public void fixLibPanelEnable(boolean really)
{
	/* do this lazily */
	if (fixLibPanel == null)
	{
		fixLibPanel = new FixLibPanel();
	}
	fixLibPanel.enableTextField(really);
}	// end of fixLibPanelEnable()


/**
 *  Sets the TopPanel and DBPanel according to what the current action is set at.
 *  If we pass -1, we will check the current action internally to find out where we are at
 *   ...this is probably the common scenario where a check was done somewhere else
 */
public void setPanelToActionIndex(int index)
{
	cpanel.getLeftPanel();
	
	if (index == -1)
	{
		/* this is pretty much the common scenario where a check was done somewhere else
			and hence we want to match the current GW object with the action currently
			selected in the Action panel */
		index = cpanel.getActionPanel().getCurrentActionIndex();
	}
	
	/* Even though we may not be displaying all the tabs, based on the GW object type, 
		we will do our toggling check just to make sure we have some tabs to display. */
	toggleTabs();
	// Clearing first means only the panel the new action needs ends up on top. Actions without
	// such a panel leave the top area empty.
	topPanel.removeAll();

	/* always make sure the previous run didn't leave any user-modified stuff re the 
		dbPanel check boxes lying about */
	dbPanel.resetDBCheckboxes();

	// The reset above has to run before this switch, while the boxes still carry the previous
	// action's enablement. Each case then forces and locks boxes for the new action.
	switch(index)
	{
		case 0:					// this_po & fix_db
			dbPanel.docCB.setSelected(false);
			dbPanel.enableDBPanel(true, true, false);
			break;
			
		case 1:					// this_po & repair_all_dbs
		case 11:				// this_po & ADA repair_all_dbs
		case 18:
		{
			IncludePanel shownPanel = getIncludePanel();
			shownPanel.checkEnable();
			topPanel.add(shownPanel);
			// With expire/reduce chosen, only the user database is checked, and all three boxes
			// are locked.
			if (cpanel.getActionPanel().isExpireReduceRBSelected() == true)
			{
				dbPanel.selectDBPanel(true, false, false);
				dbPanel.enableDBPanel(false, false, false);
			}
			else
			{
				dbPanel.docCB.setSelected(false);
				dbPanel.enableDBPanel(true, true, false);
			}
		}
		break;

		case 2:					// this_po & repair_usr/res_db
		case 12:				// this_po & ADA repair_usr/res_db
		case 19:
		{
			IncludePanel shownPanel = getIncludePanel();
			shownPanel.checkEnable();
			topPanel.add(shownPanel);
			dbPanel.selectDBPanel(true, false, false);
			dbPanel.enableDBPanel(false, false, false);
		}
			break;
			
		case 3:					// this_po & fix_doc_timestamps
		case 4:					// this_po & fix_orphan_documents
		case 20:
			dbPanel.selectDBPanel(true, false, false);
			dbPanel.enableDBPanel(false, false, false);
			break;
			
		case 5:
			dbPanel.docCB.setSelected(false);
			dbPanel.enableDBPanel(true, true, false);
			break;
			
		case 6:					// this_po & fix_user_totals
		case 7:					// this_po & reset_user_counts
		case 8:					// this_po & reset_removed_user_counts
		case 13:				// this_po & ADA fix_user_totals
		case 14:				// this_po & ADA reset_user_counts
			dbPanel.selectDBPanel(false, false, true);
			dbPanel.enableDBPanel(false, false, false);
			break;
			
		case 9: 				// this_po & fix_library
		case 15:				// this_po & ADA fix_library
			if (fixLibPanel == null)
			{
				fixLibPanel = new FixLibPanel();
			}
			topPanel.add(fixLibPanel);
			dbPanel.selectDBPanel(false, false, true);
			dbPanel.enableDBPanel(false, false, false);
			break;
			
		// These actions unlock all three boxes and keep whatever the reset restored.
		case 10:
		case 17:
		case 21:
		case 22:
		case 23:
			dbPanel.enableDBPanel(true, true, true);
			break;

		case 16:				// ADA fix users: user database only
			dbPanel.selectDBPanel(true, false, false);
			dbPanel.enableDBPanel(false, false, false);
			break;
			
		default:
	}

	/* set the Individual Users check box enablement as needed */
	enableIndividualUCB(index);
	// This runs after the database boxes and the top panel reflect the new action, so the Run
	// button sees the final state.
	cpanel.getButtonPanel().enableRunButton(index, "TabbedPanel.setPanelToActionIndex");
	topPanel.repaint();
	topPanel.updateUI();		// the topPanel changed on us so make sure the screen is
								// ...up to date
} 	// end of setPanelToActionIndex()


public IncludePanel getIncludePanel()
{
	/* do this lazy */
	if (includePanel == null)
	{
		includePanel = new IncludePanel();
	}

	return includePanel;
}


public FixLibPanel getFixLibPanel()
{
	/* do this lazy */
	if (fixLibPanel == null)
	{
		fixLibPanel = new FixLibPanel();
	}

	return fixLibPanel;
}


/***************************************************************************
 * Inner Class: FixLibPanel
 ***************************************************************************/
class FixLibPanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;
	
	private JCheckBox				reassignOrphDocCB = null;
	private JCheckBox				resetWordListsCB = null;
	private GWTextField				userTF = null;
	private JLabel					authorLabel = null;
	private JButton					authorButton = null;

	FixLibPanel()
	{
		this.setLayout(new VerticalFlowLayout(false, 0));

		reassignOrphDocCB = Resource.getCheckBox("csReassignOrphanDocs");
		reassignOrphDocCB.addItemListener(this);
		this.add(reassignOrphDocCB);

		JPanel xxpanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		xxpanel.setBorder(new EmptyBorder(0, 20, 0, 0));

		String nameStr = Resource.getStringWithColon("csNewAuthor");
		authorLabel = NConeFactory.novellJLabel(new JLabel(nameStr), Loc.removeHotChar(nameStr), "This is a label");
		xxpanel.add(authorLabel);

		authorButton = NConeFactory.novellJButton(new JButton(ckApp.getIcon("globe1.gif")), 
										Loc.removeHotChar(Resource.getString("AuthorityKey")), "This is a button");
		authorButton.setAlignmentY(JButton.CENTER_ALIGNMENT);
		com.novell.gw.util.Misc.setAbsoluteSize(authorButton, new Dimension(24, RB.BTN_HT));
		authorButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				doNewAuthor();
			}
		});

		userTF = new GWTextField();
		NConeFactory.makeRelation(authorLabel, userTF);
		userTF.setPreferredSize(new Dimension(200, RB.FLD_HT));
		// Standalone, the author is typed into the field and the lookup button is hidden.
		// Otherwise the field is read-only and is filled through the button's dialog.
		if (!ckApp.isRunningStandalone())
		{
			userTF.setEditable(false);
			xxpanel.add(Misc.setHorizontalPair(userTF, authorButton, 5));
		}
		else
		{
			userTF.setEditable(true);
			xxpanel.add(Misc.setHorizontalPair(userTF, authorButton, 5));
			authorButton.setEnabled(false);
			authorButton.setVisible(false);
		}
		this.add(xxpanel);

		resetWordListsCB = Resource.getCheckBox("csResetWordLists");
		resetWordListsCB.addItemListener(this);
		this.add(resetWordListsCB);
		
		// The author controls start disabled until Reassign orphan documents is checked.
		enableTextField(false);
	}


	public void doNewAuthor()
	{
		new ExcludeDialog(ckApp, cpanel, userTF, null);
		// The Run button is re-evaluated after the dialog because the author may have changed.
		cpanel.getButtonPanel().enableRunButton(-1, "NewAuthor Changed");		
	}
	

	public void initFromChkOpts(GlueObject theObj)
	{
		Debug.trace("TabbedPanel.FixLibPanel.initFromChkOpts");
		reassignOrphDocCB.setSelected(theObj.getFLReassignOrphDocs());
		resetWordListsCB.setSelected(theObj.getFLResetWordLists());
		
		String oldAuthor = theObj.getDocAuthor();
		// A null author leaves whatever text the field already holds.
		if (oldAuthor != null)
		{
			userTF.setText(oldAuthor);
		}
	}


	public boolean OkayToProceed()
	{
		boolean val = true;
		
		/* warn the user before resetting the word lists */
		if (resetWordListsCB.isSelected())
		{
			String msg = Resource.getString("csResetWordListsWarning");
			// A result of 0 stops the run.
			if (MsgDisplayer.showYesNo(ckApp.getParentFrame(), null, msg, 
										ckApp.inConsoleOne()) == MsgDisplayer.NO)
			{
				val = false;
			}
		}
		return val;
	}
	
	public void commitToChkOpts(GlueObject theObj)
	{
		Debug.trace("TabbedPanel.FixLibPanel.commitToChkOpts");
		
		theObj.setFLReassignOrphDocs(reassignOrphDocCB.isSelected());
		theObj.setFLResetWordLists(resetWordListsCB.isSelected());
		String theUser = userTF.getText();
		// Null text leaves the stored author unchanged.
		if (theUser != null)
		{
			theObj.setDocAuthor(theUser);
		}
	}	// end of commitToChkOpts()


	public void enableTextField(boolean really)
	{
		authorLabel.setEnabled(really);
		// Standalone, the button stays disabled and hidden whatever value is passed.
		if (!ckApp.isRunningStandalone())
			authorButton.setEnabled(really);
		userTF.setEnabled(really);
	}


	public void itemStateChanged(ItemEvent event)
	{
		Debug.trace("FixLibPanel.itemStateChanged");
		JCheckBox chk = (JCheckBox)event.getSource();
		
		if (chk == reassignOrphDocCB)
		{
			/* enable/disable the text field */
			enableTextField(chk.isSelected());
		}
		cpanel.getButtonPanel().enableRunButton(-1, "TabbedPanel.FixLibPanel.itemStateChanged");
	}
}	// end of FixLibPanel


/***************************************************************************
 * Inner Class: NotifyPanel
 * This is for the scheduled events that we do...
 ***************************************************************************/
class NotifyPanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;
	
	private JCheckBox				beginCB = null;
	private JCheckBox				failCB = null;
	private JCheckBox				endCB = null;

	public NotifyPanel()
	{
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)
		{
			public float getLayoutAlignmentX(java.awt.Container target)
			{
				return LEFT_ALIGNMENT;
			}
			
			public float getLayoutAlignmentY(java.awt.Container target)
			{
				return TOP_ALIGNMENT;
			}
		});		

		this.setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
		
		beginCB = Resource.getCheckBox("csNotifyBegin");
		beginCB.addItemListener(this);
		this.add(beginCB);

		failCB = Resource.getCheckBox("csNotifyFail");
		failCB.addItemListener(this);
		this.add(failCB);

		endCB = Resource.getCheckBox("csNotifyEnd");
		endCB.addItemListener(this);
		this.add(endCB);
	}


	/**
	 * Initializes the notification options when doing scheduled events
	 */
	public void initData(GlueObject theObj)
	{
		beginCB.setSelected(theObj.getNotifyBegin());
		failCB.setSelected(theObj.getNotifyFail());
		endCB.setSelected(theObj.getNotifyEnd());
	}

	
	public void saveData(GlueObject theObj)
	{
		theObj.setNotifyBegin(beginCB.isSelected());
		theObj.setNotifyFail(failCB.isSelected());
		theObj.setNotifyEnd(endCB.isSelected());
	}	// end of saveData()


	public void itemStateChanged(ItemEvent event)
	{
	}
} // end of NotifyPanel


/***************************************************************************
 * Inner Class: IncludePanel
 ***************************************************************************/
class IncludePanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;
	
	private RVCheckBox			inboxCB = null;
	private RVCheckBox			outboxCB = null;
	private RVCheckBox			calCB = null;
	private RVCheckBox			onlyBackedupCB = null;
	private RVCheckBox			onlyRetainedCB = null;

	IncludePanel()
	{
		String nameStr;
	
		nameStr = Resource.getString("csReceivedItems");
		inboxCB = new RVCheckBox(nameStr);
		NConeFactory.novellJCheckBox(inboxCB, Loc.removeHotChar(nameStr), "");
		Loc.setText(inboxCB, nameStr);
		inboxCB.addItemListener(this);
		nameStr = Resource.getString("csSentItems");
		outboxCB = new RVCheckBox(nameStr);
		NConeFactory.novellJCheckBox(outboxCB, Loc.removeHotChar(nameStr), "");
		Loc.setText(outboxCB, nameStr);
		outboxCB.addItemListener(this);
		nameStr = Resource.getString("csCalendarItems");
		calCB = new RVCheckBox(nameStr);
		NConeFactory.novellJCheckBox(calCB, Loc.removeHotChar(nameStr), "");
		Loc.setText(calCB, nameStr);
		nameStr = Resource.getString("csOnlyBackedupItems");
		onlyBackedupCB = new RVCheckBox(nameStr);
		NConeFactory.novellJCheckBox(onlyBackedupCB, Loc.removeHotChar(nameStr), "");
		Loc.setText(onlyBackedupCB, nameStr);
		nameStr = Resource.getString("csOnlyRetainedItems");
		onlyRetainedCB = new RVCheckBox(nameStr);
		NConeFactory.novellJCheckBox(onlyRetainedCB, Loc.removeHotChar(nameStr), "");
		Loc.setText(onlyRetainedCB, nameStr);
	
		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.weightx = 1.0;
		c.weighty = 1.0;
		this.add(inboxCB, c);
		this.add(outboxCB, c);
		this.add(calCB, c);
		this.add(onlyBackedupCB, c);
		this.add(onlyRetainedCB, c);

		// Defaults are inbox, outbox and calendar on, and both "only" filters off.
		inboxCB.setSelected(true);
		outboxCB.setSelected(true);
		calCB.setSelected(true);
		onlyBackedupCB.setSelected(false);
		onlyRetainedCB.setSelected(false);
		
		// Inbox and outbox start disabled, so checkEnable also disables the dependent boxes until
		// enablePanel(true) is called.
		enablePanel(false);

		this.setBorder(new TitledBorder(Resource.getString("csInclude")));
	}

	
	public void initFromChkOpts(GlueObject theObj, int phase)
	{
		Debug.trace("\n^^^^^^^ TabbedPanel.IncludePanel.initFromChkOpts");
		// Any phase other than 1 or 2 leaves both the boxes and the object untouched.
		switch(phase)
		{
			/*
			 * expire/reduce options
			 */
			case 1:
				inboxCB.setSelected(theObj.getIncExpInbox());
				outboxCB.setSelected(theObj.getIncExpOutbox());
				// checkEnable runs between loading inbox/outbox and loading the dependent boxes.
				// The dependent values are loaded only when inbox or outbox is checked; otherwise
				// they keep their earlier values.
				checkEnable();
				if (inboxCB.isSelected() || outboxCB.isSelected())
				{
					calCB.setSelected(theObj.getIncExpCal());
					onlyBackedupCB.setSelected(theObj.getIncExpOnlyBackedupItems());
					onlyRetainedCB.setSelected(theObj.getIncExpOnlyRetainedItems());
				}
				break;
				
			/*
			 * statistics options
			 */
			case 2:
				inboxCB.setSelected(theObj.getIncStatsInbox());
				outboxCB.setSelected(theObj.getIncStatsOutbox());
				checkEnable();
				if (inboxCB.isSelected() || outboxCB.isSelected())
				{
					calCB.setSelected(theObj.getIncStatsCal());
					onlyBackedupCB.setSelected(theObj.getIncStatsOnlyBackedupItems());
					onlyRetainedCB.setSelected(theObj.getIncStatsOnlyRetainedItems());
				}
				break;
		}
	} 	// end of initFromChkOpts()

	
	public void commitToChkOpts(GlueObject theObj, int phase)
	{
		Debug.trace("TabbedPanel.IncludePanel.commitToChkOpts: index = " + phase);
		
		switch(phase)
		{
			/*
			 * expire/reduce options
			 */
			case 1:
				theObj.setIncExpInbox(inboxCB.isSelected());
				theObj.setIncExpOutbox(outboxCB.isSelected());
				theObj.setIncExpCal(calCB.isSelected());
				theObj.setIncExpOnlyBackedupItems(onlyBackedupCB.isSelected());
				theObj.setIncExpOnlyRetainedItems(onlyRetainedCB.isSelected());
				break;
				
			/*
			 * statistics options
			 */
			case 2:
				theObj.setIncStatsInbox(inboxCB.isSelected());
				theObj.setIncStatsOutbox(outboxCB.isSelected());
				theObj.setIncStatsCal(calCB.isSelected());
				theObj.setIncStatsOnlyBackedupItems(onlyBackedupCB.isSelected());
				theObj.setIncStatsOnlyRetainedItems(onlyRetainedCB.isSelected());
				break;
		}
	}	// end of commitToChkOpts()
	

	public void enablePanel(boolean really)
	{
		inboxCB.setEnabled(really);
		outboxCB.setEnabled(really);
		checkEnable();
	}


	private void checkEnable()
	{
		GWObjectsPanel glueObjectsPanel = cpanel.getLeftPanel();
		
		// Calendar and the two "only" filters need inbox or outbox to be both checked and enabled.
		// A checked but disabled box does not count.
		if ((inboxCB.isSelected() && inboxCB.isEnabled()) ||
			(outboxCB.isSelected() && outboxCB.isEnabled()))
		{
			calCB.setEnabled(true);
			
			/* if we are working down in a remote archive directory, don't enable
				the onlyBackedUp or onlyRetained check boxes. */
			if ((glueObjectsPanel != null) && glueObjectsPanel.IsInRemoteArchiveMode())
			{
				onlyBackedupCB.setEnabled(false);
				onlyRetainedCB.setEnabled(false);	
			}
			else
			{
				onlyBackedupCB.setEnabled(true);
				onlyRetainedCB.setEnabled(true);	
			}
		}
		else
		{
			calCB.setEnabled(false);
			onlyBackedupCB.setEnabled(false);
			onlyRetainedCB.setEnabled(false);	
		}
	}	// end of checkEnable()


	public boolean isValidSelection()
	{
		boolean val = false;
		
		// This uses the same rule as checkEnable, so a selection on disabled boxes is not valid.
		if (((inboxCB.isSelected() && inboxCB.isEnabled()) || 
			(outboxCB.isSelected() && outboxCB.isEnabled())))
		{
			/* at least one configuration is correct */
			val = true;
		}
		return val;
	}


	public void itemStateChanged(ItemEvent event)
	{
		RVCheckBox ccc = (RVCheckBox)event.getSource();

		/* skip any changes that we are causing... */
		if (ccc.isBusy == true)
		{
			return;
		}

		Debug.trace("IncludePanel.itemStateChanged");

		// Only inbox and outbox change the dependent boxes' enablement. Calendar and the filters
		// have no listener.
		if (ccc == inboxCB || ccc == outboxCB)
		{
			checkEnable();
		}
		cpanel.getButtonPanel().enableRunButton(-1, "IncludePanel.itemStateChanged");
	}	// end of itemStateChanged()

} 	// end of IncludePanel


/***************************************************************************
 * Inner Class: MiscPanel
 ***************************************************************************/
class MiscPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;

	private EditField		miscEF = null;	
	
	public  MiscPanel()
	{
		// don't make this one horizontal, wastes space!
		this.setLayout(new VerticalFlowLayout(false, 0));
		this.setBorder(new EmptyBorder(20, 10, 10, 10));

		miscEF = new EditField("", false, false);
		JLabel label = Resource.getLabel("csSupportOptions_", miscEF);
		String labelString = Resource.getString("csSupportOptions_");
		NConeFactory.novellJTextField(miscEF, Loc.removeHotChar(labelString), "");

		this.add(label);
		// Support options are limited to 256 characters.
		miscEF.setMaxLength(256);
		miscEF.setPreferredSize(new Dimension(300, RB.FLD_HT));
		this.add(miscEF);
	}


	public void initData(GlueObject theObj)
	{
		String someStuff = theObj.getOptConfig();
		// A null value shows an empty field instead of the previous object's text.
		if (someStuff != null)
		{
			miscEF.setText(someStuff);
		}
		else
		{
			miscEF.setText("");
		}
	}


	public void saveData(GlueObject theObj)
	{
		theObj.setOptConfig(miscEF.getText());
	}
} 	// end of MiscPanel


/***************************************************************************
 * Inner Class: ResultsPanel
 ***************************************************************************/
class ResultsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	private JCheckBox		individualUCB = null;
	private JCheckBox		adminCB = null;
	private EditField		ccListEF = null;
	private String			msgText = null;

	public ResultsPanel()
	{
		JPanel tempPanel = com.novell.gw.util.Misc.getPanel(new VerticalFlowLayout(true, 5));
		String tempStr1 = Loc.removeHotChar(Resource.getString("csSendResultsTo")) + " ";
		String tempStr2 = Resource.getString("csAdministrator");
		adminCB = NConeFactory.novellJCheckBox(new JCheckBox(), tempStr1 + Loc.removeHotChar(tempStr2), "This is a check box");
		Loc.setText(adminCB, tempStr2);
		tempStr2 = Resource.getString("csIndividualUsers");
		individualUCB = NConeFactory.novellJCheckBox(new JCheckBox(), tempStr1 + Loc.removeHotChar(tempStr2), "This is a check box");
		Loc.setText(individualUCB, tempStr2);

		JLabel label = Resource.getLabel("csSendResultsTo");
			
		JPanel sendResultPanel = com.novell.gw.util.Misc.getHorizontalLayoutPanel();
		sendResultPanel.add(label);
		sendResultPanel.add(com.novell.gw.util.Misc.getBoxHorizontalSpacing(10));
		sendResultPanel.add(adminCB);
		sendResultPanel.add(com.novell.gw.util.Misc.getBoxHorizontalSpacing(10));
		sendResultPanel.add(individualUCB);
		tempPanel.add(sendResultPanel);	
			
		label = Resource.getLabel("csCC_");	
		ccListEF = new EditField("", false, false);
		ccListEF.setMaxLength(256);
		JPanel temp = Misc.setHorizontalPair(label, ccListEF, 5);
		NConeFactory.makeRelation(label, ccListEF);
		temp.setBorder(new EmptyBorder(0, 0, 5, 0));
		tempPanel.add(temp);	

		JButton button = Resource.getButton("MessageKey");
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				doMessage();
			}
		});

		tempPanel.add(Misc.setHorizontalPair(new JLabel(""), button, 0));

		this.setLayout(new GridLayout(1, 1));
		this.setBorder(new EmptyBorder(0, 10, 0, 10));
		this.add(tempPanel);
	}

	public void initData(GlueObject theObj)
	{
		individualUCB.setSelected(theObj.getRTIndividualUsers());
		adminCB.setSelected(theObj.getRTAdmin());
		String someStuff = theObj.getRTCCList();
		
		if (someStuff != null)
		{
			ccListEF.setText(someStuff);
		}
		else
		{
			ccListEF.setText("");
		}
		// The message is kept here and handed to the dialog only when the dialog is first created.
		msgText = theObj.getRTMessage();
	}

	public void saveData(GlueObject theObj)
	{
		theObj.setRTAdmin(adminCB.isSelected());
		theObj.setRTIndividualUsers(individualUCB.isSelected());
		
		String someStuff = ccListEF.getText();
		// An empty CC list is written too, so clearing the field removes the stored CC list.
		if (someStuff != null)
		{
			theObj.setRTCCList(someStuff);
		}

		/* if the message dialog has been created, save its message */
		if (msgDlg != null)
		{
			theObj.setRTMessage(msgDlg.getText());
		}
	}

	private void doMessage()
	{
		String someText;

		if (msgDlg == null)
		{
			// The dialog's owner is the application's dialog, cast to Frame or JDialog by its
			// actual type. The message is limited to 1024 characters.
			if (ckApp.getDialog() instanceof JFrame)
			{
				msgDlg = new EnterTextDialog((Frame)ckApp.getDialog(), 
						Resource.getString("csEnterMessageToSend"), 
						1024, msgText);
			}
			else
			{
				msgDlg = new EnterTextDialog((JDialog)ckApp.getDialog(),
						Resource.getString("csEnterMessageToSend"), 
						1024, msgText);
			}
			// A new dialog starts from the message loaded in initData; a reused one starts from
			// its own current text.
			someText = msgText;
		}
		else
		{
			someText = msgDlg.getText();
		}

		// On a result of 0, the text from before opening is put back, so edits made in that
		// session are discarded.
		if (msgDlg.showWithResult() == 0)
		{
			msgDlg.setText(someText);
		}
	}
}


/***************************************************************************
 * Inner Class: LoggingPanel
 ***************************************************************************/
class LoggingPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;

	private JCheckBox		verboseCB = null;
	private EditField		logfileEF = null;

	public LoggingPanel()
	{
		this.setLayout(new GridBagLayout());
		this.setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);

		String nameStr = Resource.getStringWithColon("csLogFile");
		JLabel label = NConeFactory.novellJLabel(new JLabel(nameStr), Loc.removeHotChar(nameStr), "This is a label");

		logfileEF = new EditField("gwchk32.log", false, false);
		// Twelve characters is the longest name saveData keeps unchanged (8 + dot + 3).
		logfileEF.setMaxLength(12);
		logfileEF.setColumns(12);

		logfileEF.setMaximumSize(new Dimension(100, RB.FLD_HT));

		NConeFactory.makeRelation(label, logfileEF);
		JPanel p = com.novell.gw.util.Misc.getPanel(null);
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS)
		{
			public float getLayoutAlignmentX(java.awt.Container target)
			{
				return LEFT_ALIGNMENT;
			}
			
			public float getLayoutAlignmentY(java.awt.Container target)
			{
				return CENTER_ALIGNMENT;
			}
		});
		
		p.add(label);
		p.add(Box.createHorizontalStrut(5));
		p.add(logfileEF);
		p.setBorder(new EmptyBorder(0, 0, 5, 0));
	
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		this.add(p, c);

		nameStr = Resource.getString("csVerboseLogging");
		verboseCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(nameStr), "This is a check box");
		Loc.setText(verboseCB, nameStr);

		verboseCB.setMargin(new Insets(0,0,0,0));
		
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridy = 1;
		c.weighty = 1.0;	
		this.add(verboseCB, c);
	}

	public void initData(GlueObject theObj)
	{
		logfileEF.setText(theObj.getLogFilename());
		verboseCB.setSelected(theObj.getVerbose());
	}

	public void saveData(GlueObject theObj)
	{
		String logFilename = logfileEF.getText();

		if ((logFilename == null) || logFilename.equals(""))
		{
			// An empty name is stored as "", which turns logging off.
			logFilename = "";		// if user left the text field blank then we don't want logging at all!
		}
		else
		{
			String shortName = null;
			String name = null;
			String ext = null;
			// The name is cut to an 8.3 form: at most 8 characters before the first dot and at
			// most 3 after it. For example, "mylogfile.text" becomes "mylogfil.tex" and
			// "verylongname" becomes "verylong.log".
			int offset = logFilename.indexOf('.');

			// A name without a dot of 8 characters or fewer leaves shortName null. It is kept exactly as
			// typed, with no ".log" added and no message shown.
			if (offset == -1)
			{
				/* no extension */
				if (logFilename.length() > 8)
				{
					name = logFilename.substring(0, 8);
					shortName = name + ".log"; 
				}
			}
			else
			{
				if (offset > 8)
				{
					name = logFilename.substring(0, 8);
				}
				else
				{
					name = logFilename.substring(0, offset);
				}
				// Everything after the first dot counts as the extension, so "a.b.log" ends up as
				// "a.b.l".
				ext = logFilename.substring(offset + 1);
				if (ext.length() > 3)
				{
					ext = ext.substring(0, 3);
				}
				shortName = name + "." + ext; 
			}

			if (Debug.trace)
			{
				Debug.trace("\nold= [" + logFilename + "], new= [" + shortName + "]\n");
			}

			// The user is told only when the name really changed. A name already in 8.3 form
			// passes through silently.
			if (shortName != null && !shortName.equals(logFilename))
			{
				logFilename = shortName;
				
				/* tell the user we changed the logfile name */
				MsgDisplayer.showInfo(ckApp.getParentFrame(), 
						Resource.putStringInFormat("csLogFileChangedMsg", logFilename), ckApp.inConsoleOne());
			}
		}

		if (Debug.trace)
		{
			Debug.trace("*** LoggingPanel.saveData setting logfile to [" + logFilename + "]");
		}

		theObj.setLogFileName(logFilename);
		theObj.setVerbose(verboseCB.isSelected());
	}
}	// end of LoggingPanel


/***************************************************************************
 * Inner Class: DatabasesPanel
 ***************************************************************************/
class DatabasesPanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;

	private boolean			userSelected = false;
	private boolean			msgSelected = false;
	private boolean			docSelected = false;
	private JCheckBox			userCB = null;
	private JCheckBox			msgCB = null;
	private JCheckBox			docCB = null;

	public DatabasesPanel()
	{
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)
		{
			public float getLayoutAlignmentX(java.awt.Container target)
			{ 
				return LEFT_ALIGNMENT;
			}
	
			public float getLayoutAlignmentY(java.awt.Container target)
			{
				return TOP_ALIGNMENT;
			}
		});
		this.setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);

		String tempStr = Resource.getString("csUser");
		userCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(tempStr), "This is a check box");
		Loc.setText(userCB, tempStr);

		userCB.addItemListener(this);
		this.add(userCB);
		
		tempStr = Resource.getString("csMessage");
		msgCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(tempStr), "This is a check box");
		Loc.setText(msgCB, tempStr);

		msgCB.addItemListener(this);
		this.add(msgCB);

		tempStr = Resource.getString("csDocument");
		docCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(tempStr), "This is a check box");
		Loc.setText(docCB, tempStr);

		docCB.addItemListener(this);
		this.add(docCB);
	}

	public void selectDBPanel(boolean uOn, boolean mOn, boolean dOn)
	{
		userCB.setSelected(uOn);
		msgCB.setSelected(mOn);
		docCB.setSelected(dOn);
	}

	/**
	 * This changes enablement only; selection is set separately through selectDBPanel.
	 */
	public void enableDBPanel(boolean uOn, boolean mOn, boolean dOn)
	{
		userCB.setEnabled(uOn);
		msgCB.setEnabled(mOn);
		docCB.setEnabled(dOn);
	}

	/**
	 * Loaded values are also stored as the last user choices so resetDBCheckboxes can restore
	 * them.
	 */
	public void initData(GlueObject theObj)
	{
		userSelected= theObj.getUserDB();
		msgSelected	= theObj.getMsgDB();
		docSelected	= theObj.getDocDB();		
		
		userCB.setSelected(userSelected);
		msgCB.setSelected(msgSelected);
		docCB.setSelected(docSelected);
	}

	public void saveData(GlueObject theObj)
	{
		int index = cpanel.getActionPanel().getCurrentActionIndex();
		if (index == 16)
		{
			/* the "Fix Users" radio button action is fixed to UserDB only because
				it is under the ADA GW obj, so we don't want any other user options */
			theObj.setMsgDB(false);
			theObj.setDocDB(false);
			theObj.setUserDB(true);
		}
		else
		{
			theObj.setUserDB(userCB.isSelected());
			theObj.setMsgDB(msgCB.isSelected());
			theObj.setDocDB(docCB.isSelected());	
		}		
	}


	/*
	 * If the user has selected a number of databases and they aren't valid for the next
	 * action then these check boxes are disabled. Disabled doesn't mean clear though and
	 * we want to keep the last selected state.
	 */
	public void resetDBCheckboxes()
	{
		// An enabled box holds the user's own choice, so it is recorded. A disabled box was forced
		// by the previous action, so it gets back the last recorded choice. Example: the user
		// unchecks Message, then picks an action that forces Message on and locks it. Going back
		// to an action that unlocks it shows Message unchecked again.
		if (userCB.isEnabled())
		{
			userSelected = userCB.isSelected();
		}
		else
		{
			userCB.setSelected(userSelected);
		}
		
		if (msgCB.isEnabled())
		{
			msgSelected = msgCB.isSelected();
		}
		else
		{
			msgCB.setSelected(msgSelected);
		}

		if (docCB.isEnabled())
		{
			docSelected = docCB.isSelected();
		}
		else
		{
			docCB.setSelected(docSelected);
		}
	}


	public void itemStateChanged(ItemEvent event)
	{
		Debug.trace("DatabasesPanel.itemStateChanged");

		JCheckBox chk = (JCheckBox)event.getSource();
		ActionPanel	actionPanel = null;
		int currentIndex = -1;
		
		actionPanel = cpanel.getActionPanel();
		// Without an action panel the index stays -1, which matches none of the action-specific
		// cases.
		if (actionPanel != null)
		{
			currentIndex = actionPanel.getCurrentActionIndex();
		}

		if (chk == userCB)
		{
			/* enable/disable the individual user count button as needed */
			enableIndividualUCB(currentIndex);
			// Unchecking the User database turns off Reset User Counts for the actions listed in
			// updateIndividualUCB.
			updateIndividualUCB(currentIndex, !userCB.isSelected());
		}

		cpanel.getButtonPanel().enableRunButton(currentIndex, "DatabasesPanel.itemStateChanged");
	}	// end of itemStateChanged()
}	// end of DatabasesPanel


}	// end of TabbedPanel
