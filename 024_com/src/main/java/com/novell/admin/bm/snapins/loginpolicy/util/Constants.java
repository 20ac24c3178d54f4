/*
 * Holds shared constants for login-policy parameters, device states, rule-compare flags and
 * directory class names, plus four static parsers that each pull one value out of a
 * comma-separated list of KEY=value pairs. Each parser first checks for a comma: with one it walks
 * the tokens from StringTokenizer, and without one it treats the whole string as a single pair. In
 * both branches the value is whatever follows the first '=' of the first token that starts with
 * the key, and a missing key, an empty value or a failed conversion yields the method's default.
 * The methods keep no state, and none trims whitespace, so a token such as ' RULE_ID=5' with a
 * leading space does not match.
 */
package com.novell.admin.bm.snapins.loginpolicy.util;

import java.util.StringTokenizer;

/**
 * All members are static, so callers use them through the class name.
 */
public class Constants
{
    /**
     * Type tags for parameter values; each LPO_PARM_TYPE_* constant below is set to one of these
     * to say how its key's value is read.
     */
    public static final int     LPO_PARM_TYPE_INT = 0;
    public static final int     LPO_PARM_TYPE_STRING = 1;
    public static final int   LPO_PARM_TYPE_BOOLEAN = 2;
    /* Rule ID key */
    public static final String  LPO_PARM_KEY_RULE_ID = "RULE_ID=";
    public static final int     LPO_PARM_TYPE_RULE_ID =
                                LPO_PARM_TYPE_INT;
    /* Device required key */
    public static final String  LPO_PARM_KEY_DEVICE_REQUIRED = "DEVICE_REQUIRED=";
    public static final int     LPO_PARM_TYPE_DEVICE_REQUIRED =
                                LPO_PARM_TYPE_INT;

    /* Users Label key */
    public static final String  LPO_PARM_KEY_USERS_LABEL = "DEVICE_REQUIRED=";
    public static final int     LPO_PARM_TYPE_USERS_LABEL =
                                LPO_PARM_TYPE_STRING;

    /* Sequence key */
    public static final String  LPO_PARM_KEY_SEQUENCE = "SEQUENCE=";
    public static final int     LPO_PARM_TYPE_SEQUENCE =
                                LPO_PARM_TYPE_STRING;

    final public static int DEVICE_ENABLED          = 0;
    final public static int DEVICE_DISABLED         = 1;
    final public static int DEVICE_UNASSIGNED       = 2;

    // Rule compare flags.
    final public static int NO_ACTION_REQUIRED = 0x00; //  0000 0000
    /**
     * Bit flags meant to be combined with | and tested with &; for example ADD_REQUIRED |
     * MODIFY_REQUIRED gives 0x03, and NO_ACTION_REQUIRED means no bit is set.
     */
    final public static int ADD_REQUIRED       = 0x01; //  0000 0001
    final public static int MODIFY_REQUIRED    = 0x02; //  0000 0010
    final public static int DELETE_REQUIRED    = 0x04; //  0000 0100
    /**
     * Uses the top bit, so any int with this flag set is negative; test it with (flags &
     * FOUND_IN_NDS) != 0 rather than a comparison against zero.
     */
    final public static int FOUND_IN_NDS       = 0x80000000;

    final public static String DS_ROOT_NAME  = "[Root]";
    final public static String USER = "User";
    final public static String ORGANIZATIONAL_UNIT = "Organizational Unit";
    final public static String ORGANIZATION = "Organization";
    final public static String LOCALITY = "Locality";
    final public static String COUNTRY = "COUNTRY";
    final public static String GROUP = "Group";

