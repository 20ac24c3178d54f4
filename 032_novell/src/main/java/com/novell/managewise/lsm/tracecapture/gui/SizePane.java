package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.utils.TCFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Pane for the size of the capture buffer asked of the agent (KBytes) and the slice of each
 * packet kept (the full packet or the first bytes).
 */
public class SizePane extends BasePane
{
    /** The slice size asked for the full packet: the agent keeps as much as it can. */
    public static final int FULL_PACKET = 0;

    private JComboBox bufferSize_;
    private JComboBox sliceSize_;

    protected class UserSelection
    {
        int bufferKBytes;
        int sliceSize;
        private String summary;

        public void composeSummaryString()
        {
            summary = TCCommonInfo.tcProp_.getString("TC_REQUESTED_BUFFER_SIZE_COLON") + bufferKBytes + " "
                + TCCommonInfo.tcProp_.getString("TC_KBYTES") + ", "
                + TCCommonInfo.tcProp_.getString("TC_SLICE_SIZE_COLON") + sliceSize_.getSelectedItem();
        }

        public String getSummaryString()
        {
            return summary;
        }
    }

    public SizePane(JPanel sizePanel)
    {
        composePane(sizePanel);
    }

    private void composePane(JPanel p)
    {
        GridBagLayout gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;

        JLabel lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_REQUESTED_BUFFER_SIZE_COLON"));
        setGridBagConstraints(c, 0, 0, labelValueInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(lbl, c);
        p.add(lbl);

        bufferSize_ = new JComboBox(TCFactory.getBufferSizes());
        lbl.setLabelFor(bufferSize_);
        setGridBagConstraints(c, 1, 0, labelValueInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(bufferSize_, c);
        p.add(bufferSize_);

        lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_KBYTES"));
        setGridBagConstraints(c, 2, 0, onlyRightInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(lbl, c);
        p.add(lbl);

        lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_SLICE_SIZE_COLON"));
        setGridBagConstraints(c, 3, 0, labelValueInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(lbl, c);
        p.add(lbl);

        sliceSize_ = new JComboBox(TCFactory.getSliceSizes());
        lbl.setLabelFor(sliceSize_);
        setGridBagConstraints(c, 4, 0, nullInsets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(sliceSize_, c);
        p.add(sliceSize_);

        initializeUI();
    }

    Component getLastFocusableComponent()
    {
        return sliceSize_;
    }

    public void initWithDefaults()
    {
        initializeUI();
    }

    public void initializeUI()
    {
        bufferSize_.setSelectedIndex(0);
        sliceSize_.setSelectedIndex(0);
        setUIControls(true);
    }

    public void setUIControls(boolean enable)
    {
        bufferSize_.setEnabled(enable);
        sliceSize_.setEnabled(enable);
    }

    /**
     * The sizes chosen; the first slice entry (the full packet text) is FULL_PACKET, the others
     * are numbers of bytes.
     */
    public Object getUserInputs()
    {
        UserSelection us = new UserSelection();
        us.bufferKBytes = Integer.parseInt((String)bufferSize_.getSelectedItem());
        us.sliceSize = (sliceSize_.getSelectedIndex() == 0) ? FULL_PACKET
                       : Integer.parseInt((String)sliceSize_.getSelectedItem());
        us.composeSummaryString();
        return us;
    }
}
