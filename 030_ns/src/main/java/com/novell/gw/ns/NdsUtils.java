/*
 * Static helpers for a directory-tree console snap-in. They convert tree names between the dotted
 * and plain forms, resolve object entries and effective rights, read a location path from an
 * attribute, count the objects under a container, create organizational units, and check or extend
 * a tree's schema. Every method shares one namespace handle, one shell and one resource bundle
 * resolved at class load, along with mutable static state: the detected console naming type, a
 * running object counter and a flag recording that the schema was written. Schema work runs login,
 * then schema lookup, then attribute, class and class-update passes, then an optional refresh,
 * filling caller-supplied work and error lists with localized messages. Developer status is
 * decided once, in the static initializer.
 */
package com.novell.gw.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSNamespaceException;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.gw.admin.c1.util.LoginDialog;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;
import com.novell.service.jncp.NDSException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

public class NdsUtils
{
  /**
   * Values that consoleOneType takes once detection succeeds. The field's starting value of 0
   * means "not yet detected", and makeNDSTreeName retries detection on every call until one of
   * these two values is stored.
   */
  private static final int JNDIC1 = 1;
  /**
   * Chosen when the name of the console's first initial entry both starts and ends with a period;
   * tree names are then produced in the ".NAME." form.
   */
  private static final int JCLIENTC1 = 2;

