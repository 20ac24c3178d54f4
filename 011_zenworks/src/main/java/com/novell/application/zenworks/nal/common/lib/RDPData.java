/*
 * Holds the settings of one RDP thin-client connection and converts them between XML and fields.
 * The constructor parses an XML string, and treeWalk visits every element. Server elements go to
 * getServerAttributes, which fills three parallel lists indexed by sequence; every other element's
 * value attribute goes to setValue. Callers may then change fields through the getters and
 * setters. CreateXMLasElement or CreateXML writes the fields back as a ThinClientSettings tree in
 * the same element-with-value-attribute shape the parser reads, converting LDAP-style names with
 * LdapToNDSTypeless on the way out.
 */
package com.novell.application.zenworks.nal.common.lib;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This class associates with the rdp.template as part of the Nal Packager
 * Assistant.
 */
public class RDPData {

    /**
     * Tree built by the constructor from the input XML. It is only read during construction;
     * CreateXML builds its own Document instead.
     */
    private Document doc;

    /**
     * ServerDName, Domain and rdpPort are parallel lists: index i of each describes the same
     * server, and CreateXMLasElement writes i as that server's sequence attribute. Parsing seeds
     * each list with five empty strings and inserts servers among them.
     */
    private ArrayList<String> ServerDName = new ArrayList<String>();

    private ArrayList<String> Domain = new ArrayList<String>();

    private ArrayList<String> rdpPort = new ArrayList<String>();

    /**
     * These %...HERE% defaults go into the output unless the parsed XML or a setter replaces them,
     * unchanged but for UserDN and AppDN, which are written converted (AppDN also in quotes).
     */
    private String UserName = "%USERHERE%";

    private String Password = "%PSWDHERE%";

    private String UserDN = "%USERDNHERE%";

    private String PluginDLLs = "";

    private String StartProgram = "";

    private String StartProgramFolder = "";

    private String AppDN = "%APPDNHERE%";

    private String Tree = "%NDSTREEHERE%";

    /**
     * Besides FullDesktop and MaximizeStartProgram, only DisableCursorShadow, DisableCursorSetting
     * and NoBitmapPersistance start true; every other flag starts false.
     */
    private boolean Scaling = false;

    private boolean MaintainAspectRatio = false;

    private boolean FullScreen = false;

    private boolean FullDesktop = true;

    private boolean DriveRedirection = false;

    private boolean PrinterRedirection = false;

    private boolean SerialPortRedirection = false;

    private boolean SmartCardRedirection = false;

    private boolean MaximizeStartProgram = true;

    private boolean ConnectToConsole = false;

    private boolean DisableWallpaper = false;

    private boolean DisableFullWindowDrag = false;

    private boolean DisableAnimation = false;

    private boolean DisableTheming = false;

    private boolean DisableCursorShadow = true;

    private boolean DisableCursorSetting = true;

    private boolean HideConnectionBar = false;

    private boolean HideConnectionBarPin = false;

    private boolean HideConnectionBarMin = false;

    private boolean HideConnectionBarRestore = false;

    private boolean NoBitmapPersistance = true;

    /**
     * The five int settings are written with Integer.toString and read with Integer.parseInt, so a
     * non-numeric value in the input ends the parse (see the constructor's catch).
     */
    private int ColorDepth = 16;

    private int DesktopWidth = 0;

    private int DesktopHeight = 0;

    private int SoundMode = 0;

    private int KeyboardComboMode = 3;

    /**
     * A null or empty string returns before the server lists are seeded, leaving all three lists
     * empty and every field at its default. Any other input gets the five empty slots first, even
     * if it then fails to parse.
     */
    public RDPData(String rdpXML) {
        if ((rdpXML == null) || rdpXML.equals(""))
            return;
        // Five empty slots per list let Server elements insert at positions 0 to 5.
        // getNumberOfServers counts these slots too.
        for (int i = 0; i < 5; i++) {
            ServerDName.add(i, "");
            Domain.add(i, "");
            rdpPort.add(i, "");
		}

        // Any failure is printed and swallowed, whether from a malformed document or a
        // NumberFormatException raised inside setValue. Fields set before the failure keep their
        // parsed values, and the rest keep their defaults.
        try {
            SAXBuilder builder = new SAXBuilder();
            // Never resolve external entities
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            doc = builder.build(new StringReader(rdpXML));
            // Only the root's children are walked. Attributes on the root element itself, such as
            // the version and type that CreateXMLasElement writes, are never read.
            List children = doc.getRootElement().getChildren();

            treeWalk(children);
		} catch(JDOMException e) {
            System.out.println("JDOMException: " + e);
		} catch(Exception e) {
            System.out.println("Exception: " + e);
		}
	}

