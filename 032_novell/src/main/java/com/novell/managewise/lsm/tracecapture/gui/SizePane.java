package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.utils.TCFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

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
        place(p, gb, c, lbl, 0, labelValueInsets);
        bufferSize_ = new JComboBox(TCFactory.getBufferSizes());
        lbl.setLabelFor(bufferSize_);
        place(p, gb, c, bufferSize_, 1, labelValueInsets);
        place(p, gb, c, new JLabel(TCCommonInfo.tcProp_.getString("TC_KBYTES")), 2, onlyRightInsets);

        lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_SLICE_SIZE_COLON"));
        place(p, gb, c, lbl, 3, labelValueInsets);
        sliceSize_ = new JComboBox(TCFactory.getSliceSizes());
        lbl.setLabelFor(sliceSize_);
        place(p, gb, c, sliceSize_, 4, nullInsets);

        initializeUI();
    }

    /** Puts the component in the pane's row at the column. */
    private void place(JPanel p, GridBagLayout gb, GridBagConstraints c, Component comp, int x, Insets insets)
    {
        setGridBagConstraints(c, x, 0, insets, 1, 1, GridBagConstraints.NONE);
        gb.setConstraints(comp, c);
        p.add(comp);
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
