package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.io.Serializable;

/**
 * Variant of <CODE>Mappings</CODE> class with the additional
 * ability of providing bytes value into their objects
 */

public class StorableMappings  extends Mappings implements Serializable {

    // Optional instance array of bytes, interpreted at run time
    protected byte[] dataBytes;
    
    /**
     * Set the array of bytes.
     * @param dataBytes array of bytes to be stored.
     */
    public void setBytes(byte[] dataBytes) {
	// The array is kept by reference, so later changes by the caller show through in subclasses
	// such as TrapOIDMappings.
	this.dataBytes = dataBytes;
    }

    
 }
