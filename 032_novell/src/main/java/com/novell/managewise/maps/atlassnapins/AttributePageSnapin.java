/*
 * Builds one property-page tab for a console snap-in, showing network-map attributes of the object
 * the page is opened for. The tab kind comes from the proxy ID passed to the constructor: segment
 * attributes, RMON objects, nodes for MAC addresses, computer attributes or SNMP attributes.
 * getPage resolves the page's entry and fetches the matching attribute object, and a setup method
 * appends label/component pairs to m_lineVector; buildPanel lays each pair out as one grid-bag
 * row. Combo-box listeners rebuild the panel by keeping a fixed number of leading m_lineVector
 * entries, appending fresh lists and re-running buildPanel. initSnapin must succeed before
 * getPage, which otherwise returns null.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.RMONAttribs;
import com.novell.managewise.maps.atlasapi.SNMPAttribs;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasview.NameLocator;
import com.novell.managewise.maps.atlasview.Sorter;
import com.novell.managewise.util.Constraints;
import com.novell.managewise.utility.LinkedRuntimeException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Page snap-in whose tab content is chosen by m_proxyID; one instance shows one tab kind and
 * rebuilds its Swing panel from m_lineVector.
 */
public class AttributePageSnapin implements PageSnapin {

    private Shell m_shell;
	/**
	 * Set by getTabName and reused by getPage to fill the error message, so it holds whatever
	 * getTabName last stored.
	 */
	private String m_tabName;
	private String m_tabID;
	private String m_menuName;

    /**
     * Tab kinds, numbered from 1 so that getTabName can index m_attrTabNames with m_proxyID - 1;
     * for example RMON_OBJECTS (2) selects index 1, "RMON Objects".
     */
    protected static final int SEGMENT_ATTRIBUTES = 1;
    protected static final int RMON_OBJECTS = 2;
    protected static final int NODES_FOR_MAC_ADDR = 3;
    protected static final int COMPUTER_ATTRIBUTES = 4;
    protected static final int SNMP_ATTRIBUTES = 5;
    /**
     * Localized tab titles, in the same order as the numeric tab-kind constants above.
     */
    private String[] m_attrTabNames = {
        AtlasHelper.getResourceString("Segment Attributes"),
        AtlasHelper.getResourceString("RMON Objects"),
        AtlasHelper.getResourceString("Nodes for MAC Addresses"),
        AtlasHelper.getResourceString("Computer Attributes"),
        AtlasHelper.getResourceString("SNMP Attributes")
    };

    /**
     * Localized labels for the address lists; the first two are shared by the segment, MAC-node
     * and RMON tabs, and the RMON tab also uses the third.
     */
    private String[] m_attrLabels = {
        AtlasHelper.getResourceString("IPAddresses"),
        AtlasHelper.getResourceString("IPXAddresses"),
        AtlasHelper.getResourceString("Internal IPXAddresses")
    };
    /**
     * Labels for the four address lists at the top of the computer tab; their count fixes how many
     * m_lineVector entries ComAttrListener preserves.
     */
    private String[] m_compLabels = {
        AtlasHelper.getResourceString("IPAddresses"),
        AtlasHelper.getResourceString("IPXAddresses"),
        AtlasHelper.getResourceString("Internal IPXAddresses"),
        AtlasHelper.getResourceString("Mac Addresses")
    };
    /**
     * Labels for the segment's IP and IPX network-address lists, used in that order.
     */
    private String[] m_networkLabels = {
        AtlasHelper.getResourceString("NetIPAddress"),
        AtlasHelper.getResourceString("NetIPXAddress")
    };
    private String m_mediaLabel =
        AtlasHelper.getResourceString("MediaType:");
    private String m_macAddrLabel =
        AtlasHelper.getResourceString("MAC Addresses Select :");
    private String m_nodeLabel =
        AtlasHelper.getResourceString("Nodes");

    protected static final String WAN_MAC_ADDRESS = "000000000000";

    /**
     * Entries of the computer-attribute combo box; ComAttrListener matches the selected item
     * against these same resource strings, so the two must use identical keys.
     */
    private String[] m_computerAttrLabels = {
        AtlasHelper.getResourceString("Service"),
        AtlasHelper.getResourceString("Operating System"),
        AtlasHelper.getResourceString("DNS Name"),
        AtlasHelper.getResourceString("NDS Name"),
        AtlasHelper.getResourceString("Description"),
        AtlasHelper.getResourceString("Location"),
        AtlasHelper.getResourceString("Owner_Name"),
        AtlasHelper.getResourceString("Owner_Contact"),
        AtlasHelper.getResourceString("Model"),
        AtlasHelper.getResourceString("Manufacturer"),
        AtlasHelper.getResourceString("Bound Segment"),
        AtlasHelper.getResourceString("Criticality"),
    };

