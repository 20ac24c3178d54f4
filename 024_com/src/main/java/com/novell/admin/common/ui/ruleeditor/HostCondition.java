/*
 * Models a rule condition that matches either any host or a list of host names, single IP
 * addresses, masked IP addresses and IP ranges, and moves it between directory attributes and an
 * editing UI. The second constructor reads the attributes into four lists of ListEntry, one per
 * entry kind, and putAttributes writes them back, packing each masked or range value as two IP
 * TLVs in one byte array. WidgetCollection clones the four lists into one table list, lets the
 * user edit rows through ListEntryDialog, then sorts the rows back by type and replaces any list
 * that differs. IpAddress keeps each IPv4 address as an Integer.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.common.util.NetIPTlv;
import com.novell.admin.bm.common.util.Reverse;
import com.novell.admin.common.ui.roweditabletable.DefaultRowElement;
import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.RowFactory;
import com.novell.admin.common.ui.roweditabletable.TableRow;
import com.novell.application.console.widgets.NTextField;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Represents the Host Condition rule element.
 */ 
public class HostCondition extends RuleElement
{
   /**
    * One bundle serves every display string and icon name below. Each of those statics is looked
    * up once, when the class is loaded, so a missing key fails class initialisation instead of a
    * later call.
    */
   private static ResourceBundle m_res = Rule.initResources();

   /**
    * Directory attribute names read by the second constructor and written by putAttributes; the
    * four list attributes are multi-valued, with one value per host entry.
    */
   private static final String ANY_HOST_ATTR = "inetPolicyAnyHost";
   private static final String IP_ADDR_LIST_ATTR = "inetPolicyIpAddressList";
   private static final String DNS_NAME_LIST_ATTR = "inetPolicyDnsNameList";
   private static final String MASKED_IP_ADDR_LIST_ATTR =
      "inetPolicyMaskedIpAddressList";
   private static final String IP_RANGE_LIST_ATTR =
      "inetPolicyIpAddressRangeList";
   private static final String SECURITY_DOMAIN_ATTR =
      "inetPolicySecurityDomain";

   private static final String HOST_CONDITION_AUX_CLASS =
      "inetPolicyHostCondition";

   /**
    * Security domain codes, stored as an integer under SECURITY_DOMAIN_ATTR. In this class they
    * only choose the icon in updateIcon, and a VPN condition is set to DOMAIN_ANY by both
    * constructors and again before each save.
    */
   private static final int DOMAIN_ANY = 0;
   private static final int DOMAIN_PUBLIC = 1;
   private static final int DOMAIN_PRIVATE = 2;
   private static final int DOMAIN_DMZ = 3;

   /**
    * Kinds of host entry kept in ListEntry.m_type. copyFromWidgetsToElement uses them to sort
    * table rows back into the four element lists, and a row with any other value matches no branch
    * there and is dropped.
    */
   private static final int TYPE_HOST_NAME = 1;
   private static final int TYPE_HOST_IP_ADDRESS = 2;
   private static final int TYPE_MASKED_IP = 3;
   private static final int TYPE_IP_RANGE = 4;

   /**
    * Hosts combo-box labels. manageUI compares the selected item to LISTED_HOSTS by reference,
    * which works because HOSTS_CHOICES holds these same String objects and setSelectedItem is
    * passed them too.
    */
   private static final String ANY = m_res.getString("HC_PL_ANY");
   private static final String ANY_PUBLIC = m_res.getString("HC_PL_PUBLIC");
   private static final String ANY_PRIVATE = m_res.getString("HC_PL_PRIVATE");
   private static final String ANY_DMZ = m_res.getString("HC_PL_DMZ");
   private static final String LISTED_HOSTS = m_res.getString("HC_PL_LISTED_HOSTS");

   /**
    * Order of the hosts combo box: index 0 is ANY, which a new JComboBox selects by default, and
    * index 1 is LISTED_HOSTS.
    */
   private static final String [] HOSTS_CHOICES =
   {
      ANY,
      LISTED_HOSTS
   };

   private static final String IP_ADDR = m_res.getString("HC_TYPE_HOST_IP_ADDR");
   private static final String HOST_NAME = m_res.getString("HC_TYPE_HOST_NAME");
   private static final String MASKED_IP = m_res.getString("HC_TYPE_MASKED_IP");
   private static final String IP_RANGE = m_res.getString("HC_TYPE_IP_RANGE");

   /**
    * Entry kinds offered by ListEntryDialog; the dialog turns the chosen label into a TYPE_
    * constant through the ListEntry constructor it calls for that label.
    */
   private static final String [] ENTRY_CHOICES =
   {
      IP_ADDR,
      HOST_NAME,
      MASKED_IP,
      IP_RANGE,
   };

   /**
    * Default descriptions that manageUI swaps in when the description field is empty or still
    * holds the other mode's default text.
    */
   private static final String DESCR_ANY = m_res.getString("HC_DESCR_ANY");
   private static final String DESCR_LISTED = m_res.getString("HC_DESCR_LISTED");

   private static final String DESCRIPTION_LABEL =
      m_res.getString("ElementDescription");
   private static final String HOSTS_LABEL = m_res.getString("HC_HOSTS_LABEL");

   /**
    * Icons chosen by updateIcon: LISTED_ICON whenever specific hosts are listed, otherwise one
    * icon per security domain.
    */
   private static ImageIcon ANY_ICON =
      Rule.getIcon(m_res.getString("HC_ANY_ICON"));
   private static ImageIcon PUBLIC_ICON =
      Rule.getIcon(m_res.getString("HC_PUBLIC_ICON"));
   private static ImageIcon PRIVATE_ICON =
      Rule.getIcon(m_res.getString("HC_PRIVATE_ICON"));
   private static ImageIcon DMZ_ICON =
      Rule.getIcon(m_res.getString("HC_DMZ_ICON"));
   private static ImageIcon LISTED_ICON =
      Rule.getIcon(m_res.getString("HC_LISTED_ICON"));

   /**
    * Message displayed when the user tries to save a "Listed Hosts" host
    * condition without any entry in the host list
    */
   private static final String EMPTY_HOST_LIST_MSG =
         m_res.getString("HC_EMPTY_HOST_LIST_MSG");

   /**
    * TLV type used when storing IP addresses.
    */
   private static final int NT_TYPE_IP = 1;

   /**
    * m_anyHost mirrors the hosts combo box, true for ANY and false for LISTED_HOSTS; the four
    * lists are saved either way. m_domain starts as DOMAIN_ANY and is replaced only by a stored
    * value on a condition that is not a VPN condition.
    */
   private boolean m_anyHost = true; private int m_domain = DOMAIN_ANY;

   /**
    * One list per entry kind, each holding ListEntry objects of a single type.
    * copyFromWidgetsToElement may replace a whole list with a new ArrayList, so a reference to one
    * of these lists taken earlier can go stale.
    */
   private ArrayList m_ipAddrList = new ArrayList();
   private ArrayList m_dnsNameList = new ArrayList();
   private ArrayList m_maskedIpAddrList = new ArrayList();
   private ArrayList m_ipAddrRangeList = new ArrayList();
   /**
    * Set only by the constructors; when true the domain is forced to DOMAIN_ANY at construction
    * and again in putAttributes.
    */
   private boolean m_bVpn;
  /**
   * Constructor for a new Host Condition
   *
   * @param name Description for the new Host Condition
   * @param modifiedFlag Initial modified state of the Host Condition
   * @param bVpn True for a VPN rule; the domain is then always ANY
   */
   public HostCondition(String name, boolean modifiedFlag, boolean bVpn)
    {
        super (name, 1, modifiedFlag);
        // A null name means no caption was given, so the description starts as the default
        // any-host text.
        if (name == null) {
            initText(DESCR_ANY);
        }
        m_bVpn = bVpn;
        if (m_bVpn) {
            m_domain = DOMAIN_ANY;
        }
        // Sets the icon from the initial state; with m_anyHost true and the domain ANY this is
        // ANY_ICON.
        updateIcon();

    }

