/*
 * Edits two login settings of a directory user object: the default login sequence and the set of
 * sequences the user may log in with. readData collects every sequence name defined on the login
 * policy object under the root container's "Security" container. It then splits them into
 * available and authorized nodes from the user's sasAuthorizedLoginSequences values, which
 * setActive loads into the dual list and combo box. actionPerformed and itemStateChanged record
 * edits in two modified flags, and saveData writes back only the parts those flags mark. setActive
 * and both listeners use the controls that layoutControls creates, so layoutControls has to run
 * first.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.LoginSequence;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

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
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class LoginSequencePanel extends AdminPage implements ActionListener, ItemListener
{
	/**
	 * First combo entry. saveData stores whatever item is selected, so choosing this entry writes
	 * this literal text as the default value.
	 */
	private final String			noDefault					= "<No Default>";
	/**
	 * Written as the only authorized value when restrictions are on but the target list is empty;
	 * readData treats finding it as "authorize nothing" and stops scanning.
	 */
	private final String			noAuthorizedSequences		= "<none>";


	//NDS and login policy object Rights
	private Rights[]				rights;
	private NDSObjectRights			loginPolicyObjectRights;
	private JComboBox				defaultSequenceComboBox;
	private JRadioButton			noRestrictionsRB;
	private JRadioButton			restrictionsRB;
	private NDualListOrdered		list;
	ObjectEntry						userObject;
	NSObject						userNSObject;
	NDSNamespace					ns;
	/**
	 * Parallel vectors filled in the same order by readData: plain names (used for membership
	 * tests) and NListNode wrappers (used to fill the lists).
	 */
	Vector							allDefinedSequences;
	Vector							allDefinedSequencesNodes;
	
	/**
	 * Node vectors behind the dual list's source and target sides; initializeDefaultSequenceCombo
	 * also builds the combo from authorizedSequences.
	 */
	Vector							availableSequences;
	Vector							authorizedSequences;

	/**
	 * The user's sasAuthorizedLoginSequences attribute as read, or null when absent;
	 * performSilentUpdate nulls it after deleting the attribute, and saveData creates one when it
	 * is null.
	 */
	private NDSObjectAttribute		authorizedSequenceAttrib	= null;
	private NDSObjectAttribute		defaultSequenceAttrib		= null;

	private String					module						= "LoginSequencePanel";

	/**
	 * Default sequence read at load (or noDefault); itemStateChanged compares each new selection
	 * against it.
	 */
	private String					priorDefaultSequence;
	/**
	 * Set by the first setActive; until then itemStateChanged ignores combo events so building the
	 * combo cannot mark the page modified.
	 */
	private boolean					snapinInitialized			= false;
	private boolean		multipleUsers;

	private boolean					debug						= false;

	/**
	 * saveData writes each part only when its flag is set; neither flag is ever cleared once set.
	 */
	private boolean					defaultSequenceModified		= false;
	private boolean					restrictionsModified		= false;

	/**
	 * True means the user has no sasAuthorizedLoginSequences restriction; it picks the radio
	 * button and whether saveData deletes or rewrites that attribute.
	 */
	private boolean					noRestrictions;


	public LoginSequencePanel(InitSnapinInfo initSnapinInfo, AdminPageSnapin pageSnapin, NSObject userNSObject,
									ObjectEntry userObject, boolean multipleUsers)
	{
		super(initSnapinInfo, pageSnapin, userNSObject);
		initSnapinInfo.getShell();
		this.userObject = userObject;
		this.userNSObject = userNSObject;
	
		this.multipleUsers = multipleUsers;
		
		// With several users selected nothing is read per user, so both flags start true and
		// saveData writes both settings.
		if (this.multipleUsers) {
			defaultSequenceModified = true;
			restrictionsModified = true;
		}

		// The cast requires the user entry to belong to an NDS namespace; any other namespace
		// raises ClassCastException here.
		ns = (NDSNamespace) userObject.getObjectType().getNamespace();
		NVerticalFlowLayout flowLayout = new NVerticalFlowLayout(true, 2);
		flowLayout.setExternalPadLeft(5);
		setLayout(flowLayout);
	}


	/**
	 * Handle the dual list and radio button actions
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// Detached while lists are rebuilt and reattached at the end, so combo changes made here
		// do not re-enter this method; no branch below handles the combo as a source.
		defaultSequenceComboBox.removeActionListener(this);
		// "Add" or "Delete" from the dual list changes the target side, so the combo is rebuilt
		// from the new target contents.
		if (evt.getSource() == list)
		{
			String menuCommand = evt.getActionCommand();
			if (menuCommand.equals("Add"))
			{
				populateDefaultSequenceCombo();
				super.propertyBook.setModified(true,super.pageSnapin);
				restrictionsModified = true;	
			}
			if (menuCommand.equals("Delete"))
			{
				list.getTargetItems();

				populateDefaultSequenceCombo();
				super.propertyBook.setModified(true,super.pageSnapin);
				restrictionsModified = true;	
			}
		}
		
		// Switching to no restrictions moves every defined sequence into the target list and locks
		// it, then rebuilds the combo so it offers all of them.
		if (evt.getSource() == noRestrictionsRB)
		{
			noRestrictions = true;
			establishNoRestrictionsState();
			populateDefaultSequenceCombo();
			super.propertyBook.setModified(true,super.pageSnapin);
			restrictionsModified = true;	
		}
		
		// Switching to restrictions only unlocks the controls; the lists keep their contents, so
		// after the no-restrictions state every sequence starts out authorized, and the combo is
		// not rebuilt.
		if (evt.getSource() == restrictionsRB)
		{
			noRestrictions = false;
			establishNewlyRestrictedState();
			super.propertyBook.setModified(true,super.pageSnapin);
			restrictionsModified = true;	
		}
		defaultSequenceComboBox.addActionListener(this);
		
	}

	/**
	 * Reads the effective rights of the authenticated identity on the
	 * attributes handled by this page.
	 */
	protected void checkRights() throws SPIException
	{
		if (debug)
			System.out.println("LoginMethodPropertyPanel::checkRights() called");

		// Get the authenticated identity and check rights on these...
		NDSNamespace ns = (NDSNamespace) userObject.getObjectType().getNamespace();
		// Rights are those of the logged-in identity on the user object, not of the user itself.
		ObjectEntry authenticatedIdentity = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(userObject);

		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(userObject, authenticatedIdentity,
																   getHandledAttributeNames());
	} 

	/**
	 * Re-enables both lists and their buttons without changing what they hold.
	 */
	private void establishNewlyRestrictedState()
	{
		NList tgtList = list.getTargetList();
		NList srcList = list.getSourceList();
		tgtList.getList().setEnabled(true);
		srcList.getList().setEnabled(true);
		list.enableAddButton(true);
		list.enableRemoveButton(true);
		list.enableSelections(true);	
	}
	private void establishNoRestrictionsState()
	{
		// Leaves the source side empty and the target holding a clone of every defined node, so
		// the available split that readData computed is lost from here on.
		availableSequences.removeAllElements();
		authorizedSequences.removeAllElements();
		authorizedSequences = (Vector) allDefinedSequencesNodes.clone();
		
		NList tgtList = list.getTargetList();
		NList srcList = list.getSourceList();
		tgtList.getList().setEnabled(false);
		srcList.getList().setEnabled(false);
		// Cleared first so adding the nodes does not append to earlier entries.
		list.clearLists();
		list.addSourceNodes(availableSequences);
		list.addTargetNodes(authorizedSequences);
		
		list.enableAddButton(false);
		list.enableRemoveButton(false);
		list.enableSelections(false);
		
	}
	

	/**
	 * Attribute names handled on this page; the entries are left unset
	 */
	public String[] getHandledAttributeNames()
	{
		String[] handledAttributes = new String[2];
		return handledAttributes;
	}

	private void initializeDefaultSequenceCombo(String defaultSequence)
	{
		// Item listener detached while refilling so adding and selecting entries does not fire
		// itemStateChanged.
		defaultSequenceComboBox.removeItemListener(this);
		defaultSequenceComboBox.removeAllItems();
		defaultSequenceComboBox.addItem(noDefault);
		Enumeration e = authorizedSequences.elements();
		while (e.hasMoreElements())
		{
			defaultSequenceComboBox.addItem((e.nextElement()).toString());
		}
		// On a non-editable JComboBox an item not in the list leaves the selection unchanged, i.e.
		// on noDefault; e.g. a stored default "X" that is no longer authorized shows noDefault
		// while priorDefaultSequence stays "X".
		defaultSequenceComboBox.setSelectedItem(defaultSequence);
		defaultSequenceComboBox.addItemListener(this);

	}

	public void itemStateChanged(ItemEvent evt)
	{
		if (snapinInitialized == false)
			return;

		// Only SELECTED events from the combo count; since priorDefaultSequence is the loaded
		// value, picking another item and then the original again still leaves the flag set.
		if ((evt.getSource() == defaultSequenceComboBox) && (evt.getStateChange() == ItemEvent.SELECTED))
		{
			String sequenceName = (String) defaultSequenceComboBox.getSelectedItem();
			if (!priorDefaultSequence.equals(sequenceName))
			{
				super.propertyBook.setModified(true,super.pageSnapin);
				defaultSequenceModified = true;
			}
		}
	}

	public boolean killActive()
	{

		return super.killActive();
	}

	/**
	 * Layout all the necessary controls for this dialog
	 */
	protected void layoutControls()
	{
		Dimension pageDimension = (Dimension) nmas.getObject("PROPERTY_PAGE_DIMENSION");
		int padding = 25;
		int fillerHeightPadding = 100;
		NWrapLabel headingLabel = new NWrapLabel(nmas.getString("USER_AUTHORIZED_SEQUENCE_INSTRUCTIONS"));
		headingLabel.setMaxWidth(pageDimension.width - padding);
		Dimension headingLabelDimension = headingLabel.getPreferredSize();

		// Set up the Default sequence combo

		JPanel defaultSequencePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		defaultSequencePanel.add(new JLabel(nmas.getString("LOGINSEQUENCE_PANEL_LABEL")));
		defaultSequenceComboBox = NConeFactory.novellJComboBox(new JComboBox(), "", "");
		defaultSequenceComboBox.setEnabled(true);
		defaultSequenceComboBox.setEditable(false);
		defaultSequenceComboBox.addItemListener(this);
		defaultSequenceComboBox.setPreferredSize((Dimension) nmas.getObject("LOGINSEQUENCE_COMBOBOX_DIMENSION"));
		defaultSequenceComboBox.setLightWeightPopupEnabled(false);

		defaultSequencePanel.add(defaultSequenceComboBox);

		defaultSequencePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), nmas
				.getString("DEFAULT_LOGIN_SEQUENCE_LABEL")));
		Dimension defaultSequencePanelDimension = defaultSequencePanel.getPreferredSize();
		
		// Restriction radio buttons
		noRestrictionsRB = new JRadioButton();
		Loc.setText(noRestrictionsRB,nmas.getString("NO_RESTRICTIONS_LABEL"));
		noRestrictionsRB.addActionListener(this);
		restrictionsRB = new JRadioButton();
		Loc.setText(restrictionsRB,nmas.getString("RESTRICTIONS_LABEL"));
		restrictionsRB.addActionListener(this);
		
		ButtonGroup rbGroup = new ButtonGroup();
		rbGroup.add(noRestrictionsRB);
		rbGroup.add(restrictionsRB);
		// Starting state only; setActive re-selects from the loaded data, and setSelected does not
		// fire an ActionEvent, so actionPerformed is not triggered.
		noRestrictionsRB.setSelected(true);
		
		NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 2);
		layout.setExternalPadLeft(5);
		
		JPanel radioPanel = new JPanel(layout);
		radioPanel.add(noRestrictionsRB);
		radioPanel.add(restrictionsRB);
		Dimension radioPanelDimension = radioPanel.getPreferredSize();

		// Now set up the login sequence dual list
		int yHeight = pageDimension.height - headingLabelDimension.height - defaultSequencePanelDimension.height - radioPanelDimension.height;
		yHeight -= fillerHeightPadding;
		list = new NDualListOrdered(new Vector(), new Vector(), nmas.getString("AVAILABLE_LOGIN_SEQUENCES_TITLE"),
										nmas.getString("AUTHORIZED_LOGIN_SEQUENCES_TITLE"));
		// Order buttons are hidden, so the target order is whatever the add and remove actions
		// produce.
		list.visualizeOrderButtons(false);
		list.sourceListEnableSorting(true);

		list.addActionListener(this);
		list.setPreferredSize(new Dimension(pageDimension.width, yHeight));
		// Now add all components to the container via the layout manager
		add(headingLabel, "Left");
		add(defaultSequencePanel, "Left");
		add(radioPanel, "Left");
		add(list, "Left");

	}

	/**
	 * Removes the given values from the user's authorized-sequence attribute and writes the user
	 * object at once, outside saveData.
	 */
	private void performSilentUpdate(Vector silentRemovals)
	{
		boolean	clearFlag				= false;

		if (authorizedSequenceAttrib == null)
		{
			return; 
		}
		try
		{
			int numremovals = silentRemovals.size();
			// An empty list arrives when readData met an empty value before any undefined name;
			// then the whole attribute is deleted instead of pruned.
			if (numremovals != 0)
			{
				for (int i = 0; i< numremovals ; i++)
				{
					ValueComponent val = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(silentRemovals.elementAt(i));
					((ObjectAttribute) authorizedSequenceAttrib).removeComponent(val);
				}
			}
			else
			{
				userNSObject.deleteAttribute("sasAuthorizedLoginSequences");
				clearFlag = true;
			}

			((AdminNamespace) ns).update(userNSObject);

		}
		catch (NamespaceException ne)
		{
			// Namespace and component-creation failures are rethrown as AdminError with codes 2
			// and 3; SPI errors and vetoes only show a message box.
			throw new AdminError(2, this.getClass().getName());
		}
		catch (SPIException spiex)
		{
			new NSPIExceptionMsgBox(shell, spiex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(3, module);
		}
		catch (SnapinVetoException vetoex)
		{
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"), vetoex
				.getMessage(), 1);
			msgBox.show();
		}
		
		// After the attribute is deleted the field is nulled so saveData builds a fresh attribute
		// instead of reusing the deleted one.
		if (clearFlag)
			authorizedSequenceAttrib = null;

	}

	private void populateDefaultSequenceCombo()
	{
		defaultSequenceComboBox.removeItemListener(this);
		// Captured before removeAllItems, which would change the selection.
		String currentSelectedSequenceName = (String)defaultSequenceComboBox.getSelectedItem();
		boolean foundCurrent = false;
		defaultSequenceComboBox.removeAllItems();
		defaultSequenceComboBox.addItem(noDefault);
		// Local array shadowing the field: names are read from the list widget's target side, not
		// from the authorizedSequences vector.
		String[] authorizedSequences = list.getTargetItems();
		for (int i=0; i<authorizedSequences.length; i++)
		{
			defaultSequenceComboBox.addItem(authorizedSequences[i]);
			if (authorizedSequences[i].equals(currentSelectedSequenceName))
			{
				foundCurrent = true;
			}
		}
		// The prior choice is gone from the target and was not noDefault, so the user is warned
		// and index 0 (noDefault) is selected; e.g. "Y" selected and target now A, B gives a
		// warning naming "Y" and "<No Default>".
		if ((foundCurrent == false) && (!(currentSelectedSequenceName.equals(noDefault))))
		{
			// The prior sequence is no longer authorized; warn and reset to the first entry (no default)
			String firstChoice = (String)defaultSequenceComboBox.getItemAt(0);
			String warningMsg = MessageFormat.format(nmas.getString("DEFAULT_SEQUENCE_MODIFIED_MSG"), currentSelectedSequenceName, firstChoice);
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), nmas.getString("DEFAULT_SEQUENCE_MODIFIED_TITLE"), warningMsg,
					3);
			msgBox.show();

			// Set directly because the item listener is detached and would not see the change.
			defaultSequenceModified = true;

			defaultSequenceComboBox.setSelectedIndex(0);
		}
		else
		{
			defaultSequenceComboBox.setSelectedItem(currentSelectedSequenceName);
		}
		defaultSequenceComboBox.addItemListener(this);
	}

	public void populateListBoxes(Vector available, Vector authorized)
	{
		// Appends without clearing; setActive clears the list before calling this.
		list.addSourceNodes(available);
		list.addTargetNodes(authorized);
	}

	protected void readData()
	{
		boolean is406101Invalid = false;
		allDefinedSequences = new Vector();
		allDefinedSequencesNodes = new Vector();
		
		ObjectEntry orgContainer;
		try
		{
		
		
			// The policy object is looked up under "<root name>/Security".
			orgContainer = userObject.getRoot();
			String containerName = orgContainer.getName();
		
			StringBuffer loginSequenceObjName = new StringBuffer(String.valueOf(containerName));
			loginSequenceObjName.append("/").append("Security");
		
			ObjectEntry securityContainer = ((AdminNamespace) ns).getObjectEntry(loginSequenceObjName.toString());
		
			ObjectEntry loginPolicyObject = NMASDSUtil.getLoginPolicyObject(ns, securityContainer);
			if (loginPolicyObject == null)
			{
				// Without a policy object the method returns before reading the user's attributes,
				// so noRestrictions keeps its default false and both attribute fields stay null.
				priorDefaultSequence = noDefault;
				availableSequences = new Vector();
				authorizedSequences = new Vector();
				return; // No data - login policy object not present. Can't proceed
			}
			NSObject policyObject = ((AdminNamespace) ns).getDetails(loginPolicyObject);
			NDSObjectAttribute loginSequenceAttribute = (NDSObjectAttribute) policyObject.getAttribute("SAS:Login Sequence");
			if (loginSequenceAttribute != null)
			{
		
				NListNode node;
		
				for (Enumeration e = loginSequenceAttribute.getValueComponents(); e.hasMoreElements();)
				{
					// Each policy value is parsed by LoginSequence and only its name is kept.
					LoginSequence sequence = new LoginSequence(e.nextElement().toString());
					String sequenceName = sequence.getName();
					node = new NListNode(sequenceName);
					allDefinedSequencesNodes.addElement(node);
					allDefinedSequences.addElement(sequenceName);
				}
			}
		}
		catch (SPIException spiex)
		{
				if (debug)
					System.out.println(spiex.getLocalizedMessage());
				// On failure a message is shown and the method goes on with whatever sequences
				// were collected.
				new NSPIExceptionMsgBox(shell, spiex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
		}
			
		defaultSequenceAttrib = (NDSObjectAttribute) userNSObject.getAttribute("sasDefaultLoginSequence");
		// With several users no single stored default applies, so the combo starts at noDefault.
		if ((defaultSequenceAttrib == null) || (defaultSequenceAttrib.getComponentCount() <= 0) || (multipleUsers == true))
		{
			priorDefaultSequence = noDefault;
		}
		else
		{
			Enumeration e = defaultSequenceAttrib.getValueComponents();
			if (e.hasMoreElements())
			{
				// Only the first value of the attribute is used.
				priorDefaultSequence = ((ValueComponent) e.nextElement()).toString();
			}
			else
			{
				// In theory, this should not happen
				priorDefaultSequence = noDefault;
			}
		}
		authorizedSequences = new Vector();
		
		// Make a clone copy of all available sequences - this clone copy will be manipulated to derive available sequences minus all authorized sequences
		availableSequences = new Vector();
		availableSequences = (Vector) allDefinedSequencesNodes.clone();
		

		
		String sequence;

		Vector doomedSequences = new Vector();
		authorizedSequenceAttrib = (NDSObjectAttribute) userNSObject.getAttribute("sasAuthorizedLoginSequences");
		// An absent attribute, or several users, means no restrictions.
		if ((authorizedSequenceAttrib == null) || (multipleUsers == true))
		{
			// No sequences specifically acccessible to this user - all sequences potentially available
			
			if (debug)
				System.out.println("No authorized login sequences specified - all sequences enabled for this user");

			noRestrictions = true;
		}
		else
		{
			noRestrictions = false;
			Enumeration e = authorizedSequenceAttrib.getValueComponents();
			NListNode node;
			while (e.hasMoreElements())
			{
				sequence = ((StringValue) e.nextElement()).getValue();
				if (debug)
					System.out.println("Authorized sequence " + sequence);
				// An empty stored value resets to all available and none authorized, stops
				// scanning and marks the attribute for silent cleanup.
				if (sequence.equals(""))
				{
					// An empty value: silently update the attribute
					availableSequences = (Vector) allDefinedSequencesNodes.clone();
					authorizedSequences.removeAllElements();
					is406101Invalid = true;
					break;

				}
				else
				{
					// The sentinel means nothing is authorized; scanning stops without any
					// cleanup.
					if (sequence.equals(noAuthorizedSequences))
					{
						availableSequences = (Vector) allDefinedSequencesNodes.clone();
						authorizedSequences.removeAllElements();
						break;
					}
					else
					{
						node = new NListNode(sequence);
						// E.g. defined A, B and stored A, C gives authorized A, available B, and C
						// queued for silent removal.
						if (allDefinedSequences.contains(sequence))
						{
							authorizedSequences.add(node);	
							// remove the node from the clone vector - to permit building up of available sequences vector
							availableSequences.remove(node);
						}
						else
						{
							doomedSequences.addElement(sequence);
							// Silently delete the sequence 
							is406101Invalid = true;
							
							
						}
					}
				}
			}
		}
		// The cleanup writes to the directory during the read, before the user saves anything.
		if (is406101Invalid)
		{
			performSilentUpdate(doomedSequences);
		}
		if (multipleUsers)
		{
			defaultSequenceModified = true;
			restrictionsModified = true;	
		}
		

	}

	public boolean saveData()
	{
		boolean addedDefaultAttribute = false;
		
		if (defaultSequenceModified)
		{

			try
			{
				if (defaultSequenceAttrib != null)
				{
					// Existing values are cleared; otherwise a new attribute is built from the
					// schema definition and added to the object only in that case.
					defaultSequenceAttrib.removeAllComponents();
				}
				else
				{
					NDSAttributeDefinition ad = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(userObject,
							"sasDefaultLoginSequence");
					defaultSequenceAttrib = new NDSObjectAttribute(ad);
					addedDefaultAttribute = true;
				}
				// The selected text is stored as-is, including the noDefault entry.
				ValueComponent newDefaultSequence = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(defaultSequenceComboBox.getSelectedItem());
				if (newDefaultSequence != null && defaultSequenceAttrib != null)
				{
					defaultSequenceAttrib.addComponent(newDefaultSequence);
				}
				if (addedDefaultAttribute)
					userNSObject.addAttribute(defaultSequenceAttrib);
			}
			catch (NamespaceException nse)
			{
				// Namespace and component-creation failures here are printed only in debug mode
				// and otherwise ignored.
				if (debug)
					System.out.println(nse.getLocalizedMessage());
			}
			catch (SPIException spe)
			{
				new NSPIExceptionMsgBox(shell, spe, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
			}
			catch (ComponentCreationException nse)
			{
				if (debug)
					System.out.println(nse.getLocalizedMessage());
			}
		}

		boolean addedAttribute = false;
		if (restrictionsModified)
		{

			try
			{
				if (!noRestrictions)
				{
				
					// Each selected entry's existing attribute is emptied and written back; the
					// new list below goes into authorizedSequenceAttrib, the attribute held for
					// userNSObject.
					if (multipleUsers)
					{
						for (ObjectEntryEnumeration objectEnum = shell.getCurrentSelections().elements(); objectEnum
								.hasMoreElements();)
						{
							try
							{
		
								ObjectEntry entry = objectEnum.next();
								NSObject authorizedLoginSequenceObject = ((AdminNamespace) ns).getDetails(entry);
								ObjectAttribute loginSequenceAttribute = (NDSObjectAttribute) authorizedLoginSequenceObject.getAttribute("sasAuthorizedLoginSequences");
								if (loginSequenceAttribute != null)
								{
									loginSequenceAttribute.removeAllComponents();
									((AdminNamespace) ns).update(authorizedLoginSequenceObject);
								}
							}
							catch (SPIException spiex)
							{
								new NSPIExceptionMsgBox(shell, spiex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
							}
		
							catch (SnapinVetoException vetoex)
							{
								NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"), vetoex.getMessage(), 1);
								msgBox.show();
							}		
						}
					}
					
					if (authorizedSequenceAttrib != null)
					{
						authorizedSequenceAttrib.removeAllComponents();
					}
					else
					{
						NDSAttributeDefinition ad = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(userObject,
							"sasAuthorizedLoginSequences");

						authorizedSequenceAttrib = new NDSObjectAttribute(ad);
						addedAttribute = true;
					}
		
					// Values are written in the target list's display order.
					String[] authorizedSequenceList = list.getTargetItems();
		
					int numEntries = authorizedSequenceList.length;
					if (numEntries != 0)
					{
						for (int i = 0; i < numEntries; i++)
						{
							ValueComponent newAuthorizedSequence = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(authorizedSequenceList[i]);
							authorizedSequenceAttrib.addComponent(newAuthorizedSequence);
						}
					}
					else
					{
						// Add <none> to specify that no sequences have been authorized for this user
		
						ValueComponent newAuthorizedSequence = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(noAuthorizedSequences);
						authorizedSequenceAttrib.addComponent(newAuthorizedSequence);
					}
				}
				else
				{
					// No restrictions on use of any sequence = no sasAuthorizedLoginSequences attribute. If one has been previously present on a user instance
					// delete it
					if (multipleUsers == false)
					{
						// Single user case
						userNSObject.deleteAttribute("sasAuthorizedLoginSequences");
					}
					else
					{
					
					// Multiple user Case		
						try
						{
							for (ObjectEntryEnumeration objectEnum = shell.getCurrentSelections().elements(); objectEnum.hasMoreElements();)
							{
		
								ObjectEntry entry = objectEnum.next();
								// Reassigns the userNSObject and authorizedSequenceAttrib fields
								// to each selection in turn; after the loop they refer to the last
								// selection.
								userNSObject = ((AdminNamespace) ns).getDetails(entry);
								authorizedSequenceAttrib = (NDSObjectAttribute) userNSObject.getAttribute("sasAuthorizedLoginSequences");
								if (authorizedSequenceAttrib != null)
								{
									userNSObject.deleteAttribute("sasAuthorizedLoginSequences");
									((AdminNamespace) ns).update(userNSObject);
									
								}
							}
						}
						catch (SPIException spiex)
						{
							new NSPIExceptionMsgBox(shell, spiex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
						}
		
						catch (SnapinVetoException vetoex)
						{
							NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"), vetoex.getMessage(), 1);
							msgBox.show();
						}
					}
				}
				// addedAttribute can only be true from the restricted branch above.
				if (addedAttribute)
					userNSObject.addAttribute(authorizedSequenceAttrib);
		
			}
			catch (NamespaceException ne)
			{
				throw new AdminError(2, this.getClass().getName());
			}
			catch (SPIException spiex)
			{
				new NSPIExceptionMsgBox(shell, spiex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show();
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(3, module);
			}
		}
		// Reports success even when a step above failed and only showed a message.
		return true;
	}

	public void setActive(boolean active)
	{
		if (debug)
		{
			System.out.println("LoginSequencePanel::setActive() called");
		}

		super.setActive(active);
		if (active)
		{
			// Cleared first so repeated activation does not duplicate entries.
			list.clearLists(); // Clear any prior lists of available and authorized login sequences
			if (noRestrictions == true)
			{
				noRestrictionsRB.setSelected(true);
				
				establishNoRestrictionsState();
			}
			else
			{
				restrictionsRB.setSelected(true);
				populateListBoxes(availableSequences, authorizedSequences);
		
			}
			
			// The combo is filled from the authorizedSequences vector, which in the
			// no-restrictions state holds every defined sequence.
			initializeDefaultSequenceCombo(priorDefaultSequence);
			list.clearSelections();

		}
		// Set on every call, so the first activation switches change tracking on for good.
		snapinInitialized = true;
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}
}
