/*
 * Serializable description of one engine table entry: tag class and number, a goto index, an
 * optional key string, a Mappings object and store settings, all written through setters with no
 * getters here.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.Serializable;

public class EngineTableElement implements Serializable{
    
    protected boolean match_type;
    protected byte tag_class;
    protected long tag_no;
    protected int goto_index;
    protected String key_str_opt;
    protected Mappings map;
    protected int store;
    protected int positionToStore;
    
    /**
     * store and positionToStore are not set here, so they keep Java's default of 0 until their
     * setters run.
     */
    public EngineTableElement() {
        match_type = false;
        tag_class = 0;
        tag_no = 0;
        goto_index = 0;
        key_str_opt = null;
        map = null;
    }
    
    public void setGotoIndex(int index){
        goto_index = index;
    }
    
    public void setKeyStrOpt(String str){
        key_str_opt = str;
    }
    
    public void setMapping(Mappings map_in){
        map = map_in;
    }
    
    public void setMatchType(boolean val){
        match_type = val;
    }
       
    
    public void setPositionToStore(int val){
        positionToStore = val;
    }
    
    public void setStore(int val){
        store = val;
    }
    
    
    public void setTagClass(byte tClass){
        tag_class = tClass;
    }
    
    /**
     * The tag number is held as a long, the same width as the tagVal that BerType reads.
     */
    public void setTagNum(long tagNo){
        tag_no = tagNo;
    }
    
    
}
