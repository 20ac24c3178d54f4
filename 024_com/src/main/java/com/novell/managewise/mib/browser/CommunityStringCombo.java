package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * CommunityStringCombo class provides a Combo Box into which
 * SNMP community strings (Read or Write) can be entered or selected.
 * This combo box remembers the previous community strings entered
 */
public class CommunityStringCombo extends JPanel implements ItemListener
{
    /**
     * Static, so one value is shared by all instances. Every constructor sets it again.
     */
    private static String DEFAULT_COMMUNITY_STRING = null;
    private Tracer tracer;
    private ResourceBundle m_resources = MIBBUtility.getResourceBundle();

    private final static String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.mib.browser.MIBBrowserResources";

    private static final int ComboBoxesPreferredSize = 50;
    private static final int ComboBoxesMaxSize = 100;

    private JComboBox m_combo;
    public CommunityStringCombo(String comboName)
    {
        tracer = MIBBUtility.getTracer();
        m_combo = new JComboBox();
        NConeFactory.novellJComboBox(m_combo, comboName, "");
        m_combo.setEditable(true);
        m_combo.addItemListener(this);
        setLayout(new BorderLayout(14, 14));
        add("Center", m_combo);
        TitledBorder titledBorder = BorderFactory.createTitledBorder(comboName);
        titledBorder.setTitlePosition(TitledBorder.TOP);
        titledBorder.setTitleJustification(TitledBorder.LEFT);
        setBorder(titledBorder);
        int preferredSize = 0;
        try
        {
            preferredSize = ComboBoxesPreferredSize;
            int maxSize = ComboBoxesMaxSize;
        }
        catch(MissingResourceException e)
        {
            preferredSize = 50;
            int maxSize = 50;
        }

        DEFAULT_COMMUNITY_STRING = "public";
        m_combo.addItem(DEFAULT_COMMUNITY_STRING);
        // The default is selected so getSelectedCommunity has a value before the user types.
        m_combo.setSelectedIndex(0);
    }

    /**
     * Method for handling ItemEvent
     * when the selection in the combo box changes
     */
    public void itemStateChanged(ItemEvent e)
    {

        // Deselection events are ignored.
        if(e.getStateChange() == ItemEvent.SELECTED)
        {
		
            // Get item which was selected
            Object selectedItem = e.getItem();
		
            // Check whether the selected item is already in the list or not
            boolean isItemDuplicate = false;
            int count = m_combo.getItemCount();
            // Typed text arrives as the selected item, so it is compared with every entry to keep
            // the list free of duplicates.
            for(int i = 0; i < count; i++)
            {
                Object current = m_combo.getItemAt(i);
                if(selectedItem.equals(current))
                {
                    isItemDuplicate = true;
                    m_combo.setSelectedItem(selectedItem);
                    break;
                }
            }

            // Add the new item if it is unique and valid
            if(isItemDuplicate == false)
            {
                // Only non-blank strings are added, so the list never stores an empty entry.
                if( isCommunityStringValid(selectedItem.toString()) )
                {
                    m_combo.addItem(selectedItem);
                    m_combo.setSelectedItem(selectedItem);
                }
                else
                {
                    if(selectedItem == null || selectedItem == "")
                        return;
                    String msg = "";
                    try
                    {
                        msg = m_resources.getString("ErrorInvalidCommunityString");
                    } 
                    catch (MissingResourceException e1)
                    {
                        msg = "Invalid Community String";
                    }
                    // An invalid entry is replaced by an empty selection instead of being added.
                    m_combo.setSelectedItem("");
                }
            }
        }
    } // end of itemStateChanged

    /**
     *   Return the community string (Read or Write) selected in the combo
     */
    public String getSelectedCommunity()
    {
        String selectedItem = m_combo.getSelectedItem().toString();
        // Empty or whitespace-only text returns null, so callers must handle null.
        if( selectedItem == null || 
            selectedItem.equals("") ||
            selectedItem.trim().equals("") )
        {
            return null;
        }
		
        return (selectedItem);
    }

    /**
     * Check for valid Community string
     */
    private boolean isCommunityStringValid( String item)
    {
        // Whitespace-only input counts as empty.
        if( item == null || 
            item.equals("") || 
            item.trim().equals("") )
        {
            return false;
        }
        return true;
    } // end of isCommunityStringValid

    public JComboBox getComboBox()
    {
        return m_combo;
    }
    public Insets getInsets()
    {
        // The larger top inset leaves room for the border title, which is placed at the top.
        return new Insets(24, 14, 14, 14);
    }

} // end of class CommunityStringCombo
