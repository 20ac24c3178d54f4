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
        SnapinVetoException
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
    Enumeration attrEnum = origAssCCAttrList.getValueComponents();
    while (attrEnum.hasMoreElements())
    {
    ValueList e = (ValueList) attrEnum.nextElement();

    Enumeration componentEnum = e.getComponents();
    while (componentEnum.hasMoreElements())
    {
    ValueComponent obj = (ValueComponent) componentEnum.nextElement();
    if ((obj.toString().equals(attrName)) || (obj.toString().equals(attrName2)))
    //remove the old entry 
    {
    origAssCCAttrList.removeComponent(e);
    }   

    }

    }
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
      // just setting install flags regardless if already set
      pkgData.m_installFlags = MSI_APP_LOAD_BALANCING_FLAG;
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

}
