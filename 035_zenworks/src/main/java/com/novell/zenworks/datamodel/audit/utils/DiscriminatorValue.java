/*
 * Two-digit string codes, one per kind of object or event, with every value distinct. Several
 * codes equal the typeId of an InitiatorType constant; ADMINISTRATOR_KEY and
 * InitiatorType.ADMINISTRATOR, for example, are both 08, so one code can serve both lookups.
 */
package com.novell.zenworks.datamodel.audit.utils;

public class DiscriminatorValue {

    /**
     * Same code as InitiatorType.UNKNOWN.
     */
    public static final String UNKNOWN_KEY = "00";
    public static final String ADMINUSERGROUP_KEY = "01";
    /**
     * Same code as InitiatorType.SERVER, not a separate server code; SERVER_KEY below is 19.
     */
    public static final String DEVICE_KEY = "02";
    /**
     * Same code as InitiatorType.DEVICE_USER.
     */
    public static final String USERLOGIN_KEY = "03";
    /**
     * Same code as InitiatorType.POLICY.
     */
    public static final String POLICY_KEY = "04";
    public static final String FOLDER_KEY = "05";
    public static final String ADMINGROUP_KEY = "06";
    /**
     * Same code as InitiatorType.RMQUICKTASK.
     */
    public static final String RMQUICKTASK_KEY = "07";
    public static final String ADMINISTRATOR_KEY = "08";
    public static final String EVENTTYPE_KEY = "09";
    public static final String CREDENTIALVAULT_KEY = "10";
    public static final String EXTERNALCREDENTIAL_KEY = "12";
    public static final String LDAPSOURCE_KEY = "13";
    public static final String LICENSEINFO_KEY = "14";
    public static final String LOCATION_KEY = "15";
    public static final String NWENV_KEY = "16";
    public static final String PROCESS_KEY = "17";
    public static final String ROLE_KEY = "18";
    public static final String SERVER_KEY = "19";
    public static final String SYSTEMSETTING_KEY = "20";
    public static final String OPAQUEDATA_KEY = "21";
    public static final String USERGROUP_KEY = "22";
    public static final String LDAPSOURCECONN_KEY = "23";
    public static final String DEVICEGROUP_KEY = "24";
    public static final String QUERYGROUP_KEY = "25";
    public static final String DEVICEFOLDER_KEY = "26";
    public static final String ZONE_KEY = "27";
    public static final String DEPLOYMENT_KEY = "28";
    public static final String DISCOVERYTASK_KEY = "29";
    public static final String REGKEY_KEY = "30";
    public static final String REGRULE_KEY = "31";
    public static final String QUICKTASK_KEY = "32";
    public static final String QUICKTASKEVENTS_KEY = "33";
    public static final String POLICYFOLDER_KEY = "34";
    public static final String POLICYGROUP_KEY = "35";
    public static final String SYSTEMUPDATESTAGE_KEY = "36";
    public static final String SYSTEMUPDATEEX_KEY = "37";
    public static final String BUNDLE_KEY = "38";
    public static final String BUNDLEGROUP_KEY = "39";
    public static final String BUNDLEFOLDER_KEY = "40";
    public static final String SUBSCRIPTIONFOLDER_KEY = "41";
    public static final String SUBSCRIPTION_KEY = "42";
    /**
     * Lacks the _KEY suffix, as do PATCHBUNDLE and PATCHSIGNATURE, but holds a code in the same
     * sequence.
     */
    public static final String EVENT_GROUP = "43";
    public static final String LOCALUSER_KEY = "44";
    public static final String USERASSIGNMENT_KEY = "45";
    public static final String ZONESTR_KEY = "46";    
    public static final String SETTABLE_OBJECT_KEY = "47";
    public static final String EXTERNALCREDENTIAL_FOLDER_KEY = "48";
    public static final String PATCHBUNDLE = "49";
    public static final String PATCHSIGNATURE = "50";
    
    public static final String USE_LAST_KNOWN_LOCATION_KEY = "51";
    public static final String LOCATION_SETTING_OVERRIDDEN_OR_REVERTED = "52";
    
    //Inventory LDAP Import
    public static final String INVENTORY_LDAP_IMPORT_KEY = "53";
    /**
     * Highest code in use; a new constant needs a code not already taken here, or two kinds would
     * share one value.
     */
    public static final String ZONEADAPTER_SETTINGS_KEY = "54";

}
