package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for client environment options. The inner panels read their starting values from glueObj
 * in their constructors, so glueObj must be assigned before either panel is built. Every change
 * event also enables okBtn, so okBtn must be set before any panel listener can fire.
 */
public class EnvDialog extends GWDialog {
	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;
	private JButton okBtn = null;
	
	/**
	 * This class is the panel which contains the address book options.
	 */
	class AddrBookPanel
		extends JPanel
		implements ActionListener, DocumentListener
	{
	private static final long serialVersionUID = 1L;

		// Digits in the frequent contacts data.
		//
		private static final int   FC_0 = '0';
		private static final int   FC_1 = '1';
		
		private static final int   AUTO_SAVE_IX                 = 0;
		private static final int   RECV_SAVE_EXT_IX             = 1;
		private static final int   RECV_SAVE_INT_IX             = 2;
		private static final int   RECV_SAVE_TO_ME_IX           = 3;
		private static final int   SEND_SAVE_EXT_IX             = 4;
		private static final int   SEND_SAVE_INT_IX             = 5;
		private static final int   TERMINATOR_IX                = 6;
		
		/**
		 * Equals 6, so only the six flag characters (indexes 0..5) have to be present. A stored
		 * string without the terminator is still accepted. Anything shorter, or null, falls back
		 * to the defaults above.
		 */
		private static final int   DATA_MIN_LENGTH = TERMINATOR_IX;
		
		private JCheckBox		enableAutoSaveCB	= null;
		private JCheckBox		saveRecAddressesCB	= null;
		private JCheckBox		saveRecAddressesExtCB	= null;
		private JCheckBox		saveRecAddressesIntCB	= null;
		private JCheckBox		saveRecAddressesToMeCB	= null;
		private JCheckBox		saveSentAddressesCB	= null;
		private JCheckBox		saveSentAddressesExtCB	= null;
		private JCheckBox		saveSentAddressesIntCB	= null;
		private ToggleObject    saveFCTO        = null;
		private JComponent      saveFCTO_btn    = null;
		
		private JCheckBox		disallowPABUDFCB = null;
		
		private boolean 		restoringSettings = false;
		private boolean			disallowPABUDFChanged = false;
	
		/**
		 * Public constructor.  Creates an instance of a panel containing the address
		 * book editing controls.
		 */
		public AddrBookPanel() {
			super(new GridBagLayout(), true);
			setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
	
			// Fallback when no usable stored data exists. The characters '1','0','0','0','1','1'
			// map to the index constants in order, so auto save is on, all received options are
			// off, and both sent options are on. The trailing 0 fills TERMINATOR_IX. These are the
			// same defaults restoreDefaultSettings shows.
			byte[] originalValue = { FC_1, FC_0, FC_0, FC_0, FC_1, FC_1, 0 };
			String frequentContactsData = glueObj.getFrequentContactsData();
			
			if ( (frequentContactsData != null) && 
				 (frequentContactsData.length() >= DATA_MIN_LENGTH) ) {
				// The flags are read by byte index. Each of the first six characters must
				// therefore encode to one byte in the default charset.
				originalValue = frequentContactsData.getBytes();
			}
			
			int rowIxInt = 0;
	
			// Create the "Restore Defaults" button
			JButton restorePB = Resource.getUnsizedButton("RestoreKey");
			restorePB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});
	
			// This is a temporary variable used to set up the GridBagConstraints
			// of each component.
			//
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor  = GridBagConstraints.NORTHWEST;
			gbc.fill	= GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
	
			gbc.insets = new Insets(0, 0, 10, 0);
			
			JPanel contactsPanel = new JPanel(new GridBagLayout(), true);
			
			// Create the frequent contacts data.
			String frequentContactsLabel = Loc.removeHotChar(Resource.getString("osFrequentContacts")) + " ";
	
