/*
 * Builds and drives a console property page that edits client parameters held in a
 * ClientConfigParameters95 object: a scope text, a DHCP flag, a network number, a stale time and
 * an ordered list of migration agents, each with its own distribution option. layoutControls
 * builds the widgets, readData copies values and distribution flags from param into them, and
 * saveData writes the values back once checkRights has granted write access. The action,
 * list-selection, caret and key-release handlers route check boxes and radio buttons to
 * setDistributionOptions, edit the agent list in place for the buttons, and end with
 * enableControls. enableControls recomputes which widgets are usable from canWrite and the current
 * selections. The readingData flag is raised while loading so that actionPerformed does not mark
 * the page modified then.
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
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * canWrite starts false, so until checkRights has run every editable control stays disabled and
 * saveData stores nothing.
 */
public class CMD_95Panel extends AdminPage implements ActionListener, CaretListener,
		ListSelectionListener, KeyListener,EnableControlsAccessor
{
	private JCheckBox         UseDHCPCB;
	private NTextField        CMDScopeTF;
	private NTextField        NetworkNumberTF;
	private NTextField        MigrationAgentTF;
	private NumericSpinner	   StaleTimeNS;
	private JLabel            SLabel;
	private JLabel            NetLabel;
	private JLabel            ScopeLabel;
	private JButton           AddAgentBtn;
	private JButton           RemoveAgentBtn;
	private JButton           ReplaceAgentBtn;
	private JList             MigrationAgentList;
	private JScrollPane		  MigrationAgentScrollPane;
	/**
	 * Backing store for MigrationAgentList. The buttons edit it in place and hand it back with
	 * setListData, and saveData reads it; readData replaces it with whatever Vector param returns.
	 */
	private Vector            MigrationAgentListData;

	private JCheckBox 		  enableScopeCkB;
	private JCheckBox         enableDefaultAdapterSettingsCkB;
	private JRadioButton      appendListRB;
	private JRadioButton      replaceListRB;
	private JLabel			  migrationLabel;
	
	NTitledPanel              MigrationPanel;
	ClientConfigParameters95  param;
	boolean canWrite;
	boolean readingData = false;
	
	public CMD_95Panel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObject)
	{
		super(info, snapin, nsObject);
		this.setLayout(new GridLayout());
		MigrationAgentListData = new Vector();
		// The result is cast to ClientConfigParameters95, so getParam must return that type for
		// this object or the constructor throws ClassCastException.
		param = (ClientConfigParameters95)ClientConfig.getParam(nsObj);
	}

	protected void readData()
	{
		// enableControls runs before and after loading: this call uses the previous selections,
		// the one in finally uses the loaded ones.
		enableControls();
		this.readingData = false;
		this.readingData = true;

		try
		{
			// createParam is used for reads as well as writes; values come back as strings, except
			// the DHCP flag, which is read as a boolean.
			CMDScopeTF.setText(param.createParam(156).getValue());
			UseDHCPCB.setSelected(param.createParam(159).getBoolValue());
			NetworkNumberTF.setText(param.createParam(158).getValue());
			// A stored value that is not a whole number throws NumberFormatException here. It is
			// caught at once, so the spinner keeps its value and the rest is still loaded.
			try
			{
				StaleTimeNS.setValue(new Integer(param.createParam(157).getValue()));
			}
			catch (NumberFormatException nfe)
			{
				nfe.printStackTrace(System.out);
			}
			// The buttons now edit the Vector returned here, so it must be the one handed to the
			// JList on the next line.
			MigrationAgentListData = param.getParamListData(155);
			MigrationAgentList.setListData(MigrationAgentListData);
			// The scope check box mirrors whether the scope parameter is distributed, and its
			// label shows Yes or No to match.
			if(param.isParamDistributed(156))
			{
				enableScopeCkB.setSelected(true);
				enableScopeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableScopeCkB.setSelected(false);
				enableScopeCkB.setText(ClientConfig.getString("No"));
			}

			// The four adapter parameters load as a group. If none is distributed the adapter box
			// is cleared; if any is, the others are switched on too and the page is marked
			// modified. For example, if only 157 is distributed, 159 and 158 get "1", 155 gets "2"
			// and append is selected.
			if(!param.isParamDistributed(159) && !param.isParamDistributed(155) &&
					!param.isParamDistributed(158) && !param.isParamDistributed(157))
			{
					enableDefaultAdapterSettingsCkB.setSelected(false);
			}
			else
			{
				if(!param.isParamDistributed(159))
				{
					param.setParamDistOptions(159, "1");
					setModified();
				}
				if (!param.isParamDistributed(157))
				{
					param.setParamDistOptions(157, "1");
					setModified();
				}
				if (!param.isParamDistributed(158))
				{
					param.setParamDistOptions(158, "1");
					setModified();
				}
				if (!param.isParamDistributed(155))
				{
					param.setParamDistOptions(155, "2");
					appendListRB.setSelected(true);
					setModified();
				}
				else if(param.getParamDistOps(155).equals("2"))
					appendListRB.setSelected(true);
				else
					replaceListRB.setSelected(true);
				
				enableDefaultAdapterSettingsCkB.setSelected(true);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace(System.out);
		}
		finally
		{
			enableControls();
			this.readingData = false;
		}

	}

	public boolean saveData()
	{
		// Without write rights nothing is stored, yet true is still returned.
		if(canWrite)
		{
			param.createParam(159).setBoolValue(UseDHCPCB.isSelected());
			param.createParam(156).setValue(CMDScopeTF.getText());	
			param.createParam(158).setValue(NetworkNumberTF.getText());			
			param.createParam(157).setValue(String.valueOf(StaleTimeNS.getValue()));
			// The list is stored as index/value pairs in list order, so agents a and b become
			// {"0","a"} and {"1","b"}.
			Vector migrationagentlist = new Vector();
			for (int i = 0; i < MigrationAgentListData.size(); i++)
			{
				migrationagentlist.addElement(new String[] { new String(new Integer(i).toString()), (String) MigrationAgentListData.elementAt(i) });
			}
			param.setParamValue(155, migrationagentlist);
		}
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();

		NDSNamespace theNamespace = (NDSNamespace)entry.getObjectType().getNamespace();

		Rights[] propRights = ((AdminNamespace)theNamespace).getPropertyEffectiveRights(entry,
				((AuthenticationNamespace)theNamespace).getAuthenticatedIdentity(entry),
				ClientConfig.CLIENT_PARAMETERS_ATTR);
		
		// Only the first returned Rights entry is checked; a null entry leaves the page read-only.
		canWrite = propRights[0]!= null ? propRights[0].hasWriteRights() : false;
		
	}

	/**
	 * On deactivation the controls are stored into param by saveData and reloaded from it, so
	 * edits are kept.
	 */
	public void setActive(boolean active)
	{
		if (active)
		{
			super.setActive(active);
		}
		else
		{
			// Because readData switches on partly distributed adapter parameters, leaving the page
			// can also mark it modified.
			saveData();
			readData();
		}
	}


	protected void layoutControls()
	{
		// Top row: the Enabled label and scope check box beside the scope field. Below it, an
		// etched box headed by the default adapter check box holds the DHCP box, network number,
		// stale time spinner and the titled migration agent panel.
		JPanel jPanel1 = new JPanel (new BorderLayout (8,3));
		jPanel1.setBorder(new EmptyBorder(0,0,0,8));
		
		JPanel jPanelA3 = new JPanel (new BorderLayout (8,3));
		JPanel jPanelDE = new JPanel (new BorderLayout (8,3));
		JPanel jPanelC2 = new JPanel(new BorderLayout (8,3));
		JPanel jPanelC3 = new JPanel(new BorderLayout (8,3));
		MigrationPanel = new NTitledPanel (ClientConfig.removeMnemonic(ClientConfig.getString("MIGRATION_AGENT")),new BorderLayout (8,3));
		JPanel jPanelE = new JPanel(new BorderLayout (8,3));
		JPanel jPanelEF = new JPanel(new BorderLayout (8,3));
		
		JPanel jPanelD = new JPanel (new GridLayout(4,1,8,6));
		JPanel jPanelCD1 = new JPanel (new GridLayout(2,1,6,6));
		JPanel jPanelC1 = new JPanel (new GridLayout(2,1,6,6));
		JPanel jPanelCDE = new JPanel (new BorderLayout());
		JPanel jPanelC4 = new JPanel(new BorderLayout());
		JPanel jPanelEFG = new JPanel (new BorderLayout());

		jPanelCD1.add(new JLabel(ClientConfig.getString("Enabled")));
		JPanel jPanelE2 = new JPanel(new BorderLayout());
		jPanelE2.setBorder(new EmptyBorder(0,12,0,0));
		enableScopeCkB = new JCheckBox();
		enableScopeCkB.addActionListener(this);
		enableScopeCkB.addKeyListener(this);
		jPanelE2.add(enableScopeCkB, BorderLayout.NORTH);
		jPanelCD1.add(jPanelE2);
		jPanelC1.setBorder(new EmptyBorder(0,8,0,8));
		jPanelC1.add(new JPanel());

		CMDScopeTF = new NTextField(30);
		ScopeLabel       = new JLabel();
		CMDScopeTF.addKeyListener(this);

		UseDHCPCB = new JCheckBox();

		NetworkNumberTF = new NTextField();
		// SizedDocument caps the field at 8 characters. A longer stored value is rejected whole
		// when readData sets it, leaving the field empty.
		NetworkNumberTF.setDocument(new SizedDocument(this, 8));

		enableDefaultAdapterSettingsCkB = new JCheckBox();
		enableDefaultAdapterSettingsCkB.addActionListener(this);
		enableDefaultAdapterSettingsCkB.addKeyListener(this);
		Loc.setText(enableDefaultAdapterSettingsCkB,ClientConfig.getString("DEFAULT_CMD"));	
		jPanelDE.add(enableDefaultAdapterSettingsCkB, BorderLayout.NORTH);
		jPanelCDE.setBorder(new EtchedBorder());
		jPanelC4.setBorder(new EmptyBorder(8,8,8,8));
		JPanel jPanelF = new JPanel (new FlowLayout(FlowLayout.LEFT,8,8));
		ButtonGroup replaceAndAppendGroup = new ButtonGroup();
		appendListRB = new JRadioButton();
		Loc.setText(appendListRB,ClientConfig.getString("DISTRIBUTE_APPEND"));
		appendListRB.addActionListener(this);
		appendListRB.addKeyListener(this);
		replaceAndAppendGroup.add(appendListRB);
		jPanelF.add(appendListRB);
		replaceListRB = new JRadioButton();
		Loc.setText(replaceListRB,ClientConfig.getString("DISTRIBUTE_REPLACE"));
		replaceListRB.addActionListener(this);
		replaceListRB.addKeyListener(this);
		replaceAndAppendGroup.add(replaceListRB);
		jPanelF.add(replaceListRB);
		MigrationPanel.add(jPanelF,BorderLayout.NORTH);
		
		NetLabel         = new JLabel();
		// With a null parent the labelled wrapper panel is never shown; the field is laid out
		// below through jPanelE and labelled by migrationLabel instead.
		MigrationAgentTF = newTextField(20,"MIGRATION_AGENT",null);


		MigrationAgentList = new JList(MigrationAgentListData);
		MigrationAgentScrollPane = new JScrollPane(MigrationAgentList);
		AddAgentBtn        = new JButton();
		RemoveAgentBtn     = new JButton();
		ReplaceAgentBtn    = new JButton();

		MigrationAgentList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("MIGRATION_AGENT")));
		migrationLabel = new JLabel();
		Loc.setText(migrationLabel,MigrationAgentTF,ClientConfig.getString("MIGRATION_AGENT"));
		
		UseDHCPCB.addActionListener(this);
		NetworkNumberTF.addKeyListener(this);
		MigrationAgentList.addListSelectionListener(this);
		AddAgentBtn.addActionListener(this);
		RemoveAgentBtn.addActionListener(this);
		ReplaceAgentBtn.addActionListener(this);

		Loc.setText(UseDHCPCB,ClientConfig.getString("USE_DHCP"));
		Loc.setText(NetLabel,NetworkNumberTF,ClientConfig.getString("NETWORK_NUMBER"));
		Loc.setText(AddAgentBtn,ClientConfig.getString("CMD_ADD"));
		Loc.setText(ReplaceAgentBtn,ClientConfig.getString("CMD_REPLACE"));
		Loc.setText(RemoveAgentBtn,ClientConfig.getString("CMD_REMOVE"));
		Loc.setText(ScopeLabel,CMDScopeTF,ClientConfig.getString("CMD_SCOPE"));
		
		jPanelA3.add(ScopeLabel, BorderLayout.WEST);
		jPanelA3.add(CMDScopeTF, BorderLayout.CENTER);
		JPanel jPanelA4 = new JPanel(new BorderLayout ());
		jPanelA4.add(jPanelA3, BorderLayout.NORTH);

		jPanelC1.add(jPanelA4);

		jPanelC2.add(UseDHCPCB, BorderLayout.NORTH);
		jPanelC3.add(NetLabel, BorderLayout.WEST);
		jPanelC3.add(NetworkNumberTF, BorderLayout.CENTER);
		jPanelC2.add(jPanelC3, BorderLayout.CENTER);
		StaleTimeNS= new NumericSpinner(5,0,65535);
		// The spinner's action events match no branch of actionPerformed, so they only mark the
		// page modified and refresh enabling.
		StaleTimeNS.addActionListener(this);
		JPanel jPanelA6 = new JPanel(new BorderLayout (8,0));
		SLabel           = new JLabel();
		StaleTimeNS.setText(SLabel, ClientConfig.getString("STALE_TIME"));
		jPanelA6.add(SLabel, BorderLayout.WEST);
		JPanel jPanelA7 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
		jPanelA7.add(StaleTimeNS);
		jPanelA6.add(jPanelA7,BorderLayout.CENTER);
		jPanelC2.add(jPanelA6, BorderLayout.SOUTH);

		jPanelC4.add(jPanelC2, BorderLayout.NORTH);

		JPanel jPanelE1 = new JPanel(new BorderLayout (3,3));
		jPanelE1.add(migrationLabel, BorderLayout.NORTH);
		jPanelE.add(MigrationAgentTF, BorderLayout.NORTH);
		jPanelE.add(MigrationAgentScrollPane, BorderLayout.CENTER);
		
		jPanelD.add(AddAgentBtn);
		jPanelD.add(RemoveAgentBtn);
		jPanelD.add(ReplaceAgentBtn);
		jPanelD.setBorder(new EmptyBorder(0,6,0,0));
		jPanelEFG.add(jPanelD, BorderLayout.EAST);
		
		jPanelE1.add(jPanelE, BorderLayout.CENTER);
		jPanelEFG.add(jPanelE1, BorderLayout.CENTER);
		
		MigrationPanel.add(jPanelEFG,BorderLayout.CENTER);
		
		jPanelC4.add (MigrationPanel,BorderLayout.CENTER);
		jPanelCDE.add (jPanelC4,BorderLayout.CENTER);
		jPanelDE.add(jPanelCDE,BorderLayout.CENTER);

		jPanelEF.add(jPanelCD1, BorderLayout.WEST);
		jPanelEF.add(jPanelC1, BorderLayout.CENTER);
		jPanel1.add(jPanelEF,BorderLayout.NORTH);
		jPanel1.add(jPanelDE,BorderLayout.CENTER);
		this.add(jPanel1);
	}


	/**
	 * enable gates the adapter group and enable2 the scope field, both requiring canWrite. Every
	 * adapter control except the DHCP box itself also needs the DHCP box cleared.
	 */
	public void enableControls()
	{
		
		boolean enable = canWrite && enableDefaultAdapterSettingsCkB.isSelected();
		boolean enable2 = canWrite && enableScopeCkB.isSelected();
		ScopeLabel.setEnabled(enable2);
		CMDScopeTF.setEnabled(enable2);
		CMDScopeTF.setEditable(enable2);		
		UseDHCPCB.setEnabled(enable);

		appendListRB.setEnabled(enable && !UseDHCPCB.isSelected());
		replaceListRB.setEnabled(enable && !UseDHCPCB.isSelected());
		MigrationAgentScrollPane.setEnabled(enable && !UseDHCPCB.isSelected());
		NetLabel.setEnabled(enable && !UseDHCPCB.isSelected());
		NetworkNumberTF.setEnabled(enable && !UseDHCPCB.isSelected());
		SLabel.setEnabled(enable && !UseDHCPCB.isSelected());
		StaleTimeNS.setEnabled(enable && !UseDHCPCB.isSelected());
		MigrationAgentTF.setEnabled(enable && !UseDHCPCB.isSelected());
		MigrationAgentList.setEnabled(enable && !UseDHCPCB.isSelected());
		// Add needs non-empty text not already in the list; with list [a], typing "a" disables it.
		AddAgentBtn.setEnabled(enable && !UseDHCPCB.isSelected() && MigrationAgentTF.getText().length() > 0 &&!MigrationAgentListData.contains(MigrationAgentTF.getText()));
		RemoveAgentBtn.setEnabled(enable && !UseDHCPCB.isSelected() && MigrationAgentList.getSelectedIndex() != -1);
		// Must follow the Add and Remove lines because it reads their new state: Replace needs
		// unique new text and a selected agent.
		ReplaceAgentBtn.setEnabled(enable && !UseDHCPCB.isSelected() && AddAgentBtn.isEnabled() && RemoveAgentBtn.isEnabled());
	}
	/**
	 * Wraps the field and an optional label in a BorderLayout panel and adds that panel only when
	 * compositeParent is given. While the field is not editable it is left out of keyboard focus
	 * traversal.
	 */
	private NTextField newTextField(int cols, String labelKey, JComponent compositeParent)
	{
		NTextField tempTextField = new NTextField(cols)
		{
			public boolean isFocusTraversable()
			{
				return isEditable();
			}
		};
		tempTextField.addKeyListener(this);
		JLabel     label     = null;
		JPanel tempAdd = new JPanel(new BorderLayout(5,0));
		if (labelKey != null)
		{
			label = new JLabel();
			Loc.setText(label, tempTextField, ClientConfig.getString(labelKey));
			tempAdd.add(label, BorderLayout.WEST);
		}
		tempAdd.add(tempTextField, BorderLayout.CENTER);
		if (compositeParent != null)
		{
			compositeParent.add(tempAdd);
		}
		return tempTextField;
	}

	/**
	 * Same wrapping as newTextField, for an NHexTextField and without the focus override.
	 */
	private NHexTextField newHexTextField(String labelKey, String initValue, int cols, int maxlen, JComponent compositeParent)
	{
		NHexTextField tempTextField = new NHexTextField(initValue, cols, maxlen);
		tempTextField.addKeyListener(this);
		JLabel     label     = null;
		JPanel tempAdd = new JPanel(new BorderLayout(5,0));
		if (labelKey != null)
		{
			label = new JLabel();
			Loc.setText(label, tempTextField, ClientConfig.getString(labelKey));
			tempAdd.add(label, BorderLayout.WEST);
		}
		tempAdd.add(tempTextField, BorderLayout.CENTER);
		if (compositeParent != null)
		{
			compositeParent.add(tempAdd);
		}
		return tempTextField;
	}

	/**
	 * Scope uses "1" when checked and "0" when cleared. Checking the adapter box without DHCP sets
	 * 159, 157 and 158 to "1" and 155 to "2". With DHCP, only 159 is "1" and the others "0".
	 * Clearing the box sets all four to "0". The append and replace buttons set the list option to
	 * "2" and "1".
	 */
	private void setDistributionOptions(Object source)
	{
		if (source == enableScopeCkB)
		{
			if(enableScopeCkB.isSelected())
			{
			
				param.setParamDistOptions(156, "1");
				enableScopeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{	
				param.setParamDistOptions(156, "0");
				enableScopeCkB.setText(ClientConfig.getString("No"));
			}
		}
		else if ((source == enableDefaultAdapterSettingsCkB) || (source == UseDHCPCB))
		{
			if(enableDefaultAdapterSettingsCkB.isSelected())
			{
				param.setParamDistOptions(159, "1");
				if(!UseDHCPCB.isSelected())
				{
					param.setParamDistOptions(157, "1");
					param.setParamDistOptions(158, "1");
					param.setParamDistOptions(155, "2");
				}
				else
				{
					param.setParamDistOptions(157, "0");
					param.setParamDistOptions(158, "0");
					param.setParamDistOptions(155, "0");
				}
				// Append is selected whenever the adapter box is on, even when DHCP has set the
				// list option to "0".
				appendListRB.setSelected(true);
			}
			else
			{
				param.setParamDistOptions(159, "0");
				param.setParamDistOptions(157, "0");
				param.setParamDistOptions(158, "0");
				param.setParamDistOptions(155, "0");				
			}
		}
		else if (source == appendListRB)
		{
			param.setParamDistOptions(155,"2");
		}
		else if (source == replaceListRB)
		{
			param.setParamDistOptions(155,"1");
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if ((source == enableScopeCkB) ||
				(source == enableDefaultAdapterSettingsCkB) || (source == appendListRB) || (source == replaceListRB) || (source == UseDHCPCB))
		{
			// Swing has already changed the selection, so setDistributionOptions reads the new
			// state.
			setDistributionOptions(source);
		}
		else if (source == AddAgentBtn)
		{
			String data = MigrationAgentTF.getText();
			if(data.length() >= 1)
			{
				// Duplicates are kept out only because enableControls disables Add; this branch
				// does not check.
				MigrationAgentListData.addElement(data);
				// Clearing the field disables Add and Replace on the closing enableControls call.
				MigrationAgentTF.setText(null);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();  
			}
		}
		else if (source == RemoveAgentBtn)
		{
			if(MigrationAgentList.getSelectedIndex() >= 0)
			{
				int index = MigrationAgentList.getSelectedIndex();
				MigrationAgentListData.removeElementAt(index);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();  
			}
		}
		else if (source == ReplaceAgentBtn)
		{
			if(MigrationAgentList.getSelectedIndex() >= 0)
			{
				String data = MigrationAgentTF.getText();
				if(data.length() >= 1)
				{
					
					// The new text is inserted before the old entry, then the old one is removed:
					// with [a,b,c], b selected and text x, the list becomes [a,x,b,c] and then
					// [a,x,c].
					String oldData = (String)MigrationAgentList.getSelectedValue();
					MigrationAgentListData.insertElementAt(data , MigrationAgentListData.indexOf(oldData));
					MigrationAgentListData.removeElement(oldData);
					
				}
					// The field is cleared and the list refreshed even when the text was empty and
					// nothing was replaced.
					MigrationAgentTF.setText(null);
					MigrationAgentList.setListData(MigrationAgentListData);
					MigrationAgentTF.requestFocus();  
			}
		}
		// Every action marks the page modified unless readData is loading, including list edits
		// and the spinner.
		if (!readingData)
		{
			propertyBook.setModified(true, pageSnapin);
		}
		enableControls();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Selection changes decide whether Remove and Replace are enabled.
		enableControls();
	}

	public void caretUpdate(CaretEvent e)
	{
		// Caret moves mean the agent text may have changed, which decides whether Add and Replace
		// are enabled.
		enableControls();
	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();

		// Only Space toggles a box or radio button; Tab moving focus onto one changes nothing.
		if (e.getKeyCode() == KeyEvent.VK_SPACE && ((source == enableScopeCkB) || (source == enableDefaultAdapterSettingsCkB) || (source == appendListRB) || (source == replaceListRB) || (source == UseDHCPCB)))
		{
			setDistributionOptions(source);
			// Unlike actionPerformed, this marks the page modified without checking readingData.
			setModified();
		}
		enableControls();
	}

	public void keyTyped(KeyEvent e)
	{}

	public void keyPressed(KeyEvent e)
	{}

	public void setModified()
	{
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * Length-limited document used for the network number field.
	 */
	static class SizedDocument extends PlainDocument
	{
		int  maxLen;

		// Limits the document to num characters
		public SizedDocument(CMD_95Panel disp, long num)
		{
			owner = disp;
			// num is narrowed from long to int, so only values within int range keep their
			// meaning.
			maxLen = (int)num;
		}

		// Overridden superclass method that allows the value to be checked
		// before insertion into the JTextField.
		public void insertString(int offset, String str,
				AttributeSet a) throws BadLocationException
				{
					if ((str == null))
					{
						return;
					}
					int strLen = str.length();

					int docLen = this.getLength() + strLen;
					// An insertion that would exceed maxLen is dropped whole, not truncated: with
					// maxLen 8 and 6 characters present, pasting 3 inserts none.
					if (docLen <= maxLen)
					{
						super.insertString(offset, str, a);
					}
				}
private final CMD_95Panel owner;
	}
}
