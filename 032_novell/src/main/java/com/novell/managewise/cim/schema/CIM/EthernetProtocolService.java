/*
 * Extends L2ProtocolService with Ethernet traffic and error counters, each stored as a nullable
 * boxed value that is null until set. Octet and packet counters are Long; MaxDataSize and the
 * error counters are Integer. Every setter overwrites without range or null checks. Getters and
 * setters lock the instance per call, and dumpMembers appends every counter, in declaration order,
 * after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class EthernetProtocolService
   extends L2ProtocolService
{
   public static final String $CIMClassName = "CIM_EthernetProtocolService";
   public static final String $version = "V2.1";
   public static final String $revision = null;

/**
 * The no-argument constructor leaves every counter null.
 */
public EthernetProtocolService(
) {
}

/**
 * Integer while the traffic counters are Long; null until setMaxDataSize runs.
 */
private Integer MaxDataSize;
public synchronized Integer getMaxDataSize(
) {
   return this.MaxDataSize;
}

public synchronized void setMaxDataSize(
   Integer i
) {
   // Stores the argument as is; null resets the field to its unset state.
   this.MaxDataSize = i;
}
            

/**
 * Each counter is replaced wholesale by its setter. Adding to one means a getter call and a setter
 * call under separate locks, so concurrent updaters need a lock of their own around both.
 */
private Long OctetsTransmitted;
public synchronized Long getOctetsTransmitted(
) {
   return this.OctetsTransmitted;
}

public synchronized void setOctetsTransmitted(
   Long l
) {
   this.OctetsTransmitted = l;
}
            

/**
 * Unicast and non-unicast packet counts are kept apart for each direction; nothing here keeps them
 * consistent with the octet counts or with each other.
 */
private Long UnicastPacketsTransmitted;
public synchronized Long getUnicastPacketsTransmitted(
) {
   return this.UnicastPacketsTransmitted;
}

public synchronized void setUnicastPacketsTransmitted(
   Long l
) {
   this.UnicastPacketsTransmitted = l;
}
            

private Long NonUnicastPacketsTransmitted;
public synchronized Long getNonUnicastPacketsTransmitted(
) {
   return this.NonUnicastPacketsTransmitted;
}

public synchronized void setNonUnicastPacketsTransmitted(
   Long l
) {
   this.NonUnicastPacketsTransmitted = l;
}
            

/**
 * The receive side mirrors the transmit side above: one Long octet count and two Long packet
 * counts.
 */
private Long OctetsReceived;
public synchronized Long getOctetsReceived(
) {
   return this.OctetsReceived;
}

public synchronized void setOctetsReceived(
   Long l
) {
   this.OctetsReceived = l;
}
            

/**
 * A null here and a value in OctetsReceived can coexist, since every field is set on its own.
 */
private Long UnicastPacketsReceived;
public synchronized Long getUnicastPacketsReceived(
) {
   return this.UnicastPacketsReceived;
}

public synchronized void setUnicastPacketsReceived(
   Long l
) {
   this.UnicastPacketsReceived = l;
}
            

private Long NonUnicastPacketsReceived;
public synchronized Long getNonUnicastPacketsReceived(
) {
   return this.NonUnicastPacketsReceived;
}

public synchronized void setNonUnicastPacketsReceived(
   Long l
) {
   this.NonUnicastPacketsReceived = l;
}
            

/**
 * From here the error counters are Integer, the same set EthernetAdapter keeps, each following the
 * private field, synchronized getter and setter pattern.
 */
private Integer AlignmentErrors;
public synchronized Integer getAlignmentErrors(
) {
   return this.AlignmentErrors;
}

public synchronized void setAlignmentErrors(
   Integer i
) {
   this.AlignmentErrors = i;
}
            

private Integer FCSErrors;
public synchronized Integer getFCSErrors(
) {
   return this.FCSErrors;
}

public synchronized void setFCSErrors(
   Integer i
) {
   this.FCSErrors = i;
}
            

private Integer SingleCollisionFrames;
public synchronized Integer getSingleCollisionFrames(
) {
   return this.SingleCollisionFrames;
}

public synchronized void setSingleCollisionFrames(
   Integer i
) {
   this.SingleCollisionFrames = i;
}
            

private Integer MultipleCollisionFrames;
public synchronized Integer getMultipleCollisionFrames(
) {
   return this.MultipleCollisionFrames;
}

public synchronized void setMultipleCollisionFrames(
   Integer i
) {
   this.MultipleCollisionFrames = i;
}
            

