/*
 * Serves as the fallback page provider. When the superclass yields snapins, it returns one
 * SnapinGenericProviderBase page only if the provider type matches none of the four specific type
 * strings, otherwise null. doSnapinsExist always reports true.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinGenericProvider extends SnapinProvider
{
   public Snapin[] getSnapins(Scope scope, SnapinContext context)
   {
      Snapin[] theSnapins = null;
      Snapin[] snpArray = super.getSnapins(scope,context);

      if ( snpArray == null )
      {
         return theSnapins;
      }

      // For example, a type reading "LDAP Provider" gets nothing here, while any unlisted type
      // gets the generic page.
      if ( !providerType.toString().equals( "GroupWise Provider" ) && 
			!providerType.toString().equals( "LDAP Provider" ) &&
			!providerType.toString().equals( "GroupWise Document Provider" ) &&
			!providerType.toString().equals( "GroupWise Monitor Provider" ) )
      {
			int index = snpArray.length;
			theSnapins = new Snapin[1];

			theSnapins[0] = new SnapinGenericProviderBase();
      }

      return theSnapins;
   }

	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		return true;
	}
}
