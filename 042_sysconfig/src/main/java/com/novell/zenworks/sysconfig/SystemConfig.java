/*
 * Works out where the program's directories live on the current operating system and caches them
 * in static fields, together with the CPU architecture and the newline string. initialize() checks
 * os.name and builds the layout: on Linux it uses fixed paths, optionally placed under a root
 * directory; on Windows it uses a home directory found at run time. Every getter runs initialize()
 * on first use, so callers need no set-up call. The device ID and agent version are read from text
 * files and cached. The nested enums turn a configuration type and an architecture into paths for
 * installer packages under the install directory.
 */
package com.novell.zenworks.sysconfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Properties;

public class SystemConfig
{
   /**
    * Codes stored in os; OS_UNKNOWN is never assigned here, because an unrecognised os.name throws
    * an Error instead.
    */
   public static int OS_UNKNOWN = -1;
   public static int OS_LINUX   = 0;
   public static int OS_WINDOWS = 1;

   private static int os;
   private static File zenworksHomeDir;
   private static File binDir;
   private static File confDir;
   private static File securityDir;
   private static File localStateDir;
   private static File cacheDir;
   private static File tmpDir;
   private static File shareDir;
   private static File logDir;
   private static File libDir;
   private static File javaLibDir;
   private static File javaDir;
   private static File tomcatTempDir;
   private static File tomcatConfDir;
   private static File wssdkLibDir;
   private static File collectionDir;
   private static File databaseDir;
   private static File discoveryWorkDir;
   private static File installDir;
   private static File contentRepoDir;
   private static File contentDir;
   private static File contentTempDir;
   private static File imagesDir;
   private static File znewsDir;
   private static File casaAuthConfDir;
   /**
    * Cached lazily from text files; null means not read yet or the file was missing or unreadable,
    * so a missing file is checked again on each later call.
    */
   private static String deviceID;
   private static String agentVersion;
   private static String newlineString;
   /**
    * True from the start of initialize() and reset to false only when initialize() catches an
    * Error, so each getter's check retries after a failure.
    */
   private static boolean isInitialized = false;
   private static boolean isInitializedNewLine = false;
   private static Architecture arch;

   /**
    * Bit flags combined in PRE_AGENT_CONFIG_TYPE, e.g. COMPLETE+DOT_NET = 3 sets both bits.
    */
   public static final int DOT_NET = 1;
   public static final int COMPLETE = 2;

   /**
    * Throwing form used by every lazy getter, so a failed lookup reaches the caller as an Error
    * from whichever getter first needed the configuration.
    */
   public static boolean initialize ()
   {
      return initialize (true);
   }

   /**
    * Determines the OS and sets only the newline string for it.
    * @return whether the newline initialization was done
    */
   public static boolean initializeNewLine()
   {
      // Set before the OS check and not cleared if the Error below is thrown, so whenever this
      // method returns, the result is true.
      isInitializedNewLine = true;
      String osString = System.getProperty("os.name");
      if ( osString.indexOf("Windows") != -1)
      {
         os = OS_WINDOWS;
      }
      else if ( osString.indexOf("Linux") != -1)
      {
         os = OS_LINUX;
      }
      else
      {
         throw new Error("Failed to determine the OS: "+ osString);
      }
      // isLinux and isWindows run the full initialize() when it has not run yet, so this call may
      // also resolve all directories and may throw from there.
      if (isLinux()) 
         newlineString = "\n";
      else if (isWindows())
         newlineString = "\r\n";

      return isInitializedNewLine;
  }

