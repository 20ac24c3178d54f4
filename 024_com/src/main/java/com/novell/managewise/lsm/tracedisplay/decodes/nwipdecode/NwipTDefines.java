package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

/**
 * Base names of the serialized table resources, each loaded as "<name>.ser".
 */
public interface NwipTDefines {
    // Represents the number of structure in the master Class vector
    public static final int NUM_OF_STRUCTURES = 30;
    // structure names for each packet type.
    public static final String NWIPT_TABLES_LIST =  new String ("NwipTStructures");
    public static final String NWIPU_TABLES_LIST =  new String ("NwipUStructures");
    public static final String NWIPN_TABLES_LIST =  new String ("NwipNStructures");
}
