package com.novell.managewise.lsm.rmonhomepage;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.Address;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.switchmgmt.summary.NodeInfoPanel;
import com.novell.managewise.switchmgmt.summary.NodeInfoPanelElement;

import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.BoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This class initializes and updates the informational panel shown in
 * segment view snapin.
 *
 * Array slots: 0 agent name, 1 IP address, 2 IPX address, 3 version,
 * 4 type, 5 interface count, 6 status.
 */
public class NodeInfoPanelData implements LSMCacheConstants, RmonHpConstants, DataListener {

    /** Constructs the element array. */
    NodeInfoPanelData () {
        // Fills every slot with an empty element so no slot is null before initializeNodeInfoPanel
        // replaces them.
        for (int i = 0; i < NO_OF_FIELDS; i++) {
            array[i] = new NodeInfoPanelElement();
        }
    }

    /** array of data elements which will be displayed. */
    private NodeInfoPanelElement [] array = new NodeInfoPanelElement[NO_OF_FIELDS];
    /**
     * Compile-time constant, so the array initializer above already sees 7, one slot per field
     * listed in the class comment.
     */
    private static final int NO_OF_FIELDS  = 7;
    /** local reference of Rmonhp Lego interface to retrieve the values. */
    private RmonHpLegoIfc legoIfc;
    private TextDataDefinition text_dd;
    private RmonHpController controller;

    /** Actual snapin panel */
    private NodeInfoPanel infoPanel;

    /**
     * Constructer to create the instance of <code>NodeInfoPanelData</code>.
     *
     * @param segRec segment record
     * @param ndLegoCn lego object
     * @param rmonController controller of the snapin
     */
    NodeInfoPanelData (MonitoredSegRec segRec, RmonHpLegoIfc ndLegoCn, RmonHpController rmonController) {
        // The segment record is not kept; each update method receives its own.
        this();
        legoIfc = ndLegoCn;
        controller = rmonController;
    }

