package com.novell.application.zenworks.nalted.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * <p>Title: CopyIn/CopyOut Services</p>
 *
 * <p>Description: Contains Application object XML import/export  details for the distribution wizards.
 * This class is used for setting Application object details for the distribution wizards.
 * It also provides methods to configuee the information necessary for creation of Application objects new locations
 * </p>
 *
 */

public class DistributionXMLInfo {


    //Holds attributes of the golden Application object

    private ObjectAttribute[] attributes = null;

    /**
     * Empty rather than null until the XML supplies a tree name.
     */
    private String treeName = "";
    // XML file name
    private String fileName = null;

    private String filePath = null;
    /**
     * Golden Applicatiion object's DN
     */

    private String goldenAPPDN = null;
    /**
     * The Application object name
     */
    private String applicationName = "";
    /**
     * The distribution option mask
     */
    private int mask = 0;
    /**
     * The object's DN
     */
    private String[] applicationDN = null;
    /**
     * The Association list. The information is used to update Associations
     * of the Application object during the distribution process
     */
    private Hashtable associations = null;

    /**
     * The distribution flags
     */
    private DistributionFlagInfo distFlagInfo = null;

    private ObjectEntry treeOE = null;

    private ObjectEntry workingContextOE = null;

    /**
     * Contains link information regarding applications dependency
     *
     */
    private Hashtable linksAndStatus = null;

    /**
     * Contains link and application information regarding child applications of dependent application object
     *
     */

    private Hashtable linksAndApps = null;

    /**
     * Contains application and flag information(linked Applications only) regarding of application object processed by the current distribution wizard
     *
     */
    private Hashtable appsAndFlags = null;

    /**
     * Contains dependent applications dn and link number information regarding of application object processed by the current distribution wizard
     *
     */

    private Hashtable dependentDN = null;

    /**
     * The flag indicates chained applications exists
     *
     */
    private boolean containsLinkAppInfo = false;

    /**
     * The flag indicates folder exists in the application object
     *
     */
    private boolean hasFolder = false;

    /**
     * The Table contains values of application object folders
     *
     */
    private Hashtable appFolders = null;

    /**
     * The Table folder attributes
     *
     */
    private Hashtable appFoldersAttributes = null;

    /**
     * The Table contains an array of Application object DN(Strings) assigned to the folder
     *
     */
    private Hashtable appFoldersDNs = null;

    /**
     * The Table contains an array of Folder object Object Entry assigned to the folder
     *
     */
    private Hashtable appFoldersOEs = null;

    /**
     * The Table contains an array ObjectAttribute back link object Object Entry assigned to the folder
     *
     */
    private Hashtable folderBacklink = null;


    /**
     * Holds launch configs
     */

    private Hashtable launchConfigs = null;


    /**
     * Holds Working Context Launch Config attribute
     */

    private ObjectAttribute workingContextLaunchConfig = null;


    /**
     * How many times retry when the destination path importing fails
     */
    private int retries = 6;


    /**
     * The interval between retries
     */
    private int wait = 3000;


    /**
     * Whether to retry when the Registry Key importing fails
     */
    private boolean registryRetry = false;


    /**
     * Contains the chains of parent application names of dependent applications.
     * this is only used for chained apps.
     *
     */
    private Vector chainApplicationNames = null;

    private NalTedAppReplicationUtil XMLUtil = null;

	private boolean notModifySourcePath = false;

    private MSIPatchTransformAttributeInfo mst_mspAttributes = null;

    private Hashtable folderListAttributeHelper = new Hashtable();

