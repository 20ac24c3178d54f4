package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.util.FailOverData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * <p>
 * The Failover policy page contains two sections:
 *
 * The first section is a check box that enables or disables the entire
 * policy.
 *
 * The second section is an ordered list of up to MAXIMUM_ACCESS_POINTS
 * access point addresses.
 *	
 * <li> If the policy is disabled then the controls for entering the values are
 * disabled .
 *
 * <li> If the policy is enabled, then the controls for entering the values are
 * enabled.
 *
 */



public class FailOverPage extends AbstractPolicyPage
{
	private FailOverData m_failoverData;
	private long m_platformID;
	private JCheckBox m_allowPolicyCheckBox;
	private DefaultListModel m_accessPointsModel;
	private JList m_accessPointsList;
	private JLabel m_accessPointListLabel;
	private JButton m_addButton;
	private JButton m_editButton;
	private JButton m_deleteButton;
	private JButton m_moveUpButton;
	private JButton m_moveDownButton;
	private final int MAXIMUM_ACCESS_POINTS = 8;
	private final String DELIMITER = ";";
	//~ Constructors ...............................................................................

	/**
	 * Constructor for the FailOverPage object
	 *
	 * @param  i       An informational parameter about the snapin's
	 *						administration context.
	 * @param  asnpin  The parent snapin which contains this visual page
	 *                 component.
	 * @param  nsobj   An object parameter specifying which object this panel is
	 *                 managing.
	 * @param  platformID  The platform this page is responsible for.
	 */

	public FailOverPage( InitSnapinInfo i, AdminPageSnapin asnpin, NSObject nsobj,long platformID )
	{
		super( i, asnpin, nsobj,platformID );
		m_failoverData = new FailOverData(nsObj);
		// The base page works through m_policyData, so it must refer to the same object this page
		// edits.
		m_policyData = m_failoverData;
		m_platformID = platformID;
		System.out.println(" Failover page construction");
	}
	//~ Methods ....................................................................................

	/**
	 * Addes the various listeners
	 *
	 * Sets the controls
	 *
	 * @param  a  whether the page is being activated
	 */
	public void setActive( boolean a )
	{
		super.setActive(a);
		if ( a == true && m_allowPolicyCheckBox != null )
		{
			m_allowPolicyCheckBox.addActionListener(this);
			m_accessPointsList.addListSelectionListener(this);
			m_accessPointsList.addMouseListener(this);
			m_addButton.addActionListener(this);
			m_editButton.addActionListener(this);
			m_deleteButton.addActionListener(this);
			m_moveUpButton.addActionListener(this);
			m_moveDownButton.addActionListener(this);
		}
	}


