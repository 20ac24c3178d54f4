/*
 * Edits a directory object's login restrictions: an enable flag, an optional "restrict
 * unregistered" flag, and mutually exclusive exclusion and inclusion lists of distinguished names.
 * The constructor checks the object's class definitions for the optional
 * zenwmDLURestrictUnregistered attribute. That one flag then decides whether the second checkbox
 * is shown, whether its attribute is created, read and saved, and which attribute names the page
 * reports. checkRights fills currentUser, currentUserFDN, canModify and hasSelf, and
 * layoutControls hands those to both list panels, so they only hold real values once checkRights
 * has run. readData creates any missing flag attribute with a default value and loads the
 * checkboxes, saveData writes them back, and updateState makes the other controls follow the
 * enable checkbox.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.ui.MultiDNTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
	*  Class representing the Restricted Login property page
	*/
public class DLURestrictLoginPanel extends AdminPage implements ActionListener 
{
	AdminPageSnapin snapin;
	private JPanel listsPanel = new JPanel();
	private MultiDNTitledPanel includePanel;
	private MultiDNTitledPanel excludePanel;
	private JCheckBox           cbEnableLoginRestrictions = new JCheckBox();
	private JCheckBox cbRestrictUnregistered = new JCheckBox();
	private ObjectEntry currentUser;
	private String currentUserFDN;
	private boolean canModify;
	private boolean hasSelf;
	/**
	 * Object class names passed to both list panels as their filters argument.
	 */
	private String[] filters ={ "Workstation",
							"Organization",
							"Organizational Unit",
							"Country"};

	NDSObjectAttribute enableRestrictionsAttribute = null;
	NDSObjectAttribute restrictUnregisteredAttribute = null;
	private boolean restrictUnregInSchema = false; // set when the schema defines zenwmDLURestrictUnregistered
	
	/**
	 * Constructor
	 */
	public DLURestrictLoginPanel(
			InitSnapinInfo initSnapinInfo,
			AdminPageSnapin parent, 
			NSObject nsObj)
	{
			super(initSnapinInfo, parent, nsObj);
			snapin = parent;	
			this.setLayout( new BorderLayout());
			ClassDefinition[] objClasses = nsObj.getClassDefinitions();
			restrictUnregInSchema = false;
			// Only optional attributes are searched, across every class definition of the object.
			for(int  i = 0; i < objClasses.length; i++)  { 
				AttributeDefinition attrs[]= objClasses[i].getOptionalAttributes();
				for(int j = 0; j < attrs.length; j++) {	
					if(attrs[j].getName().equals("zenwmDLURestrictUnregistered")) {
						restrictUnregInSchema = true;
						// Returning ends the constructor at the first match; no other work follows
						// the loop, so only the remaining scan is skipped.
						return;
					}
				}
			}
	}

	/**
	 *  Override from AdminPage
	 */
	public void layoutControls()
	{
		// Layout the container
		listsPanel.setLayout(new GridLayout(1,2,6,6));
		listsPanel.setBorder(new EmptyBorder(6,6,6,6));
		JPanel checkboxPanel = new JPanel();
		checkboxPanel.setLayout(new BorderLayout());
		
		// Restriction checkboxes
	 	Loc.setText(cbEnableLoginRestrictions,
	 					Dlu.getString("ENABLE_LOGIN_RESTRICTIONS"));

		checkboxPanel.add(cbEnableLoginRestrictions, BorderLayout.NORTH);
		cbEnableLoginRestrictions.addActionListener(this);
		// When the schema lacks the attribute, the checkbox is never added or listened to, though
		// updateState still sets its enabled state.
		if(restrictUnregInSchema) {
			Loc.setText(cbRestrictUnregistered,
							Dlu.getString("RESTRICT_UNREGISTERED"));
	
			checkboxPanel.add(cbRestrictUnregistered, BorderLayout.SOUTH);
			cbRestrictUnregistered.addActionListener(this);
		}

		this.add(checkboxPanel, BorderLayout.NORTH);

		excludePanel = new MultiDNTitledPanel(
										Dlu.getString("EXCLUDE_LIST_TITLE"),
										super.shell, 
										super.nsObj,
										snapin,
										super.propertyBook,
										"zenwmDLUExclusions",
										Dlu.getString("EXCLUDE_ADD"),
										Dlu.getString("EXCLUDE_DELETE"),
										filters, null);

		listsPanel.add(excludePanel);

		// The include panel is built with the exclude panel as its exclusive list, so excludePanel
		// has to exist first.
		includePanel = new MultiDNTitledPanel(
										Dlu.getString("INCLUDE_LIST_TITLE"),
										super.shell, 
										super.nsObj,
										snapin,
										super.propertyBook,
										"zenwmDLUInclusions",
										Dlu.getString("INCLUDE_ADD"),
										Dlu.getString("INCLUDE_DELETE"),
										filters,
										new MultiDNTitledPanel[] {
											excludePanel});

		listsPanel.add(includePanel);

		// The reverse link can only be set here, after includePanel exists, which makes the two
		// lists exclusive in both directions.
		excludePanel.setExclusiveLists(
										new MultiDNTitledPanel[] {
											includePanel});

		// Initialize with rights and user information
		excludePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);

		includePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);

		this.add(listsPanel, BorderLayout.CENTER);

		// updateState dereferences both list panels, so it cannot run before they are built above.
		updateState();
	}

	/**
	 * Override from AdminPage
	 */
	public void readData()
	{
		Object obj = null;
		ObjectEntry entry =	super.nsObj.getObjectEntry();
		enableRestrictionsAttribute = (NDSObjectAttribute) super.nsObj.getAttribute("zenwmDLUEnableRestrictions");
		restrictUnregisteredAttribute = (NDSObjectAttribute) super.nsObj.getAttribute("zenwmDLURestrictUnregistered");
	
		NDSNamespace ns = (NDSNamespace)entry.getObjectType()
												.getNamespace();
		try
		{
			// A missing attribute is built with a single false value and attached to the object,
			// so the read below and the replaceComponent in saveData each find a first component.
			if(enableRestrictionsAttribute==null)
			{
				NDSAttributeDefinition attrDef = 
						(NDSAttributeDefinition)ns.getAttributeDefinition(
										entry,
										"zenwmDLUEnableRestrictions");
				enableRestrictionsAttribute = new NDSObjectAttribute(attrDef);
				ValueComponent comp = ((Syntax)NDSSyntax.SYN_BOOLEAN)
								.createValueComponent(new Boolean(false));
				((ObjectAttribute)enableRestrictionsAttribute).addComponent(comp);				
				super.nsObj.addAttribute(enableRestrictionsAttribute); // the attribute doesn't exist yet, so add the one we created
			}
			if(restrictUnregInSchema) {
				if(restrictUnregisteredAttribute==null)
				{
					NDSAttributeDefinition attrDef = 
							(NDSAttributeDefinition)ns.getAttributeDefinition(
											entry,
											"zenwmDLURestrictUnregistered");
					restrictUnregisteredAttribute = new NDSObjectAttribute(attrDef);
					// Unlike the enable flag, this flag defaults to true when the attribute is
					// absent.
					ValueComponent comp = ((Syntax)NDSSyntax.SYN_BOOLEAN)
									.createValueComponent(new Boolean(true));
					((ObjectAttribute)restrictUnregisteredAttribute).addComponent(comp);				
					super.nsObj.addAttribute(restrictUnregisteredAttribute); // the attribute doesn't exist yet, so add the one we created
				}
			} // restrictUnregInSchema
		}
		catch (NamespaceException nse)
		{
			// Namespace and component-creation failures become AdminError codes 2 and 3, but an
			// SPIException only shows a message box and carries on.
			throw new AdminError(2, this.getClass());
		}
		catch (SPIException spie)
		{
			new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
			fixFocus();
		}
		catch (ComponentCreationException cce)
		{
			throw new AdminError(3, this.getClass());
		}
		// This null check covers the path where an SPIException left the attribute uncreated.
		if(enableRestrictionsAttribute != null) {
			// Only the first value component is read; the checkbox shows that single boolean.
			obj = ((ObjectAttribute)enableRestrictionsAttribute).getValueComponents().nextElement();
			cbEnableLoginRestrictions.setSelected(((BooleanValue)obj).getValue());
		}
		if(restrictUnregInSchema && restrictUnregisteredAttribute != null) {
			obj = ((ObjectAttribute)restrictUnregisteredAttribute).getValueComponents().nextElement();
			cbRestrictUnregistered.setSelected(((BooleanValue)obj).getValue());
		}

		// Both list panels load their own attributes; excludePanel and includePanel must already
		// exist from layoutControls.
		excludePanel.readData();
		includePanel.readData();
		updateState();
		return;
	}

	/**
	 * Returned when the schema defines zenwmDLURestrictUnregistered; the list below drops that
	 * name.
	 */
	private static String [] attributeNames = 
		{
			"zenwmDLUEnableRestrictions", 
			"zenwmDLURestrictUnregistered",
			"zenwmDLUExclusions",
			"zenwmDLUInclusions"
		};
	
	private static String [] attributeNamesNoRestrictUnreg =
		{
			"zenwmDLUEnableRestrictions", 
			"zenwmDLUExclusions",
			"zenwmDLUInclusions"
		};

	/** 
	 * Return a list of attribute names which this panel uses (the ones
	 * that it will attempt to read and write in the readData() and saveData()
	 * methods)
	 */
	public String [] getHandledAttributeNames()
	{
	        if(restrictUnregInSchema) {
		    return attributeNames;
		}
		else {
		    return attributeNamesNoRestrictUnreg;
		}
	}

	/**
	 * Save the data from the page to the DS
	 */
	public boolean saveData()
	{
		// Without modify rights, or without the attribute readData failed to create, nothing is
		// written, yet the page still reports success.
		if(canModify && enableRestrictionsAttribute != null)
		{
			ObjectEntry entry =	super.nsObj.getObjectEntry();                                 
			NDSNamespace ns = (NDSNamespace)entry.getObjectType()
													.getNamespace();

			try
			{	
				ValueComponent comp;
				// The old first value is swapped for a new boolean built from the checkbox.
				// readData gave the attribute a component, so nextElement has one to return.
				comp = (ValueComponent) 
						((ObjectAttribute)enableRestrictionsAttribute)
							.getValueComponents().nextElement();
				ValueComponent bool =
					((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(
								new Boolean(cbEnableLoginRestrictions.isSelected()));
				((ObjectAttribute)enableRestrictionsAttribute).replaceComponent(comp, bool);
				
				// Skipped when the schema lacks the attribute or readData could not create it, so
				// only the enable flag is written then.
				if(restrictUnregInSchema && restrictUnregisteredAttribute != null) {
					comp = (ValueComponent) 
							((ObjectAttribute)restrictUnregisteredAttribute)
								.getValueComponents().nextElement();
					bool =
						((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(
									new Boolean(cbRestrictUnregistered.isSelected()));
					((ObjectAttribute)restrictUnregisteredAttribute).replaceComponent(comp, bool);
				}
			}
			catch(NamespaceException nse)
			{
				throw new AdminError(2, this.getClass());
			}
			catch(ComponentCreationException cce)
			{
				throw new AdminError(3, this.getClass());
			}
		}
		return true;
	}
	/**
	 * Determines the effective rights.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)entry.getObjectType()
												.getNamespace();
		ObjectEntry currentUserEntry = null; 
		currentUserEntry = ((AuthenticationNamespace)ns).
								getAuthenticatedIdentity(entry);
		currentUser = currentUserEntry;
		currentUserFDN = ns.getUnrootedName(currentUser);

		// Effective rights are asked for all handled attribute names, but canModify and hasSelf
		// come only from the first entry of the result.
		NDSPropertyRights prights = 
			(NDSPropertyRights)((AdminNamespace)ns).getPropertyEffectiveRights(
				entry,
				currentUserEntry,
				getHandledAttributeNames())[0];
		canModify = prights.canModify();
		hasSelf   = prights.hasSelfRights();
	}

	/**
	 * Override from ActionListener
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// Toggling the enable checkbox refreshes the dependent controls and marks the page
		// modified; the restrict checkbox only marks it modified.
		if (evt.getSource() == cbEnableLoginRestrictions)
		{
			updateState();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if (evt.getSource() == cbRestrictUnregistered)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * Update component states based on Enable Login Restrictions checkbox
	 */
	protected void updateState() {
		// With restrictions off, the restrict checkbox and both lists are disabled, but their
		// values stay as they were.
		if(cbRestrictUnregistered != null)
			cbRestrictUnregistered.setEnabled(cbEnableLoginRestrictions.isSelected());
		includePanel.setEnabled(cbEnableLoginRestrictions.isSelected());
		excludePanel.setEnabled(cbEnableLoginRestrictions.isSelected());
	}
}
