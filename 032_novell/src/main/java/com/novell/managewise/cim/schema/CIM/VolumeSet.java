package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A volume set is an extent created when two or more storage media or volume
 * partitions are organized into a single volume. The implication is that 
 * the set of media appears to be a single piece of media. Various volume 
 * sets are possible, such as mirror, RAID 3, and RAID 5. A volume set is 
 * made up of underlying extents. The association between the volume set and 
 * the extent it is composed of is defined by the association named 
 * ComponentExtent.
 */
public class VolumeSet extends StorageExtent {
    /**
     * Keep equal to the literal returned by getCIMClassName.
     */
    public static final String $CIMClassName = "CIM_VolumeSet";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    /**
     * Both properties are boxed Longs. They stay null until a setter runs, and the setters accept
     * null too.
     */
    private Long PSExtentStripeLength;
    private Long PSExtentInterleaveDepth;


    public VolumeSet() {
    }


    /**
     * The accessors are synchronized on the instance, so a get on one thread never interleaves
     * with a set on the same object.
     */
    public synchronized Long getPSExtentStripeLength() {
        return PSExtentStripeLength;
    }


    /**
    * The length of a stripe in a striped partition.
    */
    public synchronized void setPSExtentStripeLength(Long val) {
        PSExtentStripeLength = val;
    }


    public synchronized Long getPSExtentInterleaveDepth() {
        return PSExtentInterleaveDepth;
    }


    /**
     * The number of strips that are aligned. Interleaving depth can be any of 
     * the following: 0 - The strips are aligned. 1 - The strips are 
     * each interleave unit deep. 2 - The strips are 
     * at least two interleave units deep, but not aligned.
     */
    public synchronized void setPSExtentInterleaveDepth(Long val) {
        PSExtentInterleaveDepth = val;
    }


    public String getCIMClassName() {
        return "CIM_VolumeSet";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Either value may still be null here, because nothing requires the setters to have been
        // called.
        d.add("PSExtentStripeLength", Dump.uint(getPSExtentStripeLength()));
        d.add(
            "PSExtentInterleaveDepth", 
            Dump.uint(getPSExtentInterleaveDepth()));
    }

}
