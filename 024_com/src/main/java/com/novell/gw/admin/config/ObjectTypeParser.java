/*
 * Classifies a console directory object by its object type name, setting one bit in an int of type
 * flags plus booleans for post-office locality, external domains and external users. Each
 * mergeValuesWith call ORs one object's bit into typeFlags and bumps a merge count, so flags
 * accumulate across calls. Most is-predicates compare typeFlags for equality with a single bit, so
 * they answer correctly only after exactly one merge; getTypeFlags traces a warning otherwise.
 * Post-office and agent objects are resolved further through the NDS namespace snap-in taken from
 * the main shell at construction.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

/**
 * ObjectTypeParser analyzes an ObjectEntry to determine its type.
 *
 **/
public class ObjectTypeParser
{
   /**
    * Entry from the most recent merge; used by the directory read for external domains and in
    * trace text.
    */
   private ObjectEntry theOE;
   private Shell shell;
   private NDSNamespace ndsNS;
   /**
    * Number of mergeValuesWith calls; stays zero when built with the no-argument constructor.
    */
   private int mergeCt = 0;

   /**
    * Bit 1 marks a GroupWise Agent whose type attribute was missing, unreadable or unrecognized;
    * 0x80000000 is the sign bit, so a "container" object leaves typeFlags negative.
    */
   private int typeFlags; // type bits: SystemRec, Domain, PO, User, etc.

   private boolean isPOLocal = false; // PO belongs to the current domain
   /**
    * Set only for an ExternalDomainDirContext that passes the domain-type check; like isPOLocal it
    * is never cleared by a later merge.
    */
   private boolean isExtDom = false;
   private boolean isExtUserOfIntDom = false;

   /**
    * Overwritten on every merge, so it reflects only the last entry.
    */
   private boolean isContainer = false;


   public ObjectTypeParser()
   {
      this(null);
   }


   public ObjectTypeParser(ObjectEntry oe)
   {
      typeFlags = 0;

      theOE = null;

      // The shell and namespace must be looked up before merging, since mergeValuesWith reads
      // post-office and agent attributes through ndsNS.
      shell = MainShell.getInstance();
      ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

      if (oe != null)
         mergeValuesWith(oe);
   }


   // return the type flags for the single object this ObjectTypeParser
   // was created from; warns if more than one object was merged.
   public int getTypeFlags()
   {
      Debug.trace("ObjectTypeParser.getTypeFlags: mergeCt= " + mergeCt +
                  ", typeFlags= " + typeFlags);

      // Fires both for zero merges and for several, since ORed bits from different objects no
      // longer equal any single-type value.
      if (mergeCt != 1)
         Debug.traceDlg("ObjectTypeParser.getTypeFlags: WARNING - \n   "
                     + "This type is only valid for ONE object, not " + mergeCt);
      if ((typeFlags & 1) != 0)
         Debug.trace("ObjectTypeParser.getTypeFlags: WARNING - \n   "
                     + "**** This type has not been assigned a typeFlags: " + theOE);

      return(typeFlags);
   }