    /**
     * Labels for the SNMP tab, consumed in order: timeout, retries, read community, write
     * community, then the MIB list.
     */
    private String[] m_snmpAttrLabels = {
        AtlasHelper.getResourceString("SNMP Timeout:"),
        AtlasHelper.getResourceString("SNMP Num of Retries:"),
        AtlasHelper.getResourceString("SNMP Read Community String:"),
        AtlasHelper.getResourceString("SNMP Write Community String:"),
        AtlasHelper.getResourceString("MIB")
    };

    private String m_rmonLabel = AtlasHelper.getResourceString("RMON Objects Select");

    /**
     * Tab kind chosen at construction; it must be one of the five constants for getTabName to
     * index in range.
     */
    private int m_proxyID;
    /**
     * Set by initSnapin; getPage returns null while it is not a PageSnapinContext, which includes
     * when it is still null.
     */
    private PageSnapinContext m_context;
    /**
     * Entry resolved from m_pageObjEntry by getPage; the RMON tab reads its objects from it.
     */
    protected ObjectEntry m_pageEntry;
    /**
     * Entry of the object the page is opened for, supplied by setPageObjEntry; the MAC-node tab
     * and its listener, and the computer tab's bound-segment lookup, take their namespace and
     * children from it.
     */
    protected ObjectEntry m_pageObjEntry;

    private ComputerAttribs m_computerObject;
    private SegmentAttribs m_segmentObject;
    private SNMPAttribs m_SNMPObject;
    private RMONAttribs m_RMONObject;

    /**
     * Flat list of components read two at a time by buildPanel: even positions go in the left
     * column, odd positions in the right, so every producer must append in pairs.
     */
    private Vector m_lineVector = new Vector();
    /**
     * Created once by buildPanel and reused; the listeners clear and refill this same panel.
     */
    private JPanel m_panel;
    protected int MAX_VISIBLE = 5;

	public AttributePageSnapin(int proxyID) {
        m_proxyID = proxyID;
	}

	public String getSnapinDescription() {
		return AtlasHelper.getResourceString("AtlasPageDescription");
	}

	public String getSnapinName() {
		return AtlasHelper.getResourceString("AtlasPageName");
	}

	/**
	 * Fails without a shell, leaving m_context unset so that getPage will return null.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		if (info == null)
			return false;
		m_shell = info.getShell();
		if (m_shell == null)
			return false;
    
		// Stores the context as a PageSnapinContext; the cast goes through Object first.
		m_context = (PageSnapinContext)(Object)info.getSnapinContext();
        return true;
	}

	public void shutdownSnapin() {
	}

	public boolean canSave() {
		return false;
	}

	public boolean hasHelp() {
		return false;
	}

	public void setActive(boolean activate) {
		return;
	}

	public boolean killActive() {
		return true;
	}

	public boolean saveData() {
		return true;
	}

	public void showHelp() {
		return;
	}

	public String getTabName() {
        // Indexes by m_proxyID - 1, so an ID outside 1..5 throws ArrayIndexOutOfBoundsException.
        m_tabName = m_attrTabNames[m_proxyID - 1];
		return m_tabName;
	}
    
	/**
	 * Returns the untranslated resource key for the tab, unlike getTabName, or null when m_proxyID
	 * matches no tab kind.
	 */
	public String getTabID() {
        String tabID = null;
        switch(m_proxyID) {
            case SEGMENT_ATTRIBUTES:
                tabID = "Segment Attributes";
                break;
            case RMON_OBJECTS:
                tabID = "RMON Objects";
                break;
            case NODES_FOR_MAC_ADDR:
                tabID = "Nodes for MAC Addresses";
                break;
            case COMPUTER_ATTRIBUTES:
                tabID = "Computer Attributes";
                break;
            case SNMP_ATTRIBUTES:
                tabID = "SNMP Attributes";
                break;
            default:
              break;
            }
    	return tabID;
	}

	public String getMenuName() {
		return "";
	}

    protected void setPageObjEntry(ObjectEntry entry) {
        m_pageObjEntry = entry;
    }

