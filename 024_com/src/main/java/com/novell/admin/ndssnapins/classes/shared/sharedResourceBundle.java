package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Each key must match a literal passed to shared.getString, or that call throws AdminError.
 */
public class sharedResourceBundle extends ListResourceBundle {
    private static final Object[][] contents =
    {
        {"ERROR", "Error"},
        {"INFORMATION", "Information"},
        {"ADD_FAILED", "The selected objects could not be added."},
        {"SOME_NOT_ADDED", "Some of the selected objects could not be added."},
        {"INVALID_ENTRY_ERROR", "An entry of this attribute is not valid."},
        {"SELF_EXISTS", "You are already in the list."},
        {"CAN_ONLY_ADD_SELF", "You can only add yourself to this list. Add yourself now?"},
        {"CAN_ONLY_DELETE_SELF", "You can only remove yourself from this list."},
        {"BUTTON_WIDTH", new Integer(84)},
        {"BUTTON_HEIGHT", new Integer(24)},
        {"ADD", "&Add..."},
        {"DELETE", "&Delete"},
        {"MEMBERSHIP_PAGE_TAB", "Memberships"},
        {"GROUP_MEMBERSHIP_PAGE_MENU", "Group Membership"},
        {"GROUP_MEMBERSHIP_PAGE_NAME", "Group Membership"},
        {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Shows the objects this object is a member of"},
        {"MEMBERSHIPS", "&Memberships:"},
        {"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
        {"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
