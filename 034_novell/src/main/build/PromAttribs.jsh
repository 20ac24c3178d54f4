// Writes the query API's attribute description PromAttribs.ser from its text source PromAttribs.txt:
// a Hashtable from each class name to a Vector of MWDTTypeValue (column name and type code).
// Run by the build (pom.xml, process-classes) with the compiled classes on the class path:
// jshell --class-path target/classes -R-Dsource=034_novell/src/main/resources/PromAttribs.txt -R-Dtarget=target/classes/PromAttribs.ser 034_novell/src/main/build/PromAttribs.jsh
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

Hashtable<String, Vector<MWDTTypeValue>> classes = new Hashtable<>();
for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(System.getProperty("source")))) {
    if (line.trim().length() == 0 || line.startsWith("#")) continue;
    Vector<MWDTTypeValue> columns = new Vector<>();
    for (String column : line.substring(line.indexOf('=') + 1).split(",")) {
        MWDTTypeValue value = new MWDTTypeValue();
        value.setAttrName(column.substring(0, column.indexOf(':')).trim());
        value.setAttrType(MWDTTypeValue.class.getField("ATTR_TYPE_" + column.substring(column.indexOf(':') + 1).trim()).getInt(null));
        columns.addElement(value);
    }
    classes.put(line.substring(0, line.indexOf('=')).trim(), columns);
}
try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(System.getProperty("target")))) {
    out.writeObject(classes);
}
/exit
