/*
 * Decodes a discovery record for an IPX server from its parent's raw byte data, or builds one from
 * values passed to processBasicServerRecord and the interface and service setters, and writes it
 * into the inventory through a DatabaseOp. The constructor reads a fixed header and then three
 * tables, each capped to the data available. update resolves the server's IPX, MAC and embedded IP
 * endpoints and picks or creates the ComputerSystem that should own them. It then moves endpoints,
 * services and a DNS label from other matching systems onto that system and records its SAP
 * services. Records built through processBasicServerRecord skip the update gate that decoded
 * records pass through, and they must allocate their arrays before interfaces or services are
 * added.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.Label;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class IPXServerRecord
  extends DiscoveryRecord
  implements Externalizable {
  String serverName;
  /**
   * Ten address bytes taken from offset 48 of the parent data; their hex form is split into
   * networkNumber and macAddress.
   */
  byte[] rawServerAddress;
  int numberOfComponents;
  int numberOfLans;
  int numberOfServices;
  /**
   * The three tables decoded after the 64-byte header; after bounding, each array's length equals
   * its matching count field.
   */
  IPXServerComponent[] components;
  IPXServerLan[] lans;
  /**
   * Service type codes, each a 16-bit value; update sends code 570 to updateRMONService and every
   * other code to updateSAPService.
   */
  int[] services;

  //things added for DBOE
  String address;
  /**
   * The first eight characters of the hex address; it is joined to macAddress with a colon to form
   * networkAddress.
   */
  String networkNumber;
  public String networkAddress;
  public String macAddress;
  /**
   * Optional system details, set only by processBasicServerRecord; update passes them to the
   * database only when serverName is non-empty.
   */
  private String sysContact, sysOwner, sysDescription, operatingSystem;
  private Hashtable makeAndModel, location;
  int interfaceCount;
  /**
   * Passed unchanged to updateCriticality, and overWrite to updateUserOverridesAutoDiscovery,
   * again only for a non-empty serverName.
   */
  int criticalityOfNode;
  boolean overWrite;
  /**
   * Set to true only by processBasicServerRecord; such records bypass
   * checkWhetherToUpdateThisRecord in update.
   */
  boolean dboeRecord = false;

  /**
   * The header in parent.rawData holds the name in bytes 0 to 47 and the address in bytes 48 to
   * 57. It then holds 16-bit component, LAN and service counts at offsets 58, 60 and 62, read
   * through ReadIntel.
   */
  public IPXServerRecord(DiscoveryRecord parent) {
    super(parent);

    serverName = ReadIntel.readString(parent.rawData, 0, 48);

    rawServerAddress = ReadIntel.readBytes(parent.rawData, 48, 10);

    numberOfComponents = ReadIntel.readInteger16(parent.rawData, 58);

    numberOfLans = ReadIntel.readInteger16(parent.rawData, 60);

    numberOfServices = ReadIntel.readInteger16(parent.rawData, 62);

    address = Misc.byteArrayToHexString(rawServerAddress);
    networkNumber = new String(address.substring(0, 8));
    macAddress = new String(address.substring(8));
    networkAddress = new String(networkNumber + ":" + macAddress);
    // The tables sit back to back from offset 64, with 3-byte components, 15-byte LANs and 2-byte
    // services. The offset must advance by exactly one entry size per entry, or the next table
    // starts at the wrong byte.
    int offset = 64;
    numberOfComponents = boundedCount(numberOfComponents, parent.rawData, offset, 3);
    components = new IPXServerComponent[numberOfComponents];
    for (int i = 0; i < numberOfComponents; i++) {
      components[i] = new IPXServerComponent(parent.rawData, offset);
      offset += 3;
    }

    numberOfLans = boundedCount(numberOfLans, parent.rawData, offset, 15);
    lans = new IPXServerLan[numberOfLans];
    for (int i = 0; i < numberOfLans; i++) {
      lans[i] = new IPXServerLan(parent.rawData, offset);
      offset += 15;
    }

    numberOfServices = boundedCount(numberOfServices, parent.rawData, offset, 2);
    services = new int[numberOfServices];
    for (int i = 0; i < numberOfServices; i++) {
      services[i] = ReadIntel.readInteger16(parent.rawData, offset);
      offset += 2;
    }
  }

  /**
   * Caps a count at the number of whole entries that fit between offset and the end of data, so an
   * oversized count cannot read past the end. A zero or negative count, or null data, gives 0. For
   * example, with 100 bytes, offset 64 and 3-byte entries, 36 / 3 = 12 entries fit, so a count of
   * 20 becomes 12.
   */
  private static int boundedCount(int count, byte[] data, int offset, int entrySize) {
    if (count <= 0 || data == null) {
      return 0;
    }
    int available = Math.max(0, data.length - offset) / entrySize;
    return Math.min(count, available);
  }

  /**
   * Builds on the parent's text, adding the header fields and then one line per component, LAN and
   * service code.
   */
  public String toString() {
    StringBuffer txt = new StringBuffer(super.toString());
    txt = txt.append(Misc.NEWLINE).
        append("serverName=").append(serverName).append(" networkAddress=").append(networkAddress).append(" numberOfComponents=").
        append(numberOfComponents).append(" numberOfLans=").append(numberOfLans).append(
        " numberOfServices=").append(numberOfServices);
    for (int i = 0; i < components.length; i++) {
      txt = txt.append(Misc.NEWLINE).append(components[i].toString());
    }
    for (int i = 0; i < lans.length; i++) {
      txt = txt.append(Misc.NEWLINE).append(lans[i].toString());
    }

    for (int i = 0; i < services.length; i++) {
      txt = txt.append(Misc.NEWLINE).append("service=").append(services[i]);
    }
    return txt.toString();
  }

  /**
   * Returns the ComputerSystem chosen or created for this server, or null when the gate declines a
   * decoded record. Any Throwable along the way is logged, and the system found so far, possibly
   * null, is returned.
   */
  ComputerSystem update(DatabaseOp op) {
    if (!dboeRecord) { // not from DBOE
      // The gate receives every LAN's MAC and network address, followed by the server's own pair.
      Vector macVector = new Vector();
      Vector nwVector = new Vector();
      for (int k = 0; k < lans.length; k++) {
        macVector.addElement(lans[k].macAddress);
        nwVector.addElement(lans[k].networkAddress);
      }

      macVector.addElement(macAddress);
      nwVector.addElement(networkAddress);

      if (!op.checkWhetherToUpdateThisRecord(macVector, nwVector)) {
        return (null);
      }
    }

    // Reached only after the gate passes, so a declined record is never recorded.
    super.record();
    ComputerSystem myServerCS = null;
    try {

      String i_mac;
      ProtocolEndpoint myip = null;
      ProtocolEndpoint myServerAccessEndpoint = null;
      ComputerSystem mycs = null;

      // OP1.  getProtocolEndpoint from results
      if (Misc.isInternalNetworkAddress("IPX", networkAddress)) {
        i_mac = "Internal";
      }
      else if (Misc.isCMDMacAddress("Unknown", macAddress)) {
        // Characters 4 to 11 of the MAC are read as four hex bytes of an IPv4 address; for
        // example, MAC 0000C0A80001 gives 192.168.0.1. A MAC shorter than 12 characters makes
        // substring throw, which the outer catch logs.
        byte[] ipAddress = new byte[4];
        ipAddress[0] = Integer.valueOf(macAddress.substring(4, 6), 16).byteValue();
        ipAddress[1] = Integer.valueOf(macAddress.substring(6, 8), 16).byteValue();
        ipAddress[2] = Integer.valueOf(macAddress.substring(8, 10), 16).byteValue();
        ipAddress[3] = Integer.valueOf(macAddress.substring(10, 12), 16).byteValue();
        myip = op.updateNetworkAddress(null, null, Misc.ipAddressToString(ipAddress), "IP");
        i_mac = "IPXCompatibilityMode";
      }
      else {
        i_mac = "Unknown";
      }
      myServerAccessEndpoint = op.updateNetworkAddress(networkNumber, null, networkAddress, "IPX");
      ProtocolEndpoint mymac = op.updateMacAddress(myServerAccessEndpoint, macAddress, i_mac);

      // The system found from the server's own IPX and MAC endpoints takes priority over every
      // other candidate later on.
      mycs = op.searchComputerSystem(myServerAccessEndpoint, mymac);
      if (mycs != null) {
        Misc.log(
            "ComputerSystem mycs is " + ( (ManagedSystemElement) mycs).getName() + " having id " + ( (CIMObject) mycs).getId());
      }
      // The embedded IP address is searched only as a fallback when the IPX and MAC pair matched
      // no system.
      if (myip != null) {
        if (mycs == null) {
          mycs = op.searchComputerSystem(myip, null);
          if (mycs != null) {
            Misc.log(
                "searchComputerSystem(myip, null)::ComputerSystem mycs is " + ( (ManagedSystemElement) mycs).getName() + " having id " + ( (CIMObject) mycs).getId());
          }
        }
      }

      // OP2.  calling updateProtocolEndpoint  for IP Address
      ProtocolEndpoint[] ip = new ProtocolEndpoint[numberOfLans];
      for (int i = 0; i < numberOfLans; i++) {
        if (lans[i].interfaceType == null) {
          Misc.trace("ignored invalid interface[if=" + (i + 1) + ", interface type=null]");
          continue;
        }
        else if (Misc.isCMDMacAddress(lans[i].interfaceType, lans[i].macAddress)) {
          byte[] ipAddress = new byte[4];
          ipAddress[0] = Integer.valueOf(lans[i].macAddress.substring(4, 6), 16).byteValue();
          ipAddress[1] = Integer.valueOf(lans[i].macAddress.substring(6, 8), 16).byteValue();
          ipAddress[2] = Integer.valueOf(lans[i].macAddress.substring(8, 10), 16).byteValue();
          ipAddress[3] = Integer.valueOf(lans[i].macAddress.substring(10, 12), 16).byteValue();
          ip[i] = op.updateNetworkAddress(null, null, Misc.ipAddressToString(ipAddress), "IP");
          // Replacing the type here means the validity checks and updateMacAddress call in the
          // next pass see IPXCompatibilityMode instead of the original type.
          lans[i].interfaceType = "IPXCompatibilityMode";

          if (mycs == null) {
            mycs = op.searchComputerSystem(ip[i], null);
            if (mycs != null) {
              Misc.log(
                  "searchComputerSystem(ip[i], null)::ComputerSystem mycs is " + ( (ManagedSystemElement) mycs).getName() + " having id " + ( (CIMObject) mycs).getId());
            }
          }
        }
      }

      // OP3.  getNetworkAddress and MacAddress from results
      ProtocolEndpoint[] i_peMAC = new ProtocolEndpoint[numberOfLans];
      ProtocolEndpoint[] i_peNW = new ProtocolEndpoint[numberOfLans];
      ComputerSystem[] myCSxs = new ComputerSystem[numberOfLans];
      for (int i = 0; i < numberOfLans; i++) {
        // Done before the null check, so a LAN on an internal network is kept even when its
        // reported type was null.
        if (Misc.isInternalNetworkAddress("IPX", lans[i].networkAddress)) {
          lans[i].interfaceType = "Internal";
        }

        if (lans[i].interfaceType == null) {
          Misc.trace("ignored invalid interface[if=" + (i + 1) + ", interface type=null]");
          continue;
        }
        else if (!Misc.isValidMacAddress(lans[i].interfaceType, lans[i].macAddress)) {
          Misc.trace("ignored invalid interface[if=" + (i + 1) + ", mac=" + lans[i].macAddress + "]");
          continue;
        }
        else if (!Misc.isValidNetworkNumber(lans[i].networkNumber)) {
          Misc.trace("ignored invalid network number " + lans[i].networkNumber);
          continue;
        }

        // Each LAN that passes the checks gets an IPX endpoint, a MAC endpoint bound to it, and
        // the system those two identify. A skipped LAN leaves all three slots null, and every
        // later loop tests for that.
        i_peNW[i] = op.updateNetworkAddress(lans[i].networkNumber, null, lans[i].networkAddress, "IPX");
        // WAN interfaces are stored with an all-zero MAC, so the value reported for them is not
        // kept.
        if (Misc.isWANMacAddress(lans[i].interfaceType)) {
          lans[i].macAddress = "000000000000";
        }
        i_peMAC[i] = op.updateMacAddress(i_peNW[i], lans[i].macAddress, lans[i].interfaceType);

        myCSxs[i] = op.searchComputerSystem(i_peNW[i], i_peMAC[i]);
      }
      // Removes stale bindings. Any IPX endpoint bound to a LAN's MAC that no LAN in this record
      // pairs with that MAC, and that is not the server's access endpoint, is unbound and dropped
      // as a hosted access point.
      for (int i = 0; i < numberOfLans; i++) {

        if (i_peMAC[i] != null) {

          Vector results = op.searchBoundProtocolEndpoint(i_peMAC[i], "IPX");
          {
            for (int i1 = results.size() - 1; i1 >= 0; i1--) {
              ProtocolEndpoint i_pep_old = (ProtocolEndpoint) results.elementAt(i1);
              int j1 = 0;
              for (j1 = 0; j1 < numberOfLans; j1++) {
                if (i_peMAC[j1] != null && i_peMAC[j1].equals(i_peMAC[i]) && i_peNW[j1] != null && i_peNW[j1].equals(i_pep_old)) {
                  break;
                }
              }
              // j1 reaches numberOfLans only when the inner search found no matching MAC and
              // network pair.
              if (j1 >= numberOfLans &&
                  (myServerAccessEndpoint == null || !myServerAccessEndpoint.equals(i_pep_old))) {
                op.removeBindsTo(i_pep_old, i_peMAC[i]);
                op.removeHostedAccessPoint(i_pep_old); // also remove the access point
              }
            }
          }
        }
      }

      // The server's MAC endpoint with type Unknown is updated again once the stale bindings have
      // been removed.
      if (i_mac.equals("Unknown") && myServerAccessEndpoint != null && mymac != null) {
        mymac = op.updateMacAddress(myServerAccessEndpoint, macAddress, i_mac);
      }
      // Likewise repeats the MAC update for valid LANs whose type is still Unknown, again applying
      // the WAN all-zero rule.
      for (int i = 0; i < numberOfLans; i++) {
        if (i_peNW[i] == null || i_peMAC[i] == null || lans[i].interfaceType == null ||
            !lans[i].interfaceType.equals("Unknown") || !Misc.isValidNetworkNumber(lans[i].networkNumber)) {
          continue;
        }
        if (Misc.isWANMacAddress(lans[i].interfaceType)) {
          lans[i].macAddress = "000000000000";
        }
        i_peMAC[i] = op.updateMacAddress(i_peNW[i], lans[i].macAddress, lans[i].interfaceType);
      }

      // Falls back to the first LAN's system, in LAN order, when the server's own endpoints
      // matched nothing.
      myServerCS = mycs;
      if (myServerCS == null) {
        for (int i = 0; i < numberOfLans; i++) {
          if (myCSxs[i] != null) {
            myServerCS = myCSxs[i];
            break;
          }
        }

        if (myServerCS != null) {
          Misc.log(
              "the selected computer system hostCS is " + ( (ManagedSystemElement) myServerCS).getName() +
              " having id " + ( (CIMObject) myServerCS).getId());
        }
      }

      // OP4.
      if (myServerCS == null) {
        // An empty server name falls back to the network address, for example
        // 0000ABCD:00001B2C3D4E, as the new system's name.
        String sName = serverName;
        if (sName.length() == 0) {
          sName = networkAddress;
        }
        myServerCS = op.addComputerSystem(sName);
        Misc.log(
            "after adding computer system hostCS is " + ( (ManagedSystemElement) myServerCS).getName() + " having id " +
            ( (CIMObject) myServerCS).getId());
      }
      else {
        Misc.log(
            "before choosing computer system hostCS is " + ( (ManagedSystemElement) myServerCS).getName() +
            " having id " + ( (CIMObject) myServerCS).getId());
        // When a candidate exists, chooseComputerSystem gets the candidate and every per-LAN
        // system to pick the final owner.
        myServerCS = op.chooseComputerSystem(myServerCS, myCSxs);
      }

      //the computer system part is updated only if there is a server name

      if (serverName.length() != 0) {
        op.updateComputerSystem(myServerCS, serverName);
        //update the optional parameters also
        op.updateComputerSystemOptionalParam(myServerCS, sysContact, sysOwner, sysDescription);

        if (operatingSystem != null) {
          op.addOperatingSystem(myServerCS, operatingSystem);
        }
        if (location != null) {
          op.addComputerLocation(myServerCS, location);
        }
        if (makeAndModel != null) {
          op.addComputerMakeAndModel(myServerCS, makeAndModel);
        }
        op.updateCriticality(myServerCS, criticalityOfNode);
        op.updateUserOverridesAutoDiscovery(myServerCS, overWrite);
        op.updateLabel(myServerCS, "Bindery", serverName);
      }

      // Endpoints hosted by the system found from the server's own endpoints are moved onto the
      // chosen system.
      Vector myhostCSServerAccessEndpoints = new Vector();
      if (mycs != null) {
        myhostCSServerAccessEndpoints = op.searchProtocolEndpoint(mycs, "");
      }
      for (int i = 0; i < myhostCSServerAccessEndpoints.size(); i++) {
        ProtocolEndpoint item = (ProtocolEndpoint) myhostCSServerAccessEndpoints.elementAt(i);
        if (item != null) {
          op.updateHostedAccessPoint(myServerCS, item);
        }
      }

      Vector myhostCSServices = new Vector();
      if (mycs != null) {
        myhostCSServices = op.searchService(mycs, "");
      }
      if (Option.debug && mycs != null) {
        Misc.trace(
            "the number of services for " + ( (CIMObject) mycs).getId() + "" + ( (ManagedSystemElement) mycs).getName() +
            " is " + myhostCSServices.size());
        for (int i = 0; i < myhostCSServices.size(); i++) {
          Service item = (Service) myhostCSServices.elementAt(i);
          Misc.trace("the service name is " + item.getCIMClassName());
        }
      }
      // Services of that same system are then attached to the chosen system.
      for (int i = 0; i < myhostCSServices.size(); i++) {
        op.updateService(myServerCS, (Service) myhostCSServices.elementAt(i));
      }

      // The server's own MAC and IPX endpoints are attached only when both were resolved.
      if (mymac != null && myServerAccessEndpoint != null) {
        Misc.log(
            "<<<<<<<<<<<>>>>>>>>>>>hostCs is " + ( (ManagedSystemElement) myServerCS).getName() + " having id " +
            ( (CIMObject) myServerCS).getId());
        op.updateHostedAccessPoint(myServerCS, mymac);
        op.updateHostedAccessPoint(myServerCS, myServerAccessEndpoint);
      }

      // The DNS label is taken from the server's own system first, then from the first LAN system
      // that has one.
      Label myLabel = null;
      if (mycs != null) {
        myLabel = op.searchDNSName(mycs);
      }

      for (int i = 0; i < numberOfLans; i++) {

        Vector myCSVec = new Vector();
        if (myCSxs[i] != null) {
          myCSVec = op.searchProtocolEndpoint(myCSxs[i], "");
        }
        // Each LAN system's hosted endpoints, and then that LAN's own MAC and IPX endpoints, are
        // moved to the chosen system.
        for (int index = 0; index < myCSVec.size(); index++) {
          ProtocolEndpoint item = (ProtocolEndpoint) myCSVec.elementAt(index);
          if (item != null) {
            op.updateHostedAccessPoint(myServerCS, item);
          }
        }
        if (i_peMAC[i] != null && i_peNW[i] != null) {
          op.updateHostedAccessPoint(myServerCS, i_peMAC[i]);
          op.updateHostedAccessPoint(myServerCS, i_peNW[i]);
        }
        // To get services for all the computers in the record
        Vector myLanCSService = new Vector();
        if (myCSxs[i] != null) {
          myLanCSService = op.searchService(myCSxs[i], "");
        }
        if (Option.debug && myCSxs[i] != null) {
          Misc.trace(
              "the number of services for " + ( (CIMObject) myCSxs[i]).getId() + "" +
              ( (ManagedSystemElement) myCSxs[i]).getName() + " is " + myLanCSService.size());
          for (int i1 = 0; i1 < myLanCSService.size(); i1++) {
            Service item = (Service) myLanCSService.elementAt(i1);
            Misc.trace("the service is " + item.getCIMClassName());
          }
        }

        for (int i1 = 0; i1 < myLanCSService.size(); i1++) {
          op.updateService(myServerCS, (Service) myLanCSService.elementAt(i1));
        }

        // look up a DNS name only while none has been found yet
        if (myLabel == null && myCSxs[i] != null) {
          myLabel = op.searchDNSName(myCSxs[i]);
        }
      }
      if (myLabel != null) {
        op.updateLabel(myServerCS, "DNS", myLabel.getLabel());
      }
      // The IP endpoints derived from LAN MACs in the second pass are attached last.
      for (int i = 0; i < numberOfLans; i++) {
        if (ip[i] != null) {
          op.updateHostedAccessPoint(myServerCS, ip[i]);
        }
      }

      // For LANs whose system differs from the chosen one, the IP endpoints bound to that LAN's
      // MAC are also attached to the chosen system.
      for (int i = 0; i < numberOfLans; i++) {
        if (i_peMAC[i] != null && myCSxs[i] != null && !myServerCS.equals(myCSxs[i])) {
          Vector ip0 = op.searchBoundProtocolEndpoint(i_peMAC[i], "IP");
          for (int i1 = ip0.size() - 1; i1 >= 0; i1--) {
            ProtocolEndpoint ipx = (ProtocolEndpoint) ip0.elementAt(i1);
            op.updateHostedAccessPoint(myServerCS, ipx);
          }
        }
      }
      // Runs only after all endpoints and services have been moved, so emptied candidate systems
      // can be cleared.
      op.removeEmptyComputerSystem(myServerCS, mycs, myCSxs);

      for (int k = 0; k < services.length; k++) {
        if (services[k] == 570) { // SAP type 570 is handled as an RMON service
          op.updateRMONService(myServerCS, 0, null);
        }
        else {
          op.updateSAPService(myServerCS, services[k]);
        }
      }

      if (numberOfLans != 0) { //only if there is/are lan addresses
        // Receives the whole per-LAN MAC array, including null slots for skipped LANs.
        op.updateAgentFor(myServerCS, i_peMAC);
      }

    }
    catch (Throwable t) {
      Misc.log(t);
    }

    return myServerCS;

  }//update

  /**
   * Public no-argument constructor, which Externalizable requires before readExternal is called.
   */
  public IPXServerRecord() {
  }

  //Externalizable interface
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // Must read fields in exactly the order writeExternal writes them. Each count is rebuilt from
    // four bytes, low byte first; for example, bytes 2, 1, 0, 0 give 2 + (1 << 8) = 258.
    super.readExternal(in);
    serverName = (String) in.readObject();
    numberOfComponents = 0;
    numberOfComponents += ( in.read() & 0xff);
    numberOfComponents += ( in.read() & 0xff) << 8;
    numberOfComponents += ( in.read() & 0xff) << 16;
    numberOfComponents += ( in.read() & 0xff) << 24;
    numberOfLans = 0;
    numberOfLans += ( in.read() & 0xff);
    numberOfLans += ( in.read() & 0xff) << 8;
    numberOfLans += ( in.read() & 0xff) << 16;
    numberOfLans += ( in.read() & 0xff) << 24;
    numberOfServices = 0;
    numberOfServices += ( in.read() & 0xff);
    numberOfServices += ( in.read() & 0xff) << 8;
    numberOfServices += ( in.read() & 0xff) << 16;
    numberOfServices += ( in.read() & 0xff) << 24;

    components = (IPXServerComponent[]) in.readObject();
    lans = (IPXServerLan[]) in.readObject();
    services = (int[]) in.readObject();
    networkNumber = (String) in.readObject();
    networkAddress = (String) in.readObject();
    macAddress = (String) in.readObject();
  }

  //Externalizable interface

  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    out.writeObject(serverName);
    // ObjectOutput.write(int) keeps only the low 8 bits of its argument, so each count is written
    // as four bytes, low byte first, via unsigned shifts.
    out.write(numberOfComponents);
    out.write(numberOfComponents >>> 8);
    out.write(numberOfComponents >>> 16);
    out.write(numberOfComponents >>> 24);
    out.write(numberOfLans);
    out.write(numberOfLans >>> 8);
    out.write(numberOfLans >>> 16);
    out.write(numberOfLans >>> 24);
    out.write(numberOfServices);
    out.write(numberOfServices >>> 8);
    out.write(numberOfServices >>> 16);
    out.write(numberOfServices >>> 24);

    out.writeObject(components);
    out.writeObject(lans);
    out.writeObject(services);
    out.writeObject(networkNumber);
    out.writeObject(networkAddress);
    out.writeObject(macAddress);
  }

  public void getCh() { //introduces a pause ...prints the message "Press any key to continue" and waits for input
    System.out.print("Press any key to continue");
    try {
      // Blocks until one byte is available on standard input; any exception is printed and the
      // method returns.
      System.in.read();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fills the record from supplied values instead of raw bytes and marks it as a DBOE record. It
   * must be called before processServerInterfaceRecord and updateService, which write into the
   * arrays allocated here.
   */
  public void processBasicServerRecord(String serverName,
                                       String networkNumber, String macAddress,
                                       int numberOfLans, int
                                       numberOfServices, String sysContact,
                                       String sysOwner, String sysDescription,
                                       String operatingSystem, Hashtable location
                                       , Hashtable makeAndModel,
                                       int criticalityOfNode, boolean overWrite) {

    this.serverName = serverName;
    this.networkNumber = networkNumber;
    this.macAddress = macAddress;
    this.numberOfLans = numberOfLans;
    this.sysContact = sysContact;
    this.sysOwner = sysOwner;
    this.sysDescription = sysDescription;
    this.numberOfServices = numberOfServices;
    this.operatingSystem = operatingSystem;
    this.location = location;
    this.makeAndModel = makeAndModel;
    networkAddress = new String(networkNumber + ":" + macAddress);
    components = new IPXServerComponent[0];
    // The LAN slots start out null and are filled in order by processServerInterfaceRecord.
    lans = new IPXServerLan[ (numberOfLans)];
    services = new int[ (numberOfServices)];
    this.interfaceCount = 0;
    this.criticalityOfNode = criticalityOfNode;
    this.overWrite = overWrite;
    dboeRecord = true;
  }

  /**
   * Copies the first numberOfServices codes, so the argument must hold at least that many entries.
   */
  public void updateService(int services[]) {
    for (int i = 0; i < numberOfServices; i++) {
      this.services[i] = services[i];
    }
  }

  /**
   * Fills the next LAN slot and advances interfaceCount. It can be called at most numberOfLans
   * times, or the array index goes out of bounds.
   */
  public void processServerInterfaceRecord(String networkAddress, String
                                           networkNumber, String macAddress) {
    lans[interfaceCount++] = new IPXServerLan(networkAddress, networkNumber,
                                              macAddress);
  }

}
