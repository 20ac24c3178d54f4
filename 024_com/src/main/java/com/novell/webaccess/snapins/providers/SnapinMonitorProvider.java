/*
 * Returns one SnapinMonitorProviderBase page only when the inherited providerType equals the
 * monitor-provider literal, and null for other types or when the superclass returns no snapins.
 * doSnapinsExist always answers true.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinMonitorProvider extends SnapinProvider
{
   public Snapin[] getSnapins(Scope scope, SnapinContext context)
   {
      Snapin[] theSnapins = null;
      Snapin[] snpArray = super.getSnapins(scope,context);

      if ( snpArray == null )
      {
         return theSnapins;
      }

      if ( providerType.toString().equals( "GroupWise Monitor Provider" ) )
      {
			int index = snpArray.length;
			theSnapins = new Snapin[1];

			theSnapins[0] = new SnapinMonitorProviderBase();
      }

      return theSnapins;
   }

	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		return true;
	}
}
