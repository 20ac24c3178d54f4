/*
 * Answers property queries for object entries by asking the registered data providers. On first
 * use it loads providers through the loader service and indexes them by each object type they
 * support. A query then goes to the providers for the entry's type. Property keys have the form
 * "name:Type" or "name:Type[]", and the type part is resolved once to a class that every returned
 * value must match. A single provider's value is returned as is, while values from several
 * providers are merged into a set that drops duplicates.
 */
package com.novell.application.console.objectdata;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.utility.trace.Tracer;
import com.sun.java.util.collections.Collection;
import com.sun.java.util.collections.HashSet;
import com.sun.java.util.collections.Iterator;

import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ObjectProperties
{
	public static final String CLASS_DELIMITER = ":";

	public static final String ARRAY_SUFFIX = "[]";

	private static final int ARRAY_SUFFIX_LENGTH = ARRAY_SUFFIX.length();

	private static final String JAVA_ARRAY_PREFIX = "[L";

	private static final int JAVA_ARRAY_PREFIX_LENGTH = JAVA_ARRAY_PREFIX.length();

	private static final String JAVA_CLASS_SUFFIX = ";";

	private static final int JAVA_CLASS_SUFFIX_LENGTH = JAVA_CLASS_SUFFIX.length();

	private static final Class CLASS_ARRAY_OF_INT[] =
	{	Integer.TYPE	};

	public static final String IP_ADDRESSES = "IPAddresses:String[]";
	public static final String IPX_ADDRESSES	 = "IPXAddresses:String[]";
	public static final String INTERNAL_IPX_ADDRESSES = "InternalIPXAddresses:String[]";
	public static final String MAC_ADDRESSES = "MACAddresses:String[]";
	public static final String NDS_NAME = "NDSName:String";
	public static final String NDS_TREE = "NDSTree:String";
	public static final String DNS_NAME = "DNSName:String";
	public static final String OBJECT_SERVICES = "ObjectServices:String[]";
	public static final String OPERATING_SYSTEM = "OperatingSystem:String";

	private static Vector objectDataSnapins;

	/**
	 * Maps an ObjectType to the Vector of providers supporting it; filled once during
	 * registration.
	 */
	private static Hashtable objectDataSnapinsByObjectType;

	/**
	 * Resolved ClassData keyed by the full property string; failed lookups are not stored, so they
	 * are retried.
	 */
	private static Hashtable propertyClassDataByProperty;

	private static Tracer tracer;

	/**
	 * componentType is set only for array types; when it is null, getMergedPropertyValues returns
	 * a single element instead of an array.
	 */
	private static class ClassData
	{
		Class clazz;
		Class componentType;
		ClassData()
		{

		}
	}

	private ObjectProperties()
	{

	}

	/**
	 * Requires the loader service to exist, since getInstance throws otherwise; a provider listing
	 * the same type twice is added twice to that type's Vector.
	 */
	private static void registerObjectDataSnapins()
	{
		objectDataSnapins = ObjectDataLoaderService.getInstance().loadObjectDataSnapins();

		Enumeration enumeration = objectDataSnapins.elements();

		while (enumeration.hasMoreElements()) {
			ObjectDataSnapin snapin = (ObjectDataSnapin) enumeration.nextElement();

			ObjectType supportedObjectTypes[] = snapin.getSupportedObjectTypes();

			for (int i = 0; i < supportedObjectTypes.length; i++) {
				ObjectType type = supportedObjectTypes[i];

				if(tracer.traceEnabled(Tracer.MODERATE))
					tracer.out(Tracer.MODERATE, (new StringBuffer(
									"Registering object data snapin for namespace '")
									.append(type.getNamespace().getUniqueID())
									.append("', object type '").append(type.getName())
							.append("' (")).append(snapin.getClass())
							.append(").").toString());

				Vector vector = (Vector) objectDataSnapinsByObjectType
						.get(type);
				if (vector == null) {
					vector = new Vector(4);
					objectDataSnapinsByObjectType.put(type, vector);
				}

				vector.addElement(snapin);
			}

		}
	}

	/**
	 * Synchronized, so only the first caller triggers registration; returns null when no provider
	 * supports the entry's type.
	 */
	private static synchronized Vector getObjectDataSnapins(ObjectEntry entry)
	{
		if(objectDataSnapins == null)
			registerObjectDataSnapins();
		return (Vector)objectDataSnapinsByObjectType.get(entry.getObjectType());
	}

	/**
	 * Strips "[]", expands String, Integer and Boolean to java.lang names and rewraps arrays in
	 * JVM form, so "String[]" becomes "[Ljava.lang.String;"; other names pass through unchanged
	 * and must be fully qualified.
	 */
	private static String mapTypeNameToClassName(String s) {
		boolean isArray = s.endsWith(ARRAY_SUFFIX);

		if (isArray)
			s = s.substring(0, s.length() - ARRAY_SUFFIX_LENGTH);

		if (s.equals("String")) {
			s = "java.lang.String";
		} else if (s.equals("Integer")) {
			s = "java.lang.Integer";
		} else if (s.equals("Boolean"))
			s = "java.lang.Boolean";
		if (isArray) {
			StringBuffer stringbuffer = new StringBuffer(s.length()
					+ JAVA_ARRAY_PREFIX_LENGTH + JAVA_CLASS_SUFFIX_LENGTH);
			stringbuffer.append(JAVA_ARRAY_PREFIX);
			stringbuffer.append(s);
			stringbuffer.append(JAVA_CLASS_SUFFIX);
			s = stringbuffer.toString();
		}
		return s;
	}

	private static synchronized ClassData getClassDataForProperty(String property)
	{
		ClassData classData = (ClassData)propertyClassDataByProperty.get(property);
		if(classData == null)
		{
			classData = new ClassData();
			// The first token, the property name, is skipped; a key without a second token throws
			// NoSuchElementException, which is caught below and yields null.
			StringTokenizer stringtokenizer = new StringTokenizer(property, CLASS_DELIMITER);
			String s = "";
			try
			{
				stringtokenizer.nextToken();
				s = mapTypeNameToClassName(stringtokenizer.nextToken());
				ClassLoader classloader = thisClass.getClassLoader();
				if(classloader != null)
					classData.clazz = Class.forName(s, false, classloader);
				else
					classData.clazz = Class.forName(s);
				if(classData.clazz.isArray())
					classData.componentType = classData.clazz.getComponentType();
				propertyClassDataByProperty.put(property, classData);
			}
			catch(Exception exception)
			{
				tracer.reportAsync(Tracer.WARNING,
						new StringBuffer("Couldn't get class data for property '")
						.append(property).append("'!  Class name was '").append(s)
								.append("'.").toString(), exception);
				// Returns null without caching, so each later call logs the failure and tries
				// again.
				return null;
			}
		}
		return classData;
	}

	/**
	 * Object arrays are flattened element by element; anything else is added as one value.
	 */
	private static void storeValues(HashSet hashset, Object obj) {
		if (obj instanceof Object[]) {
			Object values[] = (Object[]) obj;
			for (int i = 0; i < values.length; i++)
				hashset.add(values[i]);

		} else {
			hashset.add(obj);
		}
	}

	private static Object[] convertCollectionToArray(Collection collection, Class componentType)
			throws ArrayStoreException
    {
        int size = collection.size();
        Object values[] = (Object[])Array.newInstance(componentType, size);
        Iterator iterator = collection.iterator();
        // Assigning an element that is not of componentType throws ArrayStoreException, which the
        // caller catches.
        for(int i = 0; i < size; i++)
            values[i] = iterator.next();

        return values;
    }

	private static Object getMergedPropertyValues(Vector vector,
			ObjectEntry entry, String s) {
		Object obj = null;

		HashSet hashset = null;

		ClassData classData = getClassDataForProperty(s);
		if (classData == null) {
			return null;
		}

		int size = vector.size();

		for (int i = 0; i < size; i++)
		{
			ObjectDataSnapin snapin = (ObjectDataSnapin) vector
					.elementAt(i);
			Object property = snapin.getProperty(entry, s);
			if (property == null)
			{
				continue;
			}

			// The first matching value is held in obj; when a second arrives, both move into the
			// set, so a value from one provider comes back unchanged. E.g. {"a"} and {"a","b"}
			// merge into a two-element String[] in hash order.
			if (classData.clazz.isInstance(property)) {
				if ((hashset != null) || (obj != null)) {
					if (hashset == null) {
						hashset = new HashSet(7);
					}
					if (obj != null) {
						storeValues(hashset, obj);
						obj = null;
					}
					storeValues(hashset, property);
				} else {
					obj = property;
				}
			} else {
				// Non-null values that do not match the declared class are logged and left out of
				// the merge.
				tracer
						.reportAsync(
								Tracer.WARNING,
								"ObjectProperties: A provider returned an object of an unexpected type.");
			}
		}

		try
		{
			if (hashset == null) {
				return obj;
			}
			if (classData.componentType == null) {
				// For a non-array type with several distinct values, the set's first element in
				// iteration order is returned.
				return hashset.iterator().next();
			}
			return convertCollectionToArray(hashset,
					classData.componentType);
		} catch (Exception exception) {
			tracer.reportAsync(Tracer.WARNING, "getMergedPropertyValues", exception);
		}
		return null;
	}

	/**
	 * Used when exactly one provider serves the type; a null value passes through, and a value of
	 * the wrong class yields null.
	 */
	private static Object getSingleProviderValue(ObjectDataSnapin snapin,
			ObjectEntry entry, String s)
    {
        Object obj = snapin.getProperty(entry, s);
        if(obj != null)
        {
            ClassData classData = getClassDataForProperty(s);
            if(classData == null)
                return null;
            if(!classData.clazz.isInstance(obj))
            {
				if(tracer.traceEnabled(Tracer.BRIEF))
					tracer.out(Tracer.BRIEF, (new StringBuffer("Object property provider type inconsistency for property '"))
									.append(s).append("'!  Expected ")
									.append(classData.clazz)
									.append(", got ").append(obj.getClass())
							.toString());
				return null;
			}
		}
		return obj;
	}

	public static String getString(ObjectEntry entry, String property)
	{
		// The cast throws ClassCastException if the key declares a type other than String, such as
		// a String[] key.
		return (String)getObject(entry, property);
	}

	public static String[] getStringArray(ObjectEntry entry, String property)
	{
		// Suits keys ending in ":String[]" such as IP_ADDRESSES; merged results are built as
		// arrays of the declared component type, so the cast holds.
		return (String[])getObject(entry, property);
	}

    /**
     * Registers providers lazily on the first call. When more than one provider serves the type,
     * their values are merged; otherwise the single provider is asked directly. Returns null when
     * no provider serves the entry's type.
     */
    public static Object getObject(ObjectEntry entry, String property)
    {
		if(tracer.traceEnabled(Tracer.DEBUG5))
			tracer.out(Tracer.DEBUG5, (new StringBuffer("getObject called for OE '"))
							.append(entry)
							.append("', namespace '")
							.append(entry.getObjectType().getNamespace()
									.getUniqueID())
							.append("', object type '")
							.append(entry.getObjectType().getName())
							.append("', property '").append(property)
					.append(").").toString());
		Vector vector = getObjectDataSnapins(entry);
		if(vector == null)
		{
			if
            (tracer.traceEnabled(Tracer.DEBUG5))
				tracer.out(Tracer.DEBUG5,
								(new StringBuffer(
										"getObject: no snapins found for namespace '")
										.append(entry.getObjectType()
												.getNamespace().getUniqueID())
										.append("', object type '")
										.append(entry.getObjectType()
												.getName())
										.append("', property '")
										.append(property).append(")!"))
						.toString());
			return null;
		}
		if(vector.size() > 1)
			return getMergedPropertyValues(vector, entry, property);
		else
			return getSingleProviderValue((ObjectDataSnapin)vector.firstElement(), entry, property);
	}

	static Class objectPropertiesClass;
	/**
	 * Supplies the class loader used to resolve property types.
	 */
	private static Class thisClass;

	// Loads the named class, rethrowing a missing class as an error
	static Class classForName(String s)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}

	// Class initializer
    static
    {
        objectDataSnapins = null;
        objectDataSnapinsByObjectType = new Hashtable();
        propertyClassDataByProperty = new Hashtable();
        tracer = Tracer.getTracer("Object Properties", "Object Properties", Tracer.BACKGROUND);
        // Resolves this class by name once and keeps it in objectPropertiesClass.
        thisClass = objectPropertiesClass != null ? objectPropertiesClass : (objectPropertiesClass = classForName("com.novell.application.console.objectdata.ObjectProperties"));
	}
}