    /**
     * Constructor for a Host Condition created from an existing directory
     * object.
     * 
     * @param isProfile
     *            True if the Host Condition is being created from a Profile
     *            definition; false for a RuleDefinition
     * @param elementAttrs
     *            The set of attributes of the Host Condition object in the
     *            repository
     */
    public HostCondition(boolean isProfile, Attributes elementAttrs, boolean bVpn) throws NamingException
    {
        super(false, isProfile, elementAttrs);
        m_bVpn = bVpn;
        setType(1);

        //--- Initialize the directly accessible attributes
        Attribute attr = null;

        // Every attribute is optional: when one is absent its field keeps the initializer value,
        // so an object with none of them loads as any host, domain ANY, with four empty lists.
        attr = elementAttrs.get("caption");
        if (attr != null)
        {
            initText(
               RuleSchema.getCaseExactStringValue(attr.get()));
        }

        attr = elementAttrs.get(ANY_HOST_ATTR);
        if (attr != null)
        {
            m_anyHost = RuleSchema.getBooleanValue(attr.get());
        }

        attr = elementAttrs.get(SECURITY_DOMAIN_ATTR);
        if (attr != null)
        {
            m_domain = RuleSchema.getIntegerValue(attr.get());
        }
        // Applied after the stored domain is read, so a VPN condition discards whatever domain
        // value the directory held.
        if (m_bVpn) {
            m_domain = DOMAIN_ANY;
        }

        String str = null;

        // IP Address List
        attr = elementAttrs.get(IP_ADDR_LIST_ATTR);
        if (attr != null)
        {
            // Each value of the attribute becomes one ListEntry, in the order the enumeration
            // returns them; an IP value is a single TLV whose integer is kept as it is.
            NamingEnumeration nEnum = attr.getAll();

            // Each currently multi-valued HostCondition attribute list
            // corresponds to a separate NDS attribute.
            while (nEnum.hasMore())
            {
               byte [] octets = RuleSchema.getOctetStringValue(nEnum.next());
               NetIPTlv ipTlv = NetIPTlv.getTlv(octets);
               IpAddress ip = new IpAddress(new Integer(ipTlv.getIntValue()));
               m_ipAddrList.add(new ListEntry(ip));
            }
        }

        // DNS Name List
        attr = elementAttrs.get(DNS_NAME_LIST_ATTR);
        if (attr != null)
        {
            NamingEnumeration nEnum = attr.getAll();

            // Each currently multi-valued HostCondition attribute list
            // corresponds to a separate NDS attribute.
            while (nEnum.hasMore())
            {
               // Host names are read as case-ignore strings and kept without any further checking.
               str = RuleSchema.getCaseIgnoreStringValue(nEnum.next());
               m_dnsNameList.add(new ListEntry(str));
            }
        }

        // Masked IP Address List
        attr = elementAttrs.get(MASKED_IP_ADDR_LIST_ATTR);
        if (attr != null)
        {
            NamingEnumeration nEnum = attr.getAll();

            // Each currently multi-valued HostCondition attribute list
            // corresponds to a separate NDS attribute.
            while (nEnum.hasMore())
            {
               // Masked and range values hold two TLVs back to back, address then mask or start
               // then end, the layout toPairedIPAddrByteArray produces in putAttributes.
               byte [] octets = RuleSchema.getOctetStringValue(nEnum.next());
               NetIPTlv[] ipTlv = parsePairedIPAddrByteArray(octets);
               IpAddress ipAddr = new IpAddress(new Integer(ipTlv[0].getIntValue()));
               IpAddress ipMask = new IpAddress(new Integer(ipTlv[1].getIntValue()));
               m_maskedIpAddrList.add(new ListEntry(ipAddr, ipMask, true));
            }
        }

        // IP Address Range List
        attr = elementAttrs.get(IP_RANGE_LIST_ATTR);
        if (attr != null)
        {
            NamingEnumeration nEnum = attr.getAll();

            // Each currently multi-valued HostCondition attribute list
            // corresponds to a separate NDS attribute.
            while (nEnum.hasMore())
            {
               byte [] octets = RuleSchema.getOctetStringValue(nEnum.next());
               NetIPTlv[] ipTlv = parsePairedIPAddrByteArray(octets);
               IpAddress ipStart =
                  new IpAddress(new Integer(ipTlv[0].getIntValue()));
               IpAddress ipEnd =
                  new IpAddress(new Integer(ipTlv[1].getIntValue()));
               // false selects the range form of the ListEntry constructor, where the masked form
               // above passed true.
               m_ipAddrRangeList.add(new ListEntry(ipStart, ipEnd, false));
            }
        }
        // Runs after m_anyHost and m_domain are loaded so the icon reflects the stored state, for
        // example LISTED_ICON when the any-host attribute is false.
        updateIcon();
   }

   /**
    * Returns a fresh collection on each call, so every caller gets its own widgets; those widgets
    * exist only after placeWidgetsOnPanel has run.
    */
   public ElementWidgets getElementWidgets()
   {
      return new WidgetCollection();
   }

   /**
    * Resource-bundle text naming the container that holds host profiles.
    */
   public String getProfileRepositoryCN()
   {
      return m_res.getString("HostProfileContainerName");
   }
   
  /**
   * A main() for development testing only
   */
   public static void main(String args[])
   { 
      try
      {
         javax.swing.UIManager.setLookAndFeel(
            javax.swing.UIManager.getSystemLookAndFeelClassName());
      }
      catch (Exception e)
      {
         System.err.println("Couldn't set native look and feel");
      }

      JFrame frame = new JFrame("Test");
      frame.addWindowListener(
         new WindowAdapter()
            {
               public void windowClosing(WindowEvent e) {System.exit(0);}
            });

      // A null name gives DESCR_ANY as the description and true makes it a VPN condition;
      // placeWidgetsOnPanel is called before anything else touches the widgets, since it is what
      // creates them.
      HostCondition hostCondition = new HostCondition(null, true, true);
      JPanel panel = new JPanel(new GridBagLayout());
      
      ElementWidgets widgets = hostCondition.getElementWidgets();
      widgets.placeWidgetsOnPanel(panel, 0);
      panel.setPreferredSize(new Dimension(500, 300));

      Container contentPane = frame.getContentPane();
      contentPane.add(panel);

      frame.pack();
      frame.setVisible(true);
   }

