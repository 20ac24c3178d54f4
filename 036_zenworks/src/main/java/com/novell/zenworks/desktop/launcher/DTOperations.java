/*
 * Opens inventory summary and inventory query windows for a directory object picked in the
 * console, using the database settings held by the DBConfigurator singleton. launchOperations
 * switches on an operation code. Code 3 finds either the object's own DN or, for three subscriber
 * and distributor classes, the IP addresses of a referenced server, and then shows a summary. Code
 * 4 reads an INSVER setting from query.properties and opens a query panel, which launchQuery also
 * does directly. The database version picks the UI classes: 100 is an error, 8 or more selects the
 * current classes and anything lower selects the 3.x classes. The private helpers read names and
 * network addresses from the NDS namespace.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Has no fields, and every method is static, so no state is kept between calls.
 */
public class DTOperations
{
    /**
     * Constructor Stub...........
     */
    public DTOperations(byte data[], int length)
    {
    }

    /**
     * Method launchQuery method for query.
     * <p>
     * 
     * @param nsObject
     *            an nsobject object.
     * @param operation
     *            an integer value.
     */
    public static void launchQuery(NSObject nsObject, int operation, JFrame frame, int insverType)
    {
        // A null configurator skips all of the work and goes to the UnableToLaunch_InvQuery
        // message in the else branch.
        DBConfigurator config = DBConfigurator.getDBConfigurator();
    	if(config != null)
    	{
    		String ip = config.getIPAddress();
	    	int databaseType = config.getDatabaseType();
	    	int version = config.getVersion();
	    	// version 100 is reported as a database error
	    	if(version == 100)
	    	{
				String tmpStr1 = DTOperationConstants.getString("DATABASE_ERROR"); //$NON-NLS$
				String tmpStr2 = DTOperationConstants.getString("InvQueryTitle"); //$NON-NLS$
				JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
				return;
	    	}
	    	// The read-only and read-write credentials are both read here, but the 3.x panel below
	    	// gets only the read-only pair.
	    	String driver = config.getDriver();
	    	String url = config.getURL();
	    	String user_read = config.getUser_Read();
	    	String password_read = config.getPassword_Read();
	    	String user = config.getUser();
	    	String password = config.getPassword();
	    	ObjectEntry objectEntry = null;    
	    	// Version 8 or more uses the current MainPanel with the caller's insverType; lower
	    	// versions use the 3.x panel, which takes the tree name and an empty first argument
	    	// instead. Neither instance is stored.
	    	if(version >= 8)
	    	{
		    	new MainPanel(driver, url, user_read, password_read, ip, databaseType, insverType, user, password);
	    	}
	    	else
	    	{
	    		// The tree name is needed only on the 3.x path, so it is looked up only there.
	    		String treeName = getTreeName(nsObject);
	    		new com.novell.zenworks3x.desktop.inventory.query.MainPanel("", treeName, ip, databaseType, driver, url, user_read, password_read);
	    	}
    	}
    	else
    	{
	    	String tmpStr1 = DTOperationConstants.getString("UnableToLaunch_InvQuery"); //$NON-NLS$
			String tmpStr2 = DTOperationConstants.getString("InvQueryTitle"); //$NON-NLS$
			JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
    	}
    }
    /** Launches the inventory summary, the inventory query or another operation for the object.
     *@param nsObject nsobject object.
     *@param operation an integer value.
     *@param frame main frame for application
     */
    public static void launchOperations(NSObject nsObject, int operation, JFrame frame)
    {
        String authenticationName = null;
        String attribute = null;
        String promptString = null;
        int i_eventTag =0;
        
        // All three names are read before the switch, so every operation code, even an unsupported
        // one, needs nsObject to have an NDS object entry, or the calls fail here.
        String workstationDN = getFullyTypedDN(nsObject);
        String workstationRDN = getDN(nsObject);
        String treeName = getTreeName(nsObject);
       String ip;
       ObjectEntry objectEntry = null;
       String [] ipAddress = null;
       
        // The supported codes are 3 (summary), 4 (query) and 9; any other value reaches the
        // default message.
        switch(operation)
        {
        case 3: // inventory summary
        	System.out.println("launching inventory summary tree: "+treeName+" dn: "+workstationDN);
		    DBConfigurator config = DBConfigurator.getDBConfigurator();
    		// The object class name chooses the summary path: the three classes tested below are
    		// summarised by server IP addresses, and every other class is summarised by its DN.
    		String wrkStnClass = nsObject.getObjectEntry().getObjectType().getName();
    		System.out.println("............Got this objectClassName: "+wrkStnClass);
    		if (wrkStnClass.equals("zentedExternalSubscriber2") || wrkStnClass.equals("zentedSubscriber2") || wrkStnClass.equals("zentedDistributor2")) 
    		{
				ObjectAttribute inventoryAttribute;
				// zentedServer holds a typed name that points to another object; when the
				// attribute is absent, the object's own Network Address is used instead.
				inventoryAttribute = (NDSObjectAttribute)nsObject.getAttribute("zentedServer");
				if(inventoryAttribute != null)
				{
					Enumeration userEnumerator1 =inventoryAttribute.getValueComponents();
					
							// Any failure while resolving the referenced server ends the whole
							// operation with the DNS lookup message.
							try
							{
					// Only the first value of zentedServer is read, and any further values are
					// ignored.
					if(userEnumerator1.hasMoreElements())
					{
						ValueList list = new ValueList(NDSSyntax.SYN_TYPED_NAME);
						list = (ValueList)userEnumerator1.nextElement();
						// The typed name gives the DN of the referenced object. That DN is looked
						// up in nsObject's own namespace, and its details object is passed to
						// getIPAddress to read its Network Address.
						TypedNameFacade tnf = new TypedNameFacade(list);
						String userDN = tnf.getObject();
						ObjectEntry inventoryEntry = ((NDSNamespace)nsObject.getObjectEntry().getNamespace()).getObjectEntry(userDN);
						// inventoryEntry has the object of the iserver
						ipAddress = getIPAddress(((NDSNamespace)inventoryEntry.getNamespace()).getDetails(inventoryEntry));
					}
							}catch(Exception ex)
							{
								System.out.println("Robin..........launchOperations: Some problem in try block, bailing out\n");
							}
							// A failed lookup leaves ipAddress null as well.
							if (ipAddress == null)
							{
								String tmpStr1 = DTOperationConstants.getString("DNS_LOOKUP_FAILED"); //$NON-NLS$
								String tmpStr2 = DTOperationConstants.getString("InventoryTitle"); //$NON-NLS$
								JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
								return;
							}
				}
				else
				{
					// With no zentedServer attribute, the addresses come from the object itself,
					// and a null result stops the operation with the same DNS message.
					ipAddress = getIPAddress(nsObject);
					if (ipAddress == null) 
					{
						System.out.println(".......................................................null IP");
						String tmpStr1 = DTOperationConstants.getString("DNS_LOOKUP_FAILED"); //$NON-NLS$
						String tmpStr2 = DTOperationConstants.getString("InventoryTitle"); //$NON-NLS$
						JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				System.out.println("............Got these IPs on 1st try: "+ipAddress);
		}
    		// Address resolution runs before the configuration check, so for these classes a DNS
    		// failure is reported even when no configurator exists.
    		if(config != null)
    		{   
    			ip = config.getIPAddress();
	    		int databaseType = config.getDatabaseType();
		    	// The address-array dialog gets neither the database address nor the database
		    	// type, and the version-100 check below is never reached on this path.
		    	if (wrkStnClass.equals("zentedExternalSubscriber2") || wrkStnClass.equals("zentedSubscriber2") || wrkStnClass.equals("zentedDistributor2")) 
    			{
					new InfoDialogUI(ipAddress,false).startSummary();
    			}
    			else
    			{
    				ObjectEntry workstationEntry = nsObject.getObjectEntry();
    				NDSNamespace namespace = (NDSNamespace)workstationEntry.getObjectType().getNamespace();
    				// For an alias, both the unrooted and the fully typed names are replaced by
    				// those of the target object. If the lookup throws, the alias's own names are
    				// kept silently.
    				boolean isAlias = ObjectFlags.isAlias(workstationEntry.getObjectFlags());
    				System.out.println("is Alias? : "+isAlias);
    				if (isAlias)
    				{
    					// resolve the alias to the object it points to; on failure the alias names are kept
    					try
    					{
    						workstationRDN = namespace.getDereferencedAliasObjectDN(workstationEntry);
    						// The entry path is the tree name, a slash and the unrooted DN; for
    						// example, tree TREE1 and RDN WS1.ORG give TREE1/WS1.ORG.
    						workstationDN = namespace.getFullyTypedName(((AdminNamespace)namespace).getObjectEntry(treeName+"/"+workstationRDN));
    					}
    					catch (Exception ex)
    					{
    					}
    				}
    				// The tree is appended as a typed component; for example, a DN d and tree
    				// TREE1 give d.T=TREE1, which only the version 8 or later dialog uses.
    				String workstationDNWithTree = workstationDN+".T="+treeName;
    				System.out.println("Workstation Dn passed = "+workstationDNWithTree);
    				int version = config.getVersion();
    				if(version == 100)
    				{
    					String tmpStr1 = DTOperationConstants.getString("DATABASE_ERROR"); //$NON-NLS$
    					String tmpStr2 = DTOperationConstants.getString("InventoryTitle"); //$NON-NLS$
    					JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
    					return;
    				}
    				// The current dialog takes the DN with the tree suffix. The 3.x dialog instead
    				// takes the tree and the unrooted DN as separate values.
    				if(version >= 8)
    				{
    					new InfoDialogUI(workstationDNWithTree,ip, databaseType,false).startSummary();
    				}
    				else
    				{
    					// The title and parameters are set before createUIComponents, and the
    					// dialog is made visible last.
    					com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI oldInfoDialog = new com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI();
    					oldInfoDialog.setTitle(DTOperationConstants.getString("InventoryTitle")+"["+workstationRDN+"]");
    					oldInfoDialog.setInventory(true);
    					oldInfoDialog.setInvParams(treeName, workstationRDN, ip, databaseType);
    					oldInfoDialog.createUIComponents();
    					oldInfoDialog.setVisible(true);
    				}
	    		}
	    	}
    	else
    	{
    		// Reached only when no configurator exists; the class-based address steps above will
    		// already have run.
    		String tmpStr1 = DTOperationConstants.getString("UnableToLaunch_Inventory"); //$NON-NLS$
			String tmpStr2 = DTOperationConstants.getString("InventoryTitle"); //$NON-NLS$
			JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
    	}
        break;
        case 4: // inventory query
        	System.out.println("work station DN is "+workstationDN);
        	System.out.println("Tree Name is "+treeName);
        	// Reuses the config variable declared in case 3; its value is fetched again here, so
        	// nothing carries over from another call.
        	config = DBConfigurator.getDBConfigurator();
        	if (config != null) {
        		ip = config.getIPAddress();
        		// Stays 0 when the file cannot be read or INSVER holds some other value.
        		int insverType = 0;
        		// The path is built from the consoleone.app.dir system property with backslash
        		// separators; if the property is unset, the path begins with the text null and
        		// opening it fails.
        		String fileName = System.getProperties().getProperty("consoleone.app.dir") + "\\bin\\" + "query.properties"; //$NON-NLS-1$ //$NON-NLS-2$
        		try {
        			FileInputStream fis = new FileInputStream (fileName);
	                Properties property = new Properties ();
        	        try {
        	        	// The finally block closes the stream even when load throws; that
        	        	// exception then reaches the outer catch, which leaves insverType at 0.
        	        	property.load (fis);
        	        } finally {
        	        	fis.close();
        	        }
	                // The upper-case key is tried first and the lower-case key only if it is
	                // missing. The value is matched ignoring case, so zfs gives 2, ZFD gives 1 and
	                // any other text gives 0.
	                String type = property.getProperty("INSVER");
                	if (type == null)
	                {
                		type = property.getProperty("insver");
	                }
                	if ((type != null) && (type.equalsIgnoreCase ("ZFD")))
                	{
                		insverType = 1;
                	}
            	    else if ((type != null) && (type.equalsIgnoreCase ("ZFS")))
            	    {
            	    	insverType = 2;
                	}
	        	}
        		catch (Exception e) {
            		// Any exception from opening, loading or closing gets this message, not only a
            		// missing file.
            		System.out.println ("File " + "query.properties" + " not found");
	            }
    	    	int databaseType = config.getDatabaseType();
        		int version = config.getVersion();
	        	// The database version is checked after the file has been read, so a bad database
	        	// still costs a file read.
	        	if(version == 100)
        		{
        			String tmpStr1 = DTOperationConstants.getString("DATABASE_ERROR"); //$NON-NLS$
        			String tmpStr2 = DTOperationConstants.getString("InvQueryTitle"); //$NON-NLS$
        			JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
        			return;
        		}
        		String driver = config.getDriver();
        		String url = config.getURL();
        		String user_read = config.getUser_Read();
        		String password_read = config.getPassword_Read();
        		String user = config.getUser();
        		String password = config.getPassword();				    				    	
	        	ObjectEntry objectEntry1 = null;
	        	// The panel choice is the same as in launchQuery, except that insverType comes
	        	// from query.properties instead of from a parameter.
	        	if(version >= 8)
	        	{
	        		new MainPanel(driver, url, user_read, password_read, ip, databaseType, insverType, user, password);
	        	}
	        	else
	        	{
	        		new com.novell.zenworks3x.desktop.inventory.query.MainPanel("", treeName, ip, databaseType, driver, url, user_read, password_read);
    	    	}
	        }
        	else
        	{
	        	String tmpStr1 = DTOperationConstants.getString("UnableToLaunch_InvQuery"); //$NON-NLS$
	        	String tmpStr2 = DTOperationConstants.getString("InvQueryTitle"); //$NON-NLS$
        		JOptionPane.showMessageDialog(frame, tmpStr1, tmpStr2, JOptionPane.ERROR_MESSAGE);
        	}
	            break;

        case 9: // software license management
	        // Code 9 only shows a fixed text in an error-styled dialog; nothing is launched.
	        JOptionPane.showMessageDialog(frame,
	                "Dummy: Launched SWLE",
	               DTOperationConstants.getString("Key_String_Error"),
	               JOptionPane.ERROR_MESSAGE);
	            break;

        default :
            String Message = "";
            Message = DTOperationConstants.getString("Key_String_OperationNotSupported");
           // The unsupported-operation message has a null parent, so it is not owned by frame.
           JOptionPane.showMessageDialog(null,
                Message,
                   DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
            break;
        }
    }
    
     /** Returns the fully typed DN of the object.
      *@param nsObject nsobject.
      */
    private static String getFullyTypedDN(NSObject nsObject)
    {
        // The cast throws ClassCastException if the entry's namespace is not an NDSNamespace.
        ObjectEntry objectEntry = nsObject.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        String fullyTypedDN = namespace.getFullyTypedName(objectEntry);
        return fullyTypedDN;
    }

	/** Returns the unrooted DN of the object.
	 *@param nsObject java class object.
	 */
    private static String getDN(NSObject nsObject)
    {
        ObjectEntry objectEntry = nsObject.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        // The unrooted name is used for the 3.x dialog title and parameters and for the alias
        // lookup path.
        String unRootedDN = namespace.getUnrootedName(objectEntry);
        return unRootedDN;
    }

    /**
     * Returns the unrooted name of the identity authenticated on the object's namespace, or null
     * when the lookup throws SPIException; the namespace must also be an AuthenticationNamespace,
     * or the cast throws.
     */
    private static String getAdminName(NSObject nsObject)
    {
        ObjectEntry authIdentity = null;
        try
        {

            ObjectEntry objectEntry = nsObject.getObjectEntry();
            NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
            authIdentity = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(objectEntry);
            String unRootedAuthIdentity = namespace.getUnrootedName(authIdentity);
            return unRootedAuthIdentity;
        }
        catch(SPIException esv)
        {
            return null;
        }
    }

    /** method for TreeName.
     *@param nsObject java class Object.
     */
    private static String getTreeName(NSObject nsObject)
    {
        ObjectEntry nsEntry = nsObject.getObjectEntry();
        
        // The tree name is the name of the root entry above the object.
        String treeName = nsEntry.getRoot().getName();
        return treeName;
    }

    /** method for ipaddress.
     *@param nsObject javaclass Object.
     */
    private static String[] getIPAddress(NSObject nsObject)
    {
    	// Returns the addresses collected from Network Address in attribute order, or null when
    	// none are found, the attribute is missing or a URL host cannot be resolved.
    	System.out.println("..............nsObject passed to getIPAddress is: "+nsObject);
        Vector v = new Vector();
        String returnArray[] = null;
        ValueList listObject = new ValueList(NDSSyntax.SYN_NET_ADDRESS);
        ObjectAttribute serverAttribute = (NDSObjectAttribute)nsObject.getAttribute("Network Address");
        if(serverAttribute != null)
        {
            System.out.println("Read IP address successful");
            System.out.println("..........IP address: "+serverAttribute);
            Enumeration userEnumerator1 = serverAttribute.getValueComponents();
            try
            {
                while(userEnumerator1.hasMoreElements())
                {
                    listObject = (ValueList)userEnumerator1.nextElement();
                    NetAddressFacade netAddress = new NetAddressFacade(listObject);
                    String returnAddress = null;
					String tmpStrIPAddress = null;
					
					int addressInt = 0;

                    System.out.println("IP Adress is: "+netAddress.getAddressString());
                    // Types 8, 1 and 9 keep the text after the first colon, so a:b gives b. With
                    // no colon, indexOf returns -1, the substring starts at 0 and the whole string
                    // is kept. Other types are skipped.
                    switch((int)netAddress.getAddressType()) 
                    {
                        case 8: // It is IP address
                        case 1: // TCP address
                            System.out.println("...........Address type is: IP");
                            returnAddress = netAddress.getAddressString();
                            tmpStrIPAddress = returnAddress.substring((returnAddress.indexOf(':')+1),returnAddress.length());
                            tmpStrIPAddress = tmpStrIPAddress.trim();
                            v.addElement(tmpStrIPAddress);
							System.out.println(".................................v="+v);
							break;

                        case 9: // UDP address
                            returnAddress = netAddress.getAddressString();
                            tmpStrIPAddress = returnAddress.substring((returnAddress.indexOf(':')+1),returnAddress.length());

                            tmpStrIPAddress = tmpStrIPAddress.trim();
                            v.addElement(tmpStrIPAddress);
							System.out.println(".................................v="+v);
                            break;

                        case 13: // URL address: take the host part and resolve it
                        System.out.println("............Address type is not TCP");
						System.out.println("............Address type is URL");
							String addressString = netAddress.getAddressString();
							String tmpStr = addressString;
							int index = addressString.indexOf("://");
							if (index > 0)
							{
								tmpStr = addressString.substring(index+3, addressString.length());
								tmpStr = tmpStr.trim();
							}
							index = tmpStr.indexOf(':');
								if (index > 0)
								{
									tmpStr = tmpStr.substring(0,index);
									tmpStr = tmpStr.trim();
								}
							index = tmpStr.indexOf('/');
								if (index > 0)
								{
									tmpStr = tmpStr.substring(0, index);
									tmpStr = tmpStr.trim();
								}
								
							InetAddress iServerInfo = null;
                            try
							{
                                // The host name is resolved through DNS here, so this call can
                                // block.
                                iServerInfo = InetAddress.getByName(tmpStr);
                                System.out.println("...........IP string in URL thingy is: "+iServerInfo.getHostAddress());
                                v.addElement(iServerInfo.getHostAddress().trim());
                            }
                            catch (UnknownHostException ohoh)
                            {
                                System.out.println("Unknown host: Could not resolve DNS name of NCP server "+ohoh);
                                // One unresolvable URL host makes the whole method return null,
                                // dropping any addresses already collected.
                                return null;
                            }                            
                        // After a successful URL lookup, control falls through into default, which
                        // just breaks.
                        default:
                            break;
                    }
                }
            }
			catch (Exception ex)
			{
				// Any other exception stops reading the remaining values, but the addresses
				// collected so far are still returned below.
				System.out.println("Something is Wrong"+ex);
			}
        }
        else
        {
            System.out.println("got null for IP address");
        }
        if(v.size() > 0 )
        {
            // The Vector is copied in insertion order, so element 0 is the first address found.
            returnArray = new String[v.size()];
            v.copyInto(returnArray);
            return returnArray;
        }
		System.out.println(".............................v="+v);
        return null;
    }
    /**
     *This method returns the addresses stored in the IPX network address attribute
     *@param nsObject the object to read the address from
     *@return String[] which 1st element of it has the address
     */ 
    private static String[] getIPXAddress(NSObject nsObject)
    {
		// Keeps the raw WM:Network Address strings that split into exactly two colon-separated
		// tokens, and returns null when none qualify. For example, A:B is kept while A:B:C and A
		// are dropped. StringTokenizer skips empty tokens, so A::B counts as two tokens and A: as
		// one.
		Vector v = new Vector();
		ObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute("WM:Network Address");
		if (attr != null)
		{
			System.out.println("Read IPX address successful");
			Enumeration objectEnum = attr.getValueComponents();
                
			while (objectEnum.hasMoreElements()) {
				String str = ((StringValue)objectEnum.nextElement()).getValue();
				StringTokenizer st = new StringTokenizer(str, ":");
				if (st != null && st.countTokens()==2)
				{
					v.addElement(str);
				}
			}
		}
		else
		{
			System.out.println("got null for IPX address");
		}
		if (v.size()>0)
		{
			String [] returnArray = new String[v.size()];
			v.copyInto(returnArray);
			return returnArray;
		}
		else
			return null;
	}
}
