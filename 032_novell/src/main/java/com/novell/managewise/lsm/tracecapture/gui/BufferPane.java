/*
 * Builds a two-button radio group for choosing whether capture stops or overwrites when the buffer
 * fills, and reports that choice. The constructor creates both buttons, hands them to the supplied
 * radio button panel and selects STOP. getUserInputs later reads the selected button's action
 * command back as an index. It wraps that index with a localized summary string.
 */
package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.mwbeans.MwRadioButton;
import com.novell.managewise.lsm.mwbeans.MwRadioButtonPanel;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;

import javax.swing.JRadioButton;

/** 
 * Pane for choosing what happens when the capture buffer is full.<br>
 */
public class BufferPane extends BasePane {

    private static final int NUM_BUTTONS = 2;  
    public static final int STOP = 0;
    /**
     * STOP (0) and OVERWRITE (1) serve both as indexes into buttons_ and as the action command
     * strings, so they must stay within 0..NUM_BUTTONS-1.
     */
    public static final int OVERWRITE = STOP + 1;
    
    protected class UserSelection {
        int select;
        private String summary;
        
        /**
         * Maps select to a localized summary; a value other than 0 or 1 matches no case and leaves
         * summary null.
         */
        public void composeSummaryString() {
            switch (select) {
                            
                case BufferPane.STOP:                    
                    summary = new String(TCCommonInfo.tcProp_.getString("TC_STOP_WHEN_BUFFER_FULL"));
                    break;
                
                case BufferPane.OVERWRITE:
                    summary = new String(TCCommonInfo.tcProp_.getString("TC_OVERWRITE_WHEN_BUFFER_FULL"));
                    break;
            }
        } 
        
        public String getSummaryString() {
            return summary; 
        }
    }

    private MwRadioButtonPanel pane_;
    private JRadioButton[] buttons_ = new JRadioButton[NUM_BUTTONS];    
    private UserSelection selection_;
        
    public BufferPane(MwRadioButtonPanel rbPanel) {
        pane_ = rbPanel;
        composePane();
    }

    private void composePane() {
        buttons_[BufferPane.STOP] = new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_STOP"));
        // The second argument is the TC_BUFFER text followed by this button's label text.
        NConeFactory.novellJRadioButton(buttons_[BufferPane.STOP], new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_BUFFER"))).append(TCCommonInfo.tcProp_.getString("TC_STOP")).toString(), "");
        // Action command "0" lets getUserInputs turn the selection back into this index.
        buttons_[BufferPane.STOP].setActionCommand(Integer.toString(STOP));
        
        buttons_[BufferPane.OVERWRITE] = new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_OVERWRITE"));
        NConeFactory.novellJRadioButton(buttons_[BufferPane.OVERWRITE], new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_BUFFER"))).append(TCCommonInfo.tcProp_.getString("TC_OVERWRITE")).toString(), "");
        buttons_[OVERWRITE].setActionCommand(Integer.toString(OVERWRITE));
        
        // Buttons are handed to the panel only after both exist, and initializeUI then applies the
        // default STOP selection and enables them.
        pane_.setButtons(buttons_);
        initializeUI();
    }
    
    public void initWithDefaults() {
        initializeUI();
    }
    
    public void initializeUI() {
        buttons_[BufferPane.STOP].setSelected(true);
        
        setUIControls(true);
    }
    
    public void setUIControls(boolean enable) {
        buttons_[BufferPane.STOP].setEnabled(enable);
        buttons_[BufferPane.OVERWRITE].setEnabled(enable);
    }
    
    /**
     * index must be STOP or OVERWRITE; any other value throws ArrayIndexOutOfBoundsException.
     */
    public void initTrace(int index) {
        buttons_[index].setSelected(true);
    }

    public Object getUserInputs() {
        selection_ = new UserSelection();
        // Parses the selected button's action command, e.g. "1" gives OVERWRITE; a fresh
        // UserSelection is built on each call, so earlier returned objects are not changed.
        selection_.select = Integer.parseInt(pane_.getButtonGroup().getSelection().getActionCommand());
        selection_.composeSummaryString();
        return selection_;
    }
}
