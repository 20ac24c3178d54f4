/*
 * Supplies the English text for the protocol distribution view as a list resource bundle. That
 * covers its menu, toolbar and status bar snapins, table column titles, layer headings, print
 * labels and error messages. Java's ResourceBundle machinery calls getContents and serves lookups
 * by key from the static table it returns.
 */
package com.novell.managewise.lsm.protocoldistribution;

import java.util.ListResourceBundle;

public class ProtocolDistBundle extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this empty constructor must stay public.
     */
    public ProtocolDistBundle()
    {
    }

    /**
     * Each row is a two-element array holding a String key and its value. A lookup for a key that
     * matches no row fails with MissingResourceException unless a parent bundle supplies it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are matched exactly, so "tracer_name" and "print_title" are separate keys even though
     * both map to "Protocol Distribution". The "print_stopped" text holds an embedded line break.
     */
    static final Object[][] contents = {

            //ProtocolDistributionView
            { "view_menu_name", "Pr&otocol Distribution" },
            { "view_snapin_description", "Protocol Distribution View" },
            { "view_snapin_name", "Protocol Distribution View" },

            //ProtocolDistributionMenu
            { "menu_snapin_description", "Protocol Distribution Menu" },
            { "menu_snapin_name", "Protocol Distribution Menu" },

            //ProtocolDistributionToolBar
            { "toolbar_snapin_description", "Protocol Distribution ToolBar" },
            { "toolbar_snapin_name", "Protocol Distribution ToolBar" },

            //ProtocolDistributionStatusBar
            { "statusbar_snapin_description", "Protocol Distribution StatusBar" },
            { "statusbar_snapin_name", "Protocol Distribution StatusBar" },

            { "protocol_name_column_title", "Protocol Name" },
            { "packets_column_title", "Packets/s" },
            { "octets_column_title", "Bytes/s" },
            { "packet_percentage_column_title", "Packet Rate %" },
            { "octet_percentage_column_title", "Byte Rate %" },

            { "print_menu_title", "&Print" },

            { "network_layer_title", "Network Layer Protocols" },
            { "transport_layer_title", "Transport Layer Protocols" },
            { "application_layer_title", "Application Layer Protocols" },

			{ "tracer_name", "Protocol Distribution" },
			{ "status_label_prefix", "Status: " },
			{ "agent_name_prefix", "RMON Agent: " },
			{ "table_names", "Statistics table or Protocol Distribution table" },
			{ "print_title", "Protocol Distribution" },
            { "not_rmon2_agent", "The RMON2 service is not available on the agent" },
            { "print_stopped", "An error occured while printing.\nPrint cancelled" }

    }; //end of protocol distribution view

}
