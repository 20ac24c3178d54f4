package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GuidMgrDlg extends NDialog
	implements ActionListener, ListSelectionListener
{
	private Shell m_shell;
	
	// Master apps controls
	private JList m_appList;
	private OEListDataModel m_appListModel;
	private JButton m_addAppBtn;
	private JButton m_delAppBtn;
	
	// GUID source controls
	private JRadioButton m_randomGuidBtn;
	private JRadioButton m_shareRandomGuidBtn;
	private JRadioButton m_uniqueRandomGuidBtn;
	private JRadioButton m_existingGuidBtn;
	private NSizedTextField m_selAppDnTF;
	private JButton m_browseAppBtn;
	private ObjectEntry m_selAppOE;
	private ObjectEntry m_startAppOE;
	private NSizedTextField m_selAppGuidTF;
	private JLabel m_appDnLabel;
	private JLabel m_appGuidLabel;
	private JRadioButton m_specifyGuidBtn;
	private NSizedTextField m_guidTF;
	private JButton m_modManualGuidBtn;
	private JButton m_modGuidsBtn;
	
	private JButton m_closeBtn;
	private JButton m_helpBtn;
	
	private JButton m_OKButton;
	private JButton m_CancelButton;

	private String m_currentGUID = null;

	private boolean m_calledFromSnapin = false;

	/**
	 * Constructor
	 *
	 * @param shell - Shell for the user interface.
	 * @param oeColl - Objects from the tree used to populate the apps list.
	 */
	public GuidMgrDlg(Shell shell, ObjectEntryCollection oeColl)
	{
		super(shell.getShellFrame(), application.getString("ID_GUID_MGR_DLG_TITLE"), true);
		m_shell = shell;
		
		layoutControls(oeColl);
	}

	/**
	 * Constructor
	 *
	 * @param calledFromSnapin - Whether the dialog is being called from the snapin.
	 * @param shell - Shell for the user interface.
	 * @param oeColl - Objects from the tree used to populate the apps list.
	 */
	public GuidMgrDlg(boolean calledFromSnapin, Shell shell, ObjectEntryCollection oeColl)
	{
		super(shell.getShellFrame(), application.getString("ID_GUID_MGR_DLG_TITLE"), true);
		// This must be set before layoutControls, because getButtonCtrlPanel reads it to pick
		// which command buttons to show. The other constructor leaves it false.
		m_calledFromSnapin = calledFromSnapin;
		m_shell = shell;
		
		layoutControls(oeColl);
	}

	/**
	 * Internal method for laying out the controls on the dialog.
	 *
	 * @param oeColl - Objects from the tree used to populate the apps list.
	 */
	private void layoutControls(ObjectEntryCollection oeColl)
	{
		JPanel mainPanel = new JPanel(new BorderLayout(0, 20));
		mainPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
		mainPanel.add(getAppsListPanel(oeColl), BorderLayout.NORTH);
		mainPanel.add(getGuidInstrPanel(), BorderLayout.CENTER);
		mainPanel.add(getButtonCtrlPanel(), BorderLayout.SOUTH);

		getContentPane().setLayout(new BorderLayout(0, 0));
		getContentPane().add(mainPanel, BorderLayout.CENTER);

		// This runs only after every control exists, since it touches all of them. It runs before
		// pack so the initial enabled states are in place.
		enableControls();

		pack();
		
		// Allow the user to close the dialog via the Escape key.
		KeyStroke cancelStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// The "CANCEL" command is matched by name in actionPerformed, which closes the dialog the
		// same way as Cancel and Close.
		getRootPane().registerKeyboardAction(this, "CANCEL", cancelStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * Internal method for creating and laying out the master apps list (the apps for which this GUID
	 * management dialog will modify the GUID).
	 *
	 * @param oeColl - Objects from the tree used to populate the apps list.
	 */
	private JPanel getAppsListPanel(ObjectEntryCollection oeColl)
	{
		JPanel appsPanel = new JPanel(new BorderLayout(0, 0));
		
		// title label
		JLabel appsLabel = new JLabel(application.getString("ID_NEW_GUID_TARGET_LBL"));
		appsPanel.add(appsLabel, BorderLayout.NORTH);
		
		// list of apps
		JPanel listPanel = new JPanel(new BorderLayout(0, 0));
		m_appListModel = new OEListDataModel(oeColl);
		m_appList = new JList(m_appListModel);
		m_appList.addListSelectionListener(this);
		m_appList.setVisibleRowCount(6);
		m_appList.setToolTipText(application.getString("ID_NEW_GUID_TARGET_LBL"));
		// The first initial entry is kept so addNewApps still has a place to start browsing after
		// every listed app has been removed.
		m_startAppOE = m_appListModel.getOeAt(0);
		
		// To ensure that the area holding the list has a list-colored background, we
		//   put it in a panel and set its background color to the list background.
		JScrollPane pane = new JScrollPane(m_appList);
		JPanel whitePanel = new JPanel(new BorderLayout());
		whitePanel.setBackground(UIManager.getColor("List.background"));
		whitePanel.add(pane, BorderLayout.CENTER);
		listPanel.add(whitePanel, BorderLayout.CENTER);
		
		// add/delete apps
		m_addAppBtn = new JButton(NALCommonUI.getImageIcon("plus.gif"))
		{
			// Override of getMaximumSize so that the button keeps its preferred height.
			public Dimension getMaximumSize()
			{
				// The width is unbounded but the height stays at the preferred size, so the
				// vertical box stretches the button across only.
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};
		m_addAppBtn.addActionListener(this);
		m_addAppBtn.setToolTipText(application.getString("ID_ADD_APP_TO_GUID_LIST"));
		m_addAppBtn.getAccessibleContext().setAccessibleName(application.getString("ID_ADD_APP_TO_GUID_LIST"));
		m_delAppBtn = new JButton(NALCommonUI.getImageIcon("delete.gif"))
		{
			// Override of getMaximumSize so that the button keeps its preferred height.
			public Dimension getMaximumSize()
			{
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};
		m_delAppBtn.addActionListener(this);
		m_delAppBtn.setToolTipText(application.getString("ID_REM_APP_FROM_GUID_LIST"));
		m_delAppBtn.getAccessibleContext().setAccessibleName(application.getString("ID_REM_APP_FROM_GUID_LIST"));

		// Stack the buttons vertically, centered, with a small gap between them.
		Box upDownBox = Box.createVerticalBox();
		upDownBox.add(Box.createVerticalGlue());
		upDownBox.add(m_addAppBtn);
		upDownBox.add(Box.createVerticalStrut(5));
		upDownBox.add(m_delAppBtn);
		upDownBox.add(Box.createVerticalGlue());
		
		JPanel listOpsPanel = new JPanel(new BorderLayout());
		listOpsPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
		listOpsPanel.add(upDownBox, BorderLayout.WEST);
				
		listPanel.add(listOpsPanel, BorderLayout.EAST);
		appsPanel.add(listPanel, BorderLayout.CENTER);
		
		return appsPanel;
	}

	/**
	 * Internal method for creating and laying out the GUID source options.
	 */
	private JPanel getGuidInstrPanel()
	{
		// random
		m_randomGuidBtn = new JRadioButton();
		Loc.setText(m_randomGuidBtn, application.getString("ID_NEW_RANDOM_GUID"));

		// select existing
		m_existingGuidBtn = new JRadioButton();
		Loc.setText(m_existingGuidBtn, application.getString("ID_USE_EXISTING_GUID"));

		// specify GUID
		m_specifyGuidBtn = new JRadioButton();
		Loc.setText(m_specifyGuidBtn, application.getString("ID_SPECIFY_GUID"));
	
		m_randomGuidBtn.addActionListener(this);
		m_existingGuidBtn.addActionListener(this);
		m_specifyGuidBtn.addActionListener(this);

		ButtonGroup grp1 = new ButtonGroup();
		grp1.add(m_randomGuidBtn);
		grp1.add(m_existingGuidBtn);
		grp1.add(m_specifyGuidBtn);
		
		m_shareRandomGuidBtn = new JRadioButton();
		Loc.setText(m_shareRandomGuidBtn, application.getString("ID_RANDOM_SHARED_GUID"));
		m_uniqueRandomGuidBtn = new JRadioButton();
		Loc.setText(m_uniqueRandomGuidBtn, application.getString("ID_RANDOM_UNIQUE_GUID"));

		m_shareRandomGuidBtn.addActionListener(this);
		m_uniqueRandomGuidBtn.addActionListener(this);

		ButtonGroup grp2 = new ButtonGroup();
		grp2.add(m_shareRandomGuidBtn);
		grp2.add(m_uniqueRandomGuidBtn);

		JPanel randomPanel = new JPanel(new BorderLayout(0, 0));
		randomPanel.setBorder(new EmptyBorder(5, 10, 0, 0));
		randomPanel.add(m_randomGuidBtn, BorderLayout.NORTH);

		JPanel randomOptsPanel = new JPanel(new GridLayout(0, 1, 0, 0));
		randomOptsPanel.setBorder(new EmptyBorder(0, 25, 0, 0));
		randomOptsPanel.add(m_shareRandomGuidBtn);
		randomOptsPanel.add(m_uniqueRandomGuidBtn);

		randomPanel.add(randomOptsPanel, BorderLayout.CENTER);

		JPanel selectPanel = new JPanel(new BorderLayout(0, 0));
		selectPanel.setBorder(new EmptyBorder(10, 10, 0, 0));
		selectPanel.add(m_existingGuidBtn, BorderLayout.NORTH);

		// Want to make the text fields all be the same size and have the labels take
		//   up as much space as possible while still right-justifying.  So we put the
		//   labels, text fields and buttons in separate grid layouts and then put those
		//   grids in a border layout.
		JPanel selectOptsLblGrid = new JPanel(new GridLayout(0, 1, 0, 5));
		JPanel selectOptsTFGrid = new JPanel(new GridLayout(0, 1, 0, 5));
		JPanel selectOptsBtnGrid = new JPanel(new GridLayout(0, 1, 0, 5));

		// Right-justify the labels within their grid cells using flow layouts.
		JPanel appDnFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		m_appDnLabel = new JLabel(application.getString("ID_GUID_MGR_APP_DN"));
		appDnFlow.add(m_appDnLabel);

		JPanel appGuidFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		m_appGuidLabel = new JLabel(application.getString("ID_GUID_MGR_APP_GUID"));
		appGuidFlow.add(m_appGuidLabel);

		selectOptsLblGrid.add(appDnFlow);
		selectOptsLblGrid.add(appGuidFlow);

		m_selAppDnTF = new NSizedTextField(36, 36);
		m_selAppDnTF.setUpperBound(5000); // dn could be long
		m_selAppDnTF.setEditable(false);
		selectOptsTFGrid.add(m_selAppDnTF);
		m_selAppGuidTF = new NSizedTextField(36, 36);
		m_selAppGuidTF.setEditable(false);
		selectOptsTFGrid.add(m_selAppGuidTF);
		
		m_browseAppBtn = new JButton( uicommon.getImageIcon( "Browser.gif" ) )
		{
			/**
			 * Overridden so that the button is the size of the browse
			 * icon and not much bigger. This overriding only works with
			 * certain layouts as used in the select section.
			 */
			public Dimension getMaximumSize()
			{
				return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
			}
		};
		m_browseAppBtn.addActionListener(this);
		m_browseAppBtn.setToolTipText(application.getString("ID_GUID_MGR_BROWSE_APP"));
		m_browseAppBtn.getAccessibleContext().setAccessibleName(application.getString("ID_GUID_MGR_BROWSE_APP"));
		selectOptsBtnGrid.add(m_browseAppBtn);
		// The filler takes the second row so the browse button lines up with the DN row of the
		// label and field grids.
		selectOptsBtnGrid.add(Box.createRigidArea(new Dimension(20, 20)));

		JPanel selectOpsPanel = new JPanel(new BorderLayout(5, 0));
		selectOpsPanel.setBorder(new EmptyBorder(0, 25, 0, 10));
		selectOpsPanel.add(selectOptsLblGrid, BorderLayout.WEST);
		selectOpsPanel.add(selectOptsTFGrid, BorderLayout.CENTER);
		selectOpsPanel.add(selectOptsBtnGrid, BorderLayout.EAST);
		
		selectPanel.add(selectOpsPanel, BorderLayout.CENTER);
		
		JPanel manualPanel = new JPanel(new BorderLayout(0, 0));
		manualPanel.setBorder(new EmptyBorder(10, 10, 0, 0));
		manualPanel.add(m_specifyGuidBtn, BorderLayout.NORTH);
		
		m_guidTF = new NSizedTextField(36, 36);
		// The field cannot be typed in. It changes only through EditGuidDlg.
		m_guidTF.setEditable(false);
		m_modManualGuidBtn = new JButton();
		Loc.setText(m_modManualGuidBtn, application.getString("ID_GUID_MGR_MODIFY"));
		m_modManualGuidBtn.addActionListener(this);
		
		// The height is fixed at 20 while the preferred width is kept.
		m_modManualGuidBtn.setPreferredSize(new Dimension(m_modManualGuidBtn.getPreferredSize().width, 20));

		JPanel manualOptsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		manualOptsPanel.setBorder(new EmptyBorder(0, 25, 0, 0));
		manualOptsPanel.add(m_guidTF);
		manualOptsPanel.add(m_modManualGuidBtn);
		
		manualPanel.add(manualOptsPanel, BorderLayout.CENTER);

		JPanel retPanel = new JPanel(new BorderLayout(0, 0));
		retPanel.setBorder(new TitledBorder(new EtchedBorder(), 
			application.getString("ID_GUID_SOURCE")));
		
		JPanel innerPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		innerPanel.add(randomPanel);
		innerPanel.add(selectPanel);
		innerPanel.add(manualPanel);
		retPanel.add(innerPanel, BorderLayout.CENTER);
		
		return retPanel;
	}

	/**
	 * Internal method for creating and laying out the dialog's command buttons
	 * (OK/Cancel when called from the snapin, otherwise Change GUIDs/Close) and Help.
	 */
	private JPanel getButtonCtrlPanel()
	{
		m_modGuidsBtn = new JButton();
		Loc.setText(m_modGuidsBtn, application.getString("ID_CHANGE_GUIDS"));
		m_modGuidsBtn.addActionListener(this);
		
		m_closeBtn = new JButton();
		Loc.setText(m_closeBtn, application.getString("ID_GUID_MGR_CLOSE"));
		m_closeBtn.addActionListener(this);
		
		m_helpBtn = new JButton();
		Loc.setText(m_helpBtn, application.getString("ID_GUID_MGR_HELP"));
		m_helpBtn.addActionListener(this);
		
		m_OKButton = new JButton();
		Loc.setText(m_OKButton, application.getString("ID_OK"));
		m_OKButton.addActionListener(this);
		m_OKButton.setEnabled(false);
		
		m_CancelButton = new JButton();
		Loc.setText(m_CancelButton, application.getString("ID_CANCEL"));
		m_CancelButton.addActionListener(this);
		
		JPanel buttonPanel = new JPanel(new GridLayout(1, 0, 5, 5));
		// Only one pair of command buttons is added. In snapin mode Change GUIDs and Close are
		// never shown, and OK only records the GUID without writing the tree.
		if( m_calledFromSnapin ) {
			buttonPanel.add(m_OKButton);
			buttonPanel.add(m_CancelButton);
		}
		else {
			buttonPanel.add(m_modGuidsBtn);
			buttonPanel.add(m_closeBtn);
		}
		buttonPanel.add(m_helpBtn);
		
		JPanel buttonFlowPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		buttonFlowPanel.add(buttonPanel);
		
		return buttonFlowPanel;
	}

	/**
	 * Captures selections on the list so we can enable and disable controls.
	 *
	 * @param e description of which item in what list was selected.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * Method to determine what items the user is interacting with (list items and buttons),
	 *   record selections, and enable and disable controls as appropriate.
	 *
	 * @param e description of which item the user clicked.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == m_addAppBtn)
		{
			addNewApps();
		}
		else if (src == m_delAppBtn)
		{
			m_appListModel.removeIndices(m_appList.getSelectedIndices());
		}
		else if ((src == m_CancelButton) || (src == m_closeBtn) || 
					e.getActionCommand().equals("CANCEL"))
		{
			// The value 2 is recorded as the pressed button for every way of cancelling or
			// closing.
			setPressedButton(2);
			hide();
		}
		else if (src == m_browseAppBtn)
		{
			browseForAppAndGuid();
		}
		else if (src == m_modManualGuidBtn)
		{
			EditGuidDlg dlg = new EditGuidDlg(m_shell.getShellFrame(), m_guidTF.getText());
			dlg.show();
			
			// The field is updated only when the edit dialog reports button 1.
			if (dlg.getPressedButton() == 1)
				m_guidTF.setText(dlg.getGuid());
			
			dlg.dispose();
		}
		else if (src == m_modGuidsBtn)
		{
			modifyGuidsPressed();
		}
		else if (src == m_OKButton)
		{
			// The GUID is kept in m_currentGUID, and from then on readAppGuid returns it instead
			// of reading the tree. If a GUID is already held, it is kept unless unique random
			// GUIDs are selected.
			m_currentGUID = getGuidToUse(m_currentGUID);
			hide();
		}
		else if (src == m_helpBtn)
		{
			showHelpErrorMsg();
		}

		// Every action, including cancel, finishes by recomputing which controls are enabled.
		enableControls();
	}
	
	/**
	 * Verifies that the user has write rights to the GUID of every listed application and,
	 * if so, changes the GUIDs in the tree.
	 * 
	 * @return true if the GUIDs were changed; false for any failure.
	 */
	public boolean saveGUIDInfoToTree()
	{
		boolean guidSaved = false;
		
		Vector noRightsApps = null;
		try
		{
			noRightsApps = verifyGuidWriteRights();
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox spiMsg = new NSPIExceptionMsgBox(m_shell, spi,
				application.getString("ID_GUID_MGR_UNEXPECTED_ERROR"));
			spiMsg.setVisible(true);
		}
		
		// This is null only when the rights check threw. In that case nothing is written and false
		// is returned.
		if (noRightsApps != null)
		{
			// If there are apps without write rights, then don't allow the GUID to
			// be changed.
			if (noRightsApps.size() > 0)
			{
				String strMsg = application.getString("ID_INSUFFICIENT_RIGHTS");
				{
					for (int i = 0; i < noRightsApps.size(); i++)
					{
						// Each app without rights is added on its own line after the message text.
						strMsg += noRightsApps.get(i) + "\n";
					}
				}
				
				NMsgBox noRightsMsg = new NMsgBox(m_shell.getShellFrame(),
					application.getString("ID_NO_RIGHTS_TITLE"), strMsg,
					3);
				noRightsMsg.launch();
				noRightsMsg.dispose();
			}
			else
			{
				// Write rights were verified for every app, but updating the tree
				// in changeGuids may still fail.
				try
				{
					changeGuids();
					// With an empty list, changeGuids writes nothing and this still becomes true.
					// The command buttons are disabled for an empty list, though.
					guidSaved = true; // tree has definitely been changed.
				}
				catch (SPIException spi)
				{
					NSPIExceptionMsgBox spiMsg = new NSPIExceptionMsgBox(m_shell, spi,
						application.getString("ID_GUIDS_NOT_CHANGED"));
					spiMsg.setVisible(true);
				}
				catch (Exception e)
				{
					NMsgBox errorMsg = new NMsgBox(m_shell.getShellFrame(),
						application.getString("ID_GUID_MGR_UNK_ERROR_TITLE"),
						application.getString("ID_GUIDS_NOT_CHANGED"),
						3);
					errorMsg.launch();
					errorMsg.dispose();
				}
			}
		}
		return guidSaved;
	}

	/**
	 * Internal method to handle when the user clicks on the Change GUIDs button.  After the
	 * user confirms the warning, it saves the GUIDs to the tree and reports success.
	 */
	private void modifyGuidsPressed()
	{
		// In snapin mode this does nothing.
		if (!m_calledFromSnapin )
		{
			NMsgBox msg = new NMsgBox(m_shell.getShellFrame(), 
				application.getString("ID_GUID_MGR_WARNING"),
				application.getString("ID_GUID_MGR_WARN_MSG"), 2);
			// Only a launch result of 8 goes on to write the tree.
			if (msg.launch() == 8 )
			{
				boolean result = saveGUIDInfoToTree();
				if (result)
				{
					NMsgBox successMsg = new NMsgBox(m_shell.getShellFrame(),
						application.getString("ID_GUID_MGR_SUCCESS"),
						application.getString("ID_GUID_MGR_SUCCESS_MSG"), 1);
					successMsg.launch();
					successMsg.dispose();
				}
			}
			msg.dispose();
		}
	}

	/**
	 * Internal method for launching the help topic when the user clicks on the Help button.
	 */
	private void showHelpErrorMsg()
	{
		m_shell.launchHelp("novellzfdappman", "appdooptguid", this);
	}

	/**
	 * Internal method for verifying the credentials of the currently logged in user to make sure
	 *   that the user has write rights to change the GUID of the application objects.
	 *
	 * @return the list entries of the apps whose GUID the user cannot modify.
	 */
	private Vector verifyGuidWriteRights() throws SPIException
	{
		Vector noRightsOes = new Vector();
		NDSNamespace ns = null;
		ObjectEntry appOe = null;
		ObjectEntry currentUser = null;
		NDSPropertyRights[] rights = null;
		String[] attribNames = new String[] { "App:GUID" };
		
		for (int i = 0; i < m_appListModel.getSize(); i++)
		{
			appOe = m_appListModel.getOeAt(i);
			
			// The namespace and current user are taken from the first app; all apps
			//   are assumed to be in the same tree.
			if (ns == null)
			{
				ns = (NDSNamespace)appOe.getObjectType().getNamespace();
				currentUser = ns.getAuthenticatedIdentity(appOe);
			}
			
			rights = (NDSPropertyRights[])ns.getPropertyEffectiveRights(appOe, currentUser,
				attribNames);
			// Index 0 matches the only name in attribNames, the GUID attribute.
			if (!rights[0].canModify())
				noRightsOes.add(m_appListModel.getElementAt(i));
		}
		
		return noRightsOes;
	}

	/**
	 * Internal method for changing the GUID of every application selected in the master list.
	 */
	private void changeGuids() throws SPIException, ComponentCreationException,
		NamespaceException, SnapinVetoException
	{
		String guid = null;
		ObjectEntry appOe = null;
		NDSNamespace ns = null;
		NSObject nsObj = null;
		NDSObjectAttribute guidAttrib = null;
		NDSObjectAttribute versionNumAttrib = null;
		ValueComponent vc = null;
		
		for (int i = 0; i < m_appListModel.getSize(); i++)
		{
			// The first pass has no GUID and takes it from the chosen source. Later passes reuse
			// it unless unique random GUIDs were chosen. With three apps, a shared random choice
			// writes one GUID to all three, and a unique choice writes three different ones.
			guid = getGuidToUse(guid);
			appOe = m_appListModel.getOeAt(i);
			ns = (NDSNamespace)appOe.getObjectType().getNamespace();
			nsObj = ns.getDetails(appOe);
			guidAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:GUID");

			// Replace any existing GUID values with the new one, or add the attribute
			//   if the app has none yet.
			vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(guid.getBytes());
			if (guidAttrib != null)
			{
				// Clearing first leaves the attribute with exactly one value, even if the app held
				// several.
				guidAttrib.removeAllComponents();
				guidAttrib.addComponent(vc);
			}
			else
			{
				NDSAttributeDefinition def =
					(NDSAttributeDefinition)ns.getAttributeDefinition(appOe, "App:GUID");
				guidAttrib = new NDSObjectAttribute(def);
				guidAttrib.addComponent(vc);
				nsObj.addAttribute(guidAttrib);
			}
			
			versionNumAttrib = (NDSObjectAttribute)nsObj.getAttribute(
				"zenappDisconnectedVersionNumber");
			// The values of this attribute are removed in the same update that writes the new
			// GUID.
			if (versionNumAttrib != null)
				versionNumAttrib.removeAllComponents();

			// Each app is written in its own update. If a later app fails, the earlier apps in the
			// list keep their new GUID, and the caller still reports failure.
			ns.update(nsObj);
		}
	}

	/**
	 * Method to get the GUID that should be used based on the user's input.  Without a
	 * previous GUID, a GUID is created from the selected source.  With a previous GUID, that
	 * GUID is returned again unless unique random GUIDs were requested, in which case a new
	 * one is generated.
	 *
	 * @param existingGuid - the GUID from the last call.  Can be null.
	 */
	private String getGuidToUse(String existingGuid)
	{
		String guid = existingGuid;
		
		// No GUID yet: take it from the chosen source.
		if (guid == null)
		{
			if (m_randomGuidBtn.isSelected())
				guid = ZenApp.nwappCreateGUID();
			else if (m_existingGuidBtn.isSelected())
				guid = m_selAppGuidTF.getText();
			else
			{
				guid = m_guidTF.getText();
			}
		}
		else
		{
			// Each app gets its own random GUID when unique GUIDs were requested.
			if (m_randomGuidBtn.isSelected() && m_uniqueRandomGuidBtn.isSelected())
				guid = ZenApp.nwappCreateGUID();
		}

		return guid;
	}

	/**
	 * Method for bringing up a standard object browser from which the user can select any number of
	 *   application objects.
	 */
	private void addNewApps()
	{
		String[] objectTypes = {"App:Application"};
		ObjectEntry startOE = null;
		ObjectEntrySelector browser = null;
		
		// Start browsing from the app selected as GUID source, else the last listed
		//   app, else the first app the list was initially populated with.
		if (m_selAppOE != null)
			startOE = m_selAppOE;
		else if (m_appListModel.getSize() > 0)
			startOE = m_appListModel.getOeAt(m_appListModel.getSize() - 1);
		else if (m_startAppOE != null)
			startOE = m_startAppOE;
		
		// Since we don't know for sure if the object type is an app we have to test whether
		//   the object is a container.
		if ((startOE != null) && !startOE.getObjectType().isContainer())
			startOE = startOE.getParent();

		browser = new ObjectEntrySelector(m_shell.getShellFrame(), startOE);
		browser.setFilter("", objectTypes);
		browser.setSelectionMode(2);
		browser.show();
		
		// Entries chosen in the browser are appended to the list.
		m_appListModel.addOEs(browser.getSelectedObjectEntries());
		browser.dispose();
	}

	/**
	 * Method for enabling and disabling controls based on the state of the task.
	 */
	private void enableControls()
	{
		boolean listItemSelected = !m_appList.isSelectionEmpty();
		boolean listHasData = (m_appListModel.getSize() > 0);
		// A source counts as chosen only while the list has entries, which matches the enabled
		// state set for the source buttons below.
		boolean randomGuidChosen = listHasData && m_randomGuidBtn.isSelected();
		
		// With a single app, the shared and unique options stay disabled, so choosing random alone
		// is enough. With two or more apps, one of them must be picked.
		boolean randomOptionsValid = randomGuidChosen &&
			((m_appListModel.getSize() == 1) ||
			(m_shareRandomGuidBtn.isSelected() || m_uniqueRandomGuidBtn.isSelected()));

		boolean selectedGuidChosen = listHasData && m_existingGuidBtn.isSelected();

		// Existing and manual sources count as valid only when their fields are non-empty. An
		// empty GUID from those sources therefore never enables the change.
		boolean selectedOptionsValid =	selectedGuidChosen && (m_selAppDnTF.getText().length() > 0)
			&& (m_selAppGuidTF.getText().length() > 0);

		boolean manualGuidChosen = listHasData && m_specifyGuidBtn.isSelected();
		boolean manualOptionsValid = manualGuidChosen && (m_guidTF.getText().length() > 0);

		m_delAppBtn.setEnabled(listItemSelected);

		// The three source buttons depend only on the list having entries. With an empty list, no
		// source is valid and neither command button can be used.
		m_randomGuidBtn.setEnabled(listHasData);
		m_shareRandomGuidBtn.setEnabled(randomGuidChosen && (m_appListModel.getSize() > 1));
		m_uniqueRandomGuidBtn.setEnabled(randomGuidChosen && (m_appListModel.getSize() > 1));

		m_existingGuidBtn.setEnabled(listHasData);
		m_browseAppBtn.setEnabled(selectedGuidChosen);
		m_appDnLabel.setEnabled(selectedGuidChosen);
		m_selAppDnTF.setEnabled(selectedGuidChosen);
		m_appGuidLabel.setEnabled(selectedGuidChosen);
		m_selAppGuidTF.setEnabled(selectedGuidChosen);

		m_specifyGuidBtn.setEnabled(listHasData);

		m_guidTF.setEnabled(manualGuidChosen);
		m_modManualGuidBtn.setEnabled(manualGuidChosen);

		m_modGuidsBtn.setEnabled(randomOptionsValid || selectedOptionsValid || manualOptionsValid);
		// OK mirrors Change GUIDs, so both modes require the same valid input.
		m_OKButton.setEnabled(m_modGuidsBtn.isEnabled());
	}

	/**
	 * Method that handles when the user wants to select a specific application object from
	 *   which to read the GUID.  This method is fired by the associated browse button.
	 */
	private void browseForAppAndGuid()
	{
		ObjectEntrySelector browser = null;
		ObjectEntry startOE = null;
		String[] objectTypes = {"App:Application"};
		ObjectEntry[] oes = null;
		NDSNamespace ns = null;
		
		if (m_selAppOE != null)
			startOE = m_selAppOE;
		else if (m_appListModel.getSize() > 0)
			startOE = m_appListModel.getOeAt(m_appListModel.getSize() - 1);
		
		// Since we don't know for sure if the object type is an app we have to test whether
		//   the object is a container.
		if ((startOE != null) && !startOE.getObjectType().isContainer())
			startOE = startOE.getParent();
		
		browser = new ObjectEntrySelector(m_shell.getShellFrame(), startOE);
		browser.setFilter("", objectTypes);
		browser.setSelectionMode(0);
		browser.show();
		
		oes = browser.getSelectedObjectEntries();
		browser.dispose();
		
		// If the browser returns nothing, the previous selection and both fields stay as they
		// were.
		if ((oes != null) && (oes.length > 0))
		{
			// Only the first chosen entry is used.
			m_selAppOE = oes[0];
			ns = (NDSNamespace)m_selAppOE.getObjectType().getNamespace();
			m_selAppDnTF.setText(ns.getUnrootedName(m_selAppOE));

			try
			{
				// If reading fails, the DN field already shows the new app, but the GUID field
				// keeps its previous text.
				m_selAppGuidTF.setText(readAppGuid(m_selAppOE));
			}
			catch (SPIException spi)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, spi);
				msg.setVisible(true);
			}
		}
	}

	/**
	 * Method for reading the GUID from the passed in application object.  If a GUID has
	 * already been chosen in this dialog, that GUID is returned instead.
	 *
	 * @param oe the application object from which to read the GUID.
	 */
	public String readAppGuid(ObjectEntry oe)
		throws SPIException
	{
		// Once OK has set a GUID, every object gets that GUID back, whatever the tree holds.
		if (m_currentGUID != null)
		{
			return (m_currentGUID);
		}
		else
		{
			String appGuid = "";
			NDSObjectAttribute guidAttrib = null;
			NDSNamespace ns = null;
			NSObject nsObj = null;
			byte[] guidBytes = new byte[256];
        
			ns = (NDSNamespace)oe.getObjectType().getNamespace();
			nsObj = ns.getDetails(oe);
			guidAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:GUID");
        	
			// Read the GUID value from the octet string attribute.
			guidBytes = CAttribReader.readOCTET_STRING(guidAttrib, null);
			// If the read yields null, the result stays the empty string.
			if (guidBytes != null)
				appGuid = new String(guidBytes);
        	
			return appGuid;
		}
	}	
}
