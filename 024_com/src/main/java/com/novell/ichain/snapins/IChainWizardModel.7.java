package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * <br>Description: This class is used for keeping track of configuration data,
 *                  without it having been written to a file.  The data is loaded
 *                  by using data originally loaded from configuration files, and
 *                  is continually modified as data is added, deleted, or changed.
 *                  It is then tested against the data originally loaded, and if
 *                  different, it is time to write the data back to the file.
 *                  This writing to the file does not occur here.
 */
public class IChainWizardModel implements PropertyChangeListener
{
    /**
     * These are static and shared by every instance; currentAccelerator selects which accelerator
     * the per-accelerator getters read.
     */
    private static String enableSecure = ""; //currently only one
    private static String currentAccelerator = "";
    private static String trustedRootFile = ""; //currently only one

    //Main Console storage area
    private static Vector slaveIpAddresses;
    private static Vector authenticationProfiles;
    private static Vector webserverAccelerators;
    private static Vector proxyIpAddressList;
    private static Vector certList;
    private static AclCheckProfile aclcheckProfile;

    //Change notification flags
    private static boolean authModified = false;
    private static boolean accelModified = false;   
    private static boolean isoModified = false;
    private static boolean aclModified = false;

    //Individual Console storage area
    private static boolean workingWithNewAccelerator;
    private static int initialAuthenticationProfileCount = 0;
    private static int configline;

    protected Shell shell;

    //SECTION: Conversion Utilities
    public boolean getBoolean(String yesnoString)
    {
        // Throws NullPointerException on null. The match ignores case against the localized yes
        // string; any other text, including the no string, gives false.
        return (yesnoString.equalsIgnoreCase(IChain.getString("SUMMARY_YES")));
    }
    public String getYesNo(boolean onoff)
    {
        // Gives the localized yes or no text, the same text getBoolean reads back.
        return (onoff ? IChain.getString("SUMMARY_YES") : IChain.getString("SUMMARY_NO"));
    }

    public void propertyChange(PropertyChangeEvent arg1) {
        // Property change events are received and ignored.
        return;
    }

    /**
     * SECTION: Utility methods for getting master accelerators
     * Collects the distinct multihome master names of all accelerators
     * that have path rules enabled.
     */
    public String[] getListOfMasterAccelerators()
    {
        // The loop below repoints currentAccelerator at each accelerator so the getters read that
        // one. The caller's selection is saved here and put back before returning. An exception
        // inside the loop would skip the restore.
        String workingAccelerator = currentAccelerator;
        Vector listOfMasters = new Vector();
        String list[] = getAcceleratorNames();
        String result[] = null;

        if ((null != list) && (list.length > 0))
        { //got a list of accelerators
            for (int i=0; i<list.length; i++)
            {
                currentAccelerator = list[i]; //select it so the getters read it
                if (getPathruleEnable())
                { //path rules are enabled, so check the master
                    String masterName = getPathruleMultihomeMaster();
                    // Masters are kept only once and compared case-sensitively, so "Main" and
                    // "main" are both kept. An empty or null master name is skipped.
                    if ((null != masterName) && (!masterName.equals("")) && (!listOfMasters.contains(masterName)))
                    { //master name is set and not stored yet, so store it
                        listOfMasters.addElement(masterName);
                    }
                }
            }//build list of masters
        }
        int mastersCount = listOfMasters.size();
        // With no masters, or no accelerators, the result is null, never an empty array.
        if (mastersCount > 0)
        {
            result = new String[mastersCount];
            for (int i=0; i<mastersCount; i++)
            {
                result[i] = (String) listOfMasters.elementAt(i);
            }
        }
        // Put back the accelerator the caller had selected before the loop changed it.
        currentAccelerator = workingAccelerator;//restore
        return result;
    }

