/*
 * Static helpers for the reporting snap-in. createCatalog makes a Report Catalog object in the NDS
 * tree together with its catalog directory and a temp subdirectory on a volume. getRCDirPath turns
 * the catalog's path attribute and its volume's host server into a file system path, and the
 * directory, form, report and catalog-file helpers all build on that path. The JInfonet engine,
 * viewer and designer beans live in static fields, so one instance of each is shared across calls.
 * osName is read from the os.name system property on first use and cached for the NetWare checks.
 */
package com.novell.reporting.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.adapters.ObjectArray;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.awt.Color;
import java.beans.Beans;
import java.io.File;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import jet.bean.JRCatalog;
import jet.bean.JRCatalogException;
import jet.bean.JRDesign;
import jet.bean.JREngine;
import jet.bean.JRResultViewer;
import jet.universe.ConnectionDesc;

/**
 * Holds only static members, and all shared state is the cached OS name and the three bean fields.
 */
public final class Helper
{

	/**
	 * The schema class name, used both as the Object Class value and as the class given to
	 * createObjectEntry.
	 */
	private static final String REPORT_CAT_CLASS_NAME 			= "Report Catalog";
	private static final String	REPORT_DIR_ATTRIB_NAME			= "Report Catalog Directory";
	private static final String REPORT_CONTEXT_ATTRIB_NAME		= "Report Context";
	private static final String	REPORT_DATA_SRC_ATTRIB_NAME		= "Report Data Source";
	/**
	 * Only a data source equal to this value causes createCatalog to also write the Report Context
	 * attribute.
	 */
	private static final String	NDS_DATA_SRC					= "NDS Reporting";
	/**
	 * Codes passed to AdminError when createCatalog fails; the schema-check failure uses 0
	 * instead.
	 */
	private static final int 	COMPONENT_CREATION_EXCEPTION	= 1;
	private static final int	NAMESPACE_EXCEPTION				= 2;

    private static String EXT_CLS = ".cls";
    private static String EXT_RST = ".rst";
    private static String EXT_CAT = ".cat";
    private static String EXT_FML = ".fml";
    private static String EXT_BAK = ".backup";
    /**
     * Filled lazily by getRCDirPath or connectionMatchesPlatform, whichever runs first, and never
     * cleared.
     */
    private static String osName = null;

    /**
     * Created on first request and then reused by every caller until the JVM ends.
     */
    private static JREngine engineBean = null;
    private static JRResultViewer viewerBean = null;
	private static JRDesign designerBean = null;


