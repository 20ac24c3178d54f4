/*
 * Turns section-based text configuration files into serialized Hashtables, and reads them back to
 * print them. preProcessMap builds one ClassInstance per section from its keyed options, an
 * optional association, a link to an earlier parent section and an attribute list, then writes the
 * table keyed by section name. preProcessAssociation writes only the association records. readMap
 * and readAssociation deserialize those tables and print each entry. main chooses what to run from
 * its arguments and sends console output to a fixed file.
 */
package com.novell.zenworks.desktop.inventory.utility;

import com.novell.zenworks.desktop.inventory.storer.AssociationType;
import com.novell.zenworks.desktop.inventory.storer.AttributeType;
import com.novell.zenworks.desktop.inventory.storer.ClassInstance;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Zen5Converter {

    /**
     * These are the key names read from each section: the class name, its SQL statement and the
     * class-id column.
     */
    private static String CLASSNAME = "Classname";
    private static String SQL = "SQL";
    private static String Class_$COLUMN = "CLASS$COLUMN";
    /**
     * Created on the first getClass_$FromDb call and reused after that. It stays null if creation
     * throws, so the next call tries again.
     */
    private DatabaseOperator dbOperator = null;
    /**
     * Passed with fixed connection settings when the operator is created.
     */
    private int dbType = 0;
    private String sid = "orcl";

    /**
     * Rewrites a few names, matched ignoring case, to the name they are looked up under. It then
     * asks the database operator for that class's id. Any exception, whether in connecting or in
     * the lookup, is printed and gives -1.
     */
    int getClass_$FromDb(String className) {
        if (className.equalsIgnoreCase("ManageWise.CurrentLogin"))
            className = "ManageWise.User";
        else if (className.equalsIgnoreCase("ManageWise.LastLogin"))
            className = "ManageWise.User";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedPointingDevice"))
            className = "CIM.PointingDevice";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedDisketteDrive"))
            className = "CIM.DisketteDrive";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedDiskDrive"))
            className = "Zenworks.ZenDiskDrive";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedCDROMDrive"))
            className = "CIM.CDROMDrive";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedCacheMemory"))
            className = "CIM.CacheMemory";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedSlot"))
            className = "CIM.Card";
        else if (className.equalsIgnoreCase("Zenworks.ExtendedProduct"))
            className = "CIM.Product";

        try {
            if (dbOperator == null) {
                dbOperator = new DatabaseOperator(this.dbType, this.sid, "203.0.113.10", "MW_DBA", "CHANGE_ME", null, false);
            }
            return dbOperator.getClass_$(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Each section becomes one ClassInstance. An IOException while writing the output is printed,
     * not thrown, so the caller is not told the file was not written.
     */
    void preProcessMap(String InputFileName, String OutputFileName) {
        String fileName = InputFileName;
        System.out.println("creating map file");
        FileOutputStream ostream;

        IniFile inif = new IniFile(fileName);
        String[] subjects = inif.getSubjects();
        int nsubjects = subjects.length;
        int nindex;
        String value;
        Hashtable map = new Hashtable();
        StringTokenizer sTokenizer;
        String className1;
        String toClassName;
        ClassInstance in = null;
        ClassInstance ci;
        for (int i = 0; i < nsubjects; i++) {
            String[] variables = inif.getVariables(subjects[i]);
            String[] attributes = inif.getValues(subjects[i]);
            in = new ClassInstance();
            in.setClassName(inif.getValue(subjects[i], CLASSNAME));
            in.setSQLStatement(inif.getValue(subjects[i], SQL));
            value = inif.getValue(subjects[i], "Association");
            AssociationType ass;
            // nindex counts the leading variables that are keyed options. It starts at 2 for the
            // class name and SQL entries, and each optional key found below adds one. Attributes
            // are taken from position nindex onward, so the count only lines up when the keyed
            // entries come first in a section. For example, Classname, SQL, Leaf and four columns
            // make seven variables, nindex 3 and four attributes.
            nindex = 2;
            if (value != null && value.length() > 0) {
                nindex++;
                sTokenizer = new StringTokenizer(value, "|");
                // A section whose association has fewer than five '|'-separated parts is skipped
                // entirely and never enters the map.
                if (sTokenizer.countTokens() < 5)
                    continue;
                // The parts, in order, are the first class, the target class, the parent class and
                // two variable names. An optional sixth part sets hasAttributes only when it reads
                // hasAttributes, ignoring case.
                className1 = sTokenizer.nextToken();
                toClassName = sTokenizer.nextToken();
                String className2 = sTokenizer.nextToken();
                String var1 = sTokenizer.nextToken();
                String var2 = sTokenizer.nextToken();
                boolean hasAttributes = false;
                if (sTokenizer.hasMoreTokens()) {
                    if (sTokenizer.nextToken().equalsIgnoreCase("hasAttributes"))
                        hasAttributes = true;
                }
                ass = new AssociationType(className1, subjects[i], toClassName, className2, var1, var2, hasAttributes);
                AssociationType[] assArray = new AssociationType[1];
                assArray[0] = ass;
                in.setAssArray(assArray);
                //if the parentclassname is given in the ass, set up the child relationship
                ci = null;

                // Searches only sections already added, so a parent must come before its child in
                // the file. Hashtable order is unspecified, so when class names are duplicated any
                // match may be picked.
                Enumeration keys = map.elements();
                while (keys.hasMoreElements()) {
                    ci = (ClassInstance) keys.nextElement();
                    if (ci.getClassName().equalsIgnoreCase(className2))
                        break;
                }
                // The loop leaves ci on the last element even when nothing matched, so the name is
                // checked again before linking parent and child in both directions.
                if (ci != null && ci.getClassName().equalsIgnoreCase(className2)) {
                    System.out.println("Adding for " + className2);
                    ci.addChildClassInstance(in);
                    in.setParentClassInstance(ci);
                }
            }
            value = inif.getValue(subjects[i], Class_$COLUMN);
            if (value != null && value.length() > 0) {
                nindex++;
                in.setClass_$Column(value);
            }
            value = inif.getValue(subjects[i], "IsAssociation");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setIsAssociation(true);
            }
            value = inif.getValue(subjects[i], "Constituents");
            if (value != null && value.length() > 0) {
                nindex++;
                System.out.println(value);
                in.setConstituentClasses(value);
            }
            value = inif.getValue(subjects[i], "ASSID");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setAssIdStatement(value);
            }
            value = inif.getValue(subjects[i], "CLEARID");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setClearIdStatement(value);
            }

            value = inif.getValue(subjects[i], "Leaf");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setLeaf(true);
            }
            // This key and the other Leaf-prefixed query and table keys below also mark the
            // instance as a leaf.
            value = inif.getValue(subjects[i], "LeafQuery");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setLeafQuery(value);
                in.setLeaf(true);
            }
            value = inif.getValue(subjects[i], "LookupParent");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setLookUpParent(true);
            }
            // Any non-empty value counts toward nindex, but only the exact text "true" sets the
            // flag. For example, "TRUE" is counted yet ignored; the same holds for
            // ForwardNullLink.
            value = inif.getValue(subjects[i], "BackwardNullLink");
            if (value != null && value.length() > 0) {
                nindex++;
                if (value.equals("true")) {
                    in.setBackwardNullLink(true);
                    System.out.println("Adding BackwardNullLink ");

                }
            }
            value = inif.getValue(subjects[i], "ForwardNullLink");
            if (value != null && value.length() > 0) {
                nindex++;
                if (value.equals("true")) {
                    in.setForwardNullLink(true);
                    System.out.println("Adding ForwardNullLink ");

                }
            }
            value = inif.getValue(subjects[i], "LeafOracleQuery");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setLeafOracleQuery(value);
                in.setLeaf(true);
            }

            value = inif.getValue(subjects[i], "LeafOracleTable");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setLeafOracleTable(value);
                in.setLeaf(true);
            }


            value = inif.getValue(subjects[i], "DeltaOracleQuery");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setDeltaOracleQuery(value);
            }

            value = inif.getValue(subjects[i], "UPDATEUCSID");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setUpdateUCSIDToTable(value);
                System.out.println("Adding update ucsid table " + value);
            }
            value = inif.getValue(subjects[i], "addallcols");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setAddAllCols(true);
                System.out.println("Adding All_COls  " + value);

            }

            value = inif.getValue(subjects[i], "addstmt");
            if (value != null && value.length() > 0) {
                nindex++;
                in.setAddStmt(value);
                System.out.println("Adding AddStmt  " + value);
            }

            // variables[j] and attributes[j] are paired by position, so each name gets the value
            // at the same index.
            AttributeType[] attrArray = new AttributeType[variables.length - nindex];
            for (int j = nindex; j < variables.length; j++) {
                attrArray[j - nindex] = new AttributeType();
                attrArray[j - nindex].setName(variables[j]);
                attrArray[j - nindex].setType(attributes[j]);

            } // end-for
            in.setAttrArray(attrArray);
            // Section names must parse as integers, or NumberFormatException ends the run.
            // Sections numbered 500 or above are marked internal.
            if (Integer.parseInt(subjects[i]) >= 500) {
                in.setInternal(true);
            }

            System.out.println(in.toString());
            // Keyed by section name, which readMap later prints beside each instance.
            map.put(subjects[i], in);
        }
        try {
            // The whole table is written as one object, so a reader must deserialize a single
            // Hashtable of ClassInstance values.
            ostream = new FileOutputStream(OutputFileName);
            ObjectOutputStream oos = new ObjectOutputStream(ostream);
            oos.writeObject(map);
            oos.close();
        } catch (IOException ioe) {
            System.out.println(ioe);
        }
    }

    /**
     * Expects one serialized Hashtable whose values are ClassInstance. IO and missing-class errors
     * are printed, while any other stored type ends in ClassCastException.
     */
    public void readMap(String InputFileName) {
        try {
            FileInputStream istream = new FileInputStream(InputFileName);
            Hashtable map;
            try {
                // The stream is closed in finally even when reading fails.
                map = (Hashtable) new ObjectInputStream(istream).readObject();
            } finally {
                istream.close();
            }
            String key;
            ClassInstance scm;
            for (Enumeration keys = map.keys(); keys.hasMoreElements();) {
                key = (String) keys.nextElement();
                scm = (ClassInstance) map.get(key);
                System.out.println(key + "=" + scm.getClassName() + " = " + scm.toString());
            }
        } catch (IOException ioe) {
            System.out.println(ioe);
        } catch (ClassNotFoundException cnfe) {
            System.out.println(cnfe);
        }
    }

    /**
     * Builds only the association records. Each section whose Association value splits into at
     * least five parts becomes one AssociationType keyed by section name, parsed the same way as
     * in preProcessMap. No parent links are made here.
     */
    void preProcessAssociation(String InputFileName, String OutputFileName) {
        String fileName = InputFileName;
        System.out.println("Creating association file");
        FileOutputStream ostream;

        IniFile inif = new IniFile(fileName);
        String[] subjects = inif.getSubjects();
        int nsubjects = subjects.length;
        String value;
        Hashtable assMap = new Hashtable();
        StringTokenizer sTokenizer;
        String className1;
        String toClassName;
        for (int i = 0; i < nsubjects; i++) {
            value = inif.getValue(subjects[i], "Association");
            sTokenizer = new StringTokenizer(value, "|");
            if (sTokenizer.countTokens() >= 5) {
                className1 = sTokenizer.nextToken();
                toClassName = sTokenizer.nextToken();
                String className2 = sTokenizer.nextToken();
                String var1 = sTokenizer.nextToken();
                String var2 = sTokenizer.nextToken();
                boolean hasAttributes = false;
                if (sTokenizer.hasMoreTokens()) {
                    if (sTokenizer.nextToken().equalsIgnoreCase("hasAttributes"))
                        hasAttributes = true;
                }
                AssociationType ass = new AssociationType(className1, subjects[i], toClassName, className2, var1, var2, hasAttributes);
                assMap.put(subjects[i], ass);
            }
        }
        try {
            ostream = new FileOutputStream(OutputFileName);
            ObjectOutputStream oos = new ObjectOutputStream(ostream);
            oos.writeObject(assMap);
            oos.close();
        } catch (IOException ioe) {
            System.out.println(ioe);
        }
    }

    /**
     * Prints the target class, first class and both variable names of each stored association, in
     * Hashtable order. Errors are printed as in readMap.
     */
    public void readAssociation(String InputFileName) {
        try {
            FileInputStream istream = new FileInputStream(InputFileName);
            Hashtable assMap;
            try {
                assMap = (Hashtable) new ObjectInputStream(istream).readObject();
            } finally {
                istream.close();
            }
            AssociationType ass;
            for (Enumeration keys = assMap.keys(); keys.hasMoreElements();) {
                Object key = keys.nextElement();
                ass = (AssociationType) assMap.get(key);
                System.out.println(ass.getToClassName() + " " + ass.getClassName1() + " " + ass.getVar1() + " " + ass.getVar2());
            }
        } catch (IOException ioe) {
            System.out.println(ioe);
        } catch (ClassNotFoundException cnfe) {
            System.out.println(cnfe);
        }

    }

    /**
     * With three arguments (mode, input, output), "map" or "ass" in any case processes one file.
     * Any other mode treats input and output as directories with fixed file names inside them.
     * With two arguments a file is only read back: "map" reads a map and any other mode reads an
     * association table.
     */
    public static void main(String[] args) {
        Zen5Converter con = new Zen5Converter();
        try {
            // All later console output goes to a fixed file. If it cannot be opened the failure is
            // ignored and output stays on the console.
            System.setOut(new PrintStream(new FileOutputStream("d:\\storer\\map.out")));
        } catch (IOException ex) {
        }
        if (args.length == 3) {
            System.out.println("creating output file");
            if (args[0].equalsIgnoreCase("map")) {
                con.preProcessMap(args[1], args[2]);
            } else if (args[0].equalsIgnoreCase("ass")) {
                con.preProcessAssociation(args[1], args[2]);
            } else { //if Directory name is supplied both map and ass files are generated
                // Paths are joined with a backslash. For example, directories in and out give
                // in\map.txt and out\map.ser.
                con.preProcessMap(args[1] + "\\map.txt", args[2] + "\\map.ser");
                System.out.println("map.ser created");
                con.preProcessAssociation(args[1] + "\\Association.txt", args[2] + "\\ass.ser");
                System.out.println("ass.ser created");

            }
            // After writing, the result is read back and printed. Directory mode reprints only
            // map.ser, not ass.ser.
            if (args[0].equalsIgnoreCase("ass")) {
                con.readAssociation(args[2]);
            } else {
                con.readMap(args[0].equalsIgnoreCase("map") ? args[2] : args[2] + "\\map.ser");
            }
        } else if (args.length == 2) {
            System.out.println("reading output file");
            if (args[0].equalsIgnoreCase("map")) {
                con.readMap(args[1]);
            } else {
                con.readAssociation(args[1]);
            }
        } else {
            System.out.println("specify file name(s)");
        }
    }
}
