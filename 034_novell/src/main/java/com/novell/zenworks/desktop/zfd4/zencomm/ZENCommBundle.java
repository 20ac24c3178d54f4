/*
 * Supplies the dialog's fixed English strings as a ListResourceBundle, so each text is looked up
 * by key. For example, the key Key_String_Cancel_Button_Label resolves to "Cancel". The messages
 * cover connection progress, the version check, handshake, authentication, authorization and the
 * alternative-port attempt.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

// Defines the various strings and messages to be used by the ZENComm Dialog

public class ZENCommBundle extends ListResourceBundle
{
    /**
     * Returns the static array itself, so a change to its rows would be seen by every lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key and its text. The operation message ends in a space and the
     * alternative-port message ends in "# ", so appended text follows directly.
     */
    static final Object[][] contents =
    {
        { "Key_String_Title", "Remote Management" },
        { "Key_String_Cancel_Button_Label", "Cancel" },
        { "Key_String_DisplayMessageForOperation", "Contacting Remote Management Agent for " },
        { "Key_String_DisplayMessageForFTP", "Contacting Remote Management Agent for File Transfer..." },
        { "Key_String_DisplayMessageForDiagnostics", "Contacting Remote Management Agent for Diagnostics..." } ,
        { "Key_String_DisplayMessageForRemoteExecute", "Contacting Remote Management Agent for Remote Execute..." },
        { "Key_String_DisplayMessageForCancelOperation", "Press cancel to abort the operation." },
        { "Key_String_DisplayMessageForVersionCompatibilityCheck", "Checking compatibility with agent version..." },
        { "Key_String_DisplayMessageForHandshake", "Performing handshake with the agent..." },
        { "Key_String_DisplayMessageForAuthentication", "Authenticating..." },
        { "Key_String_DisplayMessageForAuthorization", "Asking for user's permission..." },
        { "Key_String_DisplayMessageForAlternativePort", "Attempting to connect on alternative port# " },
    };
}
