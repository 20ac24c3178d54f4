package com.novell.managewise.mib.compiler;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Settings of a MIB compilation (set by MIBCompiler.main's flags or by MibcServer) and the
 * character tests the tokenizer uses.
 */
public class Utility
{
    /** JDBC URL of the MIB database; the -U flag, else the system property mibc.dbURL. */
    public static String  dbURL = System.getProperty("mibc.dbURL");
    public static String  userID;
    public static String  pwd;
    public static boolean debug                      = false;
    public static boolean dbIntegration              = true;
    public static boolean trapIntegration            = false;
    public static boolean fromCommandLine            = false;
    public static boolean asn_1_syntaxRealxation     = false;
    public static boolean incrementalCompiation      = false;
    public static boolean allow_duplicate_definition = false;

    private static ResourceBundle bundle;

    public static ResourceBundle getResourceBundle()
    {
        if (bundle == null)
            bundle = ResourceBundle.getBundle("com.novell.managewise.mib.compiler.MIBCResources");
        return bundle;
    }

    /**
     * The install directory: the system property insdir, else the environment variable insdir,
     * else the current directory.
     */
    public static String getInstallDirectory()
    {
        String dir = System.getProperty("insdir");
        if (dir == null)
            dir = System.getenv("insdir");
        if (dir == null)
            dir = new File("").getAbsolutePath();
        return dir;
    }

    static boolean isdigit(char c)
    {
        return c >= '0' && c <= '9';
    }

    static boolean isalpha(char c)
    {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    static boolean isalnum(char c)
    {
        return isalpha(c) || isdigit(c);
    }

    static boolean islowercase(char c)
    {
        return c >= 'a' && c <= 'z';
    }
}
