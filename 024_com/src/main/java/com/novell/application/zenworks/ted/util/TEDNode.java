package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.ui.VariableNode;
import com.novell.application.zenworks.util.NSModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Maintains the state for a TEDNode object
 *
*/
public class TEDNode extends TEDObject
{
	
	/*--------------------------------------------------------------------------
	  CLASS VARIABLES
	 ---------------------------------------------------------------------------*/
	/** Saves the policy for use */
	private TEDPolicy policy = null;

	/** If TRUE, policy hasn't been retrieved yet */
	private boolean getPolicy = true;

	/** XML format string variable names */
	public static final String XML_THROTTLE_RATES_STR = "ThrottleRates";
	/**
	 * The throttle-rate XML has a ThrottleRates root with one child per priority, each holding the
	 * rate as decimal text. getThrottleRates looks children up by these exact names, so renaming a
	 * constant makes stored values read back as -1.
	 */
	public static final String XML_HIGH_PRIORITY_STR = "HighPriority";
	public static final String XML_MED_PRIORITY_STR = "MedPriority";
	public static final String XML_LOW_PRIORITY_STR = "LowPriority";
	
	/*--------------------------------------------------------------------------
	  PUBLIC METHODS
	 ---------------------------------------------------------------------------*/
	/**
	 * Constructor for the TEDNode object
	 *
	 * @param oe	The parent object
	 */
	public TEDNode( ObjectEntry oe )
	{
		super( oe );
		return;
	}		

	/**
	 * Constructor for the TEDNode object
	 *
	 * @param nsObj	The namespace object
	 */
	public TEDNode( NSObject nsObj )
	{
		super( nsObj );
		return;
	}

	/***************************************************************************
	 * Workdir methods
	 **************************************************************************/

