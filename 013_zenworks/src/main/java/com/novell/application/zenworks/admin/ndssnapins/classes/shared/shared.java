package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Houses items that are used all across the console
*/

public class shared {
    /** Package name
    */
    public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.shared");
    /** Class resource bundle
    */
    static final ResourceBundle res =
        ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.shared.sharedResourceBundle");

    /**
     * This one code is used for every failed lookup in both getString and getObject.
     */
    private static final int MISSING_RESOURCE = 1;
    
   
    /**
     * Each value in this class equals the name of its own constant, so a constant and its string
     * can be matched by name alone.
     */
    public static final String ADD =  "ADD";
    public static final String DELETE =  "DELETE";    

    public static final String ERROR = "ERROR";

    public static final String WARNING = "WARNING";

    public static final String INFORMATION = "INFORMATION";

    /** GroupMembershipPage tab name
    */
    public static final String GROUP_MEMBERSHIP_PAGE_TAB = "GROUP_MEMBERSHIP_PAGE_TAB";

    /** GroupMembershipPage tab menu item
    */
    public static final String GROUP_MEMBERSHIP_PAGE_MENU = "GROUP_MEMBERSHIP_PAGE_MENU";

    /** GroupMembershipPage name
    */
    public static final String GROUP_MEMBERSHIP_PAGE_NAME = "GROUP_MEMBERSHIP_PAGE_NAME";

    /** GroupMembershipPage description
    */
    public static final String GROUP_MEMBERSHIP_PAGE_DESCRIPTION = "GROUP_MEMBERSHIP_PAGE_DESCRIPTION";

    /** GroupMembershipPage Memberships colum name
    */
    public static final String MEMBERSHIPS = "MEMBERSHIPS";

    /** MemberPage tab name
    */
    public static final String MEMBER_PAGE_TAB = "MEMBER_PAGE_TAB";

    /** MemberPage tab menu item
    */
    public static final String MEMBER_PAGE_MENU = "MEMBER_PAGE_MENU";

    /** MemberPage name
    */
    public static final String MEMBER_PAGE_NAME = "MEMBER_PAGE_NAME";

    /** MemberPage description
    */
    public static final String MEMBER_PAGE_DESCRIPTION = "MEMBER_PAGE_DESCRIPTION";

    /** MemberPage Members colum name
    */
    public static final String MEMBERS = "MEMBERS";

    /** SecurityEqualsPage tab name
    */
    public static final String SECURITY_EQUALS_PAGE_TAB = "SECURITY_EQUALS_PAGE_TAB";

    /** SecurityEqualsPage tab menu item
    */
    public static final String SECURITY_EQUALS_PAGE_MENU = "SECURITY_EQUALS_PAGE_MENU";

    /** SecurityEqualsPage name
    */
    public static final String SECURITY_EQUALS_PAGE_NAME = "SECURITY_EQUALS_PAGE_NAME";

    /** SecurityEqualsPage description
    */
    public static final String SECURITY_EQUALS_PAGE_DESCRIPTION = "SECURITY_EQUALS_PAGE_DESCRIPTION";

    /** SecurityEqualsPage Security Equal To colum name
    */
    public static final String SECURITY_EQUAL_TO = "SECURITY_EQUAL_TO";

    /** SecurityEqualToMePage tab name
    */
    public static final String SECURITY_EQUAL_TO_ME_PAGE_TAB = "SECURITY_EQUAL_TO_ME_PAGE_TAB";

    /** SecurityEqualToMePage tab menu item
    */
    public static final String SECURITY_EQUAL_TO_ME_PAGE_MENU = "SECURITY_EQUAL_TO_ME_PAGE_MENU";

    /** SecurityEqualsToMePage name
    */
    public static final String SECURITY_EQUAL_TO_ME_PAGE_NAME = "SECURITY_EQUAL_TO_ME_PAGE_NAME";

    /** SecurityEqualToMePage description
    */
    public static final String SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION = "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION";

    /**
     * The value matches the constant name, in the same way as the other SECURITY_EQUAL_TO_ME
     * entries above.
     */
    public static final String SECURITY_EQUAL_TO_ME = "SECURITY_EQUAL_TO_ME";

    /** No policy found
    */
    public static final String NO_POLICY_FOUND = "NO_POLICY_FOUND";

    /** Error caption information
    */
    public static final String ERROR_CAPTION = "ERROR_CAPTION";

    /** Invalid entry message
    */
    public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";

    /** Cannot add other message
    */
    public static final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";

    /** Self already exists message
    */
    public static final String SELF_EXISTS = "SELF_EXISTS";

    /** Identity add error
    */
    public static final String ADD_FAILED = "ADD_FAILED";

    /** Some identity entries were not added
    */
    public static final String SOME_NOT_ADDED = "SOME_NOT_ADDED";

    /** Data not saved
    */
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";

    /** Cannot delete a different alias of self
    */
    public static final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";

    /** The profile was not added
    */
    public static final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";

    /** Invalid profile
    */
    public static final String INVALID_PROFILE = "INVALID_PROFILE";

    /** Invalid date or time
    */
    public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
    
    /** Operation is not allowed.
        */
    public static final String OPERATION_VETOED = "OPERATION_VETOED";
    
    /** Relations are not correct
        */
    public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";

    /** Looks up a string in the resource bundle
    */
    public static String getString(String key) {
        // A key that is missing from the bundle is turned into an AdminError. Because this method
        // declares no throws clause, AdminError must be unchecked, and callers are not forced to
        // catch it. An entry whose value is not a String still raises ClassCastException, which is
        // not caught here. If the bundle itself cannot be found, the static initializer of res
        // fails and no lookup can run at all.
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            // Only MISSING_RESOURCE and this class's name are passed on; the key that was looked
            // up is not part of the error.
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared");
        }
    }

    /**
     * This returns the entry as Object, so the caller must cast it to the expected type. A missing
     * key gets the same AdminError as getString.
     */
    public static Object getObject(String objKey) {
        try {
            return res.getObject(objKey);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared");
        }
    }
    
}
