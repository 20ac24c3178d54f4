/*
 * Offers a single SnapinGWAPProviderBase page when the inherited providerType equals this class's
 * provider-type literal, and null when it does not or when the superclass returns no snapins.
 * doSnapinsExist always reports true.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinGWAPProvider extends SnapinProvider
{
   public Snapin[] getSnapins(Scope scope, SnapinContext context)
   {
      Snapin[] theSnapins = null;
      Snapin[] snpArray = super.getSnapins(scope,context);

      if ( snpArray == null )
      {
         return theSnapins;
      }

      if ( providerType.toString().equals( "GroupWise Provider" ) )
      {
			int index = snpArray.length;
			theSnapins = new Snapin[1];

			theSnapins[0] = new SnapinGWAPProviderBase();
      }

      return theSnapins;
   }

	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		return true;
	}
}
