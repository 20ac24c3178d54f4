/*
 * Immutable pair of a node address and its revision, built by getRevisions.
 */
package com.novell.application.zenworks.ted.util;

final public class ConfigurationPair {

   public final String dnsAddress;
   public final long rev;
   
   public ConfigurationPair(String dns, long r) {
      this.dnsAddress = dns;
      this.rev = r;
   }
}
