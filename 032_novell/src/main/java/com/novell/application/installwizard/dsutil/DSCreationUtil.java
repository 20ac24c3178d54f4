/*
 * Reads an XML list of directory objects, grouped under SERVER elements, and creates each object
 * in a namespace tree while writing a results log. main authenticates, checks the tree schema, and
 * then calls readXMLDocument, addTree and createObjects in that order. createObjects maps each
 * element name through m_hashtable to a class, builds an instance by reflection, lets it read its
 * element and update itself, and then retries trustee assignment until every object succeeds or
 * progress stalls. A static interrupted flag, set by interrupt and cleared by reset, is polled
 * between steps so another thread can stop the run; createObjects then returns false.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.ui.ProgressInterface;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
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
	public DSCreationUtil()
	{
	}

	/**
	 * m_doc stays null with this constructor, so readXMLDocument must run before createObjects or
	 * addTree.
	 */
	public DSCreationUtil(BufferedWriter resultsOS)
	{
		m_resultsOS = resultsOS;
	}


	/**
	 * progress may be null; every use of m_progress is guarded.
	 */
	public DSCreationUtil(Document doc, BufferedWriter resultsOS,
											ProgressInterface progress)
	{
		m_doc = doc;
		m_resultsOS = resultsOS;
		m_progress = progress;
	}


	/**
	 *	read the xml file data into the Document object 
	 */
	public void readXMLDocument(InputStream xmlIS)
	throws JDOMException, Throwable
	{
		System.err.println("Inside readXMLDocument...");
		// The false argument builds a non-validating parser.
		SAXBuilder builder = new SAXBuilder(false);

		System.err.println("Calling build...");
		
		try
		{
			m_doc = builder.build(xmlIS);
	
			Element el = m_doc.getRootElement();
			// When the root has a LOG child, results are appended to that file and replace any
			// writer given to the constructor. If the file cannot be opened, the exception is
			// swallowed and the earlier writer stays; when that writer is null, output goes to
			// standard output.
			String filename = el.getChildText("LOG");
		
			try
			{
				// append to the error log
				if (filename != null)
				{
					m_resultsOS =	new BufferedWriter
									(new OutputStreamWriter
									(new FileOutputStream(filename, true)));
				}
			}
			catch (FileNotFoundException nf)
			{}
		}
		catch (Throwable jde)
		{
			// Any failure is logged and rethrown unchanged, so callers see the original
			// JDOMException or I/O error.
			System.err.println("Exception thrown:");
			System.err.println(jde.getMessage());
			jde.printStackTrace();
			throw jde;
		}
		System.err.println("Done with build.  Exiting readXMLDocument.");
	}


	/**
	 * 		parse the document and create the zen object for each object listed
	 *
	 */
	public boolean createObjects(AdminNamespace ns)
	{
		// Runs in two phases. First, each object element under each SERVER is created and updated,
		// and any failure marks the run as failed while the loop moves on. Second, trustee rights
		// are set on every created object, with retries.
		Element root = m_doc.getRootElement();
		String className;
		boolean success = true;

		// Holds only objects whose update succeeded. They are inserted at index 0, so the first
		// object created ends up at the highest index.
		Vector retryObjects = new Vector();

		// lookup a server from this tree
		Iterator serverIter = root.getChildren("SERVER").iterator();

		while (serverIter.hasNext())
		{
			// check interrupted flag
			synchronized(m_bInterrupted)
			{
				if (m_bInterrupted.booleanValue())
				{
					return false;
				}
			}
	
			Element curServer = (Element) serverIter.next();
			
			// Used only to give DSHostNode objects the server DN, the tree name and the OS string.
			Server serverObj = new Server(curServer);
			
			// get a listing of all child elements in this SERVER element
			Iterator objectIter = curServer.getChildren().iterator();
	
			while (objectIter.hasNext())
			{
				Element curObject = (Element) objectIter.next();
	
				// An element with a NO_CREATE child is neither created nor retried.
				if (curObject.getChild("NO_CREATE") != null)
				{
					continue;
				}
	
				className = curObject.getName();
	
				// The element name is the key, so a SUBSCRIBER element maps to the DSSubscriber
				// class.
				Class dsClass = (Class) m_hashtable.get(className);
	
				DSCreationInterface  newObj = null;
	
				try
				{
					if (dsClass != null)
					{
						// check interrupted flag
						synchronized(m_bInterrupted)
						{
							if (m_bInterrupted.booleanValue())
							{
								return false;
							}
						}
						
						if (m_progress != null)
						{
							// Progress text is NAME.CONTAINER; for example, Sub1 and Org give
							// "Sub1.Org". A missing child appends the text "null".
							StringBuffer buf = new StringBuffer();
							buf.append(curObject.getChildText("NAME"));
							buf.append(".");
							buf.append(curObject.getChildText("CONTAINER"));
	
							m_progress.setVariableText(buf.toString());
						}
	
						// Null means construction failed. A reason has been written unless the
						// CONTAINER was empty or missing.
						newObj = createDSObject(dsClass, curObject, ns);
	
						if (newObj != null)
						{
							// check interrupted flag
							synchronized(m_bInterrupted)
							{
								if (m_bInterrupted.booleanValue())
								{
									return false;
								}
							}
	
							// The element is read before update so the object carries its values
							// when it is written.
							newObj.readFromXML(curObject);
	
							// set server info for host node
							if (newObj instanceof DSHostNode)
							{
								((DSHostNode)newObj).setServerInfo(serverObj.getDN(),
																	serverObj.getTreeName());
								// The OS string is set only when the server reports NetWare or NT;
								// otherwise it is left unset.
								if (serverObj.isNetWare())
								{
									((DSHostNode)newObj).setOSString("NetWare");
								}
								else if (serverObj.isNT())
								{
									((DSHostNode)newObj).setOSString("Windows");
								}
							}
	
							newObj.update();
	
							// check interrupted flag
							synchronized(m_bInterrupted)
							{
								if (m_bInterrupted.booleanValue())
								{
									return false;
								}
							}
							
							// Because of the insert at index 0, the downward walk in the retry
							// loop meets objects in creation order.
							retryObjects.insertElementAt(newObj, 0);
	
							StringBuffer buf = new StringBuffer();
							buf.append(curObject.getChildText("NAME"));
							buf.append(".");
							buf.append(curObject.getChildText("CONTAINER"));
	
							String report = Res.getFormattedString("CREATE_SUCCESS", buf.toString());
							writeInfo(report);
						}
						else
						{
							success = false;
						}
					}
				}
				catch (SPIException se)
				{
					// check interrupted flag
					synchronized(m_bInterrupted)
					{
						if (m_bInterrupted.booleanValue())
						{
							return false;
						}
					}
					
					System.err.println(se.getLocalizedMessage());
	
					// An SPIException thrown after construction fails only this object, and the
					// loop continues with the next element.
					success = false;
	
					StringBuffer buf = new StringBuffer();
					buf.append(curObject.getChildText("NAME"));
					buf.append(".");
					buf.append(curObject.getChildText("CONTAINER"));
	
					String errMsg = Res.getFormattedString("CREATE_FAILED", buf.toString());
	
					writeError(errMsg);
					writeError(se.getLocalizedMessage());
	
					// findProblem needs the object's tree entry, so it runs only when an object
					// was constructed.
					if (newObj != null)
					{
						findProblem(se, curObject, newObj.getTreeOE());
					}
				}
			}
		}

		// check interrupted flag
		//	if interrupt thread
		synchronized(m_bInterrupted)
		{
			if (m_bInterrupted.booleanValue())
			{
				return false;
			}
		}

		// need to retry trustee rights for any that didnt work

		// retry until there are no more successful trustee assignments
		//	(after 20 seconds of no success)
		int no_success_count = 0;

		int num = retryObjects.size();

		if (m_progress != null)
		{
			// Each object later calls step exactly once, either when its trustees succeed or when
			// it gives up, so the bar reaches this maximum.
			m_progress.setMaximum(num);
		}

		// The loop stops when the list is empty or after 20 passes in a row with no removal, each
		// followed by a one-second sleep. Example: a pass that removes 3 of 5 resets the counter;
		// if the remaining 2 never succeed, 20 more passes (about 20 s) end the loop with 2 left.
		while (no_success_count < 20 && num > 0)
		{
			int lastNum = num;

			// Walking downwards means removeElementAt(i) shifts only elements that have already
			// been visited.
			for (int i = num - 1; i >= 0; i--)
			{
				// check interrupted flag
				//	if interrupt thread
				synchronized(m_bInterrupted)
				{
					if (m_bInterrupted.booleanValue())
					{
						return false;
					}
				}
				
				DSCreationInterface newObj = (DSCreationInterface) retryObjects.elementAt(i);

				if (m_progress != null)
				{
					m_progress.setVariableText(newObj.getDN());
				}

				try
				{
					newObj.doTrustees();
					retryObjects.removeElementAt(i);

					if (m_progress != null)
					{
						m_progress.step();
					}

					String success_msg =
						Res.getFormattedString("SET_RIGHTS_SUCCESS",
									newObj.getDN());

					writeInfo(success_msg);
				}
				catch (SPIException spe)
				{
					System.err.println(spe.getLocalizedMessage());

					// An object that declines retry is reported now, with its own error text.
					// Otherwise the latest exception text is stored so the final report can show
					// it.
					if (false == newObj.shouldRetryTrustees())
					{
						retryObjects.removeElementAt(i);

						if (m_progress != null)
						{
							m_progress.step();
						}

						String errStr =
							Res.getFormattedString("SET_RIGHTS_FAILED",
										newObj.getDN());

						String errorMsg = newObj.getErrorMessage();

						writeError("");
						writeError(errStr);
						writeError(spe.getLocalizedMessage());
						writeError(errorMsg);
					}
					else
					{
						newObj.setExceptionMessage(spe.getLocalizedMessage());
					}
				}
			}

			num = retryObjects.size();
			
			// check interrupted flag
			//	if interrupt thread
			synchronized(m_bInterrupted)
			{
				if (m_bInterrupted.booleanValue())
				{
					return false;
				}
			}

			// The list never grows, so this branch means no object was removed during the pass.
			if (num == lastNum || num >= lastNum)
			{
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException ie)
				{}
				// The counter advances even when the sleep is interrupted.
				no_success_count++;
			}
			else
			{
				// Any removal starts the count of 20 idle passes again.
				no_success_count = 0;
			}
		}

		// check interrupted flag
		//	if interrupt thread
		synchronized(m_bInterrupted)
		{
			if (m_bInterrupted.booleanValue())
			{
				return false;
			}
		}

		// get error messages for each that remain
		if (retryObjects.size() > 0)
		{
			// Objects still in the list after the loop are reported with the last exception
			// message stored for them.
			success = false;

			for (int i = 0; i < retryObjects.size(); i++)
			{
				DSCreationInterface newObj = (DSCreationInterface) retryObjects.elementAt(i);

				String errStr =
					Res.getFormattedString("SET_RIGHTS_FAILED", newObj.getDN());
				String errorMsg = newObj.getErrorMessage();

				writeError("");
				writeError(errStr);
				writeError(newObj.getExceptionMessage());
				writeError(errorMsg);
			}
		}

		// True only when no element failed creation and every object got its trustee rights.
		return success;
	}

	/**
	 *		the namespace might not contain the current tree $ status
	 *			possibly does not exist
	 *		or the server
	 */
	private void findProblem(SPIException e, Element objEl, ObjectEntry treeOE)
	{
		// Only a UniqueSPIException with code -601 or -604 adds a message; any other error writes
		// nothing more here.
		String errorMessage = null;

		if (e instanceof UniqueSPIException)
		{
			int error = ((UniqueSPIException)e).getErrorCode();

			if (error == -601)
			{
				AdminNamespace ns = (AdminNamespace) treeOE.getNamespace();
				String serverDN = objEl.getChildText("SERVER_DN");

				// If the element has no SERVER_DN, nothing is written. If the lookup of that DN
				// fails, it is reported the same way as an absent server.
				if (serverDN != null)
				{
					try
					{
						if (!ns.doesExist(treeOE, serverDN))
						{
							String treeName = treeOE.getFullName();

							errorMessage =
								Res.getFormattedString("NO_SUCH_SERVER",
														new String[] {serverDN, treeName});
						}
					}
					catch (SPIException eTree)
					{
							String treeName = treeOE.getFullName();

							errorMessage =
								Res.getFormattedString("NO_SUCH_SERVER",
														new String[] {serverDN, treeName});
					}
				}
			}
			else if (error == -604)
			{
				String treeName = treeOE.getFullName();
				errorMessage = Res.getFormattedString("SCHEMA_NOT_EXTENDED", treeName);
			}
		}

		if (errorMessage != null)
		{
			writeError(errorMessage);
		}
	}


	/**
	 *		create an DSObject
	 */
	private DSCreationInterface createDSObject(Class dsClass, Element objEl, AdminNamespace ns)
		throws SPIException
	{
		// make parameter list
		Constructor cons;

		DSCreationInterface newObj = null;
		ObjectEntry treeOE = null;
		ObjectEntry containerOE = null;

		try
		{
			// Every class in m_hashtable needs a public constructor taking exactly (ObjectEntry,
			// String). The two Class objects are loaded once and cached in static fields.
			cons = dsClass.getConstructor(new Class[]
											{objectEntryClass == null ?	(objectEntryClass =loadClass("com.novell.application.console.snapin.ObjectEntry")) : objectEntryClass,
														stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass});

			// When the element has no TREE child, the tree entry is null and the else branch below
			// reports NO_SUCH_TREE.
			treeOE = getTreeOE(ns, objEl);

			if (treeOE != null)
			{
				containerOE = getContainerOE(treeOE, objEl);

				if (containerOE != null)
				{
					// The object is built in its container, with the NAME text as its name; a
					// missing NAME passes null.
					newObj = (DSCreationInterface) cons.newInstance(new Object[] {containerOE, objEl.getChildText("NAME")});
				}
			}
			else
			{
				StringBuffer buf = new StringBuffer();
				buf.append(objEl.getChildText("NAME"));
				buf.append(".");
				buf.append(objEl.getChildText("CONTAINER"));
				
				String errMsg = Res.getFormattedString("CREATE_FAILED", buf.toString());
				
				String noTreeErr = Res.getFormattedString("NO_SUCH_TREE",
							objEl.getChildText("TREE"));

				buf = new StringBuffer();
				buf.append(errMsg);
				buf.append(lineSeparator);
				buf.append(noTreeErr);
				errMsg = buf.toString();

				writeError(errMsg);
			}
		}
		catch (NoSuchMethodException ne)
		{
			writeCreateFailed(objEl, ne);
		}
		catch (SecurityException se)
		{
			writeCreateFailed(objEl, se);
		}
		catch (InstantiationException ie)
		{
			writeCreateFailed(objEl, ie);
		}
		catch (IllegalAccessException ae)
		{
			writeCreateFailed(objEl, ae);
		}
		catch (IllegalArgumentException ae)
		{
			writeCreateFailed(objEl, ae);
		}
		catch (InvocationTargetException ie)
		{
			// Unwrapping the InvocationTargetException makes the log show the exception thrown by
			// the constructor itself.
			writeCreateFailed(objEl, ie.getTargetException());
		}
		catch (SPIException se)
		{
			// The tree and container entries are assigned only after their lookups return, so the
			// first one still null shows which lookup threw.
			StringBuffer buf = new StringBuffer();
			buf.append(objEl.getChildText("NAME"));
			buf.append(".");
			buf.append(objEl.getChildText("CONTAINER"));
			
			String errMsg = Res.getFormattedString("CREATE_FAILED", buf.toString());
			
			if (treeOE == null)
			{
				String noTreeErr = Res.getFormattedString("NO_SUCH_TREE",
																objEl.getChildText("TREE"));
	
				buf = new StringBuffer();
				buf.append(errMsg);
				buf.append(lineSeparator);
				buf.append(noTreeErr);
				errMsg = buf.toString();
			}	
			else if (containerOE ==null)
			{
				String noCntrErr = Res.getFormattedString("NO_CONTEXT",
																objEl.getChildText("CONTAINER"));
	
				buf = new StringBuffer();
				buf.append(errMsg);
				buf.append(lineSeparator);
				buf.append(noCntrErr);
				errMsg = buf.toString();
			}	
			
			writeError(errMsg);
		}

		// Reflection failures are written as errors, and a missing constructor, or one that
		// throws, also yields null.
		return newObj;
	}

	/**
	 *		write the creation failure and its cause
	 */
	private void writeCreateFailed(Element objEl, Throwable t)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(objEl.getChildText("NAME"));
		buf.append(".");
		buf.append(objEl.getChildText("CONTAINER"));

		writeError(Res.getFormattedString("CREATE_FAILED", buf.toString()));
		// String.valueOf gives the exception class name and its message.
		writeError(String.valueOf(t));
	}

	private void writeInfo(String msg)
	{
			// Info goes to the results writer, or to standard output when there is no writer or
			// the write fails. Nothing is flushed until main closes the writer.
			if (m_resultsOS != null)
			{
				try
				{
					m_resultsOS.write(msg+lineSeparator);
				}
				catch (IOException e)
				{
					System.out.println(msg);
				}
			}
			else
			{
				System.out.println(msg);
			}
	}


	private void writeError(String errMsg)
	{
			if (m_resultsOS != null)
			{
				try
				{
					m_resultsOS.write(errMsg+lineSeparator);
				}
				catch (IOException e)
				{
					System.out.println(errMsg);
				}
			}
			// Unlike writeInfo, errors are also echoed to standard output after the writer has
			// been written to.
			System.out.println(errMsg);
	}


	/**
	 *		get the tree specified in each object
	 */
	private ObjectEntry getTreeOE(AdminNamespace ns, Element el)
		throws SPIException
	{
		String nmspaceName;
		nmspaceName = null;
		ObjectEntry treeOE = null;

		// In main, addTree has already set this TREE text to the authenticated tree.
		nmspaceName = el.getChildText("TREE");

		if (nmspaceName  != null)
		{
			treeOE = ns.getObjectEntry(nmspaceName);
		}

		return treeOE;
	}


	/**
	 *		get the appropriate container in the tree for each tree object
	 */
	private ObjectEntry getContainerOE(ObjectEntry treeOE, Element el)
		throws SPIException
	{
		String container;
		ObjectEntry containerOE = null;

		container = el.getChildText("CONTAINER");

		// An empty or missing CONTAINER returns null without a lookup.
		if (container != null && container.length() > 0)
		{
			containerOE = NamespaceUtils.getObjectEntry(treeOE, container);
		}

		return containerOE;
	}



    public static void interrupt()
    {
  		 synchronized(DSCreationUtil.class)
		 {
		    // The flag is static, so this stops every instance that is running createObjects;
		    // volatile makes the new value visible to the polling thread.
		    m_bInterrupted = new Boolean(true);
		 }
	}
    
    public static void reset()
    {
  		 synchronized(DSCreationUtil.class)
		 {
	    		// Must be called before a new run that follows interrupt, or createObjects returns
	    		// false at its first check.
	    		m_bInterrupted = new Boolean(false);
		 }
    }
    /**
     * Add a name/value Element field to each object element.  this field
     * will contain the same value (the tree name)
     */
    private void addTree(String treeName)
    {
    	// Replaces any TREE element under each SERVER child with the given name, so every object
    	// resolves in the same tree whatever the file says. This applies to children that are not
    	// mapped to a class too.
    	Iterator serverIter = m_doc.getRootElement().getChildren("SERVER").iterator();

		while (serverIter.hasNext())
		{
			Element serverElement = (Element) serverIter.next();
        	Iterator objectIter =serverElement.getChildren().iterator();

			while (objectIter.hasNext())
			{
				Element objectElement = (Element) objectIter.next();

				// remove tree element if it exists
				objectElement.removeChildren("TREE");
				
				Element treeElement = new Element("TREE");
				treeElement.setText(treeName);

				objectElement.addContent(treeElement);
			}
		}
    }

    
    /**
     *      determine if this is zenworks - 
     *           check for our schema for distributed server type
     */
    private static boolean checkSchema(ObjectEntry treeOE)
    {
    	// The schema counts as extended only if the attribute definition lookup returns without
    	// throwing; any exception gives false.
    	boolean isSchemaExtended = false;

    	try
        {
    		AdminNamespace ns = (AdminNamespace) treeOE.getNamespace();
			ns.getAttributeDefinition(treeOE, "zenpolDistributedServerType");
		
			isSchemaExtended = true;
        }        
        catch (Exception e)
        {
        }
        
        return isSchemaExtended;
	}

	/**
	 * Arguments: xml file, user name, the value passed to authenticate after the user name, and an
	 * optional password. Exit codes: 0 success, 1 creation failures, 2 authentication failed, 3
	 * schema not extended, -1 missing arguments or unexpected exception.
	 */
	public static void main(String[] args)
	{
		try
		{
			if (args.length < 3)
			{
				System.out.println("Not enough parameters.  Expected: [xmlfile] [error file] [username] [treeIP]");
				System.exit(-1);
			}
			else
			{
				// The class named in m_namespaceClass is instantiated here. It must also be an
				// AuthenticationNamespace and a NamespaceSnapin, because of the casts below.
				AdminNamespace ns = (AdminNamespace) Class.forName(m_namespaceClass).newInstance();

				boolean authenticated = false;
				// Without a fourth argument, the count starts at 0, which allows three prompted
				// attempts.
				int iterationCount = 0;
				String password = null;
				String userName = args[1];

				// a fourth argument is taken as the password and tried once
				if (args.length > 3)
				{
					password = args[3];
					iterationCount = 2;
				}
				
				// strip a leading '.' from the user name
				if (userName.startsWith("."))
				{
					userName = userName.substring(1, userName.length());
				}

				// supress messages from authenticate call
				ByteArrayOutputStream tempBAOS = new ByteArrayOutputStream();
				PrintStream tempPS = new PrintStream(tempBAOS);
				PrintStream regOut = System.out;
				PrintStream regErr = System.err;
				// Standard error is sent to the buffer and never restored, so later messages
				// written to standard error in this run go to the buffer as well.
				System.setErr(tempPS);

				while (!authenticated && iterationCount < 3)
				{
					if (password == null)
					{
						System.out.print("\n" + Res.getFormattedString("ENTER_PASSWORD", args[1]));
						BufferedReader is = new
												BufferedReader(new
														InputStreamReader(System.in));
						password = is.readLine();
					}

					try
					{
						System.out.println("\n" + Res.getFormattedString("AUTHENTICATING", 
														new String[]{args[2], args[1]}));

						// supress messages from authenticate call
						System.setOut(tempPS);
						((AuthenticationNamespace)ns).authenticate(userName, args[2], password);
						System.setOut(regOut);
						System.out.println(Res.getString("AUTHENTICATION_SUCCESS"));
						authenticated = true;
					}
					catch (Throwable anException)
					{
						System.setOut(regOut);
						System.out.println(Res.getString("AUTHENTICATION_FAILED"));
					}

					iterationCount++;
					// Cleared so that the next attempt prompts again.
					password = null;
				}

				if (!authenticated)
				{
					System.out.println(Res.getString("EXIT_FAILED_AUTHENTICATION"));
					System.exit(2);
				}

				// The first initial object entry is taken as the tree.
				ObjectEntry treeOE = ((NamespaceSnapin)ns).getInitialObjectEntries()[0];

				if (!checkSchema(treeOE))
				{
					System.out.println(Res.getFormattedString("SCHEMA_NOT_EXTENDED", treeOE.getFullName()));
					System.exit(3);
				}
			
				String treeName = treeOE.getFullName();

				File xmlFile = new File(args[0]);
				FileInputStream xmlIS = new FileInputStream(xmlFile);

				DSCreationUtil dsUtil = new DSCreationUtil();
				boolean success = false;

				System.err.println("Reading XML information from " + args[0] + "...");
				dsUtil.readXMLDocument(xmlIS);

				dsUtil.addTree(treeName);

				System.err.println("Creating Objects " + args[0] + "...");
				success = dsUtil.createObjects(ns);

				if (success)
				{
					// Uses writeError so the summary reaches both the log and standard output.
					dsUtil.writeError(lineSeparator+Res.getString("CREATE_ALL_SUCCESS"));
				}
				else
				{
					dsUtil.writeError(lineSeparator+Res.getString("CREATE_ALL_FAILED"));
				}

				// The log writer is flushed and closed only here; when there is no LOG element,
				// everything has gone to standard output.
				if (dsUtil.m_resultsOS != null)
				{
					dsUtil.m_resultsOS.flush();
					dsUtil.m_resultsOS.close();
				}
				if (success == false)
				{
					System.exit(1);
				}
			}
		}
		catch (Throwable jde)
		{
			System.out.println("Exception thrown:");
			System.out.println(jde.getMessage());
			jde.printStackTrace();
			System.exit(-1);
		}

		// Reached only when every object succeeded, because failures exit earlier.
		System.exit(0);
	}

	protected BufferedWriter m_resultsOS;
	protected Document m_doc;
	protected ProgressInterface m_progress;
	protected static String m_namespaceClass =
		"com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";

	/**
	 * Static, so a single flag is shared by all instances and by interrupt and reset.
	 */
	private static volatile Boolean m_bInterrupted = new Boolean(false);
	/**
	 * Maps XML element names to the classes that createObjects instantiates.
	 */
	protected static Hashtable m_hashtable = new Hashtable();
	public static final String lineSeparator =
		System.getProperty("line.separator");

	static Class dsDatabaseClass;
	static Class dsExtSubscriberClass;
	static Class dsSubscriberClass;
	static Class dsDistributorClass;
	static Class objectEntryClass;
	static Class stringClass;

	/**
	 *	this keeps a map between the xml names and the actual class
	 */
	static
	{
		// If any of the four classes is missing, loadClass throws NoClassDefFoundError and
		// initialization of this class fails.
		m_hashtable.put("DATABASE", dsDatabaseClass == null ?
			(dsDatabaseClass =  loadClass("com.novell.application.installwizard.dsutil.DSDatabase")) : dsDatabaseClass);
		m_hashtable.put("EXT_SUBSCRIBER", dsExtSubscriberClass == null ?
			(dsExtSubscriberClass =  loadClass("com.novell.application.installwizard.dsutil.DSExtSubscriber")) : dsExtSubscriberClass);
		m_hashtable.put("SUBSCRIBER", dsSubscriberClass == null ?
			(dsSubscriberClass =  loadClass("com.novell.application.installwizard.dsutil.DSSubscriber")) : dsSubscriberClass);
		m_hashtable.put("DISTRIBUTOR", dsDistributorClass == null ?
			(dsDistributorClass =  loadClass("com.novell.application.installwizard.dsutil.DSDistributor")) : dsDistributorClass);
	}	


	
	/**
	 *	load a class by name, failing with NoClassDefFoundError
	 */
	static Class loadClass(String className)
	{
		Class classDef = null;
		try
		{
			classDef = Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked exception into an error so it can be thrown from the static
			// initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return classDef;
	}


}
