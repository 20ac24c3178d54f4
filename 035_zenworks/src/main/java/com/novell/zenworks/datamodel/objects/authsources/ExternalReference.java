package com.novell.zenworks.datamodel.objects.authsources;

import com.novell.zenworks.datamodel.objects.ZENObject;

/**
 * This class is used to represent the actual location of the objects that
 * are imported using one of the configured AuthoritativeSource objects.
 */
public class ExternalReference extends ZENObject
{
   private String sourceUID;
   private String sourceObjectUID;
   private boolean isTest;
   
   public ExternalReference ()
   {
      ;
   }
   
   /**
    * isTest starts false here, and the no-argument constructor also leaves it false by default.
    * sourceUID names the authoritative source, while sourceObjectUID names the object within that
    * source.
    */
   public ExternalReference (String parentUID, String name, String sourceUID, String sourceObjectUID)
   {
      this.setParentUID(parentUID);
      this.setName(name);
      this.sourceUID = sourceUID;
      this.sourceObjectUID = sourceObjectUID;
      this.isTest = false;
   }

   /**
    * This always returns null, and setAny01 discards its argument.
    */
   public Object getAny01()
   {
      return null;
   }

   public void setAny01(Object any)
   {
      ;
   }
   
   /**
    * Both the getter and the setter use the "Is" prefix on the same flag.
    */
   public boolean getIsTest()
   {
      return this.isTest;
   }
   
   public void setIsTest(boolean isTest)
   {
      this.isTest = isTest;
   }
   
   /**
    * This method gets the UID of the src authoritativesource for this externalreference.
    * @return String
    */
   public String getSourceUID()
   {
      return this.sourceUID;
   }
   
   /**
    * This method sets the UID of the src authoritative source for this external object.
    * @param sourceUID String
    */
   public void setSourceUID(String sourceUID)
   {
      this.sourceUID = sourceUID;
   }
   
   /**
    * This method gets the UID of the corresponding object in the source ITMS tree.
    * @return String
    */
   public String getSourceObjectUID()
   {
      return this.sourceObjectUID;
   }
   
   /**
    * This method sets the UID of the corresponding object in the source ITMS tree.
    * @param sourceObjectUID String
    */
   public void setSourceObjectUID(String sourceObjectUID)
   {
      this.sourceObjectUID = sourceObjectUID;
   }
}
