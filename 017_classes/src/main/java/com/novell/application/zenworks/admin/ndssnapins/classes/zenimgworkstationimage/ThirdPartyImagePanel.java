package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.PrebootTask;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork.TaskAttribute;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.jdom.JDOMException;

/**
 * Panel for the Third Party Image tasks in a workstation image object. Derived from ImageSettingsPanel.
 *
 */
public final class ThirdPartyImagePanel 
extends ImageSettingsPanel
implements KeyListener, ActionListener, ItemListener, CaretListener
{	

	private boolean m_initDataCalled;
	// true while readData fills the fields from the stored task
	private boolean m_loadingFields;

    // UI controls
    private NCheckBox mapDriveCB;
  	private JLabel userLabel;
  	private JTextField userTF;
  	private JLabel passwordLabel;
  	private JTextField passwordTF;
  	private NCheckBox passwordPromptCB;
  	private JLabel domainLabel;
  	private JTextField domainTF;
  	private JLabel driveLabel;
  	private JComboBox driveComboBox;
  	private JLabel uncShareLabel;
  	private JTextField uncShareTF;
  	private JButton uncShareBrowse;
  	private JLabel sourceFileLabel;
  	private JTextField sourceFileTF;
  	private JButton sourceFileBrowse;
  	private JLabel paramsLabel;
  	private JTextField paramsTF;
  	private JLabel fullParamsLabel;
  	private NCheckBox rebootCB;
  	private NCheckBox assumeSuccessCB;

  	// Associated data items
  	private String user;
  	private String password;
  	private String domain;
  	private String drive;
  	private String uncShare;
  	private String sourceFile;
  	private String params;

	// New task being created (contents displayed in dialog)
	private PrebootTask m_task;
	// Original task that was read in
	private PrebootTask m_originalTask;
	// Type of third party imaging
	private int m_thirdPartyImagingType;
	// obj. attribute containing tasks we're editing
	NDSObjectAttribute m_tasksAttrib;

    // exception types
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int SPI_EXCEPTION = 3;
	
    ThirdPartyImagePanel(
		JFrame parentOwner,
		BaseImagePage parent,
		Shell shell,
		NSObject nsObj,
		NDSNamespace ns,
		ObjectEntry oe,
		Rights[] rights,
		int type)
	{
		super(parentOwner, parent, shell, nsObj, ns, oe, rights);
		// The imaging type becomes the task subtype in saveData and picks the file filter,
		// extension and caption in browseSourceFile.
		m_thirdPartyImagingType = type;
	}

	// enables/disables UI fields as necessary
	private void enableControls() 
	{
		// Only the first rights entry decides whether anything can be edited. With write rights
		// the always-on controls keep their default enabled state and only the network fields are
		// toggled.
		boolean bCanModify = m_rights[0].hasWriteRights();
		if (bCanModify == true) {
			// Enable the network fields based on the state of mapDriveCB (Map Drive checkbox)
			if (mapDriveCB.isSelected()) {
				userLabel.setEnabled(true);
				userTF.setEnabled(true);
				passwordLabel.setEnabled(true);
				passwordTF.setEnabled(true);
				passwordPromptCB.setEnabled(true);
				domainLabel.setEnabled(true);
				domainTF.setEnabled(true);
				driveLabel.setEnabled(true);
				driveComboBox.setEnabled(true);
				uncShareLabel.setEnabled(true);
				uncShareTF.setEnabled(true);
				// This must follow the enabling above: a checked prompt box overrides it and keeps
				// the password field disabled.
				if (passwordPromptCB.isSelected()) {
					passwordLabel.setEnabled(false);
					passwordTF.setEnabled(false);
				}
				else {
					passwordLabel.setEnabled(true);
					passwordTF.setEnabled(true);
				}
			}
			else {
				userLabel.setEnabled(false);
				userTF.setEnabled(false);
				passwordLabel.setEnabled(false);
				passwordTF.setEnabled(false);
				passwordPromptCB.setEnabled(false);
				domainLabel.setEnabled(false);
				domainTF.setEnabled(false);
				driveLabel.setEnabled(false);
				driveComboBox.setEnabled(false);
				uncShareLabel.setEnabled(false);
				uncShareTF.setEnabled(false);
			}
		}
		else {
			// no rights; disable all flags
			mapDriveCB.setEnabled(false);
			sourceFileLabel.setEnabled(false);
			sourceFileTF.setEnabled(false);
			paramsLabel.setEnabled(false);
			paramsTF.setEnabled(false);
			fullParamsLabel.setEnabled(false);
			rebootCB.setEnabled(false);
			assumeSuccessCB.setEnabled(false);
			userLabel.setEnabled(false);
			userTF.setEnabled(false);
			passwordLabel.setEnabled(false);
			passwordTF.setEnabled(false);
			passwordPromptCB.setEnabled(false);
			domainLabel.setEnabled(false);
			domainTF.setEnabled(false);
			driveLabel.setEnabled(false);
			driveComboBox.setEnabled(false);
			uncShareLabel.setEnabled(false);
			uncShareTF.setEnabled(false);
		}
	    // Display full params string
	    fullParamsLabel.setText(buildTaskParamString(paramsTF.getText(), (String) driveComboBox.getSelectedItem(), sourceFileTF.getText()));
	}

	// update fields to display contents of the supplied task
	private void initializeFields(PrebootTask task) {
		// A null task leaves every field unchanged. Checkboxes are only ever set here, never
		// cleared, so this relies on freshly created controls. Each control is null-checked so a
		// call made before layoutControls does no harm.
		if (task != null) {
			// Task flag bits shared with saveData: 0x20 map drive, 4 prompt for password, 1
			// reboot, 2 assume success. They must stay in step with the bits set and cleared
			// there.
			if ((mapDriveCB != null) && (task.m_flags & PrebootTask.FLAGS_CONNECT_TO_NETWORK) != 0) {
				mapDriveCB.setSelected(true);
			}
			if (domainTF != null) {
				domainTF.setText(task.m_netDomain);
			}
			if (userTF != null) {
				userTF.setText(task.m_netUsername);
			}
			if (passwordTF != null) {
				passwordTF.setText(task.m_netPassword);
			}
			if ((passwordPromptCB != null) && (task.m_flags & PrebootTask.FLAGS_PASSWORD_PROMPT) != 0) {
				passwordPromptCB.setSelected(true);
			}
			if (driveComboBox != null) {
				// default selects N:; otherwise index 0 is J:
				int index = 4;
				if (task.m_netDriveLetter != null && task.m_netDriveLetter.length() > 0) {
					char letter = task.m_netDriveLetter.charAt(0);
					// The index counts from J, matching the combo box filled with J: to Z: in
					// layoutControls; for example "K:" gives 'K' - 'J' = 1. Only the first
					// character is read, so the colon that saveData stores is ignored.
					index = letter - (int)'J';
				}
				driveComboBox.setSelectedIndex(index);
			}
			if (uncShareTF != null) {
				uncShareTF.setText(task.m_netUNCShare);
			}
			if (sourceFileTF != null) {
				sourceFileTF.setText(task.m_sourceFile);
			}
			if (paramsTF != null) {
				paramsTF.setText(task.m_parameters);
			}
			if ((rebootCB != null) && (task.m_flags & PrebootTask.FLAGS_REBOOT) != 0) {
				rebootCB.setSelected(true);
			}
			if ((assumeSuccessCB != null) && (task.m_flags & PrebootTask.FLAGS_ASSUME_SUCCESS) != 0) {
				assumeSuccessCB.setSelected(true);
			}
			if (fullParamsLabel != null) {
			}
		}
	}
	
	/**
	 * Creates the user interface components. 
	 *
	 */
	public void layoutControls() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		int gridy = 0;
		
		setLayout(gridbag);
		setBorder(new EmptyBorder(3,3,3,3));
		
		// Map drive letter checkbox
		mapDriveCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = gridy;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 75;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(mapDriveCB, constraints);
		Loc.setText(mapDriveCB, mapDriveCB,
				ZPResourceManager.getString("RES_PREBOOT_WORK_MAP_DRIVE"));
		mapDriveCB.addActionListener(this);
		add(mapDriveCB);
		gridy++;

		// Indent the network fields with a blank panel
		JPanel blankPanel = new JPanel();
		// The blank panel fills column 0 down the six network rows (user, prompt, password,
		// domain, drive, share), so those rows appear indented under the Map Drive box.
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 6;
		constraints.weightx = 10; constraints.weighty = 100;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);
		
		// User
		userLabel = new JLabel();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(userLabel, constraints);
		add(userLabel);
		userTF = new JTextField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(userTF, constraints);
		Loc.setText(userLabel, userTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_USER_LABEL"));
		userTF.addKeyListener(this);
		add(userTF);
		gridy++;

		// Password prompt checkbox
		passwordPromptCB = new NCheckBox();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 3; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(passwordPromptCB, constraints);
		Loc.setText(passwordPromptCB, passwordPromptCB,
				ZPResourceManager.getString("RES_PREBOOT_WORK_PASSWORD_PROMPT"));
		passwordPromptCB.addActionListener(this);
		add(passwordPromptCB);
		gridy++;

		// Password
		passwordLabel = new JLabel();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(passwordLabel, constraints);
		add(passwordLabel);
		passwordTF = new JPasswordField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(passwordTF, constraints);
		Loc.setText(passwordLabel, passwordTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_PASSWORD_LABEL"));
		passwordTF.addKeyListener(this);
		add(passwordTF);
		gridy++;

		// Domain
		domainLabel = new JLabel();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(domainLabel, constraints);
		add(domainLabel);
		domainTF = new JTextField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(domainTF, constraints);
		Loc.setText(domainLabel, domainTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_DOMAIN_LABEL"));
		domainTF.addKeyListener(this);
		add(domainTF);
		gridy++;

		// Drive
		driveLabel = new JLabel();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(driveLabel, constraints);
		add(driveLabel);
		driveComboBox = new JComboBox();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(driveComboBox, constraints);
		Loc.setText(driveLabel, driveComboBox,
				ZPResourceManager.getString("RES_PREBOOT_WORK_DRIVE_LABEL"));
		add(driveComboBox);
		gridy++;
		// There are 17 rows, J through Z, so the whole list shows without scrolling.
		driveComboBox.setMaximumRowCount(17);
		// fill drive letter combo box
		for (char ch = 'J'; ch <= 'Z'; ch++) {
			driveComboBox.addItem(new String(new StringBuffer().append(ch).append(":").toString()));
		}
		
		// Share
		uncShareLabel = new JLabel();
		constraints.gridx = 1; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(uncShareLabel, constraints);
		add(uncShareLabel);
		uncShareTF = new JTextField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 65; constraints.weighty = 5;
		constraints.fill= GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(uncShareTF, constraints);
		Loc.setText(uncShareLabel, uncShareTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_UNCSHARE_LABEL"));
		uncShareTF.addKeyListener(this);
		add(uncShareTF);
		// The 1-pixel insets keep the icon button close to the icon's size beside the text field.
		uncShareBrowse = new JButton(uicommon.getImageIcon("context.gif")) {
		    public Insets getInsets() {
		    	return new Insets(1,1,1,1);
		    }
		};
		constraints.gridx = 4; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 5; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		uncShareBrowse.addActionListener(this);
		gridbag.setConstraints(uncShareBrowse, constraints);
		add(uncShareBrowse);
		gridy++;

		// Source file
		sourceFileLabel = new JLabel();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(sourceFileLabel, constraints);
		add(sourceFileLabel);
		sourceFileTF = new JTextField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(sourceFileTF, constraints);
		Loc.setText(sourceFileLabel, sourceFileTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_SOURCEFILE_LABEL"));
		// The source file field uses a caret listener, so every caret move refreshes the full
		// parameter label. A key listener, as on the other fields, marks the page modified.
		sourceFileTF.addCaretListener(this);
		sourceFileTF.addKeyListener(this);
		add(sourceFileTF);
		sourceFileBrowse = new JButton(uicommon.getImageIcon("context.gif")) {
		    public Insets getInsets() {
		    	return new Insets(1,1,1,1);
		    }
		};
		constraints.gridx = 4; constraints.gridy = gridy;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 5; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		sourceFileBrowse.addActionListener(this);
		gridbag.setConstraints(sourceFileBrowse, constraints);
		add(sourceFileBrowse);
		gridy++;

		// Parameters
		paramsLabel = new JLabel();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 25; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(paramsLabel, constraints);
		add(paramsLabel);
		paramsTF = new JTextField();
		constraints.gridx = 2; constraints.gridy = gridy;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(paramsTF, constraints);
		Loc.setText(paramsLabel, paramsTF,
				ZPResourceManager.getString("RES_PREBOOT_WORK_PARAMS_LABEL"));
		paramsTF.addKeyListener(this);
		add(paramsTF);
		gridy++;

		// Full parameters label
		fullParamsLabel = new JLabel();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 5; constraints.gridheight = 1;
		constraints.weightx = 100; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(fullParamsLabel, constraints);
		add(fullParamsLabel);
		gridy++;

		// Reboot checkbox
		rebootCB = new NCheckBox();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 5; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(rebootCB, constraints);
		Loc.setText(rebootCB, rebootCB,
				ZPResourceManager.getString("RES_PREBOOT_WORK_REBOOT"));
		rebootCB.addActionListener(this);
		add(rebootCB);
		gridy++;

		// Assume success checkbox
		assumeSuccessCB = new NCheckBox();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 5; constraints.gridheight = 1;
		constraints.weightx = 75; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(assumeSuccessCB, constraints);
		Loc.setText(assumeSuccessCB, assumeSuccessCB,
				ZPResourceManager.getString("RES_PREBOOT_WORK_ASSUME_SUCCESS"));
		assumeSuccessCB.addActionListener(this);
		add(assumeSuccessCB);
		gridy++;

	    // Create the leftover space as part of the layout
		blankPanel = new JPanel();
		constraints.gridx = 0; constraints.gridy = gridy;
		constraints.gridwidth = 5; constraints.gridheight = 1;
		constraints.weightx = 100; constraints.weighty = 40;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		add(blankPanel);
		gridy++;

		// The item listener is added only after every control exists. Filling the empty combo box
		// selects its first item, and that would otherwise call enableControls while later fields
		// such as paramsTF and sourceFileLabel are still null.
		driveComboBox.addItemListener(this);

		// enable/disable controls as needed
		enableControls();
	}

	/*
	*
	* Creates an empty original task the first time it is called.
	*
	*/
	public void initData()
	{
		// Only the first call creates an empty task, so a later call never discards a task that
		// readData has already loaded.
		if (m_initDataCalled == false) {
			m_originalTask = new PrebootTask();
			m_initDataCalled = true;
		}
	}
	
	/**
	 * Reads the object's preboot tasks attribute and displays its first task.
	 * 
	 */
	public void readData()
	{
		initData();

		// Only the first value of the attribute, and only its first task, is shown. The other
		// values and tasks are not read here.
		m_tasksAttrib = (NDSObjectAttribute)m_nsObj.getAttribute("zenpxePrebootTasks");
		if (m_tasksAttrib != null) {
			Enumeration valueSet = ((ObjectAttribute) m_tasksAttrib).getValueComponents();
			if (valueSet.hasMoreElements()) {
				String value = valueSet.nextElement().toString();
				TaskAttribute taskAttrib;
				try {
					taskAttrib = new TaskAttribute(value);
					if (taskAttrib.getCount() > 0) {
						// save original task being edited
						m_originalTask = taskAttrib.getTaskAt(0);
						m_loadingFields = true;
						initializeFields(m_originalTask);
						m_loadingFields = false;
					}
				}
				catch (JDOMException jde) {
					System.out.println("JDOMException");
				}
				catch (IOException ioe) {
					System.out.println("IOException");
				}
			}
		}
		// This needs layoutControls to have run first, because enableControls dereferences every
		// control.
		enableControls();
	}

	/**
	 * Clears out the data in the object's preboot tasks attribute.
	 */
	protected void clearData() {
		
		// delete the task attribute if it exists
		if (m_tasksAttrib == null) {
			// initialize the m_tasksAttrib field
			try {
				NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) m_ns).getAttributeDefinition(m_oe, "zenpxePrebootTasks");
				m_tasksAttrib = new NDSObjectAttribute(def);
			}
			catch (NamespaceException e) {
				throw new AdminError(NAMESPACE_EXCEPTION, getClass());
			}
			catch (SPIException spie) {
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, spie,
					ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				m_parent.fixMyFocus();
			}
		}
		if (m_tasksAttrib != null) {
			// must delete old tasks attribute
			try {
				m_nsObj.deleteAttribute("zenpxePrebootTasks");
			}
			catch (NamespaceException e) {
				throw new AdminError(NAMESPACE_EXCEPTION, getClass());
			}
		}
	}

	/**
	 * Saves the field values to the object's preboot tasks attribute.
	 * @return always true
	 */
	public boolean saveData()
	{
System.out.println("ThirdPartyImagePanel.saveData");
		// Build the task from the original one and the current field values
		m_task = new PrebootTask(m_originalTask);
		m_task.m_type = PrebootTask.TASK_TYPE_IMAGING;
		m_task.m_subType = m_thirdPartyImagingType;
		m_task.SetDefaultValues(PrebootTask.TASK_TYPE_IMAGING, m_thirdPartyImagingType);

		// Update task flags
		if (mapDriveCB != null && mapDriveCB.isSelected()) {
			m_task.m_flags |= PrebootTask.FLAGS_CONNECT_TO_NETWORK;
		}
		else {
			m_task.m_flags &= ~(PrebootTask.FLAGS_CONNECT_TO_NETWORK);
		}
		if (userTF != null) {
			m_task.m_netUsername = userTF.getText();
		}
		if (passwordTF != null) {
			m_task.m_netPassword = passwordTF.getText();
		}
		if (passwordPromptCB != null && passwordPromptCB.isSelected()) {
			m_task.m_flags |= PrebootTask.FLAGS_PASSWORD_PROMPT;
		}
		else {
			m_task.m_flags &= ~(PrebootTask.FLAGS_PASSWORD_PROMPT);
		}
		if (rebootCB != null && rebootCB.isSelected()) {
			m_task.m_flags |= PrebootTask.FLAGS_REBOOT;
		}
		else {
			m_task.m_flags &= ~(PrebootTask.FLAGS_REBOOT);
		}
		if (assumeSuccessCB != null && assumeSuccessCB.isSelected()) {
			m_task.m_flags |= PrebootTask.FLAGS_ASSUME_SUCCESS;
		}
		else {
			m_task.m_flags &= ~(PrebootTask.FLAGS_ASSUME_SUCCESS);
		}
		if (domainTF != null) {
			m_task.m_netDomain = domainTF.getText();
		}			
		if (driveComboBox != null) {
			// The stored letter keeps the colon, for example "N:". initializeFields reads back
			// only its first character.
			m_task.m_netDriveLetter = (String) driveComboBox.getSelectedItem();
		}
		if (uncShareTF != null) {
			m_task.m_netUNCShare = uncShareTF.getText();
		}			
		if (sourceFileTF != null) {
			m_task.m_sourceFile = sourceFileTF.getText();
		}			
		if (paramsTF != null) {
			m_task.m_parameters = paramsTF.getText();
		}			
		TaskAttribute attrib = new TaskAttribute();
		attrib.add(m_task);

		String contents = null;
		if (attrib.getCount() == 0) {
			if (m_tasksAttrib != null) {
				try {
					// must delete tasks attribute
					m_nsObj.deleteAttribute("zenpxePrebootTasks");
				}
				catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, getClass());
				}
			}
		}
		else {
			// write new tasks attribute
			contents = attrib.getContents();
		
			// A null attribute here means readData found none, or clearData could not create one.
			// A new attribute holding a single string value is added to the object.
			if (m_tasksAttrib == null) {
				// we didn't read in an attribute so create one
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) m_ns).getAttributeDefinition(m_oe, "zenpxePrebootTasks");
					m_tasksAttrib = new NDSObjectAttribute(def);
			
					ValueComponent vc = ((Syntax) NDSSyntax.SYN_CE_STRING).createValueComponent(contents);
					((ObjectAttribute) m_tasksAttrib).addComponent(vc);
					m_nsObj.addAttribute(m_tasksAttrib);
				}
				catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, getClass());
				}
				catch (SPIException spie) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, spie,
						ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					m_parent.fixMyFocus();
				}
				catch (ComponentCreationException e) {
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
				}
			}
			else {
				// tasks attribute exists
				if (((ObjectAttribute) m_tasksAttrib).getAttributeDefinition().isReadOnly() == false) {
					try {
						// Only the first value is replaced; any further values stay as they are.
						Enumeration oldValues = ((ObjectAttribute) m_tasksAttrib).getValueComponents();
						ValueComponent newVC = ((Syntax) NDSSyntax.SYN_CE_STRING).createValueComponent(contents);
						if (oldValues.hasMoreElements()) {
							ValueComponent oldVC = (ValueComponent) oldValues.nextElement();
							((ObjectAttribute) m_tasksAttrib).replaceComponent(oldVC, newVC);
						}
						else {
							((ObjectAttribute) m_tasksAttrib).addComponent(newVC);
							if (m_nsObj.getAttribute("zenpxePrebootTasks") == null) {
								m_nsObj.addAttribute(m_tasksAttrib);
							}
						}
					}
					catch (NamespaceException e) {
						throw new AdminError(NAMESPACE_EXCEPTION, getClass());
					}
					catch (ComponentCreationException e) {
						throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
					}
				}
			}
		}
		return(true);
	}

	public void keyPressed(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
		// Only typed characters mark the page modified. Key presses such as Delete that produce no
		// typed character are not counted here.
		m_parent.setModified(true);
	}

	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// Every action marks the page modified, including the browse buttons before their dialog
		// opens.
		m_parent.setModified(true);
		// The refresh runs first so a toggled checkbox takes effect at once. The browse methods
		// refresh again after they change a field.
		enableControls();
		if (src == uncShareBrowse) {
			browseShare();
		}
		else if (src == sourceFileBrowse) {
			browseSourceFile();
		}
		else if (src == sourceFileTF) {
		}
	}

	/*
	* Brings up file chooser for user to locate the share.
	*/
	private void browseShare() {
		String startingFolder = uncShareTF.getText();
		// An empty share field starts the chooser at network places.
		if (startingFolder.length() == 0) {
			startingFolder = NalFileChooser.CLSID_NETWORK_PLACES;
		}
		NalFileChooser dlg = new NalFileChooser(startingFolder);

		// make only directories selectable
        dlg.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);
		int result = dlg.showOpenDialog();
		// Only APPROVE_OPTION updates the field; any other result leaves it unchanged.
		if (result == NalFileChooser.APPROVE_OPTION) {
			File f = dlg.getSelectedFile();
            uncShareTF.setText(f.toString());

			// refresh the controls
			enableControls();
		}
	}

	/*
	* Brings up file chooser to select the source image file.
	*/
	private void browseSourceFile() {
		String uncShare = uncShareTF.getText();
		String fileName = sourceFileTF.getText();

		// Build full path in case initial dest file is not a full path
		String startingFile = uncShare;
		// assume it's a relative path. Verify it points to a real image file
		if (fileName != null && fileName.length() >= 2 && fileName.charAt(1)!=':') {
			startingFile = startingFile + "\\" + fileName;
			File f = new File(startingFile);
			if (!f.exists()) {
				// Didn't find it; try just the share
				startingFile = uncShare;
				// make sure the share exists (it may be empty or invalid in which case we use network places
				f = new File(startingFile);
				if (!f.exists()) {
					startingFile = NalFileChooser.CLSID_NETWORK_PLACES;
				}
			}
		}
		// This covers an empty share whose file name was not taken as relative.
		if (startingFile.length() == 0) {
			startingFile = NalFileChooser.CLSID_NETWORK_PLACES;
		}
		NalFileChooser dlg = new NalFileChooser(startingFile);

		// make only files selectable
        dlg.setFileSelectionMode(NalFileChooser.FILES_ONLY);
		dlg.setMultiSelectionEnabled(false);
		dlg.setShowAllFilter(false);
		NALFileFilter filter = ZENImgWorkstationImage.getImageTypeFileFilter(m_thirdPartyImagingType);
		dlg.addChoosableFileFilter(filter);
		dlg.setDefaultExtension(ZENImgWorkstationImage.getImageTypeFileExtension(m_thirdPartyImagingType));
		String caption = ZENImgWorkstationImage.getImageTypeFileChooserCaption(m_thirdPartyImagingType);
		if (caption != null) {
			dlg.setDialogTitle(caption);
		}
		int result = dlg.showOpenDialog();
		if (result == NalFileChooser.APPROVE_OPTION) {
			File f = dlg.getSelectedFile();
            fileName = f.toString();
			// is it a UNC path?
			if (fileName.startsWith("\\\\")) {
				// Split into shared and assume there are at least 3 backslashes
				int index = fileName.indexOf("\\", 2);	// skip first two backslashes
				index = fileName.indexOf("\\", index + 1);	// find 3rd backslash
				uncShare = fileName.substring(0, index);
				uncShareTF.setText(uncShare);
				sourceFileTF.setText(fileName.substring(index+1));	// skip the backslash
			}
			else {
				// not UNC path; check whether it's a local path
				if (fileName.length() >= 3 && fileName.charAt(1)==':') {
					// local path; leave out drive, colon and backslash
					sourceFileTF.setText(fileName.substring(3));
				}
				else {
					// not sure; just set it in the source file text field
					sourceFileTF.setText(f.toString());
				}
			}

			// refresh the controls
			enableControls();
		}
	}

    /**
     * Checks that the share and the image file exist, asking the user whether to go on if not.
     * @return true to allow leaving the page, false to stay on it.
     * */
    protected boolean killActive()
    {
        String uncShare = uncShareTF.getText();
        String fileName = sourceFileTF.getText();

		// Build full path in case initial dest file is not a full path
		String startingFile = uncShare;
		// Does the share exist?
		if (uncShare.length() > 0) {
			File f = new File(startingFile);
			if (!f.exists()) {
				// Share doesn't exist; ask the user whether to go on
				String message = MessageFormat.format(ZENImgWorkstationImage.getString("RES_SHARE_NOT_FOUND"),
						new String[] { startingFile });
				int result = JOptionPane.showConfirmDialog(m_parentOwner,
						message,
						ZENImgWorkstationImage.getString("RES_INVALID_SHARE_CAPTION"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				m_parent.fixMyFocus();
				// Only an explicit No keeps the user on the page. Yes, or closing the dialog, lets
				// the user leave.
				if (result == JOptionPane.NO_OPTION) {
					return(false);
				}
				// bypass the check for file existence; it's not possible without the share
				return(true);
			}
			// Append selected source filename (if any)
			// assume it's a relative path if it has at least two characters and doesn't start
			// with a drive letter
			if (fileName != null && fileName.length() >= 2 && fileName.charAt(1)!=':') {
				startingFile = startingFile + "\\" + fileName;
			}
		}
		// make sure the file exists
		if (startingFile.length() > 0) {
			File f = new File(startingFile);
			if (!f.exists()) {
				String message = MessageFormat.format(ZENImgWorkstationImage.getString("RES_IMAGE_FILE_NOT_FOUND"),
						new String[] { startingFile });
				int result = JOptionPane.showConfirmDialog(m_parentOwner,
						message,
						ZENImgWorkstationImage.getString("RES_INVALID_FILE_CAPTION"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				m_parent.fixMyFocus();
				if (result == JOptionPane.NO_OPTION) {
					return(false);
				}
			}
		}
        return(true);
    }

    /**
     * Builds the full parameter string by replacing %SOURCE% with the drive letter and source file.
     * @return the full parameter string, or null if it can't be built
     */
	public static String buildTaskParamString(String paramStr, String driveLetter, String sourceFile) {
		// Returns null when paramStr is null, has no %SOURCE%, or the drive or source file is
		// empty; a null result blanks the full parameter label. A non-null paramStr containing the
		// key needs non-null driveLetter and sourceFile.
		String fullParamStr = null;
		// JTextField.getText does not return null, so from enableControls this check matters only
		// for other callers.
		if (paramStr != null) {
			// get the string up to the %SOURCE% key and the length of that key
			int index = paramStr.indexOf("%SOURCE%");
			// Only the first %SOURCE% is replaced, and 8 is the length of that key. For example
			// "-r %SOURCE% -q" with "N:" and "img\a.gho" gives "-r N:\img\a.gho -q".
			if (index >= 0 && driveLetter.length() > 0 && sourceFile.length() > 0 ) {
				String filename = new StringBuffer().append(driveLetter).append("\\").append(sourceFile).toString();
				fullParamStr = paramStr.substring(0, index);
				fullParamStr = new StringBuffer().append(fullParamStr).append(filename).toString();
				fullParamStr = new StringBuffer().append(fullParamStr).append(paramStr.substring(index + 8)).toString();
			}
		}
		return(fullParamStr);
	}
	
    /**
     * User has changed the combo box; update the full parameter string to reflect changes
     */
	public void itemStateChanged(ItemEvent e) {
		if (!m_loadingFields) {
			m_parent.setModified(true);
		}
		enableControls();
	}

	/** 
	 * update the full parameter string in response to caret changes in the source file text field
	 */
	public void caretUpdate(CaretEvent e) {
		enableControls();
	}
}