    /**
     * Visits elements depth first, recursing into each element's children after handling it. A
     * setting is therefore found at any nesting depth, such as under General or Display, and
     * children of a Server element are walked too. Names are compared as qualified names, so a
     * prefixed element name matches no setting.
     */
    public void treeWalk(List elements) {
        Iterator i = elements.iterator();
        while (i.hasNext()) {
            Element element = (Element) i.next();
            String name = element.getQualifiedName();

            if (name.equals("Server"))
                getServerAttributes(element);
            else {
                String value = element.getAttributeValue("value");
                // Elements with a missing or empty value are skipped and leave the field
                // unchanged. For example, after setUserName(""), CreateXML writes value="", and
                // parsing that output leaves UserName at %USERHERE%.
                if ((value != null) && !(value.equals("")))
                    setValue(name, value);
			}

            treeWalk(element.getChildren());
		}
	}

    /**
     * add inserts at seqNbr and shifts later entries up, leaving the empty slots in place. A
     * sequence that is missing, not a number or beyond the current list size appends the server
     * instead, so the walk continues. A missing name, port or domain becomes an empty string so
     * the three lists stay the same length.
     */
    private void getServerAttributes(Element element) {

        int seqNbr;
        try {
            // Integer.parseInt also throws NumberFormatException for a missing attribute (null),
            // which is how that case reaches the append branch.
            seqNbr = Integer.parseInt(element.getAttributeValue("sequence"));
        } catch (NumberFormatException e) {
            seqNbr = ServerDName.size();
        }
        // Example with the five seeded slots (size 5): sequence 0 inserts at the front, giving
        // size 6 with the name at index 0; sequence 9 or -1 becomes 5 and appends. The bound is
        // checked against ServerDName alone, which matches the other two lists only while all
        // three are filled together as here.
        if (seqNbr < 0 || seqNbr > ServerDName.size())
            seqNbr = ServerDName.size();

        String value = element.getAttributeValue("name");
        if (value != null)
            ServerDName.add(seqNbr, value);
        else
            ServerDName.add(seqNbr, "");

        value = element.getAttributeValue("port");
        if (value != null)
            rdpPort.add(seqNbr, value);
        else
            rdpPort.add(seqNbr, "");

        value = element.getAttributeValue("domain");
        if (value != null)
            Domain.add(seqNbr, value);
        else
            Domain.add(seqNbr, "");
	}

