/*
 * Returns one SnapinGWDocProviderBase page only when the inherited providerType equals the
 * document-provider literal. It returns null for any other type or when the superclass yields no
 * snapins. doSnapinsExist always answers true.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinGWDocProvider extends SnapinProvider
{
   public Snapin[] getSnapins(Scope scope, SnapinContext context)
   {
      Snapin[] theSnapins = null;
      Snapin[] snpArray = super.getSnapins(scope,context);

      if ( snpArray == null )
      {
         return theSnapins;
      }

      if ( providerType.toString().equals( "GroupWise Document Provider" ) )
      {
			int index = snpArray.length;
			theSnapins = new Snapin[1];

			theSnapins[0] = new SnapinGWDocProviderBase();
      }

      return theSnapins;
   }

	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		return true;
	}

}
