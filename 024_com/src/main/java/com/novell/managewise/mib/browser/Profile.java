package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibapi.ProfileDBAPI;
import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.util.Vector;

/**
 * A MIB browser profile: a named list of OIDs (strings) with its type and how its values are
 * fetched. It is saved in the profile store of the browser's MIB database; the results are those
 * of ProfileInterface (4 done, 1 a profile of the name exists, 2 none exists, 3 failed).
 */
public class Profile
{
    public String name;
    public String description;
    public int    profileType;
    public int    fetchType;
    public Vector oidVect;

    /** Creates the profile in the store. */
    public int save()
    {
        ProfileInterface store = store();
        return (store == null) ? 3 : store.createProfile(this);
    }

    /** Replaces the stored profile of this name with this one. */
    public int modify()
    {
        ProfileInterface store = store();
        return (store == null) ? 3 : store.modifyProfile(name, this);
    }

    private static ProfileInterface store()
    {
        if (!(MIBBUtility.browserFrame instanceof MIBBrowser))
            return null;
        MIBBrowser browser = (MIBBrowser)MIBBUtility.browserFrame;
        return (browser.getMibView() == null) ? null : new ProfileDBAPI(browser.getMibView());
    }
}