    /**
     * Compares the element name against each setting in turn and stores the value; a name that
     * matches nothing is ignored. No branch reads AppDN, so an AppDN element in the input leaves
     * that field at its default until setAppDN is called.
     */
    private void setValue(String name, String value) {

        if (name.equals("UserName")) // UserName
		{
            UserName = value;
            return;
		}

        if (name.equals("Password")) // Password
		{
            Password = value;
            return;
		}

        if (name.equals("UserDN")) // UserDN
		{
            UserDN = value;
            return;
		}

        if (name.equals("PluginDLLs")) // PluginDLLs
		{
            PluginDLLs = value;
            return;
		}

        // Integer.parseInt throws on text that is not a decimal int, such as "16bit". The
        // exception leaves setValue and treeWalk and ends the whole walk in the constructor.
        if (name.equals("ColorDepth")) // ColorDepth
		{
            ColorDepth = (Integer.parseInt(value));
            return;
		}

        // new Boolean(value) is true only for "true" in any letter case; any other text, such as
        // "yes" or "1", sets the flag false.
        if (name.equals("Scaling")) // Scaling
		{
            Scaling = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("MaintainAspectRatio")) // MaintainAspectRatio
		{
            MaintainAspectRatio = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("FullScreen")) // FullScreen
		{
            FullScreen = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("FullDesktop")) // FullDesktop
		{
            FullDesktop = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("DesktopWidth")) // DesktopWidth
		{
            DesktopWidth = Integer.parseInt(value);
            return;
		}

        if (name.equals("DesktopHeight")) // DesktopHeight
		{
            DesktopHeight = Integer.parseInt(value);
            return;
		}

        if (name.equals("SoundMode")) // SoundMode
		{
            SoundMode = Integer.parseInt(value);
            return;
		}

        if (name.equals("KeyboardComboMode")) // KeyboardComboMode
		{
            KeyboardComboMode = Integer.parseInt(value);
            return;
		}

        if (name.equals("DriveRedirection")) // DriveRedirection
		{
            DriveRedirection = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("PrinterRedirection")) // PrinterRedirection
		{
            PrinterRedirection = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("SerialPortRedirection")) // SerialPortRedirection
		{
            SerialPortRedirection = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("SmartCardRedirection")) // SmartCardRedirection
		{
            SmartCardRedirection = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("MaximizeStartProgram")) // MaximizeStartProgram
		{
            MaximizeStartProgram = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("ConnectToConsole")) // ConnectToConsole
		{
            ConnectToConsole = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("StartProgram")) // StartProgram
		{
            StartProgram = value;
            return;
		}

        if (name.equals("Tree")) // Tree
		{
            Tree = value;
            return;
		}

        if (name.equals("StartProgramFolder")) // StartProgramFolder
		{
            StartProgramFolder = value;
            return;
		}

        if (name.equals("DisableWallpaper")) // DisableWallpaper
		{
            DisableWallpaper = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("DisableFullWindowDrag")) // DisableFullWindowDrag
		{
            DisableFullWindowDrag = new Boolean(value).booleanValue();
            return;
		}

        // The XML name DisableAnimations (plural) feeds the DisableAnimation field.
        // CreateXMLasElement writes the same plural name, so the setting survives a write and
        // reparse.
        if (name.equals("DisableAnimations")) // DisableAnimation
		{
            DisableAnimation = new Boolean(value).booleanValue();
            return;
		}

        if (name.equals("DisableTheming")) // DisableTheming
		{
            DisableTheming = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("DisableCursorShadow")) // DisableCursorShadow
		{
            DisableCursorShadow = new Boolean(value).booleanValue();
            return;
		}
        // Likewise, the element DisableCursorSettings feeds the DisableCursorSetting field,
        // matching the name written on output.
        if (name.equals("DisableCursorSettings")) // DisableCursorSetting
		{
            DisableCursorSetting = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("HideConnectionBar")) // HideConnectionBar
		{
            HideConnectionBar = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("HideConnectionBarPin")) // HideConnectionBarPin
		{
            HideConnectionBarPin = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("HideConnectionBarMin")) // HideConnectionBarMin
		{
            HideConnectionBarMin = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("HideConnectionBarRestore")) // HideConnectionBarRestore
		{
            HideConnectionBarRestore = new Boolean(value).booleanValue();
            return;
		}
        if (name.equals("NoBitmapPersistance")) // NoBitmapPersistance
		{
            NoBitmapPersistance = new Boolean(value).booleanValue();
            return;
		}
	}

