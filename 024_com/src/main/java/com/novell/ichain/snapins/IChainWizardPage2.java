package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

// ================================================================
// IChainWizardPage2 class
//
//    This is the Create Accelerator Wizard Page
// ================================================================

public class IChainWizardPage2 extends NWizardPage implements ActionListener, KeyListener
{
	/**
	 * Pixel width of the icon-only delete button, read once per page instance; the resource lookup
	 * must yield an Integer or the cast fails while the page is being constructed.
	 */
	final int BUTTON_ICON_WIDTH = 
		                     ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
	/**
	 * Height counterpart of the width above; the delete button's overridden size methods return
	 * both so the layout cannot stretch the button.
	 */
	final int BUTTON_ICON_HEIGHT = 
		                     ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue(); 

	/**
	 * Used as an NWizard for the Next, Finish and help calls and cast to Dialog to set the window
	 * title, so the wizard passed in must also be a Dialog.
	 */
	private NWizard sheet;
	/**
	 * Shared wizard state holding the accelerator list and the current-accelerator cursor that
	 * most methods here read or move.
	 */
	private IChainWizardModel model;

	private JRadioButton createRB;                      // Create New Accelerator GUI
	private JLabel createNameLabel;
	private NSizedTextField createNameTF;
	private JLabel createDnsLabel;
	private NTextField createDnsTF;

	private JRadioButton editRB;                      // Edit Existing Accelerator GUI
	private JLabel editNameLabel;
	private JComboBox editNameLB;
	private JLabel editDnsLabel;
	private NTextField editDnsTF;

	private JRadioButton deleteRB;                    // Delete Existing Accelerator GUI
	private JLabel deleteNameLabel;
	private JComboBox deleteNameLB;
	private JButton deleteButton;

	private ButtonGroup rbGroup;                      // Common GUI
	private JCheckBox multihomingEnableCB;
	private JButton multihomingOptionsButton;
	private JLabel masterLabel;
	private JComboBox allMastersLB;
	private JLabel spacer;

	/**
	 * Name of the accelerator the page is working on; it stays empty while creating until saveData
	 * stores the new name, and several helpers test it before touching the model cursor.
	 */
	private String currentAcceleratorName = "";       // Data
	/**
	 * DNS name staged for multihoming: loaded from the model on edit or delete selection and
	 * rewritten by the path-rule dialog; setNextAndFinishButtons blocks navigation while it is
	 * empty for a domain-based rule.
	 */
	private String dnsName = "";
	/**
	 * Mirror of the multihoming check box, also loaded from the model's path-rule flag on edit and
	 * delete selection; saveData copies the master's settings only when it is true.
	 */
	private boolean multihomingEnable = false;
	/**
	 * Set when the path-rule dialog is accepted and cleared by readData; saveData writes the
	 * staged path-rule values to the model only while it is set.
	 */
	private boolean multihomingOptionsModified = false;
	private int totalNumberOfAccelerators = 0;

	/**
	 * True until the first onActivate builds the controls; later activations only refresh the
	 * data.
	 */
	private boolean firstTime = true;                 // Helper Data
	/**
	 * Parallel lists in sorted order: entry i of the names and entry i of the DNS names describe
	 * the same accelerator and match the edit combo box items.
	 */
	private Vector editAccNames = new Vector();
	private Vector editDnsNames = new Vector();
	/**
	 * Mirrors the delete combo box items, which are non-master accelerators only;
	 * enableMultihomingControls and setMultihomingOptions add or remove a master here and in the
	 * combo box together so the two stay in step.
	 */
	private Vector deleteAccNames = new Vector();
	/**
	 * Name of the chosen multihoming master, taken from the master combo box or from the model's
	 * path-rule settings.
	 */
	private String mhMasterName = "";
	private String mhMasterDnsName = "";
	/**
	 * Holds the localized DOMAIN_BASED or PATH_BASED resource string rather than a flag, so every
	 * test compares it with equalsIgnoreCase against those resources.
	 */
	private String domainBasedOrPathBased = "";
	/**
	 * Path-rule values staged between the dialog and saveData; loaded from the model on edit or
	 * delete selection and reset by createRBSelected.
	 */
	private String pathRuleSubPath = "";
	private String pathRuleType = "";
	private boolean pathRuleStrip = false;

// -----------------------------------------------------------------------------
// getPreferredSize
// -----------------------------------------------------------------------------
    public Dimension getPreferredSize()
    {
		// Every wizard page gets the size the owning wizard reports; the minimum below returns the
		// same value so the page is never laid out smaller.
		return super.wizard.getWizardPageSize();
	}// end getPreferredSize()

// -----------------------------------------------------------------------------
// getMinimumSize
// -----------------------------------------------------------------------------
    public Dimension getMinimumSize()
    {
		return getPreferredSize();
	}// end getMinimumSize()

// -----------------------------------------------------------------------------
// onActivate
// -----------------------------------------------------------------------------
	public int onActivate(int direction)
	{
		// Later activations, such as returning from another page, skip building controls and only
		// reload the lists, title and radio state.
		if (firstTime == false)  // display updated listing of accelerators
		{
			// Reloading picks up accelerators added or deleted since the page was last shown.
			readData();
			((Dialog)sheet).setTitle(IChain.getString("ICHAIN_WIZARD_LABEL"));
			setInitialStates();
			return super.onActivate(direction);
		}

		// Cleared before the build so any later onActivate takes the refresh branch above.
		firstTime = false;       // first time only....

		this.setLayout(new BorderLayout(10,10));

		// Vertical stack holding the create, edit and delete groups, three spacer canvases and the
		// multihoming row, in that order.
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(false, 10));
		createNameLabel = new JLabel(IChain.getString("ACC_NAME_LABEL"));
		createDnsLabel = new JLabel(IChain.getString("ACC_DNS_NAME_LABEL"));
		editNameLabel = new JLabel(IChain.getString("ACC_NAME_LABEL"));
		editDnsLabel = new JLabel(IChain.getString("ACC_DNS_NAME_LABEL"));
		deleteNameLabel = new JLabel(IChain.getString("ACC_NAME_LABEL"));
		spacer = new JLabel("     ");
		createRB = new JRadioButton(IChain.getString("ACC_CREATE_NEW_ACCELERATOR_LABEL"));
		createNameTF = new NSizedTextField(8);
		createDnsTF = new NTextField();
		editRB = new JRadioButton(IChain.getString("ACC_EDIT_EXISTING_ACCELERATOR_LABEL"));
		editNameLB = new JComboBox();
        editDnsTF = new NTextField();
		deleteRB = new JRadioButton(IChain.getString("ACC_DELETE_EXISTING_ACCELERATOR_LABEL"));
		deleteNameLB = new JComboBox();

		// icon button with a fixed size
		deleteButton = new JButton(widgets.getImageIcon("delete.gif"))
		{
			// Both size methods return the fixed icon size, so layouts that honour preferred or
			// minimum size keep the button at that size.
			public Dimension getPreferredSize()
			{
				return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		multihomingEnableCB = new JCheckBox(IChain.getString("PATH_BASED_ENABLE_PB_LABEL"));
		multihomingOptionsButton = new JButton(IChain.getString("ACC_OPTIONS_BUTTON_LABEL"));

		masterLabel = new JLabel(IChain.getString("MH_MASTER_NAME_LABEL") + ":");
		allMastersLB = new JComboBox();

		rbGroup = new ButtonGroup();

		// Each input keeps its natural height but gets a common width, 200 pixels for the name and
		// DNS inputs and 140 for the master list, so the columns line up.
		Dimension dim = createNameTF.getPreferredSize();
		createNameTF.setPreferredSize(new Dimension(200, dim.height));
		dim=createDnsTF.getPreferredSize();
		createDnsTF.setPreferredSize(new Dimension(200, dim.height));
		dim=editDnsTF.getPreferredSize();
		editDnsTF.setPreferredSize(new Dimension(200, dim.height));
		dim=editNameLB.getPreferredSize();
		editNameLB.setPreferredSize(new Dimension(200, dim.height));
		dim=deleteNameLB.getPreferredSize();
		deleteNameLB.setPreferredSize(new Dimension(200, dim.height));
        dim=allMastersLB.getPreferredSize();
        allMastersLB.setPreferredSize(new Dimension(140, dim.height));

		// create wrapper panels for organization
		JPanel createPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel createRadioPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel createFieldsWrapper = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		// Two-by-two grid with the labels on the first row and the inputs on the second, so each
		// label sits above its field.
		JPanel createFieldsGrid = new JPanel(new GridLayout(2, 2, 10, 0));
		JPanel editPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel editRadioPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel editFieldsWrapper = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		JPanel editFieldsGrid = new JPanel(new GridLayout(2, 2, 10, 0));

		JPanel deletePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel deleteRadioPanel = new JPanel(new NVerticalFlowLayout(false, 3));
		JPanel deleteNameWrapper = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		JPanel deleteFieldWrapper = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 0));
		JPanel deleteFieldsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

