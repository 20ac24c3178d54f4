/*
 * Lets a user pick install descriptor XML files and install them into an RBS collection, across
 * two request states chosen by the nextState parameter. showInitialForm scans the configured
 * install directory and fills xmlInstallFiles, a map from display name to file, listing each name
 * in the results. doInstallPackage resolves the posted Selected_Item names through that same
 * field, which only showInitialForm assigns. Each selected file is installed with
 * eMFrameComponentInstall and sorted into a success list or a failure list, and these lists build
 * the result message.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.eMFrameComponentInstall;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class InstallPackageTask extends Task
	{
	/**
	 * Copied from execute's arguments so the helper methods can use them without parameters; they
	 * hold the values from the latest execute call.
	 */
	HttpServletRequest req;
	TaskContext context;
	Properties resultStrings;

	/**
	 * Rebuilt on each showInitialForm call; its keys are unique because processNode adds a "(n)"
	 * suffix when a name is already taken.
	 */
	Hashtable xmlInstallFiles;

	public boolean execute(TaskContext context, Properties resultStrings)
		{
		this.context = context;
		this.resultStrings = resultStrings;
		// Extract a Http parameter
		req = context.getHttpServletRequest ();

		// A missing value, "initialState" and any unrecognised value all show the form; only
		// "doInstallPackage", matched case-insensitively, installs.
		String nextState = req.getParameter("nextState");
		if (nextState == null || nextState.equalsIgnoreCase("initialState"))
			{
			return showInitialForm();
			}
		if (nextState.equalsIgnoreCase("doInstallPackage"))
			{
			return doInstallPackage();
			}
		return showInitialForm();
		}

	private boolean showInitialForm()
		{
		Properties providerProperties = context.geteMFrameConfigProperties();
		String xmlFilePath = (String)providerProperties.get( "Provider.eMFrame.Install.path" );
		File xmlDir = new File( xmlFilePath );

		xmlInstallFiles = new Hashtable();
		// firstLevel true makes the scan ignore files directly in the root, so only descriptors
		// inside its subdirectories, at any depth, are registered.
		processDirectory( xmlDir, true );
		// Matches the number of FileList.Element.n keys, because each key is indexed by the map
		// size just before that insertion.
		resultStrings.put ("FileList.Count", xmlInstallFiles.size() + "");
		return true;
		}
	private boolean doInstallPackage ()
		{
		// Set before any check, so these keys are in the result even when the method returns
		// false.
		resultStrings.put ("TaskAfterGenConf", "fw.InstallPackage");
		resultStrings.put ("MergeAfterGenConf", "fw.InstallPackage");

		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = ( ObjectEntry ) broker.getAPIObject( "NDSNamespace" );
      NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

		// get the object entry for this collection
		String collectionContext = req.getParameter ("InstallContext_Name");
		ObjectEntry collectionOE = null;
		try
			{
			// InstallContext_Name must name an entry of type rbsCollection; any other type
			// produces a localized error and returns false.
			collectionOE = ((AdminNamespace)ns).getObjectEntry (treeOE, collectionContext);
			String objectType = collectionOE.getObjectType().getName();
			if ( !objectType.equals("rbsCollection"))
				{
				resultStrings.put ("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put ("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "RBSCollectionName.WrongClass", context));
				return false;
				}
			}
		catch (SPIException e)
			{
			D.out(e);
			eMFrameUtils.setErrorMessage (resultStrings, e);
			return false;
			}

		context.addToHistory (collectionOE);

		String selectedItem = req.getParameter ("Selected_Item");
		// Unpacks the display names chosen on the form, which are used as keys into
		// xmlInstallFiles.
		String[] selectedItems = eMFrameUtils.unpack(selectedItem, context);

		Vector success = new Vector();
		Vector failure = new Vector();

		for (int i = 0; i < selectedItems.length; i++)
			{
			File installFile = (File) xmlInstallFiles.get(selectedItems[i]);

			// A fresh installer is made for each file; a null return counts as success and
			// anything else as failure, and the returned text itself is not used.
			eMFrameComponentInstall install = new eMFrameComponentInstall(treeOE);
			String retStr = install.installPlugin( collectionContext, new String[]{installFile.toString()} );
			if ( retStr == null )
				{
				success.add(selectedItems[i]);
				}
			else
				{
				failure.add(selectedItems[i]);
				}
			}

		// With no failures, only the success list is shown and the method returns true. For
		// example, if 3 names are selected and 1 fails, the failure message lists that 1 name,
		// MsgBodyBoldText2 lists the other 2, and the method returns true.
		if ( failure.size() == 0 )
			{
			String[] args = new String[success.size()];
			for ( int i = 0; i < success.size(); i++ )
				args[i] = (String) success.elementAt(i);
			// Joins the names with newlines for the bold text.
			String strArgs = eMFrameUtils.concatStrings(args, "\n");

			resultStrings.put ("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.INSTALL_PACKAGE", context));
			resultStrings.put ("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.INSTALL_PACKAGE_SUCCESS", context));
			resultStrings.put ("GeneralMsg.MsgBodyBoldText", strArgs);
			return true;
			}

		String[] args = new String[failure.size()];
		for ( int i = 0; i < failure.size(); i++ )
			args[i] = (String) failure.elementAt(i);
		String strArgs = eMFrameUtils.concatStrings(args, "\n");

		resultStrings.put ("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.INSTALL_PACKAGE", context));
		resultStrings.put ("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.INSTALL_PACKAGE_FAILURE", context));
		resultStrings.put ("GeneralMsg.MsgBodyBoldText", strArgs);

		if ( success.size() > 0 )
			{
			String[] argsS = new String[success.size()];
			for ( int i = 0; i < success.size(); i++ )
				argsS[i] = (String) success.elementAt(i);
			String strArgsS = eMFrameUtils.concatStrings(argsS, "\n");

			resultStrings.put ("GeneralMsg.MsgBodyPlainText2", eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.INSTALL_PACKAGE_SUCCESS", context));
			resultStrings.put ("GeneralMsg.MsgBodyBoldText2", strArgsS);
			}

		// An empty selection never reaches this point: with no failures, the branch above returns
		// true with an empty list.
		if ( success.size() == 0 )
			return false;

		return true;
		}

	/**
	 * Collects the install files found in the subdirectories of the given directory.
	 */
	public void processDirectory( File xmlDirPath, boolean firstLevel )
		{
		int count = 0;

		// list returns null when the path is not a readable directory, and in that case nothing is
		// added.
		String[] children = xmlDirPath.list ();
		if ( children != null)
			{
			for (int i = 0; i < children.length; i++)
				{
				// Get filename of file or directory
				File child = new File (xmlDirPath, children[i]);
				if ( child.isDirectory() )
					{
					processDirectory( child, false );
					}
				else if ( !firstLevel )
					{
					processNode( child );
					}
				}
			}
		}

	/**
	 * Registers an install descriptor file under its display name.
	 */
	public void processNode( File file )
		{
		// The lowercased name is checked, so "A.XML" matches as well as "a.xml".
		if ( file.getName().toLowerCase().endsWith("xml") )
			{
			try
				{
				// Validation is off and external general and parameter entities are disabled, so
				// building the document reads only this file.
				SAXBuilder saxBuilder = new SAXBuilder( false );
				saxBuilder.setFeature( "http://xml.org/sax/features/external-general-entities", false );
				saxBuilder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
				Document doc = saxBuilder.build( file );
				Element root = doc.getRootElement();
				String strType = root.getName();
				// Only an install root whose module lacks a non-ds child is registered; any other
				// document is skipped without a message.
				if( strType.equals("install") )
					{
					Element module = root.getChild("module");
					if( module.getChild("non-ds") == null )
						{
						String displayName = null;
						// Drops the last four characters, so "Foo.xml" becomes "Foo".
						String fileName = file.getName().substring(0, file.getName().length() - 4);
						if ( ( module.getChild("resource-properties-file") != null ) &&
							  ( module.getChild("display-name-key") != null) )
							{
							String resFile = module.getChild("resource-properties-file").getTextTrim();
							String resKey = module.getChild("display-name-key").getTextTrim();
							// The localized name is used only when both resource elements exist;
							// if the lookup yields null, the file name is used instead.
							displayName = eMFrameUtils.getLocalizedString(resFile, resKey, context);
							}
						if ( displayName == null )
							{
							displayName = fileName;
							}
						// On a collision, suffixes are tried from 1 upward. For example, if "Foo"
						// and "Foo(1)" are taken, "Foo(2)" is registered and the loop ends because
						// theFile is then null.
						File theFile = (File) xmlInstallFiles.get( displayName );
						if ( theFile != null)
							{
							// name already taken, append the first free "(n)" suffix
							int count = 1;
							while ( theFile != null )
								{
								String newName = displayName + "(" + count + ")";
								theFile = (File) xmlInstallFiles.get ( newName );
								if ( theFile == null )
									{
									// Indexed by the map size before the put, which keeps
									// FileList.Element keys running 0 to n-1.
									resultStrings.put ("FileList.Element." + xmlInstallFiles.size(), newName);
									xmlInstallFiles.put (newName, file);
									}
								count ++;
								}
							}
						else
							{
							resultStrings.put ("FileList.Element." + xmlInstallFiles.size(), displayName);
							xmlInstallFiles.put ( displayName, file );
							}
						}
					}
				}
				catch ( Exception e )
					{
					// A file that fails to parse or lacks the expected elements is logged and
					// skipped, and the scan continues with the next file.
					D.out( e );
					D.out( "InstallPackageTask::Error processing file: " + file.getName() + ", ignoring file" );
					}
				}
			}
		}
