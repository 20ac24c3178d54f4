/*
 * Writes discovered generic systems and their network interfaces into the topology database
 * through the shared Option.dbop handle. Each instance runs Option.init with a fixed database
 * argument as it is built and keeps the result in operation. Each public method returns its
 * failure value at once when that flag is false or Option.dbop is null. Each write runs between
 * startTransaction and commitTransaction. The interface methods first copy the interface Hashtable
 * into the instance's address fields through parseRouterInterfaceHashTable, then pass those fields
 * to the database calls.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * GenericRecordOperation
 * writes generic records and their interfaces to the topology database
 */


public class GenericRecordOperation {
  /**
   * True only when Option.init succeeded for this instance; every public operation checks it
   * first.
   */
  private boolean operation;
  /**
   * Scratch fields filled by parseRouterInterfaceHashTable and read right after it by the
   * interface methods; a key missing from the table leaves its field null.
   */
  private String networkNumber;
  private String networkAddress;
  private String subnetMask;
  private String macAddress;
  private String ifType;
  private static Tracer tracer = Tracer.getTracer("Generic Record ",
											    "Generic Record Operations");
  public GenericRecordOperation() {
  }

  /* to initialize the consolidator options */
  public static synchronized boolean init(String[] argv) {
	// Synchronized because this static call runs from every instance initializer, so concurrent
	// constructions go through Option.init one at a time.
	return (Option.init(argv));
  }
  /* operations are enabled only if initialization succeeded */

  {
	// Runs before the constructor body, once per new instance, so every object initializes Option
	// again against the fixed topology database.
	operation = init( new String[] {"-database", "mw://localdomain/topology database"});
  }

  /* to add record */
  public long addGenericRecord(Vector vect) {
	// Stays -1 when operations are off, when there is no database handle or when update returns
	// null; otherwise it becomes the id of the stored object.
	long addedrec = -1;
    if(tracer != null) {
      tracer.out(Tracer.DEBUG8, "operation is " + operation );
    }
    if(operation == true) {
      CIMObject cimobj;
      if(Option.dbop != null){
	    Option.dbop.startTransaction();
        try {
          GenericRecord genrec = new GenericRecord(vect);
          // Builds the record from the raw field Vector and lets it write itself through the
          // shared handle.
          cimobj = genrec.update(Option.dbop);
          if(cimobj == null) {
            addedrec = -1;
          }
          else {
            addedrec = cimobj.getId();
          }
          if(tracer != null) {
            tracer.out(Tracer.DEBUG8, "GenericRecordOperation:: the value of added record is " + addedrec );
          }
        }
        catch(Exception exp) {
	      if(tracer != null) {
            tracer.out(Tracer.BRIEF,"Generic Record Operation", exp);
          }
          return -1;
        }
	    Option.dbop.commitTransaction();
      }
    }
    return addedrec;
  }

  /* to delete record */
  public int deleteGenericRecord(long uid) {
   /* remove the record */
   if(operation == true ) {
     if(Option.dbop != null){
	   // Returns 1 only when the removal and the commit both ran; 0 covers disabled operations, a
	   // missing handle and any exception.
	   Option.dbop.startTransaction();
        try {
	      Option.dbop.removeComputerSystem(uid);
        }
        catch(Exception exp) {
	      if(tracer != null) {
            tracer.out(Tracer.BRIEF,"Generic Record Operation", exp);
          }
          return 0;
        }
	    Option.dbop.commitTransaction();
        return 1;
      }
      return 0;
    }
    return 0;
  }
  /* to add record interface*/
  public int addGenericRecordInterface(long uid, Hashtable ht) {
   /* attach the network and mac address endpoints to the record */
   if(operation == true) {
     if(Option.dbop != null){
	   Option.dbop.startTransaction();
        try {
		  ProtocolEndpoint l3pe;
		  ProtocolEndpoint l2pe;
		  // An unknown uid commits and returns -1 before any interface is parsed or written.
		  ComputerSystem compsys = Option.dbop.searchComputerSystem(uid);
		  if(compsys == null) {
			Option.dbop.commitTransaction();
			return (-1);
		  }
		  parseRouterInterfaceHashTable(ht);
	      // The layer-3 endpoint is made first because updateMacAddress takes it as the parent of
	      // the layer-2 endpoint; the protocol is fixed to IP.
	      l3pe = Option.dbop.updateNetworkAddress ( networkNumber,
		 							   subnetMask,
									   networkAddress ,
								       "IP" ) ;
		  l2pe = Option.dbop.updateMacAddress ( l3pe,
												macAddress,
												ifType );
		  // Each non-null endpoint is linked on its own, so a null layer-3 endpoint does not stop
		  // the MAC endpoint from being attached.
		  if(l3pe != null) {
		    Option.dbop.updateHostedAccessPoint(compsys, l3pe);
		  }
		  else {
            if(tracer != null) {
			  tracer.out(Tracer.DEBUG8, "GenericRecordOperation:: addGenericRecord(), l3pe is null having networkNumber " + networkNumber);
			  tracer.out(Tracer.DEBUG8, "subnetMaske is " + subnetMask);
			  tracer.out(Tracer.DEBUG8, "networkAddress is " + networkAddress);
			}
		  }
		  if(l2pe != null) {
		    Option.dbop.updateHostedAccessPoint(compsys, l2pe);
		  }
		  else {
            if(tracer != null) {
			  tracer.out(Tracer.DEBUG8, "GenericRecordOperation:: addGenericRecord(), l2pe is null having macAddress " + macAddress);
			  tracer.out(Tracer.DEBUG8, "ifType is " + ifType);
			}
		  }
        }
        catch(Exception exp) {
	      if(tracer != null) {
            tracer.out(Tracer.BRIEF,"Generic Record Operation", exp);
		  }
          return -1;
        }
	    Option.dbop.commitTransaction();
		return 1;
      }
      return -1;
    }
    return -1;
  }

  /* To delete record Interface */
  public int deleteGenericRecordInterface(Hashtable ht) {
   /* remove the interface */
   if(operation == true) {
     if(Option.dbop != null){
	   Option.dbop.startTransaction();
        try {
		  parseRouterInterfaceHashTable(ht);
		  // Matches the interface by network address and MAC address only.
		  Option.dbop.deleteInterface( networkAddress, macAddress);
        }
        catch(Exception exp) {
	      if(tracer != null) {
            tracer.out(Tracer.BRIEF,"Generic Record Operation", exp);
          }
          return 0;
        }
	    Option.dbop.commitTransaction();
        return 1;
      }
      return 0;
    }
    return 0;
  }

  private void parseRouterInterfaceHashTable(Hashtable ht) {
    // Each value is cast to String, so a value of another type throws ClassCastException, which
    // the callers catch and report as failure.
    ifType = (String)ht.get(DBOEUtility.IF_TYPE);
    networkNumber = (String)ht.get(DBOEUtility.NETWORK_NUMBER);
    subnetMask = (String)ht.get(DBOEUtility.SUBNET_MASK);
    networkAddress = (String)ht.get(DBOEUtility.NETWORK_ADDRESS);
    macAddress = (String)ht.get(DBOEUtility.MAC_ADDRESS);

  }
}