  /**
   * Splits a stored byte array into its two IP address TLVs.
   *
   * @return NetIPTlv[] of two entries, or null if parsing fails
   */
   public NetIPTlv[] parsePairedIPAddrByteArray(byte[] bytes)
    {
       // Both slots start null, so a null input returns a two-element array of nulls, not null;
       // only an exception while parsing makes the method return null itself.
       NetIPTlv[] tlv = new NetIPTlv[2];
       tlv[0] = null;
       tlv[1] = null;

       if (bytes == null)
           return tlv;

        EndianInputStream in = new EndianInputStream(bytes);
        try
        {
           // Reads the two TLVs in sequence from one stream, so the first must be fully consumed
           // before the second begins; the order matches toPairedIPAddrByteArray.
           tlv[0] = NetIPTlv.getTlv(in);
           tlv[1] = NetIPTlv.getTlv(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            tlv = null;
        }
       return tlv;
   }

   /**
    * @param changesOnly Save only the changes to this HostCondition
    */
   public void putAttributes(Attributes attributes, boolean changesOnly)
   {
      // All modified changes are stored during widget update
      if (!changesOnly || isModified())
      {
         //--- Initialize the directly accessible attributes
         attributes.put("policyConditionName", RuleSchema.newCaseExactString(getText()));
         // The description is written under two attribute names, policyConditionName and caption,
         // with the same case-exact value; only caption is read back by the constructor.
         attributes.put("caption", RuleSchema.newCaseExactString(getText()));
         attributes.put(ANY_HOST_ATTR, RuleSchema.newBoolean(m_anyHost));

         // Forces DOMAIN_ANY on the object itself as well as in the written value, keeping a VPN
         // condition's domain fixed.
         if (m_bVpn) {
             m_domain = DOMAIN_ANY;
         }
         attributes.put(SECURITY_DOMAIN_ATTR, RuleSchema.newInteger(m_domain));

         //--- The remaining lists are saved as multiple-valued NDS attributes.
         Attribute attr = null;
         ListEntry e;
         String str;
         int size;
         int i;

        // IP Address List
         attr = new BasicAttribute(IP_ADDR_LIST_ATTR);

         // A fresh attribute is put even when the list is empty, so an empty list is written as an
         // attribute with no values rather than left out.
         size = m_ipAddrList.size();
         for (i = 0; i < size; i++)
         {
            IpAddress ipAddr = null;

            e = (ListEntry)m_ipAddrList.get(i);
           ipAddr = e.getIpAddress();

           // Each address is wrapped in a TLV of type NT_TYPE_IP and stored as one octet-string
           // value, the form the constructor decodes with NetIPTlv.getTlv.
           NetIPTlv ipTlv = new NetIPTlv(NT_TYPE_IP, ipAddr.getIP());
            attr.add(RuleSchema.newOctetString(ipTlv.toNDSByteArray()));
         }
         attributes.put(attr);

        // DNS Name List
         attr = new BasicAttribute(DNS_NAME_LIST_ATTR);

         size = m_dnsNameList.size();
         for (i = 0; i < size; i++)
         {
            e = (ListEntry)m_dnsNameList.get(i);
           // Host names are stored as case-ignore strings, matching how the constructor reads
           // them.
           str = e.getDnsName();
           attr.add(RuleSchema.newCaseIgnoreString(str));
         }
         attributes.put(attr);

        // Masked IP Address List
         attr = new BasicAttribute(MASKED_IP_ADDR_LIST_ATTR);

         size = m_maskedIpAddrList.size();
         for (i = 0; i < size; i++)
         {
            IpAddress ipAddr = null;
            IpAddress ipMask = null;

            e = (ListEntry)m_maskedIpAddrList.get(i);
            ipAddr = e.getIpAddress();
            ipMask = e.getIpAddressMask();

            // Address first, mask second: the constructor takes a pair's first TLV as the address
            // and the second as the mask, so swapping these would swap them on reload.
            NetIPTlv ipTlv1 = new NetIPTlv(NT_TYPE_IP, ipAddr.getIP());
            NetIPTlv ipTlv2 = new NetIPTlv(NT_TYPE_IP, ipMask.getIP());
            attr.add(RuleSchema.newOctetString(toPairedIPAddrByteArray(ipTlv1, ipTlv2)));
         }
         attributes.put(attr);

        // IP Address Range List
        attr = new BasicAttribute(IP_RANGE_LIST_ATTR);

        size = m_ipAddrRangeList.size();
        for (i = 0; i < size; i++)
        {
           IpAddress ipStart = null;
           IpAddress ipEnd = null;

           e = (ListEntry)m_ipAddrRangeList.get(i);
           ipStart = e.getIpAddressStart();
           ipEnd = e.getIpAddressEnd();

           // Start before end, the order the constructor relies on when it rebuilds the range.
           NetIPTlv ipTlv1 = new NetIPTlv(NT_TYPE_IP, ipStart.getIP());
           NetIPTlv ipTlv2 = new NetIPTlv(NT_TYPE_IP, ipEnd.getIP());
           attr.add(RuleSchema.newOctetString(toPairedIPAddrByteArray(ipTlv1, ipTlv2)));
        }
        attributes.put(attr);

      }

      // Clears the modified flag after every call, including full saves made with changesOnly
      // false.
      setModified(false);
   }

    public void putAuxClassNames(Attribute classAttribute)
    {
        // Adds the host-condition auxiliary class name to the given object-class values.
        classAttribute.add(RuleSchema.newClassName(HOST_CONDITION_AUX_CLASS));
    }

    // For Masked IP Address and IP Address Range
    public byte[] toPairedIPAddrByteArray(NetIPTlv tlv1, NetIPTlv tlv2)
   {
        // Writes tlv1's bytes and then tlv2's into one buffer. A null TLV or a null byte form is
        // skipped, so the result may hold one TLV or none; null is returned only if a write
        // throws.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);

        try
        {
            if (tlv1 != null)
           {
                byte[] byteArray = tlv1.toNDSByteArray();
                if (byteArray != null)
                    endianOut.write(byteArray);
           }
            if (tlv2 != null)
           {
                byte[] byteArray = tlv2.toNDSByteArray();
                if (byteArray != null)
                    endianOut.write(byteArray);
           }
        }
        catch (Exception e)
        {
                e.printStackTrace();
                return null;
        }

        // An empty array, not null, comes back when both TLVs were skipped.
        return byteOut.toByteArray();
   }

   public void updateIcon()
   {
       //--- Set the Icon image based on whether or not the domain is ANY
       if (!m_anyHost)
       {
           // Listed hosts take precedence over the domain: with m_anyHost false the icon is
           // LISTED_ICON whatever m_domain holds.
           setIcon(LISTED_ICON);
       }
       else
       {
           // Any domain code outside 1 to 3 falls to the default label and shows ANY_ICON, so a
           // stored value of 7 displays the same as DOMAIN_ANY.
           switch (m_domain)
           {
               case DOMAIN_PUBLIC:
                   setIcon(PUBLIC_ICON);
                   break;

               case DOMAIN_PRIVATE:
                   setIcon(PRIVATE_ICON);
                   break;

               case DOMAIN_DMZ:
                   setIcon(DMZ_ICON);
                   break;

               default:
               case DOMAIN_ANY:
                   setIcon(ANY_ICON);
                   break;
           }
       }
   }

   /**
    * Editing widgets for one HostCondition: a description field, the any/listed combo box and a
    * table of host entries backed by m_hostList. placeWidgetsOnPanel must run first, since every
    * other method uses the widgets it creates.
    */
   static class WidgetCollection implements ElementWidgets
   {
      /**
       * Instance copy of the bundle; the anonymous table model's column titles are read through
       * this field.
       */
      final ResourceBundle m_res = Rule.initResources();

      private JTextField m_descriptionTextField;
      private JComboBox m_hostsComboBox;
      private RowEditableTablePanel m_tablePanel;

      /**
       * Working copy of the host entries; the same ArrayList object is handed to the table model
       * as its row list in placeWidgetsOnPanel.
       */
      private ArrayList m_hostList;

      public void copyFromElementToWidgets(RuleElement element)
      {
         HostCondition hc = (HostCondition)element;
         m_descriptionTextField.setText(hc.getText());
         // Selecting a different combo item fires the item listener, which calls manageUI;
         // manageUI is also called at the end so the state is right when the selection did not
         // change.
         if (hc.m_anyHost)
         {
           m_hostsComboBox.setSelectedItem(HostCondition.ANY);
         }
         else
         {
           m_hostsComboBox.setSelectedItem(HostCondition.LISTED_HOSTS);
         }
         // Cleared before refilling so loading the same element twice does not duplicate rows.
         // Entries are cloned, so edits in the table change only these copies and the element's
         // lists stay as they were until copyFromWidgetsToElement runs.
         m_hostList.clear();

         // Add each of the lists maintained by a HostCondition to the
         // host list according to the order they should be displayed.
         int i;

         // DNS Names
         for (i = 0; i < hc.m_dnsNameList.size(); i++)
         {
            m_hostList.add(((ListEntry)hc.m_dnsNameList.get(i)).clone());
         }

         // IP Addresses
         for (i = 0; i < hc.m_ipAddrList.size(); i++)
         {
            m_hostList.add(((ListEntry)hc.m_ipAddrList.get(i)).clone());
         }

         // Masked IP Addresses
         for (i = 0; i < hc.m_maskedIpAddrList.size(); i++)
         {
            m_hostList.add(((ListEntry)hc.m_maskedIpAddrList.get(i)).clone());
         }

         // IP Ranges
         for (i = 0; i < hc.m_ipAddrRangeList.size(); i++)
         {
            m_hostList.add(((ListEntry)hc.m_ipAddrRangeList.get(i)).clone());
         }

         manageUI();
      }

      public boolean copyFromWidgetsToElement(RuleElement element)
      {
         HostCondition hc = (HostCondition)element;
         // Returns true when the description, the any/listed choice or any of the four lists
         // differs, and in that case also marks the element modified.
         boolean dataChanged = false;
         boolean bAny;

         String description = m_descriptionTextField.getText();
         // Compared with equals, so retyping identical text is not counted as a change.
         if (!hc.getText().equals(description))
         {
            dataChanged = true;
            hc.setText(description);
         }

         String strTemp = (String)m_hostsComboBox.getSelectedItem();
         // Only the ANY label counts as any host; the only other choice, LISTED_HOSTS, gives
         // false.
         if (strTemp.equals(ANY))
         {
            bAny = true;
         }
         else
         {
            bAny = false;
         }

         // The icon is refreshed only when the flag flips, since updateIcon depends on m_anyHost.
         if (bAny != hc.m_anyHost)
         {
            dataChanged = true;
            hc.m_anyHost = bAny;
            hc.updateIcon();
         }

         ArrayList ipList = new ArrayList();
         ArrayList dnsNameList = new ArrayList();
         ArrayList maskedIpList = new ArrayList();
         ArrayList ipRangeList = new ArrayList();

         int iSize = m_hostList.size();
         int i;

         // Splits the flat table list back into the four kinds, keeping table order within each
         // kind; a row whose type matches no branch is left out of every list.
         for (i = 0; i < iSize; i++)
         {
            ListEntry le = (ListEntry)m_hostList.get(i);
            if (le.getType() == TYPE_HOST_NAME)
            {
               dnsNameList.add(le);
            }
            else if (le.getType() == TYPE_HOST_IP_ADDRESS)
            {
               ipList.add(le);
            }
            else if (le.getType() == TYPE_MASKED_IP)
            {
               maskedIpList.add(le);
            }
            else if (le.getType() == TYPE_IP_RANGE)
            {
               ipRangeList.add(le);
            }
         }

         // Each list is compared position by position with ListEntry.equals. Example: element
         // names [a, b] and table names [b, a] have equal sizes but differ at index 0, so the
         // whole list is replaced; a size change, including one to empty, replaces it without
         // comparing entries.
         if (dnsNameList.size() == hc.m_dnsNameList.size())
         {
            ListEntry le1;
            ListEntry le2;

            for (i = 0; i < dnsNameList.size(); i++)
            {
               le1 = (ListEntry)dnsNameList.get(i);
               le2 = (ListEntry)hc.m_dnsNameList.get(i);

               if (!ListEntry.equals(le1, le2))
               {
                  dataChanged = true;
                  // After replacement the element holds the same ListEntry objects as m_hostList,
                  // not copies; copyFromElementToWidgets clones them again on the next load.
                  hc.m_dnsNameList = dnsNameList;
                  break;
               }
            }
         }
         else
         {
            dataChanged = true;
            hc.m_dnsNameList = dnsNameList;
         }

         // Same size-then-entry comparison as for host names, applied to single IP addresses and
         // then to the masked and range lists below.
         if (ipList.size() == hc.m_ipAddrList.size())
         {
            ListEntry le1;
            ListEntry le2;

            for (i = 0; i < ipList.size(); i++)
            {
               le1 = (ListEntry)ipList.get(i);
               le2 = (ListEntry)hc.m_ipAddrList.get(i);

               if (!ListEntry.equals(le1, le2))
               {
                  dataChanged = true;
                  hc.m_ipAddrList = ipList;
                  break;
               }
            }
         }
         else
         {
            dataChanged = true;
            hc.m_ipAddrList = ipList;
         }

         if (maskedIpList.size() == hc.m_maskedIpAddrList.size())
         {
            ListEntry le1;
            ListEntry le2;

            for (i = 0; i < maskedIpList.size(); i++)
            {
               le1 = (ListEntry)maskedIpList.get(i);
               le2 = (ListEntry)hc.m_maskedIpAddrList.get(i);

               if (!ListEntry.equals(le1, le2))
               {
                  dataChanged = true;
                  hc.m_maskedIpAddrList = maskedIpList;
                  break;
               }
            }
         }
         else
         {
            dataChanged = true;
            hc.m_maskedIpAddrList = maskedIpList;
         }

         if (ipRangeList.size() == hc.m_ipAddrRangeList.size())
         {
            ListEntry le1;
            ListEntry le2;

            for (i = 0; i < ipRangeList.size(); i++)
            {
               le1 = (ListEntry)ipRangeList.get(i);
               le2 = (ListEntry)hc.m_ipAddrRangeList.get(i);

               if (!ListEntry.equals(le1, le2))
               {
                  dataChanged = true;
                  hc.m_ipAddrRangeList = ipRangeList;
                  break;
               }
            }
         }
         else
         {
            dataChanged = true;
            hc.m_ipAddrRangeList = ipRangeList;
         }

         // Only ever sets the flag; an unchanged edit leaves any earlier modified state as it was.
         if (dataChanged)
         {
            hc.setModified(true);
         }

         return dataChanged;
      }

      /**
       * Returns the description as currently typed, before it is copied into the element.
       */
      public String getEditText()
      {
          return m_descriptionTextField.getText();
      }

      /**
       * Call when ComboBox selection changes to update UI.
       */
      private void manageUI()
      {
         // Reference comparison matches because the combo box holds the exact String objects from
         // HOSTS_CHOICES. Example: switching to listed hosts while the description is still
         // DESCR_ANY replaces it with DESCR_LISTED, while text the user typed is kept.
         if (m_hostsComboBox.getSelectedItem() == LISTED_HOSTS)
         {
            String descr = m_descriptionTextField.getText();
            if (descr.length() == 0 || descr.equals(DESCR_ANY))
            {
               m_descriptionTextField.setText(DESCR_LISTED);
            }

            // Only the table's enabled state depends on the choice; the description field stays
            // editable in both modes.
            m_descriptionTextField.setEnabled(true);
            m_tablePanel.setEnabled(true);
         }
         else
         {
            // An empty or default "listed" description is replaced, but text the user typed is kept.
            String descr = m_descriptionTextField.getText();
            if (descr.length() == 0 || descr.equals(DESCR_LISTED))
            {
               m_descriptionTextField.setText(DESCR_ANY);
            }
            m_descriptionTextField.setEnabled(true);
            m_tablePanel.setEnabled(false);
         }
      }

      public int placeWidgetsOnPanel(JPanel panel, int gridY)
      {
         // Creates every widget the other methods use, so this must be called before
         // copyFromElementToWidgets, setEnabled, manageUI or validateInput.
         m_descriptionTextField = new NTextField();
         m_hostsComboBox = new JComboBox(HostCondition.HOSTS_CHOICES);

         // Make all the widgets the same height
         Dimension d1 =
            new Dimension(
               m_hostsComboBox.getPreferredSize().width,
               m_descriptionTextField.getPreferredSize().height);
         // Takes the combo box's width and the text field's height as a shared minimum, so the two
         // widgets keep the same height.
         m_descriptionTextField.setMinimumSize(d1);
         m_hostsComboBox.setMinimumSize(d1);

         // Create the table
         m_hostList = new ArrayList();
         // Five columns whose indexes match ListEntry.getElement: 0 type, 1 IP or name, 2 range
         // start, 3 range end, 4 mask; any other index gets a null title.
         RowEditableTableModel tableModel =
            new RowEditableTableModel(m_hostList, 5)
            {
               public String getColumnName(int column)
               {
                  switch(column)
                  {
                     case 0: return m_res.getString("HC_LIST_TYPE");
                     case 1: return m_res.getString("HC_LIST_IP_DNS");
                     case 2: return m_res.getString("HC_LIST_STARTING_IP");
                     case 3: return m_res.getString("HC_LIST_ENDING_IP");
                     case 4: return m_res.getString("HC_LIST_MASK");
                  }
                  return null;
               }
            };

         JTable table = new JTable(tableModel);
         table.getColumnModel().getColumn(0).setMinWidth(50);
         table.getColumnModel().getColumn(1).setMinWidth(150);
         table.getColumnModel().getColumn(2).setMinWidth(75);
         table.getColumnModel().getColumn(3).setMinWidth(75);
         table.getColumnModel().getColumn(4).setMinWidth(75);
         table.sizeColumnsToFit(4);
         m_tablePanel =
            new RowEditableTablePanel(table, new ListEntry(), false, true);


         Constraints.constrain(
            panel,
            new JLabel(DESCRIPTION_LABEL),
            0,
            gridY,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            2,
            0,
            5,
            5);

         Constraints.constrain(
            panel,
            m_descriptionTextField,
            1,
            gridY,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            0,
            0,
            5,
            0);

         gridY++;

         Constraints.constrain(
            panel,
            new JLabel(HOSTS_LABEL),
            0,
            gridY,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            0,
            0,
            5,
            5);

         Constraints.constrain(
            panel,
            m_hostsComboBox,
            1,
            gridY,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            0,
            0,
            5,
            0);

         gridY++;

         Constraints.constrain(
            panel,
            m_tablePanel,
            0,
            gridY,
            2,
            1,
            1,
            GridBagConstraints.NORTHWEST,
            1.0,
            1.0,
            0,
            0,
            5,
            0);

 // The rows placed use gridY to gridY plus 2, and with this and the next increment the method
 // returns gridY plus 4; called with 0 it returns 4.
 gridY++;
   // Add listener to host combo box.
      NewItemListener m_itemListener = new NewItemListener();
      // The listener is added only after the combo box exists; from then on each selection change
      // calls manageUI.
      m_hostsComboBox.addItemListener(m_itemListener);

         gridY++;

         return gridY;
      }

      public void prepareWidgetsToAddNext(RuleElement element)
      {
         // Clears only the description for the next element; the combo box and the host table keep
         // their contents.
         m_descriptionTextField.setText("");
      }

      public void setEnabled(boolean b)
      {
        // Enabling goes through manageUI, so the table ends up enabled only when LISTED_HOSTS is
        // chosen; disabling turns all three widgets off directly.
        if (b)
        {
          //--- This is required to make sure the hosts combo box is 
          //--- considered when deciding how to manage the UI state
          m_hostsComboBox.setEnabled(b);
          manageUI();
        }
        else
        {
         m_descriptionTextField.setEnabled(b);
          m_hostsComboBox.setEnabled(b);
          m_tablePanel.setEnabled(b);
        }

         // Runs in both branches, after the table's enabled state may have changed.
         m_tablePanel.repaint();
         m_tablePanel.revalidate();
      }

      /**
       * Returns an error message for the caller to show, or null when the input is valid. The
       * description check runs first, so an empty description together with an empty listed-host
       * table reports only the description message.
       */
      public String validateInput()
      {
         String strDesc = m_descriptionTextField.getText();
         if (strDesc.length() == 0)
         {
            return m_res.getString("HC_EMPTY_DESC");
         }

         // Any-host mode accepts an empty table; only listed-host mode needs at least one row.
         if (m_hostsComboBox.getSelectedItem() == LISTED_HOSTS
            && m_hostList.isEmpty())
            return EMPTY_HOST_LIST_MSG;

         return null;
      }   

      /**
       * Reacts to selections in the hosts combo box by updating the description and table state.
       */
      class NewItemListener implements ItemListener 
      {
          public void itemStateChanged(ItemEvent e) 
       {
          Object obj = e.getSource();
          if (obj == m_hostsComboBox)
          {
             // A selection change fires DESELECTED for the old item and SELECTED for the new one;
             // reacting only to SELECTED runs manageUI once per change.
             if (e.getStateChange() == ItemEvent.SELECTED)
               manageUI();
          }
      }
   }
   }

   /**
    * One host-table row holding a single entry kind: m_type decides which fields are set and the
    * others stay null. It also serves as the RowFactory that supplies new rows and edit dialogs to
    * the table panel.
    */
   private static class ListEntry implements TableRow, RowFactory
   {
      private final ResourceBundle m_res = Rule.initResources();
      private int m_type;
      private IpAddress m_ipAddress;
      private IpAddress m_ipMask;
      private IpAddress m_ipRangeStart;
      private IpAddress m_ipRangeEnd;
      private String m_hostName;

      /**
       * Blank row for a new table entry: an IP-address entry holding the integer 0, which displays
       * as 0.0.0.0.
       */
      public ListEntry()
      {
         m_type = TYPE_HOST_IP_ADDRESS;
         m_ipAddress = new IpAddress(new Integer(0));
         m_hostName = null;
         m_ipMask = null;
         m_ipRangeStart = null;
         m_ipRangeEnd = null;
      }

      public ListEntry(IpAddress ipAddress)
    {
         m_type = TYPE_HOST_IP_ADDRESS;
         m_ipAddress = ipAddress;
         m_hostName = null;
         m_ipMask = null;
         m_ipRangeStart = null;
         m_ipRangeEnd = null;
      }

      /**
       * isMaskedIp true stores ip1 as the address and ip2 as the mask; false stores them as range
       * start and end and leaves m_ipAddress null.
       */
      public ListEntry(IpAddress ip1, IpAddress ip2, boolean isMaskedIp)
      {
         if (isMaskedIp)
         {
            m_type = TYPE_MASKED_IP;
            m_ipAddress = ip1;
            m_ipMask = ip2;
            m_hostName = null;
            m_ipRangeStart = null;
            m_ipRangeEnd = null;
         }
         else
         {
            m_type = TYPE_IP_RANGE;
            m_ipRangeStart = ip1;
            m_ipRangeEnd = ip2;
            m_hostName = null;
            m_ipMask = null;
            m_ipAddress = null;
         }
      }

      public ListEntry(String hostName)
      {
         m_type = TYPE_HOST_NAME;
         m_hostName = hostName;
         m_ipRangeStart = null;
         m_ipRangeEnd = null;
         m_ipMask = null;
         m_ipAddress = null;
      }

      /**
       * Shallow copy: the clone shares the source's IpAddress objects and host name. Edits in this
       * class replace those references through the setters instead of changing the IpAddress
       * objects, so a change to the clone does not reach the source.
       */
      protected Object clone()
      {
         ListEntry entry = new ListEntry();

         entry.m_type = m_type;
         entry.m_hostName = m_hostName;
         entry.m_ipAddress = m_ipAddress;
         entry.m_ipMask = m_ipMask;
         entry.m_ipRangeStart = m_ipRangeStart;
         entry.m_ipRangeEnd = m_ipRangeEnd;

         return entry;
      }

      public RowEditDialog createDialog(
         Window parentWindow,
         boolean addAnother)
      {
         ListEntryDialog dialog;

         // The parent must be a Frame or a Dialog; any other Window reaches the Dialog cast and
         // throws ClassCastException.
         if (parentWindow instanceof Frame)
         {
            dialog =
               new ListEntryDialog((Frame)parentWindow, addAnother);
         }
         else // is a Dialog
         {
            dialog =
               new ListEntryDialog((Dialog)parentWindow, addAnother);
         }

         return dialog;
      }

      /**
       * Compare two ListEntry objects.
       * @return true if both ListEntry objects have the same field values
       */
      public static boolean equals(ListEntry src, ListEntry dest)
      {
         // Both null counts as equal and one null as different. The host name is checked only when
         // src has one, and each IP field goes through IpAddress.equals, where two nulls are
         // equal. Example: two ranges with the same start and end, and null address and mask, are
         // equal.
         if (src == null && dest == null)
            return true;

         if (src == null || dest == null)
            return false;

         if (src.getType() != dest.getType())
            return false;

         if (src.getDnsName() != null && !src.getDnsName().equals(dest.getDnsName()))
            return false;
        if (!IpAddress.equals(src.getIpAddress(), dest.getIpAddress()))
            return false;

         if (!IpAddress.equals(src.getIpAddressEnd(), dest.getIpAddressEnd()))
            return false;

         if (!IpAddress.equals(src.getIpAddressStart(), dest.getIpAddressStart()))
            return false;

         if (!IpAddress.equals(src.getIpAddressMask(), dest.getIpAddressMask()))
            return false;

         return true;
      }

      public String getDnsName()
      {
         return m_hostName;
      }

      // Note: Gets type-specific display values for the columns
      public RowElement getElement(int i)
      {
         // Column 0 gives the localised type label; columns 2 to 4 give range start, range end and
         // mask for entries of that kind and empty text otherwise; column 1 breaks out to the
         // switch below; any other index throws ArrayIndexOutOfBoundsException.
         switch(i)
         {
            case 0: // type
               switch(m_type)
               {
                  case TYPE_HOST_NAME:
                     return new DefaultRowElement(m_res.getString("HC_LIST_TYPE_HOST_NAME"));
                  case TYPE_HOST_IP_ADDRESS:
                     return new DefaultRowElement(m_res.getString("HC_LIST_TYPE_HOST_IP"));
                  case TYPE_MASKED_IP:
                     return new DefaultRowElement(m_res.getString("HC_LIST_TYPE_MASKED_IP"));
                  case TYPE_IP_RANGE:
                     return new DefaultRowElement(m_res.getString("HC_LIST_TYPE_IP_RANGE"));
               }
               // Reached from column 0 only for an unknown type, which then gets empty text from
               // the default of the switch below.
               break;
            case 2: // range start
               switch(m_type)
            {
               case TYPE_IP_RANGE:
                  return new DefaultRowElement(m_ipRangeStart.toString());
               default:
                  return new DefaultRowElement("");
            }
            case 3: // range end
               switch(m_type)
               {
                  case TYPE_IP_RANGE:
                     return new DefaultRowElement(m_ipRangeEnd.toString());
                  default:
                     return new DefaultRowElement("");
               }
            case 4: // mask
               switch(m_type)
            {
               case TYPE_MASKED_IP:
                  return new DefaultRowElement(m_ipMask.toString());
               default:
                  return new DefaultRowElement("");
            }
            case 1: // ip/name
               break;
            default:
               throw new ArrayIndexOutOfBoundsException();
         }

        // Column 1 content: a masked entry shows its address here and its mask in column 4, and a
        // range shows empty text since its ends have their own columns.
        switch(m_type)
         {
            case TYPE_HOST_NAME:
               return new DefaultRowElement(m_hostName);
            case TYPE_HOST_IP_ADDRESS:
               return new DefaultRowElement(m_ipAddress.toString());
            case TYPE_MASKED_IP:
               return new DefaultRowElement(m_ipAddress.toString());
            default:
               return new DefaultRowElement("");
         }
      }

      public IpAddress getIpAddress()
      {
         return m_ipAddress;
      }

      public IpAddress getIpAddressEnd()
      {
         return m_ipRangeEnd;
      }

      public IpAddress getIpAddressMask()
      {
         return m_ipMask;
      }

      public IpAddress getIpAddressStart()
      {
         return m_ipRangeStart;
      }

      public int getType()
      {
         return m_type;
      }

      public TableRow newRow()
      {
         return new ListEntry();
      }

      /**
       * These setters let copyFromDialogToRow rewrite an existing row in place, so the table keeps
       * the same row object after an edit.
       */
      public void setDnsName(String str)
      {
         m_hostName = str;
      }

      public void setIpAddress(IpAddress addr)
      {
         m_ipAddress = addr;
      }

      public void setIpAddressEnd(IpAddress addr)
      {
         m_ipRangeEnd = addr;
      }

      public void setIpAddressMask(IpAddress addr)
      {
         m_ipMask = addr;
      }

      public void setIpAddressStart(IpAddress addr)
      {
         m_ipRangeStart = addr;
      }

      /**
       * Changing the type does not clear the other kind's fields; copyFromDialogToRow sets all six
       * fields together, so none is left over from the old kind.
       */
      public void setType(int i)
      {
         m_type = i;
      }
   }

   /**
    * Dialog for adding or editing one ListEntry: a type combo box switches between a host-name
    * field and one or two IP-address editors that share the same grid position.
    */
   private static class ListEntryDialog extends RowEditDialog
   {
      private static final ResourceBundle m_res = Rule.initResources();
      private static final String TITLE = m_res.getString("HC_LIST_DLG_TITLE");
      private JComboBox m_entryTypeComboBox;
      private NTextField m_hostNameField;
      private BMIPAddressEditor m_ip1Field;
      private BMIPAddressEditor m_ip2Field;
      private JLabel m_label1;
      private JLabel m_label2;


   /** The row being edited. */
      ListEntry m_sourceEntry = null;

      /**
       * The two constructors differ only in the parent's type; the add-another label stays null
       * unless addAnother is true.
       */
      private ListEntryDialog(Dialog parentWindow, boolean addAnother)
      {
         super(TITLE, parentWindow);
         String addAnotherString = null;
         if (addAnother)
         {
            addAnotherString = m_res.getString("HC_LIST_DLG_ADD_ANOTHER_LB");
         }
         initEditWidgets(initEditPanel(), addAnotherString);
      }

      private ListEntryDialog(Frame parentWindow, boolean addAnother)
      {
         super(TITLE, parentWindow);
         String addAnotherString = null;
         if (addAnother)
         {
            addAnotherString = m_res.getString("HC_LIST_DLG_ADD_ANOTHER_LB");
         }
         initEditWidgets(initEditPanel(), addAnotherString);
      }

      /**
       * Copies input data from the dialog into the ListEntry object.
       * 
       * @return true if widget data is different than the original data from
       *         the ListEntry object
       */
      public boolean copyFromDialogToRow(TableRow row)
      {
         ListEntry le = (ListEntry)row;

         boolean bChanged = false;
         // Every field is read regardless of the chosen kind; the ListEntry constructor picked
         // below keeps only the values that kind uses, and an empty IP editor leaves its value
         // null.
         String strSelected = (String)m_entryTypeComboBox.getSelectedItem();
         String tempStr = m_hostNameField.getText();
         IpAddress ipAddr1 = null, ipAddr2 = null;
         ListEntry leNew = null;

         if (!m_ip1Field.isEmpty())
         {
            // The editor's address goes through Reverse.reverseOrder before it is stored;
            // copyFromRowToDialog makes the same call on the stored value before filling the
            // editor.
            ipAddr1 = new IpAddress(Reverse.reverseOrder(m_ip1Field.getAddress()));
         }
         if (!m_ip2Field.isEmpty())
         {
            ipAddr2 = new IpAddress(Reverse.reverseOrder(m_ip2Field.getAddress()));
         }

         // Test the new values to see if they are the same as existing values
         if (strSelected.equals(HOST_NAME))
         {
            leNew = new ListEntry(tempStr);
         }
         else if (strSelected.equals(IP_ADDR))
         {
            leNew = new ListEntry(ipAddr1);
         }
         else if (strSelected.equals(MASKED_IP))
         {
            leNew = new ListEntry(ipAddr1, ipAddr2, true);
         }
         else if (strSelected.equals(IP_RANGE))
         {
            leNew = new ListEntry(ipAddr1, ipAddr2, false);
         }

         // Modify the original values if there are any changes.
         if (!ListEntry.equals(le, leNew))
         {
            // The row object is updated in place rather than replaced, and all six fields are
            // copied so values from the old kind are cleared. Example: editing a host-name row
            // into an IP range nulls its name and address and sets its start and end.
            le.setType(leNew.getType());
            le.setDnsName(leNew.getDnsName());
            le.setIpAddress(leNew.getIpAddress());
            le.setIpAddressMask(leNew.getIpAddressMask());
            le.setIpAddressStart(leNew.getIpAddressStart());
            le.setIpAddressEnd(leNew.getIpAddressEnd());
            bChanged = true;
         }

         return bChanged;
      }

      /**
       * Copies data from the ListEntry object to the dialog.
       */
      public void copyFromRowToDialog(TableRow row)
      {
         // Remembers the row being edited. Selecting the combo item fires its action listener,
         // which shows the widgets for that kind; fields the kind does not use are emptied so
         // values from an earlier row do not stay on screen.
         m_sourceEntry = (ListEntry)row;

         int iType = m_sourceEntry.getType();
         if (iType == TYPE_HOST_NAME)
         {
            m_entryTypeComboBox.setSelectedItem(HOST_NAME);
            m_hostNameField.setText(m_sourceEntry.getDnsName());
            m_ip1Field.getFirstByteField().setText("");
            m_ip1Field.getSecondByteField().setText("");
            m_ip1Field.getThirdByteField().setText("");
            m_ip1Field.getFourthByteField().setText("");
            m_ip2Field.getFirstByteField().setText("");
            m_ip2Field.getSecondByteField().setText("");
            m_ip2Field.getThirdByteField().setText("");
            m_ip2Field.getFourthByteField().setText("");
         }
         else if (iType == TYPE_HOST_IP_ADDRESS)
         {
            m_entryTypeComboBox.setSelectedItem(IP_ADDR);
            m_hostNameField.setText("");
            IpAddress ipAddr = m_sourceEntry.getIpAddress();
            m_ip1Field.setAddress(new Integer(Reverse.reverseOrder(ipAddr.getIP())));
            m_ip2Field.getFirstByteField().setText("");
            m_ip2Field.getSecondByteField().setText("");
            m_ip2Field.getThirdByteField().setText("");
            m_ip2Field.getFourthByteField().setText("");
         }
         else if (iType == TYPE_MASKED_IP)
         {
            m_entryTypeComboBox.setSelectedItem(MASKED_IP);
            m_hostNameField.setText("");
            IpAddress ipAddr1 = m_sourceEntry.getIpAddress();
            IpAddress ipAddr2 = m_sourceEntry.getIpAddressMask();
            m_ip1Field.setAddress(new Integer(Reverse.reverseOrder(ipAddr1.getIP())));
            m_ip2Field.setAddress(new Integer(Reverse.reverseOrder(ipAddr2.getIP())));
         }
         else if (iType == TYPE_IP_RANGE)
         {
            m_entryTypeComboBox.setSelectedItem(IP_RANGE);
            m_hostNameField.setText("");
            IpAddress ipAddr1 = m_sourceEntry.getIpAddressStart();
            IpAddress ipAddr2 = m_sourceEntry.getIpAddressEnd();
            m_ip1Field.setAddress(new Integer(Reverse.reverseOrder(ipAddr1.getIP())));
            m_ip2Field.setAddress(new Integer(Reverse.reverseOrder(ipAddr2.getIP())));
         }
      }

      /**
       * Builds the panel holding the entry widgets.
       *
       * @return JPanel
       */
      private JPanel initEditPanel()
      {
         JPanel widgetPanel = new JPanel(new GridBagLayout());
         widgetPanel.setPreferredSize(new Dimension(250, 100));

         m_entryTypeComboBox = new JComboBox(ENTRY_CHOICES);
         m_hostNameField = new NTextField();
         m_ip1Field = new BMIPAddressEditor(false);
         m_ip2Field = new BMIPAddressEditor(false);

         // Force widgets to be the same height and/or width
         Dimension d1 =
            new Dimension(
               m_ip1Field.getPreferredSize().width,
               m_hostNameField.getPreferredSize().height);
         // The minimum size takes the IP editor's width and the host-name field's height, so the
         // combo box and the host-name field line up with the IP editor.
         m_hostNameField.setMinimumSize(d1);
         m_entryTypeComboBox.setMinimumSize(d1);


         // Initial texts only; the combo box listener replaces label1's text and shows or hides
         // label2 for each entry kind.
         m_label1 = new JLabel(m_res.getString("HC_LIST_DLG_DNS_NAME_LB"));
         m_label2 = new JLabel(m_res.getString("HC_LIST_DLG_MASK_LB"));

         // Common
         Constraints.constrain(
            widgetPanel,
            new JLabel(m_res.getString("HC_LIST_DLG_TYPE_LB")),
            0,
            0,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            5,
            5,
            5,
            5);

         Constraints.constrain(
            widgetPanel,
            m_entryTypeComboBox,
            1,
            0,
            1,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1.0,
            0.0,
            5,
            0,
            5,
            5);

         Constraints.constrain(
            widgetPanel,
            m_label1,
            0,
            1,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            0,
            5,
            5,
            5);

         Constraints.constrain(
            widgetPanel,
            m_hostNameField,
            1,
            1,
            1,
            1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1.0,
            0.001,
            0,
            0,
            5,
            5);

         // m_ip1Field is given the same position arguments, 1 and 1, as m_hostNameField; only one
         // of them is visible at a time, as the listener below decides.
         Constraints.constrain(
            widgetPanel,
            m_ip1Field,
            1,
            1,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.001,
            0,
            0,
            2,
            5);

         Constraints.constrain(
            widgetPanel,
            m_label2,
            0,
            2,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.0,
            0,
            5,
            5,
            5);

         Constraints.constrain(
            widgetPanel,
            m_ip2Field,
            1,
            2,
            1,
            1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0,
            0.001,
            0,
            0,
            5,
            5);

         // Compares by reference, which matches because the combo box holds the ENTRY_CHOICES
         // String objects. Host name shows only the text field, IP address shows one IP editor,
         // and masked IP and range each show two editors with their own second label.
         m_entryTypeComboBox.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent e)
            {
               Object selected = m_entryTypeComboBox.getSelectedItem();

               if (selected == HOST_NAME)
               {
                  m_label1.setText(m_res.getString("HC_LIST_DLG_DNS_NAME_LB"));
                  m_label2.setVisible(false);
                  m_ip1Field.setVisible(false);
                  m_ip2Field.setVisible(false);
                  m_hostNameField.setVisible(true);
               }
               else if (selected == IP_ADDR)
               {
                  m_label1.setText(m_res.getString("HC_LIST_DLG_IP_LB"));
                  m_label2.setVisible(false);
                  m_ip1Field.setVisible(true);
                  m_ip2Field.setVisible(false);
                  m_hostNameField.setVisible(false);
               }
               else if (selected == IP_RANGE)
               {
                  m_label1.setText(m_res.getString("HC_LIST_DLG_START_IP_LB"));
                  m_label2.setText(m_res.getString("HC_LIST_DLG_END_IP_LB"));
                  m_label2.setVisible(true);
                  m_ip1Field.setVisible(true);
                  m_ip2Field.setVisible(true);
                  m_hostNameField.setVisible(false);
               }
               else if (selected == MASKED_IP)
               {
                  m_label1.setText(m_res.getString("HC_LIST_DLG_IP_LB"));
                  m_label2.setText(m_res.getString("HC_LIST_DLG_MASK_LB"));
                  m_label2.setVisible(true);
                  m_ip1Field.setVisible(true);
                  m_ip2Field.setVisible(true);
                  m_hostNameField.setVisible(false);
               }
            }
         });
         
