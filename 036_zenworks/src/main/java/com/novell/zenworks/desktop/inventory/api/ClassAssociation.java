/*
 * Holds one mapping record of four strings: an old and a new class name, plus a UI and a DB
 * attribute name. ClassInfo uses getNewClass from the record QueryTable returns to rename a class.
 * printInfo writes all four fields to standard output.
 */
package com.novell.zenworks.desktop.inventory.api;

public class ClassAssociation {

    public ClassAssociation() 
		{
    }
		
		public void setOldClass(String oldClass) {
			this.oldClass = oldClass;
		}

		public String getOldClass() {
			return oldClass;
		}

		public void setNewClass(String newClass) {
			this.newClass = newClass;
		}

		public String getNewClass() {
			return newClass;
		}

		public void setUIAttrib(String uiAttrib) {
			this.uiAttrib = uiAttrib;
		}

		public String getUIAttrib() {
			return uiAttrib;
		}

		public void setDBAttrib(String dbAttrib) {
			this.dbAttrib = dbAttrib;
		}

		public String getDBAttrib() {
			return dbAttrib;
		}

		public void printInfo(){
			System.out.println("CA -> dbAttrib : " +dbAttrib);
			System.out.println("CA -> uiAttrib : " +uiAttrib);
			System.out.println("CA -> newClass : " +newClass);
			System.out.println("CA -> oldClass : " +oldClass);
		}


				private String oldClass;
				private String newClass;
				private String uiAttrib;
				private String dbAttrib;
   }
