/*
 * Provides a property page for editing eight SNMP client parameters (ids 143 to 150) held in a
 * ClientConfigParameters95 object. Each parameter has an "enabled" check box that records whether
 * the parameter is distributed. layoutControls builds the controls and checkRights sets canWrite
 * from the user's effective write rights. readData copies stored values and distribution flags
 * into the controls, and saveData writes the edited values back. The event handlers write
 * distribution flags as soon as a check box changes, mark the page modified, and call
 * enableControls so that controls are greyed out to match canWrite, the check boxes and the combo
 * selections.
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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public final class SNMP_95Panel extends AdminPage implements ActionListener,
	KeyListener,
	EnableControlsAccessor
{
	/**
	 * Held true while readData fills the controls, so action events they fire do not mark the page
	 * modified; actionPerformed checks it before calling setModified.
	 */
	boolean readingData = false;

	/**
	 * Resolved from the edited object's type; checkRights casts it to AuthenticationNamespace and
	 * AdminNamespace to look up the identity and its rights.
	 */
	NDSNamespace namespace;

	/**
	 * Fetched once in the constructor; every read, save and distribution change goes through it,
	 * cast to ClientConfigParameters.
	 */
	ClientConfigParameters95 param95;

	/**
	 * These lists hold only the value controls that addListeners and removeListeners walk: five
	 * text fields, the traps check box and two combo boxes. The eight enable check boxes are not
	 * in them, because they receive their listeners directly in layoutControls.
	 */
	Vector textFields = new Vector();
	Vector checkBoxes = new Vector();
	Vector comboBoxes = new Vector();

	/**
	 * Set only by checkRights. When false, enableControls disables every control and saveData
	 * writes nothing.
	 */
	boolean canWrite;
	ObjectEntry ouOE;

	// Labels
	JLabel SNMPEnableMonitorL;
	JLabel SNMPMonitorL;
	JLabel SNMPEnableControlL;
	JLabel SNMPControlL;
	JLabel SNMPSysNameL;
	JLabel SNMPSysLocationL;
	JLabel SNMPSysContactL;

	// Combo Boxes
	JComboBox SNMPEnableMonitorCB;
	JComboBox SNMPEnableControlCB;

	// Text Fields
	JTextField SNMPMonitorTF;
	JTextField SNMPControlTF;
	JTextField SNMPSysNameTF;
	JTextField SNMPSysLocationTF;
	JTextField SNMPSysContactTF;

	// Check boxes
	JCheckBox SNMPTrapsCkB;
	/**
	 * Each enable check box is paired with one parameter id. Its selected state mirrors
	 * isParamDistributed, and its text switches between the localized Yes and No.
	 */
	JCheckBox enableMonitorSelectionCkB;
	JCheckBox enableMonitorNameCkB;
	JCheckBox enableControlSelectionCkB;
	JCheckBox enableControlNameCkB;
	JCheckBox enableSystemNameCkB;
	JCheckBox enableSystemLocationCkB;
	JCheckBox enableSystemContactCkB;
	JCheckBox enableTrapsCkB;

	public SNMP_95Panel (InitSnapinInfo info,
							 AdminPageSnapin snapin,
							 NSObject object)
	{
		super(info, snapin, object);
		namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();


		// The parameter object must support the 95 parameter set, because the cast fails for any
		// other type returned by getParam.
		param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	}

	/**
	 * This method is called before the page is hidden.
	 *
	 * @return
	 * <LI> true - Page can be hidden
	 * <LI> false - Page cannot be hidden
	 */
	public boolean killActive()
	{
		// Adds no validation of its own, so the page can always be hidden unless the base class
		// refuses.
		return super.killActive();
	}

	/**
	 * This method is called when the page is shut down to let the snapin
	 * release the listeners registered on its controls
	 */
	public void shutdownSnapin ()
	{
		// Detaches this page from the value controls registered in the vectors before the base
		// class shuts down.
		removeListeners();
		super.shutdownSnapin();
	}

	/**
	 * This method returns the attributes that this page handles.
	 *
	 * @return A string[] of attribute names
	 */
	public String[] getHandledAttributeNames()
	{
		// The same attribute name array is passed to getPropertyEffectiveRights in checkRights, so
		// the rights check and the handled attributes always refer to the same attribute.
		return(ClientConfig.CLIENT_PARAMETERS_ATTR);
	}

	public void setModified()
	{
		// Flags this page's snapin as changed in the owning property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * This method will populate the input fields with the SNMP client parameters
	 */
	protected void readData ()
	{
		// Raised before any control is touched and cleared only in the finally block, so it covers
		// every programmatic change below.
		readingData = true;
		try
		{
			// Combo boxes are selected by string value. A non-editable JComboBox ignores a value
			// that is not in its list, so an unknown stored value leaves the previous selection in
			// place.
			SNMPEnableMonitorCB.setSelectedItem (((ClientConfigParameters)param95).getParamStringValue(143));
			SNMPMonitorTF.setText (((ClientConfigParameters)param95).getParamStringValue(144));
			SNMPEnableControlCB.setSelectedItem (((ClientConfigParameters)param95).getParamStringValue(145));
			SNMPControlTF.setText (((ClientConfigParameters)param95).getParamStringValue(146));
			SNMPSysNameTF.setText (((ClientConfigParameters)param95).getParamStringValue(147));
			SNMPSysLocationTF.setText (((ClientConfigParameters)param95).getParamStringValue(148));
			SNMPSysContactTF.setText (((ClientConfigParameters)param95).getParamStringValue(149));
			// Parameter 150 is read as a boolean, unlike 143 to 149, which are read as strings.
			SNMPTrapsCkB.setSelected (((ClientConfigParameters)param95).getParamBoolValue(150));

			// Each block sets one enable check box from isParamDistributed for the same id and
			// relabels it Yes or No; setDistributionOptions applies the same pairing in the other
			// direction.
			if (((ClientConfigParameters)param95).isParamDistributed(143))
			{
				enableMonitorSelectionCkB.setSelected(true);
				enableMonitorSelectionCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableMonitorSelectionCkB.setSelected(false);
				enableMonitorSelectionCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(144))
			{
				enableMonitorNameCkB.setSelected(true);
				enableMonitorNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableMonitorNameCkB.setSelected(false);
				enableMonitorNameCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(145))
			{
				enableControlSelectionCkB.setSelected(true);
				enableControlSelectionCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableControlSelectionCkB.setSelected(false);
				enableControlSelectionCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(146))
			{
				enableControlNameCkB.setSelected(true);
				enableControlNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableControlNameCkB.setSelected(false);
				enableControlNameCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(147))
			{
				enableSystemNameCkB.setSelected(true);
				enableSystemNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableSystemNameCkB.setSelected(false);
				enableSystemNameCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(148))
			{
				enableSystemLocationCkB.setSelected(true);
				enableSystemLocationCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableSystemLocationCkB.setSelected(false);
				enableSystemLocationCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(149))
			{
				enableSystemContactCkB.setSelected(true);
				enableSystemContactCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableSystemContactCkB.setSelected(false);
				enableSystemContactCkB.setText(ClientConfig.getString("No"));
			}

			if (((ClientConfigParameters)param95).isParamDistributed(150))
			{
				enableTrapsCkB.setSelected(true);
				enableTrapsCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableTrapsCkB.setSelected(false);
				enableTrapsCkB.setText(ClientConfig.getString("No"));
			}
		}
		catch (Exception e)
		{
			// Any failure is printed and swallowed, so controls after the failing parameter keep
			// their earlier contents while the finally block still runs.
			e.printStackTrace(System.out);
		}
		finally
		{
			// Listeners are attached only after the values are loaded. enableControls then works
			// from the loaded selections, and readingData is cleared last so the refresh is not
			// treated as a user edit.
			addListeners();
			enableControls();
			readingData = false;
		}
	}

	/**
	 * This method will write the control values to the client parameters
	 *
	 * @return always true
	 */
	public boolean saveData ()
	{
		// Distribution flags are not written here, because setDistributionOptions writes them the
		// moment a check box changes. Without write rights the method writes nothing but still
		// reports success.
		if (canWrite)
		{
			((ClientConfigParameters)param95).setParamValue(143,
				(String) SNMPEnableMonitorCB.getSelectedItem());
			// Index 1 of the community list gets special handling. When it is selected, the
			// monitor name is reset to its default instead of saved, which matches enableControls
			// disabling the text field for the same index. For example, picking the second list
			// entry disables SNMPMonitorTF and makes this call setParamToDefault(144).
			if (SNMPEnableMonitorCB.getSelectedIndex() != 1)
			{
				((ClientConfigParameters)param95).setParamValue(144,
					SNMPMonitorTF.getText());
			}
			else
			{
				((ClientConfigParameters)param95).setParamToDefault(144);
			}

			((ClientConfigParameters)param95).setParamValue(145,
				(String) SNMPEnableControlCB.getSelectedItem());
			// Same rule as the monitor pair: with index 1 selected in the control combo, parameter
			// 146 is reset to its default and the control text field is ignored.
			if (SNMPEnableControlCB.getSelectedIndex() != 1)
			{
				((ClientConfigParameters)param95).setParamValue(146,
					SNMPControlTF.getText());
			}
			else
			{
				((ClientConfigParameters)param95).setParamToDefault(146);
			}

			((ClientConfigParameters)param95).setParamValue(147,
				SNMPSysNameTF.getText());
			((ClientConfigParameters)param95).setParamValue(148,
				SNMPSysLocationTF.getText());
			((ClientConfigParameters)param95).setParamValue(149,
				SNMPSysContactTF.getText());
			((ClientConfigParameters)param95).setParamValue(150,
				SNMPTrapsCkB.isSelected());
		}
		return(true);
	}

	/**
	 * This method will check for rights on attributes we are working with
	 */
	protected void checkRights () throws SPIException
	{
		ObjectEntry obj = super.nsObj.getObjectEntry();
		ObjectEntry ident =
			((AuthenticationNamespace) namespace).getAuthenticatedIdentity(obj);
		// Asks for the authenticated identity's effective rights on the client-parameters
		// attribute of this object; only the first returned entry is examined.
		Rights[] rights = ((AdminNamespace) namespace).getPropertyEffectiveRights(
			obj,
			ident,
			ClientConfig.CLIENT_PARAMETERS_ATTR);

		// A null entry counts as no rights, so canWrite is true only when an entry exists and
		// grants write.
		canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
	}

	/**
	 * Automatically called by AdminPage to build and position the page control
	 */
	protected void layoutControls ()
	{
		// The page is three side-by-side columns inside the north panel: the enable check boxes to
		// the west, then labels, then value controls. Each column is a nine-row GridLayout, so row
		// n in every column describes the same parameter.
		this.setLayout (new BorderLayout());
		JPanel north = new JPanel(new BorderLayout());
		north.setBorder (new EmptyBorder(0, 0, 0, 6));

		// Nine rows means one heading row plus eight parameter rows. The fields column fills only
		// eight of them, because the traps check box sits in the labels column.
		JPanel checkNorth = new JPanel(new GridLayout (9, 1, 6, 6));
		JPanel labels = new JPanel(new GridLayout (9, 1, 6,6));
		JPanel fields = new JPanel(new GridLayout (9, 1, 6,6));
		JPanel valAll = new JPanel(new BorderLayout (6,6));
		valAll.setBorder (new EmptyBorder(0, 6, 0, 0));

		// Check boxes
		enableSystemNameCkB = new JCheckBox();
		enableSystemLocationCkB = new JCheckBox();
		enableSystemContactCkB = new JCheckBox();
		enableTrapsCkB = new JCheckBox();
		enableMonitorSelectionCkB = new JCheckBox();
		enableMonitorNameCkB = new JCheckBox();
		enableControlSelectionCkB = new JCheckBox();
		enableControlNameCkB = new JCheckBox();

		// Accessible names combine "Enabled" with the parameter's label, because each box's
		// visible text is only Yes or No.
		setAccessibleName(enableSystemNameCkB, "SNMP_SYSNAME");
		setAccessibleName(enableSystemLocationCkB, "SNMP_SYSLOCATION");
		setAccessibleName(enableSystemContactCkB, "SNMP_SYSCONTACT");
		setAccessibleName(enableTrapsCkB, "SNMP_TRAPS");
		setAccessibleName(enableMonitorSelectionCkB, "SNMP_ENABLE_MONITOR");
		setAccessibleName(enableMonitorNameCkB, "SNMP_MONITOR");
		setAccessibleName(enableControlSelectionCkB, "SNMP_ENABLE_CONTROL");
		setAccessibleName(enableControlNameCkB, "SNMP_CONTROL");

		// These listeners are attached here, not through addListeners, because the enable check
		// boxes are not stored in the control vectors.
		enableSystemNameCkB.addActionListener(this);
		enableSystemNameCkB.addKeyListener(this);
		enableSystemLocationCkB.addActionListener(this);
		enableSystemLocationCkB.addKeyListener(this);
		enableSystemContactCkB.addActionListener(this);
		enableSystemContactCkB.addKeyListener(this);
		enableTrapsCkB.addActionListener(this);
		enableTrapsCkB.addKeyListener(this);
		enableMonitorSelectionCkB.addActionListener(this);
		enableMonitorSelectionCkB.addKeyListener(this);
		enableMonitorNameCkB.addActionListener(this);
		enableMonitorNameCkB.addKeyListener(this);
		enableControlSelectionCkB.addActionListener(this);
		enableControlSelectionCkB.addKeyListener(this);
		enableControlNameCkB.addActionListener(this);
		enableControlNameCkB.addKeyListener(this);

		JLabel enabledLbl = new JLabel(ClientConfig.getString("Enabled"));
		Font f = enabledLbl.getFont();
		f = f.deriveFont(Font.BOLD);
		enabledLbl.setFont(f);

		// Row 0 is the bold "Enabled" heading, with empty panels as spacers in the other two
		// columns to keep the rows aligned.
		checkNorth.add(enabledLbl);
		labels.add(new JPanel());
		fields.add(new JPanel());

		// The order of additions to checkNorth must match the order of rows added to labels and
		// fields, or a check box will sit beside the wrong parameter.
		JPanel cPanel;
		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableMonitorSelectionCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableMonitorNameCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableControlSelectionCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableControlNameCkB);
		checkNorth.add(cPanel);

		// Labels
		SNMPEnableMonitorL = new JLabel();
		// Both combo boxes take their entries from the "SNMP_COMMUNITY_LIST" resource array. Entry
		// index 1 controls whether the following name field is enabled and saved.
		SNMPEnableMonitorCB = new JComboBox((String[])ClientConfig.getObject("SNMP_COMMUNITY_LIST"));
		comboBoxes.addElement (SNMPEnableMonitorCB);
		// A heavyweight popup lets the drop-down list appear above heavyweight components in the
		// console window.
		SNMPEnableMonitorCB.setLightWeightPopupEnabled(false);
		Loc.setText (SNMPEnableMonitorL, SNMPEnableMonitorCB,  ClientConfig.getString("SNMP_ENABLE_MONITOR"));
		labels.add(SNMPEnableMonitorL);
		JPanel cBoxPanel = new JPanel(new BorderLayout());
		// Placing the control at NORTH of a BorderLayout keeps its natural height instead of
		// stretching it to the grid cell.
		cBoxPanel.add(SNMPEnableMonitorCB, BorderLayout.NORTH);
		fields.add(cBoxPanel);

		SNMPMonitorL = new JLabel();
		SNMPMonitorTF = new JTextField();
		// Input length is capped at the parameter's maximum reported by getMax for id 144.
		SNMPMonitorTF.setDocument (new SizedDocument(this, ((ClientConfigParameters)param95).getMax(144)));
		textFields.addElement (SNMPMonitorTF);
		Loc.setText (SNMPMonitorL, SNMPMonitorTF,  ClientConfig.getString("SNMP_MONITOR"));
		labels.add(SNMPMonitorL);
		cPanel = new JPanel(new BorderLayout());
		cPanel.add(SNMPMonitorTF, BorderLayout.NORTH);
		fields.add(cPanel);

		SNMPEnableControlL = new JLabel();
		SNMPEnableControlCB = new JComboBox((String[])ClientConfig.getObject("SNMP_COMMUNITY_LIST"));
		comboBoxes.addElement (SNMPEnableControlCB);
		SNMPEnableControlCB.setLightWeightPopupEnabled(false);
		Loc.setText (SNMPEnableControlL, SNMPEnableControlCB,  ClientConfig.getString("SNMP_ENABLE_CONTROL"));
		labels.add(SNMPEnableControlL);
		cBoxPanel = new JPanel(new BorderLayout());
		cBoxPanel.add(SNMPEnableControlCB, BorderLayout.NORTH);
		fields.add(cBoxPanel);

		SNMPControlL = new JLabel();
		SNMPControlTF = new JTextField();
		SNMPControlTF.setDocument (new SizedDocument(this, ((ClientConfigParameters)param95).getMax(146)));
		textFields.addElement (SNMPControlTF);
		Loc.setText (SNMPControlL, SNMPControlTF,  ClientConfig.getString("SNMP_CONTROL"));
		labels.add(SNMPControlL);
		cPanel = new JPanel(new BorderLayout());
		cPanel.add(SNMPControlTF, BorderLayout.NORTH);
		fields.add(cPanel);

		// The four system and trap check boxes fill checkNorth rows 5 to 8, lining up with the
		// system name, location, contact and traps rows.
		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableSystemNameCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableSystemLocationCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableSystemContactCkB);
		checkNorth.add(cPanel);

		cPanel = new JPanel(new BorderLayout());
		cPanel.setBorder (new EmptyBorder(0, 12, 0, 0));
		cPanel.add(enableTrapsCkB);
		checkNorth.add(cPanel);

		SNMPSysNameL = new JLabel();
		SNMPSysNameTF = new JTextField();
		SNMPSysNameTF.setDocument (new SizedDocument(this, ((ClientConfigParameters)param95).getMax(147)));
		textFields.addElement (SNMPSysNameTF);
		Loc.setText (SNMPSysNameL, SNMPSysNameTF,  ClientConfig.getString("SNMP_SYSNAME"));
		labels.add(SNMPSysNameL);
		cPanel = new JPanel(new BorderLayout());
		cPanel.add(SNMPSysNameTF, BorderLayout.NORTH);
		fields.add(cPanel);

		SNMPSysLocationL = new JLabel();
		SNMPSysLocationTF = new JTextField();
		SNMPSysLocationTF.setDocument (new SizedDocument(this, ((ClientConfigParameters)param95).getMax(148)));
		textFields.addElement (SNMPSysLocationTF);
		Loc.setText (SNMPSysLocationL, SNMPSysLocationTF,  ClientConfig.getString("SNMP_SYSLOCATION"));
		labels.add(SNMPSysLocationL);
		cPanel = new JPanel(new BorderLayout());
		cPanel.add(SNMPSysLocationTF, BorderLayout.NORTH);
		fields.add(cPanel);

		SNMPSysContactL = new JLabel();
		SNMPSysContactTF = new JTextField();
		SNMPSysContactTF.setDocument (new SizedDocument(this, ((ClientConfigParameters)param95).getMax(149)));
		textFields.addElement (SNMPSysContactTF);
		Loc.setText (SNMPSysContactL, SNMPSysContactTF,  ClientConfig.getString("SNMP_SYSCONTACT"));
		labels.add(SNMPSysContactL);
		cPanel = new JPanel(new BorderLayout());
		cPanel.add(SNMPSysContactTF, BorderLayout.NORTH);
		fields.add(cPanel);

		// The traps check box goes in the labels column, and it is put in checkBoxes so that
		// addListeners gives it both action and key listeners.
		SNMPTrapsCkB  = new JCheckBox();
		checkBoxes.addElement (SNMPTrapsCkB);
		Loc.setText (SNMPTrapsCkB, ClientConfig.getString("SNMP_TRAPS"));
		labels.add(SNMPTrapsCkB);

		north.add(checkNorth, BorderLayout.WEST);
		valAll.add(labels, BorderLayout.WEST);
		valAll.add(fields, BorderLayout.CENTER);
		north.add(valAll, BorderLayout.CENTER);
		this.add(north, BorderLayout.NORTH);

		// The explicit focus chain alternates each enable check box with the control it governs,
		// in row order, and ends at the traps check box.
		enableMonitorSelectionCkB.setNextFocusableComponent(SNMPEnableMonitorCB);
		SNMPEnableMonitorCB.setNextFocusableComponent(enableMonitorNameCkB);
		enableMonitorNameCkB.setNextFocusableComponent(SNMPMonitorTF);
		SNMPMonitorTF.setNextFocusableComponent(enableControlSelectionCkB);
		enableControlSelectionCkB.setNextFocusableComponent(SNMPEnableControlCB);
		SNMPEnableControlCB.setNextFocusableComponent(enableControlNameCkB);
		enableControlNameCkB.setNextFocusableComponent(SNMPControlTF);
		SNMPControlTF.setNextFocusableComponent(enableSystemNameCkB);
		enableSystemNameCkB.setNextFocusableComponent(SNMPSysNameTF);
		SNMPSysNameTF.setNextFocusableComponent(enableSystemLocationCkB);
		enableSystemLocationCkB.setNextFocusableComponent(SNMPSysLocationTF);
		SNMPSysLocationTF.setNextFocusableComponent(enableSystemContactCkB);
		enableSystemContactCkB.setNextFocusableComponent(SNMPSysContactTF);
		SNMPSysContactTF.setNextFocusableComponent(enableTrapsCkB);
		enableTrapsCkB.setNextFocusableComponent(SNMPTrapsCkB);
	}

	/**
	 * This method will set the accessible name for the supplied check box
	 *
	 * @param cBox the check box we are setting the name for
	 * @param key the locale string to be used
	 */
	protected void setAccessibleName(	JCheckBox cBox,
										String key)
	{
		// Builds the name "Enabled", a space, and the label text with its mnemonic marker removed
		// by ClientConfig.removeMnemonic. A screen reader therefore announces which parameter the
		// Yes/No box controls.
		cBox.getAccessibleContext().setAccessibleName(
			new StringBuffer().append(ClientConfig.getString("Enabled"))
												.append(' ')
												.append(
													ClientConfig.removeMnemonic (ClientConfig.getString(key)))
												.toString());
	}

	/**
	 * This method will enable/disable user controls based on information
	 * populated in them
	 */
	public void enableControls()
	{
		// The enable check boxes depend only on write rights, so a read-only user still sees the
		// distribution state but cannot change it.
		enableMonitorSelectionCkB.setEnabled(canWrite);
		enableMonitorNameCkB.setEnabled(canWrite);
		enableControlSelectionCkB.setEnabled(canWrite);
		enableControlNameCkB.setEnabled(canWrite);
		enableSystemNameCkB.setEnabled(canWrite);
		enableSystemLocationCkB.setEnabled(canWrite);
		enableSystemContactCkB.setEnabled(canWrite);
		enableTrapsCkB.setEnabled(canWrite);

		// Each label and value control is enabled only when the user can write and the matching
		// enable check box is selected.
		SNMPEnableMonitorL.setEnabled(canWrite && enableMonitorSelectionCkB.isSelected());
		SNMPEnableMonitorCB.setEnabled(canWrite && enableMonitorSelectionCkB.isSelected());

		// The name fields also require that the combo above them is not at index 1. For example,
		// with canWrite true, enableMonitorNameCkB selected and the monitor combo at index 1, the
		// condition is false and SNMPMonitorTF is disabled.
		SNMPMonitorL.setEnabled(canWrite && enableMonitorNameCkB.isSelected() && SNMPEnableMonitorCB.getSelectedIndex() != 1);
		SNMPMonitorTF.setEnabled(canWrite && enableMonitorNameCkB.isSelected()&& SNMPEnableMonitorCB.getSelectedIndex() != 1);
		// Editability follows the enabled state, so a disabled field also cannot take input.
		SNMPMonitorTF.setEditable(SNMPMonitorTF.isEnabled());

		SNMPEnableControlL.setEnabled(canWrite && enableControlSelectionCkB.isSelected());
		SNMPEnableControlCB.setEnabled(canWrite && enableControlSelectionCkB.isSelected());
		SNMPControlL.setEnabled(canWrite && enableControlNameCkB.isSelected() && SNMPEnableControlCB.getSelectedIndex() != 1);
		SNMPControlTF.setEnabled(canWrite && enableControlNameCkB.isSelected() && SNMPEnableControlCB.getSelectedIndex() != 1);
		SNMPControlTF.setEditable(SNMPControlTF.isEnabled());

		SNMPSysNameL.setEnabled(canWrite && enableSystemNameCkB.isSelected());
		SNMPSysNameTF.setEnabled(canWrite && enableSystemNameCkB.isSelected());
		SNMPSysNameTF.setEditable(SNMPSysNameTF.isEnabled());

		SNMPSysLocationL.setEnabled(canWrite && enableSystemLocationCkB.isSelected());
		SNMPSysLocationTF.setEnabled(canWrite && enableSystemLocationCkB.isSelected());
		SNMPSysLocationTF.setEditable(SNMPSysLocationTF.isEnabled());

		SNMPSysContactL.setEnabled(canWrite && enableSystemContactCkB.isSelected());
		SNMPSysContactTF.setEnabled(canWrite && enableSystemContactCkB.isSelected());
		SNMPSysContactTF.setEditable(SNMPSysContactTF.isEnabled());

		SNMPTrapsCkB.setEnabled(canWrite && enableTrapsCkB.isSelected());
	}

	/**
	 * A text document that rejects any insertion that would push the content past maxLen; removals
	 * are not limited.
	 */
	static class SizedDocument extends PlainDocument
	{
		int maxLen;
		private final SNMP_95Panel panel;

		public SizedDocument (SNMP_95Panel panel, long maxChars)
		{
			this.panel = panel;
			// The long maximum is narrowed to int for comparison with document lengths.
			this.maxLen = (int)maxChars;
		}

		public void insertString (int offset, String str, AttributeSet a) throws BadLocationException
		{
			// A null insertion is ignored rather than passed to PlainDocument.
			if (str == null)
			{
				return;
			}
			// The whole string is dropped rather than truncated. With maxLen 32 and 30 characters
			// present, pasting 5 characters gives 35, which exceeds 32, so nothing is inserted.
			if ((getLength() + str.length()) <= maxLen)
			{
				super.insertString (offset, str, a);
			}
		}
	}

	/**
	 * This method will add the <code>ActionListener</code> and
	 * <code>KeyListener</code> to UI controls on the page
	 */
	private void addListeners ()
	{
		// Text fields get only key listeners, since typing is their only edit path; check boxes
		// and combos get both kinds.
		for (int i=0; i<textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt(i)).addKeyListener (this);
		}

		for (int i=0; i<checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).addKeyListener (this);
			((JCheckBox)checkBoxes.elementAt(i)).addActionListener (this);
		}

		for (int i=0; i<comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt(i)).addKeyListener (this);
			((JComboBox)comboBoxes.elementAt(i)).addActionListener (this);
		}
	}

	/**
	 *  This method will remove the <code>ActionListener</code> and
	 * <code>KeyListener</code> from the UI controls on the page
	 */
	private void removeListeners ()
	{
		// Mirrors addListeners over the same three vectors.
		for (int i=0; i<textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt(i)).removeKeyListener (this);
		}

		for (int i=0; i<checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener (this);
			((JCheckBox)checkBoxes.elementAt(i)).removeActionListener (this);
		}

		for (int i=0; i<comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt(i)).removeKeyListener (this);
			((JComboBox)comboBoxes.elementAt(i)).removeActionListener (this);
		}
	}


	/**
	 * This method will set the distribution options of an attribute based on whether
	 * the associated check box is selected.
	 *
	 * @param source the check box that was selected/deselected
	 */
	private void setDistributionOptions(Object source)
	{
		// Maps each enable check box to its parameter id, stores "1" when selected and "0" when
		// cleared as that id's distribution option, and relabels the box Yes or No. Any other
		// source changes nothing.
		if (source == enableMonitorSelectionCkB)
		{
			if (enableMonitorSelectionCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(143, "1");
				enableMonitorSelectionCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(143, "0");
				enableMonitorSelectionCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableMonitorNameCkB)
		{
			if (enableMonitorNameCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(144, "1");
				enableMonitorNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(144, "0");
				enableMonitorNameCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableControlSelectionCkB)
		{
			if (enableControlSelectionCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(145, "1");
				enableControlSelectionCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(145, "0");
				enableControlSelectionCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableControlNameCkB)
		{
			if (enableControlNameCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(146, "1");
				enableControlNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(146, "0");
				enableControlNameCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableSystemNameCkB)
		{
			if (enableSystemNameCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(147, "1");
				enableSystemNameCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(147, "0");
				enableSystemNameCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableSystemLocationCkB)
		{
			if (enableSystemLocationCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(148, "1");
				enableSystemLocationCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(148, "0");
				enableSystemLocationCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableSystemContactCkB)
		{
			if (enableSystemContactCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(149, "1");
				enableSystemContactCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(149, "0");
				enableSystemContactCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if (source == enableTrapsCkB)
		{
			if (enableTrapsCkB.isSelected())
			{
				((ClientConfigParameters)param95).setParamDistOptions(150, "1");
				enableTrapsCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				((ClientConfigParameters)param95).setParamDistOptions(150, "0");
				enableTrapsCkB.setText(ClientConfig.getString("No"));
			}
		}
	}

	// Event handlers
	public void actionPerformed(ActionEvent ev)
	{
		// Handles clicks on check boxes and selections in combo boxes.
		Object source = ev.getSource();

		// Only the eight enable check boxes change distribution options; value controls only
		// affect the modified flag and enabled state.
		if (source == enableMonitorSelectionCkB || source == enableMonitorNameCkB ||
			source == enableControlSelectionCkB || source == enableControlNameCkB ||
			source == enableSystemNameCkB || source == enableSystemLocationCkB ||
			source == enableSystemContactCkB || source == enableTrapsCkB)
		{
			setDistributionOptions(source);
		}

		// Skipped during readData, so loading values does not mark the page modified.
		if (!readingData)
		{
			setModified();
		}

		// Always run, so selecting index 1 in a combo greys out its name field immediately.
		enableControls();
	}

	/**
	 * Handles keyboard edits, including typing in text fields and toggling a check box with the
	 * keyboard.
	 */
	public void keyReleased (KeyEvent ev)
	{
		Object source = ev.getSource();

		if (source == enableMonitorSelectionCkB || source == enableMonitorNameCkB ||
			source == enableControlSelectionCkB || source == enableControlNameCkB ||
			source == enableSystemNameCkB || source == enableSystemLocationCkB ||
			source == enableSystemContactCkB || source == enableTrapsCkB)
		{
			// Re-applying the distribution option after a keyboard toggle writes the same value
			// actionPerformed already stored.
			setDistributionOptions(source);
			enableControls();
		}
		// Marks the page modified for every key released on a registered control, without
		// consulting readingData.
		setModified();
	}

	/**
	 * Required by KeyListener; keyReleased does all the key handling.
	 */
	public void keyTyped(KeyEvent ev)
	{
	}

	/**
	 * Required by KeyListener and intentionally empty.
	 */
	public void keyPressed (KeyEvent ev)
	{
	}
}
