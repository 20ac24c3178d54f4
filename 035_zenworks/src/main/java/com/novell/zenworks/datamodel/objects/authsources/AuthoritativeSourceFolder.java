package com.novell.zenworks.datamodel.objects.authsources;

import com.novell.zenworks.datamodel.objects.folders.Folder;

/**
 * This class represents Authoritative Source templates folder. For eg: LDAP, AD etc.
 */
public class AuthoritativeSourceFolder extends Folder
{
   /**
    * The source object and sourceUID are set independently, and nothing in this class keeps
    * sourceUID equal to the source's own UID.
    */
   private AuthoritativeSource authoritativeSource;
   private String sourceUID;

   public AuthoritativeSourceFolder()
   {
      ;
   }

   public AuthoritativeSourceFolder(String parentUID,
                                    String name)
   {
      super(parentUID, name);
   }

   /**
    * This always returns null, and setAny02 ignores its argument.
    */
   public Object getAny02()
   {
      return null;
   }

   public void setAny02(Object any)
   {
      ;
   }
   
   /**
    * This method gets the AuthoritativeSource.
    * @return AuthoritativeSource
    */
   public AuthoritativeSource getAuthoritativeSource()
   {
      return this.authoritativeSource;
   }
   
   /**
    * This method sets the AuthoritativeSource
    * @param authoritativeSource AuthoritativeSource
    */
   public void setAuthoritativeSource(AuthoritativeSource authoritativeSource)
   {
      this.authoritativeSource = authoritativeSource;
   }
   
   /**
    * This method gets the SourceUID
    * @return String
    */
   public String getSourceUID()
   {
      return this.sourceUID;
   }
   
   /**
    * This method sets the SourceUID
    * @param sourceUID String
    */
   public void setSourceUID(String sourceUID)
   {
      this.sourceUID = sourceUID;
   }
}
