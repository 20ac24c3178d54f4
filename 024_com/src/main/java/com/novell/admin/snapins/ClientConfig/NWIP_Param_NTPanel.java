/*
 * Edits a set of client parameters on a directory object, each identified by a number from 83 to
 * 91, through a Swing page. readData copies the model held in param into the controls, and
 * saveData copies them back. enableControls enables each control from canWrite, the auto/custom
 * radio choice and a column of distribution check boxes; clicking one of those boxes, or releasing
 * a key on it, writes "1" or "0" straight to the model through setDistributionOptions and relabels
 * it Yes or No. layoutControls must run before readData, enableControls or any listener, since
 * they all dereference the controls it creates, and checkRights sets canWrite, which gates both
 * saving and enabling. Every change event ends in enableControls, and user edits call setModified
 * to flag the page in its property book.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NHexTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Serves as its own action and key listener: each control that reports changes registers this
 * instance, and actionPerformed and keyReleased tell the sources apart by object identity.
 */
public class NWIP_Param_NTPanel extends AdminPage
implements ActionListener, KeyListener, EnableControlsAccessor {
	private JRadioButton AutoConfigRB;
	private JRadioButton CustomConfigRB;
	/**
	 * Groups the two radio buttons so selecting one deselects the other; readData selects
	 * AutoConfigRB when parameter 83 is true and CustomConfigRB otherwise.
	 */
	private ButtonGroup ConfigButtonGroup;
	private JCheckBox BroadcastCkB;
	private JCheckBox VerboseCkB;
	private JCheckBox CompatibilityCkB;
	private JCheckBox CustomPortCkB;
	private JTextField DomainTF;
	private NumericSpinner RetriesRangeNS;
	private NumericSpinner RetryTimeRangeNS;
	private NHexTextField PortNumberHTF; 
	private JLabel RLabel;
	private JLabel RTLabel;
	private JLabel DomainLabel;
	private JLabel PortLabel;
	/**
	 * Column of distribution boxes, one per setting row; a checked box marks the matching
	 * parameter ids as distributed ("1") in param and, under custom configuration, enables that
	 * row's setting. enablePortNumberCkB covers both ids 89 and 90.
	 */
	private JCheckBox enableConfigCkB;
	private JCheckBox enableBroadCastCkB;
	private JCheckBox enableCompatibilityCkB;
	private JCheckBox enableDomainCkB;
	private JCheckBox enableRetriesRangeCkB;
	private JCheckBox enableRetriesTimeCkB;
	private JCheckBox enableVerboseCkB;
	private JCheckBox enablePortNumberCkB;

	/**
	 * Model shared by every method, obtained once in the constructor and always used through a
	 * cast to ClientConfigParameters: createParam(id) gives the value object for a parameter
	 * number, and setParamDistOptions and isParamDistributed keep its distribution flag.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set only by checkRights; while it is false, its initial value, saveData writes nothing and
	 * enableControls disables every control.
	 */
	boolean canWrite;
	/**
	 * True only inside readData, so actionPerformed skips setModified for any action event raised
	 * while controls are filled from the model; keyReleased does not consult it.
	 */
	boolean readingData = false;

	/**
	 * Fetches the model for the edited object before any control exists; the GridLayout set here
	 * is replaced by the BorderLayout in layoutControls.
	 */
	public NWIP_Param_NTPanel(InitSnapinInfo snapinInfo,AdminPageSnapin pageSnapin,NSObject nsObj)
	{
		super(snapinInfo, pageSnapin, nsObj);
		this.setLayout(new GridLayout());
		param = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
	}

	/* Populates controls from data inside the model.
	 * @see com.novell.admin.common.ui.AdminPage#readData()
	 */
	protected void readData()
	{
		// Set before any control changes and cleared in finally, so it is reset even when filling
		// fails part way.
		readingData = true;
		try
		{
			/*Populate controls from data in model*/
			if(((ClientConfigParameters) param).createParam(83).getBoolValue())AutoConfigRB.setSelected(true);
			else CustomConfigRB.setSelected(true);
			// Each control reads the parameter id that saveData later writes it back to, so the
			// ids in both methods must stay paired: 84 is text, 85 and 86 are spinner numbers, 87,
			// 88, 89 and 91 are booleans, and 90 is hex text.
			DomainTF.setText(((ClientConfigParameters) param).createParam(84).getValue());
			BroadcastCkB.setSelected(((ClientConfigParameters) param).createParam(87).getBoolValue());
			CompatibilityCkB.setSelected(((ClientConfigParameters) param).createParam(88).getBoolValue());
			CustomPortCkB.setSelected(((ClientConfigParameters) param).createParam(89).getBoolValue());
			// The value is parsed with new Integer, so a stored value that is not a decimal
			// integer throws NumberFormatException; the catch then leaves this control and every
			// later one unfilled, including all the distribution boxes.
			RetriesRangeNS.setValue(new Integer(((ClientConfigParameters) param).createParam(85).getValue()));
			RetryTimeRangeNS.setValue(new Integer(((ClientConfigParameters) param).createParam(86).getValue()));
			VerboseCkB.setSelected(((ClientConfigParameters) param).createParam(91).getBoolValue());
			PortNumberHTF.setText(((ClientConfigParameters) param).createParam(90).getValue());

			//InitializeDistributionoptions controls
			if (((ClientConfigParameters) param).isParamDistributed(84))
			{
				// Each distribution box mirrors isParamDistributed for its id and shows Yes or No.
				// setSelected fires no action event, so setDistributionOptions does not run here
				// and the model's flags stay as read.
				enableDomainCkB.setSelected(true);
				enableDomainCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableDomainCkB.setSelected(false);
				enableDomainCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(87))
			{
				enableBroadCastCkB.setSelected(true);
				enableBroadCastCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableBroadCastCkB.setSelected(false);
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(88))
			{
				enableCompatibilityCkB.setSelected(true);
				enableCompatibilityCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableCompatibilityCkB.setSelected(false);
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(85))
			{
				enableRetriesRangeCkB.setSelected(true);
				enableRetriesRangeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableRetriesRangeCkB.setSelected(false);
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(86))
			{
				enableRetriesTimeCkB.setSelected(true);
				enableRetriesTimeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableRetriesTimeCkB.setSelected(false);
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(91))
			{
				enableVerboseCkB.setSelected(true);
				enableVerboseCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableVerboseCkB.setSelected(false);
				enableVerboseCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(83))
			{
				enableConfigCkB.setSelected(true);
				enableConfigCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableConfigCkB.setSelected(false);
				enableConfigCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(90))
			{
				// The port box is read from id 90 alone, although setDistributionOptions writes
				// ids 89 and 90 together.
				enablePortNumberCkB.setSelected(true);
				enablePortNumberCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enablePortNumberCkB.setSelected(false);
				enablePortNumberCkB.setText(ClientConfig.getString("No"));
			}


		}
		catch(Exception e)
		{
			// Errors are printed and swallowed, so readData never reports a failure to its caller.
			e.printStackTrace(System.out);
		}
		finally
		{
			// Runs even after a failure, so enabling still follows canWrite and whichever boxes
			// did get filled.
			enableControls();
			readingData = false;
		}
	} //end readData()

	/**
	 * Saves modified controls to data inside model
	 * @see com.novell.admin.common.ui.AdminPage#saveData()
	 */
	public boolean saveData()
	{
		// The method returns true whether or not anything was written; with canWrite false the
		// control values are discarded and the next readData restores the model's values.
		if(canWrite)
		{
			//Do actual saving to the underlying data structure
			((ClientConfigParameters) param).createParam(83).setBoolValue(AutoConfigRB.isSelected());
			((ClientConfigParameters) param).createParam(87).setBoolValue(BroadcastCkB.isSelected());
			((ClientConfigParameters) param).createParam(88).setBoolValue(CompatibilityCkB.isSelected());
			((ClientConfigParameters) param).createParam(91).setBoolValue(VerboseCkB.isSelected());
			((ClientConfigParameters) param).createParam(89).setBoolValue(CustomPortCkB.isSelected());
			((ClientConfigParameters) param).createParam(84).setValue(DomainTF.getText());
			((ClientConfigParameters) param).createParam(85).setValue(String.valueOf(RetriesRangeNS.getValue()));
			((ClientConfigParameters) param).createParam(86).setValue(String.valueOf(RetryTimeRangeNS.getValue()));
			((ClientConfigParameters) param).createParam(90).setValue(PortNumberHTF.getText());
		}

		return true;
	}
	/* Which attributes this panel handles.
	 * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames()
	 */
	public String[] getHandledAttributeNames()
	{
		// The same attribute list that checkRights asks rights for, so the attribute this page
		// handles is the one whose write right gates editing.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * Checks whether user has rights to set and/or modify the values
	 * @see com.novell.admin.common.ui.AdminPage#checkRights()
	 */
	protected void checkRights() throws SPIException
	{
		// Asks the namespace for the authenticated identity's effective rights on
		// CLIENT_PARAMETERS_ATTR; the casts require the namespace to be an NDSNamespace that also
		// implements the admin and authentication interfaces.
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
		Rights[] effRights = ((AdminNamespace) namespace).getPropertyEffectiveRights(entry,
				((AuthenticationNamespace) namespace).getAuthenticatedIdentity(entry),
				ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first Rights entry is consulted, and a null entry counts as no write access.
		canWrite = (effRights[0] != null) && effRights[0].hasWriteRights();
	}
	/* Activating passes on to the base page; deactivating stores the controls
	 * into the model and re-reads it into them.
	 */
	public void setActive(boolean active)
	{
		// The base class sees only activation. On deactivation the controls are stored into the
		// model and refilled from it, so control values not yet saved to it are kept.
		if(active==true)
		{
			super.setActive(active);
		} else {
			// Because saveData stores nothing when canWrite is false, a read-only page reverts its
			// controls to the model's values here.
			saveData();
			readData();
		}
	}
	/* Initialize all controls and layout controls to create the UI. */
	protected void layoutControls()
	{
		// Replaces the constructor's GridLayout; placing NorthPanel1 at NORTH keeps the rows at
		// their preferred height.
		this.setLayout(new BorderLayout());
		JPanel NorthPanel1 = new JPanel(new BorderLayout(6,0));

		//Parent panels of Distribution options check boxes
		JPanel DistParentPanel = new JPanel(new GridLayout(11,1,6,6));
		// Both columns use 11 equal rows so each distribution box lines up with the setting it
		// governs. The left column holds the heading, config box, spacer, broadcast,
		// compatibility, domain, retries, retry time, port, spacer and verbose. These face the
		// right column's blank label, radio buttons, settings label, broadcast, compatibility,
		// domain, retries, retry time, custom port, port number and verbose.
		JPanel DistPanel = new JPanel(new GridLayout(11,1,6,6));

		//padding of 0 top, 0 left, 0 bottom, and 6 right.
		NorthPanel1.setBorder(new EmptyBorder(0, 0, 0, 6));

		//Initialize Distribution options checkboxes
		enableConfigCkB = new JCheckBox();
		enableBroadCastCkB = new JCheckBox();
		enableCompatibilityCkB = new JCheckBox();
		enableDomainCkB = new JCheckBox();
		enableRetriesRangeCkB = new JCheckBox();
		enableRetriesTimeCkB = new JCheckBox();
		enableVerboseCkB = new JCheckBox();
		enablePortNumberCkB = new JCheckBox();

		// Register listeners
		enableConfigCkB.addActionListener(this);
		// Distribution boxes get both listeners, and both handlers route to
		// setDistributionOptions. That method writes the box's current state rather than toggling
		// it, so a keystroke that also fires an action just writes the same flag twice.
		enableConfigCkB.addKeyListener(this);

		enableBroadCastCkB.addActionListener(this);
		enableBroadCastCkB.addKeyListener(this);
		enableCompatibilityCkB.addActionListener(this);
		enableCompatibilityCkB.addKeyListener(this);
		enableDomainCkB.addActionListener(this);
		enableDomainCkB.addKeyListener(this);
		enableRetriesRangeCkB.addActionListener(this);
		enableRetriesRangeCkB.addKeyListener(this);
		enableRetriesTimeCkB.addActionListener(this);
		enableRetriesTimeCkB.addKeyListener(this);
		enableVerboseCkB.addActionListener(this);
		enableVerboseCkB.addKeyListener(this);
		enablePortNumberCkB.addKeyListener(this);
		enablePortNumberCkB.addActionListener(this);

		//Create Dist. Options heading
		JLabel DistributeLabel = new JLabel(ClientConfig.getString("Enabled"));
		// Bold heading for the left column, taking its first grid row.
		DistributeLabel.setFont(
				DistributeLabel.getFont().deriveFont(Font.BOLD)
		);
		DistParentPanel.add(DistributeLabel);

		//AutoConfig Ckb
		JPanel AutoConfigCkBPanel = new JPanel(new BorderLayout());
		AutoConfigCkBPanel.setBorder(new EmptyBorder(0,12,0,0));
		AutoConfigCkBPanel.add(enableConfigCkB, BorderLayout.NORTH);

		DistParentPanel.add(AutoConfigCkBPanel);
		// Spacer that pushes the broadcast box onto the row facing the broadcast setting rather
		// than the settings label.
		DistParentPanel.add(new JPanel());


		//Broadcast CkB
		JPanel BroadcastCkBPanel = new JPanel(new BorderLayout());
		BroadcastCkBPanel.setBorder(new EmptyBorder(0,12,0,0));
		BroadcastCkBPanel.add(enableBroadCastCkB, BorderLayout.NORTH);
		DistParentPanel.add(BroadcastCkBPanel);

		//Compatibility mode Ckb
		JPanel CompatibilityCkBPanel = new JPanel(new BorderLayout());
		CompatibilityCkBPanel.setBorder(new EmptyBorder(0,12,0,0));
		CompatibilityCkBPanel.add(enableCompatibilityCkB, BorderLayout.NORTH);
		DistParentPanel.add(CompatibilityCkBPanel);

		//Domain Ckb
		JPanel DomainCkBPanel = new JPanel(new BorderLayout());
		DomainCkBPanel.setBorder(new EmptyBorder(0,12,0,0));
		DomainCkBPanel.add(enableDomainCkB, BorderLayout.NORTH);
		DistParentPanel.add(DomainCkBPanel);

		//Retries Range Ckb
		JPanel RetriesRangePanel = new JPanel(new BorderLayout());
		RetriesRangePanel.setBorder(new EmptyBorder(0,12,0,0));
		RetriesRangePanel.add(enableRetriesRangeCkB, BorderLayout.NORTH);
		DistParentPanel.add(RetriesRangePanel);

		//Retries Time Ckb
		JPanel RetriesTimePanel = new JPanel(new BorderLayout());
		RetriesTimePanel.setBorder(new EmptyBorder(0,12,0,0));
		RetriesTimePanel.add(enableRetriesTimeCkB, BorderLayout.NORTH);
		DistParentPanel.add(RetriesTimePanel);

		//PortNumber Ckb
		JPanel PortNumberPanel = new JPanel(new BorderLayout());
		PortNumberPanel.setBorder(new EmptyBorder(0,12,0,0));
		PortNumberPanel.add(enablePortNumberCkB, BorderLayout.NORTH);
		DistParentPanel.add(PortNumberPanel);

		//--------------------------------
		enableConfigCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_CUSTOM_SETTINGS"))
		);
		// Each box shows only Yes or No, so its accessible name is the Enabled heading followed by
		// the label of the setting it governs, with the mnemonic marker removed.
		enableBroadCastCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_BROADCAST"))
		);
		enableCompatibilityCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_COMPATIBILITY"))
		);
		enableDomainCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_DOMAIN"))
		);
		enableRetriesRangeCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_RETRIES"))
		);
		enableRetriesTimeCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.getString("NWIP_RETRY_TIME")
		);
		enableVerboseCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_VERBOSE"))
		);
		enablePortNumberCkB.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " " +
				ClientConfig.removeMnemonic(ClientConfig.getString("NWIP_PORT_NUMBER"))
		);

		// Spacer facing the port number field, which keeps verbose on the eleventh row in both
		// columns.
		DistParentPanel.add(new JPanel());

		//Verbose Ckb
		JPanel VerboseCkBPanel = new JPanel(new BorderLayout());
		VerboseCkBPanel.setBorder(new EmptyBorder(0,12,0,0));
		VerboseCkBPanel.add(enableVerboseCkB, BorderLayout.NORTH);
		DistParentPanel.add(VerboseCkBPanel);


		NorthPanel1.add(DistParentPanel, BorderLayout.WEST);
		//-------------------------------------------------

		//Leave a blank line
		DistPanel.add(new JLabel());
		// Holds both radio buttons side by side in the right column's second row, level with
		// enableConfigCkB.
		Container DistrParentPanelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
		AutoConfigRB = new JRadioButton();
		CustomConfigRB = new JRadioButton();
		ConfigButtonGroup = new ButtonGroup();
		// Both radio buttons fire actionPerformed, but only AutoConfigRB has a branch there;
		// selecting CustomConfigRB just marks the page modified and reruns enableControls.
		ConfigButtonGroup.add(AutoConfigRB);
		ConfigButtonGroup.add(CustomConfigRB);
		AutoConfigRB.addActionListener(this);
		AutoConfigRB.addKeyListener(this);
		CustomConfigRB.addActionListener(this);
		CustomConfigRB.addKeyListener(this);
		Loc.setText(AutoConfigRB, ClientConfig.getString("NWIP_AUTO"));
		Loc.setText(CustomConfigRB, ClientConfig.getString("NWIP_CUSTOM"));
		DistrParentPanelPanel.add(AutoConfigRB);
		DistrParentPanelPanel.add(CustomConfigRB);
		DistPanel.add(DistrParentPanelPanel);
		DistPanel.add(new JLabel(ClientConfig.getString("NWIP_CUSTOM_SETTINGS")));

		//**************************
		//padding of 0 top, 12 left, 0 bottom, and 0 right.
		JPanel BroadcastCkBPanel1 = new JPanel(new BorderLayout());
		BroadcastCkBPanel1.setBorder(new EmptyBorder(0,12,0,0));
		// newCheckbox registers only the action listener, so these setting boxes report changes
		// through actionPerformed, which marks the page modified without touching any distribution
		// flag.
		BroadcastCkB = newCheckbox("NWIP_BROADCAST", null);
		BroadcastCkBPanel1.add(BroadcastCkB, BorderLayout.NORTH);
		DistPanel.add(BroadcastCkBPanel1);

		JPanel CompatibilityCkBPanel1 = new JPanel(new BorderLayout());
		CompatibilityCkBPanel1.setBorder(new EmptyBorder(0,12,0,0));
		CompatibilityCkB = newCheckbox("NWIP_COMPATIBILITY", null);
		CompatibilityCkBPanel1.add(CompatibilityCkB, BorderLayout.NORTH);
		DistPanel.add(CompatibilityCkBPanel1);

		//padding of 0 top, 12 left, 0 bottom, and 0 right.
		JPanel DomainPanel = new JPanel(new BorderLayout(6,6));
		JPanel DomainPanel2 = new JPanel(new BorderLayout());
		JPanel DomainPanel3 = new JPanel(new BorderLayout());
		//add border padding
		DomainPanel.setBorder(new EmptyBorder(0,12,0,0));
		DomainLabel = new JLabel();
		// DomainTF has only a key listener: keyReleased flags the page as modified, and its text
		// reaches the model only when saveData runs.
		DomainTF = new JTextField(30);
		DomainTF.addKeyListener(this);
		Loc.setText(DomainLabel, DomainTF, ClientConfig.getString("NWIP_DOMAIN"));
		DomainPanel3.add(DomainLabel, BorderLayout.NORTH);
		DomainPanel.add(DomainPanel3, BorderLayout.WEST);
		DomainPanel2.add(DomainTF, BorderLayout.NORTH);
		DomainPanel.add(DomainPanel2, BorderLayout.CENTER);
		DistPanel.add(DomainPanel);

		//==============================
		//padding of 0 top, 12 left, 0 bottom, and 0 right.
		JPanel RetriesRangeNSPanel = new JPanel(new BorderLayout(6,0));
		JPanel RetriesRangePanel1 = new JPanel(new BorderLayout());

		JPanel pnlA = new JPanel(new BorderLayout(0,0));
		JPanel RetriesRangePanel3 = new JPanel(new BorderLayout());
		JPanel RetriesRangePanel4 = new JPanel(new BorderLayout());
		//add border padding
		RetriesRangeNSPanel.setBorder(new EmptyBorder(0,12,0,0));
		RLabel = new JLabel();
		// saveData stores String.valueOf(getValue()) for id 85, which readData parses back with
		// new Integer.
		RetriesRangeNS = new NumericSpinner(2, 0 , 10);
		RetriesRangeNS.addActionListener(this);
		RetriesRangeNS.setText(RLabel, ClientConfig.getString("NWIP_RETRIES"));
		RetriesRangePanel4.add(RLabel, BorderLayout.NORTH);
		RetriesRangeNSPanel.add(RetriesRangePanel4, BorderLayout.WEST);
		RetriesRangePanel3.add(RetriesRangeNS, BorderLayout.NORTH);
		RetriesRangePanel1.add(RetriesRangePanel3, BorderLayout.WEST);
		RetriesRangeNSPanel.add(RetriesRangePanel1, BorderLayout.CENTER);
		DistPanel.add(RetriesRangeNSPanel);

		//**************************
		//padding of 0 top, 12 left, 0 bottom, and 0 right.
		JPanel RetriesTimeNSPanel = new JPanel(new BorderLayout(6,0));
		JPanel RetriesTimePanel1 = new JPanel(new BorderLayout());
		JPanel pnlB = new JPanel(new BorderLayout(0,0));
		JPanel RetriesTimePanel3 = new JPanel(new BorderLayout());
		JPanel RetriesTimePanel4 = new JPanel(new BorderLayout());

		//add border padding
		RetriesTimeNSPanel.setBorder(new EmptyBorder(0,12,0,0));
		RTLabel = new JLabel();
		// Stored as text under id 86 and read back the same way as the retries spinner.
		RetryTimeRangeNS = new NumericSpinner(2, 5 , 99);
		RetryTimeRangeNS.addActionListener(this);
		RetryTimeRangeNS.setText(RTLabel, ClientConfig.getString("NWIP_RETRY_TIME"));
		RetriesTimePanel3.add(RTLabel, BorderLayout.NORTH);
		RetriesTimeNSPanel.add(RetriesTimePanel3, BorderLayout.WEST);
		RetriesTimePanel4.add(RetryTimeRangeNS, BorderLayout.WEST);
		RetriesTimePanel1.add(RetriesTimePanel4, BorderLayout.CENTER);
		RetriesTimeNSPanel.add(RetriesTimePanel1, BorderLayout.CENTER);
		DistPanel.add(RetriesTimeNSPanel);

		//**************************
		JPanel PortPanel0 = new JPanel(new BorderLayout());
		PortPanel0.setBorder(new EmptyBorder(0,12,0,0));
		CustomPortCkB = newCheckbox("NWIP_CUSTOM_PORT", null);
		PortPanel0.add(CustomPortCkB, BorderLayout.NORTH);
		DistPanel.add(PortPanel0);

		//**************************
		JPanel PortNumberHTFPanel = new JPanel(new BorderLayout(6,0));
		JPanel PortNumberPanel1 = new JPanel(new BorderLayout());
		JPanel PortNumberPanel2 = new JPanel(new BorderLayout());
		//add border padding
		PortNumberHTFPanel.setBorder(new EmptyBorder(0,24,0,0));
		PortLabel = new JLabel();
		// The port field is indented one step further (24 left padding) under CustomPortCkB, and
		// enableControls enables it only when that box is also checked. keyReleased also filters
		// its keystrokes to hex characters.
		PortNumberHTF = new NHexTextField("ABCD", 4, 0xFFFF);
		PortNumberHTF.addKeyListener(this);
		Loc.setText(PortLabel,PortNumberHTF, ClientConfig.getString("NWIP_PORT_NUMBER"));
		PortNumberPanel2.add(PortLabel, BorderLayout.NORTH);
		PortNumberHTFPanel.add(PortNumberPanel2, BorderLayout.WEST);
		PortNumberPanel1.add(PortNumberHTF, BorderLayout.NORTH);
		PortNumberHTFPanel.add(PortNumberPanel1, BorderLayout.CENTER);
		DistPanel.add(PortNumberHTFPanel);
		//==============================

		//Verbose Checkbox
		JPanel VerboseCkBPanel1 = new JPanel(new BorderLayout());
		// Unlike the other setting rows, verbose has no left padding, and enableControls ties it
		// only to canWrite and enableVerboseCkB, not to the custom choice.
		VerboseCkB = newCheckbox("NWIP_VERBOSE", null);
		VerboseCkBPanel1.add(VerboseCkB, BorderLayout.NORTH);
		DistPanel.add(VerboseCkBPanel1);



		JPanel CenterPanel = new JPanel(new BorderLayout());
		CenterPanel.add(DistPanel, BorderLayout.NORTH);
		NorthPanel1.add(CenterPanel, BorderLayout.CENTER);

		this.add(NorthPanel1, BorderLayout.NORTH);
		//**********************************-
		// Focus order
		enableConfigCkB.setNextFocusableComponent(AutoConfigRB);
		AutoConfigRB.setNextFocusableComponent(CustomConfigRB);
		CustomConfigRB.setNextFocusableComponent(enableBroadCastCkB);

		enableBroadCastCkB.setNextFocusableComponent(BroadcastCkB);
		BroadcastCkB.setNextFocusableComponent(enableCompatibilityCkB);
		enableCompatibilityCkB.setNextFocusableComponent(CompatibilityCkB);
		CompatibilityCkB.setNextFocusableComponent(enableDomainCkB);
		enableDomainCkB.setNextFocusableComponent(DomainTF);
		DomainTF.setNextFocusableComponent(enableRetriesRangeCkB);
		enableRetriesRangeCkB.setNextFocusableComponent(RetriesRangeNS);
		RetriesRangeNS.setNextFocusableComponent(enableRetriesTimeCkB);
		enableRetriesTimeCkB.setNextFocusableComponent(RetryTimeRangeNS);
		RetryTimeRangeNS.setNextFocusableComponent(enablePortNumberCkB);
		enablePortNumberCkB.setNextFocusableComponent(CustomPortCkB);
		CustomPortCkB.setNextFocusableComponent(PortNumberHTF);
		PortNumberHTF.setNextFocusableComponent(enableVerboseCkB);
		enableVerboseCkB.setNextFocusableComponent(VerboseCkB);

	}

	/**
	 * doit requires write rights, the custom radio button and its distribution box; each setting
	 * then also needs its own box. Example: with canWrite true, CustomConfigRB and enableConfigCkB
	 * selected, enablePortNumberCkB checked and CustomPortCkB unchecked, CustomPortCkB is enabled
	 * but PortLabel and PortNumberHTF are not. Choosing AutoConfigRB makes doit false and disables
	 * every setting row except verbose.
	 */
	public void enableControls(){
		/*
			Handles Enabling of Controls, after user modifies underlying data
		 */
		boolean doit = canWrite && CustomConfigRB.isSelected()&& enableConfigCkB.isSelected();
		enableConfigCkB.setEnabled(canWrite);
		enableBroadCastCkB.setEnabled(doit);
		enableCompatibilityCkB.setEnabled(doit);
		enableDomainCkB.setEnabled(doit);
		enableRetriesRangeCkB.setEnabled(doit);
		enableRetriesTimeCkB.setEnabled(doit);
		enablePortNumberCkB.setEnabled(doit);
		// The verbose and config boxes bypass doit, so they stay usable under automatic
		// configuration whenever canWrite holds.
		enableVerboseCkB.setEnabled(canWrite);
		AutoConfigRB.setEnabled(canWrite && enableConfigCkB.isSelected());
		CustomConfigRB.setEnabled(canWrite && enableConfigCkB.isSelected());

		BroadcastCkB.setEnabled(doit && enableBroadCastCkB.isSelected());
		CompatibilityCkB.setEnabled(doit && enableCompatibilityCkB.isSelected());
		DomainLabel.setEnabled(doit && enableDomainCkB.isSelected());
		DomainTF.setEnabled(doit && enableDomainCkB.isSelected());
		DomainTF.setEditable(doit && enableDomainCkB.isSelected());
		RLabel.setEnabled(doit && enableRetriesRangeCkB.isSelected());
		RetriesRangeNS.setEnabled(doit && enableRetriesRangeCkB.isSelected());
		RTLabel.setEnabled(doit && enableRetriesTimeCkB.isSelected());
		RetryTimeRangeNS.setEnabled(doit && enableRetriesTimeCkB.isSelected());
		CustomPortCkB.setEnabled(doit && enablePortNumberCkB.isSelected());
		PortLabel.setEnabled(doit && enablePortNumberCkB.isSelected()&& CustomPortCkB.isSelected());
		PortNumberHTF.setEnabled(doit && enablePortNumberCkB.isSelected() && CustomPortCkB.isSelected());
		// Editability copies the enabled state set on the line above, so this line must stay after
		// it.
		PortNumberHTF.setEditable(PortNumberHTF.isEnabled());
		VerboseCkB.setEnabled(canWrite && enableVerboseCkB.isSelected());

	}

	/**
	 * Creates a localized check box that listens for actions only; it is added to parent when
	 * parent is non-null, but layoutControls passes null and places each box itself.
	 */
	private JCheckBox newCheckbox(String txt, JComponent parent) {
		JCheckBox check = new JCheckBox();
		Loc.setText(check, ClientConfig.getString(txt));
		check.addActionListener(this);
		if(parent != null)
			parent.add(check);
		return check;
	}

	/**
	 * Builds a hex field that reports keys to this listener, wrapped in a panel with an optional
	 * localized label to its west. Only the field is returned; the wrapper panel goes to parent
	 * when one is given.
	 */
	private NHexTextField newHexTextField(String label, String column,
			int cols, int bound,JComponent parent) {
		NHexTextField tf = new NHexTextField(column, cols, bound);
		tf.addKeyListener(this);
		JPanel pnl = new JPanel(new BorderLayout(5,0));
		if (label != null) {
			JLabel lbl = new JLabel();
			Loc.setText(lbl, tf, ClientConfig.getString(label));
			pnl.add(lbl, BorderLayout.WEST);
		}
		pnl.add(tf, BorderLayout.CENTER);
		if(parent != null)
			parent.add(pnl);
		return tf;
	}


	/**
	 * Writes the distribution flag for control o into the model as "1" or "0" from the box's
	 * current selection and relabels the box. The state is read, not toggled, so repeated calls
	 * for one change are harmless. A source matching no branch does nothing.
	 */
	private void setDistributionOptions(Object o){

		if(o == enableConfigCkB ){
			if(enableConfigCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(83, "1");
				enableConfigCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(83, "0");
				enableConfigCkB.setText(ClientConfig.getString("No"));
			}
		}

		else if(o == enableBroadCastCkB ){
			if(enableBroadCastCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(87, "1");
				enableBroadCastCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(87, "0");
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enableCompatibilityCkB ){
			if(enableCompatibilityCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(88, "1");
				enableCompatibilityCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(88, "0");
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enableDomainCkB ){
			if(enableDomainCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(84, "1");
				enableDomainCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(84, "0");
				enableDomainCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enableRetriesRangeCkB ){
			if(enableRetriesRangeCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(85, "1");
				enableRetriesRangeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(85, "0");
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enableRetriesTimeCkB ){
			if(enableRetriesTimeCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(86, "1");
				enableRetriesTimeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(86, "0");
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enablePortNumberCkB ){
			// One box governs two ids, 89 and 90, matching the CustomPortCkB and PortNumberHTF
			// pair it enables.
			if(enablePortNumberCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(89, "1");
				((ClientConfigParameters) param).setParamDistOptions(90, "1");
				enablePortNumberCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(89, "0");
				((ClientConfigParameters) param).setParamDistOptions(90, "0");
				enablePortNumberCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if(o == enableVerboseCkB ){
			if(enableVerboseCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(91, "1");
				enableVerboseCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(91, "0");
				enableVerboseCkB.setText(ClientConfig.getString("No"));
			}
		}
			/*When the user selects Automatically for dist option->uncheck all the checkboxes*/
		else if(o == AutoConfigRB) {
			// Choosing automatic while the config box is checked clears the flags of the six
			// custom rows. actionPerformed clears the box selections afterwards. Ids 83 and 91 are
			// left as they are, so the config and verbose flags survive.
			if(enableConfigCkB.isSelected())
			{
				((ClientConfigParameters) param).setParamDistOptions(87, "0");
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
				((ClientConfigParameters) param).setParamDistOptions(88, "0");
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
				((ClientConfigParameters) param).setParamDistOptions(84, "0");
				enableDomainCkB.setText(ClientConfig.getString("No"));
				((ClientConfigParameters) param).setParamDistOptions(85, "0");
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
				((ClientConfigParameters) param).setParamDistOptions(86, "0");
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
				((ClientConfigParameters) param).setParamDistOptions(89, "0");
				((ClientConfigParameters) param).setParamDistOptions(90, "0");
				enablePortNumberCkB.setText(ClientConfig.getString("No"));
			}
		}

	}


	public void actionPerformed(ActionEvent e)
	{

		// Sources fall into three groups: a distribution box writes its flag, AutoConfigRB clears
		// the custom flags and boxes, and every other source (the custom radio, setting boxes and
		// spinners) only reaches the shared tail.
		Object source = e.getSource();
		if (source == enableConfigCkB ||
				source == enableBroadCastCkB ||
				source == enableCompatibilityCkB ||
				source == enableDomainCkB ||
				source == enableRetriesRangeCkB ||
				source == enableRetriesTimeCkB ||
				source == enablePortNumberCkB ||
				source == enableVerboseCkB )
		{
			setDistributionOptions(source);
		} else if (source == AutoConfigRB ){
			setDistributionOptions(source);
			// setSelected fires no further action events, so these deselections rely on
			// setDistributionOptions above having already written the matching "0" flags.
			if ( enableConfigCkB.isSelected() ){
				enableBroadCastCkB.setSelected(false);
				enableCompatibilityCkB.setSelected(false);
				enableDomainCkB.setSelected(false);
				enableRetriesRangeCkB.setSelected(false);
				enableRetriesTimeCkB.setSelected(false);
				enablePortNumberCkB.setSelected(false);
			}
		}

		// Skipped during readData so filling the page does not mark it changed; enableControls
		// still runs, so enabling follows every change.
		if(!readingData){
			setModified();
		}
		enableControls();
	}

	/**
	 * For every key released on a control with this listener, navigation keys included, the page
	 * is marked modified and enabling recomputed, whatever readingData holds.
	 */
	public void keyReleased(KeyEvent e) {
		Object source = e.getSource();
		if (source == enableConfigCkB ||
				source == enableBroadCastCkB ||
				source == enableCompatibilityCkB ||
				source == enableDomainCkB ||
				source == enableRetriesRangeCkB ||
				source == enableRetriesTimeCkB ||
				source == enablePortNumberCkB ||
				source == enableVerboseCkB )
		{
			// Covers keyboard toggling; because the flag is taken from the current selection, this
			// writes the same value actionPerformed would.
			setDistributionOptions(source);
		}

		else if(source == PortNumberHTF )
		{
			// Reject a non-hex character by dropping the last one typed
			char enteredChar = e.getKeyChar();
			// Only these 22 characters pass. For any other printable character the text's final
			// character is removed, whatever the caret position; control and non-character keys are ignored.
			String hexNumericChars = "1234567890abcdefABCDEF";
			if( enteredChar != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(enteredChar)
					&& hexNumericChars.indexOf(enteredChar) == -1) {
				super.getToolkit().beep();
				// Example: if the field holds 1AG when G is released, it is cut back to 1A.
				String Text = this.PortNumberHTF.getText();
				if (Text.length() > 0) {
					Text = Text.substring(0,Text.length()-1);
					this.PortNumberHTF.setText(Text);
				}
			}
		}
		// Unconditional here, unlike the readingData check in actionPerformed.
		setModified();
		enableControls();
	}

	public void keyTyped(KeyEvent e) {
	}
	public void keyPressed(KeyEvent e) {
	}
	/**
	 * Reports this page as changed to the containing property book, identifying it by pageSnapin.
	 */
	public void setModified() {
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