    /**
     * Builds a new ThinClientSettings tree from the current fields on each call, with sections in
     * the order General, Display, LocalResources, Programs, Experience. Each setting is an element
     * carrying a value attribute. The call also rewrites the AppDN field (see below), so it
     * changes state as well as reading it.
     */
    public Element CreateXMLasElement() {
        Element general;
        Element local;
        Element display;
        Element experience;
        Element program;
        // version and type are fixed strings, not taken from any field.
        Element root = new Element("ThinClientSettings")
                .setAttribute("version", "5.1").setAttribute("type", "rdp");

        general = new Element("General");
        root.addContent(general);

        // The count includes empty slots. Only entries with a non-empty name are written, each
        // tagged with its list index.
        int serverCnt = ServerDName.size();
        Element elemnt;

        for (int i = 0; i < serverCnt; i++) {
            if (ServerDName.get(i).length() >= 1) // must have a
																// name for this
																// entry
			{
                elemnt = new Element("Server");
                // The list index, not a running count, becomes the sequence, so gaps survive a
                // round trip. Names [a, "", b] are written with sequence 0 and 2, and reparsing
                // inserts them into the five seeded slots at 0 and then 2, giving [a, "", b, "",
                // "", "", ""].
                elemnt.setAttribute("sequence", Integer.toString(i));
                elemnt.setAttribute("name", ServerDName.get(i));

                // The size checks matter because each set method inserts into one list only, so
                // rdpPort and Domain can be shorter than ServerDName. A missing entry is written
                // as an empty attribute.
                if ((rdpPort.size() > i) && (rdpPort.get(i) != null))
                    elemnt.setAttribute("port", rdpPort.get(i));
                else
                    elemnt.setAttribute("port", "");

                if ((Domain.size() > i) && (Domain.get(i) != null)) {
                    elemnt.setAttribute("domain", Domain.get(i));
				} else
                    elemnt.setAttribute("domain", "");
                general.addContent(elemnt);
			}

		} // end for

        // Written as stored, so the %USERHERE% and %PSWDHERE% defaults appear literally unless the
        // parse or a setter replaced them.
        addElement(general, "UserName", UserName);
        addElement(general, "Password", Password);

        // Caution: These values are in LDAP format, RDP requires NDS format.
        // Must convert using LdapToNDSTypeless
        // UserDN keeps the name as set, so getUserDN returns that form and a later call converts
        // the same name again.
        addElement(general, "UserDN", LdapToNDSTypeless(UserDN));

        addElement(general, "PluginDLLs", PluginDLLs);
        addElement(general, "Tree", Tree);

        // Display Resources
        display = new Element("Display");
        root.addContent(display);

        addElement(display, "ColorDepth", Integer.toString(ColorDepth));
        addElement(display, "Scaling", boolToString(Scaling));
        addElement(display, "MaintainAspectRatio",
                boolToString(MaintainAspectRatio));
        addElement(display, "FullScreen", boolToString(FullScreen));
        addElement(display, "FullDesktop", boolToString(FullDesktop));
        addElement(display, "DesktopWidth", Integer.toString(DesktopWidth));
        addElement(display, "DesktopHeight", Integer.toString(DesktopHeight));


        // Local Resources
        local = new Element("LocalResources");
        root.addContent(local);

        addElement(local, "SoundMode", Integer.toString(SoundMode));
        addElement(local, "KeyboardComboMode",
                Integer.toString(KeyboardComboMode));
        addElement(local, "DriveRedirection", boolToString(DriveRedirection));
        addElement(local, "PrinterRedirection",
                boolToString(PrinterRedirection));
        addElement(local, "SerialPortRedirection",
                boolToString(SerialPortRedirection));
        addElement(local, "SmartCardRedirection",
                boolToString(SmartCardRedirection));


        // Programs Options
        program = new Element("Programs");

        // AppDN is converted and quoted in the field itself, and the leading quote marks it as
        // done, so later calls and getAppDN see the quoted form and it is not converted twice.
        // Example: cn=App,ou=Apps,o=Org becomes app.apps.org in double quotes, and the default
        // becomes %appdnhere% in double quotes.
        if (AppDN.startsWith("\"") == false) {
            AppDN = LdapToNDSTypeless(AppDN);
            AppDN = "\"" + AppDN + "\"";
		}


        root.addContent(program);

        addElement(program, "MaximizeStartProgram",
                boolToString(MaximizeStartProgram));
        addElement(program, "ConnectToConsole", boolToString(ConnectToConsole));
        addElement(program, "StartProgram", StartProgram);
        addElement(program, "StartProgramFolder", StartProgramFolder);
        addElement(program, "AppDN", AppDN);


        // Experience Settings
        experience = new Element("Experience");
        root.addContent(experience);

        addElement(experience, "DisableWallpaper",
                boolToString(DisableWallpaper));
        addElement(experience, "DisableFullWindowDrag",
                boolToString(DisableFullWindowDrag));
        addElement(experience, "DisableAnimations",
                boolToString(DisableAnimation));
        addElement(experience, "DisableTheming", boolToString(DisableTheming));
        addElement(experience, "DisableCursorShadow",
                boolToString(DisableCursorShadow));
        addElement(experience, "DisableCursorSettings",
                boolToString(DisableCursorSetting));
        addElement(experience, "HideConnectionBar",
                boolToString(HideConnectionBar));
        addElement(experience, "HideConnectionBarPin",
                boolToString(HideConnectionBarPin));
        addElement(experience, "HideConnectionBarMin",
                boolToString(HideConnectionBarMin));
        addElement(experience, "HideConnectionBarRestore",
                boolToString(HideConnectionBarRestore));
        addElement(experience, "NoBitmapPersistance",
                boolToString(NoBitmapPersistance));


        return (root);
	}