    public DistributionXMLInfo(ObjectEntry treeOE, File file)
    throws JDOMException, SPIException, NamespaceException, ComponentCreationException{

    	this.treeOE = treeOE;

      // Only the part before the first ".xml" is kept, so "app.xml" gives "app". The match is case
      // sensitive, so "APP.XML", or a name that starts with ".xml", leaves fileName null.
      String fileWithoutExt = file.getName();
      int iHasXML = fileWithoutExt.indexOf(".xml");

      if (iHasXML>0) {
      	fileName = fileWithoutExt.substring(0, iHasXML);
      }

      // java.io.File returns null here when the file has no parent directory.
      filePath = file.getParent();
    	
        // Every field set below is read from this parsed XML, so the utility must exist first.
        XMLUtil = new NalTedAppReplicationUtil(this.treeOE, file);

        //Set notModifySourcePath
        notModifySourcePath = XMLUtil.getNotModifySourcePath();
        //Set applications attributes

        attributes = XMLUtil.getReplicatedAttributesXML(null);

        mst_mspAttributes = XMLUtil.getMSTMSPAttributes();

        //Set GoldenApplication Object tree name

        treeName = XMLUtil.getTreeName();

        //Set golden Application object's DN

        goldenAPPDN = XMLUtil.getGoldenApplicationDN();

        //Set Application object name

        applicationName = XMLUtil.getApplicationName();

        //Set distribution mask

        mask = XMLUtil.getDistributionMask();

        //Set objects target DN

        applicationDN = XMLUtil.getApplicationDN();

        //Set associations and launch configuration attributes

        associations = XMLUtil.getAssociationDN();

        launchConfigs = XMLUtil.getLaunchConfigs();

        workingContextLaunchConfig = XMLUtil.getWorkingContextLaunchConfig();

        // Built after mask is read, because it copies the int value at construction time.
        distFlagInfo = new DistributionFlagInfo(this.mask);

        //check for folder information of the application object

        appFolders = XMLUtil.getFolders();

        // The folder tables are filled only when folders exist. The folder getters check hasFolder
        // and return null otherwise.
        if(appFolders != null){
        	hasFolder = true;
        	appFoldersAttributes = XMLUtil.getFolderAttributes(appFolders);
            appFoldersDNs = XMLUtil.getFolderDNs(appFolders);
    	    folderBacklink = XMLUtil.getFolderBackLink(appFolders);
        }

        //check for linked applications in the current Application Object

        Hashtable linkApp = XMLUtil.getChainedAppsDN();

    	// The link tables stay null unless chained apps exist. getLinkCount and the other link
    	// lookups dereference them, so they are usable only when containsLinkInfo() is true.
    	if(linkApp != null){

    		Enumeration linkAppVector = linkApp.keys();
    		int nLinkCount = 0;
            dependentDN = new Hashtable(linkApp.size());

        	linksAndStatus  = new Hashtable(linkApp.size());
    		linksAndApps = new Hashtable(linkApp.size());
    		appsAndFlags= appsAndFlags = new Hashtable();

    		while (linkAppVector.hasMoreElements()) {

    			// Links are numbered "link0", "link1" and so on in Hashtable key order, which is
    			// unspecified, so a link number is not tied to document order.
    			String LinkNumber = "link" + nLinkCount;
			    Element element = (Element) linkAppVector.nextElement();

			    String depenStatus = (String)linkApp.get(element);

			    if(!this.linksAndStatus.containsKey(LinkNumber)){

			    	this.linksAndStatus.put(LinkNumber, depenStatus);
			    }

			    Hashtable LinkedApp =  XMLUtil.getLinkedAppsDN(element);
                Hashtable linkedSettings =	XMLUtil.getLinkedSettings(element);
                Vector linkedApplications  = new Vector(LinkedApp.size());

			    int appCount = LinkedApp.size();

			    for(int i =0 ; i < appCount; i++){

			    	// The linked apps are keyed "0" to appCount-1. String[] keys hash by identity,
			    	// so later lookups work only with these same array instances.
			    	String[] linkedApps = (String [])	LinkedApp.get(i+"");

			    	if(!linkedApplications.contains(linkedApps)){

						linkedApplications.insertElementAt(linkedApps, i);
					}

			    	String linkedAppsFlag = (String)linkedSettings.get(i+"");

			    	if (!appsAndFlags.containsKey(linkedApps)){

			    		appsAndFlags.put(linkedApps,linkedAppsFlag);
			    	}
			    }

			    if(!this.linksAndApps.containsKey(LinkNumber)){

					this.linksAndApps.put(LinkNumber, linkedApplications);
				}

			    //check for dependent applications

			    if(depenStatus.equals("true")){

			    	// The dependent app's flag sits one slot past the linked apps. With 3 linked
			    	// apps under "0" to "2", its flag is under "3".
			    	String depenAppFlag = (String)linkedSettings.get(appCount+"");
			    	String[] dependentAppDN = XMLUtil.getDependentDN(element);

					this.dependentDN.put(LinkNumber, dependentAppDN);

					if (!appsAndFlags.containsKey(dependentAppDN)){

			    		appsAndFlags.put(dependentAppDN,depenAppFlag);
			    	}
			    }

			 nLinkCount++;

   		  	}

    		// Set whenever getChainedAppsDN returned a table, even an empty one.
    		containsLinkAppInfo = true;
    		 // Stays null for applications without chained apps; setApplicationChainTrustees
    		 // checks for that.
    		 this.chainApplicationNames = XMLUtil.buildParentApplicationChainForDependentApps();
    	}else{

    		containsLinkAppInfo = false;
    	}

  }


public void updateMSTMSPAttributeInfo (MSIPatchTransformAttributeInfo info)
{
  // Does nothing unless both this file's MST/MSP info and the argument exist.
  if(mst_mspAttributes != null && info != null)
  {
    mst_mspAttributes.update(info);
  }
}


public MSIPatchTransformAttributeInfo getMSTMSPAttributes ()
{
  return mst_mspAttributes;
}

/**
 * Returns null for any folder name never stored through setFolderObjectModifiedAttributeValues.
 */
public AppFolderObjectAttributeHelper getFolderObjectModifiedAttributeValues (String folderName, String folderDN) throws SPIException, JDOMException, ComponentCreationException, NamespaceException, IncompatibleComponentException
{
    AppFolderObjectAttributeHelper helper = null;
    if (folderListAttributeHelper.containsKey(folderName))
    {
        helper = (AppFolderObjectAttributeHelper)folderListAttributeHelper.get(folderName);
    }

    return helper;
}

public void setFolderObjectModifiedAttributeValues (String folderName, AppFolderObjectAttributeHelper fahelper) throws SPIException, JDOMException, ComponentCreationException, NamespaceException, IncompatibleComponentException
{
    folderListAttributeHelper.put(folderName, fahelper);
}

/**
 * Gets the tree view of the named folder
 */

public Hashtable getFolderViews(String foldername) throws SPIException, JDOMException, ComponentCreationException, NamespaceException, IncompatibleComponentException{

    // Returns an empty table when no folder has the given name.
    Hashtable folderTreeView  = new Hashtable();
    Enumeration e = this.appFolders.keys();

    while(e.hasMoreElements()){
      String fname = (String)e.nextElement();

      if(fname.equals(foldername)){
          folderTreeView = XMLUtil.getFolderTreeView((Element)appFolders.get(fname));
      }
    }
  return folderTreeView;
}