		JPanel multihomingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel multihomingContentPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel multihomingRowsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel multihomingButtonsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 0));
		JPanel masterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		// create the GUI -------------------------

		// create new accelerator fields
		createFieldsGrid.add(createNameLabel);
		createFieldsGrid.add(createDnsLabel);
		createFieldsGrid.add(createNameTF);
		createFieldsGrid.add(createDnsTF);
		createFieldsWrapper.add(createFieldsGrid, 0);
		createRadioPanel.add(createRB, "Left");
		createRadioPanel.add(createFieldsWrapper, "Left");
		createPanel.add(createRadioPanel, 0);

		// edit accelerator fields
		editFieldsGrid.add(editNameLabel);
		editFieldsGrid.add(editDnsLabel);
		editFieldsGrid.add(editNameLB);
		editFieldsGrid.add(editDnsTF);
		// FlowLayout ignores the BorderLayout constraint passed here and places the single child
		// by its own left alignment.
		editFieldsWrapper.add(editFieldsGrid, BorderLayout.WEST);
		editRadioPanel.add(editRB, "Left");
		editRadioPanel.add(editFieldsWrapper, "Left");
		editPanel.add(editRadioPanel, BorderLayout.WEST);

		// delete accelerator fields
		deleteFieldsPanel.add(deleteNameLB);
		deleteFieldsPanel.add(deleteButton);
		deleteNameWrapper.add(deleteNameLabel, BorderLayout.WEST);
		deleteFieldWrapper.add(deleteFieldsPanel, BorderLayout.WEST);
		deleteRadioPanel.add(deleteRB, "Left");
		deleteRadioPanel.add(deleteNameWrapper, "Left");
		deleteRadioPanel.add(deleteFieldWrapper, "Left");
		deletePanel.add(deleteRadioPanel, BorderLayout.WEST);

		// multihoming fields
		multihomingButtonsPanel.add(multihomingEnableCB);
		multihomingButtonsPanel.add(multihomingOptionsButton);
		masterPanel.add(masterLabel);
		masterPanel.add(allMastersLB);
		multihomingRowsPanel.add(multihomingButtonsPanel);
		multihomingRowsPanel.add(masterPanel);
		multihomingContentPanel.add(multihomingRowsPanel, "Left");
		multihomingPanel.add(multihomingContentPanel, BorderLayout.WEST);

		// main wizard page panel
		mainPanel.add(createPanel, "Left");
		mainPanel.add(editPanel, "Left");
		mainPanel.add(deletePanel, "Left");
		// Three empty AWT canvases add vertical space between the delete group and the multihoming
		// row.
		mainPanel.add(new java.awt.Canvas(), "Left");
		mainPanel.add(new java.awt.Canvas(), "Left");
		mainPanel.add(new java.awt.Canvas(), "Left");
		mainPanel.add(multihomingPanel, "Left");
		this.add(mainPanel, BorderLayout.WEST);

		// add listeners
		createRB.addActionListener(this);
		// The name field gets both listeners: key events filter characters and refresh the
		// buttons, and the action event from Enter runs doNewAccelerator.
		createNameTF.addKeyListener(this);
		createNameTF.addActionListener(this);
		createDnsTF.addKeyListener(this);
		editRB.addActionListener(this);
		editNameLB.addActionListener(this);
		editDnsTF.addKeyListener(this);
		deleteRB.addActionListener(this);
		deleteNameLB.addActionListener(this);
		deleteButton.addActionListener(this);
		multihomingEnableCB.addActionListener(this);
		multihomingOptionsButton.addActionListener(this);
		// actionPerformed has no branch for the master list, so choosing a master changes nothing
		// at once; setMultihomingOptions reads the selection when the options dialog opens.
		allMastersLB.addActionListener(this);

		// add radio buttons to the radio group
		rbGroup.add(createRB);
		// Grouping makes the three radio buttons exclusive, which the isSelected chains in later
		// methods rely on.
		rbGroup.add(editRB);
		rbGroup.add(deleteRB);

		// set the data into the this page
		readData();

		// set the title
		((Dialog)sheet).setTitle(IChain.getString("ICHAIN_WIZARD_LABEL"));

		// set the initial radio button states
		setInitialStates();

		// multihoming controls start disabled
		multihomingEnableCB.setEnabled(false);
		// These run after setInitialStates, so the first display shows the whole multihoming row
		// disabled whatever enableMultihomingControls decided; the next key or radio event
		// re-evaluates it.
		multihomingOptionsButton.setEnabled(false);
		masterLabel.setEnabled(false);
		allMastersLB.setEnabled(false);

		return super.onActivate(direction);
	}// end onActivate()

// -----------------------------------------------------------------------------
// help  --  user selects wizards help button
// -----------------------------------------------------------------------------
	public void help()
	{
		// Opens the help topic for this page with the wizard as parent.
		model.shell.launchHelp("novellichain", "ichainwizardpage2", sheet);
	}// end help()

// -----------------------------------------------------------------------------
// nextPage
// -----------------------------------------------------------------------------
	public int nextPage()
	{
		// A refused save, such as a create name that already exists, returns -1 instead of the
		// base class result.
		if (saveData() == false)
			return -1;

		return super.nextPage();
	}// end nextPage()

// -----------------------------------------------------------------------------
// finish  --  user selects wizards finish button
// -----------------------------------------------------------------------------
    public boolean finish()
    {
		Cursor cursor;

		// Validation and model writes happen before the summary dialog, so the summary reflects
		// the page's latest choices.
		if (saveData() == false)
		{
			return false;
		}

		// launch the summary dialog
		if (new WizardSummaryDlg(model.shell.getShellFrame(), this, model.shell, model, 2).launch()
			== 1)
		{
			// display busy cursor  
			cursor = ((Window)super.wizard).getCursor();
			((Window)super.wizard).setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// update iChain
			model.finish(7);

			// The completion message is shown while the busy cursor is still set; the saved cursor
			// is put back after the message box call returns.
			String caption = IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_CAPTION");
			String msg = IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_MESSAGE");
			new NMsgBox(this, caption, msg, 1).setVisible(true);

			((Window)super.wizard).setCursor(cursor);
		}
		else
		{
			// re-enter the page
			readData();
			// When the summary is not accepted the page reloads the lists and returns to the
			// create choice, dropping the user's selection, and reports false.
			setInitialStates();
			return false;
		}

		return true;
	}// end finish()

