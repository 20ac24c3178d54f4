/*
 * Maps thirty-two keys to German text: status lines for rights checks, address reading and
 * validation, machine state and packet sending, along with button labels, a window title, a cancel
 * confirmation and error messages. ResourceBundle.getBundle picks this class for German locales
 * and then answers getString calls by key. Because the array is static, every instance shares one
 * table.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupConsoleResources_de extends ListResourceBundle {
    /**
     * The initial-status and verifying-rights entries carry identical text, so the first status
     * shown reads the same as the rights check. The exception-occurred entry ends in a colon and a
     * space, so any text placed after it stays separated.
     */
    static final Object[][] contents = {
        { "Key_String_Initial_Status", "Rechte werden \u00fcberpr\u00fcft" },
        { "Key_String_Verifying_Rights", "Rechte werden \u00fcberpr\u00fcft" },
        { "Key_String_Rights_Verified", "Rechte \u00fcberpr\u00fcft" },
        { "Key_String_Insufficient_Rights", "Nicht genug Rechte" },
        { "Key_String_Reading_Address", "Adresse wird gelesen" },
        { "Key_String_Invalid_Address", "Ung\u00fcltige Adresse" },
        { "Key_String_Invalid_Mac_Address", "Ung\u00fcltige MAC-Adresse" },
        { "Key_String_Invalid_IP_Address", "Ung\u00fcltige IP-Adresse" },
        { "Key_String_Invalid_Subnet_Mask", "Ung\u00fcltige Teilnetzmaske" },
        { "Key_String_Address_Found", "Adresse gefunden" },
        { "Key_String_Address_Not_Found", "Adresse nicht gefunden" },
        { "Key_String_Awake", "Computer aktiv" },
        { "Key_String_Waking_Up", "Computer wird reaktiviert" },
        { "Key_String_No_Response", "Computer reagiert nicht" },
        { "Key_String_Network_Error", "Netzwerkfehler" },
        { "Key_String_Failed", "Fehler: Interner Fehler" },
        { "Key_String_Wakeup_Packet_Sent", "Reaktivierungspakete gesendet" },
        { "Key_String_Title", "Fernreaktivierungskonsole" },
        { "Key_String_Button_Ok", "OK" },
        { "Key_String_Button_Cancel", "Abbrechen" },
        { "Key_String_Button_Close", "Schlie\u00DFen" },
        { "Key_String_Button_Help", "Hilfe" },
        { "Key_String_Confirm_Cancel", "Diese Aktion bricht die Statusverfolgung f\u00FCr alle verbleibenden Arbeitsstationen ab." },
        { "Key_String_Error", "Fehler" },
        { "Key_String_Searching_Workstations", "Arbeitsstationen werden gesucht" },
        { "Key_String_Workstations", "Arbeitsstationen" },
        { "Key_String_Status", "Status" },
        { "Key_String_No_Workstations_Found", "Keine Arbeitsstationen vorhanden" },
        { "Key_String_Remote_Wakeup_Finished", "Fernreaktivierung beendet" },
        { "Key_String_Exception_Occurred", "Bei diesem Programm ist eine Ausnahme aufgetreten: " },
        { "Key_String_Io_Exception", "Die Fernreaktivierung hat einen E/A-Fehler entdeckt. Es wird versucht fortzufahren." },
        { "Key_String_Socket_Exception", "Die Fernreaktivierung hat einen Netzwerkfehler entdeckt. Es wird versucht fortzufahren." }
    };
 

    /**
     * Hands ListResourceBundle the shared static array itself. The superclass reads it into a
     * lookup map, where a repeated key would keep only its later value.
     */
    public Object[][] getContents() {
        return contents;
    }
}
