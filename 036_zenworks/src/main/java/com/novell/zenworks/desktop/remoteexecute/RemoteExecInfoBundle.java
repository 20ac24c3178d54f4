package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle extends ListResourceBundle
{

        public Object[][] getContents()
        {
                return contents;
        }



        /**
         * An '&' marks the mnemonic letter and is stripped by Bundle.getKeyValue. Keys are matched
         * exactly, spelling included. Trailing spaces in some values are part of the displayed
         * text.
         */
        static final Object[][] contents =
	{
		/*  Title String */
		{"Key_String_Title","Remote Execute "},

		/* Command for the command Label */
		{"Key_String_DisplayCommandLabel","Enter command line to execute  "},

		/* Try ing to Launch String */
		{"Key_String_TryingToLauch","Status: Contacting target to launch the program..."},
		
		/* Successful launch String */
		{"Key_String_SuccessLaunch", "Status: Successfully launched the program"},
		
		/* If launch fails */
		{"Key_String_FailedLaunch", "Could not Launch... "},
		
		/* Button OK*/
		{"Key_String_Button_OK", "OK"},
	
		/* Button Cancel*/
		{"Key_String_Button_Cancel", "Cancel"},
		
		/* Button Execute*/
		{"Key_String_Button_Execute", "E&xecute"},

		/* Button Close*/
		{"Key_String_Button_Close", "&Close"},

		{"Key_String_Button_Help", "&Help"},

                /* Error title*/

                {"Key_String_Error", "Error"},


                /* No reply from the remote agent*/
                {"Key_String_FaliureinReceivingReply", "1681 : Failed to receive a reply from the remote management agent"},

                /* Remote execution failed*/
                {"Key_String_FailureRemExec", "1682 : Failed to execute the progam on the remote machine"},

		/* Invalid Command */
                {"Key_String_CommandInvalid", "Command is invalid or is not in the system path"},
	};
}