private Integer SQETestErrors;
public synchronized Integer getSQETestErrors(
) {
   return this.SQETestErrors;
}

public synchronized void setSQETestErrors(
   Integer i
) {
   this.SQETestErrors = i;
}
            

private Integer DeferredTransmissions;
public synchronized Integer getDeferredTransmissions(
) {
   return this.DeferredTransmissions;
}

public synchronized void setDeferredTransmissions(
   Integer i
) {
   this.DeferredTransmissions = i;
}
            

private Integer LateCollisions;
public synchronized Integer getLateCollisions(
) {
   return this.LateCollisions;
}

public synchronized void setLateCollisions(
   Integer i
) {
   this.LateCollisions = i;
}
            

private Integer ExcessiveCollisions;
public synchronized Integer getExcessiveCollisions(
) {
   return this.ExcessiveCollisions;
}

public synchronized void setExcessiveCollisions(
   Integer i
) {
   this.ExcessiveCollisions = i;
}
            

private Integer InternalMACTransmitErrors;
public synchronized Integer getInternalMACTransmitErrors(
) {
   return this.InternalMACTransmitErrors;
}

public synchronized void setInternalMACTransmitErrors(
   Integer i
) {
   this.InternalMACTransmitErrors = i;
}
            

private Integer InternalMACReceiveErrors;
public synchronized Integer getInternalMACReceiveErrors(
) {
   return this.InternalMACReceiveErrors;
}

public synchronized void setInternalMACReceiveErrors(
   Integer i
) {
   this.InternalMACReceiveErrors = i;
}
            

private Integer CarrierSenseErrors;
public synchronized Integer getCarrierSenseErrors(
) {
   return this.CarrierSenseErrors;
}

public synchronized void setCarrierSenseErrors(
   Integer i
) {
   this.CarrierSenseErrors = i;
}
            

/**
 * Last counter; a new one must also get a line in dumpMembers, or dumps will leave it out.
 */
private Integer FrameTooLongs;
public synchronized Integer getFrameTooLongs(
) {
   return this.FrameTooLongs;
}

public synchronized void setFrameTooLongs(
   Integer i
) {
   this.FrameTooLongs = i;
}
            

public String getCIMClassName(
) {
   return $CIMClassName;
}

/**
 * Unsynchronized; since each getter locks on its own, a dump taken while setters run may mix
 * values from different moments.
 */
protected void dumpMembers(
   com.novell.managewise.cim.schema.Dump d
) {
   // The superclass members come first, so their lines precede the Ethernet counters in the dump.
   super.dumpMembers(d);
   // Integer and Long counters alike go through Dump.uint, using the two-argument add form.
   d.add("MaxDataSize", Dump.uint(getMaxDataSize()));
   d.add("OctetsTransmitted", Dump.uint(getOctetsTransmitted()));
   d.add("UnicastPacketsTransmitted", Dump.uint(getUnicastPacketsTransmitted()));
   d.add("NonUnicastPacketsTransmitted", Dump.uint(getNonUnicastPacketsTransmitted()));
   d.add("OctetsReceived", Dump.uint(getOctetsReceived()));
   d.add("UnicastPacketsReceived", Dump.uint(getUnicastPacketsReceived()));
   d.add("NonUnicastPacketsReceived", Dump.uint(getNonUnicastPacketsReceived()));
   d.add("AlignmentErrors", Dump.uint(getAlignmentErrors()));
   d.add("FCSErrors", Dump.uint(getFCSErrors()));
   d.add("SingleCollisionFrames", Dump.uint(getSingleCollisionFrames()));
   d.add("MultipleCollisionFrames", Dump.uint(getMultipleCollisionFrames()));
   d.add("SQETestErrors", Dump.uint(getSQETestErrors()));
   d.add("DeferredTransmissions", Dump.uint(getDeferredTransmissions()));
   d.add("LateCollisions", Dump.uint(getLateCollisions()));
   d.add("ExcessiveCollisions", Dump.uint(getExcessiveCollisions()));
   d.add("InternalMACTransmitErrors", Dump.uint(getInternalMACTransmitErrors()));
   d.add("InternalMACReceiveErrors", Dump.uint(getInternalMACReceiveErrors()));
   d.add("CarrierSenseErrors", Dump.uint(getCarrierSenseErrors()));
   d.add("FrameTooLongs", Dump.uint(getFrameTooLongs()));
}

}
