/*
 * Shows the details of one alarm as read-only text and can move the console to the network node
 * the alarm affects. init() opens an archiver connection to the domain, and shutDown() closes it.
 * showAlarm and jumpToNode fetch alarms through that connection and do nothing when it could not
 * be opened. displayAlarm turns an alarm's fields and variables into labelled lines, reading
 * labels and severity and state names from a resource bundle. jumpToNode finds the node through
 * the Atlas namespace snap-in, resolves a computer to one of its bound segments (possibly by
 * asking the user), and then selects its path in the shell's tree.
 */
package com.novell.managewise.am.ui.base;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.am.api.AMArchiver;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTextArea;

/**
 * This class has the text listbox where the alarm detail is visible The detail
 * contains all the relevant fields of the alarm based on the selection in the
 * avlisttable
 * 
 */
public class AlarmDetailBox extends JTextArea {

    /**
     * Null before init(), after a failed connect and after shutDown(). Both showAlarm and
     * jumpToNode check it before fetching.
     */
    AMArchiver aApi;

    Shell shell;
    String domainAgentHost;
    String domainName;
    
    /**
     * Constructor for AlarmDetailBox
     */
    public AlarmDetailBox(String domainName, String domainAgentHost, Shell shell) {
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
        this.shell = shell;
        // The box is read-only; its text is only replaced through displayAlarm and clear.
        setBackground(new Color(0xC0C0C0));
        setEditable(false);

    }

    public void init() {
        try {
            aApi = new AMArchiver();
            // On AMException the archiver is dropped, so later showAlarm and jumpToNode calls
            // leave the box and the console untouched.
            aApi.connect(domainName, domainAgentHost);
        } catch (AMException e) {
            aApi = null;
        }
    }

    public void shutDown() {
        if (aApi != null) {
            // If disconnect throws, the exception is ignored and aApi keeps its value.
            try {
                aApi.disconnect();
                aApi = null;
            } catch (AMException e) {
            }

        }
    }

    public void clear() {
        setText("");
        setCaretPosition(0);
    }

    /**
     * Replaces the text with the alarm's details. An unknown ID or an AMException clears the box,
     * while a missing archiver leaves the previous text in place.
     */
    public void showAlarm(long alarmID) {
        Alarm al = null;
        try {
            if (aApi != null) {
                al = aApi.getAlarm(alarmID);
                if (al != null) {
                    displayAlarm(al);
                } else {
                    clear();
                    System.out.println("GetAlarm: Failed..");
                }
            }
        } catch (AMException e) {
            clear();
        }

    }

