package com.novell.managewise.mib.browser;

import java.util.Vector;

/**
 * A MIB browser profile: a named list of OIDs (strings) with its type and how its values are
 * fetched.
 */
public class Profile
{
    public String name;
    public String description;
    public int    profileType;
    public int    fetchType;
    public Vector oidVect;
}
