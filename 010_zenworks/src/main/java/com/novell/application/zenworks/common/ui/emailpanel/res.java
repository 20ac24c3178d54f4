package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class accesses resources strings from
 * EmailPanelResourceBundle*.java
 */
final class res {

	public final static String NAME=
    new String("com.novell.application.zenworks.common.ui.emailpanel.EmailPanelResourceBundle");

    /**
     * Loaded once, when res is first used, with the default locale at that time; a later locale
     * change is not picked up. If no bundle exists for NAME, class initialization fails.
     */
    final static ResourceBundle res = ResourceBundle.getBundle(NAME);

	private final static int MISSING_RESOURCE = 1;

	/** Display string */
	public final static String ADD = "ADD";

	/** Display string */
	public final static String REMOVE =	"REMOVE";

	/** Display string */
	public final static String REMOVEALL =	"REMOVEALL";

	/** Display string */
	public final static String USER = "USER";

	/** Display string */
	public final static String GROUP = "GROUP";

	/** Display string */
	public final static String EMAIL_ADDRESS = "EMAIL_ADDRESS";

	/** Display string */
	public final static String EMAIL_ADDRESS_OPTION = "EMAIL_ADDRESS_OPTION";

	/** Display string */
	public final static String NOTIFICATION_RO_MESSAGE_1 = "NOTIFICATION_RO_MESSAGE_1";

	/** Display string */
	public final static String NOTIFICATION_RO_MESSAGE_2 = "NOTIFICATION_RO_MESSAGE_2";

	/** Display string */
	public final static String NOTIFICATION_RO_MESSAGE_3 = "NOTIFICATION_RO_MESSAGE_3";

	/** Display string */
	public final static String NOT_APPLICABLE = "NOT_APPLICABLE";

	/** Display string */
	public final static String EMAILLABEL = "EMAILLABEL";

	/** Display string */
	public final static String EMAIL_DIALOG_TITLE = "EMAIL_DIALOG_TITLE";

	/** Display string */
	public final static String OK = "OK";

    /** Display string */
	public final static String CANCEL = "CANCEL";

    /** Display string */
	public final static String DIALOG_FONT = "DIALOG_FONT";


	/**
     * Method which attempts to get the resource string using a key
     * @param key resource bundle key of the string
     * @return resource string specified by the key.
     */
	static String getString( String key )
	{
		String value = "";

		try
		{
			// Here res names the field, since a variable hides a type of the same name. Renaming
			// the field would turn this into a recursive call to this method.
			value = res.getString(key);
		} catch (MissingResourceException ex)
		{
			// Every missing key raises the same AdminError with code 1, and the key itself is not
			// carried. A non-String value throws ClassCastException, which is not caught.
			throw new com.novell.admin.common.exceptions.AdminError(MISSING_RESOURCE,"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy");
		}
		return value;
	}

	/**
     * Method which attempts to get the resource object using a key
     * @param objKey resource bundle key of the object
     * @return resource object.
     */
    static Object getObject(String objKey) {

        Object retObj;
        try {
	        // Needed for DIALOG_FONT, whose value is a Font rather than a String.
	        retObj = res.getObject(objKey);
        } catch (MissingResourceException ex) {
            throw new com.novell.admin.common.exceptions.AdminError(MISSING_RESOURCE,"com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy");
        }
        return retObj;
	}

}
