package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.common.util.io.NIOUtil;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.ThreeFields;
import com.novell.application.zenworks.nalted.services.AppFileMirrorTable;
import com.novell.application.zenworks.nalted.services.AppFilesInfoHashtable;
import com.novell.application.zenworks.nalted.services.FileInfo;
import com.novell.application.zenworks.nalted.services.FileList;
import com.novell.application.zenworks.nalted.services.SetServerVolumeVariables;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ApplicationObject extends DSObject
{
	public static int MSI_APP_TYPE = 2;
	public static String SOURCE_PATH = "SOURCE_PATH";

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
					if (SystemOS.getOSID() == 3)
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

}
