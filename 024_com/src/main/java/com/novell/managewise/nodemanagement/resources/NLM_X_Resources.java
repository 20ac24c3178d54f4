/*
 * Gathers the English text for the NLM leaf summary view, its children extension and its resource
 * tag snap-in. It also holds the load and unload NLM actions with their prompts, confirmations and
 * status titles, and the messages shown for each load or unload error. Many keys are the English
 * phrase itself, some with leading or trailing spaces, and lookups must match them character for
 * character.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** NLM_X_Resources.java -  
 * <br>This class contains resources for NLM * component.
 */
public class NLM_X_Resources extends ListResourceBundle {
	
    /**
     * Gives ListResourceBundle the shared table from which it builds its lookup; a later row with
     * a repeated key replaces the earlier one there.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Duplicate keys resolve to the last row: "please enter the name of the nlm" yields "Enter the
     * name of the NLM." rather than the earlier wording, while the two "Module   " rows carry the
     * same text. Several error values begin with a line break that their keys lack, and the
     * trailing comma after the last row adds no extra entry.
     */
    static final Object[][] contents = {
		
		   {"ViewSnapinName", "NLM X Summary View"},
		   {"ViewMenuName", "S&ummary"},
		   {"ViewDescription", "NLM Leaf Node Summary View"},
		  
		   {"ContainerExtensionSnapinName", "NLM Extend Children snapin"},
		   {"ContainerExtensionSnapinDesc", "NLM Extend Children snapin"},
		   
		   {"NetWare NLM X Resource Tag Snapin Name","NetWare NLM X Resource Tag Snapin Name"},
		   {"NetWare NLM X Resource Tag Menu Name","Resource Ta&g"},
		   {"NetWare NLM X Resource Tag Description","NetWare NLM X Resource Tag Description"},
		   {"Description","Description"},
		   {"Number in use","Number in use"},
		   {"ResourceType","Resource Type"},
		   {"AddressSpace","Address Space"},
		   {"Loadnlm","&Load NLM"},
		   {"Loading the nlm","Loading the NLM"},
		   {"Load Status","Load Status"},
		   {"Module   ","Module   "},
		   {" successfully loaded"," successfully loaded"},
		   {"Loading NLM Failure","Loading NLM Failure"},
            
            {"please enter the name of the nlm","Please enter the name of the NLM"},
            {"Unload nlm","&Unload NLM"},
            {"Unloading the nlm","Unloading the NLM"},
            {"Unload Status","Unload Status"},
            {"Module   ","Module   "},
            {" successfully unloaded"," Successfully unloaded."},
            {"Unloading NLM Failure","Failed to unload NLM."},
            {" will be unloaded"," will be unloaded."},
            {"Module Unload Confirmation","Module Unload Confirmation"},
            {"Enter the nlm to be loaded: ","Enter the name of the NLM to be loaded: "},
            {"Enter the nlm to be unloaded: ","Enter the name of the NLM to be unloaded: "},
            {"please enter the name of the nlm","Enter the name of the NLM."},
            {"NLM Load","NLM Load"},
            {"NLM Unload","NLM Unload"},
            
		   
         {" ProxyError","\n ProxyError"},

         {" Data Identifier to big","\nThe data identifier is large."},

         {" No such name","\n The name does not exist."},

         {" NLM is already loaded","\n NLM is already loaded."},

         {" Read only","\n Set Request was issued on a read-only object."}, 

         {"Agent not responding","The target server is not responding.\n1.Mismatch in the SNMP write community string.\n2.ZfS server or the network may be busy."},
         {"This nlm does not exist","\n This NLM does not exist. \nEnsure the NLM name and path is correct."},
           
         {"Agent timeout","Target Server not responding.\n1.Mismatch in the SNMP write community string.\n2.ZfS server or the network may be busy."},

         {" General error","\n General error."},

         {"Generic Error","Generic Error"},
         {" the nlm name and path is too big", " The NLM name and path is too large for the SNMP PDU."},
                  {"Agent is not responding1","The target server is not responding.\n1.Mismatch in the SNMP write community string.\n2.ZfS server or the network may be busy."},
            {"CannotUnloadNLM","Failed to unload the NLM.\n1. There may be other modules using this NLM.\n2. The NLM is already unloaded."},
    };
}
