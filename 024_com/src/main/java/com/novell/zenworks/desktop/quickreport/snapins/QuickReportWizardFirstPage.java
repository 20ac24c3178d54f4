/*
 * Builds and drives the opening page of the quick-report wizard: a list of names from the frame's
 * file list, each shown as a check box, beside buttons to create, view, modify or delete one and
 * to configure the database. Check marks live in CustomViewData objects, apart from the JList's
 * single highlighted row; CheckListener toggles them and recomputes which buttons are enabled. New
 * and Modify set the frame's operation code, then fire a synthetic Next-button event at the frame,
 * while View loads and shows a report on a worker thread. fillListModelData rebuilds the list,
 * clearing every check, after a delete, a folder change, F5, or re-entry after a save.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.quickreport.dbconfigurator.QRDBConfigurator;
import com.novell.zenworks.desktop.quickreport.dbconfigurator.QRDBConfiguratorDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements the very first page that gets displayed on launching 
 * the Wizard. This page lets the user select an existing custom-view or intiate
 * a fresh custom-view creation (using the "New" button) . All buttons on this 
 * page are also defined here. The custom-views are presented in a list-box.
 */
public class QuickReportWizardFirstPage extends NWizardPage implements ActionListener, ListSelectionListener
{
	/**
	 * Parent wizard frame; supplies the resource bundles, file folder and list, operation code,
	 * and the Next, Cancel and Finish buttons this page drives.
	 */
	QuickReportWizard deFrame = null;
	
	JButton viewButton = null;
	JButton modifyButton = null;
	JButton deleteButton = null;
	JButton newButton = null;
	JButton configureDB = null;
	private JButton browseButton = null;
	private ResourceBundle res = null;
	private ResourceBundle res508 = null;
	private final int CV_COMPONENTS_HGAP = 30;
	private final int CV_COMPONENTS_VGAP = 20;
	private final int INTER_COMP_GAP = 6;
	private final int BORDER_COMP_GAP = 6;
	private final int LEFT_COMP_GAP = 10;
	/**
	 * Last first-page button that set up a page change; nextPage reads it to tell New apart from
	 * other operation-1 cases and then resets it to BUTTONCLICKED_NONE.
	 */
	private int buttonClicked = QuickReportConstants.BUTTONCLICKED_NONE;
	
	/**
	 * Holds one CustomViewData per file name; fillListModelData clears and refills it, so it must
	 * exist before that method first runs.
	 */
	DefaultListModel listModel = null;
	JList customViewsList = null;
	JScrollPane customViewsListPane = null;
	/**
	 * Created after customViewsList, because the CheckListener constructor captures the list
	 * reference.
	 */
	CheckListener customViewsListCheckListener = null;
	
	private Shell myshell = null;
	private ObjectEntry objectEntry = null;
	private JLabel expLocation = null;
	
	/** Flag to set whether the ticked entries in the List need to get re-checked
	  * or not.
	  */
	private boolean bDoCheckFunctionality = true;
	
	/** Cancel Button pressed on Wizard.
	  */
	 private boolean cancelPressed = false;
	 
	/** Save Button pressed on Wizard.
	 *   
	 */
	private boolean savePressed  = false;

	/**
	 * Activity box shown while View runs; the worker's cleanup disposes it on the event thread and
	 * clears the field.
	 */
	public NActivityBox msg = null;
	
	/**
	 * Preferred size shared by all five action buttons.
	 */
	private final Dimension BUTTONS_MAXSIZE = new Dimension(115, 25);
	
	private boolean firstTimeActivate = true;
	