   /**
    * Resolves the whole layout; on an Error it resets the flag and rethrows it, or returns false
    * when throwException is false.
    */
   public static boolean initialize (boolean throwException)
   {
      try
      {
         // Set first so that the isLinux and isWindows calls below see the flag and do not call
         // initialize() again recursively.
         isInitialized = true;
         String osString = System.getProperty("os.name");
         // Substring match, e.g. "Windows 10" gives OS_WINDOWS; a name with neither word throws
         // the Error that the catch below handles.
         if ( osString.indexOf("Windows") != -1)
         {
            os = OS_WINDOWS;
         }
         else if ( osString.indexOf("Linux") != -1)
         {
            os = OS_LINUX;
         }
         else
         {
            throw new Error("Failed to determine the OS: "+ osString);
         }

         if (isLinux())
         {
            String home = System.getProperty("zenworks.rootdir");
            // Without zenworks.rootdir the standard absolute paths are used; with it, each of
            // these four paths is nested under that root.
            if (home == null)
            {
               zenworksHomeDir = new File("/opt/novell/zenworks");
               confDir = new File("/etc/opt/novell/zenworks");
               localStateDir = new File("/var/opt/novell/zenworks");
               logDir = new File("/var/opt/novell/log/zenworks");
            }
            else
            {
               // A child path that starts with a slash is still resolved under the parent, e.g.
               // root "/tmp/r" gives "/tmp/r/opt/novell/zenworks".
               zenworksHomeDir = new File(home, "/opt/novell/zenworks");
               confDir = new File(home, "/etc/opt/novell/zenworks");
               localStateDir = new File(home, "/var/opt/novell/zenworks");
               logDir = new File(home, "/var/opt/novell/log/zenworks");
            }
            tmpDir = new File(localStateDir, "tmp");
            databaseDir = new File(localStateDir, "database");
            javaLibDir = new File(zenworksHomeDir, "java/lib");
            // The WSSDK, CASA and Tomcat temp directories are absolute paths that ignore
            // zenworks.rootdir.
            wssdkLibDir = new File("/opt/novell/extend/Common/WSSDK/lib");

            newlineString = "\n";
            casaAuthConfDir = new File("/etc/CASA/authtoken/svc");
			shareDir = new File(zenworksHomeDir, "share");
            tomcatTempDir = new File("/var/tmp");
            tomcatConfDir = new File(shareDir, "tomcat/conf");
            
            // Set the architecture of the machine
            arch = Architecture.X86;

            // Determine the platform arch
            String archCmd = null, params = null;

            // Prefers an arch binary in either of the usual locations and falls back to "uname
            // -m", which prints the machine hardware name.
            if (new File("/bin/arch").exists())
                archCmd = "/bin/arch";
            else if (new File("/usr/bin/arch").exists())
                archCmd = "/usr/bin/arch";
            else
            {
                // Use the uname command
                archCmd = "/bin/uname";
                params = "-m";
            }
        
            try
            {
                StringBuffer cpuString = new StringBuffer();
                // The code uses cpuString as the command's output.
                int retCode = NativeLauncher.runCommand(archCmd, params, cpuString, null);
                // Blank output or a non-zero return code counts as failure and ends up as the
                // Error below.
                if (cpuString == null ||
                    cpuString.toString().trim().length() == 0 ||
                    retCode != 0)
                    throw new Exception("Exception while running native code " +
                            ": cpuString = [" + cpuString + "], return code : ["
                            + retCode + "]");

                // Any "64" in the output selects X86_64, e.g. "x86_64"; "i686" leaves the default
                // X86.
                if (cpuString.toString().contains("64"))  
                    arch = Architecture.X86_64;
            } 
            catch (Exception e)
            {
                // Wrapped in an Error so that the outer catch handles it like a failed OS check,
                // resetting the flag.
                throw new Error("Failed to determine the Architecture: ", e);
            }
        }
        else if (isWindows())
        {
            // The home directory comes from the first non-empty source: the system property, then
            // the environment variable, then %WINDIR%\zenworks.properties.
            String home = System.getProperty("ZENWORKS_HOME");
            if(home == null || "".equals(home))
            {
               home = System.getenv("ZENWORKS_HOME");
            }
            if(home == null || "".equals(home))
            {
                FileInputStream fis =  null;
                // Any failure while reading the properties file is ignored; a home that is still
                // missing only shows up in the check below.
                try
                {
                    Properties zenProps = new Properties();
                    fis = new FileInputStream(System.getenv("WINDIR") + "/zenworks.properties");
                    zenProps.load(fis);
                    home = (String)zenProps.get("ZENWORKS_HOME");
                }
                catch(Exception e){}
                finally
                {
                    if (fis != null) try {fis.close();} catch (Exception e) {}
                }
                if(home == null || "".equals(home))
                {
                   throw new Error("Failed to determine the ZENworks home directory.  Make sure the ZENWORKS_HOME environment variable is set.");
                }
            }
            zenworksHomeDir = new File(home);
            confDir = new File(zenworksHomeDir, "conf");
            localStateDir = new File(zenworksHomeDir, "work");
            logDir = new File(zenworksHomeDir, "logs");
            tmpDir = new File(zenworksHomeDir, "temp");
            databaseDir = new File(zenworksHomeDir, "database");
            // Windows child paths use backslash separators inside the names, which is valid for
            // java.io.File on that platform.
            javaLibDir = new File(zenworksHomeDir,"lib\\java");
            wssdkLibDir = new File(javaLibDir, "wssdk");
            newlineString = "\r\n";
            casaAuthConfDir = new File(zenworksHomeDir, "share\\ats\\etc\\svc");
            shareDir = new File(zenworksHomeDir, "share");
            tomcatTempDir = new File(shareDir, "tomcat\\temp");
            tomcatConfDir = new File(shareDir, "tomcat\\conf");
            
            // Set the architecture of the machine
            arch = Architecture.X86;

            // Determine the platform arch using the PROCESSOR_IDENTIFIER env var
            String procName = System.getenv("PROCESSOR_IDENTIFIER");

            // An unset variable, or one without "64", leaves X86.
            if (procName != null &&
                 procName.contains("64"))
               arch = Architecture.X86_64;
        }
        // Platform-independent paths derived from the home, share, local state and conf
        // directories that the branch above set.
        binDir = new File(zenworksHomeDir, "bin");
        libDir = new File(zenworksHomeDir, "lib");
        javaDir = new File(shareDir, "java");
        cacheDir = new File(localStateDir, "cache");
        collectionDir = new File(localStateDir,"collection");
        contentRepoDir = new File(localStateDir, "content-repo");
        contentDir = new File(contentRepoDir, "content");
        contentTempDir = new File(contentRepoDir, "tmp");
        imagesDir = new File(contentRepoDir, "images");
        znewsDir = new File(contentRepoDir, "znews");
        discoveryWorkDir = new File (localStateDir, "discovery");
        installDir = new File(zenworksHomeDir, "install");
        securityDir = new File(confDir, "security");
      }
      catch (Error e)
      {
         // Cleared so that the next getter call retries initialization instead of returning null
         // directories.
         isInitialized = false;
         if (throwException)
         {
            throw e;
         }
      }

      // True on success; false only after a caught Error with throwException false.
      return isInitialized;
   }

