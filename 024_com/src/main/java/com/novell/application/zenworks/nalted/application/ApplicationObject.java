package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.common.AssociationsInfo;
import com.novell.application.zenworks.nalted.common.BadSourceRootContextException;
import com.novell.application.zenworks.nalted.common.DistributionFlagInfo;
import com.novell.application.zenworks.nalted.common.LinkedTreeInfo;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.NalTedAppReplicationUtil;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.nalted.tedagent.TEDNalAgent;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialExtractAgent;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.zenworks.services.console.Console;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.application.zenworks.nalted.common.AppFolderObjectAttributeHelper;
import com.novell.application.zenworks.nalted.common.DistributionXMLInfo;
import com.novell.application.zenworks.nalted.common.FolderListAttribute;
import com.novell.application.zenworks.nalted.common.ThreeFields;
import org.jdom.JDOMException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.application.zenworks.nalted.common.RemoveFolderBackLinkHelper;
import com.novell.application.zenworks.nalted.common.FolderListAttributeHelper;
import com.novell.application.zenworks.nalted.common.InvalidMappedDriveException;
import com.novell.application.zenworks.nalted.services.FileInfo;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.services.FileList;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.nalted.services.AppFileMirrorTable;
import com.novell.application.zenworks.nalted.services.AppFilesInfoHashtable;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;
import com.novell.application.zenworks.common.util.io.NIOUtil;
import com.novell.application.zenworks.nalted.services.SetServerVolumeVariables;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.ted.agents.AgentException;
import java.io.FileNotFoundException;
import com.novell.application.zenworks.util.ZENUtil;

