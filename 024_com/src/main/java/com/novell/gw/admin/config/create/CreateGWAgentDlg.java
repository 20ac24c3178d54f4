/*
 * Implements a modal dialog that creates a GroupWise agent under the directory object it was
 * opened from. The form takes a name, shows an agent type that is fixed by the object the dialog
 * was spawned from, and offers two checkboxes. OK goes through CreateDlg.doCreate, which clears
 * the result flags and then calls create(). create() writes the directory object first, then sets
 * the GroupWise attributes through a glued context and commits them. doCreate then reads
 * createSuccessfulFlag, anotherFlag and additionalPropertiesFlag to decide whether to reset the
 * form, open the details view, or close.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The dialog handles its own button clicks and checkbox toggles, so each handler dispatches on the
 * event source.
 */
public class CreateGWAgentDlg extends CreateDlg implements ActionListener,
ItemListener
{
	private static final long serialVersionUID = 1;

	private JButton createButton, cancelButton, helpButton;
	private JTextField agentNameTF;
	/**
	 * Index 0 is the post office entry and index 1 is the message transfer entry; create() depends
	 * on this order.
	 */
	private JComboBox agentTypeLB;
	private JCheckBox additionalPropertiesCB, anotherCB;


	public CreateGWAgentDlg(Frame parent, Shell sh, ObjectEntry oeSpawnedFrom)
	{
		// The superclass constructor resolves oeFromParent and the namespace before any widgets
		// exist.
		super(parent, sh, oeSpawnedFrom, Resource2.getString("CreateAgentTitle"));

		initComponents();
		// Runs after initComponents so that OK starts disabled while the name field is still
		// empty.
		enableButtons();

		pack();
		// Fixes the width at 400 and keeps the height that pack computed.
		setSize(400, getHeight());
		agentNameTF.requestFocus();
	}


	private void initComponents()
	{
		Container contentPane = getContentPane();
		// Labels and fields all use gridx 0 with the default relative gridy, so each one is placed
		// below the previous one in a single column.
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		GridBagConstraints fieldConstraints;

		// AGENT NAME
		final JLabel nameLB = new JLabel(Resource2.getString("AgentName"));

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.00;
		contentPane.add(nameLB, gridBagConstraints);

	agentNameTF = ValidatingTextField.createNamingField();

		NConeFactory.makeRelation(nameLB,agentNameTF);

		// CreateDlg.keyReleased calls enableButtons, so OK tracks whether the name field is empty.
		agentNameTF.addKeyListener(this);

		fieldConstraints = new GridBagConstraints();
		fieldConstraints.gridx = 0;
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		contentPane.add(agentNameTF, fieldConstraints);

		// AGENT TYPE
		final JLabel agentTypeLB = new JLabel(Resource2.getString("TypeLabel"));

		// The same constraints object is reused for the later label and checkbox, so this inset
		// carries forward until it is reset below.
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		contentPane.add(agentTypeLB, gridBagConstraints);

		final Vector typesVec = new Vector();
		typesVec.addElement(Resource2.getString("PostOffice"));
		typesVec.addElement(Resource2.getString("MessageTransfer"));
		// create() maps the selected index to an agent type, so changing this order changes the
		// type that gets written.
		this.agentTypeLB = new GWComboBox(typesVec);
		contentPane.add(this.agentTypeLB, fieldConstraints);
		NConeFactory.makeRelation(agentTypeLB, this.agentTypeLB);

		// ADDITIONAL PROPERTIES CHECKBOX
		additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(Resource2.getString("AdditionalProps")),
			"This is a check box");
		Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
		NConeFactory.makeRelation(agentTypeLB, this.agentTypeLB);
		additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
		additionalPropertiesCB.addItemListener(this);

		contentPane.add(additionalPropertiesCB, gridBagConstraints);

		// ANOTHER CHECKBOX
		anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(Resource2.getString("AnotherAgent")),"This is a check box");
		Loc.setText(anotherCB, Resource2.getString("AnotherAgent"));
		anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
		anotherCB.addItemListener(this);

		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		contentPane.add(anotherCB, gridBagConstraints);



		// Post office parents match either name; the display name is compared case-insensitively
		// and the context type name exactly.
		if (oeSpawnedFrom.getObjectType().getName().equalsIgnoreCase("GroupWise Post Office") ||
		  oeSpawnedFrom.getObjectType().getName().equals("PostOfficeDirContext"))
		{
			this.agentTypeLB.setSelectedItem(Resource2.getString("PostOffice"));
		}
		else
		{
			this.agentTypeLB.setSelectedItem(Resource2.getString("MessageTransfer"));
		}

		// BUTTON PANEL
		final JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 0, 5));

		createButton = Resource2.getButton("OKKey");
		createButton.addActionListener(this);
		buttonPanel.add(createButton);

		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		// Uses fresh constraints so the button panel does not inherit the column 0 anchor or
		// insets.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.gridx = 1;
		// The button panel spans all remaining rows.
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.weighty = 1.00;
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		contentPane.add(buttonPanel, gridBagConstraints);

		// Requests focus again once the window opens, because the constructor's request runs
		// before the dialog is visible.
		addWindowListener(new WindowAdapter()
			{
				public void windowOpened(WindowEvent we)
				{
					agentNameTF.requestFocus();
				}
			});

		// Agent type follows the object the dialog was opened from.
		this.agentTypeLB.setEnabled(false);

		// Pressing Enter activates OK, which runs doCreate.
		getRootPane().setDefaultButton(createButton);
	}


	/**
	 * Every early return leaves createSuccessfulFlag false, so doCreate keeps the dialog open for
	 * correction.
	 */
	void create() throws SPIException, ComponentCreationException, NamespaceException
	{
		String agentName = agentNameTF.getText();
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();
		int type;
		// Index 0 gives type 2 (post office agent); any other index gives type 3.
		if (agentTypeLB.getSelectedIndex() == 0)
		{
			type = 2;	// post office agent
		}
		else
		{
			type = 3;	// message transfer agent
		}

		ObjectEntry oeParent = oeFromParent;

		// GroupWiseID belonging to the container under which the agent is created, has domain and po (if any) parameter
		final String attr = "NGW: GroupWise ID";
		// The parent's GroupWise ID supplies the domain, and for a post office agent also the post
		// office name from its host part.
		NDSObjectAttribute oaGWID = (NDSObjectAttribute)nsNDS.getAttribute(oeParent, attr);
		Gwid gwid = new Gwid(oaGWID.toString());
		String domain = gwid.getDho().getDomain();
		// po is non-null only for type 2, and that later selects the post office attribute block.
		String po = (type == 2) ? gwid.getDho().getHost() : null;
		// Outside the GroupWise namespace the parent must belong to the connected system.
		if (!this.inGWNamespace)
		{
			String guid = GWServiceSnapin.getCurrentSystemGuid();
			// A null GUID and a GUID for a different system are both treated as not connected, and
			// nothing is created.
			if (guid == null || !guid.equals(gwid.getSystemID()))
			{
				Misc.showNotConnectedDlg(this, null);
				return;
			}
		}

		try
		{
			NSObject nsobj = null;

			// One single-element array is refilled with the next value before each attribute is
			// built from it.
			ValueComponent[] vc = new ValueComponent[1];

			// new object class
			vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Agent");
			NDSObjectAttribute t_oc = new NDSObjectAttribute(nsNDS.getAttributeDefinition(oeParent, "Object Class"), vc);

			// new CN
			vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(agentName);
			NDSObjectAttribute t_cn = new NDSObjectAttribute(nsNDS.getAttributeDefinition(oeParent, "CN"), vc);

			// new type
			vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(type));
			NDSObjectAttribute t_type = new NDSObjectAttribute(nsNDS.getAttributeDefinition(oeParent, "NGW: Type"), vc);

			// Make sure it doesn't already exist
			if (nsNDS.doesExist(oeParent, agentName))
			{
				// The duplicate check runs before anything is written, and it sets
				// objectExistsFlag instead of raising an error.
				NMsgBox m = new NMsgBox(this, Resource2.getString("CreateAgentTitle"), Resource2.getObjAlreadyExistsString(agentName), 3);
				m.launch();

				objectExistsFlag = true;
				return;
			}

			Vector col = new Vector();
			// Namespace storage and GWObject creation are not atomic operations
			col.addElement(t_oc);
			col.addElement(t_cn);
			col.addElement(t_type);

			// Create the object
			oeCreated = nsNDS.createObjectEntry(oeParent, agentName, "GroupWise Agent");
			nsobj = nsNDS.createNSObject(oeCreated, col);

			// After this write the entry is read back through getDetailsOrDelete; if that fails,
			// the new directory object is deleted and the SPIException reaches doCreate's error
			// box.
			nsNDS.create(nsobj);

			// Create the object in GroupWise
			NSObject nsobj2 = getDetailsOrDelete(oeCreated);
			String objectName = nsNDS.getUnrootedName(oeCreated);

			// The read-back object is bound to the GroupWise initial context, so the attribute
			// sets below go to GroupWise rather than the directory.
			ExtendedDirContext gs = GlueFactory.glueNsobject(nsobj2, nsNDS, GWServiceSnapin.getInitialContext());
			try
			{
				// POST OFFICE
				if (po != null)
				{
					// Only post office agents get these extra attributes; they link the agent to
					// its post office.
					gs.setAttrValue(String.valueOf(50012), agentName);
					gs.setAttrValue(String.valueOf(50062), po);
					gs.setAttrValue(String.valueOf(63063), new Integer(2));
					gs.setAttrValue(String.valueOf(50015), new Integer(0));
				}

				// CREATION HANDSHAKE
				gs.setAttrValue(String.valueOf(58004), objectName);
				// The unrooted directory name and the domain are written with the platform so that
				// the commit can create the matching GroupWise record.
				gs.setAttrValue(String.valueOf(50035), domain);
				gs.setAttrValue(String.valueOf("NGW: Platform"), new Integer(7));

				// Commit
				gs.commit();
				// Set only after commit returns without an exception, which is why doCreate can
				// trust it.
				createSuccessfulFlag = true;

				// The GroupWise identity of the new object is kept in gwDho.
				gwDho = ((GwAssocContext)gs).getDho();
			}
			catch (NamingException nne)
			{
				// Each naming failure shows a message that matches its cause; NameAlreadyBound for
				// a message transfer agent means the domain already has one. The directory object
				// is then deleted so it does not remain without a GroupWise counterpart.
				nne.printStackTrace();
				if (nne instanceof NameNotFoundException)
				{
					Misc.showNotConnectedDlg(this, nne);
				}
				else if (nne instanceof NameAlreadyBoundException)
				{
					String str = Resource2.getString(type == 3 ? "DomainHasMTA" : "ObjectExists");
					NMsgBox m = new NMsgBox(this, Resource2.getString("GWAdmin"), str, 3);
					m.launch();
				}
				else
				{
					ErrorUtils.showError(this, nne);
				}

				// Remove it from the NDS namespace
				nsNDS.delete(oeCreated);
			}
		}
		catch (SnapinVetoException sne)
		{
			// A veto leaves oeCreated set but createSuccessfulFlag false, so the dialog stays
			// open.
			NMsgBox m = new NMsgBox(this, Resource2.getString("CreateAgentTitle"), Resource2.getString("ObjCreateVetoed"), 2);
			m.launch();
		}
	}



	//////////////////////////////////////////////////////////////////////////
	//
	// Protected/Private methods
	//
	//////////////////////////////////////////////////////////////////////////
	void reset()
	{
		// doCreate calls this when "another" is checked. Clearing the name also disables OK again.
		agentNameTF.setText("");
		enableButtons();
	}


	void enableButtons()
	{
		// OK is enabled only when the name is non-empty; whitespace still counts as input.
		createButton.setEnabled(agentNameTF.getText().length() > 0);
	}


	//////////////////////////////////////////////////////////////////////////
	//
	// Interface ActionListener
	//
	//////////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent ae)
	{
		// Cancel disposes without creating anything, while OK's outcome is decided inside
		// doCreate.
		Object source = ae.getSource();
		if (source == createButton)
		{
			doCreate();
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else if (source == helpButton)
		{
			sh.launchHelp("novellgwadmin", "creagtdlg", this);
		}
	}


	//////////////////////////////////////////////////////////////////////////
	//
	// Interface ItemListener
	//
	//////////////////////////////////////////////////////////////////////////
	public void itemStateChanged(ItemEvent ie)
	{
		Object source = ie.getSource();
		if (source == additionalPropertiesCB || source == anotherCB)
		{
			// Keeps the two options exclusive: checking "additional properties" disables
			// "another", and unchecking it enables "another" again.
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
		}
	}
}
