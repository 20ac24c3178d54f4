package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RelayService</p>
 *    <p>RelayService represents any type of relay service.</p>
 */
public abstract class RelayService extends Service {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelayService";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;


  // -----------------
  //  CIM properties 
  // -----------------

  private Short ProtocolType;
  private String OtherProtocolType;
  private String[] Keywords;
  private String ServiceURL;
  private String[] StartupConditions;
  private String[] StartupParameters;


  // --------------
  //  CIM accessors
  // --------------

  /**
   * <p>Indicates the protocol type of the Relay Service.</p>
   */
  public synchronized Short getProtocolType() {
    return ProtocolType;
  }

  public synchronized void setProtocolType(Short newVal) {
    ProtocolType = newVal;
  }

  /**
   * <p>Describes a protocol type not covered by ProtocolType.</p>
   */
  public synchronized String getOtherProtocolType() {
    return OtherProtocolType;
  }

  public synchronized void setOtherProtocolType(String newVal) {
    OtherProtocolType = newVal;
  }

  /**
   * <p>Keywords or phrases which describe the Service.</p>
   */
  public synchronized String[] getKeywords() {
    // Callers get a copy, so changing the returned array does not alter this object. A null field
    // returns null.
    return (Keywords!=null) ? Keywords.clone() : null;
  }

  public synchronized String getKeywords(int index) throws ArrayIndexOutOfBoundsException {
    // A null array or an index outside 0 to length-1 throws. For example, index 2 on a two-element
    // array throws.
    if (Keywords!=null && (index>=0 && index<Keywords.length)) {
      return Keywords[index];
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  public synchronized void setKeywords(String[] newValue) {
    // The array is copied on the way in, so the caller's later changes do not reach this object.
    Keywords = (newValue!=null) ? newValue.clone() : null;
  }

  public synchronized void setKeywords(int index, String newValue) throws ArrayIndexOutOfBoundsException {
    // Replaces one element in place but cannot grow the array. Setting index 0 while the field is
    // null throws.
    if (Keywords!=null && (index>=0 && index<Keywords.length)) {
       Keywords[index] = newValue;
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  /**
   * <p>The URL where the service can be accessed.</p>
   */
  public synchronized String getServiceURL() {
    return ServiceURL;
  }

  public synchronized void setServiceURL(String newVal) {
    ServiceURL = newVal;
  }

  /**
   * <p>Conditions for starting the service.</p>
   */
  public synchronized String[] getStartupConditions() {
    // A copy is returned. Null stays null.
    return (StartupConditions!=null) ? StartupConditions.clone() : null;
  }

  public synchronized String getStartupConditions(int index) throws ArrayIndexOutOfBoundsException {
    // A null array or an out-of-range index throws ArrayIndexOutOfBoundsException.
    if (StartupConditions!=null && (index>=0 && index<StartupConditions.length)) {
      return StartupConditions[index];
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  public synchronized void setStartupConditions(String[] newValue) {
    // The array is copied, so the caller keeps no handle on the stored one.
    StartupConditions = (newValue!=null) ? newValue.clone() : null;
  }

  public synchronized void setStartupConditions(int index, String newValue) throws ArrayIndexOutOfBoundsException {
    // Writes into the stored array only. Arrays handed out earlier are copies and keep the old
    // value.
    if (StartupConditions!=null && (index>=0 && index<StartupConditions.length)) {
       StartupConditions[index] = newValue;
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  /**
   * <p>Parameters used when starting the service.</p>
   */
  public synchronized String[] getStartupParameters() {
    // Returns a copy, or null when unset.
    return (StartupParameters!=null) ? StartupParameters.clone() : null;
  }

  public synchronized String getStartupParameters(int index) throws ArrayIndexOutOfBoundsException {
    // Throws both for a null array and for an index at or beyond length.
    if (StartupParameters!=null && (index>=0 && index<StartupParameters.length)) {
      return StartupParameters[index];
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  public synchronized void setStartupParameters(String[] newValue) {
    // Copied on entry, so the caller cannot change the stored parameters afterwards.
    StartupParameters = (newValue!=null) ? newValue.clone() : null;
  }

  public synchronized void setStartupParameters(int index, String newValue) throws ArrayIndexOutOfBoundsException {
    // The array cannot be extended here. Set the whole array first, then change elements by index.
    if (StartupParameters!=null && (index>=0 && index<StartupParameters.length)) {
       StartupParameters[index] = newValue;
    } else {
      throw new ArrayIndexOutOfBoundsException();
    }
  }


  // -----------------------
  //  Description accessors
  // -----------------------

  /**
   * Return classname of this object as per the CIM MOF Specification.
   * @return The classname of this object as per the CIM MOF Specification.
   * @see #$CIMClassName
   */
  public String getCIMClassName() {
    return $CIMClassName;
  }


  // -----------------------
  //  Debugging methods
  // -----------------------


  /**
   * Dump the object state using the Dump class.
   */
  protected void dumpMembers(Dump d) {
    super.dumpMembers(d);

    // dump CIM properties
    d.add("ProtocolType", Dump.uint(getProtocolType()));
    d.add("OtherProtocolType", Dump.string(getOtherProtocolType()));
    d.add("Keywords", Dump.stringArray(getKeywords()));
    d.add("ServiceURL", Dump.string(getServiceURL()));
    d.add("StartupConditions", Dump.stringArray(getStartupConditions()));
    d.add("StartupParameters", Dump.stringArray(getStartupParameters()));
  }

}
