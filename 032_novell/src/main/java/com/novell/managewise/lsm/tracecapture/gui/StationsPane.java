package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.mwbeans.MwRadioButton;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.traces.Segment;
import com.novell.managewise.lsm.tracecapture.traces.Trace;
import com.novell.managewise.lsm.tracecapture.utils.TCFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Pane for the stations whose traffic is captured: the kind of address compared (hardware, IP or
 * IPX), the first station, the direction of the traffic and the second station. A station is
 * chosen from the segment's computers, Any or Broadcast, or typed as an address.
 */
public class StationsPane extends BasePane
{
    private JRadioButton[] addrTypes_ = new JRadioButton[3];
    private ButtonGroup addrGroup_ = new ButtonGroup();
    private JComboBox station1_;
    private JComboBox direction_;
    private JComboBox station2_;

    protected class UserSelection
    {
        int addrType;
        Node station1;
        int direction;
        Node station2;
        private String summary;

        public void composeSummaryString()
        {
            summary = station1 + " " + direction_.getItemAt(direction) + " " + station2;
        }

        public String getSummaryString()
        {
            return summary;
        }
    }

    public StationsPane(JPanel stationPanel, Node[] computers, Segment s)
    {
        composePane(stationPanel);
    }

    private void composePane(JPanel p)
    {
        GridBagLayout gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;

        String[] typeKeys = { "TC_STATIONS_HARDWARE", "TC_STATIONS_IP", "TC_STATIONS_IPX" };
        for (int i = 0; i < addrTypes_.length; i++)
        {
            addrTypes_[i] = new MwRadioButton(TCCommonInfo.tcProp_.getString(typeKeys[i]));
            addrGroup_.add(addrTypes_[i]);
            setGridBagConstraints(c, i, 0, onlyRightInsets, 1, 1, GridBagConstraints.NONE);
            gb.setConstraints(addrTypes_[i], c);
            p.add(addrTypes_[i]);
        }

        station1_ = new JComboBox();
        station1_.setEditable(true);
        setGridBagConstraints(c, 0, 1, onlyRightInsets, 1, 1, GridBagConstraints.HORIZONTAL);
        gb.setConstraints(station1_, c);
        p.add(station1_);

        direction_ = new JComboBox(new String[] {
            TCCommonInfo.tcProp_.getString("TC_STATIONS_ARROW_BOTH"),
            TCCommonInfo.tcProp_.getString("TC_STATIONS_ARROW_FWD"),
            TCCommonInfo.tcProp_.getString("TC_STATIONS_ARROW_BWD") });
        setGridBagConstraints(c, 1, 1, onlyRightInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(direction_, c);
        p.add(direction_);

        station2_ = new JComboBox();
        station2_.setEditable(true);
        setGridBagConstraints(c, 2, 1, nullInsets, 1, 1, GridBagConstraints.HORIZONTAL);
        gb.setConstraints(station2_, c);
        p.add(station2_);
    }

    Component getLastFocusableComponent()
    {
        return station2_;
    }

    /**
     * Fills both station lists with Any, Broadcast and the computers; the first station is the
     * node the capture was started on (Any when none), the second Any.
     */
    public void initStationList(Node[] computers, Node current)
    {
        station1_.removeAllItems();
        station2_.removeAllItems();
        Node any = TCFactory.getAnyNode();
        Node broadcast = TCFactory.getBroadcastNode();
        station1_.addItem(any);
        station2_.addItem(any);
        station1_.addItem(broadcast);
        station2_.addItem(broadcast);
        for (int i = 0; computers != null && i < computers.length; i++)
        {
            station1_.addItem(computers[i]);
            station2_.addItem(computers[i]);
        }
        if (current != null)
            station1_.setSelectedItem(current);
        initializeUI();
    }

    public void initWithDefaults()
    {
        station1_.setSelectedIndex(0);
        initializeUI();
    }

    public void initializeUI()
    {
        addrTypes_[Trace.HARDWARE].setSelected(true);
        direction_.setSelectedIndex(Trace.BOTH);
        if (station2_.getItemCount() > 0)
            station2_.setSelectedIndex(0);
        setUIControls(true);
    }

    public void setUIControls(boolean enable)
    {
        for (int i = 0; i < addrTypes_.length; i++)
            addrTypes_[i].setEnabled(enable);
        station1_.setEnabled(enable);
        direction_.setEnabled(enable);
        station2_.setEnabled(enable);
    }

    /** A station typed as an address stands for that address of each kind. */
    private static Node toNode(Object item)
    {
        if (item instanceof Node)
            return (Node)item;
        String addr = String.valueOf(item).trim();
        return new Node(addr, addr, addr, addr);
    }

    public Object getUserInputs()
    {
        UserSelection us = new UserSelection();
        for (int i = 0; i < addrTypes_.length; i++)
            if (addrTypes_[i].isSelected())
                us.addrType = i;
        us.station1 = toNode(station1_.getSelectedItem());
        us.direction = direction_.getSelectedIndex();
        us.station2 = toNode(station2_.getSelectedItem());
        us.composeSummaryString();
        return us;
    }
}
