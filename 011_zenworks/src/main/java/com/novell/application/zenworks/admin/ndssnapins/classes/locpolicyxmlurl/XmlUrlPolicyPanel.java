/*
 * Property page that lists the values of the zenlocXMLTargets attribute of the directory object
 * being edited. checkRights records read and write rights for that attribute. layoutControls
 * builds the list and buttons, and disables all of them unless both rights are present. readData
 * fills the list from the attribute's octet values. Add and remove change the attribute on nsObj
 * at once and mark the property book modified, which is why saveData has nothing left to write.
 * Both rights flags start false, so the page stays disabled and empty until checkRights has set
 * them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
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
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class XmlUrlPolicyPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener
{
        /**
         * Directory attribute this page edits. It is also the only name getHandledAttributeNames
         * returns, so rights[0] refers to it.
         */
        public static final String URLS = "zenlocXMLTargets";

	private JButton			addButton		= null;
	private JButton			removeButton	= null;

	private NList			list			= null;

	private NDSObjectAttribute	urlAttrib	= null;
        Schedule schedule                               = null;

	/**
	 * One Rights entry per handled attribute name, in the same order.
	 */
	private Rights[] 			rights;				// keep track of the user's rights
	private boolean 			canModify			= false;
	private boolean 			canRead				= false;
	
	public XmlUrlPolicyPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		
		
	}

	public void shutdownSnapin()
	{
		if (urlAttrib != null)
		{
			// Undoes the listener registration made in readData or addPressed.
			urlAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		
		attributes[0] = URLS;	// we handle the URL attribute
		
		return attributes;
	}
	
	/**
	 * checkRights
	 * this routine gets the rights for the object we are looking at
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		// Effective rights of the authenticated user on this object, for the names from
		// getHandledAttributeNames.
		rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames() ) ;
		
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	}
	
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}


	protected void layoutControls()
	{
		list = new NList();
		addButton = new JButton();
		Loc.setText(addButton, XmlUrlPolicy.getString(XmlUrlPolicy.ADD));

		removeButton = new JButton();
		Loc.setText(removeButton, XmlUrlPolicy.getString(XmlUrlPolicy.REMOVE));
		
		JLabel label = new JLabel(XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_LABEL));
		Loc.setText(label, list, XmlUrlPolicy.getString(XmlUrlPolicy.XML_URL_LABEL));
                       

		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		
		setLayout(new BorderLayout());
		JPanel trapPanel = new JPanel( new BorderLayout());
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.Y_AXIS));
		buttonPanel.add(addButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		buttonPanel.add(removeButton);
		buttonPanel.add(Box.createVerticalGlue());

                trapPanel.add(label, BorderLayout.NORTH);
		trapPanel.add(list, BorderLayout.CENTER);
		trapPanel.add(buttonPanel, BorderLayout.EAST);
		add(trapPanel, BorderLayout.CENTER);

		// Both rights are needed; if either is missing, the list and both buttons stay disabled
		// for the life of the page.
		if (!canModify || !canRead)
		{
			list.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
		}

		
	}
	
	
	protected void readData()
	{
		if (canRead)
		{
			// Clears the list first, so reading again does not duplicate entries.
			list.removeAllNodes();
			urlAttrib = (NDSObjectAttribute)nsObj.getAttribute(URLS);
			if (urlAttrib != null)
			{
				urlAttrib.addPropertyChangeListener(this);
				Enumeration valueSet = urlAttrib.getValueComponents();
				String xmlUrl = null;
				while (valueSet.hasMoreElements())
				{
					// Each value is taken as raw bytes and turned into text with the platform
					// default charset by new String(byte[]).
					byte[] rval = ((HexValue)valueSet.nextElement()).getValue();
					xmlUrl = new String(rval);
					addAddress(xmlUrl);
			  	}//while
				list.sort();
			}
			updateButtonStates();
		}
	}


	private void addAddress(String xmlUrl)
	{
		String display = "??";
                System.out.println("entered addAddress");
		list.addNode(xmlUrl);		
	}
	
	/**
	 * Returns true without writing anything, because addPressed and removePressed already change
	 * the attribute on nsObj.
	 */
	public boolean saveData()
	{
		return true;
	}
	
	
	public boolean killActive()
	{
           System.out.println("Kill active() from XmlUrlPolicy Panel");

           return super.killActive();
	}
	
	/**
	 * Insert and Delete run the same actions as the buttons, but only while that button is
	 * enabled, so a read-only page ignores them.
	 */
	public void keyReleased(KeyEvent e)
	{
		
		// the listener is registered on the inner list component
		if (e.getSource() == list.getList())
		{
			int code = e.getKeyCode();
			// insert
			if (code == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
				{
					addPressed();
				}
			}
			//del
			else if (code == KeyEvent.VK_DELETE)
			{
				if (removeButton.isEnabled())
				{	
					removePressed();
				}
			}
		}
	}
	
	public void keyTyped(KeyEvent e)
	{}
	
	public void keyPressed(KeyEvent e)
	{}

	
	public void actionPerformed(ActionEvent e)
	{
		// Only the two buttons register this listener, so the cast to JButton holds.
		JButton hitButton = (JButton) e.getSource();
        
		if (hitButton == addButton)
		{
			addPressed();
		}
		else if (hitButton == removeButton)
		{
			removePressed();
		}
	}


	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource() == list.getList())
		{
			updateButtonStates();
		}
	}

	
	private void addPressed()
	{
		try
		{
			// The dialog is modal, so show() returns only after the dialog disposes itself, and
			// getUrl() then holds the result.
			AddXmlUrlDlg dlg = new AddXmlUrlDlg( propertyBook.getComponent(), XmlUrlPolicy.getString(XmlUrlPolicy.ENTER_XML_URL_TITLE), true);
			dlg.setResizable(false);
			dlg.show();
			fixFocus();		
		
			String dlgString = dlg.getUrl();
                                      
			if (dlgString != null)
			{
				// The page is marked modified only after the value has been added.
				String netAddress;
				if (dlgString.length() > 6 && dlgString.substring(0, 6).equalsIgnoreCase("http://"))
				{
					netAddress = dlgString.substring(7);
				}
				else
				{
					netAddress = dlgString;
				}
				// The entered text is stored as an octet string of its default-charset bytes, the
				// same form readData decodes.
				ValueComponent comp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(dlgString.getBytes() );
				boolean needToAddAttribute = false;
				// On the first add to an object without the attribute, it is built from the schema
				// definition. It is attached to nsObj only after its first value is added.
				if (urlAttrib == null)
				{
					needToAddAttribute = true;
					ObjectEntry oe = nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, URLS);
					urlAttrib = new NDSObjectAttribute(def);
					urlAttrib.addPropertyChangeListener(this);
				}//if

				urlAttrib.addComponent(comp);

 
				if (needToAddAttribute)
				{
					nsObj.addAttribute(urlAttrib);
				}//if

				propertyBook.setModified(true, pageSnapin);
				addAddress(netAddress);
				list.sort();
				list.repaint();
				updateButtonStates();
			}//if
		}//try
		catch (NamespaceException e)
		{
			// A NamespaceException becomes AdminError code 2, while an SPIException or a
			// component failure is only printed.
			throw new AdminError(2, getClass());
		}
		catch (SPIException se)
		{
			se.printStackTrace();
		}
		catch (ComponentCreationException ce)
		{
			ce.printStackTrace();
		}
	}
	

	private void removePressed()
	{

		// Requires at least one node. A selected index of -1 still passes the second test when
		// nodes exist.
		if (list.getNumNodes() >0 && list.getNumNodes() > list.getSelectedIndex())
		{
			NListNode[] selectedNodes = list.getSelectedNodes();
			for (int i = 0; i < selectedNodes.length; i++)
			{
				// The list node is removed after the stored value. The stored value is rebuilt from the node's text
				// bytes, so it matches only when the text equals the stored bytes.
				try
				{
					// urlAttrib is non-null here, because list nodes come only from readData with
					// an existing attribute or from addPressed, which creates it.
					urlAttrib.removeComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(selectedNodes[i].toString().getBytes() ) );
					list.removeNode(selectedNodes[i]);
				}
				catch (ComponentCreationException ce)
				{
					ce.printStackTrace();
				}
			}
			list.sort();
			list.repaint();
		}
		updateButtonStates();

		// Marks the page modified on every call, even when nothing was removed.
		propertyBook.setModified(true, pageSnapin);
	}

	
        /**
         * Does nothing without write rights. Otherwise Add is enabled, Remove is enabled only
         * while a row is selected, and focus returns to the list.
         */
        private void updateButtonStates()
	{
		if (canModify)
		{
			addButton.setEnabled(true);
			
			int index  = list.getSelectedIndex();
			removeButton.setEnabled(index != -1);

			list.requestFocus();
		}	
	}
	
}
