/*
 * Serializable holder for one engine table: a key string, an integer flag, a print flag and an
 * array of elements, each set only through its setter.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import java.io.Serializable;

public class EngineTable implements Serializable {
    
    protected String key_str;
    protected int flags;
    protected boolean  print_type_len ;
    protected EngineTableElement[] elements;
    
    
    public EngineTable(){
        key_str = null;
        flags = 0;
        print_type_len = false;
        elements = null;
    }
    
    /**
     * Keeps the caller's array reference, so later edits to that array show here.
     */
    public void setEngineTableElements(EngineTableElement[] elements_in){
        elements = elements_in;
    }
    
    public void setFlags(int flags_in){
        flags = flags_in;
    }
    
    public void setKeyStr(String str){
        key_str = str;
    }
    
    public void setPrintTypeLen(boolean val){
        print_type_len = val;
    }
}
