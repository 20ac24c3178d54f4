/*
 * Builds a distribution package for an application object as a Zip64 archive, records an MD5
 * digest of it, and decides whether the distribution needs a new baseline. The constructor takes
 * the package files, distribution, object entry, namespace and tree root from the agent info. It
 * also fills static server, platform, variable-table and code-page values shared by all instances.
 * sequentialGather opens the new package file through a digest stream, lets createCPK fill it with
 * the generated files plus the dependency list, then writes the digest beside it. isBaseline saves
 * the current distribution configuration next to the new package and compares it with the one
 * saved for the latest dependency.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NALDistributionObject;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.services.GenerateNalAppCPK;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDGatherAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDSequentialGatherAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64OutputStream;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipException;

/**
 *<p>
 * Description: This is a Desktop Application sequential gather agent
 * implementation. The GATHER AGENT is RESPONSIBLE for creating a 'Complete
 * Package'.
 *</p>
 */

public class TEDNalSequentialGatherAgent extends TEDSequentialGatherAgent
{

    /**
     * Previous version of compiled package.
     */
    private File oldFile = null;

    /**
     * New version of compiled package.
     */
    private File newFile = null;

    private byte[] variables = null;

    /**
     * Abstracted instance of the ObjectEntry which is represented by this
     * agent's policy. This object is instantiated in the constructor.
     */
    private ObjectEntry oe = null;

    /**
     * A reference to the ObjectEntry's namespace, in abstracted form.
     * This object is instantiated in the constructor.
     */
    private AdminNamespace ns = null;

    /**
     * Set in the constructor from the agent info; it supplies the object entry, the revision limit
     * and the digest setting.
     */
    private TEDDistribution distribution;

    /**
     * Root entry of the object's tree; its name becomes the package name passed to the generator.
     */
    private ObjectEntry treeOE = null;
    /**
     * Result of the last gather; it is reset to false at the start of each run and on any failure,
     * so the new file is deleted unless createCPK succeeded.
     */
    private boolean bSend;

      public static final String REVISION_FILE = "nalrevs.dat";
      /**
       * Name of the file, written in the new package's directory, that holds the raw MD5 bytes of
       * the package.
       */
      private static final String DIGEST_NAME = "TEDNalAgentDigest.ted";
      /**
       * Zip entry name under which writeDependencyList stores the dependency names.
       */
      public static final String DEPENDENCY_FILE = "dependencyList.ted";

      /**
       * Static values are shared by every agent in the process; the server name and platform are
       * looked up only while they still hold null and -1.
       */
      public static String SERVERNAME = null;
      public static int OS_PLATFORM = -1;
      /**
       * Replaced each time a constructor receives a non-null variable block from the distributor.
       */
      private static Hashtable varTable = null;
      public static Hashtable getVariableTable(){return varTable;}


      /**
       * Built from the object entry at the end of the constructor and handed to the package
       * generator and the configuration helper.
       */
      private TedNalDistributionInfo distInfo = null;

      public static String CODE_PAGE_VAR = "CODE_PAGE";
      public static String CODE_PAGE_VALUE = null;