	/**
	 * Key tying the F5 keystroke in the root pane's input maps to RefreshExpListAction in its
	 * action map.
	 */
	private static final String QR_REFRESHLIST = "QR_RefreshList";

	
	/**
	 * This is the constructor to the First page. If any new UI Component
	 * definition is required at this Wizard page, please update
	 * <code> layoutControls() </code>.
	 * 
	 * @param deFrame parent Quick Report Wizard
	 */
	public QuickReportWizardFirstPage(QuickReportWizard deFrame, Shell myshell)
	{
		super(deFrame);
		// deFrame must be assigned before layoutControls, which reads the resource bundles, font
		// and file folder through it.
		this.deFrame = deFrame;
		this.myshell = myshell;
		layoutControls();
	}

		
	/** 
	 * Here we define all the UI Components needed at the First Page. 
	 */
	public void layoutControls()
	{
		// res must be non-null here; res508 may be null, in which case every accessible name and
		// description block below is skipped.
		res = deFrame.getResBundle();
		res508 = deFrame.get508ResBundle();

		setLayout(new BorderLayout());
		
		/**
		 * Obtain DE Wizard's font and use it as the base font for
		 * the components in this wizard page.
		 */
		Font f = deFrame.getDEShell().getShellFrame().getFont();

		/**
		 * UI : Define text label.
		 */
		JLabel textLabel = new JLabel(res.getString("FIRSTPAGE_HEADING_TEXT"));
		textLabel.setToolTipText(res.getString("FIRSTPAGE_HEADING_TOOLTIP"));
		/**
		 * UI : 508 Compliance. 
		 */		
		if (res508 != null)
		{
			AccessibleContext ac = textLabel.getAccessibleContext();
			if (ac != null)
			{
				ac.setAccessibleName(res508.getString("508_FIRSTPAGE_NAME"));
				ac.setAccessibleDescription
					(res508.getString("508_FIRSTPAGE_DESCRIPTION"));
			}
		}
		// Heading uses the shell font's family at bold 18 point; the folder label and path below
		// use bold 12 and plain 13.
		Font f1 = new Font(f.getName(), Font.BOLD,18);
		textLabel.setFont(f1);
			
		JLabel listCaptionLabel = new JLabel(res.getString("LISTCAPTION"));
		/**
		 * UI : Define Tool Tip.
		 */
		listCaptionLabel.setToolTipText(res.getString("LISTCAPTION_TOOLTIP"));
			
		/**
		 * UI : 508 Compliance. 
		 */		
		if (res508 != null)
		{
			AccessibleContext ac = listCaptionLabel.getAccessibleContext();
			if (ac != null)
			{
				ac.setAccessibleName(res508.getString("508_FIRSTPAGE_LIST_NAME"));
				ac.setAccessibleDescription
					(res508.getString("508_FIRSTPAGE_LIST_DESCRIPTION"));
			}
		}
		Font f2 = new Font(f.getName(), Font.PLAIN,14);
		listCaptionLabel.setFont(f);

		JPanel northPanel = new JPanel();
		
		northPanel.setLayout(new BorderLayout(0, this.INTER_COMP_GAP));
		northPanel.add(textLabel, BorderLayout.CENTER);
			
		// The model is filled before the JList is built on it, so the list shows the current names
		// at first display.
		listModel = new DefaultListModel();

		String dir = deFrame.getDEFileDir();
		fillListModelData();
			
		customViewsList = new JList(listModel);
			
		// Cells are drawn as check boxes reflecting each entry's own checked flag, while single
		// selection only marks the highlighted row.
		CheckListCellRenderer customViewsListCellRenderer = new QuickReportWizardFirstPage.CheckListCellRenderer(this);
		customViewsList.setCellRenderer(customViewsListCellRenderer);
		customViewsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
		customViewsListCheckListener = new CheckListener();
			
		// One listener handles both mouse and key input, so a click near the left edge and the
		// space key both reach doCheck.
		customViewsList.addMouseListener(customViewsListCheckListener);
		customViewsList.addKeyListener(customViewsListCheckListener);
		customViewsList.addListSelectionListener(this);
			
		/**
		 * UI : 508 Compliance. 
		 */
		if (res508 != null)
		{
			AccessibleContext ac = customViewsList.getAccessibleContext();
			if (ac != null)
			{
				ac.setAccessibleName(res508.getString("508_TEXTAREA_CAPTION_NAME"));
				ac.setAccessibleDescription
					(res508.getString("508_TEXTAREA_CAPTION_DESCRIPTION"));
			}
		}
		Loc.setText (listCaptionLabel, customViewsList, res.getString("LISTCAPTION"));
		customViewsListPane =  new JScrollPane(customViewsList,
										JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			// Row below the list showing the folder whose files fill the list, with a browse
			// button to pick another.
			JPanel DEFileConfigPanel = new JPanel();
			DEFileConfigPanel.setLayout(new GridBagLayout());
			GridBagConstraints gridbagconstraints = new GridBagConstraints();
			gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;

			JLabel expFilesPathLabel = new JLabel(res.getString("EXP_FILES_PATH_LABEL"));
			expFilesPathLabel.setToolTipText(res.getString("EXP_FILES_PATH_TOOLTIP"));
			if (res508 != null)
			{
				AccessibleContext ac = expFilesPathLabel.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("508_FIRSTPAGE_EXP_LABEL_NAME"));
					ac.setAccessibleDescription
						(res508.getString("508_FIRSTPAGE_EXP_LABEL_DESCRIPTION"));
					}
			}
			Font f4 = new Font(f.getName(), Font.BOLD,12);
			expFilesPathLabel.setFont(f4);
			expFilesPathLabel.setPreferredSize(new Dimension(110,25));
				