    /**
     * Serializes a fresh tree from CreateXMLasElement, so it has the same effect on AppDN. The
     * local Document here is separate from the doc field, which plays no part in output.
     */
    public String CreateXML() {

        Element root = CreateXMLasElement();

        Document doc = new Document(root);

        // Output the document, use standard formatter
        XMLOutputter outputter = new XMLOutputter();

        // Convert the XML to a string
        return outputter.outputString(doc);
    }

    /**
     * Produces the name-plus-value-attribute shape that treeWalk reads back through setValue.
     */
    public void addElement(Element root, String name, String value) {
        Element elemnt = new Element(name);
        elemnt.setAttribute("value", value);
        root.addContent(elemnt);
        return;
	}

    /**
     * Gives the lowercase words that new Boolean in setValue parses back to the same flag.
     */
    private String boolToString(boolean value) {
        if (value == true)
            return ("true");
        return ("false");
	}

    /**
     * Counts slots, not named servers: after parsing any non-empty XML this is at least 5, empty
     * slots included, while CreateXMLasElement writes only the named ones.
     */
    public int getNumberOfServers() {
        return ServerDName.size();
	}

    /**
     * Empties all three lists together, which keeps them the same length. After this, set calls
     * should start at index 0, since ArrayList.add rejects an index above the size.
     */
    public void clearServers() {
        ServerDName.clear();
        rdpPort.clear();
        Domain.clear();
        return;
	}

    /**
     * An out-of-range index returns an empty string rather than throwing.
     */
    public String getServerDName(int idx) {
        if (idx >= 0 && idx < ServerDName.size())
            return ServerDName.get(idx);
        else
            return "";
	}

    /**
     * Inserts rather than replaces, shifting later entries up: on [a, b], setServerDName(0, x)
     * gives [x, a, b]. Only this list changes, and an index outside 0 to size throws
     * IndexOutOfBoundsException.
     */
    public void setServerDName(int idx, String newValue) {
        ServerDName.add(idx, newValue);
	}

    /**
     * An out-of-range index gives "3389" rather than the empty string the other two list getters
     * return. An in-range empty slot still returns "".
     */
    public String getRDPPort(int idx) {
        if (idx >= 0 && idx < rdpPort.size())
            return rdpPort.get(idx);
        else
            return "3389";
	}

    /**
     * Same insert behaviour as setServerDName, applied to rdpPort alone.
     */
    public void setRDPPort(int idx, String newValue) {
        rdpPort.add(idx, newValue);
	}

    public String getDomain(int idx) {
        if (idx >= 0 && idx < Domain.size())
            return Domain.get(idx);
        else
            return "";
	}

    /**
     * Same insert behaviour as setServerDName, applied to Domain alone.
     */
    public void setDomain(int idx, String newValue) {
        Domain.add(idx, newValue);
	}

    public String getUserName() {
        return UserName;
	}

    public void setUserName(String newValue) {
        UserName = newValue;
	}

    public String getPassword() {
        return Password;
	}

    public void setPassword(String newValue) {
        Password = newValue;
	}

    /**
     * Returns the name as stored; the converted form appears only in CreateXMLasElement output.
     */
    public String getUserDN() {
        return UserDN;
	}

    public void setUserDN(String newValue) {
        UserDN = newValue;
	}

    /**
     * After CreateXMLasElement has run, this returns the lowercased, converted name in double
     * quotes.
     */
    public String getAppDN() {
        return AppDN;
	}

    /**
     * A value starting with a double quote is written unchanged by CreateXMLasElement; any other
     * value is converted and quoted there.
     */
    public void setAppDN(String newValue) {
        AppDN = newValue;
	}

    public String getTree() {
        return Tree;
	}