// -----------------------------------------------------------------------------
// actionPerformed  --  grabs button press events
// -----------------------------------------------------------------------------
	public void actionPerformed(ActionEvent event)
	{
		// Dispatches on the event source; a radio button and its combo box share one handler, so
		// picking from a list also re-reads that accelerator's data.
		Object src = event.getSource();

		if (src == createRB)
		{
			createRBSelected();
		}
		else if (src == createNameTF)
		{
			// Enter in the name field only moves focus to the DNS field when the name is new.
			doNewAccelerator();
		}
		else if (src == editRB)
		{
			editRBSelected();
		}
		else if (src == editNameLB)
		{
			// A new edit list selection reloads that accelerator's DNS and path-rule values
			// through the same handler as the radio button.
			editRBSelected();
		}
		else if (src == deleteRB)
		{
			deleteRBSelected();
			// Selecting the delete radio leaves the delete button off even when the list has a
			// selection; picking a name from the list runs deleteRBSelected again, which enables
			// it.
			deleteButton.setEnabled(false);
		}
		else if (src == deleteNameLB)
		{
			deleteRBSelected();
		}
		else if (src == deleteButton)
		{
			doDelete();
		}
		else if (src == multihomingEnableCB)
		{
			// The check box only changes the flag; the path-rule values are not touched until the
			// options dialog or saveData runs.
			multihomingEnable = multihomingEnableCB.isSelected();
			multihomingOptionsButton.setEnabled(multihomingEnable);
			masterLabel.setEnabled(multihomingEnable);
			allMastersLB.setEnabled(multihomingEnable);
			// With the new flag, enableMultihomingControls locks or unlocks the DNS field and, in
			// edit mode with the box cleared, may remove the existing path rule from the model.
			enableMultihomingControls();
			setNextAndFinishButtons();
		}
		else if (src == multihomingOptionsButton)
		{
			// Refreshing after the dialog lets a DNS name filled in by the dialog enable Next and
			// Finish.
			doMultihomingOptions();
			enableMultihomingControls();
			setNextAndFinishButtons();
		}
	}// end actionPerformed()

// -----------------------------------------------------------------------------
// keyPressed
// -----------------------------------------------------------------------------
	public void keyPressed(KeyEvent event)
	{
		// no action
	}

// -----------------------------------------------------------------------------
// keyReleased
// -----------------------------------------------------------------------------
	public void keyReleased(KeyEvent event)
	{
		// Each key release re-evaluates the multihoming check box and the navigation buttons,
		// because the emptiness of the name and DNS fields gates both.
		enableMultihomingControls();
		setNextAndFinishButtons();
		// Focus is handed back to the field that produced the key, after the refresh above may
		// have enabled or disabled other controls.
		Object src = event.getSource();

		if (src == createNameTF)
		{
			createNameTF.requestFocus();
		}
		else if (src == createDnsTF)
		{
			createDnsTF.requestFocus();
		}
		else if (src == editDnsTF)
		{
			editDnsTF.requestFocus();
		}
	}

// -----------------------------------------------------------------------------
// keyTyped  --  key press for create new accelerator name
// -----------------------------------------------------------------------------
	public void keyTyped(KeyEvent event)
	{
        // filter character from create new accelerator name
		if (event.getSource() == createNameTF)
		{
			// Rejects the listed punctuation, separator and space characters in the new
			// accelerator name; consuming the typed event stops the character from being inserted.
			switch (event.getKeyChar())
			{
				case ('_'):
				case ('\\'):
				case ('/'):
				case ('?'):
				case (','):
				case (':'):
				case ('|'):
				case ('"'):
				case ('-'):
				case ('<'):
				case ('>'):
				case ('*'):
				case ('.'):
				case (' '):
				case ('\''):
					event.consume();
					// A beep tells the user the key was rejected.
					Toolkit.getDefaultToolkit().beep();
					break;
				default:
				break;
			}
		}
	}// end keyTyped()

// -----------------------------------------------------------------------------
// setInitialStates  --  one radio button selected and the proper controls activated
// -----------------------------------------------------------------------------
	private void setInitialStates()
	{
		// Each entry to the page starts in create mode with empty fields; createRBSelected also
		// clears the staged multihoming values.
		createRB.setSelected(true);
		createRBSelected();
		// Both buttons are forced off afterwards, matching the empty create name and DNS fields.
		sheet.setNextButton(false);
		sheet.setFinishButton(false);
		createNameTF.requestFocus();
	}// end setInitialStates()

// -----------------------------------------------------------------------------
// readData  --  puts all of the accelerator names in the edit list button
//               and the non-master accelerator names in the delete list button
// -----------------------------------------------------------------------------
	private void readData()
	{
		// Rebuilds the edit and delete lists from the model and resets the staged multihoming
		// state; the model cursor is moved while DNS names are collected.
		int i;
		String[] accelerators;
		String[] nonMasterAccelerators;
		String[] masterAccelerators;

		// edit section ---------------------------
		editAccNames.removeAllElements();
		editDnsNames.removeAllElements();

		// A null array means there are no accelerators; the else branch then empties the edit list
		// and the DNS field.
		accelerators = model.getAcceleratorNames();
		if (accelerators != null)
		{
			totalNumberOfAccelerators = accelerators.length;

			// sort the names first
			Arrays.sort(accelerators);

			// The loop points the model cursor at each name to read its DNS name, so afterwards
			// the cursor rests on the last sorted name.
			for(i=0;i<accelerators.length;i++)
			{
				model.setCurrentAccelerator(accelerators[i]);
				editAccNames.addElement(accelerators[i]);
				editDnsNames.addElement(model.getCurrentDnsName());
			}

			// The listener is detached while refilling because adding to an empty JComboBox
			// selects the first item and fires an action event, which would run editRBSelected in
			// the middle of the rebuild.
			editNameLB.removeActionListener(this);

			editNameLB.removeAllItems();
			for(i=0;i<editAccNames.size();i++)
			{
				editNameLB.addItem(editAccNames.elementAt(i));
			}

			editNameLB.addActionListener(this);

			// The DNS field shows the first entry, the item the combo box selects after the
			// refill.
			if (editAccNames.size() > 0)
			{
				editDnsTF.setText((String)editDnsNames.elementAt(0));
			}
		}
		else
		{
			totalNumberOfAccelerators = 0;
			editNameLB.removeActionListener(this);
			editNameLB.removeAllItems();
			editNameLB.addActionListener(this);
			editDnsTF.setText("");
		}

		// delete section -------------------------
		deleteAccNames.removeAllElements();

		// Only accelerators the model reports as non-masters become deletable; the non-master list
		// is computed from the master list.
		masterAccelerators = model.getListOfMasterAccelerators();
		nonMasterAccelerators = model.getListOfNonMasterAccelerators(masterAccelerators);
		if (nonMasterAccelerators != null)
		{
			// sort the names first
			Arrays.sort(nonMasterAccelerators);

			for(i=0;i<nonMasterAccelerators.length;i++)
			{
				model.setCurrentAccelerator(nonMasterAccelerators[i]);
				deleteAccNames.addElement(nonMasterAccelerators[i]);
			}
			// The cursor is cleared once the non-master scan ends; this happens only when a
			// non-master list exists.
			model.setCurrentAccelerator(null);

			deleteNameLB.removeActionListener(this);
			deleteNameLB.removeAllItems();

			for(i=0;i<deleteAccNames.size();i++)
			{
				deleteNameLB.addItem(deleteAccNames.elementAt(i));
			}

			deleteNameLB.addActionListener(this);
		}
		else
		{
			deleteNameLB.removeActionListener(this);
			deleteNameLB.removeAllItems();
			deleteNameLB.addActionListener(this);
		}

		// multihoming
		currentAcceleratorName = "";
		multihomingEnable = false;
		multihomingOptionsModified = false;
	}// end readData()

