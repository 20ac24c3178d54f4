package com.novell.managewise.lsm.tracedisplay.buffer;

import java.util.Vector;

/**
 *  This can be called the most useful class for anyone who needs to access the
 * buffers and the mappings.
 */
public class WholeOutputBuffer{
    /**
     *  This is the vector of ExtendedOutputBuffer objects
     */
    Vector extendedOutputBufferList_;

    /**
     *  The constructor builds the vector
     */
    public WholeOutputBuffer(){
        extendedOutputBufferList_ = new Vector();
    }
    
    /**
     *  Return a vector of all the decoders, from head to tail.
     */
    public Vector getDecodedBuffer(){
        Vector temp_ = new Vector();
        int noPs = extendedOutputBufferList_.size();
        // Returns null, not an empty vector, when no module has been inserted.
        if(noPs == 0){
            return null;
        }
        for(int i=0; i < noPs; i++){
            OutputBuffer buffer = (ExtendedOutputBuffer)extendedOutputBufferList_.elementAt(i);
            int noPs_ = buffer.decoded_buffer.size();
            for(int j=0; j < noPs_; j++){
                // Strings are appended in insertion order; the StringBuffer objects themselves are
                // shared, so edits show in the module buffers.
                temp_.addElement((StringBuffer)buffer.decoded_buffer.elementAt(j));
            }
        }
        return temp_;
    }
    
    /**
     *  Return a vector of decoders,
     *  @param index Index of the decoder desired
     */
    public Vector getDecodedBufferAt(int index){
        OutputBuffer retbuf = null;
        try{
            // index is 1-based here, so 1 is the first module; an out-of-range index or any other
            // failure yields null.
            retbuf = (ExtendedOutputBuffer)extendedOutputBufferList_.elementAt(index-1);
        }catch(ArrayIndexOutOfBoundsException e){
        }catch(Throwable e){
        }
        return retbuf == null ? null : retbuf.decoded_buffer;
    }
    
    /**
     *  Return information mapped to by in full coordinates.
     *  @param offset Offset into which to map
     */
    public ReturnMapping getMapInFull(int offset){
        int noPs = extendedOutputBufferList_.size();
        if(noPs == 0){
            return null;
        }
        for(int i=0; i < noPs; i++){
            ExtendedOutputBuffer obsBuffer = (ExtendedOutputBuffer)(extendedOutputBufferList_.elementAt(i));
            // Picks the module whose hex range [start, start+decoded_length) holds the offset;
            // e.g. starts 0 and 14, lengths 14 and 20: offset 20 goes to the second.
            int obsStart = obsBuffer.getStartHexStream();
            if( offset < obsStart ){
                continue;
            }
            if(offset >= (obsStart+obsBuffer.decoded_length) ){
                continue;
            }
            return obsBuffer.getMapInFull(offset);
        }
        return null;
    }
    
    /**
     *  Return information mapped to by in hex coordinates.
     *  @param offset Offset into which to map
     */
    public ReturnMapping getMapInHex(int offset){
        int noPs = extendedOutputBufferList_.size();
        if(noPs == 0){
            return null;
        }
        ExtendedOutputBuffer obsBuf  = (ExtendedOutputBuffer)(extendedOutputBufferList_.elementAt(0));
        int obsStart = 0;
        int obsEnd   = 0;
        // Each module ends where the next one's decoded stream starts; e.g. starts 0, 50, 120:
        // offset 60 goes to the second. Anything not inside an earlier range falls to the last
        // module.
        for(int i=0; i < noPs-1; i++){
            ExtendedOutputBuffer bufObject = (ExtendedOutputBuffer)(extendedOutputBufferList_.elementAt(i+1));
            obsEnd = bufObject.getStartDecodedStream();
            if( offset >= obsStart && offset < obsEnd){
                return obsBuf.getMapInHex(offset);
            }
            obsBuf = bufObject;
            obsStart = obsEnd;
        }
        return obsBuf.getMapInHex(offset);
    }
    
    /**
     *  Return information on the number of protocols used.
     */
    public int getNumOfProtocols(){
        return extendedOutputBufferList_.size();
    }
    
    /**
     * Return the offsets into the decoded buffer for the given protocol
     */
    public int getOffsetForProtocol(int protocolNumber){
        // protocolNumber is 0-based, unlike getDecodedBufferAt; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        ExtendedOutputBuffer obsBuf  = (ExtendedOutputBuffer)(extendedOutputBufferList_.elementAt(protocolNumber));
        return obsBuf.getStartDecodedStream();
    }    
}