    /**
     * Builds the tab's component: the grid-bag panel on success, or a centered error label if any
     * step throws.
     */
    public Component getPage() {

        // Also false when m_context is null, so an uninitialized snap-in yields no page.
        if ( ! (m_context instanceof PageSnapinContext) )
          return null;

        try {

            m_pageEntry = ManagewiseView.getCIMObjectEntry(
                m_pageObjEntry);

            // Clears components from any earlier build; without this the new rows would be
            // appended after the old ones.
            m_lineVector.removeAllElements();

            switch (m_proxyID) {
                case SEGMENT_ATTRIBUTES:

                    m_segmentObject = 
                        ManagewiseView.getSegmentAttribs(m_pageEntry);

                    setupSegmentAttributes();
                    break;

                case NODES_FOR_MAC_ADDR:

                    m_segmentObject = 
                        ManagewiseView.getSegmentAttribs(m_pageEntry);

                    setupNodesForMacAddress();
                    break;

                case COMPUTER_ATTRIBUTES:

                    m_computerObject = 
                        ManagewiseView.getComputerAttribs(m_pageEntry); 

                    setupComputerAttributes();
                    break;

                case SNMP_ATTRIBUTES:

                    m_SNMPObject = 
                        ManagewiseView.getSNMPAttribs(m_pageEntry); 

                    setupSNMPAttributes();
                    break;

                // No attribute object is fetched here; setupRMONObjects reads the RMON objects
                // from m_pageEntry itself.
                case RMON_OBJECTS:

                    setupRMONObjects();
                    break;
            }

            buildPanel();

        }
        // If there is an exception, put up a label explaining
        // that there is an error.

        catch (Exception e) {

            // The error text is a MessageFormat pattern whose first argument is filled with the
            // stored tab name.
            Format formatter = new MessageFormat(
                AtlasHelper.getResourceString("Failed to get attribute info"));
        
            JLabel errLabel = new JLabel();
            errLabel.setText(formatter.format (new Object[]{m_tabName}));
            errLabel.setHorizontalAlignment(JLabel.CENTER);
    
            return errLabel;
        }
        return m_panel;
    }

    /**
     * Adds the segment's IP and IPX address lists, its IP and IPX network-address lists and its
     * media type.
     */
    private void setupSegmentAttributes() {
        int idx = 0;
        addListElements(m_attrLabels[idx++], m_segmentObject.getIPAddress());
        addListElements(m_attrLabels[idx++], m_segmentObject.getIPXAddress());
        // The network lists use their own label array, so the index restarts at 0.
        idx = 0;
        String[] ipAddrs = m_segmentObject.getIPNetworkAddresses();
        // For an unnumbered link a localized marker is appended after the IP network addresses;
        // for example two addresses give a three-entry array with the marker last, and null
        // addresses give an array holding only the marker.
        if ( m_segmentObject.isUnnumberedLink() ) {
            String[] addrs = null;

            if (ipAddrs != null) {
                addrs = new String[ipAddrs.length+1];
                for (int loop = 0; loop < ipAddrs.length; loop++) {
                    addrs[loop] = ipAddrs[loop];
                }
            }
            else 
                addrs = new String[1];
            addrs[addrs.length-1] = 
                AtlasHelper.getResourceString("Unnumbered Link");
            addListElements(m_networkLabels[idx++],addrs);
        } else
            addListElements(m_networkLabels[idx++],ipAddrs);
        addListElements(m_networkLabels[idx++], m_segmentObject.getIPXNetworkAddresses());
        addStringElement(m_mediaLabel, m_segmentObject.getMediaType());
    }