public class ApplicationObject
    extends DSObject
{
  static private String m_delimStr = ".";
  private String m_objectDN;
  private String m_treeName;
  // shared by all instances, set by the last constructed object
  static private ObjectEntry tree_objectEntry = null;
  static private NDSNamespace ns = null;
  private ObjectAttribute srcLaunchConfig_objectAttribute = null;

  public static final int CURR_VERSION = 1;
  public static int CURR_PRECEDENCE = 0;
  public static int MSI_APP_TYPE = 0x00000002;
  public static int DEFAULT_APP_TYPE = 1;
  static public int MSI_APP_LOAD_BALANCING_FLAG = 4;
  public static String SOURCE_PATH = "SOURCE_PATH";

  //  Constants
  private static final String HASH_CREATE = " CREATE";
  private static final String HASH_DELETE = " DELETE";
  public static String ACL_ATTR_ID = "ACL";
  public static int NDSRetries = 6;
  public static int NDSWait = 3 * 1000;  // 3 seconds
  public static boolean registryAttributeRetry = false;

  AssociationsInfo[] m_associations = null;

  public ApplicationObject(ObjectEntry obj)
  {
    // super constructor for DSObject
    super(obj);
    m_treeName = obj.getRoot().getName();
    // Chop off leading and trailing "." 's
    if (m_treeName.startsWith("."))
      m_treeName = m_treeName.substring(1, m_treeName.length() - 1);
    m_objectDN = obj.getFullName();
    // strip everything up to and including the first "/"
    int idx = m_objectDN.indexOf("/");
    if (idx != -1)
      m_objectDN = m_objectDN.substring(idx+1);
    ns = (NDSNamespace) super.m_objectEntry.getNamespace();
    tree_objectEntry = obj.getRoot();
  }

  public ApplicationObject(String dn, String treeName, ObjectEntry obj)
  {
    // super constructor for DSObject
    super(obj);
    m_objectDN = dn;
    m_treeName = treeName;
    super.m_objectEntry = obj;
    ns = (NDSNamespace) super.m_objectEntry.getNamespace();
    tree_objectEntry = obj.getRoot();
  }

  public String getAppGUID()
  {
    return getStringAttribute("App:GUID");
  }
  
  public int getAppRevisionNumber()
  {
    int disconnectedNumber = 0;
    try {
      disconnectedNumber = getIntegerAttribute("zenappDisconnectedVersionNumber");
    } catch (UndefinedValueException e) {
      //do nothing, return 0;
    }
    return disconnectedNumber;
  }

  public String getDN()
  {
    return(m_objectDN);
  }

  public ObjectAttribute getSourceRootContextLaunchConfig()
  {
    return(srcLaunchConfig_objectAttribute);
  }

  public void writeAttributesToXMLFile(TedNalDistributionInfo tedNalDistribInfo, File xmlFile, LinkedTreeInfo linkedInfo, String uuidGen, MSIPatchTransformAttributeInfo tdl) throws SPIException, IOException,
                                                                                                                                                                                 IncompatibleComponentException,
                                                                                                                                                                                 NamespaceException
  {
    // builds the XML form of this application object from its details
    NSObject applObj = null;
    com.novell.admin.ns.AdminNamespace nameSpace = ns;
    applObj = nameSpace.getDetails(super.m_objectEntry);
    NalTedAppReplicationUtil xmlApplRep = new NalTedAppReplicationUtil(tedNalDistribInfo, applObj, xmlFile, linkedInfo, uuidGen, tdl);
  }

  // gathers the information on all linked applications and on the fail-over application
  public LinkedTreeInfo BuildLinkedApplicationTreeInfo(TedNalDistributionInfo tedNalDistribInfo) throws BadSourceRootContextException,
                                                                                                        SPIException
  {
    LinkedTreeInfo links = new LinkedTreeInfo(tedNalDistribInfo.getSourceRootContext());
    Vector linkDNs;
    Vector objectDNs = null;
    DistributionFlagInfo info = new DistributionFlagInfo(tedNalDistribInfo.getSelectionsMask());
    if (info.relativeAssociations())
    {

      linkDNs = getLinkedAppList(((AdminNamespace) ns).getDetails(super.m_objectEntry), links);
      // gather all the information
      if (linkDNs != null)
      {
        objectDNs = getAllLikedInfo(linkDNs, new Vector(), links, info.maintainTreeSymmetry());
      }
      String failOverAppDN = null;
      failOverAppDN = getFailOverApplicationObject();
      if (failOverAppDN != null)
      {
        ObjectEntry failOverObjEntry = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, failOverAppDN);
        failOverObjEntry = TEDNalAgent.fixOE(failOverObjEntry);
        String appName = failOverObjEntry.getName();
        links.addFullNameLinkShortName(failOverAppDN, appName);
        String[] partialDNs = null;
        if (info.maintainTreeSymmetry())
          partialDNs = getApplicationPartialDN(links.getSourceRootContext(), failOverObjEntry);
        else
        {
          partialDNs = new String[1];
          partialDNs[0] = appName;
        }
        if (partialDNs != null)
        {
          links.addPartDNLinkToDN(failOverAppDN, partialDNs);
          links.addAltApp(failOverAppDN);
        }
        else
          throw new BadSourceRootContextException("Error: Can not continue to gather information for application object " + failOverAppDN + ", the application object may not be in or under the source root context of " + links.getSourceRootContext() + ".");
      }
    };
    return(links);
  }

  // recursive function
  private Vector getAllLikedInfo(Vector linkedAppDNs, Vector appTree, LinkedTreeInfo links, boolean maintainSymmetry)
      throws
      BadSourceRootContextException,
      SPIException
  {
    Vector objectDNs = linkedAppDNs;
    Vector addChain = null;
    Enumeration appObjItr;
    String appDN = null;
    String appName = null;
    ObjectEntry appObjEntry = null;
    ApplicationObject appObj = null;
    String failOverAppDN = null;
    String failOverAppName = null;
    appObjItr = objectDNs.elements();
    ObjectEntry failOverObjEntry = null;
    while (appObjItr.hasMoreElements())
    {
    	   appDN = (String) appObjItr.nextElement();
       Vector newAppTree = (Vector) appTree.clone();
       String[] partialDNs = null;
       // checks to see if we already have this branch, if so then is a dead end
       if ((appTree.contains(appDN)) || (m_objectDN.equals(appDN)))
       {
        partialDNs = new String[newAppTree.size()];
        newAppTree.copyInto(partialDNs);
        links.addLink(partialDNs, true, appDN);
      }
      else
      {
        appObjEntry = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, appDN);
        appObjEntry = TEDNalAgent.fixOE(appObjEntry);
        appName = appObjEntry.getName();
        appObj = new ApplicationObject(appObjEntry);
        failOverAppDN = appObj.getFailOverApplicationObject();
        links.addFullNameLinkShortName(appDN, appName);
        if (maintainSymmetry)
          partialDNs = getApplicationPartialDN(links.getSourceRootContext(), appObjEntry);
        else
        {
          partialDNs = new String[1];
          partialDNs[0] = appName;
        }
        if (partialDNs != null)
        {
          links.addPartDNLinkToDN(appDN, partialDNs);
          newAppTree.add(appDN);
          if (failOverAppDN != null)
          {
            failOverObjEntry = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, failOverAppDN);
            failOverObjEntry = TEDNalAgent.fixOE(failOverObjEntry);
            failOverAppName = failOverObjEntry.getName();
            links.addFullNameLinkShortName(failOverAppDN, failOverAppName);
            if (maintainSymmetry)
              partialDNs = getApplicationPartialDN(links.getSourceRootContext(), failOverObjEntry);
            else
            {
              partialDNs = new String[1];
              partialDNs[0] = failOverAppName;
            }
            if (partialDNs != null)
            {
              links.addPartDNLinkToDN(failOverAppDN, partialDNs);
              links.addAltApp(failOverAppDN);
            }
            else
              throw new BadSourceRootContextException("Error: Can not continue to gather information for application object " + failOverAppDN + ", the application object may not be in or under the source root context of " + links.getSourceRootContext() + ".");
          }
          linkedAppDNs = getLinkedAppList(((AdminNamespace) ns).getDetails(appObjEntry), links);
          if (linkedAppDNs != null)
          {
            boolean appendApps = true;
            while (appendApps == true)
            {
              addChain = getAllLikedInfo(linkedAppDNs, newAppTree, links, maintainSymmetry);
              if (addChain != null)
              {
                if ("error".equals((String) addChain.elementAt(0)) == true)
                {
                  return(addChain);
                }
                else
                  // adds the rest of the info found under this linked app
                  linkedAppDNs = addChain;
              }
              else
                appendApps = false;
            }
          }
          else
          {
            // no further linked applications: record the chain up to here
            partialDNs = new String[newAppTree.size()];
            newAppTree.copyInto(partialDNs);
            links.addLink(partialDNs, false, null);
          }
        }
        else
          throw new BadSourceRootContextException("Error: Can not continue to gather information for application object " + appDN + ", or any of its linked applications, " + "the application object may not be in or under the source root context of " + links.getSourceRootContext() + ".");
      }
    }
    return(addChain);
  }

  private Vector getLinkedAppList(NSObject applObj, LinkedTreeInfo links)
  {
    Vector linkApps = null;
    String linkAppName = "zenappChainedApplications";
    Object[] rawValues = null;
    ObjectAttribute chainApps = getAttribute(linkAppName, applObj);

    if (chainApps != null)
    {
      linkApps = new Vector();
      Enumeration attrValList = chainApps.getValueComponents();
      while (attrValList.hasMoreElements() == true)
      {
        ValueList valList = (ValueList) attrValList.nextElement();
        TypedNameFacade valFacade = (TypedNameFacade)valList.createFacade();
        String linkAppDN = valFacade.getObject();
        links.setLevelInterval(linkAppDN, valFacade.getLevel(), valFacade.getInterval());
        linkApps.add(linkAppDN);
      }
    }
    return(linkApps);
  }

  public String getFailOverApplicationObject()
  {
    String linkAppName = "zenappUseRemoteAltApp";
    String failOverDN = getStringAttribute(linkAppName);
    return(failOverDN);
  }

  public int getApplicationFlags()
  {
    return(getIntegerAttribute("App:Flags", 0));
  }

  public void setDefaultAssociationFlags(int defAssoFlags) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
  {
    ObjectAttribute defAssoFlagsAttr;
    String defAssoFlagsAttrId = "App:Default Association Flags";
    NSObject appObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
    defAssoFlagsAttr = getAttribute(defAssoFlagsAttrId, appObj);
    Syntax defAssoFlagsAttrSyntax = getAttribSyntax(defAssoFlagsAttrId);
    if (defAssoFlagsAttrSyntax != null)
    {
      ValueComponent defAssoFlagsValue = defAssoFlagsAttrSyntax.createValueComponent(new Integer(defAssoFlags));
      if (defAssoFlagsAttr == null)
      {
        defAssoFlagsAttr = createNDSObjectAttribute(defAssoFlagsAttrId);
        if (defAssoFlagsAttr != null)
        {
          defAssoFlagsAttr.addComponent(defAssoFlagsValue);
          appObj.addAttribute(defAssoFlagsAttr);
        }
      }
      else
      {
        defAssoFlagsAttr.removeAllComponents(); // to only have one value
        defAssoFlagsAttr.addComponent(defAssoFlagsValue);
      }
      try
      {
        ((AdminNamespace) ns).update(appObj);
      }
      catch (UniqueSPIException e)
      {
        // -614 is ignored
        if ((e.getErrorCode() != -614))
        {
          throw e;
        }
      }
    }
  }

  public void setApplicationFlags(int appFlags) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
  {
    ObjectAttribute appFlagsAttr;
    String appFlagsAttrId = "App:Flags";
    NSObject appObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
    appFlagsAttr = getAttribute(appFlagsAttrId, appObj);
    Syntax appFlagsAttrSyntax = getAttribSyntax(appFlagsAttrId);
    if (appFlagsAttrSyntax != null)
    {
      ValueComponent appFlagsValue = appFlagsAttrSyntax.createValueComponent(new Integer(appFlags));
      if (appFlagsAttr == null)
      {
        appFlagsAttr = createNDSObjectAttribute(appFlagsAttrId);
        if (appFlagsAttr != null)
        {
          appFlagsAttr.addComponent(appFlagsValue);
          appObj.addAttribute(appFlagsAttr);
        }
      }
      else
      {
        appFlagsAttr.removeAllComponents(); // to only have one value
        appFlagsAttr.addComponent(appFlagsValue);
      }

      try
      {
        ((AdminNamespace) ns).update(appObj);
      }
      catch (UniqueSPIException e)
      {
        // -614 is ignored
        if (e.getErrorCode() != -614)
        {
          throw e;
        }        
      }
    }
  }
  
  public void addAssociations(Hashtable assoHash, boolean maintainAssociationsAndGUID) throws
    SPIException, 
    NamespaceException, 
    SnapinVetoException, 
    IncompatibleComponentException, 
    IOException, 
    ComponentCreationException
  {
    String appAssociation;
    Vector tmpBackLinks = new Vector(assoHash.size());
    ObjectEntry objEntry;
    Enumeration enumer = assoHash.keys();
    String assoEntry;
    while (enumer.hasMoreElements() == true)
    {
      objEntry = (ObjectEntry) enumer.nextElement();
      System.out.println("*** adding assoc *** tree = " + tree_objectEntry.getName() + " *** appAssociation = " + objEntry.getFullName());
      AddRelAssocACL(objEntry);
      appAssociation = ((NDSNamespace) objEntry.getNamespace()).getUnrootedName(objEntry);
      assoEntry = (String) assoHash.get(objEntry);
      tmpBackLinks.addElement(appAssociation);
      addToAssociationsAttribute(appAssociation, assoEntry, maintainAssociationsAndGUID);
    }
    String[] backLinks = new String[tmpBackLinks.size()];
    tmpBackLinks.copyInto(backLinks);
    addToBackLinkAttribute(backLinks);
    for (int cnt = 0; cnt < backLinks.length; cnt++) {
      addToTrustees(backLinks[cnt]);
    }
  }
  
  // grants the associated object rights on its own App:Associations and Description attributes
  private void AddRelAssocACL(ObjectEntry objEntry)
        throws SPIException,
        NamespaceException,
        SnapinVetoException,
        IncompatibleComponentException
  {
    NSObject objImpAccDetail = ((AdminNamespace) ns).getDetails(objEntry);
    String ssAttrId = ACL_ATTR_ID;
    String tn = ns.getUnrootedName(objImpAccDetail.getObjectEntry());
    String attrName = "App:Associations";
    String attrName2 = "Description";
    long rights = 3;  // compare and read

    ObjectAttribute origAssCCAttrList = objImpAccDetail.getAttribute(ssAttrId);
    ValueList eValueList = ObjectACLFacade.createValueList(attrName, tn, rights);
    ValueList eValueList2 = ObjectACLFacade.createValueList(attrName2, tn, rights);

    if(null != origAssCCAttrList)
    {
    Vector removeEntries = new Vector();
    Enumeration attrEnum = origAssCCAttrList.getValueComponents();
    while (attrEnum.hasMoreElements())
    {
    ValueList e = (ValueList) attrEnum.nextElement();
    if (!tn.equalsIgnoreCase(new ObjectACLFacade(e).getSubjectName()))
      continue;

    Enumeration componentEnum = e.getComponents();
    while (componentEnum.hasMoreElements())
    {
    ValueComponent obj = (ValueComponent) componentEnum.nextElement();
    if ((obj.toString().equals(attrName)) || (obj.toString().equals(attrName2)))
    //remove the old entry 
    {
    if (!removeEntries.contains(e))
      removeEntries.addElement(e);
    }   

    }

    }
    for (int r = 0; r < removeEntries.size(); r++)
      origAssCCAttrList.removeComponent((ValueList) removeEntries.elementAt(r));
      origAssCCAttrList.addComponent(eValueList);
      origAssCCAttrList.addComponent(eValueList2);

    //update the changes to the directory
    try {
      ((com.novell.admin.ns.AdminNamespace) ns).update(objImpAccDetail);
    }
    catch (UniqueSPIException e) {
      if (e.getErrorCode() != -614) 
        throw e;
      TEDUtil.trace ("AddRelAssocACL: caught and ignored -614 error");
    }
  }
  }
  
  // adds paths to the application object, and sets the proper flags if need be
  public void addPathToSourceList(String pathToAdd, String flags) throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException
  {
    pathToAdd = pathToAdd.replace('/', '\\');
    boolean pathNotInAttribute = true;
    ObjectAttribute pathAttr = null;
    // get existing paths
    NSObject appObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
    pathAttr = appObj.getAttribute("zenappPackagePaths");
    if (pathAttr != null)
    {
      ByteArrayInputStream byteStream = null;
      String hexVal = null;
      Enumeration vcItr = pathAttr.getValueComponents();
      ValueComponent vc = null;
      String pathInDS = null;
      Value value = null;
      // each value holds a 12 byte header followed by the path
      if (vcItr != null)
      {
        while (vcItr.hasMoreElements() == true)
        {
          vc = (ValueComponent) vcItr.nextElement();
          if (vc instanceof Value == true)
          {
            value = (Value) vc;
            if (value instanceof HexValue)
            {
              HexValue hexValue = (HexValue) value;
              byteStream = new ByteArrayInputStream(hexValue.getValue());
              DataInputStream dataIn = new DataInputStream(byteStream);
              int offset = 12;
              int valueSize = byteStream.available() - offset;
              byteStream.skip(offset);
              byte[] response = new byte[valueSize];
              dataIn.readFully(response);
              if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null)
                pathInDS = (new String(response)).trim();
              else
                pathInDS = (new String(response, TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)).trim();
              if (pathInDS.equalsIgnoreCase(pathToAdd))
                pathNotInAttribute = false;
              dataIn.close();
              byteStream.close();
            }
          }
        }
      }
      int existingElements = pathAttr.getComponentCount();
      if ((existingElements > 0) && (pathNotInAttribute == true))
        CURR_PRECEDENCE = existingElements;
    }
    // only going to add path if not in the list
    if (pathNotInAttribute == true)
    {
      // the stored path is null terminated
    	 String updatedPathToAdd = pathToAdd + '\u0000';
      addPathToAttribute(updatedPathToAdd, "zenappPackagePaths");
    }

    String appFilePath = getApplicationFilePath();
    int appFlags = getApplicationFlags();
    // only for a path without variables and with flag 0x80 set
    if ((appFilePath != null) && (appFilePath.indexOf("%") == -1) && ((appFlags & 0x80) == 0x80))
    {
      modifyApplicationFilePath(pathToAdd);
    }
    // set the path for macro support
    if ((getApplicationObjectType() == DEFAULT_APP_TYPE) && (pathToAdd != null))
    {
      modifySourcePathMacro(pathToAdd);
    }
  }
  // adds a fault tolerance path and sets the flags it needs
  public void addPathToFaultToleranceList(String pathToAdd) throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException
  {
    boolean pathNotInAttribute = true;
    ObjectAttribute pathAttr = null;
    // get existing paths
    NSObject appObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
    pathAttr = appObj.getAttribute("zenappFaultTolPaths");
    if (pathAttr != null)
    {
      ByteArrayInputStream byteStream = null;
      String hexVal = null;
      Enumeration vcItr = pathAttr.getValueComponents();
      ValueComponent vc = null;
      String pathInDS = null;
      Value value = null;
      // each value holds a 12 byte header followed by the path
      if (vcItr != null)
      {
        while (vcItr.hasMoreElements() == true)
        {
          vc = (ValueComponent) vcItr.nextElement();
          if (vc instanceof Value == true)
          {
            value = (Value) vc;
            if (value instanceof HexValue)
            {
              HexValue hexValue = (HexValue) value;
              byteStream = new ByteArrayInputStream(hexValue.getValue());
              DataInputStream dataIn = new DataInputStream(byteStream);
              int offset = 12;
              int valueSize = byteStream.available() - offset;
              byteStream.skip(offset);
              byte[] response = new byte[valueSize];
              dataIn.readFully(response);
              if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null)
                pathInDS = (new String(response)).trim();
              else
                pathInDS = (new String(response, TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)).trim();
              if (pathInDS.equalsIgnoreCase(pathToAdd.trim()))
                pathNotInAttribute = false;
              dataIn.close();
              byteStream.close();
            }
          }
        }
      }
      int existingElements = pathAttr.getComponentCount();
      if ((existingElements > 0) && (pathNotInAttribute == true))
        CURR_PRECEDENCE = existingElements;
    }
    if (getApplicationObjectType() == DEFAULT_APP_TYPE)
    {
      int appFlags = getApplicationFlags();
      // set the flags needed
      if ((appFlags & 0x10) == 0)
      {
        appFlags = appFlags | 0x10;
        setApplicationFlags(appFlags);
      }
      if ((appFlags & 0x1000000) == 0)
      {
        appFlags = appFlags | 0x1000000;
        setApplicationFlags(appFlags);
      }
      if (pathNotInAttribute == true)
        addPathToAttribute(pathToAdd, "zenappFaultTolPaths");
    }
  }
  // adds a load balancing path and sets the flags it needs
  public void addPathToLoadBalancingList(String pathToAdd) throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException
  {
    if (getApplicationObjectType() == DEFAULT_APP_TYPE)
    {
      int appFlags = getApplicationFlags();
      // set the flags needed
      if ((appFlags & 8) == 0)
      {
        appFlags = appFlags | 8;
        setApplicationFlags(appFlags);
      }
      if ((appFlags & 0x2000000) == 0)
      {
        appFlags = appFlags | 0x2000000;
        setApplicationFlags(appFlags);
      }
      addPathToAttribute(pathToAdd, "zenappLoadBalPaths");
    }
    else
    {
      // need to set flag on MSI object
      int appFlags = getApplicationFlags();
      // set the flags needed
      if ((appFlags & 8) == 0)
      {
        appFlags = appFlags | 8;
        setApplicationFlags(appFlags);
      }
      AppPackageOptionsData pkgData = getPackageOptionsForMSIApplicationObject();
      if (pkgData == null)
        pkgData = new AppPackageOptionsData();
      // set the load balancing bit, keeping the other install flags
      pkgData.m_installFlags |= MSI_APP_LOAD_BALANCING_FLAG;
      modifyPackageOptionsForMSIApplicationObject(pkgData);
    }
  }
  
  private int getApplicationObjectType() throws SPIException, NamespaceException
  {
    return(getApplicationObjectType(super.m_objectEntry));
  }

  public String getApplicationFilePath()
  {
    return(getStringAttribute("App:Path"));
  }

  private AppPackageOptionsData getPackageOptionsForMSIApplicationObject() throws SPIException, IOException
  {
    // reads the package options from the first value of the attribute
    AppPackageOptionsData returnValue = null;
    ByteArrayInputStream byteStream = null;
    String attrName = "zenappPackageOptions";
    try
    {
      NSObject appObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
      ObjectAttribute packageOptionsAttr = getAttribute(attrName, appObj);
      Object[] rawValues = null;
      String hexVal = null;
      if (packageOptionsAttr != null)
      {
        Enumeration vcItr = packageOptionsAttr.getValueComponents();
        ValueComponent vc = null;
        Value value = null;
        if (vcItr != null)
        {
          vc = (ValueComponent) vcItr.nextElement();
          if (vc instanceof Value == true)
          {
            value = (Value) vc;
            if (value instanceof HexValue)
            {
              HexValue hexValue = (HexValue) value;
              byteStream = new ByteArrayInputStream(hexValue.getValue());
              DataInputStream dataIn = new DataInputStream(byteStream);
              AppPackageOptionsData pkgOptData = new AppPackageOptionsData(dataIn);
              returnValue = pkgOptData;
            }
          }
        }
      }
    }
    catch (SPIException e)
    {
      throw e;
    }
    catch (IOException e)
    {
      throw e;
    }
    finally
    {
      try
      {
        if (byteStream != null)
          byteStream.close();
      }
      catch (Exception ignore)
      {
        ;
      }
    }
    return(returnValue);
  }


    private void modifyPackageOptionsForMSIApplicationObject(AppPackageOptionsData appPackageOptionsData)
            throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException {
        String strAttrId = "zenappPackageOptions";
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute attr1 = getAttribute(strAttrId, nSObj);
        // The object is read first, but nothing is written when the attribute syntax is unknown.
        if (getAttribSyntax(strAttrId) == null) {
            return;
        }
        // Package options are stored as one octet string; any previous value is replaced below.
        ValueComponent vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(appPackageOptionsData.toByteArray());
        if (attr1 == null) {
            ObjectAttribute newAttr = createNDSObjectAttribute(strAttrId);
            if (newAttr != null) {
                newAttr.addComponent(vc);
                nSObj.addAttribute(newAttr);
            }
        } else {
            attr1.removeAllComponents();
            attr1.addComponent(vc);
        }
        try {
            ((AdminNamespace) ns).update(nSObj);
        } catch (UniqueSPIException usex) {
            if (usex.getErrorCode() != -614) {
                throw usex;
            }
        }
    }

    private void modifyApplicationFilePath(String file_path) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException, UnsupportedEncodingException {
        String attrID = "App:Path";
        getAttribSyntax(attrID);
        // The path is encoded with the extract agent's code page when one is set, otherwise with
        // the platform default.
        ValueComponent valueComp = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null ? file_path.getBytes() : file_path.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
        if (valueComp != null) {
            NSObject nSObj2 = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
            ObjectAttribute objectAttribute = nSObj2.getAttribute(attrID);
            if (objectAttribute != null) {
                // Existing values are replaced, so the attribute holds exactly one path.
                objectAttribute.removeAllComponents();
                objectAttribute.addComponent(valueComp);
            } else {
                // Definition is looked up against tree_objectEntry, which must already be set.
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrID);
                objectAttribute = new NDSObjectAttribute(attrDef);
                objectAttribute.addComponent(valueComp);
                nSObj2.addAttribute(objectAttribute);
            }
            try {
                ((AdminNamespace) ns).update(nSObj2);
            } catch (UniqueSPIException usex2) {
                if (usex2.getErrorCode() != -614) {
                    throw usex2;
                }
            }
        }
    }

    private void modifySourcePathMacro(String source_path) throws SPIException, NamespaceException, SnapinVetoException, IOException {
        String attrMacros = "App:Macros";
        Syntax streamSynt = getAttribSyntax(attrMacros);
        DataStreamEntry dataStreamEntry = new DataStreamEntry();
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = nSObj.getAttribute(attrMacros);
        if (objectAttribute != null) {
            Enumeration comps = objectAttribute.getValueComponents();
            StreamValue streamVal;
            if (comps.hasMoreElements()) {
                streamVal = (StreamValue) comps.nextElement();
                InputStream pipedInputStream = streamVal.getValue();
                DataInputStream dataInputStream = new DataInputStream(pipedInputStream);
                DataStreamEntry.VerifyStream(dataInputStream);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                // The output gets its header before any entry is copied, matching the header
                // checked on the input.
                DataStreamEntry.StampStream(dataOutputStream);
                try {
                    try {
                        // Copies the stream entry by entry until EOFException. Macros (10) are
                        // copied, with the value of the one named SOURCE_PATH, in any case,
                        // replaced. Prompted macros (38) are copied unchanged. Other types are
                        // skipped and not written to the new stream.
                        while (true) {
                            dataStreamEntry.Read(dataInputStream);
                            switch (dataStreamEntry.GetType()) {
                                case 10:
                                    MacroDataStreamEntry macroDataStreamEntry = new MacroDataStreamEntry(dataStreamEntry);
                                    macroDataStreamEntry.Read(dataInputStream);
                                    // A stream that has macros but none named SOURCE_PATH gets no
                                    // new one; one is only created when the attribute is empty or
                                    // absent.
                                    if (macroDataStreamEntry.m_Name.equalsIgnoreCase(SOURCE_PATH)) {
                                        macroDataStreamEntry.m_Value = source_path;
                                    }
                                    macroDataStreamEntry.Write(dataOutputStream);
                                    // The value is rebuilt from all bytes written so far, so the
                                    // last rebuild holds every kept entry. If no entry of type 10
                                    // or 38 exists, streamVal remains the value that was read.
                                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                    MyInputStreamValueComponent valueComponent = new MyInputStreamValueComponent(byteArrayInputStream);
                                    streamVal = new StreamValue(streamSynt, valueComponent);
                                    break;
                                case 38:
                                    PromptedMacroDataStreamEntry promptedMacroDataStreamEntry = new PromptedMacroDataStreamEntry(dataStreamEntry);
                                    promptedMacroDataStreamEntry.Read(dataInputStream);
                                    promptedMacroDataStreamEntry.Write(dataOutputStream);
                                    ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                    MyInputStreamValueComponent valueComponent2 = new MyInputStreamValueComponent(byteArrayInputStream2);
                                    streamVal = new StreamValue(streamSynt, valueComponent2);
                                    break;
                                default:
                                    dataStreamEntry.Skip(dataInputStream);
                                    break;
                            }
                        }
                    } catch (EOFException e) {
                        // end of the macro stream reached
                    }
                } finally {
                    try {
                        // Close errors are ignored so they cannot hide the result of reading or
                        // stop the update.
                        dataInputStream.close();
                    } catch (Exception e2) {
                    }
                }
            } else {
                // The attribute exists but holds no value: a new stream is built that holds only
                // the SOURCE_PATH macro.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                DataStreamEntry dse = new DataStreamEntry();
                DataStreamEntry.StampStream(dos);
                MacroDataStreamEntry newMmse = new MacroDataStreamEntry(SOURCE_PATH, source_path);
                newMmse.Write(dos);
                ByteArrayInputStream bai = new ByteArrayInputStream(baos.toByteArray());
                MyInputStreamValueComponent newMyVC = new MyInputStreamValueComponent(bai);
                streamVal = new StreamValue(streamSynt, newMyVC);
            }
            // All existing values are replaced by the single rebuilt stream.
            objectAttribute.removeAllComponents();
            objectAttribute.addComponent(streamVal);
        } else {
            NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrMacros);
            ObjectAttribute newMacroAttr = new NDSObjectAttribute(attrDef);
            ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
            DataOutputStream dos2 = new DataOutputStream(baos2);
            DataStreamEntry mdse2 = new DataStreamEntry();
            DataStreamEntry.StampStream(dos2);
            MacroDataStreamEntry newMmse2 = new MacroDataStreamEntry(SOURCE_PATH, source_path);
            newMmse2.Write(dos2);
            ByteArrayInputStream bai2 = new ByteArrayInputStream(baos2.toByteArray());
            MyInputStreamValueComponent newMyVC2 = new MyInputStreamValueComponent(bai2);
            StreamValue newStreamVal = new StreamValue(streamSynt, newMyVC2);
            newMacroAttr.addComponent(newStreamVal);
            nSObj.addAttribute(newMacroAttr);
        }
        try {
            ((AdminNamespace) ns).update(nSObj);
        } catch (UniqueSPIException usex2) {
            if (usex2.getErrorCode() != -614) {
                throw usex2;
            }
        }
    }

    private void addToAssociationsAttribute(String redist_admin_dn, String key, boolean bIgnoreUserOnlyCheck) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException, IOException {
        boolean needsOutUpdate = false;
        boolean existingFlagSet = false;
        String attrID = "App:Associations";
        int isUserOnly1 = 0;
        int isUserOnly2 = 0;
        // The key is split on "_" into the two numbers stored with the association; "1_0" gives 1
        // and 0. Any other token count leaves both at 0, and a token that is not a number throws
        // NumberFormatException.
        StringTokenizer strTokenizer = new StringTokenizer(key, "_");
        if (strTokenizer.countTokens() == 2) {
            isUserOnly1 = new Integer(strTokenizer.nextToken());
            isUserOnly2 = new Integer(strTokenizer.nextToken());
        }
        ValueList compValList = TypedNameFacade.createValueList(this.m_objectDN, isUserOnly1, isUserOnly2);
        ValueListFacade vListFacade = new TypedNameFacade(compValList);
        // wait a limited time for the object to appear in the tree
        for (int retryExistChk = 0; !((AdminNamespace) ns).doesExist(tree_objectEntry, redist_admin_dn) && retryExistChk < NDSRetries; retryExistChk++) {
            try {
                Thread.sleep(NDSWait);
            } catch (InterruptedException iex) {
                Console.OutputStackTrace(iex);
            }
        }
        ObjectEntry objEntry = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, redist_admin_dn);
        NSObject nSObj = ((AdminNamespace) ns).getDetails(objEntry);
        ObjectAttribute objectAttribute = getAttribute(attrID, nSObj);
        if (objectAttribute != null) {
            // An exact match of DN and both numbers is already present, so nothing is written.
            if (!objectAttribute.contains(vListFacade.getValueList())) {
                Enumeration comps = objectAttribute.getValueComponents();
                while (comps.hasMoreElements()) {
                    ValueList compValList2 = (ValueList) comps.nextElement();
                    TypedNameFacade typedNameFacade = new TypedNameFacade(compValList2);
                    // With the user-only check on, entries for this DN are kept. A match is
                    // recorded when isUserFlagSet gives the same answer for the new level and the
                    // existing level, and that match stops the new entry being added.
                    if (this.m_objectDN.equals(typedNameFacade.getObject()) && !bIgnoreUserOnlyCheck) {
                        boolean existing = isUserFlagSet(isUserOnly1);
                        boolean bBranchUserOnlyPath = isUserFlagSet(typedNameFacade.getLevel());
                        if (existing && bBranchUserOnlyPath && !existingFlagSet) {
                            existingFlagSet = true;
                        } else if (!existing && !bBranchUserOnlyPath && !existingFlagSet) {
                            existingFlagSet = true;
                        }
                    } else if (this.m_objectDN.equals(typedNameFacade.getObject())) {
                        objectAttribute.removeComponent(compValList2);
                    }
                }
                if (vListFacade != null && !existingFlagSet) {
                    objectAttribute.addComponent(compValList);
                    needsOutUpdate = true;
                }
            }
        } else {
            ObjectAttribute nSObj2 = createNDSObjectAttribute(attrID);
            if (nSObj2 != null) {
                nSObj2.addComponent(vListFacade.getValueList());
                nSObj.addAttribute(nSObj2);
                needsOutUpdate = true;
            }
        }
        if (needsOutUpdate) {
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
    }

    private void addToBackLinkAttribute(String[] dns) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException {
        String attrBackLnk = "App:Back Link";
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute attr = getAttribute(attrBackLnk, nSObj);
        // Nothing is written when the attribute syntax is unknown or no DNs are given.
        if (getAttribSyntax(attrBackLnk) == null || dns.length <= 0) {
            return;
        }
        Vector vcVec = new Vector();
        for (int i = 0; i < dns.length; i++) {
            String dn = dns[i];
            ValueComponent vc = ((Syntax) NDSSyntax.SYN_DIST_NAME).createValueComponent(dns[i]);
            if (attr != null) {
                // Only DNs not already in the attribute are added, so repeated calls do not
                // duplicate links.
                if (!attr.contains(vc)) {
                    vcVec.add(vc);
                }
            } else {
                vcVec.add(vc);
            }
        }
        if (vcVec.size() > 0) {
            ValueComponent[] nSObj2 = new ValueComponent[vcVec.size()];
            vcVec.copyInto(nSObj2);
            if (attr != null) {
                attr.addComponents(nSObj2);
            } else {
                ObjectAttribute nSObj3 = createNDSObjectAttribute(attrBackLnk);
                nSObj3.addComponents(nSObj2);
                nSObj.addAttribute(nSObj3);
            }
            // Update is retried up to NDSRetries times after the first failure, NDSWait ms apart.
            // Error -614 ends the loop as success, and the last failure is rethrown.
            int retryExistChk = 0;
            while (true) {
                try {
                    ((AdminNamespace) ns).update(nSObj);
                    return;
                } catch (SPIException spiex) {
                    if ((spiex instanceof UniqueSPIException) && ((UniqueSPIException) spiex).getErrorCode() == -614) {
                        return;
                    } else {
                        if (retryExistChk >= NDSRetries) {
                            throw spiex;
                        }
                        try {
                            Thread.sleep(NDSWait);
                            retryExistChk++;
                        } catch (InterruptedException iex) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry point that gives the chained application trustee rights on this object.
     */
    public void addChainedApplicationTrustees(String chainedApp) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException {
        addToTrustees(chainedApp);
    }

    private void addToTrustees(String newTrusteeName) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException {
        Vector newTrusteeVector = new Vector();
        boolean isTrusteePresent = false;
        boolean isRightExists = false;
        String attrName = ACL_ATTR_ID;
        long newPriv = 3L;
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = getAttribute(attrName, nSObj);
        ObjectACLFacade objACLFacade = null;
        if (objectAttribute != null) {
            Enumeration comps = objectAttribute.getValueComponents();
            while (comps.hasMoreElements()) {
                ObjectACLFacade oldFacade = new ObjectACLFacade((ValueList) comps.nextElement());
                if (oldFacade.getSubjectName().equalsIgnoreCase(newTrusteeName)) {
                    // Privileges are widened only when the trustee has neither bit of 3; e.g. 4
                    // becomes 4 | 3 = 7. If it already has either bit, nothing is written for it.
                    if ((oldFacade.getPrivileges() & newPriv) == 0) {
                        long privs = oldFacade.getPrivileges() | newPriv;
                        ValueList aclValList = ObjectACLFacade.createValueList(oldFacade.getProtectedAttrName(), oldFacade.getSubjectName(), privs);
                        objACLFacade = new ObjectACLFacade(aclValList);
                        isRightExists = true;
                    }
                    isTrusteePresent = true;
                }
                if (objACLFacade != null) {
                    newTrusteeVector.addElement(objACLFacade);
                    objACLFacade = null;
                }
            }
        }
        if (!isTrusteePresent) {
            // A trustee with no entry gets [All Attributes Rights] with privileges 3.
            ValueList aclValList2 = ObjectACLFacade.createValueList("[All Attributes Rights]", newTrusteeName, 3L);
            newTrusteeVector.addElement(new ObjectACLFacade(aclValList2));
            isRightExists = true;
        }
        if (isRightExists) {
            int nValues = newTrusteeVector.size();
            ValueList[] nValueList = new ValueList[nValues];
            for (int i = 0; i < nValues; i++) {
                ObjectACLFacade facaderef = (ObjectACLFacade) newTrusteeVector.elementAt(i);
                nValueList[i] = facaderef.getValueList();
            }
            if (objectAttribute != null) {
                // New entries are added alongside the existing ones; no existing entry is removed.
                objectAttribute.addComponents(nValueList);
            } else {
                ObjectAttribute nSObj2 = createNDSObjectAttribute(attrName);
                nSObj2.addComponents(nValueList);
                nSObj.addAttribute(nSObj2);
            }
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
    }

    private void addPathToAttribute(String file_path, String attrName) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, IOException {
        ValueComponent valueComp = null;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        // removePathFromAttribute skips a 12-byte prefix before the path, so this layout and that
        // offset must change together.
        Writeint(dataStream, 1);
        Writeint(dataStream, CURR_PRECEDENCE);
        WriteString(dataStream, file_path);
        dataStream.close();
        byteStream.close();
        byte[] bytebuffer = byteStream.toByteArray();
        Syntax syntax = getAttribSyntax(attrName);
        // Only an Octet String syntax gets a value; for any other syntax nothing is written.
        if (syntax.getName().equalsIgnoreCase("Octet String")) {
            valueComp = syntax.createValueComponent(bytebuffer);
        }
        if (valueComp != null) {
            NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
            ObjectAttribute objectAttribute = nSObj.getAttribute(attrName);
            if (objectAttribute != null) {
                // Appends; paths already present are kept, so adding the same path twice stores it
                // twice.
                objectAttribute.addComponent(valueComp);
            } else {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrName);
                objectAttribute = new NDSObjectAttribute(attrDef);
                objectAttribute.addComponent(valueComp);
                nSObj.addAttribute(objectAttribute);
            }
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
        // The precedence set by a caller applies to this one write and is reset even when no value
        // was written. An exception before this line leaves it set for the next call.
        CURR_PRECEDENCE = 0;
    }

    /**
     * These wrappers only choose which attribute the path is removed from.
     */
    private void removePathFromLoadBalancingList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappLoadBalPaths");
    }

    private void removePathFromFaultToleranceList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappFaultTolPaths");
    }

    private void removePathFromSourceList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappPackagePaths");
    }

    private void removePathFromAttribute(String file_path, String attrName) throws SPIException, IOException, SnapinVetoException {
        String input = file_path;
        ValueComponent removeValComp = null;
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = nSObj.getAttribute(attrName);
        if (objectAttribute != null) {
            Enumeration valueComps = objectAttribute.getValueComponents();
            ValueComponent nextValueComp = null;
            ByteArrayInputStream byteStream = null;
            DataInputStream dataStream = null;
            if (valueComps != null) {
                while (valueComps.hasMoreElements()) {
                    nextValueComp = (ValueComponent) valueComps.nextElement();
                    // Only HexValue entries are examined; other value types are never matched or
                    // removed.
                    if (nextValueComp instanceof Value) {
                        Value myval = (Value) nextValueComp;
                        if (myval instanceof HexValue) {
                            HexValue hval = (HexValue) myval;
                            byteStream = new ByteArrayInputStream(hval.getValue());
                            dataStream = new DataInputStream(byteStream);
                            // the path string follows a 12-byte header
                            int offset = 12;
                            // Nothing has been read yet, so available() is the whole value length;
                            // a 20-byte value gives an 8-byte path.
                            byte[] strBytes = new byte[byteStream.available() - offset];
                            byteStream.skip(offset);
                            dataStream.readFully(strBytes);
                            dataStream.close();
                            byteStream.close();
                            // Decoded with the platform default charset and compared trimmed and
                            // case-insensitively. Only the first matching value is removed.
                            String str = new String(strBytes);
                            if (str.trim().equalsIgnoreCase(input)) {
                                removeValComp = nextValueComp;
                                break;
                            }
                        }
                    }
                }
            }
            // The object is written back only when a matching value was removed.
            if (removeValComp != null) {
                objectAttribute.removeComponent(removeValComp);
                TEDUtil.devTrace("Remove this old Path from the attribute: " + file_path);
                try {
                    ((AdminNamespace) ns).update(nSObj);
                } catch (UniqueSPIException usex) {
                    if (usex.getErrorCode() != -614) {
                        throw usex;
                    }
                }
            }
        }
    }

    public void linkApp(ApplicationObject appObj)
            throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException,
            IncompatibleComponentException {
        boolean isLinked = false;

        // Check to see if the two apps are linked by dshare relationship
        String[] tempSiteList = getSiteList();
        if (tempSiteList != null) {
            int siteLen = tempSiteList.length;
            for (int i = 0; i < siteLen && !isLinked; i++) {

                // appObj counts as linked when its DN is in this object's site list, compared
                // case-insensitively; the loop stops at the first hit.
                if (tempSiteList[i].equalsIgnoreCase(appObj.getDN())) {
                    isLinked = true;
                }
            }
        }

        // Compare the two assns. If there is an assn in appObj that does not exist in "this" object then add it to
        // this.

        AssociationsInfo[] diffAssns = getMissingAssociations(appObj.getAssociations(null));
        ObjectEntry[] tempAssnOE = new ObjectEntry[diffAssns.length];
        Hashtable diffAssnLevels = new Hashtable(diffAssns.length);

        for (int i = 0; i < diffAssns.length; i++) {
            tempAssnOE[i] = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, diffAssns[i].getDN());
            String assnInfo = null;

            DSObject diffAssnObj = new DSObject(tempAssnOE[i]);
            TypedNameFacade[] tempLevels = diffAssnObj.getTypedNameAttributes("App:Associations");
            for (int j = 0; j < tempLevels.length; j++) {
                if (appObj.getDN().equalsIgnoreCase(tempLevels[j].getObject())) {
                    int tempLevel = (int) tempLevels[j].getLevel();
                    int tempInterval = (int) tempLevels[j].getInterval();
                    // Level and interval are packed as "level_interval", e.g. level 2 and interval
                    // 30 give "2_30"; if several entries point at this DN, the last one wins.
                    assnInfo = "" + tempLevel + "_" + tempInterval;
                }
            }
            // Keyed by the associated object's entry, so addAssociations gets one level/interval
            // string per object.
            diffAssnLevels.put(tempAssnOE[i], assnInfo);
        }

        if (!isLinked) {
            // First time linking add this to appObj's app shared with site
            // list and appObj to this' site list
            if (tempSiteList != null) {
                // setSiteList clears appObj's whole site list before writing, so this DN has to be
                // appended after the copy or it would be wiped.
                appObj.setSiteList(tempSiteList);
            }
            appObj.addToSiteList(getDN());
            addToSiteList(appObj.getDN());

            // Add the assns to this
            addAssociations(diffAssnLevels, false);

        }

        // If "this" and appObj are not app shared with each other or if
        // there are new assns then get all the app shared with
        // sites of the one that is chosen and add appObj to their list
        // add appObj's app shared with sites to their list
        if (!isLinked || (tempAssnOE.length > 0)) {

            // Choose the site list that we want to add
            // this site list if not linked
            // appObj's site list if linked

            if (isLinked) {
                tempSiteList = appObj.getSiteList();
            }

            // tempSiteList was read before appObj was added to this list, so the loop never adds
            // appObj to its own list; when already linked, appObj's list is walked instead.
            if (tempSiteList != null) {
                int siteLen = tempSiteList.length;
                for (int i = 0; i < siteLen; i++) {
                    ObjectEntry tempSiteOE = NamespaceUtils.getObjectEntry(tree_objectEntry, tempSiteList[i]);

                    ApplicationObject tempSiteAppObj = new ApplicationObject(tempSiteOE);

                    // If linking add appObj to site list
                    if (!isLinked) {
                        tempSiteAppObj.addToSiteList(appObj.getDN());
                    }
                    // Add the missing assns to the site
                    if (tempAssnOE.length > 0) {
                        tempSiteAppObj.addAssociations(diffAssnLevels, false);
                    }
                }
            }
        }

        // If not linked add the objects back link attributes to appObj
        if (!isLinked) {
            // Only on first linking: every association of this object, with its level and interval
            // toward this DN, is also given to appObj.
            AssociationsInfo[] thisAssns = getAssociations(null);
            ObjectEntry[] thisAssnOE = new ObjectEntry[thisAssns.length];

            Hashtable thisAssnLevels = new Hashtable(thisAssns.length);

            for (int i = 0; i < thisAssns.length; i++) {
                thisAssnOE[i] = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, thisAssns[i].getDN());
                String assnInfo = null;

                DSObject thisAssnObj = new DSObject(thisAssnOE[i]);
                TypedNameFacade[] tempLevels = thisAssnObj.getTypedNameAttributes("App:Associations");
                for (int j = 0; j < tempLevels.length; j++) {
                    if (m_objectDN.equalsIgnoreCase(tempLevels[j].getObject())) {
                        int tempLevel = (int) tempLevels[j].getLevel();
                        int tempInterval = (int) tempLevels[j].getInterval();
                        assnInfo = "" + tempLevel + "_" + tempInterval;
                    }
                }
                thisAssnLevels.put(thisAssnOE[i], assnInfo);
            }

            if (thisAssnOE.length > 0) {
                // Add assns to appObj
                appObj.addAssociations(thisAssnLevels, false);
            }
        }

    }

    /**
     * Returns the entries of appObjAssns with no equal among this object's associations, or an
     * empty array when all are present; appObjAssns must be non-null.
     */
    public AssociationsInfo[] getMissingAssociations(AssociationsInfo[] appObjAssns) throws SPIException {
        AssociationsInfo[] thisAssns = getAssociations(null);

        //Vector methods are synchronized
        Vector diffAssns = new Vector(appObjAssns.length);
        for (int i = 0; i < appObjAssns.length; i++) {
            boolean equal = false;
            for (int j = 0; j < thisAssns.length && !equal; j++) {
                if (appObjAssns[i].equals(thisAssns[j])) {
                    equal = true;
                }
            }
            if (!equal) {
                diffAssns.addElement(appObjAssns[i]);
            }
        }
        AssociationsInfo[] returnArray = new AssociationsInfo[diffAssns.size()];
        diffAssns.copyInto(returnArray);

        return returnArray;
    }

    /**
     * Returns null, not an empty array, when the attribute has no values. A value that is blank
     * after trimming leaves a null slot at its index, so the length always equals the value count.
     */
    public String[] getSiteList() {
        int tempLength;
        String[] tempSiteList = null;

        TypedNameFacade[] tempSites = getTypedNameAttributes("App:Site List");
        tempLength = tempSites.length;

        if (tempLength > 0) {
            tempSiteList = new String[tempLength];
            for (int i = 0; i < tempSiteList.length; i++) {
                if (tempSites[i].getObject().trim().length() > 0) {
                    tempSiteList[i] = tempSites[i].getObject();
                }
            }
        }

        return tempSiteList;
    }

    /**
     * Appends one DN to this object's site list, creating the attribute through setSiteList when
     * absent. Nothing is written when the DN does not exist in the tree.
     */
    public void addToSiteList(String appObjDN)
            throws SPIException, SnapinVetoException, NamespaceException {
        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(super.m_objectEntry);

        ObjectAttribute tempObjAttr = tempNSObject.getAttribute("App:Site List");
        if (tempObjAttr == null) {
            // Set this and appObj's site list to the spec'd app dn
            String[] sitesToAdd = new String[1];
            sitesToAdd[0] = appObjDN;
            boolean objectExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, appObjDN);

            // Set only if the app object exists
            if (objectExists) {
                setSiteList(sitesToAdd);
            }
        }
        else {
            // Add this app dn to the site list attribute
            boolean objectExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, appObjDN);

            // Add only if the app object exists
            if (objectExists) {
                tempObjAttr.addComponent(TypedNameFacade.createValueList(appObjDN, 0, 0));
                try {
                    ((AdminNamespace) ns).update(tempNSObject);
                }
                catch (UniqueSPIException use) {

                    // Error code -614 from the update is swallowed; any other UniqueSPIException
                    // propagates.
                    if (use.getErrorCode() != -614) {
                        throw use;
                    }
                }
            }

        }
    }

    /**
     * Replaces the whole site list. Each DN is trimmed and kept only if it exists in the tree, so
     * an empty or all-missing array leaves the attribute with no values. siteList must be
     * non-null.
     */
    public void setSiteList(String[] siteList)
            throws SPIException, SnapinVetoException, NamespaceException {

        int len = siteList.length;
        ObjectAttribute tempObjAttr = null;
        String tempSiteDN;
        boolean addNewAttribute = false;
        boolean entryExists = false;

        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(super.m_objectEntry);

        tempObjAttr = tempNSObject.getAttribute("App:Site List");
        if (tempObjAttr == null) {
            NDSAttributeDefinition tempAttrDef = (NDSAttributeDefinition) ((AdminNamespace) ns)
                    .getAttributeDefinition(tree_objectEntry, "App:Site List");
            tempObjAttr = new NDSObjectAttribute(tempAttrDef);
            addNewAttribute = true;
        }
        else {
            // Clear all old site list information
            tempObjAttr.removeAllComponents();
        }

        for (int i = 0; i < len; i++) {
            tempSiteDN = siteList[i].trim();
            entryExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, tempSiteDN);

            // Set the attr only in case the site DN exists
            if (entryExists && !"".equals(tempSiteDN) && tempSiteDN != null) {
                tempObjAttr.addComponent(TypedNameFacade.createValueList(tempSiteDN, 0, 0));
            }
        }

        // A newly built attribute is attached only after its values are filled.
        if (addNewAttribute) {
            tempNSObject.addAttribute(tempObjAttr);
        }

        try {
            ((AdminNamespace) ns).update(tempNSObject);
        }
        catch (UniqueSPIException use) {
            // Error -614 is tolerated, any other is rethrown

            if (use.getErrorCode() != -614) {
                throw use;
            }
        }

    }

    /**
     * Returns the object's "App:Launcher Config" attribute, which may be null when the object has
     * none.
     */
    private ObjectAttribute getLaunchConfiguration(ObjectEntry oe)
            throws SPIException {
        ObjectAttribute lc = null;

        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(oe);
        Console.Output(oe.getName(), 1000);
        lc = (NDSObjectAttribute) tempNSObject.getAttribute("App:Launcher Config");

        return lc;
    }

    public AssociationsInfo[] getAssociations(String contextDN)
            throws SPIException {
        AssociationsInfo tempAssn;
        ObjectEntry tempOE;
        DSObject tempDSObject;
        ObjectEntry tempAssnOE;
        String[] tempDNs;

        // Associations are read from the directory once and cached in m_associations; later
        // directory changes are not seen unless the field is reset.
        if (m_associations == null) {
            Vector tempAssnVector = new Vector();
            tempDNs = getStringAttributes("App:Back Link");
            for (int i = 0; i < tempDNs.length; i++) {
                tempOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, tempDNs[i]);
                tempDSObject = new DSObject(tempOE);
                TypedNameFacade[] tempAssnOELevel = tempDSObject.getTypedNameAttributes("App:Associations");
                for (int j = 0; j < tempAssnOELevel.length; j++) {
                    tempAssnOE = TEDNalAgent
                            .fixOESupportDots(((AdminNamespace) ns).getObjectEntry(tree_objectEntry,
                                tempAssnOELevel[j].getObject()));
                    // The target is normalized with fixOESupportDots before the case-insensitive
                    // comparison; only associations pointing at this application are collected.
                    if (m_objectDN.equalsIgnoreCase(tempAssnOE.getFullName())) {
                        // Each result holds the back-linked object's DN, its class name as type,
                        // and that association's level and interval.
                        tempAssn = new AssociationsInfo(tempDNs[i], "", 0);
                        tempAssn.setType(tempDSObject.getClassName());

                        tempAssn.setLevel((int) tempAssnOELevel[j].getLevel());
                        tempAssn.setInterval((int) tempAssnOELevel[j].getInterval());

                        tempAssnVector.add(tempAssn);
                    }
                }
            }

            m_associations = new AssociationsInfo[tempAssnVector.size()];
            tempAssnVector.copyInto(m_associations);
        }

        if (contextDN != null) {
            // A non-null contextDN overwrites the cached array with the filtered subset, so every
            // later call, with or without a context, returns only that subset.
            m_associations = checkSourceContext(m_associations, contextDN);
        }

        return m_associations;
    }

    /**
     * Keeps associations whose object lies at or below workingContext, judged by matching the
     * context's name components against the tail of the object's components. Workstation and User
     * associations are dropped even when they match.
     */
    private AssociationsInfo[] checkSourceContext(AssociationsInfo[] assns, String workingContext)
            throws SPIException {
        String[] dnArray = null;

        // Vector methods are synchronized
        Vector diffAssns = new Vector();
        ObjectEntry workingContextOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, workingContext);
        String[] workCompArray = ns.getNameComponents(workingContextOE);

        for (int i = 0; i < assns.length; i++) {
            ObjectEntry assnOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, assns[i].getDN());
            String[] assnCompArray = ns.getNameComponents(assnOE);
            boolean equal = true;
            int k = assnCompArray.length - 1;
            if (workCompArray.length > assnCompArray.length) {
                equal = false;
            }
            // The loop body runs at most once per association, since every path through it ends
            // with equal set to false.
            while (equal) {
                for (int j = workCompArray.length - 1; j >= 0; j--) {
                    if (workCompArray[j].equalsIgnoreCase(assnCompArray[k])) {
                        k--;
                    }
                    else {
                        equal = false;
                        break;
                    }
                }
                if (equal) {
                    String type = assns[i].getType();
                    if (type.equalsIgnoreCase("Workstation") || type.equalsIgnoreCase("User")) {
                        equal = false;
                        continue;
                    }

                    boolean hasLaunchConfig = false;

                    // Example: object components {A, B, C} under context {B, C} give arraySize 1
                    // and dnArray {A}. LCArray[0] is the object's own launch configuration, and
                    // each later slot belongs to the next parent, up to arraySize entries.
                    int arraySize = assnCompArray.length - workCompArray.length;
                    if (workCompArray.length != assnCompArray.length) {
                        dnArray = new String[arraySize];

                        if (assnOE != null) {
                            assnOE = TEDNalAgent.fixOE(assnOE);
                        }

                        ObjectAttribute[] LCArray = new ObjectAttribute[arraySize];

                        for (int x = 0; x < arraySize; x++) {
                            LCArray[x] = null;
                        }
                        LCArray[0] = getLaunchConfiguration(assnOE);
                        int count = 1;
                        ObjectEntry oe = assnOE.getParent();

                        // Stops early at the tree root, leaving the remaining slots null.
                        while (oe != null && count < arraySize) {
                            LCArray[count++] = getLaunchConfiguration(oe);
                            oe = oe.getParent();
                        }

                        int elements = 0;
                        for (k = 0; k < arraySize; k++) {
                            dnArray[elements++] = assnCompArray[k];
                        }

                        if (dnArray.length > 0) {
                            assns[i].setDNArray(dnArray);

                            assns[i].setLCArray(LCArray);
                            if (assns[i].hasLaunchConfig()) {
                                hasLaunchConfig = true;
                            }
                            diffAssns.add(assns[i]);
                        }
                    }
                    else {
                        // An object at the context itself is recorded with the placeholder
                        // "%WORKING_CONTEXT%" and the context's launch configuration.
                        dnArray = new String[1];
                        dnArray[0] = "%WORKING_CONTEXT%";
                        assns[i].setDNArray(dnArray);
                        ObjectAttribute[] LCArray = new ObjectAttribute[1];
                        LCArray[0] = getLaunchConfiguration(workingContextOE);
                        assns[i].setLCArray(LCArray);
                        diffAssns.add(assns[i]);
                        hasLaunchConfig = false;

                    }

                    // Get the launcher configuration of the source
                    if (assns.length > 0) {
                        // The source context's launch configuration is reread on every match and
                        // kept in the field.
                        srcLaunchConfig_objectAttribute = getLaunchConfiguration(workingContextOE);
                    }

                    equal = false;
                }
            }
        }

        AssociationsInfo[] assnLowerContext = new AssociationsInfo[diffAssns.size()];
        diffAssns.copyInto(assnLowerContext);

        return assnLowerContext;
    }

    /**
     * Returns the components left after removing thisContext from the tail of the application's
     * name, e.g. {A, B, C} under {B, C} gives {A}. Returns null when the application is not under
     * thisContext and an empty array when it is that context. A null appOE means this object's own
     * entry.
     */
    public String[] getApplicationPartialDN(String thisContext, ObjectEntry appOE)
            throws SPIException {
        ObjectEntry oe = null;

        if (appOE != null) {
            oe = appOE;
        }
        else {
            oe = super.m_objectEntry;
        }

        String[] dnArray = null;
        ObjectEntry sourceOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, thisContext);
        String[] workCompArray = ns.getNameComponents(sourceOE);
        String[] assnCompArray = ns.getNameComponents(oe);

        boolean equal = true;
        int k = assnCompArray.length - 1;
        if (workCompArray.length > assnCompArray.length) {
            equal = false;
        }
        while (equal) {
            for (int j = workCompArray.length - 1; j >= 0; j--) {
                if (workCompArray[j].equalsIgnoreCase(assnCompArray[k])) {
                    k--;
                }
                else {
                    equal = false;
                    break;
                }
            }
            if (equal) {

                int arraySize = assnCompArray.length - workCompArray.length;

                dnArray = new String[arraySize];

                int elements = 0;
                for (k = 0; k < arraySize; k++) {
                    dnArray[elements++] = assnCompArray[k];
                }

                equal = false;
            }

        }

        return dnArray;
    }

    /**
     * Creates the application object at entry from the XML attributes. It then adds associations,
     * source paths, alternate-application back links and folder attributes, in that order, because
     * those later steps need the object to exist. sourceFromRestore and localSourcePath may be
     * null; a null skips the steps that use it.
     */
    public static void copyApplicationObject(DistributionXMLInfo m_xmlObject,
                                             Hashtable associations, Hashtable altAssociations, ObjectEntry entry, String sourceFromRestore,
                                             Hashtable m_zenappFileObjects, String localSourcePath)
            throws NamespaceException, SnapinVetoException,
            ComponentCreationException, IncompatibleComponentException,
            IOException, JDOMException, SPIException {
        TEDUtil.devTrace("Keep the Same Source Paths is "
                + m_xmlObject.getNotModifySourcePath());
        ObjectAttribute[] attributes = m_xmlObject.getApplicationAttributes();

        ObjectEntry treeOE = m_xmlObject.getTreeOE();

        // These statics are overwritten on every call and also govern the back-link update
        // retries, so all callers share the last values set.
        NDSRetries = m_xmlObject.getRetries();
        NDSWait = m_xmlObject.getWait();

        // One slot beyond the input count leaves room for the App:Path entry appended after the
        // loop.
        Vector newAttribs = new Vector(attributes.length + 1);
        boolean fileObjectset = false;
        Vector altAppBackLinkObjects = null;

        ObjectAttribute appPathAttribute = null;
        ObjectAttribute folderObjectAttribute = null;
        ObjectAttribute folderListAttribute = null;
        String fdn = null;

        AdminNamespace ns = (AdminNamespace) entry.getNamespace();
        // The trimmed unrooted name of the target entry; it identifies the application in the
        // folder back links.
        String appName = ((NDSNamespace) ns).getUnrootedName(entry).trim();
        Hashtable folderOEHash = new Hashtable();
        boolean folderThere = false;

        Vector folderOEVal = new Vector();
        for (int i = 0; i < attributes.length; i++) {
            String aname = attributes[i].getName();
            if (aname.equals("App:Flags")) {
                long value = 0;
                Enumeration e = attributes[i].getValueComponents();
                if (e != null) {
                    LongValue lv = null;
                    if (e.hasMoreElements()) {
                        lv = (LongValue) e.nextElement();
                    }
                    value = lv.getValue();
                }
                // Bit 0x0080 in App:Flags stops the restored source path from replacing App:Path
                // below. Only the first value is read.
                if ((value & 0x0080) == 0x0080) {
                    fileObjectset = true;
                }
            }
            // App:Path is held back here and appended once after the loop, either as it is or
            // replaced by the restored source path.
            if (aname.equals("App:Path")) {
                appPathAttribute = attributes[i];
            }
            else if (aname.equals("App:Folder Objects")) {
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && m_xmlObject.hasFolders()) {
                    folderObjectAttribute = attributes[i];
                    Enumeration temp = folderObjectAttribute
                            .getValueComponents();
                    while (temp != null && temp.hasMoreElements()) {
                        ValueList _temp = (ValueList) temp.nextElement();
                        TypedNameFacade foFacade = new TypedNameFacade(_temp);
                        fdn = foFacade.getObject();
                        ObjectEntry oe = m_xmlObject.getFolderOE(fdn);
                        if (oe != null) {
                            folderOEVal.add(((NDSNamespace) ns).getUnrootedName(oe));
                            folderOEHash.put(fdn, oe);
                            folderThere = true;
                        }
                    }
                }
                else
                    folderObjectAttribute = null;

            }
            else if (aname.equals("App:Folder List")) {
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && m_xmlObject.hasFolders()) {
                    folderListAttribute = attributes[i];
                }
                else
                    folderListAttribute = null;
            }
            else if (aname.equals("zenappPackagePatches")
                    && !m_xmlObject.getNotModifySourcePath()) {
                MSIPatchTransformAttributeInfo mstmspObject = m_xmlObject
                        .getMSTMSPAttributes();
                if (mstmspObject != null) {
                    Vector mspList = mstmspObject.getMSPAttributes();
                    // All existing patch values are discarded, and one value per patch is rebuilt
                    // from the distribution info.
                    if (mspList != null && mspList.size() > 0) {
                        // add the new fields

                        attributes[i].removeAllComponents();
                        Syntax attSyntax = attributes[i]
                                .getAttributeDefinition().getSyntax();
                        if (attSyntax != null) {
                            for (int j = 0; j < mspList.size(); j++) {
                                String temp = ((ThreeFields) mspList
                                        .elementAt(j)).getOriginalValue();

                                TEDUtil
                                        .devTrace("Saving to Patch attribute, new file is = "
                                                + temp);
                                // Each patch value is laid out as little-endian int 1, then the
                                // index j, then the length counting the trailing NUL, then the
                                // name with that NUL. For "a.msp" at index 0 this is 01000000
                                // 00000000 06000000 followed by six bytes. The name is encoded
                                // with CODE_PAGE_VALUE when it is set; otherwise writeBytes keeps
                                // only the low byte of each char.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                DataOutputStream dos = new DataOutputStream(baos);
                                //header value
                                writeIntToDOS(1, dos);
                                writeIntToDOS(j, dos);
                                //length of the next value
                                writeIntToDOS(temp.length() + 1, dos);
                                //value
                                if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                    dos.write((temp + '\0').getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                                } // end if
                                else {
                                    dos.writeBytes(temp + '\0');
                                } // end else

                                HexValue transformAttributeValue = new HexValue(
                                        attSyntax, baos.toByteArray());
                                attributes[i].addComponent(transformAttributeValue);
                            }
                            newAttribs.addElement(attributes[i]);
                        }

                    }
                }

            }
            else if (aname.equals("zenappPackageProperties")
                    && !m_xmlObject.getNotModifySourcePath()) {
                boolean transformValues = false;
                // Any existing value whose text holds TRANSFORMS after its first character is
                // dropped, so the entry rebuilt below takes its place.
                Enumeration valuesEnum = attributes[i].getValueComponents();
                while (valuesEnum.hasMoreElements()) {
                    HexValue hval = (HexValue) valuesEnum.nextElement();
                    String tval = new String(hval.getValue());
                    if (tval.indexOf("TRANSFORMS") > 0) {
                        attributes[i].removeComponent(hval);
                    }
                }
                MSIPatchTransformAttributeInfo mstmspObject = m_xmlObject
                        .getMSTMSPAttributes();
                if (mstmspObject != null) {
                    Vector mstList = mstmspObject.getMSTAttributes();
                    if (mstList != null && mstList.size() >= 0) {
                        // add the new fields

                        String mstFileValues = "";
                        // Transform names are joined with ";" and the last one is followed by a
                        // NUL. For "a.mst" and "b.mst" the result is "a.mst;b.mst\0", 12 chars.
                        for (int j = 0; j < mstList.size(); j++) {
                            String temp = ((ThreeFields) mstList.elementAt(j))
                                    .getOriginalValue();

                            TEDUtil.devTrace("Saving to Transform attribute, new file is = "
                                    + temp);
                            mstFileValues = mstFileValues
                                    + ((ThreeFields) mstList.elementAt(j))
                                    .getOriginalValue();
                            if ((j + 1) < mstList.size()) {
                                mstFileValues = mstFileValues + ";";
                            }
                            else {
                                mstFileValues = mstFileValues + '\0';
                            }
                            transformValues = true;
                        }

                        // create a new one
                        Syntax attSyntax = attributes[i]
                                .getAttributeDefinition().getSyntax();
                        if (attSyntax != null) {
                            ByteArrayOutputStream baos = null;
                            DataOutputStream dos = null;
                            // The property value is written as int 1, the name length (11 for
                            // "TRANSFORMS" plus its NUL), the name, the value length, then the
                            // value. All ints are little-endian.
                            baos = new ByteArrayOutputStream();
                            dos = new DataOutputStream(baos);
                            //header value
                            writeIntToDOS(1, dos);
                            String transValue = "TRANSFORMS" + '\0';
                            writeIntToDOS(transValue.length(), dos);
                            dos.writeBytes(transValue);
                            writeIntToDOS(mstFileValues.length(), dos);

                            //value
                            if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                dos.write((mstFileValues).getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                            } // end if
                            else {
                                dos.writeBytes(mstFileValues);
                            } // end else

                            HexValue transformAttributeValue = new HexValue(attSyntax, baos.toByteArray());
                            attributes[i].addComponent(transformAttributeValue);


                        }
                        newAttribs.addElement(attributes[i]);
                        transformValues = true;
                    }
                }

                if (!transformValues) {
                    newAttribs.addElement(attributes[i]);
                }

            }
            else {
                // Each value names a remote alternate application. Its DN is mapped through
                // m_zenappFileObjects to an XML file under getFilePath, and that file describes
                // the object to create.
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && aname.equals("zenappUseRemoteAltApp")) {
                    Syntax dnSyntax = attributes[i].getAttributeDefinition()
                            .getSyntax();
                    String dnPath = m_xmlObject.getFilePath();
                    StringValue newDN = null;
                    ObjectEntry parentOE = null;

                    Enumeration valuesEnum = attributes[i]
                            .getValueComponents();
                    while (valuesEnum.hasMoreElements()) {
                        StringValue dnValue = (StringValue) valuesEnum
                                .nextElement();
                        String fileName = (String) m_zenappFileObjects
                                .get(dnValue.getValue());

                        // create the application objects from the xml files
                        File test = new File(dnPath, fileName + ".xml");
                        DistributionXMLInfo xmlObject = new DistributionXMLInfo(
                                treeOE, test);

                        ObjectEntry ouObject = m_xmlObject.getTreeOE();
                        String[] objectDNs = xmlObject.getApplicationDN();

                        parentOE = m_xmlObject.getworkingContexOE();

                        boolean newPath = false;

                        // m always equals k - 1, so objectDNs[0] through objectDNs[length - 2] are
                        // visited and the last element never is. A name that already exists is
                        // descended into rather than recreated. At m == length - 2, a missing name
                        // becomes a new App:Application built from the XML's attributes. With
                        // fewer than two elements nothing is visited and newPath stays false.
                        for (int k = 1, m = 0; k < objectDNs.length; k++, m++) {

                            ObjectAttribute folderAttribute = null;
                            ObjectEntry tempOE = null;

                            if (ns.doesExist(parentOE, objectDNs[m])) {
                                tempOE = ns.getObjectEntry(parentOE,
                                        objectDNs[m]);
                                parentOE = tempOE;
                            }
                            else if ((m + 2) < objectDNs.length) {
                                // create the missing container object
                                if (parentOE == ouObject) {
                                    parentOE = ns.createObjectEntry(parentOE,
                                            objectDNs[m],
                                            "Organization");
                                    folderAttribute = (ObjectAttribute) new NDSObjectAttribute(
                                            (NDSAttributeDefinition) ns
                                                    .getAttributeDefinition(
                                                            ouObject, "O"));
                                }
                                else {
                                    parentOE = ns
                                            .createObjectEntry(
                                                    parentOE,
                                                    objectDNs[m],
                                                    "Organizational Unit");
                                    folderAttribute = (ObjectAttribute) new NDSObjectAttribute(
                                            (NDSAttributeDefinition) ns
                                                    .getAttributeDefinition(
                                                            ouObject, "OU"));
                                }

                                folderAttribute
                                        .addComponent(((Syntax) NDSSyntax.SYN_CI_STRING)
                                                .createValueComponent(objectDNs[m]));

                                Vector objects = new Vector(1);
                                objects.addElement(folderAttribute);
                                NSObject nsObject = ns.createNSObject(parentOE,
                                        objects, 0L);
                                ns.create(nsObject);

                            }
                            // import application object in the target DN
                            else if ((m + 2) == objectDNs.length) {
                                // returns all attributes in object
                                ObjectAttribute[] theAttributes = xmlObject
                                        .getApplicationAttributes();

                                // convert to a vector of attributes
                                Vector moduleAttributes = new Vector(
                                        theAttributes.length);
                                for (int p = 0; p < theAttributes.length; p++) {
                                    moduleAttributes.add(theAttributes[p]);
                                }

                                // create the application object
                                parentOE = ns.createObjectEntry(parentOE,
                                        objectDNs[m], "App:Application");
                                NSObject nsObject = ns.createNSObject(parentOE,
                                        moduleAttributes, 0L);
                                ns.create(nsObject);
                            }
                            newPath = true;
                        }

                        // Only the last value that produced a path survives in newDN, so several
                        // values end up as one.
                        if (newPath) {
                            // point the attribute at the new object
                            String rdString = ((NDSNamespace) ns)
                                    .getUnrootedName(parentOE);
                            newDN = new StringValue(dnSyntax, rdString);
                        }
                    } // end while

                    // The back link names the new application, which exists only after the create
                    // below. The alternate object's update is therefore deferred to the back-link
                    // loop further down. The contains check keeps a repeated copy from adding a
                    // duplicate value.
                    if (newDN != null) {
                        altAppBackLinkObjects = new Vector(1);
                        attributes[i].removeAllComponents();
                        attributes[i].addComponent(newDN);
                        newAttribs.addElement(attributes[i]);
                        NSObject altAppBackLinkObject = ns.getDetails(parentOE);

                        ObjectAttribute backLinkAttribute = altAppBackLinkObject
                                .getAttribute("App:Alt Back Link");
                        String altBackLink = ((NDSNamespace) ns)
                                .getUnrootedName(entry);
                        StringValue newValue = new StringValue(dnSyntax,
                                altBackLink);
                        if (backLinkAttribute == null) {
                            ObjectAttribute backLinkAttr = new ObjectAttribute(
                                    ns.getAttributeDefinition(parentOE,
                                            "App:Alt Back Link"));
                            backLinkAttr.addComponent(newValue);
                            altAppBackLinkObject
                                    .addAttribute(backLinkAttr);
                        }
                        else if (!backLinkAttribute.contains(newValue)) {
                            backLinkAttribute.addComponent(newValue);
                        }

                        altAppBackLinkObjects.add(altAppBackLinkObject);
                    }
                }
                else {
                    newAttribs.addElement(attributes[i]);
                }
            }
        }
        boolean mapDrivePresent = false;
        if (appPathAttribute != null)
            mapDrivePresent = ApplicationObject
                    .checkForMapDrive(appPathAttribute);

        // The restored path replaces App:Path only when the 0x0080 flag is clear, a restore source
        // was given, and checkForMapDrive returned false. It is stored as an octet string, encoded
        // with CODE_PAGE_VALUE when set and with the platform default otherwise.
        if (fileObjectset == false && sourceFromRestore != null
                && mapDrivePresent == false) {
            // use the restored source path as the application path
            ApplicationObject.getAttributePath(appPathAttribute);
            NDSAttributeDefinition ad = (NDSAttributeDefinition) ns
                    .getAttributeDefinition(entry, "App:Path");
            ObjectAttribute aa = (ObjectAttribute) new NDSObjectAttribute(ad);
            aa
                    .addComponent(((Syntax) NDSSyntax.SYN_OCTET_STRING)
                            .createValueComponent(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null ? sourceFromRestore
                                    .getBytes()
                                    : sourceFromRestore.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)));
            newAttribs.addElement(aa);
        }
        else
            newAttribs.addElement(appPathAttribute);

        NSObject nsObject = ns.createNSObject(entry, newAttribs,
                0L);
        // One initial attempt plus up to NDSRetries retries, sleeping NDSWait ms between them.
        // With the defaults 6 and 3000 that is seven attempts and up to 18 seconds of waiting.
        // After the last failure the SPIException propagates to the caller.
        int NDSTry = 0;
        while (true) {
            try {

                ns.create(nsObject);
                break;

            }
            catch (SPIException e) {
                System.out
                        .println("Trying to create application Object- copyApplicationObject, retry number "
                                + NDSTry + " " + NDSRetries);
                if (NDSTry < NDSRetries) {

                    try {
                        Thread.sleep(NDSWait);
                    }
                    catch (InterruptedException ie) {
                    }
                    NDSTry++;

                }
                else
                    throw e;
            }

        }

        // get a dsobject object for easier processing
        ApplicationObject appObject = new ApplicationObject(nsObject
                .getObjectEntry());

        // add any NDS associations
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && associations != null && associations.size() > 0) {
            // Associations are added only in relative association mode, and both maps use the same
            // always-replicate flag.
            appObject.addAssociations(
                    associations,
                    m_xmlObject.getDistributionMask()
                            .alwaysReplicateAssociationFlags());
        }

        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && altAssociations != null && altAssociations.size() > 0) {
            appObject.addAssociations(altAssociations, m_xmlObject
                    .getDistributionMask().alwaysReplicateAssociationFlags());
        }

        // add any directory paths
        if (sourceFromRestore != null) {
            // Load balancing takes precedence over fault tolerance, so only one of the two lists
            // is filled. Each entry there is NUL terminated, and the restored path goes in before
            // the local one.
            if (m_xmlObject.getDistributionMask().loadBalance()) {
                appObject.addPathToLoadBalancingList(sourceFromRestore + "\0");
                if (localSourcePath != null) {
                    appObject
                            .addPathToLoadBalancingList(localSourcePath + "\0");
                    if (!m_xmlObject.getNotModifySourcePath())
                        appObject.addPathToSourceList(localSourcePath,
                                getAttributePath(appPathAttribute));
                }
            }
            else if (m_xmlObject.getDistributionMask().faultTolerance()) {
                appObject.addPathToFaultToleranceList(sourceFromRestore + "\0");
                if (localSourcePath != null) {
                    appObject.addPathToFaultToleranceList(localSourcePath
                            + "\0");
                    if (!m_xmlObject.getNotModifySourcePath())
                        appObject.addPathToSourceList(localSourcePath,
                                getAttributePath(appPathAttribute));
                }
            }

            if (!m_xmlObject.getNotModifySourcePath())
                appObject.replaceMSIAdminPath(sourceFromRestore);
            // The restored path is always added to the source list. The local path is added only
            // when a balancing or tolerance list was filled and source paths may be modified.
            appObject.addPathToSourceList(sourceFromRestore,
                    getAttributePath(appPathAttribute));

        }

        // now do the Alt App Back Links
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && altAppBackLinkObjects != null) {
            Enumeration altEnum = altAppBackLinkObjects.elements();
            while (altEnum.hasMoreElements()) {
                // The retry count restarts for each alternate object. Error -614 ends the loop as
                // success; any other error propagates after NDSRetries retries.
                int ABLNDSTry = 0;
                boolean altUpdateSuccess = false;
                NSObject altAppBackLinkObject = (NSObject) altEnum
                        .nextElement();
                while (!altUpdateSuccess) {
                    try {


                        ns.update(altAppBackLinkObject);
                        break;

                    }

                    catch (SPIException e) {
                        if (e instanceof UniqueSPIException
                                && ((UniqueSPIException) e).getErrorCode() == -614) {
                            // this means the Alt App Back Link has been
                            // added already, so move on
                            altUpdateSuccess = true;
                            break;
                        }
                        System.out
                                .println("Trying to create application Object, retry number- altAppBackLinkObject "
                                        + ABLNDSTry + " " + NDSRetries);
                        if (ABLNDSTry < NDSRetries) {

                            try {
                                Thread.sleep(NDSWait);
                            }
                            catch (InterruptedException ie) {
                                Console.OutputStackTrace(ie);
                            }
                            ABLNDSTry++;
                        }
                        else
                            throw e;
                    }
                }
            }
        }

        // now do the folder objects bit
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && m_xmlObject.hasFolders() && folderThere && fdn != null
                && appName != null && folderListAttribute != null
                && folderObjectAttribute != null) {

            // The folder attributes withheld from the create are rebuilt here and written with a
            // single update. counter numbers matched folder entries 1, 2, 3 in the order they are
            // matched. Hashtable key order is unspecified, so the numbering does not necessarily
            // follow the XML order.
            boolean changed = false;
            Enumeration keys = folderOEHash.keys();
            double counter = 1;

            Vector newFolderList = new Vector(folderListAttribute
                    .getComponentCount());

            Vector folderListVal = new Vector(folderObjectAttribute
                    .getComponentCount());
            Vector folderOEVals = new Vector(folderObjectAttribute
                    .getComponentCount());

            // for each folder name in the association list
            while (keys.hasMoreElements()) {
                ValueList valuesNew = null;
                String key = (String) keys.nextElement();

                ObjectEntry keyOE = (ObjectEntry) folderOEHash.get(key);
                // Every recorded folder gets a back link to the application before its entries are
                // matched.
                addFolderBacklink(keyOE, m_xmlObject, appName, key);

                boolean update = false;
                Enumeration enumm = folderObjectAttribute
                        .getValueComponents();
                while (enumm.hasMoreElements()) {
                    String odn = null;
                    long level = 0;
                    long interval = 0;
                    ValueList values = (ValueList) enumm.nextElement();
                    TypedNameFacade facade = new TypedNameFacade(values);
                    odn = facade.getObject();
                    level = facade.getLevel();

                    ObjectEntry oe = m_xmlObject.getFolderOE(odn);

                    AppFolderObjectAttributeHelper backLink = null;
                    if (oe != null) {
                        backLink = m_xmlObject
                                .getFolderObjectModifiedAttributeValues(((NDSNamespace) ns)
                                        .getUnrootedName(oe), appName);
                    }

                    boolean go = false;

                    // get the backlink values for the attribute
                    if (oe != null && backLink != null
                            && (((NDSNamespace) ns).getUnrootedName(oe)).equals(backLink.m_folderName)) {
                        go = true;
                        folderOEHash.put(odn, oe);
                        double tempLevel = counter;
                        fdn = ((NDSNamespace) ns).getUnrootedName(oe).trim();
                        appName = (((NDSNamespace) ns).getUnrootedName(entry)).trim();

                        valuesNew = TypedNameFacade.createValueList(fdn,
                                (int) tempLevel, facade.getInterval());
                        Enumeration folderListValues = folderListAttribute
                                .getValueComponents();
                        while (folderListValues.hasMoreElements()) {
                            HexValue var = (HexValue) folderListValues
                                    .nextElement();
                            FolderListAttribute attr = new FolderListAttribute(
                                    var);
                            // Level 0 folder list entries are copied unchanged, at most one per
                            // pass of this scan and never twice.
                            if (attr.getLevel() == 0) {
                                if (!newFolderList.contains(var)) {
                                    newFolderList.add(var);
                                    break;
                                }
                            }
                            else if (new Long(level).intValue() == attr
                                    .getLevel()) {
                                if (!folderListVal.contains(attr.getName())
                                        || attr.getName().equals("\\")) {
                                    HexValue hex = (HexValue) createListValueComponet((int) tempLevel,
                                            backLink.getAppBackLinkLevel(),
                                            backLink.getAppFolderList(),
                                            backLink.getFolderFlags());
                                    if (!newFolderList.contains(hex)) {
                                        newFolderList.add(hex);
                                        folderListVal.add(attr.getName());
                                    }
                                    folderListVal.removeElement(attr.getName());
                                    folderOEVals.add(valuesNew);
                                    update = true;
                                    changed = true;
                                    interval = -1;
                                    break;
                                }
                            }
                        }
                    }

                    // counter advances only after a match, so assigned levels stay consecutive.
                    if (update) {
                        counter++;
                        update = false;
                    }


                }

            }

            // add the list and put in the namespace
            if (changed) {

                // Each attribute is added only when it has values. An empty list leaves that
                // attribute off the object, since it was withheld from the create.
                if (newFolderList.size() > 0) {
                    ValueComponent[] folderListValues = new ValueComponent[newFolderList
                            .size()];
                    newFolderList.copyInto(folderListValues);
                    nsObject.addAttribute(new ObjectAttribute(
                            folderListAttribute
                                    .getAttributeDefinition(),
                            folderListValues));
                }
                if (folderOEVals.size() > 0) {
                    ValueComponent[] folderObjectValues = new ValueComponent[folderOEVals
                            .size()];
                    folderOEVals.copyInto(folderObjectValues);
                    nsObject
                            .addAttribute(new ObjectAttribute(
                                    folderObjectAttribute
                                            .getAttributeDefinition(),
                                    folderObjectValues));
                }
                changed = false;
                // A single update writes both rebuilt folder attributes onto the object created
                // above.
                ns.update(nsObject);
                newFolderList.removeAllElements();

            }
        }

        // to get rid of any bad back links
        else if (folderListAttribute != null) {

            Vector newFolderList = new Vector(folderListAttribute
                    .getComponentCount());
            boolean changed = false;
            boolean needToRemove = false;
            Enumeration folderListEnum = folderListAttribute
                    .getValueComponents();
            while (folderListEnum.hasMoreElements()) {
                HexValue value = (HexValue) folderListEnum.nextElement();
                FolderListAttribute flAttribute = new FolderListAttribute(
                        value);
                if (flAttribute.getLevel() == 0) {
                    if (!newFolderList.contains(value)) {
                        newFolderList.add(value);
                        needToRemove = true;
                        changed = true;
                    }
                }
            }

            if (changed) {
                if (newFolderList.size() > 0) {
                    ValueComponent[] folderListValues = new ValueComponent[newFolderList
                            .size()];
                    newFolderList.copyInto(folderListValues);
                    nsObject.addAttribute(new ObjectAttribute(
                            folderListAttribute
                                    .getAttributeDefinition(),
                            folderListValues));
                }
                ns.update(nsObject);
                changed = false;
                needToRemove = false;
            }
        }
    }

    /*
     * this method writes the integer to the DataOutputStream in the
     * appropriate order
     * @param the int to write
     * @param a DataOutputStream that the int gets written to
     */
    public static void writeIntToDOS(int header, DataOutputStream dos)
            throws IOException {
        // Writes the int least significant byte first, the reverse of DataOutputStream.writeInt.
        // For example, 6 becomes 06 00 00 00 and 258 becomes 02 01 00 00. Negative values go out
        // as their two's complement bytes.
        byte[] b = new byte[4];
        b[0] = (byte) (header);
        b[1] = (byte) (header >>> 8);
        b[2] = (byte) (header >>> 16);
        b[3] = (byte) (header >>> 24);
        dos.write(b);

    }

    /**
     * Same as the nine-argument overload with its last two arguments null.
     */
    public static void addApplicationAttributes(
            DistributionXMLInfo m_xmlObject, Hashtable associations,
            Hashtable altAssociations, ObjectEntry entry, String localSourceInfo,
            Hashtable m_zenappFileObjects, String altLocalSourceInfo)
            throws NamespaceException, SnapinVetoException,
            ComponentCreationException, IncompatibleComponentException,
            IOException, JDOMException, SPIException {
        ApplicationObject.addApplicationAttributes(m_xmlObject, associations, altAssociations, entry, localSourceInfo, m_zenappFileObjects, altLocalSourceInfo, null, null);
    }

    //add the attributes from the distribution at the root of the distribution to
    //the application object
    public static void addApplicationAttributes(
        DistributionXMLInfo dist,
        Hashtable associations,
        Hashtable otherPackageAssociations,  
        ObjectEntry applicationObject,
        String loadBalancedPath,
        Hashtable remoteAltApp,
        String constructedPath,
        String oldLoadBalancedPath,
        String oldConstructedPath)
        throws
            NamespaceException,
            SnapinVetoException,
            ComponentCreationException,
            IncompatibleComponentException,
            IOException,
            JDOMException,
            SPIException {
    	// Order of work: merge each distribution attribute into nsObject, merge folder values,
    	// delete attributes the distribution lacks, and write nsObject with retries. Associations
    	// and source paths are then added through the app wrapper. Several branches also write
    	// nsObject early.
    	TEDUtil.devTrace("Keep the Same Source Paths is " + dist.getNotModifySourcePath());
        // retry on the registry attributes
        ObjectAttribute registrySettings;
        StreamValue registry = null;
        ObjectAttribute registrySettingsAlways;
        StreamValue registryAlways = null;
    	boolean registrySettingsChanged=false;
    	boolean registryAlwaysChanged=false;
        int retry=0;
        // Static state: the values set here stay in force for later calls until the next
        // distribution overwrites them.
        registryAttributeRetry = dist.getRegistryRetry();

        // retry settings for creating and updating the application object
        NDSRetries=dist.getRetries();
        NDSWait=dist.getWait();
        ObjectAttribute[] attributes = dist.getApplicationAttributes();
        DistributionFlagInfo flags = dist.getDistributionMask();
        ObjectEntry wcOE = dist.getworkingContexOE();
        Enumeration values;
        NDSNamespace ns = (NDSNamespace) applicationObject.getNamespace();
        // Wrapper used after the update for associations and path lists.
        ApplicationObject app = new ApplicationObject(applicationObject);

        StreamValue value;
        Vector values2;
        String Mainpath = null;
        boolean appAttributesAdded = false;
        // One snapshot of the object; all changes gather here and reach the directory only through
        // update calls.
        NSObject nsObject = ((AdminNamespace) ns).getDetails(applicationObject);
        ObjectAttribute folderObjects = null;
        ObjectAttribute orgFolderObjects = null;
        ObjectAttribute folderList = null;
        ObjectAttribute orgFolderList = null;
        ValueComponent tempValue;
        Vector fList = new Vector();
        Hashtable folderOE = new Hashtable();

        int i = 0;
        int appLRControl = 0; 
        int appLRControl1 = 0;//set when the APP:LR Control flag 0x00000080 is set
        //folder-object values removed by the back link helper
        Vector removedFolderList = new Vector();
        //attributes on the object that the distribution does not have; they are deleted below
        Vector attributesToRemove = attributesToRemove(nsObject);

        for (i = 0; i < attributes.length; i++) {

            //remove the attribute from list[dist file] if it exists
            String attrName = attributes[i].getName();
            // Vector.remove drops only the first matching name. Whatever names remain after the
            // loop are deleted from the object.
            if (attributesToRemove != null
                && attributesToRemove.contains(attrName)) {
                attributesToRemove.remove(attrName);
            }

            ObjectAttribute oa = nsObject.getAttribute(attrName);
            if (attrName.equals("App:Flags")) {
                // Only the first value of App:Flags is read.
                values = attributes[i].getValueComponents();
                LongValue lvalue = null;
                if (values != null) {
                    if (values.hasMoreElements()) {
                        lvalue = (LongValue) values.nextElement();
                    }
                    appLRControl = (int) lvalue.getValue();
                }
                
                //check to see if APP:LR Control field flag 0x00000080
                //is set to 1. if so refrain from over-writing APP:Path,
                //copy all other attributes

                if ((appLRControl & 0x00000080) == 0x00000080) {
                    // Example: App:Flags 0x000000C0 masked with 0x80 gives 0x80, so the flag is
                    // taken as set; 0x0000003F gives 0.
                    appLRControl1 = 1;
                }
            }
            if (attrName.equals("App:Path")){
                boolean mapDrive = checkForMapDrive(attributes[i]);
                // The distribution path is kept in Mainpath and later passed with each source-path
                // addition. This happens only when checkForMapDrive reports false; Mainpath stays
                // null when this branch is not taken.
                if (appLRControl1 == 0 && loadBalancedPath!=null && oa!=null && !mapDrive) {
                    //if APP:LR Control field flag 0x00000080
                    //is set to 1. if so refrain from over-writing APP:Path
                    Mainpath = getAttributePath(attributes[i]);
                    oa.removeAllComponents();
                    

                    // Encoded with the configured code page when one is set, otherwise with the
                    // platform default. An unknown code page name fails with an
                    // UnsupportedEncodingException, which is an IOException.
                    oa.addComponent(
                        ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                            .createValueComponent((TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null)?loadBalancedPath.getBytes():loadBalancedPath.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)));
                }else if(oa!=null){
                    // An empty distribution value list leaves the object's App:Path values as they
                    // are.
                    values = attributes[i].getValueComponents();
                    if (values.hasMoreElements()){
                        appAttributesAdded = true;
                        oa.removeAllComponents();
                    }
                    while (values.hasMoreElements()) {
                        oa.addComponent((ValueComponent) values.nextElement());
                    }
                }
            }else if (flags.relativeAssociations()
                && attrName.equals("App:Folder Objects")) {
                // Folder objects are kept for the merge after the loop only when the distribution
                // has folders.
                if (flags.relativeAssociations() && dist.hasFolders()) {
                    folderObjects = attributes[i];
                    values = folderObjects.getValueComponents();
                    Vector backLinkList;
                    ObjectAttribute folderList1 =
                        nsObject.getAttribute("App:Folder Objects");
                    //rewrite the attribute when the rewrite flag is set
                    if (flags.rewriteFolderAttributes()&& folderList1!=null) {
                        // Clearing and writing at once empties the stored attribute before the
                        // merge after the loop adds the new values.
                        folderList1.removeAllComponents();
                        ((AdminNamespace) ns).update(nsObject);
                    } else {
                        int fvalue =0;
                        // Folder values whose DN the distribution cannot resolve are skipped.
                        while (values != null && values.hasMoreElements()) {
                            ValueList v = (ValueList) values.nextElement();
                            TypedNameFacade facade = new TypedNameFacade(v);
                            String dn = facade.getObject();
                            ObjectEntry oEntry = dist.getFolderOE(dn);
                            if (oEntry != null) {
                                String name =
                                    ns.getUnrootedName(oEntry).trim();
                                //the class-wide namespace, not the local one
                                fList.add(ApplicationObject.ns.getUnrootedName(oEntry));
                                //remove the folder back links to the application
                                RemoveFolderBackLinkHelper folderBacklink =
                                    new RemoveFolderBackLinkHelper(
                                        name,
                                        applicationObject);
                                // Each call receives the list built so far and its result becomes
                                // the new list, so removals from all folders accumulate. The merge
                                // after the loop drops these values from the existing folder
                                // objects.
                                backLinkList =
                                    folderBacklink.removeFolderObjectandFolderList(
                                        removedFolderList,
                                        nsObject);
                                removedFolderList = backLinkList;
                                folderOE.put(dn, oEntry);
                                fvalue=1;
                            }
                        }                       
                    }
                    // Read after the removals and any rewrite, so the merge starts from what
                    // remains on the object.
                    orgFolderObjects = nsObject.getAttribute("App:Folder Objects");
                    orgFolderList = nsObject.getAttribute("App:Folder List");
                } else {
                    folderObjects = null;
                }
            } else if (
                flags.relativeAssociations()
                    && attrName.equals("App:Folder List")) {
                if (flags.relativeAssociations()) {
                    folderList = attributes[i];
                    orgFolderList = nsObject.getAttribute("App:Folder List");
                    //if rewriteflag is set then remove folderlist on the DS and rewrite it
                    if (flags.rewriteFolderAttributes()
                        && orgFolderList != null) {
                        orgFolderList.removeAllComponents();
                        ((AdminNamespace) ns).update(nsObject);
                        //read the attribute again after the update
                        orgFolderList = nsObject.getAttribute("App:Folder List");
                    }

                } else {
                    folderList = null;
                }
            } else if (
					   attrName.equals("zenappPackagePatches") && !dist.getNotModifySourcePath()) {
                //replace the attribute vs adding the captured value
                if (oa != null) {
                    oa.removeAllComponents();
                    appAttributesAdded = true;
                }
                MSIPatchTransformAttributeInfo mstmspattributes =
                    dist.getMSTMSPAttributes();
                // The attribute is left cleared, with nothing added back, when there is no MSP
                // list or it is empty.
                if (mstmspattributes != null) {
                    Vector PatchFiles = mstmspattributes.getMSPAttributes();
                    // When MSP files are listed, the captured values are replaced by one record
                    // per file.
                    if (PatchFiles != null && PatchFiles.size() > 0) {
                        //delete all the old patches that has been read from the package
                        attributes[i].removeAllComponents();
                        //get component's syntax
                        Syntax syntax =
                            attributes[i]
                                .getAttributeDefinition()
                                .getSyntax();
                        if (syntax != null) {
                            //read the data for each MSP file
                            for (int mspcount = 0;
                                mspcount < PatchFiles.size();
                                mspcount++) {
                                String newfilename =
                                    ((ThreeFields) PatchFiles.elementAt(mspcount))
                                        .getOriginalValue();
                                TEDUtil.devTrace(
                                    "Saving to Patch attribute, new file is = "
                                        + newfilename);
                                // Record layout: the count (always 1), the entry ID (the file's
                                // position in the list), the name length including the trailing
                                // NUL, then the name bytes. Example: "a.msp" at position 0 writes
                                // 1, 0, 6 and then six bytes.
                                ByteArrayOutputStream dataBAOS =
                                    new ByteArrayOutputStream();
                                DataOutputStream dataDOS = new DataOutputStream(dataBAOS);
                                //write number of entries; assumed as 1
                                writeIntToDOS(1, dataDOS);
                                //write the entry ID
                                writeIntToDOS(mspcount, dataDOS);
                                //write the size of the filename
                                int actualFilenameSize = newfilename.length();
                                writeIntToDOS(actualFilenameSize + 1, dataDOS);

                                //write the new filename as bytes
                                if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                    dataDOS.write(
                                    		(newfilename + '\0').getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                                } else {
                                    // writeBytes keeps only the low eight bits of each character.
                                    dataDOS.writeBytes(newfilename + '\0');
                                }
                                //create the hex value
                                HexValue _value =
                                    new HexValue(syntax, dataBAOS.toByteArray());
                                // The same value goes into the distribution attribute and, when
                                // present, into the object's attribute. With no object attribute,
                                // the rebuilt distribution attribute is added whole below.
                                attributes[i].addComponent(_value);
                                if (oa != null) {
                                    oa.addComponent(_value);
                                    appAttributesAdded = true;
                                }
                            }
                            if (oa == null) {
                                nsObject.addAttribute(attributes[i]);
                                appAttributesAdded = true;
                            }
                        }
                    }
                }
            } else if (attrName.equals("zenappPackageProperties")  && !dist.getNotModifySourcePath()) {
                //replace the attribute vs adding the captured value
                if (oa != null) {
                    oa.removeAllComponents();
                    appAttributesAdded = true;
                }
                values = attributes[i].getValueComponents();
                values2 = new Vector();
            	while (values.hasMoreElements()){
            		HexValue tvalue = (HexValue)values.nextElement();
                String applicationProperty = new String(tvalue.getValue());
                // A value counts as a transforms entry when "TRANSFORMS" occurs after its first
                // character. Such entries are dropped and rebuilt below; every other property is
                // kept in values2. The bytes are decoded with the platform default charset.
                if(applicationProperty.indexOf("TRANSFORMS")>0)
                    attributes[i].removeComponent(tvalue);
                else
                	values2.addElement(tvalue);
            }
            
            MSIPatchTransformAttributeInfo mstmspattributes =
                dist.getMSTMSPAttributes();
            String mstTemplate = "";
            String seperator = ";";
            if (mstmspattributes != null) {
                Vector MSTFiles = mstmspattributes.getMSTAttributes();
                if (MSTFiles != null) {
                    for (int mstcount = 0;
                        mstcount < MSTFiles.size();
                        mstcount++) {
                        TEDUtil.devTrace(
                            "Saving to Transform attribute, new file is = "
                                + ((ThreeFields) MSTFiles.elementAt(mstcount))
                                    .getOriginalValue());
                        // Names are joined with ';' and the last one is NUL-terminated. Example:
                        // a.mst and b.mst give "a.mst;b.mst\0", 12 characters.
                        mstTemplate += ((ThreeFields) MSTFiles.elementAt(mstcount)).getOriginalValue();
                        if (mstcount + 1 < MSTFiles.size()) {
                            mstTemplate += seperator;
                        }
                        else {
                            mstTemplate += '\0';
                        }
                    }
                    Syntax syntax =
                        attributes[i].getAttributeDefinition().getSyntax();
                    if (syntax != null) {
                        String newfilename = null;
                        ByteArrayOutputStream dataBAOS =
                            new ByteArrayOutputStream();
                        DataOutputStream dataDOS =
                            new DataOutputStream(dataBAOS);
                        //write number of entries; assumed as 1
                        writeIntToDOS(1, dataDOS);
                        //write the size of the property name
                        String appPackageProperty = "TRANSFORMS"+'\0';
                        // "TRANSFORMS\0" has 11 characters, so the two-file example writes 1, 11,
                        // the 11 name bytes, 12 and the 12 list bytes. An empty MST list still
                        // yields a record with a zero-length list.
                        int actualFilenameSize = appPackageProperty.length();
                        writeIntToDOS(actualFilenameSize, dataDOS);
                        //write the property name as bytes
                        dataDOS.writeBytes(appPackageProperty);
                        //write the size of the transform list
                        actualFilenameSize = mstTemplate.length();
                        writeIntToDOS(actualFilenameSize, dataDOS);
                        //write the transform list as bytes
                        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                            dataDOS.write(mstTemplate.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                        } else {
                            dataDOS.writeBytes(mstTemplate);
                        }                         
                        HexValue _value =
                            new HexValue(syntax, dataBAOS.toByteArray());
                        attributes[i].addComponent(_value);
                        values2.addElement(_value);
                    }
                   }
                }
                // values2 holds the kept properties plus the rebuilt TRANSFORMS record. With no
                // object attribute, the distribution attribute, already stripped and extended the
                // same way, is added instead.
                if (oa != null) {
                    if (values2!=null){
                    int sz = values2.size();
                    if (sz>0) {
                    	ValueComponent[] value2 =  new ValueComponent[sz];
                        values2.copyInto(value2);
                        oa.addComponents(value2);
                        appAttributesAdded = true;
                    }
                }
                    
                } else {
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;
                }
            } else if (
                flags.relativeAssociations()
                    && attrName.equals("zenappUseRemoteAltApp")) {
                Syntax appSyntax =
                    attributes[i].getAttributeDefinition().getSyntax();
                String root = dist.getFilePath();
                ObjectEntry treeOE = dist.getTreeOE();
                ObjectEntry appOE = null;
                values = attributes[i].getValueComponents();
                StringValue stringValue = null;
                // Each value is a key into remoteAltApp. The name found there picks the file
                // <name>.xml under the distribution's file path, which describes the remote
                // application.
                while (values.hasMoreElements()) {
                    String name =
                        (String) remoteAltApp.get(
                            ((StringValue) (values.nextElement())).getValue());
                    File file = new File(root, name + ".xml");
                    DistributionXMLInfo remoteDxi =
                        new DistributionXMLInfo(treeOE, file);
                    String[] dns = remoteDxi.getApplicationDN();
                    boolean dnHasBeenSuccessfullyCreated = false;
                    appOE = wcOE;
                    // z runs one ahead of v, so the walk stops before the last entry of dns. The
                    // entry at dns.length - 2 is the one created as an App:Application.
                    for (int v = 0, z = 1; z < dns.length; v++, z++) {
                        // Waits for each component to appear: up to NDSRetries sleeps of NDSWait,
                        // which is 18000 ms with the defaults.
                        for(retry=0;!((AdminNamespace) ns).doesExist(appOE, dns[v])&&retry<NDSRetries;retry++){
                            try{
                                Thread.sleep(NDSWait);
                            }
                            catch(InterruptedException e){
                            	//ignore this as this is not critical
                            }
                        }
                        if (((AdminNamespace) ns).doesExist(appOE, dns[v])) {
                            appOE = ((AdminNamespace) ns).getObjectEntry(appOE, dns[v]);
                        } else if (v + 2 < dns.length) {
                            ObjectAttribute newClass = null;
                            if (appOE == treeOE) {
                                appOE =
                                    ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "Organization");
                                newClass =
                                    new NDSObjectAttribute(
                                        (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(
                                            treeOE,
                                            "O"));
                            } else {
                                appOE =
                                    ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "Organizational Unit");
                                newClass =
                                    new NDSObjectAttribute(
                                        (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(
                                            treeOE,
                                            "OU"));
                            }
                            newClass.addComponent(
                                ((Syntax) NDSSyntax.SYN_CI_STRING)
                                    .createValueComponent(dns[v]));
                            Vector newAttrVector = new Vector(1);
                            newAttrVector.addElement(newClass);
                            ((AdminNamespace) ns).create(((AdminNamespace) ns).createNSObject(appOE, newAttrVector, 0));

                        } else if (v + 2 == dns.length) {
                            ObjectAttribute[] remoteApp =
                                remoteDxi.getApplicationAttributes();
                            Vector newAttrVector = new Vector(remoteApp.length);
                            int q = 0; 
                            for (q = 0; q < remoteApp.length; q++) {
                                newAttrVector.add(remoteApp[q]);
                            }
                            appOE =
                                ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "App:Application");
                            ((AdminNamespace) ns).create(((AdminNamespace) ns).createNSObject(appOE, newAttrVector, 0));

                        }
                        dnHasBeenSuccessfullyCreated = true;
                    }
                    // Only the result for the last value survives in stringValue, so the attribute
                    // below ends up with a single value.
                    if (dnHasBeenSuccessfullyCreated) {
                        name = ns.getUnrootedName(appOE);
                        stringValue = new StringValue(appSyntax, name);
                    }
                }
                if (oa != null && stringValue != null) {
                    oa.removeAllComponents();
                    oa.addComponent(stringValue);
                    appAttributesAdded = true;
                } else if (stringValue != null) {
                    attributes[i].removeAllComponents();
                    attributes[i].addComponent(stringValue);
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;

                }
                // Makes the remote application point back to this one through App:Alt Back Link,
                // adding this object's name only when it is not already there.
                if (stringValue != null) {
                    NSObject temp = ((AdminNamespace) ns).getDetails(appOE);
                    ObjectAttribute o =
                        temp.getAttribute("App:Alt Back Link");
                    String name = ns.getUnrootedName(applicationObject);
                    // stringValue was already stored in the attribute above; assigning a new
                    // StringValue here leaves that stored value unchanged.
                    stringValue = new StringValue(appSyntax, name);
                    if (o == null) {
                        ObjectAttribute backLink =
                            new ObjectAttribute(
                                ((AdminNamespace) ns)
                                    .getAttributeDefinition(
                                    appOE,
                                    "App:Alt Back Link"));
                        backLink.addComponent(stringValue);
                        temp.addAttribute(backLink);
                        try {
                            ((AdminNamespace) ns).update(temp);
                        } catch (UniqueSPIException uex) {
                            // Error code -614 from this update is ignored; any other
                            // UniqueSPIException is passed on.
                            if (uex.getErrorCode() == -614) { // ignore it
                            } else {
                                throw uex;
                            }
                        }
                    } else if (!o.contains(stringValue)) {
                        o.addComponent(stringValue);
                        try {
                            ((AdminNamespace) ns).update(temp);
                        } catch (UniqueSPIException uex) {
                            if (uex.getErrorCode() == -614) { // ignore it
                            } else {
                                throw uex;
                            }
                        }
                    }
                }
            } else {
                // Attributes new to the object are added whole. When canCopy rejects an existing
                // one, its values are left as they are.
                if (oa == null) {
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;
                } else if (canCopy(oa, getCopyOnceAttributes())) {
                    values = attributes[i].getValueComponents();
                    boolean replaceValue=true;
                	// An empty distribution attribute skips this block, and the loop below then
                	// adds nothing, so the object's values stay in place.
                	if (values.hasMoreElements()) {
                	    //if the value is registry or registry always, we should not replace the orginal value.
                	    //we actually take care of checking if it has been already successfully written to the ds
                	    if(registryAttributeRetry&&(attrName.equals("App:Registry Settings")||attrName.equals("App:Registry Settings Always"))){
                	    	// Only the first value on each side is compared, and the new value is
                	    	// written only when it differs. The value and its changed flag are
                	    	// kept for the check after the update.
                	    	replaceValue=false;
                	        Enumeration currentValues = oa.getValueComponents();
                	    	if(currentValues.hasMoreElements()){
                	    		//the written value is checked after the update
                	    	    StreamValue currentValue = (StreamValue)currentValues.nextElement();
                	    	    TEDUtil.devTrace("*** value of current " + attrName + " Attribute = " + currentValue);
                                if (values.hasMoreElements()){
                		    	    StreamValue sValue = (StreamValue)values.nextElement();
                	                boolean equalValue = sameStreamValue(currentValue, sValue);
                	    	        TEDUtil.devTrace("*** value of " + attrName + " changed: "+equalValue);
                		    	    if(!equalValue){
                		    	    	oa.removeAllComponents();
                		    	    	appAttributesAdded = true;
                		    	        oa.addComponent(sValue);
                	                    TEDUtil.devTrace("*** adding new " + attrName + " Attribute = " + sValue);
                	                    if(attrName.equals("App:Registry Settings")){
                	                    	registry = sValue;
                	                    	registrySettingsChanged = true;
                	                    }
                	                    else{
                	                    	registryAlways = sValue ;
                	                    	registryAlwaysChanged = true;
                	                    }
                		    	    	
                		    	    }
                                }
                                else{
                                	//no new value in the distribution: remove the existing one
                                	oa.removeAllComponents();
	    	                    	appAttributesAdded = true;
                                }
                	    	}
                	    }                	    	                	    
                		if(replaceValue){
                		    oa.removeAllComponents();
            	    		appAttributesAdded = true;                			
                		}
                	
                	}
                    if(replaceValue){
                        while (values.hasMoreElements()) {
                            oa.addComponent((ValueComponent) values.nextElement());
                        }
                	
                    }
                }
            }
        }
        
        
		// Merges the distribution's folder values with the ones already on the object, numbering
		// new folder objects after the existing ones.
		if (folderList != null && flags.relativeAssociations() && dist.hasFolders()) {
            if (folderList != null) {
                int level = 0;
                 
                // index ends one above the highest level among the existing folder objects that
                // are not in removedFolderList. Example: levels 1 and 3 give 4; if the level-3
                // value was removed, they give 2.
                int index = 1;
                if (orgFolderObjects != null) {
                    values = orgFolderObjects.getValueComponents();
                    while (values.hasMoreElements()) {
                        ValueList v1 = (ValueList) values.nextElement();
                        Enumeration list = removedFolderList.elements();
                        boolean addItem = true;
                        TypedNameFacade facade = new TypedNameFacade(v1);
                        //check to see that old folder object values are not added to the list of folder objects
                        //replaced. Let those value be lost.
                        while (list.hasMoreElements()) {
                            ValueList l = (ValueList) list.nextElement();
                            TypedNameFacade typName = new TypedNameFacade(l);
                            if (typName.getObject().equals(facade.getObject())) {
                                addItem = false;
                            }
                        }
                        Long longObj = new Long(facade.getLevel());
                        level = longObj.intValue();
                        if (level >= index && addItem) {
                            index = level + 1;
                        }
                    }
                }
                boolean addFolder = false;
                boolean addedFolderObject = false;
                Vector listVector = new Vector(folderList.getComponentCount());
                Vector folderVector = new Vector(folderList.getComponentCount());
                // Each folder object must resolve and its modified values must match its folder.
                // When they do, it gets a new folder object value at level index. The level-0
                // folder list values are copied once. The folder list value at the folder object's
                // old level is rebuilt with the new index.
                if (folderObjects != null) {
                    values = folderObjects.getValueComponents();
                    if (values != null) {
                        HexValue value1 = null;
                        while (values.hasMoreElements()) {
                            ValueList v = (ValueList) values.nextElement();
                            TypedNameFacade facade =
                                new TypedNameFacade(v);
                            String dn = facade.getObject();
                            ObjectEntry oEntry = dist.getFolderOE(dn);
                            boolean processFolder = true;
                            long folderLevel = facade.getLevel();
                            if (oEntry != null) {
                                String folderName = ns.getUnrootedName(oEntry).trim();
                                String appName = ns.getUnrootedName(applicationObject).trim();
                                addFolderBacklink(oEntry, dist, appName, dn);
                                ObjectEntry folderObjectEntry =
                                    oEntry;
                                AppFolderObjectAttributeHelper multivalued =
                                    null;
                                if (folderObjectEntry != null) {
                                    multivalued =
                                        dist.getFolderObjectModifiedAttributeValues(
                                            ApplicationObject.ns.getUnrootedName(folderObjectEntry),
                                            appName);
                                }
                                if (folderObjectEntry != null
                                    && multivalued != null
                                    && ApplicationObject.ns
                                        .getUnrootedName(folderObjectEntry)
                                        .equals(multivalued.m_folderName)) {
                                    folderOE.put(dn, oEntry);
                                    processFolder = true;
                                    tempValue = null;
                                    ValueList v2 =
                                        TypedNameFacade
                                            .createValueList(
                                            folderName,
                                            index,
                                            facade.getInterval());
                                    HexValue listValue;
                                    Enumeration newFolderList =
                                        folderList.getValueComponents();
                                    FolderListAttribute listAttribute;
                                    while (newFolderList.hasMoreElements()) {
                                        listValue =
                                            (HexValue) newFolderList.nextElement();
                                        listAttribute = new FolderListAttribute(listValue);
                                        if (listAttribute.getLevel() == 0 && !listVector.contains(listValue)) {
                                            listVector.add(listValue);
                                        }
                                        if ((int) folderLevel == listAttribute.getLevel()) {
                                            value1 =
                                                (HexValue) createListValueComponet(
                                                    index,
                                                    multivalued.getAppBackLinkLevel(),
                                                    multivalued.getAppFolderList(),
                                                    multivalued.getFolderFlags());
                                            if (!listVector.contains(value1))
                                                listVector.add(value1);
                                            folderVector.add(v2);
                                            addedFolderObject = true;
                                            addFolder = true;
                                            // -1 matches no level, so only the first folder list
                                            // value at the old level is rebuilt.
                                            folderLevel = -1;
                                        }
                                    }
                                }
                                // index grows once per folder that matched, so new folder objects
                                // get consecutive levels.
                                if (addedFolderObject) {
                                    index++;
                                    addedFolderObject = false;
                                }
                            }
                        }
                        // Folder list values are added only when missing; folder object values are
                        // appended without that check.
                        Enumeration folderListNew = listVector.elements();
                        while (folderListNew.hasMoreElements()
                            && orgFolderList != null) {
                            HexValue v = (HexValue) folderListNew.nextElement();
                            if (!orgFolderList.contains(v)) {
                                orgFolderList.addComponent(v);
                            }
                        }
                        folderListNew = folderVector.elements();
                        while (folderListNew.hasMoreElements()
                            && orgFolderObjects != null) {
                            ValueList vList = (ValueList) folderListNew.nextElement();
                            orgFolderObjects.addComponent(vList);
                        }
                    }
                } else if (folderList != null) {
                    values = folderList.getValueComponents();
                    while (values.hasMoreElements()) {
                        HexValue hexValue = (HexValue) values.nextElement();
                        if (!listVector.contains(hexValue)) {
                            listVector.add(hexValue);
                            addFolder = true;
                        }
                    }
                }
                // folderVector is filled only when folderObjects is set, so folderObjects is never
                // null here.
                if (orgFolderObjects == null
                    && addFolder
                    && folderVector.size() > 0) {
                    ValueComponent[] folderObjectValues =
                        new ValueComponent[folderVector.size()];
                    folderVector.copyInto(folderObjectValues);
                    AttributeDefinition definition =
                        folderObjects.getAttributeDefinition();
                    nsObject.addAttribute(
                        new ObjectAttribute(definition, folderObjectValues));
                }
                // Written right away; appAttributesAdded also makes the final update below run.
                if (orgFolderList == null
                    && addFolder
                    && listVector.size() > 0) {
                    ValueComponent[] folderListValues =
                        new ValueComponent[listVector.size()];
                    listVector.copyInto(folderListValues);
                    AttributeDefinition definition =
                        folderList.getAttributeDefinition();
                    nsObject.addAttribute(
                        new ObjectAttribute(definition, folderListValues));
                    ((AdminNamespace) ns).update(nsObject);
                    value = null; 
                    ObjectAttribute temp = null; 
                    appAttributesAdded = true;
                } else if (orgFolderList != null && addFolder) {
                    ((AdminNamespace) ns).update(nsObject);
                    value = null; 
                    ObjectAttribute temp = null; 
                    appAttributesAdded = true;
                }
            }
        } else if (folderList != null) {
            // Without relative associations or folders, the distribution's folder list values are
            // only deduplicated before being added.
            ObjectAttribute objectAttribute =
                nsObject.getAttribute("App:Folder List");
            values = folderList.getValueComponents();
            Vector listVector = new Vector();
            boolean addFolder = false;
            while (values.hasMoreElements()) {
                HexValue v = (HexValue) values.nextElement();
                if (!listVector.contains(v)) {
                    listVector.add(v);
                    addFolder = true;
                }
            }
            if (objectAttribute == null && addFolder && listVector.size() > 0) {
                ValueComponent[] listValues = new ValueComponent[listVector.size()];
                listVector.copyInto(listValues);
                AttributeDefinition definition = folderList.getAttributeDefinition();
                nsObject.addAttribute(new ObjectAttribute(definition, listValues));

                ((AdminNamespace) ns).update(nsObject);
                value = null; 
                ObjectAttribute temp = null; 
                appAttributesAdded = true;
            } else if (objectAttribute != null && addFolder) {
                ((AdminNamespace) ns).update(nsObject);
                value = null; 
                ObjectAttribute temp = null; 
                appAttributesAdded = true;
            }
        }
      

        // Deletes the object attributes that the distribution does not carry.
        if (attributesToRemove != null) {
            int size = attributesToRemove.size();
            value = null; 
            
            values = null; 
            
            for (int q = 0; q < size; q++) {
                String element = (String) attributesToRemove.elementAt(q);
                ObjectAttribute oa = nsObject.getAttribute(element);
                if (oa != null) {
                    //if folder objects then clear applicationfolderList attribute from
                    //folder object
                    if(element.equals("App:Folder Objects")){
                        // Must run before deleteAttribute, while oa still holds the folder object
                        // values it reads.
                        clearOutAppFromFolderObj(ns,dist.getTreeOE(),applicationObject, oa);
                    }
                    nsObject.deleteAttribute(element);
                    TEDUtil.devTrace("deleting attribute: "+ element);
                    appAttributesAdded = true;
               }
            }
        }

        // Up to NDSRetries + 1 attempts are made: with the defaults that is 7 tries and 6 waits of
        // 3000 ms. Error code -614 ends the loop as done. Any other SPIException is retried, and
        // rethrown on the last attempt.
        if (appAttributesAdded) {
            boolean objectChanged = true;
            outerloop:
            // label the loop to enable break out from the inner retry loop
            for (int j = 0;objectChanged; j++) {
                try {
                	if(registryAttributeRetry&&(registrySettingsChanged||registryAlwaysChanged)){
                        registrySettings = nsObject.getAttribute("App:Registry Settings");
                        registrySettingsAlways = nsObject.getAttribute("App:Registry Settings Always");                	
                        if(registrySettings!=null){
	                	    values = registrySettings.getValueComponents();
	                	    if(values.hasMoreElements()){
	                            ValueComponent valueComponent = (ValueComponent)values.nextElement();
	                            TEDUtil.devTrace("*** value of registry settings value component just before calling update " + valueComponent.toString());
	                	    }
                        }
                        if(registrySettingsAlways!=null){
	                	    values = registrySettingsAlways.getValueComponents();
	                	    if(values.hasMoreElements()){
	                            ValueComponent valueComponent = (ValueComponent)values.nextElement();
	                            TEDUtil.devTrace("*** value of registry settings Always value component just before calling update " + valueComponent.toString());
	                	    }
                        }
                	}

                	((AdminNamespace) ns).update(nsObject);
                	// After every successful update, while registry retry is on, this pauses sixty
                	// seconds before checking what the directory stored.
                	if(registryAttributeRetry)
                	{    
	               		try{
	            		    Thread.sleep(60000);
	            		}
	            		catch(InterruptedException e){
	                		Console.OutputStackTrace(e);
	            		}	            		
                	}    	    
                	if(registryAttributeRetry&&(registrySettingsChanged||registryAlwaysChanged)){
                	    NSObject currentObject;
                		if(registrySettingsChanged){
                	        // Makes up to NDSRetries checks, NDSWait apart. The break here leaves
                	        // only this check, so App:Registry Settings Always is still checked
                	        // afterward.
                	        for(retry=0;retry<NDSRetries;retry++) {
                	            try{
                	                if(retry!=0)
                	                    Thread.sleep(NDSWait);
                	                currentObject = ((AdminNamespace) ns).getDetails(applicationObject);
                	                registrySettings = currentObject.getAttribute("App:Registry Settings");
                	                if(registrySettings!=null){
                		                values = registrySettings.getValueComponents();
                		                if(values.hasMoreElements()){
                		    	            value = (StreamValue)values.nextElement();
                		    	            if(sameStreamValue(value, registry)){
                		    	            	TEDUtil.info("*** Registry settings attribute completed succesfully");
                		    	            	break;
                		    	            }
                		                }
                	                }
                	            }
                       		    catch(InterruptedException e){
                           		    Console.OutputStackTrace(e);
                       		    }
                        	}
                	        // retry reaches NDSRetries only when no check matched.
                	        if(retry==NDSRetries) {                    	            
                	        	throw new ComponentCreationException("corrupt APP:RegistrySettings attribute");
                	        }
                		}
                        if(registryAlwaysChanged){
                	        for(retry=0;retry<NDSRetries;retry++) {
                	            try{
                	                if(retry!=0)
                	                    Thread.sleep(NDSWait);
                	                currentObject = ((AdminNamespace) ns).getDetails(applicationObject);
                	                registrySettingsAlways = currentObject.getAttribute("App:Registry Settings Always");
                	                if(registrySettingsAlways!=null){
                		                values = registrySettingsAlways.getValueComponents();
                		                if(values.hasMoreElements()){
                		    	            value = (StreamValue)values.nextElement();
                		    	            if(sameStreamValue(value, registryAlways)){
                		    	                TEDUtil.info("*** Registry settings Always attribute completed succesfully");
                		    	                // Leaves the whole update loop. objectChanged is not
                		    	                // cleared here; the labelled break is what ends the
                		    	                // loop.
                		    	                break outerloop;
                		    	            }
                	    	            }
                	                }
                	            }
                       		    catch(InterruptedException e){
                           		    Console.OutputStackTrace(e);
                       		    }
                        	}
                	        if(retry==NDSRetries) {
                                throw new ComponentCreationException("corrupt APP:RegistrySettingsAlways attribute");
                	        }                    	        
                		}
                	}
                	// Reached when the update and any registry checks succeeded, and ends the
                	// loop.
                	objectChanged = false;
                }
                catch (SPIException spe){
                    if(spe instanceof UniqueSPIException&&((UniqueSPIException) spe).getErrorCode()==-614){
                    	objectChanged=false;
                        continue;                
                    }
                    else{
                    	
                        System.out.println("Trying to create application Object, retry number- objectChanged " +j +" "+ NDSRetries);
                        if(j<NDSRetries){
                            try{
                                Thread.sleep(NDSWait);
                            }
                            catch(InterruptedException ie){
                            	//ignored
                            }
                            continue;
                        }
                        else{
                            throw spe;
                        }
                    }                    
            	}
            }
        }
        // Associations are added after the object has been written, each table separately, with
        // the distribution's always-replicate setting.
        if (flags.relativeAssociations()&& associations != null
            && associations.size() > 0) {
            app.addAssociations(associations, dist.getDistributionMask().alwaysReplicateAssociationFlags());
        }
        if (flags.relativeAssociations()&& otherPackageAssociations != null
            && otherPackageAssociations.size() > 0) {
        	app.addAssociations(otherPackageAssociations, dist.getDistributionMask().alwaysReplicateAssociationFlags());
        }

        // Old paths are removed only when they differ from the new ones ignoring case, and always
        // before the additions below.
        if (loadBalancedPath != null) {
            //try remove the already existing path from the application object
            //if this attempt is an update
            //first check if the paths are different;
            if (oldLoadBalancedPath != null && !oldLoadBalancedPath.equalsIgnoreCase(loadBalancedPath)){
                app.removePathFromLoadBalancingList(oldLoadBalancedPath);
                app.removePathFromFaultToleranceList(oldLoadBalancedPath);
                app.removePathFromSourceList(oldLoadBalancedPath);

            }           
            if (oldConstructedPath!=null &&constructedPath != null && !oldConstructedPath.equalsIgnoreCase(constructedPath)){
                app.removePathFromLoadBalancingList(oldConstructedPath);
                app.removePathFromFaultToleranceList(oldConstructedPath);
                app.removePathFromSourceList(oldConstructedPath);

            }
            // Load balancing wins when both flags are set. List entries get a trailing NUL, while
            // the source list receives the path without one, together with Mainpath.
            if (flags.loadBalance()) {
                app.addPathToLoadBalancingList(loadBalancedPath + "\0");
                if (constructedPath != null) {
                    app.addPathToLoadBalancingList(constructedPath + "\0");
                    if ( !dist.getNotModifySourcePath())
                        app.addPathToSourceList(constructedPath,Mainpath);
                }
            } else if (flags.faultTolerance()) {
                app.addPathToFaultToleranceList(loadBalancedPath + "\0");
                if (constructedPath != null) {
                    app.addPathToFaultToleranceList(constructedPath + "\0");
                    if (!dist.getNotModifySourcePath())
                        app.addPathToSourceList(constructedPath,Mainpath);
                }
            }
            // The MSI admin path follows the load-balanced path only when source paths may be
            // modified. The load-balanced path itself always goes into the source list.
            if (!dist.getNotModifySourcePath())
                app.replaceMSIAdminPath(loadBalancedPath);
            app.addPathToSourceList(loadBalancedPath,Mainpath);

        }
    }
    
	/**
	 * Two nulls are equal and one null is not. Both streams are read in 1 MiB chunks, and the
	 * chunk lengths must match at each step. Any exception gives false.
	 */
	private static boolean sameStreamValue(StreamValue v1, StreamValue v2) {
		if ((v1 == null && v2 != null) || (v1 != null && v2 == null)) {
			return false;
		}

		if (v1 == null && v2 == null) {
			return true;
		}

		try {
			InputStream is1 = v1.getValue();
			InputStream is2 = v2.getValue();

			byte[] bytes1 = new byte[1024 * 1024];
			byte[] bytes2 = new byte[1024 * 1024];

			int readBytes1 = is1.read(bytes1);
			int readBytes2 = is2.read(bytes2);

			while (readBytes1 != -1 || readBytes2 != -1) {
				if ((readBytes1 == -1 && readBytes2 != -1)
						|| (readBytes1 != -1 && readBytes2 == -1)) {
					return false;
				} else {
					if (readBytes1 != readBytes2) {
						return false;
					} else {
						for (int i = 0; i < bytes1.length; i++) {
							if (bytes1[i] != bytes2[i]) {
								return false;
							}
						}

					}
				}

				readBytes1 = is1.read(bytes1);
				readBytes2 = is2.read(bytes2);
			}
			
			return true;
		}
		catch (Exception e) {
		}

		return false;
	}

	private static boolean checkForMapDrive(ObjectAttribute oa) {
		boolean bHaveMapDrive = false;

		// A missing path gives false without asking FileInfo.
		String asDirectory = getAttributePath(oa);
		
       if (asDirectory != null) { 
       	// check for File Type
       	int type = FileInfo.getFileType(asDirectory);
        	if ((type == 1 || type == 4)) {
        		bHaveMapDrive = true;
        	}
       }
		return bHaveMapDrive;
	}
	
	/**
	 * Only the first value is read. The bytes are decoded with the platform default charset.
	 * Returns null when the attribute has no values.
	 */
	private static String getAttributePath(ObjectAttribute oa) {
		String asDirectory = null;
		Enumeration valueEnum = oa.getValueComponents();
		if (valueEnum != null) {
			HexValue hval = null;
			if (valueEnum.hasMoreElements()) {
				hval = (HexValue) valueEnum.nextElement();
			}
			if (hval != null) {
				asDirectory = new String(hval.getValue());
			}
		}
		return asDirectory;
	}
	
	/**
	 * Read-only, hidden and aberrant attributes are never copied, and neither are names in
	 * copyOnceAttributes. The name match is exact and case-sensitive.
	 */
	private static boolean canCopy(ObjectAttribute oa, String[] copyOnceAttributes)	{
		boolean bCanCopy = true;
		
		AttributeDefinition ad = oa.getAttributeDefinition();
		if (ad.isReadOnly()) {
			bCanCopy = false;
		} else if (ad.isHidden()) {
			bCanCopy = false;
		} else if (ad.isAberrant()) {
			bCanCopy = false;
		} else {
			String attrName = oa.getName();
			for (int i = 0; i < copyOnceAttributes.length; i++) {
				if (attrName.equals(copyOnceAttributes[i])) {
					bCanCopy = false;
					break;
				}
			}
		}
		
		return bCanCopy;
	}		
	
	/**
	 * A new array is built on each call, so callers may change it.
	 */
	private static String[] getCopyOnceAttributes() {
		String[] copyOnceAttributes = {
				"Object Class", "App:Contacts", "CN"
				};
		return copyOnceAttributes;
	}
	
	private static void addFolderBacklink(ObjectEntry cnAeAppObject, DistributionXMLInfo dInfo, String parentDN, String newAppName) 
		throws NamespaceException,
		IncompatibleComponentException,
		SnapinVetoException,
		SPIException,
		IOException,
		ComponentCreationException,
		JDOMException
{		
	int retry=0;
	NDSNamespace ns = (NDSNamespace)cnAeAppObject.getNamespace();
	NSObject appObject = null;

	String distName = ns.getUnrootedName(cnAeAppObject);
	
	// Up to NDSRetries retries, NDSWait ms apart. With 6 and 3000 that is 7 attempts and about 18
	// s before the last SPIException is rethrown. An interrupt only cuts the current wait short.
	while (true){
		try {
			appObject = ((AdminNamespace)ns).getDetails(cnAeAppObject);
			break;
		}
        catch (SPIException snape) {
         System.out.println("Trying to create application folder Object, retry number -addFolderBacklink " + retry + " " + NDSRetries);
         if (retry < NDSRetries) {
             try {
                 Thread.sleep(NDSWait);
             }
             catch (InterruptedException lie) {
                 //give a few seconds for NDS to catch up here
             }
             retry++;
         }
         else {
             throw snape;
         }
		}
	}
    
        ObjectAttribute[] folderBacklinks = dInfo.getFolderBacklink(newAppName);     
        // Nothing to link for this application, so the object is read but not updated.
        if(folderBacklinks == null)
        	return;
               
		ObjectAttribute folderBacklinksAttr = appObject.getAttribute("App:Folder Back Link");
		
		ObjectAttribute folderListAttr = appObject.getAttribute("App:Folder List");
		
		AppFolderObjectAttributeHelper appFolderObjectAttributeHelper = null;
		for (int i = 0; i < folderBacklinks.length; ++i) {
			ObjectAttribute oa = folderBacklinks[i];
			
			Enumeration valueEnum = oa.getValueComponents();

			ValueList vl = null;
			
			int level = 0;
			

			boolean doesFolderBacklinkExist = false;
			if (folderBacklinksAttr == null) {
				folderBacklinksAttr = new ObjectAttribute(oa.getAttributeDefinition());		
			}
			else {
				doesFolderBacklinkExist = true;
			}
			
			while (valueEnum.hasMoreElements()) {
				String folderPath = "" ;
				vl = (ValueList) valueEnum.nextElement();
				TypedNameFacade oae = new TypedNameFacade(vl);	
				long parent = 0; // no parent yet
                
				Hashtable folderViews = dInfo.getFolderViews(newAppName);
	
				// Existing back links that point to parentDN are dropped, so the one added below
				// replaces them.
				if (doesFolderBacklinkExist) {
					Enumeration e = folderBacklinksAttr.getValueComponents();
					
					while (e.hasMoreElements()) {
						ValueList vl2 = (ValueList) e.nextElement();
					
						TypedNameFacade oaetmp = new TypedNameFacade(vl2);
						
						if (parentDN.equals(oaetmp.getObject())) {
							folderBacklinksAttr.removeComponent(vl2);
						}
					}
				}
				

				String v = (String) folderViews.get(oae.getObject());
	
				Vector folderLevelNameVector = new Vector();
	
				// find the app immediate folder name and
				// build the folder path
	
				// get the full folder path
				if (v != null) {
					// The view holds folder names from the top down, one per line. "A\nB" gives
					// the name list [A, B] and the folder path "\A\B".
					StringTokenizer tokens = new StringTokenizer(v, "\n");
					int index = 0;
					
					while (tokens.hasMoreTokens()) {
						String tmpParentName = tokens.nextToken();
	
						folderLevelNameVector.add(index, tmpParentName);
						folderPath = folderPath + "\\" + tmpParentName; 
					
						
						++index;
					}
				}
	
				// create folder list
				ValueComponent vc = null;
				Hashtable folderNames = null;
				Hashtable folderLevels = null;
			
				if (folderListAttr == null || folderListAttr.getComponentCount() <=0) {
					// This uses the class field, not the local ns declared at the top of this
					// method.
					folderListAttr = new ObjectAttribute( ((AdminNamespace)ApplicationObject.ns).getAttributeDefinition(cnAeAppObject,
																	  "App:Folder List"));
					
					// Levels are numbered from 1 and each entry's parent is the level before it,
					// with 0 for the top. For "A\nB" this gives (1,0,A) and (2,1,B), and parent
					// ends as 2.
					int counter = 1;
					for (int jndex = 0; jndex < folderLevelNameVector.size(); ++jndex, ++counter) {
						String folderName = (String) folderLevelNameVector
								.elementAt(jndex);
						
						vc = createListValueComponet(counter, new Integer(jndex), folderName, -1);
						
						level = counter;
						
						folderListAttr.addComponent(vc);
						
						parent = new Long(counter); // current folder is parent
					}
					
					
			
					// The attribute is added only when at least one folder entry was created.
					if (counter > 1) {
						appObject.addAttribute(folderListAttr); 
					}
				} else {
					
					Vector attributes = new FolderListAttributeHelper(folderListAttr).getAttributes();
					
					// New levels are numbered above both the entry count and the highest level
					// already stored, so a level added below never reuses an existing one.
					int tmpMaxLevel = attributes.size();
					
					if (attributes != null && attributes.size() > 0) {
					
						folderNames = new Hashtable(attributes.size());
						folderLevels = new Hashtable(attributes.size());
						
						int listSize = attributes.size();
						
						for (int jndex = listSize; jndex > 0; jndex--) {
							FolderListAttribute folderListAttribute = (FolderListAttribute) attributes.get(jndex-1);
							
							String fname = folderListAttribute.getName();
							
							String strLevel = "" + folderListAttribute.getLevel();
							
							int _index = new Integer(strLevel);
							
							if (_index > tmpMaxLevel) {
								tmpMaxLevel = _index;
							}
							
							String strInterval = "" + folderListAttribute.getInterval();
							
							// Keys are "level_interval", for example "3_2", so two folders with
							// the same name at different places stay apart.
							folderNames.put(strLevel + "_" + strInterval, fname);
							folderLevels.put(strLevel + "_" + strInterval, strLevel);
						}
					}
					
					
					if ((folderLevelNameVector.size() > 0) && (folderNames != null)) {
						String strParentLevel = "";
						for (int jndex = 0; jndex <= folderLevelNameVector.size() - 1; ++jndex) {
							// get each folder name
							if (jndex == 0) {
								strParentLevel = "0";
							}
							String folderName = (String) folderLevelNameVector.elementAt(jndex);
							
							boolean isFolderNameFound = false;
							
							if (folderNames.contains(folderName)) {
								Enumeration e = folderNames.keys();
								
								while (e.hasMoreElements()) {
									String key = (String) e.nextElement();
									
									if (((String) folderNames.get(key)).equals(folderName)) {
										// A folder is reused only when an existing entry has the
										// same name and a key ending in the current parent level;
										// its level then becomes the parent for the next name
										// down. The test is a plain suffix match on the
										// "level_interval" key.
										if (key.endsWith(strParentLevel)) {
											isFolderNameFound = true; // folder name exists
											
											strParentLevel = (String) folderLevels.get(key);
											
											parent = new Long(strParentLevel);
											
										}
									}
								}
								
								// No matching name under this parent, so a new entry takes the
								// next free level and hangs under the current parent.
								if (!isFolderNameFound) {
									++tmpMaxLevel;
									
									int iParentLevel = new Long (strParentLevel).intValue();

									
									vc = createListValueComponet(tmpMaxLevel, iParentLevel, folderName, -1);
									
									level = tmpMaxLevel;
									
									folderListAttr.addComponent(vc);

									strParentLevel = "" + tmpMaxLevel; // set
																		// current
																		// level
																		// as
																		// parent
																		// level
									parent = new Long(strParentLevel); // //
																		// current
																		// folder
																		// is
																		// parent
																		// if
																		// same
																		// folder
																		// name
																		// needs
																		// to
																		// be
																		// created
																		
								}
							} else {
								++tmpMaxLevel;

								int iParentLevel = new Long (strParentLevel).intValue();

									
								vc = createListValueComponet(tmpMaxLevel, iParentLevel, folderName, -1);
								
								level = tmpMaxLevel;
								
								folderListAttr.addComponent(vc);
								
								strParentLevel = "" + tmpMaxLevel; // set current
																	// level as
																	// parent
																	// level
								parent = new Long(strParentLevel); // current
																	// folder is
																	// parent
																	
							}
						}
					}
				}
				
				// The back link is stored with the deepest folder level reached as its parent and
				// the interval of the incoming value.
				int iParent = new Long (parent).intValue();

				vl = TypedNameFacade.createValueList(parentDN, iParent,oae.getInterval()); 
	
				if (folderBacklinksAttr != null) {
					folderBacklinksAttr.addComponent(vl);
				}
				
			
			
				// Only the helper from the most recent value reaches dInfo below.
				appFolderObjectAttributeHelper = new AppFolderObjectAttributeHelper(distName, parentDN, iParent, level,  new Long(oae.getInterval()).intValue(), folderPath);
			} //while
				
			// A new back link attribute must be attached to the object; an existing one was
			// changed in place.
			if (!doesFolderBacklinkExist) {
				appObject.addAttribute(folderBacklinksAttr);
			}
			
			retry = 0;
			// Same retry rule as the read above: NDSRetries retries, NDSWait ms apart, then the
			// last SPIException is rethrown.
			while (true) {
			try {
				((AdminNamespace)ns).update(appObject);
				break;
			} catch (SPIException snape) {
		           if ((snape instanceof UniqueSPIException)&&
		                   (((UniqueSPIException)snape).getErrorCode() == -614)) {
					           // error -614 is treated as a successful update
					           break;
		           }
		           else {
                               
		           System.out.println("Trying to create application folder Object- addFolderBacklink, retry number " + retry + " " + NDSRetries);
		           if (retry < NDSRetries) {
		               try {
		                   Thread.sleep(NDSWait);
		               }
		               catch (InterruptedException lie) {
		                   //give a few seconds for NDS to catch up here
		               }
		               retry++;
		           }
		           else {
		               throw snape;
		           }
		           }
		   		}
			}
			
			if (appFolderObjectAttributeHelper != null) {
				dInfo.setFolderObjectModifiedAttributeValues(distName, appFolderObjectAttributeHelper);	
			}
		}
}

