/*
 * Identifies one direction of a TCP connection by its source and remote port and IP address, and
 * serves as the POP3CommandCache key.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public class POP3HashKey {
   private int sourcePort;
   private int remotePort;
   private int sourceIpAddress;
   private int remoteIpAddress;
	
   public POP3HashKey(int src_port, int dst_port, int src_address, int dst_address) {
      this.sourcePort = src_port;
      this.remotePort = dst_port;
      this.sourceIpAddress =  src_address;
      this.remoteIpAddress = dst_address;
   }
	
   /**
    * All four fields must match, so a key and its swapped counterpart for the other direction are
    * not equal.
    */
   public boolean equals(Object other) {
      if (!(other instanceof POP3HashKey) ) {
	 return false;
      } else if ( (((POP3HashKey) other).sourcePort == this.sourcePort) &&
		  (((POP3HashKey) other).remotePort == this.remotePort) && 
		  (((POP3HashKey) other).sourceIpAddress == this.sourceIpAddress) &&
		  (((POP3HashKey) other).remoteIpAddress == this.remoteIpAddress) )  {
	 return true;
      } else {
	 return false;
      }
   }
   
   public int getRemoteIpAddress() {
      return this.remoteIpAddress;
   }
   
   public int getRemotePort() {
      return this.remotePort;
   }
   
   public int getSourceIpAddress() {
      return this.sourceIpAddress;
   }
   
   public int getSourcePort() {
      return this.sourcePort;
   }
   
   /**
    * The sum ignores order, so both directions of a connection hash alike, e.g. (1025, 110, C, S)
    * and (110, 1025, S, C); overflow just wraps, which hashing tolerates.
    */
   public int hashCode() {
      return (this.sourcePort + this.remotePort + this.sourceIpAddress + this.remoteIpAddress);
   }
}
