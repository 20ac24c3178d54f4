/*
 * Represents one parsed record of a mapped class: its regular attribute values, optional custom
 * triples, an operation code and the database id it resolves to. initParseData must supply the
 * shared DatabaseOperator and the map and association tables before any instance is built, because
 * the constructor reads both tables. Each instance sees its sibling records through setHomeVector.
 * There, equals, used by Vector.indexOf, lets setOID, getDuplicateInstance and
 * checkDeleteDuplicate find earlier equal records and reuse or skip their ids. A record whose
 * class has no entry in the association table is tied to a parent instance instead of the machine
 * id, and its id and link resolve through that parent.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class holds an Object instance.The Object instance has complete attribute values.
 *
 */

public class ObjectInstance {

        private String className;
        /**
         * The value is -1 until setOperation is called; getOperationString names codes 0 to 4 as
         * no-op, add, delete, deleted and update.
         */
        private int operation = -1;
        private long oid,uid,offset;
        private String completeOperationLine;
        private AttributeTypeValue[] attrarray,custArray;
        private Vector associationTypeVect,oiVect,forwardoiVect;
        private ClassInstance ci;
        private long linkOffset;
        private int classCode;
        private String cname;
        /**
         * These fields are static, so every instance shares them and each initParseData call
         * replaces them.
         */
        private static DatabaseOperator databaseOperator;
        private static Hashtable mapTable,assTable;
        /**
         * Used as the associating id for records tied to the machine, and passed as the parent id
         * to getObjectID in setOID's connected branch.
         */
        private static long machineID;
        /**
         * Holds the candidate ids for this record. setOID may replace it with the same Vector
         * object held by an earlier equal record, and the two then share it.
         */
        private Vector dupOidVector = new Vector();
        private AssociationType immidiateAssociation;
        /**
         * True when assTable had no entry for this class name; such a record resolves through the
         * first parent in oiVect.
         */
        private boolean isDisconnectedToUCS;
        /**
         * The sibling records searched for duplicates. It must be set before setOID,
         * getDuplicateInstance or checkDeleteDuplicate, which read it without a null check.
         */
        private Vector homeVector;
        /**
         * Each character is a separate delimiter, because StringTokenizer treats the string as a
         * set of characters.
         */
        private static String customStringDelimiters = ";";
        private String primaryConstituentClass=null;

        public ObjectInstance(ClassInstance ci) {
            this(ci, false);
        }

        /**
         * Starts from the class's current values and then overlays the given text. If the text has
         * a '>' after a '<', everything before the '>' goes to setCustomInfo and only the rest is
         * split on '|' into regular values. Values are applied by position only when the token
         * count equals the attribute count, e.g. "a|b|c" for three attributes. StringTokenizer
         * drops empty fields, so "a||c" yields two tokens and nothing is applied.
         */
        public ObjectInstance(ClassInstance ci, String customInfo)  throws InvalidCustomDataException {
            this(ci,true);
            if(customInfo != null) {
                String registerString = customInfo;
                int lIndex = customInfo.indexOf("<");
                int rIndex = customInfo.indexOf(">");
                if(lIndex != -1 && rIndex != -1 && rIndex > lIndex) {
                    registerString = customInfo.substring(rIndex+1);
                    setCustomInfo(customInfo.substring(0,rIndex));
                }
                StringTokenizer st = new StringTokenizer(registerString,"|");
                System.out.println("tokens=" + st.countTokens());
                if(st.countTokens() == attrarray.length) {
                    for (int i = 0; i < attrarray.length; i++)
                        attrarray[i].setValue(st.nextToken());
                }
            }
        }

        /**
         * Constructor to initialise the object instance; when isModify is set the attribute values are taken from the class instance
         */
        public ObjectInstance(ClassInstance ci, boolean isModify) {
                this.ci = ci;
                linkOffset =-1;
                classCode = ci.getClass$();
                this.cname = ci.getClassName();
                this.className = cname;
                // With constituents, the primary class is the name of the mapped class for the
                // first constituent, or it stays null if that key is not in mapTable. Without
                // constituents it is this class's own name.
                String[] cArr = ci.getConstituentClasses();
                if(cArr != null && cArr.length > 0) {
                    ClassInstance cI = (ClassInstance)mapTable.get(cArr[0]);
                    if(cI != null)
                        primaryConstituentClass = cI.getClassName();
                }else
                    primaryConstituentClass = className;
                // Without isModify, attrarray stays null until setAttrArray is called; equals,
                // toString and the array extraction methods all read it.
                if(isModify) {
                    System.out.println("about to put attrvals");
                    attrarray = ci.getAttrValArray();
                    System.out.println("attrarray length="+ attrarray.length);
                }
                // This call reads assTable, so initParseData must already have run.
                findImmidiateAssociation();
            }

