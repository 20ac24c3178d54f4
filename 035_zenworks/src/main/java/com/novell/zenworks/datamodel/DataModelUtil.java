package com.novell.zenworks.datamodel;

import com.novell.zenworks.datamodel.exceptions.InvalidVariableNameException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.SearchField;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData;
import com.novell.zenworks.datamodel.services.BasicAdminService;
import com.novell.zenworks.datamodel.services.SearchService;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.utils.hibernate.UniqueIDType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The DataModelUtil class contains methods used by several classes in the data model API.
 */
@SuppressWarnings("unchecked")
public class DataModelUtil
{

	/**
	 * Creates a primitive object from {@link BigDecimal}.
	 * 
	 * @param bigDecimal the <code>BigDecimal</code> object
	 * @return the primitive <code>Double</code>
	 */
	public static Double toDouble(BigDecimal bigDecimal)
	{
		// Null passes through as null. Digits beyond double precision are lost.
		return bigDecimal == null ? null : Double.valueOf(bigDecimal.doubleValue());
	}

	/**
	 * Creates a primitive object from {@link Double}.
	 * 
	 * @param value the primitive <code>Double</code>
	 * @return the <code>BigDecimal</code> object
	 */
	public static BigDecimal toBigDecimal(Double value)
	{
		return value == null ? null : new BigDecimal(value.doubleValue());
	}

	/**
	 * Creates a primitive object from {@link Calendar}.
	 * 
	 * @param calendar the <code>Calendar</code> object
	 * @return the primtive <code>Date</code>
	 */
	public static Date toDate(Calendar calendar)
	{
		return calendar == null ? null : calendar.getTime();
	}

