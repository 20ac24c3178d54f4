package com.novell.ichain.snapins;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * All model data lives in static fields, so every instance of this class reads and writes the same
 * profiles, accelerators, modified flags and current accelerator name. That name starts as an
 * empty string, not null, so the null guards in the helper methods below do not stop calls made
 * before an accelerator is chosen. Those calls go on to a name lookup instead.
 */
public class IChainWizardModel implements PropertyChangeListener {
    /* object vars */

    /* Current accelerator being configured */
    private static String currentAccelerator = "";

    /* Authentication Profile Data */
    private static Vector authenticationProfiles;
    /**
     * Set by every authentication setter whose lookup succeeds, even when the new value equals the
     * old one. A failed lookup leaves it unchanged.
     */
    private static boolean authModified;

    /* Accelerator data */
    private static Vector webserverAccelerators;
    /**
     * Set by every accelerator setter whose lookup succeeds, even when the new value equals the
     * old one. A failed lookup leaves it unchanged.
     */
    private static boolean accelModified;

    /*
     * Set methods for authentication profiles.
     */
    public boolean setAuthenticationBindPassword(String name, String value) {
        // Every setter has the same shape. It looks up the profile by name and returns false
        // without changing anything if the name is absent. Otherwise it changes that profile and
        // marks the authentication data modified. The returned boolean is the only sign that the
        // name was unknown.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setBindPassword(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationClientCertFile(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setClientCertFile(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationFieldName(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setFieldName(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationSecret(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setSecret(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationReplyTime(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setReplyTime(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationResendTime(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setResendTime(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualMappingAllowed(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualMappingAllowed(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualMappingOrder(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualMappingOrder(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualSubjectUseSasAllowableSubjectNames(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualSubjectUseSasAllowableSubjectNames(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualDirectoryUseSasAllowableSubjectNames(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualDirectoryUseSasAllowableSubjectNames(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualEmailFieldName(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualEmailFieldName(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualIssuerSerialFieldName(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualIssuerSerialFieldName(value);
        authModified = true;
        return true;
    }