  /**
   * Final and assigned only at the end of the static block, so its value is fixed for the life of
   * the class; isGwAdminDeveloper returns it unchanged.
   */
  private static final boolean isGwDeveloper;
  /**
   * Shell and namespace are resolved during class initialization, ahead of the static block that
   * already uses them, and every method below goes through these shared instances rather than
   * looking them up again.
   */
  private static final Shell shell = MainShell.getInstance();
  private static final NDSNamespace ndsNs =
                                     (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
  /**
   * Supplies all user-visible text used here: dialog titles, schema error texts, the names of the
   * schema check attributes, and the prefixes of the messages placed in the work and error lists.
   */
  private static final Resource res =
                    Resource.getBundle("com.novell.gw.admin.config.GWSnapinResource");

  
  /**
   * Written only by makeNDSTreeName; it stays 0 while the console's initial entries cannot be read
   * or are empty.
   */
  private static int consoleOneType = 0;
  /**
   * Accumulator shared by countChildrenOfContainer's recursion. getNdsContainerCount resets it to
   * 0 before each count, so -1 is seen only before the first count, and two counts running at the
   * same time would add into the same total.
   */
  private static int ndsContainerCount = -1;
  /**
   * Set to true by the three schema helpers after any successful put. checkAndUpdateTreeSchema
   * refreshes the schema only when it is true, and no method here sets it back to false.
   */
  private static boolean schemaUpdated = false;

// -------------------------------  data for schema modification  ------------------

  private static final String defaultSysName = res.getString("GroupWiseSystem");

  /**
   * Attribute definitions that checkAndUpdateTreeSchema adds when the tree lacks an attribute of
   * that name. Each entry holds name, syntax id, flags, lower bound, upper bound and id string, in
   * the order addNewAttribute passes them to NDSAttributeDefinition. The entries are processed in
   * array order and before any class work, because the class table and the update table refer to
   * these names, and those passes pick up only attributes the tree already defines.
   */
  private static Object[] schemaAttributes = {
    //    0  Trustees Of New Object
    new GWNDSSchemaAttribute("Trustees Of New Object",
      17, 0, 0, 0, null),
    //    1  New Object's DS Rights
    new GWNDSSchemaAttribute("New Object's DS Rights",
      17, 0, 0, 0, null),
    //    2  New Object's FS Rights
    new GWNDSSchemaAttribute("New Object's FS Rights",
      15, 0, 0, 0, null),
    //    3  Setup Script
    new GWNDSSchemaAttribute("Setup Script",
      21, 0, 0, 0, null),
    //    4  Run Setup Script
    new GWNDSSchemaAttribute("Run Setup Script",
      7, 1, 0, 0, null),
    //    5  Members Of Template
    new GWNDSSchemaAttribute("Members Of Template",
      1, 0, 0, 0, null),
    //    6  Volume Space Restrictions
    new GWNDSSchemaAttribute("Volume Space Restrictions",
      15, 0, 0, 0, null),
    //    7  Set Password After Create
    new GWNDSSchemaAttribute("Set Password After Create",
      7, 1, 0, 0, null),
    //    8  Home Directory Rights
    new GWNDSSchemaAttribute("Home Directory Rights",
      8, 0, 0, 0, null),
    //    9  New Object's Self Rights
    new GWNDSSchemaAttribute("New Object's Self Rights",
      17, 0, 0, 0, null),
    //    10  Internet EMail Address
    new GWNDSSchemaAttribute("Internet EMail Address",
      3, 192, 0, 0, null),
    //    11  NGW: Carbon Copy Member
    new GWNDSSchemaAttribute("NGW: Carbon Copy Member",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 1"),
    //    12  NGW: Blind Copy Member
    new GWNDSSchemaAttribute("NGW: Blind Copy Member",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 2"),
    //    13  NGW: GroupWise ID
    new GWNDSSchemaAttribute("NGW: GroupWise ID",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 3"),
    //    14  NGW: Location
    new GWNDSSchemaAttribute("NGW: Location",
      9, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 4"),
    //    15  NGW: Language
    new GWNDSSchemaAttribute("NGW: Language",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 5"),
    //    16  NGW: Type
    new GWNDSSchemaAttribute("NGW: Type",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 6"),
    //    17  NGW: Time Zone ID
    new GWNDSSchemaAttribute("NGW: Time Zone ID",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 7"),
    //    18  NGW: File ID
    new GWNDSSchemaAttribute("NGW: File ID",
      3, 67, 0, 16,
      "2 16 840 1 113719 1 9 4 8"),
    //    19  NGW: Version
    new GWNDSSchemaAttribute("NGW: Version",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 9"),
    //    20  NGW: Network Type
    new GWNDSSchemaAttribute("NGW: Network Type",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 10"),
    //    21  NGW: Platform
    new GWNDSSchemaAttribute("NGW: Platform",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 11"),
    //    22  NGW: Link Configuration
    new GWNDSSchemaAttribute("NGW: Link Configuration",
      9, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 12"),
    //    23  NGW: Domain
    new GWNDSSchemaAttribute("NGW: Domain",
      1, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 13"),
    //    24  NGW: Post Office
    new GWNDSSchemaAttribute("NGW: Post Office",
      1, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 14"),
    //    25  NGW: Object ID
    new GWNDSSchemaAttribute("NGW: Object ID",
      3, 67, 0, 256,
      "2 16 840 1 113719 1 9 4 15"),
    //    26  NGW: Visibility
    new GWNDSSchemaAttribute("NGW: Visibility",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 16"),
    //    27  NGW: Account ID
    new GWNDSSchemaAttribute("NGW: Account ID",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 17"),
    //    28  NGW: Owner
    new GWNDSSchemaAttribute("NGW: Owner",
      3, 67, 0, 256,
      "2 16 840 1 113719 1 9 4 18"),
    //    29  NGW: External Net ID
    new GWNDSSchemaAttribute("NGW: External Net ID",
      3, 65, 0, 64,
      "2 16 840 1 113719 1 9 4 19"),
    //    30  NGW: Starting Version Number
    new GWNDSSchemaAttribute("NGW: Starting Version Number",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 20"),
    //    31  NGW: Archive Max Size
    new GWNDSSchemaAttribute("NGW: Archive Max Size",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 21"),
    //    32  NGW: Document Area Size
    new GWNDSSchemaAttribute("NGW: Document Area Size",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 22"),
    //    33  NGW: Mailbox Expiration Time
    new GWNDSSchemaAttribute("NGW: Mailbox Expiration Time",
      24, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 23"),
    //    34  NGW: Distribution List Member
    new GWNDSSchemaAttribute("NGW: Distribution List Member",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 24"),
    //    35  NGW: Resource Member
    new GWNDSSchemaAttribute("NGW: Resource Member",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 25"),
    //    36  NGW: Library Member
    new GWNDSSchemaAttribute("NGW: Library Member",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 26"),
    //    37  NGW: Library Display Name
    new GWNDSSchemaAttribute("NGW: Library Display Name",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 27"),
    //    38  NGW: Gateway Access
    new GWNDSSchemaAttribute("NGW: Gateway Access",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 28"),
    //    39  NGW: Access Mode
    new GWNDSSchemaAttribute("NGW: Access Mode",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 29"),
    //    40  NGW: NLS Info
    new GWNDSSchemaAttribute("NGW: NLS Info",
      9, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 30"),
    //    41  ngwDefaultPostOffice
    new GWNDSSchemaAttribute("ngwDefaultPostOffice",
      1, 1, 0, 0,
      "2 16 840 1 113719 1 9 4 31"),
    //    42  ngwDefaultWebAccess
    new GWNDSSchemaAttribute("ngwDefaultWebAccess",
      1, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 32"),
    //    43  ngwLDAPServerAddress
    new GWNDSSchemaAttribute("ngwLDAPServerAddress",
      12, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 33"),
    //    44  ngwProxyServerAddress
    new GWNDSSchemaAttribute("ngwProxyServerAddress",
      12, 64, 0, 0,
      "2 16 840 1 113719 1 9 4 34"),
    //    45  ngwProviderComm
    new GWNDSSchemaAttribute("ngwProviderComm",
      9, 65, 0, 0,
      "2 16 840 1 113719 1 9 4 35"),
    //    46  NDA: Port
    new GWNDSSchemaAttribute("NDA: Port",
      3, 64, 0, 0,
      "2 16 840 1 113719 1 118 4 19"),

// ------------------  nda Attributes  --------------------
    //    47  ndaApplicationType
    new GWNDSSchemaAttribute("ndaApplicationType",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 30"),
    //    48  ndaVersion
    new GWNDSSchemaAttribute("ndaVersion",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 31"),
    //    49  ndaLogConsoleEnabled
    new GWNDSSchemaAttribute("ndaLogConsoleEnabled",
      7, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 32"),
    //    50  ndaLogLanguage
    new GWNDSSchemaAttribute("ndaLogLanguage",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 33"),
    //    51  ndaLogLevel
    new GWNDSSchemaAttribute("ndaLogLevel",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 34"),
    //    52  ndaLogTimestampFormat
    new GWNDSSchemaAttribute("ndaLogTimestampFormat",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 35"),
    //    53  ndaLogMaxSize
    new GWNDSSchemaAttribute("ndaLogMaxSize",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 36"),
    //    54  ndaLogMaxAge
    new GWNDSSchemaAttribute("ndaLogMaxAge",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 37"),
    //    55  ndaTemplatesCacheEnable
    new GWNDSSchemaAttribute("ndaTemplatesCacheEnable",
      7, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 38"),
    //    56  ndaTemplatesCacheSize
    new GWNDSSchemaAttribute("ndaTemplatesCacheSize",
      8, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 39"),
    //    57  ndaTemplatesLanguage
    new GWNDSSchemaAttribute("ndaTemplatesLanguage",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 40"),
    //    58  ndaTemplatesUserInterface
    new GWNDSSchemaAttribute("ndaTemplatesUserInterface",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 41"),
    //    59  ndaTemplatesJavaPackage
    new GWNDSSchemaAttribute("ndaTemplatesJavaPackage",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 42"),
    //    60  ndaTemplatesImagesURL
    new GWNDSSchemaAttribute("ndaTemplatesImagesURL",
      12, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 43"),
    //    61  ndaTemplatesAppletsURL
    new GWNDSSchemaAttribute("ndaTemplatesAppletsURL",
      12, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 44"),
    //    62  ndaDefaultProvider
    new GWNDSSchemaAttribute("ndaDefaultProvider",
      1, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 46"),
    //    63  ndaHelpURL
    new GWNDSSchemaAttribute("ndaHelpURL",
      12, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 47"),
    //    64  ndaAllowPWChange
    new GWNDSSchemaAttribute("ndaAllowPWChange",
      7, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 48"),
    //    65  ndaTimeout
    new GWNDSSchemaAttribute("ndaTimeout",
      8, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 49"),
    //    66  ndaXISSettings
    new GWNDSSchemaAttribute("ndaXISSettings",
      21, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 50"),
    //    67  ndaUseClientIP
    new GWNDSSchemaAttribute("ndaUseClientIP",
      7, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 51"),
    //    68  ndaAdminAccessEnable
    new GWNDSSchemaAttribute("ndaAdminAccessEnable",
      7, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 52"),
    //    69  ndaServiceEnable
    new GWNDSSchemaAttribute("ndaServiceEnable",
      7, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 53"),
    //    70  ndaServiceList
    new GWNDSSchemaAttribute("ndaServiceList",
      25, 64, 0, 0,
      "2 16 840 1 113719 1 118 4 54"),
    //    71  ndaProviderType
    new GWNDSSchemaAttribute("ndaProviderType",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 59"),
    //    72  ndaXMLString
    new GWNDSSchemaAttribute("ndaXMLString",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 61"),
    //    73  ndaXMLStream
    new GWNDSSchemaAttribute("ndaXMLStream",
      21, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 62"),
    //    74  ndaProviderList
    new GWNDSSchemaAttribute("ndaProviderList",
      1, 64, 0, 0,
      "2 16 840 1 113719 1 118 4 63"),
    //    75  ndaLogPath
    new GWNDSSchemaAttribute("ndaLogPath",
      15, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 64"),
    //    76  ndaConfigFilePath
    new GWNDSSchemaAttribute("ndaConfigFilePath",
      15, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 65"),
    //    77  ndaSecurityTimeoutPath
    new GWNDSSchemaAttribute("ndaSecurityTimeoutPath",
      15, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 67"),
    //    78  ndaDefaultLanguage
    new GWNDSSchemaAttribute("ndaDefaultLanguage",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 69"),
    //    79  ndaTemplatesPath
    new GWNDSSchemaAttribute("ndaTemplatesPath",
      15, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 70"),
    //    80  ndaFileUploadPath
    new GWNDSSchemaAttribute("ndaFileUploadPath",
      15, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 71"),
    //    81  ndaLogoutURL
    new GWNDSSchemaAttribute("ndaLogoutURL",
      3, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 72"),
    //    82  ndaReferenceList
    new GWNDSSchemaAttribute("ndaReferenceList",
      25, 64, 0, 0,
      "2 16 840 1 113719 1 118 4 74"),
    //    83  ndaWebAccess
    new GWNDSSchemaAttribute("ndaWebAccess",
      21, 65, 0, 0,
      "2 16 840 1 113719 1 118 4 75"),
    //    84  ndaProviderID
    new GWNDSSchemaAttribute("ndaProviderID",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 76"),
    //    85  ndaProviderCode
    new GWNDSSchemaAttribute("ndaProviderCode",
      3, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 77"),
    //    86  ndaLogFileEnabled
    new GWNDSSchemaAttribute("ndaLogFileEnabled",
      7, 1, 0, 0,
      "2 16 840 1 113719 1 118 4 78"),
    //    87  company
    new GWNDSSchemaAttribute("company",
      3, 64, 0, 0,
      "2.16.840.1.113719.1.8.4.5"),

// -------------------- attributes for LDAP page -------------------
    //  88  personalTitle
    new GWNDSSchemaAttribute("personalTitle",
      3, 64, 0, 0,
      "0.9.2342.19200300.100.1.40"),
    //  89  homePhone
    new GWNDSSchemaAttribute("homePhone",
      10, 64, 0, 0,
      "0.9.2342.19200300.100.1.20"),
    //  90  mobile
    new GWNDSSchemaAttribute("mobile",
      10, 64, 0, 0,
      "0.9.2342.19200300.100.1.41"),
    //  91  otherPhoneNumber
    new GWNDSSchemaAttribute("otherPhoneNumber",
      10, 64, 0, 0,
      "2.16.840.1.113719.1.8.4.17"),
    //  92  pager
    new GWNDSSchemaAttribute("pager",
      10, 64, 0, 0,
      "0.9.2342.19200300.100.1.42"),
  };

  /**
   * Class definitions added when the tree has no class of that name. A null naming attribute,
   * containment list or mandatory list is passed on as null. Names that the tree does not define
   * are dropped from the mandatory and optional lists by addNewGWClass instead of failing the
   * class; the naming attribute is the exception. Entries are added in array order, and each class
   * named as a parent or container by a later entry appears earlier in the table.
   */
  private static Object[] schemaClasses = {
    // GWNDSSchemaClass( name, parentclasses, naming attr, containment,
    //                   flags, mandatory attr, optional attr, oid)
    //  0. GroupWise Distribution List
    new GWNDSSchemaClass("GroupWise Distribution List",
      new String[] {"Top"},
      "CN",  // naming attr
      new String[] {"Organizational Unit", "Organization"}, // containment
      2,  // flags
      new String[] {"CN"},   // mandatory
      new String[] {   // optional attributes
         "Member", "NGW: Carbon Copy Member",
         "NGW: Blind Copy Member", "NGW: GroupWise ID",
         "NGW: Post Office", "NGW: Visibility", "Description", "Security Equals",
         "Internet EMail Address"
      },                     // optional
      "2.16.840.1.113719.1.9.6.2"      // asnid
    ),
    //  1. GroupWise Resource
    new GWNDSSchemaClass("GroupWise Resource",
      new String[] {"Resource"},
      null,  // naming attr
      null,  // containment
      2,     // flags
      null, // mandatory
      new String[] {   // optional attributes
         "NGW: Owner", "NGW: GroupWise ID", "NGW: File ID", "NGW: Post Office",
         "NGW: Visibility", "NGW: Type", "Security Equals",
         "Internet EMail Address"
      },
      "2.16.840.1.113719.1.9.6.3"      // asnid
    ),
    //  2. GroupWise Domain
    new GWNDSSchemaClass("GroupWise Domain",
      new String[] {"Top"},
      "CN",  // naming attr
      new String[] {"Organizational Unit", "Organization"},
      3,  // flags
      new String[] {"CN", "NGW: Location", "NGW: Language", "NGW: Type",
                    "NGW: Time Zone ID"},   // mandatory
      new String[] {   // optional attributes
         "Member", "Description", "NGW: GroupWise ID", "NGW: File ID",
         "NGW: Version", "NGW: Network Type", "NGW: Link Configuration",
         "Security Equals"
      },
      "2.16.840.1.113719.1.9.6.4"      // asnid
    ),
    //  3. GroupWise Post Office
    new GWNDSSchemaClass("GroupWise Post Office",
      new String[] {"Server"},
      null,  // naming attr
      null,  // containment
      3,  // flags
      new String[] {"NGW: Location", "NGW: Language", "NGW: Domain",
                    "NGW: Time Zone ID"},   // mandatory
      new String[] {   // optional attributes
         "Member", "NGW: GroupWise ID", "NGW: File ID", "NGW: Network Type",
         "NGW: Resource Member", "NGW: Distribution List Member",
         "NGW: Library Member", "NGW: Version", "NGW: Access Mode"
      },
      "2.16.840.1.113719.1.9.6.5"      // asnid
    ),
    //  4. GroupWise Agent
    new GWNDSSchemaClass("GroupWise Agent",
      new String[] {"Top"},
      "CN",  // naming attr
      new String[] {"GroupWise Domain", "GroupWise Post Office"}, // containment
      2,  // flags
      new String[] {"CN", "NGW: Type"},   // mandatory
      new String[] {   // optional attributes
         "NGW: GroupWise ID", "Network Address", "NGW: File ID",
         "Description", "NGW: Platform", "Security Equals",
         "Public Key", "Private Key", "NDA: Port"
      },
      "2.16.840.1.113719.1.9.6.6"      // asnid
    ),
    //  5. GroupWise Gateway
    new GWNDSSchemaClass("GroupWise Gateway",
      new String[] {"GroupWise Agent"},
      null,  // naming attr
      new String[] {"GroupWise Domain"}, // containment
      2,  // flags
      new String[] {"NGW: Location", "NGW: Domain"},   // mandatory
      new String[] {   // optional attributes
         "NGW: Time Zone ID", "NGW: Network Type", "NGW: Language"
      },
      "2.16.840.1.113719.1.9.6.7"      // asnid
    ),
    //  6. GroupWise External Entity
    new GWNDSSchemaClass("GroupWise External Entity",
      new String[] {"Organizational Person"},
      null,  // naming attr
      null,  // containment
      2,  // flags
      new String[] {"NGW: External Net ID", "NGW: Post Office"},   // mandatory
      new String[] {   // optional attributes
         "NGW: GroupWise ID", "NGW: Object ID", "NGW: Account ID",
         "NGW: Visibility", "NGW: File ID", "NGW: Mailbox Expiration Time",
         "homePhone"
      },
      "2.16.840.1.113719.1.9.6.8"      // asnid
    ),
    //  7. GroupWise Library
    new GWNDSSchemaClass("GroupWise Library",
      new String[] {"Resource"},
      null,  // naming attr
      null,  // containment
      2,  // flags
      new String[] {"NGW: Post Office"},   // mandatory
      new String[] {   // optional attributes
         "Member", "NGW: GroupWise ID", "NGW: File ID",
         "NGW: Starting Version Number", "NGW: Archive Max Size",
         "NGW: Document Area Size", "NGW: Library Display Name",
         "Security Equals"
      },
      "2.16.840.1.113719.1.9.6.9"      // asnid
    ),
    //  8. ndaWebAccessApplication
    new GWNDSSchemaClass("ndaWebAccessApplication",
      new String[] {"Top"},
      "CN",  // naming attr
      new String[] {"Organizational Unit", "Organization",
                    "GroupWise Domain"}, // containment
      2,  // flags
      new String[] {"CN", "ndaApplicationType"},   // mandatory
      new String[] {   // optional attributes
          "Network Address",
          "NDA: Port",
          "ndaVersion",
          "ndaLogConsoleEnabled",
          "ndaLogLanguage",
          "ndaLogLevel",
          "ndaLogTimestampFormat",
          "ndaLogMaxSize",
          "ndaLogMaxAge",
          "ndaTemplatesCacheEnable",
          "ndaTemplatesCacheSize",
          "ndaTemplatesLanguage",
          "ndaTemplatesUserInterface",
          "ndaTemplatesJavaPackage",
          "ndaTemplatesImagesURL",
          "ndaTemplatesAppletsURL",
          "ndaDefaultProvider",
          "ndaHelpURL",
          "ndaAllowPWChange",
          "ndaTimeout",
          "ndaUseClientIP",
          "ndaAdminAccessEnable",
          "ndaXMLString",
          "ndaXMLStream",
          "ndaProviderList",
          "ndaLogPath",
          "ndaConfigFilePath",
          "ndaSecurityTimeoutPath",
          "ndaDefaultLanguage",
          "ndaTemplatesPath",
          "ndaFileUploadPath",
          "ndaLogoutURL"
      },
      "2.16.840.1.113719.1.118.6.7"      // asnid
    ),
    //  9. ndaServiceProvider
    new GWNDSSchemaClass("ndaServiceProvider",
      new String[] {"Top"},
      "CN",  // naming attr
      new String[] {"Organizational Unit", "Organization",
                    "GroupWise Domain"}, // containment
      2,  // flags
      new String[] {"CN", "ndaProviderType"},   // mandatory
      new String[] {   // optional attributes
          "ndaXMLString", "ndaXMLStream", "ndaConfigFilePath",
          "ndaReferenceList"
      },
      "2.16.840.1.113719.1.118.6.8"      // asnid
    )
  };

  /**
   * Additions applied to existing classes after the attribute and class passes. Each entry names a
   * class, the optional attributes to append when missing, and a containment list. One class may
   * appear in several entries; updateGWClass handles each entry on its own and writes one class
   * definition per entry that appends anything.
   */
  private static Object[] schemaClassAttrUpdates = {
    new GWNDSSchemaClassUpdates("User",   // name
      new String[] {"NGW: GroupWise ID", "NGW: File ID",  // modified attrs
                 "NGW: Gateway Access"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("User",   // name
      new String[] {"NGW: Post Office", "NGW: Object ID",
                 "NGW: Account ID", "NGW: Visibility",
                 "NGW: Mailbox Expiration Time"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("User",   // name
      new String[] {"NGW: NLS Info"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organizational Person",   // name
      new String[] {"Internet EMail Address"},  // modified attrs
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Group",   // name
      new String[] {"NGW: GroupWise ID", "NGW: Post Office",      // modified attrs
                    "NGW: Visibility"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organizational Role",   // name
      new String[] {"NGW: GroupWise ID", "NGW: Post Office",      // modified attrs
                    "NGW: Visibility"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Template",   // name
      new String[] {"NGW: GroupWise ID", "NGW: File ID",  // modified attrs
                    "NGW: Gateway Access"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Template",   // name
      new String[] {"NGW: Post Office", "NGW: Object ID",
                    "NGW: Account ID", "NGW: Visibility",
                    "NGW: Mailbox Expiration Time"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organization",   // name
      new String[] {"ngwDefaultPostOffice"},      // modified attrs
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organizational Unit",   // name
      new String[] {"ngwDefaultPostOffice"},      // modified attrs
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Domain",   // name
      new String[] {"ngwDefaultWebAccess"},   // modified attrs
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Post Office",   // name
      new String[] {"ngwDefaultWebAccess",            // modfied attr
                    "ngwLDAPServerAddress",
                    "NDA: Port"},
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("ndaServiceProvider",   // name
      new String[] {"ndaServiceEnable"},   // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Agent",   // name
      new String[] {"ndaServiceList", "ndaXISSettings"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Template",   // name
      new String[] {"ndaXISSettings"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"ndaWebAccess"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organization",   // name
      new String[] {"ndaWebAccess"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Organizational Unit",   // name
      new String[] {"ndaWebAccess"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Group",   // name
      new String[] {"ndaWebAccess"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("ndaServiceProvider",   // name
      new String[] {"ndaProviderID", "ndaProviderCode"},    // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Agent",   // name
      new String[] {"ngwProxyServerAddress" },  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Gateway",   // name
      new String[] {"ndaReferenceList"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("ndaServiceProvider",   // name
      new String[] {"ndaProviderList"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Gateway",   // name
      new String[] {"ngwProviderComm"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("ndaWebAccessApplication",   // name
      new String[] {"ndaLogFileEnabled"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise External Entity",   // name
      new String[] {"homePhone"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("User",   // name
      new String[] {"homePhone"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"company"},  // modified attr
      null   // update containment
    ),

    // ------- LDAP page  ----------
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"personalTitle"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"mobile"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"otherPhoneNumber"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("Person",   // name
      new String[] {"pager"},  // modified attr
      null   // update containment
    ),

    new GWNDSSchemaClassUpdates("GroupWise Distribution List",   // name
      new String[] {"Internet EMail Address"},  // modified attr
      null   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Resource",   // name
      new String[] {"Internet EMail Address"},  // modified attr
      null   // update containment
    ),

    // ------ Add domain to container list to allow contain LDAP domain -------
    new GWNDSSchemaClassUpdates("GroupWise Domain",   // name
      null,  // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"}   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Post Office",   // name
      null,   // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"}   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Distribution List",   // name
      null,   // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"}   // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Resource",   // name
      null,   // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"} // update containment
    ),
    new GWNDSSchemaClassUpdates("User",   // name
      null,   // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"} // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise External Entity",   // name
      null,  // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"} // update containment
    ),
    new GWNDSSchemaClassUpdates("GroupWise Library",   // name
      null,  // modified attr
      new String[] {"Organizational Unit", "Organization",
                    "container", "domain"} // update containment
    )

  	};

//     ---------------------  end schema data  ------------------------

  static {
    /*
     * The identities listed below, when authenticated to the tree,
     * get the isGwDeveloper member var set to true.
     */
    boolean isDevel = false;
    // Developer status is granted only when this tree is already among the console's initial
    // entries and the unrooted name of the identity authenticated to it matches one of the listed
    // names, compared without regard to case. A failure of any lookup is traced and leaves the
    // status false.
    String ndsTree = "NOVELL_INC";
    if (isAuthenticatedToTree(ndsTree)) {
      try {
        // Converting the name runs makeNDSTreeName, so the console naming type is first detected
        // here, during class initialization.
        String tree = NdsUtils.makeNDSTreeName(ndsTree);
        ObjectEntry toe = ndsNs.getObjectEntry(tree);
        ObjectEntry auth = ndsNs.getAuthenticatedIdentity(toe);
        String uname = ndsNs.getUnrootedName(auth);
        if (uname.equalsIgnoreCase("AdminA.unit1.corp") ||
            uname.equalsIgnoreCase("AdminB.unit2.corp") ||
            uname.equalsIgnoreCase("AdminC.unit1.corp")) isDevel=true;
      }
      catch (SPIException ex) {
        Debug.trace("NdsUtils: ex= " + ex);
        Debug.traceException(ex);
      }
    }
    // Assigned after the try block, so the final field receives a value on every path, including
    // the exception path.
    isGwDeveloper = isDevel;
  }


  /**
   * Exposes the shared namespace instance resolved at class load; isAttributeAvailable also
   * reaches the namespace through this accessor.
   */
  public static NDSNamespace getNamespace()
  {
    return ndsNs;
  }

  /**
   * Converts a tree name to the form the console uses for its tree entries, detecting that form
   * the first time it succeeds. Example: under JCLIENTC1, "CORP" becomes ".CORP." and ".CORP." is
   * kept; under JNDIC1, or while the type is still undetected, ".CORP." becomes "CORP" and "CORP"
   * is kept. A null tree returns null, although detection is still attempted first.
   */
  public static String makeNDSTreeName(String tree)
  {
    Debug.trace("NdsUtils.makeNDSTreeName: " + tree);
    String retTree = null;
    String periodStr = new String(".");

    // Detection looks only at the first initial entry. An empty list or a SnapinException leaves
    // the type at 0, so the next call tries again, and this call falls through to the plain form.
    if (consoleOneType == 0) {
	  Debug.trace("  Getting ConsoleOne type");
      try {
        ObjectEntry[] oeList =
                          ((NamespaceSnapin)ndsNs).getInitialObjectEntries();
        if (oeList.length > 0) {
          String jClientOn = oeList[0].getName();
          if (jClientOn.startsWith(periodStr) && jClientOn.endsWith(periodStr)) {
            consoleOneType = JCLIENTC1;
            Debug.trace("  ConsoleOne is JClient (2)");
          }
          else {
            consoleOneType = JNDIC1;
            Debug.trace("  ConsoleOne is JNDI (1)");
          }
        }
      }
      catch (SnapinException ex) {
        Debug.trace("NdsUtils.makeNDSTreeName: tree= " + tree + ", ex= " + ex);
        Debug.traceException(ex);
      }
    }
    else {
		Debug.trace("  ConsoleOne Type: " + consoleOneType);
	}

    // A type still at 0 is not JCLIENTC1, so it takes the else branch and yields the plain,
    // undotted form.
    if (tree != null) {
      if (consoleOneType == JCLIENTC1) {
        if (tree.startsWith(periodStr) && tree.endsWith(periodStr)) {
          retTree = tree;
        }
        else {
          retTree = "." + tree + ".";
        }
      }
      else {  // JNDIC1
        // Removes exactly one character at each end, and only when both a leading and a trailing
        // period are present.
        if (tree.startsWith(periodStr) && tree.endsWith(periodStr)) {
          retTree = tree.substring(1, tree.length()-1);
        }
        else {
          retTree = tree;
        }
      }
      Debug.trace("  tree: " + tree + "   retTree: " + retTree);
    }
    return retTree;
  }

  // returns tree name for GW API (no periods)
  public static String makeGWTreeName(String tree)
  {
    // Unlike makeNDSTreeName this ignores the console type. ".CORP." gives "CORP", while "CORP."
    // or ".CORP" come back unchanged because both ends must carry a period; null gives null.
    String retTree = null;
    String periodStr = new String(".");

    if (tree != null) {
      if (tree.startsWith(periodStr) && tree.endsWith(periodStr)) {
        retTree = tree.substring(1, tree.length()-1);
      }
      else {
        retTree = tree;
      }
    }
    return retTree;
  }

  /**
   * Uses the name of the entry's root, which is the tree the entry lives in, and strips the
   * surrounding periods when both are present.
   */
  public static String getGWTreeName(ObjectEntry oe)
  {
    return makeGWTreeName(oe.getRoot().getName());
  }

  /**
   * The context DN is resolved first, and a failure there throws straight from the namespace call
   * with no retry; only the path lookup goes through the two-argument form.
   */
  public static ObjectEntry getObjectEntry(String contextDN, String path)
                                                       throws SPIException {
    ObjectEntry oe = null;
    ObjectEntry contextOE = ndsNs.getObjectEntry(contextDN);
    oe = getObjectEntry(contextOE, path);
    return oe;
  }

  /**
   * Resolves without retries, so any lookup failure is thrown at once as the wrapped exception.
   */
  public static ObjectEntry getObjectEntry(ObjectEntry contextOE, String objPath)
                                                    throws SPIException {
    return getObjectEntry(contextOE, objPath, false);
  }

  /**
   * Resolves objPath against contextOE. A name without a period is looked up as a child of the
   * context; a dotted name is made absolute from the tree root and the context's unrooted name. A
   * null objPath returns null without a lookup. When loopFlag is set, failures are retried with
   * pauses before the wrapped exception is thrown.
   */
  public static ObjectEntry getObjectEntry(ObjectEntry contextOE,
                                   String objPath, boolean loopFlag)
                                   throws SPIException {
    String name;
    ObjectEntry oe = null;
    int count = 0;

    if (Debug.trace) {
	    Debug.trace("NdsUtils.getObjectEntry");
 	    Debug.trace("  contextOE: " + contextOE.toString());
	    Debug.trace("  namePath: " + objPath);
	    Debug.trace("  waitRetry: " + loopFlag);
    }

    if (objPath == null) {
		Debug.trace("  namePath is null");
        return null;
	}
    while (oe == null) {
      try {
        // Example: context "Sales.Corp" in tree "CORP_TREE". The path "Bob" is looked up as a
        // child of the context, while "Bob.East" becomes "CORP_TREE/Bob.East.Sales.Corp".
        if (objPath.indexOf('.') == -1) {  // relative name
          oe = ndsNs.getObjectEntry(contextOE, objPath);
        }
        else {  // dotted name, rooted at the context's tree
          name = contextOE.getRoot().getName() + "/" + objPath;
          String str = ndsNs.getUnrootedName(contextOE);
          // A context at the tree root has an empty unrooted name and adds no suffix, so
          // "Bob.East" becomes "CORP_TREE/Bob.East".
          if (str != null && str.length() > 0) {
            name += ("." + str);
          }
          oe = ndsNs.getObjectEntry(name);
        }
      }
      catch (SPIException ex) {
        Debug.trace("NdsUtils.getObjectEntry: ex= " + ex);
        Debug.traceException(ex);
        // With loopFlag, each failure raises count by one and sleeps 5 seconds before the count is
        // tested. The tenth failure brings count to 10, sleeps once more and then throws, so the
        // worst case is 10 attempts and about 50 seconds of waiting. Without loopFlag the first
        // failure throws at once.
        if (loopFlag) {  // use loopFlag if sync is a problem. disregard if ok.
	      Debug.trace("NdsUtils.getObjectEntry: retry count: " + count);
          if (count < 10) {
            count++;
            try {
              Thread.sleep(5000);
            }
            catch (InterruptedException inte) {
	          Debug.traceException(inte);
            }
          }
        }
        if (!loopFlag || count >= 10) {
          Debug.trace("NdsUtils.getObjectEntry: no more retries. Retry count: " + count);
          String key = "com.novell.admin.common.exceptions.NSIClientResourceBundle";
          // The caught exception is handed to newException of a SimpleSPIException keyed by the
          // client resource bundle name, and the result is thrown to the caller in its place.
          SimpleSPIException newex = new SimpleSPIException(key);
          throw newex.newException(ex);
        }
      }
    }
    return oe;
  }

  /**
   * Returns the effective rights between the two entries, or null when the lookup fails with
   * either an SPIException or an NDSException. Callers must treat null as "rights unknown",
   * because no exception reaches them.
   */
  public static Rights getObjectRights(ObjectEntry contextOE, ObjectEntry targetOE)
  {
    Rights acl = null;
    try {
      acl = ndsNs.getObjectEffectiveRights(contextOE, targetOE);
    }
    catch (SPIException ex) {
      Debug.trace("NdsUtils.getObjectRights: ex= " + ex);
      Debug.traceException(ex);
    }
    catch (NDSException nse) {
      Debug.trace("NdsUtils.getObjectRights:  object does not exist in this tree.  ex= " + nse);
    }
    return acl;
  }

  /**
   * Same pattern for a single named attribute. canReadGwid and canWriteGwid depend on its null
   * result when the lookup fails.
   */
  public static Rights getPropertyRights(ObjectEntry contextOE, ObjectEntry targetOE, String attrName)
  {
    Rights acl = null;
    try {
      acl = ndsNs.getPropertyEffectiveRights(contextOE, targetOE, attrName);
    }
    catch (SPIException ex) {
      Debug.trace("NdsUtils.getPropertyRights: ex= " + ex);
      Debug.traceException(ex);
    }
    catch (NDSException nse) {
      Debug.trace("NdsUtils.getPropertyRights: object does not exist in this tree. ex= " + nse);
    }
    return acl;
  }

  /**
   * A failed rights lookup returns false, so an unreadable ACL cannot be told apart from a denied
   * read right.
   */
  public static boolean canReadGwid(ObjectEntry contextOE, ObjectEntry targetOE)
  {
    boolean canRead = false;
    Rights acl = getPropertyRights(contextOE, targetOE, "NGW: GroupWise ID");
    if (acl != null) {
      canRead = acl.hasReadRights();
    }
    return canRead;
  }

  /**
   * As canReadGwid, but tests the write right; a null ACL yields false.
   */
  public static boolean canWriteGwid(ObjectEntry contextOE, ObjectEntry targetOE)
  {
    boolean canWrite = false;
    Rights acl = getPropertyRights(contextOE, targetOE, "NGW: GroupWise ID");
    if (acl != null) {
      canWrite = acl.hasWriteRights();
    }
    return canWrite;
  }

  // gets path component of NGW: Location attribute of an NSObject
  public static String getPathOfObject(NSObject object)
  {
    // Reads only the first value of "NGW: Location" as a HexValue, skips its first 13 bytes and
    // decodes the remainder with the platform default charset, then trims whitespace. Example: a
    // value of length 40 yields a string built from bytes 13 through 39, which is 27 bytes. It
    // returns null when the attribute is absent or has no first value, and the cast throws
    // ClassCastException when the component is not a HexValue.
    String path = null;
    ObjectAttribute oatt = object.getAttribute("NGW: Location");
    if (oatt != null) {
      Enumeration enumeration = oatt.getValueComponents();
      if (enumeration.hasMoreElements()) {
        ValueComponent vc = (ValueComponent)enumeration.nextElement();
        if (vc != null) {
          HexValue hexVal = (HexValue)vc;
          byte[] pathBytes = hexVal.getValue();
          path = new String(pathBytes, 13, hexVal.getLength()-13).trim();
        }
      }
    }
    return path;
  }

  /**
   * Returns true only if the console's initial entries include the tree. The name is compared in
   * console form and without regard to case, so under JCLIENTC1 "corp" matches an entry named
   * ".CORP.". It never prompts, unlike isAuthenticatedToTreeWithLogin, and a null tree or a
   * SnapinException gives false.
   */
  public static boolean isAuthenticatedToTree(String tree)
  {
    boolean isAuth = false;

    if (tree != null) {
      String ndsTreeName;

      try {
        ObjectEntry[] oeList =
                          ((NamespaceSnapin)ndsNs).getInitialObjectEntries();
        String periodStr = new String(".");

        // Conversion happens after the entries are read, so detection of the console type may run
        // here for the first time; a null result skips the loop and leaves false.
        ndsTreeName = makeNDSTreeName(tree);
        if (ndsTreeName != null) {
          for (int i=0; i<oeList.length; i++) {
            if (ndsTreeName.equalsIgnoreCase(oeList[i].getName())) {
              isAuth = true;
              break;
            }
          }
        }
      }
      catch (SnapinException ex) {
        Debug.trace("NdsUtils.isAuthenticatedToTree: tree= " + tree + ", ex= " + ex);
        Debug.traceException(ex);
      }
    }
    return isAuth;
  }

  // Shows the login dialog for the tree and returns its result code.
  private static int isAuthenticatedToTreeWithLogin(String tree)
  {
    // Callers treat a code of 1 as success. getTreeSchema shows a missing-rights message for 0 and
    // 2, and canLDAPDomainContainGW reads the schema only on 1.
    int reason = new LoginDialog(shell, ndsNs, res.getString("TreeLabel"), tree, ".")
				 .getDlgCode();
    Debug.trace("NdsUtils.isAuthenticatedToTreeWithLogin: tree = "
		+ tree + ", returning " + reason);
    return reason;
  }

  /**
   * Looks up the class definition through the tree's entry and asks whether the class uses
   * attrName. Any NamespaceException or SPIException is traced and yields false, so false also
   * covers lookup failures and not only an absent attribute.
   */
  public static boolean isAttributeAvailable(String tree,
 		String className, String attrName)
  {
    boolean isAvailable = false;

    NDSNamespace ns = NdsUtils.getNamespace();
    String ndsTreeName = NdsUtils.makeNDSTreeName(tree);

	try
	{
      NDSClassDefinition cd = (NDSClassDefinition)ns.getClassDefinition(
			    		ns.getObjectEntry(ndsTreeName), className);
      isAvailable = cd.isClassUsingAttribute(attrName);
	}
	catch (NamespaceException ex)
	{
		Debug.traceException(ex);
	}
	catch (SPIException ex)
	{
		Debug.traceException(ex);
	}

    return isAvailable;
  }

  /**
    * This function checks the tree schema to determine if it contains
    * the required attributes for the specified GroupWise
    * domain version.
    * @param    tree  The name of the tree to check.
    * @param    gwDomainVersion   The version of the GW domain.
    * Returns true if the tree is ok.
    */
  public static boolean checkTreeSchema(String tree, int gwDomainVersion)
  {
    boolean status = false;
    NDSSchemaDefinition schemaDef = null;

    Debug.trace("NdsUtils.checkTreeSchema: tree= " + tree + ", gwVersion= " + gwDomainVersion);
    // The built-in system name from the resource bundle returns true before any login or schema
    // read. It is compared with equals against the raw tree argument, so a change of case or added
    // periods loses this shortcut; a null tree skips this test.
    String ndsTreeName = NdsUtils.makeNDSTreeName(tree);
    if (ndsTreeName != null) {
      if (tree.equals(defaultSysName)) {
        if (Debug.trace) {
			Debug.trace("\n\n   NdsUtils.getTreeSchema: Returning true for 'GroupWise System'\n");
		}
        return true;
      }
    }
    // getTreeSchema may open the login dialog and may show its own error. A null schema returns
    // false here without the schema error box.
    schemaDef = getTreeSchema(ndsTreeName);
    if (schemaDef == null) {
      Debug.trace("NdsUtils.checkTreeSchema:  NULL schemaDef.");
    }
    else {
      String tstAttrStr = res.getString("Ver50SchemaAttr");
      // The attribute named by resource Ver50SchemaAttr must always be defined; a version above
      // 555 also needs the one named by Ver60SchemaAttr. Example: version 600 with only the first
      // defined gives false and the error box, while version 550 with it gives true. A missing
      // resource string counts as not defined.
      if (tstAttrStr != null && schemaDef.isAttributeDefined(tstAttrStr)) {
        if (gwDomainVersion > 555) {
          tstAttrStr = res.getString("Ver60SchemaAttr");
          if (tstAttrStr != null && schemaDef.isAttributeDefined(tstAttrStr)) {
            status = true;
          }
        }
        else {
          Debug.trace("This is a 5.x domain or lower so return OK.");
          status = true;
        }
      }
      // The box is shown for every false result that had a schema to check, so callers need not
      // report the failure again.
      if (status == false) {
        NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                        res.getString("GWAdmin"),
                        res.getString("NDSSchemaError"),
                        3);
        msg.launch();
      }
    }

    return status;
  }

  /**
    * checkAndUpdateTreeSchema()
    *      Checks the tree schema to determine if it contains
    *      all the required attributes and classes for GroupWise.
    *      Adds any attributes or classes that were not found.
    * @param    tree  The name of the tree on which to check or update schema.
    * @param    doUpdate  Whether or not to update the schema. (boolean)
    * @param    workList List of messages for added/updated attribs/classes
    * @param    errList list of messages for attribs/classes not added/updated
    */
  @SuppressWarnings("unchecked")
  public static boolean checkAndUpdateTreeSchema(String tree, boolean doUpdate,
                                   ArrayList workList, ArrayList errList)
  {
    // When doUpdate is false this runs as a dry run: the same checks run and workList gets a
    // message for each change that would be made, but nothing is written and no refresh happens.
    // True means nothing needed changing and nothing failed; it requires both lists to be empty at
    // the end, so lists passed in non-empty force false.
    boolean ret = false;
	int i = 0;
    NDSSchemaDefinition schemaDef = null;

    String ndsTreeName = NdsUtils.makeNDSTreeName(tree);
    // The schema lookup prompts for login; a null tree name passes through and yields a null
    // schema, which returns false.
    schemaDef = getTreeSchema(ndsTreeName);

    Debug.trace("NdsUtils.checkAndUpdateTreeSchema: testTree= "
                            + ndsTreeName + ", doUpdate= " + doUpdate);

    if (schemaDef == null) {
      Debug.trace("NdsUtils.checkAndUpdateTreeSchema:  NULL schemaDef.");
    }
    else {
      // check/update for attributes

      int count = 0;
      Debug.trace("schemaAttributes.length " + schemaAttributes.length);
      // Attributes come first, so that when doUpdate writes them the class and update passes below
      // can resolve them by name. Attributes already defined are left as they are and produce no
      // message.
      for (i=0; i<schemaAttributes.length; i++) {
        count = 0;
        boolean isDef = schemaDef.isAttributeDefined(
                       ((GWNDSSchemaAttribute)schemaAttributes[i]).name);
        Debug.trace("    schemaDef.isAttributeDefined for attribute " +
                         ((GWNDSSchemaAttribute)schemaAttributes[i]).name +
                                 " = " + isDef);

        if (isDef == false) {

          // Add the attribute

          addNewAttribute(schemaDef, (GWNDSSchemaAttribute)schemaAttributes[i],
                             ndsTreeName, doUpdate, workList, errList);
        }
      }

      // check/add for classes

      Debug.trace("schemaClasses.length: " + schemaClasses.length);
      // Classes come second. Under doUpdate, attributes written above are resolvable here; in a
      // dry run they are still absent and are left out of the class definitions built for the
      // messages.
      for (i=0; i<schemaClasses.length; i++) {
        count = 0;
        boolean isDef = schemaDef.isClassDefined(
                           ((GWNDSSchemaClass)schemaClasses[i]).name);
        Debug.trace("    schemaDef.isClassDefined for class " +
                    ((GWNDSSchemaClass)schemaClasses[i]).name +
                               " = " + isDef);
        if (isDef == false) {

          // Add the class to the schema.

          addNewGWClass(schemaDef, (GWNDSSchemaClass)schemaClasses[i],
                               ndsTreeName, doUpdate, workList, errList);
        }
      }

      // check for updated attributes of classes

      Debug.trace("schemaClassUpdates.length: " + schemaClassAttrUpdates.length);
      // Every update entry is passed on without a check here, because updateGWClass itself finds
      // which attributes are missing and does nothing when none are.
      for (i=0; i<schemaClassAttrUpdates.length; i++) {
        count = 0;
        Debug.trace("  schemaClassUpdates[" + i + "].name: "
                  + ((GWNDSSchemaClassUpdates)schemaClassAttrUpdates[i]).name);

        updateGWClass(schemaDef, (GWNDSSchemaClassUpdates)schemaClassAttrUpdates[i],
                                ndsTreeName, doUpdate, workList, errList);
      }

		if (doUpdate) {
			// One refresh follows all the puts, and only when some helper wrote. A veto is traced
			// only and does not change the return value.
			if (schemaUpdated) {
				try {
					schemaDef.refreshSchema();
				}
				catch (PropertyVetoException pve) {
					Debug.traceException(pve);
				}
			}
		}

      // Any message in either list, whether a performed change, a planned change or an error,
      // makes the result false.
      if (workList.size() == 0 && errList.size() == 0) {
        Debug.trace("  checkAndUpdateTreeSchema returning TRUE");
        ret = true;
      }
    }
    return ret;
  }

  /*
   * getTreeSchema()
   *      gets the schema definition for the tree.
   */
  private static NDSSchemaDefinition getTreeSchema(String tree)
  {
	// Every call goes through the login dialog helper before the schema is read. The result is
	// null for any code other than 1 and for a failed schema lookup.
	int reason = 0;
    NDSSchemaDefinition schemaDef = null;
    Debug.trace("NdsUtils.getTreeSchema: tree= " + tree);

    if (tree != null) {
      // Authenticate to tree
      reason = NdsUtils.isAuthenticatedToTreeWithLogin(tree);
      // Codes 0 and 2 show the missing-rights message naming the tree, and any unlisted code
      // returns null with no message.
      switch (reason) {
        case 0:
        case 2:
        {
          // login did not succeed: report missing rights
	      NMsgBox msg = new NMsgBox(shell.getShellFrame(),
        		res.getString("GWAdmin"),
        	    res.putStringInFormat("NoRightsToObject2", tree),
				3);
          msg.launch();
          break;
        }
        case 1:
        {
          // authenticated
          ObjectEntry treeOE = null;
		  ObjectType top = null;

		  Debug.trace("  Getting schema for " + tree);
		  // Builds the tree's entry directly from the name with a "Top" type instead of looking it
		  // up, so the name must already be in console form; both callers pass the makeNDSTreeName
		  // result.
		  top = new ObjectType("Top", (NamespaceSnapin)ndsNs, true);
		  if (top != null) {
			treeOE = new ObjectEntry(tree, top);
		  }

          if (treeOE == null) {
            Debug.trace("NdsUtils.getTreeSchema:  NULL treeOE.");
          }
          else {
            try {
              schemaDef = (NDSSchemaDefinition)ndsNs.getSchemaDefinition(treeOE);

              if (schemaDef == null) {
                Debug.trace("NdsUtils.getTreeSchema:  NULL schemaDef.");
              }
            }
            catch (SPIException ex) {
              // On failure the SPI error box is shown with the entry's name and null is returned,
              // which the callers treat as "no schema".
              schemaDef = null;
              Debug.traceException(ex);
              Debug.trace("  NdsUtils.getTreeSchema Error:  Cannot get schema information for " +
                            treeOE.getName());
              NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
                                                	ex, treeOE.getName());
              msg.show();
            }
          }
          break;
        }
        default:
          break;
      }
    }
    return schemaDef;
  }


  /**
   * Builds one attribute definition from a table entry and, under doUpdate, writes it to the
   * schema. The message is added to workList whether or not the write happens, or to errList if
   * any listed exception occurs; an SPIException also shows an error box naming the tree.
   */
  @SuppressWarnings("unchecked")
private static void addNewAttribute(NDSSchemaDefinition schemaDef, GWNDSSchemaAttribute attr,
  						String tree, boolean doUpdate, ArrayList workList, ArrayList errList) {
	NDSAttributeDefinition ad = null;
	String msg = null;
	String err = null;
	byte[] oidBytes;

  	// The id string's bytes in the default charset become the id data of the new definition.
  	oidBytes = attr.asnID.getBytes();
	// The same text, made of the AddSchemaAttribute prefix plus the attribute name, serves as the
	// work message and as the error message.
	msg = new String(res.getString("AddSchemaAttribute") + " " + attr.name);
	try {
      ad = new NDSAttributeDefinition(attr.name,
                attr.syntax, attr.flags,
          	    attr.lowerBound, attr.upperBound, oidBytes);
      if (ad != null) {
        // In a dry run only the constructor runs, so only its exceptions can move the message to
        // errList.
        if (doUpdate) {
          schemaDef.putAttributeDefinition(ad);

		  schemaUpdated = true;
        }
        workList.add(msg);
      }
	}
	catch (SPIException spie) {
      Debug.trace("  NdsUtils.addNewAttribute Error:  Cannot add attribute for " +
                            attr.name);
      err = msg;
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,
                                                spie, tree);
      msgbox.show();
	}
	catch (NDSNamespaceException nse) {
      err = msg;
	  Debug.traceException(nse);
	}
	catch (PropertyVetoException pve) {
      err = msg;
	  Debug.traceException(pve);
	}
	catch (NamespaceException ne) {
      err = msg;
	  Debug.traceException(ne);
	}
	if (err != null) {
      errList.add(err);
	}
  }

  /**
   * Builds one class definition from a table entry, keeping only the attribute names the tree
   * currently defines, and under doUpdate writes it to the schema. The work or error message is
   * formed from the AddSchemaClass prefix and the class name.
   */
  @SuppressWarnings("unchecked")
private static void addNewGWClass(NDSSchemaDefinition schemaDef, GWNDSSchemaClass newClass,
           					String tree, boolean doUpdate, ArrayList workList, ArrayList errList) {
	AttributeDefinition[] mandatoryAttrs = null;
	AttributeDefinition[] optionalAttrs = null;
  	AttributeDefinition[] namingAttrs = null;
	int len, i, j;
	NDSClassDefinition nsCD = null;
	String msg = null;
	String err = null;
	byte[] oidBytes = null;

  	oidBytes = newClass.asnID.getBytes();
	msg = new String(res.getString("AddSchemaClass") + " " + newClass.name);
	try {
      // get each mandatory attrib defn (only those defined in the tree)

      if (newClass.mandatoryAttrs != null) {
        // Two passes over the names: the first counts those that resolve so the array can be sized
        // exactly, and the second fills it. Example: if "NGW: Time Zone ID" is the only undefined
        // name among the five mandatory names of "GroupWise Domain", the array holds 4
        // definitions. When no name resolves, the array stays null.
        len = newClass.mandatoryAttrs.length;
        int cnt = 0;
        for (i=0; i<len; i++) {
          try {
            schemaDef.getAttributeDefinition(newClass.mandatoryAttrs[i]);
            cnt++;
          }
          catch (NamespaceException nsex) {
          }
        }
        if (cnt > 0) {
          mandatoryAttrs = new AttributeDefinition[cnt];
          j = 0;
          // The fill pass must see the same results as the count pass, or j would overrun or leave
          // null slots; nothing in this method changes the schema between the two passes.
          for (i=0; i<newClass.mandatoryAttrs.length; i++) {
            try {
              mandatoryAttrs[j] = schemaDef.getAttributeDefinition(newClass.mandatoryAttrs[i]);
              j++;
            }
            catch (NamespaceException nsex) {
            }
          }
        }
      }
      else Debug.trace("  mandatoryAttrs is null");

      // get each optional attributes

      if (newClass.optionalAttrs != null) {
        len = newClass.optionalAttrs.length;
        int cnt = 0;
        for (i=0; i<len; i++) {
          try {
            schemaDef.getAttributeDefinition(newClass.optionalAttrs[i]);
            cnt++;
          }
          catch (NamespaceException nsex) {
          }
        }
        if (cnt > 0) {
          optionalAttrs = new AttributeDefinition[cnt];
          j = 0;
          for (i=0; i<newClass.optionalAttrs.length; i++) {
            try {
              optionalAttrs[j] = schemaDef.getAttributeDefinition(newClass.optionalAttrs[i]);
              j++;
            }
            catch (NamespaceException nsex) {
            }
          }
        }
      }
      else Debug.trace("  optionalAttrs is null");

      // get naming attrib

      if (newClass.namingAttr != null) {
        // The naming attribute is looked up without a guard, so if it is undefined the
        // NamespaceException puts the whole class on errList.
        namingAttrs = new AttributeDefinition[1];
        namingAttrs[0] = schemaDef.getAttributeDefinition(newClass.namingAttr);
      }

      // The table's flag value and its containment and parent names are passed through as given,
      // even when they name classes that the tree does not have yet.
      NDSClassFlags classFlags = new NDSClassFlags(newClass.flags);
      nsCD = new NDSClassDefinition(newClass.name,
                            classFlags, newClass.containment,
                            newClass.parentClasses,
                            mandatoryAttrs, namingAttrs,
                            optionalAttrs, (oidBytes));
      // In a dry run the definition is only built, never written, and the message still goes to
      // workList.
      if (doUpdate) {
				schemaDef.putClassDefinition(nsCD);
				schemaUpdated = true;
      }
			Debug.trace("  adding " + msg + " to worklist");
      workList.add(msg);
	}
	catch (NamespaceException nsex) {
      // Any undefined naming attribute or a rejected definition ends here with the class message
      // on errList.
      Debug.traceException(nsex);
      err = msg;
	}
	catch (SPIException spie) {
      Debug.trace("  NdsUtils.addNewGWClass Error:  Cannot add class " +
                            newClass.name);
      err = msg;
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,
                                         spie, tree);
      msgbox.show();
	}
	catch (PropertyVetoException pve) {
      Debug.traceException(pve);
      err = msg;
	}
	if (err != null) {
      errList.add(err);
	}
  }

  /**
   * Appends an entry's missing optional attributes to an existing class. It replaces the class
   * with a definition that copies every other property from the current unexpanded definition, and
   * puts one message per appended attribute on workList, plus one for the class when doUpdate
   * writes.
   */
  @SuppressWarnings("unchecked")
private static void updateGWClass(NDSSchemaDefinition  schemaDef,
           GWNDSSchemaClassUpdates cu, String tree,
		   boolean doUpdate, ArrayList workList, ArrayList errList) {
	int i, j, k;
	NDSClassDefinition ncd = null;
	NDSClassDefinition updClass = null;
	AttributeDefinition[] updOptionalAttributes = null;
	AttributeDefinition[] oldOptionalAttributes = null;
	String[] updContainedByClasses = null;
	boolean updateClass = false;
	int newMods = 0;
	String msg = null;
	String err = null;


	Debug.trace(" NDSUtils.updateGWClass for class " + cu.name);
	// A class the tree does not define makes the first lookup throw NamespaceException while msg
	// is still null, so err stays null and neither list gets an entry for this update.
	try {

	  // Get unexpanded class definition from tree

	  ncd = schemaDef.getUnexpandedClassDefinition(cu.name);

      // get modified attributes

      if (cu.modifiedAttrs == null) {
	    Debug.trace("  no attribute modifications");
      }
	  else {

        // Each requested name is searched linearly in the current optional list. Names already
        // present are skipped, and names the tree does not define are skipped with no message.
        // updAttrs is sized for all requested names, but only its first newMods slots are filled
        // and later read.
        oldOptionalAttributes = ncd.getOptionalAttributes();
        AttributeDefinition updAttrs[] =
            new AttributeDefinition[cu.modifiedAttrs.length];
        Debug.trace("  modifiedAttrs.length: " + cu.modifiedAttrs.length);
        for (i=0; i<cu.modifiedAttrs.length; i++) {
      	  boolean found = false;
          // search for attribute by name
          for (k=0; k<oldOptionalAttributes.length && !found; k++) {
            if (cu.modifiedAttrs[i].equals(
                           oldOptionalAttributes[k].getName())) {
              found = true;
			  Debug.trace("    found attribute " + cu.modifiedAttrs[i] +
                                                  " in optional list");
			}
		  }
          if (found == false) {
            Debug.trace("    adding attribute " + cu.modifiedAttrs[i] +
                                                  " to update list");
            try {
              if (schemaDef.isAttributeDefined(cu.modifiedAttrs[i])) {
                // The per-attribute message is added even in a dry run, so it reports a planned
                // change as well as a performed one.
                msg = res.putStringInFormat(
                "UpdateSchemaClassWithAttribute", cu.modifiedAttrs[i],
                                                  cu.name, null);
                updAttrs[newMods] = schemaDef.getAttributeDefinition(cu.modifiedAttrs[i]);
                newMods++;
                workList.add(msg);
              }
            }
            catch (NamespaceException nsex) {
              Debug.trace("Cannot get attribute definition for " + cu.modifiedAttrs[i]);
              errList.add(msg);
              Debug.traceException(nsex);
            }
          }
        }
        // Example: with 5 current optional attributes and one missing but defined name such as
        // "homePhone", newMods is 1, so the new array has 6 slots, with the old ones at 0 to 4 and
        // "homePhone" at 5.
        if (newMods > 0) {

          // create new class definition with all the old and new attributes

          updOptionalAttributes = new AttributeDefinition[oldOptionalAttributes.length +
                                                           newMods];
          for (i=0; i<oldOptionalAttributes.length; i++) {
            updOptionalAttributes[i] = oldOptionalAttributes[i];
          }
          // j continues from the first free index of the combined array, while k walks updAttrs
          // from 0.
          j = i;
          for (k=0; j<oldOptionalAttributes.length+newMods; j++) {
            updOptionalAttributes[j] = updAttrs[k];
            k++;
          }
          updateClass = true;
        }
      }

      // keep the existing optional attributes and containment where unchanged

      if (updOptionalAttributes == null) {
        // When nothing was appended, the current optional list is used unchanged.
        updOptionalAttributes = ncd.getOptionalAttributes();
      }
      if (updContainedByClasses == null) {
        updContainedByClasses = ncd.getContainmentClasses();
      }

      // The class is rebuilt only when at least one attribute was appended; otherwise the entry
      // ends here without writing anything.
      if (updateClass == true) {
		Debug.trace("updOptionalAttribs.length: " +
                 updOptionalAttributes.length);
		Debug.trace("updContainedByClasses.length: " +
                 updContainedByClasses.length);
        // Flags, superclasses, mandatory and naming attributes and the id data are copied from the
        // current definition, so only the optional list differs from the class already in the
        // tree.
        updClass = new NDSClassDefinition(cu.name,
                               ncd.getClassFlags(),
						 	   updContainedByClasses,
                               ncd.getSuperClasses(),
                               ncd.getMandatoryAttributes(),
                               ncd.getNamingAttributes(),
                               updOptionalAttributes, ncd.getASN1Data());

		// create the updated class definition in the tree

		if (doUpdate) {
		  // msg now holds the class-level message. In a dry run it is never set, so only the
		  // per-attribute messages are recorded.
		  msg = new String(res.getString("UpdateSchemaClass") + " " + cu.name);
          Debug.trace("NdsUtils.updateGWClass  updating class " + cu.name);

		  // attempt to change class defn

		  schemaDef.putClassDefinition(updClass);

		  schemaUpdated = true;

		  workList.add(msg);
		} else {
			Debug.trace("NdsUtils.updateGWClass  name: " + cu.name);
		}
      }
	}
	catch (NamespaceException nsex) {
		// err takes whatever msg holds at the time of the throw: the class message, the last
		// attribute message, or null when the failure came before either.
		Debug.traceException(nsex);
        err = msg;
	}
	catch (SPIException spie) {
      Debug.trace("  NdsUtils.updateGWClass Error:  Cannot update class " +
                            cu.name);
      err = msg;
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,
                                          spie, tree);
      msgbox.show();
	}
	catch (PropertyVetoException pve) {
      Debug.traceException(pve);
      err = msg;
	}
    if (err != null) {
	  errList.add(err);
	}
  }

  /*
   * getReasonOnNamespaceException
   * returns the reason for particular namespace exception if it is one of the
   * predefined namespace exceptions just as in NamespaceException class.
   */
  public static String getReasonOnNamespaceException(NamespaceException ne)
  {
	  // Matches by reference identity against the predefined constants, so an instance that is not
	  // one of those constants falls through to the default text. A null argument gets a trace
	  // dialog and returns null.
	  String reasonStr = "NOT a predefined NamespaceException";

	  if (ne == null)
	  {
		  Debug.traceDlg("NdsUtils.getReasonOnNamespaceException: NULL ne passed in.");
		  return null;
	  }

	  if (ne == NamespaceException.ATTRIBUTE_NOT_DEFINED)
	  {
		  reasonStr = "ATTRIBUTE_NOT_DEFINED";
	  }
	  else if (ne == NamespaceException.ATTRIBUTE_NOT_FOUND)
	  {
		  reasonStr = "ATTRIBUTE_NOT_FOUND";
	  }
	  else if (ne == NamespaceException.ATTRIBUTE_NOT_VALUED)
	  {
		  reasonStr = "ATTRIBUTE_NOT_VALUED";
	  }
	  else if (ne == NamespaceException.ATTRIBUTE_IN_USE)
	  {
		  reasonStr = "ATTRIBUTE_IN_USE";
	  }
	  else if (ne == NamespaceException.CLASS_NOT_DEFINED)
	  {
		  reasonStr = "CLASS_NOT_DEFINED";
	  }
	  else if (ne == NamespaceException.CLASS_IN_USE)
	  {
		  reasonStr = "CLASS_IN_USE";
	  }
	  else if (ne == NamespaceException.DUPLICATE_ATTRIBUTE)
	  {
		  reasonStr = "DUPLICATE_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.INVALID_ATTRIBUTE)
	  {
		  reasonStr = "INVALID_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.MANDATORY_ATTRIBUTE)
	  {
		  reasonStr = "MANDATORY_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.MISSING_MANDATORY_ATTRIBUTE)
	  {
		  reasonStr = "MISSING_MANDATORY_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.MISSING_NAMING_ATTRIBUTE)
	  {
		  reasonStr = "MISSING_NAMING_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.MISSING_OBJECT_CLASS_ATTRIBUTE)
	  {
		  reasonStr = "MISSING_OBJECT_CLASS_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.NOT_AUXILIARY_CLASS)
	  {
		  reasonStr = "NOT_AUXILIARY_CLASS";
	  }
	  else if (ne == NamespaceException.BAD_CONTAINMENT)
	  {
		  reasonStr = "BAD_CONTAINMENT";
	  }
	  else if (ne == NamespaceException.OBJECTTYPE_NOT_VALID)
	  {
		  reasonStr = "OBJECTTYPE_NOT_VALID";
	  }
	  else if (ne == NamespaceException.HIDDEN_ATTRIBUTE)
	  {
		  reasonStr = "HIDDEN_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.READONLY_ATTRIBUTE)
	  {
		  reasonStr = "READONLY_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.WRONG_SYNTAX)
	  {
		  reasonStr = "WRONG_SYNTAX";
	  }
	  else if (ne == NamespaceException.SINGLE_VALUED_ATTRIBUTE)
	  {
		  reasonStr = "SINGLE_VALUED_ATTRIBUTE";
	  }
	  else if (ne == NamespaceException.VALUE_NOT_WITHIN_BOUNDS)
	  {
		  reasonStr = "VALUE_NOT_WITHIN_BOUNDS";
	  }
	  else if (ne == NamespaceException.DUPLICATE_VALUE)
	  {
		  reasonStr = "DUPLICATE_VALUE";
	  }
	  else if (ne == NamespaceException.VALUE_NOT_FOUND)
	  {
		  reasonStr = "VALUE_NOT_FOUND";
	  }
	  else if (ne == NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED)
	  {
		  reasonStr = "MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED";
	  }
	  else if (ne == NamespaceException.MODIFY_CLASS_FLAGS_NOT_ALLOWED)
	  {
		  reasonStr = "MODIFY_CLASS_FLAGS_NOT_ALLOWED";
	  }
	  else if (ne == NamespaceException.INVALID_NAME)
	  {
		  reasonStr = " INVALID_NAME";
	  }
	  else if (ne == NamespaceException.INVALID_OBJECT_TYPE)
	  {
		  reasonStr = "INVALID_OBJECT_TYPE";
	  }

	  return reasonStr;
  }

  /**
   * Adds the objects below the container, nested containers included,
   * to ndsContainerCount.
   * @param    containerOE  The container whose objects are counted.
   * @param    self  If the container is to be included in the count.
   */
  private static void countChildrenOfContainer(ObjectEntry containerOE,
                                               boolean self)
                    throws SPIException {
  	 // Each nested container is recursed into with self=true, which adds its descendants plus one
  	 // for the container itself; the top call uses self=false. Example: a container holding 2
  	 // leaves and one sub-container with 3 leaves counts 2 + 3 + 1 = 6. An SPIException at any
  	 // depth stops the count and propagates with a partial total.
  	 ObjectEntry tmpOE = null;
  	 ObjectEntryEnumeration eList = ndsNs.getChildren(containerOE);
  	 while (eList.hasMoreElements()) {
       tmpOE = (ObjectEntry)eList.nextElement();
       if (tmpOE.getObjectType().isContainer()) {
         countChildrenOfContainer(tmpOE, true);
       }
       else {
       	ndsContainerCount++;
       }
  	 }
     if (self) {
       ndsContainerCount++;
     }
  }

  /**
   * Resets the shared counter first and returns 0 for an entry that is not a container. On failure
   * it shows an error box holding the partial total and returns that partial total rather than
   * signalling an error.
   */
  public static int getNdsContainerCount(ObjectEntry contOE) {
  	ndsContainerCount = 0;
  	if (contOE.getObjectType().isContainer()) {
      try {
        countChildrenOfContainer(contOE, false);
	  }
	  catch(SPIException ex) {
        String msgStr = "\n  " + ndsContainerCount;
		Debug.trace("NdsUtils.getNdsContainerCount: ex= " + ex + msgStr);
        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
										   shell, ex, msgStr);
        msg.show();
      }
  	}
    return ndsContainerCount;
  }

   /**
   * Add a value component to an object attribute.
   *
   * @param    object An NSObject
   * @param    oa An ObjectAttribute for which we add the value.
   * @param    vc The value component to be added.
   * @return the updated object attribute with the value added.
   *
   * @throws NamespaceException Potentially thrown
   *     by SPI implementation when adding a value component.
   * @throws SPIException System specific exception propagating up.
   */
  public static ObjectAttribute addAttrValue(NSObject object,
                                       ObjectAttribute oa, ValueComponent vc)
                          throws NamespaceException, SPIException
  {
    // When oa is null a new attribute is built from the "ACL" attribute definition of the object's
    // entry, given vc and added to the object; otherwise vc is appended to oa as it stands. In
    // both cases the returned attribute is the one that now holds vc.
    if (oa == null) {  // Add value to empty object attribute
      AttributeDefinition ad =
		     	ndsNs.getAttributeDefinition(
					           object.getObjectEntry(), "ACL");

      oa = new ObjectAttribute(ad);
      oa.addComponent(vc);
      object.addAttribute(oa);
    }
    else {  // Add value to existing object attribute
      oa.addComponent(vc);
    }
    return oa;
  }

    /**
     * determines if this is a developer who can view new
     * functions for testing.
     * @return 	if the authenticated user is an Admin Server developer.
     */
    public static boolean isGwAdminDeveloper()
    {
      // Fixed when the class loads, so a later login under a different identity does not change
      // the answer.
      return isGwDeveloper;
    }

  /**
   * Prompts for login and, only on code 1, reads the tree's schema. It returns true when both the
   * "GroupWise Domain" and "GroupWise Distribution List" classes accept "domain" as a container.
   * Any other login code, a null schema or an exception gives false; the other classes in the
   * containment updates are not checked.
   */
  public static boolean canLDAPDomainContainGW(String mappedNdsTree)
  {
    boolean ret = false;
    int reason = 0;
	ObjectEntry treeOE = null;
	ObjectType top = null;
	NDSSchemaDefinition schemaDef = null;

	reason = isAuthenticatedToTreeWithLogin(mappedNdsTree);

	// only an authenticated login can read the schema
	if (reason == 1) {
		// The schema entry is built from the console-form name, as in getTreeSchema, rather than
		// looked up.
		String tree = NdsUtils.makeNDSTreeName(mappedNdsTree);
		top = new ObjectType("Top", (NamespaceSnapin)ndsNs, true);
		if (top != null) {
		  treeOE = new ObjectEntry(tree, top);
		}

        if (treeOE == null) {
          Debug.trace("NdsUtils.checkTreeSchema:  NULL treeOE.");
          ret = false;
        }
        else {
          try {
            schemaDef = (NDSSchemaDefinition)ndsNs.getSchemaDefinition(treeOE);

			if (schemaDef == null) {
				Debug.trace("NdsUtils.checkTreeSchema:  NULL schemaDef.");
				ret = false;
			}
		  	else {
				// Unexpanded definitions are read; a class the tree lacks throws
				// NamespaceException, which is caught below and yields false.
				if (schemaDef.getUnexpandedClassDefinition(
				             "GroupWise Domain").canBeContainedBy("domain")
				 	&&
				    schemaDef.getUnexpandedClassDefinition(
			       		 "GroupWise Distribution List").canBeContainedBy("domain"))
				{
              		ret = true;
				}
				else
				{
            		ret = false;
				}
			}
          }
          catch (NamespaceException ne) {
			Debug.traceException(ne);
            ret = false;
          }
          catch (SPIException ex) {
			Debug.trace("NdsUtils:canLDAPDomainContainGW ex= " + ex);
            Debug.traceException(ex);
            ret = false;
          }
        }
    }
    return ret;
  }

  /**
   * if the object is not an alias, this method simply calls NDSNamespace.getUnrootedName()
   * to get the dn, otherwise, it calls NDSNamespace.getDereferencedAliasObjectDN()
   */
   public static String getDereferencedDn(ObjectEntry oe) throws SPIException
   {
   	   // Aliases resolve to the DN of the object they point to, and any other object gives its own
   	   // unrooted name; a failure in either call propagates as SPIException.
   	   if (!ObjectFlags.isAlias(oe.getObjectFlags()))
   	   {
   	   	   return ndsNs.getUnrootedName(oe);
   	   }
	   else
	   {
   	   	   return ndsNs.getDereferencedAliasObjectDN(oe);
	   }
   }

	/**
	 * Creates a new OU under the given parent ObjectEntry.
	 * @param parentOE the parent OE under which OU is to be created.
	 * @param ouName the OU name to be created.
     *
	 * @return objectEntry the objectEntry of the newly created OU, null, if failed
	 */
	public static ObjectEntry createNewOU(ObjectEntry parentOE, String ouName)
	{
		// The namespace is taken from the parent entry's object type rather than from the shared
		// ndsNs. An existing child of that name returns null before anything is written, and any
		// exception below is traced and swallowed.
		Debug.trace("NdsUtils.createNewOU: parentOE= " + parentOE + "\n  ouName= " + ouName);
		NDSNamespace ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		NSObject nso = null;
		try
		{
			if (ns.doesExist(parentOE, ouName))
			{
			    Debug.trace("\n\n ** NdsUtils.createNewOU: " + ouName + " already exists. Returning NULL");
				return null;
			}

			Vector childOAList = new Vector();
			ValueComponent oc[] = new ValueComponent[1];

			// The new object gets two attributes, its object class and its OU value, each with a
			// definition read from the parent's namespace.
			oc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("Organizational Unit");
			childOAList.addElement(new NDSObjectAttribute(
			                    ns.getAttributeDefinition(parentOE, "Object Class"), oc));

			oc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(ouName);
			childOAList.addElement(new NDSObjectAttribute(ns.getAttributeDefinition(parentOE, "OU"), oc));

			// The entry is created under the parent with the "Organizational Unit" type, wrapped
			// into an object together with the attribute list, and then written to the tree by
			// create.
			nso = ns.createNSObject(ns.createObjectEntry(parentOE, ouName, "Organizational Unit"), childOAList);

			ns.create(nso);

			Debug.trace("NdsUtils.createNewOU: Success.\n");
		}
		catch (Exception ex)
		{
			Debug.trace("NdsUtils.createNewOU: ex= " + ex);
			Debug.traceException(ex);
		}

		if (nso == null)
		{
			return null;
		}
		else
		{
			return nso.getObjectEntry();
		}

	}

}
