/*
 * Yields one SnapinLDAPProviderBase page when the inherited providerType equals "LDAP Provider",
 * and null otherwise or when the superclass returns null. With no doSnapinsExist override here,
 * the inherited answer applies.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinLDAPProvider extends SnapinProvider
{
   public Snapin[] getSnapins(Scope scope, SnapinContext context)
   {
      Snapin[] theSnapins = null;
      Snapin[] snpArray = super.getSnapins(scope,context);

      if ( snpArray == null )
      {
         return theSnapins;
      }

      if ( providerType.toString().equals( "LDAP Provider" ) )
      {
			int index = snpArray.length;
			theSnapins = new Snapin[1];

			theSnapins[0] = new SnapinLDAPProviderBase();
      }

      return theSnapins;
   }
}
