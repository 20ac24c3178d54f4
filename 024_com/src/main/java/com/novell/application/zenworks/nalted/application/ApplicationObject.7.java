package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.common.InvalidMappedDriveException;
import com.novell.application.zenworks.nalted.services.FileList;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.application.zenworks.ted.util.TEDUtil;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Static helpers that read an application object's attributes to find its source path. The
 * namespace casts assume the object lives in NDS.
 */
public class ApplicationObject extends DSObject
{
	public static int MSI_APP_TYPE = 2 ;
	public static int DEFAULT_APP_TYPE = 1;
	public static String SOURCE_PATH = "SOURCE_PATH";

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
		
						switch ( (int)dse.GetType() )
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
		
						switch ( (int)dse.GetType() )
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
	 * Returns null when either string is null, when the shorter one has length 1 or less, or when
	 * the first character differs. Example: "C:\a\x" and "C:\b\y" stop at i=4 and give "C:\".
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
		for (; i < l; i++)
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
		
						switch ( (int)dse.GetType() )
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
		
						switch ( (int)dse.GetType() )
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
	
}