   public void mergeValuesWith(ObjectEntry oe)
   {
      String  name, unrootedName;
      ObjectAttribute attr;
      String  typeValue;
      int     agentFlag;

      theOE = oe;
      ++mergeCt;

      ObjectType ot = oe.getObjectType();
      isContainer = ot.isContainer();
      name = ot.getName();

      // The two if-chains test disjoint type names, so one merge sets at most one bit; a name
      // matching neither chain adds nothing and is traced as invalid at the end.
      if (name.equals("SystemRecDirContext")) {
         typeFlags |= 2;
      }
      else if (name.equalsIgnoreCase("User") || name.equals("UserDirContext")) {
         typeFlags |= 4;
      }
      else if (name.equalsIgnoreCase("GroupWise Resource")
            || name.equals("ResourceDirContext")
            || name.equals("ExternalResourceDirContext"))  {
         typeFlags |= 8;
      }
      else if (name.equalsIgnoreCase("GroupWise Post Office") || name.equals("PostOfficeDirContext")) {
         typeFlags |= 0x10;

         // The post office counts as local only if its domain name and the current domain name are
         // both known and match exactly, case included.
         String curDomain = GWServiceSnapin.getCurrentDomainName();
         String poDomain = null;

         if (name.equalsIgnoreCase("GroupWise Post Office")) {
            try {
               attr = ndsNS.getAttribute(oe, "NGW: Domain");
               if (attr != null) {
                  // The NGW: Domain value is resolved as an entry under this object's root, then
                  // looked up again by its full name to get the domain's name.
                  ObjectEntry objectDomain = ndsNS.getObjectEntry(oe.getRoot(), attr.toString());
                  ObjectEntry domainObject = ndsNS.getObjectEntry(objectDomain.getFullName());
                  if (domainObject != null)
                     poDomain = domainObject.getName();
               }
            }
            catch(SPIException ex) {
               Debug.trace("GW ObjectTypeParser.mergeValuesWith: ex= " + ex);
               Debug.traceException(ex);
            }
         }
         else {   // PostOfficeDirContext
            // Directory-context post offices carry their domain in their unrooted name, which Dho
            // splits out.
            unrootedName = GwNamespace.getUnrootedName(oe);
            Dho poDho = new Dho(unrootedName);
            poDomain = poDho.getDomain();
         }

         if (poDomain != null  &&  curDomain != null)  {
            if (poDomain.equals(curDomain))
               isPOLocal = true;
         }
      }
      else if (name.equals("ExternalPostOfficeDirContext")) {
         typeFlags |= 0x20;
      }
      else if (name.equalsIgnoreCase("GroupWise Domain") || name.equals("DomainDirContext")) {
         typeFlags |= 0x40;
      }
      else if (name.equalsIgnoreCase("domain")) {
         typeFlags |= 0x4000;
      }
      else if (name.equalsIgnoreCase("container")) {
         typeFlags |= 0x80000000;
      }
      else if (name.equals("ExternalDomainDirContext")) {
         typeFlags |= 0x80;

        // read the domain type from the local directory store
        int dsMode = GWServiceSnapin.getCurrentDomainType();
        // The attribute read is skipped unless the current domain type is 2; its value is cast to
        // Integer and compared with 3.
        if (dsMode == 2
              && ((Integer)FlaimUtils.getAttrValueOfObject(
                              GWServiceSnapin.getInitialContext(), theOE.getName(),
                              50161)).intValue() == 3)
        {
           isExtDom = true;
        }
      }
      else if (name.equalsIgnoreCase("GroupWise Library") || name.equals("LibraryDirContext")) {
         typeFlags |= 0x100;
      }
      else if (name.equalsIgnoreCase("GroupWise External Entity") || name.equals("EntityDirContext")) {
         typeFlags |= 0x200;
      }
      else if (name.equalsIgnoreCase("ExternalUserDirContext")) {
         typeFlags |= 0x8000;
         // Overwritten each time an external user is merged.
         isExtUserOfIntDom = GWServiceSnapin.isExtUserOfInternalDomain(oe);
      }
      else if (name.equalsIgnoreCase("GroupWise Agent")) {
         // The default of 1 stays when NGW: Type is absent, holds another value, or reading it
         // throws.
         agentFlag = 1;
         try {
            attr = ndsNS.getAttribute(oe, "NGW: Type");
            if (attr != null) {
               typeValue = attr.toString();
               // Type "2" maps to the POADirContext bit 0x1000 and type "3" to the MTADirContext
               // bit 0x800, so isAgent holds for either; e.g. type "3" gives typeFlags 0x800,
               // which meets mask 0x31800.
               if (typeValue.equals(String.valueOf(2)))
                  agentFlag = 4096;
               else if (typeValue.equals(String.valueOf(3)))
                  agentFlag = 2048;
            }
         }
         catch(SPIException ex) {
            agentFlag = 1;
            Debug.trace("GW ObjectTypeParser.mergeValuesWith: ex2= " + ex);
            Debug.traceException(ex);
         }
         typeFlags |= agentFlag;
      }
      else if (name.equals("MTADirContext")) {
         typeFlags |= 0x800;
      }
      else if (name.equals("ExternalMTADirContext")) {
         typeFlags |= 0x10000;
      }
      else if (name.equals("POADirContext")) {
         typeFlags |= 0x1000;
      }
      else if (name.equals("ExternalPOADirContext")) {
         typeFlags |= 0x20000;
      }


      // Separate chain from the one above; gateway, group and tree-level names appear only here.
      if (name.equalsIgnoreCase("GroupWise Gateway") || name.equals("GatewayDirContext")) {
         typeFlags |= 0x400;
      }
      else if (name.equalsIgnoreCase("GroupWise Distribution List")
         || name.equalsIgnoreCase("Group")
         || name.equalsIgnoreCase("Organizational Role")
         || name.equals("GroupDirContext")) {
         typeFlags |= 0x2000;
      }
      else if (name.equalsIgnoreCase("Organizational Unit")) {
         typeFlags |= 0x20000000;
      }
      else if (name.equalsIgnoreCase("Organization")) {
         typeFlags |= 0x10000000;
      }
      else if (name.equalsIgnoreCase("Top")) {
         typeFlags |= 0x40000000;
      }

      // Traces agents left with bit 1 and type names that matched nothing.
      if ((typeFlags & 1) != 0  ||  typeFlags == 0)
         Debug.trace("GW ObjectTypeParser.mergeValuesWith: " + "Invalid typeflags= " + typeFlags + " found on " + name);

   }   // end mergeValuesWith