    /**
     * Returns the accelerator names that match none of the given aliases, or null if none are
     * left. With null aliases, every name is returned.
     */
    public String[] getListOfNonMasterAccelerators(String [] Aliases)
    {
        String workingAccelerator = currentAccelerator;
        Vector listOfNonMasters = new Vector();
        String list[] = getAcceleratorNames();
        String result[] = null;

        if ((null != Aliases) && (null != list))
        { //got a list of accelerators, and a list of aliases
            for (int i=0; i<list.length; i++)
            {
                boolean matched = false;
                //compare against each master
                for (int counter=0; counter<Aliases.length; counter++)
                {
                    // The alias match ignores case, unlike the case-sensitive duplicate check on
                    // masters above.
                    if (list[i].equalsIgnoreCase(Aliases[counter]))
                    { //this one is a master
                        matched = true;
                        break;
                    }
                }
                // Names are kept in accelerator order, and a repeated name is kept once.
                if ((false == matched) && (!listOfNonMasters.contains(list[i])))
                {
                    listOfNonMasters.addElement(list[i]);
                }
            }//build list of non-masters
        }
        else if (null != list)
        {
            // With null aliases no match is done, and names are copied in order with any
            // duplicates kept.
            for (int i=0; i<list.length; i++)
            {
                listOfNonMasters.addElement(list[i]);
            }
        }

        int mastersCount = listOfNonMasters.size();
        if (mastersCount > 0)
        {
            result = new String[mastersCount];
            for (int i=0; i<mastersCount; i++)
            {
                result[i] = (String) listOfNonMasters.elementAt(i);
            }
        }
        currentAccelerator = workingAccelerator;//restore
        return result;
    }

    /**
     * Every storage field is static, so building a new model replaces the vectors and clears the
     * flags for all instances at once, not only this one.
     */
    public IChainWizardModel( Shell shell )
    {
        this.shell = shell;
        slaveIpAddresses = new Vector();
        authenticationProfiles = new Vector();
        webserverAccelerators = new Vector();
        proxyIpAddressList = new Vector();
        certList = new Vector();
        aclcheckProfile = new AclCheckProfile();

        authModified = false;
        accelModified = false;
        isoModified = false;
        aclModified = false;

        workingWithNewAccelerator = true;
        configline = 0;
        initialAuthenticationProfileCount = 0;
    }

    /**
     * Settings for the ACL check. It is an inner class, so it needs an enclosing model and can
     * read its static fields.
     */
    private class AclCheckProfile
    {
        private Vector address = new Vector();
        private String port = "";
        private String bindUsername = "";
        private String bindPassword = "";
        private String formFillEnabled = "";
        private String olacEnabled = "";
        /**
         * These two fields hide the outer static fields of the same names, so the getters and
         * setters here touch only this profile's copies.
         */
        private String trustedRootFile = "";
        private String enableSecure = "";
        /**
         * Anonymous bind starts as yes here, while a new AuthenticationProfile starts with an
         * empty bind setting.
         */
        private String bindAnonymous = IChain.getString("SUMMARY_YES");
        private Vector searchBase = new Vector();

