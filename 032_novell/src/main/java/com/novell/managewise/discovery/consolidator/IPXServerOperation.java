/*
 * Adds IPX servers to a topology database reached through the static Option.dbop, and deletes them
 * from it, wrapping each change in a transaction. The constructor sets the database option and
 * creates one server record, and the result of init gates every later add or delete. An add first
 * parses a hashtable of basic server fields into instance fields and checks them. It then fills
 * the record with those fields, each interface and the service list, writes it, and returns the
 * stored object's id. Because parsed values live in instance fields and the record is shared,
 * concurrent adds on one instance would overwrite each other's data.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

//--------------------------for add/delete ipx server
public class IPXServerOperation {

  /**
   * Holds the result of init; when false, add returns -1 and delete returns 0 without touching the
   * database.
   */
  private boolean operation;
  private String serverName;
  private String networkNumber;
  private String macAddress;
  private String sysContact;
  private String sysOwner;
  private String sysDescription;
  private String operatingSystem;
  private int numberOfLans;
  private int numberOfServices;
  /**
   * Marks a count that was missing from the input; parsing sets it and the add check rejects it.
   */
  private int INVALID=-1;

  /**
   * Created once in the constructor and reused by every add on this instance.
   */
  private IPXServerRecord ipxServer;

  // tracer init
  private static Tracer tracer = Tracer.getTracer("IPX Server ",
      "IPX Server Operations");
  /**
   * The public constructor which initializes the database options
   * and the server record.
   */
  public IPXServerOperation() {
    String[] args = new String[] { "-database",
        "mw://localdomain/topology database"};
    ipxServer= new IPXServerRecord();
    // init is static and synchronized, so concurrent constructors take turns on the class lock.
    operation = init(args);
  }
  /**
     * Initializes the database options.
     * @param args option arguments passed to Option
     * @return boolean
     */
public static synchronized boolean init(String[] args) {
  return Option.init(args);
}
/**
     * This method is to add an ipx server.
     * @param serverInformation,interfaceInformation,serviceList,additionInformation,extendedAttribute,discoveryType,virtualTarget
     * @see Option
   * @return ID for this ipx server, or -1 on failure.
     */
  public long addIPXServer(Hashtable serverInformation,
                           Vector interfaceInformation,
                           int[] serviceList,
                           Hashtable additionInformation,
                           Hashtable extendedAttribute,
                           int discoveryType,
                           boolean virtualTarget) {

    // Stays -1 when the database op is null, when update yields no object, or on any early failure
    // return.
    long id = -1;

    if (!(operation)) {
      return id;
    }
    if (Option.dbop != null) {
      Option.dbop.startTransaction();
      try {
        parseServerBasicInfoHashTable(serverInformation);
        // Rejects a missing name, network number, MAC or count, or a service list whose length
        // differs from the declared count; for example, a service count of "3" with a two-element
        // array returns -1. A null serviceList throws here and is caught below.
        if ( (serverName == null)|| (networkNumber == null) ||
            (macAddress == null) || (numberOfLans == INVALID) ||
            (numberOfServices == INVALID) ||
            (serviceList.length != numberOfServices))

          {
          Option.dbop.commitTransaction();
          return -1;
        }
        ipxServer.processBasicServerRecord(serverName,
                                       networkNumber,
                                       macAddress,
                                       numberOfLans,
                                       numberOfServices,
                                       sysContact,
                                       sysOwner,
                                       sysDescription,
                                       operatingSystem,
                                       additionInformation,
                                       extendedAttribute,
                                       discoveryType,
                                       virtualTarget);
        int i;
        // An interface lacking its network number, type or MAC is skipped without failing the add,
        // since the return value is ignored.
        for (i = 0; i < interfaceInformation.size(); i++) {
          addServerInterface( (Hashtable) interfaceInformation.elementAt(i));
        }
          ipxServer.updateService(serviceList);
        // A null result leaves id at -1, but the transaction is still committed.
        CIMObject target = ipxServer.update(Option.dbop);
        if (target != null) {
          id = target.getId();
        }
      }
      catch (Exception t) {
        // A NumberFormatException from parsing a count also lands here; the method returns before
        // reaching commitTransaction.
        if (tracer != null) {
          tracer.out(Tracer.BRIEF, "IPX Server Operation", t);
        }
        return -1;
      }
      Option.dbop.commitTransaction();
    }
    return id;
  }

  /**
   * This method is to delete a ipx server.
   * @param ID of ipx server.
   * @see Option
   * @return 0 for failed and 1 for succeed.
   */
  public int deleteIPXServer(long ID) {
    if (!(operation)) {
      return 0;
    }
    // With no database op, nothing is attempted and 0 is returned.
    if (Option.dbop != null) {
      Option.dbop.startTransaction();
      try {
        Option.dbop.removeComputerSystem(ID);
      }
      catch (Exception c) {
        if (tracer != null) {
          tracer.out(Tracer.BRIEF, "IPX Server Operation", c);
        }
        return 0;

      }
      Option.dbop.commitTransaction();
      return 1;
    }
    return 0;
  }

  /*************************************************************************
   * method to parse the hashtable of servers information into some private
   * varilibles.
   */
  private void parseServerBasicInfoHashTable(Hashtable hashtable) {
    String  temp;
    serverName  = (String) hashtable.get(DBOEUtility.SERVER_NAME);
    networkNumber = (String) hashtable.get(DBOEUtility.NETWORK_NUMBER);
    macAddress = (String) hashtable.get(DBOEUtility.MAC_ADDRESS);
    sysContact = (String) hashtable.get(DBOEUtility.SYS_CONTACT);
    sysOwner = (String) hashtable.get(DBOEUtility.SYS_OWNER);
    sysDescription = (String) hashtable.get(DBOEUtility.SYS_DESCR);
    operatingSystem = (String) hashtable.get(DBOEUtility.OS_NAME);
    // Counts arrive as strings; an absent key becomes INVALID, and non-numeric text throws out to
    // addIPXServer's catch.
    temp = (String) hashtable.get(DBOEUtility.NUMBER_OF_INTERFACE);
    if (temp == null) {
      numberOfLans = INVALID;
    } else {
      numberOfLans = Integer.parseInt(temp);
    }
    temp = (String) hashtable.get(DBOEUtility.NUMB_OF_SERVICE);
    if (temp == null) {
      numberOfServices = INVALID;
    } else {
      numberOfServices = Integer.parseInt(temp);
    }
  }

  /*************************************************************************
   * the method to fill in all information of the lans the server has.
   */
  private int addServerInterface(Hashtable interfaceInfo) {
    String temp1, temp2, temp3;

    temp1 = (String) interfaceInfo.get(DBOEUtility.NETWORK_NUMBER);
    temp2 = (String) interfaceInfo.get(DBOEUtility.IF_TYPE);
    temp3 =(String) interfaceInfo.get(DBOEUtility.MAC_ADDRESS);
    if ( (temp1 == null) || (temp2 == null) || (temp3 == null)) {
      if (tracer != null) {
        tracer.out(Tracer.DEBUG8, "data is wrong for router interface");
      }
      return 0;
    }
    // The arguments go as network number, MAC, type, which is not the order they were read in.
    ipxServer.processServerInterfaceRecord(temp1, temp3, temp2);
    return 1;
  }


}
