/*
 * Extends Memory with eight optional cache properties, each stored as a nullable wrapper behind a
 * synchronized getter and setter. Nothing checks ranges or relations between them. dumpMembers
 * appends all eight after the parent's members, each formatted by Dump.uint in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class CacheMemory extends Memory
{
  /**
   * Like the other fields here, null means unset, and the setter stores any value without checking
   * it.
   */
  private Short Level;
  public synchronized Short getLevel() { return Level; }
  public synchronized void setLevel(Short val) { Level = val; }

  private Short WritePolicy;
  public synchronized Short getWritePolicy() { return WritePolicy; }
  public synchronized void setWritePolicy(Short val) { WritePolicy = val; }

  private Short CacheType;
  public synchronized Short getCacheType() { return CacheType; }
  public synchronized void setCacheType(Short val) { CacheType = val; }

  /**
   * LineSize and FlushTimer use Integer rather than Short, so they can hold values above the 32767
   * limit of a Short.
   */
  private Integer LineSize;
  public synchronized Integer getLineSize() { return LineSize; }
  public synchronized void setLineSize(Integer val) { LineSize = val; }

  private Short ReplacementPolicy;
  public synchronized Short getReplacementPolicy() { return ReplacementPolicy; }
  public synchronized void setReplacementPolicy(Short val) { ReplacementPolicy = val; }

  private Short ReadPolicy;
  public synchronized Short getReadPolicy() { return ReadPolicy; }
  public synchronized void setReadPolicy(Short val) { ReadPolicy = val; }

  private Integer FlushTimer;
  public synchronized Integer getFlushTimer() { return FlushTimer; }
  public synchronized void setFlushTimer(Integer val) { FlushTimer = val; }

  private Short Associativity;
  public synchronized Short getAssociativity() { return Associativity; }
  public synchronized void setAssociativity(Short val) { Associativity = val; }

  static public final String $CIMClassName = "CIM_CacheMemory"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  /**
   * The order of the lines here sets the order of entries in the dump; every field goes through
   * Dump.uint whether it is a Short or an Integer.
   */
  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("Level", Dump.uint(this.getLevel()));
    d.add("WritePolicy", Dump.uint(this.getWritePolicy()));
    d.add("CacheType", Dump.uint(this.getCacheType()));
    d.add("LineSize", Dump.uint(this.getLineSize()));
    d.add("ReplacementPolicy", Dump.uint(this.getReplacementPolicy()));
    d.add("ReadPolicy", Dump.uint(this.getReadPolicy()));
    d.add("FlushTimer", Dump.uint(this.getFlushTimer()));
    d.add("Associativity", Dump.uint(this.getAssociativity()));
  }
}
