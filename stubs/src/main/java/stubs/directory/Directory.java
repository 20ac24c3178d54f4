/*
 * Stand-in for the directory server that the console and its snap-ins talk to: a small tree and
 * schema loaded from a plain-text file, held in memory. Writes stay in memory for the run.
 * The data comes from the classpath resource stubs/directory/directory.txt, or from the file
 * named by the system property stubs.directory.file.
 */
package stubs.directory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Directory
{
    public static final String FILE_PROPERTY = "stubs.directory.file";
    public static final String RESOURCE = "stubs/directory/directory.txt";
    public static final String ROOT_NAME = "[Root]";

    private static Directory directory;

    private String treeName = "TREE";
    private String login;
    private final Map<String, String> passwords = new java.util.HashMap<String, String>();
    private final DirObject root;
    private final Map<String, DirObject> objects = new LinkedHashMap<String, DirObject>();
    private final Map<String, ClassDef> classes = new LinkedHashMap<String, ClassDef>();
    private final Map<String, AttrDef> attributes = new LinkedHashMap<String, AttrDef>();

    public static synchronized Directory getDirectory()
    {
        if (directory == null)
        {
            try
            {
                directory = load();
            }
            catch (IOException e)
            {
                throw new IllegalStateException("cannot load the directory data: " + e.getMessage(), e);
            }
        }
        return directory;
    }

    /** Drops the loaded directory, so the next getDirectory reads the data afresh. */
    public static synchronized void reset()
    {
        directory = null;
    }

    private static Directory load() throws IOException
    {
        String file = System.getProperty(FILE_PROPERTY);
        InputStream in;
        if (file != null && file.length() > 0)
        {
            in = new FileInputStream(file);
        }
        else
        {
            in = Directory.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null)
            {
                throw new IOException(RESOURCE + " not on the classpath");
            }
        }
        try
        {
            return new Directory(new BufferedReader(new InputStreamReader(in, "UTF-8")));
        }
        finally
        {
            in.close();
        }
    }

    public Directory(BufferedReader reader) throws IOException
    {
        root = new DirObject(this, null, ROOT_NAME, "Tree Root");
        objects.put(ROOT_NAME.toLowerCase(), root);
        DirObject current = null;
        String line;
        int lineNo = 0;
        while ((line = reader.readLine()) != null)
        {
            lineNo++;
            String text = line.trim();
            if (text.length() == 0 || text.startsWith("#"))
            {
                continue;
            }
            boolean indented = Character.isWhitespace(line.charAt(0));
            if (indented)
            {
                int eq = text.indexOf('=');
                if (current == null || eq < 0)
                {
                    throw new IOException("line " + lineNo + ": attribute value outside an object: " + line);
                }
                current.addValue(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
                continue;
            }
            String[] fields = text.split("\\|");
            String head = fields[0].trim();
            int space = head.indexOf(' ');
            String kind = space < 0 ? head : head.substring(0, space);
            String name = space < 0 ? "" : head.substring(space + 1).trim();
            if (kind.equals("tree"))
            {
                treeName = name;
                current = null;
            }
            else if (kind.equals("login"))
            {
                login = name;
                current = null;
            }
            else if (kind.equals("attribute"))
            {
                String syntax = fields.length > 1 ? fields[1].trim() : "SYN_CI_STRING";
                boolean single = false, readOnly = false, hidden = false, sync = false;
                for (int i = 2; i < fields.length; i++)
                {
                    String flag = fields[i].trim();
                    single |= flag.equalsIgnoreCase("single");
                    readOnly |= flag.equalsIgnoreCase("readonly");
                    hidden |= flag.equalsIgnoreCase("hidden");
                    sync |= flag.equalsIgnoreCase("sync");
                }
                attributes.put(name.toLowerCase(), new AttrDef(name, syntax, single, readOnly, hidden, sync));
                current = null;
            }
            else if (kind.equals("class"))
            {
                ClassDef def = new ClassDef(name);
                for (int i = 1; i < fields.length; i++)
                {
                    String field = fields[i].trim();
                    int eq = field.indexOf('=');
                    String key = eq < 0 ? field : field.substring(0, eq).trim();
                    List<String> list = eq < 0 ? Collections.<String>emptyList() : split(field.substring(eq + 1));
                    if (key.equals("container"))
                    {
                        def.container = true;
                    }
                    else if (key.equals("noneffective"))
                    {
                        def.effective = false;
                    }
                    else if (key.equals("auxiliary"))
                    {
                        def.auxiliary = true;
                    }
                    else if (key.equals("naming"))
                    {
                        def.naming.addAll(list);
                    }
                    else if (key.equals("super"))
                    {
                        def.superClasses.addAll(list);
                    }
                    else if (key.equals("contain"))
                    {
                        def.containment.addAll(list);
                    }
                    else if (key.equals("mandatory"))
                    {
                        def.mandatory.addAll(list);
                    }
                    else if (key.equals("optional"))
                    {
                        def.optional.addAll(list);
                    }
                    else
                    {
                        throw new IOException("line " + lineNo + ": unknown class field " + key);
                    }
                }
                classes.put(name.toLowerCase(), def);
                current = null;
            }
            else if (kind.equals("object"))
            {
                String className = fields.length > 1 ? fields[1].trim() : "Top";
                current = name.equals(ROOT_NAME) ? root : createObject(name, className);
            }
            else
            {
                throw new IOException("line " + lineNo + ": unknown record " + kind);
            }
        }
    }

    private static List<String> split(String list)
    {
        List<String> result = new ArrayList<String>();
        for (String item : Arrays.asList(list.split(",")))
        {
            if (item.trim().length() > 0)
            {
                result.add(item.trim());
            }
        }
        return result;
    }

    public String getTreeName()
    {
        return treeName;
    }

    /** The dotted name of the object the console is signed in as at start (the data's 'login' record), or null. */
    public String getLogin()
    {
        return login;
    }

    /** The password set for the object in this run, or null if none was set. */
    public synchronized String getPassword(String fullName)
    {
        DirObject object = getObject(fullName);
        return object == null ? null : passwords.get(object.getFullName().toLowerCase());
    }

    /** Sets the object's password for the run; false if there is no such object. */
    public synchronized boolean setPassword(String fullName, String password)
    {
        DirObject object = getObject(fullName);
        if (object == null)
        {
            return false;
        }
        passwords.put(object.getFullName().toLowerCase(), password == null ? "" : password);
        return true;
    }

    /** Whether the password is the object's: the one set, or empty when none was set. */
    public synchronized boolean checkPassword(String fullName, String password)
    {
        String expected = getPassword(fullName);
        return getObject(fullName) != null
            && (expected == null ? "" : expected).equals(password == null ? "" : password);
    }

    public DirObject getRoot()
    {
        return root;
    }

    /** The object of the given dotted name ("admin.Sales.Acme", case ignored), or null if none. */
    public synchronized DirObject getObject(String fullName)
    {
        if (fullName == null)
        {
            return null;
        }
        String name = fullName.trim();
        if (name.startsWith("."))
        {
            name = name.substring(1);
        }
        if (name.endsWith("."))
        {
            name = name.substring(0, name.length() - 1);
        }
        String tree = "." + treeName.toLowerCase();
        if (name.toLowerCase().endsWith(tree) && name.length() > tree.length())
        {
            name = name.substring(0, name.length() - tree.length());
        }
        if (name.length() == 0 || name.equalsIgnoreCase(treeName))
        {
            return root;
        }
        return objects.get(name.toLowerCase());
    }

    /**
     * Adds an object under an existing parent. The parent is the part of the dotted name after the
     * first dot, or the root for a one-part name.
     */
    public synchronized DirObject createObject(String fullName, String className)
    {
        if (getObject(fullName) != null)
        {
            throw new IllegalArgumentException("object exists: " + fullName);
        }
        int dot = fullName.indexOf('.');
        DirObject parent = dot < 0 ? root : getObject(fullName.substring(dot + 1));
        if (parent == null)
        {
            throw new IllegalArgumentException("no parent for " + fullName);
        }
        String leaf = dot < 0 ? fullName : fullName.substring(0, dot);
        DirObject object = new DirObject(this, parent, leaf, className);
        parent.addChild(object);
        objects.put(object.getFullName().toLowerCase(), object);
        return object;
    }

    /** Removes a leaf object (one without children); false if there is no such object or it has children. */
    public synchronized boolean deleteObject(String fullName)
    {
        DirObject object = getObject(fullName);
        if (object == null || object == root || !object.getChildren().isEmpty())
        {
            return false;
        }
        object.getParent().removeChild(object);
        objects.remove(object.getFullName().toLowerCase());
        return true;
    }

    /** Gives an object a new leaf name under the same parent; false if there is no such object or the name is taken. */
    public synchronized boolean renameObject(String fullName, String newLeaf)
    {
        DirObject object = getObject(fullName);
        if (object == null || object == root || !object.getChildren().isEmpty())
        {
            return false;
        }
        String newFull = object.getParent() == root ? newLeaf : newLeaf + "." + object.getParent().getFullName();
        if (getObject(newFull) != null)
        {
            return false;
        }
        objects.remove(object.getFullName().toLowerCase());
        object.setName(newLeaf);
        objects.put(newFull.toLowerCase(), object);
        return true;
    }

    /** Moves a leaf object under another parent; false if either is missing, it has children or the name is taken there. */
    public synchronized boolean moveObject(String fullName, String newParentName)
    {
        DirObject object = getObject(fullName);
        DirObject parent = getObject(newParentName);
        if (object == null || object == root || parent == null || !object.getChildren().isEmpty())
        {
            return false;
        }
        String newFull = parent == root ? object.getName() : object.getName() + "." + parent.getFullName();
        if (getObject(newFull) != null)
        {
            return false;
        }
        objects.remove(object.getFullName().toLowerCase());
        object.getParent().removeChild(object);
        object.setParent(parent);
        parent.addChild(object);
        objects.put(newFull.toLowerCase(), object);
        return true;
    }

    public synchronized ClassDef getClassDef(String name)
    {
        return name == null ? null : classes.get(name.toLowerCase());
    }

    public synchronized AttrDef getAttrDef(String name)
    {
        return name == null ? null : attributes.get(name.toLowerCase());
    }

    /** Adds or replaces a class definition (a schema extension), for the run. */
    public synchronized void putClassDef(ClassDef def)
    {
        classes.put(def.getName().toLowerCase(), def);
    }

    /** Adds or replaces an attribute definition (a schema extension), for the run. */
    public synchronized void putAttrDef(AttrDef def)
    {
        attributes.put(def.getName().toLowerCase(), def);
    }

    /** Removes a class definition (a schema deletion), for the run; false when there is none. */
    public synchronized boolean removeClassDef(String name)
    {
        return classes.remove(name.toLowerCase()) != null;
    }

    /** Removes an attribute definition (a schema deletion), for the run; false when there is none. */
    public synchronized boolean removeAttrDef(String name)
    {
        return attributes.remove(name.toLowerCase()) != null;
    }

    public synchronized List<ClassDef> getClassDefs()
    {
        return new ArrayList<ClassDef>(classes.values());
    }

    public synchronized List<AttrDef> getAttrDefs()
    {
        return new ArrayList<AttrDef>(attributes.values());
    }

    /**
     * The class and all its superclasses, nearest first, each once.
     */
    public List<ClassDef> getClassChain(String name)
    {
        List<ClassDef> chain = new ArrayList<ClassDef>();
        addChain(name, chain);
        return chain;
    }

    private void addChain(String name, List<ClassDef> chain)
    {
        ClassDef def = getClassDef(name);
        if (def == null || chain.contains(def))
        {
            return;
        }
        chain.add(def);
        for (String sup : def.getSuperClasses())
        {
            addChain(sup, chain);
        }
    }
}
