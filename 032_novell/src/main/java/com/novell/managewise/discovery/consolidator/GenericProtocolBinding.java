/*
 * Holds one network-layer binding of an interface, built either from a binary record or from a
 * table of named string values. The binary constructor reads raw integer and address fields and
 * derives the readable type, address, network number and mask from the raw protocol code.
 * writeExternal and readExternal must keep the same field order. Only the version, interface
 * index, frame type and the four strings are stored, so the raw protocol code and raw byte arrays
 * are not restored on read.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public class GenericProtocolBinding implements Externalizable {
  //
  // MIB variables.
  //
  int    interfaceIndex;
  String networkType;
  String networkAddress;
  String networkNumber;
  String subnetMask;

  //
  // Raw data variables.  The other ivars are calculated from the
  // values below.
  //
  int   rawProtocolType;
  int   rawFrameType;
  byte  rawProtocolAddress[];
  byte  rawNetMask[];

  //
  // Externalization class version.  This should be updated whenever
  // the ivars are changed.
  //
  byte[] version;

  /**
   * Fields sit at offset, offset+4, +8, +12 and +16, since the offset advances four bytes after
   * each read.
   */
  GenericProtocolBinding(byte bindingData[], int offset) {
    this();

    interfaceIndex  = ReadIntel.readInteger32(bindingData, offset);
    offset += 4;
    rawProtocolType = ReadIntel.readInteger32(bindingData, offset);
    offset += 4;
    rawFrameType    = ReadIntel.readInteger32(bindingData, offset);
    offset += 4;
    rawProtocolAddress = ReadIntel.readIPAddress(bindingData, offset);
    offset += 4;
    rawNetMask      = ReadIntel.readIPAddress(bindingData, offset);

    if ( rawProtocolType == 1 ) {
      networkType = new String("IP");
      networkAddress = Misc.ipAddressToString(rawProtocolAddress);
      subnetMask = Misc.ipAddressToString(rawNetMask);
      byte[] netAddr = new byte[4];
      for( int i = 0; i < 4; i++ ) {
        netAddr[i] = (byte)(rawProtocolAddress[i] & rawNetMask[i]);
      }
      networkNumber = Misc.ipAddressToString(netAddr);
    } else if ( rawProtocolType == 2 ) {
      networkType = new String("IPX");
      // For IPX only the network number is set, as hex of the raw address; address and mask stay
      // null, and codes other than 1, 2 or 3 leave networkType null too.
      networkNumber = Misc.byteArrayToHexString(rawProtocolAddress);
    } else if ( rawProtocolType == 3 ) {
      networkType = new String("Unknown");
    }
  }

  GenericProtocolBinding(Hashtable parms) {
    // Throws NumberFormatException when the key is absent or not numeric.
    interfaceIndex = Integer.parseInt((String)parms.get("interfaceIndex"));
    networkType = new String("IP");
    networkAddress = (String)parms.get(DBOEUtility.NETWORK_ADDRESS);
    subnetMask = (String)parms.get(DBOEUtility.SUBNET_MASK);
    networkNumber = (String)parms.get(DBOEUtility.NETWORK_NUMBER);

  }

  public String toString() {
    return new StringBuffer().append("interfaceIndex=").append(interfaceIndex).
        append(" networkType=").append(networkType).
        append(" frameType=").append(rawFrameType).
        append(" networkAddress=").append(networkAddress).
        append(" networkNumber=").append(networkNumber).
        append(" subnetMask=").append(subnetMask).toString();
  }

  public GenericProtocolBinding() {
    //
    // Build class version
    //
    version = new byte[2];
    // Version 1.0, written first by writeExternal.
    version[0] = 0x01;
    version[1] = 0x00;
  }

  public void readExternal(ObjectInput in)
      throws IOException, ClassNotFoundException {

    version = (byte[])in.readObject();

    // Rebuilds the int from four bytes sent low byte first, e.g. 0x01, 0x02, 0, 0 gives 0x0201,
    // which is 513.
    interfaceIndex = in.read() & 0xff;
    interfaceIndex += (in.read() & 0xff) << 8;
    interfaceIndex += (in.read() & 0xff) << 16;
    interfaceIndex += (in.read() & 0xff) << 24;

    rawFrameType = in.read() & 0xff;
    rawFrameType += (in.read() & 0xff) << 8;
    rawFrameType += (in.read() & 0xff) << 16;
    rawFrameType += (in.read() & 0xff) << 24;

    networkAddress = (String)in.readObject();
    networkNumber = (String)in.readObject();
    subnetMask = (String)in.readObject();
    networkType = (String)in.readObject();

  }

  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(version);

    // write(int) keeps only the low eight bits, so these shifts send bytes 0 to 3 in order.
    out.write(interfaceIndex);
    out.write(interfaceIndex >>> 8);
    out.write(interfaceIndex >>> 16);
    out.write(interfaceIndex >>> 24);

    out.write(rawFrameType);
    out.write(rawFrameType >>> 8);
    out.write(rawFrameType >>> 16);
    out.write(rawFrameType >>> 24);

    out.writeObject(networkAddress);
    out.writeObject(networkNumber);
    out.writeObject(subnetMask);
    out.writeObject(networkType);
  }
}