        /**
         * Sets the static context shared by all instances; the four-argument form below also sets
         * machineID.
         */
        public static void initParseData(DatabaseOperator pdb, Hashtable mTable,Hashtable aTable) {
                databaseOperator = pdb;
                mapTable  = mTable;
                assTable = aTable;
        }


        public static void initParseData(DatabaseOperator pdb, Hashtable mTable,Hashtable aTable,long macId) {
            initParseData(pdb, mTable, aTable);
            machineID = macId;
            tracePrint("machineID inside objectInstance="+machineID);
        }



        public AttributeTypeValue[] getCustomInfo () {
            return custArray;
        }
        /**
        * Returns the operation
        */
        public int getOperation() {
                return operation;
        }

        /**
        * Returns the name of the operation
        */
        public String getOperationString() {
                String oper;
                switch (operation) {

                        case 0: oper= "NO_OP";
                                                     break;
                        case 1: oper="Add";
                                                     break;
                        case 2: oper="Delete";
                                                     break;
                        case 3: oper="Deleted";
                                                     break;
                        case 4: oper = "Update";
                                                     break;
                        default : oper = "Default";
                }
                return oper;
        }


   private static void tracePrint(String message) {
       if(StorerServiceInit.tracer != null)
             StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,message);
   }


        /**
        *  checks the effective operation for add and delete operations . If within the time of processing we add and then delete then
        *    dont do anything ..
        */
        public void calculateEffectiveOperation(ObjectInstance prevOI){
                // 0 = no operation, 1 = add, 2 = delete
                if(this.getOperation() == 1 && prevOI.getOperation() == 2)
                        this.setOperation(0);
                else if(this.getOperation()==0){
                        // A no-op inherits the earlier operation, e.g. a previous add with this at
                        // 0 becomes an add. An add after a delete, or a delete after an add,
                        // becomes 0, and any other pair keeps this record's code.
                        this.setOperation(prevOI.getOperation());
                }else if(this.getOperation() == 2 && prevOI.getOperation() == 1)
                        this.setOperation(0);
                }



        /**
         * Only delete operations are checked. Vector.indexOf, through equals with custom values
         * included, finds records equal to this one from each index. The method returns true as
         * soon as a match is itself a delete holding the given oid, and it stops once no match
         * remains. The match can be this record if it sits in homeVector.
         */
        public boolean checkDeleteDuplicate(long oid) {
            if (this.getOperation() == 2) {
                    // Search all the previous object instance vector objects
                    for (int index = 0; index < homeVector.size(); index++) {
                    int prevIndex = -1;
                    if ((prevIndex = homeVector.indexOf(this, index)) != -1) {
                        ObjectInstance toCompareOI = (ObjectInstance)homeVector.elementAt(prevIndex);
                        if (toCompareOI.getOperation() == 2 && toCompareOI.getOID() == oid) {
                            tracePrint("duplicate delete exists in index=" + index);
                            return true;
                        }
                    }else
                        break;
                }
            }
            return false;
        }


        /**
         * sets the attribute values of the object instance
         */

        public void setAttrArray(AttributeTypeValue[] attrarray){
                this.attrarray = attrarray;
        }

        /**
        * Returns the AttributeTypeValue array
        */
        public AttributeTypeValue[] getAttrArray(){
                return attrarray;
        }


        /**
         * Created lazily, so getForwardObjectInstanceVector returns null until the first add.
         */
        public void addForwardObjectInstance(ObjectInstance forwardObjectInstance) {
                if(forwardoiVect==null)forwardoiVect=new Vector();
                forwardoiVect.addElement(forwardObjectInstance);
        }

        /**
         * oiVect holds parent records; for a disconnected record, setOID, setParentStraight and
         * getOtherAssociateID read its first element.
         */
        public void addObjectInstance(ObjectInstance objectInstance) throws DatabaseException {
                if(oiVect==null)oiVect=new Vector();
                oiVect.addElement(objectInstance);
        }

        /**
         * Returns the first forward record whose class name matches exactly, or null if none
         * matches or none were added.
         */
        public ObjectInstance getChild(String childName){
            if(forwardoiVect != null) {
                for (int i=0 ; i<forwardoiVect.size() ; i++) {
                        ObjectInstance objectInstance = (ObjectInstance)forwardoiVect.elementAt(i);
                        if (objectInstance.getClassInstance().getClassName().equals(childName))
                                return objectInstance;
                }
            }
            return null;
        }

        public Vector getForwardObjectInstanceVector() {
                return forwardoiVect;
        }

        public Vector getObjectInstance() {
                return oiVect;
        }


        public void addAssociationType(AssociationType associationType) {
                if(associationTypeVect==null)
                        associationTypeVect=new Vector();
                associationTypeVect.addElement(associationType);
        }


        public Vector getAssociationType() {
                return associationTypeVect;
        }

        /**
         * Equality includes custom values, and Vector.indexOf relies on this overload.
         */
        public boolean equals(Object obj) {
            return equals(obj, true);
        }

        /**
         * Regular attributes are compared by position over this record's length, so the other
         * array must be at least as long. When checkCustomInfo is set, the custom arrays must both
         * be null or have equal length and equal entries in order.
         */
        public boolean equals(Object obj, boolean checkCustomInfo) {
           if (obj instanceof ObjectInstance) {
                ObjectInstance tobj = (ObjectInstance)obj;
                for (int i = 0; i < attrarray.length; i++) {
                   if (!(attrarray[i].equals(tobj.getAttrArray()[i])))
                      return false;
                }

                if(checkCustomInfo) {
                    AttributeTypeValue[] custArr = tobj.getCustomInfo();
                    if(custArr != null || custArray != null) {
                        if(custArray == null || custArr == null || custArr.length != custArray.length)
                            return false;
                        for(int i=0 ; i < custArray.length ; i++) {
                            if(!custArray[i].equals(custArr[i])) {
                                return false;
                            }
                        }
                    }
                }

                return true;
            }
           return false;
        }

        /**
        * sets the operation
        */
        public void setOperation(int op){
                this.operation = op;
        }

        /**
        * sets the oid of the object instance
        */

        public void setOID(long oid){
                this.oid = oid;
        }

        /**
        * Returns the oid of the object instance
        */
        public long getOID(){
                return oid;
        }

        public Vector getDupOidVector() {
                return dupOidVector;
        }

        public void setUID(long uid){
                this.uid = uid;
        }

        /**
        * Returns the uid of the object instance
        */
        public long getUID(){
                return uid;
        }


        /**
        * sets the offset of the object instance
        */
        public void setOffset(long offset){
                this.offset = offset;
        }

        /**
        * Returns the offset of the object instance
        */
        public long getOffset(){
                return offset;
        }



        /**
        * sets the associated link Offset
        */
        public void setLinkOffset(long linkOffset){
                this.linkOffset = linkOffset;
        }

     /**
     * Returns the linkOffset of the object instance
     */
     public long getLinkOffset(){
            return linkOffset;
     }

     /**
     * sets the Class Name of the object instance
     */
        public void setClassName(String className){
                this.className = className;
        }

        public ClassInstance getClassInstance(){
                return ci;
        }

        /**
        * Returns the className of the object instance
        */
        public String getClassName(){
                return className;
        }

        /**
         * Resolves this record's database id, using the class SQL, or the association-id statement
         * for a leaf that has one. A disconnected record queries once per candidate id of its
         * first parent, passing dupOidVector, then takes the first candidate not held by a
         * duplicate delete and sets the parent's id from it. A connected record reuses the
         * candidate list of an earlier equal record with the same operation, or else queries with
         * machineID.
         */
        public void setOID() throws DatabaseException, DataAbsentException, ParseException {
                long availableOid = 0;
                Object idObject = null;

                String[][] stringArgArray = new String[1][];
                String[][] stringTypeArray = new String[1][];
                String[][] stringValueArray = new String[1][];
                String[][] customStringArgArray = new String[1][];
                String[][] customStringTypeArray = new String[1][];
                String[][] customStringValueArray = new String[1][];
                try {
                        getRegularArrayData(stringArgArray, stringTypeArray, stringValueArray);
                        getCustomArrayData(customStringArgArray, customStringTypeArray, customStringValueArray);
                        String sql = ci.getSQLStatement();
                        if(ci.isLeaf() && ci.getAssIdStatement() != null) {
                            sql =  ci.getAssIdStatement();
                        }
                        if(isDisconnectedToUCS) {
                            // Without a parent the method returns early, leaving oid unchanged and
                            // skipping the -1 check below.
                            if(oiVect == null) {
                                tracePrint("ObjectInstance:parent oid itself is not found..");
                                return;
                            }
                            Vector pdVector = ((ObjectInstance)oiVect.firstElement()).getDupOidVector();
                            for (int i = 0; i < pdVector.size(); i++) {
                                long currentPOID = ((Long)pdVector.elementAt(i)).longValue();
                                databaseOperator.getObjectID(ci.isLeaf(), sql, currentPOID, dupOidVector, stringArgArray[0],stringValueArray[0],stringTypeArray[0],customStringArgArray[0],customStringTypeArray[0],customStringValueArray[0], primaryConstituentClass, classCode);
                            }
                            // If there are no candidates, or every one is held by a duplicate
                            // delete, oid keeps its earlier value.
                            for (int i = 0; i < dupOidVector.size(); i++) {
                                long currentPOID = ((Long)dupOidVector.elementAt(i)).longValue();
                                if (!checkDeleteDuplicate(currentPOID)) {
                                    availableOid = currentPOID;
                                    setOID(availableOid);
                                    setParentStraight(availableOid);
                                    break;
                                }
                            }
                        }else {
                            Vector currentDupVector = null;
                            ObjectInstance oi = getDuplicateInstance();
                            if(oi != null) {
                                currentDupVector = oi.getDupOidVector();
                                // Shares the earlier record's Vector instead of copying it.
                                dupOidVector = currentDupVector;
                            }
                            long currentlyObtainedOID;
                            // A reused, non-empty list supplies its first id without a database
                            // call, e.g. [42, 57] gives 42.
                            if(currentDupVector != null && !dupOidVector.isEmpty()) {
                                currentlyObtainedOID = ((Long)dupOidVector.elementAt(0)).longValue();
                            }else {
                                currentlyObtainedOID = databaseOperator.getObjectID(ci.isLeaf(), sql,machineID,dupOidVector,stringArgArray[0],stringValueArray[0],stringTypeArray[0],customStringArgArray[0],customStringTypeArray[0],customStringValueArray[0], primaryConstituentClass, classCode);
                            }

                            // The first candidate not held by a duplicate delete replaces that
                            // value. For example, with [42, 57] and a matching delete already
                            // holding 42, the id becomes 57; if all candidates are held, the value
                            // from above stays.
                            for (int i = 0; i < dupOidVector.size(); i++) {
                                long currentPOID = ((Long)dupOidVector.elementAt(i)).longValue();
                                if (!checkDeleteDuplicate(currentPOID)) {
                                    currentlyObtainedOID = currentPOID;
                                    break;
                                }
                            }
                            setOID(currentlyObtainedOID);

                        }
                    }

                        catch(DatabaseException e) {
                            throw e;
                        }

                // A lookup result of -1 means the record was not found in the database.
                if (oid == -1) {
                        throw new DataAbsentException(this);
                }
        }

        /**
         * Acts only for a disconnected record: it gives the first parent the id that the
         * association maps from this child id, chosen against the parent's candidate list. That
         * case needs a non-empty oiVect.
         */
        public void setParentStraight(long currentOid) throws DatabaseException {
            try {
                if(immidiateAssociation == null)
                    findImmidiateAssociation();
                if(isDisconnectedToUCS) {
                    ObjectInstance parentOI = ((ObjectInstance)oiVect.firstElement());
                    parentOI.setOID(immidiateAssociation.getParentOIDbasedOnChild(ci.isLeaf(),currentOid, parentOI.getDupOidVector()));
                    tracePrint("After setting the parent:" + parentOI);
                }else {
                    tracePrint("Not a parent");
                }
            }catch (DatabaseException e) {
               e.printStackTrace();
               throw e;
            }
        }

        public static void setCustomStringDelimiters(String arg) {
            customStringDelimiters = arg;
        }

        /**
         * Splits the text on the current delimiters and builds one AttributeTypeValue from each
         * three consecutive trimmed tokens. Fewer than three tokens are ignored; any other count
         * that is not a multiple of three throws, e.g. 6 tokens give two entries and 7 throw. A
         * name or value over 512 characters throws after custArray has already been replaced and
         * partly filled.
         */
        public void setCustomInfo(String cInfo) throws InvalidCustomDataException {
            if(cInfo != null && cInfo.length() > 0) {
                StringTokenizer st = new StringTokenizer(cInfo, customStringDelimiters);
                if(st.countTokens()/3 > 0) {
                    if(st.countTokens() % 3 != 0 ) {
                        throw new InvalidCustomDataException("Invalid number of custom tokens for "+ cname);
                    }

                    custArray = new AttributeTypeValue[st.countTokens()/3];
                    for (int i = 0; i < custArray.length; i++) {
                        custArray[i] = new AttributeTypeValue(st.nextToken().trim(),st.nextToken().trim(),st.nextToken().trim());

                        if (custArray[i].getName().length() > 512) {
                                throw new InvalidCustomDataException("Exceeded the maximum custom name length for "+ custArray[i].getName() + " length="+ custArray[i].getName().length());
                        }

                        if (custArray[i].getValue().length() > 512) {
                                throw new InvalidCustomDataException("Exceeded the maximum custom value length the value is "+ custArray[i].getValue() + " length="+ custArray[i].getValue().length());
                        }
                    }
                }
            }
        }

        public static void setMachineID(long machineId) {
            machineID = machineId;
        }

        /**
         * A class found in assTable is linked to the machine. Otherwise the record is marked
         * disconnected and falls back to the first association of its class instance, or stays
         * null if the class instance returns no association array.
         */
        private void findImmidiateAssociation() {
            AssociationType at = (AssociationType)assTable.get(cname);
            try {
                isDisconnectedToUCS = (at == null) ? true : false;
                if(at == null) at = ci.getAssArray()[0];
            }catch(NullPointerException e){}
            immidiateAssociation = at;
        }

        public void setHomeVector(Vector cursesVector) {
            homeVector = cursesVector;
        }

        /**
         * Returns the id the association pairs with this record: the first parent's id when
         * disconnected, otherwise machineID.
         */
        public long getOtherAssociateID() {
            long otherAssociatingID = 0;
                if(isDisconnectedToUCS) {
                    ObjectInstance parentoi = ((ObjectInstance)oiVect.firstElement());
                    otherAssociatingID = parentoi.getOID();
                }else {
                    otherAssociatingID = machineID;
                }
            return otherAssociatingID;
        }

    public boolean isUnconnectedToUCS() {
        return isDisconnectedToUCS;
    }

        /**
         * The class of the first constituent, or the class itself when it has none.
         */
        public String getPrimaryConstituentClass() {
            return primaryConstituentClass;
        }

        /**
         * True when homeVector (the instances of the same section) holds an add of an instance
         * with the same regular values, so that only the custom values differ.
         */
        public boolean isAlreadyPresent() {
            if (homeVector == null)
                return false;
            for (int i = 0; i < homeVector.size(); i++) {
                ObjectInstance oi = (ObjectInstance)homeVector.elementAt(i);
                // Skips this record itself and compares with custom values excluded.
                if (oi != this && oi.getOperation() == 1 && equals(oi, false))
                    return true;
            }
            return false;
        }

        /**
        * Updates the database with the current values of ObjectInstance.
        */
        public void update() throws DatabaseException{
                String[][] stringArgArray = new String[1][];
                String[][] stringTypeArray = new String[1][];
                String[][] stringValueArray = new String[1][];

                getRegularArrayData(stringArgArray,stringTypeArray, stringValueArray);
                // Only a positive id is written, so a record whose oid is 0 or -1 leaves the
                // database untouched.
                if(oid > 0) {
                    databaseOperator.update(cname,stringArgArray[0],stringValueArray[0],stringTypeArray[0],oid);
                }
        }

    /**
     * Inserts the record and links it. A leaf first looks for an existing row that matches its
     * regular and custom values; if none is found (-1), or the class is not a leaf, initialise
     * creates one. The resulting id is then associated with getOtherAssociateID when an
     * association exists.
     */
    public void addToDatabase() throws DatabaseException, ParseException {
            long assID = -1;
            long objectInstanceID = -1;
            String[][] stringArgArray = new String[1][];
            String[][] stringTypeArray = new String[1][];
            String[][] stringValueArray = new String[1][];
            String[][] customStringArgArray = new String[1][];
            String[][] customStringTypeArray = new String[1][];
            String[][] customStringValueArray = new String[1][];

            getRegularArrayData(stringArgArray,stringTypeArray, stringValueArray);
            getCustomArrayData(customStringArgArray, customStringTypeArray, customStringValueArray);

            if(ci.isLeaf()) {
                if(stringArgArray[0] != null)
                    System.out.println("instance id ="+objectInstanceID + " cname="+cname + " names[0][0]=" + stringArgArray[0][0]+" "+  stringValueArray[0][0] + " "+ stringTypeArray[0][0]);
                objectInstanceID = databaseOperator.getUniqueObjectID(cname,ci.getLeafQuery(),stringArgArray[0],stringValueArray[0],stringTypeArray[0],customStringArgArray[0],customStringTypeArray[0], customStringValueArray[0],ci.getClass$());
            }

            if(objectInstanceID == -1) {
                objectInstanceID = databaseOperator.initialise(cname, stringArgArray[0],stringValueArray[0],stringTypeArray[0],customStringArgArray[0],customStringTypeArray[0],customStringValueArray[0]);
                System.out.println("adding instanceid="+objectInstanceID);
            }
            System.out.println("instanceid="+objectInstanceID);
            if(immidiateAssociation != null) {
                assID = immidiateAssociation.addAssociation(objectInstanceID,getOtherAssociateID());
                System.out.println("assid="+assID);
            }
        }

        /**
         * Returns the first record in homeVector that equals this one, custom values included, and
         * has the same operation, or null. It can return this record itself if it is in the list.
         */
        public ObjectInstance getDuplicateInstance() {
            for (int index = 0; index < homeVector.size(); index++) {
                int prevIndex = -1;
                if ((prevIndex = homeVector.indexOf(this, index)) != -1) {
                    ObjectInstance localOI = (ObjectInstance)homeVector.elementAt(prevIndex);
                    if(localOI.getOperation() == operation) {
                        return localOI;
                    }
                }
                else
                    break;
            }
            return null;
        }
        /**
        * Stores the complete operation line
        */
        public void setCompleteOperationLine(String completeLine){
                this.completeOperationLine = completeLine;
        }

        /**
        * Returns the complete operation line
        */
        public String getCompleteOperationLine(){
                return completeOperationLine;
        }

    /**
     * Lists the class, operation, offsets and id, then the non-null regular values and any custom
     * values; attrarray must be set.
     */
    public String toString() {
        StringBuffer sb=new StringBuffer();
        sb.append("Class:"+className);
        sb.append(" Operation:"+getOperationString());
        sb.append(" Offset:"+offset);
        sb.append(" linkoffset:"+linkOffset);
        sb.append(" oid:"+oid);
        sb.append("\n[");
        for (int i =0; i< attrarray.length; i++) {
                if (attrarray[i] != null)
                sb.append(attrarray[i].toString()+" ");
        }
        sb.append("]");
        if(custArray != null) {
            sb.append("\n[Custom->");
            for (int i = 0; i < custArray.length; i++) {
                    if (custArray[i] != null)
                    sb.append(custArray[i].toString()+" ");
            }
            sb.append("]");
        }

        return sb.toString();
    }

    public void getRegularArrayData(String[][] stringArgArray, String[][] stringTypeArray, String[][] stringValueArray) {
        ObjectInstance.getArrayData(attrarray, stringArgArray, stringTypeArray, stringValueArray);
    }

    public void getCustomArrayData(String[][] stringArgArray, String[][] stringTypeArray, String[][] stringValueArray) {
        ObjectInstance.getArrayData(custArray, stringArgArray, stringTypeArray, stringValueArray);
    }

     /**
      * Fills slot 0 of each holder with parallel name, type and value arrays, e.g. two attributes
      * give three arrays of length 2 aligned by index. For a null or empty source the slots are
      * left as they were, which is null for new holders.
      */
     public static void getArrayData(AttributeTypeValue[] attrArray,String[][] stringArgArray,String[][] stringTypeArray,String[][] stringValueArray) {
        if(attrArray != null && attrArray.length > 0) {
            stringArgArray[0] = new String[attrArray.length];
            stringTypeArray[0] = new String[attrArray.length];
            stringValueArray[0] = new String[attrArray.length];
            for (int i = 0; i < attrArray.length; i++) {
                    stringArgArray[0][i]=attrArray[i].getName();
                    stringTypeArray[0][i]=attrArray[i].getType();
                    stringValueArray[0][i]=attrArray[i].getValue();
            }
        }
    }
}
