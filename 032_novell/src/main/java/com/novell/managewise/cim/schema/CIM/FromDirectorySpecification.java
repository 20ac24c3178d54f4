/*
 * Mirrors the directory-action link, but its source end is a DirectorySpecification; the target
 * end is still a FileAction. Each end lives both as an object and as an unrelated Long. The object
 * setters replace the field first and then call removeReference on the old value and addReference
 * on the new. The removeReference override returns early for any object still stored in one of the
 * two fields, so the CIMObject base is only told to drop objects no longer used here.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class FromDirectorySpecification extends CIMObject implements CIMAssociation {
  public static final String $CIMClassName = "CIM_FromDirectorySpecification";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  private DirectorySpecification SourceDirectory$obj;
  /**
   * Set and read only through its own Long accessors. The object setter never touches it, so the
   * two can disagree.
   */
  private Long SourceDirectory;
  private FileAction FileName$obj;
  private Long FileName;

  public synchronized DirectorySpecification getSourceDirectory$obj() {
    return SourceDirectory$obj;
  }

  public synchronized void setSourceDirectory(DirectorySpecification val) {
    DirectorySpecification old = SourceDirectory$obj;
    SourceDirectory$obj = val;
    if (old != null) removeReference(old);
    addReference(SourceDirectory$obj);
  }

  public synchronized Long getSourceDirectory() {    return SourceDirectory;
  }

  public synchronized void setSourceDirectory(Long val) {
    SourceDirectory = val;
  }

  public synchronized FileAction getFileName$obj() {
    return FileName$obj;
  }

  public synchronized void setFileName(FileAction val) {
    // Keep this order. If the old object is freed before the field changes, setFileName(x) with x
    // already held would pass x to the base removal and then add it back.
    FileAction old = FileName$obj;
    FileName$obj = val;
    if (old != null) removeReference(old);
    addReference(FileName$obj);
  }

  public synchronized Long getFileName() {    return FileName;
  }

  public synchronized void setFileName(Long val) {
    FileName = val;
  }

  protected synchronized void removeReference(CIMObject ref) {
    if ((ref == SourceDirectory$obj) || (ref == FileName$obj)) {
      return;
    }
    super.removeReference(ref);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    // Both checks run, so a replacement can hit both ends. A type mismatch is skipped silently
    // rather than thrown.
    if ((ref == getFileName$obj()) && ((newRef instanceof FileAction) || (newRef == null))) {
      setFileName((FileAction)newRef);
    }
    if ((ref == getSourceDirectory$obj()) && ((newRef instanceof DirectorySpecification) || (newRef == null))) {
      setSourceDirectory((DirectorySpecification)newRef);
    }
  }

  protected void listReferences(Vector list) {
    super.listReferences(list);
    if ((SourceDirectory$obj != null) && !list.contains(SourceDirectory$obj)) {
      list.addElement(SourceDirectory$obj);
    }
    if ((FileName$obj != null) && !list.contains(FileName$obj)) {
      list.addElement(FileName$obj);
    }
  }

  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    super.dumpMembers(b);
    b.add("SourceDirectory", getSourceDirectory$obj());
    b.add("SourceDirectory", Dump.uint(getSourceDirectory()));
    b.add("FileName", getFileName$obj());
    b.add("FileName", Dump.uint(getFileName()));
  }

}
