package com.novell.ichainpermit.snapins;

/**
 * This class contains static String variables that specify help topic
 * identifiers.
 */
public class PermitHelp 
{
    private static final String fileName = "snapins.ichainpermit.PermitHelp";
    
    //  PERMIT_HELP is the help topic identifier.
    //
    public static final String PERMIT_HELP = "novellichainpermit";
    
}
