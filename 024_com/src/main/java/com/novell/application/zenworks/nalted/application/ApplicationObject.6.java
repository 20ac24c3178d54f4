package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.common.AppFolderObjectAttributeHelper;
import com.novell.application.zenworks.nalted.common.DistributionXMLInfo;
import com.novell.application.zenworks.nalted.common.FolderListAttribute;
import com.novell.application.zenworks.nalted.common.FolderListAttributeHelper;
import com.novell.application.zenworks.nalted.common.InvalidMappedDriveException;
import com.novell.application.zenworks.nalted.services.FileInfo;
import com.novell.application.zenworks.services.dsobject.DSObject;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.JDOMException;

public class ApplicationObject extends DSObject {
    private static NDSNamespace ns = null;
    public static int MSI_APP_TYPE = 2;
    public static int NDSRetries = 6;
    public static int NDSWait = 3000;
    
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
				asDirectory = new String((byte[])hval.getValue());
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
		
}
