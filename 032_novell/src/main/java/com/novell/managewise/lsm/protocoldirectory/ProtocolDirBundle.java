/*
 * Supplies the text and two size values for a protocol directory tab, covering its add and
 * configure dialogs, group support labels, buttons, confirmation prompts and error messages. Most
 * values are String, but the last two are Integer. Those two must be read with getObject and cast,
 * because getString casts every value to String and throws ClassCastException on them.
 */
package com.novell.managewise.lsm.protocoldirectory;

import java.util.ListResourceBundle;

/* Language bundle */
public class ProtocolDirBundle extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself rather than a copy, and ListResourceBundle builds its
	 * own lookup table from it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The three group labels are padded with trailing spaces to 17 characters, the length of
	 * Address Map Group; for example, Hosts Group gets six spaces. Each checkbox version adds one
	 * &, so edits should keep both forms matching.
	 */
	static final Object[][] contents =
	{
		{"tracer_name","Protocol Directory"},				//tracer
		{"protocol_name_label_text","Protocol &Name"},
		{"add_dialog_title","Add Protocol"},
		{"edit_dialog_title","Configure Protocol Attributes"},
		{"protocol_ID_label_text","Protocol &ID"},
		{"protocol_ID_label_text_fordisplay" , "Protocol ID"},
		{"protocol_descr_label_text","Description"},
		{"groups_panel_title","Group Support Status"},		//this and the next 3 are for the groups status panel
		{"address_map_group","Address Map Group"},
		{"host_group","Hosts Group      "},
		{"matrix_group","Matrix Group     "},
		{"address_map_checkbox_text" , "&Address Map Group"},
		{"host_table_checkbox_text","Hosts &Group      "},
		{"matrix_table_checkbox_text" , "&Matrix Group     "},
		{"ok_button_text","&OK"},
		{"cancel_button_text","&Cancel"},
		{"help_button_text" , "&Help"},
		{"snapin_name" , "Protocol Directory"},
		{"snapin_description" , "Protocol Directory"},
		{"tab_name","Protocol Directory"},
		{"add_button_text","&Add..."},
		{"edit_button_text","&Edit..."},
		{"remove_button_text","&Remove"},
		{"description_label_text","Description"},
		{"support_label_text","Group Support Status"},
		{"protocol_root_text","Protocols"},
		{"enabled_text","Enabled"},
		{"disabled_text","Disabled"},
		{"not_supported_text","Not Supported"},
		{"duplicate_protocol","Duplicate Protocol Name"},	//use when duplicate protocol name entered
		{"confirm_edit","The Protocol code or Port Number has been changed. All child protocols of this protocol will be deleted. Do you want to continue?"},
		{"confirm_remove" , "This will remove the protocol and all its children. Do you want to continue?"},
		{"confirm_application_protocol_remove" , "This will remove the protocol. Do you want to continue?"},
		{"bad_protocol_name","Invalid protocol name"},		//use when invalid protocol name entered
		{"invalid","Invalid"},
		{"rbs_error","Insufficient rights to modify protocol attributes"},
		{"table_names","Protocol Directory"},				//title for the table where the protocols are shown
		{"no_rmon2_service","RMON2 Service is not available on this node"},
		{"error_adding_protocol","Add protocol operation failed"},
		{"error_editing_protocol","Edit protocol operation failed"},
		{"error_removing_protocol","Remove protocol operation failed"},
		{"group_panel_width", new Integer(150)},
		{"group_panel_height", new Integer(70)}
	};
}
