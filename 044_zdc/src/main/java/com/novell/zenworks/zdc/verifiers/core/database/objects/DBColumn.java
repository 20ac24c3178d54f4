/*
 * Holds one table column's name, type code, ordinal position, size and nullability, filled either
 * from a JDBC column-metadata row or from a saved XML element, and written back to XML under the
 * same attribute names so the two sources can be compared. equals checks type, nullability and
 * size, and the name too when asked, and on the SYBASE database type it accepts certain pairs of
 * type codes and sizes as equal. The XML element is built once and cached in e_xml.
 */
package com.novell.zenworks.zdc.verifiers.core.database.objects;

import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.zdc.db.DBAdapterFactory;
import com.novell.zenworks.zdc.logger.LogManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.jdom.Element;

/** DB Column class. */
public class DBColumn extends DBObject
{
	/**
	 * Element name written by getXMLElement and matched by DBObject.factoryDBObject when
	 * rebuilding objects from XML.
	 */
	public final static String TAG_NAME = "column";		// xml tag name 
	public final static String CTAG_NAME = "columns";	// xml collection tag name  
	
	/** Column position. */
	public int position;
	/** Column type (JDBC type code). */
	public short type;
	/**
	 * Column size, read from metadata index 7, which the SQL Server layout below calls PRECISION.
	 */
	public int precision;
	/**
	 * True only when IS_NULLABLE reads "true" or "yes" in any case; any other text, or null, gives
	 * false.
	 */
	boolean is_nullable;

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getClassName() */
	public String getClassName()
	{ return "Column"; }

	/**
	 * Creates an instance of DBColumn with ResultSet of column metadata.
	 * 
	 * @param rs ResultSet of column metadata. 
	 * @param parent name of parent.
	 * */
	public DBColumn(ResultSet rs, String parent)
	{
		// On SQLException the error is logged and the constructor returns normally; fields not yet
		// read keep their defaults (null name, zero numbers, false).
		try 
		{
			setParent(parent);
			// Read by index rather than label because the two metadata layouts listed below use
			// different labels at the same positions 4, 5, 7, 17 and 18.
			name = rs.getString(4);															// COLUMN_NAME
			type = rs.getShort(5);															// DATA_TYPE
			position = rs.getInt(17);														// ORDINAL_POSITION
			precision = rs.getInt(7);														// COLUMN_SIZE 
			// Calling equalsIgnoreCase on the literal means a null IS_NULLABLE yields false
			// instead of throwing.
			is_nullable = "true".equalsIgnoreCase(rs.getString(18)) ||						// MYSQL & Oracle:     TABLE_CAT,TABLE_SCHEM,TABLE_NAME,COLUMN_NAME,DATA_TYPE,TYPE_NAME,COLUMN_SIZE,BUFFER_LENGTH,DECIMAL_DIGITS,NUM_PREC_RADIX,NULLABLE,REMARKS,COLUMN_DEF,SQL_DATA_TYPE,SQL_DATETIME_SUB,CHAR_OCTET_LENGTH,ORDINAL_POSITION,IS_NULLABLE,SCOPE_CATALOG,SCOPE_SCHEMA,SCOPE_TABLE,SOURCE_DATA_TYPE,IS_AUTOINCREMENT,IS_GENERATEDCOLUMN
								  "yes".equalsIgnoreCase(rs.getString(18));				    // Microsoft SQL Server: TABLE_CAT,TABLE_OWNER,TABLE_QUALIFIER,COLUMN_NAME,DATA_TYPE,TYPE_NAME,PRECISION,LENGTH,SCALE,RADIX,NULLABLE,REMARKS,COLUMN_DEF,SQL_DATA_TYPE,SQL_DATETIME_SUB,CHAR_OCTET_LENGTH,ORDINAL_POSITION,IS_NULLABLE,SS_DATA_TYPE,TABLE_NAME 
		} 
		catch (SQLException e)
		{ LogManager.error(e, "Exception while reading column info."); }
	}

