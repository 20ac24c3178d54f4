package com.novell.zenworks.desktop.quickreport.viewer;

import java.text.SimpleDateFormat;
import java.util.Map;

/* class QRCsvDataHandlerImpl
 * The implementation of the API (QRCsvDataHandler Interface) that is called when tokens are recognized by the parser (QRCsvParser)
 * @see QRCsvDataHandler
 * @see QRCsvParser
 */
public class QRCsvDataHandlerImpl implements QRCsvDataHandler
{
	/**
	 * Row 1 is the header line and builds the column mapping; later rows reuse it. The same
	 * rowDataArray is returned for every row and overwritten by the next parse, so callers must
	 * copy it to keep a row.
	 */
	private QRCsvParser  qrCsvDataParser;
	private QRLinkedHashMap attributeInfoMap;
	private int[] 	indexConverterArray;
	private String[] 	dataTypesArray;
	private int currentRow;
	private Object[] rowDataArray;
	private SimpleDateFormat formatter; 

	/* Constructor for QRCsvDataHandlerImpl
	 * Creates a new instance of the QRCsvDataHandlerImpl 
	 * @param attributeInfoMap the Map containing the attributes selected by the user
	 */
	public QRCsvDataHandlerImpl(Map attributeInfoMap)
	{
		this.attributeInfoMap = (QRLinkedHashMap)attributeInfoMap;
		qrCsvDataParser = new QRCsvParser();
	}

	/* parseCsvString
	 * Parses a CSV string and returns the values of the row
	 * @param csvString the CSV string that is to be parsed
	 * @param rowNumber the row number of the CSV string to be parsed
	 */
	
	public Object[] parseCsvString(String csvString, int rowNumber)
	{
		// Must be set before parsing, because parsingStarted() and token() branch on it. Rows
		// count from 1, and row 1 must come first: the arrays exist only after it.
		currentRow = rowNumber;
		qrCsvDataParser.parse(csvString, this);
		return rowDataArray;
	}

	/* parsingStarted()
	 * For the first row, allocates space for the rowDataArray, the indexConverterArray and the dataTypesArray
	 * by getting the # of attributes selected by the user from the attributeInfoMap
	 */
	public void parsingStarted()
	{

		// Allocates space for the arrays by getting the # of attributes selected by the user from the attributeInfoMap
		if(currentRow == 1)
		{
			// Sized to the number of selected attributes. A line with more tokens than that
			// indexes past the arrays.
			int tokenCount = attributeInfoMap.size();
		  	rowDataArray = new Object[tokenCount];
		  	indexConverterArray = new int[tokenCount];
			dataTypesArray = new String[tokenCount];
		}
	}
		
	/* Callback when the parser retrieves "token" from the CSV String 
	 * If the row being parsed is "1", the Name has come from the server....indexConverterArray and rowDataArray needs to be populated
	 * Name and Datatypes for all values has to be mapped.
	 * 
	 * If the row being parsed is "> 1", the token is converted to the datatype of its column and stored in the rowDataArray
	 */
	public void token(String token,int index)
	{
		if (currentRow == 1)
		{
			if (index == 0)
			{
			  // The first header cell is replaced by the map's first key and always typed String
			  // in slot 0.
			  token = (String) attributeInfoMap.getKey(0);		// Name
			  indexConverterArray[0] = 0;						// indexConverterArray
			  (dataTypesArray[0]) = "String";					// dataTypeConverterArray
			}
			else
			{
			  // This maps the CSV column position to the key's position in the map, so values come
			  // out in map order. For example, header "Name,B,A" against map order Name,A,B gives
			  // {0,2,1}. A header missing from the map gives -1, which fails at the store below.
			  indexConverterArray[index] = attributeInfoMap.indexOf(token);	 	// indexConverterArray
			  dataTypesArray[index] = ((String)attributeInfoMap.get(token));     		// datatypeConverterArray
			}
			// The header row stores the column names themselves as its row data.
			rowDataArray[indexConverterArray[index]] = ((Object)token);	// rowDataArray
		}
		else	
		{
			// The type is looked up by CSV column, but the value is stored at the mapped slot.
			rowDataArray[indexConverterArray[index]] = convertString(token, index);
		}
	}
	
	/* parsingEnded
	 * Callback when the parser reaches the end of the String to be parsed
	 * Nothing is to be done in this case since all the information is being dealt with as soon as it is received.
	 * @see token
	 */
	public void parsingEnded()
	{
	}

	private Object convertString(String strToBeConverted, int index)
	{
		Object objectToReturn = null;
		String dataTypeToConvertTo = dataTypesArray[index];
		
		// Type names match case-insensitively. Every type other than Integer or Date is kept as a
		// String.
		if(dataTypeToConvertTo.equalsIgnoreCase("Integer"))
			objectToReturn = QRViewerDataFactory.getInteger(strToBeConverted);
		else if(dataTypeToConvertTo.equalsIgnoreCase("Date"))	
			objectToReturn = QRViewerDataFactory.getDate(strToBeConverted);
		else
			objectToReturn = QRViewerDataFactory.getString(strToBeConverted);
		return objectToReturn;
	}
	
}
