/*
 * Duplicate header size in bytes; its summary decode consumes 8 bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Constants for Duplicate
 */
public interface DuplicateDefines
{
    static final int DUPLICATE_HDR_SIZE = 8;
}
