/*
 * French variant of the remote wake-up texts, covering the dialog title, button labels, errors
 * 1721 to 1724 and the wake-up progress and outcome messages. Its getContents supplies the key and
 * value pairs that ListResourceBundle turns into a lookup table.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_fr extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * The error numbers are part of each message text and match the other locale variants, so a
     * changed number has to be changed in each variant. The keys must stay identical to theirs.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_Title", "Activation à distance"
        }, {
            "Key_String_erroroccured", "Erreur 1721 : votre tentative d'activation à distance de la machine a échoué."
        }, {
            "Key_String_Button_OK", "OK"
        }, {
            "Key_String_Button_Cancel", "Annuler"
        }, {
            "Key_String_Button_Close", "Fermer"
        }, {
            "Key_String_Button_Help", "Aide"
        }, {
            "Key_String_Error", "Erreur"
        }, {
            "Key_String_SocketException", "Erreur 1722 : le programme a rencontré une erreur réseau."
        }, {
            "Key_String_InvalidIPAddress", "Erreur 1723 : l'adresse IP de la machine n'est pas valide."
        }, {
            "Key_String_InvalidSubnetMask", "Erreur 1724 : le masque de sous-réseau de la machine n'est pas valide."
        }, {
            "Key_String_Wakingup", "Tentative d'activation de la machine. Veuillez patienter..."
        }, {
            "Key_String_wokeup", "La machine est active."
        }, {
            "Key_String_didnotwake", "La machine n'a pas pu être activée ou ne répond pas. Pour en connaître la raison, consultez l'aide."
        }
    };

}
