package com.novell.managewise.mib.mibbutils;

import java.util.ListResourceBundle;

/**
 * This class is a ListResourceBundle which  contains the resources name/value.
 */

public class SetDialogsResources extends ListResourceBundle
{
     /**
      * Lookups are exact and case-sensitive, including spaces, as in "Set Done String". This
      * bundle uses "OKButtonLabel", while MessageDlg and OkCancelDlg read "OkButtonLabel" from
      * UtilityResources.
      */
     private static final Object[][] m_contents = new Object[][]
     {
        // LOCALIZE THIS

        // Snapin Strings
        { "SnapinName1",              "ManageWise Namespace" },
        { "MIBBrowserWindowTitle",    "SNMP MIB Browser"     },

        // Set Dialogs Window Dimensions
        { "SetDialogsWidth"  , "340" },
        { "SetDialogsHeight" , "150" },

        // Integer Dialog Title
        { "IntegerDialogIntegerTitle",  "Set Integer" },

        // Counter Dialog Title
        { "IntegerDialogCounterTitle",  "Set Counter" },

        // Gauge Dialog Title
        { "IntegerDialogGaugeTitle",  "Set Gauge" },

        // TimeTicks Dialog Title
        { "IntegerDialogTimeTicksTitle",  "Set Time Ticks" },

        // IP Address Dialog Title
        { "IPAddressDialogIPAddressTitle",  "Set IP Address" },

        // Network Address Dialog Title
        { "IPAddressDialogNetworkAddressTitle",  "Set Network Address" },

        // Set Not Done
        { "Set Not Done String",  "Set_Not_Done" },

        // Set Done
        { "Set Done String",  "Set_Done" },

        // Octet String Dialog Title
        { "OctetStringDialogOctetStringTitle",  "Set Octet String" },

        // Opaque Dialog Title
        { "OctetStringDialogOpaqueTitle",  "Set Opaque" },

        // Enumeration Dialog Title
        { "EnumerationDialogTitle",  "Set Enumeration" },

        // OID Dialog Title
        { "OIDDialogTitle",  "Set Object Identifier" },

        // Common Controls Labels
        { "OKButtonLabel",      "OK"     },
        { "CancelButtonLabel",  "Cancel" },
        { "HelpButtonLabel",    "Help"   },

        { "NameLabel",   "Name:"   },
        { "TypeLabel",   "Type:"   },
        { "ValueLabel",  "Value:"  },

        // Common Controls Tool Tips
        { "OKButtonToolTip",         "Issue SNMP Set Request" },
        { "CancelButtonToolTip",     "Cencel the Set Request" },
        { "HelpButtonToolTip",       "Get help on this dialog"  },

        { "AddRowOKButtonToolTip",         "Set the value" },
        { "AddRowCancelButtonToolTip",     "Close the dialog" },
        { "AddRowHelpButtonToolTip",       "Get help on this dialog"  },

       // Error Message
       { "InvalidCounterInput",     "Invalid Counter input." },
       { "InvalidGaugeInput",       "Invalid Gauge input."   },
       { "InvalidTimeTicksInput",   "Invalid TimeTicks input." },
       { "InvalidOIDInput",         "Invalid OID input." },

       // END OF MATERIAL TO LOCALIZE

      };


    /**
     * Retrieves the resources name/value table.
     *
     * @return an array of Name/Value pairs
     */
    protected Object[][] getContents()
    {
        // ListResourceBundle reads this table once; the same array is returned on every call.
        return m_contents;
    }
}
