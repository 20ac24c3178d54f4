/*
 * Builds radio buttons for choosing which packets to capture and reports the choice with a summary
 * string. The set of buttons depends on the media code given to the constructor. Media 12004 gets
 * all, MAC and non-MAC buttons, and 12005 gets all, LLC, MAC and SMT buttons. Every other value
 * gets all, good-only and error-only buttons. Each button's index doubles as its action command,
 * so getUserInputs parses the selection back into an index. The inner UserSelection reads the same
 * media_ to pick summary text that matches the button set.
 */
package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.mwbeans.MwRadioButton;
import com.novell.managewise.lsm.mwbeans.MwRadioButtonPanel;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.utility.localization.Loc;

import javax.swing.JRadioButton;

/** 
 * Pane offering the packet capture options, which depend on the media type.<br>
 */
public class CapturePane extends BasePane implements LSMCacheConstants{

    public static final int ALL = 0;
    public static final int GOOD = ALL + 1;
    public static final int ERR = GOOD + 1;

    /**
     * The per-media names share values: MAC, LLC and GOOD are all 1, NON_MAC, FDDI_MAC and ERR are
     * all 2, and SMT is 3, so one index means different packets depending on media_.
     */
    public static final int MAC = GOOD;
    public static final int NON_MAC = ERR;

    public static final int LLC = GOOD;
    public static final int FDDI_MAC = ERR;
    /**
     * SMT (3) is used only for media 12005, which is why that case allocates four buttons.
     */
    public static final int SMT = FDDI_MAC + 1 ;

    
    /**
     *Selections made by the user 
     */ 	
    protected class UserSelection{
		
        /**
         * Index of the chosen button, parsed from its action command.
         */
        int choice;
        private String summary;
		
		
        public void composeSummaryString() {
			
            // Reads the enclosing pane's media_, so this switch must mirror composePane's layout:
            // e.g. choice 2 reads as non-MAC under 12004, MAC under 12005 and error packets
            // otherwise.
            switch(media_) {
                // media with MAC / non-MAC packets
                case 12004:
                    switch(choice) {
                        case CapturePane.ALL:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_PACKETS"));
                            break;
                        case CapturePane.MAC:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_MAC_PACKETS"));
                            break;
                        case CapturePane.NON_MAC:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_NON_MAC_PACKETS"));
                            break;
                        // A choice outside this media's buttons matches no case and leaves summary
                        // null.
                        default:
                    }
					
                    break;
                // media with LLC / MAC / SMT packets
                case 12005:
                    switch(choice) {
                        case CapturePane.ALL:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_PACKETS"));
                            break;
                        case CapturePane.LLC:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_LLC_PACKETS"));
                            break;
                        case CapturePane.FDDI_MAC:
                            // Same MAC text key as the 12004 case, but reached at index 2 instead
                            // of 1.
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_MAC_PACKETS"));
                            break;
                        case CapturePane.SMT:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_SMT_PACKETS"));
                            break;
                        default:
                    }
					
                    break;
                default:
                    switch(choice) {
                        case CapturePane.ALL:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_PACKETS"));
                            break;
                        case CapturePane.GOOD:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_GOOD_PACKETS"));
                            break;
                        case CapturePane.ERR:
                            summary = new String(TCCommonInfo.tcProp_.getString("TC_CAPTURE_ALL_ERROR_PACKETS"));
                            break;
                        default:
                    }
			
					
            }
        }
		
		
		
        public String getSummaryString() { return summary; }
    }

    private MwRadioButtonPanel pane_;
	
	
    private JRadioButton[] buttons_;
    /**
     * Media code fixed at construction; it decides both the button count and how UserSelection
     * reads a choice.
     */
    private int media_;
	
    /**
     * Class UserSelection instance
     */
    private UserSelection selection_;

    /**
     * Constructor
     * @param rbPanel panel holding the radio buttons
     * @param media media type
     */
    public CapturePane(MwRadioButtonPanel rbPanel, int media) {
        pane_ = rbPanel;
        media_ = media;
        composePane();
    }

