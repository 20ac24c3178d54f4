package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>	A remote file system mounted over the network file system protocol.</p>
 */
public class NFS extends RemoteFileSystem {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_NFS";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;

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

}