			// Starts with the frame's folder; callFolderSelectionDialog updates this text and its
			// tooltip when the user picks another folder.
			expLocation = new JLabel(dir);
			/**
			 *  UI : 508 Compliance
			 */
			if (res508 != null)
			{
				AccessibleContext ac = expLocation.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("508_FIRSTPAGE_EXP_PATH_NAME"));
					ac.setAccessibleDescription
						(res508.getString("508_FIRSTPAGE_EXP_PATH_DESCRIPTION"));
					}
			}
			expLocation.setToolTipText(dir);
			expLocation.setPreferredSize(new Dimension(195,25));
			Font f5 = new Font(f.getName(), Font.PLAIN,13);
			expLocation.setFont(f5);

			// UI Button For the Browse Button
			Image folderImg = uicommon.getImage("Browser.gif");
			browseButton = new JButton(new ImageIcon(folderImg));
			if (res508 != null)
			{
				AccessibleContext ac = browseButton.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("508_FIRSTPAGE_EXP_BROWSE_NAME"));
					ac.setAccessibleDescription
						(res508.getString("508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION"));
					}
			}
			browseButton.addActionListener(this);
			Loc.setText(expFilesPathLabel, browseButton, res.getString("EXP_FILES_PATH_LABEL"));
			browseButton.setMnemonic(KeyEvent.VK_S);
			browseButton.setPreferredSize(new Dimension(40, 25));
			browseButton.setToolTipText(res.getString("BROWSE_BUTTON_TOOLTIP"));
			gridbagconstraints.gridx = 0;
			gridbagconstraints.gridy = 0;
			DEFileConfigPanel.add(expFilesPathLabel);
			gridbagconstraints.gridx = 1;
			gridbagconstraints.gridy = 0;
			DEFileConfigPanel.add(expLocation);
			gridbagconstraints.gridx = 2;
			gridbagconstraints.gridy = 0;
			DEFileConfigPanel.add(browseButton);
			
		JPanel customViewsListPanel = new JPanel(new BorderLayout());
		customViewsListPanel.add(customViewsListPane,BorderLayout.CENTER);

		
		customViewsListPanel.add(listCaptionLabel,BorderLayout.NORTH);
		
		JPanel scrollGlassPane = new JPanel();
		
		// A new BorderLayout has zero gaps, so this gives 30 pixels horizontally and 20 vertically
		// between regions.
		BorderLayout b = new BorderLayout();
		b.setHgap(b.getHgap() + CV_COMPONENTS_HGAP);
		b.setVgap(b.getVgap() + CV_COMPONENTS_VGAP);
		scrollGlassPane.setLayout(b);

		scrollGlassPane.add(customViewsListPanel,BorderLayout.CENTER);
		// BorderLayout keeps one component per region, so the empty label added next takes NORTH;
		// a component has only one parent, so northPanel ends up in mainPanel when it is added
		// there below.
		scrollGlassPane.add(northPanel,BorderLayout.NORTH);
		scrollGlassPane.add(new JLabel(),BorderLayout.NORTH);
		scrollGlassPane.add(DEFileConfigPanel,BorderLayout.SOUTH);
		
		newButton = new JButton();
    
	    newButton.setPreferredSize(BUTTONS_MAXSIZE);
		Loc.setText (newButton, res.getString("BUTTON_NEW"));
		Object actionListener = null;
		AccessibleContext ac = newButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(res.getString("BUTTON_NEW"));
			ac.setAccessibleDescription(res.getString("BUTTON_NEW_TOOLTIP"));
		}
		newButton.addActionListener(this);
		// UI :- Setting Tooltip text
		newButton.setToolTipText(res.getString("BUTTON_NEW_TOOLTIP"));
		newButton.setFont(f);

		
		viewButton = new JButton();
		viewButton.setPreferredSize(BUTTONS_MAXSIZE);
		Loc.setText (viewButton, res.getString("BUTTON_VIEW"));
		actionListener = null;
		ac = viewButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(res.getString("BUTTON_VIEW"));
			ac.setAccessibleDescription(res.getString("BUTTON_VIEW_TOOLTIP"));
		}
		viewButton.addActionListener(this);
		// UI :- Setting Tooltip text
		viewButton.setToolTipText(res.getString("BUTTON_VIEW_TOOLTIP"));
		viewButton.setFont(f);

		
		modifyButton = new JButton();
		modifyButton.setPreferredSize(BUTTONS_MAXSIZE);
		Loc.setText (modifyButton, res.getString("BUTTON_MODIFY"));
		actionListener = null;
		ac = modifyButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(res.getString("BUTTON_MODIFY"));
			ac.setAccessibleDescription(res.getString("BUTTON_MODIFY_TOOLTIP"));
		}
		modifyButton.addActionListener(this);
		// UI :- Setting Tooltip text
		modifyButton.setToolTipText(res.getString("BUTTON_MODIFY_TOOLTIP"));
		modifyButton.setFont(f);

		
		deleteButton = new JButton();
		deleteButton.setPreferredSize(BUTTONS_MAXSIZE);
		Loc.setText (deleteButton, res.getString("BUTTON_DELETE"));
		actionListener = null;
		ac = deleteButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(res.getString("BUTTON_DELETE"));
			ac.setAccessibleDescription(res.getString("BUTTON_DELETE_TOOLTIP"));
		}
		deleteButton.addActionListener(this);
		// UI :- Setting Tooltip text
		deleteButton.setToolTipText(res.getString("BUTTON_DELETE_TOOLTIP"));
		deleteButton.setFont(f);

		
		// UI Button for Configuring Database
		configureDB = new JButton();
		configureDB.setPreferredSize(BUTTONS_MAXSIZE);
		Loc.setText (configureDB, res.getString("CONFIGURE_DB"));
		actionListener = null;
		ac = configureDB.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(res.getString("CONFIGURE_DB"));
			ac.setAccessibleDescription(res.getString("CONFIGURE_DB_TOOLTIP"));
		}
		configureDB.addActionListener(this);
		// UI :- Setting Tooltip text
		configureDB.setToolTipText(res.getString("CONFIGURE_DB_TOOLTIP"));
		configureDB.setFont(f);

		
		// Buttons stack in one column in the order New, View, Modify, Delete, Configure DB, with
		// empty labels before and after; every cell uses insets of 6 top and bottom, 10 left and 6
		// right from the gap constants.
		ZenWorksPanel buttonPanel = new  ZenWorksPanel(new GridBagLayout(), "", "");
		GridBagConstraints deButtonAlignment = new GridBagConstraints();
		deButtonAlignment.gridwidth = GridBagConstraints.REMAINDER;

		SnapinUtility.addComponent(buttonPanel, new JLabel(), deButtonAlignment, 0, 0, 1, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
		
		SnapinUtility.addComponent(buttonPanel, newButton, deButtonAlignment, 0, 1, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
	
		SnapinUtility.addComponent(buttonPanel, viewButton, deButtonAlignment, 0, 2, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
			
		SnapinUtility.addComponent(buttonPanel, modifyButton, deButtonAlignment, 0, 3, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));

		SnapinUtility.addComponent(buttonPanel, deleteButton, deButtonAlignment, 0, 4, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
			
		SnapinUtility.addComponent(buttonPanel, configureDB, deButtonAlignment, 0, 5, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
		
		SnapinUtility.addComponent(buttonPanel, new JLabel(), deButtonAlignment, 0, 6, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));
			
		SnapinUtility.addComponent(buttonPanel, new JLabel(), deButtonAlignment, 0, 7, GridBagConstraints.RELATIVE, 1,
			1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
			new java.awt.Insets(INTER_COMP_GAP,LEFT_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP));


		/**
		 * Wizard Icon for the left side of Wizard.
		 */
		String wizardIconImage = "qr_wizard.gif";
		Image image = uicommon.getImage(wizardIconImage);
		// The icon column is added only when the image loads; otherwise the page has no WEST
		// component.
		if ( image != null )
		{	
			JLabel wizardIconLabel = new JLabel(new ImageIcon(image));
			wizardIconLabel.setVerticalAlignment(SwingConstants.BOTTOM);

			JPanel wizardIconPanel = new JPanel(new BorderLayout());
			wizardIconPanel.add(wizardIconLabel,BorderLayout.NORTH);
			add(wizardIconPanel,BorderLayout.WEST);
		}
		// Final layout: heading on top, list and folder row in the centre, button column on the
		// right.
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(northPanel, BorderLayout.NORTH);
		mainPanel.add(scrollGlassPane, BorderLayout.CENTER);
		mainPanel.add(buttonPanel, BorderLayout.EAST);
		add(mainPanel, BorderLayout.CENTER);
	}
		
	/**
	 * Method to be called by Wizard framework when user traverses to this page
	 */
	public int onActivate(int i)
	{
		System.out.println("QuickReportFirstPage:onActivate: onActivate code for First Page");
		// Binds F5 on the root pane to a list refresh each time the page activates, subject to the
		// firstTimeActivate guard.
		registerKeyBindings();
		deFrame.setNamePageTraversed(false);	//reset flag for Name Page.
		/**
		 * If Back button is pressed I dont reset it to false. If I reset
		 * it,  I will not be able to set the selected Items in Wizard
		 */
		if(!deFrame.getBackButtonPressedStatus())
			deFrame.setBackButtonPressedStatus(false);
		// Frame setup for this page: restricted buttons off, Finish enabled, page 1 recorded as
		// last page and the first-page flag on; Next is disabled further down.
		deFrame.setRestrictedButtons(false);
		deFrame.setFinishButton(true);
		
		deFrame.setLastPage(1);
		deFrame.setFirstPage(true);
		ResourceBundle res508 = deFrame.get508ResBundle();
		AccessibleContext ac = getAccessibleContext();
		// Title is the frame's base title, a dash, then the first-page title; the Configure DB
		// handler builds the same form.
		String pageTitle = deFrame.getDETitle() + " - " + res.getString("DE_FIRSTPAGE_TITLE"); 
		deFrame.setTitle(pageTitle);

		/**
		 * UI : 508 Compliance.
		 * Putting descriptive information about 'Next' button.
		 */
		AccessibleContext ac1 = deFrame.getNextButton().getAccessibleContext();
		if (ac1 != null && res508 != null)
		{
			ac1.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_ATTRIBPAGE_TITLE"));
			ac1.setAccessibleDescription(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_ATTRIBPAGE_TITLE"));
		}

		
		newButton.requestFocus();	//set Focus traversal on newButton of first Page.

		// && binds tighter than ||, so the list reloads only when save was pressed together with
		// either cancel or a Back return; the three flags are then cleared so the next activation
		// does not reload again.
		if (isCancelPressed() && isSavePressed() ||
			isSavePressed() && deFrame.getBackButtonPressedStatus())
		{
			fillListModelData();
			setCancelPressed(false);
			setSavePressed(false);
			deFrame.setBackButtonPressedStatus(false);
		}

		// Restores check toggling and sets View, Modify and Delete from whatever entries are still
		// checked, then re-enables the list and scroll bar that View disables while it runs.
		customViewsListCheckListener.enableList();
		customViewsListCheckListener.enableDisableButtons();
		customViewsList.setEnabled(true);
		customViewsListPane.setEnabled(true);
		customViewsListPane.getVerticalScrollBar().setEnabled(true);
		// Next stays disabled on this page; New and Modify reach the next page by firing a
		// synthetic Next event instead.
		deFrame.setNextButton(false);
		System.out.println("CVWizardFirstPage : onActivate: refreshing list from database ");
		return super.onActivate(i);
	}

	public boolean isCancelPressed() 
	{
		return this.cancelPressed; 
	}
	
	
	/**
	 * Returns the value just stored, unlike setSavePressed, which returns nothing.
	 */
	public boolean setCancelPressed(boolean param) 
	{
		this.cancelPressed = param;
		return this.cancelPressed;
	}
	
	public boolean isSavePressed() 
	{
		return this.savePressed;
	}

	
	public void setSavePressed(boolean param)
	{
		this.savePressed = param;
	}
	
	/**
	 * Returns 2 for Modify (operation 2) and for New (operation 1 with buttonClicked NEW),
	 * clearing the frame's Back flag in both operation cases; every other case returns 1. Example:
	 * after the New button the operation is 1 and buttonClicked is NEW, so the default
	 * configuration loads and the result is 2.
	 */
	public int nextPage()
	{
		System.out.println("QuickReportFirstPage:Inside the nextPage method");
		int nextPageCode = 1;
		if (2 == deFrame.getCVOperation())
		{
			deFrame.setBackButtonPressedStatus(false);
			System.out.println("CVWizardFirstPage:nextPage clicked. This would  be for Modify Functionality");
			nextPageCode = 2;
			System.out.println("CVWizardFirstPage : nextPage:Printing selAttrib");
				deFrame.printSelAttrib();
		}
		else if (1 == deFrame.getCVOperation())
		{
			deFrame.setBackButtonPressedStatus(false);
			if( QuickReportConstants.BUTTONCLICKED_NEW == buttonClicked)
			{
			//Following method {reads the default configuration file} is used only for 'New'
			deFrame.loadDefaultConfiguration();
			System.out.println("QuickReportFirstPage:nextPage clicked. This would  be for Create New Functionality");
			nextPageCode = 2;
			}
		}
		// Reset on every call, so a later Next without pressing New again falls through to code 1.
		buttonClicked = QuickReportConstants.BUTTONCLICKED_NONE;
		return nextPageCode;
	}


	/**
	 * Marks the database dialog for first-time use again and drops the tree entry taken by
	 * Configure DB; it always lets the wizard finish.
	 */
	public boolean finish()
	{
		QRDBConfiguratorDialog.setFirstTime(true);
		this.objectEntry = null;
		System.out.println("CVWizardFirstPage:finish:Now Performing Clean up of DB Connections and Resources");
		return true;
		
	}
	public void help()
	{
		deFrame.getDEShell().launchHelp("novellzenworks", "invquickrep_manage", deFrame);
	}
	
	/**
	 * Bound to F5 by registerKeyBindings: reloading clears every check, so the button update that
	 * follows leaves View, Modify and Delete disabled.
	 */
	class RefreshExpListAction extends AbstractAction
	{
		public void actionPerformed(ActionEvent ev) 
		{
			fillListModelData();
			customViewsListCheckListener.enableDisableButtons();
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		// Dispatches on event source; each branch either moves on through a synthetic Next event,
		// runs View on a worker thread, deletes, configures the database or picks a folder.
		if (ae.getSource().equals(newButton))
		{
			// Nothing happens when the database check fails, so the page and the frame's state
			// stay unchanged.
			if(deFrame.checkDataBaseConnection(1, true))//current call is from new page so warn the user.
			{
				System.out.println("QuickReportFirstPage:actionPerformed: newButton is clicked- Generating a NEXT BUTTON Event");
				deFrame.setCVOperation(1);
				deFrame.setCVFirstPageButtonClicked(QuickReportConstants.BUTTONCLICKED_NEW);
				deFrame.setOverWriteOption(false);
				// Overwrite is off for New, whereas Modify turns it on before advancing.
				deFrame.setEXPFileType(0);
				// buttonClicked must be NEW before the synthetic event, since nextPage returns 2
				// for operation 1 only when it sees NEW.
				buttonClicked = QuickReportConstants.BUTTONCLICKED_NEW;
				// The wizard handles this as if Next had been pressed, so the page change goes
				// through nextPage.
				ActionEvent deAction = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED, "");
				deFrame.actionPerformed(deAction);
			}
		}
		else if (ae.getSource().equals(viewButton))
		{
			// The activity box appears at once, before the worker starts, so progress is visible
			// during the load.
			msg = new NActivityBox(deFrame, deFrame.getResBundle().getString("processingKey"));
			msg.showImmediately();
			newButton.setEnabled(false);
			viewButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			deFrame.getCancelButton().setEnabled(false);
			deFrame.getFinishButton().setEnabled(false);
			configureDB.setEnabled(false);
			customViewsList.setEnabled(false);
			customViewsListPane.setEnabled(false);
			customViewsListPane.getVerticalScrollBar().setEnabled(false);
			// Set the Button pressed to View...
			deFrame.setCVOperation(0);
			deFrame.setCVFirstPageButtonClicked(QuickReportConstants.BUTTONCLICKED_VIEW);
			buttonClicked = QuickReportConstants.BUTTONCLICKED_VIEW;
			// Loading and viewing run off the event thread so the activity box can paint; the
			// pages are filled on the event thread. Every
			// control that could start another operation is disabled first, so a second click
			// cannot start one while this one runs.
			new Thread()
			{
				public void run()
				{
				try
				{
				String cvName = "";
				// With exactly one checked entry, which enableDisableButtons requires for View to
				// be enabled, this finds that name; with several, each becomes the frame's name in
				// turn and the last checked wins.
				for (int i = 0; i < listModel.getSize(); i++)
				{
					QuickReportWizardFirstPage.CustomViewData data = 
					(QuickReportWizardFirstPage.CustomViewData)listModel.getElementAt(i);
							if (data.isSelected())
							{
								cvName = data.toString();
								System.out.println("CVWizardFirstPage:actionPerformed:Selected cvName="+cvName);
								deFrame.setDEName(cvName);
							}
				}
		
				// On a failed load only a log line is written; the finally block still restores
				// the controls.
				if (false == deFrame.loadFileConfigurationFromSystem(deFrame.getDEFileDir(),cvName + ".exp",4)) //viewing custom view
				{
					System.out.println("QuickReportWizardFirstPage:actionPerformed:Configuration files could not be loaded for the Selected file="+cvName);
				}
				else
				{
					if (deFrame.checkDataBaseConnection(0, true))
					{
					try
					{
					// invokeAndWait fills the criteria and attribute pages on the event thread and
					// blocks the worker until done, so viewData sees filled pages; an exception
					// there is printed and viewData still runs.
					SwingUtilities.invokeAndWait(new Runnable()
					{
						public void run()
						{
					deFrame.getCriteriaPage().invokeCriteriaPage(true);
					deFrame.getAttribPage().invokeAttributePage(true);
						}
					});
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// viewData runs on the worker thread, after the page invocations have
					// completed.
					deFrame.getAttribPage().viewData();
					
					// onActivate is queued back on the event thread to reset this page after
					// viewing.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
					(deFrame.getFirstPage()).onActivate(1);
						}
					});
					}
				}
				}
				finally
				{
				// Runs whether loading succeeded, failed or threw, so the buttons, list, the
				// frame's Cancel and Finish come back and the activity box is disposed in every
				// case. It is queued after the onActivate call above, so its settings win, and
				// View, Modify and Delete are enabled whatever the check count.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
				        newButton.setEnabled(true);
						viewButton.setEnabled(true);
						viewButton.requestFocus();
						modifyButton.setEnabled(true);
						deleteButton.setEnabled(true);
						configureDB.setEnabled(true);
						customViewsListCheckListener.enableList();
						customViewsList.setEnabled(true);
						customViewsListPane.setEnabled(true);
						customViewsListPane.getVerticalScrollBar().setEnabled(true);
						deFrame.getCancelButton().setEnabled(true);
						deFrame.getFinishButton().setEnabled(true);
						if (msg != null)
						{
							msg.dispose();
							msg = null;
						}
					}
				});
				}
				}
				}.start();
		}
		
		else if (ae.getSource().equals(modifyButton))
		{
			// Modify runs on the event thread, unlike View, and proceeds only when the database
			// check passes.
			if(deFrame.checkDataBaseConnection(1, true))
			{
			System.out.println("CVWizardFirstPage:actionPerformed: modifyButton is pressed. Invoking  CriteriaPage Now...");
			deFrame.setCVOperation(2);
			deFrame.setCVFirstPageButtonClicked(QuickReportConstants.BUTTONCLICKED_EDIT);
			buttonClicked = QuickReportConstants.BUTTONCLICKED_EDIT;
			String cvName = "";
			// Same name search as View: the last checked entry becomes cvName and the frame's
			// name.
			for (int i = 0; i < listModel.getSize(); i++)
					{
						QuickReportWizardFirstPage.CustomViewData data = 
						(QuickReportWizardFirstPage.CustomViewData)listModel.getElementAt(i);
   	                	if (data.isSelected())
		        		{
		        			cvName = data.toString();
		        			deFrame.setDEName(cvName);
							
							System.out.println("CVWizardFirstPage:actionPerformed:Selected cvName="+cvName);
						}
					}
					
			// If the definition fails to load, the page stays put; otherwise overwrite is turned
			// on and a synthetic Next event advances, for which nextPage returns 2 because the
			// operation is 2.
			if (false == deFrame.loadFileConfigurationFromSystem(deFrame.getDEFileDir(),cvName + ".exp", 2))	//modify custom view
			{
				System.out.println("QuickReportWizardFirstPage:actionPerformed:modifyButton: Could not load configuration files");
				return;
			}
			else
			{
				deFrame.setOverWriteOption(true);
				ActionEvent deAction = new ActionEvent (deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED, "");
				deFrame.actionPerformed(deAction);
			}
			}
		}

		
		else if (ae.getSource().equals(deleteButton))
		{
			System.out.println("QuickReportFirstPage:actionPerformed: deleteButton is pressed. Invoking Delete Functionality  Now...");
			// processDelete rebuilds the list only after a Yes, which clears all checks;
			// enableDisableButtons then matches the buttons to what is still checked.
			deFrame.setCVFirstPageButtonClicked(QuickReportConstants.BUTTONCLICKED_DELETE);
			processDelete();
			System.out.println("QuickReportFirstPage: onActivate: refreshing list from database ");
			customViewsListCheckListener.enableDisableButtons();
			buttonClicked = QuickReportConstants.BUTTONCLICKED_DELETE;
		}

		else if(ae.getSource().equals(configureDB))
		{
			// The current tree selection is handed to the dialog; finish later clears it.
			objectEntry = myshell.getTreeSelection();
			QRDBConfiguratorDialog.launchDialog(myshell,objectEntry, res);
			// A cancelled dialog leaves the frame's configuration and title untouched. On OK the
			// title becomes FRAME_TITLE, the configurator's address in parentheses, a dash and the
			// first-page title, such as 'Title (host) - Page'.
			if(false == QRDBConfiguratorDialog.getDialog().isCancelPressed())
			{
				// getDBConfigurator may return null, in which case nothing is updated.
				QRDBConfigurator dbC = QRDBConfigurator.getDBConfigurator();
				if(dbC != null)
				{
					deFrame.setQrDBCOnfig(dbC);
					deFrame.setValuesFromDBConfig();
					String title = res.getString("FRAME_TITLE")+" ("+ dbC.getIPAddress()+ ")";
					deFrame.setDETitle(title);
					deFrame.setTitle(deFrame.getDETitle()+ " - " + res.getString("DE_FIRSTPAGE_TITLE"));
				}
			}

		}
			
		//handle click on Browse button on FirstPage
		else if(ae.getSource().equals(browseButton))
		{	
			callFolderSelectionDialog();
		}	
	}
	
		/**
	 * This method contains the functionality which happens when BrowseButton
	 * on the first page of the Wizard is clicked.
	 */
		
	public void callFolderSelectionDialog()
	{
			// The chooser opens in the frame's current folder and allows only directories;
			// cancelling it changes nothing.
			JFileChooser oFileChooser = new JFileChooser(deFrame.getDEFileDir());
			oFileChooser.setFileSelectionMode ( JFileChooser.DIRECTORIES_ONLY );
							
			if( oFileChooser.showOpenDialog(this)==JFileChooser.APPROVE_OPTION )
			{
				// For an existing folder the label, tooltip, frame path and folder are all
				// updated, then the list is reloaded, clearing checks, and the buttons recomputed.
				if (oFileChooser.getSelectedFile().exists())
				{
					String strDir = oFileChooser.getSelectedFile().toString();
					expLocation.setText(strDir);
					expLocation.setToolTipText(strDir);
					deFrame.setDEPath(strDir);
					deFrame.setDEFileDir(strDir);
					fillListModelData();
					customViewsListCheckListener.enableDisableButtons();
    	        }
	            else
                {
                    JOptionPane.showMessageDialog(oFileChooser, deFrame.getResBundle().getString("DE_FOLDER_SELECT_ERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.ERROR_MESSAGE);
                    // After the error message the chooser reopens through recursion, until the
                    // user picks an existing folder or cancels.
                    callFolderSelectionDialog();
                }
            }
	}

	
	/**
	 * Implementation to handle the 'Delete' button
	 */
	private boolean processDelete()
	{
		/**
		 * Count the selected entries, then ask user for Confirmation.
		 */
		QuickReportWizardFirstPage.CustomViewData data = null;
		int iResOption = 0;	//User's Confirmation : Take Yes or NO
		int deleteVectorSize = 0;
		System.out.println("QuickReportFirstPage:processDelete:Total Entries="+listModel.getSize());
		// First pass only counts checked entries; with a count of zero no dialog appears and
		// nothing is deleted.
		for (int i = 0; i < listModel.getSize(); i++)
			{
				 data = 
				(QuickReportWizardFirstPage.CustomViewData)listModel.getElementAt(i);
   	            if (data.isSelected())
        		{
        			System.out.println(data.toString());
					deleteVectorSize++;
        		}
			}	
			//reset data object to null
		data = null;
		 //if no entries are selected for delete then return immediately.
		System.out.println("QuickReportFirstPage:processDelete:deleteVectorSize="+deleteVectorSize);
		if (0 == deleteVectorSize)
		{
			System.out.println("deleteConfigurationFiles:processDelete:No entries selected for Delete");
			System.out.println("deleteConfigurationFiles:processDelete:Will Not Delete");
			return false;
		}
		
		// The confirmation is parented to the frame's content pane and offers only Yes and No.
		iResOption = JOptionPane.showConfirmDialog(deFrame.getContentPane(), res.getString("DE_CUSTOMVIEW_DELETION_WARNING"),res.getString("DE_DELETEPAGE_HEADING"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE );


			
		// Result is false for No or an empty selection and true for Yes or a closed dialog;
		// actionPerformed ignores it.
		if(JOptionPane.YES_OPTION == iResOption)
        {
        	System.out.println("QuickReportFirstPage:processDelete:Deleting....");
            /**
             * Collect the names of the selected custom views and delete
             * their configuration files.
             */
			Vector deleteTable = new Vector(deleteVectorSize);
			int j = 0;
			int k = 0;
			for (int i = 0; i < listModel.getSize(); i++)
			{
				 data = 
				(QuickReportWizardFirstPage.CustomViewData)listModel.getElementAt(i);
   	            if (data.isSelected())
        		{
        			System.out.println("QuickReportFirstPage:processDelete:Adding to DeleteTable Entry"+j+"="+data.toString());
					deleteTable.add(j,data.toString());
					j++;
        		}
			}
			// Names are passed as shown in the list, without extension, together with the frame's
			// folder; the list is then rebuilt from the frame's file list.
			deFrame.deleteConfigurationFiles(deFrame.getDEFileDir(), deleteTable);
			// now refresh list
			fillListModelData();
			return true;
        }
        else if (JOptionPane.NO_OPTION == iResOption)
        {
        	System.out.println("deleteConfigurationFiles:processDelete:Will Not Delete");
        	return false;
		}

		//here means the dialog was closed without Yes or No, exit anyway
		System.out.println("deleteConfigurationFiles:processDelete:Default Option - true");
		return true;
	}


		// refresh list
	public void fillListModelData()
	{
		// Every call creates fresh CustomViewData objects, all unchecked, so any checks are lost.
		Vector files = deFrame.getDEFileList();

		// remove old entries
		listModel.removeAllElements();
		// Each name is its file name up to the last dot: 'Sales.exp' gives 'Sales' and 'a.b.exp'
		// gives 'a.b'; each file name must contain a dot for substring to succeed.
		CustomViewData cvs[] = new CustomViewData[files.size()];
		for (int i = 0; i < files.size(); i++)
		{
			cvs[i] = new CustomViewData((files.elementAt(i)).toString().substring(0, (files.elementAt(i)).toString().lastIndexOf(".")));
			listModel.addElement(cvs[i]);
		}		
	}
		/**
		 * A single JCheckBox is reused for every row: each call restyles it and returns it. The
		 * check mark comes from the entry's own flag and the list's selection only sets colours,
		 * so a row can be highlighted without being checked and the reverse.
		 */
		static class CheckListCellRenderer extends JCheckBox implements ListCellRenderer 
		{	
		/** The no focus border of the check list cell renderer */
        Border  m_noFocusBorder;
		private final QuickReportWizardFirstPage page; //parent first page
		
		public CheckListCellRenderer(final QuickReportWizardFirstPage page) 
		{
				super();
				this.page = page;
				// The empty one-pixel border is used for rows without focus; the focused row gets
				// the look-and-feel focus border instead.
				m_noFocusBorder = new EmptyBorder(1, 1, 1, 1);
				setOpaque(true);
				setBorder(m_noFocusBorder);
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) 
		{
				// value must be a CustomViewData; any other model element would fail the cast
				// below.
				setText(value.toString());
				setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
				
				/** set the appropriate selection
	          	 *	in regards to the custom-view model object.
	            */
				setSelected(((QuickReportWizardFirstPage.CustomViewData)value).isSelected());
		
				setFont(list.getFont());
				setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : m_noFocusBorder);
		
				return this;
		}
	};

	/**
	 * Toggles checks from mouse and keyboard and keeps View, Modify and Delete in step with how
	 * many entries are checked. Toggling is gated by the page's bDoCheckFunctionality flag, which
	 * disableList clears and enableList sets.
	 */
	class CheckListener implements MouseListener, KeyListener 
	{
			protected JList m_list;
	
			public CheckListener() 
			{
					// Captures the list at construction, so the page must create customViewsList
					// first.
					this.m_list = QuickReportWizardFirstPage.this.customViewsList;
			} //end constructor
	
			public void mouseClicked(MouseEvent e) 
			{
					// Only clicks less than 20 pixels from the list's left edge toggle a check.
					if (e.getX() < 20)
					{
						doCheck();
					}
			} //end mouseClicked
	
			/** Unimplemented required methods */
			public void mousePressed(MouseEvent e) { }
			public void mouseReleased(MouseEvent e) { }
			public void mouseEntered(MouseEvent e) { }
			public void mouseExited(MouseEvent e) { }

			public void keyPressed(KeyEvent e) 
			{
				// Space toggles the highlighted entry; other keys are left to the list.
				if (e.getKeyChar() == KeyEvent.VK_SPACE)
				{
						doCheck();
				}
			} //end keyPressed
			
			/** Unimplemented method */
			public void keyTyped(KeyEvent e) { }
            public void keyReleased(KeyEvent e) { }

			/**
			 * Clears every check and turns off toggling and the list; checks cleared here are not
			 * restored by enableList.
			 */
			protected void disableList()
			{
				System.out.println("CheckListener:disableList");
				//Uncheck all the check-Boxes.
				QuickReportWizardFirstPage.CustomViewData data = null;
				for (int i = 0; i < QuickReportWizardFirstPage.this.listModel.getSize(); i++)
				{
					data = 
					(QuickReportWizardFirstPage.CustomViewData)QuickReportWizardFirstPage.this.listModel.getElementAt(i);
   	                if (data.isSelected())
        		{
        			data.setSelected(false);
        		}
			}
			QuickReportWizardFirstPage.this.bDoCheckFunctionality = false;
			m_list.setEnabled(false);
			m_list.repaint();
		}

		/**
		 * Counts checked entries: none disables View, Modify and Delete; two or more leaves only
		 * Delete enabled; exactly one enables all three. Example: checking A and C gives 2, so
		 * only Delete works.
		 */
		protected void enableDisableButtons()
		{
		//disable buttons if more than once check box is selected
			QuickReportWizardFirstPage.CustomViewData data = null;
			int finishActive = 0;
			for (int i = 0; i < QuickReportWizardFirstPage.this.listModel.getSize(); i++)
			{
					 data = 
					(QuickReportWizardFirstPage.CustomViewData)QuickReportWizardFirstPage.this.listModel.getElementAt(i);
   	                if (data.isSelected())
        		{
					finishActive++;
					System.out.println("CheckListener:onActivate:Since one or more Items are selected Enabling FinishButton");
        		}
			}
			if (finishActive == 0) //none selected
			{
				viewButton.setEnabled(false);
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
			else if (finishActive > 1)
			{
				viewButton.setEnabled(false);
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(true);
			}
			else if (finishActive == 1)
			{
				viewButton.setEnabled(true);
				modifyButton.setEnabled(true);
				deleteButton.setEnabled(true);
			}
		}

	/**
	 * Turns toggling back on for doCheck and repaints; onActivate and View's cleanup call it
	 * before re-enabling the list themselves.
	 */
	protected void enableList()
	{
		System.out.println("CheckListener:enableList");
		QuickReportWizardFirstPage.this.bDoCheckFunctionality = true;
		m_list.setEnabled(false);
		m_list.repaint();
	}
	
		protected void doCheck() 
		{
				System.out.println("CheckListener:doCheck");
				if(!QuickReportWizardFirstPage.this.bDoCheckFunctionality)
				{
					System.out.println("CheckListener:doCheck Functionality is disabled");
					return;
				}
					
				// Acts on the list's highlighted index, not on the event position; with no
				// highlighted row the index is -1 and nothing changes.
				int index = m_list.getSelectedIndex();
				if (index < 0)
				{
					return;
				}
	
				((QuickReportWizardFirstPage.CustomViewData)m_list.getModel().getElementAt(index)).invertSelected();
				
				//Update the View, Modify and Delete buttons for the new selection.
				enableDisableButtons();
				m_list.repaint();
		} //end doCheck
	
	
	}//end CheckListener
	
	/**
	 * One list entry: the file name without its extension and whether the user has checked it.
	 * toString returns the name, which the renderer shows; View and Modify add '.exp' to it, while
	 * Delete passes it as is.
	 */
	class CustomViewData
	{
		protected String m_name;
		protected boolean m_selected;
	
		public CustomViewData(String name) 
		{
				this.m_name = name;
				// just to make sure - explicitly de-select.
				this.m_selected = false;
		}
	
		public String getName() 
		{
			return m_name;
		}
	
		public void setSelected(boolean flag)
		{
			m_selected = flag;
		}
	
		public void invertSelected()
		{
			m_selected = !m_selected;
		}
	
		public boolean isSelected() 
		{
			return m_selected;
		}
	
		public String toString() 
		{
			return m_name;
		}
	}
		public void valueChanged(ListSelectionEvent e) 
	{
				// Keeps the highlighted row scrolled into view whenever the selection changes,
				// including by keyboard.
				int selectedIndex = customViewsList.getSelectedIndex();
				customViewsList.ensureIndexIsVisible(selectedIndex);
	}
	
	private void registerKeyBindings()
	{
		// F5 goes into both the focused and the in-focused-window maps of the root pane, so it
		// refreshes the list while the wizard window has focus.
		if (firstTimeActivate)
		{
			Object actionListener = null;
			getRootPane().getInputMap(
			JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), QR_REFRESHLIST);
			getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5,0), QR_REFRESHLIST);
			getRootPane().getActionMap().put(QR_REFRESHLIST, new RefreshExpListAction());
		}
	}


	
}//end QuickReportWizardFirstPage class