/**
 * Value layout: level, parent, then the interval only when it is not -1, then the name ending in
 * "\0". Passing -1 selects WriteString for the name instead of WriteStringData.
 */
public static ValueComponent createListValueComponet(int level, int parent,
		String folderName, int interval) throws IOException, ComponentCreationException, SPIException, NamespaceException {

	String attrName = "App:Folder List";

		// Create a streams
ByteArrayOutputStream baos = new ByteArrayOutputStream();
DataOutputStream dos = new DataOutputStream(baos);

// serialize data
Writeint(dos, level);
Writeint(dos, parent);

if (interval != -1) {
	Writeint(dos, interval);
	WriteStringData(dos, folderName + "\0");
} else {
	WriteString(dos, folderName + "\0");
}

// clean up streams
dos.close();
baos.close();

// Get the data back into a byte array
byte[] buffer = baos.toByteArray();
	Syntax attribSyntax = getAttribSyntax(attrName);

	ValueComponent valueComponent = null;

	// Returns null unless the attribute syntax is Octet String.
	if (attribSyntax.getName().equalsIgnoreCase("Octet String")) {
		valueComponent = attribSyntax.createValueComponent(buffer);
	}

	return valueComponent;
}

	/**
	 * Runs only for MSI applications with a non-null path. Any existing values are replaced by
	 * this single one. Every exception is printed and swallowed.
	 */
	private void replaceMSIAdminPath(String zenappMSIAdminPath) {
		try {
			String attrString = "zenappMSIAdminPath";
			if (zenappMSIAdminPath != null) {
				int ctype = this.getApplicationObjectType();
				if (ctype == MSI_APP_TYPE) {
					ObjectAttribute oattr = null;
					AdminNamespace ns = ApplicationObject.ns;
					NSObject ndso = ns.getDetails(this.m_objectEntry);
					if (ndso != null) {
						oattr = ndso.getAttribute(attrString);
						Syntax syn = (Syntax) NDSSyntax.SYN_CI_STRING;
						ValueComponent vc = syn.createValueComponent(zenappMSIAdminPath);
						// If the attribute cannot be created, the object is still written back
						// unchanged.
						if (oattr == null) {
							oattr = this.createNDSObjectAttribute(attrString);
							if (oattr != null) {
								oattr.addComponent(vc);
								ndso.addAttribute(oattr);
							}
						} else {
							oattr.removeAllComponents();
							oattr.addComponent(vc);
						}
						AdminNamespace ns2 = ApplicationObject.ns;
						ns2.update(ndso);
					}
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * SPI and namespace failures are rethrown as InvalidMappedDriveException carrying the original
	 * message.
	 */
	public static boolean isSourcePathMappedDrive(ObjectEntry applicationObjectEntry) throws InvalidMappedDriveException
	{
		boolean returnValue = false;
		AdminNamespace namespace = (AdminNamespace)applicationObjectEntry.getNamespace();
		try
		{
			int ctype = getApplicationObjectType(applicationObjectEntry);			
			if (ctype != MSI_APP_TYPE)
				returnValue = isSourcePathMappedDriveForNormalApplicationObject(applicationObjectEntry, namespace);
			else
				returnValue = isSourcePathMappedDriveForMSIApplicationObject(applicationObjectEntry, namespace);
		}
		catch (SPIException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (NamespaceException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		return returnValue;
	}
	
	
	public static boolean isMappedDriveSimpleCheck(String sourcePath)
	{
		boolean isMappedDrive = false;
		if (getMappedDriveSimpleCheck(sourcePath) != null)
			isMappedDrive = true;
		return isMappedDrive;
	}

	
	
	/**
	 * Returns the drive prefix when a colon is the second character: "G:\apps" gives "G:", and
	 * "\\srv\share" gives null. The path is not trimmed here.
	 */
	public static String getMappedDriveSimpleCheck(String sourcePath)
	{
		String mdrivePath = null;

		if (sourcePath == null)
			return null;
		
		int pathLen = sourcePath.length();
		
		if (pathLen < 2)
			return null;
		if (sourcePath.indexOf(":") == 1)
		{
			mdrivePath = sourcePath.substring(0, 2);
		}
		return mdrivePath;
	}
	
	public static boolean isSourcePathVariable(ObjectEntry applicationObjectEntry) throws InvalidMappedDriveException
	{
		boolean returnValue = false;
		AdminNamespace namespace = (AdminNamespace)applicationObjectEntry.getNamespace();
		try
		{
			int ctype = getApplicationObjectType(applicationObjectEntry);			
			if (ctype != MSI_APP_TYPE)
				returnValue = isSourcePathVariableForNormalApplicationObject(applicationObjectEntry, namespace);
			else
				returnValue = isSourcePathVariableForMSIApplicationObject(applicationObjectEntry, namespace);
		}
		catch (SPIException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (NamespaceException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		return returnValue;
	}
	
	
	public static boolean isPathVariableSimpleCheck(String sourcePath)
	{
		boolean isPathVariable = false;
		if (getPathVariableSimpleCheck(sourcePath) != null)
			isPathVariable = true;
		return isPathVariable;
	}

	
	
	/**
	 * The length check uses the untrimmed path. Only the trimmed path must start with "%". The
	 * text up to the next "%" is returned, so "%APPS%\x" gives "APPS" and "%APPS" gives null.
	 */
	public static String getPathVariableSimpleCheck(String sourcePath)
	{
		String pvPath = null;

		if (sourcePath == null)
			return null;
		
		int pathLen = sourcePath.length();
		
		if (pathLen < 2)
			return null;
		String sourcePathtrim = sourcePath.trim();
		
		if (sourcePathtrim.indexOf("%") == 0)
		{
			String tempPvPath = sourcePathtrim.substring(sourcePathtrim.indexOf("%") + 1, sourcePathtrim.length());
			int index = tempPvPath.indexOf("%");
			if (index > -1)
			{
				pvPath = tempPvPath.substring(0, index);
			}
		}
		return pvPath;
	}
	
	/**
	 * Returns true or throws, never false. The macro path is checked first. If there is none, the
	 * common path of the copy-files list is checked. An empty list passes.
	 */
	public static boolean isSourcePathMappedDriveForNormalApplicationObject(ObjectEntry applicationObjectEntry, AdminNamespace namespace) throws InvalidMappedDriveException
	{
		boolean returnValue = true;
		try
		{
			String sourcePath = getAppMacrosAttribute(applicationObjectEntry, namespace);
			if (sourcePath != null)
			{
				System.out.println("Source path = " + sourcePath);						
				if (isMappedDriveSimpleCheck(sourcePath))
				{
					returnValue = true;
				}
				else
				{
					throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 0);
				}
			}
			else
			{
				SourcePathInfo info = getCopyFilesAndCopyFilesAlwaysForAOTApplication(applicationObjectEntry);
				Vector files = info.getFiles();
				if (files != null && files.size() > 0)
				{
					sourcePath = findCommonSourcePath(files);
					System.out.println("Source path = " + sourcePath);	
					// A common path wrapped in "%" fails with code 1 before the drive check.
					if (sourcePath.startsWith("%") && sourcePath.endsWith("%"))
					{
						throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), null, 1);						
					}					
					if (isMappedDriveSimpleCheck(sourcePath))
					{
						returnValue = true;
					}
					else
					{
						throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 0);
					}
				}
			}
		}
		catch (SPIException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (NamespaceException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (IOException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}

		return returnValue;		
	}
		
	/**
	 * Never returns false. No source paths fails with code 1, and every source path must carry a
	 * drive letter.
	 */
	private static boolean isSourcePathMappedDriveForMSIApplicationObject(ObjectEntry applicationObjectEntry, AdminNamespace namespace) throws InvalidMappedDriveException
	{
		boolean returnValue = true;

		Vector sourcePathVector = getSourcePathForMSIAppForMDCK(applicationObjectEntry);
		
		if (sourcePathVector != null)
				
		{
			int size = sourcePathVector.size();
			String sourcePath = null;
			for (int i = 0; i < size; i++)
			{
				sourcePath = (String) sourcePathVector.elementAt(i);
				System.out.println("Source path = " + sourcePath);
				if (! isMappedDriveSimpleCheck(sourcePath))
				{
					throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 0);
				}					
			}
		}
		else
		{
			throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), null, 1);									
		}
		try
		{
			NSObject ndso = namespace.getDetails(applicationObjectEntry);
			Vector transFilesVector = getMSITransformFilesForUIChecking(ndso);
				
			if (transFilesVector != null)
			{
				int size = transFilesVector.size();
				String sourcePath = null;
				for (int i = 0; i < size; i++)
				{
					sourcePath = (String) transFilesVector.elementAt(i);
					System.out.println("Transform file = " + sourcePath);
					// A transform or patch file without a drive letter still passes when
					// isShortFileName accepts it.
					if (! isMappedDriveSimpleCheck(sourcePath))
					{
						if (isShortFileName(sourcePath) == false)
					{
							throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 2);				
						}
					}				
				}
			}
	
			Vector patchFilesVector = getMSIPatchFilesForUIChecking(ndso);
				
			if (patchFilesVector != null)
			{
				int size = patchFilesVector.size();
				String sourcePath = null;
				for (int i = 0; i < size; i++)
				{
					sourcePath = (String) patchFilesVector.elementAt(i);
					System.out.println("Patch file = " + sourcePath);
					if (! isMappedDriveSimpleCheck(sourcePath))
					{
						if (isShortFileName(sourcePath) == false)
					    {
							throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 3);				
					    }
					}
				}
			}
		}
		catch (SPIException ex)
		{
			// failures while reading the transform and patch files are ignored
		}
		return returnValue;
	}


	/**
	 * Same flow as the mapped-drive check, but the paths must start with a "%...%" variable. There
	 * is no code 1 case here.
	 */
	public static boolean isSourcePathVariableForNormalApplicationObject(ObjectEntry applicationObjectEntry, AdminNamespace namespace) throws InvalidMappedDriveException
	{
		boolean returnValue = true;
		try
		{
			String sourcePath = getAppMacrosAttribute(applicationObjectEntry, namespace);
			if (sourcePath != null)
			{
				System.out.println("Source path = " + sourcePath);						
				if (isPathVariableSimpleCheck(sourcePath))
				{
					returnValue = true;
				}
				else
				{
					throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 0);
				}
			}
			else
			{
				SourcePathInfo info = getCopyFilesAndCopyFilesAlwaysForAOTApplication(applicationObjectEntry);
				Vector files = info.getFiles();
				if (files != null && files.size() > 0)
				{
					sourcePath = findCommonSourcePath(files);
					System.out.println("Source path = " + sourcePath);						
					if (isPathVariableSimpleCheck(sourcePath))
					{
						returnValue = true;
					}
					else
					{
						throw new InvalidMappedDriveException(((NDSNamespace)namespace).getUnrootedName(applicationObjectEntry), sourcePath, 0);
					}
				}
			}
		}
		catch (SPIException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (NamespaceException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		catch (IOException ex)
		{
			InvalidMappedDriveException t = new InvalidMappedDriveException();
			t.setCustomizedErrorMessage(ex.getLocalizedMessage());
			throw t;
		}
		return returnValue;		
	}

   	/**
   	 * Either returns true or throws. Code 1 means no package paths, 0 a bad source path, 2 a bad
   	 * transform, 3 a bad patch.
   	 */
   	private static boolean isSourcePathVariableForMSIApplicationObject( ObjectEntry app, AdminNamespace target )	
   	throws InvalidMappedDriveException
   	{
   		Vector sourcePath = getSourcePathForMSIAppForMDCK(app);
   		if (sourcePath != null)
   		{
   			int size = sourcePath.size();
   			NSObject obj = null;
   			
   			for (int i=0; i<size; i++)
   			{
   				String strSource = (String)sourcePath.elementAt(i);
   				System.out.println("Source path = " + strSource);
   				boolean bMapedOrVariable = isPathVariableSimpleCheck(strSource);

   				// Source paths get no short-name exemption, unlike transforms and patches below.
   				if (!bMapedOrVariable)
   					throw new InvalidMappedDriveException(((NDSNamespace)target).getUnrootedName(app),
   							strSource, 0);
   			}
   			
   			try
   			{
   				obj = target.getDetails(app);

   				// The patch and transform file for ui checking
   				Vector tempTransformFileArray = getMSITransformFilesForUIChecking(obj);
   				if (tempTransformFileArray != null)
   				{
   					int transformArraySize = tempTransformFileArray.size();
   					for (int x = 0; x < transformArraySize; x++)
   					{
   						String strTransform = (String)tempTransformFileArray.elementAt(x);
   						System.out.println("Transform file = " + strTransform);
   				
   						boolean bMapedOrVariable = isPathVariableSimpleCheck(strTransform);
   						boolean bShortName = ApplicationObject.isShortFileName(strTransform);					

   						// A bare file name with no separator is accepted even when it is neither
   						// mapped nor variable.
   						if (!bMapedOrVariable && !bShortName)
   							throw new InvalidMappedDriveException(((NDSNamespace)target).getUnrootedName(app),
   									strTransform, 2);
   					}
   				}
   				Vector tempPatchFileArray = getMSIPatchFilesForUIChecking(obj);
   				if (tempPatchFileArray != null)
   				{
   					int patchArraySize = tempPatchFileArray.size();
   					for (int y = 0; y < patchArraySize; y++)
   					{
   						String strPatch = (String)tempPatchFileArray.elementAt(y);
   						System.out.println("Patch file = " + strPatch);
   				
   						boolean bMapedOrVariable = isPathVariableSimpleCheck(strPatch);
   						boolean bShortName = ApplicationObject.isShortFileName(strPatch);

   						if (!bMapedOrVariable && !bShortName)
   							throw new InvalidMappedDriveException(((NDSNamespace)target).getUnrootedName(app),
   									strPatch, 3);
   					}
   				}
   			}
   			catch(SPIException e)
   			{
   				// details unavailable: the transform and patch checks are skipped
   			}
   		}
   		else
   		{
   			throw new InvalidMappedDriveException(((NDSNamespace)target).getUnrootedName(app),
   					null, 1);
   		}

   		return true;
   	}


   	/**
   	 * A name counts as short when it has no forward or back slash, e.g. "fix.mst" but not
   	 * "sub\fix.mst". An empty string counts as short, and null does not.
   	 */
   	private static boolean isShortFileName(String value)
   	{
   		if (value == null)
   			return false;
   	
	   	if (value.indexOf("/") != -1)
	   		return false;
	   	
	   	if (value.indexOf("\\") != -1)
	   		return false; 
	   	
	   	return true;
   	}
   	private static Vector getSourcePathForMSIAppForMDCK(ObjectEntry app)
   	{
   		String strAttribute = "zenappPackagePaths";
		String[] criterias = null;
		Vector tempSourcePathArray = null; 
   		try
	    {
	 	    criterias = NamespaceUtils.getStringValues(app, strAttribute);	 	    

	 	    if (criterias != null)   
	        {
	 	    	int size = criterias.length;
	 	    	for (int i=0; i<size; i++)
	 	    	{
					String strTemp = criterias[i];

	 	    		int index = strTemp.lastIndexOf("\0");
					if (tempSourcePathArray == null)
						tempSourcePathArray = new Vector();
							
					// Same slicing as the MSI source path lookup. A value without a NUL throws
					// here, and the catch below then returns only the paths collected before it,
					// or null.
					strTemp = strTemp.substring(12, index);
					
					tempSourcePathArray.add(strTemp);
				} 
	        	return tempSourcePathArray;
	        }
	        
	    }
	    catch(Exception e)
	    {
	    	// ignore
		}
    	return tempSourcePathArray;
   	}

    private static String getAppMacrosAttribute( ObjectEntry app, AdminNamespace target ) throws NamespaceException, SPIException, IOException
	{
		String strAttribute 	= "App:Macros";
		target.getAttributeDefinition(app, strAttribute);
		Enumeration data 		= null;
		DataInputStream is = null;
		DataStreamEntry dse = new DataStreamEntry();
		NSObject obj = target.getDetails(app);
		ObjectAttribute attrValue = obj.getAttribute(strAttribute);
		String strSource = null;
		
		if (attrValue != null)
		{
			data = attrValue.getValueComponents();
		
			
			if ( data.hasMoreElements() )
			{
				try
				{
					DataOutputStream os = null;
		
					InputStream value_is = ((StreamValue)data.nextElement()).getValue();
		
					is = new DataInputStream( value_is );
		
					dse.VerifyStream(is);

					// Note: should all data be cached besides the one we are interested in? to avoid using
					// ordered read and another pass for rest of the data?
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					os = new DataOutputStream( baos );
					dse.StampStream(os);
		
					// This loop has no normal exit. It ends at EOFException, so a later
					// SOURCE_PATH macro (matched case-insensitively) overwrites an earlier one.
					// Non-macro entries must be skipped to keep the stream aligned on the next
					// block.
					for ( ; ; )
					{
						// Read the block into the data stream entry object.
						dse.Read(is);
		
						switch ( dse.GetType() )
						{
							case 10: // macro entry
							{
								MacroDataStreamEntry mdse = new MacroDataStreamEntry( dse );
								mdse.Read( is );
		
								if ( mdse.m_Name.equalsIgnoreCase(SOURCE_PATH) )
								{							 	
									strSource = mdse.m_Value;
								}
								break;
							}
		
							default:
								dse.Skip( is );
								break;
						}
					}
				}
				catch ( EOFException e )
				{
					// end of the stream reached
				}
				finally
				{
					// The empty catch also absorbs a null stream if opening the value failed
					// before is was assigned.
					try { is.close(); } catch ( Exception e ) {}
				}
			}
		}

		return strSource;
	}

    /**
     * Any distribution type other than MSI, including an unset one, is read from the macros. The
     * DN is set on the exception here because the normal-object path throws without it.
     */
    public static String getSourcePathForApplicationObject(ObjectEntry app) 
		throws ApplicationFileException, SPIException, NamespaceException, IOException, UndefinedValueException, Exception
	{	
		String strSourcePath = null;
		try
		{		
			int iDistributionType = getApplicationObjectType(app);
			if (iDistributionType != ApplicationObject.MSI_APP_TYPE)
			{
				strSourcePath = getSourcePathForNormalApplicationObject(app);
			}
			else
			{
				strSourcePath = getSourcePathForMSIApplicationObject(app);
			}
			
			if (strSourcePath != null)
				strSourcePath = convertSourcePathToNWFileConvention(strSourcePath);
		}
		catch(ApplicationFileException e)
		{
			e.setAppDN(((NDSNamespace)app.getNamespace()).getUnrootedName(app));
			throw e;
		}
		
		return strSourcePath;
	}
	
		
	public static boolean isInstallOnlyApplicationObject(ObjectEntry app) 
		throws SPIException, NamespaceException, UndefinedValueException
	{
		int iFlags = 0;

		String strAttrName = "App:Flags";
		iFlags = NamespaceUtils.getIntegerValue(app, strAttrName);
		// Bit 0x80 of App:Flags marks install-only. An unset attribute raises
		// UndefinedValueException to the caller.
		if ( (0x80 & iFlags) == 0x80 )
		{
			return true;
		}

		return false;
	}

	public static String getApplicationFilePath(ObjectEntry app) 
		throws SPIException, NamespaceException
	{
		String strApplicationPath = null;
		String strAttrName = "App:Path";
		strApplicationPath = NamespaceUtils.getStringValue(app, strAttrName);
		
		return strApplicationPath;
	}	
	public static int getApplicationObjectType(ObjectEntry app) 
		throws SPIException, NamespaceException
	{
		String type = "zenappDistributionType";
		int distributionType = DEFAULT_APP_TYPE;

		try
		{
			// A missing attribute falls back to DEFAULT_APP_TYPE (1).
			distributionType = NamespaceUtils.getIntegerValue(app, type);
		}
		catch(UndefinedValueException uve)
		{
			// The attribute isn't set: use the default application type.
			distributionType = DEFAULT_APP_TYPE;
		}
		
		return distributionType;			
	}
	
	private static String getSourcePathForMSIApplicationObject(ObjectEntry app) 
		throws ApplicationFileException, SPIException, NamespaceException, UnsupportedEncodingException, Exception
	{
		return getSourcePathForMSIApplicationObject(app, false,null);
	}

	public static String getSourcePathForMSIApplicationObject(ObjectEntry app, boolean val, Boolean isNonMAO) 
		throws ApplicationFileException, SPIException, NamespaceException, UnsupportedEncodingException, Exception
	{
		String strSourcePath = null;
		String strAppName = ((NDSNamespace)app.getNamespace()).getUnrootedName(app);
		String strAttrName = "zenappPackagePaths";
		String[] values = null;
		Vector v =	null;
		values = NamespaceUtils.getStringValues(app, strAttrName);

		if((TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null) && values != null)
			for(int i = 0;i < values.length;i++)
			{
				// Re-encodes with the platform default, then decodes with the configured code
				// page. When no code page is set, the values are left as read.
				values[i] = new String(values[i].getBytes(),TEDNalSequentialGatherAgent.CODE_PAGE_VALUE );				
			}
		
		if (values != null)
		{
			int size = values.length;
			String strSourcePathList = null;
		
			for (int i=0; i<size; i++)
			{
				strSourcePathList = values[i];
				// Each value keeps only the text between a fixed 12-character prefix and its last
				// NUL. A value without a NUL, or shorter than 12 characters, throws
				// StringIndexOutOfBoundsException out of this method.
				strSourcePathList = strSourcePathList.substring(12, strSourcePathList.lastIndexOf("\0"));
				TEDUtil.devTrace ("Source Path List for MSI application: " + strSourcePathList);
				// A plain path is accepted only when it exists. One that does not exist drops into
				// the try below and is still used unresolved, because it is neither mapped nor
				// variable.
				if (!FileList.isFilePathMapDrive(strSourcePathList) && 
						!FileList.doesFilePathContainVariableName(strSourcePathList))
				{
					// A plain path is used only if it exists on the server or locally.
					if (FileList.uncPathExists(TEDNalSequentialGatherAgent.SERVERNAME,strSourcePathList) ||
							FileList.uncPathExistsOnLocal(strSourcePathList))
					{
						TEDUtil.devTrace ("Use this source path for MSI application : " + strSourcePathList);
						// With isNonMAO set, a plain existing path is an error (file type 3, error
						// type 5) rather than a result.
						if(isNonMAO != null && isNonMAO.booleanValue() == true)
						{
							ApplicationFileException aop =  new ApplicationFileException(strSourcePathList);
							aop.setAppDN(strAppName);
							aop.setFileType(3);
							aop.setErrorType(5);
							TEDUtil.error(aop.getMessage(), 1047);
							throw aop;	
						}
						strSourcePath = strSourcePathList;
						
						break;
					}
				}
				// Every branch breaks, so the first entry is used unless resolution throws. Only
				// ApplicationFileException moves on to the next entry, and each one is kept in v
				// for the final error.
				try
				{
					// The mapped-drive test runs before the variable test, so a path that is both
					// is resolved as a drive letter. When val is false, the path is used as
					// stored.
					if  (val && FileList.isFilePathMapDrive(strSourcePathList))
					{
						TEDUtil.devTrace("Try to resolve Source Path: " + strSourcePathList);
						strSourcePathList = ApplicationObject.resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(), strSourcePathList, TEDNalSequentialGatherAgent.SERVERNAME);
						TEDUtil.devTrace("Resolved Source Path: " + strSourcePathList);
						TEDUtil.devTrace("Use this source path for MSI application : " + strSourcePathList);
						strSourcePath = strSourcePathList;
						break;
					}
					else if (val && FileList.doesFilePathContainVariableName(strSourcePathList))
					{
						TEDUtil.devTrace("Try to resolve Source Path: " + strSourcePathList);
						strSourcePathList = ApplicationObject.resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), strSourcePathList, TEDNalSequentialGatherAgent.SERVERNAME);
						TEDUtil.devTrace("Resolved Source Path: " + strSourcePathList);
						TEDUtil.devTrace("Use this source path for MSI application : " + strSourcePathList);
						strSourcePath = strSourcePathList;
						break;
					}
					else				//use the path unresolved
					{
						TEDUtil.devTrace("Use this source path for MSI application : " + strSourcePathList);
						strSourcePath = strSourcePathList;
						break;
					}
				}
				catch (ApplicationFileException aope)
				{
					aope.setFileType(3);
					aope.setAppDN(strAppName);
					
					if (v == null)
						v = new Vector();
					v.addElement(aope);
				}
			}
		}
		
		if (strSourcePath == null)
		{
			// v is null only when no entry was tried, meaning the attribute has no values.
			// Otherwise the collected resolution failures are reported together.
			if(v == null)
			{
				ApplicationFileException aop =  new ApplicationFileException((String)null);
				aop.setAppDN(strAppName);
				aop.setFileType(3);
				//Missing or invalid source files
				TEDUtil.error(aop.getMessage(), 1048);
				throw aop;	
			}
			else
			{
				ApplicationFileException aop =  new ApplicationFileException(v);
				TEDUtil.error(aop.getMessage(), 1049);
				throw aop;	
			}
		}
		return strSourcePath;
	}
	
	private static String getSourcePathForNormalApplicationObject(ObjectEntry app) 
		throws ApplicationFileException, NamespaceException, SPIException, IOException, UndefinedValueException
	{	
		AdminNamespace target = (AdminNamespace)app.getNamespace();		
		String strSourcePath = null;
		Enumeration data = null;    
		String strAttribute = "App:Macros";     
		target.getAttributeDefinition(app, strAttribute);
		DataInputStream is = null;
		DataStreamEntry dse = new DataStreamEntry();
		NSObject obj = target.getDetails(app);
		ObjectAttribute attrValue = obj.getAttribute(strAttribute);
		
		if (attrValue != null)
		{
		    data = attrValue.getValueComponents(); 
		    
			
			if ( data.hasMoreElements() )
			{
				try
				{
					DataOutputStream os = null;
		
					InputStream value_is = ((StreamValue)data.nextElement()).getValue();
		
					is = new DataInputStream( value_is );
		
					dse.VerifyStream(is);

					// Note: should all data be cached besides the one we are interested in? to avoid using
					// ordered read and another pass for rest of the data?
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					os = new DataOutputStream( baos );
					dse.StampStream(os);
		
					// Ends only at EOFException, and the last SOURCE_PATH macro read wins.
					for ( ; ; )
					{
						// Read the block into the data stream entry object.
						dse.Read(is);
		
						switch ( dse.GetType() )
						{
							case 10: // macro entry
							{
								MacroDataStreamEntry mdse = new MacroDataStreamEntry( dse );
								mdse.Read( is );
		
								if ( mdse.m_Name.equalsIgnoreCase(SOURCE_PATH) )
								{
									
										strSourcePath = mdse.m_Value;											
								}
								break;
							}
		
							default:
								dse.Skip( is );
								break;
						}
					}
				}
				catch ( EOFException e )
				{
					// end of the stream reached
				}
				finally
				{
					try { is.close(); } catch ( Exception e ) {}
				}
			}
		}

		// With no SOURCE_PATH macro, the source path falls back to the common directory of the
		// copy-file entries.
		if (data == null || strSourcePath == null)
		{
			//If SourcePath doesn't exist, use copy files
			// Get the copy files from the application
			SourcePathInfo osi = getCopyFilesAndCopyFilesAlwaysForAOTApplication(app);
			Vector copyFilesArray = osi.getFiles();
			if (copyFilesArray != null && copyFilesArray.size() > 0)
			{
				strSourcePath = findCommonSourcePath(copyFilesArray);
			}
		}
	
		// A path wholly enclosed in percent signs, such as "%SRC%", is rejected as file type 1,
		// error type 0.
		if (strSourcePath != null && strSourcePath.startsWith("%") && strSourcePath.endsWith("%"))
		{
			ApplicationFileException aop =  new ApplicationFileException(strSourcePath);
			aop.setFileType(1);
			aop.setErrorType(0);
	 		throw aop;
		}	
				
		return strSourcePath; 
	}

	/**
	 * Requires a non-empty vector. Example: "\\srv\vol\app\a.exe" and "\\srv\vol\app\b.dll" share
	 * "\\srv\vol\app\", which is cut to "\\srv\vol\app". A single entry yields its own directory.
	 */
	private static String findCommonSourcePath(Vector array)
	{
		int size = array.size();
		String strSourcePath = (String)array.elementAt(0);
		String strTemp = null;
			
		for (int i=1; i < size; i++)
		{
			strTemp = (String)array.elementAt(i);
			
			strSourcePath = getCommonPrefix(strSourcePath, strTemp);
			if (strSourcePath == null)
				break;
		}
			
		// Cut the common prefix back to its last directory separator
		if (strSourcePath != null)
		{
			int index = strSourcePath.lastIndexOf("\\");
			if (index != -1)
			{
				strSourcePath = strSourcePath.substring(0, index);
			}
			else
				strSourcePath = null;
		}
		
		return strSourcePath;
	}


	/**
	 * Types 1, 2 and 6 allow a case change, and every other value does not.
	 */
	private static boolean canWeChangeCase(int fileType)
	{
		boolean bChangeCase = false;
		
		if (fileType == 1)
			bChangeCase = true;
		else if (fileType == 2)
			bChangeCase = true;
		else if (fileType == 3)
			bChangeCase = false;
		else if (fileType == 5)
			bChangeCase = false;
		else if (fileType == 4)
			bChangeCase = false;
		else if (fileType == 6)
			bChangeCase = true;
		else
			bChangeCase = false;
			
		return bChangeCase;
	}

	/**
	 * Returns null when either string is null or empty, or when the first character differs.
	 * Example: "C:\a\x" and "C:\b\y" stop at i=4 and give "C:\".
	 */
	private static String getCommonPrefix(String s1, String s2)
	{
		if (s1 == null || s2 == null)
			return null;
			
		int l1 = s1.length();
		int l2 = s2.length();
			
		int l = (l1 < l2) ? l1 : l2;
			
		int i = 1;
		boolean bShouldStop = false;
		for (; i <= l; i++)
		{
			// Grow the prefix of s1 while s2 still starts with it
			if (!startsWith(s2, s1.substring(0, i)))
			{
				bShouldStop = true;
				break;
			}
		}
		if (i > 1)
		{
			if (bShouldStop)
				s1 = s1.substring(0, i - 1);
			else
				s1 = s1.substring(0, l);	
		}
		else
			s1 = null;
			
		return s1;		
	}

	/**
	 * Files are listed with Copy Files Always entries first, then Copy Files entries. Only Copy
	 * Files entries record directory and recursion flags.
	 */
	public static SourcePathInfo getCopyFilesAndCopyFilesAlwaysForAOTApplication(ObjectEntry app)  throws SPIException, IOException
	{
	
		Vector sourceFilesArray = new Vector();
		SourcePathInfo outInfo = new SourcePathInfo(app.getName());
		
		String strAttribute = null;	

		AdminNamespace target = (AdminNamespace)app.getNamespace();
		
		
		Enumeration data = null;
		String strSource = null;
		byte[] sourceFile = null;
		
		// Collect the source files from both the Copy Files Always and the Copy Files attributes.
		
		strAttribute = "App:Copy Files Always";             
		DataInputStream is = null;
		DataStreamEntry dse = new DataStreamEntry();
		ObjectAttribute attrValue = target.getDetails(app).getAttribute(strAttribute);
		
		if (attrValue != null)
		{
			data = attrValue.getValueComponents(); 
		
			if ( data.hasMoreElements() )
			{
				DataOutputStream os = null;
	
				InputStream value_is = ((StreamValue)data.nextElement()).getValue();
				is = new DataInputStream( value_is );
	
				// This runs outside the try, so a stream that fails verification propagates
				// instead of being treated as empty.
				dse.VerifyStream(is);
	
				// Note: should all data be cached besides the one we are interested in? to avoid using
				// ordered read and another pass for rest of the data?
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				os = new DataOutputStream( baos );
				dse.StampStream(os);
	
				try
				{
					for ( ; ; )
					{
						// Read the block into the data stream entry object.
						dse.Read(is);
		
						switch ( dse.GetType() )
						{
							case 1: // file entry
							{
								FileDataStreamEntry fdse = new FileDataStreamEntry( dse );
								fdse.Read(is);
								sourceFile = fdse.m_SourceFile;
																
								if (sourceFile != null)
								{
								    if(TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null)
									{
										strSource = new String(sourceFile, TEDNalSequentialGatherAgent.CODE_PAGE_VALUE );
									}
									else
									{
										strSource = new String(sourceFile);
									}	
									sourceFilesArray.addElement(strSource);
								}
								
								break;
							}
							
							default:
								dse.Skip( is );
								break;
						}
					}
				}
				catch ( EOFException e )
				{
					// end of the stream reached
				}
				finally
				{
					try { is.close(); } catch ( Exception e ) {}
				}
			}
    	}

		strAttribute = "App:Copy Files";
		is = null;
		dse = new DataStreamEntry();
		
		attrValue = target.getDetails(app).getAttribute(strAttribute);
		if (attrValue != null)
		{
			data = attrValue.getValueComponents(); 
		
			if ( data.hasMoreElements() )
			{
				try
				{
					DataOutputStream os = null;
		
					InputStream value_is = ((StreamValue)data.nextElement()).getValue();
					is = new DataInputStream( value_is );
		
					dse.VerifyStream(is);
		
					// Note: should all data be cached besides the one we are interested in? to avoid using
					// ordered read and another pass for rest of the data?
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					os = new DataOutputStream( baos );
					dse.StampStream(os);
		
					for ( ; ; )
					{
						// Read the block into the data stream entry object.
						dse.Read(is);
		
						switch ( dse.GetType() )
						{
							case 1: // file entry
							{
								FileDataStreamEntry fdse = new FileDataStreamEntry( dse );
								fdse.Read(is);
								sourceFile = fdse.m_SourceFile;
								String sourceFileString="";
								// For a directory entry (subtype 3), the last one read becomes the
								// source path. Flag 0x40000 marks it for recursion.
								if(fdse.GetSubType() == 3)//directory
								{
									int nFlags = fdse.m_Flags;
									if (sourceFile != null)
									{
										if(TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null)
										{
											sourceFileString = new String(sourceFile, TEDNalSequentialGatherAgent.CODE_PAGE_VALUE );
										}
										else
										{
											sourceFileString = new String(sourceFile);
										
										}
										
										outInfo.setSourcePath(sourceFileString);

										sourceFilesArray.addElement(sourceFileString);
										outInfo.setCopyDirectory(sourceFileString , true);
										if ((nFlags & 0x40000)  == 0x40000)// recurse into subdirectories
											outInfo.setRecursive(sourceFileString,true);
									}
								}
								else
								{
									if (sourceFile != null)
									{
										String currentPath;
											
										if(TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null)
										{
											sourceFileString = new String(sourceFile, TEDNalSequentialGatherAgent.CODE_PAGE_VALUE );
										}
										else
										{
											sourceFileString = new String(sourceFile);
										}										
										currentPath = sourceFileString;
										sourceFilesArray.addElement(currentPath);
										outInfo.setCopyDirectory(currentPath, false);
										outInfo.setRecursive(currentPath,false);
									}
								}
								break;
							}
							
							default:
								dse.Skip( is );
								break;
						}
					}
				}
				catch ( EOFException e )
				{
					// end of the stream reached
				}
				finally
				{
					try { is.close(); } catch ( Exception e ) {}
				}
			}
		}
		outInfo.setFiles(sourceFilesArray);
		
		return outInfo;
	}
	/**
	 * Requires a non-null path. The leading UNC double backslash is dropped and the remaining
	 * backslashes become the local separator, e.g. "\\srv\vol\app" becomes "srv/vol/app" where the
	 * separator is '/'.
	 */
	public static String convertSourcePathToNWFileConvention(String strPath)
	{
		if (strPath.startsWith("\\\\"))
			strPath = strPath.substring(2, strPath.length());
			
		return strPath.replace('\\',File.separatorChar);
	}

    /**
     * Builds a unique id from a java.rmi.server.UID (colons turned into dashes)
     * followed by the local host's IPv4 address written as hex octets.
     */
    public static String CreateGUID() throws UnknownHostException {
        UID ui;
        String netAddr;
        String uniquePortion;
        byte[] leastSignificantBits = new byte[4];
        StringBuffer buf;
        try {
            ui = new UID();
            netAddr = InetAddress.getLocalHost().getHostAddress();
            uniquePortion = ui.toString();
            buf = new StringBuffer(uniquePortion);
        }
        catch (UnknownHostException x) {
            throw x;
        }

        // Replace every colon of the UID with a dash
        for (int delimPos = uniquePortion.indexOf(':'); delimPos >= 0; delimPos = uniquePortion.indexOf(':', delimPos + 1)) {
            buf.setCharAt(delimPos, '-');
        }
        buf.append('-');
        int delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        int currPos = delimPos + 1;
        netAddr = netAddr.substring(currPos);
        delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        currPos = delimPos + 1;
        netAddr = netAddr.substring(currPos);
        delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        netAddr = netAddr.substring(delimPos + 1);
        buf.append(Integer.toHexString((new Integer(netAddr)).intValue()));

        return buf.toString().toUpperCase();
    }

    public static Syntax getAttribSyntax(String attrname) throws SPIException, NamespaceException {
        // The definition is looked up against the static tree entry through the static namespace.
        return ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrname).getSyntax();
    }

    public ObjectAttribute getAttribute(String name, NSObject appData) {
        ObjectAttribute attr = null;
        attr = appData.getAttribute(name);
        return (attr);

    }

    public NDSObjectAttribute createNDSObjectAttribute(String attribname) throws SPIException, NamespaceException {
        ObjectEntry parent = m_objectEntry.getParent();
        NDSObjectAttribute attr = null;
        NDSAttributeDefinition ndsattrdef = null;

        // An entry without a parent gets null, because the attribute definition is looked up on
        // the parent.
        if (parent != null) {
            ndsattrdef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(parent, attribname);
            attr = new NDSObjectAttribute(ndsattrdef);
        }
        return (attr);
    }

    private String GetURLFromUNCPath(String dfpath) {
        String url;
        // The two leading characters are dropped and the rest uses the local separator.
        // "\\srv\share\f" becomes "srv/share/f" where the separator is '/'.
        url = dfpath.substring(2);
        url = url.replace('\\', File.separatorChar);
        return (url);
    }

    /** Write int to a Stream */
    public static void Writeint(DataOutputStream dataOut, int value) throws IOException {
        byte[] b = new byte[4];

        // The low byte is written first, so 0x01020304 goes out as 04 03 02 01. This is the
        // reverse of DataOutputStream.writeInt.
        b[0] = (byte) (value);
        b[1] = (byte) (value >>> 8);
        b[2] = (byte) (value >>> 16);
        b[3] = (byte) (value >>> 24);
        dataOut.write(b);
    }

    /** Checks the user flag bit (0x40) in the low byte of flags */
    public boolean isUserFlagSet(long flags) throws IOException {
        boolean bval = false;
        int userVal = 64;
        int userlen = 8;
        byte user[] = new byte[userlen];

        // Only the low byte of flags is tested. 0x140 gives true, while 0x100 gives false.
        user[0] = (byte) flags;
        if ((user[0] & userVal) == userVal) {
            bval = true;
        }
        return bval;
    }

    /** Write as LV format (length, then bytes) to the stream */
    public static void WriteString(DataOutputStream dataOut, String value) throws IOException {
        String tmpValue = value;
        byte[] tmpBytes = null;

        // With no code page set, the platform default charset is used.
        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
            tmpBytes = tmpValue.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
        }
        else {
            tmpBytes = tmpValue.getBytes();
        }
        // The prefix counts encoded bytes, not characters. An empty string is written as four zero
        // bytes and nothing else.
        Writeint(dataOut, tmpBytes.length);
        if (tmpBytes.length > 0) {
            dataOut.write(tmpBytes);
        }
    }

    /** Writes the raw bytes; an empty string is written as a single backslash */
    public static void WriteStringData(DataOutputStream dataOut, String value) throws IOException {
        String tmpValue = value;
        byte[] tmpBytes = null;

        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
            tmpBytes = tmpValue.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
        }
        else {
            tmpBytes = tmpValue.getBytes();
        }
        // No length is written here, and an empty value is replaced by one 0x5C byte, so the field
        // always has at least one byte.
        if (tmpBytes.length > 0) {
            dataOut.write(tmpBytes);
        }
        else {
            tmpBytes = new byte[1];
            tmpBytes[0] = 0X5C;
            dataOut.write(tmpBytes);
        }
    }

    /**
     * This will add a file entry to the distribution package file.
     * @return the name of the file that was used
     */
    private static String addFileEntryToSPK(String dfpath, String tedUniqueName, String fileGroup, int extractFlags, DataOutputStream dataOut, AppFileMirrorTable ft,
            Hashtable fetbl, boolean usePathExtension, AppFilesInfoHashtable afih) throws ApplicationFileException, IOException {
        // Without a forced update, an unchanged file is skipped rather than written again.
        return addFileEntryToSPK(dfpath, tedUniqueName, fileGroup, extractFlags, dataOut, ft, fetbl, usePathExtension, afih, false);
    }

    /**
     * This will add a file entry to the distribution package file.
     * @return the name of the file that was used
     */
    private static String addFileEntryToSPK(String dfpath, String tedUniqueName, String fileGroup, int extractFlags, DataOutputStream dataOut, AppFileMirrorTable ft,
            Hashtable fetbl, boolean usePathExtension, AppFilesInfoHashtable afih, boolean doForceFileDataUpdate) throws ApplicationFileException, IOException {
        FileExEntry fee = null;
        String fileType;
        String name;

        fileType = null;
        // The name is used as the path on disk. tedUniqueName is kept only as the rule's name.
        name = dfpath.replace(SystemOS.wrongSeparatorChar, File.separatorChar);

        // On OS id 1 a UNC path is rewritten as volume:path. For "\\SRV\VOL\dir\f.exe",
        // serverStart is 6 and volumeStart is 9, giving "VOL:dir\f.exe". The raw dfpath is used
        // here, so backslashes stay in the result.
        if ((SystemOS.getOSID() == SystemOS.OS_NETWARE) && (dfpath.startsWith("\\\\"))) {
            int serverStart;
            int volumeStart;

            serverStart = dfpath.indexOf('\\', 2) + 1;
            volumeStart = dfpath.indexOf('\\', serverStart);
            if (volumeStart != -1) {
                name = dfpath.substring(serverStart, volumeStart) + ":" + dfpath.substring(volumeStart + 1);
            }
            else {
                // User must want to manage a volume
                name = dfpath.substring(serverStart) + ":";
            }
        }


        // dfpath - path of file to stat (could contain comma)
        // tedUniqueName - path of file as it appears on TED rule (could contain comma)
        //                 can't use tedUniqueName as path since this is the file path
        //                 or UNC path it appears on the TED rule.

        if (SystemOS.getOSID() == SystemOS.OS_LINUX) {
            // On UNIX, a path can begin with two slashes.  This should be normalized to a single slash.
            if (name.startsWith("//")) {
                // The search starts past the leading pair, so "//srv/usr/bin" finds 5 and becomes
                // "/usr/bin". With no further slash the name is left as it was.
                int root = name.indexOf("/", name.indexOf("//") + 2);   // Length of 2 for second '/' in leading '//'
                if (root > 0) {
                    name = name.substring(root);
                }
            }
        }

        File f = new File(name);

        name = f.toString();

        // Use the canonical path where it can be resolved
        try {
            // If the canonical path can't be resolved, the plain path from f.toString() is kept.
            name = f.getCanonicalPath();
        }
        catch (Exception e) {
        }

        // A name without a dot is matched against sibling files of the same base name. With
        // several matches a .exe wins over a .bat. Otherwise, or with a single match, the first
        // listed entry is used.
        if (usePathExtension) {
            String fname = f.getName();

            if (fname.indexOf(".") == -1) {
                boolean found = false;
                File extFile = new File(f.getParent());
                if (extFile.exists() && extFile.isDirectory()) {
                    String[] list = extFile.list(new FileNameWithoutExtensionFilter(fname));
                    if (list.length > 1) {
                        // Find the .exe first
                        for (int i = 0; i < list.length; i++) {
                            if (list[i].endsWith(".exe")) {
                                fname = list[i];
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // If no .exe, find the .bat file
                            for (int i = 0; i < list.length; i++) {
                                if (list[i].endsWith(".bat")) {
                                    fname = list[i];
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (list.length >= 1 && !found) {
                        found = true;
                        fname = list[0];
                    }
                    if (found) {
                        File extnFile = new File(extFile, fname);
                        f = extnFile;
                        // Update the path as well
                        {
                            name = f.toString();

                            // Use the canonical path where it can be resolved
                            try {
                                name = f.getCanonicalPath();
                            }
                            catch (Exception e) {
                            }
                        }

                        int idx = fname.indexOf(".");
                        if (idx != -1) {      // Found the first "."
                            // The suffix from the first dot of the chosen file is added to the
                            // rule name, so "setup" with "setup.exe" becomes "setup.exe".
                            tedUniqueName = tedUniqueName + fname.substring(idx);
                        }
                    }
                }
            }
        }

        if (f.exists()) {
            String stdFileNameAlias = tedUniqueName + " CREATE";

            if (ft != null) {
                // Check existing mirror table for match
                String[] keys = ApplicationObject.get3HashKeys(stdFileNameAlias);
                if (keys != null) {
                    int i = 0;
                    while (i < keys.length) {
                        fee = (FileExEntry) ft.get(keys[i]);
                        if (fee != null) {
                            ft.setChecked(keys[i]);
                            break;
                        }
                        i++;
                    }
                }
                // The lookup by the alias keys comes first. The resolved path is only tried when
                // none of those keys match.
                if (fee == null) {
                    fee = (FileExEntry) ft.get(name);
                }
                if (fee != null) {
                    // The resolved path is marked checked even when the entry was found under an
                    // alias key.
                    ft.setChecked(name);
                }
            }

            // Ok, file exists
            // Now check to see if we need to include this file
            long ftptfinfotlasmodt = f.lastModified();
            // The resolved path is the key used for this file
            String hashPath = name;

            // Next check if we already have this file's info in the ft
            // If we do and the lastmodifiedtime is still the same
            // then it is unchanged from last time
            // so set file group name to "" indicating to caller
            // that this file can be ignored
            if (fee != null && fee.m_LastModTime == ftptfinfotlasmodt && !doForceFileDataUpdate) {
                fee.m_FileGroup = "";
            }
            else {
                // Not found or changed, so a new entry is written.
                // If this path was already added, use the name of the earlier entry.

                String originalName = name;
                if ((fileType = afih.getDuplicatedFileExEntry(originalName)) != null) {
                    // Found a match
                    TEDUtil.devTrace("Found match for ( " + originalName + ") is " + fileType);

                    // Set name to be used in the key in the hash table
                    name = fileType;
                }

                int fileflags = 0;
                try {
                    fileflags = Services.ReadAttributes(originalName);
                }
                catch (ServicesException e) {
                    TEDUtil.error("ERROR - Services error reading file system attributes for " + originalName, 1000);
                    TEDUtil.trace(e);
                    // A failed attribute read does not stop the entry. It is written with no
                    // attribute flags.
                    fileflags = 0;
                }
                fee = new FileExEntry(hashPath, tedUniqueName, name, fileGroup, extractFlags, 1, fileflags);
                fee.m_LastModTime = ftptfinfotlasmodt;

                // **********************
                // Next write the file entry to the package stream
                fee.Write(dataOut);
                // **********************

                TEDUtil.devTrace("adding the file " + hashPath + " to the distribution.");
            }

            // Record the entry under its path
            if (fetbl != null) {
                fetbl.put(hashPath, fee);
            }
            // The resolved path is returned, never the duplicate name substituted above.
            return (hashPath);
        }
        else {
            // File doesn't exist
            // Flag as error
            ApplicationFileException afe = new ApplicationFileException(name);
            // A missing file is reported with error type 6 under its resolved name.
            afe.setErrorType(6);
            throw afe;
        }
    }

	/**
	 * Add distributable files of the application to SPK. Returns the patch and transform attribute info
	 * of an MSI application, null for other application types.
	 */
	public static MSIPatchTransformAttributeInfo readFileEntriesDifferences(Boolean fullGather, String treeName, ObjectEntry obj, DataOutputStream out,
	        AppFileMirrorTable mirrorTable, Hashtable gatheredFiles, int iServerPlatform, AppFilesInfoHashtable filesFromAppObjects)
	        throws ApplicationFileException, AgentException, SPIException, NamespaceException, IOException, UndefinedValueException, Exception
	{
		ObjectEntry entry = obj;
		NDSNamespace treeNamespace = (NDSNamespace) entry.getNamespace();
		NSObject treeObject = null;
		String strAppFullName;
		try
		{
			if (null == treeObject)
				treeObject = ((AdminNamespace) treeNamespace).getDetails(entry);
			strAppFullName = treeNamespace.getUnrootedName(obj);
		}
		catch (SPIException ex)
		{
			throw new AgentException(false, null, "Access DS Error");
		}
		// write file group file to SPK
		if (out != null)
		{
			final String strFileGroupName = "File Group for Application ..";
			String strRegularFileTargetPath = null;
			strRegularFileTargetPath = SetServerVolumeVariables.getRegularFileTargetPath(iServerPlatform);
			FileGroupEntry FGEntry = new FileGroupEntry(strFileGroupName, strRegularFileTargetPath, 0, 0);
			try
			{
				FGEntry.Write(out);
			}
			catch (IOException IOEx)
			{
				Console.OutputStackTrace(IOEx);
				throw new AgentException(false, IOEx, "IOException while building distribution...");
			}
			// add file entries to SPK
			FileInfo fi;
			final int iApplicationType = getApplicationObjectType(entry);
			File filePathFile;
			String strSourcePathForAppObjectType = null;
			if (iApplicationType == 4 || iApplicationType == 5)
			{
				return null;
			}
			if (iApplicationType != MSI_APP_TYPE)
			{
				String sSourcePath;
				try
				{
					sSourcePath = getSourcePathForNormalApplicationObject(entry);
				}
				catch (ApplicationFileException afe)
				{
					afe.setFileType(1);
					afe.setAppDN(strAppFullName);
					throw afe;
				}
				if (sSourcePath != null)
				{
					TEDUtil.devTrace("AOT application source path is: " + sSourcePath);
					if (FileList.isFilePathMapDrive(sSourcePath))
					{
						try
						{
							TEDUtil.devTrace("Try to resolve Source Path: " + sSourcePath);
							sSourcePath = resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(), sSourcePath, treeName);
							TEDUtil.devTrace("Resolved Source Path: " + sSourcePath);
						}
						catch (ApplicationFileException afe)
						{
							afe.setFileType(1);
							afe.setAppDN(strAppFullName);
							throw afe;
						}
					}
					else if (FileList.doesFilePathContainVariableName(sSourcePath))
					{
						try
						{
							TEDUtil.devTrace("Try to resolve Source Path: " + sSourcePath);
							sSourcePath = resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), sSourcePath, treeName);
							TEDUtil.devTrace("Resolved Source Path: " + sSourcePath);
						}
						catch (ApplicationFileException afe)
						{
							afe.setFileType(1);
							afe.setAppDN(strAppFullName);
							throw afe;
						}
					}
					else if ((fullGather != null) && fullGather.booleanValue())
					{
						ApplicationFileException appFileEx = new ApplicationFileException(sSourcePath);
						appFileEx.setFileType(1);
						appFileEx.setErrorType(5);
						appFileEx.setAppDN(strAppFullName);
						String errorMsg = appFileEx.getMessage();
						TEDUtil.error(errorMsg, 1050);
						throw appFileEx;
					}
					StringBuffer sb = new StringBuffer();
					sb.append('%');
					sb.append(SOURCE_PATH);
					sb.append('%');
					final String sourcePathVariableNameString = sb.toString();
					final int sourcePathVariableNameLen = sourcePathVariableNameString.length();
					SourcePathInfo pupmInfo = getCopyFilesAndCopyFilesAlwaysForAOTApplication(entry);
					Vector pupmFiles = pupmInfo.getFiles();
					if ((pupmFiles != null) && (pupmFiles.size() > 0))
					{
						String sPupm;
						final int pupmSize = pupmFiles.size();
						String sLowerCaseSType;
						String sSourceFile;
						String sTargetFile;
						sLowerCaseSType = null;
						sSourceFile = null;
						sTargetFile = null;
						final String sFixedSourcePath = FileList.fixUNCPath(sSourcePath);
						for (int i = 0; i < pupmSize; ++i)
						{
							sPupm = (String) pupmFiles.elementAt(i);
							boolean bCondition1 = pupmInfo.IsRecursive(sPupm);
							boolean bCondition2 = pupmInfo.IsCopyDirectory(sPupm);
							if (startsWithCaseIgnore(sPupm, sourcePathVariableNameString))
							{
								sLowerCaseSType = sPupm.substring(sourcePathVariableNameLen, sPupm.length());
								sLowerCaseSType = sLowerCaseSType.replace(File.separatorChar, '\\');
								int j = sLowerCaseSType.indexOf("%");
								if (j != -1)
									sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, j);
								sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
								// the source path variable is replaced by the source path
								sSourceFile = sFixedSourcePath
								        + sPupm.substring(sourcePathVariableNameLen, sPupm.length()).replace('\\', File.separatorChar);
								if (FileList.containWildCards(sSourceFile))
								{
									try
									{
										File[] files = null;
										int iFiles = 0;
										filePathFile = new File(sSourceFile);
										files = FileList.getWildCardFiles(filePathFile);
										if (files != null)
										{
											for (iFiles = 0; iFiles < files.length; iFiles++)
											{
												String sNewSourceFile = files[iFiles].getAbsolutePath().replace('\\', File.separatorChar);
												sLowerCaseSType = sNewSourceFile.substring(sFixedSourcePath.length(), sNewSourceFile.length())
												        .replace(File.separatorChar, '\\');
												int k = sLowerCaseSType.indexOf("%");
												if (k != -1)
													sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, k);
												sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
												addFileEntryToSPK(sNewSourceFile, sTargetFile, strFileGroupName, 1, out, mirrorTable,
												        gatheredFiles, false, filesFromAppObjects);
											}
										}
									}
									catch (FileNotFoundException wcardEx)
									{
										ApplicationFileException appFileEx = new ApplicationFileException(wcardEx.getMessage());
										appFileEx.setFileType(2);
										appFileEx.setErrorType(1);
										appFileEx.setAppDN(strAppFullName);
										String errorMsg = appFileEx.getMessage();
										TEDUtil.error(errorMsg, 1051);
										throw appFileEx;
									}
									continue;
								}
							}
							else
							{
								if (startsWith(sPupm, sSourcePath))
								{
									// remove the application path, add the literal
									// path instead.
									sLowerCaseSType = sPupm.substring(sFixedSourcePath.length(), sPupm.length()).replace(File.separatorChar, '\\');
									int j = sLowerCaseSType.indexOf("%");
									if (j != -1)
										sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, j);
									sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
									sSourceFile = FileList.fixUNCPath(sPupm);
								}
								else
								{
									String sUnresolvedSourceFile = sPupm;
									try
									{
										if (FileList.isFilePathMapDrive(sUnresolvedSourceFile))
										{
											sUnresolvedSourceFile = resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(),
											        sUnresolvedSourceFile, treeName);
										}
										else if (FileList.doesFilePathContainVariableName(sUnresolvedSourceFile))
										{
											sUnresolvedSourceFile = resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(),
											        sUnresolvedSourceFile, treeName);
										}
										if (!startsWith(sUnresolvedSourceFile, sSourcePath))
										{
											ApplicationFileException appFileEx = new ApplicationFileException(sUnresolvedSourceFile);
											appFileEx.setFileType(2);
											appFileEx.setErrorType(1);
											appFileEx.setAppDN(strAppFullName);
											String errorMsg = appFileEx.getMessage();
											TEDUtil.error(errorMsg, 1052);
											throw appFileEx;
										}
										sLowerCaseSType = sUnresolvedSourceFile.substring(sFixedSourcePath.length(), sUnresolvedSourceFile.length()).replace(
										        File.separatorChar, '\\');
										int j = sLowerCaseSType.indexOf("%");
										if (j != -1)
											sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, j);
										sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
										sSourceFile = FileList.fixUNCPath(sUnresolvedSourceFile);
									}
									catch (ApplicationFileException afe)
									{
										afe.setFileType(2);
										afe.setAppDN(strAppFullName);
										throw afe;
									}
								}
								if (FileList.containWildCards(sSourceFile))
								{
									try
									{
										File[] files = null;
										int iFiles = 0;
										filePathFile = new File(sSourceFile);
										files = FileList.getWildCardFiles(filePathFile);
										if (files != null)
										{
											for (iFiles = 0; iFiles < files.length; iFiles++)
											{
												String sNewSourceFile = files[iFiles].getAbsolutePath().replace('\\', File.separatorChar);
												sLowerCaseSType = sNewSourceFile.substring(sFixedSourcePath.length(), sNewSourceFile.length()).replace(
												        File.separatorChar, '\\');
												int k = sLowerCaseSType.indexOf("%");
												if (k != -1)
													sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, k);
												sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
												addFileEntryToSPK(sNewSourceFile, sTargetFile, strFileGroupName, 1, out, mirrorTable,
												        gatheredFiles, false, filesFromAppObjects);
											}
										}
									}
									catch (FileNotFoundException wcardEx)
									{
										ApplicationFileException appFileEx = new ApplicationFileException(wcardEx.getMessage());
										appFileEx.setFileType(2);
										appFileEx.setErrorType(1);
										appFileEx.setAppDN(strAppFullName);
										String errorMsg = appFileEx.getMessage();
										TEDUtil.error(errorMsg, 1053);
										throw appFileEx;
									}
									continue;
								}
							}
							if (bCondition2 == true)
							{
								File file = new File(sSourceFile);
								Vector v = new Vector();
								v = FileList.getDirectoryCopyFiles(v, file, bCondition1);
								if (v.size() > 0)
								{
									Enumeration enum2 = v.elements();
									while (enum2.hasMoreElements())
									{
										File fl = (File) enum2.nextElement();
										String sNewSourceFile = fl.getAbsolutePath().replace('\\', File.separatorChar);
										sLowerCaseSType = sNewSourceFile.substring(sFixedSourcePath.length(), sNewSourceFile.length()).replace(
										        File.separatorChar, '\\');
										int k = sLowerCaseSType.indexOf("%");
										if (k != -1)
											sLowerCaseSType = SetServerVolumeVariables.makeLiteralString(sLowerCaseSType, k);
										sTargetFile = strRegularFileTargetPath + sLowerCaseSType;
										addFileEntryToSPK(sNewSourceFile, sTargetFile, strFileGroupName, 1, out, mirrorTable,
										        gatheredFiles, false, filesFromAppObjects);
									}
								}
							}
							else
								addFileEntryToSPK(sSourceFile, sTargetFile, strFileGroupName, 1, out, mirrorTable, gatheredFiles,
								        false, filesFromAppObjects);
						}
					}
				}
			}
			else
			{
				MSIPatchTransformAttributeInfo pia = new MSIPatchTransformAttributeInfo();
				TEDUtil.devTrace("Going to gather MSI Source path for " + strAppFullName);
				strSourcePathForAppObjectType = getSourcePathForMSIApplicationObject(entry, true, fullGather);
				if (strSourcePathForAppObjectType != null)
				{
					strSourcePathForAppObjectType = FileList.fixUNCPath(strSourcePathForAppObjectType);
					if (strSourcePathForAppObjectType.endsWith(System.getProperty("file.separator")))
					{
						strSourcePathForAppObjectType = strSourcePathForAppObjectType
						        .substring(0, (strSourcePathForAppObjectType.length() - 1));
					}
					if (SystemOS.getOSID() == SystemOS.OS_LINUX)
					{
						strSourcePathForAppObjectType = strSourcePathForAppObjectType.replace(SystemOS.wrongSeparatorChar, File.separatorChar);
						if (strSourcePathForAppObjectType.startsWith("//"))
						{
							int sLen = strSourcePathForAppObjectType.indexOf("//") + 2;
							int sWithout_UNC_Base_Len = strSourcePathForAppObjectType.indexOf("/", sLen);
							if (sWithout_UNC_Base_Len > 0)
								strSourcePathForAppObjectType = strSourcePathForAppObjectType.substring(sWithout_UNC_Base_Len);
						}
					}
					TEDUtil.devTrace("Going to recursively gather all the files under " + strSourcePathForAppObjectType + " directory.");
					Vector distributionFiles = FileList.getDirectoryInfo(strSourcePathForAppObjectType, true);
					if (distributionFiles != null)
					{
						int len = distributionFiles.size();
						for (int j = 0; j < len; j++)
						{
							fi = (FileInfo) distributionFiles.elementAt(j);
							String fName = fi.getFileName();
							TEDUtil.devTrace("Gathering file: " + fName);
							String tarFileName = null;
							if ((new File(fName)).equals(new File(strSourcePathForAppObjectType)))
								tarFileName = strRegularFileTargetPath;
							else
							{
								String relativePathName = fName.substring(strSourcePathForAppObjectType.length(), fName.length()).replace(
								        File.separatorChar, '\\');
								int position = relativePathName.indexOf("%");
								if (position != -1)
								{
									relativePathName = SetServerVolumeVariables.makeLiteralString(relativePathName, position);
								}
								tarFileName = strRegularFileTargetPath + relativePathName;
							}
							int type = 4;
							if (fi.isFile())
								type = 1;
							addFileEntryToSPK(fName, tarFileName, strFileGroupName, type, out, mirrorTable, gatheredFiles, false, filesFromAppObjects);
						}
					}
				}
				try
				{
					TEDUtil.devTrace("Going to gather MSI Patch files for " + strAppFullName);
					Vector mspFiles = getMSIPatchFiles(strSourcePathForAppObjectType, treeObject, treeName, pia, fullGather);
					if (mspFiles != null)
					{
						final String strPatchFileGroupName = "File Group for patch files for MSI applications...";
						// patch files are stored in a separate file group
						final String strPatchFileTargetPath = SetServerVolumeVariables.getMSPFileTargetPath(iServerPlatform);
						FileGroupEntry pupmFileGroupEntry = new FileGroupEntry(strPatchFileGroupName, strPatchFileTargetPath, 0, 0);
						try
						{
							pupmFileGroupEntry.Write(out);
						}
						catch (IOException IOEx1)
						{
							Console.OutputStackTrace(IOEx1);
							throw new AgentException(false, IOEx1, "IOException while building distribution...");
						}
						addMutipleFilesToSPK(strSourcePathForAppObjectType, mspFiles, strPatchFileGroupName, strPatchFileTargetPath, out, null,
						        gatheredFiles, filesFromAppObjects, pia.getMSPAttributes(), true);
					}
				}
				catch (IOException io)
				{
					ApplicationFileException appFileEx = new ApplicationFileException();
					String errorMsg = "Reading Patch file attribute of application (" + strAppFullName + ") failed.";
					appFileEx.setCustomizedMessage(errorMsg);
					throw appFileEx;
				}
				catch (ApplicationFileException afEx)
				{
					afEx.setFileType(5);
					afEx.setAppDN(strAppFullName);
					throw afEx;
				}
				try
				{
					TEDUtil.devTrace("Going to gather MSI Transform files for " + strAppFullName);
					Vector mstFiles = getMSITransformFiles(strSourcePathForAppObjectType, treeObject, treeName, pia, fullGather);
					if (mstFiles != null)
					{
						final String strTransformFileGroupName = "File Group for Transform files for MSI applications...";
						// transform files are stored in a separate file group
						final String strTransformFileTargetPath = SetServerVolumeVariables.getMSTFileTargetPath(iServerPlatform);
						FileGroupEntry fileGroupEntry = new FileGroupEntry(strTransformFileGroupName, strTransformFileTargetPath, 0, 0);
						try
						{
							fileGroupEntry.Write(out);
						}
						catch (IOException IOEx1)
						{
							Console.OutputStackTrace(IOEx1);
							throw new AgentException(false, IOEx1, "IOException while building distribution...");
						}
						addMutipleFilesToSPK(strSourcePathForAppObjectType, mstFiles, strTransformFileGroupName, strTransformFileTargetPath, out,
						        null, gatheredFiles, filesFromAppObjects, pia.getMSTAttributes(), true);
					}
					return pia;
				}
				catch (IOException io)
				{
					ApplicationFileException appFileEx = new ApplicationFileException();
					String errorMsg = "Reading Transform file attribute of application (" + strAppFullName + ") failed.";
					appFileEx.setCustomizedMessage(errorMsg);
					throw appFileEx;
				}
				catch (ApplicationFileException afEx)
				{
					afEx.setFileType(4);
					afEx.setAppDN(strAppFullName);
					throw afEx;
				}
			}
		}
		return null;
	}

	// Reads the MSI patch file entries without resolving or checking the files
	private static Vector getMSIPatchFilesForUIChecking(NSObject treeObject)
	{
		try
		{
			return getMSIPatchFiles(null, treeObject, null, false, null, null);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	private static Vector getMSIPatchFiles(final String sMSISourcePath, NSObject nsObject, String treeName,
			MSIPatchTransformAttributeInfo pia, Boolean fullGather) throws java.io.IOException, ApplicationFileException, Exception
	{
		return getMSIPatchFiles(sMSISourcePath, nsObject, treeName, true, pia, fullGather);
	}

	private static Vector getMSIPatchFiles(final String sMSISourcePath, NSObject nsObject, String treeName, boolean isForDistrib,
	        MSIPatchTransformAttributeInfo pia, Boolean fullGather) throws java.io.IOException, ApplicationFileException, Exception
	{
		ObjectAttribute oAttr = (NDSObjectAttribute) nsObject.getAttribute("zenappPackagePatches");
		if (oAttr != null)
		{
			Vector patchFiles = null;
			Enumeration values = oAttr.getValueComponents();
			ApplicationFileException lastException = null;
			ThreeFields trio = null;
			while (values.hasMoreElements())
			{
				HexValue value1 = (HexValue) values.nextElement();
				ByteArrayInputStream bais1 = new ByteArrayInputStream(value1.getValue());
				NIOUtil.readnuint32(bais1);
				NIOUtil.readnuint32(bais1);
				byte[] bytes = NIOUtil.readOctetString(bais1);
				java.lang.String tempStr = null;
				if (TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null)
				{
					tempStr = new String(bytes, TEDNalSequentialGatherAgent.CODE_PAGE_VALUE);
				}
				else
				{
					tempStr = new String(bytes);
				}
				String s = tempStr.substring(0, tempStr.lastIndexOf("\u0000"));
				bais1.close();
				trio = new ThreeFields();
				trio.setOriginalValue(s);
				if (pia != null)
				{
					pia.addMSPNewEntry(trio);
				}
				if (isForDistrib) // false is reading mode, files are not checked
				{
					String sExpandedPatchFile = null;
					if ((!FileList.uncPathExists(treeName, s) && !FileList.uncPathExistsOnLocal(s)) || FileList.isFilePathMapDrive(s)
					        || FileList.doesFilePathContainVariableName(s) || FileList.doesFilePathContainVariableName(s))
					{
						if (FileList.isFilePathMapDrive(s))
						{
							try
							{
								TEDUtil.devTrace("Try to resolve Patch file: " + s);
								sExpandedPatchFile = resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(), s, treeName);
							}
							catch (ApplicationFileException appFileEx)
							{
								lastException = appFileEx;
							}
						}
						else if (FileList.doesFilePathContainVariableName(s))
						{
							try
							{
								TEDUtil.devTrace("Try to resolve Patch file: " + s);
								sExpandedPatchFile = resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), s, treeName);
							}
							catch (ApplicationFileException appFileEx)
							{
								lastException = appFileEx;
							}
						}
						else if (FileList.doesFilePathContainVariableName(sMSISourcePath))
						{
							try
							{
								TEDUtil.devTrace("Try to resolve Patch file: " + s);
								sExpandedPatchFile = resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), s, treeName);
							}
							catch (ApplicationFileException appFileEx)
							{
								lastException = appFileEx;
							}
						}
						else
						{
							// search for the patch file under the source directory
							TEDUtil.devTrace("Looking under the source directory (" + sMSISourcePath + ") for patch file (" + s + ")");
							sExpandedPatchFile = FileList.getFullFilePath(sMSISourcePath, s);
							trio.setKeepSame(true);
						}
						if (sExpandedPatchFile == null)
						{
							if (lastException == null)
							{
								lastException = new ApplicationFileException(s);
								lastException.setErrorType(1);
							}
							lastException.setFileType(5);
							throw lastException;
						}
						else
						{
							s = sExpandedPatchFile;
							TEDUtil.devTrace("Resolved Patch file Path: " + s);
						}
					}
					else if ((fullGather != null) && fullGather.booleanValue())
					{
						ApplicationFileException appFileEx = new ApplicationFileException(s);
						appFileEx.setFileType(5);
						appFileEx.setErrorType(5);
						throw appFileEx;
					}
				}
				if (patchFiles == null)
				{
					patchFiles = new Vector();
				}
				if (isForDistrib)
				{
					TEDUtil.devTrace("Patch file/folder for this MSI application object is : " + s);
				}
				patchFiles.addElement(s);
				trio.setCanonicalFileName(s);
			}
			return patchFiles;
		}
		return null;
	}

   /**
    * Gets the transform files/directories from the package properties of a MSI patch,
    * without resolving or checking them.
    * @param obj the MSI patch object
    * @return a Vector of transform files, or null
    */
   private static Vector getMSITransformFilesForUIChecking(NSObject obj)
   {
      // With trace off, nothing is resolved or checked, and isMSISnapinCall has no effect. Any
      // exception also yields null, so null here covers both "no transforms" and "could not read".
      try {
         //for UI checking, a missing file is NOT AN ERROR
         return getMSITransformFiles(null, obj, null, false, null, null);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * get transform file/directory path information from the package properties of a MSI patch
    * The transform path can be a full path (xxxx.mst) or a directory name.
    * 
    * @param patchFolder the patch folder
    * @param obj the MSI patch object
    * @param serverName the server name where the agent runs, can be null
    * @param transformInfo you can specificy this argument as null, 
    * @param isMSISnapinCall if true, an existing transform path that is not resolved raises an exception
    * @return a Vector of transform files 
    *      return null if no transform files belong to this MSI patch.
    */
   private static Vector getMSITransformFiles(String patchFolder, NSObject obj, String serverName, MSIPatchTransformAttributeInfo transformInfo, Boolean isMSISnapinCall) throws IOException, ApplicationFileException, Exception
   {
      return getMSITransformFiles(patchFolder, obj, serverName, true, transformInfo, isMSISnapinCall);
   }

   /**
    * get transform file/directory path information from the package properties of a MSI patch
    * The transform path can be a full path (xxxx.mst) or a directory name.
    * 
    * @param patchFolder the patch folder
    * @param obj the MSI patch object
    * @param serverName the server name where the agent runs, can be null
    * @param trace trace the transform file paths and resolve them
    * @param transformInfo you can specificy this argument as null, 
    * @param isMSISnapinCall if true, an existing transform path that is not resolved raises an exception
    * @return a Vector of transform files 
    *      return null if no transform files belong to this MSI patch.
    */
   private static Vector getMSITransformFiles(String patchFolder, NSObject obj, String serverName, boolean trace, MSIPatchTransformAttributeInfo transformInfo, Boolean isMSISnapinCall) throws IOException, ApplicationFileException, Exception {
      ObjectAttribute attrib = (NDSObjectAttribute) obj.getAttribute("zenappPackageProperties");
      if (attrib != null){
         Vector vtTransformFiles=null;
         String appPropertyTransform=null;
         Enumeration enumr1= attrib.getValueComponents();
         while (enumr1.hasMoreElements())
         {
            HexValue hex=(HexValue)enumr1.nextElement();
            byte b[]=hex.getValue();
            
            ByteArrayInputStream byteArrayInputStream = new
ByteArrayInputStream(b);
            //skip the leading value
            NIOUtil.readnuint32(byteArrayInputStream);
            String propName=NIOUtil.readString(byteArrayInputStream);
            
            //we need to end the propName string at the last NULL
            int index=propName.lastIndexOf("\0");
            propName=propName.substring(0, index);
            
            //get the property value
            byte[] propValue=NIOUtil.readOctetString(byteArrayInputStream);
           
            
			String value;
			// The configured code page is used for the value bytes when set. Otherwise the
			// platform default charset decodes them.
			if(TEDNalSequentialGatherAgent.CODE_PAGE_VALUE!=null)
		{
	      value = new String(propValue,TEDNalSequentialGatherAgent.CODE_PAGE_VALUE);
	   }
		else
	   {
	     value = new String(propValue);
	   }


            //we need to end the property string at the last NULL
            index=value.lastIndexOf("\0");
            value=value.substring(0, index);
            
            byteArrayInputStream.close();

            //chooses the TRANSFORMS
            if (propName.equalsIgnoreCase("TRANSFORMS"))
            {
               // TRANSFORMS holds a semicolon-separated list such as "a.mst;b.mst".
               // StringTokenizer drops empty items, so "a.mst;;b.mst" yields two paths.
               StringTokenizer st = new StringTokenizer(value, ";");
               if( st.countTokens() > 0)
               {
                  /******************************************************************************
                  * Verify that all the files and the directories can be resolved
                  ******************************************************************************/
                  ApplicationFileException exception=null;
                  while (st.hasMoreTokens())
                  {
                     appPropertyTransform=st.nextToken();
                     if (trace)
                     {
                        TEDUtil.devTrace("Transform file/folder for this MSI application object is : "+ appPropertyTransform);
                     }
                     ThreeFields entry=null;
                     entry=new ThreeFields();
                     entry.setOriginalValue(appPropertyTransform);
                     // The entry is registered with transformInfo before resolution. An entry for
                     // the original value therefore exists even when resolution then throws.
                     if(transformInfo!=null)
                     {
                        transformInfo.addMSTNewEntry(entry);
                     }
                     if (trace)
                  {
                        String resolvedPath=null;
                        // A path is used as written only if it exists on the server or locally,
                        // and it is neither a mapped drive nor holds a variable. Every other path
                        // goes through resolution below.
                        if ((!FileList.uncPathExists(serverName, appPropertyTransform) && !FileList.uncPathExistsOnLocal(appPropertyTransform)) ||
                           FileList.isFilePathMapDrive(appPropertyTransform) ||
                           FileList.doesFilePathContainVariableName(appPropertyTransform) ||
                           FileList.doesFilePathContainVariableName(appPropertyTransform))
                        {
                           if (FileList.isFilePathMapDrive(appPropertyTransform))
                           {
                              //try to resolve the drive letter
                              try
                              {
                                 TEDUtil.devTrace("Try to resolve Transform file: "+appPropertyTransform);
                                 resolvedPath=resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(), appPropertyTransform, serverName);
                              }
                              catch (ApplicationFileException ex)
                              {
                                 exception=ex;
                              }
                           }
                           else if (FileList.doesFilePathContainVariableName(appPropertyTransform))
                           {
                              //try to resolve the variables
                              try
                              {
                                 TEDUtil.devTrace("Try to resolve Transform file: "+appPropertyTransform);
                                 resolvedPath=resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), appPropertyTransform, serverName);
                              }
                              catch (ApplicationFileException ex1)
                              {
                                 exception=ex1;
                              }
                           }
                           else if (FileList.doesFilePathContainVariableName(patchFolder))
                           {
                              try
                              {
                                 TEDUtil.devTrace("Try to resolve Patch file: "+appPropertyTransform);
                                 resolvedPath=resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), appPropertyTransform, serverName);
                              }
                              catch (ApplicationFileException ex1)
                              {
                                 exception=ex1;
                              }
                           }
                           else
                           {
                              // The remaining case treats the path as relative to the patch
                              // folder. It is marked keep-same and is not checked for existence.
                              resolvedPath=FileList.getFullFilePath(patchFolder, appPropertyTransform);
                              entry.setKeepSame(true);
                           }

                           // The first path that cannot be resolved aborts the whole call. Later
                           // tokens are not processed, and any exception the resolver already
                           // raised is rethrown with file type 4.
                           if (resolvedPath==null)
                           {
                              //let it fail below
                              if (exception==null)
                              {
                                 exception=new ApplicationFileException(appPropertyTransform);
                                 exception.setErrorType(1);
                              }
                              exception.setFileType(4);
                              throw exception;
                           }
                           else
                           {
                              appPropertyTransform=resolvedPath;
                              TEDUtil.devTrace("Resolved Transform file Path: "+appPropertyTransform);
                           }
                        }
                        else if (isMSISnapinCall!=null && isMSISnapinCall.booleanValue())
                        {
                           ApplicationFileException exception1=new ApplicationFileException(appPropertyTransform);
                           exception1.setFileType(4);
                           exception1.setErrorType(5);
                           throw exception1;
                        }
                     }

                     // The vector is created on first use. The method therefore returns null when
                     // there is no TRANSFORMS property or the list has no tokens, not an empty
                     // vector.
                     if (vtTransformFiles==null)
                     {
                        vtTransformFiles=new Vector();
                     }
                     vtTransformFiles.addElement(appPropertyTransform);
                     // The canonical name is the resolved path. When trace is false, no resolution
                     // runs and it is the original token.
                     entry.setCanonicalFileName(appPropertyTransform);
                  }//END of while Get fileList
               }
            }
         }
         return vtTransformFiles;
      }
      else
      {
         return null;
      }
   }
   
   //-------------------------------------------------------------------------
   /**
    * Add a list of files and directories to the package stream.
    * Entries of file type 2 or 3 are skipped.
    *    
    * @param fileList the vector of file or directory paths
    */
   private static void addMutipleFilesToSPK(String patchFolderName, Vector fileList, String serverName, String patchHolderPathInSPK, DataOutputStream oStream, AppFileMirrorTable destToSrcDirMap, Hashtable displayNameHash, AppFilesInfoHashtable appFilesInfo, Vector appExtendFiles, boolean saveToFLT) throws ApplicationFileException, AgentException, IOException, Exception
   {
      /******************************************************************************
       * Get the list of files/directory in the input directory
       ******************************************************************************/
      String fullFileName;
      File aFile;
      Vector fileInDir = new Vector(); 
      Enumeration e = null;
      String fileName;
      int fileType;
      String temp, originalfullFileName;

      e = fileList.elements();

      while (e.hasMoreElements())
      {
         fullFileName = (String)e.nextElement();
         // The name before the UNC and OS fixups is kept because appExtendFiles is keyed by the
         // original value.
         originalfullFileName=fullFileName;
         
         /******************************************************************************
          * Get the type
          ******************************************************************************/
         fileType = FileInfo.getFileType(fullFileName);
         if ((fileType == 2) || (fileType == 3))
         {
            continue;
         }

         //fix UNC path before we get image files
         fullFileName=FileList.fixUNCPath(fullFileName);

         aFile = new File (fullFileName);
         if (aFile.isDirectory())
         {
            fileInDir = FileList.getDirectoryInfo(fullFileName, true);
            if (fileInDir != null)
            {
               /***********************************************************************
                * Enumerate file in the directory and add them to the stream
                ***********************************************************************/
               String directoryPath = null;
               // A directory outside the patch folder is made relative to its own parent, so its
               // name stays in the package path. A directory inside is made relative to the patch
               // folder itself.
               if (!FileList.isLocatedUnderDirectory(patchFolderName, fullFileName))
               {
                  directoryPath = aFile.getParent();
               }
               else
               {
                  directoryPath = patchFolderName;
               }

               // The trailing separator is removed so that length()+1 skips exactly one separator.
               // With folder "C:\p\" and file "C:\p\t\a.mst" the relative name is "t\a.mst".
               if (directoryPath.endsWith(File.separator))
               {
                  directoryPath = directoryPath.substring(0, directoryPath.length() - 1);
               }

               int len = fileInDir.size();
               FileInfo aFileInfo;
               for (int i = 0; i < len; i ++)
               {
                  aFileInfo = (FileInfo)fileInDir.elementAt(i);
                  fileName = aFileInfo.getFileName(); 
                  TEDUtil.devTrace("Gathering the file/folder "+fileName);
                  String fspkName;
                  fspkName = fileName.substring( directoryPath.length() + 1,  fileName.length());

                  //Convert sep char
                  fspkName = fspkName.replace(File.separatorChar,  '\\');

                  StringBuffer targetNameBf=null;
                  
                  String fspkNameLiteralPath = fspkName;
                  int varIndex=fspkNameLiteralPath.indexOf("%");
                  if (varIndex!=-1)
                  {
                     fspkNameLiteralPath = SetServerVolumeVariables.makeLiteralString(fspkNameLiteralPath, varIndex);
                  }

                  targetNameBf = new StringBuffer();
                  targetNameBf.append(patchHolderPathInSPK);
                  targetNameBf.append(System.getProperty("file.separator"));
                  targetNameBf.append(fspkNameLiteralPath);

                  addFileEntryToSPK(fileName, targetNameBf.toString(), serverName,
                     (aFileInfo.isFile() == true)?1:4, oStream, destToSrcDirMap, displayNameHash, false, appFilesInfo, saveToFLT);
               }
            }
         }
         else
         {
            //fix up the path for the current OS
            fullFileName=ZENUtil.fixUpPathTyposBasedUponOS(fullFileName);

            String temp2Replace=FileList.fixUNCPath(  fullFileName  );
            
            File tmp=new File( temp2Replace );
            
            String fspkPathName;
            
            if (!FileList.isLocatedUnderDirectory(patchFolderName, fullFileName))
            {
               //outside the patch folder: keep the parent folder name, if any, with the file name
               File tmpParent=tmp.getParentFile();
               // The parent folder name is kept only when that parent is not a root. On Windows
               // "\\s\v\d\a.mst" gives "d\a.mst", while "C:\a.mst" gives just "a.mst".
               if (  (tmpParent!=null) &&
                      (tmpParent.getParentFile()!=null) 
                  ){
                     temp=tmpParent.getName() + '\\' + tmp.getName();
                  }
               else{
                     temp=tmp.getName();
                  }
             
               //make the literal string
               int varIndex=temp.indexOf("%");
               if (varIndex!=-1)
               {
                 temp = SetServerVolumeVariables.makeLiteralString(temp, varIndex);
               }               
               
               fspkPathName = patchHolderPathInSPK + System.getProperty("file.separator") + temp;
            }
            else
            {
                temp=patchFolderName;
                if (temp.endsWith(File.separator))
                {
                   temp = temp.substring(0, temp.length() - 1);
                }
                
                
                // length()+1 skips the patch folder and one separator. Folder "C:\p" and file
                // "C:\p\t\a.mst" give "t\a.mst".
                int size=temp.length() + 1 ;
                temp = temp2Replace.substring(size, temp2Replace.length());

                //Convert sep char
                temp=temp.replace(File.separatorChar, '\\');
                
                //make the literal string
                int varIndex=temp.indexOf("%");
                if (varIndex!=-1)
                {
                  temp = SetServerVolumeVariables.makeLiteralString(temp, varIndex);
                }               
                
                fspkPathName = patchHolderPathInSPK  + System.getProperty("file.separator")   + temp;
            }
                     
            TEDUtil.devTrace(new StringBuffer( "Gathering the file " ).append( temp2Replace ).toString());
            // Only single files update the canonical name in appExtendFiles, using the name
            // addFileEntryToSPK returns. Files gathered from a directory do not.
            MSIPatchTransformAttributeInfo.updateEntryCanonicalFileName(appExtendFiles, originalfullFileName,
               addFileEntryToSPK(temp2Replace, fspkPathName, serverName, 1, oStream, destToSrcDirMap,
               displayNameHash, false, appFilesInfo, saveToFLT));
         }
      }
   }

   /**
    * change drive letter to the real server name - to UNC path
    * @param variables the variable table used to resolve the drive letter
    */
   public static String resolveDriveLetterForJMPC(Hashtable variables, String fileName, String distributorServerName) throws ApplicationFileException, Exception
   {
      if (fileName==null)
      {
         ApplicationFileException exp=new ApplicationFileException();
         exp.setCustomizedMessage("file name is NULL");
         throw exp;
      }
      
      if (distributorServerName==null)
      {
         ApplicationFileException exp=new ApplicationFileException();
         exp.setCustomizedMessage("Can not get valid server name, please make sure this distributor server name is set up correctly");
         throw exp;
      }
      
      String orgfileName=fileName;
      int index=fileName.indexOf(":");
      // The colon must be the second character, as in "F:\x.mst". A UNC path such as
      // "\\srv\v\x.mst" gives -1 and fails here with error type 1.
      if (index!=1)
      {
         ApplicationFileException exp=new ApplicationFileException(fileName);
         exp.setErrorType(1);
         throw exp;
      }
      
      //a bare drive letter gets a trailing backslash
      if (fileName.length()==2)
      {
         // A bare drive like "F:" becomes "F:\", so the three-character key and substring(0, 3)
         // below always have three characters to work with.
         fileName=fileName+"\\";
      }
      if (variables==null)
      {
         ApplicationFileException exp=new ApplicationFileException(fileName);
         exp.setMapDriveLetter(fileName.substring(0, 3));
         exp.setErrorType(2);
         throw exp;
      }
      
      
      String key=null;
      String mapLetter=null;
      String value=null;
      boolean foundThisValue=false;
      // Keys are tried from longest to shortest: for "F:\apps\x.mst" they are "F:\", "F:" and "F".
      // A key whose resolved path does not exist does not end the search; the next shorter key is
      // still tried.
      for(int length=3; length>=1; length--)
      {
         if(  fileName.length()<length)
         {
            break;
         }
         key=fileName.substring(0, length);
         if (length==3)
         {
            // mapLetter is always the three-character key, even when a shorter key matches. It is
            // reported on failure.
            mapLetter=key;
         }
         
         // Each key is looked up as written, then upper-cased, then lower-cased, so "f:" also
         // matches a table entry "F:". The lower-case form is only tried when the other two miss.
         if (!variables.containsKey(key))
         {
            key=key.toUpperCase();
         }
         if (!variables.containsKey(key))
         {
            key=key.toLowerCase();
         }
         if (variables.containsKey(key))
         {
            foundThisValue=true;
            value=(String)(variables.get(key));
            TEDUtil.devTrace("Find the variable for drive letter ("+key+"), and the value is: "+value);
            if (value.endsWith("\\"))
            {
               value=value.substring(0, value.length()-1);
            }
            
            // The drive colon is dropped so the value can become a share name. For example
            // "E:\data" becomes "E\data", and "E:\" (already trimmed to "E:") becomes "E".
            int iTemp=value.indexOf(":");
            String tmpVar=null;
            if (iTemp!=-1)
            {
               if (value.length()>iTemp+1)
               {
                  tmpVar=value.substring(0, iTemp);
                  tmpVar+=value.substring(iTemp+1);
                  value=tmpVar;
               }
               else
               {
                  value=value.substring(0, iTemp);
               }
            }
            
            if (!value.startsWith("\\\\"))
            {
               // A value that is not already UNC is placed under the distributor server: "E\data"
               // on server "srv" becomes "\\srv\E\data".
               value="\\\\"+distributorServerName+"\\"+value;
            }
            
            // substring(2) keeps everything from the backslash after the drive. "F:\apps\x.mst"
            // with the value "\\srv\E" gives "\\srv\E\apps\x.mst".
            fileName=value+fileName.substring(2);
            String tmpName=fileName;
            // For a wildcard path, the parent directory is checked for existence instead of the
            // pattern itself.
            if (FileList.containWildCards(fileName))
            {
               File tmpFile=new File(fileName);
               tmpName=tmpFile.getParent();
               if (tmpName==null)
               {
                  tmpName=fileName;
               }
            }
            
            //we need to make sure that the resolved path is exist 
            if (FileList.uncPathExists(distributorServerName, tmpName) || 
               FileList.uncPathExistsOnLocal(tmpName))
            {
               return fileName;
            }
         }
      }//END OF for : find name
      
      //fail to resolveDriveLetter
      if (foundThisValue)
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         exp.setErrorType(3);
         exp.setMapDriveLetter(mapLetter);
         throw exp;
      }
      else
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         exp.setErrorType(2);
         exp.setMapDriveLetter(mapLetter);
         throw exp;
      }
   }
   
   
   /**
    * change variable (like %Dir%\object.msi) to the real server name - to UNC path.
    * only the first %...% variable is resolved; any text before it is dropped.
    *   
    * @param variables the variable table used to resolve the variable
    */
   public static String resolveVarialbeinPath(Hashtable variables, String fileName, String distributorServerName) throws ApplicationFileException, Exception
   {
      if (fileName==null)
      {
         ApplicationFileException exp=new ApplicationFileException();
         exp.setCustomizedMessage("file name is NULL");
         throw exp;
      }
      
      if (distributorServerName==null)
      {
         ApplicationFileException exp=new ApplicationFileException();
         exp.setCustomizedMessage("Can not get valid server name, please make sure this distributor server name is set up correctly");
         throw exp;
      }
      
      String orgfileName=fileName;
      int index=fileName.indexOf("%");
      
      if (index==-1)
      {
         ApplicationFileException exp=new ApplicationFileException(fileName);
         exp.setErrorType(1);
         throw exp;
      }
      
      
      //let's resolve it
      //  A: -- first, get the variable name between the two %
      //  B: -- then, look the variable up in the variable table
      //  C: -- then, remove the ':' from the value, like drive E: or drive 3:
      //  D: -- replace %XXX% with the UNC path of the value
      fileName=fileName.substring(index+1, fileName.length());
      index=fileName.indexOf("%");
      if (index==-1)
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         exp.setErrorType(1);
         throw exp;
      }
      
      //<A>  Resolve %Dir% to dir itself
      String dirVariable=fileName.substring(0, index);
      // "%%..." has an empty variable name and is rejected with error type 1.
      if (dirVariable.length()<1)
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         exp.setErrorType(1);
         throw exp;
      }
      
      //<D>-- we skip the %Driectory% part, only handle the attached, like abc\test.pdf
      String attachStr=null;
      // attachStr stays null when the closing % is the last character, so the result is the
      // resolved variable alone.
      if (fileName.length()>index+1)
      {   
         attachStr=fileName.substring(index+1, fileName.length());
      } 
      
      if (variables==null)
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         // Any input that reaches this point holds at least "%x%", so substring(0, 3) always has
         // three characters.
         exp.setMapDriveLetter(orgfileName.substring(0, 3));
         exp.setErrorType(2);
         throw exp;
      }

      String key=null;
      String mapLetter=null;
      String value=null;
      boolean foundThisValue=false;
      key=dirVariable;
      mapLetter=key;
      
      // Same lookup as for drive letters: as written, then upper-case, then lower-case. Unlike the
      // drive-letter case, only one key is tried, so there is no fallback to a shorter name.
      if (!variables.containsKey(key))
      {
         key=key.toUpperCase();
      }
      if (!variables.containsKey(key))
      {
         key=key.toLowerCase();
      }
      
      if (variables.containsKey(key))
      {
         foundThisValue=true;
         value=(String)(variables.get(key));
         TEDUtil.devTrace("Found a value for variable ("+key+"), and the value is: "+value);
         if (value.endsWith("\\"))
         {
            value=value.substring(0, value.length()-1);
         }
         
         int iTemp=value.indexOf(":");
         String tmpVar=null;
         //<C>
         //remove :
         if (iTemp!=-1)
         {
            if (value.length()>iTemp+1)
            {
               tmpVar=value.substring(0, iTemp);
               tmpVar+=value.substring(iTemp+1);
               value=tmpVar;
            }
            else
            {
               value=value.substring(0, iTemp);
            }
         }
         
         if (!value.startsWith("\\\\"))
         {
            //<B> -- variable can be drive letter, like drive E
            value="\\\\"+distributorServerName+"\\"+value;
         }
         
         //<D>   -- finally, \\server\E + abc\test.pdf
         if (attachStr!=null)
         {
            fileName=value+attachStr;
         }
         else
         {
            fileName=value;
         }
         String tmpName=fileName;
         if (FileList.containWildCards(fileName))
         {
            File tmpFile=new File(fileName);
            tmpName=tmpFile.getParent();
            if (tmpName==null)
            {
               tmpName=fileName;
            }
         }
         
         //we need to make sure that the resolved path is exist 
         if (FileList.uncPathExists(distributorServerName, tmpName) || 
            FileList.uncPathExistsOnLocal(tmpName))
         {
            return fileName;
         }
      }
      
      //failed to resolve the variable
      if (foundThisValue)
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         //the variable was found, but the resolved path does not exist
         exp.setErrorType(3);
         exp.setMapDriveLetter(mapLetter);
         throw exp;
      }
      else
      {
         ApplicationFileException exp=new ApplicationFileException(orgfileName);
         //we can NOT find this variable, like %ZENHOME%\business\abs.exe
         exp.setErrorType(2);
         exp.setMapDriveLetter(mapLetter);
         throw exp;
      }
   }
   
   /**
    * get three keys from the original value, with no, one and two backslashes
    *      after the closing % of the variable.
    */ 
   private static String[] get3HashKeys(String originalStr)
   {
      if (originalStr==null)
      {
         return null;
      }
      
      char slash = '\\';
      String[] ret=new String[3];
      // The search starts at 1 so that a leading % is skipped and index lands on the closing % of
      // the variable. For "%D%a.mst" index is 2.
      int index=originalStr.indexOf("%", 1);
      //xxxx%abc, index is 4,  %   
      
      char first=originalStr.charAt(index+1);
      char second=originalStr.charAt(index+2);
      
      // Whatever the input form, the result always holds the zero-, one- and two-backslash forms,
      // in that order. For "%D%a.mst" they are "%D%a.mst", "%D%\a.mst" and "%D%\\a.mst".
      if (first!= slash)
      {
         //  %xxx%bc ||    %xxx%pfile  is the original value
         ret[0]=originalStr;
         ret[1]=originalStr.substring(0, index+1)+slash+originalStr.substring(index+1);
         ret[2]=originalStr.substring(0, index+1)+slash+slash+originalStr.substring(index+1);
         return ret;
      }
      else if (second!=slash)
      {
         //     %xxx%\pfile  is the original value
            ret[0]=originalStr.substring(0, index+1)+originalStr.substring(index+2);
         ret[1]=originalStr;
         ret[2]=originalStr.substring(0, index+1)+slash+originalStr.substring(index+1);
         return ret;
      }
      else
      {
         //   %xxx%\\host\pfiles      is the original value
         
         ret[0]=originalStr.substring(0, index+1)+originalStr.substring(index+3);
         ret[1]=originalStr.substring(0, index+1)+originalStr.substring(index+2);
         ret[2]=originalStr;
         return ret;
      }
   }
   
   /**
    * if canWeChangeCase allows it for the current platform, the check ignores case,
    * else String.startsWith is used as usual
    */
   public static boolean startsWith(String text, String check)
   {
      boolean rc;
      // Prefix matching ignores case only where canWeChangeCase allows it for the current
      // platform. Otherwise it is an exact, case-sensitive prefix match.
      if (canWeChangeCase(TEDNalSequentialGatherAgent.OS_PLATFORM))
      {
         rc=startsWithCaseIgnore(text, check);
      }
      else
      {
         rc=text.startsWith(check);
      }

      return rc;
   }
   
   /**
    * startsWith ignoring case; false if either string is null
    */
   public static boolean startsWithCaseIgnore(String text, String check)
   {
      if (text==null || check==null)
      {
         return false;
      }
      // A shorter text cannot start with check. Returning early also keeps substring in range.
      if (text.length()<check.length())
      {
         return false;
      }
      if (text.substring(0, check.length()).equalsIgnoreCase(check))
      {
         return true;
      }
      return false;
   }
   
   /**
    * Remove the back links to the given object from each folder object listed in the attribute
    */
   private static void clearOutAppFromFolderObj(NDSNamespace ns, ObjectEntry exclusionServer, ObjectEntry folder, ObjectAttribute appAttr) 
   throws IncompatibleComponentException, SPIException, SnapinVetoException
   {
      
      // Any null argument makes this a no-op, with no error raised.
      if( (ns == null) || (exclusionServer == null) ||
         (folder == null) || (appAttr == null) )
      {
         return;
      }
      
      TypedNameFacade tnf= null;
      String folderName= null;
      String objectName = null;
      String appName = null;
      ValueList vl = null;
      NSObject folderObj = null;
      ObjectAttribute folderAttr = null;
      Enumeration fe = null;
      Enumeration for_comp = null;
      
      //unroot the name
      appName = ns.getUnrootedName( folder );
      for_comp = appAttr.getValueComponents();
         while( for_comp.hasMoreElements() )
         {
            vl = (ValueList)for_comp.nextElement();
            tnf = new TypedNameFacade(vl);
            objectName = tnf.getObject();
            // Each object named in appAttr is read through exclusionServer. Back-link values equal
            // to appName are removed from it, and the object is written back.
            folderObj = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(exclusionServer, objectName));
            folderAttr = folderObj.getAttribute("App:Folder Back Link");
            if (folderAttr!=null){
               fe =folderAttr.getValueComponents();
               while (fe.hasMoreElements()){
                  vl = (ValueList)fe.nextElement();
                  tnf = new TypedNameFacade(vl);
                  folderName = tnf.getObject();
                  if ( appName.equals(folderName) ){
                     folderAttr.removeComponent(vl);
                     TEDUtil.devTrace( "Remove " + appName + " from folder " + objectName );
                  }
               }
               ((AdminNamespace)ns).update(folderObj);
            }
         }
   }
   
   private static Vector attributesToRemove(NSObject theObject) {
      String [] attribs = theObject.getAttributes();
      if (attribs!=null && attribs.length>0){
         
         int total = attribs.length;
         Vector vec = new Vector();
         // Copy-once attributes, excluded attributes and the two origin-tree attributes are never
         // listed. Of the rest, only attributes canReplicate accepts are returned.
         String [] _copyOnceAttributes = ApplicationObject.getCopyOnceAttributes();
         String [] nullAttribs = NalTedAppReplicationUtil.getExcludedAttributeNames(false);
         String [] ignoreAttribs = new String [] {
            "zenappstedOriginSameTree",
            "zenappstedOriginOtherTree"
         };
         ObjectAttribute objAtt = null;
         String [] unReplicableComps = new String[0];
         
         for (int i=0; i<total; i++) {
            String attrib = attribs[i];
            if (ApplicationObject.exists(attrib, _copyOnceAttributes) ||
               ApplicationObject.exists(attrib, nullAttribs) ||
               ApplicationObject.exists(attrib, ignoreAttribs)){
               continue;
            }
            
            objAtt = theObject.getAttribute(attrib);
            if (NalTedAppReplicationUtil.canReplicate(objAtt, unReplicableComps)) {
               vec.addElement(attribs[i]);
            }
            
         }
         return vec; 
      }
      // null means the object has no attributes. An empty vector means every attribute was
      // filtered out.
      return null;
   }
   
   public static boolean exists(String str, String [] arr) {
      
      // The match is exact and case-sensitive. A null str gives false, but arr itself must not be
      // null.
      if (str==null || arr.length == 0)
         return false;
      
      for (int i = 0; i < arr.length; i++) {
         if (str.equals(arr[i]))
            return true;
      }
      
      return false;
   }
}
