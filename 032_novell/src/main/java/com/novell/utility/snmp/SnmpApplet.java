package com.novell.utility.snmp;

import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.util.Constraints;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The SNMP settings of one agent: its address (picked from the addresses given, or typed), the
 * authentication panel (community strings, or NCP) and, in advanced mode, the communication
 * panel (retries, timeout, port). Each panel may follow the global settings instead of the
 * agent's own. getProperties gives the settings as protocol properties.
 */
public class SnmpApplet extends JApplet
{
  private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");

  private SNMPProperties m_Global;
  private SNMPProperties m_Custom;
  private SnmpBasicPanel m_BasicPanel;
  private SnmpAdvancedPanel m_AdvancedPanel;
  private JComboBox m_AddressBox = new JComboBox();
  private JComponent m_Message;
  private Vector m_ChangeListeners = new Vector(2, 1);
  private boolean m_Secure;
  private boolean m_Advanced = false;
  private boolean m_GlobalCommunication;
  private boolean m_GlobalAuthentication;
  private String m_Transport;

  public SnmpApplet(Frame frame, SNMPProperties global, SNMPProperties custom)
  {
     m_Global = global;
     m_Custom = (custom != null) ? custom : new SNMPProperties();
     m_Transport = m_Custom.getTransportProtocol();
     m_AddressBox.setEditable(true);
     if (m_Custom.getTargetAddress() != null)
        m_AddressBox.addItem(m_Custom.getTargetAddress());
  }

  public void showGlobalCommunication(boolean use)
  {
     m_GlobalCommunication = use;
  }

  public void showGlobalAuthentication(boolean use)
  {
     m_GlobalAuthentication = use;
  }

  public boolean isGlobalCommunication()
  {
     return (m_AdvancedPanel != null) ? m_AdvancedPanel.isGlobalSettings() : m_GlobalCommunication;
  }

  public boolean isGlobalAuthentication()
  {
     return (m_BasicPanel != null) ? m_BasicPanel.isGlobalSettings() : m_GlobalAuthentication;
  }

  public void setMessageComponent(JComponent message)
  {
     m_Message = message;
  }

  public void setIPAddresses(Vector addresses)
  {
     setAddresses(addresses, "IP");
  }

  public void setIPXAddresses(Vector addresses)
  {
     setAddresses(addresses, "IPX");
  }

  private void setAddresses(Vector addresses, String transport)
  {
     Object current = m_AddressBox.getSelectedItem();
     m_AddressBox.removeAllItems();
     for (int i = 0; i < addresses.size(); i++)
        m_AddressBox.addItem(addresses.elementAt(i));
     if (current != null)
        m_AddressBox.setSelectedItem(current);
     m_Transport = transport;
  }

  /** The address picked or typed. */
  public String getAddress()
  {
     Object address = m_AddressBox.getSelectedItem();
     return (address != null) ? address.toString().trim() : null;
  }

  public void displaySecureOption(boolean secure)
  {
     m_Secure = secure;
  }

  public void addChangeListener(ChangeListener l)
  {
     m_ChangeListeners.addElement(l);
  }

  private void fireChange(Object source)
  {
     Enumeration e = m_ChangeListeners.elements();
     while (e.hasMoreElements())
        ((ChangeListener)e.nextElement()).stateChanged(new ChangeEvent(source));
  }

  /** Builds the panels and fills them from the agent's settings. */
  public void init()
  {
     boolean hasGlobal = (m_Global != null);
     m_BasicPanel = new SnmpBasicPanel(m_Secure, hasGlobal);
     m_AdvancedPanel = new SnmpAdvancedPanel(hasGlobal);
     m_BasicPanel.setReadCommunity(m_Custom.getReadCommunityString());
     m_BasicPanel.setWriteCommunity(m_Custom.getWriteCommunityString());
     m_BasicPanel.setSecureGet("NCP".equals(m_Custom.getReadAuthentication()));
     m_BasicPanel.setSecureSet("NCP".equals(m_Custom.getWriteAuthentication()));
     m_AdvancedPanel.setRetries(m_Custom.getNumberOfRetries());
     m_AdvancedPanel.setTimeOut(m_Custom.getRetryTimeout());
     m_AdvancedPanel.setPort(m_Custom.getTargetPort());
     if (hasGlobal && m_GlobalAuthentication)
        m_BasicPanel.showGlobalSettings();
     if (hasGlobal && m_GlobalCommunication)
        m_AdvancedPanel.showGlobalSettings();
     ChangeListener forward = new ChangeListener()
     {
        public void stateChanged(ChangeEvent e)
        {
           fireChange(e.getSource());
        }
     };
     m_BasicPanel.addChangeListener(forward);
     m_AdvancedPanel.addChangeListener(forward);
     m_AddressBox.addItemListener(new ItemListener()
     {
        public void itemStateChanged(ItemEvent e)
        {
           if (e.getStateChange() == ItemEvent.SELECTED)
              fireChange(m_AddressBox);
        }
     });
     layoutPanels();
  }

