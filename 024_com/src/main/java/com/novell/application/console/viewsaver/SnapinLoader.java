/*
 * Dynamic snapin that answers the shell's requests for view snapins by re-issuing them under the
 * custom view snapin type. initSnapin must run first to capture the shell. getSnapins then
 * rebuilds the given scope with the same key and description but ViewSnapinFactory.SNAPIN_VIEW as
 * its type, and asks the shell to load snapins for it. doSnapinsExist is built on getSnapins.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.trace.Tracer;

public class SnapinLoader implements DynamicSnapin
{

    /**
     * Set only in initSnapin; while it is still null, the load call in getSnapins throws
     * NullPointerException, which the catch turns into an empty array.
     */
    private Shell shell;

    /**
     * A null shell ends the whole process with exit status 1 instead of returning false; any other
     * shell yields true.
     */
    public boolean initSnapin( InitSnapinInfo initSnapinInfo )
    {
        shell = initSnapinInfo.getShell();
        ViewSnapinFactory.tracer.out( Tracer.DEBUG10,
                                      "SnapinLoader.initSnapin(). Shell : " +shell);

        if ( shell == null )
        {
            System.err.println( "ViewSaver::SnapinLoader::initSnapin, " +
                                       "fatal error, shell is <null>" );
            System.exit( 1 );
        }
        return true;
    }

    /**
     * The fully qualified class name, so every instance reports the same name.
     */
    public String getSnapinName()
    {
        // returning  a unique-ish name
        return this.getClass().getName();
    }

    public String getSnapinDescription()
    {
        // returning a non-localized description name
        return this.getClass().getName() + ".Description";
    }

    public void shutdownSnapin()
    {
    }

    /**
     * Returns the shell's loaded snapins for Shell.SNAPIN_VIEW scopes and null for any other
     * snapin type. A NullPointerException, for example from a null scope or snapin type, yields an
     * empty array.
     */
    public Snapin[] getSnapins( Scope aScope,
                                SnapinContext aContext )
    {
        try
        {
            SnapinType mySnapinType = null;
            Snapin[] newSnapins = null;

            // The guard keeps the description, key and context strings from being built when
            // DEBUG4 tracing is off.
            if ( ViewSnapinFactory.tracer.traceEnabled( Tracer.DEBUG4 ) )
            {
                ViewSnapinFactory.tracer.out( Tracer.DEBUG4,
                                              "** start ** getSnapins()" );
                ViewSnapinFactory.tracer.out( Tracer.DEBUG4,
                                              "scope.getScopeDescription() = " +
                                              aScope.getScopeDescription() );
                ViewSnapinFactory.tracer.out( Tracer.DEBUG4,
                                              "scope.getScopeKey() = " +
                                              aScope.getScopeKey() );
                ViewSnapinFactory.tracer.out( Tracer.DEBUG4,
                                              "scope.getSnapinType() = " +
                                              aScope.getSnapinType() );
                ViewSnapinFactory.tracer.out( Tracer.DEBUG4,
                                              "context is " +
                                              (aContext == null ? "null" : aContext.getClass().getName() ) );
            }

            // Only the shell's view snapin type is handled here.
            if ( aScope.getSnapinType().equals( Shell.SNAPIN_VIEW ) )
            {
            	ViewSnapinFactory.tracer.out( Tracer.DEBUG10, "Xlate snapin type, " +
                	"Shell.SNAPIN_VIEW -> ViewFactory.SNAPIN_VIEW" );

            	// Switch the snapin type from the shell's view snapin type
            	// to the custom view snapin type.
            	mySnapinType = ViewSnapinFactory.SNAPIN_VIEW;
            	// Only the snapin type changes; key and description are copied, so the reissued
            	// scope uses the same key as the request.
            	GenericScope myScope = new GenericScope( aScope.getScopeKey(),
            			                                 aScope.getScopeDescription(),
            			                                 mySnapinType );

            	Scope[] scopes = new Scope[1];
            	scopes[0] = myScope;

            	// Load the views for the given context
                newSnapins = shell.loadSnapins( scopes, aContext );

                ViewSnapinFactory.tracer.out( Tracer.DEBUG4, "** end ** getSnapins()" );
                return newSnapins;
            }

            ViewSnapinFactory.tracer.out( Tracer.DEBUG4, "** end ** getSnapins(), returning null" );
            return null;
        }
        catch (NullPointerException e)
        {
            ViewSnapinFactory.tracer.out( Tracer.DEBUG10,
                                          "getSnapins() returning null after NullPointerException" );
            return new Snapin[0];
        }
    }

    //  Checks to see if snapins exist for the given
    // scope + context.
    public boolean doSnapinsExist( Scope aScope,
                                   SnapinContext aContext )
    {
        // Runs a full load through getSnapins on each call; null (other snapin types) and an empty
        // array both count as no snapins.
        Snapin[] snapins = getSnapins( aScope, aContext );
        if( snapins == null )
            return false;
        if( snapins.length <= 0 )
            return false;

        return true;
    }
}
