/*
 * Builds the Field tab of the post-filter dialog. The user enters a hex offset, chooses whether it
 * counts from the packet header or from a protocol layer, and types the bytes to match as hex,
 * ASCII or EBCDIC text. The constructor lays the widgets out in two grid-bag panels inside the
 * given base pane and routes the Clear button's action back to this object. initializeUI loads
 * existing values into the widgets. actionOnOkButton validates them and writes offset_,
 * from_header_ and data_ into a PostFilterSettings; it shows an error dialog and returns false
 * when input is rejected. For the protocol-layer choice it only reads prot_id_list_ from that same
 * settings object, so that list must already be set when it runs.
 */
package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.tracedisplay.TraceDisplayConstants;
import com.novell.managewise.lsm.utils.LSMButton;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PostFilterGUI_Field implements ActionListener, TraceDisplayConstants
{
    /**
     * Item indexes into layer_combo_; they must match the order of the layers array built in the
     * constructor, with the header entry first and the protocol-layer entry second.
     */
    private static final int PKT_HDR = 0;
    private static final int PROTO_LAYER = 1;
    /**
     * Action command given to the Clear button and compared in actionPerformed.
     */
    private static final String CLEAR_CMD = "C";
    
    private JTextField	offset_txt_field_;
    private JTextField	data_txt_field_;
    private JRadioButton    hex_button_;
    private JRadioButton    ascii_button_;
    private JRadioButton    ebcdic_button_;
    private JComboBox	layer_combo_;
    /**
     * Kept so that error dialogs in actionOnOkButton can be shown against its tracer window.
     */
    private TDisplayMain tdmain_;
    
    
    
    /* Construsts the field tab */
    public PostFilterGUI_Field(TDisplayMain tdmain, JPanel base_pane) {
        tdmain_ = tdmain;
        JButton clear_button;
        GridBagLayout layout1 = new GridBagLayout();
        GridBagConstraints constraint = new GridBagConstraints();
        // One constraints object is reused for every component. setGridBagConstraints overwrites
        // grid position, span, fill and insets each time, but anchor and weightx carry over, which
        // is why weightx is set back to 0 after each widened component.
        constraint.anchor = GridBagConstraints.NORTHWEST;
        
        JLabel offset_lbl;
        base_pane.setLayout(layout1);
        GridBagLayout ofs_bag = new GridBagLayout();
        JPanel ofs_pane = new JPanel(ofs_bag);
        
        offset_lbl = new JLabel(TDisplayMain.string_rb.getString("TD_PF_OFFSET_COLON"),
                JLabel.RIGHT);
        setGridBagConstraints(constraint, 0,0,
	new Insets(6,14,6,0),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(offset_lbl, constraint);
        ofs_pane.add(offset_lbl);
        
        offset_txt_field_ = new JTextField(4);
        // The offset field is related to a label composed of the field, offset and hex resource
        // strings, not to the visible offset_lbl, so its accessible name carries the full context.
        NConeFactory.makeRelation(new JLabel(new StringBuffer(String.valueOf(TDisplayMain.string_rb.getString("TD_PF_FIELD"))).append(TDisplayMain.string_rb.getString("TD_PF_OFFSET_COLON")).append(TDisplayMain.string_rb.getString("TD_PF_PARENTHESES_HEX")).toString()), offset_txt_field_);
        offset_txt_field_.addKeyListener(new HexKeyListener(offset_txt_field_));
        
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                new Insets(6,0,6,6),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(offset_txt_field_, constraint);
        ofs_pane.add(offset_txt_field_);
        
        JLabel hex_lbl;
        hex_lbl = new JLabel(TDisplayMain.string_rb.getString("TD_PF_PARENTHESES_HEX"),
                JLabel.LEFT);
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                    new Insets(6,0,6,6),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(hex_lbl, constraint);
        ofs_pane.add(hex_lbl);
        
        JLabel from_lbl;
        from_lbl = new JLabel(TDisplayMain.string_rb.getString("TD_PF_FROM_COLON"),
                JLabel.RIGHT);
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                   new Insets(6,6,6,0),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(from_lbl, constraint);
        ofs_pane.add(from_lbl);
 
        // This order fixes the combo indexes: PKT_HDR is 0 for the header and PROTO_LAYER is 1 for
        // the protocol layer.
        String[] layers = {TDisplayMain.string_rb.getString("TD_PF_PKT_HDR"), 
                TDisplayMain.string_rb.getString("TD_PF_PROT_LAYER")};
        layer_combo_ = new JComboBox(layers);
        NConeFactory.novellJComboBox(layer_combo_, TDisplayMain.string_rb.getString("TD_PF_FROM_COLON"), "");
        layer_combo_.setEditable(false);
        // Header-relative is the starting choice, the same default that Clear and initializeUI
        // with null data restore.
        layer_combo_.setSelectedIndex(0);
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                    new Insets(6,0,6,14),1,1, GridBagConstraints.NONE);
        constraint.weightx = 0.2;
        ofs_bag.setConstraints(layer_combo_, constraint);
        ofs_pane.add(layer_combo_);
        constraint.weightx = 0;
        
        JLabel data_lbl;
        data_lbl = new JLabel(TDisplayMain.string_rb.getString("TD_PF_DATA_COLON"), JLabel.RIGHT);
        setGridBagConstraints(constraint, 0,1,
                    new Insets(0,14,6,0),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(data_lbl, constraint);
        ofs_pane.add(data_lbl);
        
        data_txt_field_ = new JTextField(24);
        NConeFactory.makeRelation(data_lbl, data_txt_field_);
        // A grid width of 6 lets the data field stretch across the columns used by the offset row
        // above it.
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,1,
                    new Insets(0,0,6,14),6,1, GridBagConstraints.NONE);
        constraint.weightx = 0.2;
        ofs_bag.setConstraints(data_txt_field_, constraint);
        ofs_pane.add(data_txt_field_);
	constraint.weightx = 0;	
        
        GridBagLayout bag = new GridBagLayout();
        JPanel data_pane = new JPanel(ofs_bag);
        
        // Hex starts selected, so with the button group below one encoding is always selected.
        hex_button_ = NConeFactory.novellJRadioButton(new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_BYTES_HEX"),true),
                new StringBuffer(String.valueOf(TDisplayMain.string_rb.getString("TD_PF_FIELD"))).append(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_BYTES_HEX"))).toString(), "");
        setGridBagConstraints(constraint, 0,0,
                    new Insets(0,14,6,6),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(hex_button_, constraint);
        data_pane.add(hex_button_);
        
        ascii_button_ = NConeFactory.novellJRadioButton(new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_TEXT_ASCII"),false),
                new StringBuffer(String.valueOf(TDisplayMain.string_rb.getString("TD_PF_FIELD"))).append(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_TEXT_ASCII"))).toString(), "");
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                    new Insets(0,0,6,6),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(ascii_button_, constraint);
        data_pane.add(ascii_button_);
        
        ebcdic_button_ = NConeFactory.novellJRadioButton(new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_TEXT_EBCDIC"), false),
                new StringBuffer(String.valueOf(TDisplayMain.string_rb.getString("TD_PF_FIELD"))).append(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_TEXT_EBCDIC"))).toString(), "");
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                    new Insets(0,0,6,14),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(ebcdic_button_, constraint);
        data_pane.add(ebcdic_button_);
        
        
        
        // Clear shares row 0 of data_pane with the radio buttons, after the EBCDIC button.
        clear_button = newButton("TD_BUTTON_CLEAR", CLEAR_CMD);
	NConeFactory.novellJButton(clear_button, new StringBuffer(String.valueOf(TDisplayMain.string_rb.getString("TD_PF_FIELD"))).append(Loc.removeHotChar(clear_button.getText())).toString(), "");
        setGridBagConstraints(constraint, GridBagConstraints.RELATIVE,0,
                    new Insets(0,0,6,14),1,1, GridBagConstraints.NONE);
        ofs_bag.setConstraints(clear_button, constraint);
        data_pane.add(clear_button);
        
        // The group keeps the three encodings mutually exclusive, so only one branch of the parse
        // chain in actionOnOkButton runs.
        ButtonGroup hex_ascii_grp = new ButtonGroup();
        hex_ascii_grp.add(hex_button_);
        hex_ascii_grp.add(ascii_button_);
        hex_ascii_grp.add(ebcdic_button_);
        
        // The offset and data rows go at the top of the base pane, spanning two rows and filling
        // both directions.
        setGridBagConstraints(constraint,0,0,
                    new Insets(0,0,0,0),1,2, GridBagConstraints.BOTH);
        layout1.setConstraints(ofs_pane, constraint);
        base_pane.add(ofs_pane);
        
        
        // A relative row places the encoding row directly below the offset panel in column 0.
        setGridBagConstraints(constraint,0,GridBagConstraints.RELATIVE,
                    new Insets(0,00,4,0),1,1, GridBagConstraints.BOTH);
        layout1.setConstraints(data_pane,constraint);
        base_pane.add(data_pane);
    }
    
    /* Helper function to create push button with given lable and action command */
    private JButton newButton(String lablekey,String action_command)
    {
        // The label comes from string_rb by key, and the click is reported to actionPerformed
        // through the given command string.
        LSMButton button = new LSMButton(TDisplayMain.string_rb.getString(lablekey));
        button.addActionListener(this);
        button.setActionCommand(action_command);
        return button;
    }
    
    /* Helper function to set constraints of grid bag layout */
    private void setGridBagConstraints(GridBagConstraints gridbagconstraints,
	int i, int j, Insets insets, int k, int k1, int l)
    {
	// Parameters map as i to gridx, j to gridy, k to gridwidth, k1 to gridheight and l to fill.
	// Null insets leave the previous insets in place.
	gridbagconstraints.gridx = i;
	gridbagconstraints.gridy = j;
	gridbagconstraints.gridwidth = k;
	gridbagconstraints.gridheight = k1;
	gridbagconstraints.fill = l;
	if(insets != null)
            gridbagconstraints.insets = insets;
    }
    
    /*  Event handler */
    public void actionPerformed(ActionEvent action) {
	// Only the Clear command is handled; any other command is ignored.
	if (action.getActionCommand().equals(CLEAR_CMD))
            actionOnClearButton();
    }
    
    /* Populate UI elements with availale values */
    public void initializeUI(int offset,boolean from_hdr,byte[] data) {
        // Null data means no field filter is set, so the widgets go back to the same defaults that
        // Clear uses.
        if(data != null) {
            String offset_str = Integer.toHexString(offset);
            // Pads the hex offset to an even number of digits, for example 10 gives "a" and
            // becomes "0a", and 500 gives "1f4" and becomes "01f4".
            if((offset_str.length() % 2) != 0)
                offset_str = new StringBuffer("0").append(offset_str).toString();
            // The bytes are shown as spaced hex and the hex button is selected, so pressing OK
            // parses them back in the same encoding.
            String data_str = TDUtility.getSpacedHexString(data);
            offset_txt_field_.setText(offset_str);
            data_txt_field_.setText(data_str);
            hex_button_.setSelected(true);
            if(from_hdr)
                layer_combo_.setSelectedIndex(PKT_HDR);
            else
                layer_combo_.setSelectedIndex(PROTO_LAYER);
        }else {
            offset_txt_field_.setText("");
            data_txt_field_.setText("");
            hex_button_.setSelected(true);
            layer_combo_.setSelectedIndex(PKT_HDR);
        }
    }
    
    /* Invoked when clear button is clicked */
    public void actionOnClearButton()
    {
        // Resets to the same state as initializeUI with null data: empty fields, hex encoding,
        // header-relative offset.
        offset_txt_field_.setText("");
        data_txt_field_.setText("");
        hex_button_.setSelected(true);
        layer_combo_.setSelectedIndex(PKT_HDR);
    }
    
    /* invoked when ok button is clicked 
     *Condition: if offset and data are filled
     */
    public boolean actionOnOkButton(PostFilterSettings settings, JDialog dialog)
    {
        /* Get data */
        String offset_str = offset_txt_field_.getText();
        String data_str = data_txt_field_.getText();
        
        /* Both offset and data empty: field filter is off */
        boolean no_offset = "".equals(offset_str);
        // Emptiness is an exact match with "", so a whitespace-only offset counts as filled and is
        // then rejected by the hex parse below.
        boolean no_data = "".equals(data_str);
        if(no_offset && no_data) {
            // Both fields empty turns the field filter off; isFieldFilterOn looks only at data_
            // being null.
            settings.offset_ = -1;
            settings.from_header_ = true;
            settings.data_ = null;
            return true;
        }
        
        String err_msg = "";
        // Exactly one field filled is rejected before any settings are written.
        if(no_offset && !no_data) {
            err_msg = TDisplayMain.err_rb.getString("TD_ERR_OFFSET_NOT_FILLED");
            TDUtility.showMessageDialog(tdmain_.getTracer(), err_msg, ERROR_MESSAGE);
            return false;
        }
        if(!no_offset && no_data) {
            err_msg = TDisplayMain.err_rb.getString("TD_ERR_DATA_NOT_FILLED");
            TDUtility.showMessageDialog(tdmain_.getTracer(), err_msg, ERROR_MESSAGE);
            return false;
        }
        
        /* if offset is not a hex integer, return false */
        try {
            // Parses the offset as base 16, for example "1a" gives 26. offset_ is written here,
            // before the checks below, so a later false return leaves the new offset in settings.
            settings.offset_ = Integer.parseInt(offset_str,16);
        }catch(NumberFormatException nfe) {
            err_msg = TDisplayMain.err_rb.getString("TD_ERR_OFFSET_INCORRECTLY_FILLED");
            TDUtility.showMessageDialog(tdmain_.getTracer(), err_msg, ERROR_MESSAGE);
            return false;
        }
        
        /* if the combo box is selected to protocol layer then protocols check box should 
         * have at least one selected */
        if(layer_combo_.getSelectedIndex() == PROTO_LAYER) {
            // A protocol-relative offset only has meaning with a protocol list, so a null
            // prot_id_list_ is rejected.
            if(settings.prot_id_list_ == null) {
                err_msg = TDisplayMain.err_rb.getString("TD_ERR_RELATIVE_OFFSET_NEEDS_A_PROTOCOL");
                TDUtility.showMessageDialog(tdmain_.getTracer(), err_msg, ERROR_MESSAGE);
                return false;
            }
            settings.from_header_ = false;
        }else
            settings.from_header_ = true;
            
        StringBuffer invalid = null;
        
        /* parse according to selected option */
        if(hex_button_.isSelected()) {
            // parseHexBytes fills this buffer with the text it rejects, and that text is shown in
            // brackets in the error message.
            invalid = new StringBuffer("");
            settings.data_ = TDUtility.parseHexBytes(data_str, invalid);
            // An error is shown only when the result is null and rejected text was collected. A
            // null result with an empty buffer still reaches the true return, leaving data_ null.
            if(settings.data_ == null && invalid.length() > 0) {
                err_msg = new StringBuffer("[").append(invalid.toString()).append("]")
                             .append("\n")
                             .append(TDisplayMain.err_rb.getString("TD_ERR_INCORRECTLY_FILLED_HEX_DATA")).toString();
                
                TDUtility.showMessageDialog(tdmain_.getTracer(), err_msg, ERROR_MESSAGE);
                return false;
            }
        }else if(ascii_button_.isSelected())
            settings.data_ = TDUtility.parseAsciiBytes(data_str);
        else if(ebcdic_button_.isSelected())
            settings.data_ = TDUtility.parseEbcdicBytes(data_str);
               
        return true;
    }
}
