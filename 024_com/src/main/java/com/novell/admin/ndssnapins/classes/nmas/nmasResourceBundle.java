package com.novell.admin.ndssnapins.classes.nmas;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Texts of the login method snap-ins (nmas.getString). In OBJECT_LOOKUP_FAILURE_MSG {0} is the
 * kind of object that was not found; in METHOD_IN_USE_MSG {0} is the login method's name, and the
 * names of the sequences that use it follow the message, one a line.
 */
public class nmasResourceBundle extends ListResourceBundle {
    private static final Object[][] contents =
    {
        {"LOGIN_METHOD_OBJECT_SNAPIN_NAME", "Login Method Object Listener"},
        {"LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION", "Keeps login methods that a login sequence uses from being deleted and login methods from being renamed."},
        {"OBJECT_LOOKUP_FAILURE_TITLE", "Object Not Found"},
        {"OBJECT_LOOKUP_FAILURE_MSG", "The {0} could not be found."},
        {"LOGIN_METHOD_CONTAINER_OBJECT_NAME", "login method container"},
        {"SECURITY_OBJECT_NAME", "security container"},
        {"LOGIN_POLICY_OBJECT_NAME", "login policy"},
        {"NDS_OPERATION_SPI_EXCEPTION_MSG", "The directory operation failed."},
        {"METHOD_IN_USE_TITLE", "Login Method In Use"},
        {"METHOD_IN_USE_MSG", "The login method {0} cannot be deleted while these login sequences use it:\n"},
        {"METHOD_RENAME_PROHIBITED_TITLE", "Rename Login Method"},
        {"METHOD_RENAME_PROHIBITED_MSG", "Login methods cannot be renamed."},
        {"CERT_SEARCH_TAB", "Certificate Search"},
        {"CERT_SEARCH_SNAPIN_NAME", "Login Method Certificate Search"},
        {"CERT_SEARCH_SNAPIN_DESCRIPTION", "Sets the containers searched for trusted root certificates and the CRL check of a login method."},
        {"CERT_CONFIG_INSTRUCTIONS", "The containers listed are searched for the trusted roots that validate a user's certificate."},
        {"SEARCH_LIST_CONTAINER_LABEL", "Containers to search"},
        {"ADD_BTN", "&Add..."},
        {"DELETE_BTN", "&Delete"},
        {"CHECK_CRL_LABEL", "Certificate revocation"},
        {"ENABLE_CRL_CHECKING_LABEL", "&Check the certificate revocation list (CRL)"},
        {"NEW_LOGIN_METHOD_CONTAINER_TITLE", "New Login Method Container"},
        {"NEW_POST_LOGIN_METHOD_CONTAINER_TITLE", "New Post-Login Method Container"},
        {"NAME_LABEL", "&Name:"},
        {"NAME_TOO_LONG_MSG", "The name \"{0}\" is too long. A name can have at most {1} characters."},
        {"ILLEGAL_CHARACTER_USED_MSG", "The name \"{0}\" holds a character that cannot be used (; , '{' or '}')."},
        {"NAME_ALREADY_USED_MSG", "An object named \"{0}\" already exists in this container."},
        {"CREATE_OBJECT_FAILED_MSG", "The object {0} could not be created: {1}"},
        {"LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_NAME", "Login Method Container Creator"},
        {"LOGIN_METHOD_CONTAINER_CREATOR_DESCRIPTION", "Creates a container for login methods or post-login methods in the security container."},
        {"PROPERTY_PAGE_DIMENSION", new Dimension(420, 380)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