    /**
     * Creates instance of infopanel and adds elements to the panel and returns
     * the panel.
     *
     * @return Information Panel
     */
    public JPanel initializeNodeInfoPanel (java.awt.Toolkit toolkit) {

        infoPanel = new NodeInfoPanel (toolkit);

        //set agent name
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_AGENT_NAME"),    " ", 0);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_IP_ADDRESS"),    " ", 1);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_IPX_ADDRESS"),   " ", 2);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_AGENT_STATUS"),  " ", 6);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_AGENT_VERSION"), " ", 3);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_AGENT_TYPE"),    " ", 4);
        createNodeInfoPanelElement (Rmonhp.resourceBundle.getString("RMONHP_INTERFACE_COUNT"), " " , 5);


        // Fields are added in display order, not slot order. The first argument is 0 for agent
        // name, IP address, interface count and type, and 1 for status, IPX address and version.
        infoPanel.add (0, array[0].label, array[0].comp);
        infoPanel.add (1, array[6].label, array[6].comp);
        infoPanel.add (0, array[1].label, array[1].comp);
        infoPanel.add (1, array[2].label, array[2].comp);

        infoPanel.add (0, array[5].label, array[5].comp);
        infoPanel.add (0, array[4].label, array[4].comp);
        infoPanel.add (1, array[3].label, array[3].comp);
        // The blank pair gives the 1 group four entries, matching the four of the 0 group.
        infoPanel.add (1, new JLabel(" "), new JLabel(" "));

        return (JPanel) infoPanel.getComponent();
    }

    /**
     * If the selected segment is different from the one already being shown in
     * the snapin this will be called to update the node info panel with new
     * segment details.
     *
     * @param segRec new segment record
     */
    public void updateNodeInfoPanel (MonitoredSegRec segRec) {
        // A null record leaves the panel as it is and sends no interface-count request.
        if (segRec == null) {
            return;
        }
        // The request is answered later in DataNotification, which fills slot 5; the fields below
        // are set without waiting for it.
        getIfcNumber();
        //update name
        ((NJTextField) array[0].comp).setText(segRec.agentName);
        // makeRelation pairs a new label with the field, and the horizontal visibility is then
        // reset to 0 so a long name shows from its start.
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_NAME")),
                                   (NJTextField) array[0].comp);
        ((NJTextField) array[0].comp).getHorizontalVisibility().setValue (0);
        //update addresses
        setAddresses();
        //update status
        ((NJTextField) array[6].comp).setText(Rmonhp.resourceBundle.getString("RMONHP_AGENT_UP"));
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_STATUS")),
                                      (NJTextField) array[6].comp);
        //hotsnmp version
        ((NJTextField) array[3].comp).setText(segRec.version);
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_VERSION")),
                                   (NJTextField) array[3].comp);
        //rmon type
        ((NJTextField) array[4].comp).setText(getRmonType(segRec.rmonType));
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_TYPE")),
                                   (NJTextField) array[4].comp);

    }

    /**
     * Together with updateDynamicInfo this covers what updateNodeInfoPanel does, split into name
     * and addresses here and agent-reported fields there. Unlike updateNodeInfoPanel, segRec must
     * not be null.
     */
    public void updateStaticInfo (MonitoredSegRec segRec) {
        //update name
        ((NJTextField) array[0].comp).setText(segRec.agentName);
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_NAME")),
                                   (NJTextField) array[0].comp);
        ((NJTextField) array[0].comp).getHorizontalVisibility().setValue (0);
        //update addresses
        setAddresses();
    }

    public void updateDynamicInfo (MonitoredSegRec segRec) {
        //update status
        ((NJTextField) array[6].comp).setText(Rmonhp.resourceBundle.getString("RMONHP_AGENT_UP"));
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_STATUS")),
                                      (NJTextField) array[6].comp);
        //hotsnmp version
        ((NJTextField) array[3].comp).setText(segRec.version);
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_VERSION")),
                                   (NJTextField) array[3].comp);
        //rmon type
        ((NJTextField) array[4].comp).setText(getRmonType(segRec.rmonType));
        NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_AGENT_TYPE")),
                                   (NJTextField) array[4].comp);
        ((NJTextField) array[4].comp).getHorizontalVisibility().setValue (0);
        //ask the agent for the interface count; the answer arrives in DataNotification
        getIfcNumber();
    }

    public void DataNotification (DataDefinition dd, int type, int index) {
        Rmonhp.tracer.out(LSMUtilities.TRACER_DEBUG, "DN: NodeInfoPanelData");
        // Type 0 carries the data; every other type is passed to the controller as a Lego error.
        if (type == 0)
        {
            TextDataDefinition textlocal = (TextDataDefinition) dd;
            // The item was added by addInterfaceNumberDataItem, so it is read as an integer and
            // shown through its toString.
            IntegerDataItem textdata = (IntegerDataItem) (textlocal.getDataItem());
            if (array[5].comp != null)
                ((NJTextField) array[5].comp).setText(textdata.toString());
            NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_INTERFACE_COUNT")),
                                       (NJTextField) array[5].comp);
        }
        else
        {
            controller.handleLegoErrors(type, dd);
        }

    }


    public void closeDDs ()
    {
        // Closes only the latest definition and keeps the reference; cleanup closes it again and
        // then clears it.
        if (text_dd != null)
            ((DataDefinition)text_dd).close();
    }

    /**
     * free up resources
     */
    public void cleanup() {
        if (text_dd != null)
            ((DataDefinition)text_dd).close();
        // After cleanup every update method would dereference null, so cleanup must be the last
        // call on this object.
        array = null;
        legoIfc = null;
        text_dd = null;
        controller = null;
    }

    /**
     * Gets the IP & IPX addresses from the controller and displays them in
     * the info Panel separated by the localized comma.
     */
    private void setAddresses() {

        Address [] addresses = controller.getNetworkAddresses();
        Vector ipAddressList = new Vector();
        Vector ipxAddressList = new Vector();

        // Protocol 0 goes to the IP list and 1 to the IPX list; other protocols are dropped. A
        // field with no address of its protocol, or a null array, is set to a single space.
        if (addresses != null) {
            for (int i = 0; i < addresses.length; i++) {
                int protocol = addresses[i].getProtocolType();
                if (protocol == 0) {
                    ipAddressList.addElement(addresses[i].getAddress());
                }
                else if (protocol == 1) {
                    ipxAddressList.addElement(addresses[i].getAddress());
                }
            }
        }
        if (ipAddressList.size() == 0) {
            ipAddressList.addElement(" ");
        }
        if (ipxAddressList.size() == 0) {
            ipxAddressList.addElement(" ");
        }
        String strTemp = Rmonhp.resourceBundle.getString("RMONHP_COMMA");
        //if there is at least one ip address, join them with the separator and set it on panel
        if (ipAddressList.size() >= 1) {
            // Joins with the localized separator: addresses "A", "B", "C" with separator S give
            // "A" + S + "B" + S + "C".
            StringBuffer temp = new StringBuffer ((String)ipAddressList.elementAt(0));

            for (int i = 1; i < ipAddressList.size(); i++) {
                temp.append( new StringBuffer(strTemp).append((String)ipAddressList.elementAt(i)).toString());
            }
            ((NJTextField) array[1].comp).setText(temp.toString());
            NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_IP_ADDRESS")),
                                       (NJTextField) array[1].comp);
            ((NJTextField) array[1].comp).getHorizontalVisibility().setValue (0);
        }
        // if there is at least one ipx address, join them with the separator and set it on panel
        if (ipxAddressList.size() >= 1) {
            StringBuffer temp = new StringBuffer ((String)ipxAddressList.elementAt(0));
            for (int i = 1; i < ipxAddressList.size(); i++) {
                temp.append( new StringBuffer(strTemp).append((String)ipxAddressList.elementAt(i)).toString());
            }

            ((NJTextField) array[2].comp).setText(temp.toString());
            NConeFactory.makeRelation (new JLabel (Rmonhp.resourceBundle.getString("RMONHP_IPX_ADDRESS")),
                                       (NJTextField) array[2].comp);
            ((NJTextField) array[2].comp).getHorizontalVisibility().setValue (0);
        }
    }

    /**
     * Create element for each field on Infopanel.
     * @param key name of the field.
     * @param value value for the field.
     * @param index index for the field in array.
     */
    private void createNodeInfoPanelElement (String key, String value, int index) {

        JLabel label = new JLabel (key);
        // A null value becomes a single space so the field is never built with null text.
        if (value == null)
            value = " ";
        NJTextField tf = new NJTextField (value);
        tf.setEditable(false);
        tf.setBorder(new EmptyBorder (0, 0, 0, 0));
        array[index] = new NodeInfoPanelElement (label, tf);
    }

    /**
     * Create element for fields on Infopanel whose values are of type int.
     * @param sKey name of the field.
     * @param value value for the field.
     * @param index index for the field in array.
     */
    private void createNodeInfoPanelElement (String sKey, int value, int index) {
        createNodeInfoPanelElement (sKey, String.valueOf (value), index);
    }

    /**
     * Sets the status field to the text the controller gives for the status.
     * @param status - status of the segment
     */
    public void setRmonStatus(int status) {
        ((NJTextField) array[6].comp).setText(controller.getStatusAsString(status));
    }

    public void setRmonStatus(String status) {
        ((NJTextField) array[6].comp).setText(status);
    }

    /**
     * Returns a string specifying the remon type i.e rmon, rmon2. A segment
     * supporting all can have this property set to rmon, rmonplus which make
     * sence for the user.
     *
     * @param rmonType segment types
     * @return string containing a comma seperated text specifying the remon type.
     */
    private String getRmonType(int rmonType) {

        StringBuffer temp = new StringBuffer();

        // Bit 1 takes precedence over bit 2, and bit 0x100 adds RMON2 after either. For example,
        // 0x102 gives the RMON text, the separator and the RMON2 text; 0 gives an empty string.
        if ((rmonType & 1) == 1) {
            temp.append(Rmonhp.resourceBundle.getString("RMONHP_RMON_AND_RMONPLUS"));
        }
        else if ((rmonType & 2) == 2) {
            if (temp.length() != 0) {
                temp.append(Rmonhp.resourceBundle.getString("RMONHP_COMMA"));
            }
            temp.append(Rmonhp.resourceBundle.getString("RMONHP_RMON"));
        }
        if ((rmonType & 0x100) == 0x100) {
            if (temp.length() != 0) {
                temp.append(Rmonhp.resourceBundle.getString("RMONHP_COMMA"));
            }
            temp.append(Rmonhp.resourceBundle.getString("RMONHP_RMON2"));
        }
        return temp.toString();
    }

    /**
     * Requests the interface count from the agent; the result is delivered
     * to DataNotification.
     */
    private void getIfcNumber() {
        text_dd = new TextDataDefinition ();
        legoIfc.initTextDataDefinition (text_dd, "InterfaceNumber", this);
        legoIfc.addInterfaceNumberDataItem(text_dd);
        // On failure the status bar shows the error instead. The proxy exception must stay before
        // the general catch to keep its own message.
        try {
            ((DataDefinition)text_dd).getAgentData ();
        }
        catch (ProxyNotRespondingException ex) {
            controller.updateStatusBar(LSMUtilities.getErrorString("SB_MW_SERVER_NOT_RESPONDING"));
            return;
        }
        catch (Exception ex) {
            controller.updateStatusBar(LSMUtilities.getErrorString("ERR_IRRECOVERABLE_ERROR"));
            return;
        }
    }

    private void showProperties(BoundedRangeModel model) {
        System.out.println ("minimum: " + model.getMinimum ());
        System.out.println ("maximum: " + model.getMaximum ());
        System.out.println ("value: " + model.getValue ());
        System.out.println ("extent: " + model.getExtent ());
        System.out.println ("valueIsAdjusting: " + model.getValueIsAdjusting ());
    }
}