			String autoSaveEnabledLabel = Resource.getString("osAutoSaveEnable");
			// The second argument joins the group label, the parent labels and this box's label,
			// with hot characters removed, so each box carries its full label path. The visible
			// text with its hot character is set separately by Loc.setText.
			enableAutoSaveCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel), "");
			Loc.setText(enableAutoSaveCB, autoSaveEnabledLabel);
	
			String saveRecAddressesLabel = Resource.getString("osRecvAddressesSave");
			saveRecAddressesCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) +
				" " + Loc.removeHotChar(saveRecAddressesLabel), "");
			Loc.setText(saveRecAddressesCB, saveRecAddressesLabel);
			
			String saveRecAddressesExtLabel = Resource.getString("osRecvAddressesSaveExt");
			saveRecAddressesExtCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesExtLabel) , "");
			Loc.setText(saveRecAddressesExtCB, saveRecAddressesExtLabel);
			
			String saveRecAddressesIntLabel = Resource.getString("osRecvAddressesSaveInt");
			saveRecAddressesIntCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesIntLabel) , "");
			Loc.setText(saveRecAddressesIntCB, saveRecAddressesIntLabel);
	
			String saveRecAddressesToMeLabel = Resource.getString("osRecvAddressesSaveToMe");
			saveRecAddressesToMeCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesToMeLabel) , "");
			Loc.setText(saveRecAddressesToMeCB, saveRecAddressesToMeLabel);
	
			String saveSentAddressesLabel = Resource.getString("osSentAddressesSave");
			saveSentAddressesCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel), "");
			Loc.setText(saveSentAddressesCB, saveSentAddressesLabel);
			
			String saveSentAddressesExtLabel = Resource.getString("osSentAddressesSaveExt");
			saveSentAddressesExtCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel) + " " + Loc.removeHotChar(saveSentAddressesExtLabel), "");
			Loc.setText(saveSentAddressesExtCB, saveSentAddressesExtLabel);
			
			String saveSentAddressesIntLabel = Resource.getString("osSentAddressesSaveInt");
			saveSentAddressesIntCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel) + " " + Loc.removeHotChar(saveSentAddressesIntLabel), "");
			Loc.setText(saveSentAddressesIntCB, saveSentAddressesIntLabel);
			
			
			// The eight boxes handed to the toggle object are the ones governed by its lock state.
			JComponent [] addrFCComps = { enableAutoSaveCB, saveRecAddressesCB,
										saveRecAddressesExtCB, saveRecAddressesIntCB,
										saveRecAddressesToMeCB, saveSentAddressesCB,
										saveSentAddressesExtCB, saveSentAddressesIntCB };
			
			saveFCTO = new ToggleObject(optsApp, addrFCComps, glueObj.getFrequentContactsDataLocked(),
										glueObj.getFrequentContactsDataLockEnabled() );
			saveFCTO_btn = saveFCTO.getButtonObj();

			// Create panels which will contain the frequent contact items
	        JPanel frequentContactsPanel = new JPanel();
	        frequentContactsPanel.setLayout(new GridBagLayout());
	        frequentContactsPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                   Resource.getString("osFrequentContacts")));
			
	        // Insets for specific placement in the grid
	        Insets  titledInset = new Insets(0, 0, 0, 5);
	        Insets  firstPanelInset = new Insets(10, 10, 0, 5);
	        Insets  subgroupInset = new Insets(0, 20, 0, 5);
	        
	        // Temp variable to pass parameters to add to a grid
	        GridBagConstraints localGBC = new GridBagConstraints();
	        localGBC.anchor = GridBagConstraints.NORTHWEST;
	        localGBC.fill = GridBagConstraints.HORIZONTAL;
	        localGBC.weightx = 1.0;

	        // First part of the group is the auto save checkbox and button object
	        localGBC.insets = titledInset;
	        localGBC.gridy = 0;
	        frequentContactsPanel.add(createButtonPanel(enableAutoSaveCB, saveFCTO_btn), localGBC);

	        // Second part of the group is the auto save received addresses
	        // check box and its subgroups. 
	        localGBC.insets = firstPanelInset;
	        localGBC.gridy = 1;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesCB, null), localGBC);
			
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 2;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesExtCB, null), localGBC);
			
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 3;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesIntCB, null), localGBC);

	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 4;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesToMeCB, null), localGBC);
	        
	        // Third part of the group is the auto save sent addresses
	        // check box and its subgroups. 
	        localGBC.insets = firstPanelInset;
	        localGBC.gridy = 5;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesCB, null), localGBC);
	        
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 6;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesExtCB, null), localGBC);
			
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 7;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesIntCB, null), localGBC);

	        // Setup the global GBC to add the frequent contacts panel to our main panel for this dialog
			gbc.fill = GridBagConstraints.HORIZONTAL;
			addGBC( gbc, this, frequentContactsPanel, 0, rowIxInt++, 1, 1);
	
			// Create the PAB UDF checkbox
			String disablePABUDFLabel = Resource.getString("osDisablePABUDF");
			disallowPABUDFCB = NConeFactory.novellJCheckBox(new JCheckBox(), disablePABUDFLabel, "");
			Loc.setText(disallowPABUDFCB, disablePABUDFLabel);
			addGBC(gbc, this, disallowPABUDFCB, 0, rowIxInt++, 1, 1);
	
			// Create the "Restore Defaults" button
			gbc.fill = GridBagConstraints.NONE;
			addGBC(gbc, this, restorePB, 0, rowIxInt++, 0, 1);
	
			// The glue row takes all spare vertical space, so the rows above stay pinned to the
			// top.
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			Component verticalGlue = Box.createVerticalGlue();
			addGBC(gbc, this, verticalGlue, 0, rowIxInt++, 0, 0);

			// Set the settings using the saved settings
			enableAutoSaveCB.setSelected(originalValue[AUTO_SAVE_IX] == FC_1);
			saveRecAddressesExtCB.setSelected(originalValue[RECV_SAVE_EXT_IX] == FC_1);
			saveRecAddressesIntCB.setSelected(originalValue[RECV_SAVE_INT_IX] == FC_1);
			saveRecAddressesToMeCB.setSelected(originalValue[RECV_SAVE_TO_ME_IX] == FC_1);
			
			saveSentAddressesExtCB.setSelected(originalValue[SEND_SAVE_EXT_IX] == FC_1);
			saveSentAddressesIntCB.setSelected(originalValue[SEND_SAVE_INT_IX] == FC_1);

			// The two parent boxes have no flag of their own. A parent is shown checked when at
			// least one of its two children is checked.
			if (!saveRecAddressesExtCB.isSelected() && !saveRecAddressesIntCB.isSelected() )  {
				saveRecAddressesCB.setSelected(false);
			}
			else  {
				saveRecAddressesCB.setSelected(true);
			}
			// Recomputed at 271 once auto save has set the enabled states. This first value can be
			// stale.
			saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
					
			if (!saveSentAddressesExtCB.isSelected() && !saveSentAddressesIntCB.isSelected() )  {
				saveSentAddressesCB.setSelected(false);
			}
			else  {
				saveSentAddressesCB.setSelected(true);
			}

			// The mapping is inverted: a stored 0 shows the box checked, and any nonzero value,
			// including -2 from restoreDefaultSettings, shows it unchecked. setValues writes the
			// same mapping back.
			if (glueObj.getDisablePABUDF() != 0) {
				disallowPABUDFCB.setSelected(false);
			}
			else {
				disallowPABUDFCB.setSelected(true);
			}
			
			// Unchecking auto save only disables the boxes below it. Their checked states are
			// kept, so they are still written to the stored flags.
			saveRecAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
			saveRecAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
			saveRecAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			saveRecAddressesToMeCB.setEnabled((enableAutoSaveCB.isSelected() 
												&& saveRecAddressesCB.isEnabled() 
												&& saveRecAddressesCB.isSelected()));
			saveSentAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
			saveSentAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
			saveSentAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			
			// Set the listeners.
			enableAutoSaveCB.addActionListener(this);
			saveRecAddressesCB.addActionListener(this);
			saveRecAddressesExtCB.addActionListener(this);
			saveRecAddressesIntCB.addActionListener(this);
			saveRecAddressesToMeCB.addActionListener(this);
			saveSentAddressesCB.addActionListener(this);
			saveSentAddressesExtCB.addActionListener(this);
			saveSentAddressesIntCB.addActionListener(this);
			disallowPABUDFCB.addActionListener(this);
	
			// The toggle's button is listened to only when it is a JButton. Its events reach the
			// "do nothing" branch, which still enables OK.
			if (saveFCTO_btn instanceof JButton ) {
				((JButton) saveFCTO_btn).addActionListener(this);
			}
		} // End of public constructor
	
		
		private void setValues() {
			// restoringSettings is a one-shot guard set by restoreDefaultSettings. The first
			// setValues call after a restore writes nothing and clears the flag, so the null and
			// -2 defaults are not overwritten by the checkbox states.
			if (!restoringSettings) {
				// Starts with every flag off and a 0 byte in the terminator slot. new
				// String(newValue) keeps that 0 as a seventh character. For example, with only
				// auto save and sent-internal checked, the data is "100001" followed by that 0
				// character.
				byte[] newValue = { FC_0, FC_0, FC_0, FC_0, FC_0, FC_0, 0 };

				if (enableAutoSaveCB.isSelected()) {
					newValue[AUTO_SAVE_IX] = FC_1;
				}
	
				if (saveRecAddressesExtCB.isSelected()) {
					newValue[RECV_SAVE_EXT_IX] = FC_1;
				}

				if (saveRecAddressesIntCB.isSelected()) {
					newValue[RECV_SAVE_INT_IX] = FC_1;
				}

				if (saveRecAddressesToMeCB.isSelected()) {
					newValue[RECV_SAVE_TO_ME_IX] = FC_1;
				}

				if (saveSentAddressesExtCB.isSelected()) {
					newValue[SEND_SAVE_EXT_IX] = FC_1;
				}

				if (saveSentAddressesIntCB.isSelected()) {
					newValue[SEND_SAVE_INT_IX] = FC_1;
				}
				
				String dataToSet = new String(newValue);
				
				glueObj.setFrequentContactsData(dataToSet);
				// The lock state from the toggle is written back together with the data.
				glueObj.setFrequentContactsDataLocked(saveFCTO.isButtonLocked());

				// The PAB UDF value is written only when the user toggled its box, so an untouched
				// value stays as loaded. The flag is cleared once written.
				if (disallowPABUDFChanged) {
					if (disallowPABUDFCB.isSelected()) {
						glueObj.setDisablePABUDF(0);
					}
					else {
						glueObj.setDisablePABUDF(1);
					}
					disallowPABUDFChanged = false;
				}
			}
			else {
				restoringSettings = false;
			}
		} // End setValues()
	
		/**
		 * Set the data associated with this page to the default values.
		 */
		private void restoreDefaultSettings() {
			// Writing null and -2 to the glue object stands for "use defaults". The checkbox calls
			// below only make the display match the default flags.
			glueObj.setFrequentContactsData(null);
			glueObj.setDisablePABUDF(-2);
			
			enableAutoSaveCB.setSelected(true);
			saveSentAddressesExtCB.setSelected(true);
			saveSentAddressesIntCB.setSelected(true);
			saveRecAddressesExtCB.setSelected(false);
			saveRecAddressesIntCB.setSelected(false);
			saveRecAddressesToMeCB.setSelected(false);
			
			// The whole panel, including the restore button, is left disabled. No further edits
			// can be made until the dialog is rebuilt.
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
			restoringSettings = true;
			// Clears any pending PAB UDF edit so it cannot be written after the restore.
			disallowPABUDFChanged = false;
		} // End restoreDefaultsSettings()
	
		//-------------------------------------------------------------------------
		// ActionListener interface methods
		//------------------------------------------------------------------------- 
		public void actionPerformed(ActionEvent ae) {
			updateChangeVars(ae.getSource());
		} // End actionPerformed()
	
	
		//-------------------------------------------------------------------------
		// DocumentListener interface methods
		//-------------------------------------------------------------------------
	
		public void insertUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End insertUpdate()
	
		public void removeUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End removeUpdate()
	
		public void changedUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End changedUpdate()
	
		/**
		 * Keeps parents and children consistent. Checking or unchecking a parent copies its state
		 * to both children. Checking a child forces the parent on, and the parent goes off only
		 * when both children are off. These setSelected calls do not fire ActionEvents, so the
		 * cascade cannot recurse.
		 */
		private void updateChangeVars(Object  obj) {
	
			if (obj == saveRecAddressesCB) {
				saveRecAddressesExtCB.setSelected(saveRecAddressesCB.isSelected());
				saveRecAddressesIntCB.setSelected(saveRecAddressesCB.isSelected());
				
				if (!saveRecAddressesCB.isSelected()) {
					// "To me" is cleared and disabled whenever the received parent goes off.
					saveRecAddressesToMeCB.setSelected(false);
				}
				
				saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
			}
			else if (obj == saveRecAddressesExtCB) {
				if (saveRecAddressesExtCB.isSelected()) {
					saveRecAddressesCB.setSelected(true);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
				else if (!saveRecAddressesIntCB.isSelected()) { // If not selected, uncheck the parent check box
					saveRecAddressesCB.setSelected(false);
					saveRecAddressesToMeCB.setSelected(false);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
			}
			else if (obj == saveRecAddressesIntCB) {
				if (saveRecAddressesIntCB.isSelected()) {
					saveRecAddressesCB.setSelected(true);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
				else if (!saveRecAddressesExtCB.isSelected()) { // If not selected, uncheck the parent check box
					saveRecAddressesCB.setSelected(false);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
			}
			else if (obj == saveRecAddressesToMeCB) {
				// Do nothing
			}
			else if (obj == saveSentAddressesCB) {
				saveSentAddressesExtCB.setSelected(saveSentAddressesCB.isSelected());
				saveSentAddressesIntCB.setSelected(saveSentAddressesCB.isSelected());
			}
			else if (obj == saveSentAddressesExtCB) {
				if (saveSentAddressesExtCB.isSelected()) {
					saveSentAddressesCB.setSelected(true);
				}
				else if (!saveSentAddressesIntCB.isSelected()) { // If not selected, uncheck the parent check box
					saveSentAddressesCB.setSelected(false);
				}
			}
			else if (obj == saveSentAddressesIntCB) {
				if (saveSentAddressesIntCB.isSelected()) {
					saveSentAddressesCB.setSelected(true);
				}
				else if (!saveSentAddressesExtCB.isSelected()) { // If not selected, uncheck the parent check box
					saveSentAddressesCB.setSelected(false);
				}
			}
			else if (obj == disallowPABUDFCB) {
				disallowPABUDFChanged = true;
			}
			else if (obj == enableAutoSaveCB) {
				saveRecAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesToMeCB.setEnabled(enableAutoSaveCB.isSelected() && saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				saveSentAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
				saveSentAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
				saveSentAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			} 
			else if (obj == saveFCTO_btn) {
				// Do nothing here
			}
			else {
				// Unmatched sources are only traced. OK is still enabled below.
				Debug.traceDlg("AddressBookPanel:Not accounted for obj= " + obj);
			}
	
			// Any event from a listened component, even one handled by "do nothing", marks the
			// dialog as changed.
			okBtn.setEnabled(true);
		} // End updateChangeVars()
	
	} // End class AddrBookPanel
	
	/**
	 * This class is the panel which allows editing or overriding of the
	 * tutorial URL address.
	 */
	class TutorialPanel
		extends JPanel
		implements ActionListener, DocumentListener
	{

		private static final long serialVersionUID = 1L;

		private final JLabel    tutorialURLLabel;
	
		private EditField       tutorialURLTF   = null;
		private boolean         tutorialURLChanged  = false;
		
		/**
		 * Public constructor.  Creates an instance of a panel containing the
		 * tutorial URL editing controls.
		 */
		public TutorialPanel() {
			setLayout(new GridBagLayout());
			setBorder(Misc.EMPTY_BORDER_10);
	
			int rowIxInt = 0;

	
			JPanel fieldPB = new JPanel();
			fieldPB.setLayout(new GridBagLayout());
			fieldPB.setBorder(new EmptyBorder(0, 0, 0, 0));

			tutorialURLTF = new EditField();
			// Input is limited to FDocConst.validDNSChars.
			tutorialURLTF.setValidChars(FDocConst.validDNSChars);
			tutorialURLTF.setText(glueObj.getTutorialURL());
			String tutorialURLText = Loc.removeHotChar(Resource.getString("osInteractiveTutorialURL"));
			// The second argument is built from the initial URL text only. It is not refreshed
			// when the user edits the field.
			NConeFactory.novellJTextField(tutorialURLTF, tutorialURLText + " " + tutorialURLTF.getText(), "");

			tutorialURLLabel = Resource.getLabel("osInteractiveTutorialURL", tutorialURLTF);
	
			GridBagConstraints lgbc = new GridBagConstraints();
			lgbc.anchor  = GridBagConstraints.WEST;
			fieldPB.add(tutorialURLLabel, lgbc);
	
			GridBagConstraints tgbc = new GridBagConstraints();
			tgbc.anchor  = GridBagConstraints.WEST;
			tgbc.fill	= GridBagConstraints.HORIZONTAL;
			tgbc.weightx = 1.0;
			tgbc.gridx   = 1;
			tgbc.insets  = new Insets(0, 5, 0, 0);
			fieldPB.add(tutorialURLTF, tgbc);

			GridBagConstraints cgbc = new GridBagConstraints();
			cgbc.anchor  = GridBagConstraints.WEST;
	        cgbc.fill	= GridBagConstraints.HORIZONTAL;
			cgbc.gridy   = rowIxInt++;
			cgbc.weightx = 1.0;
			cgbc.insets = new Insets(20, 0, 20, 0);
			add(fieldPB, cgbc);
	
	
			// Create the "Restore Defaults" button
			JButton restorePB = Resource.getUnsizedButton("RestoreKey");
			restorePB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});
			
			// This is a temporary variable used to set up the GridBagConstraints
			// of each component.
			//
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor  = GridBagConstraints.NORTHWEST;
			gbc.gridy   = rowIxInt++;
			gbc.insets = new Insets(10, 0, 0, 0);
			gbc.weighty = 1.0;
			add(restorePB, gbc);
	
			// Set the listeners.
			tutorialURLTF.getDocument().addDocumentListener(this);
	
		} // End of public constructor
	
		
		private void setValues() {
	
			// The URL is written only when the field was edited since the last write.
			if (tutorialURLChanged) {
				glueObj.setTutorialURL(tutorialURLTF.getText());
				tutorialURLChanged = false;
			}

		}
	
	
		/**
		 * Set the data associated with this page to the default values.
		 */
		private void restoreDefaultSettings() {
			// Writing null stands for "use default". The field text is not changed, and the panel
			// is disabled.
			glueObj.setTutorialURL(null);
			
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		} // End restoreDefaultsSettings()
	
	
		//-------------------------------------------------------------------------
		// ActionListener interface methods
		//-------------------------------------------------------------------------
	
		public void actionPerformed(ActionEvent ae) {
			updateChangeVars(ae.getSource());
		} // End actionPerformed()
	
	
		//-------------------------------------------------------------------------
		// DocumentListener interface methods
		//-------------------------------------------------------------------------
	
		public void insertUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End insertUpdate()
	
		public void removeUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End removeUpdate()
	
		public void changedUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End changedUpdate()
	
		private void updateChangeVars(Object  obj) {
	
			// Edit events come from the field's document, not the field itself, so the comparison
			// is against the document.
			if (obj == tutorialURLTF.getDocument()) {
				tutorialURLChanged = true;
			}
			else {
				Debug.traceDlg("TutorialPanel:Not accounted for obj= " + obj);
			}
	
			okBtn.setEnabled(true);
		} // End updateChangeVars()
	
	} // End class TutorialPanel

}