    /**
     *  Constructor
     */
    public TEDNalSequentialGatherAgent(TEDGatherAgentInfo info)
    {
        super(info);
        boolean foundValue;
        Object obj;

        oldFile = info.getOldFile();
        newFile = info.getNewFile();

        File newLocationOfClasses = new File(newFile.getParent());
        String newLocationClassPortion = newLocationOfClasses.getName();
        String newLocationPackagePortion = new File(newLocationOfClasses.getParent()).getName();

		try
		{

			distribution = info.getDistribution();


			oe = ((TEDObject)distribution).getObjectEntry();

			ns = (AdminNamespace)oe.getNamespace();

			foundValue = false;
			// Raw variable block of the distributor's policy, converted to a table by
			// TEDUtil.varsToHash.
			byte[] x=( ((TEDNode)info.getDistributor()).getAllVariables() );
			if( x != null )
			{
				varTable = TEDUtil.varsToHash( x );

				TEDUtil.info( "Variable table inside TED Policy associated with this distributor is : " + varTable );

				if(varTable != null )
				{
				 // Gets this TAB item value for future reference
				 obj = varTable.get(CODE_PAGE_VAR);
				 if( obj != null )
				 {
				  CODE_PAGE_VALUE = (String)obj;
				  foundValue = true;
				 }
				}
			}
			// CODE_PAGE_VALUE is static, so it is cleared here to keep a code page from an earlier
			// agent when this distributor defines none.
			if( !foundValue )
			{
				CODE_PAGE_VALUE = null;
			}

			// Determine the tree root object entry
			treeOE = ns.getObjectEntry(null,oe.getRoot().getName());
		}
        catch(SPIException ex)
        {
            // The failure is only traced; fields assigned after the failing call stay null, and
            // the constructor goes on with the server and platform lookup.
            TEDUtil.devTrace(ex);
        }

                if ( SERVERNAME == null )
                        SERVERNAME = Services.GetServerName();

                TEDUtil.devTrace("Desktop Application Agent: Server name is "+SERVERNAME);

                if ( OS_PLATFORM == -1 )
                        OS_PLATFORM = SystemOS.getOSID();
        String os = null;
        // The label is used only for the trace line below; any id not listed is reported as
        // unknown.
        if ( OS_PLATFORM == SystemOS.OS_NETWARE )
                os = "NETWARE OS";
        else if ( OS_PLATFORM == SystemOS.OS_WINNT )
                os = "WINDOWS NT OS";
        else if ( OS_PLATFORM == SystemOS.OS_LINUX )
                os = "LINUX OS";
        else if ( OS_PLATFORM == SystemOS.OS_UNIX_GEN )
                os = "UNIX OS";
        else if ( OS_PLATFORM == SystemOS.OS_SOLARIS )
                os = "SOLARIS OS";
        else if ( OS_PLATFORM == SystemOS.OS_WINDOWS_95 )
                os = "WINDOWS 95/98 OS";
        else os = "UNKNOWN OS";

        TEDUtil.devTrace("Desktop Application Agent: OS Platform is "+os);

        distInfo = new TedNalDistributionInfo( oe );
    }



    /**
     *  Create the package
     */
    private boolean createCPK( String packageName, String tmpDir, Zip64OutputStream zos, FileOutputStream fos ) throws FileNotFoundException,IOException,ApplicationFileException, AgentException
    {
        // Set to true only after a non-empty path list has been processed, and set back to false
        // if closing the archive raises ZipException.
        boolean success = false;

        try
        {

            // The generator writes the package files into tmpDir and returns their full paths as
            // strings; with oldFile null it has no earlier package to work from.
            Vector v = new GenerateNalAppCPK( SERVERNAME, packageName, distInfo, tmpDir, ns, this.oldFile ).start();
            if ( v != null )
            {
                final int numFiles = v.size();
                if ( numFiles > 0 )
                {
                    for ( int loop = 0; loop < numFiles; loop++)
                    {
                        File file = null;
              		    String name = (String)v.elementAt(loop);
        		        file = new File( name );
                        // Missing paths and directories are skipped; each entry is named by the
                        // file's last path component only, so the archive is flat.
                        if ( file.exists() && !file.isDirectory() )
              		    {
                            FileInputStream fis = null;
              	    	    Zip64Entry e = new Zip64Entry( file.getName() );
        	    	        e.setTime( file.lastModified() );
                            e.setSize( file.length() );
        		            try
              	    	    {
              		    	    fis = new FileInputStream(file);
        	        		    zos.putNextEntry(e);
              		    	    copyFile(zos, fis);
              		        }
        	    	        finally
              		        {
        		                TEDUtil.close(fis);
              		        }
              		        // Reached only after the copy finished, since a copy failure leaves
              		        // the method through the exception; a failed delete is ignored.
              		        try //Be aggressive and delete the data file
              		        {
              			        file.delete();
              		        }
              		        catch (Exception delE)
              		        {

              		        }
        		        }
                    }
                    //So let's add the dependency list to the cpk
                    writeDependencyList( zos );
                    success = true;
                }
            }
        }
        finally
        {
              // Runs on every path, so the archive is finished before sequentialGather reads the
              // digest.
              try
              {
                if (zos != null) zos.close();
              }
              catch(ZipException ze) // Happens when the dist is empty.
              {
                  // The output stream is closed here too; sequentialGather also passes it to
                  // TEDUtil.close in its own finally block.
                  success = false;
                  TEDUtil.close(fos);
              }
        }

  	    return success;
    }

