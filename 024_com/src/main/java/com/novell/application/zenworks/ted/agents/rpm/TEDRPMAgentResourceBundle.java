/*
 * Supplies the English display strings for the RPM agent's screens and dialogs as key/value pairs.
 * ListResourceBundle calls getContents and looks strings up by key from the pairs it returns, with
 * all lookups sharing the one static table.
 */
package com.novell.application.zenworks.ted.agents.rpm;

import java.util.ListResourceBundle;

public class TEDRPMAgentResourceBundle extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy, so every bundle instance reads the same
     * pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its string; when a key appears more than once, such as
     * "errorKey", ListResourceBundle keeps the later row, and both rows here give "Error".
     */
    static private final Object[][] contents =
    {
        // LOCALIZE THIS
        {"cancelKey", "Cancel"},
        {"closeKey", "Close"},
        {"errorCaptionKey", "Error"},
        {"infomrationKey", "Information"},
        {"helpKey", "Help"},
        {"helpWithMnemonicKey", "&Help"},
        {"okKey", "OK"},
        {"errorKey", "Error"},
        {"removeKey", "&Remove"},
        {"deleteKey", "&Delete"},
        {"addKey", "&Add from Distributor..."},
        {"addFTPKey", "Add from &FTP Site..."},
        {"editKey", "&Edit..."},
        {"upKey", "&Up"},
        {"downKey", "Dow&n"},
        {"detailsKey", "&Details..."},
        {"activeKey", "&Active"},
        {"descriptionKey", "&Description"},
        {"rpmAgentNameKey", "RPM"},
        {"rpmFilesHeaderKey", "Selected packages"},
        {"patchKey", "&Enable patching"},
        {"parametersKey", "Installation parameters"},
        {"ftpDialogCaptionKey", "FTP Server"},
        {"xmlrpcURLNotDefinedInDistributorKey", "The network address for the Distributor is not defined correctly in NDS."},
        {"unableToBrowseDistributorCaptionKey", "Error browsing Distributor"},
        {"unableToBrowseKey", "Unable to browse the Distributor file system for the following reason:"},
        {"", ""},
        {"", ""},
        {"", ""},
        {"errorReadingNDSKey", "An error occurred while reading NDS."},
        {"errorKey", "Error"},
        {"errorReadingAttributesKey", "An error occurred while reading the object's attributes."},
        {"errorWritingToNDSKey", "An error occurred while writing to NDS.  The attribute values were not saved."},
    };
}
