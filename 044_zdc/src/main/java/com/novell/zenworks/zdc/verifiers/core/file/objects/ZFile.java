package com.novell.zenworks.zdc.verifiers.core.file.objects;

import com.novell.zenworks.zdc.verifiers.core.file.PlatformFileVerifier;

import org.jdom.Element;

/**
 * Helper class for ZFolder.java Holds relevant Info about a file or folder
 **/
public class ZFile
{
   public String path;
   
   public String size;
	
   public String checksum;

   //platform specific attributes to be compared if they are specified
   
   //user owning the file if unix
   public String user;

   //group name owning the file if unix
   public String group;

   //package name if an rpm managed file
   public String _package;

   /**
    * Missing size or checksum default to "0", and missing user, group or package to an empty
    * string, so no field is left null.
    */
   public ZFile(Element e_file) {
	   this.path = e_file.getAttributeValue("path", "<ERROR>");
	   this.size = e_file.getAttributeValue("size", "0");
	   this.checksum = e_file.getAttributeValue("checksum", "0");
	   
	   this.user = e_file.getAttributeValue("user","");
	   this.group = e_file.getAttributeValue("group","");
	   this._package = e_file.getAttributeValue("package","");
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      
      boolean is_same = false;
      if (obj instanceof ZFile) {
         ZFile file2 = (ZFile) obj;
         // Size and checksum are compared as text, so "0100" and "100" differ. Platform attributes
         // are checked only when both match.
         if (this.size.equals(file2.size) && this.checksum.equals(file2.checksum)) {
            is_same = PlatformFileVerifier.getPFV().comparePlatformAttributes(this,file2);
         }
      }
      return is_same;		
   }   
}