    /**
     * Writes nothing when there are no dependencies. Layout is a two-byte count, then each name as
     * modified UTF-8 with its own two-byte length; for "a" and "b" the bytes are 00 02 00 01 61 00
     * 01 62.
     */
    private void writeDependencyList(Zip64OutputStream targetJar) throws IOException
    {
        String[] dependencyList = getDependenciesArray();
        if ((targetJar != null) && (dependencyList != null) && (dependencyList.length > 0))
        {
            targetJar.putNextEntry(new Zip64Entry(DEPENDENCY_FILE));
            // The DataOutputStream is not closed, because closing it would also close the archive
            // that createCPK still has to finish.
            DataOutputStream dos = new DataOutputStream(targetJar);
            dos.writeShort(dependencyList.length);

            for (int loop = 0; loop < dependencyList.length; loop++)
            {
                dos.writeUTF(dependencyList[loop]);
            }
        }
    }

    /**
     * Copies in 64 KiB blocks until the input reports end of stream; neither stream is closed, the
     * caller owns both.
     */
    private void copyFile(OutputStream out, InputStream stream) throws IOException
    {
        // Create buffer and copy in.

        byte[] buffer = new byte[65536];
        int read;

        for(read = stream.read(buffer) ; read != -1 ; read = stream.read(buffer))
        {
          out.write(buffer, 0, read);
        }
    }


    /**
     * A distribution is a baseline when it has no dependencies yet, or when the configuration
     * saved for its latest dependency differs from the current one in the ways the helper checks.
     */
    public boolean isBaseline()
    {
        boolean baseline = false;
        int maxRevisions = -1;
        int nVersionCount = 0;
        String[] dependencyArray = getDependenciesArray();

        if (dependencyArray != null)
        {
            nVersionCount = dependencyArray.length;
        }

        if (nVersionCount == 0)
        {
            baseline = true;
        }

        try
        {
            // The limit is read only for the trace message; -1 means unlimited and is shown as
            // Integer.MAX_VALUE, and on failure it stays -1.
            maxRevisions = distribution.getMaxRevisions();
            if (maxRevisions == -1)
            {
                // unlimited
                maxRevisions = Integer.MAX_VALUE;
            }
        }
        catch (SPIException ssex)
        {
           ssex.printStackTrace();
        }

        // Called on every run, so the current configuration is saved next to the new package even
        // for a first baseline.
        NALDistributionObject currentDistObject = saveDistributionConfig(newFile.getParentFile());
        if ( (!baseline) && (nVersionCount >= 1) )
        {
            // The last dependency name is resolved against the directory above the new package's
            // directory; if no such file exists the result stays not-baseline.
            File prevDistConfigFile = new File(newFile.getParentFile().getParentFile(),
                    dependencyArray[nVersionCount - 1]);
            if (prevDistConfigFile != null && prevDistConfigFile.exists())
            {
                baseline = needReBaseline(prevDistConfigFile, currentDistObject);
                if (baseline)
                {
                    TEDUtil.devTrace("Destination volume/shared folder or applications' destination directory path has been changed, need to basseline this distribution.");
                }
                else
                {
                    TEDUtil.devTrace("Distribution Configuration has not been changed, so no need to re-baseline this distribution.");
                }
            }
        }

        if (baseline)
        {
            TEDUtil.devTrace("Baselining this distribution."
                    + "  VersionsCount " + nVersionCount + ", maxRevs " + maxRevisions);
        }

        return baseline;
    }