// -----------------------------------------------------------------------------
// saveData  --  saves the data when going to the next page or finishing
// -----------------------------------------------------------------------------
	private boolean saveData()
	{
		// Returns false only when the create name already exists; delete mode and a create with an
		// empty name return true without writing anything.
		int index;

		// save the screen data
		if ((createRB.isSelected() == true) &&
			(createNameTF.getText().length() > 0))
		{
			// nameExists shows its own message and reselects the name field before this false
			// result stops navigation.
			if (nameExists() == true)
				return false;

			// The model creates the accelerator first, then the cursor is pointed at it so the
			// multihoming block and later pages write to the new entry.
			model.createAccelerator(createNameTF.getText(), createDnsTF.getText());

			// set the current accelerator to the new one
			model.setCurrentAccelerator(createNameTF.getText());
			model.setWorkingWithNewAccelerator(true);
			((Dialog)sheet).setTitle(IChain.getString("ICHAIN_WIZARD_LABEL") +
			 		" - " + model.getCurrentAcceleratorName());
			// The field copy of the name comes from the model; the multihoming block below uses it
			// to move the cursor back after reading the master.
			currentAcceleratorName = model.getCurrentAcceleratorName();

		}
		else if (editRB.isSelected() == true)
		{
			// With no selection the first list entry is used, the same fallback as editRBSelected.
			index = (editNameLB.getSelectedIndex() == -1) ? 0 : editNameLB.getSelectedIndex();

			model.modifyAccelerator((String) editNameLB.getItemAt(index), editDnsTF.getText());

			// set the current accelerator to the updated one
			model.setCurrentAccelerator((String) editNameLB.getItemAt(index));
			model.setWorkingWithNewAccelerator(false);
			((Dialog)sheet).setTitle(IChain.getString("ICHAIN_WIZARD_LABEL") +
				 		" - " + model.getCurrentAcceleratorName());
			currentAcceleratorName = model.getCurrentAcceleratorName();
		}
		else
		{
			// Delete mode, or create with an empty name, ends here; deletions were already sent to
			// the model by the delete button.
			return true;
		}

		// multihoming
		//  multihoming master to be set is checked for auth profiles, addresses, ssl port,
		//  and ssl key id which are subsequently set in the current accelerator
		if (multihomingEnable)
		{
			// reset as domain base maybe changed with a path based
			if (multihomingOptionsModified == true)
			{
				// Path-rule values are written only after the options dialog was accepted;
				// otherwise the model keeps the values it already had for this accelerator.
				model.setPathruleEnable(multihomingEnable);
				model.setPathruleMultihomeMaster(mhMasterName);
				model.setPathruleSubpath(pathRuleSubPath);
				model.setPathruleType(pathRuleType);
				model.setPathruleStrip(pathRuleStrip);
			}

			// copy the master's settings into the current accelerator
			Vector addressesInUse = new Vector();
			Vector profilesInUse = new Vector();
			String[]allProxyAddresses = null;
			String[]allAuthProfiles = null;
			// The cursor is about to move to the master, so the current name is kept to move it
			// back afterwards.
			String currentAccName = currentAcceleratorName;

			// Get the data from the master
			model.setCurrentAccelerator(mhMasterName);
	
			// data to set into the non-master
			String currentDnsName = model.getCurrentDnsName();
			// Every setting read here belongs to the master because the cursor now points at it;
			// the calls after the set-back below apply the same values to this accelerator.
			int proxyPort = model.getProxyPort();
			allProxyAddresses = model.getAllProxyAddresses();
			int sslListeningPort = model.getSslListeningPort();
			String sslKeyId = model.getSslKeyID();
			allAuthProfiles = model.getAllAuthProfiles();
			int maxIdleTime = model.getMaxIdleTime();
			boolean forwardAuthentication = model.getForwardAuthentication();
			boolean authenticateOverHttp = model.getAuthenticateOverHttp();
			String andOrProfiles = model.getAndOrProfiles();
			boolean authenticationEnabled = model.getAuthenticationEnabled();
			boolean sslizerEnabled = model.getSslizerEnabled();
			String cookieDomain = model.getCookieDomain();

			// get only the addresses in use
			if (allProxyAddresses != null)
			{
				// Only addresses the model marks as in use are copied; if the master lists three
				// addresses and two are in use, the accelerator gets a two-element array, and with
				// none in use null is set.
				for(int i=0; i<allProxyAddresses.length; i++)
				{
					if (model.addressInUse(allProxyAddresses[i]) == true)
					{
						addressesInUse.addElement(allProxyAddresses[i]);
					}
				}
			}
			String[]proxyAddresses = null;
			int count = addressesInUse.size();
			if (count > 0)
			{
				proxyAddresses = new String[count];
				for(int i=0; i<proxyAddresses.length; i++)
					proxyAddresses[i] = (String)addressesInUse.elementAt(i);
			}

			// get only the profiles in use
			if (allAuthProfiles != null)
			{
				// Profiles are filtered the same way as addresses, with null passed when none is
				// in use.
				for(int i=0; i<allAuthProfiles.length; i++)
				{
					if (model.profileInUse(allAuthProfiles[i]) == true)
					{
						profilesInUse.addElement(allAuthProfiles[i]);
					}
				}
			}
			String[]profiles = null;
			int profileCount = profilesInUse.size();
			if (profileCount > 0)
			{
				profiles = new String[profileCount];
				for(int i=0; i<profiles.length; i++)
					profiles[i] = (String)profilesInUse.elementAt(i);
			}

			// set back into the non-master
			model.setCurrentAccelerator(currentAccName);
			// A domain-based rule keeps the DNS name built on this page; a path-based rule takes
			// the master's DNS name, so the two accelerators share one name.
			if (domainBasedOrPathBased.equalsIgnoreCase(IChain.getString("DOMAIN_BASED")))
				model.setCurrentDnsName(dnsName);
			else
				model.setCurrentDnsName(currentDnsName);
			model.setProxyPort(proxyPort);
			model.setAcceleratorAddresses((count > 0) ? proxyAddresses : null);
			model.setSslListeningPort(sslListeningPort);
			model.setSslKeyID(sslKeyId);
			model.setProfilesInUse((profileCount > 0) ? profiles : null);
			model.setMaxIdleTime(maxIdleTime);
			model.setForwardAuthentication(forwardAuthentication);
			model.setAuthenticateOverHttp(authenticateOverHttp);
			model.setAndOrProfiles(andOrProfiles);
			model.setAuthenticationEnabled(authenticationEnabled);
			model.setSslizerEnabled(sslizerEnabled);
			model.setCookieDomain(cookieDomain);
		}
		else if (isAcceleratorAMultihomingMaster() == false)
		{
			// set to default values
			model.setPathruleEnable(false);
			// When multihoming is off and this accelerator is not itself a master, its path rule
			// is set to defaults; a master keeps its values.
			model.setPathruleMultihomeMaster("");
			model.setPathruleSubpath("");
			model.setPathruleType("");
			model.setPathruleStrip(false);
		}

		return true;
	}// end saveData()

// -----------------------------------------------------------------------------
// createRBSelected  --  create radio button selected
// -----------------------------------------------------------------------------
	private void createRBSelected()
	{
		// Resets the cursor and every staged multihoming value so nothing from a previously
		// selected accelerator carries into the new one.
		model.setCurrentAccelerator("");
		currentAcceleratorName = "";
		dnsName = "";
		multihomingEnable = false;
		mhMasterName = "";
		pathRuleSubPath = "";
		pathRuleType = "";
		pathRuleStrip = false;
		createNameTF.setText("");
		createDnsTF.setText("");

		// enable create controls
		createNameLabel.setEnabled(true);
		createNameTF.setEnabled(true);
		createNameTF.setEditable(true);
		createDnsLabel.setEnabled(true);
		createDnsTF.setEnabled(true);
		createDnsTF.setEditable(true);

		// The shared refresh order: disable the other groups, re-evaluate multihoming, then set
		// the navigation buttons, which read the state the first two leave.
		setBasicControls();
		enableMultihomingControls();
		setNextAndFinishButtons();

		createNameTF.requestFocus();
	}// end  createRBSelected()

