/*
 * Shows a non-modal dialog with three radio pairs: decode style (full or one-line), initial
 * highlight position (highest protocol layer or packet header), and hex data format (ASCII or
 * EBCDIC). showDialog copies the current flags from the main window's decode and hex text areas
 * into the current_* fields and the buttons. OK compares the selections with those saved flags and
 * pushes back only the changed ones. The frame is built once in the constructor and reused, and
 * Cancel closes it without applying anything.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.LSMUtilities;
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
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class DecodeOptionsDialog implements ActionListener {

	private JDialog jf_main_;
	private TDisplayMain tdmain_;

	private JRadioButton style_full_, style_oneline_, hilite_highest_,
		hilite_header_, data_ascii_, data_ebcdic_;
	JButton ok_button, cancle_button, help_button;

	/**
	 * Action commands for the three buttons; actionPerformed matches these fixed strings rather
	 * than the localized labels, so translations cannot break the dispatch.
	 */
	private static final String OK_BTN = "O";
	private static final String CAN_BTN = "C";
	private static final String HLP_BTN = "H";

	/**
	 * Snapshot taken when the dialog opens: decode style true means full decode, init hilite true
	 * means at packet header, data true means EBCDIC; showDialog overwrites these before showing.
	 */
	private boolean current_decode_style = true, current_init_hilite = true,
		current_data = false;


	public DecodeOptionsDialog(TDisplayMain tdmain)
	{
		tdmain_ = tdmain;
		createFrame();
	}

	public void showDialog()
	{
		if(jf_main_ == null)
			createFrame();
		// A second request while open only raises the window, keeping the user's unsaved choices
		// instead of reloading them from the text areas.
		if(jf_main_.isVisible())
			jf_main_.toFront();
		else {
			current_decode_style = tdmain_.dectextarea_.getDecodeModeFlag();
			current_init_hilite = tdmain_.dectextarea_.getHighLightFlag();
			current_data = tdmain_.hextextarea_.getAscii_ebcdic();

			// Each pair is set from one flag so exactly one button per group is on; for example a
			// highlight flag of false selects hilite_highest_ and clears hilite_header_.
			style_full_.setSelected(current_decode_style);
			style_oneline_.setSelected(!current_decode_style);
			hilite_highest_.setSelected(!current_init_hilite);
			hilite_header_.setSelected(current_init_hilite);
			data_ascii_.setSelected(!current_data);
			data_ebcdic_.setSelected(current_data);
			jf_main_.setVisible(true);
		}
	}

	private void createFrame()
	{
		GridBagLayout gridbag = new GridBagLayout();

		// One constraints object serves every component, on the outer and inner layouts alike;
		// setConstraints stores a copy, so each field set carries over to later components until
		// reassigned, and the order of assignments below decides the layout.
		GridBagConstraints gbc = new GridBagConstraints();


		// Non-modal, so the trace display stays usable while this dialog is open.
		jf_main_ = new JDialog(tdmain_.tdMainFrame_,TDisplayMain.string_rb.getString("TD_TITLE_DECODE_OPTIONS"), false);

		Container pane = jf_main_.getContentPane();

		pane.setLayout(gridbag);

//--------------------Decode Style Panel
		GridBagLayout ds_gridbag = new GridBagLayout();
		JPanel decode_style = new JPanel(ds_gridbag);

		decode_style.setBorder(new TitledBorder(TDisplayMain.string_rb.getString("TD_TITLE_DECODE_STYLE")));

		//first column
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(7,12,7,14);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// RELATIVE width leaves the last column to the buttons, and a height of three rows lets
		// this panel sit beside the OK, Cancel and Help stack.
		gbc.gridheight = 3;

		gridbag.setConstraints(decode_style,gbc);
		pane.add(decode_style);


		style_full_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_LABEL_FULL_PROTOCOL_DECODE"),true);
		// The field keeps whatever NConeFactory returns, so grouping and focus order below use
		// that object; the second argument joins the group title with the label passed through
		// Loc.removeHotChar.
		style_full_ = NConeFactory.novellJRadioButton(style_full_,TDisplayMain.string_rb.getString("TD_TITLE_DECODE_STYLE") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_LABEL_FULL_PROTOCOL_DECODE")),"");
		// REMAINDER width puts each radio button on its own row inside the panel.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0,10,0,10);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.gridheight = 1;
		ds_gridbag.setConstraints(style_full_,gbc);
		decode_style.add(style_full_);

		style_oneline_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_LABEL_ONE_LINE_PROT_DECODE"),false);
		style_oneline_ = NConeFactory.novellJRadioButton(style_oneline_,TDisplayMain.string_rb.getString("TD_TITLE_DECODE_STYLE") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_LABEL_ONE_LINE_PROT_DECODE")),"");
		gbc.insets = new Insets(0,10,10,10);
		ds_gridbag.setConstraints(style_oneline_,gbc);
		decode_style.add(style_oneline_);


		// The ButtonGroup makes the pair exclusive; the true passed to the first constructor makes
		// it the initial choice.
		ButtonGroup decode_style_btns = new ButtonGroup();
		decode_style_btns.add(style_full_);
		decode_style_btns.add(style_oneline_);

//---------------------//end Decode Style
//-------------------OkCancleHelp buttons
		ok_button = newButton("TD_BUTTON_OK",OK_BTN);
		ok_button.setMnemonic('O');
		// Buttons go in column 1 with REMAINDER width, so each ends its row and they stack
		// vertically beside the first panel.
		gbc.gridx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(14,0,6,14);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.weightx = 0.0;
		gridbag.setConstraints(ok_button, gbc);
		pane.add(ok_button);

		cancle_button = newButton("TD_BUTTON_CANCEL",CAN_BTN);
		cancle_button.setMnemonic('C');
		gbc.insets = new Insets(0,0,6,14);
		gridbag.setConstraints(cancle_button, gbc);
		pane.add(cancle_button);

		help_button = newButton("TD_BUTTON_HELP",HLP_BTN);
		help_button.setMnemonic('H');
		gbc.insets = new Insets(0,0,14,14);
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.weighty = 0.0;
		gridbag.setConstraints(help_button, gbc);
		pane.add(help_button);

//--------------------End OkCancelHelp


//---------------- Init Hilight Panel

		GridBagLayout ih_gridbag = new GridBagLayout();
		JPanel init_hilite = new JPanel(ih_gridbag);

		init_hilite.setBorder(new TitledBorder(TDisplayMain.string_rb.getString("TD_TITLE_INIT_HILITE_POSITION")));

		// The panel values are set again because the button settings are still in gbc; gridx 0
		// with gridy RELATIVE puts this panel in the first column below the rows used so far.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0,12,7,14);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridheight = 3;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gridbag.setConstraints(init_hilite,gbc);

		pane.add(init_hilite);


		hilite_highest_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_LABEL_HIGHEST_PROT_LAYER"),true);
		hilite_highest_ = NConeFactory.novellJRadioButton(hilite_highest_,TDisplayMain.string_rb.getString("TD_TITLE_INIT_HILITE_POSITION") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_LABEL_HIGHEST_PROT_LAYER")),"");
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0,10,0,10);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.gridheight = 1;
		ih_gridbag.setConstraints(hilite_highest_,gbc);
		init_hilite.add(hilite_highest_);

		hilite_header_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_LABEL_AT_PKT_HDR"),false);
		hilite_header_ = NConeFactory.novellJRadioButton(hilite_header_,TDisplayMain.string_rb.getString("TD_TITLE_INIT_HILITE_POSITION") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_LABEL_AT_PKT_HDR")),"");
		gbc.insets = new Insets(0,10,10,10);
		ih_gridbag.setConstraints(hilite_header_,gbc);
		init_hilite.add(hilite_header_);


		ButtonGroup init_hilite_btns = new ButtonGroup();
		init_hilite_btns.add(hilite_highest_);
		init_hilite_btns.add(hilite_header_);
//--------------------  End Hilight
//---------------------Data Format

		GridBagLayout df_gridbag = new GridBagLayout();
		JPanel data_format = new JPanel(df_gridbag);

		data_format.setBorder(new TitledBorder(TDisplayMain.string_rb.getString("TD_TITLE_HEX_DATA_FORMAT")));

		//first column
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0,12,7,14);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// gridx is still 0 from the highlight panel, so this panel stacks under it in the same
		// column.
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.gridheight = 3;

		gridbag.setConstraints(data_format,gbc);
		pane.add(data_format);


		data_ascii_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_ASCII"),true);
		data_ascii_ = NConeFactory.novellJRadioButton(data_ascii_,TDisplayMain.string_rb.getString("TD_TITLE_HEX_DATA_FORMAT") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_ASCII")),"");
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0,10,0,10);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.gridheight = 1;
		df_gridbag.setConstraints(data_ascii_,gbc);
		data_format.add(data_ascii_);


		data_ebcdic_ = new JRadioButton(TDisplayMain.string_rb.getString("TD_EBCDIC"),false);
		data_ebcdic_ = NConeFactory.novellJRadioButton(data_ebcdic_,TDisplayMain.string_rb.getString("TD_TITLE_HEX_DATA_FORMAT") + Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_EBCDIC")),"");
		gbc.insets = new Insets(0,10,10,10);
		df_gridbag.setConstraints(data_ebcdic_,gbc);
		data_format.add(data_ebcdic_);

		ButtonGroup df_btns = new ButtonGroup();
		df_btns.add(data_ascii_);
		df_btns.add(data_ebcdic_);

//--------------------------//End data

		jf_main_.pack();
		// Packed, then fixed at that size and centered over the main frame.
		jf_main_.setResizable(false);
		LSMUtilities.placeComponentAtCenter(jf_main_,tdmain_.getFrame());
		setFocusOrder();
	}

	private void setFocusOrder()
	{
		// Tab order runs down the three groups, then OK, Cancel and Help, and Help wraps back to
		// the first radio button, closing the cycle.
		style_full_.setNextFocusableComponent(style_oneline_);
		style_oneline_.setNextFocusableComponent(hilite_highest_);
		hilite_highest_.setNextFocusableComponent(hilite_header_);
		hilite_header_.setNextFocusableComponent(data_ascii_);
		data_ascii_.setNextFocusableComponent(data_ebcdic_);
		data_ebcdic_.setNextFocusableComponent(ok_button);
		ok_button.setNextFocusableComponent(cancle_button);
		cancle_button.setNextFocusableComponent(help_button);
		help_button.setNextFocusableComponent(style_full_);
	}

	private JButton newButton(String key, String action)
	{
		// Each button gets its localized label from the key, passes through NConeFactory, and is
		// wired to this listener with a fixed action command.
		JButton button=new LSMButton(TDisplayMain.string_rb.getString(key));
		button=NConeFactory.novellJButton(button,Loc.removeHotChar(TDisplayMain.string_rb.getString(key)),"");
		button.addActionListener(this);
		button.setActionCommand(action);
		return button;
	}

	public void actionPerformed(ActionEvent event)
	{
		// Help opens the displayoptions topic and leaves the dialog open; any other command does
		// nothing.
		String label = event.getActionCommand();
		// Exceptions raised while applying OK are reported through TDUtility.showExceptionForDebug
		// instead of escaping to the event thread.
		if(label.equals(OK_BTN)) {
			   try	{
					actionOnOKButton();
			   }
			   catch (Exception exception)	{
					TDUtility.showExceptionForDebug(exception);
			   }
		}
		else if(label.equals(CAN_BTN))  {
			// Selections are dropped; the next showDialog reloads the buttons from the text areas.
			jf_main_.dispose();
			return;
		}
		else if(label.equals(HLP_BTN))
			LSMUtilities.launchHelp(TDisplayMain.shell_,"displayoptions");
	}

	private void actionOnOKButton()
	{
		// The dialog closes before settings are applied, so a failing setter still leaves it
		// closed.
		jf_main_.setVisible(false);
		jf_main_.dispose();

		// With an irrecoverable error flagged on the main window, nothing is applied.
		if(tdmain_.irrecoverable_error_) return; 

		// Each setting is pushed only when it differs from the snapshot: a snapshot of false
		// (ASCII) with EBCDIC now selected gives true != false, so setAscii_ebcdic(true) runs,
		// while an unchanged pair calls nothing.
		if(current_data != data_ebcdic_.isSelected()) {
			tdmain_.hextextarea_.setAscii_ebcdic(data_ebcdic_.isSelected());
		}
		if(current_init_hilite != hilite_header_.isSelected()) {
			// Header selected passes true and highest layer passes false, the same mapping
			// showDialog used when reading the flag.
			tdmain_.dectextarea_.setHighLight(hilite_header_.isSelected());
		}
		if(current_decode_style != style_full_.isSelected()) {
			tdmain_.dectextarea_.setDecodeMode(style_full_.isSelected());
		}
	}

}//end of class DecodeOptionsDialog
