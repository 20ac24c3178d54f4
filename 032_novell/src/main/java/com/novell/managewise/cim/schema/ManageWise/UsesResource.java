/*
 * Association object linking a CIMObjectType client to a CIMObjectResource resource. Each end is
 * held twice: as an object, which setClient(obj) and setResource(obj) register through the
 * superclass reference bookkeeping, and as a plain Long, which the Long setters store without any
 * bookkeeping. removeReference is overridden so that an object still held at either end is not
 * dropped. changeReference swaps an end when a referenced object is replaced, and listReferences
 * reports both ends.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class UsesResource extends CIMObject implements CIMAssociation {
  public static final String $CIMClassName = "ManageWise_UsesResource";
  public static final String $version = "V2.1";
  public static final String $revision = null;
  private CIMObjectType Client$obj;
  private java.lang.Long Client;
  private CIMObjectResource Resource$obj;
  private java.lang.Long Resource;

  public UsesResource() { }

  public synchronized CIMObjectType getClient$obj() { return Client$obj; }

  public synchronized void setClient(CIMObjectType value) {

    CIMObjectType oldObj;

    oldObj = Client$obj;
    Client$obj = value;

    // remove the old object, but only if we actually
    // remove the reference.
    if (oldObj != null) {
      // The override below skips the superclass removal while oldObj is still an end, for example
      // when the same client is set again or the old client is also the resource.
      this.removeReference(oldObj);
    }
    // The new value is passed to addReference even when it is the same object as before.
    this.addReference(Client$obj);
  }

  public synchronized java.lang.Long getClient() { return Client; }

  /* pragma: setClient will not set a reference, use setClient(obj) */

  public synchronized void setClient(java.lang.Long value) {
    Client = value;
  }

  public synchronized CIMObjectResource getResource$obj() { return Resource$obj; }

  public synchronized void setResource(CIMObjectResource value) {

    CIMObjectResource oldObj;

    oldObj = Resource$obj;
    Resource$obj = value;

    // remove the old object, but only if we actually
    // remove the reference.
    if (oldObj != null) {
      this.removeReference(oldObj);
    }
    this.addReference(Resource$obj);
  }

  public synchronized java.lang.Long getResource() { return Resource; }

  /* pragma: setResource will not set a reference, use setResource(obj) */

  public synchronized void setResource(java.lang.Long value) {
    Resource = value;
  }

  protected synchronized void removeReference(CIMObject obj) {

    if (obj == Client$obj ||
        obj == Resource$obj) {

      return;
    }
    super.removeReference(obj);
  }

  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj) {
    
    // Resource is checked before Client. If oldObj is held at both ends, both are replaced. If
    // newObj has the wrong type, that end stays unchanged.
    if (oldObj == this.getResource$obj() && (newObj instanceof CIMObjectResource || newObj == null)) {      
      setResource((CIMObjectResource) newObj);
    }

    if (oldObj == this.getClient$obj() && (newObj instanceof CIMObjectType || newObj == null)) {      
      setClient((CIMObjectType) newObj);
    }

  }


  protected void listReferences(Vector refs) {

    super.listReferences(refs);

    // Appends each non-null end after the superclass entries and skips any already in refs, so an
    // object at both ends is listed once.
    if (Client$obj != null && !refs.contains(Client$obj)) {
      refs.addElement(Client$obj);
    }

    if (Resource$obj != null && !refs.contains(Resource$obj)) {
      refs.addElement(Resource$obj);
    }

  }


  public String getCIMClassName() { return "ManageWise_UsesResource"; }

  protected void dumpMembers(Dump out) {
    super.dumpMembers(out); // SUPERCLASS
    // Each end is written twice under the same label, first as the object and then as the Long
    // formatted by Dump.uint.
    out.add("Client", this.getClient$obj());
    out.add("Client", Dump.uint(this.getClient()));
    out.add("Resource", this.getResource$obj());
    out.add("Resource", Dump.uint(this.getResource()));
  }

}
