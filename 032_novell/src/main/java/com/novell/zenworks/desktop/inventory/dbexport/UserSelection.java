package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <P>Caalled UserSelection which acts as master container of selected attributes organized class-wise.
 */

public class UserSelection implements DBExportConstants
{
    /**
     * index maps a class name to its position in allUserClasses. Entries are only appended, never
     * removed, so positions stay valid.
     */
    private Vector allUserClasses = null;
    private ClassIDHolder classIdHolder = null;

    private DBMapping dbMap = null;
    private CustomProperties customProp = null;
    private Hashtable index = null;


    /**
      * Constructs a UserSlection Object given classIDHolder
      *
      * @param classIdHolder class IDHolder
      **/
    public UserSelection(ClassIDHolder classIdHolder, UserInput userInput) throws DBExportException
    {
           this.classIdHolder = classIdHolder;

            dbMap = new DBMapping(userInput);
            customProp = new CustomProperties();
            allUserClasses = new Vector(52, 20);
            index = new Hashtable(52);
    }

     /**
      * Adds all user sleected attributes into the vector
      *
      * @param selectedAttr(reference to vector of user selected class User objects name/value pair and column heading)
      **/
    public void addAllUserAttributes(Vector selectedAttr)
    {
        int nSize = selectedAttr.size();
        String attribute, attributeName, columnHeading, className;
        Vector attributePair = null;

        for(int i = 0; i < nSize; i++)
        {
                // Each element is [qualified attribute, heading]. DBExportUtility splits the
                // attribute into a class part and an attribute part.
                attributePair = (Vector)selectedAttr.elementAt(i);
                attribute = (String)attributePair.elementAt(0);
                columnHeading = (String)attributePair.elementAt(1);

                String [] temp = DBExportUtility.seperateClassNameAndAttributeName(attribute);
                className = temp[0];
                attributeName = temp[1];

				boolean isCustomInfoSelection = false;

				// attribute names marked with '*' are custom information attributes
                if(attributeName.startsWith("*") || attributeName.endsWith("*"))
              {                   
					// Drops a leading and a trailing '*', e.g. "*Owner*" gives "Owner".
					if(attributeName.startsWith("*"))
						attributeName = attributeName.substring(1);
					if(attributeName.endsWith("*"))
						attributeName = attributeName.substring(0, attributeName.length() -1);
					Vector subVec = new Vector( 2 );
					subVec.addElement(new StringBuffer(String.valueOf(className)).append(".").append(attributeName).toString());
					subVec.addElement(columnHeading);

					//get the order correct 
					selectedAttr.remove(i);
					selectedAttr.insertElementAt(subVec, i);

					// Custom entries are keyed as "*Class", so one class can have both a regular
					// and a custom UserClass.
					className = new StringBuffer("*").append(className).toString();
				
					isCustomInfoSelection = true;
                }

                int index = classNameIndex(className); //return the index in vector allUserClasses 

                UserClass userClass = (UserClass)allUserClasses.elementAt(index);

                // Because of the "*" key, every attribute added to one UserClass sets this flag to
                // the same value.
                userClass.setIsCustomClass(isCustomInfoSelection);

				// A custom class stores the bare name, which becomes an SQL literal. A regular
				// class keeps "Class.attr" as a mapping key.
				if(isCustomInfoSelection)
					userClass.addAttribute(attributeName, columnHeading);
				else
					userClass.addAttribute(attribute, columnHeading);

                if(Debug.print)
					DBExportUtility.trace("ClassName: " + className +
										  ", AttributeName: " + attributeName +
										  ", isCustom: " + userClass.getIsCustomClass());
        }
    }

     /**
      * Builds all the queries into SQL query fragments for the UserSelection class
      *
      * @param vendor(name of the db vendor )
      **/
    public void buildAllQueries(String vendor) throws DBExportException
    {
        int nSize = allUserClasses.size();
        for(int i = 0; i < nSize; i++)
        {
        	UserClass userClass = (UserClass)allUserClasses.elementAt(i);
            userClass.buildQuery(vendor);
        }
    }


    /**
      * Returns the position of the named UserClass, null when the selection has no such class
      *
      * @param className(name of the UserClass)
      **/
    public Integer getUserClassIndex(String className)
    {
        return (Integer)index.get(className);
    }

    /**
      * Returns the index number of the vector
      *
      * @param className(name of the UserClass)
      **/
    private int classNameIndex(String className)
    {
        // A UserClass is created the first time its name is seen. Queries therefore follow the
        // order in which classes first appear.
        int result = -1;

        if(index.containsKey(className))
        {
                Integer a = (Integer)index.get(className);
                result = a.intValue();
        }
        else
        {
                UserClass userClass = new UserClass(className, dbMap, customProp);

                result = allUserClasses.size();
                allUserClasses.addElement(userClass);
                index.put(className, new Integer(result));
        }

        return result;
    }
    /**
      * Returns query string DAta an object
      *
      * @param UserInput (reference to the UserInput class, StringWriter  )
      **/
    public QueryData getQueryData(UserInput userInput, DBExportWriter  csvWriter)throws DBExportException
    {
        // Call this only after buildAllQueries. Before that, the getters below throw Info_1132.
        Connection dbHandle = userInput.makeDBConnection();

        QueryData qd = null;
        UserClass qpClass = null;

        int nSize = allUserClasses.size();

        qd = new QueryData(userInput, dbHandle, csvWriter, nSize);
        long classID = 0;

        for(int i = 0 ; i < nSize; i++)
        {
                qpClass = (UserClass)allUserClasses.elementAt(i);

				String csvHeaderString = qpClass.getFullColumnHeadingsString();

                int numAttributes = qpClass.getNumberOfAttributes();

                String query = qpClass.getFullQueryStmt();

				String tableNameString = qpClass.getAssocStmt();

                boolean isLeaf = qpClass.getLeafProperty();

                String dbClassName = qpClass.getDbClassName();

				// The numeric class id is looked up from the mapped database class name.
				classID = classIdHolder.getIdDollar(dbClassName);

				String assocFilter = qpClass.getAssocFilter();

				boolean isCustomInfoClass = qpClass.getIsCustomClass();

                qd.add(csvHeaderString,
                           numAttributes,
                           query, tableNameString,
                           qpClass.userClassName,
                           isLeaf,
                           classID,
                           assocFilter,
                           isCustomInfoClass, qpClass);
        }

        return  qd;
    }
}