// -----------------------------------------------------------------------------
// editRBSelected  --  edit selected from a radio buttonlist
// -----------------------------------------------------------------------------
	private void editRBSelected()
	{
		int index;

		// Reads the selected accelerator, or the first if nothing is selected, into the staged
		// fields so the check box and the dialog start from its saved path rule.
		index = (editNameLB.getSelectedIndex() == -1) ? 0 : editNameLB.getSelectedIndex();

		model.setCurrentAccelerator((String) editNameLB.getItemAt(index));

		// get the current data for multihoming options
		currentAcceleratorName = model.getCurrentAcceleratorName();
		dnsName = model.getCurrentDnsName();
		multihomingEnable = model.getPathruleEnable();
		mhMasterName = model.getPathruleMultihomeMaster();
		mhMasterDnsName = model.getAcceleratorDnsName(mhMasterName);
		pathRuleSubPath = model.getPathruleSubpath();
		pathRuleType = model.getPathruleType();
		pathRuleStrip = model.getPathruleStrip();
		// A null or empty path type, or one equal to the DOMAIN_TEXT resource, counts as
		// domain-based; any other type is path-based.
		domainBasedOrPathBased = ((pathRuleType == null) || (pathRuleType.length() == 0) ||
			pathRuleType.equalsIgnoreCase(IChain.getString("DOMAIN_TEXT"))) ?
			IChain.getString("DOMAIN_BASED") : IChain.getString("PATH_BASED");

		// enable edit controls
		editNameLabel.setEnabled(true);
		editNameLB.setEnabled(true);
		editDnsLabel.setEnabled(true);
		// The DNS field is filled here, but its enabled state is decided later by
		// enableMultihomingControls, which locks it while multihoming is on.
		editDnsTF.setText(dnsName);

		setBasicControls();
		enableMultihomingControls();
		setNextAndFinishButtons();
	}// editRBSelected()

// -----------------------------------------------------------------------------
// deleteRBSelected  --  delete selected from a radio buttonlist
// -----------------------------------------------------------------------------
	private void deleteRBSelected()
	{
		int index;

		// Loads the same values as editRBSelected except the domain/path label;
		// enableMultihomingControls then clears multihomingEnable in delete mode, so a deletion
		// never carries multihoming state.
		index = (deleteNameLB.getSelectedIndex() == -1) ? 0 : deleteNameLB.getSelectedIndex();

		model.setCurrentAccelerator((String) deleteNameLB.getItemAt(index));

		// get the current data for multihoming options
		currentAcceleratorName = model.getCurrentAcceleratorName();
		dnsName = model.getCurrentDnsName();
		multihomingEnable = model.getPathruleEnable();
		mhMasterName = model.getPathruleMultihomeMaster();
		mhMasterDnsName = model.getAcceleratorDnsName(mhMasterName);
		pathRuleSubPath = model.getPathruleSubpath();
		pathRuleType = model.getPathruleType();
		pathRuleStrip = model.getPathruleStrip();

		// enable delete controls
		deleteNameLabel.setEnabled(true);
		deleteNameLB.setEnabled(true);
		// The delete button is enabled only when the list has a selection.
		deleteButton.setEnabled((deleteNameLB.getSelectedIndex() >= 0) ? true : false);

		setBasicControls();
		enableMultihomingControls();
		setNextAndFinishButtons();
	}// deleteRBSelected()

// -----------------------------------------------------------------------------
// setBasicControls
// -----------------------------------------------------------------------------
	private void setBasicControls()
	{
		// Only disables the two unselected groups; enabling the selected group is left to the
		// calling handler.
		if (createRB.isSelected() == true)
		{
			editNameLabel.setEnabled(false);
			editNameLB.setEnabled(false);
			editDnsLabel.setEnabled(false);
			editDnsTF.setEnabled(false);
			editDnsTF.setEditable(false);

			deleteNameLabel.setEnabled(false);
			deleteNameLB.setEnabled(false);
			deleteButton.setEnabled(false);
		}
		else if (editRB.isSelected() == true)
		{
			createNameLabel.setEnabled(false);
			createNameTF.setEnabled(false);
			createNameTF.setEditable(false);
			createDnsLabel.setEnabled(false);
			createDnsTF.setEnabled(false);
			createDnsTF.setEditable(false);
			// Leaving create mode clears its fields so text from an abandoned create cannot reach
			// saveData.
			createNameTF.setText("");
			createDnsTF.setText("");

			deleteNameLabel.setEnabled(false);
			deleteNameLB.setEnabled(false);
			deleteButton.setEnabled(false);
		}
		else if (deleteRB.isSelected() == true)
		{
			createNameLabel.setEnabled(false);
			createNameTF.setEnabled(false);
			createNameTF.setEditable(false);
			createDnsLabel.setEnabled(false);
			createDnsTF.setEnabled(false);
			createDnsTF.setEditable(false);
			createNameTF.setText("");
			createDnsTF.setText("");

			editNameLabel.setEnabled(false);
			editNameLB.setEnabled(false);
			editDnsLabel.setEnabled(false);
			editDnsTF.setEnabled(false);
			editDnsTF.setEditable(false);
		}

		// disable edit radio button if there are no accelerators to edit
		editRB.setEnabled((editNameLB.getItemCount() > 0) ? true : false);

		// disable delete radio button if there are no accelerators to delete
		deleteRB.setEnabled((deleteNameLB.getItemCount() > 0) ? true : false);

	}// end setBasicControls()

// -----------------------------------------------------------------------------
// enableMultihomingControls
// -----------------------------------------------------------------------------
	private void enableMultihomingControls()
	{
		// put all master and possible master names in the allMastersLB
		allMastersLB.removeAllItems();

		// The master list is rebuilt on every call, including every key release, so it follows
		// masters and candidates as names and states change; the helper puts the model cursor back
		// when a current name is set.
		String[] mastersAndPossibles = getListOfMasterAndPossibleMasterAccelerators();
		if (mastersAndPossibles != null)
		{
			Arrays.sort(mastersAndPossibles);
			for(int i=0;i<mastersAndPossibles.length;i++)
			{
				allMastersLB.addItem(mastersAndPossibles[i]);
			}
		}

		if (createRB.isSelected() == true)
		{
			// With multihoming on, the DNS field is locked because its value comes from the
			// path-rule dialog.
			if (multihomingEnable == true)
			{
				multihomingEnableCB.setEnabled(true);
				multihomingEnableCB.setSelected(true);
				multihomingOptionsButton.setEnabled(true);
				masterLabel.setEnabled(true);
				allMastersLB.setEnabled(true);
				createDnsTF.setEnabled(false);
				createDnsTF.setEditable(false);
			}
			else
			{
				// The check box is offered only when canMultihomingOptionsBeSet passes, and the
				// DNS field becomes editable again.
				multihomingEnableCB.setEnabled(canMultihomingOptionsBeSet());
				multihomingEnableCB.setSelected(false);
				multihomingOptionsButton.setEnabled(false);
				masterLabel.setEnabled(false);
				allMastersLB.setEnabled(false);
				createDnsTF.setEnabled(true);
				createDnsTF.setEditable(true);
			}
		}
		else if (editRB.isSelected() == true)
		{
			if (multihomingEnable == true)
			{
				multihomingEnableCB.setEnabled(true);
				multihomingEnableCB.setSelected(true);
				multihomingOptionsButton.setEnabled(true);
				masterLabel.setEnabled(true);
				allMastersLB.setEnabled(true);
				editDnsTF.setEnabled(false);
				editDnsTF.setEditable(false);
			}
			else
			{
				multihomingEnableCB.setEnabled(canMultihomingOptionsBeSet());
				multihomingEnableCB.setSelected(false);
				multihomingOptionsButton.setEnabled(false);
				masterLabel.setEnabled(false);
				allMastersLB.setEnabled(false);

				// In edit mode with the box cleared, an accelerator that still points at a master
				// loses that link here, in the model at once rather than at save time.
				if ((currentAcceleratorName != null) && (currentAcceleratorName != ""))
				{
					// Reads the master from the model cursor, which the list rebuild above left on
					// this accelerator.
					String mhMaster = model.getPathruleMultihomeMaster();
					if ((mhMaster != null) && (mhMaster != "") &&
						(deleteAccNames.contains(mhMaster) == false))
					{
						int cntr = 0;

						// Counts the enabled path rules that point at this master. A count of 1
						// means this accelerator was its only non-master, so once unlinked the
						// master becomes deletable again and is appended to the delete list; with
						// 2 or more it stays a master.
						String[] accNames = model.getAcceleratorNames();
						if (accNames != null)
						{
							for(int i=0; i<accNames.length; i++)
							{
								model.setCurrentAccelerator(accNames[i]);
								if ((model.getPathruleEnable() == true) && 
									(mhMaster.equalsIgnoreCase(model.getPathruleMultihomeMaster())))
								{
									++cntr;
								}
							}
						}
						if (cntr == 1)
						{
							deleteNameLB.removeActionListener(this);
							deleteAccNames.addElement(mhMaster);
							deleteNameLB.addItem(mhMaster);
							deleteNameLB.addActionListener(this);
						}
						// The count loop moved the cursor, so it is pointed back at this
						// accelerator before its path rule is reset; the type is set to the
						// starts-with label rather than left empty.
						model.setCurrentAccelerator(currentAcceleratorName);
						model.setPathruleEnable(false);
						model.setPathruleMultihomeMaster("");
						model.setPathruleSubpath("");
						model.setPathruleType(IChain.getString("PATH_BASED_STARTS_WITH_LABEL"));
						model.setPathruleStrip(false);
					}
				}
				editDnsTF.setEnabled(true);
				editDnsTF.setEditable(true);
			}
		}
		else if (deleteRB.isSelected() == true)
		{
			// Delete mode forces the flag off as well as the controls, so saveData and the
			// navigation check never see multihoming for a deletion.
			multihomingEnable = false;
			multihomingEnableCB.setEnabled(false);
			multihomingEnableCB.setSelected(false);
			multihomingOptionsButton.setEnabled(false);
			masterLabel.setEnabled(false);
			allMastersLB.setEnabled(false);
		}
	}// end enableMultihomingControls()