   // public isTypes - for each defined type
   public boolean isSystemRec() { return(typeFlags == 2); }
   /**
    * Equality, not a bit test: after merging a post office and a user, typeFlags is 0x10 | 0x4 =
    * 20, so isPO and isUser both return false.
    */
   public boolean isUser()      { return(typeFlags == 4); }
   public boolean isRes()       { return(typeFlags == 8); }
   public boolean isPO()        { return(typeFlags == 16); }
   public boolean isPOLocal()    { return(isPOLocal); }
   public boolean isExtPO()     { return(typeFlags == 32); }
   public boolean isDom()       { return(typeFlags == 64); }
   public boolean isLdapDom()   { return(typeFlags == 16384); }
   public boolean isExtDom()    { return(isExtDom); }
   public boolean isLib()       { return(typeFlags == 256); }
   public boolean isExtEnt()    { return(typeFlags == 512); }
   public boolean isExtUser()   { return(typeFlags == 32768); }
   public boolean isExtUserOfIntDom()
                               { return(isExtUserOfIntDom); }
   // MTA, POA, external MTA or external POA
   public boolean isAgent()     { return((typeFlags & 0x31800) != 0); }
   public boolean isGateway()   { return(typeFlags == 1024); }
   public boolean isGroup()     { return(typeFlags == 8192); }
   /**
    * True for organizational units, organizations and objects typed "domain" (bit 0x4000).
    */
   public boolean isValidContainer() { return (isOrgUnit() || isOrg() || isLdapDom()); }
   public boolean isOrgUnit()   { return(typeFlags == 536870912); }
   public boolean isOrg()       { return(typeFlags == 268435456);  }
   public boolean isNDSTree()   { return(typeFlags == 1073741824);  }
   /**
    * Comes from the object type of the last merged entry, not from typeFlags.
    */
   public boolean isContainer() { return isContainer; }
   // end public isTypes

   // toString
   @Override
   public String toString()
   {
      String str;

      // Lists each predicate that holds; after several merges the equality-based ones may all be
      // absent, leaving only the boolean flags and the mask-based isAgent.
      str =  "ObjectTypeParser.toString:"
          + "\n   mergeCt= " + mergeCt
          + "\n   typeFlags= " + typeFlags;

      if (isSystemRec()) str += "\n   isSystemRec";
      if (isUser()) str += "\n   isUser";
      if (isRes()) str += "\n   isRes";
      if (isPO()) str += "\n   isPO";
      if (isPOLocal) str += "\n   isPOLocal";
      if (isExtPO()) str += "\n   isExtPO";
      if (isDom()) str += "\n   isDom";
      if (isLdapDom()) str += "\n   isLdapDom";
      if (isExtDom) str += "\n   isExtDom";
      if (isLib()) str += "\n   isLib";
      if (isExtEnt()) str += "\n   isExtEnt";
      if (isExtUser()) str += "\n   isExtUser";
      if (isExtUserOfIntDom) str += "\n   isExtUserOfIntDom";
      if (isAgent()) str += "\n   isAgent";
      if (isGateway()) str += "\n   isGateway";
      if (isGroup()) str += "\n   isGroup";
      if (isOrgUnit()) str += "\n   isOrgUnit";
      if (isOrg()) str += "\n   isOrg";
      if (isNDSTree()) str += "\n   isNDSTree";
      if (isContainer) str += "\n   isContainer";

      return(str);
   }   // end toString

}
