/*
 * Reads an XML file of objects grouped under SERVER elements, creates each object in a directory
 * tree, then sets trustee rights on the objects it created. createObjects looks up each child
 * element's name in the static m_hashtable to get a class, builds an instance by reflection, has
 * it read its element and call update, and collects it for a second phase that retries doTrustees
 * in passes. Messages go to m_resultsOS when set, otherwise to standard output. main
 * authenticates, checks the schema, loads the file, writes the tree name into every object and
 * turns the outcome of createObjects into an exit code.
 */
package com.novell.application.zenworks.services.dsobject.utils;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class DSCreationUtil
{
    /**
     * Appended to every line written to m_resultsOS; getBytes encodes with the platform default
     * charset.
     */
    public static final String lineSeparator = System.getProperty( "line.separator" );
        
    /**
     * Maps an XML element name to the class that handles it; filled once in the static block and
     * shared by all instances.
     */
    protected static Hashtable m_hashtable = new Hashtable();
    
    protected Document m_doc;
    /**
     * Namespace implementation that main loads by name and instantiates.
     */
    protected static String m_namespaceClass = "com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";
    /**
     * When null, result lines go to standard output instead.
     */
    protected OutputStream m_resultsOS;
    /**
     * Optional; each use is guarded by a null check.
     */
    protected ProgressInterface m_progress;


    /**
     * Leaves m_doc null, so readXMLDocument must run before createObjects or addTree.
     */
    public DSCreationUtil()
    {
        super();
    }
    public DSCreationUtil( OutputStream newOS )
    {
        super();
        m_resultsOS = newOS;
    }
    /**
     * Supplies the document directly, so readXMLDocument is not needed before createObjects.
     */
    public DSCreationUtil( Document newDocument, OutputStream newOS, ProgressInterface newProgress )
    {
        super();

        m_doc = newDocument;
        m_resultsOS = newOS;
        m_progress = newProgress;
    }

    public void readXMLDocument( InputStream inputStream )
    throws JDOMException, Throwable
    {
        System.err.println( "Inside readXMLDocument..." );

        // Non-validating parse.
        SAXBuilder builder = new SAXBuilder( false );
        // Do not resolve external entities from the input document
        builder.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        builder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        System.err.println( "Calling build..." );
        try
        {
            // m_doc is replaced only when the build succeeds; on failure the throwable is logged
            // and rethrown and the old document stays.
            m_doc = builder.build( inputStream );
        }
        catch ( Throwable t )
        {
            System.err.println( "Exception thrown:" );
            System.err.println( t.getMessage() );
            t.printStackTrace();
            throw t;
        }
        System.err.println( "Done with build.  Exiting readXMLDocument." );
    }

    public boolean createObjects( AdminNamespace adminNS )
    {
        // One variable walks the root, then each SERVER, then each child; each iterator is taken
        // before the variable is overwritten, so the walk is not disturbed.
        Element element = m_doc.getRootElement();

        boolean completed = true;
        Vector dsObjects = new Vector();
        
        for( Iterator i = element.getChildren( DSInstallConstants.xmlServer ).iterator(); i.hasNext(); )
        {
            element = (Element)i.next();
            for( Iterator j = element.getChildren().iterator(); j.hasNext(); )
            {
                element = (Element)j.next();

                // Elements holding a NO_CREATE child are skipped outright, so they are neither
                // created nor given rights here.
                if ( element.getChild( DSInstallConstants.xmlNoCreate ) != null )
                {
                    continue;
                }
                
                // Names with no mapping, such as CHANNEL, yield null and are skipped without
                // marking the run as incomplete.
                Class dsClass = (Class)m_hashtable.get( element.getName() );

                DSCreationInterface dsObj = null;
                
                try
                {
                    if ( dsClass != null )
                    {
                        if ( m_progress != null )
                        {
                            // Shows NAME.CONTAINER; NAME "Dist1" and CONTAINER "Sales.Acme" give
                            // "Dist1.Sales.Acme".
                            m_progress.setText( element.getChildText( DSInstallConstants.xmlName ) + "." +
                                                element.getChildText( DSInstallConstants.xmlContainer ) );
                        }
                        dsObj = createDSObject( dsClass, element, adminNS );
                        if ( dsObj != null )
                        {
                            // The object must load its settings from the element before update
                            // writes it to the tree.
                            dsObj.readFromXML( element );
                            
                            dsObj.update();
                            
                            // Inserting at the front reverses creation order: creating A, B, C
                            // gives [C, B, A].
                            dsObjects.insertElementAt( dsObj, 0 );
                            
                            if ( m_resultsOS != null )
                            {
                                try
                                {
                                    m_resultsOS.write(
                                                      ( 
                                                       "Created " + element.getChildText( DSInstallConstants.xmlName ) +
                                                       "." + element.getChildText( DSInstallConstants.xmlContainer ) +
                                                       " in " + element.getChildText( DSInstallConstants.xmlTree ) +
                                                       lineSeparator 
                                                       ).getBytes()
                                                      );
                                }
                                catch ( IOException ioe )
                                {
                                    
                                }
                            }
                            else
                            {
                                System.out.println( "Created " + element.getChildText( DSInstallConstants.xmlName ) +
                                                    "." + element.getChildText( DSInstallConstants.xmlContainer ) +
                                                    " in " + element.getChildText( DSInstallConstants.xmlTree ) );
                            }
                        }
                        else
                        {
                            // createDSObject has already printed any message it had, so this only
                            // marks the run as incomplete.
                            completed = false;
                        }
                    }
                }
                catch( SPIException spie )
                {
                System.err.println( spie.getLocalizedMessage() );
                    completed = false;
                    // Unlike the success message, this failure goes to standard output at 204 even
                    // when m_resultsOS is set.
                    String sFailure = "Failed to create " + element.getChildText( DSInstallConstants.xmlName ) +
                        "." + element.getChildText( DSInstallConstants.xmlContainer ) +
                        " in " + element.getChildText( DSInstallConstants.xmlTree );
                    if ( m_resultsOS != null )
                    {
                        try
                        {
                            m_resultsOS.write( 
                                              (
                                               "Failed to create " + element.getChildText( DSInstallConstants.xmlName ) +
                                               "." + element.getChildText( DSInstallConstants.xmlContainer ) +
                                               " in " + element.getChildText( DSInstallConstants.xmlTree ) +
                                               lineSeparator
                                               ).getBytes()
                                              );
                        }
                        catch ( IOException ioe )
                        {
                            
                        }
                    }
                    System.out.println( sFailure );
                    // dsObj is set only when createDSObject returned, so diagnosis runs only for a
                    // failure in update; a throw from the constructor leaves dsObj null.
                    if ( dsObj != null )
                    {
                        findProblem( spie, element, dsObj.getTreeOE() );
                    }
                }
            }
        }

       int counter = 0;
       int holdSize = 0;
       
       int numObjects = dsObjects.size();
       if ( m_progress != null )
       {
          // The maximum is the number of created objects, matching the one step made per object
          // whose rights succeed.
          m_progress.setMaximum( numObjects );
       }
       // Retry setting rights until every object succeeds or no progress is made for 20 passes
       while( ( counter < 20 ) && ( numObjects > 0 ) )
       {
           holdSize = numObjects;
           // Walking backward keeps the remaining indices valid after removeElementAt, and with
           // the reversed list it handles objects in creation order: [C, B, A] is visited A, B, C.
           for( int i = numObjects - 1; i >= 0; --i )
           {
               DSCreationInterface dsObj = (DSCreationInterface)dsObjects.elementAt( i );
               if ( m_progress != null )
               {
                  m_progress.setText( dsObj.getDN() );
               }
               try
               {
                   dsObj.doTrustees();
                   dsObjects.removeElementAt( i );
                   
                   if ( m_progress != null )
                   {
                      m_progress.step();
                   }
                   
                   if ( m_resultsOS != null )
                   {
                      try
                      {
                         m_resultsOS.write(
                                         ( 
                                         "Set rights for " + dsObj.getDN() + " in " +
                                         dsObj.getTreeName() + lineSeparator 
                                         ).getBytes()
                                        );
                      }
                      catch ( IOException ioe )
                      {
                      }
                   }
                   else
                   {
                       System.out.println( "Set rights for " + dsObj.getDN() +
                                        " in " + dsObj.getTreeName() );
                   }
                   
               }
               catch( SPIException spie )
               {
                   // The object stays in the list and is tried again on the next pass.
                   System.err.println( spie.getLocalizedMessage() );
               }
           }
           numObjects = dsObjects.size();
           // counter counts consecutive passes that removed nothing, each followed by a 500 ms
           // pause; any pass that removes an object resets it, so after 20 stalled passes in a row
           // the loop gives up with objects left.
           if ( numObjects == holdSize )
           {
               try
               {
                   Thread.sleep( 500 );
               }
               catch ( InterruptedException ie ) {}
               counter++;
           }
           else
           {
               counter = 0;
               holdSize = numObjects;
           }
       }
       // Objects still listed never had rights set; each is reported, and the run is incomplete.
       if ( dsObjects.size() > 0 )
       {
           completed = false;
           for ( int j = 0; j < dsObjects.size(); ++j )
           {
               DSCreationInterface dsObj = (DSCreationInterface)dsObjects.elementAt( j );
               String sFailure = "Failed to set rights for " + dsObj.getDN() +
                                    " in " + dsObj.getTreeName() + lineSeparator;
               if ( m_resultsOS != null )
               {
                   try
                   {
                       m_resultsOS.write( sFailure.getBytes() );
                   }
                   catch ( IOException ioe )
                   {            
                   }
               }
               System.out.println( sFailure );
           }
       }

       return ( completed );
    }
    
    /**
     * Writes one line explaining a failed update, using the error code of a UniqueSPIException.
     */
    private void findProblem( SPIException spie, Element element, ObjectEntry treeOE )
    {
        String sMessage = null;
        if ( spie instanceof UniqueSPIException )
        {
            int errorCode = ((UniqueSPIException)spie).getErrorCode();
            // For -601 the message depends on SERVER_DN: if the element names one and the tree
            // lookup says it is absent, or the lookup throws, the message says the server does not
            // exist.
            if ( errorCode == -601 )
            {
                AdminNamespace adminNS = (AdminNamespace)treeOE.getNamespace();
                String serverDN = element.getChildText( DSInstallConstants.xmlServerDN );
                if ( serverDN != null )
                {
                    try
                    {
                        if ( !adminNS.doesExist( treeOE, serverDN ) )
                        {
                            sMessage = "The server " + serverDN + " does not exist in " + treeOE.getFullName();
                        }                        
                    }
                    catch ( SPIException e )
                    {
                        sMessage = "The server " + serverDN + " does not exist in " + treeOE.getFullName();
                    }
                }
            }
            else if ( errorCode ==  -604 )
            {
                sMessage = "The schema does not have all the correct extensions.  Extend your schema and try again.";
            }
            // Any other code, or -601 without such a finding, falls back to the exception's own
            // message.
            if ( sMessage == null )
            {
                sMessage = "Failed due to the following error: " + spie.getLocalizedMessage();
            }
        }
        // Reached only when spie is not a UniqueSPIException.
        if ( sMessage == null )
        {
            sMessage = "Could not determine the cause of the failure.";
        }
        if ( m_resultsOS != null )
        {
            try
            {
                m_resultsOS.write( ( sMessage + lineSeparator ).getBytes() );
            }
            catch ( IOException e )
            {
                // Standard output is used here only when the write to m_resultsOS fails.
                System.out.println( sMessage );
            }
        }
        else
        {
            System.out.println( sMessage );
        }
    }

    /**
     * Builds an instance through the class's public (ObjectEntry, String) constructor, passing the
     * container entry and the NAME text. It returns null when CONTAINER is missing or empty, or
     * when any other reflection step fails, which gives no output. A constructor that throws is
     * passed on as an SPIException.
     */
    private DSCreationInterface createDSObject( Class dsClass, Element element, AdminNamespace adminNS )
    throws SPIException
    {
        DSCreationInterface dsiInstance= null;
        ObjectEntry treeOE = null;
        ObjectEntry containerOE = null;
        try
        {
            // The parameter classes are loaded once and cached in the static fields; a missing
            // constructor ends in the empty catch and a null result.
            Constructor cn = dsClass.getConstructor(
                                        new Class[]{objectEntryClass != null ? objectEntryClass :
                                                    (objectEntryClass = loadClass("com.novell.application.console.snapin.ObjectEntry")),
                                                    stringClass != null ? stringClass :
                                                    (stringClass = loadClass("java.lang.String"))});
            // The lookups run in order, so which of treeOE and containerOE is still null shows how
            // far they got if one throws.
            treeOE = getTreeOE( adminNS, element );
            containerOE = getContainerOE( treeOE, element );
            if ( containerOE != null )
            {
                dsiInstance = (DSCreationInterface)cn.newInstance( new Object[]{ containerOE, element.getChildText( DSInstallConstants.xmlName ) } );
            }
        }
        catch ( NoSuchMethodException nsme ) 
        {
        }
        catch ( SecurityException se )
        {
        }
        catch ( InstantiationException ie )
        {
        }
        catch ( IllegalAccessException iae )
        {
        }
        catch ( IllegalArgumentException iae )
        {
        }
        catch ( InvocationTargetException ite )
        {
            throw new SPIException( String.valueOf( ite.getTargetException() ), ite.getTargetException() );
        }
        catch( SPIException spie )
        {
            // Catches SPIException from the tree and container lookups; the exception built at 408
            // is not caught here and goes to the caller.
            String sFailure = "Failed to create " + element.getChildText( DSInstallConstants.xmlName ) +
            "." + element.getChildText( DSInstallConstants.xmlContainer ) +
            " in " + element.getChildText( DSInstallConstants.xmlTree )
            + lineSeparator;
            // The extra line names the tree when no tree entry was obtained, otherwise the context
            // when no container entry was obtained.
            if ( treeOE == null )
            {
                sFailure = sFailure + "The tree " + element.getChildText( DSInstallConstants.xmlTree ) + 
                    " does not exist." + lineSeparator;
            }
            else if ( containerOE == null )
            {
                sFailure = sFailure + "The context " + element.getChildText( DSInstallConstants.xmlContainer ) +
                    " does not exist." + lineSeparator;
            }
            if ( m_resultsOS != null )
            {
                try
                {
                    m_resultsOS.write( 
                                      sFailure.getBytes() 
                                      );
                }
                catch ( IOException ioe )
                {
                    System.out.println( sFailure );
                }
            }
            // This goes to standard output whether or not m_resultsOS is set.
            System.out.println( sFailure );
        }
        
        return ( dsiInstance );
    }

    /**
     * Returns null when the element has no TREE child; otherwise the namespace resolves the name.
     */
    private ObjectEntry getTreeOE( AdminNamespace adminNS, Element element )
    throws SPIException
    {
        ObjectEntry treeOE = null;
        String treeName = element.getChildText( DSInstallConstants.xmlTree );
        if ( treeName != null )
        {
            treeOE = adminNS.getObjectEntry( treeName );
        }
        return ( treeOE );
    }
    
    /**
     * Returns null for a missing or empty CONTAINER, which makes createDSObject skip the object;
     * otherwise the DN is resolved under the tree entry.
     */
    private ObjectEntry getContainerOE( ObjectEntry treeOE, Element element )
    throws SPIException
    {
        ObjectEntry containerOE = null;
        String containerDN = element.getChildText( DSInstallConstants.xmlContainer );
        if ( containerDN != null && containerDN.length() > 0 )
        {
            containerOE = NamespaceUtils.getObjectEntry( treeOE, containerDN );
        }
        return ( containerOE );
    }
    
    /**
     * Sets TREE on every child of every SERVER, NO_CREATE ones included, so all objects target the
     * tree main authenticated to.
     */
    private void addTree( String treeName )
    {
        Element element = m_doc.getRootElement();
        
        for( Iterator i = element.getChildren( DSInstallConstants.xmlServer ).iterator(); i.hasNext(); )
        {
            element = (Element)i.next();
            for( Iterator j = element.getChildren().iterator(); j.hasNext(); )
            {
                element = (Element)j.next();
                // Removing every existing TREE child first leaves exactly one, holding treeName.
                element.removeChildren( DSInstallConstants.xmlTree );
                Element newElement = new Element( DSInstallConstants.xmlTree );
                newElement.setText( treeName );
                element.addContent( newElement );
            }
        }
    }
    
    /**
     * Treats the schema as extended when looking up the zentedWorkingContext attribute definition
     * succeeds; any exception yields false.
     */
    private static boolean checkSchema( ObjectEntry parentOE )
    {
        boolean foundSchema = false;
        try
        {
            AdminNamespace adminNS = (AdminNamespace)parentOE.getNamespace();
            adminNS.getAttributeDefinition( parentOE, "zentedWorkingContext" );
            foundSchema = true;
        }
        catch ( Exception e ) {}
        
        return ( foundSchema );
    }
    
    /**
     * Arguments are the XML file, the username, the address passed to authenticate, and an
     * optional password. Exit codes are 0 for success, 1 when some objects failed, 2 for failed
     * authentication, 3 for missing schema, and -1 for missing arguments or any other throwable.
     */
    public static void main( String[] args )
    {
        try
        {
            if ( args.length < 3 )
            {
                System.out.println( "Not enough parameters.  Expected: [xmlfile] [error file] [username] [treeIP]" );
                System.exit( -1 );
            }
            else
            {
                // The arguments are args[0] XML file, args[1] username, args[2] authentication
                // address and optional args[3] password.
                AdminNamespace adminNS = (AdminNamespace)Class.forName( m_namespaceClass ).newInstance();

int count = 0;
boolean authenticated = false;
String password = null;
            
String username = args[ 1 ];
if ( args.length > 3 ) 
{
    password = args[ 3 ];
    // With a supplied password count starts at 2, so only one attempt is made; without one, up to
    // three prompted attempts.
    count = 2;
} 
 
// A leading dot is removed only for authentication: ".admin.Acme" becomes "admin.Acme", while
// messages show args[1] unchanged.
if ( username.startsWith(".") )
    username = username.substring(1,username.length());
      
ByteArrayOutputStream baos = new ByteArrayOutputStream();
PrintStream tmp = new PrintStream( baos );
PrintStream saveStream = System.out;
PrintStream errStream = System.err;

// From here on standard error goes into the in-memory buffer, so later System.err messages,
// including those of readXMLDocument, do not reach the console.
System.setErr( tmp );

while ( !authenticated && ( count < 3 ) )
{
    if ( password == null )
    {
        System.out.print( "\nEnter password for " + args[ 1 ] + ": " );
        password = new BufferedReader( new InputStreamReader( System.in )).readLine();
    }
    try
    {
        System.out.println( "\nAuthenticating to " + args[ 2 ] + " as " +
                         args[ 1 ] + "..." );
         
        // Standard output is sent to the buffer during authenticate and restored on both the
        // success and failure paths.
        System.setOut( tmp );                                                           
        ((AuthenticationNamespace)adminNS).authenticate( username, args[ 2 ], password );
        System.setOut( saveStream );                                                    
        System.out.println( "Authentication successful." );                                   
        authenticated = true;                                                           
    }
    catch ( Throwable t )
    {                                                                                   
        System.setOut( saveStream );                                                    
    
        System.out.println( "Authentication failed." );                                                
    }
    count++;
    // Clearing the password makes the next attempt prompt for a new one.
    password = null; 
}
            if ( !authenticated )
            {
                System.out.println( "Exiting because of failed authentication." );
                System.exit( 2 );
            }

                // The first initial object entry is taken as the authenticated tree; its full name
                // is what addTree writes into the document.
                ObjectEntry treeOE = ((NamespaceSnapin)adminNS).getInitialObjectEntries()[ 0 ];
                // The schema is checked before the XML file is opened, so a tree without the
                // extensions exits with code 3 and reads nothing.
                if ( !checkSchema( treeOE ) )
                {
                    System.out.println( "The tree (" + treeOE.getFullName() + ") does not have the latest ZENworks Server Management " +
                                        "schema extensions.  \nExtend the tree's schema and try again." );
                    System.exit( 3 );
                }
                String treeName = treeOE.getFullName();                    

                File file = new File( args[ 0 ] );
                FileInputStream fis = new FileInputStream( file );

                DSCreationUtil dsCreate = new DSCreationUtil();

                System.err.println( "Reading XML information from " + args[ 0 ] + "..." );
                
                dsCreate.readXMLDocument( fis );

                dsCreate.addTree( treeName );

                System.err.println( "Creating Objects " + args[ 0 ] + "..." );

                // A partial failure of either creation or rights setting exits with code 1;
                // System.exit does not return, so the success message below is printed only when
                // every step passed.
                if ( !dsCreate.createObjects( adminNS ) )
                {
                    System.out.println( "\nFailed to create all the objects." );                
                    System.exit( 1 );
                }
            }
        }
        catch ( Throwable t )
        {
            System.out.println( "Exception thrown:" );
            System.out.println( t.getMessage() );
            t.printStackTrace();
            System.exit( -1 );
        }
        System.out.println( "Successfully created objects." );
        System.exit( 0 );
    }
    
    /** Cached classes for the object types in m_hashtable. */
    static Class dsDatabaseClass;
    static Class dsExtSubscriberClass;
    static Class dsSubscriberClass;
    static Class dsDistributorClass;    
    /** Cached classes for the constructor signature used in createDSObject. */
    static Class objectEntryClass;
    static Class stringClass;

    /**
     * Each element name from DSInstallConstants maps to its class; if any class cannot be found,
     * loadClass throws NoClassDefFoundError and DSCreationUtil fails to initialize.
     */
    static
    {
        m_hashtable.put( DSInstallConstants.xmlDatabase, dsDatabaseClass != null ? dsDatabaseClass : (dsDatabaseClass = loadClass("com.novell.application.zenworks.services.dsobject.ted.DSDatabase")));
        m_hashtable.put( DSInstallConstants.xmlExternalSubscriber, dsExtSubscriberClass != null ? dsExtSubscriberClass : (dsExtSubscriberClass = loadClass("com.novell.application.zenworks.services.dsobject.ted.DSExtSubscriber")));
        m_hashtable.put( DSInstallConstants.xmlSubscriber, dsSubscriberClass != null ? dsSubscriberClass : (dsSubscriberClass = loadClass("com.novell.application.zenworks.services.dsobject.ted.DSSubscriber")));
        m_hashtable.put( DSInstallConstants.xmlDistributor, dsDistributorClass != null ? dsDistributorClass : (dsDistributorClass = loadClass("com.novell.application.zenworks.services.dsobject.ted.DSDistributor")));
    }
        /**
         * Turns the checked ClassNotFoundException into an error so it can be called from field
         * initializers and the static block.
         */
        static Class loadClass(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }
        
}
