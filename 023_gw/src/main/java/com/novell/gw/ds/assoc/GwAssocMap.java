/*
 * Translates attribute identifiers between the two sides of one directory object: string attribute
 * names on the nds side and numeric-string ids on the flaim side. The constructor records the
 * contexts. It then picks the class-wide cached table pair for the kind of flaim object through
 * buildMaps, and fills the flaim id list through buildIdVector. The lookup methods afterwards read
 * only the per-instance views curNdsToFlaim and curFlaimToNds. The cached tables, admin
 * definitions, id list and syntax lookup are static and shared by every instance, so building one
 * instance can change what later instances see. Entity and user tables also depend on the initial
 * context's domain version and on admin-defined names from the flaim object's environment.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.AgentDirContext;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.FDocAttrIDs;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.LibraryDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.NdsConstants;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds two per-object views onto mapping tables that are static and shared across
 * all instances. Several instances built for different contexts therefore interact through that
 * shared state.
 */
class GwAssocMap
    implements NdsConstants, FDocConst {
  // Instance builder.
  protected GwAssocMap(
      ExtendedDirContext initICtx,
      ExtendedDirContext ndsObj,
      ExtendedDirContext flaimObj) {
    // The static mappedICtx remembers the initial context the cached tables were last built for.
    // The first instance, or any instance built with a different initial context, sets
    // newDomainFlag. That makes buildMaps re-put the entries that depend on the domain version. An
    // instance built with the same context leaves newDomainFlag false and reuses those entries
    // unless they were last put for another context.
    initialDirCtx = initICtx;

    // Contexts are compared by identity (== and !=), so an equal but distinct context object still
    // counts as a different one and sets newDomainFlag.
    if (mappedICtx == null)
    {
      mappedICtx = initICtx;
      newDomainFlag = true;
    } else if (mappedICtx != initICtx) {
      mappedICtx = initICtx;
      newDomainFlag = true;
    }

    // we use the passed in nds object as ndsObject,
    //  but we also need a reference for syntax translation
    syntaxLookup = ndsObj;
    // syntaxLookup is static, so every construction replaces the context that getNdsSyntaxId
    // consults for all callers, not just for this instance.
    ndsObject = ndsObj;

    // When flaimObj is null no tables are chosen and both views stay null. getAttributeMapper then
    // returns null and getNdsIdsMappedToFlaim returns an empty array. The methods that read
    // curFlaimToNds, or that clone curNdsToFlaim, need a non-null flaim object at construction.
    flaimObject = flaimObj;

    // buildMaps must run after initialDirCtx, flaimObject and newDomainFlag are set above, because
    // its rebuild checks and its version lookups read all three.
    if (flaimObject != null) {
      buildMaps();
    }

    // Runs even without a flaim object, so getOwner can still route ids; because flaimIds is
    // static, only the first construction actually fills it.
    buildIdVector();
  } // GwAssocMap
  /**
   * Return the Directory Context responsible for holding this id's value
   * @param id - flaim or nds id
   * @return - Context responsible for holding this id's value
   */
  public ExtendedDirContext getOwner(
      String id) {
    // Vector.contains compares with equals, so the id must match one of the collected field values
    // exactly as a string. Any id not in that list, including every nds attribute name, is routed
    // to the nds object. A listed id returns flaimObject even when it is null.
    if (flaimIds.contains(id)) {
      return flaimObject;
    } else {
      return ndsObject;
    }
  } // getOwner

  /**
   * Get attribute mapper for attribute name
   * @param attrName - can be an nds name or the flaim file id
   * @return - mapper object for the given attribute (null if not found)
   */
  public AttributeMapper getAttributeMapper(
      String attrName) {
    // The nds-to-flaim table is checked first, so a key present in both tables resolves through
    // its nds-to-flaim entry. Both tables are keyed by plain strings, which is why one parameter
    // can take either kind of id.
    if (curNdsToFlaim != null) {
      if (curNdsToFlaim.containsKey(attrName)) {
        return ((MapperDescription) curNdsToFlaim.get(attrName)).getMapper();
      } else if (curFlaimToNds.containsKey(attrName)) {
        return ((MapperDescription) curFlaimToNds.get(attrName)).getMapper();
      }
    }

    // Reached for unmapped ids, and also whenever no flaim object was given or buildMaps found no
    // branch for its class, since curNdsToFlaim is then null.
    return null;
  } // getAttributeMapper
  /**
   * Return the list of flaim only master attribute IDs
   * @return - string array of the flaim only master attribute IDs
   */
  public String[] getFlaimMasterIds() {
    // A new array is built on each call, so a caller can alter it without affecting later calls.
    // The same six entries come back in this fixed order every time.
    return new String[] {
        String.valueOf(50038),
        String.valueOf(63128),
        String.valueOf(63109),
        String.valueOf(63110),
        String.valueOf(50081),
        String.valueOf(63063),
    };
  } // getFlaimMasterIds

  /**
   * Return the set of ids (nds attr names) that are mapped to flaim ids
   * @return - string array of ids mapped to flaim ids
   */
  public String[] getNdsIdsMappedToFlaim() {
    String[] ids;

    // A null curNdsToFlaim means no table was chosen, either because no flaim object was given or
    // because buildMaps matched no branch for its class.
    if (curNdsToFlaim != null) {
      Enumeration en;
      int i;

      // Enumeration order follows the Hashtable's internal layout, so callers must not rely on the
      // order of the returned names.
      en = curNdsToFlaim.keys();
      // For every kind except group, curNdsToFlaim is the shared cached table itself, so both the
      // count here and the enumeration below read that shared table.
      ids = new String[curNdsToFlaim.size()];
      i = 0;
      while (en.hasMoreElements()) {
        ids[i++] = (String) en.nextElement();
      } // while
    } else // empty set
    {
      // An empty array rather than null lets callers loop over the result without a check.
      ids = new String[0];
    }

    return ids;
  } // getNdsIdsMappedToFlaim
  /**
   * Provide a clone of the Hashtable currently being used to map nds to flaim attributes
   * @return - a clone of the Hashtable being used to map nds to flaim
   */
  public Hashtable
  getCurNdsToFlaimHashtableClone() {
    // Throws NullPointerException when no table was chosen. Hashtable.clone is shallow: the
    // mapping is copied, but the keys and the MapperDescription values are the same objects as in
    // the cached table.
    return (Hashtable) curNdsToFlaim.clone();
  } // getCurNdsToFlaimHashtableClone
  /**
   * Return the set of ids (flaim file ids) that are mapped to nds ids
   * @return - string array of flaim ids mapped to nds ids
   */
  public String[] getFlaimIdsMappedToNds() {
    Enumeration en;
    int i;
    String [] ids;

    // There is no null check here, unlike in getNdsIdsMappedToFlaim, so a table must have been
    // chosen by buildMaps. The keys are not all numeric ids. Entity, user and resource views add a
    // group key, and group views add "Member To", "Member CC" and "Member BC".
    en = curFlaimToNds.keys();
    ids = new String[curFlaimToNds.size()];
    i = 0;
    while (en.hasMoreElements()) {
      ids[i++] = (String) en.nextElement();
    } // while

    // The order is again the Hashtable's enumeration order, with no sorting applied.
    return ids;
  } // getFlaimIdsMappedToNds

  /**
   * get the intial context for this Flaim/GroupWise entry
   * @return - ExtendedDirContext table
   */
  public ExtendedDirContext
  getInitialDirCtx() {
    // This is the context whose domain version buildMaps reads when it chooses version-dependent
    // ids.
    return initialDirCtx;
  } // getInitialDirCtx

  /**
   * get the Nds representation object for this entry
   * @return - ExtendedDirContext table
   */
  public ExtendedDirContext
  getNdsObject() {
    // Returned for every id that getOwner does not find in flaimIds.
    return ndsObject;
  } // getNdsObject
  /**
   * get the Flaim representation object for this entry
   * @return - ExtendedDirContext table
   */
  public ExtendedDirContext
  getFlaimObject() {
    // May be null, in which case no mapping views were built; see the constructor.
    return flaimObject;
  } // getFlaimObject

  /**
   * Return true if the attribute described by the given id is to be syned either dirction when attributes are forceably synced for a glued object
   * @param id - attribute id (nds or flaim)
   * @return - boolean true set when it is to be synced, false otherwise
   */
  public boolean
  doSyncWhenGlued(
      String id) {
    boolean result;

    // Defaults to true, so an id that appears in neither table is synced in both directions when a
    // glued object is forcibly synced.
    result = true;

    // Like getAttributeMapper, this checks the nds side first. For example, "Description" answers
    // from its nds-to-flaim description and "50032" answers from its flaim-to-nds one. Both views
    // must be non-null here.
    if (curNdsToFlaim.containsKey(id)) {
      result = (((MapperDescription) curNdsToFlaim.get(id)).doSyncWhenGlued());
    } else if (curFlaimToNds.containsKey(id)) {
      result = (((MapperDescription) curFlaimToNds.get(id)).doSyncWhenGlued());
    }


    // The value comes straight from the chosen MapperDescription; no other state is consulted.
    return result;
  } // doSyncWhenGlued

  /**
   * Return true if the attribute described by the given id is multi valued
   * @param id - attribute id (nds or flaim)
   * @return - false when the id is not mapped
   */
  public boolean
  isMultiValuedAttr(
      String id) {
    boolean result;

    // Defaults to false for unmapped ids, which is the opposite of the default in doSyncWhenGlued.
    result = false;

    // The lookup order matches doSyncWhenGlued, so one id always answers both questions from the
    // same description.
    if (curNdsToFlaim.containsKey(id)) {
      result = (((MapperDescription) curNdsToFlaim.get(id)).isMultiValuedAttr());
    } else if (curFlaimToNds.containsKey(id)) {
      result = (((MapperDescription) curFlaimToNds.get(id)).isMultiValuedAttr());
    }


    // As in doSyncWhenGlued, both views must have been built, or the containsKey calls throw.
    return result;
  }

  /**
   * Collects the value of each public int or String field of FDocAttrIDs, as a string, into the
   * shared flaimIds list. getOwner relies on this list to decide which ids belong to the flaim
   * object.
   */
  private void buildIdVector() {
    // flaimIds is static and never reset, so only the first instance fills it and every later
    // instance reuses the same list.
    if (flaimIds == null) {
      flaimIds = new Vector();

      try {
        for (int i = 0; i < flaimField.length; i++) {
          String value;

          value = null;
          // Type names are compared with "int" and "java.lang.String", and fields of any other
          // type are skipped. For example, an int field holding 50032 would be stored as the
          // string "50032", while a long field would not be stored at all.
          if (flaimField[i].getType().getName().equalsIgnoreCase("int")) {
            // getInt and get receive this as the target object, which reflection ignores for
            // static fields.
            value = String.valueOf(flaimField[i].getInt(this));
          } else if (flaimField[i].getType().getName().equalsIgnoreCase("java.lang.String")) {
            value = (String) flaimField[i].get(this);
          }

          if (value != null) {
            // Null String fields are skipped by the check above, so the list holds only non-null
            // strings.
            flaimIds.addElement(value);
          }
        } // for
      } catch (Exception e) {
        // A single failing field ends the whole loop. Values gathered so far stay in the list, and
        // because flaimIds is now non-null the collection is never retried.
        Debug.trace(
            "DEBUG:GWASSOCMAP:BUILDVECTOR:couldn't get fields");
      }
    }
  } // buildIdVector

  /**
   * Chooses, by the runtime class of the flaim object, which cached table pair becomes
   * curNdsToFlaim and curFlaimToNds, and builds each cached table on first use. The instanceof
   * tests run in a fixed order and the first match wins. Cached tables are static, and entries
   * that reference this instance are added only to clones, never to a cached table.
   */
  private void buildMaps() {
    // Reset and recomputed separately for each direction, so the two directions of one kind are
    // judged independently.
    boolean rebuild;
    // various maps need to get built based on the flaim object
    // (what kind of object it is at this processing time: user, domain, library, etc)
    if (flaimObject instanceof EntityDirContext) // build entry maps
    {
      // nds to flaim
      rebuild = false;
      // A rebuild happens when the table is new, when this instance was built on a new initial
      // context, or when the entity tables were last filled for another context. For example, a
      // user built on context B after an entity built on A leaves entityMappedICtx at A, so the
      // next entity instance on B rebuilds even though its newDomainFlag is false.
      if ((entityNdsToFlaim == null) || (newDomainFlag) || (entityMappedICtx != initialDirCtx)) {
        rebuild = true;
      }

      // Entries that do not depend on the domain version are put only once, when the table is
      // first created; later rebuilds overwrite only the version-dependent keys further down.
      if (entityNdsToFlaim == null) {
        entityNdsToFlaim = new Hashtable();

        entityNdsToFlaim.put("Description",
                             new MapperDescription(n2fMapper, String.valueOf(50032), null));

        entityNdsToFlaim.put("Facsimile Telephone Number",
                             new MapperDescription(n2fMapper, String.valueOf(50145), null));

        entityNdsToFlaim.put("Given Name",
                             new MapperDescription(n2fMapper, String.valueOf(50091), null));

        entityNdsToFlaim.put("OU",
                             new MapperDescription(n2fMapper, String.valueOf(50089), null));

        entityNdsToFlaim.put("Surname",
                             new MapperDescription(n2fMapper, String.valueOf(50093), null));

        entityNdsToFlaim.put("Telephone Number",
                             new MapperDescription(n2fMapper, String.valueOf(50095), null));

        entityNdsToFlaim.put("Title",
                             new MapperDescription(n2fMapper, String.valueOf(50096), null));

        entityNdsToFlaim.put("NGW: Mailbox Expiration Time",
                             new MapperDescription(n2fMapper, String.valueOf(50138), null));

        entityNdsToFlaim.put("NGW: File ID",
                             new MapperDescription(n2fMapper, String.valueOf(50038), null));

        entityNdsToFlaim.put("NGW: External Net ID",
                             new MapperDescription(n2fMapper, String.valueOf(50094), null));

        entityNdsToFlaim.put("NGW: Object ID",
                             new MapperDescription(n2fMapper, String.valueOf(50073), null));

        // Its target is a fixed marker string rather than a numeric flaim id, and it passes false
        // for both trailing arguments.
        entityNdsToFlaim.put("NGW: Post Office",
                             new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        entityNdsToFlaim.put("NGW: Account ID",
                             new MapperDescription(n2fMapper, String.valueOf(50116), null));

        entityNdsToFlaim.put("NGW: Visibility",
                             new MapperDescription(n2fMapper, String.valueOf(50076), null));

        // Uses its own mapper class and, like the entry above, a marker string as its target.
        // Neither entry has a counterpart in the flaim-to-nds table.
        entityNdsToFlaim.put("Internet EMail Address",
                             new MapperDescription(n2fINetMapper, "Use GroupWise INet Address", null, false, false));



      }

      // The version-dependent ids are put again on every rebuild. The nds names are the same in
      // both branches, so put replaces the previous target. For example, after a move from domain
      // version 600 to 650, "Initials" maps to 50322 instead of 55019.
      if (rebuild) {
        // Versions below 610 take the first id set, and 610 and above take the second. For
        // example, 609 gives "company" the id 55022, while 610 gives it 50310.
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 610) {
          entityNdsToFlaim.put("Initials",
                               new MapperDescription(n2fMapper, String.valueOf(55019), null));
          entityNdsToFlaim.put("Generational Qualifier",
                               new MapperDescription(n2fMapper, String.valueOf(55020), null));
          entityNdsToFlaim.put("personalTitle",
                               new MapperDescription(n2fMapper, String.valueOf(55021), null));
          entityNdsToFlaim.put("company",
                               new MapperDescription(n2fMapper, String.valueOf(55022), null));
        } else {
          entityNdsToFlaim.put("Initials",
                               new MapperDescription(n2fMapper, String.valueOf(50322), null));
          entityNdsToFlaim.put("Generational Qualifier",
                               new MapperDescription(n2fMapper, String.valueOf(50323), null));
          entityNdsToFlaim.put("personalTitle",
                               new MapperDescription(n2fMapper, String.valueOf(50324), null));
          entityNdsToFlaim.put("company",
                               new MapperDescription(n2fMapper, String.valueOf(50310), null));
        }

        // This threshold is independent of the one above. A domain version of 650 gets the 50322
        // set above, but still the address ids 55046 to 55055 here. Version 720 and above get
        // 50404 to 50413.
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 720) {
          entityNdsToFlaim.put("SA",
                               new MapperDescription(n2fMapper, String.valueOf(55046), null));
          entityNdsToFlaim.put("Postal Office Box",
                               new MapperDescription(n2fMapper, String.valueOf(55047), null));
          entityNdsToFlaim.put("Physical Delivery Office Name",
                               new MapperDescription(n2fMapper, String.valueOf(55048), null));
          entityNdsToFlaim.put("S",
                               new MapperDescription(n2fMapper, String.valueOf(55049), null));
          entityNdsToFlaim.put("Postal Code",
                               new MapperDescription(n2fMapper, String.valueOf(55050), null));
          entityNdsToFlaim.put("L",
                               new MapperDescription(n2fMapper, String.valueOf(55051), null));
          entityNdsToFlaim.put("mobile",
                               new MapperDescription(n2fMapper, String.valueOf(55052), null));
          entityNdsToFlaim.put("pager",
                               new MapperDescription(n2fMapper, String.valueOf(55053), null));
          entityNdsToFlaim.put("homePhone",
                               new MapperDescription(n2fMapper, String.valueOf(55054), null));
          entityNdsToFlaim.put("otherPhoneNumber",
                               new MapperDescription(n2fMapper, String.valueOf(55055), null));
        } else {
          entityNdsToFlaim.put("SA",
                               new MapperDescription(n2fMapper, String.valueOf(50404), null));
          entityNdsToFlaim.put("Postal Office Box",
                               new MapperDescription(n2fMapper, String.valueOf(50405), null));
          entityNdsToFlaim.put("Physical Delivery Office Name",
                               new MapperDescription(n2fMapper, String.valueOf(50406), null));
          entityNdsToFlaim.put("S",
                               new MapperDescription(n2fMapper, String.valueOf(50407), null));
          entityNdsToFlaim.put("Postal Code",
                               new MapperDescription(n2fMapper, String.valueOf(50408), null));
          entityNdsToFlaim.put("L",
                               new MapperDescription(n2fMapper, String.valueOf(50409), null));
          entityNdsToFlaim.put("mobile",
                               new MapperDescription(n2fMapper, String.valueOf(50410), null));
          entityNdsToFlaim.put("pager",
                               new MapperDescription(n2fMapper, String.valueOf(50411), null));
          entityNdsToFlaim.put("homePhone",
                               new MapperDescription(n2fMapper, String.valueOf(50412), null));
          entityNdsToFlaim.put("otherPhoneNumber",
                               new MapperDescription(n2fMapper, String.valueOf(50413), null));
        }
      } // if version changed


      // Passing null on a rebuild forces a fresh clone of the base table with the admin
      // definitions added. Otherwise the cached admin table is reused unless the definitions
      // changed. The result is written back into the static cache.
      adminExtEntNdsToFlaim = addAdminDefToMappingTable(entityNdsToFlaim, rebuild ? null : adminExtEntNdsToFlaim, MAP_NDS_TO_FLAIM);
      // Assigned without cloning, so this instance's nds-to-flaim view is the shared admin table
      // itself.
      curNdsToFlaim = adminExtEntNdsToFlaim;

      // flaim to nds
      rebuild = false;
      // Checked before entityMappedICtx is updated further down, so this direction sees the same
      // context mismatch as the nds-to-flaim direction did.
      if ((entityFlaimToNds == null) || (newDomainFlag) || (entityMappedICtx != initialDirCtx)) {
        rebuild = true;
      }

      // Mirrors the fixed part of the nds-to-flaim table, keyed by the flaim id string with the
      // nds name as target. The two marker-string entries have no counterpart here.
      if (entityFlaimToNds == null) {
        entityFlaimToNds = new Hashtable();

        entityFlaimToNds.put(String.valueOf(50032),
                             new MapperDescription(f2nMapper, "Description", null));

        entityFlaimToNds.put(String.valueOf(50145),
                             new MapperDescription(f2nMapper, "Facsimile Telephone Number", null));

        entityFlaimToNds.put(String.valueOf(50091),
                             new MapperDescription(f2nMapper, "Given Name", null));

        entityFlaimToNds.put(String.valueOf(50089),
                             new MapperDescription(f2nMapper, "OU", null));

        entityFlaimToNds.put(String.valueOf(50093),
                             new MapperDescription(f2nMapper, "Surname", null));

        entityFlaimToNds.put(String.valueOf(50095),
                             new MapperDescription(f2nMapper, "Telephone Number", null));

        entityFlaimToNds.put(String.valueOf(50096),
                             new MapperDescription(f2nMapper, "Title", null));

        entityFlaimToNds.put(String.valueOf(50138),
                             new MapperDescription(f2nMapper, "NGW: Mailbox Expiration Time", null));

        entityFlaimToNds.put(String.valueOf(50038),
                             new MapperDescription(f2nMapper, "NGW: File ID", null));

        entityFlaimToNds.put(String.valueOf(50094),
                             new MapperDescription(f2nMapper, "NGW: External Net ID", null));

        entityFlaimToNds.put(String.valueOf(50073),
                             new MapperDescription(f2nMapper, "NGW: Object ID", null));

        entityFlaimToNds.put(String.valueOf(50116),
                             new MapperDescription(f2nMapper, "NGW: Account ID", null));

        entityFlaimToNds.put(String.valueOf(50076),
                             new MapperDescription(f2nMapper, "NGW: Visibility", null));
      }

      // Uses the same 610 and 720 thresholds as the nds-to-flaim side, with keys and targets
      // swapped.
      if (rebuild) {
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 610) {
          entityFlaimToNds.put(String.valueOf(55019),
                               new MapperDescription(f2nMapper, "Initials", null));
          entityFlaimToNds.put(String.valueOf(55020),
                               new MapperDescription(f2nMapper, "Generational Qualifier", null));
          entityFlaimToNds.put(String.valueOf(55021),
                               new MapperDescription(f2nMapper, "personalTitle", null));
          entityFlaimToNds.put(String.valueOf(55022),
                               new MapperDescription(f2nMapper, "company", null));
        } else {
          entityFlaimToNds.put(String.valueOf(50322),
                               new MapperDescription(f2nMapper, "Initials", null));
          entityFlaimToNds.put(String.valueOf(50323),
                               new MapperDescription(f2nMapper, "Generational Qualifier", null));
          entityFlaimToNds.put(String.valueOf(50324),
                               new MapperDescription(f2nMapper, "personalTitle", null));
          entityFlaimToNds.put(String.valueOf(50310),
                               new MapperDescription(f2nMapper, "company", null));
        }

        // As on the other side, a version of 650 takes the 50322 set above and the 55046 set here.
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 720) {
          entityFlaimToNds.put(String.valueOf(55046),
                               new MapperDescription(f2nMapper, "SA", null));
          entityFlaimToNds.put(String.valueOf(55047),
                               new MapperDescription(f2nMapper, "Postal Office Box", null));
          entityFlaimToNds.put(String.valueOf(55048),
                               new MapperDescription(f2nMapper, "Physical Delivery Office Name", null));
          entityFlaimToNds.put(String.valueOf(55049),
                               new MapperDescription(f2nMapper, "S", null));
          entityFlaimToNds.put(String.valueOf(55050),
                               new MapperDescription(f2nMapper, "Postal Code", null));
          entityFlaimToNds.put(String.valueOf(55051),
                               new MapperDescription(f2nMapper, "L", null));
          entityFlaimToNds.put(String.valueOf(55052),
                               new MapperDescription(f2nMapper, "mobile", null));
          entityFlaimToNds.put(String.valueOf(55053),
                               new MapperDescription(f2nMapper, "pager", null));
          entityFlaimToNds.put(String.valueOf(55054),
                               new MapperDescription(f2nMapper, "homePhone", null));
          entityFlaimToNds.put(String.valueOf(55055),
                               new MapperDescription(f2nMapper, "otherPhoneNumber", null));
        } else {
          entityFlaimToNds.put(String.valueOf(50404),
                               new MapperDescription(f2nMapper, "SA", null));
          entityFlaimToNds.put(String.valueOf(50405),
                               new MapperDescription(f2nMapper, "Postal Office Box", null));
          entityFlaimToNds.put(String.valueOf(50406),
                               new MapperDescription(f2nMapper, "Physical Delivery Office Name", null));
          entityFlaimToNds.put(String.valueOf(50407),
                               new MapperDescription(f2nMapper, "S", null));
          entityFlaimToNds.put(String.valueOf(50408),
                               new MapperDescription(f2nMapper, "Postal Code", null));
          entityFlaimToNds.put(String.valueOf(50409),
                               new MapperDescription(f2nMapper, "L", null));
          entityFlaimToNds.put(String.valueOf(50410),
                               new MapperDescription(f2nMapper, "mobile", null));
          entityFlaimToNds.put(String.valueOf(50411),
                               new MapperDescription(f2nMapper, "pager", null));
          entityFlaimToNds.put(String.valueOf(50412),
                               new MapperDescription(f2nMapper, "homePhone", null));
          entityFlaimToNds.put(String.valueOf(50413),
                               new MapperDescription(f2nMapper, "otherPhoneNumber", null));
        }
      } // if version changed

      // If the environment returns the same array object both times, this second call finds
      // adminDefined unchanged and keeps the nds-to-flaim admin table just stored. A different
      // array object clears all four admin caches again.
      adminExtEntFlaimToNds = addAdminDefToMappingTable(entityFlaimToNds, rebuild ? null : adminExtEntFlaimToNds, MAP_FLAIM_TO_NDS);
      // Recorded only after both directions have been built, to match the checks above. Without
      // it, every later entity instance on this context would rebuild.
      entityMappedICtx = initialDirCtx;
      // Cloned so that the entry below, which carries this instance, stays out of the shared
      // cache.
      curFlaimToNds = (Hashtable) adminExtEntFlaimToNds.clone();
      // This extra flaim-side key is not a numeric id; it routes through the member mapper to the
      // nds "Member" attribute, with false and true as the trailing arguments.
      curFlaimToNds.put("GroupWise Group",
                        new MapperDescription(f2nMemberMapper, "Member", this, false, true));
    } else // assume this may be a user entry map
    if (flaimObject instanceof UserDirContext) {
      // nds to flaim

      rebuild = false;
      // Uses the same scheme as the entity branch, but with separate static tables and
      // userMappedICtx. User tables add the gateway access mapping with 59001 and omit the
      // external net id mapping with 50094.
      if ((userNdsToFlaim == null) || (newDomainFlag) || (userMappedICtx != initialDirCtx)) {
        rebuild = true;
      }

      // As with entities, fixed entries are put only when the table is first created.
      if (userNdsToFlaim == null) {
        userNdsToFlaim = new Hashtable();

        userNdsToFlaim.put("Description",
                           new MapperDescription(n2fMapper, String.valueOf(50032), null));

        userNdsToFlaim.put("Facsimile Telephone Number",
                           new MapperDescription(n2fMapper, String.valueOf(50145), null));


        userNdsToFlaim.put("Given Name",
                           new MapperDescription(n2fMapper, String.valueOf(50091), null));

        userNdsToFlaim.put("OU",
                           new MapperDescription(n2fMapper, String.valueOf(50089), null));

        userNdsToFlaim.put("Surname",
                           new MapperDescription(n2fMapper, String.valueOf(50093), null));

        userNdsToFlaim.put("Telephone Number",
                           new MapperDescription(n2fMapper, String.valueOf(50095), null));

        userNdsToFlaim.put("Title",
                           new MapperDescription(n2fMapper, String.valueOf(50096), null));


        userNdsToFlaim.put("NGW: Mailbox Expiration Time",
                           new MapperDescription(n2fMapper, String.valueOf(50138), null));

        userNdsToFlaim.put("NGW: File ID",
                           new MapperDescription(n2fMapper, String.valueOf(50038), null));

        // This entry is present only in the user tables, not in the entity tables.
        userNdsToFlaim.put("NGW: Gateway Access",
                           new MapperDescription(n2fMapper, String.valueOf(59001), null));

        userNdsToFlaim.put("NGW: Object ID",
                           new MapperDescription(n2fMapper, String.valueOf(50073), null));

        userNdsToFlaim.put("NGW: Post Office",
                           new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        userNdsToFlaim.put("NGW: Account ID",
                           new MapperDescription(n2fMapper, String.valueOf(50116), null));

        userNdsToFlaim.put("NGW: Visibility",
                           new MapperDescription(n2fMapper, String.valueOf(50076), null));


        userNdsToFlaim.put("Internet EMail Address",
                           new MapperDescription(n2fINetMapper, "Use GroupWise INet Address", null, false, false));


      }

      // Uses the same version thresholds and id sets as the entity branch; see there for a traced
      // example.
      if (rebuild) {
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 610) {
          userNdsToFlaim.put("Initials",
                             new MapperDescription(n2fMapper, String.valueOf(55019), null));
          userNdsToFlaim.put("Generational Qualifier",
                             new MapperDescription(n2fMapper, String.valueOf(55020), null));
          userNdsToFlaim.put("personalTitle",
                             new MapperDescription(n2fMapper, String.valueOf(55021), null));
          userNdsToFlaim.put("company",
                             new MapperDescription(n2fMapper, String.valueOf(55022), null));
        } else {
          userNdsToFlaim.put("Initials",
                             new MapperDescription(n2fMapper, String.valueOf(50322), null));
          userNdsToFlaim.put("Generational Qualifier",
                             new MapperDescription(n2fMapper, String.valueOf(50323), null));
          userNdsToFlaim.put("personalTitle",
                             new MapperDescription(n2fMapper, String.valueOf(50324), null));
          userNdsToFlaim.put("company",
                             new MapperDescription(n2fMapper, String.valueOf(50310), null));
        }

        if (((GwDirContext) initialDirCtx).getDomainVersion() < 720) {
          userNdsToFlaim.put("SA",
                             new MapperDescription(n2fMapper, String.valueOf(55046), null));
          userNdsToFlaim.put("Postal Office Box",
                             new MapperDescription(n2fMapper, String.valueOf(55047), null));
          userNdsToFlaim.put("Physical Delivery Office Name",
                             new MapperDescription(n2fMapper, String.valueOf(55048), null));
          userNdsToFlaim.put("S",
                             new MapperDescription(n2fMapper, String.valueOf(55049), null));
          userNdsToFlaim.put("Postal Code",
                             new MapperDescription(n2fMapper, String.valueOf(55050), null));
          userNdsToFlaim.put("L",
                             new MapperDescription(n2fMapper, String.valueOf(55051), null));
          userNdsToFlaim.put("mobile",
                             new MapperDescription(n2fMapper, String.valueOf(55052), null));
          userNdsToFlaim.put("pager",
                             new MapperDescription(n2fMapper, String.valueOf(55053), null));
          userNdsToFlaim.put("homePhone",
                             new MapperDescription(n2fMapper, String.valueOf(55054), null));
          userNdsToFlaim.put("otherPhoneNumber",
                             new MapperDescription(n2fMapper, String.valueOf(55055), null));
        } else {
          userNdsToFlaim.put("SA",
                             new MapperDescription(n2fMapper, String.valueOf(50404), null));
          userNdsToFlaim.put("Postal Office Box",
                             new MapperDescription(n2fMapper, String.valueOf(50405), null));
          userNdsToFlaim.put("Physical Delivery Office Name",
                             new MapperDescription(n2fMapper, String.valueOf(50406), null));
          userNdsToFlaim.put("S",
                             new MapperDescription(n2fMapper, String.valueOf(50407), null));
          userNdsToFlaim.put("Postal Code",
                             new MapperDescription(n2fMapper, String.valueOf(50408), null));
          userNdsToFlaim.put("L",
                             new MapperDescription(n2fMapper, String.valueOf(50409), null));
          userNdsToFlaim.put("mobile",
                             new MapperDescription(n2fMapper, String.valueOf(50410), null));
          userNdsToFlaim.put("pager",
                             new MapperDescription(n2fMapper, String.valueOf(50411), null));
          userNdsToFlaim.put("homePhone",
                             new MapperDescription(n2fMapper, String.valueOf(50412), null));
          userNdsToFlaim.put("otherPhoneNumber",
                             new MapperDescription(n2fMapper, String.valueOf(50413), null));
        }
      } // if version changed


      // adminDefined is shared with the entity branch, so a change of definitions seen here also
      // clears the cached entity admin tables.
      adminUserNdsToFlaim = addAdminDefToMappingTable(userNdsToFlaim, rebuild ? null : adminUserNdsToFlaim, MAP_NDS_TO_FLAIM);
      // As for entities, the view is the shared admin table itself, not a clone.
      curNdsToFlaim = adminUserNdsToFlaim;

      // flaim to nds
      rebuild = false;
      // Checked before userMappedICtx is set further down, for the same reason as in the entity
      // branch.
      if ((userFlaimToNds == null) || (newDomainFlag) || (userMappedICtx != initialDirCtx)) {
        rebuild = true;
      }

      // Mirrors the fixed user entries above, including 59001 for gateway access.
      if (userFlaimToNds == null) {
        userFlaimToNds = new Hashtable();

        userFlaimToNds.put(String.valueOf(50032),
                           new MapperDescription(f2nMapper, "Description", null));

        userFlaimToNds.put(String.valueOf(50145),
                           new MapperDescription(f2nMapper, "Facsimile Telephone Number", null));


        userFlaimToNds.put(String.valueOf(50091),
                           new MapperDescription(f2nMapper, "Given Name", null));

        userFlaimToNds.put(String.valueOf(50089),
                           new MapperDescription(f2nMapper, "OU", null));

        userFlaimToNds.put(String.valueOf(50093),
                           new MapperDescription(f2nMapper, "Surname", null));

        userFlaimToNds.put(String.valueOf(50095),
                           new MapperDescription(f2nMapper, "Telephone Number", null));

        userFlaimToNds.put(String.valueOf(50096),
                           new MapperDescription(f2nMapper, "Title", null));


        userFlaimToNds.put(String.valueOf(50138),
                           new MapperDescription(f2nMapper, "NGW: Mailbox Expiration Time", null));

        userFlaimToNds.put(String.valueOf(50038),
                           new MapperDescription(f2nMapper, "NGW: File ID", null));

        userFlaimToNds.put(String.valueOf(59001),
                           new MapperDescription(f2nMapper, "NGW: Gateway Access", null));

        userFlaimToNds.put(String.valueOf(50073),
                           new MapperDescription(f2nMapper, "NGW: Object ID", null));

        userFlaimToNds.put(String.valueOf(50116),
                           new MapperDescription(f2nMapper, "NGW: Account ID", null));

        userFlaimToNds.put(String.valueOf(50076),
                           new MapperDescription(f2nMapper, "NGW: Visibility", null));


      }

      // Uses the same thresholds and keys as the entity flaim-to-nds table.
      if (rebuild) {
        if (((GwDirContext) initialDirCtx).getDomainVersion() < 610) {
          userFlaimToNds.put(String.valueOf(55019),
                             new MapperDescription(f2nMapper, "Initials", null));
          userFlaimToNds.put(String.valueOf(55020),
                             new MapperDescription(f2nMapper, "Generational Qualifier", null));
          userFlaimToNds.put(String.valueOf(55021),
                             new MapperDescription(f2nMapper, "personalTitle", null));
          userFlaimToNds.put(String.valueOf(55022),
                             new MapperDescription(f2nMapper, "company", null));
        } else {
          userFlaimToNds.put(String.valueOf(50322),
                             new MapperDescription(f2nMapper, "Initials", null));
          userFlaimToNds.put(String.valueOf(50323),
                             new MapperDescription(f2nMapper, "Generational Qualifier", null));
          userFlaimToNds.put(String.valueOf(50324),
                             new MapperDescription(f2nMapper, "personalTitle", null));
          userFlaimToNds.put(String.valueOf(50310),
                             new MapperDescription(f2nMapper, "company", null));
        }

        if (((GwDirContext) initialDirCtx).getDomainVersion() < 720) {
          userFlaimToNds.put(String.valueOf(55046),
                             new MapperDescription(f2nMapper, "SA", null));
          userFlaimToNds.put(String.valueOf(55047),
                             new MapperDescription(f2nMapper, "Postal Office Box", null));
          userFlaimToNds.put(String.valueOf(55048),
                             new MapperDescription(f2nMapper, "Physical Delivery Office Name", null));
          userFlaimToNds.put(String.valueOf(55049),
                             new MapperDescription(f2nMapper, "S", null));
          userFlaimToNds.put(String.valueOf(55050),
                             new MapperDescription(f2nMapper, "Postal Code", null));
          userFlaimToNds.put(String.valueOf(55051),
                             new MapperDescription(f2nMapper, "L", null));
          userFlaimToNds.put(String.valueOf(55052),
                             new MapperDescription(f2nMapper, "mobile", null));
          userFlaimToNds.put(String.valueOf(55053),
                             new MapperDescription(f2nMapper, "pager", null));
          userFlaimToNds.put(String.valueOf(55054),
                             new MapperDescription(f2nMapper, "homePhone", null));
          userFlaimToNds.put(String.valueOf(55055),
                             new MapperDescription(f2nMapper, "otherPhoneNumber", null));
        } else {
          userFlaimToNds.put(String.valueOf(50404),
                             new MapperDescription(f2nMapper, "SA", null));
          userFlaimToNds.put(String.valueOf(50405),
                             new MapperDescription(f2nMapper, "Postal Office Box", null));
          userFlaimToNds.put(String.valueOf(50406),
                             new MapperDescription(f2nMapper, "Physical Delivery Office Name", null));
          userFlaimToNds.put(String.valueOf(50407),
                             new MapperDescription(f2nMapper, "S", null));
          userFlaimToNds.put(String.valueOf(50408),
                             new MapperDescription(f2nMapper, "Postal Code", null));
          userFlaimToNds.put(String.valueOf(50409),
                             new MapperDescription(f2nMapper, "L", null));
          userFlaimToNds.put(String.valueOf(50410),
                             new MapperDescription(f2nMapper, "mobile", null));
          userFlaimToNds.put(String.valueOf(50411),
                             new MapperDescription(f2nMapper, "pager", null));
          userFlaimToNds.put(String.valueOf(50412),
                             new MapperDescription(f2nMapper, "homePhone", null));
          userFlaimToNds.put(String.valueOf(50413),
                             new MapperDescription(f2nMapper, "otherPhoneNumber", null));
        }
      } // if version changed

      // The rule of reusing the table when the definitions are the same array object applies here
      // exactly as in the entity branch.
      adminUserFlaimToNds = addAdminDefToMappingTable(userFlaimToNds, rebuild ? null : adminUserFlaimToNds, MAP_FLAIM_TO_NDS);
      // Recorded after both user directions, so the next user instance on this context reuses the
      // tables.
      userMappedICtx = initialDirCtx;
      // The clone keeps the two per-instance entries below out of the shared user cache.
      curFlaimToNds = (Hashtable) adminUserFlaimToNds.clone();
      // The net id key 58004 uses f2fNetIDMapper with an empty target string and receives this
      // instance.
      curFlaimToNds.put(String.valueOf(58004),
                        new MapperDescription(f2fNetIDMapper, "", this));
      // This is the same group entry as in the entity and resource views.
      curFlaimToNds.put("GroupWise Group",
                        new MapperDescription(f2nMemberMapper, "Member", this, false, true));
    } // if user
    else if (flaimObject instanceof GroupDirContext) {
      // nds to flaim
      if (groupNdsToFlaim == null) {
        // Group tables have no version-dependent or admin-dependent entries, so they are built
        // once and never rebuilt, whatever the initial context.
        groupNdsToFlaim = new Hashtable();

        // Group, resource and library objects map "CN" to 50073, the same flaim id that entity and
        // user objects use for "NGW: Object ID".
        groupNdsToFlaim.put("CN",
                            new MapperDescription(n2fMapper, String.valueOf(50073), null));

        groupNdsToFlaim.put("Description",
                            new MapperDescription(n2fMapper, String.valueOf(50032), null));

        groupNdsToFlaim.put("NGW: Post Office",
                            new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        groupNdsToFlaim.put("NGW: Visibility",
                            new MapperDescription(n2fMapper, String.valueOf(50076), null));
      }

      // This is the only branch that clones the nds-to-flaim table, because the member entries
      // added next carry this instance.
      curNdsToFlaim = (Hashtable) groupNdsToFlaim.clone();

      // Four nds member attributes go to three flaim member keys. "Role Occupant" and "Member"
      // both target "Member To".
      curNdsToFlaim.put("Role Occupant",
                        new MapperDescription(n2fMemberMapper, "Member To", this, false, true));

      curNdsToFlaim.put("Member",
                        new MapperDescription(n2fMemberMapper, "Member To", this, false, true));

      // The carbon copy and blind copy members each map to their own flaim member key.
      curNdsToFlaim.put("NGW: Carbon Copy Member",
                        new MapperDescription(n2fMemberMapper, "Member CC", this, false, true));

      curNdsToFlaim.put("NGW: Blind Copy Member",
                        new MapperDescription(n2fMemberMapper, "Member BC", this, false, true));

      // flaim to nds
      if (groupFlaimToNds == null) {
        // The flaim-to-nds group table is also built once and then only cloned.
        groupFlaimToNds = new Hashtable();

        groupFlaimToNds.put(String.valueOf(50073),
                            new MapperDescription(f2nMapper, "CN", null));

        groupFlaimToNds.put(String.valueOf(50032),
                            new MapperDescription(f2nMapper, "Description", null));

        groupFlaimToNds.put(String.valueOf(50076),
                            new MapperDescription(f2nMapper, "NGW: Visibility", null));
      }

      // The cached table is cloned because the member keys below carry this instance.
      curFlaimToNds = (Hashtable) groupFlaimToNds.clone();
      // "Member To" maps back only to "Member", so "Role Occupant" has no flaim-to-nds
      // counterpart.
      curFlaimToNds.put("Member To",
                        new MapperDescription(f2nMemberMapper, "Member", this, false, true));


      // "Member CC" and "Member BC" map back to the same nds attributes they came from, so these
      // two pairs are symmetric.
      curFlaimToNds.put("Member CC",
                        new MapperDescription(f2nMemberMapper, "NGW: Carbon Copy Member", this, false, true));


      curFlaimToNds.put("Member BC",
                        new MapperDescription(f2nMemberMapper, "NGW: Blind Copy Member", this, false, true));


    } else if (flaimObject instanceof ResourceDirContext) {
      // nds to flaim
      if (resourceNdsToFlaim == null) {
        // Resource tables are built once. The nds-to-flaim table is used directly, and the
        // flaim-to-nds table is cloned for the group entry.
        resourceNdsToFlaim = new Hashtable();

        resourceNdsToFlaim.put("CN",
                               new MapperDescription(n2fMapper, String.valueOf(50073), null));

        resourceNdsToFlaim.put("Description",
                               new MapperDescription(n2fMapper, String.valueOf(50032), null));

        resourceNdsToFlaim.put("NGW: File ID",
                               new MapperDescription(n2fMapper, String.valueOf(50038), null));

        // This flaim id, 50081, is one of the ids that getFlaimMasterIds returns.
        resourceNdsToFlaim.put("NGW: Owner",
                               new MapperDescription(n2fMapper, String.valueOf(50081), null));

        resourceNdsToFlaim.put("NGW: Post Office",
                               new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        resourceNdsToFlaim.put("NGW: Type",
                               new MapperDescription(n2fMapper, String.valueOf(50074), null));

        resourceNdsToFlaim.put("NGW: Visibility",
                               new MapperDescription(n2fMapper, String.valueOf(50076), null));
      }

      // Assigned without cloning, so this instance's view is the shared static table itself.
      curNdsToFlaim = resourceNdsToFlaim;

      // flaim to nds
      if (resourceFlaimToNds == null) {
        resourceFlaimToNds = new Hashtable();

        resourceFlaimToNds.put(String.valueOf(50073),
                               new MapperDescription(f2nMapper, "CN", null));

        resourceFlaimToNds.put(String.valueOf(50032),
                               new MapperDescription(f2nMapper, "Description", null));

        resourceFlaimToNds.put(String.valueOf(50038),
                               new MapperDescription(f2nMapper, "NGW: File ID", null));

        resourceFlaimToNds.put(String.valueOf(50081),
                               new MapperDescription(f2nMapper, "NGW: Owner", null));

        resourceFlaimToNds.put(String.valueOf(50074),
                               new MapperDescription(f2nMapper, "NGW: Type", null));

        resourceFlaimToNds.put(String.valueOf(50076),
                               new MapperDescription(f2nMapper, "NGW: Visibility", null));
      }

      // Cloned so that the group entry, which carries this instance, stays out of the cached
      // table.
      curFlaimToNds = (Hashtable) resourceFlaimToNds.clone();
      curFlaimToNds.put("GroupWise Group",
                        new MapperDescription(f2nMemberMapper, "Member", this, false, true));
    } else if (flaimObject instanceof DomainDirContext) {
      // nds to flaim
      if (domainNdsToFlaim == null) {
        // Domain tables are built once and never rebuilt.
        domainNdsToFlaim = new Hashtable();

        // Domains map "CN" to 50035, not to the 50073 used by groups, resources and libraries.
        domainNdsToFlaim.put("CN",
                             new MapperDescription(n2fMapper, String.valueOf(50035), null));

        domainNdsToFlaim.put("Description",
                             new MapperDescription(n2fMapper, String.valueOf(50032), null));

        domainNdsToFlaim.put("NGW: File ID",
                             new MapperDescription(n2fMapper, String.valueOf(50038), null));

        // The cached flaim-to-nds table below has no 59003 key; the reverse of this entry is added
        // per instance.
        domainNdsToFlaim.put("NGW: Location",
                             new MapperDescription(n2fMapper, String.valueOf(59003), null));

        domainNdsToFlaim.put("NGW: Language",
                             new MapperDescription(n2fMapper, String.valueOf(50166), null));

        domainNdsToFlaim.put("NGW: Network Type",
                             new MapperDescription(n2fMapper, String.valueOf(50017), null));

        domainNdsToFlaim.put("NGW: Time Zone ID",
                             new MapperDescription(n2fMapper, String.valueOf(50088), null));

        domainNdsToFlaim.put("NGW: Type",
                             new MapperDescription(n2fMapper, String.valueOf(50161), null));

        domainNdsToFlaim.put("NGW: Version",
                             new MapperDescription(n2fMapper, String.valueOf(63110), null));
      }

      // Shared directly, as for resources.
      curNdsToFlaim = domainNdsToFlaim;

      // flaim to nds
      if (domainFlaimToNds == null) {
        // This table lacks 59003, which is added to the clone further down.
        domainFlaimToNds = new Hashtable();

        domainFlaimToNds.put(String.valueOf(50035),
                             new MapperDescription(f2nMapper, "CN", null));

        domainFlaimToNds.put(String.valueOf(50032),
                             new MapperDescription(f2nMapper, "Description", null));

        domainFlaimToNds.put(String.valueOf(50038),
                             new MapperDescription(f2nMapper, "NGW: File ID", null));

        domainFlaimToNds.put(String.valueOf(50166),
                             new MapperDescription(f2nMapper, "NGW: Language", null));

        domainFlaimToNds.put(String.valueOf(50017),
                             new MapperDescription(f2nMapper, "NGW: Network Type", null));

        domainFlaimToNds.put(String.valueOf(50088),
                             new MapperDescription(f2nMapper, "NGW: Time Zone ID", null));

        domainFlaimToNds.put(String.valueOf(50161),
                             new MapperDescription(f2nMapper, "NGW: Type", null));

        domainFlaimToNds.put(String.valueOf(63110),
                             new MapperDescription(f2nMapper, "NGW: Version", null));
      }

      // The cached table is cloned before 59003 is added, because that entry carries this
      // instance.
      curFlaimToNds = (Hashtable) domainFlaimToNds.clone();
      // Maps 59003 back to "NGW: Location" through f2nLocMapper, which receives this instance.
      curFlaimToNds.put(String.valueOf(59003),
                        new MapperDescription(f2nLocMapper, "NGW: Location", this));
    } else if (flaimObject instanceof PostOfficeDirContext) {

      if (postOfficeNdsToFlaim == null) {
        // Post office tables are built once. They map "CN" to 50062, the same id that gateways
        // use.
        postOfficeNdsToFlaim = new Hashtable();

        postOfficeNdsToFlaim.put("CN",
                                 new MapperDescription(n2fMapper, String.valueOf(50062), null));

        postOfficeNdsToFlaim.put("Description",
                                 new MapperDescription(n2fMapper, String.valueOf(50032), null));

        postOfficeNdsToFlaim.put("NGW: Access Mode",
                                 new MapperDescription(n2fMapper, String.valueOf(63018), null));

        postOfficeNdsToFlaim.put("NGW: File ID",
                                 new MapperDescription(n2fMapper, String.valueOf(50038), null));

        postOfficeNdsToFlaim.put("NGW: Language",
                                 new MapperDescription(n2fMapper, String.valueOf(50166), null));

        postOfficeNdsToFlaim.put("NGW: Location",
                                 new MapperDescription(n2fMapper, String.valueOf(59003), null));

        postOfficeNdsToFlaim.put("NGW: Network Type",
                                 new MapperDescription(n2fMapper, String.valueOf(50017), null));

        // Like "NGW: Post Office" elsewhere, this entry targets the marker string with false for
        // both trailing arguments.
        postOfficeNdsToFlaim.put("NGW: Domain",
                                 new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        postOfficeNdsToFlaim.put("NGW: Time Zone ID",
                                 new MapperDescription(n2fMapper, String.valueOf(50088), null));

        postOfficeNdsToFlaim.put("NGW: Version",
                                 new MapperDescription(n2fMapper, String.valueOf(63110), null));

        // The only post office entry that uses n2fNetMapper.
        postOfficeNdsToFlaim.put("ngwLDAPServerAddress",
                                 new MapperDescription(n2fNetMapper, String.valueOf(59024), null));
      }

      // Shared directly, without cloning.
      curNdsToFlaim = postOfficeNdsToFlaim;

      if (postOfficeFlaimToNds == null) {
        postOfficeFlaimToNds = new Hashtable();

        postOfficeFlaimToNds.put(String.valueOf(50062),
                                 new MapperDescription(f2nMapper, "CN", null));

        postOfficeFlaimToNds.put(String.valueOf(50032),
                                 new MapperDescription(f2nMapper, "Description", null));

        postOfficeFlaimToNds.put(String.valueOf(63018),
                                 new MapperDescription(f2nMapper, "NGW: Access Mode", null));

        postOfficeFlaimToNds.put(String.valueOf(50038),
                                 new MapperDescription(f2nMapper, "NGW: File ID", null));

        postOfficeFlaimToNds.put(String.valueOf(50166),
                                 new MapperDescription(f2nMapper, "NGW: Language", null));

        postOfficeFlaimToNds.put(String.valueOf(50017),
                                 new MapperDescription(f2nMapper, "NGW: Network Type", null));

        postOfficeFlaimToNds.put(String.valueOf(50088),
                                 new MapperDescription(f2nMapper, "NGW: Time Zone ID", null));

        postOfficeFlaimToNds.put(String.valueOf(63110),
                                 new MapperDescription(f2nMapper, "NGW: Version", null));
      }

      // Three per-instance entries follow, so the cached table is cloned first.
      curFlaimToNds = (Hashtable) postOfficeFlaimToNds.clone();
      curFlaimToNds.put(String.valueOf(59003),
                        new MapperDescription(f2nLocMapper, "NGW: Location", this));

      // Two flaim ids, 59024 and 63137, both map back to "ngwLDAPServerAddress", while the nds
      // side maps that name only to 59024.
      curFlaimToNds.put(String.valueOf(59024),
                        new MapperDescription(f2nNetMapper, "ngwLDAPServerAddress", this));

      // Each of the two ids returns its own description, so getAttributeMapper answers for either
      // one.
      curFlaimToNds.put(String.valueOf(63137),
                        new MapperDescription(f2nNetMapper, "ngwLDAPServerAddress", this));

    } else if (flaimObject instanceof AgentDirContext) {
      if (agentNdsToFlaim == null) {
        // Agent tables are built once and map "CN" to 50007.
        agentNdsToFlaim = new Hashtable();

        agentNdsToFlaim.put("CN",
                            new MapperDescription(n2fMapper, String.valueOf(50007), null));

        agentNdsToFlaim.put("Description",
                            new MapperDescription(n2fMapper, String.valueOf(50032), null));

        agentNdsToFlaim.put("Network Address",
                            new MapperDescription(n2fNetMapper, String.valueOf(59005), null));

        // The port entry has an empty target, and the reverse side adds two port ids per instance.
        agentNdsToFlaim.put("NDA: Port",
                            new MapperDescription(n2fNDAMapper, "", null));

        agentNdsToFlaim.put("NGW: File ID",
                            new MapperDescription(n2fMapper, String.valueOf(50038), null));

        agentNdsToFlaim.put("NGW: Platform",
                            new MapperDescription(n2fMapper, String.valueOf(50152), null));

        agentNdsToFlaim.put("NGW: Type",
                            new MapperDescription(n2fMapper, String.valueOf(63063), null));
      }

      // Shared directly, without cloning.
      curNdsToFlaim = agentNdsToFlaim;


      if (agentFlaimToNds == null) {
        agentFlaimToNds = new Hashtable();

        agentFlaimToNds.put(String.valueOf(50007),
                            new MapperDescription(f2nMapper, "CN", null));

        agentFlaimToNds.put(String.valueOf(50032),
                            new MapperDescription(f2nMapper, "Description", null));

        agentFlaimToNds.put(String.valueOf(50038),
                            new MapperDescription(f2nMapper, "NGW: File ID", null));

        agentFlaimToNds.put(String.valueOf(50152),
                            new MapperDescription(f2nMapper, "NGW: Platform", null));

        agentFlaimToNds.put(String.valueOf(63063),
                            new MapperDescription(f2nMapper, "NGW: Type", null));
      }

      // Cloned because all eight entries below carry this instance.
      curFlaimToNds = (Hashtable) agentFlaimToNds.clone();

      // Four flaim ids, 59005, 63005, 59006 and 59043, all map back to "Network Address", while
      // the nds side maps "Network Address" only to 59005.
      curFlaimToNds.put(String.valueOf(59005),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      curFlaimToNds.put(String.valueOf(63005),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      curFlaimToNds.put(String.valueOf(59006),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      // Both 63128 and 63109 map back to "NDA: Port". Both ids also appear in getFlaimMasterIds.
      curFlaimToNds.put(String.valueOf(63128),
                        new MapperDescription(f2nNDAMapper, "NDA: Port", this));

      curFlaimToNds.put(String.valueOf(63109),
                        new MapperDescription(f2nNDAMapper, "NDA: Port", this));

      curFlaimToNds.put(String.valueOf(59043),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      // "ngwProxyServerAddress" appears only on the flaim-to-nds side for agents, from 59030 and
      // 59044.
      curFlaimToNds.put(String.valueOf(59030),
                        new MapperDescription(f2nNetMapper, "ngwProxyServerAddress", this));

      curFlaimToNds.put(String.valueOf(59044),
                        new MapperDescription(f2nNetMapper, "ngwProxyServerAddress", this));

    } else if (flaimObject instanceof GatewayDirContext) {

      if (gatewayNdsToFlaim == null) {
        // Gateway tables are built once and map "CN" to 50062.
        gatewayNdsToFlaim = new Hashtable();

        // The fixed gateway entries closely follow the agent ones, adding language, location and
        // time zone.
        gatewayNdsToFlaim.put("CN",
                              new MapperDescription(n2fMapper, String.valueOf(50062), null));

        gatewayNdsToFlaim.put("Description",
                              new MapperDescription(n2fMapper, String.valueOf(50032), null));

        gatewayNdsToFlaim.put("Network Address",
                              new MapperDescription(n2fNetMapper, String.valueOf(59005), null));

        gatewayNdsToFlaim.put("NDA: Port",
                              new MapperDescription(n2fNDAMapper, "", null));

        gatewayNdsToFlaim.put("NGW: File ID",
                              new MapperDescription(n2fMapper, String.valueOf(50038), null));

        gatewayNdsToFlaim.put("NGW: Language",
                              new MapperDescription(n2fMapper, String.valueOf(50166), null));

        gatewayNdsToFlaim.put("NGW: Location",
                              new MapperDescription(n2fMapper, String.valueOf(59003), null));


        gatewayNdsToFlaim.put("NGW: Platform",
                              new MapperDescription(n2fMapper, String.valueOf(50152), null));

        gatewayNdsToFlaim.put("NGW: Time Zone ID",
                              new MapperDescription(n2fMapper, String.valueOf(50088), null));

        gatewayNdsToFlaim.put("NGW: Type",
                              new MapperDescription(n2fMapper, String.valueOf(63077), null));
      }

      // Shared directly, without cloning.
      curNdsToFlaim = gatewayNdsToFlaim;


      if (gatewayFlaimToNds == null) {
        gatewayFlaimToNds = new Hashtable();

        gatewayFlaimToNds.put(String.valueOf(50062),
                              new MapperDescription(f2nMapper, "CN", null));

        gatewayFlaimToNds.put(String.valueOf(50032),
                              new MapperDescription(f2nMapper, "Description", null));

        gatewayFlaimToNds.put(String.valueOf(50038),
                              new MapperDescription(f2nMapper, "NGW: File ID", null));

        gatewayFlaimToNds.put(String.valueOf(50166),
                              new MapperDescription(f2nMapper, "NGW: Language", null));

        gatewayFlaimToNds.put(String.valueOf(50152),
                              new MapperDescription(f2nMapper, "NGW: Platform", null));

        gatewayFlaimToNds.put(String.valueOf(50088),
                              new MapperDescription(f2nMapper, "NGW: Time Zone ID", null));

        gatewayFlaimToNds.put(String.valueOf(63077),
                              new MapperDescription(f2nMapper, "NGW: Type", null));
      }

      // Cloned for the six per-instance entries below.
      curFlaimToNds = (Hashtable) gatewayFlaimToNds.clone();

      // As for agents, 59005, 63005, 59006 and 59043 all map back to "Network Address". Gateways
      // do not add 63109 or the proxy address keys.
      curFlaimToNds.put(String.valueOf(59005),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      curFlaimToNds.put(String.valueOf(63005),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      curFlaimToNds.put(String.valueOf(59006),
                        new MapperDescription(f2nNetMapper, "Network Address", this));

      curFlaimToNds.put(String.valueOf(63128),
                        new MapperDescription(f2nNDAMapper, "NDA: Port", this));

      // Location is handled per instance, as for domains and post offices.
      curFlaimToNds.put(String.valueOf(59003),
                        new MapperDescription(f2nLocMapper, "NGW: Location", this));

      curFlaimToNds.put(String.valueOf(59043),
                        new MapperDescription(f2nNetMapper, "Network Address", this));
    } else if (flaimObject instanceof LibraryDirContext) {
      // nds to flaim
      if (libraryNdsToFlaim == null) {
        // Library tables are built once and map "CN" to 50073.
        libraryNdsToFlaim = new Hashtable();

        libraryNdsToFlaim.put("CN",
                              new MapperDescription(n2fMapper, String.valueOf(50073), null));

        libraryNdsToFlaim.put("Description",
                              new MapperDescription(n2fMapper, String.valueOf(50032), null));

        libraryNdsToFlaim.put("NGW: Archive Max Size",
                              new MapperDescription(n2fMapper, String.valueOf(61036), null));

        libraryNdsToFlaim.put("NGW: Document Area Size",
                              new MapperDescription(n2fMapper, String.valueOf(61037), null));

        libraryNdsToFlaim.put("NGW: File ID",
                              new MapperDescription(n2fMapper, String.valueOf(50038), null));

        libraryNdsToFlaim.put("NGW: Library Display Name",
                              new MapperDescription(n2fMapper, String.valueOf(55013), null));

        // The post office marker entry appears here as it does for entities, users, groups and
        // resources.
        libraryNdsToFlaim.put("NGW: Post Office",
                              new MapperDescription(n2fMapper, "New Parent DN", null, false, false));

        libraryNdsToFlaim.put("NGW: Starting Version Number",
                              new MapperDescription(n2fMapper, String.valueOf(63062), null));
      }

      // Shared directly, without cloning.
      curNdsToFlaim = libraryNdsToFlaim;

      // flaim to nds
      if (libraryFlaimToNds == null) {
        // Contains only plain f2nMapper entries, one for each numeric id above.
        libraryFlaimToNds = new Hashtable();

        libraryFlaimToNds.put(String.valueOf(50073),
                              new MapperDescription(f2nMapper, "CN", null));

        libraryFlaimToNds.put(String.valueOf(50032),
                              new MapperDescription(f2nMapper, "Description", null));

        libraryFlaimToNds.put(String.valueOf(61036),
                              new MapperDescription(f2nMapper, "NGW: Archive Max Size", null));

        libraryFlaimToNds.put(String.valueOf(61037),
                              new MapperDescription(f2nMapper, "NGW: Document Area Size", null));

        libraryFlaimToNds.put(String.valueOf(50038),
                              new MapperDescription(f2nMapper, "NGW: File ID", null));

        libraryFlaimToNds.put(String.valueOf(55013),
                              new MapperDescription(f2nMapper, "NGW: Library Display Name", null));

        libraryFlaimToNds.put(String.valueOf(63062),
                              new MapperDescription(f2nMapper, "NGW: Starting Version Number", null));
      }

      // Unlike every other branch, the flaim-to-nds view here is also the static table itself,
      // since no per-instance entries are added.
      curFlaimToNds = libraryFlaimToNds;
    } else {
      // Unknown kinds leave both views null; see the constructor for what that means to callers.
      // flaimObject is never null here, because buildMaps runs only for a non-null flaim object.
      Debug.trace("DEBUG:GWASSOCMAP:buildMaps:no mapping for " + flaimObject.getClass().getName());
    }
  } // buildMaps

  /**
   * Returns baseTable plus up to twenty admin-defined nds names. The names are read as a String[]
   * from the flaim object's environment under a fixed key. A non-null adminTable is returned
   * unchanged when the definitions are the same array object as last time. Otherwise a fresh clone
   * of baseTable is extended, so base entries are never modified.
   */
  private Hashtable addAdminDefToMappingTable(
      Hashtable baseTable,
      Hashtable adminTable,
      int mapDirection) {
    String[] newAdminDefs;

    try {
      // The cast needs the environment value to be a String[] or null, or it throws
      // ClassCastException. A NamingException is traced and treated as having no definitions.
      newAdminDefs = (String[]) flaimObject.getEnvironment().get("com.novell.gw.directory.adminDefinedMap");
    } catch (NamingException e) {
      newAdminDefs = null;
      Debug.traceException(e);
    }


    // construct another table
    if (newAdminDefs != adminDefined) {
      // This is an identity comparison, so a new array with identical contents still counts as a
      // change. All four static admin caches are cleared, so whichever of the entity and user
      // tables is not being built now gets rebuilt the next time its branch runs.
      adminExtEntFlaimToNds = null;
      adminExtEntNdsToFlaim = null;
      adminUserFlaimToNds = null;
      adminUserNdsToFlaim = null;
      adminTable = null;
    }
    if (adminTable == null) {
      // Stored before the loop so that the next call, for example the other direction in the same
      // buildMaps pass, can reuse its result.
      adminDefined = newAdminDefs;

      // Admin entries go into a clone, which leaves the version-dependent base table untouched for
      // later rebuilds.
      adminTable = (Hashtable) baseTable.clone();

      if (adminDefined != null) {
        for (int i = 0; i < adminDefined.length; i++) {
          int flaimId;

          // Definition positions map to flaim ids in two blocks of ten. Indexes 0 to 9 give 50106
          // to 50115, and indexes 10 to 19 give 55002 to 55011. For example, index 3 gives 50109
          // and index 12 gives 55004.
          if (i < 10) {
            flaimId = (i + 50106);
          } else if (i < 20) {
            flaimId = (i + 55002 - 10);
          } else {
            continue; // definitions past the first 20 are not mapped
          }

          // Any direction value other than the two constants adds nothing, which leaves the plain
          // clone.
          if (mapDirection == MAP_NDS_TO_FLAIM) {
            addAdminDefNFMap(adminTable,
                             flaimId,
                             adminDefined[i]);
          } else if (mapDirection == MAP_FLAIM_TO_NDS) {
            addAdminDefFNMap(adminTable,
                             flaimId,
                             adminDefined[i]);
          }
        } // for all definitions
      } // if definitions
    }

    // On the reuse path this is the same table object that was passed in, not a copy.
    return adminTable;
  } // addAdminDefToMappingTable

  /**
   * add the given attribute to the given mapping table with nds->gw mapping direction
   * @param mapTable - hashtable describing the mapings
   * @param gwID - the GW attribute id for the admin defined attribute
   * @param ndsID - ndsID to map from
   */
  private void addAdminDefNFMap(
      Hashtable mapTable,
      int gwID,
      String ndsID) {
    // A null definition leaves the table unchanged, so an empty position does not shift the ids of
    // later positions.
    if (ndsID != null) {
      MapperDescription oldMapping;

      // The entry is removed first and put back below, so the key ends up holding exactly one
      // description: either the new one alone, or a one-to-many that holds the old and the new.
      oldMapping = (MapperDescription) mapTable.remove(ndsID);
      MapperDescription newMapper =
          new MapperDescription(n2fMapper, String.valueOf(gwID), null);

      // Case with no existing mapping: for example, an admin name at index 0 that is not otherwise
      // mapped gets a single mapping to 50106.
      if (oldMapping == null) {
        mapTable.put(ndsID,
                     newMapper);
      } else if (oldMapping instanceof OneToManyMapperDescription) {
        ((OneToManyMapperDescription) oldMapping).addMapperDescription(newMapper);

        mapTable.put(ndsID,
                     oldMapping);
      } else {
        // An existing single mapping, such as a base entry for the same nds name, is wrapped
        // together with the new one in a OneToManyMapperDescription. Both flaim ids stay reachable
        // from that one nds key.
        OneToManyMapperDescription newOneToMany;

        newOneToMany = new OneToManyMapperDescription(oldMapping);

        newOneToMany.addMapperDescription(newMapper);

        mapTable.put(ndsID,
                     newOneToMany);
      }
    } // if def
  } // addAdminDefNFMap


  /**
   * Adds the reverse mapping from the admin flaim id to the nds name. It never replaces an id
   * already in the table, so an earlier entry for the same id wins, and a null name adds nothing.
   */
  private void addAdminDefFNMap(
      Hashtable mapTable,
      int gwID,
      String ndsID) {

    // Because the key check comes first, a repeated admin id keeps the name from the lower index.
    if ((ndsID != null) && (!mapTable.containsKey(String.valueOf(gwID)))) {
      mapTable.put(String.valueOf(gwID),
                   new MapperDescription(f2nMapper, ndsID, null));
    }
  }

  //~ Methods ------------------------------------------------------------------

  /**
   * helper method to find the syntax of a given ndsId
   * @param ndsId - attribute in question
   * @return - syntax id
   */
  public static int
  getNdsSyntaxId(
      String ndsId) {
    // Reads the static syntaxLookup set by the latest constructor call. At least one instance must
    // have been built, and its nds object must be an NsobjectAdaptor, or the cast throws
    // ClassCastException.
    return ((NsobjectAdaptor) syntaxLookup).getNdsAttrSyntax(ndsId);
  } // getNdsSyntaxId

  //~ Static fields/initializers -----------------------------------------------

  private static ExtendedDirContext syntaxLookup = null;

  // pointer by which we can see if the initial context has changed since the maps were built
  private static ExtendedDirContext mappedICtx;

  // the initial contexts the entity and user tables were last built for
  private static ExtendedDirContext entityMappedICtx;
  /**
   * Compared by identity in buildMaps and set only after both user directions are built;
   * entityMappedICtx plays the same role for the entity branch.
   */
  private static ExtendedDirContext userMappedICtx;

  // a list of the known flaim only ids
  private static Vector flaimIds = null;

  // we will cache maps for each object type: user, resource, domain, post office, library, group,
  // a map table for each of these desination pairs
  private static Hashtable agentNdsToFlaim;
  /**
   * Each cached table is created once by buildMaps and lives for as long as the class does.
   */
  private static Hashtable agentFlaimToNds;

  private static Hashtable domainNdsToFlaim;
  /**
   * The domain flaim-to-nds table is only ever cloned, never handed out directly.
   */
  private static Hashtable domainFlaimToNds;

  private static Hashtable entityNdsToFlaim;
  /**
   * The entity and user tables are the only cached tables refilled after creation, when the domain
   * version may differ. They are also the bases cloned into the admin-extended tables.
   */
  private static Hashtable entityFlaimToNds;

  private static Hashtable gatewayNdsToFlaim;
  private static Hashtable gatewayFlaimToNds;

  private static Hashtable groupNdsToFlaim;
  /**
   * The group flaim-to-nds table is the only cached table whose views are cloned in both
   * directions.
   */
  private static Hashtable groupFlaimToNds;

  private static Hashtable libraryNdsToFlaim;
  private static Hashtable libraryFlaimToNds;

  private static Hashtable postOfficeNdsToFlaim;
  private static Hashtable postOfficeFlaimToNds;

  private static Hashtable resourceNdsToFlaim;
  private static Hashtable resourceFlaimToNds;


  /**
   * Like userFlaimToNds, it is never handed out directly. Callers see the admin-extended copy
   * built from it.
   */
  private static Hashtable userNdsToFlaim;
  private static Hashtable userFlaimToNds;


  // (for admin defined attributes)
  // a list of administrator atributes
  private static String[] adminDefined;

  /**
   * Base tables plus admin definitions. addAdminDefToMappingTable clears all four together
   * whenever the adminDefined array object changes.
   */
  private static Hashtable adminExtEntFlaimToNds;
  private static Hashtable adminExtEntNdsToFlaim;
  private static Hashtable adminUserFlaimToNds;
  private static Hashtable adminUserNdsToFlaim;

  // the public fields of the FDocAttrIDs class
  private static final Field[] flaimField;
  /**
   * Mapper classes handed to each MapperDescription. n2fMapper and f2nMapper serve the plain
   * entries, and the other classes serve only the specific entries that name them in buildMaps.
   */
  private static final Class n2fMapper;
  private static final Class f2nMapper;
  private static final Class n2fINetMapper;
  private static final Class n2fNetMapper;
  private static final Class f2nNetMapper;
  private static final Class n2fNDAMapper;
  private static final Class f2nNDAMapper;
  private static final Class f2nLocMapper;
  private static final Class f2fNetIDMapper;
  private static final Class n2fMemberMapper;
  private static final Class f2nMemberMapper;
  /**
   * Direction codes passed to addAdminDefToMappingTable; any other value makes it add no admin
   * entries.
   */
  private static final int MAP_FLAIM_TO_NDS = 0;
  private static final int MAP_NDS_TO_FLAIM = 1;

  //~ Instance fields ----------------------------------------------------------

  // instance attributes.. what we've been constructed with.
  private ExtendedDirContext initialDirCtx;
  /**
   * The nds side, which getOwner returns for every id that is not in flaimIds.
   */
  private ExtendedDirContext ndsObject;

  // can be null
  private ExtendedDirContext flaimObject;

  // 'pointers' into our static hash tables for obtaining instance specific info.
  private Hashtable curNdsToFlaim;
  /**
   * curNdsToFlaim is the shared cached table for every kind except group, and curFlaimToNds is a
   * clone for every kind except library. Both stay null without a flaim object or for an unknown
   * kind.
   */
  private Hashtable curFlaimToNds;

  /**
   * Set only in the constructor, and read by buildMaps only in the entity and user branches.
   */
  private boolean newDomainFlag = false;

  //~ Static initializers ------------------------------------------------------

  static {
    // getFields returns only public fields, including inherited ones. buildIdVector reads their
    // values later.
    flaimField = FDocAttrIDs.class.getFields();
    // Referenced as class literals, so each MapperDescription receives the mapper's class rather
    // than an instance of it.
    n2fMapper = NdsToFlaimMapper.class;
    f2nMapper = FlaimToNdsMapper.class;
    n2fINetMapper = NdsToFlaimINetAddressMapper.class;
    n2fNetMapper = NdsToFlaimNetAddressMapper.class;
    f2nNetMapper = FlaimToNdsNetAddressMapper.class;
    n2fNDAMapper = NdsToFlaimNDAPortMapper.class;
    f2nNDAMapper = FlaimToNdsNDAPortMapper.class;
    f2nLocMapper = FlaimToNdsLocationMapper.class;
    f2fNetIDMapper = FlaimToFlaimNetIDMapper.class;
    n2fMemberMapper = NdsToFlaimMemberMapper.class;
    f2nMemberMapper = FlaimToNdsMemberMapper.class;
  }
} // class GwAssocMap