 /**
   * Returns Golden Application's attributes contained in the XML file
   *
   * @return attributes the Golden Application's attributes
   */

  public ObjectAttribute[] getApplicationAttributes(){

	  return attributes;

  }

  public String getTreeName(){

    return treeName;

  }

  public String getGoldenAPPDN(){

	  return goldenAPPDN;
  }


  public boolean getNotModifySourcePath()
  {
    return notModifySourcePath;
  }



/**
 * Returns Aplication object name
 *
 * @return applicationName the Aplication object name
 */

  public String getApplicationName(){

      return applicationName;
  }

/**
 * Returns the name of the xml file without the .xml extension
 *
 * @return the xml file name
 */

 public String getFileName(){

      return fileName;
  }

/**
 * Returns the parent directory of the xml file
 *
 * @return the xml file path
 */

 public String getFilePath(){
      return filePath;
  }

/**
 * Returns Distribution options mask of the Application object
 *
 * @return the distribution flags
 */


  public DistributionFlagInfo getDistributionMask(){

	  return distFlagInfo;
  }

/**
 * Returns the Application object's DN
 *
 * @return the application DN
 */

  public String[] getApplicationDN(){

	  return applicationDN;
  }


  public ObjectAttribute getWorkingContextLaunchConfig(){

	  return workingContextLaunchConfig;
  }


  /**
   * The keys are String[] application DNs. Pass them unchanged to getLaunchConfigAttribute,
   * because lookup is by array identity.
   */
  public Enumeration  getLaunchConfigs(){

	  return launchConfigs.keys();
  }


 	public ObjectAttribute getLaunchConfigAttribute(String[] appDN){

 	 ObjectAttribute launchConfigAttribute = null;

	 launchConfigAttribute = (ObjectAttribute)launchConfigs.get(appDN);

	  return launchConfigAttribute;
  }




	/**
	 * The keys are String[] DNs. Pass them back as-is to getAssociationFlags.
	 */
	public Enumeration  getAssociationDN(){
	    return associations.keys();
	}


