package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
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
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Represents the IP assignment page.
 * 
 */
public final class 
IPAssignmentPage
	extends AdminPage
	implements KeyListener, ActionListener, ListSelectionListener, ListDataListener
{
	// rights of the current user
	private Rights[] rights=null;

	/**
	 * Field initializers run after the AdminPage constructor returns, so super.nsObj must already
	 * be set by then.
	 */
	private ObjectEntry oe=super.nsObj.getObjectEntry();
	private NDSNamespace ns=(NDSNamespace) oe.getObjectType().getNamespace();

	private JLabel addressLabel;
	private JList addressList;
	private JButton removeButton;

	NDSObjectAttribute ipAddressAttrib;

	private IPAddressAndRangesListModel listModel;

	
	/**
	 * Constructor of the class.
	 * 
	 * @param snapinInfo snapin initialization information
	 * @param snapin snapin that implements the page
	 * @param obj object that is being edited in the page
	 */
	public
	IPAssignmentPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo,snapin,obj);
	}
	

	/**
	 * Sets the page as active page in the console tab view.
	 * 
	 * @param isFirstTimeShown true if the page is shown to the user for the first time
	 */
	public void 
	setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}
	

	private void
	enableControls()
	{
		// Index 0 matches the single attribute requested in checkRights. rights must be set before
		// this runs, or this line throws NullPointerException.
		boolean bCanModify=rights[0].hasWriteRights();
		
		if (bCanModify)
		{
			addressList.setEnabled(true);
			
			int selectedIndex=addressList.getSelectedIndex();
			
			if (selectedIndex != -1)
			{
				removeButton.setEnabled(true);
			}
			else
			{
				removeButton.setEnabled(false);
			}
		}
		else
		{
			addressList.setEnabled(false);
			removeButton.setEnabled(false);
		}
	}


        /**
         * Event handler.
         * 
         * @param e event object
         */
	public void
	actionPerformed(ActionEvent e)
	{
		Object src=e.getSource();
		
		if (src == removeButton)
		{
			// JList returns the selected indices in ascending order.
			int selectedItem[]=addressList.getSelectedIndices();
			
			if (selectedItem.length > 0)
			{
				// Removal goes from the highest index down, so earlier removals do not shift
				// indices still to be removed. For selection {2,5}, removing 2 first would move
				// item 5 to index 4.
				for (int i=selectedItem.length-1; i>=0; --i)
				{
					listModel.remove(selectedItem[i]);
				}

				// Marks the page dirty so the property book calls saveData.
				super.propertyBook.setModified(true,super.pageSnapin);
				int itemCount=listModel.getSize();
				
				// Selection moves to the item that slid into the first removed slot. If that slot
				// is now past the end, selection steps back one. For example, with 3 items and
				// index 2 removed, the size becomes 2 and index 1 is selected.
				if (selectedItem[0] == itemCount)
				{
					selectedItem[0]--;
				}
				
				// With the list now empty, no selection is set and Remove is disabled by
				// enableControls.
				if (itemCount > 0)
				{
					addressList.setSelectedIndex(selectedItem[0]);
				}
				
				enableControls();
				
				return;
			}
		}
	}

	
	/**
	 * Event handler.
	 * 
	 * @param e event object
	 */
	public void itemStateChanged(ItemEvent e)
	{
		enableControls();
	}


	/**
	 * Returns an array of the IDs of attributes handled in the class.
	 * 	
	 * @return an array of the IDs of attributes handled in the class.
	 */	
	public String[] 
	getHandledAttributeNames()
	{
		String[] attributes=new String[1];
		// The same attribute name is used in readData, saveData and checkRights.
		attributes[0] ="zenimgIPAddressesAssigned";
		return attributes;
	}
	
	
	/**
	 * Checks the current user's rights to the object that is being edited
	 * in the property book (page) and stores such rights for later use.
	 *
	 * @exception SPIException
	 */	
	protected void 
	checkRights() throws SPIException
	{	
		ObjectEntry oe=super.nsObj.getObjectEntry();
		NDSNamespace ns=(NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser=((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String[] attributes=getHandledAttributeNames();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,currentUser,attributes);
	}

	
	protected void
	layoutControls()
	{                        
		GridBagLayout gridbag=new GridBagLayout();
		GridBagConstraints constraints=new GridBagConstraints();

		setLayout(gridbag);

		addressLabel=new JLabel();
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth=5;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(addressLabel,constraints);
		add(addressLabel);

		listModel=new IPAddressAndRangesListModel();
		
		listModel.addListDataListener(this);
		addressList=new JList(listModel);
		addressList.addListSelectionListener(this);
		JScrollPane pane=new JScrollPane(addressList);
		constraints.gridx=0;
		constraints.gridy=1;
		constraints.gridwidth=5;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=85.0;
		constraints.fill=GridBagConstraints.BOTH;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(pane,constraints);
		
		Loc.setText(addressLabel,
			addressList,ZENImgWorkstationImagingPolicy.getString("RES_ASSIGNED_ADDRESSES"));
		
		add(pane);

		JPanel buttonPanel=new JPanel(new FlowLayout(FlowLayout.RIGHT,10,2));

		removeButton=new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		removeButton.addActionListener(this);
		Loc.setText(removeButton,ZENImgWorkstationImagingPolicy.getString("RES_REMOVE"));
		buttonPanel.add(removeButton);
		
		constraints.gridx=0;
		constraints.gridy=2;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=10.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel,constraints);
		add(buttonPanel);

		enableControls();
	}


	protected void
	readData()
	{
		// A null result means the object has no value yet, and the list stays empty.
		ipAddressAttrib=(NDSObjectAttribute)super.nsObj.getAttribute("zenimgIPAddressesAssigned");
		
		if (ipAddressAttrib != null )        
		{
			// The whole list is stored as one octet string, so only the first value component is
			// read.
			byte[] attributeByte=((HexValue)((ObjectAttribute)ipAddressAttrib).
				getValueComponents().nextElement()).getValue();

			listModel.load(attributeByte);

			if (listModel.getSize() > 0)
			{
				addressList.setSelectedIndex(0);
			}
		}
		
		enableControls();
	}                 


	public boolean
	saveData()
	{
		// An emptied list deletes the attribute. If it never existed, nothing is written.
		int itemCount=listModel.getSize();
		
		if (itemCount == 0)
		{			
			if (ipAddressAttrib != null)
			{
				try
				{
					super.nsObj.deleteAttribute("zenimgIPAddressesAssigned");
					ipAddressAttrib=null;
				}
				catch(NamespaceException e) 
				{
					throw new AdminError(2,this.getClass());
				}
			}
		}
		else if (ipAddressAttrib == null)
		{
			// No attribute exists yet, so one is created from its schema definition and given one
			// octet-string value.
			try
			{
				NDSAttributeDefinition def=(NDSAttributeDefinition)((AdminNamespace)ns).
					getAttributeDefinition(oe,"zenimgIPAddressesAssigned");				
				
				ipAddressAttrib=new NDSObjectAttribute(def);
				
				ValueComponent vc=((Syntax)(NDSSyntax.SYN_OCTET_STRING)).
					createValueComponent(listModel.getAddresses());
				
				((ObjectAttribute)ipAddressAttrib).addComponent(vc);
				
				super.nsObj.addAttribute(ipAddressAttrib);
			}
			catch(NamespaceException e)
			{
				throw new AdminError(2,this.getClass());
			}
			catch (SPIException e)
			{
				throw new AdminError(2,this.getClass());
			}
			catch(ComponentCreationException e)
			{     
				throw new AdminError(3,this.getClass());
			}
		}
		else if (!((ObjectAttribute)ipAddressAttrib).getAttributeDefinition().isReadOnly())
		{
			try 
			{
				// The single existing value is replaced in place by the newly encoded list.
				ValueComponent oldVC=(ValueComponent)((ObjectAttribute)ipAddressAttrib).
					getValueComponents().nextElement();
				
				ValueComponent newVC=((Syntax)(NDSSyntax.SYN_OCTET_STRING)).
					createValueComponent(listModel.getAddresses());
				
				((ObjectAttribute)ipAddressAttrib).replaceComponent(oldVC,newVC);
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

		return true;
	}


	/**
	 * Key listener (not used).
	 * 
	 * @param e key event
	 */
	public void keyPressed(KeyEvent e)
	{
		
	}

	
	/**
	 * Key listener (not used).
	 * 
	 * @param e key event
	 */
	public void keyReleased(KeyEvent e)
	{
		
	}

	
	/**
	 * Key listener (not used).
	 * 
	 * @param e key event
	 */
	public void keyTyped(KeyEvent e)
	{
		
	}


        /**
         * Even handler (not used).
         * 
         * @param e list data event object
         */
	public void
	contentsChanged(ListDataEvent e)
	{
		
	}
	

        /**
         * Even handler (not used).
         * 
         * @param e list data event object
         */
        public void
        intervalAdded(ListDataEvent e)
        {

        }
        

        /**
         * Even handler (not used).
         * 
         * @param e list data event object
         */
        public void
        intervalRemoved(ListDataEvent e)
        {

        }
        

        /**
         * Event handler; updates the state of the controls.
         * 
         * @param e list selection event event object
         */
        public void
        valueChanged(ListSelectionEvent e)
        {
        	enableControls();
        }
}
