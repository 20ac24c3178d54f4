package com.novell.managewise.nodemgmt;

import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * A crude parser for Typed Distinguished Names
 * that can be used to walk down the tree.
 *
 * Typed Distinguished Names begin with the leaf object
 * type, and end with the root type specifier for that name:
 * <pre>
 * Engr-SRV01.OU=Engineering.O=College1.T=NOVELL-TREE
 * </pre>
 *
 * This parser first returns the tree name and then walks from the
 * right-most entry down to the leaf.  For the leaf node type
 * specified by the second parameter of setInput() the node
 * name is just read off of the DN up to the first dot (.).
 *
 * It is currently a part of the implementation of
 * NDSObjectEntryUtilities
 *
 * @see NDSObjectEntryUtilities
 */
class TypedDistinguishedNameParser {
	/**
	 * The distinguished name or null when none is set
	 **/
	private String dn;

	/**
	 * The type given to the leaf entry when its attribute name has no mapping.
	 */
	private String objectType;

	/**
	 * The index into the dn string for the next character to consume.
	 * (currently this is the end of the next entry - i.e. a dot)
	 */
	private int inputPosition;

	/**
	 * When true, the right-most tree name has been returned and
	 * the remaining entries are parsed from the DN.
	 */
	private boolean processedTree;

	/**
	 * Maps NDS attribute abbreviations to ObjectType names. It is shared by all parsers and filled
	 * once when the class loads.
	 */
	private static Hashtable attrToTypeMappings;

	static {
		attrToTypeMappings = new Hashtable();

		attrToTypeMappings.put("C", "Country");
		attrToTypeMappings.put("L", "Locality");
		attrToTypeMappings.put("O", "Organization");
		attrToTypeMappings.put("OU", "Organizational Unit");
		attrToTypeMappings.put("S", "Locality");
		attrToTypeMappings.put("T", "Tree Root");
	}

	/**
	 * Creates a new, uninitialized TypedDistinguishedNameParser.
	 * Call setInput() to prepare to iterate
	 */
	public TypedDistinguishedNameParser() {
	}

	/**
	 * Creates a TypedDistinguishedNameParser with
	 * an active Typed Distinguished Name
	 *
	 * @param typedDN the DN to iterate through
	 * @param typeAtBeginning the object type of the leaf entry
	 */
	public TypedDistinguishedNameParser(
			String typedDN, String typeAtBeginning)
	{
		setInput(typedDN, typeAtBeginning);
	}

	/**
	 * Sets the Typed Distinguished Name to parse
	 *
	 * The typeAtBeginning is used for the type
	 * of the object at the beginning of the string, in cases
	 * where the typed DN has no specifying entry.  That is,
	 * in cases where the DN returned by getFullyTypedName()
	 * begins with a plain value rather than "CN=<value>" or
	 * "OU=<value>".
	 *
	 * @param typedDN the Typed Distinguished Name
	 * @param typeAtBeginning the object type to use when
	 * the current DN has no distinguished name types
	 */
	public void setInput(String typedDN, String typeAtBeginning) {
		dn = typedDN;
		objectType = typeAtBeginning;

		// Parsing runs right to left from the end of the string. A null typedDN throws
		// NullPointerException here, and an empty one has no entries.
		inputPosition = typedDN.length();
		processedTree = false;
	}

	/**
	 * The tree name is whatever follows the first dot after the last '='. Example:
	 * "CN=S1.O=Org.TREE" gives "TREE", and parsing resumes at the dot before it. A DN with no '=',
	 * or no dot after it, throws.
	 */
	private String getTreeName() {
		int offset = dn.lastIndexOf('=');

		int tNameDotOffset = -1;

		if(offset != -1) {
			tNameDotOffset = dn.indexOf('.', offset);
			if(tNameDotOffset != -1) {
				processedTree = true;
				inputPosition = tNameDotOffset;

				return dn.substring(tNameDotOffset + 1);
			}
		}
		throw new RuntimeException(
				"TypedDistinguishedNameParser: DN format error (expected tree name at the end)");
	}

	/**
	 * Checks to see if there are more parts in the
	 * Typed Distinguished Name
	 *
	 * @return true if there are more entries to return (in
	 * nextEntry() )
	 * @see #nextEntry(DistinguishedNameEntry)
	 */
	public boolean hasMoreEntries() {
		// This stays true until the leftmost entry has been consumed and inputPosition reaches 0.
		if(inputPosition <= 0)
			return false;
		return true;
	}

	/**
	 * Extracts the next Distinguished Name entry and
	 * associated object type from the DN.
	 *
	 * The first call returns the tree name.  Subsequent entries
	 * are returned from the right-most entry down to the leaf, or
	 * left-most, object.  An entry may consist of a type and value of
	 * "OU=Engineering."  The processing of one entry leaves the
	 * the parser in such a state that the next call to nextEntry()
	 * will parse the next entry to the left.
	 *
	 * After the last entry is processed, there will be no subsequent
	 * entries and hasMoreEntries() will return false.
	 *
	 * @param dnEntry Stores the results of the offset for the next
	 * name and type entry.  Must be non-null
	 *
	 * @see #hasMoreEntries()
	 */
	public void nextEntry(DistinguishedNameEntry dnEntry)
	throws NoSuchElementException
	{
		// The first call only returns the tree, typed "Top", and moves inputPosition to the dot
		// before it.
		if(!processedTree) {
			dnEntry.type = NDSObjectEntryUtilities.NDS_NAMESPACE_TREE_OBJECT_TYPE_NAME;
			dnEntry.value = getTreeName();

			return;
		}

		String nonNullDN = dn;

	 	int equalPosition = -1;

		int pos = inputPosition;

		while(pos > 0) {

			--pos;
			char ch = nonNullDN.charAt(pos);

			if(ch == '=') {
				/* Keep track of the last equal position,
				 * even if it is not adjacent */
				equalPosition = pos;
			} else if(ch == '.') {
				if(equalPosition >= 0) {
					break;
				} else {
					throw new RuntimeException(
					"TypedDistinguishedNameParser: DN format error (expected an '=')");
				}
			}
		}
		// Make sure there was something scanned:
		if(pos < inputPosition) {
			// Because the scan moves left, equalPosition ends up at the first '=' of the entry.
			// The value is everything after it, so "OU=a=b" gives "a=b".
			dnEntry.value = nonNullDN.substring(equalPosition + 1, inputPosition);

			// If pos is above 0, the scan stopped on the separating dot. If pos is 0, it reached
			// the start of the string.
			int startIndex =  (pos > 0 ? pos + 1 : 0);

			String attrName = (equalPosition >= 0 ? nonNullDN.substring(startIndex, equalPosition) : "");

			// An unmapped attribute such as "CN" is passed through in a middle entry. In the leaf
			// entry it is replaced by objectType.
			String friendlyName = (String)attrToTypeMappings.get(attrName);
			if(friendlyName == null) {

				// For the leaf entry the designated object type name is used;
				// in the middle the attribute name is used.
				if(pos <= 0)
					dnEntry.type = this.objectType;  // Use leaf object type name
				else
					dnEntry.type = attrName; // Use attribute name as last resort
			} else {
				dnEntry.type = friendlyName;
			}
			// The next call scans left of this entry's dot.
			inputPosition = pos;
		} else {
			// This is reached when nothing is left to scan, i.e. inputPosition was already 0.
			throw new NoSuchElementException();
		}
	}
}