    /**
     * Returns true only when the DEVICE_REQUIRED value parses as the integer 1; any other number,
     * a missing key, an empty value or a non-numeric value gives false. For example
     * 'RULE_ID=3,DEVICE_REQUIRED=1' yields true, while 'DEVICE_REQUIRED=yes' hits
     * NumberFormatException, prints it and falls through to false. strParamList must not be null,
     * since indexOf is called on it outside any try block.
     */
    public static boolean getDeviceRequiredFromParamList(String strParamList)
    {
        Integer IDeviceRequired;
        String strDeviceRequired;
        String strTemp;
        StringTokenizer strTkn;

        int iIndex;
        // The comma test picks the branch: any comma means there are several pairs to scan.
        int iSep = strParamList.indexOf(",");

        // Search entire parametr list for key, token is a single key-value pair
        if (iSep != -1) {
            strTkn = new StringTokenizer(strParamList, ",");
            try {
                // do token has key/value pair
                while (strTkn.hasMoreTokens()) {
                    strTemp = strTkn.nextToken();
                    // is key on this token?
                    if(strTemp.startsWith(LPO_PARM_KEY_DEVICE_REQUIRED)) {
                        iIndex = strTemp.indexOf("=");
                        // The key itself ends in its only '=', so iIndex is that '=' and the value
                        // starts right after it; a token ending in '=' has an empty value and is
                        // not parsed.
                        if ((iIndex != -1) && (!strTemp.endsWith("="))) {
                            // get value
                            strDeviceRequired = strTemp.substring(iIndex+1);
                            IDeviceRequired = new Integer(strDeviceRequired);
                            if(IDeviceRequired.intValue()==1)
                                return true;
                            else
                                return false;
                        }
                        // Stops at the first token carrying the key even when its value is empty,
                        // so in 'DEVICE_REQUIRED=,DEVICE_REQUIRED=1' the second pair is never read
                        // and the result is false.
                        break;
                    }
                } //while
            } catch (Exception e) {
                // A parse failure ends the whole scan, not just this token, and the method then
                // returns false below.
                e.printStackTrace();
            }
        }
        // Parameter list contains only key-value pair, no need to search
        else {
            // Without a comma the whole string must itself start with the key; 'x
            // DEVICE_REQUIRED=1' does not match.
            if(strParamList.startsWith(LPO_PARM_KEY_DEVICE_REQUIRED)) {
                iIndex = strParamList.indexOf("=");
                if ((iIndex != -1) && (!strParamList.endsWith("="))) {
                    // get value
                    try {
                        strDeviceRequired = strParamList.substring(iIndex + 1);
                        IDeviceRequired = new Integer(strDeviceRequired);
                        if(IDeviceRequired.intValue()==1)
                            return true;
                        else
                            return false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan as getDeviceRequiredFromParamList, but it returns the parsed RULE_ID value itself,
     * e.g. 'SEQUENCE=a,RULE_ID=42' gives 42. It returns 0 when the key is missing, empty or not an
     * int, so a rule ID of 0 cannot be told apart from that default.
     */
    public static int getRuleIdFromParamList(String strParamList)
    {
        Integer IRuleId;
        String strRuleId;
        String strTemp;
        StringTokenizer strTkn;

        int iIndex;
        int iSep = strParamList.indexOf(",");

        // Search entire parametr list for key, token is a single key-value pair
        if(iSep != -1) {
            strTkn = new StringTokenizer(strParamList, ",");
            try {
                // do token has key/value pair
                while(strTkn.hasMoreTokens()) {
                    strTemp = strTkn.nextToken();
                    // is key on this token?
                    if(strTemp.startsWith(LPO_PARM_KEY_RULE_ID)) {
                        iIndex = strTemp.indexOf("=");
                        if ((iIndex != -1) && (!strTemp.endsWith("="))) {
                            // get value
                            strRuleId = strTemp.substring(iIndex+1);
                            // new Integer throws NumberFormatException on embedded spaces or on
                            // values beyond int range, e.g. 'RULE_ID= 5' or 'RULE_ID=3000000000',
                            // and the catch below leaves the result at 0.
                            IRuleId = new Integer(strRuleId);
                            return IRuleId.intValue();
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Parameter list contains only key-value pair, no need to search
        else {
            if(strParamList.startsWith(LPO_PARM_KEY_RULE_ID)) {
                iIndex = strParamList.indexOf("=");
                if ((iIndex != -1) && (!strParamList.endsWith("="))) {
                    // get value
                    try {
                        strRuleId = strParamList.substring(iIndex + 1);
                        IRuleId = new Integer(strRuleId);
                        return IRuleId.intValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the raw SEQUENCE text with no conversion, or an empty string when the key is absent
     * or its value is empty. Everything after the first '=' is kept, so 'SEQUENCE=a=b,RULE_ID=1'
     * gives 'a=b'. A value cannot contain a comma, because commas split the pairs.
     */
    public static String getSequenceFromParamList(String strParamList)
    {
        String strTemp;
        StringTokenizer strTkn;

        int iIndex;
        int iSep = strParamList.indexOf(",");

        // Search entire parametr list for key, token is a single key-value pair
        if(iSep != -1) {
            strTkn = new StringTokenizer(strParamList, ",");
            try {
                // do token has key/value pair
                while(strTkn.hasMoreTokens()) {
                    strTemp = strTkn.nextToken();
                    // is key found?
                    if(strTemp.startsWith(LPO_PARM_KEY_SEQUENCE)) {
                        iIndex = strTemp.indexOf("=");
                        if ((iIndex != -1) && (!strTemp.endsWith("="))) {
                            // get value
                            return strTemp.substring(iIndex+1);
                        }
                        // Like the other parsers, only the first matching token counts, even if
                        // its value is empty.
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        // Parameter list contains only key-value pair, no need to search
        else {
            if(strParamList.startsWith(LPO_PARM_KEY_SEQUENCE)) {
                iIndex = strParamList.indexOf("=");
                if ((iIndex != -1) && (!strParamList.endsWith("="))) {
                    // get value
                    try {
                        return strParamList.substring(iIndex + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            }
        }
        return "";
    }

    /**
     * Works like getSequenceFromParamList, but it matches tokens starting with
     * LPO_PARM_KEY_USERS_LABEL and returns the text after the first '=' unconverted, or an empty
     * string.
     */
    public static String getUsersLabelFromParamList(String strParamList)
    {
        String strTemp;
        StringTokenizer strTkn;

        int iIndex;
        int iSep = strParamList.indexOf(",");

        // Search entire parametr list for key, token is a single key-value pair
        if(iSep != -1) {
            strTkn = new StringTokenizer(strParamList, ",");
            try {
                // do token has key/value pair
                while(strTkn.hasMoreTokens()) {
                    strTemp = strTkn.nextToken();
                    // is key found?
                    if(strTemp.startsWith(LPO_PARM_KEY_USERS_LABEL)) {
                        iIndex = strTemp.indexOf("=");
                        if ((iIndex != -1) && (!strTemp.endsWith("="))) {
                            // get value
                            return strTemp.substring(iIndex+1);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        // Parameter list contains only key-value pair, no need to search
        else {
            if(strParamList.startsWith(LPO_PARM_KEY_USERS_LABEL)) {
                iIndex = strParamList.indexOf("=");
                if ((iIndex != -1) && (!strParamList.endsWith("="))) {
                    // get value
                    try {
                        return strParamList.substring(iIndex + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            }
        }
        return "";
    }
 }