	/**
	 * Creates an instance of DBColumn with XML data.
	 * 
	 * @param elm xml element.
	 * @param parent name of parent.
	 * */
	public DBColumn(Element elm, String parent)
	{
		setParent(parent);
		name = elm.getAttributeValue("name");
		// Absent attributes fall back to 0 or false, so an incomplete element still builds a
		// column.
		position = XMLUtil.getAttributeInt(elm, "position", 0);
		precision = XMLUtil.getAttributeInt(elm, "precision", 0);
		// Narrowed to short to match the DATA_TYPE field; this reverses the String.valueOf(type)
		// written by getXMLElement.
		type = (short)XMLUtil.getAttributeInt(elm, "type", 0);
		is_nullable = XMLUtil.getAttributeBoolean(elm, "is_nullable", false);
	}

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getExtraInfo() */
	public String getExtraInfo()
	{ return DBObject.EMPTY_STR; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getXMLElement() */
	public Element getXMLElement()
	{
		// Once built, the cached element is returned as is, so later changes to the fields do not
		// reach it.
		if(e_xml == null)
		{
			e_xml = new Element(TAG_NAME);
			e_xml.setAttribute("name", name);
			e_xml.setAttribute("position", String.valueOf(position));
			e_xml.setAttribute("precision", String.valueOf(precision));
			e_xml.setAttribute("type", String.valueOf(type));
			e_xml.setAttribute("is_nullable", String.valueOf(is_nullable));
		}
		
		return e_xml;
	}

	/** @see java.lang.Object#toString() */
	public String toString()
	{ return "Name: " + name + ", Size: " + precision + ", Type: " + getColumnType((int) type) +", Nullable: " + is_nullable; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#equals(com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject, boolean) */
	@Override
	protected boolean equals(DBObject dbobj, boolean compare_name)
	{
		if(this == dbobj)
			return true;
		
		if(!(dbobj instanceof DBColumn) || dbobj == null)
			return false;
		
		DBColumn c = (DBColumn) dbobj;
		
		// Names match ignoring case, so "Id" equals "ID"; with compare_name false only type,
		// nullability and size count.
		if(compare_name && !c.name.equalsIgnoreCase(this.name))
			return false;
		
		if(!isTypeSame(c, this))
			return false;
		
		if(c.is_nullable != this.is_nullable)
			return false;
		
		// Size is checked after type, so isPrecisionSame may assume the two type codes already
		// passed isTypeSame.
		if(!isPrecisionSame(c, this))
			return false;
		
		return true;
	}

	private boolean isPrecisionSame(DBColumn l, DBColumn r) 
	{
		if(l.precision == r.precision)
			return true;
		
		// On any other database type, differing sizes never match.
		if(DBAdapterFactory.DBTYPE == DBAdapterFactory.DBType.SYBASE)
		{
			// Only l.type is tested because code 93 (Types.TIMESTAMP) is in no pair that
			// isTypeSame accepts, so r.type is 93 too when called from equals; sizes 26 and 23
			// match in either order.
			if(l.type == 93 && 									// as per sybase, timestamp / timestamp sql field is 26 and 23
					(l.precision == 26  || l.precision == 23) &&
					(r.precision == 26  || r.precision == 23))
				return true;

			// Example: l is type 7 with size 7 and r is type 8 with size 8; all four tests pass
			// and the sizes count as equal.
			if((l.type == 7  || l.type == 8) && 			// sybase column  real / double maps to float in jdbc and sqlcol size will be 7 and 8 respectively
				(r.type == 7  || r.type == 8) && 
				(l.precision == 7  || l.precision == 8) &&
				(r.precision == 7  || r.precision == 8))
				return true;
		}
		
		return false;
	}
	
	private boolean isTypeSame(DBColumn l, DBColumn r) 
	{
		if(l.type == r.type)
			return true;

		// Each pair below is symmetric: either code on one side matches either code on the other,
		// only on SYBASE.
		if(DBAdapterFactory.DBTYPE == DBAdapterFactory.DBType.SYBASE)
		{
			if((l.type == -9  || l.type == 12) && 		// sybase column nvarchar maps to varchar in jdbc
				(r.type == -9  || r.type == 12))
				return true;
			
			// Codes -10 and -1 are the ones getColumnType labels LONG_NVARCHAR and LONG_VARCHAR.
			if((l.type == -10  || l.type == -1) && 		 	// sybase column varcar(max) maps to longvarchar in jdbc
				(r.type == -10  || r.type == -1))
				return true;
			
			// Codes -8 and 1 are the ones getColumnType labels NCHAR and CHAR.
			if((l.type == -8  || l.type == 1) && 				// sybase column nchar maps to char in jdbc
				(r.type == -8  || r.type == 1))
				return true;
			
			if((l.type == 7  || l.type == 8) && 			// sybase column real / double
					(r.type == 7  || r.type == 8))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Turns a type code into a readable label for toString only; any code not listed gives
	 * "UNKNOWN".
	 */
	private String getColumnType(int itype)
	{
		String ctype = "UNKNOWN";
	
		
					 switch (itype)
					 {
						case Types.ARRAY :
							ctype = "ARRAY";
							break;
					    case Types.BIGINT:
					    	ctype = "BIG_INT";
					        break;
					    case Types.BINARY:
					    	ctype = "BINARY";
					        break;
					    case Types.BIT:
					    	ctype = "BIT";
					        break;
					    case Types.BLOB:
					        ctype = "BLOB";
					        break;
					    case Types.BOOLEAN:
					    	ctype = "BOOLEAN";
					        break;
					    case Types.CHAR:
					    	ctype = "CHAR";
			                break;
					    case Types.CLOB:
					    	ctype = "CLOB";
					        break;
					    case Types.DATALINK:
					    	ctype = "DATALINK";
					        break;
					    case Types.DATE:
					    	ctype = "DATE";
			                break;
					    case Types.DECIMAL:
					    	ctype = "DECIMAL";
			                break;
					    case Types.DISTINCT:
					    	ctype = "DISTINCT";
			                break;
					    case Types.DOUBLE:
					    	ctype = "DOUBLE";
			                break;
					    case Types.FLOAT:
					    	ctype = "FLOAT";
					        break;
					    case Types.INTEGER:
					    	ctype = "INTEGER";
					        break;
					    case Types.JAVA_OBJECT:
					    	ctype = "JAVA_OBJECT";
					        break;
					    // Written as a number because no java.sql.Types constant is used for this
					    // code.
					    case -10:
					        ctype = "LONG_NVARCHAR";
					        break;					        
					    case Types.LONGVARBINARY:
					    	ctype = "LONG_VARBINARY";
					        break;
					    case Types.LONGVARCHAR:
					    	ctype = "LONG_VARCHAR";
					        break;
					    case -8:
					    	ctype = "NCHAR";
					        break;
					    case Types.NUMERIC:
					    	ctype = "NUMERIC";
					        break;
					    case Types.NVARCHAR:
					    	ctype = "NVARCHAR";
					        break;
					    case Types.OTHER:
					        ctype = "OTHER";
					        break;
					    case Types.NULL:	
					    	ctype = "NULL";
					        break;
					    case Types.VARBINARY:
					        ctype = "VARBINARY";
					        break;				    					    					    					                              
					    case Types.REAL:
					        ctype = "REAL";
					        break;
					    case Types.REF:
					    	ctype = "REF";
					        break;
					    case Types.SMALLINT:
					        ctype = "SMALL_INT";
					        break;
					    case Types.STRUCT:
					    	ctype = "STRUCT";
					        break;
					    case Types.TIME:
					    	ctype = "TIME";
					        break;				    
					    case Types.TIMESTAMP:
					    	ctype = "TIMESTAMP";
					        break;
					    case Types.TINYINT:
					    	ctype = "TINY_INT";							    					    
					        break;
					    case Types.VARCHAR:
					    	ctype = "VARCHAR";
					        break;
					 }
				
				 return ctype;
		}
}