         // Must follow addActionListener: the combo box starts on IP_ADDR, its first choice, so
         // this selection fires the listener and lays the dialog out for a host name.
         m_entryTypeComboBox.setSelectedItem(HOST_NAME);

         return widgetPanel;
      }

    public void prepareToAddNext(TableRow row)
     {
         // Drops the link to the previously edited row; the widget contents are left as they are.
         m_sourceEntry = null;
     }


    /**
     * Validates the user input. If an error is detected, an error message is
     * displayed and false is returned.
     * 
     * @return true if the user input is valid
     */
      protected boolean validateInput()
      {
         NMsgBox mb;

         // Each kind checks emptiness before validity, shows one error box, moves focus to the
         // field at fault and returns false; only fields the chosen kind uses are checked.
         String strSelected = (String)m_entryTypeComboBox.getSelectedItem();
         if (strSelected.equals(HOST_NAME))
         {
            String strHostName = m_hostNameField.getText();
            if (strHostName.length() == 0)
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_HOST_NAME_MSG"),
                     3);
               mb.setVisible(true);
               m_hostNameField.requestFocus();
               return false;
            }
         }
         else if (strSelected.equals(IP_ADDR))
         {
            if (m_ip1Field.isEmpty())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_HOST_IP_MSG"),
                     3);
               mb.setVisible(true);
               m_ip1Field.requestFocus(0);
               return false;
            }
            else if (!m_ip1Field.validateAddress())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_INVALID_IP_ADDRESS"),
                     3);
               mb.setVisible(true);
               m_ip1Field.requestFocus(0);
               return false;
            }
         }
         else if (strSelected.equals(MASKED_IP))
         {
            // The first IP editor is checked before the second, so when both are empty only the
            // first one's message is shown.
            if (m_ip1Field.isEmpty())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_IP_MSG"),
                     3);
               mb.setVisible(true);
               m_ip1Field.requestFocus(0);
               return false;
            }
            else if (m_ip2Field.isEmpty())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_MASK_MSG"),
                     3);
               mb.setVisible(true);
               m_ip2Field.requestFocus(0);
               return false;
            }
            else if (
               !m_ip1Field.validateAddress() || !m_ip2Field.validateAddress())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_INVALID_IP_ADDRESS"),
                     3);
               mb.setVisible(true);
               // validateAddress is called again to pick the focus target: the first editor if it
               // is invalid, otherwise the second.
               if (!m_ip1Field.validateAddress())
                  m_ip1Field.requestFocus(0);
               else
                  m_ip2Field.requestFocus(0);
               return false;
            }
         }
         else if (strSelected.equals(IP_RANGE))
         {
            if (m_ip1Field.isEmpty())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_START_IP_MSG"),
                     3);
               mb.setVisible(true);
               m_ip1Field.requestFocus(0);
               return false;
            }
            else if (m_ip2Field.isEmpty())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_EMPTY_END_IP_MSG"),
                     3);
               mb.setVisible(true);
               m_ip2Field.requestFocus(0);
               return false;
            }
            else if (
               !m_ip1Field.validateAddress() || !m_ip2Field.validateAddress())
            {
               mb =
                  new NMsgBox(
                     this,
                     m_res.getString("ErrorMsgDlgTitle"),
                     m_res.getString("HC_INVALID_IP_ADDRESS"),
                     3);
               mb.setVisible(true);
               if (!m_ip1Field.validateAddress())
                  m_ip1Field.requestFocus(0);
               else
                  m_ip2Field.requestFocus(0);
               return false;
            }
         }
         // Reached when no check above failed for the selected kind.
         return true;
      } // end validateInput
   } // end class ListEntryDialog

   /**
    * Holds an IPv4 address as an Integer.
    */
   private static class IpAddress
   {
      /**
       * Address as a signed int with the first octet in the top byte; null when the no-argument
       * constructor was used.
       */
      private Integer m_ipInteger;

      public IpAddress()
      {
         m_ipInteger = null;
      }

      public IpAddress(Integer IVal)
      {
         m_ipInteger = IVal;
      }

      /**
       * Static so either argument may be null: two nulls are equal, one null is not, and otherwise
       * the int values decide.
       */
      public static boolean equals (IpAddress src, IpAddress dest)
      {
         if (src == null && dest == null)
            return true;

         if (src == null || dest == null)
            return false;

         // Compares unboxed ints, so two distinct Integer objects with the same value count as
         // equal.
         if (src.getIP() != dest.getIP())
            return false;

         return true;
      }

      public int getIP()
      {
         return m_ipInteger.intValue();
      }

      public void setIP(Integer IVal)
      {
         m_ipInteger = IVal;
      }

      public String toString()
    {
         // Example: the int 0xC0A80001 gives the octets 192, 168, 0, 1 and the text 192.168.0.1.
         // The mask with 0xFF drops the sign bits that >> copies in when the first octet is 128 or
         // more.
         int ip = m_ipInteger.intValue();
         int i4[] = new int[4];

         for (int i = 0; i < 4; i++)
         {
            i4[i] = (ip >> 8 * (3 - i)) & 0xFF;
         }

         String str = Integer.toString(i4[0]);

         for (int i = 1; i <= 3; i++)
         {
            str += "." + Integer.toString(i4[i]);
         }

         return str;
      }
   }
}