    /**
     * Adds a combo box of the MAC addresses reported by the segment's child objects, followed by
     * the IP address, IPX address and node-name lists of the nodes found for the first address.
     * Any failure is printed and rethrown unchecked with the original as cause.
     */
    private void setupNodesForMacAddress() {
        AtlasSnObject snObj = null;
        Vector vect = new Vector();

        try {

            AtlasSn ns = getAtlasNameSpace(m_pageObjEntry);
            Enumeration children = m_shell.getChildren(m_pageObjEntry, null);

            while (children.hasMoreElements()) {

                String[] vals = null;
                ObjectEntry child = (ObjectEntry)children.nextElement();

                // Each child is asked for its MAC addresses relative to the page object's CIM id;
                // null arrays and null entries are skipped.
                vals = ns.getAtlasSnObject(child). 
                    getMACAddress(ns.getCIMObjectId(m_pageObjEntry));
        
                if (vals != null) {
                    for (int index = 0; index < vals. length; index++) {
                        if (vals[index] != null)
                            vect.addElement(vals[index]);
                   }
                }
            }

            String values[] = new String[vect.size()];
            vect.copyInto(values);
            JComboBox combobox = new JComboBox();

            // The sorted Vector replaces vect and is also handed to the listener, and the array is
            // refilled in the same sorted order.
            vect = sort(values);
            vect.copyInto(values);
            
            for (int i = 0; i < values.length; i++)
                combobox.addItem(values[i]);

            // A heavyweight popup is requested, with lightweight popups disabled, for this combo
            // box.
            combobox.setLightWeightPopupEnabled(false);

            JLabel addrLabel = new JLabel(m_macAddrLabel);
            // Label and combo box are the first pair in m_lineVector; MacAddressListener keeps
            // exactly these two entries when it rebuilds.
            m_lineVector.addElement(addrLabel);
            addrLabel.setLabelFor(combobox);
            m_lineVector.addElement(combobox);

            combobox.addActionListener(new MacAddressListener(vect));

            Vector tmpVect = new Vector();

            // The nodes shown at first belong to values[0], the address the combo box shows as
            // selected initially.
            if (values.length > 0) {
                Vector nVec = new Vector();
                nVec.addElement(values[0]);
                tmpVect = m_segmentObject.getNodesForMACAddresses(nVec);
            }

            // With no addresses or no matching nodes, three empty lists still go in so the page
            // keeps the same rows.
            if (tmpVect.size() == 0) {

                String[] ipAddrs = new String[0];
                String[] ipxAddrs = new String[0];
                String[] nodeNames = new String[0];

                int idx = 0;
                addListElements(m_attrLabels[idx++], ipAddrs);
                addListElements(m_attrLabels[idx++], ipxAddrs);
                addListElements(m_nodeLabel, nodeNames);

                return;
            }

            Vector vectAddr = new Vector();
            Vector vectxAddr = new Vector();

            for (int loop = 0; loop < tmpVect.size(); loop++) {

                snObj = ns.getAtlasSnObject((ObjectEntry)tmpVect.elementAt(loop));

                String[] tmpAddrs = snObj.getIPAddress();
                String[] tmpxAddrs = snObj.getIPXAddress();

                // Each node entry in tmpVect is replaced in place by its name, so after the loop
                // tmpVect is the node-name list.
                tmpVect.setElementAt(snObj.getObjectName(), loop);

                if (tmpAddrs != null)
                for (int count = 0; count < tmpAddrs.length; count++)
                    vectAddr.addElement(tmpAddrs[count]); 

                if (tmpxAddrs != null)
                for (int count = 0; count < tmpxAddrs.length; count++)
                    vectxAddr.addElement(tmpxAddrs[count]); 

            }
                
            String[] ipAddrs = new String[vectAddr.size()];
            String[] ipxAddrs = new String[vectxAddr.size()];
            String[] nodeNames = new String[tmpVect.size()];

            vectAddr.copyInto(ipAddrs);
            vectxAddr.copyInto(ipxAddrs);
            tmpVect.copyInto(nodeNames);
            int idx = 0;
            addListElements(m_attrLabels[idx++], ipAddrs);
            addListElements(m_attrLabels[idx++], ipxAddrs);
            addListElements(m_nodeLabel, nodeNames);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new LinkedRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds the computer's IP, IPX, internal IPX and MAC address lists, then a combo box of further
     * attributes with a list showing the services. This leaves exactly nine entries in
     * m_lineVector before the list, the count ComAttrListener keeps when it swaps the list.
     */
    private void setupComputerAttributes() {

        int idx = 0;

        int cnt = m_computerObject.getUnnumberedLinkCount();
        String[] modAddr = m_computerObject.getIPAddress();

        // When the computer has unnumbered links, an entry such as the localized "unnumbered
        // link(s)" text followed by "(2)" for a count of 2 is appended after the IP addresses.
        if (cnt > 0) {
            String[] addrs = null;
            if (modAddr != null) {
                addrs = new String[modAddr.length+1];
                for (int loop = 0; loop < modAddr.length; loop++)
                    addrs[loop] = modAddr[loop];
            }
            else 
                addrs = new String[1];
            StringBuffer strb = new StringBuffer(String.valueOf(AtlasHelper.getResourceString("unnumbered link(s)")));
            strb.append("(").append(Integer.toString(cnt)).append(")");
            addrs[addrs.length-1] = strb.toString();
            addListElements(m_compLabels[idx++],addrs);
        } else {
            // With no unnumbered links the count is written to standard output and the IP
            // addresses are listed unchanged.
            System.out.println(
                new StringBuffer("Unnumbered count is ")
                .append(cnt).toString()); 
            addListElements(m_compLabels[idx++],modAddr);
        }

        addListElements(m_compLabels[idx++], m_computerObject.getIPXAddress());
        addListElements(m_compLabels[idx++], m_computerObject.getInternalIPXAddress());

        String[] str = m_computerObject.getMACAddress();

        Vector vect = new Vector(); 
        for (int j = 0; j < str.length; j++) {
            vect.addElement(str[j]);
        }

        // Duplicate and null MAC addresses are dropped before listing.
        Vector vc = dupMACRem(vect);
            
        String mac[] = new String[vc.size()];
        vc.copyInto(mac);
        addListElements(m_compLabels[idx++], mac);

        // Add the attribute combo-lists

        JComboBox combobox = new JComboBox();

        for (int i = 0; i < m_computerAttrLabels.length; i++)
            combobox.addItem(m_computerAttrLabels[i]);

        // setMaximumRowCount(4) lets the popup show four rows before it scrolls.
        combobox.setLightWeightPopupEnabled(false);
        combobox.setMaximumRowCount(4);
        m_lineVector.addElement(combobox);
        combobox.addActionListener(new ComAttrListener());
        vect = new Vector();
        // The initial list shows services, matching "Service", the combo box's first and initially
        // selected item.
        String[] tmpS = m_computerObject.getObjectServices();
        for (int i = 0;i < tmpS.length; i++)
            vect.addElement(tmpS[i]);

        Component comp = createList(vect);
        m_lineVector.addElement(comp);
    }

    /**
     *      Sort a vector of objects
     */
    public Vector sort(Vector vect) {

		// Each element is sorted by its own string value; a null element yields a null name.
		return ( Sorter.sort( vect, new NameLocator() {
			public String getName(Object obj) {
				if( obj == null ) {
					return(null);
				}
				return ( (String)obj );
			}
		}));
    }

    /**
     *      Sort an array of objects
     */
	public Vector sort(String[] vals) {
		// Copies the array into a Vector in order so the Vector overload can sort it.
		Vector vect = new Vector();
		for(int i=0; i<vals.length; i++)
			vect.addElement(vals[i]);

		return sort(vect);
	}

    //duplicate mac address removal
    public Vector dupMACRem(Vector linkdata) {
        Vector temp = new Vector();

        if (linkdata.size() != 0 && linkdata.elementAt(0) != null)
            temp.addElement(linkdata.elementAt(0));

        for(int i = 1; i < linkdata.size(); i++){
            if(linkdata.elementAt(i) != null)
                if(!temp.contains(linkdata.elementAt(i)))
                    temp.addElement(linkdata.elementAt(i));
            }

        return temp;
    }

    /**
     * Wraps a sorted list of the non-null elements of lstVect in a scroll pane; an empty Vector
     * gives an empty list. Unlike createListBox it does not pass the list to NConeFactory.
     */
    private Component createList(Vector lstVect) {
        JList lstBox = new JList();
        Vector temp = new Vector();
        String [] lst = new String [lstVect.size()];
        lstVect.copyInto (lst);

        if(lst == null || lst.length == 0) { 
        }
        else {

            for(int j = 0; j < lst.length; j++)
                if(lst[j] != null)
                    temp.addElement(lst[j]);

            lstBox.setListData(sort(temp));
        }

        lstBox.setBackground (UIManager.getColor ("control"));
        JScrollPane jsp = new JScrollPane();
        jsp.setVerticalScrollBarPolicy(
			  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        jsp.setHorizontalScrollBarPolicy(
			  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.getViewport().setView(lstBox);

        Rectangle r = jsp.getVisibleRect();
        // Width is fixed at 200 and the height is the pane's current visible height plus 60.
        jsp.setPreferredSize(new Dimension (200, r.height + 60)); // REMOVE - hard-coded

        return jsp;
    }

    /**
     * Shows timeout and retry count as text, the two community strings as plain labels and the
     * MIBs as a list.
     */
    private void setupSNMPAttributes() {
        int idx = 0;
        addStringElement(m_snmpAttrLabels[idx++], 
            String.valueOf(m_SNMPObject.getTimeout()));  

        addStringElement(m_snmpAttrLabels[idx++], 
            String.valueOf(m_SNMPObject.getNumberOfRetries()));  

        addStringElement(m_snmpAttrLabels[idx++],
            m_SNMPObject.getReadCommunityString());

        addStringElement(m_snmpAttrLabels[idx++],
            m_SNMPObject.getWriteCommunityString());

        addListElements(m_snmpAttrLabels[idx++],
            m_SNMPObject.getMIBs());
    }

    /**
     * Adds a combo box naming each RMON object under the page entry, followed by the IP, IPX and
     * internal IPX address lists of the selected one.
     */
    private void setupRMONObjects() {
        Vector rmonAttr, rmonObjs;
        int proxyCount;

        rmonObjs = ManagewiseView.getRMONObjects(m_pageEntry);
        // Each RMON object entry is replaced in place by its CIM entry before the attributes are
        // fetched.
        for (int i = 0; i < rmonObjs.size(); i++)
            rmonObjs.setElementAt(
                ManagewiseView.getCIMObjectEntry(
                    (ObjectEntry)rmonObjs.elementAt(i)), i);

        rmonAttr = ManagewiseView.getRMONAttributes(rmonObjs);

        proxyCount = rmonAttr.size();
        JComboBox combobox = new JComboBox();
        String[] strings = new String[proxyCount];

        JLabel label = new JLabel(m_rmonLabel);

        combobox.setLightWeightPopupEnabled(false);
        combobox.setMaximumRowCount(4);

        // With no RMON objects, the label, an empty combo box and three empty lists keep the row
        // layout; foo has length 0 here.
        if (proxyCount == 0) {

            m_lineVector.addElement(label);
            m_lineVector.addElement(combobox);

            String[] foo = new String[proxyCount];

            int idx = 0;
            addListElements(m_attrLabels[idx++], foo);
            addListElements(m_attrLabels[idx++], foo);
            addListElements(m_attrLabels[idx++], foo);

            return;
        }

        for (int i = 0; i < proxyCount; i++)
            strings[i] =
                ((RMONAttribs)rmonAttr.elementAt(i))
                    .getObjectName();
    
        Vector vect;
        // Names are sorted and written back into strings, which then fills the combo box in that
        // order.
        vect = sort(strings);
        vect.copyInto(strings);

        for (int i = 0; i < strings.length; i++)
            combobox.addItem(strings[i]);

        m_lineVector.addElement(label);
        label.setLabelFor(combobox);
        m_lineVector.addElement(combobox);

        combobox.addActionListener(new RmonObjectListener(rmonAttr));

        int idx = 0;
        // The initial address lists come from the element of rmonAttr whose name is first in the
        // sorted combo box order, which is the combo box's initial selection.
        RMONAttribs attr = (RMONAttribs)rmonAttr.elementAt(0);
        for (int i = 0; i < proxyCount; i++) {
            RMONAttribs currAttr = (RMONAttribs)rmonAttr.elementAt(i);
            if (strings[0] != null && strings[0].equals(currAttr.getObjectName())) {
                attr = currAttr;
                break;
            }
        }
        addListElements(m_attrLabels[idx++], attr.getIPAddress());
        addListElements(m_attrLabels[idx++], attr.getIPXAddress());
        addListElements(m_attrLabels[idx++], attr.getInternalIPXAddress());

    }

   /**
    * All it is doing is getting the list box and combo box information from
    * their previous locations and adds them to m_panel. The panel
    * is then ready to be added into the Tabbed Pane
    */

    private void buildPanel() {

        int xpos = 0;
        int ypos = 0;

        if (m_panel == null) {
            m_panel = new JPanel();
            m_panel.setLayout(new GridBagLayout());
        }

        // XXX Replace all of this with another set of vectors for labels

        for (int j = 0; j < m_lineVector.size(); j++) {
            // The index advances here and again in the loop header, so each pass consumes one
            // pair; an odd-sized vector would make the second read go out of range.
            Component comp = (Component) m_lineVector.elementAt(j++);

            Constraints.constrain(m_panel, comp, xpos++, ypos, 1, 1, 
                0, 10, 10, 10);

            Component comp2 = (Component)m_lineVector.elementAt(j);
            int ft = GridBagConstraints.BOTH; 
            if (!(comp2 instanceof JScrollPane)) ft = GridBagConstraints.HORIZONTAL;
            Constraints.constrain(m_panel, comp2, xpos, ypos, 1, 1,
                ft, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 10, 0);
            xpos = 0;
            ypos++;
        }
    }
    
    /**
     * Casts the namespace of the entry's object type to AtlasSn; it throws ClassCastException if
     * the namespace is another kind.
     */
    private AtlasSn getAtlasNameSpace (ObjectEntry entry ) {
        return ( (AtlasSn) entry.getObjectType().getNamespace() );
    }

    /**
     * Add the elements array to a scrollable list and add a label
     */

    private Component addListElements(String type, String[] elements) {

        Component comp = createListBox(elements, type);

        JLabel jlabel = new JLabel(type);
        jlabel.setLabelFor(comp);

        m_lineVector.addElement(jlabel);
        m_lineVector.addElement(comp);
        return comp;
    }

    /**
     * Add a key-label/value pair
     */

    private void addStringElement(String type, String element) {
        m_lineVector.addElement(new JLabel(type));
        m_lineVector.addElement(new JLabel(element));
    }

    /**
     * Create a list box with the array elements and the type (ip, ipx,
     * mac addresses, node names). The list is returned inside a
     * scroll pane.
     */

    private Component createListBox(String [] list, String type) {
        Vector temp = new Vector();

	JList lstBox = new JList();

        if ( !(list == null || list.length == 0) ) {
            for(int j = 0; j < list.length; j++)
                if(list[j] != null)
                    temp.addElement(list[j]);

            lstBox.setListData(sort(temp));
            NConeFactory.novellJList(lstBox, type, "This is a list");
        }

        lstBox.setBackground (UIManager.getColor ("control"));

        JScrollPane jsp = new JScrollPane();
        jsp.setVerticalScrollBarPolicy(
			  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        jsp.setHorizontalScrollBarPolicy(
			  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.getViewport().setView(lstBox);

        Rectangle r = jsp.getVisibleRect();
        jsp.setPreferredSize(new Dimension (200, r.height + 60)); // REMOVE - hard-coded
        return jsp;
    }

    /**
     * Rebuilds the MAC-node tab for the address chosen in the combo box.
     */
    class MacAddressListener implements ActionListener {

        Vector macAddresses;
        AtlasSn ns;

        public MacAddressListener (Vector maclist) {
            macAddresses = maclist;
            // The namespace is taken from the page entry once, when the listener is created.
            ns = getAtlasNameSpace (m_pageObjEntry);
        }

        public void actionPerformed (ActionEvent e) {
            try {

                JComboBox source = (JComboBox) e.getSource();
                String selected = (String) source.getSelectedItem ();

                Vector param = new Vector();
                param.addElement(selected);

                Vector result = m_segmentObject.getNodesForMACAddresses(
                    param);

                Vector tmpSource;

                // Only the first two entries, the MAC label and its combo box, survive; the three
                // node lists are rebuilt after them.
                tmpSource = (Vector) m_lineVector.clone ();
                m_lineVector.removeAllElements ();

                for (int i = 0; i < 2; i++)
                    m_lineVector.addElement (tmpSource.elementAt (i));

                // When no node matches, three empty lists keep the page shape before the panel is
                // rebuilt.
                if (result.size() == 0) {
                    String[] ipA = new String[result.size()];
                    String[] ipxA = new String[result.size()];
                    String[] nodeA = new String[result.size()];

                    int jdx = 0;
                    addListElements(m_attrLabels[jdx++], ipA);
                    addListElements(m_attrLabels[jdx++], ipxA);
                    addListElements(m_nodeLabel, nodeA);

                    // The panel is emptied, refilled from the new m_lineVector and revalidated so
                    // Swing lays out the new rows.
                    m_panel.removeAll ();
                    buildPanel ();
                    m_panel.validate ();

                    return;
                }

                Vector ipAddr = new Vector();
                Vector ipxAddr = new Vector();

                AtlasSnObject snObj = null;

                for (int loop = 0; loop < result.size(); loop++) {

                    snObj = ns.getAtlasSnObject((ObjectEntry)result.elementAt(loop));

                    String[] tmpAddrs = snObj.getIPAddress();
                    String[] tmpxAddrs = snObj.getIPXAddress();

                    // Node entries in result are replaced in place by their names, the same
                    // conversion setupNodesForMacAddress does.
                    result.setElementAt(snObj.getObjectName(), loop);

                    if (tmpAddrs != null)
                    for (int count = 0; count < tmpAddrs.length; count++)
                        ipAddr.addElement(tmpAddrs[count]); 

                    if (tmpxAddrs != null)
                    for (int count = 0; count < tmpxAddrs.length; count++)
                        ipxAddr.addElement(tmpxAddrs[count]); 
                }

                String[] ipA = new String[ipAddr.size()];
                String[] ipxA = new String[ipxAddr.size()];
                String[] nodeA = new String[result.size()];

                ipAddr.copyInto(ipA);
                ipxAddr.copyInto(ipxA);
                result.copyInto(nodeA);

                int jdx = 0;
                addListElements(m_attrLabels[jdx++], ipA);
                addListElements(m_attrLabels[jdx++], ipxA);
                addListElements(m_nodeLabel, nodeA);

                m_panel.removeAll ();
                buildPanel ();
                m_panel.validate ();
            }
            catch (Exception ex) {
                // Failures are only printed; the panel then keeps whatever state it had reached.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Replaces the single list after the computer-attribute combo box with the values of the
     * selected attribute.
     */
    class ComAttrListener implements ActionListener {

        public void actionPerformed (ActionEvent e) {
            JComboBox source = (JComboBox) e.getSource();
            String selected = (String) source.getSelectedItem ();

            if (selected == null)
                return;

            Vector tmpSource;

            tmpSource = (Vector) m_lineVector.clone ();
            m_lineVector.removeAllElements ();

            // Keeps the four address label/list pairs and the combo box, nine entries, so the new
            // list pairs with the combo box on the last row.
            for (int i = 0; i < 9; i++)
                m_lineVector.addElement (tmpSource.elementAt (i));

            Vector temp = new Vector();

            // The selection is compared with the same localized strings that filled the combo box;
            // a selection matching no branch leaves temp empty and shows an empty list.
            if(selected.equals(AtlasHelper.getResourceString("DNS Name"))){
                temp.addElement(m_computerObject.getDNSName());
            }

            else if(selected.equals(AtlasHelper.getResourceString("NDS Name"))) {
                temp.addElement(m_computerObject.getNDSName());
            }

            else if(selected.equals(AtlasHelper.getResourceString("Service"))){
                String [] str = m_computerObject.getObjectServices();
                for(int j = 0; j < str.length; j++) {
                    temp.addElement(str[j]);
                }
            }

            else if(selected.equals(AtlasHelper.getResourceString("Operating System"))){
                String [] str = m_computerObject.getOperatingSystem();
                for(int j = 0; j < str.length; j++) {
                    temp.addElement(str[j]);
                }
            }

            else if(selected.equals(AtlasHelper.getResourceString("Bound Segment"))) {
                // Each bound segment is resolved to its object name through the page entry's
                // namespace; segments with no object or no name leave a null slot, which
                // createList drops.
                try {
					Vector segments = m_computerObject.getBoundSegments();
					AtlasSn ns = (AtlasSn)m_pageObjEntry.getObjectType().getNamespace();
					int asize = segments.size();
					String s[] = new String[asize];
					AtlasSnViewObject ns2 = null;
					for (int loop = 0; loop < asize; loop++) {
						ns2 = ns.getAtlasSnObject((ObjectEntry)segments.elementAt(loop));
						if (ns2 != null) {
							String name = ns2.getObjectName();
							if (name != null)
								s[loop] = name;
						}
					}
					for (int j = 0; j < s.length; j++)
					   temp.addElement(s[j]);
				} catch( Exception e2 ) {
					// Failures resolving bound segments are rethrown unchecked, with the original
					// exception as cause.
					throw new LinkedRuntimeException(e2.getMessage(), e2 );
				}
            }

            else if(selected.equals(AtlasHelper.getResourceString("Description")))
                temp.addElement(m_computerObject.getDescription());

            else if(selected.equals(AtlasHelper.getResourceString("Owner_Name")))
                temp.addElement(m_computerObject.getOwnerName());

            else if(selected.equals(AtlasHelper.getResourceString("Owner_Contact")))
                temp.addElement(m_computerObject.getOwnerContact());

            else if(selected.equals(AtlasHelper.getResourceString("Model")))
                temp.addElement(m_computerObject.getModel());

            else if(selected.equals(AtlasHelper.getResourceString("Manufacturer")))
                temp.addElement(m_computerObject.getManufacturer());

            else if(selected.equals(AtlasHelper.getResourceString("Location")))
            {
                String [] str = m_computerObject.getLocationString();
                for(int j = 0; j < str.length; j++)
                    temp.addElement(str[j]);
            }

            else if(selected.equals(AtlasHelper.getResourceString("Criticality")))
                temp.addElement(String.valueOf (m_computerObject.getCriticalityFactor()));

            // createList sorts the values and drops nulls, so a null DNS name or similar single
            // value shows as an empty list.
            Component comp = createList(temp);

            m_lineVector.addElement(comp);

            // Rebuilding from the trimmed m_lineVector swaps only the last row.
            m_panel.removeAll();
            buildPanel();
            m_panel.validate();
            }
    }

    /**
     * Standard ActionListener for RMON objects select combo box
     */

    class RmonObjectListener implements ActionListener {
        Vector rmonAttrs;

        public RmonObjectListener (Vector v) {
            rmonAttrs = v;
        }

        public void actionPerformed (ActionEvent e) {
            JComboBox source = (JComboBox) e.getSource();
            String selected = (String) source.getSelectedItem ();

            // Uses the first attribute object whose name equals the selection; if none matches,
            // the panel is left as it was.
            for (int i = 0; i < rmonAttrs.size(); i++) {
                RMONAttribs currAttr = (RMONAttribs)rmonAttrs.elementAt(i);
                if (selected.equals (currAttr.getObjectName())) {
                    Vector tmpSource = (Vector) m_lineVector.clone ();
                    m_lineVector.removeAllElements ();

                    // Keeps the RMON label and combo box, the first two entries, before appending
                    // the new lists.
                    for (int j = 0; j < 2; j++)
                        m_lineVector.addElement (tmpSource.elementAt (j));

                    int idx = 0;
                    addListElements(m_attrLabels[idx++], currAttr.getIPAddress());
                    addListElements(m_attrLabels[idx++], currAttr.getIPXAddress());
                    addListElements(m_attrLabels[idx++], currAttr.getInternalIPXAddress());

                    m_panel.removeAll ();
                    buildPanel ();
                    m_panel.validate ();
                    return;
                }
            }
        }
    }
}
