package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 *  This is the abstract base class for all the RU Vectors. All these classes 
 *  will derive from this base class and implement the abstract methods.
 * 
 */
public abstract class VectorAbs
{
   /**
    * initResources - To initialize the resource for any of the classes which
    *                 are implementing this abstract class for RU Vectors.
    * @param ruRes     The RU vector resource 
    * @param comRes    All other Structural/Long resources
    * @param engine    The SNA Decode engine
    * @param snafmt    The SnaFormat to be used for empty lines etc
    */
   
    public static void initResources(ResourceBundle ruRes, 
    			             ResourceBundle comRes, 
    			            DecodeEngine engine, 
    			   	    SNAFormat snafmt) 
    {
        // These are static, so each call replaces the resources, engine and format for every
        // vector subclass at once, including instances already created.
        ruResource_ = ruRes;
        commonResource_ = comRes;
        de_ = engine;
        snaFmt_ = snafmt;
    }

    /**
     * Ignores ins and remainBytes and returns null when no briefStr_ is set. getString throws
     * MissingResourceException for an unknown id.
     */
    public String briefVector(ByteArrayInputStream ins, int remainBytes)
    {
        String tmpstr = null;

    	if (briefStr_ != null)
    	    tmpstr = ruResource_.getString(briefStr_);

    	return tmpstr;
    }

    /**
     * When at least 2 bytes remain, reads one byte at the current stream position and appends it
     * as a decimal number, advancing ins. Returns null only when both parts are missing.
     */
    public String briefWithLen(ByteArrayInputStream ins, int remainBytes)
    {
        String tmpstr1 = null;

    	if (briefStr_ != null)
    	    tmpstr1 = ruResource_.getString(briefStr_);

    	String tmpstr2 = null;

    	if (remainBytes >= 2)
    	{
    	    tmpstr2 = ruResource_.getString("RU_LEN_STR") 
    		    	+ ins.read();
        }

        //============ Concatenate the two strings ===========
    	
    	if ( ((tmpstr1 != null) && (tmpstr2 != null)) )
    	    tmpstr1 += tmpstr2;

    	else if (tmpstr1 != null)
    	    return tmpstr1;

    	else 
    	    return tmpstr2;

    	// Reached only when both strings were present.
    	return tmpstr1;
    }

    /**
     * Defining abstract method
     */
    
    public abstract int decodeVector(ByteArrayInputStream ins,
                                     OutputBuffer obuf,
                                     int bytesRemaining,
                                     Vector v)
        throws IllegalAccessException, 
    		   InvocationTargetException, 
    		   ClassNotFoundException,
    	       InstantiationException;

    
    /**
     * Resource bundle containing RU information
     */
    
    protected static ResourceBundle ruResource_;
    /**
     * Like ruResource_, shared by all subclasses and set only through initResources.
     */
    protected static ResourceBundle commonResource_;
    
    /** 
     * Decode engine to process header lines
     */
    
    protected static DecodeEngine de_;
    
    /**
     * Array to hold current offset of the packets
     */
    
    protected static int pktOffset_[];

    /**
     * Array to hold current offset of Output Buffer
     */

    protected static int buffOffset_[];

    /**
     * Resource id of the brief string.
     */
    
    protected String briefStr_;

    /**
     * SNA format for displaying empty lines etc.
     */
    
    protected static SNAFormat snaFmt_;
}