    public void setTree(String newValue) {
        Tree = newValue;
	}

    public String getPluginDLLs() {
        return PluginDLLs;
	}

    public void setPluginDLLs(String newValue) {
        PluginDLLs = newValue;
	}

    public int getColorDepth() {
        return ColorDepth;
	}

    public void setColorDepth(int newValue) {
        ColorDepth = newValue;
	}

    public boolean getScaling() {
        return Scaling;
	}

    public void setScaling(boolean newValue) {
        Scaling = newValue;
	}

    public boolean getMaintainAspectRatio() {
        return MaintainAspectRatio;
	}

    public void setMaintainAspectRatio(boolean newValue) {
        MaintainAspectRatio = newValue;
	}

    public boolean getFullScreen() {
        return FullScreen;
	}

    public void setFullScreen(boolean newValue) {
        FullScreen = newValue;
	}

    public boolean getFullDesktop() {
        return FullDesktop;
	}

    public void setFullDesktop(boolean newValue) {
        FullDesktop = newValue;
	}

    public int getDesktopWidth() {
        return DesktopWidth;
	}

    public void setDesktopWidth(int newValue) {
        DesktopWidth = newValue;
	}

    public int getDesktopHeight() {
        return DesktopHeight;
	}

    public void setDesktopHeight(int newValue) {
        DesktopHeight = newValue;
	}

    public int getSoundMode() {
        return SoundMode;
	}

    public void setSoundMode(int newValue) {
        SoundMode = newValue;
	}

    public int getKeyboardComboMode() {
        return KeyboardComboMode;
	}

    public void setKeyboardComboMode(int newValue) {
        KeyboardComboMode = newValue;
	}

    public boolean getDriveRedirection() {
        return DriveRedirection;
	}

    public void setDriveRedirection(boolean newValue) {
        DriveRedirection = newValue;
	}

    public boolean getPrinterRedirection() {
        return PrinterRedirection;
	}

    public void setPrinterRedirection(boolean newValue) {
        PrinterRedirection = newValue;
	}

    public boolean getSerialPortRedirection() {
        return SerialPortRedirection;
	}

    public void setSerialPortRedirection(boolean newValue) {
        SerialPortRedirection = newValue;
	}

    public boolean getSmartCardRedirection() {
        return SmartCardRedirection;
	}

    public void setSmartCardRedirection(boolean newValue) {
        SmartCardRedirection = newValue;
	}

    public boolean getMaximizeStartProgram() {
        return MaximizeStartProgram;
	}

    public void setMaximizeStartProgram(boolean newValue) {
        MaximizeStartProgram = newValue;
	}

    public boolean getConnectToConsole() {
        return ConnectToConsole;
	}

    public void setConnectToConsole(boolean newValue) {
        ConnectToConsole = newValue;
	}

    public String getStartProgram() {
        return StartProgram;
	}

    public void setStartProgram(String newValue) {
        StartProgram = newValue;
	}

    public String getStartProgramFolder() {
        return StartProgramFolder;
	}

    public void setStartProgramFolder(String newValue) {
        StartProgramFolder = newValue;
	}

    public boolean getDisableWallpaper() {
        return DisableWallpaper;
	}

    public void setDisableWallpaper(boolean newValue) {
        DisableWallpaper = newValue;
	}

    public boolean getDisableFullWindowDrag() {
        return DisableFullWindowDrag;
	}

    public void setDisableFullWindowDrag(boolean newValue) {
        DisableFullWindowDrag = newValue;
	}

    public boolean getDisableAnimation() {
        return DisableAnimation;
	}

    public void setDisableAnimation(boolean newValue) {
        DisableAnimation = newValue;
	}

    public boolean getDisableTheming() {
        return DisableTheming;
	}

    public void setDisableTheming(boolean newValue) {
        DisableTheming = newValue;
	}

    public boolean getDisableCursorShadow() {
        return DisableCursorShadow;
	}

    public void setDisableCursorShadow(boolean newValue) {
        DisableCursorShadow = newValue;
	}

    public boolean getDisableCursorSetting() {
        return DisableCursorSetting;
	}

    public void setDisableCursorSetting(boolean newValue) {
        DisableCursorSetting = newValue;
	}