    /**
     * save current distribution configuration into disc file to preserve Distribution Configuration
     */
    private NALDistributionObject saveDistributionConfig(File parentDirFile)
    {
        // Returns null when the helper finds no configuration or throws; a null result makes
        // needReBaseline answer false.
        NALDistributionObject distObj = null;
        try
        {
            distObj = TEDNalAgentHelper.getCurrentDistConfig(ns, treeOE, oe, distInfo);
            if (distObj != null)
            {
                TEDNalAgentHelper.saveDistributionConfig(distObj, parentDirFile); // save the xml file
            }
        }
        catch (Exception ex)
        {
            // do nothing
        }
        return distObj;
    }


    /**
     * Compares the previously saved distribution configuration with the
     * current one to decide whether a new baseline is needed.
     */
    private boolean needReBaseline(File prevDistConfigFile,
            NALDistributionObject currentDistObject)
    {
        // True only when both configurations are available and the helper reports them different;
        // any exception leaves it false.
        boolean bReBaseline = false;
        try
        {
            NALDistributionObject prevDistObj =
                    TEDNalAgentHelper.readPreviousDistributionConfig(prevDistConfigFile);
            if (currentDistObject != null && prevDistObj != null)
            {
                // now check whether we need re-baseline
                bReBaseline = !TEDNalAgentHelper.sameDistConfigForReBaseLine(prevDistObj, currentDistObject);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return bReBaseline;
    }


  public long sequentialGather() throws AgentException
  {
    String[] dependencyArray = getDependenciesArray();
    try
    {
        bSend = false;

            FileOutputStream fos = null;
            String packageName = null;
            try
            {
                // Opening truncates any existing file. Bytes pass through the digest stream before
                // reaching the file, so the MD5 covers the whole archive as written.
                fos = new FileOutputStream(newFile);
                MessageDigest digest = MessageDigest.getInstance("MD5");
                Zip64OutputStream zip64OutputStream =
                        new Zip64OutputStream(
                        new DigestOutputStream(fos, digest), newFile);

                packageName = treeOE.getName();
                String tempDir = newFile.getParent();
                // With no dependencies this gather is a first build, so the generator gets no
                // previous package.
                if (dependencyArray == null)
                    oldFile = null;
                bSend = createCPK( packageName, tempDir, zip64OutputStream, fos );

                FileOutputStream digestFile = null;
                try
                {
                  // Written after createCPK has closed the archive, so the digest is final; it is
                  // written even when createCPK reported failure.
                  digestFile = new FileOutputStream(new File(newFile.getParent(),
                      DIGEST_NAME));

                  digestFile.write(digest.digest());
                }
                catch(Exception ioe)
                {
                  throw new AgentException(false, null, "Error writing digest");
                }
                finally
                {
                  if(digestFile != null) TEDUtil.close(digestFile);
                }

              }
              catch(IOException ioe)
              {
                throw new AgentException(false, ioe,
                "Can't open output file for distribution.");
              }
              catch(NoSuchAlgorithmException nsae)
              {
                throw new AgentException(false, nsae, "MD5 algorithm is not found.");
              }
              finally
              {
                // Closes the file stream on every path, including after createCPK already closed
                // it.
                if(fos != null) TEDUtil.close(fos);
              }

      }
        catch(AgentException ae)
        {
            bSend = false;
            throw ae;
        }
        catch(Exception ex)
     {
         bSend = false;
         throw new AgentException( false, ex, "ERROR - compiling the spk file.");
     }

              // On success the size of the finished package is returned; on failure the partial
              // file is deleted and 0 is returned.
              if ( bSend )
              {
                boolean needsDigest = true;
                if(distribution != null)
                {
                    try
                    {
                        needsDigest = distribution.usesDigest();
                    }
                    catch(SPIException spie)
                    {
                        needsDigest = true;
                    }
                }

                return newFile.length();
              }
              else
              {
                newFile.delete();

                return 0;
              }

  }

}