  private void layoutPanels()
  {
     java.awt.Container c = getContentPane();
     c.removeAll();
     c.setLayout(new GridBagLayout());
     int row = 0;
     if (m_Message != null)
        Constraints.constrain(c, m_Message, 0, row++, 2, 1, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 8, 0);
     Constraints.constrain(c, new JLabel(m_labels.getString("Address")), 0, row, 1, 1,
           GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 4, 4);
     Constraints.constrain(c, m_AddressBox, 1, row++, 1, 1, GridBagConstraints.HORIZONTAL,
           GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 4, 0);
     Constraints.constrain(c, m_BasicPanel, 0, row++, 2, 1, GridBagConstraints.BOTH,
           GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 4, 0);
     if (m_Advanced)
        Constraints.constrain(c, m_AdvancedPanel, 0, row++, 2, 1, GridBagConstraints.BOTH,
              GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);
     c.validate();
  }

  public boolean isAdvanced()
  {
     return m_Advanced;
  }

  public void showAdvanced()
  {
     m_Advanced = true;
     layoutPanels();
  }

  public void showSimple()
  {
     m_Advanced = false;
     layoutPanels();
  }

  /**
   * The settings shown: the agent's own, with the global ones for a panel that follows them.
   * Fields that do not hold a number keep the agent's value.
   */
  public Properties getProperties()
  {
     SNMPProperties p = new SNMPProperties(m_Custom.getProtocolProperties());
     if (getAddress() != null && getAddress().length() > 0)
        p.setTargetAddress(getAddress());
     p.setTransportProtocol(m_Transport);
     if (m_BasicPanel != null)
     {
        if (isGlobalAuthentication() && m_Global != null)
        {
           p.setReadCommunityString(m_Global.getReadCommunityString());
           p.setWriteCommunityString(m_Global.getWriteCommunityString());
           p.setReadAuthentication(m_Global.getReadAuthentication());
           p.setWriteAuthentication(m_Global.getWriteAuthentication());
        }
        else
        {
           if (m_BasicPanel.getReadCommunity() != null)
              p.setReadCommunityString(m_BasicPanel.getReadCommunity());
           if (m_BasicPanel.getWriteCommunity() != null)
              p.setWriteCommunityString(m_BasicPanel.getWriteCommunity());
           p.setReadAuthentication(m_BasicPanel.isSecureGet() ? "NCP" : "community");
           p.setWriteAuthentication(m_BasicPanel.isSecureSet() ? "NCP" : "community");
        }
     }
     if (m_AdvancedPanel != null)
     {
        if (isGlobalCommunication() && m_Global != null)
        {
           p.setNumberOfRetries(m_Global.getNumberOfRetries());
           p.setRetryTimeout(m_Global.getRetryTimeout());
           p.setTargetPort(m_Global.getTargetPort());
        }
        else
        {
           try
           {
              p.setNumberOfRetries(Integer.parseInt(m_AdvancedPanel.getRetries().trim()));
           }
           catch (NumberFormatException e)
           {
           }
           try
           {
              p.setRetryTimeout(Integer.parseInt(m_AdvancedPanel.getTimeOut().trim()));
           }
           catch (NumberFormatException e)
           {
           }
           try
           {
              p.setTargetPort(Integer.parseInt(m_AdvancedPanel.getPort().trim()));
           }
           catch (NumberFormatException e)
           {
           }
        }
     }
     return p.getProtocolProperties();
  }
}