// -----------------------------------------------------------------------------
// setNextAndFinishButtons
// -----------------------------------------------------------------------------
	private void setNextAndFinishButtons()
	{
		// Multihoming first needs its defining value, a DNS name for a domain-based rule or a
		// sub-path for a path-based one; without it both buttons stay off in every mode.
		if (domainBasedOrPathBased.equalsIgnoreCase(IChain.getString("DOMAIN_BASED")))
		{
			if ((multihomingEnable == true) && (dnsName.length() == 0))
			{
				sheet.setNextButton(false);
				sheet.setFinishButton(false);
	
				return;
			}
		}
		else
		{
			if ((multihomingEnable == true) &&
				((pathRuleSubPath == null) || (pathRuleSubPath.length() == 0)))
			{
				sheet.setNextButton(false);
				sheet.setFinishButton(false);
	
				return;
			}
		}

		// Create mode can go Next but never Finish, and needs both name and DNS text.
		if (createRB.isSelected() == true)
		{
			if ((createNameTF.getText().length() != 0) && (createDnsTF.getText().length() != 0))
				sheet.setNextButton(true);
			else
				sheet.setNextButton(false);
			sheet.setFinishButton(false);
		}
		else if (editRB.isSelected() == true)
		{
			// Edit mode needs a selected accelerator and a DNS name, and may then either continue
			// or finish.
			if ((editNameLB.getSelectedIndex() != -1) && (editDnsTF.getText().length() != 0))
			{
				sheet.setNextButton(true);
				sheet.setFinishButton(true);
			}
			else
			{
				sheet.setNextButton(false);
				sheet.setFinishButton(false);
			}
		}
		else if (deleteRB.isSelected() == true)
		{
			// Delete mode cannot continue to later pages but may finish.
			sheet.setNextButton(false);
			sheet.setFinishButton(true);
		}
	}// setNextAndFinishButtons()

// -----------------------------------------------------------------------------
// doDelete  --  deletes the currently selected accelerator from the deleteNameLB
// -----------------------------------------------------------------------------
	private void doDelete()
	{
		String msg;
		Object[] objs;

		// Builds the confirmation text by putting the selected name into the resource's message
		// pattern.
		int index = deleteNameLB.getSelectedIndex();
		objs = new Object[1];
		objs[0] = (String)deleteNameLB.getItemAt(index);
		msg = MessageFormat.format(IChain.getString("ACC_DELETE_ACCELERATOR_MESSAGE"), objs);

		int rc = new NMsgBox(this, IChain.getString("ACC_DELETE_ACCELERATOR_CAPTION"),
									msg, 0).launch();

		// only a confirmed (yes) answer deletes
		if (rc != 8)
			return;

		// delete the selected item
		model.deleteAccelerator((String) deleteNameLB.getItemAt(index));
		// After deletion the lists are rebuilt, which also resets staged multihoming state; the
		// delete button stays off until another name is picked.
		readData();
		deleteButton.setEnabled(false);

		// change the selected radio button when all items are deleted
		if (deleteNameLB.getItemCount() == 0)
		{
			// With nothing left to delete the page switches to create mode; setBasicControls,
			// called from createRBSelected, then disables the empty delete choice.
			createRB.setSelected(true);
			createRBSelected();
		}

		// Finish is turned on after a deletion even when the page has just switched to create
		// mode, whose refresh had turned it off.
		sheet.setFinishButton(true);
	}// end doDelete()

// -----------------------------------------------------------------------------
// nameExists  --  checks to see if the accelerator name to create exists allready
// -----------------------------------------------------------------------------
	private boolean nameExists()
	{
		// Case-insensitive check of the create name against every existing accelerator, so "Web1"
		// clashes with "web1".
		String[] names = model.getAcceleratorNames();
		if (names == null)  // there are no accelerator yet
			return false;

		for(int i=0; i<names.length; i++)
		{
			if (names[i].equalsIgnoreCase(createNameTF.getText()) == true)
			{
				String msg;
				Object[] objs;

				objs = new Object[1];
				objs[0] = createNameTF.getText();
				msg = MessageFormat.format(IChain.getString("ACC_ACCELERATOR_EXISTS_MESSAGE"), objs);

				new NMsgBox(this, IChain.getString("ACC_ACCELERATOR_EXISTS_CAPTION"),
							msg, 1).setVisible(true);

				// Focus plus full selection lets the user overtype the rejected name.
				createNameTF.requestFocus();
				createNameTF.selectAll();

				return true;
			}
		}

		return false;
	}// end nameExists()

