/*
 * French strings for the thirty-two console keys, covering rights and address status, machine
 * state, buttons, the title and error notices. The table is static and final and shared by all
 * instances; final fixes only the reference, not the rows inside it. ListResourceBundle turns the
 * rows into a map on the first lookup, and getString and getObject then read from that map.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupConsoleResources_fr extends ListResourceBundle {
    /**
     * The initial status reuses the rights-verification text. The I/O and socket messages tell the
     * user that the run continues after the error, and the exception-occurred entry ends with a
     * colon and a space so that following text stays separated.
     */
    static final Object[][] contents = {
        { "Key_String_Initial_Status", "V\u00e9rification des droits" },
        { "Key_String_Verifying_Rights", "V\u00e9rification des droits" },
        { "Key_String_Rights_Verified", "Droits v\u00E9rifi\u00E9s" },
        { "Key_String_Insufficient_Rights", "Droits insuffisants" },
        { "Key_String_Reading_Address", "Lecture de l'adresse" },
        { "Key_String_Invalid_Address", "Adresse incorrecte" },
        { "Key_String_Invalid_Mac_Address", "Adresse MAC non valide" },
        { "Key_String_Invalid_IP_Address", "Adresse IP incorrecte" },
        { "Key_String_Invalid_Subnet_Mask", "Masque de sous-r\u00E9seau non valide" },
        { "Key_String_Address_Found", "Adresse trouv\u00E9e" },
        { "Key_String_Address_Not_Found", "Adresse introuvable" },
        { "Key_String_Awake", "La machine fonctionne" },
        { "Key_String_Waking_Up", "Activation en cours" },
        { "Key_String_No_Response", "La machine ne r\u00E9pond pas" },
        { "Key_String_Network_Error", "Erreur r\u00E9seau" },
        { "Key_String_Failed", "\u00C9chec : erreur interne" },
        { "Key_String_Wakeup_Packet_Sent", "Paquets d'activation envoy\u00E9s" },
        { "Key_String_Title", "Console d'activation \u00E0 distance" },
        { "Key_String_Button_Ok", "OK" },
        { "Key_String_Button_Cancel", "Annuler" },
        { "Key_String_Button_Close", "Fermer" },
        { "Key_String_Button_Help", "Aide" },
        { "Key_String_Confirm_Cancel", "Cette op\u00E9ration annulerait le suivi de l'\u00E9tat pour tous les autres postes de travail" },
        { "Key_String_Error", "Erreur" },
        { "Key_String_Searching_Workstations", "Recherche de postes de travail" },
        { "Key_String_Workstations", "Postes de travail" },
        { "Key_String_Status", "\u00C9tat" },
        { "Key_String_No_Workstations_Found", "Absence de postes de travail" },
        { "Key_String_Remote_Wakeup_Finished", "Activation \u00E0 distance termin\u00E9e" },
        { "Key_String_Exception_Occurred", "Ce programme a rencontr\u00E9 une exception : " },
        { "Key_String_Io_Exception", "Le composant Activation \u00E0 distance a rencontr\u00e9 une erreur d'E/S. Il tente malgr\u00E9 tout de poursuivre" },
        { "Key_String_Socket_Exception", "Le composant Activation \u00E0 distance a rencontr\u00e9 une erreur r\u00E9seau. Il tente malgr\u00E9 tout de poursuivre" }
    };
 

    /**
     * ListResourceBundle calls this when it builds its lookup map; nothing in this class reads the
     * array directly.
     */
    public Object[][] getContents() {
        return contents;
    }
}