	/**
	 * Gets the working directory for this node
	 *
	 * @return	The working directory
	 * @throws	SPIException if there is a communications error.
	 */
	public String getWorkingDirectory()
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj, 
			"zentedWorkingDirectory" );
		String s = null;


		if ( values != null && values.hasMoreElements() )
		{
			// Bytes are decoded with the platform default charset, matching getBytes() in
			// setWorkingDirectory. A value written under a different default charset may not
			// round-trip.
			s = new String(((HexValue)values.nextElement()).getValue());
		}
		return s;
	}

	/**
	 * Gets the working directory for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return	The working directory
	 * @throws	SPIException if there is a communications error.
	 */
	public String getWorkingDirectory(boolean usePolicy)
		throws SPIException
	{
		verifyNSObject();
		String s = null;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
				{
					s = policy.getWorkingDirectory();
					// The policy value wins only when it is non-empty. A null or empty policy
					// directory falls back to this object's own value.
					if ( s == null || s.length() == 0 )
						s = getWorkingDirectory(); // use subscriber value
				}
				else
					s = getWorkingDirectory();
			}
			else
				s = getWorkingDirectory();
		}
		else // use subscriber value
			s = getWorkingDirectory();

		return s;
	}

	/**
	 * Sets the working directory for this node
	 *
	 * @param	workdir		The working directory
	 *
	 * @throws	SPIException if there is a communications error.
	 */
	public void setWorkingDirectory( String workdir )
		throws SPIException, NamespaceException,
										ComponentCreationException
	{
		verifyNSObject();
		NDSObjectAttribute attr =
			(NDSObjectAttribute)nsObj.getAttribute(
				"zentedWorkingDirectory" );

			// Check to see if we should remove the value
		if ( workdir == null )
		{
			if (attr != null)
			{
				attr.removeAllComponents();
			}
			return;
		}
		
		// Encoded with the platform default charset. A null argument removes the value instead,
		// while an empty string is stored as an empty octet string.
		ValueComponent val = 
			((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent( workdir.getBytes( ) );

		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(val);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			// Attribute-definition lookups on the shared namespace object are serialized on it.
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedWorkingDirectory");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(val);
			nsObj.addAttribute(attr);
		}
		return;
	}

	/***************************************************************************
	 * IORate methods
	 **************************************************************************/
	
	
	/**
	 * Gets the IO rate for this node
	 *
	 * @return	The IO rate
	 * @throws	SPIException if there is a communications error.
	 */
	public int getIORate( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedIORate" );
		int io = -1;

		if ( values != null && values.hasMoreElements() )
		{
			// The stored value is narrowed from long with a plain cast, keeping only the low 32
			// bits. -1 means the attribute is unset.
			io = (int)(((LongValue)values.nextElement()).getValue());
		}
		return io;
	}

	/**
	 * Gets the IO rate for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return	The IO rate
	 * @throws	SPIException if there is a communications error.
	 */
	public int getIORate( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int io = -1;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				// A policy without an IO rate yields -1 here. Unlike getWorkingDirectory, this
				// object's own value is not consulted in that case.
				if ( policy != null )
					io = policy.getIORate();
				else
					io = getIORate();
			}
			else
				io = getIORate();
		}
		else // use subscriber value
			io = getIORate();

		return io;
	}

	/**
	 * Sets the IO rate for this node (-1 removes the value)
	 *
	 * @param	io		The IO rate
	 *
	 * @throws	SPIException if there is a communications error.
	 */
	public void setIORate( int io )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
										createValueComponent(new Integer(io));
		NDSObjectAttribute attr = (NDSObjectAttribute)
					nsObj.getAttribute( "zentedIORate" );
		// -1 is the removal sentinel, so it can never be stored as a real rate. Removal empties
		// the attribute but leaves it on the object.
		if ( io == -1)
		{
			if (attr != null)
			{
				attr.removeAllComponents();
			}
			return;
		}

		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedIORate");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * ParentSubscriber methods
	 **************************************************************************/

	/**
	 * Gets the parent subscriber
	 *
	 * @return		The parent subscriber
	 * @throws		SPIException if there is a communications error.
	 */
	public TEDSubscriber getParentSubscriber( )
		throws SPIException
	{
		verifyNSObject();
		TypedNameFacade values[] = NSModel.getTypedName( oe, nsObj,
			"zentedParentSubscriber" );
		TEDSubscriber sub = null;
		if (values != null)
		{
			if (values.length > 0)
			{
				// Only the first typed-name value is used; any further values are ignored.
				String subName = values[0].getObject();
				if ( objCache != null )
					sub = (TEDSubscriber)objCache.getObject(subName, true);
				else
				{
					ObjectEntry poe = ((AdminNamespace)namespace).getObjectEntry(
						oe.getRoot(), subName);
					sub = new TEDSubscriber(poe);
				}
			}
		}
		return sub;
	}

	/**
	 * Gets the parent subscriber
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return		The parent subscriber
	 * @throws		SPIException if there is a communications error.
	 */
	public TEDSubscriber getParentSubscriber( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		TEDSubscriber sub = null;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					sub = policy.getParentSubscriber();
				else
					sub = getParentSubscriber();
			}
			else
				sub = getParentSubscriber();
		}
		else // use subscriber value
			sub = getParentSubscriber();

		return sub;
	}

	/**
	 * Sets the parent subscriber for this node
	 *
	 * @param		parent		The parent subscriber
	 *
	 * @throws		SPIException 		if there is a communications error.
	 * @throws		NamespaceException 	repository operation failure
	 */
	public void setParentSubscriber( String parent )
		throws SPIException, NamespaceException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		NDSObjectAttribute attr = (NDSObjectAttribute)nsObj.getAttribute(
			"zentedParentSubscriber" );
		if (parent == null)
		{
			if (attr != null)
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		if (attr != null)
		{
			attr.removeAllComponents();
			// Both numeric parts of the typed name are written as 0.
			attr.addComponent( TypedNameFacade.createValueList(
				parent, 0L, 0L ) );
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
	
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedParentSubscriber");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent( TypedNameFacade.createValueList(
				parent, 0L, 0L ) );
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * Variables methods
	 **************************************************************************/

	/**
	 * Gets the variables (compressed) for this object
	 *
	 * @return				The compressed variables string list
	 * @throws				SPIException if there is a communications error.
	 */
	public byte [] getVariables( )
		throws SPIException
	{
		verifyNSObject();
		byte [] strs = null;
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedVariables" );
		if (values != null)
		{
			if (values.hasMoreElements())
			{
				HexValue hex = ((HexValue)values.nextElement());
				strs = hex.getValue();
			}
		}
		return strs;
	}

	/**
	 * Gets the variables (compressed) from this object's policy, if one
	 * is assigned, regardless of usePolicyVariables; otherwise this
	 * object's own variables.
	 *
	 * @return					The compressed variables string list
	 * @throws	SPIException if there is a communications error.
	 */
	public byte [] getAllVariables()
		throws SPIException
	{
		// Both flags are true, so the policy's variables are returned whenever a policy exists,
		// whatever usePolicyVariables says.
		return getVariables( true, true ); // Check for policies with variables
	}

	/**
	 * Gets the variables (compressed) for this node object.
	 *
	 * @param		usePolicy		If TRUE, gets variable from its distribution policy
	 *								if usePolicyVariables is TRUE (default)
	 * @return		The compressed variables string list
	 * @throws		SPIException if there is a communications error.
	 */
	public byte [] getVariables( boolean usePolicy )
		throws SPIException
	{
		return getVariables( usePolicy, false );
	}

	/**
	 * Gets the variables (compressed) for this node object.
	 *
	 * @param		usePolicy		If TRUE, gets variable from its distribution policy
	 *								if usePolicyVariables is TRUE (default)
	 * @param		forcePolicy		If TRUE, gets variable from policy, if assigned
	 * @return		The compressed variables string list
	 * @throws		SPIException if there is a communications error.
	 */
	public byte [] getVariables( boolean usePolicy, boolean forcePolicy )
		throws SPIException
	{
		verifyNSObject();
		byte [] bytes = null;

		if ( usePolicy || forcePolicy )
		{
			// forcePolicy bypasses the usePolicyVariables flag, but this object's own variables
			// are still used when no policy is found. The policy's list replaces this object's
			// list wholesale here; merging happens only in getEffectiveVariables.
			if ( usePolicyVariables() || forcePolicy )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					bytes = policy.getVariables();
				else
					bytes = getVariables();
			}
			else
				bytes = getVariables();
		}
		else // use subscriber value
			bytes = getVariables();

		return bytes;
	}

	/**
	 * Gets all of the variables and their values for policies and then
	 * this object, with this object's variables overriding the policy's.
	 * Returns them as a compressed variables string list.
	 *
	 * @return			The compressed list of all variables
	 * @throws			SPIException if there is a communications error.
	 * @throws			IOException if there is input/output error
	 */
	public byte [] getEffectiveVariables()
		throws SPIException, IOException
	{
		// Builds the merged variable list. The policy's triples are loaded first, then this
		// object's triples replace entries with the same name. The result is never null; with no
		// variables anywhere it is an empty array. Entry order in the output follows Hashtable
		// enumeration, not the stored order.
		verifyNSObject();
		Hashtable oVars = new Hashtable(10);
		VariableNode vn = null;
		
		// Decompress strings
		byte [] bytes = null;
		ByteArrayInputStream bis = null;
		DataInputStream dis = null;
		String v, tmp, d;
		
		// Go through assigned policies if usePolicyVariables is true
		if ( usePolicyVariables() )
		{
			// Get distributed attributes, if exists
			TEDNode policy = getPolicy();
			if ( policy != null )
			{
				bytes = policy.getVariables();
				if ( bytes != null )
				{
					// Decompress string list
					bis = new ByteArrayInputStream(bytes);
					dis = new DataInputStream(bis);
					while ( true )
					{
						try {
							// Each variable is stored as three modified-UTF strings in a row:
							// name, value, description. Reads must stay in threes and in this
							// order. The end of the data is found only through EOFException, so a
							// trailing partial triple is dropped. Any other IOException, such as
							// malformed UTF data, propagates out of the method.
							v = dis.readUTF();
							tmp = dis.readUTF();
							d = dis.readUTF();
						} catch ( EOFException e ) { break; }
						
						// Add variable to the hashtable
						// (make a VariableNode for this name)
						vn = new VariableNode(v, tmp, d, false); // false -> do not expand variables
						// Policy entries are keyed by the name exactly as stored, so two policy
						// names that differ only in case stay as separate entries.
						oVars.put(v, vn);
					}
					// Close streams
					bis.close();
					dis.close();
				}
			}
		}

		// Retrieve this (subscriber) variables, if exist
		bytes = getVariables();
		if ( bytes != null )
		{
			// Decompress string list
			bis = new ByteArrayInputStream(bytes);
			dis = new DataInputStream(bis);
			while ( true )
			{
				try {
					v = dis.readUTF();
					tmp = dis.readUTF();
					d = dis.readUTF();
				} catch ( EOFException e ) { break; }
				
				// Add/override variable to the hashtable
				// (make a VariableNode for this name)
				if ( oVars.containsKey(v.toUpperCase()) )
					oVars.remove(v.toUpperCase());
				if ( oVars.containsKey(v.toLowerCase()) )
					oVars.remove(v.toLowerCase());					
				vn = new VariableNode(v, tmp, d, false); // false -> do not expand variables
				oVars.put(v, vn);
			}
			// Close streams
			bis.close();
			dis.close();
		}
		
		Enumeration vars = oVars.elements();

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		
		// Compress distVariables, if exist
		while ( vars.hasMoreElements() )
		{
			vn = (VariableNode)vars.nextElement();
			// Written in the same name, value, description order that the readers above expect, so
			// the output can be fed back through the same parsing.
			dos.writeUTF( vn.getVariable() );
			dos.writeUTF( vn.getValue() );
			dos.writeUTF( vn.getDescription() );
		}
		
		// Close streams
		bos.close();
		dos.close();
		
		// DataOutputStream writes straight through to the byte stream, and closing a
		// ByteArrayOutputStream has no effect on its buffer, so the bytes returned here are
		// complete.
		return bos.toByteArray();
	}
	
	/**
	 * Sets or removes all of the selected distributions' variables
	 *
	 * @param		vars			The variables string list to set
	 *
	 * @throws		SPIException 		if there is a communications error.
	 * @throws		NamespaceException 	repository operation failure
	 */
	public void setVariables( byte [] vars )
		throws SPIException, NamespaceException,
				ComponentCreationException
	{
		verifyNSObject();
		
		// Check to see if we should retrieve (or remove) the values
		NDSObjectAttribute attr =
			(NDSObjectAttribute)nsObj.getAttribute( "zentedVariables" );

		// Null removes the stored variables. An empty array is stored as an empty value and reads
		// back as no variables in getEffectiveVariables.
		if (vars == null)
		{
			if (attr != null)
				attr.removeAllComponents();
			return;
		}

		ValueComponent value = ((Syntax)NDSSyntax.SYN_OCTET_STRING).
			createValueComponent( vars );

		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;

			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedVariables");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}

		return;
	}

	/***************************************************************************
	 * ConsoleLevel methods
	 **************************************************************************/

	/**
	 * Gets the console level for this node
	 *
	 * @return		The console level
	 * @throws		SPIException if there is a communications error.
	 */
	public int getConsoleLevel( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconConsoleLevel" );
		int i = -1;

		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the console level for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The console level
	 * @throws	SPIException if there is a communications error.
	 */
	public int getConsoleLevel( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getConsoleLevel();
				else
					i = getConsoleLevel();
			}
			else
				i = getConsoleLevel();
		}
		else // use subscriber value
			i = getConsoleLevel();

		return i;
	}

	/**
	 * Sets the console level for this node
	 *
	 * @param		i		The console level
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setConsoleLevel( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
									createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute("zenconConsoleLevel");
	
		// -1 removes the value, matching the -1 that getConsoleLevel returns when unset.
		if ( i == -1)
		{
			if (attr != null)
				attr.removeAllComponents();
			return;
		}
	
		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconConsoleLevel");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * EmailLevel methods
	 **************************************************************************/

	/**
	 * Gets the e-mail level for this node
	 *
	 * @return		The e-mail level
	 * @throws		SPIException if there is a communications error.
	 */
	public int getEmailLevel( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconEMailLevel" );
		int i = -1;
	
		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the e-mail level for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The e-mail level
	 * @throws	SPIException if there is a communications error.
	 */
	public int getEmailLevel( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getEmailLevel();
				else
					i = getEmailLevel();
			}
			else
				i = getEmailLevel();
		}
		else // use subscriber value
			i = getEmailLevel();

		return i;
	}

	/**
	 * Sets the e-mail level for this node
	 *
	 * @param		i		The e-mail level
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setEmailLevel( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent( new Integer( i ) );

		NDSObjectAttribute attr = (NDSObjectAttribute)
				nsObj.getAttribute( "zenconEMailLevel" );
	
		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconEMailLevel");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * e-mail address/target methods
	 **************************************************************************/

	/**
	 * Gets the e-mail ADDRESSES and TARGETS for this node
	 *
	 * @return		The e-mail addresses/targets
	 * @throws		SPIException if there is a communications error.
	 */
	public EmailTarget[] getEmailTargets( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconEMailAddress" );
		Enumeration targets = NSModel.getAttribute( oe, nsObj,
			"zenconEMailTarget" );
		EmailTarget[] ets = null;
		Vector vector = null;

		// Store in vector, then convert to array
		vector = new Vector(10);

		// Add the targets (if any)
		if ( targets != null )
		{
			// Targets are collected before addresses, so in the returned array all path targets
			// come before all plain addresses. Null, not an empty array, is returned when neither
			// attribute has values.
			while ( targets.hasMoreElements() )
			{
				PathFacade facade =
					(PathFacade)
						(((ValueList)targets.nextElement()).createFacade());
				vector.addElement( new EmailTarget(
					facade.getVolume(), facade.getPath() ) );
			}
		}

		// Add the addresses (if any)
		if ( values != null )
		{
			byte [] bvalues = null;

			while ( values.hasMoreElements() )
			{
				bvalues =
					((HexValue)values.nextElement()).getValue();
				// Address entries carry a null attribute name. setEmailTargets relies on that null
				// to tell addresses from path targets.
				vector.addElement( new EmailTarget(
					new String(bvalues), null ) );
			}
		}

		if ( vector.size() > 0 )
		{
			ets = new EmailTarget[vector.size()];
			vector.copyInto(ets);
		}
		return ets;
	}

	/**
	 * Gets the the e-mail ADDRESSES and TARGETS for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The e-mail addresses/targets
	 * @throws	SPIException if there is a communications error.
	 */
	public EmailTarget[] getEmailTargets( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		EmailTarget[] e = null;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					e = policy.getEmailTargets();
				else
					e = getEmailTargets();
			}
			else
				e = getEmailTargets();
		}
		else // use subscriber value
			e = getEmailTargets();

		return e;
	}

	/**
	 * Sets the e-mail ADDRESS/TARGETS for this node
	 *
	 * @param		e		The e-mail addresses/targets
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setEmailTargets( EmailTarget[] e )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Remove the attributes
		NDSObjectAttribute addresses = (NDSObjectAttribute)
				nsObj.getAttribute( "zenconEMailAddress" );
		NDSObjectAttribute targets = (NDSObjectAttribute)
				nsObj.getAttribute( "zenconEMailTarget" );
		
		// Both attributes are emptied up front, so passing null clears every address and target.
		// An exception part way through the loop leaves only the entries added before it.
		if ( addresses != null )
			addresses.removeAllComponents();
		if ( targets != null )
			targets.removeAllComponents();

		if ( e == null )
			return;

		// Set the values back
		for ( int i = 0; i < e.length; i++)
		{
			EmailTarget et = e[ i ];
			String object = et.getObjectName();
			String attr = et.getAttributeName();
			
			// Entries are appended in array order to whichever attribute matches, so duplicates in
			// the input are stored as duplicates.
			if ( attr == null ) // means use email address
			{
				ValueComponent value = ((Syntax)NDSSyntax.SYN_OCTET_STRING).
					createValueComponent( object.getBytes() );
				if (addresses != null)
					addresses.addComponent(value);
				else
				{
					NDSAttributeDefinition attrdef = null;
					synchronized( namespace )
					{
						attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
							getAttributeDefinition(oe,"zenconEMailAddress");
					}
					addresses = new NDSObjectAttribute(attrdef);
					addresses.addComponent(value);
					nsObj.addAttribute(addresses);
				}
			}
			else
			{
				// A target stores its object name as the volume and its attribute name as the
				// path, with type 0. getEmailTargets reads the same volume and path back.
				ValueList vlist = PathFacade.createValueList(
					0L,
					object, attr );

				if (targets != null)
					targets.addComponent(vlist);
				else
				{
					NDSAttributeDefinition attrdef = null;
					synchronized( namespace )
					{
						attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
							getAttributeDefinition(oe,"zenconEMailTarget");
					}
					targets = new NDSObjectAttribute(attrdef);
					targets.addComponent(vlist);
					nsObj.addAttribute(targets);
				}
			}
		}
		return;
	}

	/***************************************************************************
	 * LogFileLevel methods
	 **************************************************************************/

	/**
	 * Gets the Log File level for this node
	 *
	 * @return		The Log File level
	 * @throws		SPIException if there is a communications error.
	 */
	public int getLogFileLevel( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconLogFileLevel" );
		int i = -1;
	
		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the Log File level for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The Log File level
	 * @throws	SPIException if there is a communications error.
	 */
	public int getLogFileLevel( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getLogFileLevel();
				else
					i = getLogFileLevel();
			}
			else
				i = getLogFileLevel();
		}
		else // use subscriber value
			i = getLogFileLevel();

		return i;
	}

	/**
	 * Sets the Log File level for this node
	 *
	 * @param		i		The Log File level
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setLogFileLevel( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zenconLogFileLevel" );
	
		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconLogFileLevel");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * LogMaxDays methods
	 **************************************************************************/

	/**
	 * Gets the Log max days value for this node
	 *
	 * @return		The Log max days value
	 * @throws		SPIException if there is a communications error.
	 */
	public int getLogMaxDays()
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconLogMaxDays" );
		int i = -1;
	
		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the Log max days value for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The Log max days value
	 * @throws	SPIException if there is a communications error.
	 */
	public int getLogMaxDays( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconLogMaxDays" );
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getLogMaxDays();
				else
					i = getLogMaxDays();
			}
			else
				i = getLogMaxDays();
		}
		else // use subscriber value
			i = getLogMaxDays();

		return i;
	}

	/**
	 * Sets the Log max days value for this node
	 *
	 * @param		i		The Log max days value
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setLogMaxDays( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zenconLogMaxDays" );

		// -1 removes the value; any other integer, including 0 or negatives, is stored as given.
		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconLogMaxDays");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * SNMPLevel methods
	 **************************************************************************/

	/**
	 * Gets the SNMP level for this node
	 *
	 * @return		The SNMP level
	 * @throws		SPIException if there is a communications error.
	 */
	public int getSNMPLevel( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconSNMPLevel" );
		int i = -1;
	
		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the SNMP level for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The SNMP level
	 * @throws	SPIException if there is a communications error.
	 */
	public int getSNMPLevel( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getSNMPLevel();
				else
					i = getSNMPLevel();
			}
			else
				i = getSNMPLevel();
		}
		else // use subscriber value
			i = getSNMPLevel();

		return i;
	}

	/**
	 * Sets the SNMP level for this node
	 *
	 * @param		i		The SNMP level
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setSNMPLevel( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zenconSNMPLevel" );
	
		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconSNMPLevel");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * Log File methods
	 **************************************************************************/

	/**
	 * Gets the Log File for this node (byte array)
	 *
	 * @return		The Log File
	 * @throws		SPIException if there is a communications error.
	 */
	public byte[] getLogFile( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zenconLogFile" );
		byte [] bvalues = null;


		if ( values != null && values.hasMoreElements() )
		{
			bvalues =
				((HexValue)values.nextElement()).getValue();
		}
		return bvalues;
	}

	/**
	 * Gets the Log File for this node (byte array)
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicyMessaging is TRUE
	 * @return	The Log File
	 * @throws	SPIException if there is a communications error.
	 */
	public byte[] getLogFile( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		byte[] b = null;

		if ( usePolicy )
		{
			if ( usePolicyMessaging() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
				{
					b = policy.getLogFile();
					// As with the working directory, a null or zero-length policy log file falls
					// back to this object's own value.
					if ( b == null || b.length == 0 )
						b = getLogFile(); // use subscriber value
				}
				else
					b = getLogFile();
			}
			else
				b = getLogFile();
		}
		else // use subscriber value
			b = getLogFile();

		return b;
	}

	/**
	 * Sets the Log File for this node
	 *
	 * @param		b		The Log File
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setLogFile( byte[]	 b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zenconLogFile" );
	
		// Null removes the log file value. A zero-length array is stored, and getLogFile(true)
		// treats it like a missing policy value.
		if ( b == null )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		ValueComponent value = ((Syntax)NDSSyntax.SYN_OCTET_STRING).
			createValueComponent(b);
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized ( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zenconLogFile");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * ConnectionTimeout methods
	 **************************************************************************/
	
	
	/**
	 * Gets the Connection Timeout for this node
	 *
	 * @return		The Connection Timeout
	 * @throws		SPIException if there is a communications error.
	 */
	public int getConnectionTimeout()
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedConnectionTimeout" );
		int i = -1;

		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the Connection Timeout for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return	The Connection Timeout
	 * @throws	SPIException if there is a communications error.
	 */
	public int getConnectionTimeout( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				// A policy without a timeout yields -1. This object's own value is used only when
				// no policy is found at all.
				if ( policy != null )
					i = policy.getConnectionTimeout();
				else
					i = getConnectionTimeout(); // use subscriber value
			}
			else
				i = getConnectionTimeout();
		}
		else // use subscriber value
			i = getConnectionTimeout();

		return i;
	}

	/**
	 * Sets the Connection Timeout for this node
	 *
	 * @param		i		The Connection Timeout
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setConnectionTimeout( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zentedConnectionTimeout" );

		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}

		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedConnectionTimeout");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * DiskSpaceToLeave methods
	 **************************************************************************/
	
	
	/**
	 * Gets the Disk Space to Leave for this node
	 *
	 * @return		The Disk Space to Leave
	 * @throws		SPIException if there is a communications error.
	 */
	public int getDiskSpaceToLeave( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedDiskSpaceToLeave" );
		int i = -1;
	
		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the Disk Space to Leave for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return	The Disk Space to Leave
	 * @throws	SPIException if there is a communications error.
	 */
	public int getDiskSpaceToLeave( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getDiskSpaceToLeave();
				else
					i = getDiskSpaceToLeave();
			}
			else
				i = getDiskSpaceToLeave();
		}
		else // use subscriber value
			i = getDiskSpaceToLeave();

		return i;
	}

	/**
	 * Sets the Disk Space to Leave for this node
	 *
	 * @param		i		The Disk Space to Leave
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setDiskSpaceToLeave( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
				nsObj.getAttribute( "zentedDiskSpaceToLeave" );
	
		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedDiskSpaceToLeave");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * MaxDistributions methods
	 **************************************************************************/
	
	
	/**
	 * Gets the Max Distributions for this node
	 *
	 * @return		The Max Distributions
	 * @throws		SPIException if there is a communications error.
	 */
	public int getMaxDistributions( )
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedMaxDistributions" );
		int i = -1;

		if ( values != null && values.hasMoreElements() )
		{
			i = (int)(((LongValue)values.nextElement()).getValue());
		}
		return i;
	}

	/**
	 * Gets the Max Distributions for this node
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return	The Max Distributions
	 * @throws	SPIException if there is a communications error.
	 */
	public int getMaxDistributions( boolean usePolicy )
		throws SPIException
	{
		verifyNSObject();
		int i = -1;

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getMaxDistributions();
				else
					i = getMaxDistributions();
			}
			else
				i = getMaxDistributions();
		}
		else // use subscriber value
			i = getMaxDistributions();

		return i;
	}

	/**
	 * Sets the Max Distributions for this node
	 *
	 * @param		i		The Max Distributions
	 *
	 * @throws		SPIException if there is a communications error.
	 */
	public void setMaxDistributions( int i )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Check to see if we should remove the value
		ValueComponent value = ((Syntax)NDSSyntax.SYN_INTEGER).
			createValueComponent(new Integer(i));
		NDSObjectAttribute attr = (NDSObjectAttribute)
				nsObj.getAttribute( "zentedMaxDistributions" );

		if ( i == -1 )
		{
			if ( attr != null )
			{
				attr.removeAllComponents();
			}
			return;
		}

		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedMaxDistributions");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * Policy methods
	 **************************************************************************/

	/**
	 * Returns the policy for this object
	 *
	 * @return					The TEDPolicy object
	 * @throws					SPIException if there is a communications error.
	 */
	public TEDPolicy getPolicy( )
		throws SPIException
	{
		// The policy lookup runs at most once per object. Its result is cached for the lifetime of
		// this instance, including a null meaning "no policy found", because only this method
		// touches the private flag. A policy assigned or removed later in the directory is not
		// seen by this instance.
		if ( getPolicy )
		{
			policy = getPolicy( this );
			getPolicy = false;
		}
		return policy;
	}
	
	/**
	 * Returns the policy for the specified object
	 *
	 * @param		node			The node object
	 * @return					The TEDPolicy object
	 * @throws					SPIException if there is a communications error.
	 */
	public static TEDPolicy getPolicy( TEDNode node )
		throws SPIException
	{
		// When objCache is present, repeated lookups share one cached object. Otherwise a fresh
		// TEDPolicy is built on every call.
		TEDPolicy tp = null;
		ObjectEntry oe = node.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

		String name = getPolicyNoJNDI(oe);

		if ( name != null )
		{
			if ( objCache != null )
				tp = (TEDPolicy)objCache.getObject( name, true );
			else
			{
				ObjectEntry poe = namespace.getObjectEntry(oe.getRoot(),
					name);
				tp =  new TEDPolicy(poe);
			}
		}
		return tp;
	}

	/**
	 * Returns the policy for the specified objects
	 *
	 * @param		oe				The ObjectEntry
	 * @return					The TEDPolicy object
	 * @throws					SPIException if there is a communications error.
	 */
	public static TEDPolicy getPolicy( ObjectEntry oe )
		throws SPIException
	{
		// Unlike getPolicy(TEDNode), this variant never consults objCache and always builds a new
		// TEDPolicy.
		TEDPolicy tp = null;
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

		String name = getPolicyNoJNDI(oe);
		if ( name != null )
		{
			ObjectEntry poe = namespace.getObjectEntry(oe.getRoot(),
				name);
			tp =  new TEDPolicy(poe);
		}
		return tp;
	}

	/**
	 * Returns the policy package for this object
	 *
	 * @param		oe				The ObjectEntry
	 * @return					The policy package ObjectEntry
	 * @throws					SPIException if there is a communications error.
	 */
	public static ObjectEntry getPolicyPackage( ObjectEntry oe )
		throws SPIException
	{
		// This package lookup ignores the bit 1 test that getPolicy applies, so the two results
		// need not come from the same package.
		return getPolicyPackageNoJNDI(oe);
	}

	/**
	 * Returns the policy for this object without using JNDI
	 */
	private static String  getPolicyNoJNDI( ObjectEntry oe )
		throws SPIException
	{
		// Walks upward from the object's parent container toward the tree root, checking each
		// container's zenpolPolicy values. The loop stops when the context name equals the tree
		// name, so the root entry itself is never examined. The nearest container with a match
		// wins.
		oe = fixOE( oe );
		ObjectEntry ctx = null;
		ObjectEntry oe2 = null;

		String vol = null;
		String path = null;
		ValueList polPolVal = null;
		ValueList sysPol2Val = null;
		PathFacade facade = null;
		String treeName = oe.getRoot().getName();
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

		ctx = oe.getParent();	
		
		while ( ctx.getName().equals( treeName ) != true )
		{
			Enumeration values = NSModel.getAttribute(
				ctx, null, "zenpolPolicy" );

			if ( values != null )
			{
				while ( values.hasMoreElements() )
				{
					polPolVal = (ValueList)values.nextElement();
					facade = (PathFacade)polPolVal.createFacade();
					path = facade.getPath();
					// Only "zenServiceLocationPackage" entries are followed. Their volume part
					// names the package object, which is looked up from the tree root.
					if ( path.equals( "zenServiceLocationPackage" ) )
					{
						vol = facade.getVolume();
						oe2 = namespace.getObjectEntry(
							oe.getRoot(), vol);
						Enumeration sysPol2Vals = NSModel.getAttribute(
							oe2, null, "zenpolPolicy");

						// Check the enumeration for one that has the zentedPolicy2
						// and has the Distribute server bit set.
						if ( sysPol2Vals != null )
						{
							while ( sysPol2Vals.hasMoreElements() )
							{
								sysPol2Val = ((ValueList)sysPol2Vals.nextElement());
								facade = (PathFacade)sysPol2Val.createFacade();
								path = facade.getPath();
								if ( path.equals(
									"zentedPolicy2" ) )
								{
									long type = facade.getType();
									// Bit 1 of the entry's type must be set for the policy to
									// count. An entry with the bit clear is skipped, and the
									// search goes on through the remaining entries and then
									// through higher containers.
									if ( (type & 1L)
												!= 0L )
									{
										String polName = facade.getVolume();
										System.out.println( "FOUND POLICY " + polName );
										// The policy name returned is the volume part of the
										// matching zentedPolicy2 entry.
										return polName;
									}
								}
							}
						}
					}
				}
			}
			ctx = ctx.getParent();
		}
	
		return null; // didn't find anything
	}

	private static ObjectEntry getPolicyPackageNoJNDI( ObjectEntry oe )
		throws SPIException
	{
		// Same container walk as getPolicyNoJNDI, but without the type-bit test. It can therefore
		// return a package whose zentedPolicy2 entry would not yield a policy in getPolicy, or a
		// nearer package than the one the policy came from.
		oe = fixOE( oe );
		ObjectEntry ctx = null;
		ObjectEntry oe2 = null;

		String vol = null;
		String path = null;
		ValueList polPolVal = null;
		ValueList sysPol2Val = null;
		PathFacade facade = null;
		String treeName = oe.getRoot().getName();
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

		ctx = oe.getParent();
		
		while ( !ctx.getName().equals( treeName ) )
		{
			Enumeration values = NSModel.getAttribute(
				ctx, null, "zenpolPolicy" );

			if ( values != null )
			{
				while ( values.hasMoreElements() )
				{
					polPolVal = (ValueList)values.nextElement();
					facade = (PathFacade)polPolVal.createFacade();
					path = facade.getPath();
					if ( path.equals( "zenServiceLocationPackage" ) )
					{
						vol = facade.getVolume();
						oe2 = namespace.getObjectEntry(oe.getRoot(), vol);
						Enumeration sysPol2Vals = NSModel.getAttribute(
							oe2, null, "zenpolPolicy");
	
						// Check the enumeration for one that has the zentedPolicy2
						if ( sysPol2Vals != null )
						{
							while ( sysPol2Vals.hasMoreElements() )
							{
								sysPol2Val = ((ValueList)sysPol2Vals.nextElement());
								facade = (PathFacade)sysPol2Val.createFacade();
								path = facade.getPath();
								if ( path.equals(
									"zentedPolicy2" ) )
								{
									return oe2;
								}
							}
						}
					}
				}
			}
			ctx = ctx.getParent();
		}
		return null; // didn't find anything
	}

	/***************************************************************************
	 * usePolicyMessaging method
	 **************************************************************************/
	
	/**
	 * Should the policy set the messaging levels and e-mail targets
	 * for this object?
	 */
	public boolean usePolicyMessaging( )
		throws SPIException 
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedUsePolicyMessaging" );
		// An unset flag counts as true, so the policy is used unless this object explicitly turns
		// it off.
		boolean b = true;
	
		if ( values != null && values.hasMoreElements() )
		{
			b = ((BooleanValue)values.nextElement()).getValue();
		}
		return b;
	}

	/**
	 * Should the policy set the messaging levels and e-mail targets
	 * for this object?
	 */
	public void setUsePolicyMessaging( boolean b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		ValueComponent value = ((Syntax)NDSSyntax.SYN_BOOLEAN).
			createValueComponent( new Boolean( b ) );
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zentedUsePolicyMessaging" );

		// The flag is always written explicitly. This setter cannot return the attribute to the
		// unset state, which reads as true.
		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedUsePolicyMessaging");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * usePolicyDistributionRefreshSchedule method
	 **************************************************************************/
	
	/**
	 * Should the policy set the distributor refresh schedule
	 * for this object?
	 */
	public boolean usePolicyDistributorRefreshSchedule()
		throws SPIException
	{
		verifyNSObject();

		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedUsePolicyDistSchedule" );
		// Unset counts as true, as with the other usePolicy flags.
		boolean b = true;

		if ( values != null && values.hasMoreElements() )
		{
			b = ((BooleanValue)values.nextElement()).getValue();
		}
		return b;
	}

	/**
	 * Should the policy set the distributor refresh schedule
	 * for this object?
	 */
	public void setUsePolicyDistributorRefreshSchedule( boolean b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		ValueComponent value = ((Syntax)NDSSyntax.SYN_BOOLEAN).
			createValueComponent( new Boolean( b ) );
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zentedUsePolicyDistSchedule" );

		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,
					"zentedUsePolicyDistSchedule");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * usePolicySchedule method
	 **************************************************************************/
	
	/**
	 * Should the policy set the scheduling schedule for this object?
	 */
	public boolean usePolicySchedule()
		throws SPIException
	{
		verifyNSObject();

		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedUsePolicySchedule" );
		// Unset counts as true.
		boolean b = true;

		if ( values != null && values.hasMoreElements() )
		{
			b = ((BooleanValue)values.nextElement()).getValue();
		}
		return b;
	}

	/**
	 * Should the policy set the schedule for this object?
	 */
	public void setUsePolicySchedule( boolean b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		ValueComponent value = ((Syntax)NDSSyntax.SYN_BOOLEAN).
			createValueComponent( new Boolean( b ) );
		NDSObjectAttribute attr = (NDSObjectAttribute)
				nsObj.getAttribute( "zentedUsePolicySchedule" );
	
		if ( attr != null )
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,
					"zentedUsePolicySchedule");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * usePolicySettings method
	 **************************************************************************/
	
	/**
	 * Should the policy set the settings level for this object?
	 */
	public boolean usePolicySettings()
		throws SPIException
	{
		verifyNSObject();
		Enumeration values = NSModel.getAttribute( oe, nsObj,
			"zentedUsePolicySettings" );
		// Unset counts as true, so the settings getters follow the policy by default.
		boolean b = true;
	
		if ( values != null && values.hasMoreElements() )
		{
			b = ((BooleanValue)values.nextElement()).getValue();
		}
		return b;
	}

	/**
	 * Should the policy set the settings for this object?
	 */
	public void setUsePolicySettings( boolean b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		ValueComponent value = ((Syntax)NDSSyntax.SYN_BOOLEAN).
									createValueComponent( new Boolean( b ) );
		NDSObjectAttribute attr = (NDSObjectAttribute)
				nsObj.getAttribute( "zentedUsePolicySettings" );
	
		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,
					"zentedUsePolicySettings");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * usePolicyVariables methods
	 **************************************************************************/

	/**
	 * Should the policy set the variables
	 * for this object?
	 */
	public boolean usePolicyVariables()
		throws SPIException
	{
		verifyNSObject();

		Enumeration values = NSModel.getAttribute( oe,
			nsObj, "zentedUsePolicyVariables" );
		// Unset counts as true, so getVariables(true) and getEffectiveVariables include policy
		// variables by default.
		boolean b = true;

		if ( values != null && values.hasMoreElements() )
		{
			b = ((BooleanValue)values.nextElement()).getValue();
		}

		return b;
	}

	/**
	 * Should the policy set the variables
	 * for this object?
	 */
	public void setUsePolicyVariables( boolean b )
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		ValueComponent value =
			((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent( new Boolean( b ) );
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zentedUsePolicyVariables" );

		if (attr != null)
		{
			attr.removeAllComponents();
			attr.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,
					"zentedUsePolicyVariables");
			}
			attr = new NDSObjectAttribute(attrdef);
			attr.addComponent(value);
			nsObj.addAttribute(attr);
		}
	}

	/***************************************************************************
	 * ThrottlingRates method
	 **************************************************************************/
	
	/**
	 * Gets a three-element integer array containing the throttling rates
	 * for this node (order is high, medium, and low)
	 *
	 * @return						Array containing the throttling rates,
	 * 								where each current array
	 * 								element maps to:
	 * 									value[0] -> High priority Rate
	 * 									value[1] -> Medium priority Rate
	 * 									value[2] -> Low priority Rate
	 * @throws	SPIException 		if error
	 */
	public int [] getThrottleRates()
		throws SPIException
		{
			int [] i = new int[3];
			verifyNSObject();

			Enumeration values = NSModel.getAttribute( oe,
				nsObj, "zentedThrottleRates" );

			if ( values != null && values.hasMoreElements() )
			{
				// Relies on the value's toString returning the stored XML text.
				String xml = values.nextElement().toString();

				// Process the xml string
				try {
					SAXBuilder builder = new SAXBuilder(false);
					Reader in = new StringReader(xml);
					Document d = builder.build(in);

					// Retrieve the throttle rates
					Element e = d.getRootElement();
					// A missing child makes getChild return null, and non-numeric text throws
					// NumberFormatException. Both land in the catch below, which reports all three
					// rates as -1 even if some of them parsed.
					i[0] = new Integer(e.getChild(XML_HIGH_PRIORITY_STR).getText()).intValue();
					i[1] = new Integer(e.getChild(XML_MED_PRIORITY_STR).getText()).intValue();
					i[2] = new Integer(e.getChild(XML_LOW_PRIORITY_STR).getText()).intValue();
				}
				catch (Exception e)
				{
					i[0] = -1;
					i[1] = -1;
					i[2] = -1;
				}
			}
			else
			{
				// Take the old IO rate and use it as the default
				int io = getIORate();
				// With no stored rates, the single IO rate is used for all three priorities; it is
				// itself -1 when unset.
				i[0] = io;
				i[1] = io;
				i[2] = io;
			}

			return i;
		}


	/**
	 * Gets a three-element integer array containing the throttling rates
	 * for this node (order is high, medium, and low)
	 *
	 * @param	usePolicy 	If TRUE, get the values from the policy object
	 *						if usePolicySettings is TRUE
	 * @return						Array containing the throttling rates,
	 * 								where each current array
	 * 								element maps to:
	 * 									value[0] -> High priority Rate
	 * 									value[1] -> Medium priority Rate
	 * 									value[2] -> Low priority Rate
	 * @throws	SPIException 		if error
	 */
	public int [] getThrottleRates( boolean usePolicy )
		throws SPIException
	{
		int [] i = new int[3];
		verifyNSObject();

		if ( usePolicy )
		{
			if ( usePolicySettings() )
			{
				// A policy without stored rates falls back to the policy's own IO rate inside its
				// getThrottleRates, not to this object's values.
				TEDNode policy = getPolicy();
				if ( policy != null )
					i = policy.getThrottleRates();
				else
					i = getThrottleRates();
			}
			else
				i = getThrottleRates();
		}
		else // use subscriber value
			i = getThrottleRates();

		return i;
	}

	/**
	 * Sets an array the throttling rates for this server object.
	 * Array order is high, medium, low
	 *
	 * @param		i[] 			Integer array of [High, medium, low] rates
	 * @throws	SPIException 		if error
	 */
	public void setThrottleRates( int i[] )
		throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		verifyNSObject();
		boolean createAttr = false;

		// Check to see if we should remove the value
		NDSObjectAttribute attr = (NDSObjectAttribute)
			nsObj.getAttribute( "zentedThrottleRates" );

		// Null removes the stored rates, after which getThrottleRates falls back to the IO rate.
		if (i == null)
		{
			if (attr != null)
			{
				attr.removeAllComponents();
			}
			return;
		}
	
		// An existing attribute is emptied before the new XML is built. If i has fewer than three
		// elements, the index access below throws after this point and the stored rates are left
		// empty. Elements beyond i[2] are ignored.
		if (attr != null)
		{
			attr.removeAllComponents();
		}
		else
		{
			// Set createAttr to TRUE, which will instruct the
			// code to add the attribute to the object (once
			// we have defined the attribute)
			createAttr = true;
			NDSAttributeDefinition attrdef = null;
			synchronized( namespace )
			{
				attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
					getAttributeDefinition(oe,"zentedThrottleRates");
			}
			attr = new NDSObjectAttribute(attrdef);
		}

		// Build the xml string and add it as the attribute value
		Document d = new Document(new Element(XML_THROTTLE_RATES_STR));
		Element e = d.getRootElement();
		e.addContent(new Element(XML_HIGH_PRIORITY_STR).setText(String.valueOf(i[0])));
		e.addContent(new Element(XML_MED_PRIORITY_STR).setText(String.valueOf(i[1])));
		e.addContent(new Element(XML_LOW_PRIORITY_STR).setText(String.valueOf(i[2])));
		// Write out with indent for human readability
		XMLOutputter outputter = new XMLOutputter( org.jdom.output.Format.getRawFormat().setIndent("   ") );

		// Rates are stored as an indented XML document in a case-insensitive string attribute;
		// getThrottleRates parses this form back.
		ValueComponent value = ((Syntax)NDSSyntax.SYN_CI_STRING).
					createValueComponent( outputter.outputString(d) );

		// Add the value
		attr.addComponent(value);
		// A newly created attribute is attached to the object only after it holds its value.
		if ( createAttr )
			nsObj.addAttribute(attr);

		return;
	}

	/***************************************************************************
	 * TEDNamespaceExtension methods
	 **************************************************************************/
	
	/**
	 * Returns a JDOM document based on the XMLInfo extension
	 * value for this object
	 *
	 * @return						JDOM Document
	 * @throws	SPIException 		if error
	 */
	private Document getXMLInfo( )
		throws SPIException, JDOMException, IOException
		{
			verifyNSObject();
			Enumeration values = NSModel.getAttribute( oe,
				nsObj, "zentedXMLInfo" );

			// Null is returned when the attribute is absent or holds no values. A stored value
			// that is not well-formed XML throws JDOMException.
			if ( values != null && values.hasMoreElements() )
			{
				String xml = values.nextElement().toString();

				// Process the xml string
				SAXBuilder builder = new SAXBuilder(false);
				Reader in = new StringReader(xml);
				return builder.build(in);
			}
			return null;
		}
	
	/**
	 * Retrieves the specified element's JDOM structure from the
	 * XMLInfo extension on this object.
	 *
	 * @return			The top-level JDOM element of the specified child
	 */
	public Element getXMLInfo( String childElement )
		throws SPIException, JDOMException, IOException
		{
			Document d = getXMLInfo();

			if ( d == null )
				return null;

			// Return the named child of the root element
			Element root = d.getRootElement();
			// Only the first child with that name is returned, or null when there is none.
			return root.getChild( childElement );
		}

	/**
	 * Adds the specified JDOM structure to the XMLInfo extension
	 */
	public void setXMLInfo( Element e )
		throws SPIException, NamespaceException, ComponentCreationException, JDOMException, IOException
		{
			// The existing XMLInfo document is read first so its other children are kept. If it
			// cannot be parsed, JDOMException propagates and nothing is written.
			Document d = getXMLInfo();
			Element root = null;

			// Create the xml document if it doesn't exist
			if ( d == null )
			{
				// With no stored document a fresh XMLInfo root is created, so the first call
				// writes a document holding only e.
				root = new Element( "XMLInfo" );
				d = new Document( root );
			}
			else
				root = d.getRootElement();

			// If the old one exists, remove it
			root.removeChildren( e.getName() );

			// Detach the child element
			if ( e.getParent() != null )
				e.getParent().removeContent( e );

			// Add new (updated) information
			root.addContent( e );
			// Every child named like e was removed before e was added, so each name appears at
			// most once under the root. e is detached from any previous parent first because JDOM
			// refuses to add an element that already has one. The whole document is then
			// rewritten.
			setXMLInfo( d );
		}

	/**
	 * Sets a Document object as the XMLInfo extension value
	 * on this object.
	 */
	private void setXMLInfo( Document d )
		throws SPIException, NamespaceException, ComponentCreationException
		{
			verifyNSObject();
			boolean createAttr = false;
	
			// Check to see if we should remove the value
			NDSObjectAttribute attr = (NDSObjectAttribute)
					nsObj.getAttribute( "zentedXMLInfo" );
	
			// Null empties the XMLInfo attribute. The public setXMLInfo never passes null, so this
			// branch is reached only from inside this class.
			if ( d == null )
			{
				if (attr != null)
				{
					attr.removeAllComponents();
				}
				return;
			}
		
			// Existing values are cleared. A new attribute is added to the object only after its
			// value is attached at the end of the method.
			if (attr != null)
			{
				attr.removeAllComponents();
			}
			else
			{
				// Set createAttr to TRUE, which will instruct the code to
				// add the attribute to the object (once we have defined
				// the attribute)
				createAttr = true;
				NDSAttributeDefinition attrdef = null;
				synchronized( namespace )
				{
					attrdef = (NDSAttributeDefinition)((AdminNamespace)namespace).
						getAttributeDefinition(oe,"zentedXMLInfo");
				}
				attr = new NDSObjectAttribute(attrdef);
			}
	
			// Build the xml string and add it as the attribute value
			String xmlVal = new XMLOutputter().outputString( d );

			// Written compactly with the default XMLOutputter, unlike the indented throttle-rate
			// XML. Both forms parse the same way on read.
			ValueComponent value = ((Syntax)NDSSyntax.SYN_CI_STRING).
						createValueComponent(xmlVal);
	
			// Add the value
			attr.addComponent(value);
			if ( createAttr )
				nsObj.addAttribute(attr);

			return;
		}

	/***************************************************************************
	 * UTILITY methods
	 **************************************************************************/

	/**
	 * Rebuilds the ObjectEntry from its full name, context by context,
	 * for the JNDI and JClient namespace implementations.
	 */
	private static ObjectEntry fixOE( ObjectEntry oe )
		throws SPIException
	{
		ObjectEntry root = oe.getRoot();
		String s1 = oe.getFullName();
		String s2 = null;
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

		// The namespace implementation is matched by exact class name. Any other implementation,
		// including a subclass of these two, gets the entry back unchanged.
		if ( namespace.getClass().getName().equals(
			"com.novell.admin.ns.nds.jndi.NDSNamespaceImpl" ) )
		{
			// Parse OE name
			s2 = s1.substring(
				s1.indexOf( "/" ) + 1, s1.length() );
		}
		else if ( namespace.getClass().getName().equals(
			"com.novell.admin.ns.nds.jclient.NDSNamespaceImpl" ) )
		{
			// Parse OE name
			s2 = s1.substring( 0, s1.lastIndexOf( "." ) );
			// The last two dotted segments are dropped. Example: "a.b.c.d.e" becomes "a.b.c". A
			// name with fewer than two dots makes lastIndexOf return -1, and substring then throws
			// StringIndexOutOfBoundsException.
			s2 = s2.substring( 0, s2.lastIndexOf( "." ) );
		}
		else // OE fix isn't needed
			return oe;

		// Retrieve the context object
		int j = s2.lastIndexOf( "." );
		// Resolves the remaining dotted name right to left, one segment per lookup, starting at
		// the root. Example: "a.b.c" looks up "c" under the root, then "b" under "c", and finally
		// returns "a" under "b".
		ObjectEntry tmp = root;
		while ( j != -1 )
		{
			tmp = namespace.getObjectEntry( tmp,
				s2.substring( j + 1, s2.length() ) );
			s2 = s2.substring( 0, j );
			j = s2.lastIndexOf( "." );
		}
		return namespace.getObjectEntry( tmp, s2 );
	}

	/***************************************************************************
	 * Gather distributor overrides
	 **************************************************************************/
	
	/**
	 * Gets maxgatherdistributions directly from the XMLInfo for this node
	 *
	 * @return											The maximum number of
	 * 													gather distributions to run concurrently
	 */
	public int getMaxGatherDistributions( )
		{
			int value = -1;

			try
			{
				// Any failure is swallowed and reported as -1, the same as an absent element. That
				// covers communication, XML parsing and non-numeric text.
				Element mcg = getXMLInfo( "MaxConcurrentGather" );

				if ( mcg != null )
				{
					String text = mcg.getTextTrim();
					if ( text != null )
						value = Integer.parseInt( text );
				}
			}
			catch ( Exception e ) {}

			return value;
		}
	
	/**
	 * Gets maxgatherdistributions directly from the XMLInfo for this
	 * node or from this node's policy, depending on the flag
	 *
	 * @param		usePolicy			Use the policy for this value
	 * @return								The maximum number of
	 * 										gather distributions to run concurrently
	 * @throws		SPIException 		if error
	 */
	public int getMaxGatherDistributions( boolean usePolicy )
		throws SPIException
		{
			int value = -1;

			if ( usePolicy )
			{
				if ( usePolicySettings() )
				{
					TEDNode policy = getPolicy();
					// A policy without a MaxConcurrentGather element yields -1. There is no
					// fallback to this object's value.
					if ( policy != null )
						value = policy.getMaxGatherDistributions();
					else
						value = getMaxGatherDistributions();
				}
				else
					value = getMaxGatherDistributions();
			}
			else // use subscriber value
				value = getMaxGatherDistributions();

			return value;
		}

	/**
	 * Sets maxgatherdistributions to the XMLInfo
	 * for this node
	 *
	 * @param		value							The maximum number of
	 * 												gather distributions to run concurrently
	 */
	public void setMaxGatherDistributions( int value )
		throws SPIException, NamespaceException, ComponentCreationException, JDOMException, IOException
		{
			// Zero or negative input stores the default of 5 rather than removing the element, so
			// values written here are always positive.
			if ( value <= 0 )
				value = 5; // default

			// Set the value
			Element mcg = new Element( "MaxConcurrentGather" );
			mcg.setText( String.valueOf( value) );
			setXMLInfo( mcg );
		}

}