// -----------------------------------------------------------------------------
// setMultihomingOptions
// -----------------------------------------------------------------------------
	private void setMultihomingOptions(boolean create)
	{
		// Opens the path-rule dialog for a new accelerator (create true) or for the one being
		// edited, seeding it from the chosen master and staged values and storing the results when
		// the dialog is accepted.
		PathRuleOptions pathRuleOptions;

		// save the data before putting open the dialog
		int index = (allMastersLB.getSelectedIndex() != -1) ?
													allMastersLB.getSelectedIndex() : 0;
		// Falls back to the first master in the list when none is selected.
		mhMasterName = (String)allMastersLB.getItemAt(index);
		mhMasterDnsName = model.getAcceleratorDnsName(mhMasterName);
		// For a new accelerator the cursor is cleared first, so the path-rule reads below do not
		// pick up the values of whichever accelerator the cursor last pointed at.
		if (create == true)
			model.setCurrentAccelerator("");
		pathRuleSubPath = model.getPathruleSubpath();
		pathRuleType = model.getPathruleType();
		pathRuleStrip = model.getPathruleStrip();

		if ((pathRuleType != null) && (pathRuleType != ""))
		{
			// An existing domain-based rule shows only the host label, cut from the current DNS
			// name by removing the cookie domain.
			if (pathRuleType.equalsIgnoreCase(IChain.getString("DOMAIN_TEXT")))
			{
				domainBasedOrPathBased = IChain.getString("DOMAIN_BASED");
				dnsName = getDnsNameForDomainBased(model.getCurrentDnsName(), model.getCookieDomain());
			}
			else
			{
				// Path-based rules share the master's DNS name, so the dialog shows that name.
				domainBasedOrPathBased = IChain.getString("PATH_BASED");
				dnsName = mhMasterDnsName;
			}
		}
		else
		{
			// No saved rule type means a fresh setup: domain-based with an empty host label for
			// the user to fill in.
			domainBasedOrPathBased = IChain.getString("DOMAIN_BASED");
			dnsName = "";  // create a new dns name
		}

		pathRuleOptions = new PathRuleOptions(mhMasterName,
											  mhMasterDnsName,
											  domainBasedOrPathBased,
											  dnsName,
											  pathRuleSubPath,
											  pathRuleType,
											  pathRuleStrip);

		// open the dialog
		PathBasedSetupDlg dlg = new PathBasedSetupDlg(model.shell.getShellFrame(), this,
													  model.shell, pathRuleOptions);
		int rc = dlg.launch();

		// Only the accepted result stores the dialog's values; otherwise the master, DNS name and
		// path-rule values read above stay staged.
		if (rc == 1)
		{
			// use the contents of the class to reset
			// the global multihoming data
			pathRuleOptions = dlg.getPathRuleOptions();
			domainBasedOrPathBased = pathRuleOptions.domainBasedOrPathBased;
			if (domainBasedOrPathBased.equalsIgnoreCase(IChain.getString("DOMAIN_BASED")))
				dnsName = pathRuleOptions.dnsName + "." +
				 		  makeCookieDomainFromDnsName(mhMasterDnsName);
			else
				dnsName = pathRuleOptions.dnsName;
			pathRuleSubPath = pathRuleOptions.pathRuleSubPath;
			pathRuleType = pathRuleOptions.pathRuleType;
			pathRuleStrip = pathRuleOptions.pathRuleStrip;

			// flag that the path based options were modified
			multihomingOptionsModified = true;

			// update other controls on the main wizards page
			if (create == true)
			{
				// A new accelerator only gets its DNS field filled; saveData writes the model
				// later because multihomingOptionsModified is now set.
				createDnsTF.setText(dnsName);
			}
			else  // edit
			{
				// An existing accelerator is updated in the model at once, including its stored
				// DNS name, so the change holds before Next or Finish is pressed.
				editDnsTF.setText(dnsName);
				model.setPathruleEnable(multihomingEnable);
				model.setPathruleMultihomeMaster(mhMasterName);
				model.setPathruleSubpath(pathRuleSubPath);
				model.setPathruleType(pathRuleType);
				model.setPathruleStrip(pathRuleStrip);
				model.setAcceleratorDnsName(currentAcceleratorName, dnsName);
			}

			// The chosen master now has a non-master, so it leaves the delete list, with the
			// listener detached so the removal fires no selection handler.
			if (deleteAccNames.contains(mhMasterName) == true)
			{
				deleteAccNames.removeElement(mhMasterName);
				deleteNameLB.removeActionListener(this);
				deleteNameLB.removeItem(mhMasterName);
				deleteNameLB.addActionListener(this);
			}
		}
	}// end setMultihomingOptions()

// -----------------------------------------------------------------------------
// doMultihomingOptions
// -----------------------------------------------------------------------------
	private void doMultihomingOptions()
	{
		// Create mode opens the dialog only for a name that is not already taken; delete mode
		// opens nothing.
		if (createRB.isSelected() == true)
		{
			if (nameExists() == false)
				setMultihomingOptions(true);
		}
		else if (editRB.isSelected() == true)
		{
			int index = (editNameLB.getSelectedIndex() == -1) ? 0 : editNameLB.getSelectedIndex();

			setMultihomingOptions(false);
		}
	}// end doMultihomingOptions()

// -----------------------------------------------------------------------------
// doNewAccelerator
// -----------------------------------------------------------------------------
	private void doNewAccelerator()
	{
		// The name-exists message appears here when Enter is pressed on a taken name, and focus
		// then stays in the name field.
		if ((createNameTF.getText().length() > 0) && (nameExists() == false))
			createDnsTF.requestFocus();
	}// end doNewAccelerator()

// -----------------------------------------------------------------------------
// canMultihomingOptionsBeSet
// -----------------------------------------------------------------------------
	private boolean canMultihomingOptionsBeSet()
	{
		// customer can not have multihoming goto more than 1 level deep - ie don't allow
		// a multihome master to be turned into a non-master and a multihome non-master too
		if (isAcceleratorAMultihomingMaster() == true) return false;

		// check here for tests that deem if multihoming options can be set

		// cannot multihome without a name and dns
		if (createRB.isSelected() == true)
		{
			// A new accelerator needs both name and DNS text before it can be multihomed.
			if ((createNameTF.getText().length() == 0) || (createDnsTF.getText().length() == 0))
				return false;
		}

		// can't multihome if the accelerator is disabled or if transparently tunnelling
		if ((currentAcceleratorName != null) && (currentAcceleratorName != ""))
		{
			// These two reads depend on the model cursor pointing at the current accelerator,
			// which isAcceleratorAMultihomingMaster above restores after its scan.
			if (model.getAcceleratorEnabled() == false) return false;
			if (model.getTunnelTraffic() == true) return false;
		}

		// there are no master or non-master accelerators to set
		if (getListOfMasterAndPossibleMasterAccelerators() == null) return false;

		return true;
	}// end canMultihomingOptionsBeSet()

// -----------------------------------------------------------------------------
// isAcceleratorAMultihomingMaster
// -----------------------------------------------------------------------------
	private boolean isAcceleratorAMultihomingMaster()
	{
		// Reports whether any accelerator with an enabled path rule names the current one as its
		// master; the empty check skips the scan in create mode before a name is saved.
		if ((currentAcceleratorName != null) && (currentAcceleratorName != ""))
		{
			boolean found = false;

			// The comparison uses the model's current name, not the field, so the cursor must
			// already point at this accelerator.
			String currentAccName = model.getCurrentAcceleratorName();

			String[] accNames = model.getAcceleratorNames();
			if (accNames == null)
				return false;

			// look through all accelerators to see if the current accelerator is
			// a multihoming master
			for(int i=0; i<accNames.length; i++)
			{
				model.setCurrentAccelerator(accNames[i]);
				if (model.getPathruleEnable())
				{
					if (currentAccName.equalsIgnoreCase(model.getPathruleMultihomeMaster()))
					{
						found = true;
						break;
					}
				}
			}

			// The scan leaves the cursor on the last name checked, so it is pointed back at the
			// original before returning.
			model.setCurrentAccelerator(currentAccName);
			return found;
		}

		return false;
	}// end isAcceleratorAMultihomingMaster()

// -----------------------------------------------------------------------------
// getListOfMasterAndPossibleMasterAccelerators
// -----------------------------------------------------------------------------
	private String[] getListOfMasterAndPossibleMasterAccelerators()
	{
		// Returns masters first, then candidates, in one array, or null when both are empty; 2
		// masters and 3 candidates give a 5-element array with the masters at indices 0 and 1.
		// Callers sort the result.
		int cntr = 0;
		String[] masters;
		String[] possibles;
		String[] result = null;

		// get the list of masters
		masters = model.getListOfMasterAccelerators();
		if (masters != null)
			cntr += masters.length;
		possibles = getListOfPossibleMasterAccelerators(masters);
		if (possibles != null)
			cntr += possibles.length;
		if (cntr > 0)
		{
			// put masters and possibles together
			result = new String[cntr];

			cntr = 0;
			if (masters != null)
			{
				for(int i=0; i<masters.length; i++)
					result[cntr++] = masters[i];
			}

			if (possibles != null)
			{
				for(int i=0; i<possibles.length; i++)
					result[cntr++] = possibles[i];
			}
		}
		// The candidate scan moves the model cursor, so it is returned to the current accelerator
		// when one is named.
		if ((currentAcceleratorName != null) && (currentAcceleratorName != ""))
			model.setCurrentAccelerator(currentAcceleratorName);

		return result;
	}// end getListOfMasterAndPossibleMasterAccelerators

