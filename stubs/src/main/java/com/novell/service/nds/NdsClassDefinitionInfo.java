// Stand-in for the directory client library's com.novell.service.nds.NdsClassDefinitionInfo, not in the
// project: the schema facts of one object class.
package com.novell.service.nds;

public class NdsClassDefinitionInfo
{
   /** Class flag bit of a container class. */
   public static final int DS_CONTAINER_CLASS = 0x01;
   /** Class flag bit of an effective (creatable) class. */
   public static final int DS_EFFECTIVE_CLASS = 0x02;

   private final int classFlags;
   private final String[] superClasses;
   private final String[] containmentClasses;
   private final String[] namingAttributes;
   private final String[] mandatoryAttributes;
   private final String[] optionalAttributes;

   public NdsClassDefinitionInfo(int classFlags, String[] superClasses, String[] containmentClasses,
      String[] namingAttributes, String[] mandatoryAttributes, String[] optionalAttributes)
   {
      this.classFlags = classFlags;
      this.superClasses = superClasses;
      this.containmentClasses = containmentClasses;
      this.namingAttributes = namingAttributes;
      this.mandatoryAttributes = mandatoryAttributes;
      this.optionalAttributes = optionalAttributes;
   }

   public int getClassFlags()
   {
      return classFlags;
   }

   public String[] getSuperClasses()
   {
      return superClasses.clone();
   }

   public String[] getContainmentClasses()
   {
      return containmentClasses.clone();
   }

   public String[] getNamingAttributes()
   {
      return namingAttributes.clone();
   }

   public String[] getMandatoryAttributes()
   {
      return mandatoryAttributes.clone();
   }

   public String[] getOptionalAttributes()
   {
      return optionalAttributes.clone();
   }
}
