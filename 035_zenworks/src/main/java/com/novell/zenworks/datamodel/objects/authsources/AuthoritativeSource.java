package com.novell.zenworks.datamodel.objects.authsources;

import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.ldap.ServerConnection;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabEntry;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceManager;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This class should be extended by any class that represents an Authoritative Source
 */
public abstract class AuthoritativeSource  extends ZENObject implements Mechanisms
{
   private String sourceType;
   private AuthoritativeSourceManager manager;
   private String[] mechanisms;
   /**
    * With no arguments, the source type and mechanisms stay null until they are set.
    */
   protected AuthoritativeSource()
   {
      ;
   }

   /**
    * The mechanisms are looked up by source type in DEFAULT_MECHANISMS_MAP. Only "ad" and "edir"
    * are keys, and the lookup is case-sensitive, so any other type leaves the mechanisms null. A
    * match stores the shared default array itself, so changing its elements changes the default
    * for every source.
    */
   protected AuthoritativeSource(String sourceType)
   {
      this.setSourceType(sourceType);
      String [] mechanisms = DEFAULT_MECHANISMS_MAP.get(sourceType);
      this.setMechanisms(mechanisms);
   }

   /**
    * The array is stored as given. Its names are not checked against the Mechanisms constants, and
    * it may be null.
    */
   protected AuthoritativeSource(String sourceType, String[] mechanisms)
   {
      this.setSourceType(sourceType);
      this.setMechanisms(mechanisms);
   }

   /**
    * This accessor always returns null, and setAny01 discards whatever it is given.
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
    * This method gets the SourceType that this source represents. (eDirectory, Active Directory)
    *
    * @return String
    */
   public String getSourceType()
   {
      return sourceType;
   }

   /**
    * This method sets the SourceType.
    *
    * @param sourceType type of the source
    */
   public void setSourceType(String sourceType)
   {
      this.sourceType = sourceType;
   }

   /**
    * This method gets the AuthoritativeSourceManager configured for this source.
    *
    * @return AuthoritativeSourceManager
    */
   public AuthoritativeSourceManager getManager()
   {
      return manager;
   }

   /**
    * This method sets the AuthoritativeSourceManager.
    *
    * @param manager AuthoritativeSourceManager
    */
   public void setManager(AuthoritativeSourceManager manager)
   {
      this.manager = manager;
   }

   /**
    * This method returns the name of the class that should be used at runtime to establish the session.
    *
    * @return String
    */
   public abstract String getSessionClass();

   /**
    * This method gets the credentials that should be used at runtime to establish the session with the source
    *
    * @return Credentials
    */
   public abstract Credentials getCredentials();

   /**
    * Returns the list of authentication mechanisms that this authoritative source supports
    * @return String[]
    */
   public String[] getMechanisms()
   {
      // This returns the stored array itself, not a copy, and may be null.
      return mechanisms;
   }

   /**
    * Sets the list of authentication mechanisms that this authoritative source supports.  The
    * list of mechanisms is a string array containing the name of the mechanisms.  The valid names
    * are found in the {@link Mechanisms}.
    * @param value the mechanism names
    */
   public void setMechanisms(String[] value)
   {
      this.mechanisms = value;
   }

   /**
    * This method returns the JDOM Element that represents the AuthSource Definition XML.
    *
    * @return Element
    */
   public abstract Element toAuthSourceElement();

   /**
    * This method returns the JDOM Elements for the given keytab entry.
    *
    * @param entry KeytabEntry
    * @return Element[]
    */
   public abstract Element[] toAuthSourceElements(KeytabEntry entry);

   /**
    * This method returns the JDOM Element that represents the Realm XML.
    *
    * @param service        ServiceStore
    * @param nameSpace      Namespace
    * @param serverNum      boolean
    * @param serverList     ServerConnection[]
    * @return Element
    */
   public abstract Element toRealmElement(ServiceStore service, Namespace nameSpace, boolean serverNum, ServerConnection [] serverList);
}
