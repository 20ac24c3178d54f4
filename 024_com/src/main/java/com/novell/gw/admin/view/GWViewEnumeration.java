/*
 * Wraps a paged, virtual-list search over the children of one container entry, exposing it as an
 * Enumeration of GwSearchResult plus cursor moves to the first or last record, to a name, to a
 * DRN, or one step back. Each constructor stores the context entry, type filter, sort mode and
 * return attributes, then calls refresh(). refresh() closes any prior search and asks the flat
 * namespace for a new result enumerator, so reads and moves return empty values while that
 * enumerator is null. Converted entries are cached under a dotted name key, and hashName records a
 * display label per entry that getName later returns, falling back to the entry's own name.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NotAContainerException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.GwSearchResultEnumerator;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

public class GWViewEnumeration
   implements Enumeration, Cloneable
 {
   /**
    * Page size passed to the namespace search and to the enumerator buffer; setBlockSize accepts
    * only positive values, so it stays at least 1.
    */
   private int blockSize = DEF_BLOCK_SIZE;
   /**
    * Set when the buffer size changes on a live enumerator, and cleared when previousResult
    * reaches the start and gets a null result.
    */
   private boolean resetEnum = false;
   private GwSearchResultEnumerator searchEnum;
   private String typeFilter;
   private ObjectEntry contextOE;
   private final Shell shell = MainShell.getInstance();
   /**
    * Resolved from the shell once per instance; resetEnumeration, the user sort setting and
    * searchResultToOe all go through it.
    */
   private final GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");

   /**
    * Joins last and first name in the last-first label when non-empty; an empty value falls back
    * to a single space.
    */
   private static final String lastFirstNameSeprator = GWViewResource.getString("LastFirstFullNameSeparator");

   private final static int DEF_BLOCK_SIZE = 25;
   private String[] returnAttrs;
   /**
    * Fixed at construction and consulted only when typeFilter is "UserDirContext", both for search
    * order and for label building.
    */
   private final int userSort;
   /**
    * Used only when userSort is 3: moveTo searches on this attribute id, and hashName builds
    * first-last labels only if it is 50091, otherwise last-first.
    */
   private int userSortAttr;
   private final static String FID = String.valueOf(50038);
   /**
    * Maps an entry's unrooted name to the label built by hashName; super.clone() copies the
    * reference, so clones share this table.
    */
   private final Hashtable hashDisplayName = new Hashtable(200);
   /**
    * Caches converted entries by the dotted key built in searchResultToOe; this class never
    * removes entries, so they survive refresh() and are shared with clones.
    */
   private final Hashtable hashOE = new Hashtable(200);

   /**
    * Uses sort mode 0, no return-attribute list and the default block size of 25.
    */
   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter ) {
     this(contextOE,  typeFilter, 0, null, DEF_BLOCK_SIZE);
   }

   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter, int userSort ) {
      // userSort: 0=CN, 1=First+LastName (Full Name), 2=LastName, 3=UserSortAttr, 4=FID
     this(contextOE,  typeFilter, userSort, null, DEF_BLOCK_SIZE);
   }


   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter, String[] returnAttrs, int blockSize ) {
     this(contextOE,  typeFilter, 0, returnAttrs, blockSize);
   }

   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter, String[] returnAttrs) {
     this(contextOE,  typeFilter, 0, returnAttrs, DEF_BLOCK_SIZE);
   }


   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter, int userSort, String[] returnAttrs ) {
     this(contextOE,  typeFilter, userSort, returnAttrs, DEF_BLOCK_SIZE);
   }

   /**
    * setBlockSize runs before refresh(), so a non-positive blockSize keeps the default 25 and the
    * search starts with the final size.
    */
   public GWViewEnumeration(ObjectEntry contextOE, String typeFilter, int userSort, String[] returnAttrs, int blockSize ) {
     this.contextOE = contextOE;
     this.typeFilter = typeFilter;
     this.userSort = userSort;
     this.returnAttrs = returnAttrs;
     setBlockSize(blockSize);
     refresh();
   }


   /**
    *  clone() only returns a copy of an unstarted search, not necessarily a copy of the current search results
    */
   public Object clone() {
     GWViewEnumeration ns = null;
     try {
      // The field copy is shallow: the clone shares both hashtables and the namespace with the
      // original, and only returnAttrs gets its own array.
      ns = (GWViewEnumeration) super.clone();
      if (returnAttrs != null)
        ns.returnAttrs = returnAttrs.clone();
      // Clearing searchEnum first stops the close() inside resetEnumeration from closing the
      // enumerator that the original still uses.
      ns.searchEnum = null;
      ns.resetEnumeration();
     }
     catch (CloneNotSupportedException e) {}
     return ns;
   }

  public void setUserSortAttr(int attribute)
  {
    userSortAttr = attribute;
  }



  /**
   * With no initial directory context, or when the context entry is not a container, searchEnum
   * stays null after the close and every accessor returns its empty value.
   */
  private void resetEnumeration() {
    close();
    if (GWServiceSnapin.getInitialContext() == null) return;
    try {
       if (typeFilter.equals("UserDirContext")) {
         // The sort mode is set on the shared namespace before the search is opened, so that
         // search uses the mode chosen for this instance.
         ns.setUserSort(userSort);
       }
       searchEnum = ns.getChildrenVirtualList(contextOE, typeFilter, returnAttrs, blockSize);
    }
    catch (NotAContainerException e) {
            Debug.traceException(e);
    }
  }

  /**
   * Rewinds the enumerator to its start and returns 0 in every case; a communication failure is
   * only traced.
   */
  public int moveFirst() {
    if (searchEnum == null) return 0;
    try {
      searchEnum.start();
    }
    catch (CommunicationException e) {
          Debug.traceException(e);
    }
   return 0;
  }
  /**
   * Same as moveFirst, but positions the enumerator at its end.
   */
  public int moveLast() {
    if (searchEnum == null) return 0;
    try {
      searchEnum.startFromEnd();
    }
    catch (CommunicationException e) {
          Debug.traceException(e);
    }
   return 0;
  }

  /**
   * Move to the name that most closely matches the one passed in.
   */
  public int moveTo(String name) {
    try {
      // Match mode 2 is the default used by the shorter overloads; a CommunicationException
      // becomes a trace and a return of 0.
      return moveTo(name, 2);
    }
    catch( CommunicationException e ) {
      Debug.traceException( e );
      return 0;
    }
  }
  public int moveTo(String[] names) throws CommunicationException {
    return moveTo(names, 2);
  }
  public int moveTo(String name, int match) throws CommunicationException {
    return moveTo(new String[] {name}, match);
  }
  /**
   * Builds an attribute set keyed by the attribute id as a string and has the enumerator position
   * on the closest match. For user lists with userSort 2, names[0] goes under 50093 and a second
   * name under 50091. Returns 0 on every path.
   */
  public int moveTo(String[] names, int match) throws CommunicationException {
    if (searchEnum == null) return 0;
    // The enumerator's own name attribute is kept for non-user filters and for userSort 0.
    int iNameAttr = searchEnum.getNameAttr();
    if (typeFilter.equals("UserDirContext")) {
      if (userSort == 1) { // first + last name
        iNameAttr = 50091;
      } else if (userSort == 2) { // last + first name
        iNameAttr = 50093;
      } else if (userSort == 3) { // UserSortAttr
        iNameAttr = userSortAttr;
      } else if (userSort == 4) { // FID
        iNameAttr = 50038;
      }
    }

    BasicAttributes searchAttrs = new BasicAttributes();
    // names must hold at least one element.
    searchAttrs.put(String.valueOf(iNameAttr), names[0]);
    // Only the two name attributes take a second value; for any other attribute, names[1] and
    // later are ignored.
    if (names.length > 1) {
       if (iNameAttr == 50091)
         searchAttrs.put(String.valueOf(50093), names[1]);
       else if  (iNameAttr == 50093)
         searchAttrs.put(String.valueOf(50091), names[1]);
    }
    int res = searchEnum.moveTo(searchAttrs, match);
    // 55052 is passed over silently, 49158 restarts the search through refresh(), and any other
    // non-zero code is shown in hex in a message box, e.g. 4096 appears as "1000".
    if (res == 55052) {
      return 0;
    }
    if (res == 49158) {
      refresh();
      return 0;
    }
    if (res != 0){
      new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("SearchError") + "  " + Integer.toHexString(res) + ".", 3).launch();
    }
    return 0;
  }

  /**
   * Handles result codes the same way as the name form, but positions on a record by its DRN.
   */
  public int moveTo(int drn, int match) throws CommunicationException {
    if (searchEnum == null) return 0;
    int res = searchEnum.moveTo(drn, match);
    if (res == 55052) {
      return 0;
    }
    if (res == 49158) {
      refresh();
      return 0;
    }
    if (res != 0){
      new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("SearchError") + "  " + Integer.toHexString(res) + ".", 3).launch();
    }
    return 0;
  }

  /**
   * Starts a new search with the stored filter, sort and block size; the entry and label caches
   * are left intact.
   */
  public void refresh() {
      resetEnumeration();
  }

  /**
   * Set the block size used when reading results; non-positive values are ignored.
   */
  public void setBlockSize(int blockSize) {
    // Passing the current value does nothing; a change on a live enumerator resizes its buffer
    // through setBlockSizeOnEnum.
    if (this.blockSize != blockSize) {
		if(blockSize > 0) {
      		this.blockSize = blockSize;
			setBlockSizeOnEnum();
		}
    }
  }


  /**
   * Acts only on a live enumerator and raises resetEnum, which previousResult clears when it
   * reaches the start.
   */
  private void setBlockSizeOnEnum() {
    if (searchEnum != null) {
      resetEnum = true;
      searchEnum.setBufferSize(blockSize);
    }
  }

  /**
   * Returns false when there is no search or when the enumerator throws a CommunicationException.
   */
  public boolean hasPrevElements() {
  	boolean res = false;
    if (searchEnum == null)
      return false;
    try {
 	res = searchEnum.hasPrevElements();
    }
    catch (CommunicationException e) {
      Debug.traceException(e);
    }
    return res;
  }

  public boolean hasMoreElements() {
    if (searchEnum == null)
      return false;
    return searchEnum.hasMoreElements();
  }

  /** Returns the next GwSearchResult.
   */
  public Object nextElement() {
    // Returns null instead of throwing when the enumerator is exhausted, so callers must check for
    // null.
    return nextResult();
  }


  /**
   * Moves the cursor back one record; returns null with no search, at the start, or after a traced
   * NamingException.
   */
  public GwSearchResult previousResult() {
    if (searchEnum == null)
      return null;
    GwSearchResult sr = null;
    try {
      sr = (GwSearchResult)searchEnum.prev();
      if (sr == null && resetEnum) {
        resetEnum = false;
      }
    }
    catch (NamingException e) {
            Debug.traceException(e);
    }
    String sName = null;
    if (sr != null)
      sName = sr.getName();
    return sr;
  }

  /** Returns the next GwSearchResult, skipping results without a name.
   */
  public GwSearchResult nextResult() {
    if (searchEnum == null)
      return null;
    GwSearchResult sr = null;
    try {
      // Results whose name is null are skipped; if the enumerator runs out while skipping, null is
      // returned.
      sr = (GwSearchResult)searchEnum.next();
      String sName = sr.getName();
      while (sName == null) {
        if (!searchEnum.hasMore())
          return null;
        sr = (GwSearchResult)searchEnum.next();
        sName = sr.getName();
      }
    }
    catch (NoSuchElementException e) {
    }
    catch (NamingException e) {
            Debug.traceException(e);
    }
    String sName = null;
    if (sr != null)
      sName = sr.getName();
    return sr;
  }

  /** Returns the objectEntry from the next GwSearchResult.
   * @returns null if there was no next result.
   */
  public ObjectEntry nextObjectEntry() {
    GwSearchResult sr = nextResult();
    if (sr == null)
      return null;
    else
      return searchResultToOe(sr);
  }

  /**
   * Pairs the DRN of the next named result with its cached or newly built entry; returns null when
   * there is no next result.
   */
  public GWObjectInfo nextGWObjectInfo() {
    GWObjectInfo gwInfo = null;
    GwSearchResult sr = nextResult();
    if (sr != null) {
      int drn =  sr.getObjectDRN();
      ObjectEntry objectEntry = searchResultToOe(sr);
      gwInfo = new GWObjectInfo(drn, objectEntry);
    }
    return gwInfo;
  }

  /**
   * Fetches one record by DRN and converts it through the same cache as sequential reads; returns
   * null with no search or after a traced NamingException.
   */
  public ObjectEntry getObjectEntryForDrn(int drn) {
    if (searchEnum == null)
      return null;
    GwSearchResult sr;
    ObjectEntry objectEntry = null;
    try {
      sr = (GwSearchResult)searchEnum.getSearchResultForDRN(drn, null);

      objectEntry = searchResultToOe(sr);
    }
    catch (NamingException e) {
            Debug.traceException(e);
    }
    return objectEntry;
  }





  /**
   * Convert a GwSearchResult into an object entry.
   */

   protected ObjectEntry searchResultToOe(GwSearchResult sr) {
    ObjectEntry oe = null;
    try {
      String sName = sr.getName();
      Attributes attrs = sr.getAttributes();

      Attribute attrCntrDn = attrs.get(String.valueOf(50035));
      Attribute attrPOCntrDn = attrs.get(String.valueOf(50062));
      if (attrPOCntrDn != null)
        sName = sName + "." + (String)attrPOCntrDn.get();


      if (attrCntrDn != null)
        sName = sName + "." + (String)attrCntrDn.get();

      oe = (ObjectEntry) hashOE.get(sName);
      if (oe == null) {
         oe = ns.searchResultToOE(contextOE, sr, typeFilter);
          hashName(oe, sr);
          hashOE.put(sName, oe);
      }
    }
    catch (NamingException e) {
            Debug.traceException(e);
    }
    return oe;

  }

  /**
   * Returns count of entries.
   */
  public int getCount() {
    // Returns 0 when there is no search or after a traced NamingException; otherwise returns the
    // enumerator's count.
    if (searchEnum == null) return 0;
    int cnt = 0;
    try {
      cnt = searchEnum.getCount();
    }
    catch (NamingException e) {
            Debug.traceException(e);
    }
    return cnt;
  }



  /**
   * Stores a label for getName under the entry's unrooted name; filters other than the nine listed
   * store nothing. In the dotted branches, contextLevel decides how much context is appended:
   * level 0 appends the 50062 and 50035 values, level 1 only 50062, and level 2 or deeper stores
   * nothing in the user and resource branches.
   */
  private void hashName(ObjectEntry oe, SearchResult searchResult) {
    Attributes attrs = searchResult.getAttributes();
    String name = null;
    Attribute attrP = null;
    int contextLevel = GWView.getContextLevel(contextOE);

    Attribute attrCntxName = null;
    String displayName = null;

    if (oe == null)
      return;
    if(GWServiceSnapin.getInitialContext() == null)
		return;
    if (!typeFilter.equals("UserDirContext") &&
        !typeFilter.equals("MTADirContext") &&
        !typeFilter.equals("POADirContext") &&
        !typeFilter.equals("PostOfficeDirContext") &&
        !typeFilter.equals("GatewayDirContext") &&
        !typeFilter.equals("ResourceDirContext") &&
        !typeFilter.equals("LibraryDirContext") &&
        !typeFilter.equals("GroupDirContext") &&
        !typeFilter.equals("NicknameDirContext"))
      return;
    try {
      if (typeFilter.equals("UserDirContext")) {
        // Example with contextLevel 0, name "u", 50062 "p" and 50035 "d": stores "u.p.d". The
        // 50035 value is appended only when 50062 is present.
        if (userSort == 0) {
          if (contextLevel >= 2)
           return;
          // we want the post office name if we have the domain expanded & vs.
          name = oe.getName();
          attrP = attrs.get(String.valueOf(50062));
          if (attrP != null) {
            name = name + ".";
            name = name + (String)attrP.get();
            if (contextLevel < 1) {  // domain name not yet included
              attrCntxName = attrs.get(String.valueOf(50035));
              if (attrCntxName != null) {
                name = name + ".";
                name = name + (String)attrCntxName.get();
              }
            }
          }
          if (name == null || name.length() == 0)
            return;
          hashDisplayName.put(GwNamespace.getUnrootedName(oe), name);
        }
        else if (userSort == 4) { // FID
          // Stores the raw FID value whatever the context level; nothing is stored when the
          // attribute is absent.
          attrP = attrs.get(FID);
          if (attrP != null) {
            name = (String)attrP.get();
            hashDisplayName.put(GwNamespace.getUnrootedName(oe), name);
          }
        }
        else { // First + Last name (Full Name)
          Attribute nameAttrLName = attrs.get(String.valueOf(50093));
          Attribute nameAttrFName = attrs.get(String.valueOf(50091));
          int sortFields = userSort;
          // Any userSortAttr other than 50091, including the default 0, maps to the last-first
          // order.
          if (userSort == 3) {
            if (userSortAttr == 50091)
              sortFields = 1;
            else
              sortFields = 2;
          }
          // First "Ann" and last "Lee" give "Ann Lee"; when only one of the two is present, that
          // value alone becomes the label.
          if (sortFields == 1) { // first + last name
            if (nameAttrFName != null) {
              displayName = (String)nameAttrFName.get();
              if (nameAttrLName != null)
                displayName = displayName + " " + (String)nameAttrLName.get();
            }
            else if (nameAttrLName != null)
              displayName = (String)nameAttrLName.get();
          }
          else { // last + first name
            if (nameAttrLName != null) {
              displayName = (String)nameAttrLName.get();
              if (nameAttrFName != null) {
                // A separator of ", " would give "Lee, Ann"; an empty separator resource gives
                // "Lee Ann".
                if (lastFirstNameSeprator.length() > 0)
                  displayName = displayName + lastFirstNameSeprator.toString() + (String)nameAttrFName.get();
                else
                  displayName = displayName + " " + (String)nameAttrFName.get();
              }
            }
            else if (nameAttrFName != null) {
              displayName = (String)nameAttrFName.get();
            }
          }
          // Empty labels are not stored, so getName falls back to the entry's own name.
          if (displayName == null || displayName.length() == 0)
            return;
          hashDisplayName.put(GwNamespace.getUnrootedName(oe), displayName);
        }
      }
      else if (typeFilter.equals("ResourceDirContext") ||
          typeFilter.equals("LibraryDirContext") ||
          typeFilter.equals("GroupDirContext") ||
          typeFilter.equals("NicknameDirContext")) {
        // Uses the same level rules and dotted form as the CN user labels above.
        if (contextLevel >= 2)
          return;
        name = oe.getName();
        attrP = attrs.get(String.valueOf(50062));
        if (attrP != null) {
          name = name + ".";
          name = name + (String)attrP.get();
          if (contextLevel < 1) {  // domain name not yet included
            attrCntxName = attrs.get(String.valueOf(50035));
            if (attrCntxName != null) {
              name = name + ".";
              name = name + (String)attrCntxName.get();
            }
          }
        }
        if (name == null || name.length() == 0)
          return;
        hashDisplayName.put(GwNamespace.getUnrootedName(oe), name);
      }
      else if (typeFilter.equals("MTADirContext") ||
               typeFilter.equals("POADirContext")) {
        name = oe.getName();

        // POA names get the 50062 value below level 2. Below level 1 the 50035 value is then
        // appended for every MTA, but for a POA only when 50062 was found.
        if (typeFilter.equals("POADirContext")) {
          if (contextLevel < 2) {
            attrP = attrs.get(String.valueOf(50062));
            if (attrP != null) {
              name = name + ".";
              name = name + (String)attrP.get();
            }
          }
        }
        if (contextLevel < 1) {
          attrCntxName = attrs.get(String.valueOf(50035));
          if (attrCntxName != null && (typeFilter.equals("MTADirContext") ||
                            (typeFilter.equals("POADirContext") && attrP != null))) {
            name = name + ".";
            name = name + (String)attrCntxName.get();
          }
        }

        if (name == null || name.length() == 0)
          return;
        hashDisplayName.put(GwNamespace.getUnrootedName(oe), name);
      }
      else if (typeFilter.equals("PostOfficeDirContext") ||
               typeFilter.equals("GatewayDirContext") ) {
        name = oe.getName();
        // Post offices and gateways get a label only at level 0: the name plus the 50035 value
        // when present; deeper levels fall back in getName.
        if (contextLevel < 1) {
          attrCntxName = attrs.get(String.valueOf(50035));
          if (attrCntxName != null) {
            name = name + ".";
            name = name + (String)attrCntxName.get();
          }
          if (name == null || name.length() == 0)
           return;
          hashDisplayName.put(GwNamespace.getUnrootedName(oe), name);
        }
      }
    }
    catch (NamingException e) {
      Debug.traceException(e);
    }

    return;
  }

   /**
    * Labels exist only for entries converted by this instance or by a clone sharing its table; any
    * other entry returns its own name.
    */
   public String getName(ObjectEntry oe) {
     String name = (String)hashDisplayName.get(GwNamespace.getUnrootedName(oe));

     if (name == null)
       name = oe.getName();
     return name;
   }

   /**
    * Can be called repeatedly; afterwards reads return empty values until refresh() opens a new
    * search.
    */
   public void close() {
     if (searchEnum != null) {
       searchEnum.close();
       searchEnum = null;
     }
   }  // end of close()


 public int compareRecsByDrn(int drnFirst, int drnSecond) {
  // -100 is returned when there is no search or the comparison throws; otherwise the enumerator's
  // result passes through.
  int compVal = -100;
  try {
    if (searchEnum != null)
      compVal = searchEnum.compareRecsByDrn(drnFirst, drnSecond);
  }
  catch (CommunicationException cx) {
    Debug.traceException( cx );
  }
  return compVal;
 }


 /**
  * Only the sign of relativePosition matters: negative asks for the previous DRN, zero or positive
  * for the next. 0 is also returned when there is no search or after a traced failure.
  */
 public int getAdjacentDrn(int drnCurrent, int relativePosition) {
  if (searchEnum == null) return 0;
  int drn = 0;
  try {
    if (relativePosition <  0)
      drn = searchEnum.getPrevAdjacentDrn(drnCurrent);
    else
      drn = searchEnum.getNextAdjacentDrn(drnCurrent);


  }
  catch (CommunicationException cx) {
    Debug.traceException( cx );
  }
  return drn;
 }

}
