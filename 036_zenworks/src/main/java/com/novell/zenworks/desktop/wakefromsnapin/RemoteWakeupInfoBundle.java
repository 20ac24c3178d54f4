/*
 * Resource bundle that supplies the English strings for the remote wakeup dialog, looked up by
 * key. These are the title, the button labels, the progress messages and the numbered error texts.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
	return contents;
    }


    /**
     * Each inner array pairs a lookup key with the text shown for it.
     */
    static final Object[][] contents = {
	{"Key_String_Title", "Remote Wakeup "},
	{"Key_String_erroroccured", "Error 1721: Your attempt to remotely wakeup the machine has failed."},
	{"Key_String_Button_OK", "OK"},
	{"Key_String_Button_Cancel", "Cancel"},
	{"Key_String_Button_Close", "&Close"},
	{"Key_String_Button_Help", "Help"},
	{"Key_String_Error", "Error"},
	{"Key_String_SocketException", "Error 1722: The program has faced a network error. "},
	{"Key_String_InvalidIPAddress", "Error 1723: The IP address for the machine is not valid."},
	{"Key_String_InvalidSubnetMask", "Error 1724: The Subnet Mask for the machine is not valid."},
	{"Key_String_Wakingup", "Trying to wakeup the machine. Please wait.."},
	{"Key_String_wokeup", "The machine is up."},
	{"Key_String_didnotwake", "Either the machine could not be woken up or it did not respond. Please see help for possible reasons."}

    };

}