    public void jumpToNode(long alarmID, ViewSnapinContext context) {
        Alarm al = null;
        ObjectEntry seEntry = null;
    	ObjectEntry se = null;
    	boolean showMessage = false;
           
        // This is the entry selected in the view that started the jump. It decides below whether
        // the segment list dialog is shown or whether this entry is kept as the target.
        seEntry = context.getObjectEntry();
        try {
            if (aApi != null) {
                al = aApi.getAlarm(alarmID);
                if (al != null) {
                    long resourceID = al.affected_object_ID;
                    // An affected object ID of 0 gives nothing to look up, so the error is
                    // reported and the method stops.
                    if (resourceID == 0) {
                        tracer
                                .reportSync(Tracer.ERROR,
                                        getResourceString("Unable to find the specified node"));
                        return;
                    }
                    NamespaceSnapin ns = shell
                            .getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
                    // If the registered namespace snap-in is not an AtlasSn, nothing is done and
                    // nothing is reported.
                    if (ns instanceof AtlasSn) {
                        AtlasSn atlasSn = (AtlasSn) ns;
                        ObjectEntry objEntry = atlasSn
                                .getObjectEntryForCIMLogicalElement(domainName,
                                        resourceID);
                        // A null entry is reported and ends the jump. A computer entry is mapped
                        // to a bound segment below. Any other object type leaves showMessage
                        // false, so the method ends without moving the view.
                        if (objEntry == null) {
                            //make entry to error log that the specified node was not found.
                            tracer
                                    .reportSync(Tracer.ERROR,
                                            getResourceString("Unable to find the specified node"));
                            return;
                        } else if ("computer".equals(objEntry.getObjectType()
                                .getName())) {

                            ComputerAttribs comp = ManagewiseView
                                    .getComputerAttribs(objEntry);
                            if (comp != null) {
                                Vector v = comp.getBoundSegments();
                                // The segment count picks the target. None is reported; one is
                                // used directly. With several, the user picks from a dialog unless
                                // the current entry is already one of them, in which case that
                                // entry is kept. Example: three bound segments with the context
                                // entry as the second gives no dialog, and se becomes the context
                                // entry.
                                if (v.size() == 0){
                                	showMessage = false;
                                	//make entry to error log that the specified node was not found.
                                	tracer.reportSync(Tracer.ERROR, getResourceString("Unable to find the specified node"));
                                }
                                else if (v.size() == 1) {
                                	showMessage = true;
                                	se = (ObjectEntry) v.elementAt(0);
                                } else if (v.size() > 1) {
                                	if (isListWanted(v, seEntry)){
                                		SegmentListDialog dlg = new SegmentListDialog(
                                				shell, v);
                                		se = dlg.getSelectedSegment();
                                		showMessage = dlg.isjumpWanted();  //this is to check if the user has opted to jump to the selected node 
 								    }
                                		else{
                                			se = seEntry;
                                			showMessage = true;  //this happens when user has gone to a alarm which belongs to the
                                								 //node or one of its children	
                                		}
                                }
                            } else {
                                //get attribute error for the resource
                                tracer
                                        .reportSync(Tracer.ERROR,
                                                getResourceString("Computer Attributes could not be found"));
                                return;
                            }
                        }
                        // The chain from se up through getParent() is collected until the parent
                        // is null, calling shell.getChildren on each entry first. It is then
                        // selected from the top down, and finally the node itself is selected in
                        // the view and scrolled into sight.
                        if (showMessage) {
                            shell.setCurrentView("Console View");

                            Vector ent = new Vector();
                            while (se != null) {
                                ent.addElement(se);
                                try {
                                    shell.getChildren(se);
                                    se = se.getParent();
                                } catch (Exception ee) {
                                    ee.printStackTrace();
                                }
                            }

                            // Walks the collected list backwards so the top ancestor is selected
                            // first and the segment last.
                            for (int i = ent.size() - 1; i >= 0; i--) {
                                shell
                                        .setTreeSelection((ObjectEntry) ent
                                                .elementAt(i));
                                shell.setCurrentView("Console View");
                            }

                            shell.setCurrentView("Console View");
                            shell
                                    .setViewSelections(new DefaultObjectEntryCollection(
                                            objEntry));
                            shell.ensureViewObjectIsVisible(objEntry);
                        }
                    }
                } else {
                    System.out.println("GetAlarm: Failed..");
                    tracer.reportSync(Tracer.ERROR, getResourceString("Unable to find the specified node"));
                }
            }
        } catch (AMException e) {
        	// Both AMException and any other exception are logged with the same message and a
        	// stack trace rather than passed to the caller.
        	tracer.reportSync(Tracer.ERROR, getResourceString("Unable to find the specified node"));
            e.printStackTrace();
        }
        catch (Exception e) {
        	tracer.reportSync(Tracer.ERROR, getResourceString("Unable to find the specified node"));
            e.printStackTrace();
        }

    }//end of jumpToNode
    
    /**
     * Returns false when se is, by reference identity, one of the entries in v; otherwise it
     * returns true, e.g. for an empty v.
     */
    private boolean isListWanted(Vector v , ObjectEntry se){
    boolean flag = true;
    ObjectEntry objEntry;
	for(int i=0; i<v.size(); i++){
		objEntry = (ObjectEntry)v.elementAt(i);
		if(objEntry == se){
			flag = false;
			break;
		}
	}
	return flag;
    }
    
    /**
     * The bundle is looked up on each call. A missing key makes ResourceBundle.getString throw
     * MissingResourceException.
     */
    private String getResourceString(String  message) {
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(message);
    }
    
