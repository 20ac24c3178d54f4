/*
 * A Swing panel with two checkboxes that flag whether SNMP Get and SNMP Set are secured, under a
 * titled border. The checkboxes are created in the constructor, but the border, item listeners and
 * layout are only applied when the panel first gets an ancestor. Each later check or uncheck of
 * either box is passed to every registered ChangeListener, so callers learn of edits and read the
 * current choices through the isSecure getters.
 */
package com.novell.utility.snmp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AuthenticatedCommunicationPanel extends JPanel {
    // Constants
    // Used to get strings for labels
    private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");
    
    // GUI variables
    private JCheckBox m_SecureGet;
    private JCheckBox m_SecureSet;
    private JPanel m_SecurityPanel;
    /**
     * Stays null until the first addChangeListener call; the item listener checks for null, so
     * with no listeners a toggle does nothing.
     */
    private Vector m_ChangeListeners;
    
    // Data values
    private boolean m_Modified = false;
    
    /**
     * Starts with both boxes unchecked.
     */
    public AuthenticatedCommunicationPanel() {
        this(false, false);
    }
    
    public AuthenticatedCommunicationPanel(boolean secureGet, boolean secureSet) {
        super(new GridBagLayout());
        // Defers border, listeners and layout to the first time this panel is placed in a
        // component hierarchy.
        addAncestorListener(new MyAncestorListener());
        // The Get box shows the bundle's "SNMP Get" text, while the second argument joins the
        // "NetWare NCP" and "SNMP Get" strings with a space; the Set box uses "SNMP Set" for both.
        m_SecureGet = NConeFactory.novellJCheckBox(new JCheckBox(m_labels
        		.getString("SNMP Get"), secureGet), (new StringBuffer(String
        		.valueOf(m_labels.getString("NetWare NCP")))).append(" ")
        		.append(m_labels.getString("SNMP Get")).toString(), "");
        m_SecureSet = NConeFactory.novellJCheckBox(new JCheckBox(m_labels
        		.getString("SNMP Set"), secureSet), m_labels
        		.getString("SNMP Set"), "");
    }
    
    public void buildPanel() {
        setBorder(BorderFactory.createTitledBorder(m_labels.getString("NetWare NCP")));
        
        // Setup listeners
        CheckBoxListener listener = new CheckBoxListener();
        m_SecureGet.addItemListener(listener);
        m_SecureSet.addItemListener(listener);
        
        // Both boxes fill horizontally and anchor west, with Get in the first row and Set in the
        // second of one column.
        Constraints.constrain(this, m_SecureGet, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL
            , GridBagConstraints.WEST, 1, 0, 0, 10, 0, 0);
        Constraints.constrain(this, m_SecureSet, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL
            , GridBagConstraints.WEST, 1, 0, 0, 10, 0, 0);
    }
    
    /**
     * Only the two checkboxes change state; the panel's own enabled flag is left as it was.
     */
    public void setEnabled(boolean enabled) {
        m_SecureGet.setEnabled(enabled);
        m_SecureSet.setEnabled(enabled);
    }
    
    public void setSecureGet(boolean secure) {
        m_SecureGet.setSelected(secure);
    }
    
    public boolean isSecureGet() {
        return m_SecureGet.isSelected();
    }
    
    public void setSecureSet(boolean secure) {
        m_SecureSet.setSelected(secure);
    }
    
    public boolean isSecureSet() {
        return m_SecureSet.isSelected();
    }
    
    public void addChangeListener(ChangeListener l) {
        if (null == m_ChangeListeners) {
            // Starts with room for two listeners and grows by one each time it fills; the same
            // listener can be added more than once and is then notified once per entry.
            m_ChangeListeners = new Vector(2, 1);
        }
        m_ChangeListeners.addElement(l);
    }
    
    // Listeners
    private boolean visible = false;
    class MyAncestorListener
        implements AncestorListener
    {
        public void ancestorAdded(AncestorEvent event) {
            // The visible flag keeps buildPanel to one run even if the panel is removed and
            // re-added.
            if (!visible) {
                buildPanel(); 
                visible = true;
            }
        }
        
        public void ancestorMoved(AncestorEvent event) {
            
        }
            
        public void ancestorRemoved(AncestorEvent event) {
            
        }
    }
    
    class CheckBoxListener
        implements ItemListener
    {    
        public void itemStateChanged(ItemEvent event) {
            // Notify the change listeners whenever a checkbox is selected or deselected
            if (event.getStateChange() == ItemEvent.SELECTED) {
                if (null != m_ChangeListeners) {
                    Enumeration e = m_ChangeListeners.elements();
                    while (e.hasMoreElements()) {
                        ChangeListener l = (ChangeListener)e.nextElement();
                        // The ChangeEvent's source is the ItemEvent itself, so a listener reaches
                        // the toggled checkbox through that event's getItemSelectable.
                        l.stateChanged(new ChangeEvent(event));
                    }
                }
            } 
            else if (event.getStateChange() == ItemEvent.DESELECTED) {
                if (null != m_ChangeListeners) {
                    Enumeration e = m_ChangeListeners.elements();
                    while (e.hasMoreElements()) {
                        ChangeListener l = (ChangeListener)e.nextElement();
                        l.stateChanged(new ChangeEvent(event));
                    }
                }
            }
        }
    }
}
