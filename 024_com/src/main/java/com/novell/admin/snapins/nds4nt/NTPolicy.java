/*
 * Opens a native policy handle on a domain's primary domain controller and exposes privilege
 * assignments as sorted Vectors of display names. If the handle is not readable after opening, the
 * constructor logs in through the shared Domain.ntConnection and reopens the handle with those
 * credentials. getPrivileges fills privilegeNames, which maps each display name back to its
 * internal name. getUsersWithPrivilege, addPrivilege and removePrivilege look names up there, so
 * getPrivileges must run first.
 */
package com.novell.admin.snapins.nds4nt;

import java.util.Hashtable;
import java.util.Vector;

class NTPolicy {
    String  domainName;
    String  serverName;
    int     policyHandle;
    boolean readable;
    boolean writable;
    Hashtable privilegeNames;
    
    public static native String getDomainName();

    private native int open(String serverName);
    private native void close(int handle);
    private native String[] getPrivileges(int handle);
    private native String getDisplayName(int handle, String privilege);
    private native String[] getUsersWithPrivilege(int handle, String privilege);
    private native String[] getPrivilegesOfUser(int handle, String sid);
    private native String getNameFromSID(int handle, String sid);
    private native boolean addPrivilege(int handle, String sid, String privilege);
    private native boolean removePrivilege(int handle, String sid, String privilege);

    public static String EVERYONE_SID = "S-1-1-0";
    public static String NETWORK_USERS_SID = "S-1-5-2";
    public static String INTERACTIVE_USERS_SID = "S-1-5-4";
    public static String AUTHENTICATED_USERS_SID = "S-1-5-11";

    /**
     * Internal names of the logon rights, matched by index with the localized names stored under
     * "LOGON_RIGHTS".
     */
    private static String[] LOGON_RIGHTS = new String[] {
        "SeInteractiveLogonRight",
        "SeNetworkLogonRight",
        "SeServiceLogonRight",
        "SeBatchLogonRight"
    };

    public NTPolicy(String domain) throws NDS4NTException {
        domainName = domain;
        serverName = NTTool.getPDCName(domainName);

        if (serverName == null)
            throw new NDS4NTException("PDC_NOT_FOUND");
            
        policyHandle = open(serverName);

        // When the first open gives no read access, a login is offered; only after a successful
        // login is the handle closed and opened again, otherwise the first handle is kept.
        if (!readable) {
            Domain.ntConnection = new NTConnection(serverName);
            Domain.ntConnection.login(domainName, null);

            if (Domain.ntConnection.isConnected()) {
                close(policyHandle);
                policyHandle = open(serverName);
            }
        }
    }   

    int getHandle() {
        return policyHandle;
    }
    
    Vector getPrivileges() {
        String[] privilegeStrings = getPrivileges(policyHandle);
        // privilegeNames is replaced only when the list is non-empty, so an empty result keeps any
        // earlier map.
        Vector privileges = new Vector(privilegeStrings.length);

        if (privilegeStrings.length > 0) {
            privilegeNames = new Hashtable(privilegeStrings.length);

            for (int i = 0; i < privilegeStrings.length; i++) {
                String displayName = getDisplayName(privilegeStrings[i]);
                privilegeNames.put(displayName, privilegeStrings[i]);
                addToVector(privileges, displayName);
            }

            // logon rights are listed alongside the privileges
            String[] logonRightNames = (String[]) Domain.getObject("LOGON_RIGHTS");

            // The localized array needs at least as many entries as LOGON_RIGHTS; each logon right
            // goes both into the map and into the sorted list.
            for (int i = 0; i < LOGON_RIGHTS.length; i++) {
                privilegeNames.put(logonRightNames[i], LOGON_RIGHTS[i]);
                addToVector(privileges, logonRightNames[i]);
            }
        }

        return privileges;
    }

    // inserts s in case-insensitive sorted order, skipping duplicates
    private void addToVector(Vector v, String s) {
        // Compares upper-cased copies: inserting "beta" into ["Alpha", "Gamma"] stops at index 1
        // and gives ["Alpha", "beta", "Gamma"], while "ALPHA" equals Alpha and is dropped.
        String bigS = s.toUpperCase();
        int i;

        for (i = 0; i < v.size(); i++) {
            int r = bigS.compareTo(((String) v.elementAt(i)).toUpperCase());

            if (r == 0)
                return;
            else if (r < 0)
                break;
        }

        v.insertElementAt(s, i);
    }

    String getDisplayName(String privilege) {
        return getDisplayName(policyHandle, privilege);
    }

    Vector getUsersWithPrivilege(String privilege) {
        // The display name is translated to the internal privilege name through privilegeNames
        // before the native lookup.
        String[] userStrings = getUsersWithPrivilege(policyHandle, (String) privilegeNames.get(privilege));
        
        // A null result from the native call is treated as no users.
        if (userStrings == null)
            userStrings = new String[] { };

        Vector users = new Vector(userStrings.length);

        for (int i = 0; i < userStrings.length; i++)
            addToVector(users, userStrings[i]);

        return users;
    }

    Vector getPrivilegesOfUser(String sid) {
        String[] privilegeStrings = getPrivilegesOfUser(policyHandle, sid);
        Vector privileges = new Vector(privilegeStrings.length);

        // Internal names come back from the native call here and are turned into display names one
        // by one with getDisplayName.
        for (int i = 0; i < privilegeStrings.length; i++)
            addToVector(privileges, getDisplayName(privilegeStrings[i]));

        return privileges;
    }

    String getNameFromSID(String sid) {
        return getNameFromSID(policyHandle, sid);
    }

    boolean addPrivilege(String sid, String privilege) {
        return addPrivilege(policyHandle, sid, (String) privilegeNames.get(privilege));
    }

    boolean removePrivilege(String sid, String privilege) {
        return removePrivilege(policyHandle, sid, (String) privilegeNames.get(privilege));
    }

    boolean isReadable() {
        return readable;
    }

    boolean isWritable() {
        return writable;
    }

    void close() {
        // The handle is released first, then the shared connection is closed and cleared so the
        // next login starts afresh.
        close(policyHandle);

        if (Domain.ntConnection != null) {
            Domain.ntConnection.close();
            Domain.ntConnection = null;
        }
    }
}