    public boolean addAuthenticationUserContext(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).addUserContext(value);
        authModified = true;
        return true;
    }

    /**
     * Takes the whole list as an array. addAuthenticationUserContext above hands over one value
     * per call.
     */
    public boolean setAuthenticationUserContext(String name, String[] value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setUserContext(value);
        authModified = true;
        return true;
    }

    public boolean addAuthenticationSearchBase(String name, String value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).addSearchBase(value);
        authModified = true;
        return true;
    }

    /**
     * Takes the whole list as an array. addAuthenticationSearchBase above passes one value per
     * call.
     */
    public boolean setAuthenticationSearchBase(String name, String[] value) {
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setSearchBase(value);
        authModified = true;
        return true;
    }

    /*
     * Set methods for webserver accelerators.
     */
    public boolean setAcceleratorDnsName(String name, String value) {
        // Accelerator setters follow the profile setters. They return false with no change when
        // the name is unknown. Otherwise they update the matching accelerator and set
        // accelModified.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setDnsName(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorProxyPort(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setProxyPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorWebserverPort(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setWebserverPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSslPort(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSslPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSslKeyID(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSslKeyID(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthMaxIdleTime(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthMaxIdleTime(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorCookieDomain(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setCookieDomain(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthenticateOnlyRestricted(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthenticateOnlyRestricted(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorForwardAuthentication(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setForwardAuthentication(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthenticateOverHttp(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthenticateOverHttp(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorPromptOnFailure(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setPromptOnFailure(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorMultipleProfileRule(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setMultipleProfileRule(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnableAuthentication(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnableAuthentication(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorInteractiveHandshake(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setInteractiveHandshake(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAcceptAnyRoot(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAcceptAnyRoot(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnableSslizer(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnableSslizer(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAllowCacheAtBrowser(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAllowCacheAtBrowser(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSecureAccessToWebServer(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSecureAccessToWebServer(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorTrustedRoot(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addTrustedRoot(value);
        accelModified = true;
        return true;
    }

    /**
     * Takes the whole list as an array. addAcceleratorTrustedRoot above passes one value per call.
     */
    public boolean setAcceleratorTrustedRootsFileList(String name, String[] value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setTrustedRootsFileList(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnable(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnabled(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorUnhandledParam(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addUnhandledParam(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorWebserverAddress(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addWebserverAddress(value);
        accelModified = true;
        return true;
    }

    /**
     * Takes the whole address list as an array. addAcceleratorWebserverAddress above passes one
     * address per call.
     */
    public boolean setAcceleratorWebserverAddress(String name, String[] value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setWebserverAddress(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorProxyAddress(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addProxyAddress(value);
        accelModified = true;
        return true;
    }

    /**
     * Takes the whole address list as an array. addAcceleratorProxyAddress above passes one
     * address per call.
     */
    public boolean setAcceleratorProxyAddress(String name, String[] value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setProxyAddress(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorAuthProfile(String name, String value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addAuthProfile(value);
        accelModified = true;
        return true;
    }

    /**
     * Takes the whole profile list as an array. addAcceleratorAuthProfile above passes one name
     * per call.
     */
    public boolean setAcceleratorAuthProfile(String name, String[] value) {
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthProfile(value);
        accelModified = true;
        return true;
    }

    /**
     * Finds a profile by name, ignoring case, and returns the position of the first match or -1.
     * If two profiles have names that differ only in case, the later one is never returned. A null
     * name throws NullPointerException because equalsIgnoreCase is called on it. A profile whose
     * getName returns null never matches.
     */
    private int getAuthenticationProfileIndex(String name) {
        boolean found = false;
        int i = 0;
        int end = authenticationProfiles.size();

        // The loop ends on the found flag rather than a break. i is advanced only in the else
        // branch, so it stays on the matching profile. Incrementing it on every pass would return
        // one past the match.
        while (i < end && !found) {
            if (name.equalsIgnoreCase(
                    ((AuthenticationProfile)authenticationProfiles.elementAt(i)).getName())) {
                found = true;
            }
            else {
                i++;
            }
        }

        if (found) {
            return i;
        }
        else {
            return -1;
        }
    }

    /**
     * Same contract as getAuthenticationProfileIndex: names are compared ignoring case, the first
     * match wins, and -1 means not found. A null name throws NullPointerException. The break is
     * what leaves i on the match. Without it, found stays true but i runs on to end. With three
     * accelerators and a match at 0, that returns 3, which is past the last element.
     */
    private int getAcceleratorIndex(String name) {
        boolean found = false;
        int i = 0;
        int end = webserverAccelerators.size();

        while (i < end) {
            if (name.equalsIgnoreCase(
                    ((WebserverAccelerator)webserverAccelerators.elementAt(i)).getName())) {
                found = true;
                break;
            }
            i++;
        }

        if (found == true) {
            return i;
        }
        else {
            return -1;
        }
    }

    /*
     * Helper methods to set and get current accelerator data.
     */
    public void setSendXForwardedFor(boolean value) {
        // Returns silently when the current name is null, so the caller gets no sign the value was
        // dropped. A name that matches no accelerator passes this check. Its handling is left to
        // setAcceleratorSendXForwardedFor.
        if (currentAccelerator == null) {
            return;
        }

        // The boolean is converted with getYesNo before it is stored. getSendXForwardedFor reads
        // it back through getBoolean. The two conversions must stay inverse for a value to survive
        // a round trip.
        setAcceleratorSendXForwardedFor(currentAccelerator, getYesNo(value));
    }

    /**
     * String options are passed through as given. Only the boolean options go through getYesNo.
     */
    public void setFillHostHeaderType(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorFillHostHeaderType(currentAccelerator, value);
    }

    public void setAltHostName(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorAltHostName(currentAccelerator, value);
    }

    public void setHostMismatchError(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorHostMismatchError(currentAccelerator, getYesNo(value));
    }

    public void setTunnelTraffic(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorTunnelTraffic(currentAccelerator, getYesNo(value));
    }

    /**
     * Stored through getYesNo, like the other boolean options.
     */
    public void setTunnelOnlySSL(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorTunnelOnlySSL(currentAccelerator, getYesNo(value));
    }

    /**
     * Stored through getYesNo, like the other boolean options.
     */
    public void setPathruleEnable(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleEnable(currentAccelerator, getYesNo(value));
    }

    public void setPathruleMultihomeMaster(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleMultihomeMaster(currentAccelerator, value);
    }

    public void setPathruleSubpath(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleSubpath(currentAccelerator, value);
    }

    public void setPathruleType(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleType(currentAccelerator, value);
    }

    /**
     * Stored through getYesNo, like the other boolean options.
     */
    public void setPathruleStrip(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleStrip(currentAccelerator, getYesNo(value));
    }

    public void setCustomLoginPage(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorCustomLoginPage(currentAccelerator, value);
    }

    /**
     * Returns false both when no accelerator is current and when the current name matches none. So
     * false here does not prove the flag was stored as off.
     */
    public boolean getSendXForwardedFor() {
        if (currentAccelerator == null) {
            return false;
        }

        // The index is looked up again on every call rather than kept. A change to the accelerator
        // list or to the current name shows on the next read.
        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        // The stored value is passed through getBoolean, the read-side partner of the getYesNo
        // conversion used by setSendXForwardedFor.
        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getSendXForwardedFor());
    }

    /**
     * Returns null both when no accelerator is current and when the current name is not found.
     * Callers should read null as unavailable, not as a value the accelerator holds.
     */
    public String getFillHostHeaderType() {
        if (currentAccelerator == null) {
            return null;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return null;
        }

        return ((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getFillHostHeaderType();
    }

    /**
     * Returns null when there is no current accelerator or its name is not found, the same as
     * getFillHostHeaderType.
     */
    public String getAltHostName() {
        if (currentAccelerator == null) {
            return null;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return null;
        }

        return ((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getAltHostName();
    }

    /**
     * Returns false when there is no current accelerator or its name is not found, so false cannot
     * be told apart from a stored off value.
     */
    public boolean getHostMismatchError() {
        if (currentAccelerator == null) {
            return false;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getHostMismatchError());
    }

    /**
     * Returns false when there is no current accelerator or its name is not found, so false cannot
     * be told apart from a stored off value.
     */
    public boolean getTunnelTraffic() {
        if (currentAccelerator == null) {
            return false;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getTunnelTraffic());
    }
}
