/*
 * Builds the result properties for the hidden-task page from the "fw.HiddenTasks" list that
 * LaunchTask stores in the session cache. execute first calls getUsersCollection, which also sets
 * the ns, treeOE and userOE fields that the collection-name comparison reads later. For each
 * cached entry it writes the id, role, display name and a reason string under a "Task.<n>."
 * prefix. When the plugin's descriptor names an owning collection, it also writes an update flag.
 * An entry whose processing throws is logged and does not advance the counter.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObject;

import java.util.ArrayList;
import java.util.Properties;

import org.jdom.Document;

/**
 * Task for displaying the hidden task information.
 */
public class HiddenPluginsInfoTask extends Task
{
	/**
	 * Assigned by getUsersCollection and read only inside execute's collection loop, which runs
	 * only when getUsersCollection returned a non-null array, and that happens after ns has been
	 * assigned.
	 */
	NDSNamespace ns = null;
	ObjectEntry treeOE = null;
	ObjectEntry userOE = null;

	public boolean execute (TaskContext context, Properties resultStrings)
		{
		// Must run before the loop because it sets ns. Null means there was no broker, no tree
		// entry, or an SPIException was caught.
		RBSCollection[] usersCollection = getUsersCollection( context );

		// A missing cache entry is treated as an empty list, so the only key written is Task.count
		// = "0".
		ArrayList array = ( ArrayList )context.getSessionCache().get( "fw.HiddenTasks" );
		String update = "false";
		if ( array == null )
		   array = new ArrayList();

		// count, not i, numbers the output keys, so a skipped entry leaves no gap: if entry 1 of 3
		// throws, the others become Task.0 and Task.1, and Task.count is 2.
		int count = 0;
		for ( int i=0; i < array.size(); i++ )
			{
			try
   			{
   			HiddenPluginsInfo hti = ( HiddenPluginsInfo )array.get( i );

   			Document doc = hti.getDoc();
   			String displayName = eMFrameUtils.getDisplayName (doc, context);
   			String id = doc.getRootElement().getChildTextTrim( "id" );
   			String collection = doc.getRootElement().getChildTextTrim( "collection" );
   			String error = getReason( hti );
   			resultStrings.put( "Task." + count + ".id", id );

  				// Only descriptors with a collection element get the update and collection keys;
  				// other entries have neither key.
  				if ( collection != null )
   		      {
   		      // Reset for each entry, because an earlier entry may have left update as "true".
   		      update = "false";
   		      //the plugin is owned by a collection so verify the current
   		      //user is an administrator of the collection
   				if ( usersCollection != null )
   		         {
   		         for ( int x=0; x < usersCollection.length; x++ )
   			      	{
   			         ObjectEntry oe = ( ( RBSObject )usersCollection[x] ).getObjectEntry();
   	   		      // Compared case-insensitively with the unrooted name of each collection the
   	   		      // authenticated user owns; the first match sets "true" and stops the search.
   	   		      String name = ns.getUnrootedName( oe );
                  if( collection.equalsIgnoreCase( name ) )
   	                {
   	               	update = "true";
   			      	   break;
   		      	      }
   		      	   }
   		         }

   			   resultStrings.put( "Task." + count + ".update", update );
   		      resultStrings.put( "Task." + count + ".collection", collection );
   		      }
   		      resultStrings.put( "Task." + count + ".role", hti.getRoleName() );
   			   resultStrings.put( "Task." + count + ".name", displayName );
   			   // getReason never returns null, so this value is always a string.
   			   resultStrings.put( "Task." + count + ".error", error );
   			   count++;
   			   }
   			catch ( Exception e )
   			   {
   				D.out( e );
   				}
   			}
   			// Written after the loop, so it equals the number of entries that completed without an
   			// exception.
   			resultStrings.put( "Task.count", Integer.toString( count ) );
			return true;
		}

	/**
	 * Uses a PluginException's body in place of its localized message, prefixes class-loading
	 * failures with their type name, and maps a null message to "". For example, a
	 * ClassNotFoundException with message "a.B" yields "ClassNotFoundException - a.B".
	 */
	private String getReason( HiddenPluginsInfo hti )
		{
		String error = null;
		//check if the error is a PluginException and if it has a body
		//if it has a body display the body message instead of the exception
		if( hti.getError() instanceof PluginException )
		   error = ((PluginException)hti.getError()).getBody();
		else
		   error = hti.getError().getLocalizedMessage();

      // The prefix is added before the null check, so a class-loading error with no message yields
      // "ClassNotFoundException - null" and never the empty string.
      if( hti.getError() instanceof ClassNotFoundException )
         error = "ClassNotFoundException - " + error;
      else if ( hti.getError() instanceof NoClassDefFoundError )
         error = "NoClassDefFoundError - " + error;

      if( error == null )
         error = "";

		return error;
      }

	/**
	 * Resolves the authenticated identity in the NDS tree through the broker and returns the RBS
	 * collections that identity owns, storing treeOE, ns and userOE in fields along the way.
	 * Returns null when there is no broker or tree entry, or when an SPIException is caught.
	 */
	private RBSCollection[] getUsersCollection( TaskContext context )
		{
		RBSCollection[] rbsCollection = null;
		try
		   {
	      AuthenticationBroker broker = context.getAuthenticationBroker();
         if ( broker == null )
            return null;
         treeOE = ( ObjectEntry ) broker.getAPIObject( "NDSNamespace" );
         if ( treeOE == null )
            return null;
         ns = (NDSNamespace)treeOE.getNamespace();
         userOE = ( (AuthenticationNamespace) ns ).getAuthenticatedIdentity( treeOE );

         RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject( userOE );
         rbsCollection = rbsAssociatedObject.getOwnedCollections();
		   }
		catch (SPIException spie)
			{
			D.out( spie );
			}
		return rbsCollection;
		}
	}
