/*
 * Holds the keys for localized text in this NDS admin package and reads their values from one
 * resource bundle loaded when the class initializes. Callers in the package pass a key constant to
 * getString or getObject.
 */
package com.novell.admin.ns.nds;

import java.util.ResourceBundle;

public class nds
{

    /**
     * A new String object equal to the package name, not the interned literal, so compare it with
     * equals.
     */
    public static final String NAME = new String( "com.novell.admin.ns.nds" );
    /**
     * Loaded once for the default locale; if the bundle is missing, class initialization fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle( "com.novell.admin.ns.nds.NDSResourceBundle" );
    /**
     * Each constant is a bundle key, not display text.
     */
    static final String IPX_TYPE = "s1";
    static final String IP_TYPE = "s2";
    static final String SDLC_TYPE = "s3";
    static final String ET_TYPE = "s4";
    static final String OSI_TYPE = "s5";
    static final String APPLETALK_TYPE = "s6";
    static final String UDP_TYPE = "s7";
    static final String TCP_TYPE = "s8";
    

    static final String REPL_STATE_JOIN = "rs1";
    static final String REPL_STATE_LOCKED = "rs2";
    static final String REPL_STATE_MOVE	 = "rs3";
    static final String REPL_STATE_ON		= "rs4";
    static final String REPL_STATE_NEW		= "rs5";
    static final String REPL_STATE_SPLIT	= "rs6";
    static final String REPL_STATE_TRANS_ON= "rs7";
    static final String REPL_STATE_DEAD	= "rs8";
    static final String REPL_STATE_BEGIN_ADD = "rs9";
    static final String REPL_STATE_DYING	= "rs10";
    static final String REPL_STATE_CHANGE_TYPE = "rs11";
    static final String REPL_STATE_COUNT	= "rs12";
    static final String REPL_STATE_UNKNOWN	= "rs13";
    static final String REPL_STATE_MASTER_START = "rs14";	    /* master ring update  */
    static final String REPL_STATE_MASTER_DONE  = "rs15";	    /* processing      */
    static final String REPL_STATE_FECERATED  = "rs16";


    static final String REPL_TYPE_MASTER = "rt1";
    static final String REPL_TYPE_RW		= "rt2";
    static final String REPL_TYPE_RO	 	= "rt3";
    static final String REPL_TYPE_SUB_REF	= "rt4";
    static final String REPL_TYPE_VIR_RW		= "rt5";
    static final String REPL_TYPE_VIR_RO     = "rt6";
    static final String REPL_TYPE_UNKNOWN    = "rt7";

    static final String DIALOG_FONT			= "df1";

    static final String INCORRECT_CONTEXT   = "em1";
    static final String PART_ROOT_ERROR     = "em2";
    static final String NOT_PART_ERROR      = "em3";


    /**
     * Public, unlike the other keys, so code outside this package can use it.
     */
    public static final String AUTHENTICATOR_TREE_NAME_CHANGED            = "spi11";



    static String getString( String key )
    {
        // Throws MissingResourceException for an unknown key and ClassCastException for a
        // non-String value.
        return res.getString( key );
    }

    static Object getObject( String key )
    {
        // Returns the value without a cast.
        return res.getObject( key );
    }


}
