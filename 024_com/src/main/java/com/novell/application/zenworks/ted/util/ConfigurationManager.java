/*
 * Holds node configurations in a table keyed by lower-cased DNS names, dotted IP addresses and
 * stored hash names; several keys may point at the same NodeConfig object. loadConfig reads the
 * table from the XML file ted.cfg, and saveConfig writes it back with one element per key, so the
 * aliases of one node merge again on the next load through their shared DNS name. Lookups take
 * names, address arrays or 32-bit IPs. Adds either insert a new entry or update the existing one
 * in place, so every alias sees the change. The file location is static, so saveConfig writes to
 * the file of the most recent loadConfig call that had a directory.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class ConfigurationManager {

   /**
    * Never throws for a bad file: a missing file yields an empty table, and on an XML or I/O error
    * the error is traced, the file is deleted and any entries read so far are kept.
    */
   public static ConfigurationManager loadConfig(File cfgDir) {
      Hashtable configTable = new Hashtable();
      if (cfgDir == null) {
         return new ConfigurationManager(configTable);
      }
      cfgFile = new File(cfgDir, "ted.cfg");
      FileInputStream in = null;
      try {
         in = new FileInputStream(cfgFile);
         Document document = new SAXBuilder().build(in);
         Element root = document.getRootElement();
         ListIterator li = root.getChildren().listIterator();
         while (li.hasNext()) {
            Element child = (Element)li.next();
            String hashKey = child.getChildText("HashName");
            NodeConfig newConfig = NodeConfig.getInstance(child);
            // A missing or unparsable CheckedTime falls back to the current time.
            try {
               newConfig.setCheckedTime(Long.parseLong(child.getChildText("CheckedTime")));
            }
            catch (Exception exc1) {
               newConfig.setCheckedTime(System.currentTimeMillis());
            }
            newConfig.prepareForSerialization();
            String sig = child.getChildText("Signature");
            if (sig != null) {
               byte[] signature = Base64.decode(sig);
               newConfig.setSignature(signature);
            }
            String dnsName = newConfig.getDNSName().toLowerCase();
            NodeConfig info;
            // If an earlier element already registered this DNS name, that entry wins, and the new
            // element only contributes its hash name as another alias.
            if (configTable.containsKey(dnsName)) {
               info = (NodeConfig)configTable.get(dnsName);
            }
            else {
               info = addConfigInfo(configTable, newConfig, dnsName);
            }
            // The comparison happens before lower-casing, so a hash name differing only in case
            // still goes through addConfigInfo, which lower-cases it and then updates the same
            // entry.
            if (!dnsName.equals(hashKey)) info = addConfigInfo(configTable, info, hashKey);
         }
         TEDUtil.close(in);
      }
      catch (FileNotFoundException exc) { /* okay, we'll create the file later */ }
      catch (JDOMException exc1) { 
         TEDUtil.trace(exc1);
         TEDUtil.close(in);
         cfgFile.delete();
      }
      catch (IOException exc1){ 
         TEDUtil.trace(exc1);
         TEDUtil.close(in);
         cfgFile.delete();
      }

      return new ConfigurationManager(configTable);
   }

   public void saveConfig() {
      if (cfgFile == null) return;
      synchronized(configTable) {
         Element root = new Element("ConfigurationData");
         Enumeration e = configTable.keys();
         while (e.hasMoreElements()) {
            String hashKey = (String)e.nextElement();
            NodeConfig info = (NodeConfig)configTable.get(hashKey);
            // Each key is written separately with its own HashName, so a node shared by several
            // keys appears once per key.
            Element child = TEDUtil.writeXML(root, "NodeConfig");
            TEDUtil.writeXML(child, "HashName", hashKey);
            TEDUtil.writeXML(child, "CheckedTime", info.getCheckedTime());
            info.writeXML(child);
            if (info.getSignature() != null) {
               TEDUtil.writeXML(child, "Signature", info.getSignature());
            }
         }
         FileOutputStream out = null;
         // Errors while writing are traced, not thrown.
         try {
            out = new FileOutputStream(cfgFile);
            XMLOutputter xml = new XMLOutputter(org.jdom.output.Format.getRawFormat().setIndent(" "));
            xml.output(root, out);
            TEDUtil.close(out);
         }
         catch (Exception exc) {
            TEDUtil.trace(exc);
            TEDUtil.close(out);
         }
      }
   }

   private ConfigurationManager(Hashtable config) {
      configTable = config;
   }

   /**
    * Snapshot of every key, aliases included, taken under the table lock.
    */
   public Object[] keys() {
      synchronized(configTable) {
         Object[] pubKeys = new Object[configTable.size()];
         Enumeration e = configTable.keys();
         int i = 0;
         while (e.hasMoreElements()) {
            pubKeys[i] = e.nextElement();
            i++;
         }
         return pubKeys;
      }
   }

   /**
    * Tries each address's host name, then its dotted form, and returns the first match, or null if
    * none match. getHostName may trigger a reverse DNS lookup.
    */
   public NodeConfig getConfiguration(InetAddress[] addresses) {
      NodeConfig info = null;
      for (int i = 0; i < addresses.length; i++) {
         info = getConfiguration(addresses[i].getHostName());
         if (info == null) {
            info = getConfiguration(addresses[i].getHostAddress());
         }
         if (info != null) break;
      }
      return info;
   }

   public NodeConfig getConfiguration(String name) {
      // Names are matched lower-cased, which is the form addConfigInfo stores every key in.
      NodeConfig info = (NodeConfig)configTable.get(name.toLowerCase());
      if (info == null) {
         return null;
      }
      return info;     
   }

   public NodeConfig getConfiguration(int binaryIP) {
      NodeConfig info = (NodeConfig)configTable.get(getHostAddress(binaryIP));
      if (info == null) {
         return null;
      }
      return info;     
   }

   /**
    * Linear scan comparing both fields case-insensitively. Entries lacking either field are
    * skipped, and the first match in table enumeration order is returned.
    */
   public NodeConfig getConfiguration(String domain, String dn) {
      synchronized(configTable) {
         Enumeration e = configTable.elements();
         while (e.hasMoreElements()) {
            NodeConfig info = (NodeConfig)e.nextElement();
            if (info.getDomain() != null && info.getNodeDN() != null
                  && info.getDomain().equalsIgnoreCase(domain) && info.getNodeDN().equalsIgnoreCase(dn)) {
               return info;
            }
         }
         return null;
      }
   }

   public String[] getDomains() {
      // Used as a set: putting each domain as its own key drops duplicates, including those from
      // aliases of the same node.
      Hashtable domains = new Hashtable();
      synchronized(configTable) {
         Enumeration e = configTable.elements();
         while (e.hasMoreElements()) {
            NodeConfig info = (NodeConfig)e.nextElement();
            if (info.getDomain() == null) continue;
            domains.put(info.getDomain(), info.getDomain());
         }
      }
      String[] rdomains = new String[domains.size()];
      TEDUtil.copyIntoArray(domains, rdomains);
      return rdomains;
   }

   public String[] getDNs() {
      Hashtable users = new Hashtable();
      synchronized(configTable) {
         Enumeration e = configTable.elements();
         while (e.hasMoreElements()) {
            NodeConfig info = (NodeConfig)e.nextElement();
            if (info.getNodeDN() == null) continue;
            users.put(info.getNodeDN(), info.getNodeDN());
         }
      }
      String[] rusers = new String[users.size()];
      TEDUtil.copyIntoArray(users, rusers);
      return rusers;
   }

   /**
    * All or nothing: the first unknown name throws ZenError with BAD_CFG_LOOKUP, and no partial
    * array is returned.
    */
   public NodeConfig[] getConfigurations(String[] dnsAddresses) {
      NodeConfig[] result = new NodeConfig[dnsAddresses.length];
      NodeConfig info = null;
      for (int i = 0; i < dnsAddresses.length; i++) {
         info = (NodeConfig)configTable.get(dnsAddresses[i].toLowerCase());
         if (info == null) throw new ZenError(BAD_CFG_LOOKUP, getClass());
         result[i] = info;
      }
      return result;
   }

   public NodeConfig[] getConfigurations(int[] binaryIPs) throws UnknownHostException {
      NodeConfig[] result = new NodeConfig[binaryIPs.length];
      NodeConfig info = null;
      for (int i = 0; i < binaryIPs.length; i++) {
         String address = getHostAddress(binaryIPs[i]);
         info = (NodeConfig)configTable.get(address);
         // Fallback: reverse-resolve the dotted address and look it up by host name. If that also
         // fails, an UnknownHostException naming the address tried is logged and rethrown, which
         // aborts the whole call.
         if (info == null) {
            try {
               TEDUtil.warn("Looking for configuration info by finding DNS name from static IP.");
               InetAddress ia = InetAddress.getByName(address);
               address = ia.getHostName();
               info = (NodeConfig)configTable.get(address.toLowerCase());
               if (info == null) {
                  throw new UnknownHostException(address);
               }
            }
            catch (UnknownHostException exc) {
               TEDUtil.error("Unable to find host using " + address);
               TEDUtil.trace(exc);
               throw exc;
            }
         }
         result[i] = info;
      }
      return result;
   }

   /**
    * A revision packs two ints: the low 32 bits are compared as signed revision numbers and the
    * high 32 bits as an owner value. The entry is stale if its low half is smaller. A revOwner of
    * -1 against a non-negative stored owner is also stale; otherwise the entry is current when its
    * owner is at least revOwner. For example, stored (2<<32)|7 is current against (1<<32)|5 but
    * not against (-1L<<32)|5. checked() is called on the entry first, and a null entry counts as
    * stale.
    */
   private boolean isRevisionCurrent(NodeConfig info, long rev) {
      if (info != null) {
         info.checked();
         if ((int)info.getRevision() < (int)rev) return false;
         int infoOwner = (int)(info.getRevision()>>> 32);
         int revOwner = (int)(rev >>> 32);
         if (infoOwner >= 0 && revOwner == -1) return false;
         else if (infoOwner >= revOwner) return true;
      }
      return false;
   }

   public boolean isRevisionCurrent(int binaryIP, long rev) {
      return isRevisionCurrent((NodeConfig)configTable.get(getHostAddress(binaryIP)), rev);
   }

   /**
    * Stops at the first address that has any entry and returns its verdict, even if stale; returns
    * false when no address matches.
    */
   public boolean isRevisionCurrent(InetAddress[] addresses, long rev) {
      for (int i = 0; i < addresses.length; i++) {
         NodeConfig info = (NodeConfig)configTable.get(addresses[i].getHostName().toLowerCase());
         if (info == null) {
            info = (NodeConfig)configTable.get(addresses[i].getHostAddress());
         }
         if (info != null) return isRevisionCurrent(info, rev);
      }
      return false;
   }

   public boolean isRevisionCurrent(String dnsAddress, long rev) {
      return isRevisionCurrent((NodeConfig)configTable.get(dnsAddress.toLowerCase()), rev);
   }

   // External nodes are skipped
   public ConfigurationPair[] getRevisions(String[] dnsAddresses) {
      synchronized(configTable) {
         NodeConfig info;
         Vector configs = new Vector(dnsAddresses.length);
         for (int i = 0; i < dnsAddresses.length; i++) {
            // Unknown names are dropped too, and each pair keeps the caller's spelling of the
            // address rather than the lower-cased key.
            info = (NodeConfig)configTable.get(dnsAddresses[i].toLowerCase());
            if (info != null && !info.isExternal()) {
               configs.addElement(new ConfigurationPair(dnsAddresses[i], info.getRevision()));
            }
         }
         ConfigurationPair[] result = new ConfigurationPair[configs.size()];
         configs.copyInto(result);
         return result;
      }
   }

   /**
    * Registers info under both the dotted and the host-name form of each address; keys that
    * already exist are updated from info rather than replaced.
    */
   public void addConfigInfo(NodeConfig info, InetAddress[] addresses) {
      String key;
      for (int i = 0; i < addresses.length; i++) {
         key = addresses[i].getHostAddress();
         addConfigInfo(configTable, info, key);
         key = addresses[i].getHostName();
         addConfigInfo(configTable, info, key);
      }
   }

   public NodeConfig addConfigInfo(TEDHostNode host) throws SPIException {
      if (host == null) return null;
      String dnsName = host.getNetworkAddress();
      if (dnsName == null) return null;
      NodeConfig newConfig = new NodeConfig(host);
      NodeConfig oldConfig = newConfig;
      // An external subscriber never updates an existing entry; it is only added under keys not
      // yet present. If its DNS name already exists, the fresh NodeConfig is returned even though
      // the table keeps its older entry.
      if (!(host instanceof TEDExternalSubscriber) || !configTable.containsKey(dnsName.toLowerCase())) {
         oldConfig = addConfigInfo(configTable, newConfig, dnsName);
      }
      InetAddress ia;
      // In version 2 compatibility mode the node is also registered under its resolved IP and host
      // name. Each merge chains through the entry returned so far, and a resolution failure is
      // only logged.
      if (TED.v2Compatibility()) {
         try {
            ia = InetAddress.getByName(dnsName);
            if (!(host instanceof TEDExternalSubscriber) || !configTable.containsKey(ia.getHostAddress().toLowerCase())) {
               oldConfig = addConfigInfo(configTable, oldConfig, ia.getHostAddress());
            }
            if (!(host instanceof TEDExternalSubscriber) || !configTable.containsKey(ia.getHostName().toLowerCase())) {
               oldConfig = addConfigInfo(configTable, oldConfig, ia.getHostName());
            }
         }
         catch (UnknownHostException exc) {
            TEDUtil.error("Version 2 compatibility for " + dnsName + " is not possible.");
         }
      }
      return oldConfig;

   }

   public NodeConfig addConfigInfo(NodeConfig info) {
      return addConfigInfo(configTable, info, info.getDNSName());
   }

   /**
    * Shared add-or-merge step, run under the table lock. A new key stores info itself; an existing
    * key keeps its object and applies update(info), so every alias of that object sees the change.
    * Returns the object now stored under the key.
    */
   private static NodeConfig addConfigInfo(Hashtable configTable, NodeConfig info, String key) {
      key = key.toLowerCase();
      synchronized(configTable) {
         NodeConfig oldEntry;
         info.checked();
         Object oldkey = configTable.get(key);
         if (oldkey == null) {
            oldEntry = info;
            configTable.put(key, info);
            TEDUtil.devTrace("New node configuration for " + key);
         }
         else {
            oldEntry = (NodeConfig)oldkey;
            oldEntry.update(info);
            TEDUtil.devTrace("Changed node configuration for " + key);
         }
         return oldEntry;
      }
   }

   public void addConfigInfo(int binaryIP, NodeConfig newInfo) {
      // The dotted key is replaced outright rather than merged, and newInfo is then also merged
      // under its DNS name.
      NodeConfig oldInfo = (NodeConfig)configTable.put(getHostAddress(binaryIP), newInfo);
      if (oldInfo == null) {
         TEDUtil.devTrace("New node configuration for " + getHostAddress(binaryIP));
      }
      else {
         TEDUtil.devTrace("Changed node configuration for " + getHostAddress(binaryIP));
      }
      addConfigInfo(newInfo);
   }

   /**
    * Formats a 32-bit IPv4 address high byte first. The unsigned shifts and masks keep bytes above
    * 127 positive; for example, 0x0A0000FF gives 10.0.0.255.
    */
   public static String getHostAddress(int binaryIP) {
      StringBuffer result = new StringBuffer();
      result.append((binaryIP >>> 24) & 0xff).append(".");
      result.append((binaryIP >>> 16) & 0xff).append(".");
      result.append((binaryIP >>> 8) & 0xff).append(".");
      result.append((binaryIP >>> 0) & 0xff);
      return result.toString();
   }

   /**
    * Static, so it is shared by every instance.
    */
   static private File cfgFile;
   private Hashtable configTable = null;

   private static final int BAD_DNS_LOOKUP = 1;
   private static final int BAD_REV_LOOKUP = 3;
   private static final int BAD_CFG_LOOKUP = 5;

}
