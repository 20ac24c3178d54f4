package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/* class QRViewerDataStore
 * Contains the attribute info map and the class name set 
 */
public class QRViewerDataStore
{
    /**
     * Each inner Vector holds the internal name at index 0 and the attribute name at index 1.
     */
    private Vector userSelectedAttribVector;    // each vector therein contains the internal name and the attribute name
    private HashSet selectedClasesSet;
	private QRLinkedHashMap attributeInfoMap;
	private QRViewerIniFileReader qrViewerIniReader;
    
	public QRViewerDataStore(Vector userSelectedAttribVector)
	{
		this.userSelectedAttribVector = userSelectedAttribVector;
		initialize();
	}

	/* initialize() :
	* 1) Creates a new QRLinkedHashMap attributeInfoMap
	* 2) Creates a new HashSet selectedClasesSet
	*/
	private void initialize()
	{
		// Capacity size+1 with load factor 1.0 keeps the map from rehashing while the selected
		// attributes are added.
		attributeInfoMap = new QRLinkedHashMap(userSelectedAttribVector.size()+1,1.0F);
		selectedClasesSet = new HashSet();
	}
	
	/* formDataStructures() :
	* 1) Adds elements to the attributeInfoMap
	* 2) Adds elements to the selectedClasesSet
	*/
	private void formDataStructures()
	{
		for(int i=0; i<userSelectedAttribVector.size(); i++)
		{
			Vector tempVector = (Vector)userSelectedAttribVector.get(i);
			// Dots become underscores, so "a.b" is stored as "a_b". Names that coincide after this
			// share one entry: the later value wins and the first position stays.
			String attributeName = ((String) tempVector.get(1)).replace('.', '_');
			attributeInfoMap.put(attributeName, tempVector.get(0));
			
			// Attribute names containing '*' add no class name.
			if(attributeName.indexOf("*") == -1)
				addClassNameToSet((String)tempVector.get(0));	
		}

		// For debugging
		QRViewerProperties.getLogger().fine("attributeInfoMap in formDataStructures =\n"+attributeInfoMap);
		QRViewerProperties.getLogger().fine("selectedClasesSet =\n"+selectedClasesSet);
	}

	/* joinDataStructures() 
	 * 1) Replaces the internal name of every attribute with its datatype from the .ini file (read using the getDataTypeMap() method); attributes without one get the String datatype
	 */
	private void joinDataStructures()
	{
		// put() on an existing key is not a structural change, so iterating keySet() here raises
		// no ConcurrentModificationException and the order is kept. Each value turns from an
		// internal name into a data type.
		for(Iterator nonIniIterator=attributeInfoMap.keySet().iterator(); nonIniIterator.hasNext();)
		{
			String attributeName = (String)nonIniIterator.next();
			String className=(String)attributeInfoMap.get(attributeName);
			String attribDataType = (String)qrViewerIniReader.getDataTypeMap().get(className);
			
			if(attribDataType == null)
				attribDataType = QRViewerConstants.CUSTOMATTRIB_DATATYPE;
			
			attributeInfoMap.put(attributeName,attribDataType);
		}	
		QRViewerProperties.getLogger().fine("attributeInfoMap in joinDataStructures =\n"+attributeInfoMap);
	}

	/* addClassNameToSet() 
	 * Adds the class name to the set of class names being maintained.
	 * @param internalName the internal name that has to be changed to a class name 
	 */
	private void addClassNameToSet(String internalName)
	{
		QRViewerProperties.getLogger().finest("internalName =\n"+internalName);
		
		String className = null;
		if(internalName.indexOf("*") == -1)
		{
			// The class name is the text before the first dot, so "A.b.c" gives "A". An internal
			// name without a dot makes substring throw.
			className = internalName.substring(0,internalName.indexOf("."));
			selectedClasesSet.add(className);
		}	
	}

	/* getAttributeInfoMap() 
	 * forms all the datastructures being maintained by this class 
	 * @return attributeInfoMap
	 */
	public Map getAttributeInfoMap()
	{
		// The order matters: the ini reader needs the class set built here, and
		// joinDataStructures() needs that reader.
		formDataStructures();
	
		//Creating an object of the QRViewerIniFileReader for the selected classes
		qrViewerIniReader = new QRViewerIniFileReader(selectedClasesSet);
		
		joinDataStructures();

		return attributeInfoMap;
	}
}