	public  int getAssociationCount(){

	    return associations.size();
	}

	public String getAssociationFlags(String[] level){

		String  flags = null;

		flags = (String)associations.get(level);

	    return flags;

	}

	public boolean containsLinkInfo(){

	   return containsLinkAppInfo;

	}


	public int getLinkCount(){

	    return linksAndStatus.size();

	}


	/**
	 * The link number is trimmed. An unknown link, or a status other than "true" or "false",
	 * counts as not dependent.
	 */
	public boolean isLinkDependent(String linkNum){

		boolean isLinkDependent = false;

		if(linksAndStatus.containsKey(linkNum.trim())){

			String linkStatus = (String)linksAndStatus.get(linkNum.trim());

	    	if(linkStatus.equals("false")){

	    		isLinkDependent = false;

	    	}else if(linkStatus.equals("true")){

	    		isLinkDependent = true;
	    	}
		}
		return isLinkDependent;
	}

	public Vector getLinkedApps(String linkNum){

		Vector linkedApp = null;

		if(linksAndApps.containsKey(linkNum)){
			linkedApp = (Vector)linksAndApps.get(linkNum);
		}
		return linkedApp;
	}


	public String[]  getDependentDN(String linkNum){

		String[] DependentDN = null;

		if(dependentDN.containsKey(linkNum)){
			DependentDN = (String[])dependentDN.get(linkNum);
		}
		return DependentDN;
	}


	public String getLinkedAppFlags(String[] appName){

		String appflags = null;

		if(appsAndFlags.containsKey(appName)){
			appflags = (String)appsAndFlags.get(appName);
		}
		return appflags;
	}


	 public boolean hasFolders(){

		return hasFolder ;
	   }

	 /**
	  * Returns null, not an empty vector, when the application has no folders.
	  */
	 public Vector getFolderNames(){

		 Vector folderName = null;

		 if(hasFolder){

			 folderName = new Vector(appFolders.size());

			 Enumeration e = appFolders.keys();

		     while(e.hasMoreElements()){
		            String fname = (String) e.nextElement();
		            folderName.add(fname);
		     }

			 return 	folderName;

		 }

		 return folderName;

	    }


	 public Hashtable getFolderOEs(){
		 return appFoldersOEs;
	 }

	 public void setFolderOEs(Hashtable oes){
		 appFoldersOEs = oes;
	 }


	 /**
	  * Null until setFolderOEs has supplied the table.
	  */
	 public ObjectEntry getFolderOE(String folderName){
		 if (appFoldersOEs != null){
		   return (ObjectEntry)appFoldersOEs.get(folderName);
		}else{
			return null;
		}
	 }

	 public ObjectAttribute[] getFolderAttributes(String foldername){

		 ObjectAttribute[] folderAttributes = null;

		 if(hasFolder){
			 folderAttributes = (ObjectAttribute[])appFoldersAttributes.get(foldername);
		 }

		return folderAttributes;
	    }


	 public ObjectAttribute[] getFolderBacklink(String foldername){

		 ObjectAttribute[] folderBackLinkAttributes = null;

		 if(hasFolder){
	        folderBackLinkAttributes = (ObjectAttribute[])folderBacklink.get(foldername);

		 }

		return folderBackLinkAttributes;
	    }


	public String[] getFolderDNs(String foldername){

		String[] folderDNs = null;

		if(hasFolder){
	    folderDNs = (String[])appFoldersDNs.get(foldername);
		}
	return folderDNs;
    }


 public void setworkingContexOE(ObjectEntry oe){
     	this.workingContextOE = oe;
 }



    public ObjectEntry getworkingContexOE(){
 	  return this.workingContextOE ;
 }


    public ObjectEntry getTreeOE(){
 	  return this.treeOE;
  }

    /**
     * Returns the interval preset on the snapin between retries
     *
     * @return interval the interval between retries
     */
    public int getWait(){
    	return wait;
    }

    /**
     * Returns the number of retries preset on the snapin
     *
     * @return retries the number of retries
     */
    public int getRetries(){
    	return retries;
    }

    /**
     * Sets the the interval preset on the snapin between retries
     */
    public void setWait(int wait){
    	this.wait = wait;
    }

    /**
     * Sets the number of retries preset on the snapin
     */
    public void setRetries(int retries){
    	this.retries = retries;
    }