	/**
	* Creates a new Report Catalog object within the NDS/eDirectory tree,
	* together with its catalog directory on the file system.
	*/
	public static ObjectEntry createCatalog (Shell sh, ObjectEntry containerOE,
					  						 String catName, String dataSource,
					  						 ObjectEntry volOE, ObjectEntry dirOE)
	{
		// Collects one NDSObjectAttribute per attribute and is later handed to createNSObject for
		// the new catalog.
		Vector 				attrNDSOV 	= new Vector();
		NDSObjectAttribute 	ndsAttrObj	= null;
		String				context		= null;
		// Becomes the three-part path value: a Long 0, the volume's unrooted name, then the
		// catalog directory path.
		Vector				catDirVec	= new Vector();
		Shell shell = sh;

		try
		{
			NDSNamespace ns       = (NDSNamespace)containerOE.getObjectType().getNamespace();
			FSNamespace  fsns	  = null;
			ObjectEntry  newOE	  = null;
			NSObject	 newNSObj = null;

			try
			{
				// The schema check only warns the user; creation continues whether or not
				// reporting is supported.
				ReportingSchemaVerifier schemaVerifier = new ReportingSchemaVerifier ( shell, containerOE );

				if ( !schemaVerifier.schemaSupportsReporting() )
				{
					encourageSchemaExtension ( shell );
				}
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
				msgBox.setVisible (true);
			}
			catch (NamespaceException e)
			{
				throw new AdminError ( 0,
									   "com.novell.reporting.common.Helper");
			}

			// The NDS name is checked before anything is created, so a duplicate name leaves both
			// the tree and the file system untouched.
			if ( ((AdminNamespace)ns).doesExist ( containerOE, catName ) )
			{
				Object [] args = { catName, ((AdminNamespace)ns).getFullName ( containerOE ) };
				MessageFormat msgForm = new MessageFormat(Common.getString ("objectAlreadyExistsMsg"));
				NMsgBox box = new NMsgBox(shell.getShellFrame(),
						Common.getString ("objectAlreadyExistsTitle"),
						msgForm.format(args),
						3);
				box.show ();

				return null;
			}

			fsns		= (FSNamespace)dirOE.getObjectType().getNamespace();

			// An existing directory of the same name aborts creation rather than reusing its
			// contents.
			if (((AdminNamespace)fsns).doesExist (dirOE, catName))
			{
				/** - Dir. already exists , notify user */
				Object [] args = { dirOE.getFullName() + FSNamespace.separator + catName };

				MessageFormat msgForm = new MessageFormat(Common.getString ("dirAlreadyExistsMsg"));

				NMsgBox box = new NMsgBox(shell.getShellFrame(),
						Common.getString ("dirAlreadyExistsTitle"),
						msgForm.format(args),
						3);
				box.show ();

				return null;
			}
			else
			{
				/** - Create the catalog directory */
				ObjectEntry catalogDirOE = ((AdminNamespace)fsns).createObjectEntry (dirOE, catName, "Directory");
				NSObject dirNSObject = ((AdminNamespace)fsns).createNSObject (catalogDirOE, null);
				((AdminNamespace)fsns).create (dirNSObject);

				/** - Create the directory for temporary files */
				ObjectEntry tempDirOE = ((AdminNamespace)fsns).createObjectEntry (catalogDirOE, "temp", "Directory");
				dirNSObject = ((AdminNamespace)fsns).createNSObject (tempDirOE, null);
				((AdminNamespace)fsns).create (dirNSObject);


				// Each attribute below gets a fresh one-element array, because the array is handed
				// to the NDSObjectAttribute rather than refilled.
				ValueComponent[] vals	 = new ValueComponent[1];
				ValueComponent  value	 = null;


			    vals	 = new ValueComponent[1];
			    value	 = ((Syntax)NDSSyntax.SYN_CLASS_NAME).createValueComponent(REPORT_CAT_CLASS_NAME);
			    vals[0]  = value;
			    ndsAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(containerOE, "Object Class"), vals);
			    attrNDSOV.addElement(ndsAttrObj);

			    vals	 = new ValueComponent[1];
			    value	 = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(catName);
			    vals[0]  = value;
			    ndsAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(containerOE, "CN"), vals);
			    attrNDSOV.addElement(ndsAttrObj);

				vals	 = new ValueComponent[1];
				value	 = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent ( dataSource );
				vals[0]  = value;
				ndsAttrObj = new NDSObjectAttribute ( (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(containerOE, REPORT_DATA_SRC_ATTRIB_NAME), vals );
				attrNDSOV.addElement(ndsAttrObj);

				/** - If the data source is for NDS reporting then set the context attribute */
				if ( dataSource.equals(NDS_DATA_SRC) )
				{
					// The Java literal yields two backslashes, so a tree root named TREE gives the
					// context NDS:\\TREE.
					context  = "NDS:\\\\" + containerOE.getRoot().getName();

					vals	 = new ValueComponent[1];
					value	 = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent ( context );
					vals[0]  = value;
					ndsAttrObj = new NDSObjectAttribute ( (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(containerOE, REPORT_CONTEXT_ATTRIB_NAME), vals );
					attrNDSOV.addElement(ndsAttrObj);
				}

				String path = "";
				// The path value is built in order: the Long 0, then the volume, then the
				// directory path; getRCDirPath later reads it back as volume and path.
				catDirVec.addElement(new Long(0));
				catDirVec.addElement(ns.getUnrootedName(volOE));
				path = fsns.getFullDirectoryPath(catalogDirOE);
				path.replace('/', File.separatorChar);
				catDirVec.addElement(path);
				vals = new ValueComponent[1];
				value = ((Syntax)NDSSyntax.SYN_PATH).createValueComponent(catDirVec);
				vals[0] = value;
				ndsAttrObj = new NDSObjectAttribute( (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(containerOE, REPORT_DIR_ATTRIB_NAME), vals );
				attrNDSOV.addElement(ndsAttrObj);


				/** - Create the ObjectEntry */
				newOE = ((AdminNamespace)ns).createObjectEntry(containerOE, catName, REPORT_CAT_CLASS_NAME);

				/** - Create an NSObject wrapper for attributes */
				newNSObj = ((AdminNamespace)ns).createNSObject(newOE, attrNDSOV);
				((AdminNamespace)ns).create(newNSObj);

				return newOE;
			}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible (true);
			return null;
		}
		catch (SnapinVetoException e)
		{
			NMsgBox box = new NMsgBox(shell.getShellFrame(),
					Common.getString ("KEY_CREATE_VETO_TITLE"),
					Common.getString ("KEY_CREATE_VETO_MSG"),
					3);
			box.setVisible (true);
			return null;
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError ( COMPONENT_CREATION_EXCEPTION,
								   "com.novell.reporting.common.Helper");
		}
		catch (NamespaceException e)
		{
			throw new AdminError ( NAMESPACE_EXCEPTION,
								   "com.novell.reporting.common.Helper");
		}

	}


	/**
	 * Only displays the warning; control returns to the caller, which carries on.
	 */
	public static void encourageSchemaExtension ( Shell shell )
	{
		NMsgBox box = new NMsgBox( shell.getShellFrame(),
								   Common.getString ("extensionsNeededTitleKey"),
								   Common.getString ("schemaExtensionsNeededKey"),
								   3);

    	box.show();
	}

	/**
	 * Deletes depth first: files are removed, subdirectories recurse, and only then is dir itself
	 * deleted. The result is just that final delete, which fails if any child could not be
	 * removed.
	 */
	public static boolean delTree(File dir)
	{
		// list returns null for a missing path or a plain file, so the loop is skipped and only
		// dir.delete decides the result.
		String dirList[] = dir.list();

		if ( (dirList != null) && (dirList.length != 0 ) )
		{
			for (int i = 0; i < dirList.length; i++)
			{
				File f1 = new File(dir.getPath() + File.separator + dirList[i]);

				if (f1.isFile())
				{
					f1.delete();
				}
				else
					delTree(f1);
			}
		}

		return(dir.delete());
	}


	/**
	 * Creates one subdirectory under the catalog directory resolved from rcOE; the result of mkdir
	 * is not checked.
	 */
	public static void createDirectory (Shell sh, ObjectEntry rcOE, String dirName)
	{
		String parent = getRCDirPath (sh, rcOE);
		File dir;

		dir = new File(parent + File.separator+dirName);
		dir.mkdir();
	}


    /**
	* This method is used to determine the directory specified
	* as the Report Catalog's Resource Directory
	*/
	public static String getRCDirPath (Shell shell, ObjectEntry rcOE)
	{
		String    dirPath = null;

		// The OS name decides which path form is built below: a drive-style volume path on
		// NetWare, a UNC path elsewhere.
		if (osName == null)
		{
		    Properties systemProperties = System.getProperties();
	        osName = (systemProperties.getProperty("os.name"));
		}

		try
		{
    		NDSNamespace ns = (NDSNamespace)rcOE.getObjectType().getNamespace();
		    NSObject rcNSObj = ((AdminNamespace)ns).getDetails(rcOE);
		    // Only the first value of the path attribute is read, and its facade yields the volume
		    // object name and the path within it.
		    NDSObjectAttribute attrib = (NDSObjectAttribute)(rcNSObj).getAttribute("Report Catalog Directory");
		    java.util.Enumeration valueSet = ((ObjectAttribute)attrib).getValueComponents();
		    PathFacade pathFacade = (PathFacade)((ValueList) valueSet.nextElement()).createFacade();
		    String strVolume = pathFacade.getVolume();
		    String strPath = pathFacade.getPath();
		    // The volume object is looked up as the tree root name, a slash, and the volume name
		    // from the path value.
		    ObjectEntry volOE = ((AdminNamespace)ns).getObjectEntry((rcOE.getRoot().getName()+"/"+strVolume));
		    NSObject volNSObj = ((AdminNamespace)ns).getDetails(volOE);
		    // The volume's Host Server holds a full DN, so getCN reduces it to the server's common
		    // name for the path.
		    attrib = (NDSObjectAttribute)(volNSObj).getAttribute("Host Server");
		    valueSet = ((ObjectAttribute)attrib).getValueComponents();
		    ValueComponent vc = (ValueComponent) valueSet.nextElement();
		    String serverDN = vc.toString();
		    String serverCN = getCN (serverDN);
		    // get the actual volume name
		    attrib = (NDSObjectAttribute)(volNSObj).getAttribute("Host Resource Name");
		    valueSet = ((ObjectAttribute)attrib).getValueComponents();
		    vc = (ValueComponent) valueSet.nextElement();
		    String volumeName = vc.toString();

		    // With server DN FS1.ORG, resource VOL1 and path reports/cat1 on Windows, the else
		    // branch gives \\FS1\VOL1\reports\cat1 after the slash replacement.
		    if (osName != null && osName.startsWith("NetWare") == true)
		    {
		    	dirPath = new String(serverCN+File.separator+volumeName+":"+strPath);
		    } else
		    {
		    	dirPath = new String(File.separator+File.separator+serverCN+File.separator+volumeName+File.separator+strPath);
		    }
		    // convert any slashes to the proper file separator
		    dirPath = dirPath.replace('/', File.separatorChar);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible (true);
			return null;
		}


		return dirPath;
	}


	/**
	* This method is used to return a CN based on the fully qualified
	* name (FQN) passed
	*/
	public static String getCN (String strFDN)
	{
		String strCN;
		int indexOfDot = strFDN.indexOf(".");
		if (indexOfDot != -1)
		{
			strCN = strFDN.substring(0, indexOfDot);
		}
		else
		{
			strCN = strFDN;
		}

		return strCN;
	}

	/**
	* This method returns the Jinfonet home directory of the
	* console.
	*/
	public static String getJInfonetHomeDir ()
	{
		// Falls back to the current directory when the console property is absent, giving for
		// example ./\Reporting\JInfonet on Windows.
		Properties systemProperties = System.getProperties();
		String shellPath = systemProperties.getProperty("consoleone.app.dir");

        if (shellPath == null)
        {
        	shellPath = "./";
        }

		return (shellPath+File.separator+"Reporting"+File.separator+"JInfonet");
	}




	/**
	 * Resolves the identity logged in to rc's tree, reduces its unrooted name to a CN, and returns
	 * an empty string after showing any SPI error.
	 */
	public static String getWhoAmICN (Shell shell, ObjectEntry rc)
	{
		try
		{
	 		NDSNamespace ns 			= (NDSNamespace)rc.getObjectType().getNamespace();
			ObjectEntry	 oe 			= ((AuthenticationNamespace)ns).getAuthenticatedIdentity(rc);
			String		 FDN			= ns.getUnrootedName(oe);

			return getCN (FDN);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible (true);
			return "";
		}
	}

    /**
     * Forms are .cls files in the catalog directory itself; this variant returns full paths with
     * the extension.
     */
    public static Vector getFormPaths (Shell shell, ObjectEntry obj)
    {
    	return getFileVector (shell, obj, null, EXT_CLS, true, true);
    }

    /**
     * Same listing as getFormPaths but bare names, so Users.cls is returned as Users.
     */
    public static Vector getFormNames (Shell shell, ObjectEntry obj)
    {
    	return getFileVector (shell, obj, null, EXT_CLS, false, false);
    }

    /**
     * Reports are .rst files inside the subdirectory named after their form.
     */
    public static Vector getReportPaths (Shell shell, ObjectEntry obj, String formName)
    {
    	return getFileVector (shell, obj, formName, EXT_RST, true, true);
    }

	public static Vector getReportNames (Shell shell, ObjectEntry obj, String formName)
	{
    	return getFileVector (shell, obj, formName, EXT_RST, false, false);
    }


    /**
     * Lists files of one extension in the catalog directory or its dirPath subdirectory, sorted
     * ascending by LessString. The result is empty when the catalog path is null, the directory is
     * missing or nothing matches.
     */
    protected static synchronized Vector getFileVector (Shell sh, ObjectEntry obj, String dirPath, String extension, boolean returnFullPath, boolean returnExtension)
    {
    	Vector tmpVector = new Vector();
    	Vector returnVector = new Vector();
    	String catalogDirStr = getRCDirPath (sh, obj);

    	if (catalogDirStr != null)
    	{
	    	File targetDir = null;

	    	if ((dirPath != null) && (dirPath.length() > 0))
	    	{
	    		// A subdirectory is joined with a literal backslash, not File.separator.
	    		targetDir = new File (catalogDirStr + "\\" + dirPath);
	    	}
	    	else
	    	{
	    		targetDir = new File (catalogDirStr);
	    	}

	    	if ((targetDir != null) && (targetDir.exists() == true))
	    	{
	    		FilenameFilter filter = null;

	    		// The extension is compared ignoring case, but each filter's endsWith is
	    		// case-sensitive, so A.CLS is not listed for .cls.
	    		if (extension.equalsIgnoreCase(EXT_CLS))
	    		{
					filter = new FilenameFilter()
					{
						public boolean accept (File dir, String name)
						{
							return name.endsWith (EXT_CLS);
						}
					};
				}

	    		if (extension.equalsIgnoreCase(EXT_RST))
	    		{
					filter = new FilenameFilter()
					{
						public boolean accept (File dir, String name)
						{
							return name.endsWith (EXT_RST);
						}
					};
				}

	    		if (extension.equalsIgnoreCase(EXT_CAT))
	    		{
					filter = new FilenameFilter()
					{
						public boolean accept (File dir, String name)
						{
							return name.endsWith (EXT_CAT);
						}
					};
				}

	    		if (extension.equalsIgnoreCase(EXT_FML))
	    		{
					filter = new FilenameFilter()
					{
						public boolean accept (File dir, String name)
						{
							return name.endsWith (EXT_FML);
						}
					};
				}

	    		if (extension.equalsIgnoreCase(EXT_BAK))
	    		{
					filter = new FilenameFilter()
					{
						public boolean accept (File dir, String name)
						{
							return name.endsWith (EXT_BAK);
						}
					};
				}

	    		// An extension that matches none of the five constants leaves filter null, and
	    		// then list returns every entry of the directory.
	    		String [] fileNames = targetDir.list (filter);

	    		if ((fileNames != null) && (fileNames.length > 0))
	    		{
	    			ObjectArray tmpArray = new ObjectArray(fileNames);
	    			Sorting.sort (tmpArray, new LessString());

					for (int i=0;i<tmpArray.size();i++)
					{
	    				String tmpString = (String)tmpArray.at(i);

			    		if (returnFullPath == true)
			    		{
							tmpString = targetDir.getPath() + "\\" + tmpString;
			    		}

			    		if (returnExtension == false)
			    		{
			    			// Strips from the last occurrence of the extension, so
			    			// C:\cat\Users.cls becomes C:\cat\Users.
			    			tmpString = tmpString.substring(0, tmpString.lastIndexOf(extension) );
			    		}

			    		tmpVector.addElement(tmpString);
			    	}
			    	returnVector = tmpVector;
	    		}
	    	}
    	}

    	return returnVector;
    }




	/**
	 * Deletes catalog/form/report.rst and returns true only when that file existed as a regular
	 * file and was removed.
	 */
	public static synchronized boolean deleteReport (Shell shell, ObjectEntry obj, String formName, String reportName)
	{
    	boolean tmpResult = false;

    	if ((formName != null) && (formName.length() > 0) &&
    		(reportName != null) && (reportName.length() > 0))
    	{
	    	String catalogDirStr = getRCDirPath (shell, obj);

	    	if (catalogDirStr != null)
	    	{
				String filePath = catalogDirStr + File.separator + formName;
				filePath = filePath + File.separator + reportName + EXT_RST;
				File targetFile = new File (filePath);

				if ((targetFile != null) && (targetFile.exists() == true) && (targetFile.isFile() == true))
				{
					tmpResult = targetFile.delete();
				}
			}
		}
		else
		{
    		tmpResult = false;
		}

		return tmpResult;
	}



	/**
	 * Removes a form: every entry of its subdirectory, then the subdirectory, then the sibling
	 * formName.cls. False means an empty name or at least one failed delete; a missing directory
	 * or .cls file is not a failure.
	 */
	public static synchronized boolean deleteForm (Shell shell, ObjectEntry obj, String formName)
	{
    	boolean allFilesDeleted = true;

    	if ((formName != null) && (formName.length() > 0))
    	{
	    	String catalogDirStr = getRCDirPath (shell, obj);

	    	if (catalogDirStr != null)
	    	{
				String filePath = catalogDirStr + File.separator + formName;

				File targetFile = new File (filePath);

				if ((targetFile != null) && (targetFile.exists() == true) && (targetFile.isDirectory() == true))
				{
					String[] fileList = targetFile.list();

					if (fileList != null )
					{
						for (int i=0;i<fileList.length;i++)
						{
							// Entries are deleted one level deep only, so a nested non-empty
							// directory fails here and makes the result false.
							File tmpFile = new File (filePath + "\\" + fileList[i]);

							if ((tmpFile != null) && (tmpFile.delete() == false))
							{
								allFilesDeleted = false;
							}
						}
					}

					if (targetFile.delete() == false)
					{
						allFilesDeleted = false;
					}
			    }

				targetFile = new File (filePath + EXT_CLS);

				if ((targetFile != null) && (targetFile.exists() == true) && (targetFile.delete() == false))
				{
					allFilesDeleted = false;
				}
			}
		}
		else
		{
    		allFilesDeleted = false;
		}

		return allFilesDeleted;
	}


    /**
	* This method sorts Enumerations based on their toString()
	* values and returns a Vector of those objects toString() values.
	*/
	public static Vector sortEnum (Enumeration enumeration)
	{
		Vector vect = new Vector();

		Vector tmp = new Vector();

		while (enumeration.hasMoreElements())
		{
			Object obj = enumeration.nextElement();
			tmp.addElement(obj.toString());
		}

		int cnt = tmp.size();

		String [] tmpArray = new String [cnt];

		for (int i=0;i<cnt;i++)
		{
			tmpArray[i] = (String)tmp.elementAt(i);
		}

		ObjectArray objArray = new ObjectArray(tmpArray);
		com.objectspace.jgl.algorithms.Sorting.sort(objArray, new com.objectspace.jgl.predicates.LessString());

		for (int i=0;i<cnt;i++)
		{
			vect.addElement((String)objArray.at(i));
		}

		return vect;
	}


	/**
	 * This method returns the JREngine javabean used to run
	 * reports. Only one of these bean's exist per console
	 * session. If one doesn't exist create one and return
	 * it, otherwise just return the existing bean.
	 */
	public static JREngine getEngineBean (Shell shell, ObjectEntry obj)
	{
		if (engineBean == null)
		{
			engineBean = new JREngine();
			engineBean.setReportHome ( getJInfonetHomeDir() );
		}


		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		String catalogDir = getRCDirPath (shell, obj);
		// The engine is already created at this point, so null only means the catalog directory
		// could not be resolved.
		if (catalogDir == null)
		{
			return null;
		}
		String catalogName = catalogDir + File.separator + getCN(ns.getUnrootedName(obj)) + ".cat";
		// Because the engine is shared, this retargets it for every holder of the bean, not just
		// this caller.
		engineBean.setCatName ( catalogName );

		return engineBean;
	}


	// Returns the shared engine bean without changing its catalog
	public static JREngine getEngineBean ()
	{
		if (engineBean == null)
		{
			engineBean = new JREngine();
			engineBean.setReportHome ( getJInfonetHomeDir() );
		}

		return engineBean;
	}


	/**
	 * Calls exit only if the engine was ever created; the field keeps its reference afterward.
	 */
	public static void shutDownEngineBean ()
	{
		if (engineBean != null)
		{
			engineBean.exit();
		}
	}



	/**
	 * This method returns the JRResultViewer javabean used to view
	 * reports. Only one of these bean's exist per console
	 * session. If one doesn't exist create one and return
	 * it, otherwise just return the existing bean.
	 */
	public static JRResultViewer getViewerBean ()
	{
		if (viewerBean == null)
		{
			viewerBean = new JRResultViewer();
			// Places the viewer at x 800, y 600 with width 770 and height 400.
			viewerBean.setBounds (800,600,770,400);
			viewerBean.setBackground(Color.white);
		}

		return viewerBean;
	}


	public static void shutDownViewerBean ()
	{
		if (viewerBean != null)
		{
			viewerBean.exit();
		}
	}



	/**
	 * This method returns the JRDesign javabean used to design
	 * reports. Only one of these bean's exist per console
	 * session. If one doesn't exist create one and return
	 * it, otherwise just return the existing bean.
	 */
	public static JRDesign getDesignerBean (Object object)
	{
		if (designerBean == null)
		{
			try
			{
				designerBean = (JRDesign)Beans.instantiate( null, "jet.bean.JRDesign");
			}
			catch (Exception e)
			{
				designerBean = null;
			}
		}

		return designerBean;
	}


	public static void shutDownDesignerBean ()
	{
		if (designerBean != null)
		{
			designerBean.exit();
		}
	}




	/**
	 * This method returns the connection URL located in the catalog
	 * associated with the obj param of this method.
	 */
	public static String getConnectionURL ( Shell shell, ObjectEntry obj )
	{
		// Reads the catalog file at the same directory/CN.cat path that getEngineBean uses,
		// through a fresh JRCatalog rather than the shared engine.
		String	returnString = null;

		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		String catalogFilePath = getRCDirPath (shell, obj) + File.separator + getCN(ns.getUnrootedName(obj)) + ".cat";
		JRCatalog catBean = new JRCatalog();

		try
		{

			/** - Configure the bean to access the desired catalog file */
			catBean.setReportHome ( Helper.getJInfonetHomeDir() );
			catBean.setCatName ( catalogFilePath );
			catBean.loadCatalog();

			ConnectionDesc connDesc	 = catBean.getConnectionDesc();
			returnString			 = connDesc.strURL;

			// The catalog is closed only after a successful load and read; a JRCatalogException
			// skips this and null is returned.
			catBean.closeCatalog();
		}
		catch ( JRCatalogException e )
		{
			/** - The catalog could not be read; null is returned */
		}

		return returnString;
	}


	/**
	 * Warns the user and returns false when the catalog's connection
	 * uses ODBC while the console runs on NetWare.
	 */
	public static boolean connectionMatchesPlatform ( Shell shell, ObjectEntry obj )
	{
		boolean 		valid 	 	  = true;
		String			connectionURL = getConnectionURL ( shell, obj );

		if (osName == null)
		{
		    Properties systemProperties = System.getProperties();
	        osName = (systemProperties.getProperty("os.name"));
		}

		if ( ( connectionURL != null ) &&
			 ( connectionURL.toLowerCase().indexOf("odbc:") != -1 ) &&
			 ( osName != null ) &&
			 ( osName.startsWith("NetWare") == true ) )
		{
			valid = false;

			NMsgBox box = new NMsgBox(shell.getShellFrame(),
									  Common.getString("dataConnectionErrorTitleKey"),
									  Common.getString ("odbcUnavailableOnNetWareKey"),
									  3);

	    	box.setVisible(true);
		}

		return valid;
	}

}
