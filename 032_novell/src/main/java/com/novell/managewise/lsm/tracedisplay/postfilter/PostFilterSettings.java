/*
 * Holds the post-filter criteria shared by the dialog tabs and the packet checks: station
 * addresses and direction, the protocol ids, and a field offset with the bytes to match. Each
 * filter counts as on when its key array is non-null. New instances match either direction and
 * measure offsets from the header.
 */
package com.novell.managewise.lsm.tracedisplay.postfilter;

public class PostFilterSettings {
    public boolean any_dir_;
    public int[]   prot_id_list_;               
    public int     offset_;                     
    public byte[]  data_;                       
    public byte[]  from_;
    public byte[]  to_;
    public String  from_name_;
    public String  to_name_;
    public int     add_prot_id;                 
    public boolean from_header_;
    
    public PostFilterSettings() {
        any_dir_ = true;
        from_header_ = true;
    }
    
    public boolean isStationFilterOn() {
        if(from_ == null && to_ == null)
            return false;
        return true;
    }
    
    public boolean isProtocolFilterOn() {
        if(prot_id_list_ == null)
            return false;
        return true;
    }
    
    public boolean isFieldFilterOn() {
        if(data_ == null)
            return false;
        return true;
    }
}