    /**
    * if the registry key imports failed trying a number of retries
     */
    public boolean getRegistryRetry(){
    	return registryRetry;
    }


    public void setRegistryRetry(boolean registryRetry){
    	this.registryRetry = registryRetry;
    }

    // Need to add all parent trustees to each application object that's dependent on the parent app's files
    public void setApplicationChainTrustees (Hashtable dependentMap, Hashtable dotPathList) throws AgentException, SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException
    {
        //This makes the assumption that the current post importing application
        //object also may be a chained parent.  Need to add trustees of tihs
        // parent to all of the other path objects.
        Enumeration enumeration = dependentMap.keys();
        // Keys of dependentMap are application names and values are trustee entries. dotPathList
        // maps names to path objects.
        while (enumeration.hasMoreElements())
        {
            //parent app is the current application object being post imported.  we are setting the
            //trustees of this parent app onto all of the dot paths of all of the other application objects.
            String parentApp = (String) enumeration.nextElement();
            // This is the application being imported: its trustees go onto the path object of
            // every entry in dotPathList.
            if (parentApp.equals(applicationName))
            {
                Enumeration enum2 = dotPathList.keys();
                while (enum2.hasMoreElements())
                {
                    String pathDN = (String) enum2.nextElement();
                    TEDUtil.devTrace("***** adding trustees of parent application " + parentApp + " to files of application object " + pathDN);
                    setChainedApplicationTrusteeRights((ObjectEntry)dotPathList.get(pathDN), (ObjectEntry[])dependentMap.get(parentApp));
                }
                // The current application is not also walked through the parent chains.
                continue;
            }

            //if it is not the current application, then it is a dependent (aka child) application.
            //need to add its trustees of all the dot paths of all of the parent app dependencies.
            if (chainApplicationNames != null)
            {
                int size = chainApplicationNames.size();
                Enumeration namesEnum = chainApplicationNames.elements();
                for (int i = 0; i < size; i++)
                {
                    //parents is a chain of application object parents of this dependent application.
                    //the first index position is the parent that dependent.  So we need to find the index
                    //position of this dependent.
                    Hashtable parents = (Hashtable) namesEnum.nextElement();

                    // Hashtable.contains tests values. Each chain maps positions "0", "1", ... to
                    // application names.
                    if (parents.contains(parentApp))
                    {
                        int parentSize = parents.size();
                        // Scans positions from the top down for parentApp, then applies the
                        // trustees of every lower position to parentApp's path object. For
                        // {"0":A,"1":B,"2":C} with parentApp C, B's and then A's trustees go onto
                        // C.
                        while (parentSize > 0)
                        {
                          parentSize-=1;
                          String parent = (String) parents.get(parentSize+"");
                          if ((parent != null) && parent.equals(parentApp))
                          {
                              parentSize-=1;
                              // This inner loop ends with parentSize at -1, which also ends the
                              // outer scan.
                              while (parentSize >= 0)
                              {
                                  TEDUtil.devTrace("***** adding trustees of parent application " + parents.get(parentSize+"") + " to files of application object " + parentApp);
                                  //this is the real work for setting the trustees of a parent application as inheritable
                                  //to all the dot paths of the child application objects.
                                  setChainedApplicationTrusteeRights((ObjectEntry)dotPathList.get(parentApp),
                                                      (ObjectEntry[])dependentMap.get(parents.get(parentSize+"")));
                                  parentSize-=1;
                              }
                          }
                        }
                    }
                }
            }
        }
    }

    private void setChainedApplicationTrusteeRights(ObjectEntry appOE, ObjectEntry[] trusteesOE) throws AgentException, SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException
    {
        // A missing trustee list means there is nothing to add.
        if (trusteesOE == null)
        {
            return;
        }

        ApplicationObject app = new ApplicationObject(appOE);
        NDSNamespace ndsNamespace = (NDSNamespace) appOE.getNamespace();
        // Each trustee is converted to an unrooted name through the application's own namespace
        // before it is added.
        for (int j = 0; j < trusteesOE.length; j++)
        {
            //parent usgDN is a fully qualified dn, so we need to convert it to a non-fully qualified dn.
            String user = ndsNamespace.getUnrootedName(trusteesOE[j]);
            //This is the real work for setting the trustees of a parent application as inheritable
            //to all the dot paths of the child application objects.
            app.addChainedApplicationTrustees(user);
        }
    }
}
