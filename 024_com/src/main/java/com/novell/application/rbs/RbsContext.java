/*
 * Wraps a directory context that names objects through its store and proxy, and installs, removes
 * and verifies a DsSchema under its Attributes and Classes sub-contexts. addSchema writes
 * attribute definitions, then class definitions, then optional-attribute additions to existing
 * classes. removeSchema walks the same three lists in reverse order, each one from its last entry
 * back. checkSchema compares each listed attribute and class with what the store holds, and folds
 * the outcome into one of the SCHEMA_ codes. In all three, an entry that the naming layer reports
 * as already present or absent is traced and skipped, while other failures stop the work.
 */
package com.novell.application.rbs;

import com.novell.utility.trace.Tracer;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class RbsContext extends RbsLeaf
{
	/**
	 * checkSchema results: FOUND and NOT_FOUND are the clean cases, and MISMATCH equals the -1
	 * returned when entries are only partly present. CONFLICT marks a stored definition that
	 * disagrees, and ERROR marks any other failure.
	 */
	public static final int SCHEMA_FOUND        = 0;
	public static final int SCHEMA_NOT_FOUND    = 1;
	public static final int SCHEMA_MISMATCH     = -1;
	public static final int SCHEMA_CONFLICT     = -256;
	public static final int SCHEMA_ERROR        = -512;

	private static final String MSG_NO_ATTR  = "Attribute not found";
	private static final String MSG_NO_CLASS = "Class not found";
	private static final String MSG_DUP_ATTR = "Attribute exists";
	private static final String MSG_DUP_CLASS = "Class exists";
	private static final String MSG_DEL_ATTR = "Unable to delete attribute";
	private static final String MSG_DEL_CLASS = "Unable to delete class";
	/**
	 * Used only by checkSchema; the other methods trace through RbsTrace.
	 */
	private static Tracer tracer = Tracer.getTracer("Install", "CheckRbs");

	/**
	 * Adds every attribute, then every class, then the optional-attribute modifications. A
	 * definition the store already holds (root cause NameAlreadyBoundException) is traced and
	 * skipped. Any other RbsException propagates at once, and whatever was already added stays in
	 * place.
	 */
	public void addSchema(DsSchema schema)
	 throws RbsException
	{
		RbsAttributeDef[] attrs = schema.listAttributes();
		RbsContext attrsContext = lookupSchema("Attributes");

		for (int a = 0; a < attrs.length; a++)
		{
			RbsAttributeDef attr = attrs[a];
			try
			{
				// A detached object is built first and filled with the definition's values. It is
				// bound under the attribute's name only by attrsContext.add.
				RbsObject schemaAttr = getObjectStore().create("[ N O N D S  O B J E C T ]");

				schemaAttr.get("Object Class").add("Schema Attribute");
				schemaAttr.get("Syntax ID").add(attr.m_Syntax);
				schemaAttr.get("Flags").add(attr.m_Flags);
				if (attr.m_Asn1 != null)
					schemaAttr.get("ASN1Name").add(attr.m_Asn1);
				schemaAttr.get("Lower Limit").add(attr.m_LowerLimit);
				schemaAttr.get("Upper Limit").add(attr.m_UpperLimit);
				attrsContext.add(attr.m_Name, schemaAttr);
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				if (t != null && t instanceof NameAlreadyBoundException)
					RbsTrace.trace(MSG_DUP_ATTR + "[" + attr.m_Name + "]");
				else
					throw e;
			}
		}

		RbsClassDef[] classes = schema.listClasses();
		RbsContext classesContext = lookupSchema("Classes");

		RbsObject schemaClass;
		for (int c = 0; c < classes.length; c++)
		{
			RbsClassDef newClass = classes[c];

			// Reset on each pass, so that schemaClass below refers only to this class: either the
			// new object or, on a duplicate, the stored one.
			schemaClass = null;
			try
			{
				schemaClass = getObjectStore().create("[ N O N D S  O B J E C T ]");

				schemaClass.get("Object Class").add("Schema Class");

				// Empty lists are skipped rather than written as empty attributes.
				if (newClass.m_SuperClasses.length > 0)
				{
					RbsAttribute attr = schemaClass.get("Object Super Classes");
					for (int i=0; i<newClass.m_SuperClasses.length; i++)
						attr.add(newClass.m_SuperClasses[i]);
				}

				if (newClass.m_NamingAttributes.length > 0)
				{
					RbsAttribute attr = schemaClass.get("Object Naming Attributes");
					for (int i=0; i<newClass.m_NamingAttributes.length; i++)
						attr.add(newClass.m_NamingAttributes[i]);
				}

				if (newClass.m_ContainmentClasses.length > 0)
				{
					RbsAttribute attr = schemaClass.get("Object Containment Classes");
					for (int i=0; i<newClass.m_ContainmentClasses.length; i++)
						attr.add(newClass.m_ContainmentClasses[i]);
				}

				schemaClass.get("Flags").add(newClass.m_Flags);

				if (newClass.m_Asn1 != null)
					schemaClass.get("ASN1Name").add(newClass.m_Asn1);

				if (newClass.m_MandatoryAttributes.length > 0)
				{
					RbsAttribute attr = schemaClass.get("Object Mandatory Attributes");
					for (int i=0; i<newClass.m_MandatoryAttributes.length; i++)
						attr.add(newClass.m_MandatoryAttributes[i]);
				}

				// Optional attributes are not set before this bind. They are added by the separate
				// update below, which works the same way for a new class and for one that already
				// exists.
				classesContext.add(newClass.m_Name, schemaClass);
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				if (t != null && t instanceof NameAlreadyBoundException)
				{
					RbsTrace.trace(MSG_DUP_CLASS + "[" + newClass.m_Name + "]");
					// The existing definition is fetched so the optional attributes below can
					// still be merged into it. If this lookup fails, the exception propagates.
					schemaClass = classesContext.lookup(newClass.m_Name);
				}
				else
					throw e;
			}

			if (newClass.m_OptionalAttributes.length > 0)
			{
				RbsAttribute attr = schemaClass.get("Object Optional Attributes");
				for (int i=0; i<newClass.m_OptionalAttributes.length; i++)
					attr.add(newClass.m_OptionalAttributes[i]);

				try
				{
					// update writes the added values to the store. A duplicate value is traced
					// with the class name and tolerated.
					attr.update();
				}
				catch (RbsException e)
				{
					Throwable t = e.getRootCause();
					if (t != null && t instanceof NameAlreadyBoundException)
						RbsTrace.trace(MSG_DUP_ATTR + "[" + newClass.m_Name + "]");
					else
						throw e;
				}
			}
		}

		RbsClassDef[] modifications = schema.listModifications();
		classesContext = lookupSchema("Classes");

		for (int c = 0; c < modifications.length; c++)
		{
			RbsClassDef modClass = modifications[c];
			if (modClass.m_OptionalAttributes.length == 0)
				continue;

			// The class must already exist: a failed lookup here is not caught and ends addSchema.
			schemaClass = classesContext.lookup(modClass.m_Name);

			RbsAttribute attr = schemaClass.get("Object Optional Attributes");
			for (int i=0; i<modClass.m_OptionalAttributes.length; i++)
				attr.add(modClass.m_OptionalAttributes[i]);

			try
			{
				attr.update();
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				if (t != null && t instanceof NameAlreadyBoundException)
					RbsTrace.trace(MSG_DUP_ATTR + "[" + modClass.m_Name + "]");
				else
					throw e;
			}
		}
	}

	/**
	 * Undoes addSchema in reverse order. Optional attributes added by modifications come off
	 * first, then classes are deleted, then attributes, and each list is walked from its last
	 * entry. Entries that are already gone (NameNotFoundException) are traced and skipped, so a
	 * partial install can still be removed.
	 */
	public void removeSchema(DsSchema schema)
	 throws RbsException
	{
		RbsContext classesContext;
		RbsAttribute attr;
		RbsObject schemaClass;

		RbsClassDef[] classes = schema.listModifications();
		classesContext = lookupSchema("Classes");

		for (int c = classes.length-1; c >= 0; c--)
		{
			RbsClassDef delClass = classes[c];
			try
			{
				schemaClass = classesContext.lookup(delClass.m_Name);

				if (delClass.m_OptionalAttributes.length > 0)
				{
					attr = schemaClass.get("Object Optional Attributes");
					for (int i=0; i<delClass.m_OptionalAttributes.length; i++)
						attr.remove(delClass.m_OptionalAttributes[i]);
					// A missing class jumps straight to the catch. The removals take effect in the
					// store only on update.
					attr.update();
				}
			}
			catch (RbsException e)
			{
				// A class that is already gone is traced and skipped; any other failure is thrown.
				Throwable t = e.getRootCause();
				if (t != null && t instanceof NameNotFoundException)
					RbsTrace.trace(MSG_NO_CLASS + "[" + delClass.m_Name + "]");
				else
					throw e;
			}
		}

		classesContext = lookupSchema("Classes");
		classes = schema.listClasses();
		for (int c = classes.length-1; c >= 0; c--)
		{
			RbsClassDef delClass = classes[c];
			try
			{
				classesContext.remove(delClass.m_Name);
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				// NameNotFoundException is a subclass of NamingException, so it must be tested
				// first. Other naming failures are traced as undeletable and the loop moves on,
				// while a null or non-naming root cause is rethrown.
				if (t == null)
					throw e;
				else if (t instanceof NameNotFoundException)
					RbsTrace.trace(MSG_NO_CLASS + "[" + delClass.m_Name + "]");
				else if (t instanceof NamingException)
					RbsTrace.trace(MSG_DEL_CLASS + "[" + delClass.m_Name + "]");
				else
					throw e;
			}
		}

		RbsContext attrsContext = lookupSchema("Attributes");
		RbsAttributeDef[] attrs = schema.listAttributes();

		for (int a = attrs.length-1; a >= 0; a--)
		{
			RbsAttributeDef delAttr = attrs[a];
			try
			{
				attrsContext.remove(delAttr.m_Name);
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				// Same root-cause handling as the class loop; attributes are removed only after
				// the classes.
				if (t == null)
					throw e;
				else if (t instanceof NameNotFoundException)
					RbsTrace.trace(MSG_NO_ATTR + "[" + delAttr.m_Name + "]");
				else if (t instanceof NamingException) 
					RbsTrace.trace(MSG_DEL_ATTR + "[" + delAttr.m_Name + "]");
				else
					throw e;
			}
		}
	}

	/**
	 * Returns SCHEMA_CONFLICT at the first stored definition that disagrees, and SCHEMA_ERROR on a
	 * non-naming failure or any Throwable. Otherwise, NOT_FOUND needs at least one attribute
	 * lookup and one class lookup to fail with a naming error and none to succeed. FOUND needs at
	 * least one of each to succeed and none to fail, and every other mix gives -1. Example: a
	 * schema with no attributes leaves schemaFound and attrExcView false, so it can never be FOUND
	 * or NOT_FOUND and returns -1.
	 */
	public int checkSchema(DsSchema schema)
	{
		boolean schemaFound = false;
		// attrExcView and classError record a naming failure on some attribute or class lookup;
		// schemaFound and classFound record at least one success.
		boolean attrExcView = false;
		boolean classFound = false, classError = false;
		// Local aliases: a syntax or flag disagreement returns the same value as SCHEMA_CONFLICT.
		final int SYNTAX_ID_ERROR = SCHEMA_CONFLICT;
		final int SCHEMA_ERROR_CODE = SCHEMA_ERROR;
                try{

		RbsAttributeDef[] attrs = schema.listAttributes();
		RbsContext attrsContext = lookupSchema("Attributes");

		for (int a=0; a<attrs.length; a++)
		{
			RbsAttributeDef sourceAttr = attrs[a];
			try
			{
				RbsObject attrObj = attrsContext.lookup(sourceAttr.m_Name);
				schemaFound = true;
				tracer.out(Tracer.BRIEF, "Attribute Name  " + sourceAttr.m_Name );
				// check for the attribute syntax
				RbsAttribute attr1 = attrObj.get("Syntax ID"); 
				int syntaxId = ((Integer) attr1.get()).intValue();
				if ( syntaxId != sourceAttr.m_Syntax ) {
					tracer.out(Tracer.BRIEF, " Conflict in Attribute Name  " + sourceAttr.m_Name + 
					       " SyntaxID are not equal "); 
					return SYNTAX_ID_ERROR;
				}
				attr1 = attrObj.get("Flags"); 
				int flags = ((Integer) attr1.get()).intValue();
				// The stored flags must contain every source bit; extra stored bits are allowed.
				// Example: source 2 and stored 3 give 3 & 2 = 2, a match, while stored 1 gives 0,
				// a conflict.
				if (( flags & sourceAttr.m_Flags ) != sourceAttr.m_Flags) {
					tracer.out(Tracer.BRIEF, " Conflict in Attribute Name  " + sourceAttr.m_Name + 
					       " Attribute flags  are not equal "); 
					return SYNTAX_ID_ERROR;
				}
				attrObj.get("ASN1Name"); 
			}
			catch (RbsException e)
			{
				tracer.out(Tracer.BRIEF, " Error  in Attribute Name  " + sourceAttr.m_Name + 
				       " Returning  ", e);
				Throwable t = e.getRootCause();
				// A NamingException root cause is noted and the loop goes on to the next
				// attribute. Any other root cause ends the check with SCHEMA_ERROR.
				if (t != null && t instanceof NamingException)
				{
					attrExcView = true;
				}
				else return SCHEMA_ERROR_CODE;
			}
		}



		RbsClassDef[] classes = schema.listClasses();
		RbsContext classesContext = lookupSchema("Classes");

		for (int c = 0; c < classes.length; c++)
		{
			RbsObject classObj;

			classObj = null;
			try
			{
				RbsClassDef sourceClass = classes[c];
				classObj = classesContext.lookup(sourceClass.m_Name);
				classFound = true;
				// every listed value must be present in the stored class definition
				RbsEnumeration enumeration = null;
				String className = null;
				int ntCount = 0;
				RbsAttribute attr = null;
				enumeration = null;
				className = null;
				// Matching is case-insensitive, and the same enumeration is rewound before each
				// search; extra stored values are ignored. Example: stored {Top, Server} with
				// source {server} passes, while source {Device} returns SCHEMA_CONFLICT.
				if (sourceClass.m_SuperClasses.length > 0 )  {
					attr = classObj.get("Object Super Classes");
					enumeration = attr.getAll();
					ntCount = sourceClass.m_SuperClasses.length;
					for ( int i = 0; i < ntCount; i++) {
						tracer.out(Tracer.BRIEF, "Checking the class " + " Class Name " + 
							sourceClass.m_SuperClasses[i] );
						boolean found = false;
						enumeration.reset();
						while (enumeration.hasMore() ) {
							className = (String)enumeration.next();
							if ( className.equalsIgnoreCase(sourceClass.m_SuperClasses[i])) {
								found = true;
								tracer.out(Tracer.BRIEF, "Class Name " + className + " Equals" + 
									" Super Class " + sourceClass.m_SuperClasses[i]);
								break;
							}
						}
						if ( found == false) {
							tracer.out(Tracer.BRIEF, " Returning Schema Conflict In Verifying Super Class Name " +
								+ SCHEMA_CONFLICT );
							return SCHEMA_CONFLICT;
						}
					}
				}

				enumeration = null;
				className = null;
				// The naming, containment, mandatory and optional checks below repeat the
				// super-class test, each for its own list.
				if (sourceClass.m_NamingAttributes.length > 0 )  {
					attr = classObj.get("Object Naming Attributes");
					enumeration = attr.getAll();
					ntCount = sourceClass.m_NamingAttributes.length;
					for ( int i = 0; i < ntCount; i++) {
						tracer.out(Tracer.BRIEF, "Checking the Naming Attribute "  +
							sourceClass.m_NamingAttributes[i] );
						boolean found = false;
						enumeration.reset();
						while (enumeration.hasMore() ) {
							className = (String)enumeration.next();
							if ( className.equalsIgnoreCase(sourceClass.m_NamingAttributes[i])) {
								tracer.out(Tracer.BRIEF, "Naming attribute " + className + " Equal to " +
									" " + sourceClass.m_NamingAttributes[i]);
								found = true;
								break;
							}
						}
						if ( found == false) {
							tracer.out(Tracer.BRIEF, " Returning Schema Conflict In Verifying Naming attribute " +
							+ SCHEMA_CONFLICT );
							return SCHEMA_CONFLICT;
						}
					}
				}
					
				enumeration = null;
				className = null;
				if (sourceClass.m_ContainmentClasses.length > 0 )  {
					attr = classObj.get("Object Containment Classes");
					enumeration = attr.getAll();
					ntCount = sourceClass.m_ContainmentClasses.length;
					for ( int i = 0; i < ntCount; i++) {
						tracer.out(Tracer.BRIEF, "Checking the Containment Class "  +
							sourceClass.m_ContainmentClasses[i] );
						boolean found = false;
						enumeration.reset();
						while (enumeration.hasMore() ) {
							className = (String)enumeration.next();
							if ( className.equalsIgnoreCase(sourceClass.m_ContainmentClasses[i])) {
								tracer.out(Tracer.BRIEF, "Containment Class  " + className + " Equal to  " + 
									sourceClass.m_ContainmentClasses[i]);
								found = true;
								break;
							}
						}
						if ( found == false) {
							tracer.out(Tracer.BRIEF, " Returning Schema Conflict In Verifying Containment Class " +
							+ SCHEMA_CONFLICT );
							return SCHEMA_CONFLICT;
						}
					}
				}

				attr = classObj.get("Flags");
				int flags = ((Integer)attr.get()).intValue();
				int sourceFlags = sourceClass.m_Flags;
				// Same subset test as for attribute flags.
				if ( ( flags & sourceFlags) != sourceFlags )
					return SCHEMA_CONFLICT;

				classObj.get("ASN1Name");

				enumeration = null;
				className = null;
				if (sourceClass.m_MandatoryAttributes.length > 0 )  {
					attr = classObj.get("Object Mandatory Attributes");
					enumeration = attr.getAll();
					ntCount = sourceClass.m_MandatoryAttributes.length;
					for ( int i = 0; i < ntCount; i++) {
						tracer.out(Tracer.BRIEF, "Checking mandatory attrbs " + 
							sourceClass.m_MandatoryAttributes[i] );
						boolean found = false;
						enumeration.reset();
						while (enumeration.hasMore() ) {
							className = (String)enumeration.next();
							if ( className.equalsIgnoreCase(sourceClass.m_MandatoryAttributes[i])) {
								tracer.out(Tracer.BRIEF, "Mandatory Attribute " + className + " equal to " + 
									sourceClass.m_MandatoryAttributes[i]);
								found = true;
								break;
							}
						}
						if ( found == false) {
							tracer.out(Tracer.BRIEF, " Returning Schema Conflict In Verifying Mandatory Attribute " +
							+ SCHEMA_CONFLICT );
							return SCHEMA_CONFLICT;
						}
					}
				}

				enumeration = null;
				className = null;
				if (sourceClass.m_OptionalAttributes.length > 0 )  {
					attr = classObj.get("Object Optional Attributes");
					enumeration = attr.getAll();
					ntCount = sourceClass.m_OptionalAttributes.length;
					for ( int i = 0; i < ntCount; i++) {
						tracer.out(Tracer.BRIEF, "Checking  optional Attributes " + 
							sourceClass.m_OptionalAttributes[i] );
						boolean found = false;
						enumeration.reset();
						while (enumeration.hasMore() ) {
							className = (String)enumeration.next();
							if ( className.equalsIgnoreCase(sourceClass.m_OptionalAttributes[i])) {
								tracer.out(Tracer.BRIEF, "Optional  Attribute " + className + " equal to " + 
									sourceClass.m_OptionalAttributes[i]);
								found = true;
								break;
							}
						}
						if ( found == false) {
							tracer.out(Tracer.BRIEF, " Returning Schema Conflict In Verifying Optional  Attribute " +
							+ SCHEMA_CONFLICT );
							return SCHEMA_CONFLICT;
						}
					}
				}
			}
			catch (RbsException e)
			{
				Throwable t = e.getRootCause();
				// As with attributes, a naming failure only sets classError, and the loop
				// continues with the next class.
				if (t != null && t instanceof NamingException)
				{
					classError = true;
				}
				else return SCHEMA_ERROR_CODE;
			}
		}

		if (attrExcView && classError &&
			!schemaFound && !classFound)
		{
			return (SCHEMA_NOT_FOUND);
		}
		else if ( schemaFound && classFound &&
			      !attrExcView && !classError )
		{
			return (SCHEMA_FOUND);
		}
		else
		 return (-1);

                }
                catch (Throwable t){
			// Catches anything else thrown above and reports SCHEMA_ERROR. This includes a
			// ClassCastException when a Syntax ID or Flags value is not an Integer.
			RbsTrace.trace(t);
		        return (SCHEMA_ERROR_CODE);
                }
		
	}

	/**
	 * add, remove, lookup and list each lock this context and pass its proxy to the object store
	 * along with the name.
	 */
	public synchronized void add(String name, RbsObject object)
	 throws RbsException
	{
		getObjectStore().add(getProxy(), name, object);
	}

	public synchronized void remove(String name)
	 throws RbsException
	{
		getObjectStore().remove(getProxy(), name);
	}

	public synchronized RbsObject lookup(String name)
	 throws RbsException
	{
		return getObjectStore().lookup(getProxy(), name);
	}

	public synchronized RbsEnumeration list()
	 throws RbsException
	{
		return getObjectStore().list(getProxy());
	}

	/**
	 * Unlike the other name operations, rename is not synchronized, and it goes straight to the
	 * proxy rather than the object store.
	 */
	public void rename(String oldName, String newName)
	 throws RbsException
	{
		getProxy().rename(oldName, newName);
	}
}
