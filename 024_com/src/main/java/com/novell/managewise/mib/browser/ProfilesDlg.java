/*
 * Shows a modal dialog that saves the current OID list as a named profile, either as a new profile
 * or by editing an existing profile's properties. The constructor stores the profile values, loads
 * resources, then builds and shows the dialog, which blocks until it is closed. The profile and
 * fetch type radio buttons only display the values passed in. Save checks the name and
 * description, builds a Profile, calls save or modify on it, and closes the dialog only when the
 * result code is 4. In edit mode a key listener enables Save once the description is typed in.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBGui;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

/**
 * The dialog runs in one of two modes, kept in fromViewEdit: new profile (save-as) or properties
 * of an existing profile (edit). The constructor sets the mode once and both addComponents and
 * handleSave branch on it.
 */
public class ProfilesDlg extends JDialog implements FocusListener
{	private boolean fromViewEdit;
	private JTextField nameField;
	private JTextPane descArea;
	private StyleContext styles;
	private DefaultStyledDocument doc;
	private JRadioButton graphButton;
	private JRadioButton tableButton;
	private JRadioButton scalarButton;
	private JRadioButton absoluteButton;
	private JRadioButton rateButton;
	private JList oidList;
	private MIBBButton saveButton;
	private MIBBButton cancelButton;
	private String name;
	private String description;
	/**
	 * Profile type code, read by the switch in addComponents: 1 is scalar table, 2 is table and 3
	 * is graph. It is copied unchanged into the saved Profile.
	 */
	private int type;
	/**
	 * Fetch type code, used only when type is 3: 1 selects absolute and any other value selects
	 * rate.
	 */
	private int fetchType;
	/**
	 * The OIDs shown in the list. The same Vector reference is handed to the Profile in
	 * handleSave.
	 */
	private Vector oidVect;
	/**
	 * Sends every dialog action to a handler by its action command. A radio button has no command
	 * set, so Swing uses its label text, which falls through to handleClick.
	 */
	private class ButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			String command = e.getActionCommand();

