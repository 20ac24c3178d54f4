package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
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
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public final class MulticastPolicyPage extends AdminPage
	implements KeyListener, ActionListener
{
	// Component for multi-cast group policy page.

	private Rights[] rights = null;
	/**
	 * These initializers run after the AdminPage constructor returns, so they depend on nsObj
	 * already being set by then.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	private NCheckBox checkPolicyFirstCB;
	private NTextArea explanationTF;
	NDSObjectAttribute checkPolicyFirstAttrib;

	// Multicast Policy Constructor
	public MulticastPolicyPage( InitSnapinInfo snapinInfo,
                      AdminPageSnapin snapin,
                      NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	// Method to enable the controls
	private void enableControls()
	{
		// rights[0] corresponds to the single attribute name from getHandledAttributeNames.
		// checkRights must have filled rights before this runs.
		boolean bCanModify = rights[0].hasWriteRights();
		if (bCanModify)
		{
			checkPolicyFirstCB.setEnabled(true);
		}
		else
		{
			checkPolicyFirstCB.setEnabled(false);
		}
	}

	// Handle ActionEvents (checkbox action events)
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// Only the checkbox marks the page modified, because the explanation area is not editable.
		if( source == checkPolicyFirstCB)
		{
			// Mark the page as modified.
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	//this method returns a list of attributes that this page reads/writes.
	public String[] getHandledAttributeNames()
	{
		String[] attributes = null;
		attributes = new String [1];
		// The same attribute name is also written literally in readData and saveData, so all three
		// places must change together.
		attributes[0] = "zenimgCheckPolicyFirst";
		return attributes;
	}

	// Method to get the rights for the current user.
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// Effective rights are computed for the logged-in identity against this object, limited to
		// the handled attributes.
		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String[] attributes = getHandledAttributeNames();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,currentUser, attributes);
	}

	//Laying out the panel
	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		setLayout(gridbag);

		// Checkbox for the check-policy-first setting.
		checkPolicyFirstCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth =1;
		constraints.gridheight = 1;
		// The weights 5 and 95 give almost all extra vertical space to the explanation area.
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(checkPolicyFirstCB, constraints);

		Loc.setText(checkPolicyFirstCB, checkPolicyFirstCB, ZENImgWorkstationImagingPolicy.getString("RES_CHECK_POLICY_FIRST_LABEL"));
		checkPolicyFirstCB.addActionListener(this);

		add(checkPolicyFirstCB);


		// Text area for explanation
		explanationTF = new NTextArea();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth =1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 95;
		// The scroll pane grows in both directions.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTH;
		explanationTF.setText(
			ZENImgWorkstationImagingPolicy.getString("RES_CHECK_POLICY_FIRST_TEXT") + "  " +
			ZENImgWorkstationImagingPolicy.getString("RES_CHECK_POLICY_FIRST_TEXT_2"));
		explanationTF.setEditable(false);
		explanationTF.setLineWrap(true);
		explanationTF.setWrapStyleWord(true);
		explanationTF.setRows(8);
		explanationTF.setMargin(new Insets(4, 4, 4, 4));
		// Uses the panel background so the read-only text reads as a label rather than an input.
		explanationTF.setBackground(UIManager.getColor("Panel.background"));

		JScrollPane scrollPane = new JScrollPane(explanationTF);
		gridbag.setConstraints(scrollPane, constraints);
		add(scrollPane);

		// Called after the checkbox exists, because enableControls dereferences it.
		enableControls();
	}

  // Method to read data from directory
	protected void readData()
  	{
		// Set checkbox false by default
		checkPolicyFirstCB.setSelected(false);

		// A missing attribute leaves the checkbox unchecked. saveData later uses a null value here
		// to decide to create the attribute.
		checkPolicyFirstAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgCheckPolicyFirst");
		if(checkPolicyFirstAttrib != null)
    	{
    		Enumeration valueSet = ((ObjectAttribute)checkPolicyFirstAttrib).getValueComponents();
      		// An attribute with no values also leaves the box unchecked. Only the first value is
      		// read.
      		if (valueSet.hasMoreElements())
			{
				Boolean value = ((BooleanValue)valueSet.nextElement()).getBooleanValue();
				if( value.booleanValue() )
				{
				  checkPolicyFirstCB.setSelected(true);
				}
				else
				{
				  checkPolicyFirstCB.setSelected(false);
				}
			}
		}
	    enableControls();
	}

	//write the data to the directory, and make sure to get proper SPIExceptions
	public boolean saveData()
	{
		boolean bForceBase =  checkPolicyFirstCB.isSelected();
		// Create the attribute if it is missing, otherwise replace its value.
		if (checkPolicyFirstAttrib == null)
		{
			try
			{
				// The new attribute is built from the schema definition for this object and added
				// with a single boolean value.
				NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgCheckPolicyFirst");
				checkPolicyFirstAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bForceBase));
				((ObjectAttribute)checkPolicyFirstAttrib).addComponent(vc);
				super.nsObj.addAttribute(checkPolicyFirstAttrib);
			}
			catch (NamespaceException e)
			{
				// NamespaceException maps to AdminError code 2 and ComponentCreationException to
				// code 3, and both branches use the same codes.
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException spie)
			{
				return false;
			}
			catch (ComponentCreationException ce)
			{
				throw new AdminError(3, this.getClass());
			}
		}
		else if (!((ObjectAttribute)checkPolicyFirstAttrib).getAttributeDefinition().isReadOnly())
		{
			// A read-only attribute is left untouched, and the method still returns true.
			try
			{
				//create the new value component:
				ValueComponent oldVC = (ValueComponent)((ObjectAttribute)checkPolicyFirstAttrib).getValueComponents().nextElement();
				// Only the first existing value is replaced. This assumes the attribute has at
				// least one value.
				ValueComponent newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bForceBase));
				((ObjectAttribute)checkPolicyFirstAttrib).replaceComponent(oldVC, newVC);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (ComponentCreationException ce)
			{
				throw new AdminError(3, this.getClass());
			}
		}
		// The method returns true on every path that does not throw AdminError or fail the schema lookup.
		return true;
	}

	//this method is from the keyListener Interface and needs to set the propertyBook as modified
	//anytime any key is pressed.
	public void keyPressed(KeyEvent e)
	{
		// Any key press marks the page modified, with no check of which key was pressed.
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	//this is also in the keyListener, but need not be implemented.
	public void keyReleased(KeyEvent e)
	{

	}
	//this is also in the keyListener, but need not be implemented.
	public void keyTyped(KeyEvent e)
	{

	}

}
