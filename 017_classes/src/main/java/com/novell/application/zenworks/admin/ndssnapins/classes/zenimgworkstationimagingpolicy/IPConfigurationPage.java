package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
* The IPConfiguration page for the Workstation Imaging policy object.
*/
public final class IPConfigurationPage
  extends AdminPage
  implements KeyListener, ActionListener, ListSelectionListener, ListDataListener
{
	
        /**
         * Stays null until checkRights runs. enableControls reads rights[0], so checkRights must
         * run before layoutControls or readData call enableControls.
         */
        private Rights[] rights = null;

        /**
         * Field initializers run right after the superclass constructor returns, so they depend on
         * nsObj being set there. saveData uses oe and ns to look up attribute definitions when it
         * creates an attribute.
         */
        private ObjectEntry oe = super.nsObj.getObjectEntry();
        private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	private ButtonGroup ipTypeButtonGroup;
	private JRadioButton useDHCPButton;
	private JRadioButton useStaticIPButton;
	private JLabel subnetLabel;
	private NIntTextField[] subnetTF;
	private JLabel gatewayLabel;
	private NIntTextField[] gatewayTF;
	private JLabel ipAddressLabel;
	private JList ipAddressList;
	private JButton addButton;
	private JButton addRangeButton;
	private JButton modifyButton;
	private JButton removeButton;

        /**
         * These hold whatever readData found; null means the object had no such attribute.
         * saveData then creates and adds the attribute instead of replacing its value.
         */
        NDSObjectAttribute                dhcpAttrib;
        NDSObjectAttribute                subnetMaskAttrib;
        NDSObjectAttribute                defaultGatewayAttrib;
        NDSObjectAttribute                ipAddressAttrib;

	private IPAddressAndRangesListModel listModel;

	public IPConfigurationPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	/**
	* Called when this page is activated.
	*
	* @param isFirstTimeShown - true if the page is shown for the first time
	*/
	public void setActive(boolean isFirstTimeShown)
	{
		// Do normal processing
		super.setActive(isFirstTimeShown);
	}

	/**
	* Enables the controls on this page.
	*/
	private void enableControls()
	{
		// Enable/disable based on rights
		boolean bCanModify = rights[0].hasWriteRights();

		// Only the first rights entry is consulted, and it gates every control on the page. That
		// entry belongs to the first name in getHandledAttributeNames, so reordering those names
		// changes which attribute's rights apply.
		if (bCanModify)
		{
			useStaticIPButton.setEnabled(true);
			useDHCPButton.setEnabled(true);
			// The subnet, gateway and address list only apply to a static setup. With DHCP
			// selected, or with neither button selected, they are all disabled.
			if (useStaticIPButton.isSelected())
			{
				subnetLabel.setEnabled(true);
				for (int i = 0 ; i < 4 ; i++)
				{
					subnetTF[i].setEnabled(true);
				} // for

				gatewayLabel.setEnabled(true);
				for (int i = 0 ; i < 4 ; i++)
				{
					gatewayTF[i].setEnabled(true);
				} // for

				ipAddressLabel.setEnabled(true);
				ipAddressList.setEnabled(true);
				addButton.setEnabled(true);
				addRangeButton.setEnabled(true);

				// Modify works on exactly one entry, while remove accepts any non-empty selection.
				// Both buttons are re-gated here on every selection change.
				int selected[] = ipAddressList.getSelectedIndices();
				if (selected.length == 1)
				{
					modifyButton.setEnabled(true);
				}
				else
				{
					modifyButton.setEnabled(false);
				}
				if (selected.length > 0)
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
				subnetLabel.setEnabled(false);
				for (int i = 0 ; i < 4 ; i++)
				{
					subnetTF[i].setEnabled(false);
				} // for

				gatewayLabel.setEnabled(false);
				for (int i = 0 ; i < 4 ; i++)
				{
					gatewayTF[i].setEnabled(false);
				} // for

				ipAddressLabel.setEnabled(false);
				ipAddressList.setEnabled(false);
				addButton.setEnabled(false);
				addRangeButton.setEnabled(false);
				modifyButton.setEnabled(false);
				removeButton.setEnabled(false);
			}
		}
		else
		{
			useDHCPButton.setEnabled(false);
			useStaticIPButton.setEnabled(false);
			subnetLabel.setEnabled(false);
			for (int i = 0 ; i < 4 ; i++)
			{
				subnetTF[i].setEnabled(false);
			} // for

			gatewayLabel.setEnabled(false);
			for (int i = 0 ; i < 4 ; i++)
			{
				gatewayTF[i].setEnabled(false);
			} // for

			ipAddressLabel.setEnabled(false);
			ipAddressList.setEnabled(false);
			addButton.setEnabled(false);
			addRangeButton.setEnabled(false);
			modifyButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
	}

	/**
	* Invoked when an action occurs.
	*
	* @param e The ActionEvent
	*/
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == useDHCPButton)
		{
			// Mark the page as modified
			super.propertyBook.setModified(true, super.pageSnapin);
			// Enable/disable controls
			enableControls();
		}
		else if (src == useStaticIPButton)
		{
			// Mark the page as modified
			super.propertyBook.setModified(true, super.pageSnapin);
			// Enable/disable controls
			enableControls();
		}
		else if (src == addButton)
		{
			// Execute dialog
			IPAddressDialog dlg = new IPAddressDialog(super.parentFrame, ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_CAPTION"), null);
                        dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
                        fixFocus();

			// Get information back from dialog
			IPAddress newAddress = dlg.getAddress();
			// A null result leaves the list, the selection and the modified flag unchanged.
			if (newAddress != null)
			{
				// Add to collection
				listModel.add(newAddress);
				// Refresh list
				ipAddressList.setSelectedIndex(listModel.getSize()-1);
				ipAddressList.requestFocus();
				// Mark page as modified
				super.propertyBook.setModified(true, super.pageSnapin);
				// Enable/disable controls
				enableControls();
			}
		}
		else if (src == addRangeButton)
		{
			// Execute dialog
			IPAddressRangeDialog dlg = new IPAddressRangeDialog(super.parentFrame, ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_RANGE_CAPTION"), null, null);
                        dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
                        fixFocus();

			// Get information back from dialog
			IPAddress startAddress = dlg.getStartAddress();
			IPAddress endAddress = dlg.getEndAddress();
			// A range is added only when both ends came back from the dialog.
			if (startAddress != null && endAddress != null)
			{
				// Add to collection
				listModel.add(startAddress, endAddress);
				// Refresh list
				ipAddressList.setSelectedIndex(listModel.getSize()-1);
				ipAddressList.requestFocus();
				// Mark page as modified
				super.propertyBook.setModified(true, super.pageSnapin);
				// Enable/disable controls
				enableControls();
			}
		}
		else if (src == modifyButton)
		{
			// Get address at specified location
			int selectedItem = ipAddressList.getSelectedIndex();
			if (selectedItem != -1)
			{
				// Get address at specified location
				IPAddress address[] = listModel.getAddressAt(selectedItem);
				// A null second element marks a single address, and a non-null one marks a start
				// and end range. The matching dialog is opened for each.
				if (address[1] == null)
				{
					// Execute dialog
					IPAddressDialog dlg = new IPAddressDialog(super.parentFrame, ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_CAPTION"), address[0]);
                                        dlg.setLocationRelativeTo(this);
					dlg.setVisible(true);
                                        fixFocus();

					// Get information back from dialog
					IPAddress newAddress = dlg.getAddress();
					if (newAddress != null)
					{
						// Remove item from collection
						listModel.remove(selectedItem);
						// Insert the updated object
						listModel.insert(newAddress, selectedItem);
						// Refresh list
						ipAddressList.setSelectedIndex(selectedItem);
						ipAddressList.requestFocus();
						// Mark page as modified
						super.propertyBook.setModified(true, super.pageSnapin);
					}
				}
				else
				{
					// Execute dialog
					IPAddressRangeDialog dlg = new IPAddressRangeDialog(super.parentFrame,
						ZENImgWorkstationImagingPolicy.getString("RES_ADD_IP_RANGE_CAPTION"), address[0], address[1]);
                                        dlg.setLocationRelativeTo(this);
					dlg.setVisible(true);
                                        fixFocus();

					// Get information back from dialog
					IPAddress startAddress = dlg.getStartAddress();
					IPAddress endAddress = dlg.getEndAddress();
					if (startAddress != null && endAddress != null)
					{
						// Remove item from collection
						listModel.remove(selectedItem);
						// Insert the updated object
						listModel.insert(startAddress, endAddress, selectedItem);
						// Refresh list
						ipAddressList.setSelectedIndex(selectedItem);
						ipAddressList.requestFocus();
						// Mark page as modified
						super.propertyBook.setModified(true, super.pageSnapin);
					}
				}
			}
		}
		else if (src == removeButton)
		{
			// Get currently selected items
			int selectedItem[] = ipAddressList.getSelectedIndices();
			if (selectedItem.length > 0)
			{
				// Loop through items
				for (int i = selectedItem.length-1 ; i >= 0 ; i--)
				{
					// Remove item from collection
					listModel.remove(selectedItem[i]);
				} // for

				// Mark page as modified
				super.propertyBook.setModified(true, super.pageSnapin);

				// Get item count
				int itemCount = listModel.getSize();
				// Check if first item in selection was the last item in list
				if (selectedItem[0] == itemCount)
				{
					selectedItem[0]--;
				} // if

				// Update selection
				if (itemCount > 0)
				{
					ipAddressList.setSelectedIndex(selectedItem[0]);
					ipAddressList.requestFocus();
				}

				// Enable/disable controls
				enableControls();
			} // if
		} // if - buttons

	}

	/**
	* Gets the attributes handled by this page.
	*
	* @return Array containing attributes
	*/
	public String[] getHandledAttributeNames()
	{
		// checkRights requests rights for these names in this order, and enableControls reads only
		// the first entry.
		String attributes[] = new String[4];
		attributes[0] = "zenimgIPDHCP";
		attributes[1] = "zenimgIPSubnet";
		attributes[2] = "zenimgIPGateway";
		attributes[3] = "zenimgIPAddresses";

		return attributes;
	}

	/**
	* Gets the rights for the object.
	*/
	protected void checkRights() throws SPIException
	{
                ObjectEntry       oe        = super.nsObj.getObjectEntry();
                NDSNamespace      ns        = (NDSNamespace)oe.getObjectType().getNamespace();
                // Rights are computed for the identity authenticated against this object's
                // namespace, not for a fixed user.
                ObjectEntry       currentUser=((AuthenticationNamespace)(ns)).getAuthenticatedIdentity( oe );
                String[]          attributes= getHandledAttributeNames();

                rights=((AdminNamespace)ns).getPropertyEffectiveRights( oe, currentUser, attributes);

	}

	/**
	* Layout the controls on this page.
	*/
	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		setLayout(gridbag);

		useDHCPButton = new JRadioButton();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(useDHCPButton, constraints);
		useDHCPButton.addActionListener(this);
		Loc.setText(useDHCPButton, ZENImgWorkstationImagingPolicy.getString("RES_USE_DHCP"));
		add(useDHCPButton);

		useStaticIPButton = new JRadioButton(ZENImgWorkstationImagingPolicy.getString("RES_USE_STATIC"));
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(useStaticIPButton, constraints);
		// Handle actions
		useStaticIPButton.addActionListener(this);
		// Add to panel
		Loc.setText(useStaticIPButton, ZENImgWorkstationImagingPolicy.getString("RES_USE_STATIC"));
		add(useStaticIPButton);

		// The group makes the two radio buttons mutually exclusive. Each button still reports its
		// own action event to actionPerformed.
		ipTypeButtonGroup = new ButtonGroup();
		ipTypeButtonGroup.add(useDHCPButton);
		ipTypeButtonGroup.add(useStaticIPButton);

                // This empty column-0 cell spans rows 2 to 5 and indents the subnet, gateway and
                // address rows under the radio buttons.
                JPanel filler = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 4;
		constraints.weightx = 5;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		add(filler);

		subnetLabel = new JLabel();
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 30;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(subnetLabel, constraints);
		add(subnetLabel);

		/*
		* Add a panel to hold address in text fields
		*/

		// Create a panel with flow layout row-wise
		JPanel subnetPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
		// Create IP address text field
		subnetTF = new NIntTextField[4];
		// Loop through text fields and add them to panel
		for (int i = 0 ; i < 4 ; i++)
		{
			// Create a text field that accept digits from 0 - 255
			subnetTF[i] = new NIntTextField(3, 0L, 255L);
			// Handle any key presses
			subnetTF[i].addKeyListener(this);
			// Add to panel
			subnetPanel.add(subnetTF[i]);
			// Add a separator if not last label
			if (i < 3) { subnetPanel.add(new JLabel(" . ")); }
		} // for
		// Set label mnemonic and component
		Loc.setText(subnetLabel, subnetTF[0], ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK"));
		// Set panel constraints
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 65;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(subnetPanel, constraints);
		// Add panel to the main panel
		add(subnetPanel);


		gatewayLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY"));
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(gatewayLabel, constraints);
		add(gatewayLabel);

		/*
		* Add a panel to hold address in text fields
		*/

		// Create a panel with flow layout row-wise
		JPanel gatewayPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
		// Create IP address text field
		gatewayTF = new NIntTextField[4];
		// Loop through text fields and add them to panel
		for (int i = 0 ; i < 4 ; i++)
		{
			// Create a text field that accept digits from 0 - 255
			gatewayTF[i] = new NIntTextField(3, 0L, 255L);
			// Handle any key presses
			gatewayTF[i].addKeyListener(this);
			// Add to panel
			gatewayPanel.add(gatewayTF[i]);
			// Add a separator if not last label
			if (i < 3) { gatewayPanel.add(new JLabel(" . ")); }
		} // for
		// Set label mnemonic and component
		Loc.setText(gatewayLabel, gatewayTF[0], ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY"));
		// Set panel constraints
		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(gatewayPanel, constraints);
		// Add panel to the main panel
		add(gatewayPanel);

		ipAddressLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESSES_LABEL"));
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(ipAddressLabel, constraints);
		add(ipAddressLabel);

		// Create list model
		listModel = new IPAddressAndRangesListModel();
		listModel.addListDataListener(this);
		// Create list
		ipAddressList = new JList(listModel);
		ipAddressList.addListSelectionListener(this);
		// Create scroll pane for list
		JScrollPane pane = new JScrollPane(ipAddressList);
		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		// The list row and the explanation row take most of the spare height. Their weighty values
		// are 60 and 100, against 5 or 10 for the other rows.
		constraints.weighty = 60;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(pane, constraints);
		// Add list label
		Loc.setText(ipAddressLabel, ipAddressList, ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESSES_LABEL"));
		// Add scroll pane
		add(pane);

		/*
		* Add the button panel
		*/

		// Create a panel for buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
		// Add button
		addButton = new JButton( ) {
			// Each button is held at its preferred size, so the flow panel never stretches or
			// squeezes it.
			public Dimension getMaximumSize() { return getPreferredSize(); }
			public Dimension getMinimumSize() { return getPreferredSize(); }

		};
		addButton.addActionListener(this);
		Loc.setText(addButton, ZENImgWorkstationImagingPolicy.getString("RES_ADD"));
		// Add button to panel
		buttonPanel.add(addButton);
		// Add range button
		addRangeButton = new JButton( ) {
			public Dimension getMaximumSize() { return getPreferredSize(); }
			public Dimension getMinimumSize() { return getPreferredSize(); }

		};
		addRangeButton.addActionListener(this);
		Loc.setText(addRangeButton, ZENImgWorkstationImagingPolicy.getString("RES_ADD_RANGE"));
		// Add button to panel
		buttonPanel.add(addRangeButton);
		// Modify button
		modifyButton = new JButton( ) {
			public Dimension getMaximumSize() { return getPreferredSize(); }
			public Dimension getMinimumSize() { return getPreferredSize(); }

		};
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, ZENImgWorkstationImagingPolicy.getString("RES_MODIFY"));
		// Add button to panel
		buttonPanel.add(modifyButton);
		// Add remove button
		removeButton = new JButton( ) {
			public Dimension getMaximumSize() { return getPreferredSize(); }
			public Dimension getMinimumSize() { return getPreferredSize(); }

		};
		removeButton.addActionListener(this);
		Loc.setText(removeButton, ZENImgWorkstationImagingPolicy.getString("RES_REMOVE"));
		// Add button to panel
		buttonPanel.add(removeButton);

		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(buttonPanel, constraints);
		// Add panel
		add(buttonPanel);

		/*
		* Add blank panel
		*/
		JPanel blankPanel = new JPanel();
		// Add blank space
		constraints.gridx = 0;
		constraints.gridy = 7;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(blankPanel, constraints);
		add(blankPanel);

		/*
		* Add the explanation text area
		*/

		// Create a read-only text area
		NTextArea explanationTF = new NTextArea();
		// Set constraints
		constraints.gridx = 0;
		constraints.gridy = 8;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 100;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTH;
		// The two message parts are joined with two spaces into one wrapped, read-only paragraph.
		explanationTF.setText(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE") + "  " +
			ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE_2"));

		// Make read only
		explanationTF.setEditable(false);
		// Enable word wrap
		explanationTF.setLineWrap(true);
		explanationTF.setWrapStyleWord(true);
		// Enable 6 lines visible
		explanationTF.setRows(6);
		// Set margins
		explanationTF.setMargin(new Insets(4, 4, 4, 4));
		// Use the panel background color
		explanationTF.setBackground(UIManager.getColor("Panel.background"));

		// Add to scroll pane
		JScrollPane scrollPane = new JScrollPane(explanationTF);
		// Set constraints
		gridbag.setConstraints(scrollPane, constraints);
		// Add scroll pane
		add(scrollPane);

		// Enable/disable controls
		enableControls();

	}

	/**
	* Initialize the controls on this page with data.
	*/
	protected void readData()
	{
		// Get the DHCP attribute for this object
                dhcpAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgIPDHCP");

		// A missing DHCP attribute defaults the page to DHCP. An attribute that exists but holds
		// no value leaves both buttons unselected.
		if (dhcpAttrib != null)
		{
			// Get attribute value(s)
			Enumeration valueSet = dhcpAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				// Convert to Boolean
				Boolean value = ((BooleanValue)valueSet.nextElement()).getBooleanValue();
				// Determine if dhcp is enabled
				if (value.booleanValue() == true)
				{
					// Select dhcp button
					useDHCPButton.setSelected(true);
				}
				else
				{
					// Select static button
					useStaticIPButton.setSelected(true);
				}
			} // if - has values
		}
		else
		{
			// Select dhcp button
			useDHCPButton.setSelected(true);
			
		} // if - attribute found

		// Get the subnet mask attribute for this object
                subnetMaskAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgIPSubnet");
		if (subnetMaskAttrib != null)
		{
			// Get attribute value(s)
			Enumeration valueSet = subnetMaskAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				// Convert to ValueList
				ValueList vList = (ValueList)valueSet.nextElement();
				// Get address type
				Long value = ((LongValue)vList.getElementAt(0)).getLongValue();
				int addressType = value.intValue();
				// Get address
				HexValue v = (HexValue)vList.getElementAt(1);
				byte[] address = v.getValue();
				// Display address
				for (int i = 0 ; i < 4 ; i++)
				{
					// Get next byte
					int intValue = address[i];
					// Was there an overflow
					if (intValue < 0)
					{
						// Handle overflow
						intValue = 256 + intValue;
					}
					// Update field
					subnetTF[i].setText(String.valueOf(intValue));
				} // for
			} // if - has values
		} // if - attribute found

		// Get the gateway attribute for this object
                defaultGatewayAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgIPGateway");
		if (defaultGatewayAttrib != null)
		{
			// Get attribute value(s)
			Enumeration valueSet = defaultGatewayAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				// Convert to ValueList
				ValueList vList = (ValueList)valueSet.nextElement();
				// Get address type
				Long value = ((LongValue)vList.getElementAt(0)).getLongValue();
				int addressType = value.intValue();
				// Get address
				HexValue v = (HexValue)vList.getElementAt(1);
				byte[] address = v.getValue();
				// Display address
				for (int i = 0 ; i < 4 ; i++)
				{
					// Get next byte
					int intValue = address[i];
					// Was there an overflow
					if (intValue < 0)
					{
						// Handle overflow
						intValue = 256 + intValue;
					}
					// Update field
					gatewayTF[i].setText(String.valueOf(intValue));
				} // for
			} // if - has values
		} // if - attribute found

		// Get the IPAddress attribute for this object
                ipAddressAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgIPAddresses");
		if (ipAddressAttrib != null)
		{
			// Get first attribute value
			HexValue hv = (HexValue)ipAddressAttrib.getValueComponents().nextElement();
			// Get byte array value
			byte attributeByte[] = hv.getValue();
			// Load the values into the model
			listModel.load(attributeByte);
			if (listModel.getSize() > 0)
			{
				// Selecting the first row means enableControls finds one selected row and enables
				// modify and remove.
				ipAddressList.setSelectedIndex(0);
			}
		}

		// Enable/disable controls
		enableControls();

	}

	/**
	* Update the Snapin with changes made on this page.
	*/
	public boolean saveData()
	{
		// A false value is written whenever the DHCP button is not selected, including when
		// neither button is selected.
		boolean bDHCP = false;
		// Get if the DHCP flag is set or not
		if (useDHCPButton.isSelected())
		{
			bDHCP = true;
		}

		// Check if there was an attribute previously
		if (dhcpAttrib == null)
		{
			// Add a new attribute
			try
                        {
                                NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgIPDHCP");
                                dhcpAttrib = new NDSObjectAttribute(def);
                                ValueComponent vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bDHCP));
                                dhcpAttrib.addComponent(vc);
                                super.nsObj.addAttribute(dhcpAttrib);
                        }
                        catch (NamespaceException ex)
                        {
                                // Unspecified Namespace error
                                throw new AdminError(2, this.getClass());
                        }
                        catch (SPIException ex1)
                        {
                                throw new AdminError(2, this.getClass());
                        }
                        catch (ComponentCreationException ex2)
                        {
                                throw new AdminError(3, this.getClass());
                        }
		}
		else
		{
			if (dhcpAttrib.getAttributeDefinition().isReadOnly() == false)
                        {
                                // Replace current oldValue with bDHCP value
                                try
                                {
                                        Enumeration dhcpValues = dhcpAttrib.getValueComponents();
                                        ValueComponent newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bDHCP));
                                        if (dhcpValues.hasMoreElements())
                                        {
                                                ValueComponent oldVC = (ValueComponent)dhcpValues.nextElement();
                                                dhcpAttrib.replaceComponent(oldVC, newVC);
                                        }
                                        else
                                        {
                                                dhcpAttrib.addComponent(newVC);
                                        }
                                }

                                catch (NamespaceException ex)
                                {
                                        // Unspecified Namespace error
                                        throw new AdminError(2, this.getClass());
                                }

                                catch (ComponentCreationException ex2)
                                {
                                        throw new AdminError(3, this.getClass());
                                }
                        }

		} // if

		// Check if there was an attribute previously
		if (subnetMaskAttrib == null)
		{
			// Add a new attribute
			try
                        {
                                NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgIPSubnet");
                                subnetMaskAttrib = new NDSObjectAttribute(def);

				// Get values for network address
				Vector list = new Vector();
				// The type element goes first and the address bytes are appended second. readData
				// expects exactly this order when it takes the list apart.
				list.addElement(new Long(1));

				// Convert string values to bytes
				byte[] address = new byte[4];
				boolean bSave = true;
				int intValue;
				for ( int i = 0; i < 4; i++)
				{
					try
					{
						// An empty or non-numeric field throws NumberFormatException here. In DHCP
						// mode killActive does not check these fields, so empty fields can reach
						// this point.
						intValue = new Integer(subnetTF[i].getText()).intValue();
					}
					catch (NumberFormatException ex)
					{
						// Any unparsable octet cancels the save for this attribute. The
						// placeholder value only lets the loop finish.
						bSave = false;
						intValue = 1;
					}
					// Values from 128 to 255 wrap to negative bytes, for example 255 becomes -1.
					// This is the reverse of the adjustment readData makes.
					address[i] = (byte)intValue;
				}
				// Only save if values are valid
				if (bSave == true)
				{
					list.addElement(address);
					ValueComponent vc = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(list);
					subnetMaskAttrib.addComponent(vc);
					super.nsObj.addAttribute(subnetMaskAttrib);
				}
				else
				{
					// Reset so it is null
					subnetMaskAttrib = null;
				} // if	
			}
			
			catch (NamespaceException ex)
			{
				// Unspecified Namespace error
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException ex1)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (ComponentCreationException ex2)
			{
				throw new AdminError(3, this.getClass());
			}				
		}
		else
		{
			if (subnetMaskAttrib.getAttributeDefinition().isReadOnly() == false)
                        {
                                // Replace current oldValue with subnet mask value
                                try
                                {
                                        // Only the first stored value is replaced, and the
                                        // attribute must hold one for nextElement to succeed.
                                        ValueComponent oldVC = (ValueComponent) subnetMaskAttrib.getValueComponents().nextElement();

					// Get values for network address
					Vector list = new Vector();
					list.addElement(new Long(1));

					// Convert string values to bytes
					byte[] address = new byte[4];
					boolean bSave = true;
					int intValue;
					for ( int i = 0; i < 4; i++)
					{
						try
						{
							intValue = new Integer(subnetTF[i].getText()).intValue();
						}
						catch (NumberFormatException ex)
						{
							bSave = false;
							intValue = 1;
						}
						address[i] = (byte)intValue;
					}
					// Only save if values are valid
					if (bSave == true)
					{
						list.addElement(address);
						ValueComponent newVC = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(list);
                                        	subnetMaskAttrib.replaceComponent(oldVC, newVC);
					}
                                }
				catch (NamespaceException ex)
                                {
                                        // Unspecified Namespace error
                                        throw new AdminError(2, this.getClass());
                                }
                                catch (ComponentCreationException ex2)
                                {
                                        throw new AdminError(3, this.getClass());
                                }
                        }
		} // if

		// Check if there was an attribute previously
		if (defaultGatewayAttrib == null)
		{
			// Add a new attribute
			try
                        {

                                NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgIPGateway");
                                defaultGatewayAttrib = new NDSObjectAttribute(def);
				// Get values for network address
				Vector list = new Vector();
				list.addElement(new Long(1));
				// Convert string values to bytes
				byte[] address = new byte[4];
				boolean bSave = true;
				int intValue;
				for ( int i = 0; i < 4; i++)
				{
					try
					{
						intValue = new Integer(gatewayTF[i].getText()).intValue();
					}
					catch (NumberFormatException ex)
					{
						bSave = false;
						intValue = 1;
					}
					address[i] = (byte)intValue;
				} // for

				// Only save if values are valid
				if (bSave == true)
				{
					list.addElement(address);
					ValueComponent vc = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(list);
					defaultGatewayAttrib.addComponent(vc);
					super.nsObj.addAttribute(defaultGatewayAttrib);
				}
				else
				{
					// Reset so it is null
					defaultGatewayAttrib = null;
				} // if
                        }
			catch (NamespaceException ex)
			{
				// Unspecified Namespace error
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException ex1)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (ComponentCreationException ex2)
			{
				throw new AdminError(3, this.getClass());
			}
		}
		else
		{
			if (defaultGatewayAttrib.getAttributeDefinition().isReadOnly() == false)
			{
                                // Replace current oldValue with text value
                                try
                                {
                                        ValueComponent oldVC = (ValueComponent) defaultGatewayAttrib.getValueComponents().nextElement();


					// Get values for network address
					Vector list = new Vector();
					list.addElement(new Long(1));
					// Convert string values to bytes
					byte[] address = new byte[4];
					boolean bSave = true;
					int intValue;
					for ( int i = 0; i < 4; i++)
					{
						try
						{
							intValue = new Integer(gatewayTF[i].getText()).intValue();
						}
						catch (NumberFormatException ex)
						{
							bSave = false;
							intValue = 1;
						}
						address[i] = (byte)intValue;
					} // for

					// Only save if values are valid
					if (bSave == true)
					{
						list.addElement(address);
						ValueComponent newVC = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(list);
	                                        defaultGatewayAttrib.replaceComponent(oldVC, newVC);
					}
                                }
				catch (NamespaceException ex)
                                {
                                        // Unspecified Namespace error
                                        throw new AdminError(2, this.getClass());
                                }
                                catch (ComponentCreationException ex2)
                                {
                                        throw new AdminError(3, this.getClass());
                                }
                        }
		} // if

		// Check if there are any address values
		int itemCount = listModel.getSize();
		// An empty list removes the attribute rather than storing an empty value. When no
		// attribute was read, nothing is done.
		if (itemCount == 0)
		{
			if (ipAddressAttrib != null)
			{
				// Remove attribute
                                try
                                {
                                        super.nsObj.deleteAttribute("zenimgIPAddresses");
                                        ipAddressAttrib = null;
                                }
				catch ( NamespaceException ex )
                                {
                                        throw new AdminError(2, this.getClass());
                                }
			} // if
		}
		else
		{
			// Check if there was an attribute previously
			if (ipAddressAttrib == null)
			{
				// Add a new attribute
				try
                                {
                                        NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgIPAddresses");
                                        ipAddressAttrib = new NDSObjectAttribute(def);
                                        // The whole list is written as one octet-string value.
                                        // This is the same single value that listModel.load reads
                                        // back in readData.
                                        ValueComponent vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(listModel.getAddresses());
                                        ipAddressAttrib.addComponent(vc);
                                        super.nsObj.addAttribute(ipAddressAttrib);
                                }
				catch (NamespaceException ex)
                                {
                                        // Unspecified Namespace error
                                        throw new AdminError(2, this.getClass());
                                }
                                catch (SPIException e)
                                {
                                        throw new AdminError(2, this.getClass());
                                }
                                catch (ComponentCreationException ex2)
                                {
                                        throw new AdminError(3, this.getClass());
                                }
			}
			else
			{
				// Read-only definitions keep their stored address list unchanged.
				if (ipAddressAttrib.getAttributeDefinition().isReadOnly() == false)
				{
					try
					{
						ValueComponent oldVC = (ValueComponent)ipAddressAttrib.getValueComponents().nextElement();
						ValueComponent newVC = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(listModel.getAddresses());
						ipAddressAttrib.replaceComponent(oldVC, newVC);
					}
					catch (NamespaceException ex)
					{
						// Unspecified Namespace error
						throw new AdminError(2, this.getClass());
					}
					catch (ComponentCreationException ex2)
					{
						throw new AdminError(3, this.getClass());
					}
				}
			} // if
		} // if - saving

		// Every path that does not throw returns true. Failures are reported through AdminError
		// instead of the return value.
		return true;
	}

	/**
	* Invoked when a key has been pressed.
	*/
	public void keyPressed(KeyEvent e)
	{
		// Mark as being modified
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	* Invoked when a key has been released.
	*/
	public void keyReleased(KeyEvent e)
	{
	}

	/**
	* Invoked when a key has been typed.
	*/
	public void keyTyped(KeyEvent e)
	{
	}

	/**
	* Invoked when the contents of a row or a column changes.
	*/
	public void contentsChanged(ListDataEvent e)
	{
	}

	/**
	* Invoked when rows or colums are added.
	*/
	public void intervalAdded(ListDataEvent e)
	{
	}

	/**
	* Invoked when rows or colums are removed.
	*/
	public void intervalRemoved(ListDataEvent e)
	{
	}

	/**
	* Invoked when the selection changes.
	*/
	public void valueChanged(ListSelectionEvent e)
	{
		// Enable/disable controls
		enableControls();
	}

	/**
	* Invoked when the pages are switching to another page.
	*
	* @return - boolean true or false depending if the page should switch or not.
	*/
	public boolean killActive()
	{

		// Check if use DHCP button is selected
		if (useDHCPButton.isSelected() == false)
		{
			boolean bEmptyFound = false;
			boolean bNonEmptyFound = false;
			// Check subnet field text
			for (int i = 0 ; i < 4 ; i++)
			{
				if (subnetTF[i].getText().length() == 0)
				{
					bEmptyFound = true;
				}
				else
				{
					bNonEmptyFound = true;
				}
			}

			// A single empty subnet octet is enough to block the switch. Checks run in order:
			// subnet, then gateway, then the address list, and the first failure keeps the page
			// open.
			if (bEmptyFound == true)
			{
				// Display message to user
				JOptionPane.showMessageDialog(super.parentFrame,
					ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK_UNCOMPLETED"),
					ZENImgWorkstationImagingPolicy.getString("RES_SUBNET_MASK_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				// Fix focus problem after closing dialog
				fixFocus();
				// Return control to parent page
				return false;
			}

			// The empty flag is cleared so that a subnet result cannot carry over into the gateway
			// check.
			bEmptyFound = false;
			// Check gateway field text
			for (int i = 0 ; i < 4 ; i++)
			{
				if (gatewayTF[i].getText().length() == 0)
				{
					bEmptyFound = true;
				}
				else
				{
					bNonEmptyFound = true;
				}
			}

			if (bEmptyFound == true)
			{
				// Display message to user
				JOptionPane.showMessageDialog(super.parentFrame,
					ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY_UNCOMPLETED"),
					ZENImgWorkstationImagingPolicy.getString("RES_GATEWAY_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				// Fix focus problem after closing dialog
				fixFocus();
				// Return control to parent page
				return false;
			}

			// Static mode needs at least one address or range before the page will switch.
			int itemCount = listModel.getSize();
			// Check if there are items in list. If there are none display an error message
			if (itemCount == 0)
			{
				// Display message to user
				JOptionPane.showMessageDialog(super.parentFrame,
					ZENImgWorkstationImagingPolicy.getString("RES_IPADDRESS_UNCOMPLETED"),
					ZENImgWorkstationImagingPolicy.getString("RES_IPADDRESS_CAPTION"),
					JOptionPane.ERROR_MESSAGE);

				// Fix focus problem after closing dialog
				fixFocus();
				// Return control to parent page
				return false;
			}
		} // if - DHCP not enabled

		// Save info to directory
		saveData();
		// Returns true to switch
		return true;
	}
}
