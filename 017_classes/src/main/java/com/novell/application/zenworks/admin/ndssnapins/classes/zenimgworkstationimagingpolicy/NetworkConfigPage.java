/*
 * Shows and edits two attributes of the directory object behind a property page, zenimgNetbios and
 * zenimgDomain, stored with prefixes the user never sees. checkRights fetches the current user's
 * effective rights on both attributes. layoutControls builds the widgets and readData fills them,
 * stripping the prefixes. Key presses and the checkbox mark the property book modified, and
 * killActive checks the input before saveData adds the prefixes back and creates, replaces or
 * deletes each attribute. checkRights must run before layoutControls or readData, because
 * enableControls reads its result. readData must run before saveData, which relies on the
 * attributes it cached.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;

public final class NetworkConfigPage extends AdminPage implements KeyListener, ActionListener
{
	/**
	 * Holds one entry per name from getHandledAttributeNames, filled by checkRights. It is null
	 * until then, and enableControls reads entry 0.
	 */
	private Rights[] rights = null;
	/**
	 * Field initializers run after the AdminPage constructor returns, so these read the nsObj it
	 * stored; saveData uses them to look up attribute definitions when creating an attribute.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	private JLabel netbiosLabel;
	private NSizedTextField netbiosTF;
	private NCheckBox memberOfCB;
	private NSizedTextField workgroupTF;

	/**
	 * Both are cached by readData. Null means the attribute was absent or has since been deleted
	 * by saveData, and saveData uses this to choose between creating, replacing and deleting.
	 */
	NDSObjectAttribute domainAttrib;
	NDSObjectAttribute netbiosAttrib;
	
   public NetworkConfigPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
   {
      super(snapinInfo, snapin, obj);
   }

   public void setActive(boolean isFirstTimeShown)
   {
      super.setActive(isFirstTimeShown);
   }

   /**
    * Returns true when the attribute has no values or its first value starts with "*W": "*WSALES"
    * gives true, "CORP" gives false. saveData uses it so that clearing the checkbox deletes only a
    * workgroup value and leaves any other domain value in place.
    */
   private boolean isWorkgroupValue(NDSObjectAttribute attrib)
   {
      Enumeration valueSet = attrib.getValueComponents();
      return !valueSet.hasMoreElements() || valueSet.nextElement().toString().startsWith("*W");
   }
   
   private void enableControls()
	{
		// Only the first rights entry, the one for the first handled name, decides the state of
		// all four controls.
		boolean bCanModify = rights[0].hasWriteRights();
		
		if(bCanModify)
		{
			netbiosLabel.setEnabled(true);
			netbiosTF.setEnabled(true);
			memberOfCB.setEnabled(true);
			// The workgroup field follows the checkbox, but only when the user may write;
			// otherwise it stays disabled whatever the checkbox shows.
			if(memberOfCB.isSelected())
			{
				workgroupTF.setEnabled(true);
			}
			else
			{
				workgroupTF.setEnabled(false);
			}
		}
		else
		{
			netbiosLabel.setEnabled(false);
			netbiosTF.setEnabled(false);
			memberOfCB.setEnabled(false);
			workgroupTF.setEnabled(false);
		}

	}


	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// A checkbox toggle both marks the page modified and re-runs enableControls, so the
		// workgroup field turns on or off at once.
		if(src == memberOfCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
		else if(src == netbiosTF)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

   public String[] getHandledAttributeNames()
   {
      // The order matters: checkRights passes this array as is, and enableControls reads only the
      // rights for index 0.
      String[] attributes = new String[2];
		attributes[0] = "zenimgNetbios";
		attributes[1] = "zenimgDomain";
      return(attributes);
   }

   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = super.nsObj.getObjectEntry();

      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // The authenticated identity for this object's namespace is the user whose effective rights
      // are checked.
      ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

      String[] attributes = getHandledAttributeNames();
      rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);
   }

   protected void layoutControls()
   {
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      this.setLayout(gridbag);

      // The grid has three columns. Row 0 holds the label and field, row 1 the checkbox, row 2 an
      // indent and the workgroup field, row 4 a spacer, row 5 the explanation, and row 6 a filler.
      netbiosLabel = new JLabel();
		constraints.gridx = 0; constraints.gridy = 0;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 0; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(netbiosLabel, constraints);
		this.add(netbiosLabel);

		netbiosTF = new NSizedTextField(8);
		constraints.gridx = 2; constraints.gridy = 0;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 50; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(netbiosTF, constraints);
		netbiosTF.addKeyListener(this);
		Loc.setText(netbiosLabel, netbiosTF, ZENImgWorkstationImagingPolicy.getString("RES_NETBIOS_LABEL"));
		this.add(netbiosTF);

		memberOfCB = new NCheckBox();
		constraints.gridx = 0; constraints.gridy = 1;
		constraints.gridwidth = 3; constraints.gridheight = 1;
		constraints.weightx = 0; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(memberOfCB, constraints);
		Loc.setText(memberOfCB, memberOfCB, ZENImgWorkstationImagingPolicy.getString("RES_MEMBER_OF_LABEL"));
		memberOfCB.addActionListener(this);
		this.add(memberOfCB);

		// Fills column 0 of row 2, so the workgroup field in columns 1 and 2 sits indented under
		// the checkbox.
		JPanel filler = new JPanel();
		constraints.gridx = 0; constraints.gridy = 2;
		constraints.gridwidth = 1; constraints.gridheight = 1;
		constraints.weightx = 10; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		this.add(filler);

		workgroupTF = new NSizedTextField(15);
		constraints.gridx = 1; constraints.gridy = 2;
		constraints.gridwidth = 2; constraints.gridheight = 1;
		constraints.weightx = 0; constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(workgroupTF, constraints);
		workgroupTF.addKeyListener(this);
		this.add(workgroupTF);

		JPanel blankPanel = new JPanel();
		constraints.gridx = 0; constraints.gridy = 4;
		constraints.gridwidth = 3; constraints.gridheight = 1;
		constraints.weightx = 0; constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(blankPanel, constraints);
		this.add(blankPanel);

		NTextArea explanationTF = new NTextArea();
		constraints.gridx = 0; constraints.gridy = 5;
		constraints.gridwidth = 3; constraints.gridheight = 1;
		constraints.weightx = 0; constraints.weighty = 50;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTH;
		// Two resource strings are joined with two spaces into one read-only, word-wrapped
		// paragraph.
		explanationTF.setText(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE") + "  " + ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE_2"));
		explanationTF.setEditable(false);
		explanationTF.setLineWrap(true);
		explanationTF.setWrapStyleWord(true);
		explanationTF.setRows(6);
		explanationTF.setMargin(new Insets(4,4,4,4));
		// Giving the read-only text the panel's background makes it read as a label, not as an
		// input box.
		explanationTF.setBackground(UIManager.getColor("Panel.background"));
		JScrollPane scrollPane = new JScrollPane(explanationTF);
		gridbag.setConstraints(scrollPane, constraints);
		this.add(scrollPane);

		// Its large weights take up the spare space, so the rows above stay packed at the top.
		filler = new JPanel();
		constraints.gridx = 0; constraints.gridy = 6;
		constraints.gridwidth = 3; constraints.gridheight = 1;
		constraints.weightx = 100; constraints.weighty = 90;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		this.add(filler);

		// This needs rights to be loaded already, or it fails on a null array.
		enableControls();
   }

   protected void readData()
   {
		boolean bDomain = false;
		domainAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgDomain");
		if(domainAttrib != null)
		{
			Enumeration valueSet = domainAttrib.getValueComponents();
			if( valueSet.hasMoreElements())
			{
				String value = valueSet.nextElement().toString();
				// A stored "*WSALES" puts "SALES" in the field and checks the box. A value without
				// that prefix leaves both controls as they are.
				if((value.length() > 0) && value.startsWith("*W"))
				{
					value = value.substring(2);
					workgroupTF.setText(value);
					memberOfCB.setSelected(true);
				}
			}
		}
		else
		{
			// This runs only when the attribute is absent. When it is present but not a workgroup,
			// the checkbox is not touched here.
			memberOfCB.setSelected(false);
		}


		netbiosAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgNetbios");
		if(netbiosAttrib != null)
		{
			Enumeration valueSet = netbiosAttrib.getValueComponents();
			if( valueSet.hasMoreElements())
			{
				String value = valueSet.nextElement().toString();
				// A stored "*PC01" shows as "PC01". A value without the leading "*" leaves the
				// field unchanged.
				if(value.startsWith("*"))
				{
					netbiosTF.setText(value.substring(1));
				}
			}
		}
		else
		{
			netbiosTF.setText("");
		}
		// Refreshes the enabled state now that the checkbox may have changed.
		enableControls();
	}

   /**
    * Empty text deletes an existing attribute (a domain only if it holds a workgroup) and does nothing if it is absent. Non-empty text
    * creates the attribute or replaces its first value.
    */
   public boolean saveData()
   {
		boolean bMemberOf = false;
		if(memberOfCB.isSelected()) bMemberOf = true;
		String domain;
		if(bMemberOf)
		{
			// With the box checked, "SALES" becomes "*WSALES". An empty field stays empty and so
			// takes the delete branch below.
			domain = new String(workgroupTF.getText());
			if(domain.length() > 0)
			{
				// this is a workgroup, add the Identifier
				domain = "*W" + domain;
			}
		}
		else
		{
			domain = new String("");
		}

		if( domain.equals(""))
		{
			// Empty String
			if(domainAttrib != null && isWorkgroupValue(domainAttrib))
			{
				// NULL it out
				try{
     				// After deleting, the cached reference is cleared so a later save creates the
     				// attribute anew instead of replacing a value.
     				super.nsObj.deleteAttribute("zenimgDomain");
     				domainAttrib = null;
      			}catch(NamespaceException e)
     			{
         			// Namespace and SPI failures surface as AdminError code 2, and value creation
         			// failures as code 3.
         			throw new AdminError(2,this.getClass());
      			}
			}
			else
			{
				// didnt exist and we are going set it to null. Do nothing!
			}
		}
		else
		{
			// The attribute was absent at read time, so it is created holding the single value. An
			// SPIException here raises an AdminError.
			if(domainAttrib == null)
			{
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "zenimgDomain");
					domainAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(domain);
					domainAttrib.addComponent(vc);
					super.nsObj.addAttribute(domainAttrib);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(SPIException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
			else
			{
				// On a read-only attribute the new value is skipped silently, and the save still
				// returns true.
				if (!domainAttrib.getAttributeDefinition().isReadOnly())
				{
					try
					{
						// Only the first value is swapped out; any further values are kept.
						ValueComponent oldVC = (ValueComponent)domainAttrib.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(domain);
						domainAttrib.replaceComponent(oldVC,newVC);
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2,this.getClass());
					}
					catch(ComponentCreationException e)
					{
						throw new AdminError(3,this.getClass());
					}
				}
			}
		}


		String netbios = new String(netbiosTF.getText());
		// Unlike the domain, the NetBIOS attribute is deleted whenever the field is empty,
		// whatever its stored value.
		if( netbios.equals(""))
		{
			// Empty String
			if(netbiosAttrib != null)
			{
				// NULL it out
				try{
     				super.nsObj.deleteAttribute("zenimgNetbios");
     				netbiosAttrib = null;
      			}catch(NamespaceException e)
     			{
         			throw new AdminError(2,this.getClass());
      			}
			}
			else
			{
				// didnt exist and we are going set it to null. Do nothing!
			}
		}
		else
		{
			// "PC01" is stored as "*PC01", the form readData strips.
			netbios = "*" + netbios;
			if(netbiosAttrib == null)
			{
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "zenimgNetbios");
					netbiosAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(netbios);
					netbiosAttrib.addComponent(vc);
					super.nsObj.addAttribute(netbiosAttrib);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(SPIException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
			else
			{
				if (!netbiosAttrib.getAttributeDefinition().isReadOnly())
				{
					try
					{
						ValueComponent oldVC = (ValueComponent)netbiosAttrib.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(netbios);
						netbiosAttrib.replaceComponent(oldVC,newVC);
					}
					catch(NamespaceException e)
					{
						throw new AdminError(2,this.getClass());
					}
					catch(ComponentCreationException e)
					{
						throw new AdminError(3,this.getClass());
					}
				}
			}
		}

      return(true);
   }

   
   /**
    * A checked box with an empty workgroup keeps the page active: an error dialog is shown, focus
    * is restored and false is returned, and nothing is saved.
    */
   public boolean killActive()
   {
		String workGroup = workgroupTF.getText();
		if(memberOfCB.isSelected() && (workGroup.length() == 0))
		{
			JOptionPane.showMessageDialog(super.parentFrame,
				"You must enter a workgroup.",
				ZENImgWorkstationImagingPolicy.getString("RES_NETWORK_CONFIG_PAGE_NAME"),
				JOptionPane.ERROR_MESSAGE);
			fixFocus();
			return(false);
		}

		// The return value is ignored; a failure escapes as AdminError from saveData.
		saveData();

      return(true);
   }




   /**
    * Every key press, even one that changes no text, marks the page modified.
    */
   public void keyPressed(KeyEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}


	public void keyReleased(KeyEvent e)
	{
	}


	public void keyTyped(KeyEvent e)
	{
	}


	/**
	 * These list handlers do nothing.
	 */
	public void contentsChanged(ListDataEvent e)
	{
	}


	public void intervalAdded(ListDataEvent e)
	{
	}


	public void intervalRemoved(ListDataEvent e)
	{
	}
}
