/*
 * Supplies the German texts of the remote wakeup info messages as a ListResourceBundle that
 * getBundle finds through the _de suffix. getContents exposes the fixed key and value table below.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_de extends ListResourceBundle
{

    /**
     * Can come before the field it returns, because the static array is filled during class
     * initialisation, before any instance method runs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are case-sensitive, so Key_String_Button_OK here is a different key from
     * Key_String_Button_Ok in the console bundles. Non-ASCII letters are written as Unicode
     * escapes, which Java translates before compiling, so this file compiles the same under any
     * source encoding. The ampersand in the close label is stored in the value as it is written.
     */
    static final Object contents[][] = 
    {
     	{"Key_String_Title",            "Fernreaktivierung "},            	
    	{"Key_String_erroroccured", 	"Fehler 1721: Es ist nicht gelungen, den Computer per Fernzugriff zu reaktivieren."},
        {"Key_String_Button_OK",            "OK"},
        {"Key_String_Button_Cancel",        "Abbrechen"},
        {"Key_String_Button_Close",         "&Schlie\u00DFen"},
        {"Key_String_Button_Help",          "Hilfe"},
        {"Key_String_Error",            "Fehler"},
    	{"Key_String_SocketException", 	"Fehler 1722: Das Programm hat einen Netzwerkfehler festgestellt. "},
    	{"Key_String_InvalidIPAddress", "Fehler 1723: Ung\u00fcltige IP-Adresse des Computers."},
    	{"Key_String_InvalidSubnetMask", "Fehler 1724: Ung\u00fcltige Teilnetzmaske des Computers."},
    	{"Key_String_Wakingup", "Computer wird reaktiviert. Bitte warten.."},
    	{"Key_String_wokeup", "Der Computer ist aktiv."},
    	{"Key_String_didnotwake", "Der Computer reagiert nicht oder konnte nicht reaktiviert werden. Informationen \u00FCber m\u00F6gliche Ursachen finden Sie in der Hilfe."},
    };
}