	/**
	 * Creates a {@link Calendar} object from primitive {@link Date}.
	 * 
	 * @param date the primitive <code>Date</code>
	 * @return the <code>Calendar</code> object
	 */
	public static Calendar toCalendar(Date date)
	{
		if (date == null)
		{
			return null;
		}
		else
		{
			// The calendar uses the JVM's default time zone and locale.
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);

			return cal;
		}
	}

	/**
	 * Creates a <code>String</code> that contains the character passed in.
	 * 
	 * @param c the character
	 * @return the <code>String</code>
	 */
	public static String toString(char c)
	{
		return "" + c;
	}

	/**
	 * Returns the character value of the first character in <code>s</code>.
	 * 
	 * @param s the string
	 * @return the character value
	 */
	public static char toChar(String s)
	{
		// A null or empty string yields a space instead of an exception. Characters after the
		// first are ignored.
		char r = ' ';

		if (s != null && s.length() > 0)
		{
			r = s.charAt(0);
		}

		return r;
	}

	/**
	 * Returns the type of this object.
	 * 
	 * @return The <code>String</code> array that holds information regarding the type of this object. When a subtype is set, the array
	 *         holds the subtype followed by the primary type; otherwise it holds only the primary type.
	 */
	public static String[] getTypes(com.novell.zenworks.datamodel.objects.ZENObject object)
	{
		// When a subtype is set it comes first and the primary type last.
		if (object.getSubType() != null)
		{
			return new String[] {
				object.getSubType(), object.getPrimaryType()
			};
		}

		return new String[] {
			object.getPrimaryType()
		};
	}

	/**
	 * Returns the type of this object.
	 * 
	 * @return The <code>String</code> array that holds information regarding the type of this object. When a subtype is set, the array
	 *         holds the subtype followed by the primary type; otherwise it holds only the primary type.
	 */
	public static String[] getTypes(com.novell.zenworks.datamodel.objects.BasicObject object)
	{
		if (object.getSubType() != null)
		{
			return new String[] {
				object.getSubType(), object.getPrimaryType()
			};
		}

		return new String[] {
			object.getPrimaryType()
		};
	}

	/**
	 * Returns the type of this object.
	 * 
	 * @return The <code>String</code> array that holds information regarding the type of this object. When a subtype is set, the array
	 *         holds the subtype followed by the primary type; otherwise it holds only the primary type.
	 */
	public static String[] getTypes(com.novell.zenworks.datamodel.objects.SearchResult object)
	{
		if (object.getSubType() != null)
		{
			return new String[] {
				object.getSubType(), object.getPrimaryType()
			};
		}

		return new String[] {
			object.getPrimaryType()
		};
	}

	/**
	 * Returns the path of this object, including the name of this object at the end of the path. For example, if this object is named
	 * "Systems" and is contained within a container that is not directly in the tree (no container above this container), the returned path
	 * would be "/Systems"; but if that container were contained directly in the tree root, the returned path might be "/Zones/Systems".
	 * 
	 * @return the full path name of this <code>SimpleObject</code>
	 */
	public static String getFullPath(com.novell.zenworks.datamodel.objects.ZENObject obj)
	{
		// A null path gives "/" plus the name. A path ending in "/" gets the name appended, for
		// example "/Zones/" and "Systems" give "/Zones/Systems". Any other path is returned
		// unchanged as already full. The name is not escaped with escapePathElement.
		String path = obj.getPath();

		if (path == null)
		{
			path = '/' + obj.getName();
		}
		else if (path.endsWith("/"))
		{
			path += obj.getName();
		}

		return path;
	}

	/**
	 * getFullPath.
	 * 
	 * @param obj a
	 *       {@link com.novell.zenworks.datamodel.objects.BasicObject}object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getFullPath(com.novell.zenworks.datamodel.objects.BasicObject obj)
	{
		String path = obj.getPath();

		if (path == null)
		{
			path = '/' + obj.getName();
		}
		else if (path.endsWith("/"))
		{
			path += obj.getName();
		}

		return path;
	}

	/**
	 * Returns the path of the parent of the specified object.
	 * 
	 * @param obj a valid Directory object
	 * @return the path of the parent of the specified object
	 */
	public static String getParentPath(com.novell.zenworks.datamodel.objects.SimpleObject obj)
	{
		String path = obj.getPath();

		// "/a/b" gives "/a", "/a" gives "" because the slash is at index 0, and a path without a
		// slash gives "/". A null path throws NullPointerException.
		int index = path.lastIndexOf('/');
		return (index == -1) ? "/" : path.substring(0, index);
	}

	/**
	 * Returns <code>true</code> if this <code>SimpleObject</code> is a folder.
	 * 
	 * @param object the object to evaluate
	 * @return <code>true</code> if this <code>ZenObject</code> is a folder
	 */
	public static boolean isFolder(com.novell.zenworks.datamodel.objects.SimpleObject object)
	{
		return hasType(object, Constants.TYPE_FOLDER);
	}

	/**
	 * isFolder.
	 * 
	 * @param primaryType a {@link java.lang.String} object.
	 * @param subType a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean isFolder(String primaryType, String subType)
	{
		return hasType(primaryType, subType, Constants.TYPE_FOLDER);
	}

	/**
	 * Returns <code>true</code> if this <code>SimpleObject</code> is a group.
	 * 
	 * @param object the object to evaluate
	 * @return <code>true</code> if this <code>ZenObject</code> is a group
	 */
	public static boolean isGroup(com.novell.zenworks.datamodel.objects.SimpleObject object)
	{
		// Only the primary type is checked, and only as a substring match.
		return isGroupType(object.getPrimaryType());
	}

	/**
	 * Indicates whether the specified type is a folder type.
	 * 
	 * @param type the type to evaluate
	 * @return <code>true</code> if the type is a folder
	 */
	public static boolean isFolderType(String type)
	{
		// This is a case-sensitive substring test, so "Authoritative Source Folder" matches. A
		// null type throws.
		return type.indexOf(Constants.TYPE_FOLDER) != -1;
	}

	/**
	 * Indicates whether the specified type is a group type.
	 * 
	 * @param type the group type to evaluate
	 * @return <code>true</code> if the type is a group
	 */
	public static boolean isGroupType(String type)
	{
		// True for any type containing "Group", for example "User Group".
		return type.indexOf("Group") != -1;
	}

	/**
	 * hasAnyType.
	 * 
	 * @param object a
	 *       {@link com.novell.zenworks.datamodel.objects.SimpleObject}object.
	 * @param types an array of {@link java.lang.String} objects.
	 * @return a boolean.
	 */
	public static boolean hasAnyType(com.novell.zenworks.datamodel.objects.SimpleObject object, String[] types)
	{
		for (String type : types)
		{
			if (hasType(object, type))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * hasAnyType.
	 * 
	 * @param primaryType a {@link java.lang.String} object.
	 * @param subType a {@link java.lang.String} object.
	 * @param types an array of {@link java.lang.String} objects.
	 * @return a boolean.
	 */
	public static boolean hasAnyType(String primaryType, String subType, String[] types)
	{
		for (String type : types)
		{
			if (hasType(primaryType, subType, type))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * hasType.
	 * 
	 * @param object a
	 *       {@link com.novell.zenworks.datamodel.objects.SimpleObject}object.
	 * @param type a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean hasType(com.novell.zenworks.datamodel.objects.SimpleObject object, String type)
	{
		// Only this overload tolerates a null object; the BasicObject and SearchResult overloads
		// throw on null.
		return object != null && hasType(object.getPrimaryType(), object.getSubType(), type);
	}

	/**
	 * hasType.
	 * 
	 * @param object a
	 *       {@link com.novell.zenworks.datamodel.objects.BasicObject}object.
	 * @param type a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean hasType(com.novell.zenworks.datamodel.objects.BasicObject object, String type)
	{
		return hasType(object.getPrimaryType(), object.getSubType(), type);
	}

	/**
	 * hasType.
	 * 
	 * @param object a
	 *       {@link com.novell.zenworks.datamodel.objects.SearchResult}object.
	 * @param type a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean hasType(com.novell.zenworks.datamodel.objects.SearchResult object, String type)
	{
		return hasType(object.getPrimaryType(), object.getSubType(), type);
	}

	/**
	 * hasType.
	 * 
	 * @param primaryType a {@link java.lang.String} object.
	 * @param subType a {@link java.lang.String} object.
	 * @param type a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean hasType(String primaryType, String subType, String type)
	{
		// A null primary type gives false even when the subtype would match. A null subtype is
		// fine, because equals(null) is false.
		if (primaryType == null || type == null)
		{
			return false;
		}

		if (type.equals(primaryType) || type.equals(subType))
		{
			return true;
		}

		return false;
	}

	/**
	 * getSearchField.
	 * 
	 * @param result a
	 *       {@link com.novell.zenworks.datamodel.objects.SearchResult}object.
	 * @param fieldName a {@link java.lang.String} object.
	 * @return a {@link com.novell.zenworks.datamodel.objects.SearchField}
	 *         object.
	 */
	public static SearchField getSearchField(com.novell.zenworks.datamodel.objects.SearchResult result, String fieldName)
	{
		SearchField[] fields = result.getFields();

		if (fields != null)
		{
			for (int i = 0; i < fields.length; i++)
			{
				// Returns the first field with that name. A null fields array gives null. A null
				// fieldName throws only when fields are present.
				if (fieldName.equals(fields[i].getName()))
				{
					return fields[i];
				}
			}
		}

		return null;
	}

	/**
	 * getPrimaryType.
	 * 
	 * @param types an array of {@link java.lang.String} objects.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getPrimaryType(String[] types)
	{
		// Returns the first element. For arrays built by getTypes this is the subtype when one is
		// set. An empty array throws.
		return types[0];
	}

	/**
	 * getExtraData.
	 * 
	 * @param assignment a {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}object.
	 * @param name a {@link java.lang.String} object.
	 * @return a
	 *         {@link com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData}object.
	 */
	public static ExtraAssignmentData getExtraData(Assignment assignment, String name)
	{
		return assignment.getExtraData(name);
	}

	/**
	 * getExtraDataValue.
	 * 
	 * @param assignment a {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}object.
	 * @param name a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String getExtraDataValue(Assignment assignment, String name)
	{
		return assignment.getExtraDataValue(name);
	}

	/**
	 * addExtraData.
	 * 
	 * @param assignment a {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}object.
	 * @param extraData a
	 *       {@link com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData}object.
	 */
	public static void addExtraData(Assignment assignment, ExtraAssignmentData extraData)
	{
		assignment.addExtraData(extraData);
	}

	/**
	 * Verifies that a variable from the specified name contains only alphanumeric characters, '.', '-' or '_'.
	 * 
	 * @param varName the variable name
	 * @throws com.novell.zenworks.datamodel.exceptions.InvalidVariableNameException if the variable name is invalid
	 */
	public static void validateVariableName(String varName) throws InvalidVariableNameException
	{
		// isLetterOrDigit accepts Unicode letters and digits, not only ASCII. Whitespace is
		// rejected, an empty name passes, and a null name throws NullPointerException.
		char[] chars = varName.toCharArray();

		for (int i = 0; i < chars.length; i++)
		{
			if (!Character.isLetterOrDigit(chars[i]))
			{
				switch (chars[i])
				{
					case '.':
					case '-':
					case '_':
						break;
					default:
						throw new InvalidVariableNameException();
				}
			}
		}
	}

	/**
	 * addExtraData.
	 * 
	 * @param assignment a {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}object.
	 * @param name a {@link java.lang.String} object.
	 * @param value a {@link java.lang.String} object.
	 * @param type a {@link java.lang.String} object.
	 */
	public static void addExtraData(Assignment assignment, String name, String value, String type)

	{
		// The constructor takes (name, type, value), which is a different order from this method's
		// parameters.
		ExtraAssignmentData extraAssignmentData = new ExtraAssignmentData(name, type, value);
		addExtraData(assignment, extraAssignmentData);
	}

	/**
	 * addExtraData.
	 * 
	 * @param assignment a {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}object.
	 * @param name a {@link java.lang.String} object.
	 * @param value a {@link java.lang.String} object.
	 */
	public static void addExtraData(Assignment assignment, String name, String value)

	{
		// Uses ASSIGNMENT_TYPE_NORMAL as the type.
		addExtraData(assignment, name, value, Constants.ASSIGNMENT_TYPE_NORMAL);
	}

	/**
	 * isSchedule.
	 * 
	 * @param extraAssignmentData a
	 *       {@link com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData}object.
	 * @return a boolean.
	 */
	public static boolean isSchedule(ExtraAssignmentData extraAssignmentData)
	{
		// The constant is on the left so that a null type gives false.
		return Constants.ASSIGNMENT_TYPE_SCHEDULE.equals(extraAssignmentData.getType());
	}

	/**
	 * <p>
	 * isFolder.
	 * </p>
	 * 
	 * @param beginObject a {@link com.novell.zenworks.datamodel.objects.BasicObject}object.
	 * @return a boolean.
	 */
	public static boolean isFolder(BasicObject beginObject)
	{
		// This matches the primary type exactly and ignores the subtype, unlike the SimpleObject
		// overload. A null primary type throws.
		return beginObject.getPrimaryType().equals(Constants.TYPE_FOLDER);
	}

	/**
	 * getBasicObject.
	 * 
	 * @param uidOrPath a {@link java.lang.String} object.
	 * @param store a {@link com.novell.zenworks.datamodel.services.ServiceStore}object.
	 * @return a {@link com.novell.zenworks.datamodel.objects.BasicObject}
	 *         object.
	 * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException if object not found
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException if any.
	 */
	public static BasicObject getBasicObject(String uidOrPath, ServiceStore store) throws ObjectNotFoundException, StandardDataModelException
	{
		// The service found for the object must be a BasicAdminService, or the cast fails.
		BasicAdminService serviceForObject = (BasicAdminService) store.getServiceForObject(uidOrPath);
		return serviceForObject.getBasicObject(uidOrPath);
	}

	/**
	 * isPath.
	 * 
	 * @param objectUID a {@link java.lang.String} object.
	 * @return a boolean.
	 */
	public static boolean isPath(String objectUID)
	{
		// UIDs which are really UUIDs will not have / and a path will definitely have /s
		return objectUID.startsWith("/");

	}

	/**
	 * Utility to convert Certificates into a byte array for serialization.
	 * 
	 * @param certs an array of {@link java.security.cert.X509Certificate}
	 *       objects.
	 * @return a Byte array containing the certificates.
	 * @throws java.security.cert.CertificateEncodingException if any.
	 */
	public static byte[] toByteArray(X509Certificate[] certs) throws CertificateEncodingException
	{
		// Null or empty input gives null, not an empty array.
		if(certs==null || certs.length ==0)
			return null;
		int length = 0;
		List<byte[]> certBytes=new ArrayList<byte[]>();
		for(X509Certificate cert : certs)
		{
			// Encodings are concatenated with no separator or count. Two certificates of 800 and
			// 1200 bytes give 2000 bytes, with the second starting at offset 800.
			byte[] bytes = cert.getEncoded();
			certBytes.add(bytes);
			length+=bytes.length;
		}
		int pos = 0;
		byte[] allBytes = new byte[length];
		for(byte[] arrbytes:certBytes)
		{
			System.arraycopy(arrbytes, 0, allBytes, pos, arrbytes.length);
			pos+=arrbytes.length;
		}
		return allBytes;
	}

	/**
	 * toCertificates.
	 * 
	 * @param bytes an array of {@link byte} objects.
	 * @return an array of {@link java.security.cert.X509Certificate} objects.
	 * @throws java.security.cert.CertificateException if any.
	 */
	public static X509Certificate[] toCertificates(byte[] bytes) throws CertificateException
	{
		if(bytes==null || bytes.length==0)
			return null;
		InputStream inputStream=new ByteArrayInputStream(bytes);
		// generateCertificates reads consecutive certificates from the stream, which reverses
		// toByteArray. The X.509 factory yields X509Certificate instances, so they fit the typed
		// array.
		CertificateFactory cf=CertificateFactory.getInstance("X.509");
		Collection<? extends Certificate> coll = (Collection<? extends Certificate>)cf.generateCertificates(inputStream);
		return coll.toArray(new X509Certificate[coll.size()]);
	}

	/**
	 * Test two uidOrPaths for equaility. Return true if the UID or resolved path of uidOrPath1 equals the UID or resolved path of uidOrPath2.
	 * 
	 * @param uidOrPath1 a {@link java.lang.String} object.
	 * @param uidOrPath2 a {@link java.lang.String} object.
	 * @param store a {@link com.novell.zenworks.datamodel.services.ServiceStore}object.
	 * @return a boolean.
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException if any.
	 * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException if any.
	 */
	public static boolean uidsEqual(String uidOrPath1, String uidOrPath2, ServiceStore store) throws StandardDataModelException,
		ObjectNotFoundException
	{
		// Paths are resolved through the store to UIDs before the case-sensitive comparison. A
		// lookup failure propagates as an exception instead of returning false.
		if (isPath(uidOrPath1))
		{
			BasicObject basicObject = getBasicObject(uidOrPath1, store);
			uidOrPath1 = basicObject.getUID();
		}
		if (isPath(uidOrPath2))
		{
			BasicObject basicObject = getBasicObject(uidOrPath2, store);
			uidOrPath2 = basicObject.getUID();
		}
		return uidOrPath1.equals(uidOrPath2);
	}

	public static Class loadClass(String className) throws ClassNotFoundException
	{
		// The thread's context loader is tried first so classes it can see are found. The class's
		// own loader is the fallback when none is set.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = DataModelUtil.class.getClassLoader();

		return loader.loadClass(className);
	}

	/**
	 * escapePathElement.
	 * 
	 * @param pathElement a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	public static String escapePathElement(String pathElement)
	{
		// Escapes "/" and "\": "a/b" becomes "a\/b" and "a\b" becomes "a\\b". splitPath reverses
		// this. The extra 5 is only initial capacity.
		StringBuffer buff = new StringBuffer(pathElement.length() + 5);
		for (char ch : pathElement.toCharArray())
		{
			if (ch == '/')
				buff.append("\\/");
			else if (ch == '\\')
				buff.append("\\\\");
			else
				buff.append(ch);
		}

		return buff.toString();
	}

	/**
	 * splitPath.
	 * 
	 * @param path a {@link java.lang.String} object.
	 * @return an array of {@link java.lang.String} objects.
	 */
	public static String[] splitPath(String path)
	{
		// A backslash takes the next character literally, an unescaped "/" separates elements, and
		// empty elements are dropped. "/a\/b//c/" gives ["a/b", "c"]. A lone trailing backslash is
		// dropped, and "" or "/" gives an empty array.
		List<String> pathElements = new ArrayList();
		boolean escape = false;
		StringBuffer curr = new StringBuffer(path.length());
		for (char ch : path.toCharArray())
		{
			if (escape)
			{
				curr.append(ch);
				escape = false;
			}
			else if (ch == '\\')
			{
				escape = true;
			}
			else if (ch == '/')
			{
				if (curr.length() > 0)
				{
					pathElements.add(curr.toString());
					curr.setLength(0);
				}
			}
			else
			{
				curr.append(ch);
			}
		}

		if (curr.length() > 0)
		{
			pathElements.add(curr.toString());
		}

		return pathElements.toArray(new String[pathElements.size()]);
	}

	/**
	 * Reorders a <code>List</code> by moving the elements at <code>currentPositions</code> to a new position specified by offset. An
	 * offset < 0 moves the elements toward the beginning of the list, and an offset > 0 moves the elements toward the end of the list. All
	 * indexes that fall outside <code>objectList</code>'s range are ignored.
	 * 
	 * @param objectList A <code>List</code> of objects
	 * @param currentPositions an array of current positions of the moving elements in the list.
	 * @param offset The relative offset of the elements in each specified position, which is the new position of each element := current
	 *        position + offset.
	 */
	public static void reorderList(List objectList, int[] currentPositions, int offset)
	{
		// This sorts the caller's array in place.
		Arrays.sort(currentPositions);

		// Positions are handled in ascending order. Removing at p and inserting before p shifts
		// only elements before p, so later positions stay valid. Moves past the start stack at 0,
		// 1, 2 via minPos. For example, [A,B,C,D] with {1,2} and -5 gives [B,C,A,D].
		if (offset < 0)
		{
			int minPos = 0;

			for (int currentPosition : currentPositions)
			{
				// Out-of-range positions are skipped without using up a clamp slot.
				if ((currentPosition >= 0) && (currentPosition < objectList.size()))
				{
					int newPos = currentPosition + offset;

					if (newPos < minPos)
					{
						newPos = minPos++;
					}

					if (newPos != currentPosition)
					{
						Object object = objectList.remove(currentPosition);
						objectList.add(newPos, object);
					}
				}
			}
		}
		else
		{
			// Offset 0 also lands here and moves nothing. Positions are handled in descending
			// order for the same reason as above, and overflow stacks at the last index, then the
			// one before. For example, [A,B,C,D] with {1,2} and +5 gives [A,D,B,C].
			int maxPos = objectList.size() - 1;

			for (int i = currentPositions.length - 1; i >= 0; i--)
			{
				if ((currentPositions[i] >= 0) && (currentPositions[i] < objectList.size()))
				{
					int newPos = currentPositions[i] + offset;

					if (newPos > maxPos)
					{
						newPos = maxPos--;
					}

					if (newPos != currentPositions[i])
					{
						Object object = objectList.remove(currentPositions[i]);
						objectList.add(newPos, object);
					}
				}
			}
		}
	}

	/**
	 * Gets the instances of Folder objects contained within the specified folder.
	 * 
	 * @param searchService a valid SearchService object.
	 * @param folderUID The UID of the parent folder.
	 * @return an array of UIDs for subfolders of the specified folderUID.
	 * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException if object not found.
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException if any.
	 */
	public static String[] getSubFolders(SearchService searchService, String folderUID) throws ObjectNotFoundException,
		StandardDataModelException
	{
		// Returns an empty array, never null, when the search finds nothing.
		String[] subFolderUIDs = new String[0];
		SearchOptions srch = new SearchOptions();
		srch.setTypeFilter(new String[] {
			Constants.TYPE_FOLDER
		});
		SearchResult[] results = searchService.getAllSearchResults(folderUID, srch);
		if (results != null && results.length > 0)
		{
			subFolderUIDs = new String[results.length];
			for (int i = 0; i < results.length; i++)
			{
				subFolderUIDs[i] = results[i].getUID();
			}
		}
		return subFolderUIDs;
	}
	
	/**
	 * Converts a UID back from its internal representation.
	 * 
	 * @param object the UID object
	 * @return the converted UID
	 */
	public static String toUID(Object object) {
		// A byte[] is converted through UniqueIDType, and anything else is cast to String. Null
		// returns null, and any other type throws ClassCastException.
		if ( object instanceof byte[] ) {
			return UniqueIDType.toUID((byte[])object);				
		} else {
			return (String)object;
		}
	}
}
