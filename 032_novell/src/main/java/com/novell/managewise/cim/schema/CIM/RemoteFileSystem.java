package com.novell.managewise.cim.schema.CIM;

/**
 *    <p>	A subclass of FileSystem that defines a file system 
 *       that is to be remotely mounted or accessed.</p>
 */
public class RemoteFileSystem extends FileSystem {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RemoteFileSystem";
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
    // Static fields are hidden, not overridden, so this method is what reports
    // CIM_RemoteFileSystem through a FileSystem reference.
    return $CIMClassName;
  }

}
