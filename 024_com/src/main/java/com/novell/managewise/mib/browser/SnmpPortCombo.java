package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * SnmpPortCombo is the class for the special purpose JPanels that have named
 * ComboBox in the Control panel of the MIBBrowser.
 *  
 */

public class SnmpPortCombo extends JPanel implements ItemListener {

	/**
	 * Constants
	 */

	//Ports up to and including this number are reserved
    private static final int UDP_RESERVED_PORT = 1024;
	
    //Resource File for the MIB Browser
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
	
	//Default port to be used for SNMP
	private static final int SnmpPortComboDefaultPort = 80;

	private static final int ComboBoxesPreferredSize = 50;
	private static final int ComboBoxesMaxSize = 100;

	private ResourceBundle m_resources = MIBBUtility.getResourceBundle();

	JComboBox m_combo = new JComboBox();
	private static int DEFAULT_SNMP_PORT;

	/**
	 * SnmpPortCombo constructor.
	 * 
	 * @param __s_Name
	 *            String The name of the combo box. Will be used as the label
	 *            of the titled box.
	 */
	public SnmpPortCombo(String __s_Name) {
		super();

		NConeFactory.novellJComboBox(m_combo, __s_Name, "");
		m_combo.setEditable(true);
		m_combo.addItemListener(this);

		//Set the combo box in the panel with a Titled Border
		
		setLayout(new BorderLayout(0, 0));
		add("Center", m_combo);

		final TitledBorder b1 = BorderFactory.createTitledBorder(__s_Name);
		b1.setTitlePosition(TitledBorder.TOP);
		b1.setTitleJustification(TitledBorder.LEFT);
		setBorder(b1);

		//Set up the default port that will be used for SNMP and also set this port on the panel 
		try {
			// DEFAULT_SNMP_PORT is static, so every new combo sets it to 80 before adding it as
			// the first item.
			DEFAULT_SNMP_PORT = SnmpPortComboDefaultPort;
		} catch (MissingResourceException mre) {
			DEFAULT_SNMP_PORT = SnmpPortComboDefaultPort;
		}
		m_combo.addItem((new Integer(DEFAULT_SNMP_PORT)).toString());

		//Scheme : once user enters a port number that number will be added to
		// the list
		m_combo.setSelectedIndex(0);

		//Set the size of the Combo Boxes to constant dimensions
		setPreferredSize(new Dimension(0x7fff, ComboBoxesPreferredSize));
		// A width of 0x7fff (32767) lets the panel stretch as wide as its layout allows while the
		// height stays bounded.
		setMaximumSize(new Dimension(0x7fff, ComboBoxesMaxSize));

	}

	/**
	 * Watch for combo box selection events.
	 * 
	 * @param evt
	 *            ItemEvent
	 */

	public void itemStateChanged(ItemEvent evt) {

		if (evt.getStateChange() == ItemEvent.SELECTED) {
			// Get the selected item. If the item is not in the list insert it in
			// the list.
			Object selectedItem = evt.getItem();

			boolean isSelectedItem = false;
			// A typed value arrives as a SELECTED item. One already in the list is only reselected
			// and a new valid one is appended, so the list grows by each distinct valid port
			// entered.
			for (int i = 0, noOfPortCombo = m_combo.getItemCount(); i < noOfPortCombo; i++) {
				Object comboItem = m_combo.getItemAt(i);
				if (selectedItem.equals(comboItem)) {
					//If the user entered port number is already in the list no additional action required
					isSelectedItem = true;
					m_combo.setSelectedItem(selectedItem);
					break;
				}
			}

			//Check if user entered port number has been added to the combo box
			if (isSelectedItem == false) {
				//Check if the entered port number is valid
				if (isPortNumberValid(selectedItem.toString()) == true) {
					m_combo.addItem(selectedItem);
					m_combo.setSelectedItem(selectedItem);
				}
				else {
					//report that the entered port number is invalid
					if(selectedItem!=null && !selectedItem.toString().equals(""))
					{
						String errorPort = "";
						try {
							errorPort = m_resources.getString("ErrorInvalidPortNumber");
						} catch (MissingResourceException mre) {
							errorPort = "Invalid Port Number";
						}
	
						System.out.println("Error : Invalid port number");
						// Resetting to "" raises another SELECTED event; the empty-string check
						// above keeps that event from being reported as a second error.
						m_combo.setSelectedItem("");
					
					}
				}
			}
		}
	}

	/**
	 * Return the currently selected (and valid) port or the default port.
	 * 
	 * @return int The port number selected by the user
	 */

	public int getSelectedPort() {
		String selectedItem = m_combo.getSelectedItem().toString();
		if (selectedItem.equals(null))
			return DEFAULT_SNMP_PORT;

		// Any value that fails isPortNumberValid yields DEFAULT_SNMP_PORT rather than an error.
		int port = DEFAULT_SNMP_PORT;

		//Convert the string port number to integer
		if (isPortNumberValid(selectedItem)) {

			try {
				port = Integer.parseInt(selectedItem);

			} catch (NumberFormatException nef) {
				port = DEFAULT_SNMP_PORT;
			}
		} else {
			//invalid port number, use the default port
			port = DEFAULT_SNMP_PORT;

		}
		return port;
	}

	/**
	 * A port is valid only if it parses as an integer and is either DEFAULT_SNMP_PORT or above
	 * 1024. For example, 80 and 1025 pass, while 161, 1024 and "abc" fail.
	 */
	private boolean isPortNumberValid(String portNumber) {
		boolean status = true;
		int nPortNumber;
		try {
			nPortNumber = Integer.parseInt(portNumber);
		} //Port number is not integral, invalid port number
		catch (NumberFormatException nef) {
			status = false;
			return status;
		}

		//Only the default port or a port above UDP_RESERVED_PORT is valid
		if (nPortNumber != DEFAULT_SNMP_PORT && nPortNumber <= UDP_RESERVED_PORT)
			status = false;

		return status;
	}

}