    /**
     *Method to create a radio  buttons to capture different packet types  
     */ 	
    private void composePane() {
		
        // Each array size matches the highest index used: 3 for indexes 0..2, and 4 when SMT (3)
        // is present.
        switch(media_) {
            case 12004:
                buttons_ = new JRadioButton[3];
				
                // All Packets
                buttons_[CapturePane.ALL] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_ALL_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_ALL_PACKETS"))).toString(), "");
                buttons_[CapturePane.ALL].setActionCommand(Integer.toString(CapturePane.ALL));
				
				
                // Non MAC Packets Only
                buttons_[CapturePane.NON_MAC] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_NON_MAC_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_NON_MAC_PACKETS"))).toString(), "");
                // NON_MAC (2) is filled before MAC (1); slots are addressed by index, so creation
                // order does not change the array order.
                buttons_[CapturePane.NON_MAC].setActionCommand(Integer.toString(CapturePane.NON_MAC));
				
                // MAC Packets Only
                buttons_[CapturePane.MAC] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_MAC_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_MAC_PACKETS"))).toString(), "");
                buttons_[CapturePane.MAC].setActionCommand(Integer.toString(MAC));
				
				
				
                break;
            case 12005:				
                // Four slots: ALL 0, LLC 1, FDDI_MAC 2, SMT 3.
                buttons_ = new JRadioButton[4];				
				
                // All Packets
                buttons_[CapturePane.ALL] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_ALL_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_ALL_PACKETS"))).toString(), "");
                buttons_[CapturePane.ALL].setActionCommand(Integer.toString(ALL));
				
				// LLC packets
				buttons_[CapturePane.LLC] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_LLC_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_LLC_PACKETS"))).toString(), "");
                buttons_[CapturePane.LLC].setActionCommand(Integer.toString(LLC));
				
				// FDDI MAC packets
				buttons_[CapturePane.FDDI_MAC] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_MAC_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_MAC_PACKETS"))).toString(), "");
                // Uses the same TC_MAC_PACKETS label that media 12004 shows.
                buttons_[CapturePane.FDDI_MAC].setActionCommand(Integer.toString(FDDI_MAC));
				
				// SMT packets
				buttons_[CapturePane.SMT] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_SMT_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_SMT_PACKETS"))).toString(), "");
                buttons_[CapturePane.SMT].setActionCommand(Integer.toString(SMT));
				
				
                break;
			
            default:
                // Any other media code, including unlisted ones, gets the good/error set, and here
                // the ALL button is labelled as good and error packets.
                buttons_ = new JRadioButton[3];
				
                // All Packets
                buttons_[CapturePane.ALL] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_GOOD_AND_ERROR_PACKETS")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_GOOD_AND_ERROR_PACKETS"))).toString(), "");
                buttons_[CapturePane.ALL].setActionCommand(Integer.toString(CapturePane.ALL));
				
				
                // Good Packets Only
                buttons_[CapturePane.GOOD] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_GOOD_PACKETS_ONLY")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_GOOD_PACKETS_ONLY"))).toString(), "");
                buttons_[CapturePane.GOOD].setActionCommand(Integer.toString(CapturePane.GOOD));
				
                // Error Packets Only
                buttons_[CapturePane.ERR] = NConeFactory.novellJRadioButton(new MwRadioButton(TCCommonInfo.tcProp_.getString("TC_ERROR_PACKETS_ONLY")), new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_CAPTURE"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_ERROR_PACKETS_ONLY"))).toString(), "");
                buttons_[CapturePane.ERR].setActionCommand(Integer.toString(CapturePane.ERR));
				
				
				
				
            }
			
            // Buttons are handed over only after the array is complete; initializeUI then selects
            // ALL, which exists in all three layouts.
            pane_.setButtons(buttons_);
			
            initializeUI();
        }
		
        /**
         * Restores the default selection.
         * @see BasePane#initializeUI()
         */  
        public void initWithDefaults() {
            initializeUI();
        }
		
        public void initializeUI() {
            // Index 0 is ALL in every layout, so this default is valid whatever media_ is.
            buttons_[CapturePane.ALL].setSelected(true);
			
            setUIControls(true);
        }
		
        public void setUIControls(boolean enable) {
            // Uses the array length, so this covers either 3 or 4 buttons without checking media_.
            int length = buttons_.length;
			
            for(int i = 0; i < length; i++) {
                buttons_[i].setEnabled(enable);
            }
        }
		
        /**
         * trcType is an index under the current media's numbering; 3 is valid only for media
         * 12005, and an out-of-range value throws ArrayIndexOutOfBoundsException.
         */
        public void initTrace(int trcType) {
            buttons_[trcType].setSelected(true);
        }
		
		
        /**
         * This method returns the user's capture selection
         * as a UserSelection object
		 * @see UserSelection
         */  
        public Object getUserInputs() {
            // A new UserSelection is built on each call, so objects returned earlier are not
            // changed.
            selection_ = new UserSelection();
			
            // Parsing the action command recovers the index set in composePane, e.g. "3" becomes
            // SMT; the summary text then depends on media_ as well.
            selection_.choice = Integer.parseInt(pane_.getButtonGroup().getSelection().getActionCommand());
			
            selection_.composeSummaryString();
			
            return selection_;
        }
    }
