package com.novell.zenworks.zdc.verifiers.core.file.objects;

import com.novell.zenworks.zdc.system.OSInfo;

import org.jdom.Element;

/**
 * Helper class for FilesVerifier. Holds relevant info about a folder
 * whose files are to be verified.
 **/
public class ZFolder {
   /**
    * Element name of files within a folder
    */
   public static final String E_FILE = "file";
   
   /**
    * Attribute that holds file or folder paths.
    */
   public static final String A_PATH = "path";
   /**
    * Attribute that holds file size.
    */
   public static final String A_SIZE = "size";
   /**
    * Attribute that holds the CRC.
    */
   public static final String A_CHECKSUM = "checksum";
   /**
    * Attribute defining the verification mode for a folder
    */
   public static final String A_MODE = "mode";
   /**
    * Attribute defining the user attribute for a file in a folder
    */
   public static final String A_USER = "user";
   /**
    * Attribute defining the group attribute for a file in a folder
    */
   public static final String A_GROUP = "group";
   /**
    * Attribute defining the rpm-package attribute for a file in a folder
    */
   public static final String A_PACKAGE = "package";
   
   /**
    * Folder config mode that verifies file existence
    */
   public static final String C_EXISTS = "exist";  
   /**
    * Folder config mode that verifies that file size and checksum matches exactly
    */
   public static final String C_MATCH = "match";

   /**
    * Folder ID.
    */
   public String id;

   /**
    * Location of the folder to verify files in.
    */
   public String path;

   /**
    * Verification mode.
    */
   public String mode;
 
   /**
    * File Pattern to include - i.e. '*.jar' etc
    */
   public String file_includes;
 
   /**
    * File Pattern to exclude 
    */
   public String file_excludes;
 
   /**
    * Recursive search for the files?
    */
   public boolean recurse;
 
   /**
    * Severity of the error to report if file verification fails.
    */
   public int level;
 
   /**
    * Lock the contents of the folder?
    */
   public LockMode lock_mode;
   
   /**
    * Constant names must match the lock attribute text exactly, because the constructor maps it
    * with valueOf.
    */
   public enum LockMode{
      none,
      warn,
      error
   };
 
   /**
    * Run on what architecures??
    */
   public OSInfo.OSArch[] arch;
 
   /**
    * Run with what install role
    */
   public String[] roles;

   /**
    * folder element to retrieve list of files
    */
   public Element folder;

   public ZFolder(Element folder) {
      this.folder = folder;
      this.id = folder.getAttributeValue("id", "");
      this.path = folder.getAttributeValue(A_PATH, "");
      this.mode = folder.getAttributeValue(A_MODE, C_MATCH); //folder mode
      
      this.file_includes = folder.getAttributeValue("include","*.*");
      this.file_excludes = folder.getAttributeValue("exclude","");      
      // Any value other than "true", in any case, yields false.
      this.recurse = Boolean.valueOf(folder.getAttributeValue("recurse", "false"));
      // LockMode.valueOf is case-sensitive and throws IllegalArgumentException for anything but
      // none, warn or error.
      this.lock_mode = LockMode.valueOf(folder.getAttributeValue("lock", "none"));
      // A non-numeric level throws NumberFormatException and aborts construction.
      this.level = Integer.valueOf(folder.getAttributeValue("level", "0"));
      
      // Arch entries are not trimmed, unlike roles, so "a, b" passes " b" to getOSArch.
      String[] archtypes = folder.getAttributeValue("arch", "all").split(",");
      this.arch = new OSInfo.OSArch[archtypes.length];
      for (int i = 0; i < archtypes.length; i++)
         this.arch[i] = OSInfo.OSArch.getOSArch(archtypes[i]);

      // A missing or blank roles attribute gives an empty array. Splitting an empty string would
      // give one empty role instead.
      String conf_roles = folder.getAttributeValue("roles");
      if (conf_roles == null || conf_roles.trim().length() == 0)
         this.roles = new String [0];
      else {
         roles = conf_roles.split(",");
         for (int i = 0; i < roles.length; i++)
            roles[i] = roles[i].trim();
      }
   }
}