	/**
	 * Cleans up all the outstanding listeners for the display components.
	 *
	 */
	public void shutdownSnapin()
	{
		// Listeners were added only when the page was activated, so they are removed only in that
		// case.
		if (m_activated && m_allowPolicyCheckBox != null) 
		{
			
			m_allowPolicyCheckBox.removeActionListener(this);
			m_accessPointsList.removeListSelectionListener(this);
			m_accessPointsList.removeMouseListener(this);
			m_addButton.removeActionListener(this);
			m_editButton.removeActionListener(this);
			m_deleteButton.removeActionListener(this);
			m_moveUpButton.removeActionListener(this);
			m_moveDownButton.removeActionListener(this);
		}
		super.shutdownSnapin();
	}
	/**
	 * Creates and lays out the FailOverPage controls . All ui components are
	 * created and layed out within this method.
	 *
	 * 								
	 */
	protected void doControlLayout()
	{
		System.out.println("Doing control layout for failover page");
		//======================================
		// START Layout Strategy for this panel
		//======================================
		setLayout(new BorderLayout(5,5));
		// NORTH panel
		m_allowPolicyCheckBox = new JCheckBox();
		Loc.setText(m_allowPolicyCheckBox,
			failover.getString("Enable Following Access Points"));
		m_allowPolicyCheckBox.setMnemonic(KeyEvent.VK_F);
		m_accessPointListLabel = new JLabel(failover.getString(
			"CONFIGURATION_LIST_TITLE"));
		m_accessPointsModel = new DefaultListModel();
		m_accessPointsList = new JList(m_accessPointsModel);
		m_accessPointsList.setSelectionMode(
			ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// add button
		m_addButton = new JButton();
		Loc.setText(m_addButton,failover.getString("ADD_BUTTON"));
		m_addButton.setMnemonic(KeyEvent.VK_A);
		// edit button
		m_editButton = new JButton();
		Loc.setText(m_editButton,failover.getString("EDIT_BUTTON"));
		m_editButton.setMnemonic(KeyEvent.VK_E);
		m_deleteButton = new JButton();
		// delete button
		Loc.setText(m_deleteButton,failover.getString("DELETE_BUTTON"));
		m_deleteButton.setMnemonic(KeyEvent.VK_D);
		// move up button
		m_moveUpButton = new JButton();
		Loc.setText(m_moveUpButton,failover.getString("MOVEUP_BUTTON"));
		m_moveUpButton.setMnemonic(KeyEvent.VK_U);
		// move down button
		m_moveDownButton = new JButton();
		Loc.setText(m_moveDownButton,failover.getString("MOVEDOWN_BUTTON"));
		m_moveDownButton.setMnemonic(KeyEvent.VK_M);
		// creating the panels
		JPanel northPanel = new JPanel(new GridLayout(2,1));
		Box newEntryBox = Box.createHorizontalBox();
		newEntryBox.add(m_allowPolicyCheckBox);
		northPanel.add(newEntryBox);
		northPanel.add(m_accessPointListLabel);
		// add it to the panel
		add(northPanel,BorderLayout.NORTH);
		add(new JScrollPane(m_accessPointsList),BorderLayout.CENTER);
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		southPanel.add(m_addButton);
		southPanel.add(m_editButton);
		southPanel.add(m_deleteButton);
		southPanel.add(m_moveUpButton);
		southPanel.add(m_moveDownButton);
		add(southPanel,BorderLayout.SOUTH);
		m_firstControl = m_accessPointsList;
	}


	/**
	 * populates the controls for display
	 *
	 */
	protected void populateControls()
	{
		m_allowPolicyCheckBox.setSelected(m_failoverData.getEnable());
		m_accessPointsModel.ensureCapacity(m_failoverData.getAddressCount());
		// Cleared before filling, so repeated populates do not duplicate entries.
		m_accessPointsModel.clear();
		int max = m_failoverData.getAddressCount();
		for(int i=0;i< max;i++)
		{
			m_accessPointsModel.addElement(m_failoverData.getAddress(i));
		}
		// The first entry is selected so edit, delete and the move buttons start enabled.
		if(max > 0)
			m_accessPointsList.setSelectedIndex(0);		
		updateControls();
	}
	/**
	 * saves the controls
	 */
	protected void saveControls()
	{				
		//Take the entries from the list model and
		// store them as the policy's addresses
		int n =0;
		// Addresses are cleared and then passed in list order, so the list order is the order
		// saved.
		m_failoverData.clearAddresses();
		int max = m_accessPointsModel.getSize();
		while(n < max)
		{
			String address = (String)m_accessPointsModel.get(n);
			m_failoverData.setAddress(address);
			n++;
		}
	}		
		/**
	 * Enables or disables the visual controls depending on the current
	 * page state.  If activity is disabled via the m_allowPolicyCheckBox, the
	 * UI controls are disabled.  Otherwise, controls are enabled.
	 */
	private void updateControls()
	{
		if (!m_allowPolicyCheckBox.isSelected())
			disablePolicy();
		else
			enablePolicy();
	}		
	/**
	 * Handles the check box and the list buttons
	 *
	 * @param  e  The Event
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		// JList returns the selected indices in ascending order. The last one is checked against
		// the model size before any list action runs.
		int[] selectedItems = m_accessPointsList.getSelectedIndices();
		if (src == m_allowPolicyCheckBox) 
		{
			EnabledAddressChecked();
		}
		else if(src == m_addButton)
		{
			addButtonPressed();			
		}
		else if(selectedItems.length > 0 && selectedItems[selectedItems.length -1] <=
			m_accessPointsList.getModel().getSize()-1)
		{
			 // Edit and the move buttons act only on the first selected item.
			 if(src == m_editButton)
				editButtonPressed(selectedItems[0]);
			else if(src == m_deleteButton )
				deleteButtonPressed(selectedItems);
			else if(src == m_moveUpButton)
				moveUpButtonPressed(selectedItems[0]);			
			else if( src == m_moveDownButton)
				moveDownButtonPressed(selectedItems[0]);
		}
	}

	/**
	 * Invoked when the list selection changes. Call update controls which
	 * selectively enables or disabled UI components.
	 *
	 * @param  e  the selection event
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if(e.getSource() == m_accessPointsList)
			updateControls();		
	}
	/**
	 * checks if a mouse event on the list occurred and if it is a
	 * double click
	 */
	public void mouseClicked(MouseEvent e)
	{
		if(e.getSource() == m_accessPointsList)
		{
			System.out.println(" A mouse event on the list");
			if(e.getClickCount() == 2) 
			{
				// a double click has occured on the AddressList
				int index = m_accessPointsList.locationToIndex(e.getPoint());
				System.out.println("Double clicked on Item "+index);
				if(index >= 0)
					editButtonPressed(index);	
			}
			updateControls();
		}		
		
	}

	/**
	 * Invoked when the EnableAddress checkbox is checked or unchecked
	 * 
	 */
	private void  EnabledAddressChecked()
	{
		m_failoverData.setEnable(m_allowPolicyCheckBox.isSelected());
		updateControls();
		setModified(true);
	}
	/**
	 * Called when the add button is pressed .
	 * Shows the add dialog and appends the new addresses
	 * up to MAXIMUM_ACCESS_POINTS
	 */
	private void addButtonPressed()
	{
		AccessPointAddDialog accessPointAdd = new AccessPointAddDialog(parentFrame,
			m_failoverData.getObjectEntry());
		accessPointAdd.show();
		System.out.println("Showed the add dialog");
		m_accessPointsList.requestFocus();
		if(accessPointAdd.getPressedButton() == 1)
		{
			String[] newAddresses = accessPointAdd.getAccessPoints();
			for(int i=0;i < newAddresses.length;i++)
			{
				// Empty and duplicate addresses are skipped. Once the list holds
				// MAXIMUM_ACCESS_POINTS entries, the remaining new addresses are not added.
				if(newAddresses[i].length() > 0 && !m_accessPointsModel.contains(newAddresses[i])
					&& m_accessPointsModel.getSize() != MAXIMUM_ACCESS_POINTS)
					m_accessPointsModel.addElement(newAddresses[i]);
			}
		}
		m_accessPointsList.setSelectedIndex(0);
		updateControls();
		setModified(true);
	}
	/**
	 * Edit button is pressed
	 * 
	 */
	private void editButtonPressed(int firstSelectedItem)
	{
		System.out.println("Edit button is pressed");
		AccessPointEditDialog accessPointEdit = new AccessPointEditDialog(parentFrame);
		String address = (String)m_accessPointsList.getSelectedValue(); 
		accessPointEdit.setAddressName(address);
		accessPointEdit.show();
		m_accessPointsList.requestFocus();
		if(accessPointEdit.getPressedButton() == 1)
		{
			String editAddress = accessPointEdit.getAddressName();
			// An empty value, or one already in the list (including the unchanged address), leaves
			// the list as it was.
			if(editAddress.length() > 0 && !m_accessPointsModel.contains(editAddress))
				m_accessPointsModel.set(firstSelectedItem,editAddress);
		}
		setModified(true);	
	}
	/**
	 * Called when the delete button is selected . Removes the selected
	 * elements and selects the element next to the deleted ones.
	 */
	private void deleteButtonPressed(int[] selectedItems)
	{
		boolean lastIdx = false;
		// Records whether the last list entry is among those deleted; this decides where the
		// selection moves afterwards.
		if(selectedItems[selectedItems.length -1] ==
				m_accessPointsModel.getSize()-1)
						lastIdx = true;
		for(int i=0;i < selectedItems.length; i++)
		{
			// Indices are ascending, and each removal shifts later entries down by one. For
			// selection {1,3}, this removes index 1, then index 2 (originally 3).
			m_accessPointsModel.removeElementAt(selectedItems[i] - i);
		}
		if(m_accessPointsModel.getSize() > 0)
		{
			if(lastIdx)
			{
				int index =
					selectedItems[selectedItems.length-1] - selectedItems.length;
				m_accessPointsList.setSelectedIndex(index);
			}
			else
			{
				// Otherwise select the entry that followed the last deleted one. For {1,3} in 5
				// items: 3 - 2 + 1 = 2.
				int index = selectedItems[selectedItems.length-1] - 
					selectedItems.length + 1;
				m_accessPointsList.setSelectedIndex(index);
			}
		}
		updateControls();
		setModified(true);					
	}
	/**
	 * Called when the move up button is pressed
	 * 
	 * @param selectedItem the selected item in the list
	 */
	private void moveUpButtonPressed(int selectedItem)
	{
		// The top entry cannot move up, so the list is left unchanged.
		if(selectedItem != 0)
		{
			changePositions(selectedItem,selectedItem -1);
			m_accessPointsList.setSelectedIndex(selectedItem -1);			
		}
		updateControls();
		setModified(true);	
	}
	/**
	 * Called when the move down button is pressed
	 * 
	 * @param selectedItem the selected item in the list
	 */
	private void moveDownButtonPressed(int selectedItem)
	{
		// The bottom entry cannot move down, so the list is left unchanged.
		if(selectedItem != m_accessPointsModel.getSize() -1)
		{	
			changePositions(selectedItem,selectedItem +1);
			m_accessPointsList.setSelectedIndex(selectedItem +1);
		}
		updateControls();
		setModified(true);
	}
	/**
	 * swap two elements in the model
	 * 
	 * @param idx1 index of the first element
	 * @param idx2 index of the second element
	 */
	private void changePositions(int idx1,int idx2)
	{
		String newIdx1Value = (String)m_accessPointsModel.get(idx1);
		// set() returns the value it replaced. Example: for [a,b] and (0,1), b is returned, giving
		// [a,a] and then [b,a].
		String oldIdx2Value = (String)m_accessPointsModel.set(idx2,newIdx1Value);
		m_accessPointsModel.setElementAt(oldIdx2Value,idx1);
	}	
	/**
	 * Called when the number of elements in the list is zero
	 * Used for enabling or disabling the appropriate buttons
	 *  
	 */
	private void noElements()
	{
		m_addButton.setEnabled(true);
		m_editButton.setEnabled(false);
		m_deleteButton.setEnabled(false);
		m_moveUpButton.setEnabled(false);
		m_moveDownButton.setEnabled(false);		
	}
	/**
	 * Called when the number of elements>=1 and <=MAXIMUM_ACCESS_POINTS
	 */
	private void someElements(int listSize)
	{
		int[] selectedItems = m_accessPointsList.getSelectedIndices();
		boolean anySelected = (null == selectedItems || selectedItems.length <= 0) ?
				 false : true;
		boolean moreThanOne = (null == selectedItems || selectedItems.length <= 1) ?
				false : true; 
		// Add is disabled once the list reaches MAXIMUM_ACCESS_POINTS entries.
		if(listSize == MAXIMUM_ACCESS_POINTS)
			m_addButton.setEnabled(false);
		else
			m_addButton.setEnabled(true);
		// Edit needs exactly one selection; delete works on any non-empty selection.
		m_editButton.setEnabled(anySelected && !moreThanOne);
		m_deleteButton.setEnabled(anySelected);
		// Moving needs exactly one selected item in a list of more than one entry.
		if(listSize == 1 || moreThanOne || !anySelected)
		{
			m_moveUpButton.setEnabled(false);
			m_moveDownButton.setEnabled(false);
		}
		else
		{
			int selectedItem = m_accessPointsList.getSelectedIndex();
			// The first entry can only move down and the last can only move up.
			if(selectedItem == 0)
			{
				m_moveUpButton.setEnabled(false);
				m_moveDownButton.setEnabled(true);
			}
			else if(selectedItem == m_accessPointsModel.getSize()-1)
			{
				m_moveUpButton.setEnabled(true);
				m_moveDownButton.setEnabled(false);
			}
			else
			{
				m_moveUpButton.setEnabled(true);
				m_moveDownButton.setEnabled(true);
			}				
		}
	}
	/**
	 * Disable the list and all the buttons
	 */
	public void disablePolicy()
	{
		m_accessPointsList.setEnabled(false);
		m_addButton.setEnabled(false);
		m_editButton.setEnabled(false);
		m_deleteButton.setEnabled(false);
		m_moveUpButton.setEnabled(false);
		m_moveDownButton.setEnabled(false);
	}
	/**
	 * Enable the list and the buttons that fit the current selection
	 */
	public void enablePolicy()
	{
		// Sizes above MAXIMUM_ACCESS_POINTS match neither branch and leave the buttons as they
		// were.
		int listSize = m_accessPointsList.getModel().getSize();
		m_accessPointsList.setEnabled(true);
		if(listSize == 0)
			noElements();
		else if(listSize >0 && listSize <=MAXIMUM_ACCESS_POINTS)
			someElements(listSize);
		
	}
}