			if (command.equals("saveButton"))
				handleSave();
			else if (command.equals("cancelButton"))
				handleClose();
			else
				handleClick(e);
		}
	}

	// This class is used to enable the Save when Name or Description is changed
	private static class KeyListener extends KeyAdapter
	{
		private ProfilesDlg dialog;
		/**
		 * Enables Save after any key release in a watched field, even a key that leaves the text
		 * unchanged, such as an arrow key.
		 */
		public void keyReleased(KeyEvent e)
		{
			if (e.getSource() == dialog.nameField || e.getSource() == dialog.descArea)
				dialog.enableSaveButton();
		}

		KeyListener(ProfilesDlg d)
		{
			dialog = d;
		}
	}

	// Constants
	private String RESOURCE_BUNDLE_NAME =
		"com.novell.managewise.mib.browser.MIBBrowserResources";

	// Variables
	private ResourceBundle resources;
	private Tracer tracer;

	private ButtonListener listener;

	private KeyListener keyListener;

	//
	// Constructors
	//
	public ProfilesDlg()
	{}
	
	/**
	 * The fields are assigned before addComponents because it reads them to fill the controls.
	 * addComponents ends by showing this modal dialog, so the constructor returns only after the
	 * dialog is dismissed.
	 */
	public ProfilesDlg(Frame frame, 
						String name, 
						String description,
						int profileType,
						int fetchType,
						Vector oidVect)
	{
		super(frame, true);
		// The dialog is in edit mode only when its owner is the same object as the browser frame.
		// The cast throws ClassCastException if that frame is not a MIBBrowser.
		if (frame == (MIBBrowser) MIBBUtility.browserFrame)
			this.fromViewEdit = true;
		this.name = name;
		this.description = description;
		this.type = profileType;
		this.fetchType = fetchType;
		this.oidVect = oidVect;

		// Must run before addComponents, which reads every label from resources.
		initializeDlg();

		addComponents();
	}

	// This methods initializes the resources and trace handles
	private void initializeDlg()
	{
		resources = MIBBUtility.getResourceBundle();
		tracer = MIBBUtility.getTracer();
	}

	// This function instantiates and adds the components to the dialog
	private void addComponents()
	{
		// Get the dialog's content pane
		Container contentPane = getContentPane();
		JLabel label;
		JLabel descLabel;

		JScrollPane descPane;

		Container namePanel;
		Container optionsPanel;
		Container buttonPanel;

		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		label = new JLabel(resources.getString("Name"));
		nameField = new JTextField();

		NConeFactory.makeRelation(label, nameField);

		descLabel = new JLabel(resources.getString("Description"));

		descArea = new JTextPane();

		// Preferred, minimum and maximum sizes are all 340x80, so the GridBag layout can neither
		// shrink nor stretch the description box.
		descPane = new JScrollPane(descArea) {
			public Dimension getPreferredSize()
			{
				return new Dimension(340,80);
			}
			public Dimension getMaximumSize()
			{
				return new Dimension(340,80);
			}
			public Dimension getMinimumSize()
			{
				return new Dimension(340,80);
			}
		};

		namePanel = new JPanel();
		namePanel.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
		MIBBGui.addComponent(namePanel, label, c, 0, 0, 1, 1, 
							   0.0, 0.0, GridBagConstraints.NONE, 
							   GridBagConstraints.NORTHEAST,
							   new Insets(14, 0, 0, 0));
		MIBBGui.addComponent(namePanel, nameField, c, 1, 0, 2, 1, 
							   1.0, 0.0, GridBagConstraints.HORIZONTAL, 
							   GridBagConstraints.CENTER,
							   new Insets(14, 6, 0, 0));
		MIBBGui.addComponent(namePanel, descLabel, c, 0, 1, 1, 3, 
							   0.0, 0.0, GridBagConstraints.NONE, 
							   GridBagConstraints.NORTHEAST,
							   new Insets(14, 14, 0, 0));
		MIBBGui.addComponent(namePanel, descPane, c, 1, 1, 2, 3, 
							   1.0, 1.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.CENTER,
							   new Insets(14, 6, 0, 0));

		optionsPanel = new JPanel() {
		};
		// One row of four equal cells holds the type label and its three buttons.
		optionsPanel.setLayout(new GridLayout(1, 4, 0, 14));
		label = new JLabel(resources.getString("Profile Type"));
		graphButton = new JRadioButton(resources.getString("Graph"));
		tableButton = new JRadioButton(resources.getString("Table"));
		scalarButton = new JRadioButton(resources.getString("Scalar Table"));
		NConeFactory.novellJRadioButton(graphButton, Loc.removeHotChar(
			resources.getString("Properties"))+"  "+
					Loc.removeHotChar(label.getText())+"    "+Loc.removeHotChar(
					resources.getString("Graph")),
					"");
		NConeFactory.novellJRadioButton(tableButton, Loc.removeHotChar(label.getText())+"    "+Loc.removeHotChar(
					resources.getString("Table")),
					"");
		NConeFactory.novellJRadioButton(scalarButton, Loc.removeHotChar(label.getText())+"    "+Loc.removeHotChar
			(resources.getString("Scalar Table")),
					"");
		optionsPanel.add(label);
		optionsPanel.add(graphButton);
		optionsPanel.add(tableButton);
		optionsPanel.add(scalarButton);

		label = new JLabel(resources.getString("Fetch Type"));
		absoluteButton = new JRadioButton(resources.getString("Absolute"));
		rateButton = new JRadioButton(resources.getString("Rate"));
		NConeFactory.novellJRadioButton(absoluteButton, Loc.removeHotChar(label.getText())+Loc.removeHotChar(
					resources.getString("Absolute")),
					"");
		NConeFactory.novellJRadioButton(rateButton, Loc.removeHotChar(label.getText())+Loc.removeHotChar(
					resources.getString("Rate")),
					"");

		Container fetchPanel = new JPanel() {
		};
		fetchPanel.setLayout(new GridLayout(1, 4, 0, 14));
		fetchPanel.add(label);
		fetchPanel.add(absoluteButton);
		fetchPanel.add(rateButton);
		// The fetch row has only a label and two buttons, so an empty panel fills the fourth cell.
		// This keeps the fetch buttons in the same columns as the type buttons above them.
		fetchPanel.add(new JPanel());

		JList list = new JList(oidVect) {
			// This returns false since, we want focus 
			// to move to next component in line
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		// A prototype value lets the list size each cell from "Test" rather than measuring every
		// OID string.
		list.setPrototypeCellValue("Test");
		// Selects the first OID when there is one. Any exception, such as one from an empty list,
		// is ignored.
		try { list.setSelectedIndex(0); } catch (Exception ex) { }
		// A fixed 340x60 size, like the description box.
		JScrollPane oidPane = new JScrollPane(list) {
			public Dimension getPreferredSize()
			{
				return new Dimension(340,60);
			}
			public Dimension getMaximumSize()
			{
				return new Dimension(340,60);
			}
			public Dimension getMinimumSize()
			{
				return new Dimension(340,60);
			}
		};

		label = new JLabel(resources.getString("OIDs"));
		NConeFactory.makeRelation(label, list);
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		c = new GridBagConstraints();

		MIBBGui.addComponent(panel, optionsPanel, c, 0, 0, 1, 1, 
							   1.0, 0.0, GridBagConstraints.HORIZONTAL, 
							   GridBagConstraints.CENTER,
							   new Insets(0, 14, 0, 14));
		MIBBGui.addComponent(panel, fetchPanel, c, 0, 1, 1, 1, 
							   1.0, 0.0, GridBagConstraints.HORIZONTAL, 
							   GridBagConstraints.CENTER,
							   new Insets(0, 14, 0, 14));
		MIBBGui.addComponent(panel, label, c, 0, 2, 1, 1, 
							   0.0, 0.0, GridBagConstraints.NONE, 
							   GridBagConstraints.SOUTHWEST,
							   new Insets(0, 14, 0, 14));
		MIBBGui.addComponent(panel, oidPane, c, 0, 3, 1, 3, 
							   1.0, 0.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.CENTER,
							   new Insets(6, 14, 14, 14));
		TitledBorder titledBorder = 
			BorderFactory.createTitledBorder(
				new EtchedBorder(),
				resources.getString("Properties"));
		titledBorder.setTitlePosition(TitledBorder.TOP);
		titledBorder.setTitleJustification(TitledBorder.LEFT);
		panel.setBorder(titledBorder);

		// Every type and fetch button is disabled first, then only the ones matching the stored
		// codes are selected and enabled. For example, type 3 with fetchType 2 leaves Graph and
		// Rate selected and the other three disabled. Type 1 or 2 leaves both fetch buttons
		// disabled and unselected, and any other type code leaves all five disabled.
		disableProperties();
		// Profile type: 1 = scalar table, 2 = table, 3 = graph
		switch (type)
		{
			case 1:
				scalarButton.setSelected(true);
				scalarButton.setEnabled(true);
				break;

			case 2:
				tableButton.setSelected(true);
				tableButton.setEnabled(true);
				break;

			case 3:
				graphButton.setSelected(true);
				graphButton.setEnabled(true);
				// Fetch type: 1 = absolute, otherwise rate
				if (fetchType == 1)
				{
					absoluteButton.setSelected(true);
					absoluteButton.setEnabled(true);
				}
				else
				{
					rateButton.setSelected(true);
					rateButton.setEnabled(true);
				}
		}

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());
		listener = new ButtonListener();
		saveButton = new MIBBButton(resources.getString("OKButtonLabel"), "saveButton");
		cancelButton = new MIBBButton(resources.getString("Cancel"), "cancelButton");
		NConeFactory.novellJButton(saveButton, Loc.removeHotChar(
			resources.getString("OKButtonLabel")), "");
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(resources.getString("Cancel")), "");
		saveButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
		saveButton.setMnemonic('O');
		cancelButton.setMnemonic('C');
		// The large left inset pushes the OK button toward the right, next to Cancel.
		MIBBGui.addComponent(buttonPanel, saveButton, c, 0, 0, 1, 1, 
							   1.0, 1.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.EAST,
							   new Insets(14, 255, 0, 6));
		MIBBGui.addComponent(buttonPanel, cancelButton, c, 1, 0, 1, 1, 
							   1.0, 1.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.EAST,
							   new Insets(14, 0, 0, 14));

		// The three sections are stacked at grid rows 0, 10 and 20. Only the button row has zero
		// vertical weight, so extra height goes to the two upper panels.
		MIBBGui.addComponent(contentPane, namePanel, c, 0, 0, 1, 10, 
							   1.0, 1.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.CENTER,
							   new Insets(0, 0, 7, 14));
		MIBBGui.addComponent(contentPane, panel, c, 0, 10, 1, 10, 
							   1.0, 1.0, GridBagConstraints.BOTH, 
							   GridBagConstraints.CENTER,
							   new Insets(0, 14, 7, 14));
		MIBBGui.addComponent(contentPane, buttonPanel, c, 0, 20, 1, 2, 
							   1.0, 0.0, GridBagConstraints.HORIZONTAL, 
							   GridBagConstraints.CENTER,
							   new Insets(0, 14, 14, 0));

		// This is the default title. Edit mode replaces it just below.
		setTitle(resources.getString("Save Profile"));

		// In edit mode Save starts disabled, the name cannot be edited, and both fields are filled
		// from the stored values. The key listener is attached only to the description, so typing
		// there is what enables Save. In new-profile mode the fields start empty and Save is
		// enabled from the start.
		if (fromViewEdit == true)
		{
			setTitle(resources.getString("Profile Properties"));

			saveButton.setEnabled(false);

			nameField.setEditable(false);
			saveButton.setText(resources.getString("Save"));
			NConeFactory.novellJButton(saveButton, Loc.removeHotChar(
				resources.getString("Save")), "");
			saveButton.setMnemonic(Loc.getHotChar(resources.getString("Save")));
			cancelButton.setText(resources.getString("CloseButtonLabel"));
			NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(resources.getString("CloseButtonLabel")), "");

			keyListener = new KeyListener(this);
			nameField.setText(name);
			descArea.setText(description);
			descArea.addKeyListener(keyListener);
		}
		graphButton.addActionListener(listener);
		tableButton.addActionListener(listener);
		scalarButton.addActionListener(listener);
		absoluteButton.addActionListener(listener);
		rateButton.addActionListener(listener);
		// Each time the dialog gains focus, focusGained moves focus to the name field.
		addFocusListener(this);

		setLocation(200, 200);
		setResizable(false);
		pack();
		// Showing a modal dialog blocks here until handleClose hides it.
		setVisible(true);
	}

	private void disableProperties()
	{
		graphButton.setEnabled(false);
		tableButton.setEnabled(false);
		scalarButton.setEnabled(false);
		absoluteButton.setEnabled(false);
		rateButton.setEnabled(false);
	}

	// This function is called when the Save button is clicked
	// It saves OIDs to currently 'active' profile
	private void handleSave()
	{
		// Result codes: 4 = success, 1 = already exists, 2 = does not exist
		int saveOperationResult;

		// The name is trimmed before it is checked. An empty name, or a name longer than 64
		// characters (65 fails, 64 passes), shows a message and returns with the dialog still
		// open.
		Profile profile = new Profile();
		profile.name = nameField.getText().trim(); 
		if (profile.name == null || profile.name.equals(""))
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, 
				resources.getString("Enter name"));
			return;
		}
		else if (profile.name.length() > 64)
		{
			tracer.report(Tracer.INFORMATION, 
							Tracer.SYNCHRONOUS, 
							resources.getString("MaxNameLength64"));
			return;
		}

		// The description is not trimmed. More than 512 characters is rejected in the same way as
		// an invalid name.
		profile.description = descArea.getText();
		if (profile.description == null)
			profile.description = "";
		else if (profile.description.length() > 512)
		{
			tracer.report(Tracer.INFORMATION, 
							Tracer.SYNCHRONOUS, 
							resources.getString("MaxDescLength255"));
			return;
		}

		// The saved type, fetch type and OIDs come from the values passed to the constructor, not
		// from the state of the radio buttons.
		profile.profileType = type;
		profile.fetchType = fetchType;

		profile.oidVect = oidVect;

		if (fromViewEdit == false)
		{
			// If a 'new profile' dialog is launched, then, the save operation is
			// a 'save as' operation.
			// So, first attempt to 'create' the profile with the given name
			// If the attempt to create fails, assume the name already exists
			// Prompt the user to save the oids to that profile
			// i.e, modify/overwrite the oids saved to that profile name.
			saveOperationResult = profile.save();
			// Result 4 means the profile was created, so its name is added to the browser's
			// profile combo box. Result 1 means the name already exists, so the user is asked
			// whether to overwrite it by calling modify. Any other code reports a create error.
			if (saveOperationResult == 4)
			{
				((MIBBrowser) MIBBUtility.browserFrame).profilesCombo.addItem(profile.name);
			}
			else if (saveOperationResult == 1)
			{
				// Prompt user
				if (JOptionPane.showConfirmDialog(this,
						resources.getString("ProfileAlreadyExists")+profile.name+"?",
						resources.getString("MIBBrowserMenuName"),
						JOptionPane.YES_NO_OPTION) == 
						JOptionPane.YES_OPTION)
				{
					// User wants us to modify
					// so, modify
					saveOperationResult = profile.modify();
					// The combo box is not updated after an overwrite, since it already holds that
					// name.
					if (saveOperationResult != 4)
					{
						tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, 
							resources.getString("ModifyProfileError"));
					}
				}
			}
			else
			{
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, 
					resources.getString("CreateProfileError"));
			}
		}
		else
		{
			// The save operation resulted from 'properties' viewing/manipulation
			// first editing requirement is to disable the profile name
			// So, it is enough to assume that the name hasn't changed
			// i.e., profile already exists
			saveOperationResult = profile.modify();
			// In edit mode only modify is called, because the name cannot change. Result 2 reports
			// that the profile does not exist, and any other code other than 4 reports a modify
			// error.
			if (saveOperationResult != 4)
			{
				if (saveOperationResult == 2)
				{
					tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, 
						resources.getString("This profile does not exist"));
				}
				else
				{					
					tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, 
						resources.getString("ModifyProfileError"));
				}
			}
		}
		// The dialog closes only on result 4. A failure, or the user answering No to the overwrite
		// prompt, leaves it open so another name can be tried.
		if (saveOperationResult == 4)
			handleClose();
	}

	// This function is called when the Close button is clicked.
	private void handleClose()
	{
		// Hiding the dialog ends the blocking setVisible call in addComponents, and dispose then
		// releases its window resources.
		setVisible(false);
		dispose();
	}

	private void enableSaveButton()
	{
		saveButton.setEnabled(true);
	}
	
	/**
	 * Clicking a selected radio button that is not in a button group would turn it off. Setting
	 * the clicked button selected again keeps it on.
	 */
	private void handleClick(ActionEvent e)
	{
		if (e.getSource() == graphButton)
			graphButton.setSelected(true);
		else if (e.getSource() == tableButton)
			tableButton.setSelected(true);
		else if (e.getSource() == scalarButton)
			scalarButton.setSelected(true);
		else if (e.getSource() == absoluteButton)
			absoluteButton.setSelected(true);
		else if (e.getSource() == rateButton)
			rateButton.setSelected(true);
	}

	// Implementation of FocusListener
	public void focusGained(FocusEvent e)
	{
		// Sends focus to the name field, so it receives input whenever the dialog is activated.
		nameField.requestFocus();
	}
	public void focusLost(FocusEvent e) {}
}