// -----------------------------------------------------------------------------
// getListOfPossibleMasterAccelerators
// -----------------------------------------------------------------------------
	private String[] getListOfPossibleMasterAccelerators(String[] masterAccelerators)
	{
		// Collects accelerators that are enabled, not tunnelling, not masters, without a path rule
		// of their own, not the current one, and not already shared by another accelerator other
		// than the current one.
		Vector alphaVec = new Vector();
		String[] result = null;

		String[] accNames = model.getAcceleratorNames();

		if (accNames != null)
		{
			for(int i=0; i<accNames.length; i++)
			{
				boolean isMaster = false;

				// don't pick accelerators which are already masters
				if (masterAccelerators != null)
				{
					// Masters are compared case-insensitively and skipped here because the
					// combined list already holds them.
					for(int j=0; j<masterAccelerators.length; j++)
					{
						if (accNames[i].equalsIgnoreCase(masterAccelerators[j]) == true)
						{
							isMaster = true;
							break;
						}
					}
					if (isMaster)
						continue;
				}

				// screen off all non-candidate accelerators
				model.setCurrentAccelerator(accNames[i]);

				// The cursor is moved to each candidate for these checks and for
				// getListOfMultihomingAccelerators, which reads the candidate's own data from the
				// cursor.
				if (!model.getAcceleratorEnabled())
				{
					continue;
				}

				if (model.getTunnelTraffic())
				{
					continue;
				}

				// An accelerator that already follows a master cannot become one, which keeps
				// multihoming one level deep.
				if (model.getPathruleEnable())
				{
					continue;
				}

				// this disqualifies already configured multihoming non-masters
				String[] multihomingAccs = getListOfMultihomingAccelerators(accNames[i]);
				if (multihomingAccs != null)
				{
					boolean currentIsMultihomingSlave = false;
					if ((currentAcceleratorName != null) && (currentAcceleratorName != ""))
					{
						for(int j=0; j<multihomingAccs.length; j++)
						{
							if (currentAcceleratorName.equalsIgnoreCase(multihomingAccs[j]) == true)
							{
								currentIsMultihomingSlave = true;
								break;
							}
						}
					}

					// A candidate already shared by another accelerator is dropped unless the only
					// sharer is the current one: the limit is 1 when the current accelerator is
					// among the sharers and 0 otherwise, so sharers [current] keep the candidate
					// and [current, other] drop it.
					if (multihomingAccs.length > ((currentIsMultihomingSlave) ? 1 : 0))
					{
						// there are already enough multihoming non-master accelerators set for the master
						continue;
					}
				}
		
				// skip the current accelerator itself
				if ((currentAcceleratorName != null) && (currentAcceleratorName != "") &&
					(currentAcceleratorName.equalsIgnoreCase(accNames[i])))
				{
					continue;
				}

				// no dup accelerators in vector
				if (alphaVec.contains(accNames[i]) == false)
					alphaVec.addElement(accNames[i]);
			}
		}

		// use vector data
		int count = alphaVec.size();
		if (count > 0)
		{
			result = new String[count];
			for(int i=0; i<count; i++)
				result[i] = (String)alphaVec.elementAt(i);
		}
		
		return result;
	}// end getListOfPossibleMasterAccelerators()

// -----------------------------------------------------------------------------
// getListOfMultihomingAccelerators
// -----------------------------------------------------------------------------
	private String[] getListOfMultihomingAccelerators(String currentAccName)
	{
		// Lists the other accelerators that share an in-use address and the proxy port with the
		// given one but differ in DNS name and in SSL port; the given accelerator's values are
		// read from the model cursor, so the caller must point the cursor at it first, and the
		// cursor is pointed back at it on both return paths.
		String currentName = currentAccName;
		Vector alphaVec = new Vector();
		String[] result = null;

		// get the original data from the currentAcc
		String[] addresses = model.getAllProxyAddresses();
		String dns = model.getCurrentDnsName();
		int portnumber = model.getProxyPort();
		int sslPort = model.getSslListeningPort();
		boolean authenticationEnabled = model.getAuthenticationEnabled();
		boolean sslizerEnabled = model.getSslizerEnabled();

		// get the list of all accelerators
		String[] accNames = model.getAcceleratorNames();

		if (accNames == null)
		{
			model.setCurrentAccelerator(currentName);
			return null;
		}

		// check current accelerator's data vs. all others
		for(int i=0; i<accNames.length; i++)
		{
			// The given accelerator itself is skipped by case-insensitive name.
			if (currentName.equalsIgnoreCase(accNames[i])) continue;

			boolean addressMatch = false;
			boolean portnumberMatch = false;
			boolean dnsMatch = false;
			boolean sslPortMatch = false;
			String matchedAddress = "";

			model.setCurrentAccelerator(accNames[i]);

			// An address matches when the model reports it in use both by the given accelerator
			// and, through the cursor, by the one being compared; the first match ends the search.
			if (addresses != null)
			{
				for(int j=0; j<addresses.length; j++)
				{
					// see if the actual addresses appear twice
					if ((model.specificAddressInUse(currentAccName, addresses[j])) && 
					 	(model.addressInUse(addresses[j])))
					{
						addressMatch = true;
						matchedAddress = addresses[j];
						break;
					}
				}
			}

			if (portnumber == model.getProxyPort())
				portnumberMatch = true;
			if (dns.equalsIgnoreCase(model.getCurrentDnsName()))
				dnsMatch = true;
			// SSL ports are compared only when both sides have authentication or the SSL-izer on;
			// otherwise sslPortMatch stays false and cannot exclude the pair.
			if ((authenticationEnabled || sslizerEnabled) &&
				(model.getAuthenticationEnabled() || model.getSslizerEnabled()))
			{
				if (sslPort == model.getSslListeningPort())
					sslPortMatch = true;
			}

			// Sharing means the same address and port, a different DNS name and no SSL port clash;
			// an accelerator is not added twice.
			if ((addressMatch == true) && (portnumberMatch == true) &&
				(dnsMatch == false) && (sslPortMatch == false))
			{
				if (alphaVec.contains(accNames[i]) == false)
					alphaVec.addElement(accNames[i]);
			}
		}

		// use vector data
		int count = alphaVec.size();
		if (count > 0)
		{
			result = new String[count];
			for(int i=0; i<count; i++)
				result[i] = (String)alphaVec.elementAt(i);
		}
		
		model.setCurrentAccelerator(currentName);
		return result;

	}// end getListOfMultihomingAccelerators()

// -----------------------------------------------------------------------------
// makeCookieDomainFromDnsName
// -----------------------------------------------------------------------------
	private String makeCookieDomainFromDnsName(String dnsName)
	{
		int dotIndex = dnsName.indexOf(".");
		if (dotIndex == -1)
			return dnsName;

		// remove the left most sub domain
		int subDomainEnd = dotIndex + 1;
		// Counts the dots, with each pass finding the next one until indexOf returns -1.
		int tokens = 0;
		while(dotIndex != -1)
		{
			tokens++;
			dotIndex = dnsName.indexOf(".", dotIndex + 1);
		}

		String cookieDns;
		if (tokens == 1)
			cookieDns = dnsName;
		else
			cookieDns = dnsName.substring(subDomainEnd);

		return cookieDns;
	}// end makeCookieDomainFromDnsName()

// -----------------------------------------------------------------------------
// getDnsNameForDomainBased
// -----------------------------------------------------------------------------
	private String getDnsNameForDomainBased(String dnsName, String cookieDomain)
	{
		// Cuts the cookie domain and the dot before it off the host name. "app.example.com" with
		// cookie domain "example.com" gives index 4 and returns "app". A host name that does not
		// contain the cookie domain after a label comes back whole.
		int index = dnsName.indexOf(cookieDomain);
		if (index <= 0)
		{
			return dnsName;
		}
		else
		{
			return dnsName.substring(0, index-1);
		}
	}// end getDnsNameForDomainBased()

// -----------------------------------------------------------------------------
// Constructor
// -----------------------------------------------------------------------------
	public IChainWizardPage2(NWizard sheet, IChainWizardModel model)
	{
		// Only keeps the wizard and model; the controls are built on first activation, so methods
		// that touch them must not run before onActivate.
		super(sheet);

		this.sheet = sheet;
		this.model = model;
	}

}// end class IChainWizardPage2
