/*
 * Edits six client login settings of a selected directory object on a console property page, each
 * with an Enabled checkbox that marks it as distributed. The constructor fetches the
 * ClientConfigParameters95 for nsObj. readData copies parameters 12 to 17 and their distribution
 * flags into the controls, saveData copies the values back, and actionPerformed writes
 * distribution flags at once. checkRights sets canWrite, which saveData and enableControls depend
 * on. enableControls runs after every load and every action.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class AdvancedLogin95Panel extends AdminPage implements ActionListener, KeyListener, EnableControlsAccessor
{
	/**
	 * Left padding in pixels before the distribution checkbox column, used by formatRow and the
	 * policy path row.
	 */
	private static final int LEFT_INDENT = 15;
	/**
	 * Padding in pixels between a row's distribution checkbox and its value control.
	 */
	private static final int COLUMN_GAP = 40;

	/**
	 * The capitalised boxes hold setting values, and the ones ending in EnabledCB are the
	 * distribution toggles whose text shows Yes or No. All are created in layoutControls, so they
	 * are null until it runs.
	 */
	private JCheckBox 
		DefaultPolicySupportCB,
		LocationListCB,
		AdvancedBtnCB,
		VariablesBtnCB,
		ClearConnectionsCB,
		policySupportEnabledCB,
		locationListEnabledCB,
		advancedBtnEnabledCB,
		variableBtnEnabledCB,
		clearConnectionsEnabledCB;

	private NTextField
		PolicyPathTF;

	private JLabel
		PathLabel;

	/**
	 * Shared parameter store; readData, saveData and actionPerformed all read or write through it
	 * by parameter index.
	 */
	ClientConfigParameters95 param;
	/**
	 * False until checkRights finds write rights. While false every control stays disabled and
	 * saveData writes nothing.
	 */
	boolean canWrite;

	/**
	 * Fetching param here means it is set before any read, save or action can use it.
	 */
	public AdvancedLogin95Panel (InitSnapinInfo i, AdminPageSnapin snapin, NSObject obj) 
	{
		super(i, snapin, obj);
		setLayout(new GridLayout()); // Insure that components are resized
		// get the paramaters for the selected object
		param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}

	/**
	 * While true, actionPerformed neither marks the page modified nor writes distribution options,
	 * so loading values into the controls does not count as a user edit.
	 */
	boolean readingData = false;
	/**
	 * Reads data from the parameters into the screen components
	 */
	protected void readData() 
	{
		// Needs layoutControls to have created the controls first. Index 13 is the policy path
		// text, and the other indices from 12 to 17 are booleans.
		readingData = true;

		try 
		{
			// If any read throws, the stack trace is printed and the remaining value controls keep
			// their previous state. The distribution flags below are still read.
			DefaultPolicySupportCB.setSelected(param.createParam(12).getBoolValue());
			PolicyPathTF.setText(param.createParam(13).getValue());
			LocationListCB.setSelected(param.createParam(14).getBoolValue());
			AdvancedBtnCB.setSelected(param.createParam(15).getBoolValue());
			VariablesBtnCB.setSelected(param.createParam(16).getBoolValue());
			ClearConnectionsCB.setSelected(param.createParam(17).getBoolValue());
		} 
		catch (Exception e) { e.printStackTrace(System.out); }

		// read the distribution options
		policySupportEnabledCB.setSelected(param.isParamDistributed(12));
		// The toggle's text mirrors its state, so a distributed parameter 12 shows Yes. Index 13
		// has no toggle of its own and follows 12 in actionPerformed.
		if (policySupportEnabledCB.isSelected())
			policySupportEnabledCB.setText(ClientConfig.getString("Yes"));
		else
			policySupportEnabledCB.setText(ClientConfig.getString("No"));

		locationListEnabledCB.setSelected(param.isParamDistributed(14));
		if (locationListEnabledCB.isSelected())
			locationListEnabledCB.setText(ClientConfig.getString("Yes"));
		else
			locationListEnabledCB.setText(ClientConfig.getString("No"));

		advancedBtnEnabledCB.setSelected(param.isParamDistributed(15));
		if (advancedBtnEnabledCB.isSelected())
			advancedBtnEnabledCB.setText(ClientConfig.getString("Yes"));
		else
			advancedBtnEnabledCB.setText(ClientConfig.getString("No"));

		variableBtnEnabledCB.setSelected(param.isParamDistributed(16));
		if (variableBtnEnabledCB.isSelected())
			variableBtnEnabledCB.setText(ClientConfig.getString("Yes"));
		else
			variableBtnEnabledCB.setText(ClientConfig.getString("No"));

		clearConnectionsEnabledCB.setSelected(param.isParamDistributed(17));
		if (clearConnectionsEnabledCB.isSelected())
			clearConnectionsEnabledCB.setText(ClientConfig.getString("Yes"));
		else
			clearConnectionsEnabledCB.setText(ClientConfig.getString("No"));


		// Enabled states depend on the checkbox states just loaded, so they are recomputed before
		// readingData is cleared.
		enableControls();
		readingData = false;
	}

	/**
	 * Saves data and returns true.
	 */
	public boolean saveData() 
	{
		// Without write rights nothing is stored, yet the method still returns true.
		if(canWrite)
		{
			param.createParam(12).setBoolValue(DefaultPolicySupportCB.isSelected());
			param.createParam(13).setValue(PolicyPathTF.getText());
			param.createParam(14).setBoolValue(LocationListCB.isSelected());
			param.createParam(15).setBoolValue(AdvancedBtnCB.isSelected());
			param.createParam(16).setBoolValue(VariablesBtnCB.isSelected());
			param.createParam(17).setBoolValue(ClearConnectionsCB.isSelected());

			// distribution options saved by actionPerformed
		}
		return true;
	}

	/**
	 * Returns a string array with the "names" of the attributes handled.
	 */
	public String[] getHandledAttributeNames() 
	{
		// This is the same attribute list that checkRights asks rights for.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	protected void checkRights() throws SPIException 
	{
		// The namespace is cast to NDSNamespace, so an object from another namespace throws
		// ClassCastException here.
		ObjectEntry obj = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		Rights[] rights = ns.getPropertyEffectiveRights(obj,
				ns.getAuthenticatedIdentity(obj), ClientConfig.CLIENT_PARAMETERS_ATTR);

		// Only the first returned Rights entry is checked, and a null entry leaves the page
		// read-only.
		canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
	}

	public void setActive(boolean active) 
	{
		// On deactivation the controls are stored into param and reloaded from it.
		if (active) super.setActive(active);
		else
		{
			// Deactivating stores the control values in param and reloads them, which also resets
			// the Yes/No texts and enabled states. Only activation is passed to the superclass.
			saveData();
			readData();
		}
	}

	protected void layoutControls() {
		setLayout(new BorderLayout());
		JPanel sectionPnl, policyPnl, indentPnl;
		JLabel lbl;

		//---------------------------------------------------------------
		// Main panel ...
		JPanel mainPnl = new JPanel(new GridLayout(9,1,8,3));
		// Holds nine equal-height rows: the heading, policy support, policy path, a blank spacer,
		// the login heading and four login options.
		mainPnl.setBorder(new EmptyBorder(0,0,8,8));
		policyPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lbl = new JLabel (ClientConfig.getString("Enabled"));
		lbl.setFont(lbl.getFont().deriveFont(Font.BOLD));
		policyPnl.add(lbl);
		mainPnl.add(policyPnl);

		// A distribution checkbox shows only Yes or No, so setAccessibleName gives it a spoken
		// name built from the setting's resource string.
		policySupportEnabledCB = new JCheckBox();
		policySupportEnabledCB.addActionListener(this);
		setAccessibleName(policySupportEnabledCB, "DEFAULT_POLICY_SUPPORT");
		DefaultPolicySupportCB = newCheckbox("DEFAULT_POLICY_SUPPORT");
		mainPnl.add(formatRow(policySupportEnabledCB, DefaultPolicySupportCB));
		// The path row has no distribution checkbox; an empty panel takes that column, and the
		// label and field start LEFT_INDENT+35, that is 50 pixels, into their section.
		policyPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		indentPnl = new JPanel(new BorderLayout());
		indentPnl.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 6));
		sectionPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));
		sectionPnl.setBorder(new EmptyBorder(0, LEFT_INDENT+35, 0, 8));
		PathLabel = new JLabel();
		PolicyPathTF = new NTextField(30);
		Loc.setText(PathLabel, PolicyPathTF, ClientConfig.getString("POLICY_PATH"));
		PolicyPathTF.addKeyListener(this);
		sectionPnl.add(PathLabel);
		sectionPnl.add(PolicyPathTF);
		policyPnl.add(indentPnl);
		policyPnl.add(sectionPnl);
		mainPnl.add(policyPnl);

		//leave empty row between lists
		mainPnl.add(new JPanel());

		new JPanel(new FlowLayout(FlowLayout.CENTER));
		JLabel heading = new JLabel(ClientConfig.getString("SHOW_ON_LOGIN"));
		heading.setFont(heading.getFont().deriveFont(Font.BOLD));
		// An empty panel takes the checkbox column of this row.
		mainPnl.add(formatRow(new JPanel(), heading));

		locationListEnabledCB = new JCheckBox();
		locationListEnabledCB.addActionListener(this);
		setAccessibleName(locationListEnabledCB, "LOCATION_LIST");
		LocationListCB = newCheckbox("LOCATION_LIST");
		mainPnl.add(formatRow(locationListEnabledCB, LocationListCB));

		advancedBtnEnabledCB = new JCheckBox();
		advancedBtnEnabledCB.addActionListener(this);
		setAccessibleName(advancedBtnEnabledCB, "ADVANCED_BUTTON");
		AdvancedBtnCB = newCheckbox("ADVANCED_BUTTON");
		mainPnl.add(formatRow(advancedBtnEnabledCB, AdvancedBtnCB));

		variableBtnEnabledCB = new JCheckBox();
		variableBtnEnabledCB.addActionListener(this);
		setAccessibleName(variableBtnEnabledCB, "VARIABLES_BUTTON");
		VariablesBtnCB = newCheckbox("VARIABLES_BUTTON");
		mainPnl.add(formatRow(variableBtnEnabledCB, VariablesBtnCB));

		clearConnectionsEnabledCB = new JCheckBox();
		clearConnectionsEnabledCB.addActionListener(this);
		setAccessibleName(clearConnectionsEnabledCB, "CLEAR_CONNECTIONS");
		ClearConnectionsCB = newCheckbox("CLEAR_CONNECTIONS");
		mainPnl.add(formatRow(clearConnectionsEnabledCB, ClearConnectionsCB));

		//---------------------------------------------------------------
		// Add to the container
		add(mainPnl, BorderLayout.NORTH);
	}

	/**
	 * Creates a row panel holding the label on the West of an indented panel,
	 * and puts the tf in a panel to its right, indented by the column gap.
	 */
	protected JPanel formatRow(Component lbl, Component tf) 
	{
		// rowPnl lays indentPnl and adjustPnl out left to right with no gap. For example, lbl sits
		// 15 pixels in, and tf begins 46 pixels after lbl's right edge: the 40-pixel COLUMN_GAP
		// border plus the 6-pixel flow gap.
		JPanel rowPnl, indentPnl, adjustPnl;

		rowPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		indentPnl = new JPanel(new BorderLayout());
		adjustPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 3));

		indentPnl.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 0));
		adjustPnl.setBorder(new EmptyBorder(0, COLUMN_GAP, 0, 8));

		indentPnl.add(lbl, BorderLayout.WEST);
		adjustPnl.add(tf);

		rowPnl.add(indentPnl);
		rowPnl.add(adjustPnl);

		return rowPnl;
	}
	protected void setAccessibleName(JCheckBox cb, String res) 
	{
		// Builds the Enabled string, a space, then the setting's label as passed through
		// ClientConfig.removeMnemonic.
		cb.getAccessibleContext().setAccessibleName(
			new StringBuffer().append(ClientConfig.getString("Enabled")).append(' ')
				.append(ClientConfig.removeMnemonic(ClientConfig.getString(res))).toString());
	}
	/**
	 * Enables / disables controls
	 */
	public void enableControls() {
		// Each value control is enabled only when the page is writable and its distribution box is
		// ticked.
		policySupportEnabledCB.setEnabled(canWrite);
		DefaultPolicySupportCB.setEnabled(canWrite && policySupportEnabledCB.isSelected());
		// The path label and field also need default policy support unticked. For example,
		// writable and distributed with default policy ticked leaves the path disabled.
		PathLabel.setEnabled(canWrite && (!DefaultPolicySupportCB.isSelected()) && policySupportEnabledCB.isSelected());
		PolicyPathTF.setEnabled(canWrite && (!DefaultPolicySupportCB.isSelected()) && policySupportEnabledCB.isSelected());

		locationListEnabledCB.setEnabled(canWrite);
		LocationListCB.setEnabled(canWrite && locationListEnabledCB.isSelected());

		AdvancedBtnCB.setEnabled(canWrite && advancedBtnEnabledCB.isSelected());
		advancedBtnEnabledCB.setEnabled(canWrite);

		VariablesBtnCB.setEnabled(canWrite && variableBtnEnabledCB.isSelected());
		variableBtnEnabledCB.setEnabled(canWrite);

		ClearConnectionsCB.setEnabled(canWrite && clearConnectionsEnabledCB.isSelected());
		clearConnectionsEnabledCB.setEnabled(canWrite);
	}
	/**
	 * Value checkboxes share this panel as their action listener, so clicking one marks the page
	 * modified through actionPerformed.
	 */
	private JCheckBox newCheckbox(String res) 
	{
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(res));
		cb.addActionListener(this);
		return cb;
	}
	/**
	 * Gets called when actions are performed on the components.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// Every action outside a load marks the page modified, including clicks on value
		// checkboxes that match none of the source checks below.
		if(!readingData) 
		{
			// mark the object as dirty
			setModified();

			if (e.getSource() == policySupportEnabledCB) 
			{
				if (policySupportEnabledCB.isSelected()) 
				{
					// Parameters 12 and 13 share one distribution toggle, so the policy path is
					// distributed exactly when policy support is.
					param.setParamDistOptions(12, "1");
					param.setParamDistOptions(13, "1");
					policySupportEnabledCB.setText(ClientConfig.getString("Yes"));
				}
				else 
				{
					param.setParamDistOptions(12, "0");
					param.setParamDistOptions(13, "0");
					policySupportEnabledCB.setText(ClientConfig.getString("No"));
				}
			}
			else if (e.getSource() == locationListEnabledCB) 
			{
				if (locationListEnabledCB.isSelected()) 
				{
					param.setParamDistOptions(14, "1");
					locationListEnabledCB.setText(ClientConfig.getString("Yes"));
				}
				else 
				{
					param.setParamDistOptions(14, "0");
					locationListEnabledCB.setText(ClientConfig.getString("No"));
				}
			}
			else if (e.getSource() == advancedBtnEnabledCB) 
			{
				if (advancedBtnEnabledCB.isSelected()) 
				{
					param.setParamDistOptions(15, "1");
					advancedBtnEnabledCB.setText(ClientConfig.getString("Yes"));
				}
				else 
				{
					param.setParamDistOptions(15, "0");
					advancedBtnEnabledCB.setText(ClientConfig.getString("No"));
				}
			}
			else if (e.getSource() == variableBtnEnabledCB) 
			{
				if (variableBtnEnabledCB.isSelected()) 
				{
					param.setParamDistOptions(16, "1");
					variableBtnEnabledCB.setText(ClientConfig.getString("Yes"));
				}
				else 
				{
					param.setParamDistOptions(16, "0");
					variableBtnEnabledCB.setText(ClientConfig.getString("No"));
				}
			}
			else if (e.getSource() == clearConnectionsEnabledCB) 
			{
				if (clearConnectionsEnabledCB.isSelected()) 
				{
					clearConnectionsEnabledCB.setText(ClientConfig.getString("Yes"));
					param.setParamDistOptions(17, "1");
				}
				else 
				{
					param.setParamDistOptions(17, "0");
					clearConnectionsEnabledCB.setText(ClientConfig.getString("No"));
				}
			}
		}  // end if !readingData
      // Runs outside the readingData guard, so enabled states follow every action, even during a
      // load.
      enableControls();
	}
	/**
	 * Any key release in the path field marks the page modified, even one that leaves the text
	 * unchanged.
	 */
	public void keyReleased(KeyEvent ke) 
	{
		this.setModified();
	}
	public void keyTyped(KeyEvent ke)
	{
	}
	public void keyPressed(KeyEvent ke)
	{
	}
	/**
	 * Flags this page as changed in the owning propertyBook. Unlike actionPerformed, it does not
	 * check readingData.
	 */
	public void setModified() 
	{
		// mark this property page as having changed fields
			propertyBook.setModified(true, pageSnapin);
	}
}
