/*
 * Shows and edits a directory object's dynamic local user settings on a property page: an enable
 * switch, three account options, three text fields, and two lists that split groups into ones the
 * user belongs to and ones it does not, plus a dialog for custom groups. layoutControls must run
 * before readData, because readData binds list models to lists that layoutControls creates.
 * readData must run before any checkbox or list event, because dluParameters stays null until the
 * first read. Checkbox and list changes reach dluParameters at once; text fields are copied only
 * in saveData, which killActive calls and which writes both attributes back. The readingData flag
 * keeps the page from being marked modified while controls are being filled, and the static
 * osSupportedTypes is set by checkRights and read by isPlatformPageXP.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DLUPanel extends AdminPage implements ActionListener, DocumentListener
{
	/**
	 * The two attributes this page handles. checkRights asks for effective rights on both, but
	 * only the first entry's write right sets canWrite.
	 */
	private static String attributeNames[] = { "WM:Windows Dynamic User",
											 "WM:DLU Custom Groups" };
	DLUParameters dluParameters;
	boolean canWrite;
	/**
	 * True only inside readData, so document and action events fired while filling the controls do
	 * not mark the property book modified.
	 */
	boolean readingData = false;
	/**
	 * Makes readData build dluParameters and bind the list models only once; later reads just
	 * refill the controls from the existing parameters.
	 */
	boolean bIsFirstRead = true;
	/**
	 * Static, so every panel instance shares one value. It stays at its last value when
	 * checkRights returns early.
	 */
	static long osSupportedTypes = 0;

	JPanel CardPanel;
	CardLayout cardLayout;
	JCheckBox cbEnableDLU = new JCheckBox();
	JPanel allSettingsPanel = new JPanel();
	JPanel allSettingsSubPanel = new JPanel();
	JPanel topPanel = new JPanel();
	JPanel checkBoxPanel = new JPanel();
	JLabel lConfigureUser = new JLabel();
	JCheckBox cbManageNTAcct = new JCheckBox();
	JCheckBox cbUseNWCred = new JCheckBox();
	JCheckBox cbVolatile = new JCheckBox();

	JPanel panelTextFields = new JPanel();
	JLabel lNTUserName = new JLabel();
	JTextField tfUserName;
	JLabel lFullName = new JLabel();
	JTextField tfFullName;
	JLabel lDescription = new JLabel();
	JTextField tfDescription;

	JPanel listsJPanel = new JPanel();
	JPanel selectedJPanel = new JPanel();
	JLabel lSelected = new JLabel();
	JScrollPane selectedJScrollPane = new JScrollPane();
	JPanel membershipControlsJPanel = new JPanel();
	JButton bAdd = new JButton();
	JButton bRemove = new JButton();
	JPanel availableJPanel = new JPanel();
	JLabel lAvailable = new JLabel();
	JScrollPane availableJScrollPane = new JScrollPane();
	JList memberOfJList;
	JList notMemberOfJList;
	JPanel customJPanel = new JPanel();
	JButton bCustom = new JButton();

	LineBorder lineBorder = new LineBorder(Color.black);
	CompoundBorder compoundBorder = new CompoundBorder(lineBorder, new EmptyBorder(0,6,0,6));

	public DLUPanel(InitSnapinInfo initSnapinInfo, AdminPageSnapin pageSnapin, NSObject nsObject)
	{
		super(initSnapinInfo, pageSnapin, nsObject);
		// layoutControls adds allSettingsPanel without a constraint, so under this BorderLayout it
		// fills the center.
		setLayout(new BorderLayout(0, 0));
	}

	/**
	 * Builds the whole widget tree with every dependent control disabled; enableControls later
	 * turns them on according to the enable checkbox.
	 */
	public void layoutControls()
	{
		allSettingsPanel.setLayout(new BorderLayout());
		Loc.setText(cbEnableDLU,Dlu.getString("ENABLE_DLU"));
		allSettingsPanel.add(cbEnableDLU, "North");
		allSettingsSubPanel.setBorder(compoundBorder);
		allSettingsSubPanel.setLayout(new BorderLayout(6, 6));
		allSettingsPanel.add(allSettingsSubPanel, "Center");

		topPanel.setLayout(new GridLayout(2,1));
		allSettingsSubPanel.add(topPanel, BorderLayout.NORTH);

		checkBoxPanel.setLayout(new GridLayout(4,1));
		topPanel.add(checkBoxPanel);
		lConfigureUser.setText(Dlu.getString("CONFIGURE_USER_TEXT"));
		lConfigureUser.setEnabled(false);
		checkBoxPanel.add(lConfigureUser);
		cbManageNTAcct.setEnabled(false);
		Loc.setText(cbManageNTAcct,Dlu.getString("MANAGE_EXISTING_NT_ACCOUNTS"));
		checkBoxPanel.add(cbManageNTAcct);
		cbUseNWCred.setEnabled(false);
		Loc.setText(cbUseNWCred,Dlu.getString("USE_NW_CREDENTIALS"));
		checkBoxPanel.add(cbUseNWCred);
		cbVolatile.setEnabled(false);
		Loc.setText(cbVolatile,Dlu.getString("VOLATILE_USER"));
		// Selected by default because the volatile option is only user-editable when NetWare
		// credentials are used; otherwise the code keeps it selected.
		cbVolatile.setSelected(true); //default selected
		JPanel volatilePanel = new JPanel(new BorderLayout());
		// The 30-pixel left inset indents the volatile checkbox under the credentials option it
		// depends on.
		volatilePanel.setBorder(new EmptyBorder(0,30,0,0));
		volatilePanel.add(cbVolatile, "North");
		checkBoxPanel.add(volatilePanel);

		panelTextFields.setLayout(new GridBagLayout());
		JPanel textFieldsPanel = new JPanel(new GridLayout(3, 1, 6, 0));
		JPanel labelsPanel = new JPanel(new GridLayout(3, 1, 6, 0));
		textFieldsPanel.setBorder(new EmptyBorder(0, 6, 0, 0));
		tfUserName = new JTextField(48);
		tfFullName = new JTextField(48);
		tfDescription = new JTextField(256);
		textFieldsPanel.add(tfUserName);
		textFieldsPanel.add(tfFullName);
		textFieldsPanel.add(tfDescription);

		Loc.setText(lNTUserName,tfUserName,Dlu.getString("NT_USER_NAME"));
		Loc.setText(lFullName,tfFullName,Dlu.getString("FULL_NAME"));
		Loc.setText(lDescription,tfDescription,Dlu.getString("DESCRIPTION"));
		labelsPanel.add(lNTUserName);
		labelsPanel.add(lFullName);
		labelsPanel.add(lDescription);

		GridBagConstraints c = new GridBagConstraints();

		// Labels sit in column 0 with no horizontal weight, so only the text field column in
		// column 1 stretches when the page widens.
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(6,0,6,0);
		panelTextFields.add(labelsPanel,c);
		c.gridx = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		panelTextFields.add(textFieldsPanel,c);
		topPanel.add(panelTextFields);

		listsJPanel.setOpaque(false);
		listsJPanel.setLayout(new GridBagLayout());
		allSettingsSubPanel.add(listsJPanel, "Center");

		selectedJPanel.setLayout(new BorderLayout(0, 2));
		listsJPanel.add(selectedJPanel, new GridBagConstraints(   0,         // Col   
																																	0,         // Row   
																																	1,         // ColSpan 
																																	1,         // RowSpan 
																																	1.0,       // WeitX 
										  															1.0,       // WeitY 
										  															GridBagConstraints.CENTER,
										  															GridBagConstraints.BOTH,
										  															new Insets(0, 0, 0, 0),   // Insets 
										  															0,           
										   															0));                                                        

		// The list must exist before Loc.setText ties the label to it as its target component.
		memberOfJList = new JList();
		Loc.setText(lSelected,memberOfJList,Dlu.getString("MEMBER_OF"));
		lSelected.setEnabled(false);
		selectedJPanel.add("North", lSelected);
		selectedJPanel.add("Center", selectedJScrollPane);
		selectedJScrollPane.getViewport().add(memberOfJList);
		memberOfJList.setEnabled(false);

		membershipControlsJPanel.setLayout(new GridLayout(2,1));
		// The Add/Remove column has zero horizontal weight, so the two lists on either side split
		// the extra width equally.
		listsJPanel.add(membershipControlsJPanel,
										new GridBagConstraints( 1,    // Col  
										  											0,    // Row  
										  											1,    // ColSpan 
										  											1,    // RowSpan 
										  					0.0,   // WeitX 
										  											0.5,                    
										  											GridBagConstraints.CENTER,
										  											GridBagConstraints.NONE,
										  											new Insets( 10,10,10,10),// Insets 
										  											10,   // IPadX 
										  											0));  // IPadY 

		Loc.setText(bAdd,Dlu.getString("ADD"));
		bAdd.setEnabled(false);
		membershipControlsJPanel.add(bAdd);
		Loc.setText(bRemove,Dlu.getString("REMOVE"));
		// Created here because the label call further down links lAvailable to this list.
		notMemberOfJList = new JList();
		bRemove.setEnabled(false);
		membershipControlsJPanel.add(bRemove);

		availableJPanel.setLayout(new BorderLayout());
		// This panel spans to the end of the row.
		listsJPanel.add(availableJPanel,
									new GridBagConstraints( 2,           // Col   
										  											0,           // Row   
										  											GridBagConstraints.REMAINDER, // ColSpan 
										  											1,           // RowSpan 
										  					1.0, 		// WeitX 
										  											1.0,
										  											GridBagConstraints.CENTER,
										  											GridBagConstraints.BOTH,
										  											new Insets(0, 0, 0, 0),   // Insets 
										  											0,    
										   											0));
		Loc.setText(lAvailable,notMemberOfJList,Dlu.getString("NOT_MEMBER_OF"));
 		lAvailable.setEnabled(false);
 		availableJPanel.add("North", lAvailable);
  	availableJPanel.add("Center", availableJScrollPane);
		availableJScrollPane.getViewport().add(notMemberOfJList);
		notMemberOfJList.setBackground(Color.white);
		notMemberOfJList.setEnabled(false);

		customJPanel.setLayout(new BorderLayout(0, 0));
		customJPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
		allSettingsSubPanel.add(customJPanel, "South");
		Loc.setText(bCustom,Dlu.getString("CUSTOM"));
		bCustom.setEnabled(false);
		customJPanel.add("East", bCustom);

		// One shared listener instance handles both lists; it tells them apart by the event
		// source.
		DluListSelectionListener dluListSelectionListener = new DluListSelectionListener();
		memberOfJList.addListSelectionListener(dluListSelectionListener);
		notMemberOfJList.addListSelectionListener(dluListSelectionListener);

		DluMouseListener dluMouseListener = new DluMouseListener(this);
		memberOfJList.addMouseListener(dluMouseListener);
		notMemberOfJList.addMouseListener(dluMouseListener);

		add(allSettingsPanel);
		cbEnableDLU.addActionListener(this);
		cbManageNTAcct.addActionListener(this);
		cbUseNWCred.addActionListener(this);
		cbVolatile.addActionListener(this);
		bAdd.addActionListener(this);
		bRemove.addActionListener(this);
		bCustom.addActionListener(this);

		// Replacing the documents limits typed input to 20, 256 and 48 characters, the same limits
		// saveData checks.
		tfUserName.setDocument(new LimitedTextDocument(20));
		tfFullName.setDocument(new LimitedTextDocument(256));
		tfDescription.setDocument(new LimitedTextDocument(48));
		// Document listeners are added after setDocument; attaching them earlier would leave them
		// on the replaced default documents, and edits would never mark the page modified.
		tfUserName.getDocument().addDocumentListener(this);
		tfFullName.getDocument().addDocumentListener(this);
		tfDescription.getDocument().addDocumentListener(this);
	}

	/**
	 * Derives every control's enabled state from the current checkbox states and list selections,
	 * so it can be called again after any change. The volatile option needs both DLU and NetWare
	 * credentials enabled, while the text fields need DLU enabled and NetWare credentials
	 * disabled. Add and Remove also need a non-empty selection in their source list.
	 */
	protected void enableControls()
	{
		boolean bDLUEnabled = cbEnableDLU.isSelected();
		lConfigureUser.setEnabled(bDLUEnabled);
		cbManageNTAcct.setEnabled(bDLUEnabled);
		cbUseNWCred.setEnabled(bDLUEnabled);
		cbVolatile.setEnabled( (cbUseNWCred.isSelected()) && bDLUEnabled);
		recursiveSetEnabled(panelTextFields, (bDLUEnabled) && (!cbUseNWCred.isSelected()));
		lAvailable.setEnabled(bDLUEnabled);
		lSelected.setEnabled(bDLUEnabled);
		memberOfJList.setEnabled(bDLUEnabled);
		notMemberOfJList.setEnabled(bDLUEnabled);
		bCustom.setEnabled(bDLUEnabled);
		bAdd.setEnabled(bDLUEnabled && (!notMemberOfJList.isSelectionEmpty()));
		bRemove.setEnabled(bDLUEnabled && (!memberOfJList.isSelectionEmpty()));
	}

	/**
	 * Handles the custom button, Add, Remove and all four checkboxes.
	 */
	public void actionPerformed(final ActionEvent event)
	{
		if(event.getSource() == bCustom)
		{
			bCustom_actionPerformed(event);
			// The custom handler returns before the shared modified step because it marks the page
			// modified only when the dialog actually changed the groups.
			return;
		}

		if(event.getSource() == bRemove)
		{
			excludeSelected();
			memberOfJList.requestFocus();
		}
		else if(event.getSource() == bAdd)
		{
			includeSelected();
			notMemberOfJList.requestFocus();
		}
		else
		{
			// Any checkbox event copies all four checkbox states into dluParameters, not just the
			// one that fired.
			dluParameters.isEnabled            = cbEnableDLU.isSelected();
			dluParameters.manageExistingAccount = cbManageNTAcct.isSelected();
			dluParameters.useNDSCredentials = cbUseNWCred.isSelected();
			// Without NetWare credentials the volatile option is forced back to selected, so the
			// value stored next is true in that case.
			if(!dluParameters.useNDSCredentials) cbVolatile.setSelected(true);
			dluParameters.isVolatileUser = cbVolatile.isSelected();
			enableControls();
		}

		if(!readingData)
		{
			// For Add and Remove this repeats the modified marking already done inside
			// includeSelected or excludeSelected, which is harmless.
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}

	/**
	 * Enables or disables a container and everything under it. Swing components are themselves
	 * Containers, so they take the recursive branch; only plain AWT leaf components reach the else
	 * branch. Any exception is caught and only printed, so a failure part-way can leave the
	 * subtree in mixed states.
	 */
	void recursiveSetEnabled(Container parent, boolean b)
	{
		try
		{
			Component components[] = parent.getComponents();
			Container subParent = null;
			parent.setEnabled(b);
			for(int i = 0; i < components.length; i++)
			{
				Component child = components[i];
				if(child instanceof Container)
				{
					subParent = (Container)components[i];
					recursiveSetEnabled(subParent, b);
				}
				else
				{
					child.setEnabled(b);
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("unable to disable component");
		}
	}

	/**
	 * Sets canWrite from the authenticated identity's effective rights on the first handled
	 * attribute; a null entry counts as no write right. It then looks up the supported OS types,
	 * leaving osSupportedTypes unchanged whenever any lookup finds nothing.
	 */
	protected void checkRights() throws SPIException
	{
		// Get the ObjectEntry from the nsObj
		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		// The same namespace object is cast to both AuthenticationNamespace and AdminNamespace
		// below, so it must implement both.
		NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

		// Get the rights for the authenticated identity
		AuthenticationNamespace ans = (AuthenticationNamespace) namespace;
		AdminNamespace ans2 = (AdminNamespace) namespace;
		Rights rights[] = ans2.getPropertyEffectiveRights(objectEntry, ans.getAuthenticatedIdentity(objectEntry), attributeNames);
		canWrite = (rights[0] != null) && rights[0].hasWriteRights();

		//############ Get the supported OS types ###################
		NDSObjectAttribute zenpolAssociationAttr = (NDSObjectAttribute)super.nsObj.getAttribute("zenpolAssociation");
		if(zenpolAssociationAttr == null)
		{
			return;
		}

		Vector ntPathFacades = new Vector();

		String rootObjectName = objectEntry.getRoot().getName();
		Enumeration associationValueEnum = zenpolAssociationAttr.getValueComponents();
		ObjectEntry pathFacadeObjEntry = null;

		//Associated NT computer - for getting osType
		while(associationValueEnum.hasMoreElements())
		{
			ValueComponent valueComponent = (ValueComponent)associationValueEnum.nextElement();
			ValueList valueList = (ValueList)valueComponent;
			PathFacade pathFacade = (PathFacade)(valueList.createFacade());
			String tempCompName = pathFacade.getVolume();
			pathFacadeObjEntry = ans2.getObjectEntry(rootObjectName + "/" + tempCompName);

			if(pathFacadeObjEntry != null)
			{
				break;
			}
		}

		if(pathFacadeObjEntry == null) return;
		NDSObjectAttribute zenpolPolicyAttr = (NDSObjectAttribute)ans2.getDetails(pathFacadeObjEntry).getAttribute("zenpolPolicy");
		if(zenpolPolicyAttr == null)
		{
			return;
		}
		Enumeration policyValueEnum = zenpolPolicyAttr.getValueComponents();
		PathFacade osTypeFacade;
		// Looks through the found object's policy values for one whose path resolves back to this
		// page's own object; that value's type becomes the shared osSupportedTypes.
		while(policyValueEnum.hasMoreElements())
		{
			ValueComponent valueComponent = (ValueComponent)policyValueEnum.nextElement();
			ValueList valueList = (ValueList)valueComponent;
			osTypeFacade = (PathFacade)(valueList.createFacade());
			String tempCompName = osTypeFacade.getVolume();
			pathFacadeObjEntry = ans2.getObjectEntry(rootObjectName + "/" + tempCompName);

			if( (pathFacadeObjEntry != null) &&
			(pathFacadeObjEntry.equals(objectEntry)) )
			{
				osSupportedTypes = osTypeFacade.getType();
				break;
			}
		}
		//############ End: Get the supported OS types ###################
	}

  /**
   * Returns saveData's result, so a failed length check makes it return false.
   */
  public boolean killActive()
  {
  	return(saveData());
  }

	/**
	 * Only a true argument is passed to the superclass; false instead reloads the controls from
	 * dluParameters.
	 */
	public void setActive(boolean active)
	{
		if(active)
		{
			super.setActive(active);
		}
		else
		{
			readData();
		}
	}

	/**
	 * Loads dluParameters and fills the controls with readingData set, so none of the resulting
	 * events mark the page modified.
	 */
	protected void readData()
	{
		readingData = true;
		AttributeWrapper dluAttribute;
		AttributeWrapper customAttribute;

		if(bIsFirstRead)
		{
			dluAttribute = new AttributeWrapper(super.nsObj, "WM:Windows Dynamic User");
			customAttribute = new AttributeWrapper(super.nsObj, "WM:DLU Custom Groups");
			dluParameters = new DLUParameters(dluAttribute, customAttribute);

			// Link the JList controls to the data in the vectors
			memberOfJList.setModel(dluParameters.dluGroupVector.getIncludeListModel());
			notMemberOfJList.setModel(dluParameters.dluGroupVector.getExcludeListModel());
			bIsFirstRead = false;
		}

		// When nothing is selected the first row is selected, which fires the selection listener
		// and enables Add or Remove; JList ignores index 0 when the list is empty. enableControls
		// then applies the DLU-enabled rule on top.
		if(memberOfJList.getSelectedIndex() == -1)
		{
			memberOfJList.setSelectedIndex(0);
		}
		if(notMemberOfJList.getSelectedIndex() == -1)
		{
			notMemberOfJList.setSelectedIndex(0);
		}

		setControlsData();
		enableControls();
		readingData = false;
	}

	/**
	 * Rejects any text field longer than its limit with a message that ends in the limit number,
	 * for example the user name check appends 20. Only after all three pass are the texts copied
	 * into dluParameters and written out. The document limits should already block longer input,
	 * so these checks act as a second guard.
	 */
	public boolean saveData()
	{
		NMsgBox box;
		// Check user input 
		if(tfUserName.getText().length() > 20)
		{
			box = new NMsgBox(this, Dlu.getString("ERROR"),
									  Dlu.getString("LOCAL_NAME_OVERFLOW") + 20,
									  3);
			box.show();
			return false;
		}
		if(tfFullName.getText().length() > 256)
		{
			box = new NMsgBox(this, Dlu.getString("ERROR"),
									  Dlu.getString("FULL_NAME_OVERFLOW") + 256,
									  3);
			box.show();
			return false;
		}
		if(tfDescription.getText().length() > 48)
		{
			box = new NMsgBox(this, Dlu.getString("ERROR"),
									  Dlu.getString("DESCRIPTION_OVERFLOW") + 48,
									  3);
			box.show();
			return false;
		}

		dluParameters.localName = tfUserName.getText();
		dluParameters.fullName = tfFullName.getText();
		dluParameters.description = tfDescription.getText();
		if(!writeDataToDS())
		{
			return false;
		}
		return true;
	}

	/**
	 * Rewrites both handled attributes from dluParameters; this always reports success.
	 */
	boolean writeDataToDS()
	{
		dluParameters.rewriteDlu();
		dluParameters.rewriteCustomGroups();
		return true;
	}

	/**
	 * Pushes dluParameters into the controls. The volatile box shows the stored value only when
	 * NetWare credentials are on and is forced to selected otherwise, matching actionPerformed.
	 * setText fires document events, which readingData silences when called from readData.
	 */
	void setControlsData()
	{
		cbEnableDLU.setSelected(dluParameters.isEnabled);
		cbUseNWCred.setSelected(dluParameters.useNDSCredentials);
		cbManageNTAcct.setSelected(dluParameters.manageExistingAccount);
		if(cbUseNWCred.isSelected())
		{
			cbVolatile.setSelected(dluParameters.isVolatileUser);
		}
		else
		{
			cbVolatile.setSelected(true);
		}		
		 
		tfUserName.setText(dluParameters.localName);
		tfFullName.setText(dluParameters.fullName);
		tfDescription.setText(dluParameters.description);
	}

	/**
	 * Toggles each selected member-of value in the group vector that backs both list models.
	 * Selected values are captured into an array first, so clearing the selection inside the loop
	 * does not cut the loop short.
	 */
	protected void excludeSelected()
	{
		Object selectedStrings[] = memberOfJList.getSelectedValues();
		for(int i = 0; i < selectedStrings.length; i++)
		{
			dluParameters.dluGroupVector.toggle(selectedStrings[i].toString());
			memberOfJList.clearSelection();
			bRemove.setEnabled(false);
		}
		if(!readingData)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}

	/**
	 * Mirror of excludeSelected for the not-member-of list: each selected value is toggled in the
	 * group vector and the Add button is disabled.
	 */
	protected void includeSelected()
	{
		Object selectedStrings[] = notMemberOfJList.getSelectedValues();
		for(int i = 0; i < selectedStrings.length; i++)
		{
			dluParameters.dluGroupVector.toggle(selectedStrings[i].toString());
			notMemberOfJList.clearSelection();
			bAdd.setEnabled(false);
		}
		if(!readingData)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}

	/**
	 * Only a double click moves the entry; single clicks just change the selection.
	 */
	void memberOfJList_mouseClicked(MouseEvent e)
	{
		if(2 == e.getClickCount())
		{
			excludeSelected();
		}
	}

	void notMemberOfJList_mouseClicked(MouseEvent e)
	{
		if(2 == e.getClickCount())
		{
			includeSelected();
		}
	}

	void bAdd_actionPerformed(ActionEvent e)
	{
		includeSelected();
		notMemberOfJList.requestFocus();
	}

	void bRemove_actionPerformed(ActionEvent e)
	{
		excludeSelected();
		memberOfJList.requestFocus();
	}

	/**
	 * Edits a clone of the group vector in a dialog, so cancelling leaves the real data untouched.
	 * The clone replaces the original only if the dialog was not discarded and the contents
	 * differ. The lists are then rebound to the new vector's models, since the old models still
	 * belong to the replaced vector.
	 */
	void bCustom_actionPerformed(ActionEvent e)
	{
		DluGroupVector tempDgv = (DluGroupVector)dluParameters.dluGroupVector.clone();
		CustomGroupPanel cndp = new CustomGroupPanel(super.shell, tempDgv);
		DialogUtil.createAndShowDialog(this,cndp,Dlu.getString("CUSTOM_GROUPS_TITLE"));
		if(!cndp.discard)
		{
			if(!tempDgv.equals(dluParameters.dluGroupVector))
			{
				super.propertyBook.setModified(true, super.pageSnapin);
				dluParameters.dluGroupVector = tempDgv;
				memberOfJList.setModel(dluParameters.dluGroupVector.getIncludeListModel());
				notMemberOfJList.setModel(dluParameters.dluGroupVector.getExcludeListModel());
			}
		}
	}

	public String[] getHandledAttributeNames()
	{
		return attributeNames;
	}

	/**
	 * Any text insert, removal or attribute change marks the page modified unless the controls are
	 * being filled by readData; insertUpdate and removeUpdate forward here.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		if(!readingData)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	public void insertUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}

	public void removeUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}

	/**
	 * True when either tested bit is set in the shared type mask: 0x10000 gives true, 0 gives
	 * false. Its result depends on whichever panel last ran checkRights.
	 */
	public static boolean isPlatformPageXP()
	{
		if((osSupportedTypes & 0x200000L) == 0 &&
  			 (osSupportedTypes & 0x10000L) == 0 )
  	{
  		return false;
  	}
  	return true;
	}

	/**
	 * Inner class so it can reach the lists and buttons directly; it enables Remove or Add only
	 * when its source list has at least one selected index.
	 */
	class DluListSelectionListener implements ListSelectionListener
	{
		// handle buttons for lists
		public void valueChanged(ListSelectionEvent e)
		{
			Object obj = e.getSource();
			if(obj == memberOfJList)
			{
				if(memberOfJList.getSelectedIndices().length < 1)
				{
					bRemove.setEnabled(false);
				}
				else
				{
					bRemove.setEnabled(true);
				}
			}

			if(obj == notMemberOfJList)
			{
				if(notMemberOfJList.getSelectedIndices().length < 1)
				{
					bAdd.setEnabled(false);
				}
				else
				{
					bAdd.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Static nested class, so it needs the panel passed in explicitly; it sends each click to the
	 * handler for the list that produced it.
	 */
	static class DluMouseListener extends MouseAdapter
	{
		private final DLUPanel dluPanel;

		DluMouseListener(DLUPanel dluPanel)
		{
			this.dluPanel = dluPanel;
		}

		// handle mouse Clicks on lists
		public void mouseClicked(final MouseEvent event)
		{
			Object source = event.getSource();
			if(source == dluPanel.memberOfJList)
			{
				dluPanel.memberOfJList_mouseClicked(event);
			}
			else if(source == dluPanel.notMemberOfJList)
			{
				dluPanel.notMemberOfJList_mouseClicked(event);
			}
		}
	}
}
