package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

/**
 * This interface has all the defines pertaining to the ber decode engine
 */
interface BerDecodeEngineDefines
{
    /**
     * Flag. This can take the value FLG_ALL, FLG_CHOICE, FLG_LOOP or FLG_GOTO
     */       
    public final static int FLG_ALL =0;
    
    /**
     * Flag. This can take the value FLG_ALL, FLG_CHOICE, FLG_LOOP or FLG_GOTO
     */   
    public final static int FLG_CHOICE =1;
    
    /**
     * Flag. This can take the value FLG_ALL, FLG_CHOICE, FLG_LOOP or FLG_GOTO
     */   
    public final static int FLG_LOOP = 2;
    
    /**
     * Flag. This can take the value FLG_ALL, FLG_CHOICE, FLG_LOOP or FLG_GOTO
     */   
    public final static int FLG_GOTO = 3;

    /**
     * Store value. 
     */   
    public final static int STORE    = 1;
    
    /**
     * Retrieve value
     */   
    public final static int RETRIEVE = 2;
    
    /**
     * No Op value
     */   
    public final static int NO_OP    = 0;
}
