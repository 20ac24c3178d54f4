/*
 * Represents a link between a DirectoryAction and a FileAction, and keeps each end in two forms:
 * an object reference and a separate Long. The object setters swap the held reference, then ask
 * the CIMObject base to drop the old object and record the new one. removeReference is overridden
 * so that an object still held by either field is not dropped. changeReference lets the base swap
 * a held object in place, and listReferences and dumpMembers report the held ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class FromDirectoryAction extends CIMObject implements CIMAssociation {
  public static final String $CIMClassName = "CIM_FromDirectoryAction";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  /**
   * The object form and the Long form of an end are set apart; setting one never changes the
   * other.
   */
  private DirectoryAction SourceDirectory$obj;
  private Long SourceDirectory;
  private FileAction FileName$obj;
  private Long FileName;

  public synchronized DirectoryAction getSourceDirectory$obj() {
    return SourceDirectory$obj;
  }

  public synchronized void setSourceDirectory(DirectoryAction val) {
    // The field is assigned before removeReference(old) runs. Re-setting the object already held,
    // say a, therefore finds old == SourceDirectory$obj and skips the base removal, and
    // addReference(a) follows.
    DirectoryAction old = SourceDirectory$obj;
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
    // A newRef of the wrong type leaves the field as it was, with no exception. One object held in
    // both fields is replaced in both.
    if ((ref == getFileName$obj()) && ((newRef instanceof FileAction) || (newRef == null))) {
      setFileName((FileAction)newRef);
    }
    if ((ref == getSourceDirectory$obj()) && ((newRef instanceof DirectoryAction) || (newRef == null))) {
      setSourceDirectory((DirectoryAction)newRef);
    }
  }

  protected void listReferences(Vector list) {
    super.listReferences(list);
    // Each held object is appended after the superclass entries, and only if the list does not
    // already contain it.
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
