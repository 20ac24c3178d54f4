/*
 * Association object linking an SNMPAgent host to its SNMPCommunicationParameters. Each end is
 * stored both as an object, registered through the superclass reference bookkeeping by
 * setHost(obj) and setParameters(obj), and as a Long that the Long setters store without
 * bookkeeping. removeReference keeps any object still used at either end, changeReference
 * redirects an end when a referenced object is replaced, listReferences adds both ends, and
 * dumpMembers writes both forms of each end.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.SNMPAgent;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class UsesSNMPParameters extends CIMObject implements CIMAssociation {
  public static final String $CIMClassName = "ManageWise_UsesSNMPParameters";
  public static final String $version = "V2.1";
  public static final String $revision = null;
  private SNMPAgent Host$obj;
  private java.lang.Long Host;
  private SNMPCommunicationParameters Parameters$obj;
  private java.lang.Long Parameters;

  public UsesSNMPParameters() { }

  public synchronized SNMPAgent getHost$obj() { return Host$obj; }

  public synchronized void setHost(SNMPAgent value) {

    SNMPAgent oldObj;

    oldObj = Host$obj;
    Host$obj = value;

    // remove the old object, but only if we actually
    // remove the reference.
    if (oldObj != null) {
      // Host$obj already holds the new value, so if the old agent is the same object or is also
      // the Parameters end, the override below returns without calling the superclass.
      this.removeReference(oldObj);
    }
    // The new value is passed to addReference unconditionally, including when it is unchanged.
    this.addReference(Host$obj);
  }

  public synchronized java.lang.Long getHost() { return Host; }

  /* pragma: setHost will not set a reference, use setHost(obj) */

  public synchronized void setHost(java.lang.Long value) {
    Host = value;
  }

  public synchronized SNMPCommunicationParameters getParameters$obj() { return Parameters$obj; }

  public synchronized void setParameters(SNMPCommunicationParameters value) {

    SNMPCommunicationParameters oldObj;

    oldObj = Parameters$obj;
    Parameters$obj = value;

    // remove the old object, but only if we actually
    // remove the reference.
    if (oldObj != null) {
      this.removeReference(oldObj);
    }
    this.addReference(Parameters$obj);
  }

  public synchronized java.lang.Long getParameters() { return Parameters; }

  /* pragma: setParameters will not set a reference, use setParameters(obj) */

  public synchronized void setParameters(java.lang.Long value) {
    Parameters = value;
  }

  /**
   * Guards the superclass removal: an object equal to either current end stays registered, which
   * is what lets the object setters call this safely after reassigning.
   */
  protected synchronized void removeReference(CIMObject obj) {

    if (obj == Host$obj ||
        obj == Parameters$obj) {

      return;
    }
    super.removeReference(obj);
  }

  protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj) {
    
    // Parameters is checked before Host. A null newObj clears the matching end, and a newObj of
    // any other type is ignored for that end. If oldObj is at both ends, both setters run.
    if (oldObj == this.getParameters$obj() && (newObj instanceof SNMPCommunicationParameters || newObj == null)) {      
      setParameters((SNMPCommunicationParameters) newObj);
    }

    if (oldObj == this.getHost$obj() && (newObj instanceof SNMPAgent || newObj == null)) {      
      setHost((SNMPAgent) newObj);
    }

  }


  protected void listReferences(Vector refs) {

    super.listReferences(refs);

    // Adds each non-null end after the superclass entries unless refs already contains it, so one
    // object at both ends appears once.
    if (Host$obj != null && !refs.contains(Host$obj)) {
      refs.addElement(Host$obj);
    }

    if (Parameters$obj != null && !refs.contains(Parameters$obj)) {
      refs.addElement(Parameters$obj);
    }

  }


  public String getCIMClassName() { return "ManageWise_UsesSNMPParameters"; }

  protected void dumpMembers(Dump out) {
    super.dumpMembers(out); // SUPERCLASS
    // Host and Parameters each produce two entries under the same label: the object, then the Long
    // through Dump.uint.
    out.add("Host", this.getHost$obj());
    out.add("Host", Dump.uint(this.getHost()));
    out.add("Parameters", this.getParameters$obj());
    out.add("Parameters", Dump.uint(this.getParameters()));
  }

}
