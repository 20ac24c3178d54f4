package com.novell.application.servman.admin.ssp.classes.component.registry;

import java.util.ListResourceBundle;

/**
 * <p> Contains the constants Strings for the resources that will be included in
 *     a String resource bundle for internationalization
 *     purposes.</p>
 *
 */

public class RegistryResourceBundle extends ListResourceBundle {
    /**
     * Returns String resources
     *
     * @return an array of resource strings.
     */
    public Object[][] getContents() {
        // KEY through STRING fill the add-type combo in RegistryPanel, whose item order fixes its
        // index mapping. NEW_KEY and NEW_VALUE get a count appended, for example "New Key #3".
        return contents;
    }
    
    // Static Strings
    private static final Object[][] contents = {
        {"REGISTRY","Registry Settings"},
        {"REGISTRY_NAME","Server Software Component Registry"},
        {"REGISTRY_DESC","Server Software Component Registry Settings"},
        {"KEY","Key"},
        {"BINARY","Binary"},
        {"EXPAND_STRING","Expand String"},
        {"DEFAULT","(Default)"},
        {"DWORD","DWord"},
        {"MULTI_STRING","Multi-Value String"},
        {"STRING","String"},
        {"NEW_KEY","New Key #"},
        {"NEW_VALUE","New Value #"},
        {"CREATE_ALWAYS","Create"},
        {"CREATE_EXISTS","Create if exists"},
        {"CREATE_NOT_EXIST","Create if does not exist"},
        {"APPLY_SETTING", "Apply settings to subordinate items?"},
        {"DATA_LABEL" , "Da&ta:"},
        {"APPLY_TXT", "Apply &To All"}

    };
}
