/*
 * Records revision numbers for a distribution object, the application objects it lists and the
 * applications linked to them, so a cached snapshot can be compared with a fresh one to decide
 * whether to rebuild. The namespace constructor fills two DN-keyed tables, one with each object's
 * "Revision" attribute and one with its application revision number, and also stores the
 * distribution's own revision. Snapshots persist through write and read, which use the private
 * serialization methods with a fixed field order. sameRevisionHash then compares either only the
 * application revision tables, or the distribution revision plus the attribute table.
 */
package com.novell.application.zenworks.nalted.services;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.LinkedTreeInfo;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The private writeObject and readObject define the whole serialized form, so default field
 * serialization is not used.
 */
public class RevisionHash
  implements Serializable
{
  /**
   * Maps each application DN, linked applications included, to the Integer "Revision" attribute
   * read from the directory; compared only when app-version-only checking is off.
   */
  private Hashtable nal_Revision_Hash = null;
  /**
   * The distribution object's own "Revision" attribute; stays 0 after the no-argument constructor
   * until read replaces it.
   */
  private int distributionRevision;
  /**
   * Copied from the distribution's regather-on-app-revision setting; sameRevisionHash takes its
   * own flag argument and does not read this field.
   */
  private boolean onlyCheckAppVersion = false;
  /**
   * Maps the same DNs to Integer values from getAppRevisionNumber; this is the only table compared
   * in app-version-only mode.
   */
  private Hashtable app_revision_num_table = null;

  /**
   * Starts with empty tables and revision 0, the state that main and read expect before filling
   * the object from a stream.
   */
  public RevisionHash()
  {
    this.nal_Revision_Hash = new Hashtable();
    this.app_revision_num_table = new Hashtable();
  }

  public RevisionHash(ObjectEntry distObject)
    throws SPIException, NamespaceException, UndefinedValueException
  {
    // Creates both tables before the loop below puts entries into them.
    this();

    AdminNamespace anc = (AdminNamespace)distObject.getNamespace();

    TedNalDistributionInfo tedNalDistributionInfo = new TedNalDistributionInfo(distObject);

    if (tedNalDistributionInfo != null) {
      this.onlyCheckAppVersion = tedNalDistributionInfo.getRegatherOnAppRevision();
    }

    Object appList = null;
    if (distObject != null) {
      // One DN per application listed on the distribution.
      String[] vnlist = NamespaceUtils.getStringValues(distObject, "zenapptedApplicationList");
      Object cmy = null;
      Object oplist = null;
      Object objrecord = null;
      Object opinfo = null;
      Object ObjList = null;
      Object objObtained = null;
      Object revision = null;

      // Each listed DN is handled in its own try, so a lookup or attribute failure drops that
      // application and the loop goes on to the next one.
      for (int i = 0; i < vnlist.length; i++)
        try
        {
          Object varInfo = null;

          String varObjDN = vnlist[i];
          if (varObjDN != null) {
            ObjectEntry opObject = null;

            opObject = anc.getObjectEntry(varObjDN);

            if (opObject != null)
            {
              Integer rk = new Integer(NamespaceUtils.getIntegerValue(opObject, "Revision"));

              // Stored before the ApplicationObject is built, so if that or a later step throws,
              // the DN stays here with no entry in app_revision_num_table, and the two tables then
              // differ in size.
              this.nal_Revision_Hash.put(varObjDN, rk);
              try
              {
                ApplicationObject appObj = new ApplicationObject(opObject);
                this.app_revision_num_table.put(varObjDN, new Integer(appObj.getAppRevisionNumber()));
                if (tedNalDistributionInfo != null)
                {
                  // Linked applications are found through the distribution info. Each is added to
                  // both tables under its own DN, and a DN reached twice overwrites the earlier
                  // Integer.
                  LinkedTreeInfo info = appObj.BuildLinkedApplicationTreeInfo(tedNalDistributionInfo);
                  if (info != null) {
                    Vector depApps = info.getAllLinkedAppDNs();
                    // A failure on one linked application skips only that one.
                    for (int j = 0; j < depApps.size(); j++)
                      try {
                        String depAppDN = (String)depApps.elementAt(j);
                        ObjectEntry  nextAppObject = anc.getObjectEntry(depAppDN);

                        Integer nextRk = new Integer(NamespaceUtils.getIntegerValue(nextAppObject, "Revision"));

                        this.nal_Revision_Hash.put(depAppDN, nextRk);
                        ApplicationObject nextAppObj = new ApplicationObject(nextAppObject);
                        this.app_revision_num_table.put(depAppDN, new Integer(nextAppObj.getAppRevisionNumber()));
                      }
                      catch (Exception e)
                      {
                      }
                  }
                }
              }
              catch (Exception e) {
              }
            }
          }
        }
        catch (Exception e)
        {
        }
      // Read after the loop and outside its try, so a failure here reaches the caller even though
      // per-application failures were swallowed.
      this.distributionRevision = NamespaceUtils.getIntegerValue(distObject, "Revision");
    }
  }

  public boolean onlyCheckAppVersion()
  {
    return this.onlyCheckAppVersion;
  }

  public int getDistributionRevision() {
    return this.distributionRevision; } 
  /**
   * Counts the DNs with a stored "Revision" attribute, linked applications included.
   */
  public int nalSize() { return this.nal_Revision_Hash.size(); } 
  /**
   * Returns the live table, so a caller that changes it also changes this snapshot and what
   * sameRevisionHash sees.
   */
  public Hashtable getNal_Revision_Hashtable() {
    return this.nal_Revision_Hash; } 
  public Hashtable getAppRevisionNumHashtable() {
    return this.app_revision_num_table; } 
  public Enumeration getNalKeys() {
    return this.nal_Revision_Hash.keys(); } 
  /**
   * Returns the value previously stored under the key, or null. A value that is not an Integer
   * later makes getNalRevNum throw ClassCastException.
   */
  public Object addToNalTable(Object key, Object revision) {
    return this.nal_Revision_Hash.put(key, revision); } 
  /**
   * Null when the DN is absent.
   */
  public Integer getNalRevNum(Object key) {
    return (Integer)this.nal_Revision_Hash.get(key);
  }
  /**
   * Replaces all four fields from the stream, in the order write produced them.
   */
  public void read(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    readObject(ois);
  }

  /**
   * Closes the stream after writing, so a snapshot written this way must be the last thing on it.
   */
  public void write(ObjectOutputStream oos) throws IOException {
    writeObject(oos);
    oos.close();
  }

  /**
   * The order must mirror writeObject exactly: attribute table, distribution revision, flag, then
   * app revision table. Any other order misreads the stream.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    this.nal_Revision_Hash = ((Hashtable)ois.readObject());
    this.distributionRevision = ois.readInt();
    this.onlyCheckAppVersion = ois.readBoolean();
    this.app_revision_num_table = ((Hashtable)ois.readObject());
  }

  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    oos.writeObject(this.nal_Revision_Hash);
    oos.writeInt(this.distributionRevision);
    oos.writeBoolean(this.onlyCheckAppVersion);
    oos.writeObject(this.app_revision_num_table);
    // The stream is flushed but left open, so other objects can follow this one on the same stream.
    oos.flush();
  }

  public static boolean sameRevisionHash(RevisionHash rh1, RevisionHash rh2, boolean onlyCheckAppVersion)
  {
    return sameRevisionHash(rh1, rh2, onlyCheckAppVersion, false);
  }

  /**
   * With onlyCheckAppVersion set, only the app revision tables are compared, and the distribution
   * revision and attribute table are ignored. Otherwise the distribution revision is checked
   * first, and the attribute table only if it matches; for example, revisions 5 and 6 return false
   * before any table is looked at. True means no rebuild is needed, and trace only controls
   * logging.
   */
  public static boolean sameRevisionHash(RevisionHash rh1, RevisionHash rh2, boolean onlyCheckAppVersion, boolean trace)
  {
    if (onlyCheckAppVersion)
    {
      if (!sameHashtables(rh1.getAppRevisionNumHashtable(), rh2.getAppRevisionNumHashtable()))
      {
        if (trace)
          TEDUtil.devTrace("Application Revision Number(s) are different from Cached Revision Numbers for the application objects- Will rebuild.");
        return false;
      }
    } else {
      if (rh1.getDistributionRevision() != rh2.getDistributionRevision())
      {
        if (trace)
          TEDUtil.devTrace("DS Revision is different from Cached Revision for the distribution object- Will rebuild.");
        return false;
      }if (!sameHashtables(rh1.getNal_Revision_Hashtable(), rh2.getNal_Revision_Hashtable()))
      {
        if (trace)
          TEDUtil.devTrace("DS Revision is different from Cached Revision for the application object- Will rebuild.");
        return false;
      }
    }
    return true;
  }

  /**
   * A null table equals another null table or an empty one. Otherwise both tables must have the
   * same size, and each key of ht1 must be in ht2 with an equal value. Keys must be Strings or the
   * cast throws.
   */
  public static boolean sameHashtables(Hashtable ht1, Hashtable ht2)
  {
    if ((ht1 == null) && (ht2 == null)) {
      return true;
    }
    if ((ht1 == null) && (ht2 != null)) {
      return ht2.size() == 0;
    }
    if ((ht1 != null) && (ht2 == null)) {
      return ht1.size() == 0;
    }
    if (ht1.size() != ht2.size()) {
      return false;
    }

    // Only ht1's keys are walked. Because the sizes are equal and each of them is in ht2, ht2
    // cannot hold extra keys.
    Enumeration ke = ht1.keys();
    String key = null;
    while (ke.hasMoreElements())
    {
      Object value1 = null;
      Object value2 = null;

      key = (String)ke.nextElement();
      if (!ht2.containsKey(key))
        return false;
      // Values compare with equals, so two distinct Integer objects holding 7 match. A mismatch is
      // traced whatever the caller's trace flag is.
      if (!ht1.get(key).equals(ht2.get(key))) {
        TEDUtil.devTrace(new StringBuffer().append("key = ").append(key).append("\tvalue1 = ").append(ht1.get(key)).append("\tvalue2 = ").append(ht2.get(key)).toString());

        return false;
      }
    }
    return true;
  }

  /**
   * Reads a snapshot from a fixed file into a fresh instance and discards it, printing only an
   * exception's text.
   */
  public static void main(String[] args) {
    RevisionHash rh = new RevisionHash();
    try {
      rh.readObject(new ObjectInputStream(new FileInputStream("d:\\nalrevs.dat")));
    }
    catch (Exception e) {
      System.out.println(e.toString());
    }
  }

  /**
   * Lists the attribute table, the distribution revision, the flag and the app revision table.
   * Entries within a table are appended with no separator between them, and keys are cast to
   * String.
   */
  public String toString()
  {
    String result = "Revision Hashtable\n";

    Enumeration enumeration = null;
    Object key = null;
    if (this.nal_Revision_Hash != null)
    {
      enumeration = this.nal_Revision_Hash.keys();
      result = new StringBuffer().append(result).append("app DS revisions:\n").toString();
      if (enumeration != null)
        while (enumeration.hasMoreElements())
        {
          key = enumeration.nextElement();
          result = new StringBuffer().append(result).append("key = ").append((String)key).append("\tvalue = ").append(this.nal_Revision_Hash.get(key)).toString();
        }
    }
    // Written even when the tables are null, which happens after reading a stream that stored null
    // tables.
    result = new StringBuffer().append(result).append("\ndistribution DS revisions: =").append(this.distributionRevision).append("\n").toString();

    result = new StringBuffer().append(result).append("regatherOnAppVersion#change: =").append(this.onlyCheckAppVersion).append("\n").toString();
    if (this.app_revision_num_table != null)
    {
      enumeration = this.app_revision_num_table.keys();
      result = new StringBuffer().append(result).append("app version numbers:\n").toString();
      if (enumeration != null)
        while (enumeration.hasMoreElements())
        {
          key = enumeration.nextElement();
          result = new StringBuffer().append(result).append("key = ").append((String)key).append("\tvalue = ").append(this.app_revision_num_table.get(key)).toString();
        }
    }
    return result;
  }
}
