/*
 * Supplies the English labels for the remote management keys as a ListResourceBundle, which
 * RemoteManagement loads by its class name. Each row pairs a key constant with its label; an & in
 * a label marks the letter that RemoteManagementPage also sets as that checkbox's mnemonic.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement;

import java.util.ListResourceBundle;

public class RemoteManagementResourceBundle extends ListResourceBundle {
    private static final Object[][] contents = {        
        {"REMOTE_MANAGEMENT_TAB_NAME", "Remote Management"},
        {"REMOTE_MANAGEMENT_MENU_NAME", "Remote Management"},
        {"ACTION_SETTING_NAME", "Actions"},                
        {"ALLOW_USER_NAME", "&Allow Remote Control of the device"},
        {"ASK_USER_NAME", "Prompt &user for permission to Remote Control"},
        {"PASSWORD_SETTING_NAME", "Password Settings"},        
        {"NO_PASSWORD_NAME", "&Ignore the Remote Control password set on the device"},
    };
    
    /**
     * The same array is returned on every call, and ListResourceBundle builds its key lookup from
     * it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