    /**
     * Builds every line in one buffer and then swaps it in as the whole text. Some labels are
     * followed by a tab and others are appended directly before their value.
     */
    public void displayAlarm(Alarm al) {
        StringBuffer strBuffer = new StringBuffer("");
        strBuffer.append("\n");
        strBuffer.append(getResourceString("ID")+ "\t");
        strBuffer.append(al.alarm_ObjID);
        strBuffer.append("\n");
        strBuffer.append(getResourceString("State") + "\t");
        strBuffer.append(getState(al.state));
        strBuffer.append("\n");
        strBuffer.append(getResourceString("Severity"));
        strBuffer.append(getSeverity(al.severity));
        strBuffer.append("\n");
        strBuffer.append(getResourceString("GenType"));
        strBuffer.append(al.alarm_generator_type);
        strBuffer.append("\n");
        strBuffer.append(getResourceString("Category"));
        strBuffer.append(al.alarm_category);
        strBuffer.append("\n");
        strBuffer.append(getResourceString("Type") + "\t");
        strBuffer.append(removePrecedingBlank(al.alarm_type));
        strBuffer.append("\n");
        strBuffer.append(getResourceString("Source"));
        strBuffer.append(al.source_address);
        strBuffer.append("\n");
        strBuffer.append(getResourceString("Received") + "\t");        
        // Date(long) takes milliseconds since the epoch, and toString formats it in the default
        // time zone.
        strBuffer.append((new Date(al.alarm_time)).toString());
        strBuffer.append("\n");

        strBuffer.append(getResourceString("Summary") + "\t");
        strBuffer.append(removePrecedingBlank(al.summary));
        String note = removePrecedingBlank(al.note);
        strBuffer.append("\n");

        strBuffer.append(getResourceString("Note") + "\t");
        strBuffer.append(note);
        strBuffer.append("\n");
        strBuffer.append(getResourceString("TotalVars"));
        // Each variable then adds a blank line and four labelled lines: type, name, value and
        // auxiliary value.
        strBuffer.append(al.alarmVariables.size());
        strBuffer.append("\n");

        AlarmVariable alVariable;
        for (Enumeration enumVariables = al.alarmVariables.elements(); enumVariables
                .hasMoreElements();) {
            alVariable = (AlarmVariable) enumVariables.nextElement();
            strBuffer.append("\n");
            strBuffer.append(getResourceString("VarType"));
            strBuffer.append(alVariable.var_type);
            strBuffer.append("\n");
            strBuffer.append(getResourceString("VarName"));
            strBuffer.append(alVariable.var_name);
            strBuffer.append("\n");
            strBuffer.append(getResourceString("VarValue"));
            strBuffer.append(alVariable.var_value);
            strBuffer.append("\n");
            strBuffer.append(getResourceString("VarAuxValue"));
            strBuffer.append(alVariable.var_auxValue);

                        strBuffer.append("\n");
        }

        // The text is cleared before inserting at offset 0, so the new details replace the old
        // ones instead of being put in front of them.
        setText("");
        insert(strBuffer.toString(),0);
       	NConeFactory.novellJTextArea(this ,this.getText(), "This is a textarea");
       	// Putting the caret back at 0 leaves the box showing its first line.
       	setCaretPosition(0);
    }

    /**
     * Maps 1 to Informational, 2 to Minor, 3 to Major and 4 to Critical; any other value, e.g. 0
     * or 5, gives Unknown.
     */
    private String getSeverity(short severity) {
        String retstr = new String(getResourceString("Unknown"));
        switch (severity) {
        case 1:
            retstr = new String(getResourceString("Informational"));
            break;
        case 2:
            retstr = new String(getResourceString("Minor"));
            break;
        case 3:
            retstr = new String(getResourceString("Major"));
            break;
        case 4:
            retstr = new String(getResourceString("Critical"));
            break;
        default:
            break;

        }
        return retstr;
    }

    /**
     * Maps 1 to Operational, 2 to Degraded and 3 to Unoperational; any other value gives Unknown.
     */
    private String getState(short state) {
        String retstr = new String(getResourceString("Unknown"));
        switch (state) {
        case 1:
            retstr = new String(getResourceString("Operational"));
            break;
        case 2:
            retstr = new String(getResourceString("Degraded"));
            break;
        case 3:
            retstr = new String(getResourceString("Unoperational"));
            break;
        default:
            break;
        }
        return retstr;
    }

    /**
     * Strips at most one leading space, and only when the string is longer than one character: "
     * ab" gives "ab", "  ab" gives " ab", and " " stays " ".
     */
    private String removePrecedingBlank(String str) {
        String retstr = str;
        try {
            if (str.length() > 1) {
                if (str.charAt(0) == ' ')
                    retstr = str.substring(1);
            }
        } catch (StringIndexOutOfBoundsException e) {
            System.out.println(" Preceding Blanks could not be removed ");
        }
        return retstr;
    }

    /**
     * Shared by all instances; every error that jumpToNode reports goes through it.
     */
    private static Tracer tracer = Tracer.getTracer("AlarmDetailBox","ERROR", Tracer.FOREGROUND);
    
    private static final String RESOURCE_BUNDLE_NAME="com.novell.managewise.am.resource.AlarmDetailBoxBundle";
    
    
}//end of AlarmDetailBox
