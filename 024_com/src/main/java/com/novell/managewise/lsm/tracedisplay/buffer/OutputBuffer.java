package com.novell.managewise.lsm.tracedisplay.buffer;

import java.util.Vector;

/**
 *
 *  This is the first module that will deal with input buffer.
 *  This class constructs an output buffer and anchors all the mappings
 * built by this very buffer.
 */
public class OutputBuffer {

    /**
     *  The length of the output buffer
     */
    public int decoded_length;
    /**
     *  The internal vector holding all the mappings, built by this buffer
     */
    private Vector list_of_mappings_;
    /**
     *  The internal vector holding the references to mappings with raw_end as -1
     */
    private Vector temp_list_of_refs_;
    /**
     *  The vector holding the decoded strings that the engine fills
     */
    public Vector decoded_buffer;

    /**
     *  Constructor initializes all members
     */
    public OutputBuffer(){
        decoded_length = 0;
        list_of_mappings_ = new Vector();
        temp_list_of_refs_ = new Vector();
        decoded_buffer = new Vector();
    }
    
    /**
     *  Semantics:
     *  here I use "Full" to indicate the mapping is to/from the complete data
     * stream in the dump window for this module. "Hex" hex stream is associated
     * with each module and this is needed in order to move thru the input hex
     * stream. "Decoded" is the decoded buffer, vector of strings for each
     * module. For wob, this is the full buffer/stream in the dump. For each
     * module, or obs, this refers to the decoded output buffer from that module.
     *  <br><br>
     *  Note: Full = Decoded for the zeroth decoder
     */
    public OutputBuffer( OutputBuffer rhs){
        decoded_length = 0;
        list_of_mappings_ = null;
        temp_list_of_refs_ = null;
        decoded_buffer = null;
        // Only references are copied, so both objects share the same vectors and a setMap on
        // either is visible through the other.
        decoded_length     = rhs.decoded_length;
        list_of_mappings_  = rhs.list_of_mappings_;
        temp_list_of_refs_ = rhs.temp_list_of_refs_;
        decoded_buffer     = rhs.decoded_buffer;
    }
    
    /**
     *  Return information mapped to by in full coordinates.
     *  @param offset Offset into which to map
     */
    public ReturnMapping getMapInFull(int offset){
        // Searching newest first makes the latest mapping win where ranges overlap; both bounds
        // are inclusive and compared against the raw range.
        for(int i=list_of_mappings_.size()-1; i >= 0; --i){
            Mapping t_map = (Mapping)list_of_mappings_.elementAt(i);
            // A mapping whose raw end is still -1 matches no non-negative offset until
            // updatePrevious closes it.
            if((offset >= t_map.readElement(0)) && (offset <= t_map.readElement(1))){
                ReturnMapping retmap = new ReturnMapping();
                retmap.raw_begin		= t_map.readElement(0);		retmap.raw_end			= t_map.readElement(1);
                retmap.decoded_begin	= t_map.readElement(2);		retmap.decoded_end	= t_map.readElement(3);
                return retmap;
            }
        }
        return null;
    }
    
    /**
     *  Return information mapped to by in hex coordinates.
     *  @param offset Offset into which to map
     */
    public ReturnMapping getMapInHex(int offset){
        for(int i=list_of_mappings_.size()-1; i >= 0; i--){
            Mapping t_map = (Mapping)list_of_mappings_.elementAt(i);
            // Here the offset is compared against the decoded range, elements 2 and 3.
            if((offset >= t_map.readElement(2)) && (offset <= t_map.readElement(3))){
                ReturnMapping retmap = new ReturnMapping();
                retmap.raw_begin		= t_map.readElement(0);	retmap.raw_end			= t_map.readElement(1);
                retmap.decoded_begin	= t_map.readElement(2);	retmap.decoded_end	= t_map.readElement(3);
                return retmap;
            }
        }
        return null;
    }
    
    /**
     *  Sets up a mapping internally.
     *  @param r_b Raw hex stream begin ptr.
     *  @param r_e Raw hex stream end ptr.
     *  @param d_b Decoded hex stream begin ptr.
     *  @param d_e Decoded hex stream end ptr.
     */
    public void setMap(int r_b, int r_e, int d_b, int d_e){
        Mapping map = new Mapping(r_b,r_e,d_b,d_e);
        list_of_mappings_.addElement(map);
        // A raw end of -1 marks an open mapping, queued so updatePrevious can fill in its end
        // later.
        if(r_e == -1){
            temp_list_of_refs_.addElement(map);
        }
    }

    /**
     *  If the user reuses the buffer object without going to next module, this
     * routine comes into play.
     * This routine goes into the list of references and updates the ones with -1
     * raw_end.
     *  @param end The raw_end for the matter.
     */
    public void updatePrevious(int end){
        // Closes only the most recently opened mapping; with none pending, lastElement throws
        // NoSuchElementException.
        int i = temp_list_of_refs_.size()-1;
        ((Mapping)temp_list_of_refs_.lastElement()).writeElement(1, end);
        temp_list_of_refs_.removeElementAt(i);
    }
    
}
