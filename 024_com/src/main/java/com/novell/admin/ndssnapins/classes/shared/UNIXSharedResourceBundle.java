/*
 * Supplies the English defaults for every key that UNIXShared looks up, as a ListResourceBundle
 * keyed by the same strings the snap-ins pass to getString. ResourceBundle builds its lookup from
 * the pairs returned by getContents, so each key a snap-in requests must appear here or in a
 * locale variant.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class UNIXSharedResourceBundle extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair, and the keys must stay in step with the string literals
     * used in the snap-ins' initSnapin methods.
     */
    private static final Object[][] contents =
    {
        {"WORKSTATION_MEMBERSHIP_PAGE_TAB","UNIX Profile"},
        {"WORKSTATION_MEMBERSHIP_PAGE_MENU","Workstation Memberships"},
        {"WORKSTATION_MEMBERSHIP_PAGE_NAME","Workstation Memberships Page"},
        {"WORKSTATION_MEMBERSHIP_PAGE_DESCRIPTION","Workstation Memberships Page for User Object"},
        {"WORKSTATION_MEMBERSHIP","&Workstation Memberships:"},


        {"WORKSTATION_MEMBERS_PAGE_TAB","Members"},
        {"WORKSTATION_MEMBERS_PAGE_MENU","Workstation Members  "},
        {"WORKSTATION_MEMBERS_PAGE_NAME","Group Membership"},
        {"WORKSTATION_MEMBERS_PAGE_DESCRIPTION","Shows groups that a Workstation belong to"},
        {"MEMBERS","&Members:"},


        {"CONFIG_CONTEXTS_PAGE_TAB","Configuration"},
        {"CONFIG_CONTEXTS_PAGE_MENU","Configuration"},

        {"CONFIG_CONTEXTS_PAGE_NAME","Workstation Contexts"},
        {"CONFIG_CONTEXTS_PAGE_DESCRIPTION","Configuration Page for User Object"},
        {"CONFIG_CONTEXTS","&Workstation Contexts:"},
    };
    /**
     * Returns the localized strings of this bundle
     */
    public Object[][] getContents() {
        return contents;
    }
}