    public boolean getHideConnectionBar() {
        return HideConnectionBar;
	}

    public void setHideConnectionBar(boolean newValue) {
        HideConnectionBar = newValue;
	}

    public boolean getHideConnectionBarPin() {
        return HideConnectionBarPin;
	}

    public void setHideConnectionBarPin(boolean newValue) {
        HideConnectionBarPin = newValue;
	}

    public boolean getHideConnectionBarMin() {
        return HideConnectionBarMin;
	}

    public void setHideConnectionBarMin(boolean newValue) {
        HideConnectionBarMin = newValue;
	}

    public boolean getHideConnectionBarRestore() {
        return HideConnectionBarRestore;
	}

    public void setHideConnectionBarRestore(boolean newValue) {
        HideConnectionBarRestore = newValue;
	}

    public boolean getNoBitmapPersistance() {
        return NoBitmapPersistance;
	}

    public void setNoBitmapPersistance(boolean newValue) {
        NoBitmapPersistance = newValue;
	}

    /**
     * Converts an LDAP style distinguished name to an NDS-style typeless
     * one.
     *
     * @param ldapName
     *            A String representation of a distinguished LDAP name. The
     *            result is lowercased.
     * 
     * @return the NDS-style distinguished name. If the input is null, the
     *         return will also be null.
     */
    public String LdapToNDSTypeless(String ldapName) {

        if (ldapName == null)
            return ldapName;

        int idx;
        // Everything is lowercased first, attribute names included, so the cn=, ou= and other
        // markers below are matched in lowercase only.
        ldapName = ldapName.toLowerCase();
        StringBuffer ndsName = new StringBuffer(ldapName);
        // 1) Escape any dots ('.') embedded in the LDAP name with a
        // backslash, working from the end of the string.
        idx = ldapName.lastIndexOf(".");
        // Working from the last dot backwards keeps earlier indices valid while each replacement
        // lengthens the buffer by one. Because the loop needs idx > 0, a dot at index 0 is not
        // escaped.
        while (idx > 0) {
            ndsName.replace(idx, idx + 1, "\\.");
            ldapName = ndsName.substring(0, idx);
            idx = ldapName.lastIndexOf(".");
		}

        // 2) Strip a leading cn=

        if (ldapName.startsWith("cn=")) {
            // Deleting shifts every later index in the buffer, which is why ldapName is refreshed
            // from the buffer before the next search.
            ndsName.delete(0, 3);
            ldapName = ndsName.toString();
		}

        // ,ou= gets replaced with another dot for delimiter
        idx = ldapName.indexOf(",ou=");
        // Every ,ou= is replaced, one per pass, and each match must lie past index 0.
        while (idx > 0) {
            ndsName.replace(idx, idx + 4, ".");
            ldapName = ndsName.toString();
            idx = ldapName.indexOf(",ou=");
		}

        // ,o= gets replaced with another dot for delimiter
        idx = ldapName.indexOf(",o=");
        // Unlike ,ou=, each of ,o=, ,c=, ,l= and ,dc= has only its first occurrence replaced.
        if (idx > 0) {
            ndsName.replace(idx, idx + 3, ".");
            ldapName = ndsName.toString();
		}

        // ,c= gets replaced with another dot for delimiter
        idx = ldapName.indexOf(",c=");
        if (idx > 0) { // Found a ,c=
            ndsName.replace(idx, idx + 3, ".");
            ldapName = ndsName.toString();
		}

        // Should also handle ,l=
        idx = ldapName.indexOf(",l=");
        if (idx > 0) { // Found a ,l=
            ndsName.replace(idx, idx + 3, ".");
            ldapName = ndsName.toString();
		}

        // Should also handle ,dc=
        idx = ldapName.indexOf(",dc=");
        if (idx > 0) { // Found a ,dc=
            ndsName.replace(idx, idx + 4, ".");
            ldapName = ndsName.toString();
		}

        // Example: CN=Admin,OU=Sales,O=Org lowercases to cn=admin,ou=sales,o=org and loses cn= to
        // give admin,ou=sales,o=org. Then ,ou= at index 5 and ,o= at index 11 each become a dot,
        // returning admin.sales.org.
        return ndsName.toString();
	}

}