   /**
    * Because initialize() throws on failure, this either returns true or lets the Error reach the
    * caller.
    */
   public static boolean isInitialized ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return isInitialized;
   }

   public static boolean isLinux ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return os == OS_LINUX;
   }

   public static boolean isWindows ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return os == OS_WINDOWS;
   }
   
   public static Architecture getCPUArchitecture()
   {
      if (!isInitialized)
      {
         initialize();
      }
      
      return arch;
   }

   public static File getZENworksHomeDir ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return zenworksHomeDir;
   }

   public static File getBinDir ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return binDir;
   }

   public static File getConfDir ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return confDir;
   }

   public static File getSecurityDir ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return securityDir;
   }

   public static File getLocalStateDir ()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return localStateDir;
   }
   
   /**
    * Same directory as getLocalStateDir.
    */
   public static File getWorkingDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return localStateDir;
   }
   
   public static File getCacheDir() {
	   if (!isInitialized)
       {
          initialize();
       }
       return cacheDir;
   }
   
   public static File getTmpDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return tmpDir;
   }
   
   public static File getShareDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return shareDir;
   }
   
   public static File getTomcatTempDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return tomcatTempDir;
   }
   
   public static File getTomcatConfDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return tomcatConfDir;
   }
   
   public static File getLogDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return logDir;
   }
   
   public static File getLibDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return libDir;
   }
   
   public static File getCollectionDir() {
       if (!isInitialized)
       {
          initialize();
       }
       return collectionDir;
   }
   
   public static File getInstallDir() 
   {
       if (!isInitialized)
       {
          initialize();
       }
       return installDir;
   }
   
   public static File getDiscoveryWorkDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return discoveryWorkDir;
   }
   
   public static File getDatabaseDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return databaseDir;
   }  
   
   public static File getJavaLibDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return javaLibDir;
   }
   
   public static File getJavaDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return javaDir;
   }
   
   public static File getWssdkLibDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return wssdkLibDir;
   }
   
   public static File getContentDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return contentDir;
   }
   
   public static File getContentRepoDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return contentRepoDir;
   }
   
   public static File getContentTempDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return contentTempDir;
   }
   
   public static File getImagesDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return imagesDir;
   }
   
   public static File getZnewsDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return znewsDir;
   }
   
   public static File getCasaAuthConfDir()
   {
       if (!isInitialized)
       {
          initialize();
       }
       return casaAuthConfDir;
   }

   /**
    * Does not initialize; if neither initializer has run yet, it caches the JVM's line.separator,
    * and a later initialize() replaces that with the OS-specific value.
    */
   public static String getNewlineString()
   {
      if (newlineString == null)
      {
         newlineString = System.getProperty("line.separator");
      }
      return newlineString;
   }

   /**
    * Reads version.txt from the home directory on Windows and from the conf directory on Linux;
    * only the file's first line is kept.
    */
   public static String getAgentVersion ()
   {
       if (null == agentVersion)
       {
         File versionFile = new File (getZENworksHomeDir(), "version.txt");
         if (SystemConfig.isLinux())
         {
            versionFile = new File (getConfDir(), "version.txt");
         }

         if (versionFile.exists())
         {
            agentVersion = readFile(versionFile);
         }
      }
      return agentVersion;
   }

   /**
    * Reads the first line of conf/guid.txt once and caches it in lowercase, so IDs compare the
    * same whatever case the file uses.
    */
   public static String getDeviceID ()
   {
      if (!isInitialized)
      {
         initialize();
      }

      if (deviceID == null)
      {
         // Read the guid
         deviceID = readFile(new File (getConfDir(), "guid.txt"));

         // Make sure the ID is always lowercase
         if (deviceID != null)
         {
            deviceID = deviceID.toLowerCase();
         }
      }
      return deviceID;
   }

   /**
    * The file is written before the cache is updated, so an IOException leaves the cached ID
    * unchanged.
    */
   public static void setDeviceID(String newID) throws IOException
   {
      if (!isInitialized)
      {
         initialize();
      }

      if (newID != null)
      {
         newID = newID.toLowerCase();
      }
      saveFile(new File(getConfDir(), "guid.txt"), newID);
      deviceID = newID;
   }
   
   /**
    * FileWriter replaces the file's existing contents; a failure on close after the flush is
    * ignored.
    */
   private static void saveFile(File file, String value) throws IOException
   {
      BufferedWriter writer = new BufferedWriter(new FileWriter(file));
      try
      {
         writer.write(value);
         writer.flush();
      }
      finally
      {
         try
         {
            writer.close();
         }
         catch (IOException e)
         {
         }
      }
   }
   
   /**
    * True only on Linux hosts that have /usr/bin/systemctl.
    */
   public static boolean isSystemCtlEnabled()
   {
      return isLinux() && new File("/usr/bin/systemctl").exists();
   }

   /**
    * Returns the first line of a regular file, or null if the path is not a file, the file is
    * empty or any read error happens.
    */
   private static String readFile(File file)
   {
      String value = null;

      if (file.isFile())
      {
         try
         {
            BufferedReader reader = new BufferedReader (new FileReader (file));
            try
            {
               value = reader.readLine();
            }
            finally
            {
               try
               {
                  reader.close();
               }
               catch (IOException e)
               {
               }
            }
         }
         catch (Exception e)
         {
         }
      }

      return value;
   }

   /**
    * Architecture choices for pre-agent packages; the null field falls back through getSubDirName.
    */
   public enum PRE_AGENT_ARCH
   {
      /**
       * The pattern matches names such as "i386", "i686" or "x86"; "all" has an empty pattern and
       * no architecture name.
       */
      x86(null,"x86", "((i\\d)|(x))86"),
      x64(null,"x86_64", "x86_64"),
      all("_all", null, "");

      private String subDirName;
      private String archName;
      private String regEx;


      PRE_AGENT_ARCH(String subDirName, String archName, String regEx)
      {
         this.subDirName = subDirName;
         this.archName = archName;
         this.regEx = regEx;
      }

      public String getRegEx()
      {
         return regEx;
      }

      /**
       * Directory name inside the download path: x86 gives "x86", x64 gives "x86_64", all gives
       * "_all".
       */
      public String getSubDirName()
      {
         if (subDirName == null)
         {
            return archName;
         }
         return subDirName;
      }
      public String getArchName()
      {
         return archName;
      }

   }

   /**
    * Each constant pairs a comma-separated list of bundle names with COMPLETE/DOT_NET flags;
    * constants that share bundle names are variants of one base type.
    */
   public enum PRE_AGENT_CONFIG_TYPE
   {
      Agent("zenworks-managed-win-device,zenworks-managed-zesm-device"),
      AgentComplete("zenworks-managed-win-device,zenworks-managed-zesm-device",COMPLETE),
      AgentCompleteDotNet("zenworks-managed-win-device,zenworks-managed-zesm-device",COMPLETE+DOT_NET),
      AgentLinux("zenworks-managed-lin-device"),
      AgentLinuxComplete("zenworks-managed-lin-device",COMPLETE),
      AgentMac("zenworks-managed-mac-device"),
      AgentMacComplete("zenworks-managed-mac-device",COMPLETE);
      

      private String bundleNames;
      /**
       * Every constant here uses base 0.
       */
      private int base;
      private int flags;
       
      PRE_AGENT_CONFIG_TYPE(String bundleNames)
      {
         this(bundleNames,0);
      }

      PRE_AGENT_CONFIG_TYPE(String bundleNames, int flags)
      {
         this(bundleNames,flags,0);
      }

      PRE_AGENT_CONFIG_TYPE(String bundleNames, int flags, int base)
      {
         this.bundleNames = bundleNames;
         this.base = base;
         this.flags = flags;
      }

      public String getBundleNames()
      {
         return bundleNames;
      }

      /**
       * Tests the COMPLETE bit: true for AgentComplete (2) and AgentCompleteDotNet (3), false for
       * Agent (0).
       */
      public boolean hasPackages()
      {
         return (flags & COMPLETE) > 0;
      }

      /**
       * Tests the DOT_NET bit, which only AgentCompleteDotNet (3) sets.
       */
      public boolean hasDotNet()
      {
         return (flags & DOT_NET) > 0;
      }

      /**
       * Finds the flag-free constant with the same bundle names, e.g. AgentCompleteDotNet gives
       * Agent; == works on bundleNames because identical string literals are interned to one
       * instance.
       */
      public PRE_AGENT_CONFIG_TYPE getBase()
      {
         EnumSet<PRE_AGENT_CONFIG_TYPE> all = EnumSet.allOf(PRE_AGENT_CONFIG_TYPE.class);
         for (PRE_AGENT_CONFIG_TYPE t : all)
         {
            if (base == t.base && 0 == t.flags && bundleNames == t.bundleNames)
            {
               return t;
            }
         }
         return null;

      }
      /**
       * Finds the variant with the same bundle names and exactly these flags, e.g.
       * Agent.getType(2) gives AgentComplete, while getType(1) gives null because no constant has
       * flags 1.
       */
      public PRE_AGENT_CONFIG_TYPE getType(int flags)
      {
         EnumSet<PRE_AGENT_CONFIG_TYPE> all = EnumSet.allOf(PRE_AGENT_CONFIG_TYPE.class);
         for (PRE_AGENT_CONFIG_TYPE t : all)
         {
            if (base == t.base && flags == t.flags && bundleNames == t.bundleNames)
            {
               return t;
            }
         }
         return null;
      }

      /**
       * Maps the boolean to flags 0 or COMPLETE and looks up the variant, so the DOT_NET variant
       * is never chosen here.
       */
      public PRE_AGENT_CONFIG_TYPE getType(boolean isComplete)
      {
         int flags = 0;
         if (isComplete)
         {
            flags += COMPLETE;
         }
         return getType(flags);
      }

      private File getWindowsPackage(PRE_AGENT_ARCH arch)
      {
         return getPackagePathFor(arch,"setup/",".exe");
      }

      private File getBinPackage(PRE_AGENT_ARCH arch)
      {
         return getPackagePathFor(arch,"setup/",".bin");
      }

      /**
       * E.g. Agent with x86, "setup/" and ".exe" gives
       * installDir/downloads/setup/x86/PreAgentPkg_Agent.exe; installDir is read directly without
       * triggering initialize(), so it is null unless initialization has run.
       */
      private File getPackagePathFor(PRE_AGENT_ARCH arch, String subdir, String ext)
      {
         return new File(installDir, "downloads/"+subdir+arch.getSubDirName()+"/PreAgentPkg_"+toString()+ext );
      }

      /**
       * Adds the trailing slash the path format needs, so "setup" and "setup/" give the same file.
       */
      public static File getPackagePathFor(PRE_AGENT_CONFIG_TYPE type, PRE_AGENT_ARCH arch, String subdir, String ext)
      {
         if ( !subdir.endsWith("/"))
         {
            subdir += "/";
         }
         return type.getPackagePathFor(arch,subdir,ext);
      }
   }

   /**
    * Default: Windows agent package for x86.
    */
   public static File getWindowsPreAgentPackage()
   {
      return getWindowsPreAgentPackage(PRE_AGENT_CONFIG_TYPE.Agent,PRE_AGENT_ARCH.x86);
   }

   public static File getBinPreAgentPackage()
   {
      return getBinPreAgentPackage(PRE_AGENT_CONFIG_TYPE.AgentLinux,PRE_AGENT_ARCH.x86);
   }

   /**
    * Initializes first, because the enum's path builder reads installDir without doing so.
    */
   public static File getWindowsPreAgentPackage(PRE_AGENT_CONFIG_TYPE configType, PRE_AGENT_ARCH arch)
   {
      if (!isInitialized)
      {
         initialize();
      }
      return configType.getWindowsPackage(arch);
   }

   public static File getBinPreAgentPackage(PRE_AGENT_CONFIG_TYPE configType, PRE_AGENT_ARCH arch)
   {
      if (!isInitialized)
      {
         initialize();
      }
      return configType.getBinPackage(arch);
   }

   public static File getPreAgentPackage(boolean isWindowsPackage, PRE_AGENT_CONFIG_TYPE configType)
   {
      return getPreAgentPackage(isWindowsPackage,configType,null);
   }
   
   /**
    * Return the .NET installer package file
    *
    * @return the .NET installer package file
    */
   public static File getDotNetPackage()
   {
      if (!isInitialized)
      {
         initialize();
      }
      // Fixed installer path under the install directory's downloads/exe folder.
      return new File(installDir, "downloads/exe/dotnetfx4.exe");
   }

   /**
    * A null arch selects the "_all" directory; the flag chooses the .exe or the .bin package.
    */
   public static File getPreAgentPackage(boolean isWindowsPackage, PRE_AGENT_CONFIG_TYPE configType, PRE_AGENT_ARCH arch)
   {
      if (null == arch)
      {
         arch = PRE_AGENT_ARCH.all;
      }
      return isWindowsPackage ? getWindowsPreAgentPackage(configType,arch) : getBinPreAgentPackage(configType,arch);
   }

   public static enum UNMANAGED_INVENTORY_PLATFORMS
   {
      OSX("OSX"),
      NETWARE("Netware"),
      WINDOWS("Windows"),
      LINUX("Linux");
      
      private String subDirName;
      UNMANAGED_INVENTORY_PLATFORMS(String subDirName)
      {
         this.subDirName = subDirName;
      }
      
      public String getSubDirName()
      {
         return this.subDirName;
      }
   }
   /**
    * E.g. NETWARE gives installDir/downloads/inventory/Netware.
    */
   public static File getUnmanagedInventoryDir(UNMANAGED_INVENTORY_PLATFORMS platform)
   {
      if (!isInitialized)
      {
         initialize();
      }
      return new File(installDir, "downloads/inventory/"+platform.getSubDirName());
   }

   /**
    * Keystore in conf/security; whether the file exists is not checked.
    */
   public static File getTrustedLdapKeyStore()
   {
      if (!isInitialized)
      {
         initialize();
      }
      return new File(securityDir, "trusted_ldap_stores.jks");
   }
   
   /**
    * Only 32-bit and 64-bit x86 are told apart; initialize() defaults to X86.
    */
   public static enum Architecture
   {
      X86,
      X86_64
   }
}
