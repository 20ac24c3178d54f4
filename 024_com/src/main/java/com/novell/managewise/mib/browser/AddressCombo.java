/*
 * Abstract panel that pairs a radio button with an editable combo box of addresses. A subclass
 * supplies isAddressValid and sets radioButtonLabel and invalidAddrErrMsgKey before calling
 * initComponents, which looks those keys up in the resource bundle. initComponents builds both
 * widgets and registers this panel as the combo's item listener. Addresses come in from an
 * AddressesFile through populateBox, are added as the user selects or types entries in
 * itemStateChanged, and go back out through saveToFile. Each of these paths filters entries
 * through isAddressValid.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibbutils.AddressesFile;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public abstract class AddressCombo extends JPanel implements ItemListener
{
	private ResourceBundle m_resources;
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
    private JComboBox	    m_combo;
    private JRadioButton    m_rButton ;
    // derived class associates these message keys with the address
    // combo and radio button
    protected String        radioButtonLabel;
    /**
     * Resource key for the message shown when an entered address fails isAddressValid; a missing
     * key falls back to a fixed text.
     */
    protected String        invalidAddrErrMsgKey;

    private static final int ComboBoxesPreferredSize = 50;
    private static final int ComboBoxesMaxSize       = 100;
    protected void initComponents()
    {
        String userDir = System.getProperties().getProperty("user.dir");
        String fileSeparator = System.getProperties().getProperty("file.separator");
        String addrFileName;

        if (userDir != null)
            addrFileName = new String("");
        else
            addrFileName = new StringBuffer(String.valueOf(userDir)).append(fileSeparator).toString();

        m_resources = MIBBUtility.getResourceBundle();

        String addressLabel;
        int maxComboBoxSize = 0;
        int prefComboBoxSize = 0;

        // Only the label lookup can throw here; the catch substitutes a fixed English label and
        // the same size values.
        try
        {
            prefComboBoxSize = ComboBoxesPreferredSize;
            maxComboBoxSize  = ComboBoxesMaxSize;
            addressLabel = m_resources.getString(radioButtonLabel);
        }
        catch( MissingResourceException e )
        {
            // Hardcode defaults
            prefComboBoxSize = ComboBoxesPreferredSize;
            maxComboBoxSize  = ComboBoxesMaxSize;
            addressLabel = "Agent Address";
        }
        m_combo	= new JComboBox();
        NConeFactory.novellJComboBox((m_combo), Loc.removeHotChar(addressLabel), "");
        m_combo.setEditable(true);
        // The empty selection is set before this panel is added as listener, so it triggers no
        // validation or error dialog.
        m_combo.setSelectedItem("");
        m_combo.addItemListener(this);

        m_rButton = new JRadioButton(addressLabel);
        Loc.setText(m_rButton, addressLabel);
		NConeFactory.novellJRadioButton(m_rButton, Loc.removeHotChar(addressLabel), "");
        // The action command is the resource key, the same value getLabel returns, so a listener
        // can tell which panel's radio button fired.
        m_rButton.setActionCommand(radioButtonLabel);

        // use grid bag layout
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints buttonC = new GridBagConstraints();
        this.setLayout(layout) ;

        // set the button
		buttonC.fill =  GridBagConstraints.HORIZONTAL;
        buttonC.weightx = 0.0d;
        buttonC.gridwidth = 1;
        layout.setConstraints(m_rButton, buttonC);
        this.add(m_rButton) ;
        // set the combo box
        buttonC.weightx = 1.0d;
        buttonC.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(m_combo, buttonC);
        this.add(m_combo) ;
    }
    public JComboBox getComboBox()         { return m_combo;   }
    public JRadioButton getRadButton()     { return m_rButton; }
    public String getLabel()               { return radioButtonLabel; }
    public void setComboEnabled(boolean b) { m_combo.setEnabled(b);   }
    /**
     * Sets the radio button's selection state, not its enabled state.
     */
    public void setRadioEnabled(boolean b) { m_rButton.setSelected(b); }

    // populate the combo boxes with strings from the address file
    public void populateBox(AddressesFile addrFile) {

        String list[] = addrFile.getAddresses();

        if (list == null) {
            return;
        }

        for(int i = 0; i < list.length; i++) {
            if ( isAddressValid(list[i]) ) {
                m_combo.addItem(list[i]);
            }
        }
        if (m_combo.getItemCount() > 0) {
            m_combo.setSelectedIndex(0);
        }
    }

    // save the list of addresses
    public void saveToFile(AddressesFile addrFile)
    {
        // Entries are checked again on the way out, so only addresses isAddressValid accepts are
        // passed to addAddress.
        int nEntries = m_combo.getItemCount();
        for (int nIndex=0; nIndex < nEntries; nIndex++) {
            String addressRec = (String)m_combo.getItemAt(nIndex);
            if (isAddressValid(addressRec)) {
                addrFile.addAddress(addressRec);
            }
        }
    }

    /**
     * Returns null when nothing is selected or the text fails isAddressValid; otherwise the text
     * is printed to standard output and returned.
     */
    public String getSelectedAddress() {
        if (m_combo.getSelectedItem() == null) {
            return null;
        }

        String retrieved = m_combo.getSelectedItem().toString();
        if(retrieved == "") {
            return null;
        } else {
            if ( isAddressValid(retrieved) ) {
                System.out.println("AddressCombo::getSelectedAddress: " + retrieved);
                return retrieved;
            } else {
                return null;
            }
        }
    }

    /**
     * A newly selected or typed item is added and selected when valid. When invalid, the error
     * dialog shows (for non-empty text only) and the selection resets to "". The length check
     * keeps that reset from showing a second dialog when the "" selection comes back through this
     * handler.
     */
    public void itemStateChanged(ItemEvent ie) {
        if(ie.getStateChange() == ItemEvent.SELECTED) {
            Object item = ie.getItem();
            if( alreadyThere(item, m_combo) == false ) {
                if ( isAddressValid(item.toString()) ) {
                    m_combo.addItem(item);
                    m_combo.setSelectedItem(item);
                } else {
                    String message = null;
                    try
                    {
						message = m_resources.getString(invalidAddrErrMsgKey);
                    }
                    catch(  MissingResourceException e )
                    {
                        message = "Invalid Address";
                    }
                    if (item.toString().length() > 0) {
                        JOptionPane.showMessageDialog(this, message);
                    }
                    m_combo.setSelectedItem("");
                }
            } else {
                System.out.println("Existing Address selected");
            }
        } else {
            Object item = ie.getItem();
            System.out.println("Item unselected : " + item);
        }
    }
    abstract boolean isAddressValid(String address);

    /**
     * Compares with equals. As a side effect a match also becomes the combo's selected item.
     */
    public boolean alreadyThere(Object item, JComboBox box) {
        int nentries = box.getItemCount();
        for(int i = 0; i < nentries; i++) {
            if( item.equals(box.getItemAt(i)) ) {
                box.setSelectedItem(item);
                return true;
            }
        }
        return false;
    }
}
