/*
 * Extends NetworkAdapter with Ethernet counters, each kept as a nullable boxed number that stays
 * null until its setter runs. Byte counters are Long and the frame and error counters are Integer.
 * Setters store the value as given, with no range or null check. Accessors lock the instance one
 * field at a time, and dumpMembers adds the inherited network addresses followed by every counter.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class EthernetAdapter
   extends NetworkAdapter
{
   public static final String $CIMClassName = "CIM_EthernetAdapter";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EthernetAdapter(
) {
}

/**
 * Integer, unlike the Long octet counters; null until set.
 */
private Integer MaxDataSize;
public synchronized Integer getMaxDataSize(
) {
   return this.MaxDataSize;
}

public synchronized void setMaxDataSize(
   Integer i
) {
   // Replaces the value outright; passing null puts the field back in its unset state.
   this.MaxDataSize = i;
}
            

/**
 * A read and a following write are separate locked calls, so incrementing this counter from two
 * threads needs outside locking to avoid losing an update.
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
 * The error counters from here down share one pattern: a private Integer, a synchronized getter,
 * and a setter that overwrites without checks.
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
 * Last counter. A new counter needs a field, a getter and setter pair, and a line in dumpMembers
 * to appear in dumps.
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
 * Not synchronized itself: each getter takes the lock on its own, so with concurrent setters the
 * dumped counters can come from different moments.
 */
protected void dumpMembers(
   com.novell.managewise.cim.schema.Dump d
) {
   super.dumpMembers(d);
   // NetworkAddresses comes from an inherited getter and is added through Dump.stringArray, before
   // the counters this class owns.
   d.add("NetworkAddresses", Dump.stringArray(getNetworkAddresses()), "NetworkAddresses");
   // Each counter, Integer or Long, goes through Dump.uint, in the same order the fields are
   // declared.
   d.add("MaxDataSize", Dump.uint(getMaxDataSize()));
   d.add("OctetsTransmitted", Dump.uint(getOctetsTransmitted()));
   d.add("OctetsReceived", Dump.uint(getOctetsReceived()));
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
