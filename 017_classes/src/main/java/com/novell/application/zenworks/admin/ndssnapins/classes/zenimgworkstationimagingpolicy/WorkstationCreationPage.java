/*
 * Property page that edits a single integer directory attribute, zenimgWSCreationFlag, of the
 * edited object through one check box. checkRights gets the logged-in identity's effective rights
 * on that attribute, and enableControls enables the box only when those rights include write.
 * readData ticks the box when the stored value is 1. saveData writes 1 or 0 back, creating the
 * attribute if the object had none. Toggling the box or pressing a key marks the property book as
 * modified.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

public final class WorkstationCreationPage extends AdminPage implements java.awt.event.KeyListener, java.awt.event.ActionListener 
{
	/**
	 * Indexed like the array from getHandledAttributeNames, so rights[0] covers
	 * zenimgWSCreationFlag; null until checkRights runs.
	 */
	private Rights[] rights = null;
	/**
	 * Field initializers run after the superclass constructor returns, so super.nsObj is already
	 * set here; saveData later uses oe and ns to look up the attribute definition.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = 	(NDSNamespace)oe.getObjectType().getNamespace();

	private NCheckBox createWorkstationCB;
	/**
	 * Set by readData; stays null when the object has no such attribute, which makes saveData
	 * create one instead of replacing a component.
	 */
	NDSObjectAttribute createWorkstationAttrib;
	
	// Constructor
	public WorkstationCreationPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}	

	public void setActive(boolean bFirstTimeShown) 
	{
		super.setActive(bFirstTimeShown);
	}

	/**
	 * Disables the box first, then re-enables it only with write rights; checkRights must already
	 * have filled rights, or reading rights[0] throws.
	 */
	private void enableControls()
	{
		boolean bCanModify;
		createWorkstationCB.setEnabled(false);
		
		// Only enable the check box if the current user can modify the workstation creation attribute.
		bCanModify = rights[0].hasWriteRights();
		if(bCanModify){
			createWorkstationCB.setEnabled(true);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// Only the check box is registered with this listener, in layoutControls; a toggle flags
		// this page as modified in its property book.
		if(src == createWorkstationCB) {
				super.propertyBook.setModified(true, super.pageSnapin);		
		}
		
	}

	/**
	* Override from AdminPage to inform the framework which properties this page handles
	*
	* @return String[] of handled attributes
	*/
	public String[] getHandledAttributeNames()
	{
		String[] attribs = null;
		attribs = new String[1];
		attribs[0] = "zenimgWSCreationFlag";
		return attribs;
	}

	
	/**
	 * Looks up the authenticated identity for the object, then that identity's effective rights on
	 * each handled attribute, in the same order as the names.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		
		String[] attribs = getHandledAttributeNames();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attribs);

	}


	// Add the controls and layout the page
	protected void layoutControls() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		setLayout(gridbag);
		
		// Created only here, so readData, saveData and enableControls all depend on layoutControls
		// having run first.
		createWorkstationCB = new NCheckBox();

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		// One grid cell that stretches across the page width and sits at the top.
		constraints.weightx = 100.0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(createWorkstationCB, constraints);
		Loc.setText(createWorkstationCB, createWorkstationCB ,ZENImgWorkstationImagingPolicy.getString("RES_WS_CREATION_LABEL"));
		createWorkstationCB.addActionListener(this);
		add(createWorkstationCB);
		enableControls();

	}
	
	
	protected void readData()
	{
		// Cleared first so that an absent or empty attribute shows as unchecked.
		createWorkstationCB.setSelected(false);
		createWorkstationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgWSCreationFlag");
		if(createWorkstationAttrib != null)
		{
			Enumeration valueSet = ((ObjectAttribute)createWorkstationAttrib).getValueComponents();
			if(valueSet.hasMoreElements()) 
			{
				Long value = (((LongValue)valueSet.nextElement())).getLongValue();
				// Only a stored 1 ticks the box; 0, 2 or any other value leaves it unchecked.
				if(value.intValue() == 1) {
					createWorkstationCB.setSelected(true);
				} else {
					createWorkstationCB.setSelected(false);
				}
			}
		}
		enableControls();

	}

	public boolean saveData()
	{
		try 
		{
			// Checked maps to 1 and unchecked maps to 0.
			boolean bForceBase = createWorkstationCB.isSelected();
			int value = 0;
			if(bForceBase == true) {
				value = 1;
			}
			// No attribute was read, so one is built from the namespace's definition with a single
			// integer component and added to the object.
			if(createWorkstationAttrib == null)  
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgWSCreationFlag");
				createWorkstationAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value));
				((ObjectAttribute)createWorkstationAttrib).addComponent(vc);
				super.nsObj.addAttribute(createWorkstationAttrib);
			}
			else if(createWorkstationAttrib.getAttributeDefinition().isReadOnly() == false)
			{
				// An existing attribute has its first value component swapped for the new integer;
				// a read-only definition skips the write yet saveData still returns true.
				ValueComponent oldVC = (ValueComponent)(((ObjectAttribute)createWorkstationAttrib).getValueComponents()).nextElement();
				
				// set the new value component
				ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value));
				((ObjectAttribute)createWorkstationAttrib).replaceComponent(oldVC,newVC);
			}
		} 
		catch(NamespaceException ne) 
		{
			// Namespace failures become AdminError code 2 and component creation failures code 3;
			// an SPIException makes saveData return false instead.
			throw new AdminError(2, this.getClass());
		} 
		catch(SPIException e)
		{
			return false;
		}
		catch(ComponentCreationException ce) 
		{
			throw new AdminError(3, this.getClass());
		}	
		return true;
	}
	
	/**
	 * Any key press marks the page modified, whatever the key; release and typed events are
	 * ignored.
	 */
	public void keyPressed(KeyEvent e) 
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
}