        public void addAddress(String ipaddr)
        {
            // Adding one address skips duplicates; setAddress below does not check for duplicates.
            if (!address.contains(ipaddr))
            {
                address.addElement(ipaddr);
            }
        }
        public void setAddress(String list[])
        {
            // The old list is cleared first, so a null list leaves no addresses.
            address.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    address.addElement(list[i]);
                }
            }
            else
            {
                return;
            }
        }
        public String[] getAddress()
        {
            int addressSize = address.size();
            String addressArray[] = null;

            // An empty list gives null rather than an empty array. A non-empty list comes back as
            // a new array, so editing it does not change the stored vector.
            if (addressSize != 0)
            {
                addressArray = new String[addressSize];
                for(int i=0; i<addressSize; i++)
                {
                    addressArray[i] = (String)address.elementAt(i);
                }
                return addressArray;
            }
            else return null;
        }

        public void setPort(String newPort)
        {
            port = newPort;
        }
        public String getPort()
        {
            return port;
        }

        public void setBindUsername(String newBindUsername)
        {
            bindUsername = newBindUsername;
        }
        public String getBindUsername()
        {
            return bindUsername;
        }

        public void setBindPassword(String newBindPassword)
        {
            bindPassword = newBindPassword;
        }
        public String getBindPassword()
        {
            return bindPassword;
        }

        public void setFormFillEnabled(String on)
        {
            formFillEnabled = on;
        }
        public String getFormFillEnabled()
        {
            return formFillEnabled;
        }

        public void setOlacEnabled(String on)
        {
            olacEnabled = on;
        }
        public String getOlacEnabled()
        {
            return olacEnabled;
        }

        public String getTrustedRootFile()
        {
            return trustedRootFile;
        }
        public void setTrustedRootFile(String newFile)
        {
            trustedRootFile =newFile;
        }

        public String getEnableSecure()
        {
            return enableSecure;
        }
        public void setEnableSecure(String on)
        {
            enableSecure = on;
        }

        public void setBindAnonymous(String setting)
        {
            bindAnonymous = setting;
        }
        public String getBindAnonymous()
        {
            return bindAnonymous;
        }

        public void addSearchBase(String newSearchBase)
        {
            // Adding one search base skips duplicates; setSearchBase keeps whatever the array
            // holds, duplicates included.
            if (!searchBase.contains(newSearchBase))
            {
                searchBase.addElement(newSearchBase);
            }
        }
        public void setSearchBase(String list[])
        {
            // Cleared before the copy, so passing null empties the search bases.
            searchBase.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    searchBase.addElement(list[i]);
                }
            }
            else return;
        }
        public String[] getSearchBase()
        {
            int searchSize = searchBase.size();
            String searchArray[] = null;

            // Empty gives null; otherwise a new array in insertion order.
            if (searchSize != 0)
            {
                searchArray = new String[searchSize];
                for(int i=0; i<searchSize; i++)
                {
                    searchArray[i] = (String)searchBase.elementAt(i);
                }
                return searchArray;
            }
            else return null;
        }

        public AclCheckProfile()
        {
        }
    }//class AclCheckProfile

    /**
     * One named profile. Only some fields apply to each type: bind and client cert fields for
     * LDAP, fieldName for email over HTTP, and secret with its reply and resend times for RADIUS.
     */
    private class AuthenticationProfile
    {
        private String profileName;
        private String type;
        private Vector address;
        private String port;
        //Ldap
        private String enableSecure;
        private String loginType;
        private String bindAnonymous;
        private String bindUsername;
        private String bindPassword;
        private String clientCertFile;
        //EmailHttp
        private String fieldName;
        //Radius
        private String secret;
        private String replyTime;
        private String resendTime;

        private Vector searchBase;
        private Vector userContext;

        //Mutual Auth
        private String mutualMappingAllowed;
        private String mutualMappingOrder;
        private String mutualSubjectUseSasAllowableSubjectNames;
        private String mutualDirectoryUseSasAllowableSubjectNames;
        private String mutualEmailFieldName;
        private String mutualIssuerSerialFieldName;

        public void setName(String newName)
        {
            profileName = newName;
        }
        public void setType(String newType)
        {
            type = newType;
        }
        public void addAddress(String newAddress)
        {
            // Duplicates are skipped here but not in setAddress.
            if (!address.contains(newAddress))
            {
                address.addElement(newAddress);
            }
        }
        public void setAddress(String list[])
        {
            // Clearing first means a null array leaves the profile with no addresses.
            address.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    address.addElement(list[i]);
                }
            }
            else
            {
                return;
            }
        }
        public void setPort(String newPort)
        {
            port = newPort;
        }
        public void setEnableSecure(String on)
        {
            enableSecure = on;
        }
        public void setLoginType(String newLoginType)
        {
            loginType = newLoginType;
        }
        public void setBindAnonymous(String setting)
        {
            bindAnonymous = setting;
        }
        public void setBindUsername(String newBindUsername)
        {
            bindUsername = newBindUsername;
        }
        public void setBindPassword(String newBindPassword)
        {
            bindPassword = newBindPassword;
        }
        public void setClientCertFile(String newCertFile)
        {
            clientCertFile = newCertFile;
        }
        public void setFieldName(String newField)
        {
            fieldName = newField;
        }
        public void setSecret(String newSecret)
        {
            secret = newSecret;
        }
        public void setReplyTime(String newTime)
        {
            replyTime = newTime;
        }
        public void setResendTime(String newTime)
        {
            resendTime = newTime;
        }
        public void addSearchBase(String newSearchBase)
        {
            // Adding one search base skips duplicates; setSearchBase copies the array as given.
            if (!searchBase.contains(newSearchBase))
            {
                searchBase.addElement(newSearchBase);
            }
        }
        public void setSearchBase(String list[])
        {
            searchBase.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    searchBase.addElement(list[i]);
                }
            }
            else return;
        }
        public void addUserContext(String newUserContext)
        {
            // Adding one user context skips duplicates; setUserContext copies the array as given.
            if (!userContext.contains(newUserContext))
            {
                userContext.addElement(newUserContext);
            }
        }
        public void setUserContext(String list[])
        {
            // Clearing first means a null array leaves no user contexts.
            userContext.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    userContext.addElement(list[i]);
                }
            }
            else return;
        }
        //Mutual Auth
        public void setMutualMappingAllowed(String value)
        {
            mutualMappingAllowed = value;
        }
        public void setMutualMappingOrder(String order)
        {
            mutualMappingOrder = order;
        }
        public void setMutualSubjectUseSasAllowableSubjectNames(String value)
        {
            mutualSubjectUseSasAllowableSubjectNames = value;
        }
        public void setMutualDirectoryUseSasAllowableSubjectNames(String value)
        {
            mutualDirectoryUseSasAllowableSubjectNames = value;
        }
        public void setMutualEmailFieldName(String name)
        {
            mutualEmailFieldName = name;
        }
        public void setMutualIssuerSerialFieldName(String name)
        {
            mutualIssuerSerialFieldName = name;
        }        
        
        public String getName()
        {
            return profileName;
        }
        public String getType()
        {
            return type;
        }
        public String[] getAddress()
        {
            int addressSize = address.size();
            String addressArray[] = null;

            // An empty address list gives null, not an empty array.
            if (addressSize != 0)
            {
                addressArray = new String[addressSize];
                for(int i=0; i<addressSize; i++)
                {
                    addressArray[i] = (String)address.elementAt(i);
                }
                return addressArray;
            }
            else return null;
        }
        public String getPort()
        {
            return port;
        }
        public String getEnableSecure()
        {
            return enableSecure;
        }
        public String getLoginType()
        {
            return loginType;
        }
        public String getBindAnonymous()
        {
            return bindAnonymous;
        }
        public String getBindUsername()
        {
            return bindUsername;
        }
        public String getBindPassword()
        {
            return bindPassword;
        }
        public String getClientCertFile()
        {
            return clientCertFile;
        }
        public String getFieldName()
        {
            return fieldName;
        }
        public String getSecret()
        {
            return secret;
        }
        public String getReplyTime()
        {
            return replyTime;
        }
        public String getResendTime()
        {
            return resendTime;
        }
        public String[] getSearchBase()
        {
            int searchSize = searchBase.size();
            String searchArray[] = null;

            // An empty search base list gives null, not an empty array.
            if (searchSize != 0)
            {
                searchArray = new String[searchSize];
                for(int i=0; i<searchSize; i++)
                {
                    searchArray[i] = (String)searchBase.elementAt(i);
                }
                return searchArray;
            }
            else return null;
        }
        public String[] getUserContext()
        {
            int userContextSize = userContext.size();
            String userContextArray[] = null;

            // An empty user context list gives null, not an empty array.
            if (userContextSize != 0)
            {
                userContextArray = new String[userContextSize];
                for(int i=0; i<userContextSize; i++)
                {
                    userContextArray[i] = (String)userContext.elementAt(i);
                }
                return userContextArray;
            }
            else return null;
        }
        //Mutual Auth
        public String getMutualMappingAllowed()
        {
            return mutualMappingAllowed;
        }
        public String getMutualMappingOrder()
        {
            return mutualMappingOrder;
        }
        public String getMutualSubjectUseSasAllowableSubjectNames()
        {
            return mutualSubjectUseSasAllowableSubjectNames;
        }
        public String getMutualDirectoryUseSasAllowableSubjectNames()
        {
            return mutualDirectoryUseSasAllowableSubjectNames;
        }
        public String getMutualEmailFieldName()
        {
            return mutualEmailFieldName;
        }
        public String getMutualIssuerSerialFieldName()
        {
            return mutualIssuerSerialFieldName;
        }
        
        /**
         * Most strings start empty, but secret, replyTime and resendTime are not set here, so
         * their getters return null until a setter runs. Callers that compare or trim them must
         * allow for null.
         */
        private AuthenticationProfile(String newName)
        {
            profileName = newName;
            type = "";
            address = new Vector();
            port = "";
            enableSecure = "";
            loginType = "";
            bindAnonymous = "";
            bindUsername = "";
            bindPassword = "";
            clientCertFile = "";
            fieldName = "";
            mutualMappingAllowed = "";
            mutualMappingOrder = "";
            mutualSubjectUseSasAllowableSubjectNames = "";
            mutualDirectoryUseSasAllowableSubjectNames = "";
            mutualEmailFieldName = "";
            mutualIssuerSerialFieldName = "";
            // The three vectors are built here, so the add and set methods never meet a null list.
            searchBase = new Vector();
            userContext = new Vector();
        }
    }
}
