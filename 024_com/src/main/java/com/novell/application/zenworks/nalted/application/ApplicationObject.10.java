package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.common.util.io.NIOUtil;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.NalTedAppReplicationUtil;
import com.novell.application.zenworks.nalted.common.ThreeFields;
import com.novell.application.zenworks.nalted.services.AppFileMirrorTable;
import com.novell.application.zenworks.nalted.services.AppFilesInfoHashtable;
import com.novell.application.zenworks.nalted.services.FileInfo;
import com.novell.application.zenworks.nalted.services.FileList;
import com.novell.application.zenworks.nalted.services.SetServerVolumeVariables;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ApplicationObject
   extends DSObject
{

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
