package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.gams.SecurityClearance;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A clearance state is 0 when stored in the DS, 1 when new, 2 when its labels were changed and 3
 * when renamed. A successful save sets it back to 0.
 */
public final class SecurityPolicyClearancePanel extends AdminPage
	implements ItemListener, ActionListener
{
	// main java class for security policy
	// define the GUI components
	// interact with the user
	// gather the inputs
	// update the controls to match the database
	// and, when the changes are confirmed
	// save the changes to the database

	// constants
	private static final String undefinedLabel =
						gams.getString("UNDEFINED_RW_LABEL");

	// indicates if the first initialization is complete so
	// we can avoid reacting to any change events prior to
	// the initial display
	private boolean readDataComplete = false;

	private boolean debug = false;
	/**
	 * This drives the save prompt in killActive, and it is cleared only by a fully successful
	 * save.
	 */
	private boolean modified = false;
	private boolean changeClearanceOK = true;
	/**
	 * This is true only inside setDisplayForClearance.
	 */
	private boolean changingClearance = false;
	private boolean clearancesInitialized = false;
	private ObjectEntry  securityPolicyOE;
	private String securityPolicyObjectDN;
	private NDSNamespace ns;
	private Vector allClearances;
	/**
	 * This holds the undefined pseudo label followed by every scanned label name.
	 */
	private Vector labelNames;
	private String currentClearance;
	private String oldReadLabel = "";
	private String oldWriteLabel = "";
	private String oldClearanceName = "";

	private JComboBox clearanceCombo;
	private JComboBox readLabelCombo;
	private JComboBox writeLabelCombo;

	private JButton newButton;
	private JButton renameButton;
	private JButton deleteButton;

   public SecurityPolicyClearancePanel(InitSnapinInfo snapinInfo,
												AdminPageSnapin loader,
												NSObject theNSObject)
   {
      super(snapinInfo, loader, theNSObject);
      securityPolicyOE = theNSObject.getObjectEntry();
      ns = (NDSNamespace) securityPolicyOE.getObjectType().getNamespace();
      // This unrooted DN is the policy object passed to every DefineHRL and DeleteHRL call.
      securityPolicyObjectDN = ns.getUnrootedName(securityPolicyOE);
      this.setLayout(new BorderLayout(10, 10));

      allClearances = new Vector(10);
      labelNames = new Vector(10);
   }

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == newButton)
		{
			newSecurityClearance();
			// Focus returns to the enclosing container after the name dialog closes.
			this.getParent().requestFocus();
		}

		if (evt.getSource() == renameButton)
		{
			renameSecurityClearance();
			this.getParent().requestFocus();
		}

		if (evt.getSource() == deleteButton)
			deleteCurrentSecurityClearance();

		fixFocus();
	}

	private int addClearanceToDS(String theName,
								String readLabel,
								String writeLabel)
	{
		// returns 0 only if it was successfully added

		int rc = 0;
		rc = GAMSWrap.DefineHRL(securityPolicyObjectDN,
					0,
					1,
					theName,
					readLabel + ";" + writeLabel);
		if (rc != 0)
		{
			if (debug) System.out.println("GAMSWrap.DefineHRL() returned " + rc);
			return rc;
		}
		else
		{
			if (debug) System.out.println("The clearance " + theName + " has been created");
		}

		return rc;
	}

	/**
	 * No rights check is made, and this never throws.
	 */
	protected void checkRights() throws SPIException
	{
		return;
	}

	private boolean defineSecurityClearance(String theName,
											String readLabel,
											String writeLabel)
	{
		String msg;
		Object[] messageObjs = new Object[2];

		int rc = 0;
		rc = addClearanceToDS(theName, readLabel, writeLabel);
		if (rc == 0)
			return true;

		if (rc == -730)
		{
			// label domination error
			messageObjs[0] = theName;
			messageObjs[1] = new Integer(rc);
			msg = gams.getString("DEFINE_CLEARANCE_DOMINATION_ERROR_MSG");
			msg = MessageFormat.format(msg, messageObjs);
			(new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("LABEL_DOMINANCE_ERROR_TITLE"),
				 msg, 3, null, null)).show();
			setMyFocus();
		}
		else if (rc == -726)
		{
			msg = gams.getString("DEFINE_CLEARANCE_ERROR_MSG");
			messageObjs[0] = theName;
			messageObjs[1] = new Integer(rc);
			msg = MessageFormat.format(msg, messageObjs);
			(new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("DEFINE_CLEARANCE_ERROR_TITLE"),
				 msg, 3, null, null)).show();
			setMyFocus();

		}
		else
		{
			msg = MessageFormat.format(gams.getString("DEFINE_CLEARANCE_ERROR_MSG"),
						 	 theName, new Integer(rc));
			(new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("DEFINE_CLEARANCE_ERROR_TITLE"),
				 msg, 3, null, null)).show();
			setMyFocus();
		}

		return false;
	}

	private int deleteClearanceFromDS(String theName)
	{
		int ccode;

		ccode = GAMSWrap.DeleteHRL(securityPolicyObjectDN,
 							 0,
							 1,
							 theName);

		if (ccode != 0)
		{
			if (debug) System.out.println("GAMSWrap.DeleteHRL() FAILED! Returned ccode = " + ccode);
			return ccode;
		}

		return ccode;
	}

	public void deleteCurrentSecurityClearance()
	{
		// delete the selected clearance
		// reset the comboBox and the controls

		int indexOfItemToDelete = clearanceCombo.getSelectedIndex();
		
		String ClearanceName = (String) clearanceCombo.getSelectedItem();
		String msg = gams.getString("DELETE_CLEARANCE_CONFIRM_MSG");
		msg = MessageFormat.format(msg, ClearanceName);
		NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("DELETE_CLEARANCE_CONFIRM_TITLE"),
				 msg, 2, null, null);

		// Only a result of 8 deletes the clearance. Any other answer leaves it in place.
		if (msgBox.launch() == 8)
		{
			SecurityClearance clearanceRef = findSecurityClearanceObject(ClearanceName);
			if (clearanceRef != null)
			{
				deleteSecurityClearance(clearanceRef);
				
				// above handles removing from combobox or deleting from ds		
				if (indexOfItemToDelete > 0)
				{
					indexOfItemToDelete--;
				}
					
				if (clearanceCombo.getItemCount() > 0)
					clearanceCombo.setSelectedIndex(indexOfItemToDelete);		
				currentClearance = (String)clearanceCombo.getSelectedItem();				
			
			}
		}
	}

	public boolean deleteSecurityClearance(SecurityClearance theClearance)
	{
		// remove it from the list and from the combo
		// assume its in the array because they had to
		// pick from the list in the combo
		// a new clearance is only removed locally, any other
		// clearance is also deleted from the DS

		int rc = 0;
		Enumeration elements = allClearances.elements();
		SecurityClearance aClearance;
		String theClearanceName = theClearance.getName();
		int newState;

		// A new clearance (state 1) is only dropped locally. Every other clearance falls through
		// to the DS delete below, even when it was not found in the list.
		while (elements.hasMoreElements() && rc == 0)
		{
			aClearance = (SecurityClearance) elements.nextElement();
			if (aClearance.equals(theClearance))
			{
				newState = aClearance.getState();
				if (newState == 1)
				{
					clearanceCombo.removeItem(theClearanceName);
					allClearances.removeElement(theClearance);
					if (debug) System.out.println("A new clearance " + theClearanceName +
												  " has been deleted from the current list of clearances.");
					return true;
				}
				else
				{
					if (debug)
					{
						System.out.println("The clearance " + theClearanceName +
											" was found but it is not a new clearance");
						rc = 1;
					}
				}
			}
		}

		//At this point, theClearance is not a new clearance, we need to delete from DS if it is
		// an exisiting clearance

		if (debug) System.out.println("About to call deleteClearanceFromDS(" +theClearanceName+ ").");

		int retcode = deleteClearanceFromDS(theClearanceName);
		if (retcode ==0)
		{
			clearanceCombo.removeItem(theClearanceName);
			allClearances.removeElement(theClearance);
			if (debug) System.out.println("The clearance " + theClearanceName +
										  " has been deleted from DS and from the current list of clearances.");

			return true;
		}
		//if we could not delete this label then display an error message

		String msg = MessageFormat.format(gams.getString("DELETE_CLEARANCE_ERROR_MSG"), theClearanceName, new Integer(retcode));
		(new NMsgBox(super.shell.getShellFrame(),
			 gams.getString("DELETE_CLEARANCE_ERROR_TITLE"),
			 msg, 3, null, null)).show();
		setMyFocus();

		return false;
	}

	private boolean duplicateClearanceLabels(String theReadLabel, String theWriteLabel)
	{
		// compares and returns true if the clearance is already defined
		// so that the read and write labels must be unique among all clearances

		SecurityClearance aClearance;
		int numClearances = 0;           //Number of clearances
		int countClearances = 0;
		boolean duplicateFound = false;  // assume that there are no duplicates

		numClearances = allClearances.size();
		// At least one clearance is required, because Vector.firstElement throws on an empty
		// vector.
		aClearance = (SecurityClearance) allClearances.firstElement();

		while ( !duplicateFound && countClearances < numClearances)
		{
			aClearance = (SecurityClearance) allClearances.elementAt(countClearances);

			// Labels are compared without regard to case, and a match needs both labels to be
			// equal.
			if (aClearance.getReadLabel().equalsIgnoreCase(theReadLabel) &&
				aClearance.getWriteLabel().equalsIgnoreCase(theWriteLabel))
			{
				if (debug)
				{
					System.out.println("duplicateClearanceLabels(), duplicate found. Read: " +
										theReadLabel + " Write: " + theWriteLabel);
					System.out.println("Duplicate with: Read: " + aClearance.getReadLabel()
										+ " Write: " + aClearance.getWriteLabel());
				}

				// Duplicate is found so set flag and return it
				duplicateFound = true;
			}
			countClearances++;
		}// end while

		if (duplicateFound)
		{
			// The loop stops right after a match without reassigning aClearance, so it still holds
			// the clearance that matched.
			String msg = MessageFormat.format( gams.getString("DUPLICATE_CLEARANCE_ERROR_MSG"), aClearance.getName());
			(new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("DUPLICATE_CLEARANCE_ERROR_TITLE"),
				 msg, 3, null, null)).show();
		}

		return duplicateFound;
	}

	private boolean executeRenameSecurityClearance(String newName, String oldName)
	{
		// return true if it succeeds, otherwise false

		int rc = 0;
		// This is the same call as in addClearanceToDS, but it passes the new name where the label
		// pair would go.
		rc = GAMSWrap.DefineHRL(securityPolicyObjectDN,
			 					1,
								1,
								oldName,
								newName);
		if (rc != 0)
		{
			String msg = MessageFormat.format(gams.getString("RENAME_CLEARANCE_ERROR_MSG"),
						 					  oldName, newName, new Integer(rc));
			(new NMsgBox(super.shell.getShellFrame(),
				 gams.getString("RENAME_CLEARANCE_TITLE"),
				 msg, 3, null, null)).show();
			return false;
		}

		return true;
	}

	private SecurityClearance findSecurityClearanceObject(String theName)
	{
		// return the entire clearance object where its name matches theName
		boolean found = false;
		SecurityClearance labelPtr;

		Enumeration enumSC = allClearances.elements();
		while (enumSC.hasMoreElements() && !found)
		{		
			labelPtr = (SecurityClearance) enumSC.nextElement();			
			if (labelPtr.equals(theName))
				return labelPtr;
		}

		return null;
	}

	public String[] getHandledAttributeNames()
	{
		String[] values = {
			"masvClearanceNames",
			"CN",
			"masvAuthorizedRange",
			"masvDefaultRange",
			"masvProposedLabel",
			"masvDomainPolicy",
			"masvPolicyUpdate",
			null
		};

		return values;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// a changed read label rebuilds the write label choices from the
		// labels it dominates; a read/write pair already used by another
		// clearance is rejected

		if (readDataComplete)
		{
			if (e.getSource() == readLabelCombo)
			{
				SecurityClearance theClearance = findSecurityClearanceObject(currentClearance);
				String newReadLabel = (String) readLabelCombo.getSelectedItem();
				String writeLabel = theClearance.getWriteLabel();
				String oldReadLabel = theClearance.getReadLabel();

				if (!oldReadLabel.equalsIgnoreCase(newReadLabel))
				{
					if (debug) System.out.println("readLabel state change, newReadLabel: " +
							newReadLabel +
							" write: " + writeLabel);

					// The edited clearance itself still holds the old read label, which differs
					// from the new one, so it can never match itself here.
					if (!duplicateClearanceLabels(newReadLabel, writeLabel))
					{
						if (newReadLabel.equals(undefinedLabel))
							writeLabelCombo.setEnabled(false);
						else
							writeLabelCombo.setEnabled(true);

						populateWriteLabelComboBox(newReadLabel);
						writeLabelCombo.setSelectedItem(writeLabel);
						readLabelCombo.setSelectedItem(newReadLabel);

						if (!changingClearance)
						{
							super.propertyBook.setModified(true, super.pageSnapin);
							modified = true;
							theClearance.setReadLabel(newReadLabel);
							if (theClearance.getState() != 1)
								theClearance.setState(2);
						}
					}
					else
					{
						// The listener is detached while the old read label is restored. Otherwise
						// the restore would fire another event and run the duplicate check a
						// second time.
						readLabelCombo.removeItemListener(this);
						readLabelCombo.setSelectedItem(theClearance.getReadLabel());
						readLabelCombo.addItemListener(this);
					}
				}
			}

			if (e.getSource() == writeLabelCombo)
			{
				SecurityClearance theClearance = findSecurityClearanceObject(currentClearance);
				String readLabel = theClearance.getReadLabel();
				String newWriteLabel = (String) writeLabelCombo.getSelectedItem();
				String oldWriteLabel = theClearance.getWriteLabel();

				// Rebuilding the write list empties the combo and fires events with no selection.
				// The null test ignores those.
				if (newWriteLabel != null && !oldWriteLabel.equalsIgnoreCase(newWriteLabel))
				{
					if (!duplicateClearanceLabels(readLabel, newWriteLabel))
					{
						writeLabelCombo.setSelectedItem(newWriteLabel);

						if (!changingClearance)
						{
							super.propertyBook.setModified(true, super.pageSnapin);
							modified = true;
							theClearance.setWriteLabel(newWriteLabel);
							if (theClearance.getState() != 1)
								theClearance.setState(2);
						}
					}
					else
					{
						writeLabelCombo.removeItemListener(this);
						writeLabelCombo.setSelectedItem(theClearance.getWriteLabel());
						writeLabelCombo.addItemListener(this);
					}
				}
			}

			if (e.getSource() == clearanceCombo)
			{
				// Changing the selection also fires a DESELECTED event for the previous item. Only
				// the SELECTED one updates the display.
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					currentClearance = (String) clearanceCombo.getSelectedItem();
					setDisplayForClearance(currentClearance);
				}
			}
		}
	}

	public boolean killActive()
	{
		// asks the user to save pending changes before the page is left

		if (debug) System.out.println("SecurityPolicyClearancePanel.killActive() called");

		boolean ok = false;
		NMsgBox dlg;
		int msgStatus = 0;

		if (modified)
		{
			dlg = new NMsgBox(super.shell.getShellFrame(),
						gams.getString("SAVE_DATA_TITLE"),
						gams.getString("SAVE_CLEARANCES_MSG"),
						0, null, null);
			msgStatus = dlg.launch();
			// Only a result of 8 saves. Any other answer, or a failed save, returns false.
			if (msgStatus == 8)
				ok = saveSecurityPolicyClearance();

			setMyFocus();

			return ok;
		}

		setMyFocus();
		return true;
	}

	protected void layoutControls()
	{
		// The resource PROPERTY_PAGE_DIM must hold a Dimension, or this cast fails.
		Dimension panelSize = (Dimension) gams.getObject("PROPERTY_PAGE_DIM");
		int panelWidth = panelSize.width;

		int rightMargin = 25;
		int xspace = 5;
		int topMargin = 30;
		int yspace = 5;

		JPanel clearanceDefinitionInstructionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		NWrapLabel clearanceDefinitionInstructions = new NWrapLabel(gams.getString("CLEARANCE_DEFINITION_INSTRUCTIONS"));
		clearanceDefinitionInstructions.setMaxWidth(panelWidth - rightMargin);
		clearanceDefinitionInstructionsPanel.add(clearanceDefinitionInstructions);

		clearanceCombo = new JComboBox();
		JLabel clearanceComboLabel = NConeFactory.novellJLabel(new JLabel(gams.getString("CLEARANCE_LABEL")), gams.getString("CLEARANCE_LABEL"), "a Label");
		clearanceCombo.setEditable(false);
		clearanceCombo.setEnabled(true);
		clearanceCombo.setMaximumRowCount(20);
		clearanceCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		NConeFactory.makeRelation(clearanceComboLabel, clearanceCombo);
		NConeFactory.novellJComboBox(clearanceCombo,
								gams.getString("CLEARANCE_DEFINITION_INSTRUCTIONS") +
								" " + Loc.removeHotChar("DEFINED_CLEARANCE_LABEL" + " " + gams.getString("CLEARANCE_LABEL")), " This is a combobox");
		clearanceCombo.setLightWeightPopupEnabled(false);
		clearanceCombo.addItemListener(this);
		Dimension comboLabelDimension = clearanceComboLabel.getPreferredSize();
		Dimension comboDimension = clearanceCombo.getPreferredSize();

		// The combo takes the page width left after the margin, the label and the gaps. For
		// example, a width of 400 and a label of 60 give 400 - 25 - 60 - 5 - 10 = 305.
		clearanceCombo.setPreferredSize(new Dimension(panelWidth - rightMargin - comboLabelDimension.width - xspace - 2 * yspace, comboDimension.height));

		// add the combo label and the combo
		JPanel clearanceComboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, yspace, yspace));
		clearanceComboPanel.add(clearanceComboLabel);
		clearanceComboPanel.add(clearanceCombo);

		// make a panel to put the clearance combo in
		NVerticalFlowLayout layout8 = new NVerticalFlowLayout(false, 0);
		layout8.setExternalPadLeft(5);
		JPanel vflPanel = new JPanel(layout8);
		vflPanel.add(clearanceComboPanel);

		// add a label and non-editable combo for read label
		JPanel readLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, yspace, yspace));
		readLabelCombo = new JComboBox();
		readLabelCombo = NConeFactory.novellJComboBox(readLabelCombo, gams.getString("READ_LABEL_LABEL"), "aCombobox");
		JLabel readLabelComboLabel = NConeFactory.novellJLabel(new JLabel(gams.getString("READ_LABEL_LABEL")), gams.getString("READ_LABEL_LABEL") , "alabel");
		readLabelCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		readLabelCombo.setLightWeightPopupEnabled(false);
		readLabelCombo.addItemListener(this);
		NConeFactory.makeRelation(readLabelComboLabel, readLabelCombo);

		readLabelPanel.add(readLabelComboLabel);
		readLabelPanel.add(readLabelCombo);

		// add a label and non-editable combo for write label
		JPanel writeLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, yspace, yspace));
		writeLabelCombo = new JComboBox();
		writeLabelCombo = NConeFactory.novellJComboBox(writeLabelCombo, gams.getString("WRITE_LABEL_LABEL"), "a Combobox");
		JLabel writeLabelComboLabel = NConeFactory.novellJLabel(new JLabel(gams.getString("WRITE_LABEL_LABEL")), gams.getString("WRITE_LABEL_LABEL"), "aLabel");
		writeLabelCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		writeLabelCombo.setLightWeightPopupEnabled(false);
		writeLabelCombo.addItemListener(this);
		Loc.setText(writeLabelComboLabel, writeLabelCombo, gams.getString("WRITE_LABEL_LABEL"));

		writeLabelPanel.add(writeLabelComboLabel);
		writeLabelPanel.add(writeLabelCombo);

		// set the preferred widths for the labels. it should be the same for both
		Dimension readLabelLabelDimension = readLabelComboLabel.getPreferredSize();
		Dimension writeLabelLabelDimension = writeLabelComboLabel.getPreferredSize();

		// Both labels get the wider of the two widths, so the read and write combos start at the
		// same x position.
		int labelWidth = Math.max(readLabelLabelDimension.width, writeLabelLabelDimension.width);
		int labelHeight = readLabelLabelDimension.height;

		Dimension labelDimension = new Dimension(labelWidth, labelHeight);
		readLabelComboLabel.setPreferredSize(labelDimension);
		writeLabelComboLabel.setPreferredSize(labelDimension);

		// set the preferred widths for the combos
		int comboWidth = panelWidth - rightMargin - labelWidth - topMargin - 2 * yspace;

		Dimension labelCombosDimension = new Dimension(comboWidth, comboDimension.height);
		readLabelCombo.setPreferredSize(labelCombosDimension);
		writeLabelCombo.setPreferredSize(labelCombosDimension);

		// make a flow layout and add both panels to it
		NVerticalFlowLayout layout5 = new NVerticalFlowLayout(false, 0);
		layout5.setExternalPadTop(10);
		layout5.setExternalPadLeft(30);
		JPanel anotherVFLPanel = new JPanel(layout5);
		anotherVFLPanel.add(readLabelPanel, "Left");
		anotherVFLPanel.add(writeLabelPanel, "Left");

		NWrapLabel definedClearanceDescription  = new NWrapLabel(gams.getString("CLEARANCE_DEFINITION_NOTE"));
		anotherVFLPanel.add(definedClearanceDescription);

		//make the edit box fill the panel from side to side
		NVerticalFlowLayout layout = new NVerticalFlowLayout(false, 0);
		layout.setExternalPadTop(5);
		layout.setExternalPadLeft(5);
		layout.setExternalPadBottom(5);

		JPanel everythingElse = new JPanel(layout);
		everythingElse.add(vflPanel, "Left");
		everythingElse.add(anotherVFLPanel, "Left");
		everythingElse.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				                               gams.getString("DEFINED_CLEARANCE_LABEL")));

		newButton = new JButton();
		newButton = NConeFactory.novellJButton(newButton, Loc.removeHotChar(gams.getString("NEW_CLEARANCE_BUTTON")), "");

		deleteButton = new JButton();
		deleteButton = NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(gams.getString("DELETE_CLEARANCE_BUTTON")), "");

		renameButton = new JButton();
		renameButton = NConeFactory.novellJButton(renameButton, Loc.removeHotChar(gams.getString("RENAME_CLEARANCE_BUTTON")), "");
		Loc.setText(newButton, gams.getString("NEW_CLEARANCE_BUTTON"));
		Loc.setText(renameButton, gams.getString("RENAME_CLEARANCE_BUTTON"));
		Loc.setText(deleteButton, gams.getString("DELETE_CLEARANCE_BUTTON"));

		newButton.addActionListener(this);
		renameButton.addActionListener(this);
		deleteButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(newButton);
		buttonPanel.add(renameButton);

		this.add(clearanceDefinitionInstructions, BorderLayout.NORTH);
		this.add(everythingElse, BorderLayout.CENTER);
		this.add(buttonPanel, BorderLayout.SOUTH);
	}

	private void newSecurityClearance()
	{
		// get the name of the new label
		// make sure it meets the requirements
		// make sure the label doesnt already exist
		// add the information to the combo box and the vector

		boolean successful = false;
		String msg;

		SimpleNameDlg nameDialog = new SimpleNameDlg(super.shell.getShellFrame(),
										     gams.getString("NEW_CLEARANCE_TITLE"),
										     gams.getString("NAME_LABEL"),
										     "", //no default name
										     true, //yes do validate
										     true, //yes strip white space
										     31);

		nameDialog.setSize(nameDialog.getPreferredSize());

		while (!successful)
		{
			int status = nameDialog.launch();

			if (status == 1)
			{
				boolean duplicate = false;
				// The name is trimmed before the checks. The length limit of 31 matches the limit
				// given to the dialog.
				String newclearanceName = nameDialog.getName().trim();

				// check the length first
				if (newclearanceName.length() > 31)
				{
					msg = MessageFormat.format(gams.getString("CLEARANCE_NAME_TOO_LONG_MSG"), new Integer(31));
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("NAME_TOO_LONG_TITLE"),
						 msg, 3)).show();

					continue;
				}

				// check for the valid characters second
				if (!NMASUtil.validNMASName(newclearanceName))
				{
					msg = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"), newclearanceName);
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("ILLEGAL_CHARACTER_USED_TITLE"),
						 msg, 3)).show();

					continue;
				}

				// check for the clearance already defined
				if (findSecurityClearanceObject(newclearanceName) != null)
				{
					msg = MessageFormat.format(gams.getString("CLEARANCE_NAME_ALREADY_USED_MSG"), newclearanceName);
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("CLEARANCE_NAME_ALREADY_USED_TITLE"),
						 msg, 3)).show();

					continue;
				}

				// check if the clearance specified is being used for a label name
				int numLabels = labelNames.size();
				String labelToCompare;
				for (int i = 0; i < numLabels; i++)
				{
					labelToCompare = (String) labelNames.elementAt(i);
					
					if (labelToCompare.equalsIgnoreCase(newclearanceName))
					{
						msg = MessageFormat.format(gams.getString("CLEARANCE_NAME_ALREADY_USED_MSG"), labelToCompare);
						(new NMsgBox(super.shell.getShellFrame(),
							 gams.getString("CLEARANCE_NAME_ALREADY_USED_TITLE"),
							 msg, 3)).show();						
						duplicate = true;
						break;
					}
				}
				if (!duplicate)
				{
					// add the clearance to the array and combo
					allClearances.addElement(new SecurityClearance(newclearanceName,
									 undefinedLabel,
									 undefinedLabel,
									 1));

					clearanceCombo.addItem(newclearanceName);
					clearanceCombo.setSelectedItem(newclearanceName);
					setDisplayForClearance(newclearanceName);
					// The read label is undefined, so no write label can be offered yet.
					writeLabelCombo.removeAllItems();
					writeLabelCombo.setEnabled(false);

					super.propertyBook.setModified(true, super.pageSnapin);

					modified = true;
					if (debug) System.out.println("Clearance Combo item count = " + clearanceCombo.getItemCount());
					successful = true;
				}
			}
			else
			{
				// Any status other than 1 ends the loop without adding anything.
				successful = true; // didnt OK the dialog, so force the exit
			}
		}
	}

	private void populateClearanceControls()
	{
		String errMsg;
		int scanState[] = new int[1];
		String clearanceName[] = new String[1];
		int ccode = 0;

		allClearances.removeAllElements();
		clearanceCombo.removeAllItems();

		// used in the manual label scan
		int definitionState[] = new int[1];
		String definitionValues[] = new String[2];

		SecurityClearance clearanceRef;

		// A value of -1 starts the scan. The loop ends when the call leaves it at -1 again or
		// returns a nonzero code. Clearances added before an error stay in the list.
		scanState[0] = -1;

		do
		{
			ccode = GAMSWrap.ScanHRLs(
							1,
							scanState,
							clearanceName);

			if (ccode != 0)/* error */
			{
				Object[] errMsgObjs = new Object[1];
				errMsgObjs[0] = new Integer(ccode);

				errMsg = gams.getString("GET_EXISTING_CLEARANCES_ERROR_MSG");
				errMsg = MessageFormat.format(errMsg, errMsgObjs);
				(new NMsgBox(super.shell.getShellFrame(),
					 gams.getString("GET_EXISTING_CLEARANCES_ERROR_TITLE"),
					 errMsg, 3, null, null)).show();
				setMyFocus();
				if (debug) System.out.println( "ERROR: " + ccode + " from ScanHRLs");
			}
			else /* success */
			{
				// The same index array is passed to both HRLDefinition calls below. The second
				// call continues from where the first stopped, so the array must not be reset
				// between them.
				int index[] = new int[1];
				index[0] = -1;
				String readLabel = "";
				String writeLabel = "";

				// the first definition value is the read label
				ccode = GAMSWrap.HRLDefinition(
						1,
						clearanceName[0],
						0,
						index,
						definitionState,
						definitionValues);

				if (ccode != 0)
				{
					Object[] errMsgObjs = new Object[2];
					errMsgObjs[0] = clearanceName[0];
					errMsgObjs[1] = new Integer(ccode);

					errMsg = gams.getString("GET_CLEARANCE_READ_LABEL_ERROR_MSG");
					errMsg = MessageFormat.format(errMsg, errMsgObjs);
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("GET_CLEARANCE_READ_LABEL_ERROR_TITLE"),
						 errMsg, 3, null, null)).show();
					setMyFocus();
				}
				else
				{
					readLabel = definitionValues[0];
				}

				// the next definition value is the write label
				ccode = GAMSWrap.HRLDefinition(
						1,
						clearanceName[0],
						0,
						index,
						definitionState,
						definitionValues);

				if (ccode != 0)
				{
					Object[] errMsgObjs = new Object[2];
					errMsgObjs[0] = clearanceName[0];
					errMsgObjs[1] = new Integer(ccode);

					errMsg = gams.getString("GET_CLEARANCE_WRITE_LABEL_ERROR_MSG");
					errMsg = MessageFormat.format(errMsg, errMsgObjs);
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("GET_CLEARANCE_WRITE_LABEL_ERROR_TITLE"),
						 errMsg, 3, null, null)).show();
					setMyFocus();
				}
				else
				{
					writeLabel = definitionValues[0];
				}

				if (debug) System.out.println("Clearance " + clearanceName[0] +
						" Read Label " + readLabel +
						" Write Label " + writeLabel);

				// Clearances read from the DS start in state 0.
				clearanceRef = new SecurityClearance(clearanceName[0], readLabel, writeLabel, 0);

				// add the clearance to the array and combo
				allClearances.addElement(clearanceRef);
				clearanceCombo.addItem(clearanceName[0]);
				ccode = 0;
			}
		} while (ccode == 0 && scanState[0] != -1);
	}

	private void populateControls()
	{
		// this is called from two spots::
		// readData (first time it is displayed)
		// setActive (for any time after its first been displayed)

		// get both types of labels and set the controls
		// for security labels, also get the clearances

		if (!clearancesInitialized)
		{
			populateClearanceControls();
			clearancesInitialized = true;
		}

		populateLabelControls();
	}

	void populateLabelControls()
	{
		// get all the existing labels and enter into arrays for use in the
		// comboboxes.

		String errMsg;
		int scanState[] = new int[1];
		String labelName[] = new String[1];
		int ccode = 0;

		// make sure the arrays are reinitialized
		labelNames.removeAllElements();
		readLabelCombo.removeAllItems();
		writeLabelCombo.removeAllItems();

		/* add the pseudo items for both cases */
		labelNames.addElement(undefinedLabel);
		readLabelCombo.addItem(undefinedLabel);
		writeLabelCombo.addItem(undefinedLabel);

		// This scan runs the same way as the clearance scan: -1 starts it, and it stops on -1 or
		// an error.
		scanState[0] = -1;

		do
		{
			ccode = GAMSWrap.ScanHRLs(
							0,
							scanState,
							labelName);

			if (ccode != 0)/* error */
			{
				Object[] errMsgObjs = new Object[1];
				errMsgObjs[0] = new Integer(ccode);

				errMsg = gams.getString("GET_EXISTING_LABELS_ERROR_MSG");
				errMsg = MessageFormat.format(errMsg, errMsgObjs);
				(new NMsgBox(super.shell.getShellFrame(),
					 gams.getString("GET_EXISTING_LABELS_ERROR_TITLE"),
					 errMsg, 3, null, null)).show();
				setMyFocus();
				if (debug) System.out.println( "ERROR: " + ccode + " from ScanHRLs");
			}
			else /* success */
			{
				labelNames.addElement(labelName[0]);
				// Only the read combo gets every label. The write combo is filled per read label
				// by populateWriteLabelComboBox.
				readLabelCombo.addItem(labelName[0]);
			}
		} while (ccode == 0 && scanState[0] != -1);
	}

	private void populateWriteLabelComboBox(String theReadLabel)
	{
		// compare the value in the read label with all the labels
		// and include the dominated or equivalent values in the combobox

		writeLabelCombo.removeAllItems();
		writeLabelCombo.addItem(undefinedLabel);

		int size = readLabelCombo.getItemCount();
		String readLabel = "";
		String currentLabel = "";
		int result = 0;

		// put the current read label in
		readLabel = theReadLabel;

		for (int i = 0; i < size; i++)
		{
			// This relies on the read combo already holding every label, so populateLabelControls
			// must have run first.
			currentLabel = (String) readLabelCombo.getItemAt(i);

			result = GAMSWrap.HRLCompare(0,
				readLabel,
				0,
				currentLabel
				);

			if (debug) System.out.println("result: " + result + " read label: " +
					readLabel + " write label: " + currentLabel);

			// Only compare results 1 and 3 put a label into the write list. The undefined label
			// was added above regardless.
			if (result == 1 ||
				result == 3)
			{
				writeLabelCombo.addItem(currentLabel);
			}// endif

		}// end for
	}

	protected void readData()
	{
		populateControls();
		currentClearance = (String) clearanceCombo.getSelectedItem();
		setDisplayForClearance(currentClearance);

		// This is set only after the initial display is built, so events fired while filling the
		// combos are ignored.
		readDataComplete = true;
	}

	public void renameSecurityClearance()
	{
		// change the name in the object, the combo box,
		// change the state (if was defined to renamed)
		// if it is new, leave it new
		int rc = 0;

		SimpleNameDlg nameDialog;
		String clearanceToBeNamed;
		SecurityClearance clearanceRef;

		clearanceToBeNamed = (String) clearanceCombo.getSelectedItem();
		clearanceRef = findSecurityClearanceObject(clearanceToBeNamed);

		nameDialog = new SimpleNameDlg(super.shell.getShellFrame(),
									   gams.getString("RENAME_CLEARANCE_TITLE"),
										     gams.getString("NAME_LABEL"),
										     clearanceToBeNamed,
										     true, //yes do validate
										     true, //yes strip white space
										     31);

		nameDialog.setSize(nameDialog.getPreferredSize());

		// the entered name is checked again here
		boolean done = false;
		while (!done)
		{
			rc = nameDialog.launch();
			if (rc == 1)
			{
				String temp = nameDialog.getName();

				// An unchanged name ends the rename without marking the page modified.
				if (temp.equals(clearanceToBeNamed))
				{
					// assume user tried to rename it to the same
					return;
				}
				// check the length first
				else if (temp.length() > 31)
				{
					String msg = MessageFormat.format(gams.getString("CLEARANCE_NAME_TOO_LONG_MSG"), new Integer(31));
					(new NMsgBox(super.shell.getShellFrame(),
						gams.getString("NAME_TOO_LONG_TITLE"),
						msg, 3)).show();
					continue;
				}
				// check for the valid characters second
				else if (!NMASUtil.validNMASName(temp))
				{
					String msg = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"), temp);
					(new NMsgBox(super.shell.getShellFrame(),
						 gams.getString("ILLEGAL_CHARACTER_USED_TITLE"),
						 msg, 3)).show();

					continue;
				}
				// check the uniqueness
				else if (findSecurityClearanceObject(temp) != null)
				{
					String msg = MessageFormat.format(gams.getString("CLEARANCE_NAME_ALREADY_USED_MSG"), temp);
					(new NMsgBox(super.shell.getShellFrame(),
						gams.getString("CLEARANCE_NAME_ALREADY_USED_TITLE"),
						msg, 3)).show();
					continue;
				}
				// its a unique valid name so reset the name
				clearanceRef.setName(temp);

				// set the state if its not new
				if (clearanceRef.getState() != 1)
					clearanceRef.setState(3);

				// change it in the combo
				clearanceCombo.removeItemListener(this);
				clearanceCombo.removeItem(clearanceToBeNamed);
				clearanceCombo.addItem(temp);
				clearanceCombo.setSelectedItem(temp);
				// This must be set before the listener is re-added, so later events look up the
				// renamed clearance.
				currentClearance = temp;
				clearanceCombo.addItemListener(this);

				// set the flag that a change has occurred
				super.propertyBook.setModified(true, super.pageSnapin);
				modified = true;
				done = true;
			}// end if
			else
			{
				done = true;// set to done b/c OK wasnt hit to cancel
			}
		}// end while
	}

	/**
	 * Clearances are written in killActive through saveSecurityPolicyClearance. This always
	 * reports success.
	 */
	public boolean saveData()
	{
		// do not define clearances here
		// do not enter read and write label stuff here
		// the clearances are saved from killActive()

		return true;
	}

	/**
	 * Works in two passes. First, new or changed clearances with an undefined label are deleted
	 * after confirmation. Then each pending clearance is sent to the DS according to its state.
	 */
	public boolean saveSecurityPolicyClearance()
	{
		// send all the changed clearances to the db
		// if any fail, return false

		// delete the bad definitions first
		// if all happen then return true

		int i = 0;
		String msg, name;

		boolean ok = true;
		int numClearances = allClearances.size();
		SecurityClearance aClearance;
		int state = 0;

		if (debug) System.out.println("SecurityPolicyClearance::SaveSecurityPolicyClearance() called; number of clearances " + numClearances);

		// loop through the array, a new or modified clearance with an undefined
		// read or write label is deleted after the user confirms it
		for (i = 0; i < numClearances; i++)
		{
			aClearance = (SecurityClearance) allClearances.elementAt(i);
			state = aClearance.getState();
			// Only new (1) and label-changed (2) clearances need both labels. Stored (0) and
			// renamed (3) ones are not checked here.
			if (state == 1 || state == 2)
			{
				if (aClearance.getReadLabel().equalsIgnoreCase(undefinedLabel) || aClearance.getWriteLabel().equalsIgnoreCase(undefinedLabel))
				{
					name = aClearance.getName();
					msg = gams.getString("DELETE_BAD_CLEARANCE_CONFIRM_MSG");
					msg = MessageFormat.format(msg, name);
					NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
						gams.getString("DELETE_BAD_CLEARANCE_CONFIRM_TITLE"),
						msg, 2, null, null);

					// Only a result of 8 deletes the clearance. Any other answer keeps it and
					// abandons the whole save.
					if (msgBox.launch() == 8)
					{
						if (deleteSecurityClearance(aClearance)) // this can handle the new one
						{
						// The delete removed this element from allClearances, so the next one has
						// moved down into index i. Stepping i back and shrinking the bound
						// revisits that slot. For example, deleting index 2 of 5 leaves the next
						// clearance at index 2 and a bound of 4.
						i = i - 1;
						numClearances = numClearances - 1;
						}
					}
					else
					{
						setMyFocus();
						// This returns before the second pass, so no define or rename reaches the
						// DS. Clearances deleted in earlier iterations of this loop stay deleted.
						return false;
					}
				}
			}
		}

		// The first pass may have shrunk the vector, so the size is read again before the second
		// pass.
		numClearances = allClearances.size();

		if (debug) System.out.println("Number of clearances " + numClearances);

		for (i = 0; i < numClearances; i++)
		{
			aClearance = (SecurityClearance) allClearances.elementAt(i);

			state = aClearance.getState();
			// bypass ones defined already
			if (state != 0)
			{
				if (state == 2)
				{
					// to save the modified one, make sure the original
					// is deleted out of the DS
					// then add it again
					if (debug) System.out.println("Updating modified clearance " + aClearance.getName());

					// these record how far the update made it
					boolean deleted = false;
					boolean defined = false;

					int retcode = deleteClearanceFromDS(aClearance.getName());
					if (retcode == 0)
						deleted = true;

					if (deleted)
					{
						defined = defineSecurityClearance(aClearance.getName(),
									aClearance.getReadLabel(),
									aClearance.getWriteLabel());
					}

					if (defined && deleted)
					{
						// set the state to defined
						// doesnt need to be updated in the combo
						aClearance.setState(0);
					}
					else
						ok = false;
				}
				else if (state == 1)
				{
					// save the new one to the DS

					if (!defineSecurityClearance(aClearance.getName(), aClearance.getReadLabel(), aClearance.getWriteLabel()))
					{
						ok = false;
					}
					else
					{
						// the state is changed only if defining succeeded
						aClearance.setState(0);
					}
				}
				else if (state == 3)
				{
					String oldName = aClearance.getOldName();
					boolean defined = executeRenameSecurityClearance(aClearance.getName(), oldName);

					if (defined)
					{
						aClearance.setState(0);
					}
					else
						ok = false;
				}
			}

		} // for

		// The page stays marked modified unless every clearance was written, so killActive asks
		// again on the next leave.
		if (ok)
		{
			super.propertyBook.setModified(false, super.pageSnapin);
			modified = false;
		}

		setDisplayForClearance(currentClearance);

		return ok;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		if (debug)
		{
			System.out.println("SecurityPolicyClearancePanel::setActive() called");
			System.out.println("SecurityPolicyClearancePanel::setActive isFirstTimeShown = " + isFirstTimeShown);
		}
		super.setActive(isFirstTimeShown);
		// The first display is prepared by readData, so only later activations repopulate here.
		if (!isFirstTimeShown)
		{
			// then use the following lines to keep them up to date
			// and the initialization is done in readData()
			readDataComplete = false;
			populateControls();
			setDisplayForClearance(currentClearance);
			readDataComplete = true;
		}
	}

	private void setDisplayForClearance(String theClearanceName)
	{
		// called from readData, setActive, newSecurityClearance,
		// saveSecurityPolicyClearance and from itemStateChanged
		// when the combo state has changed
		// assume its defined in the array
		SecurityClearance c = findSecurityClearanceObject(theClearanceName);

		// find this clearance, and display the values of the read,
		// write label and clearance name for the clearance its pointing to

		if (c != null)/* we found it */
		{
			clearanceCombo.setSelectedItem(c.getName());
		}
		else
		{
			if (clearanceCombo.getItemCount() == 0)
				return;
			clearanceCombo.setSelectedIndex(0);// this all that is possible
			c = findSecurityClearanceObject((String) clearanceCombo.getSelectedItem());
		}

		// While this is true, the item events fired by the programmatic selections below run the
		// checks but neither mark the page modified nor change the clearance object.
		changingClearance = true;

		/* now get the associated read and write labels populated in their
		   comboboxes then use the read and write labels in the the clearance we found
		   to set their comboboxes
		   */

		// must populate before the items are set
		populateWriteLabelComboBox(c.getReadLabel());

		readLabelCombo.setSelectedItem(c.getReadLabel());

		writeLabelCombo.setSelectedItem(c.getWriteLabel());

		// check the state and disable the combos if the clearance is defined not new
		if (c.getState() != 1)
		{
			readLabelCombo.setEnabled(false);
			writeLabelCombo.setEnabled(false);
		}
		else
		{
			readLabelCombo.setEnabled(true);
			writeLabelCombo.setEnabled(true);

			//check for UNDEFINED label and write label cannot be UNDEFINED
			if (c.getReadLabel().equals(undefinedLabel))
			{
				writeLabelCombo.setEnabled(false);
			}
			else
				writeLabelCombo.setEnabled(true);
		}

		changingClearance = false;
	}

	private void setMyFocus()
	{
		// after a message box is closed the focus is given back
		// to the enclosing dialog, if there is one below the frame

		Component thisParent = this.getParent();
		boolean isThere = false;

		// This walks up the parents. The first JDialog found gets the focus, and reaching a JFrame
		// first does nothing.
		while (!isThere)
		{
			if (thisParent instanceof JFrame)
			{
				isThere = true;
			}
			else if (thisParent instanceof JDialog)
			{
				thisParent.requestFocus();
				return;
			}
			else
			{
				thisParent = thisParent.getParent();
			}
		}
	}

	public void setupMOD() {}

	public void shutdownSnapin()
	{
		if (debug) System.out.println("shutdownSnapin");
		super.shutdownSnapin();
	}

}
