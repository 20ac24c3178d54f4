package com.novell.zenworks.desktop.utils;

/**
 * Reads settings from Desktop.ini into static fields, so every new instance overwrites the values
 * seen by all callers.
 */
public class InvLocation {

	public static String InvServerLocation;
	public static String InvGifLocation;
	public static String machineID;
	String desktopini = "Desktop.ini";
	public static String InvIniLocation;

	public InvLocation(String companyName) {
		// With a company name the file is looked up as "<companyName>/Desktop.ini" instead of
		// plain "Desktop.ini".
		desktopini = companyName + "/" + desktopini;
		init();
	}

	public InvLocation() {
		init();
	}
	
	void init()  {
		 // On any exception the error is reported and no field is changed; the fields are only
		 // updated together once every value has been read.
		 try {
			 
		       IniFile iniObject= new IniFile(desktopini);
		       
		       String serverLocation = iniObject.getValue("Common","InventoryServerLocation");
			   String gifLocation=iniObject.getValue("Common","ImageLocation")+"/";
		   	   String id = iniObject.getValue("InventoryInfo", "MachineID");
		   	   String iniLocation =iniObject.getValue("InventoryQuery","InventoryIniLocation")+"/";
		   	   InvServerLocation = serverLocation;
		   	   InvGifLocation = gifLocation;
		   	   machineID = id;
		   	   InvIniLocation = iniLocation;
		 }catch (Exception e)
		 {System.out.println("Error reading " + desktopini + ": " + e);
		  e.printStackTrace();}

	}
	
	
   /* Test Fuction 
    */	
	
	public static void main(String[] args) {
		new InvLocation();
	System.out.println("Machine ID is = "+machineID);
	
	}

		
}
