/*
 * Gives German accessible names for menus, dialog buttons and window events as rows that
 * ListResourceBundle reads through getContents. The window-event texts keep a {0} slot that the
 * caller fills with a window name.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The German StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_de extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the same array on every call; the superclass copies it into its lookup map once.
      return contents;
   }
   
   /**
    * Package-private, so code in the same package may read the rows directly; OpenKey and CloseKey
    * are mixed-case and match only with exact case.
    */
   static final Object[][] contents = {
      { "FILEMENU", "Menü 'Datei'" },
      { "EDITMENU", "Menü 'Bearbeiten'" },
      { "VIEWMENU", "Menü 'Anzeigen'" },
      { "HELPMENU", "Menü 'Hilfe'" },
     
      { "OKBUTTON",  "Schaltfläche 'OK'" },
      { "CANCELBUTTON",  "Schaltfläche 'Abbrechen'" },
      { "APPLYBUTTON",  "Schaltfläche 'Anwenden'" },
      { "HELPBUTTON",  "Schaltfläche 'Hilfe'" },
     
      { "OPENWINDOW", "Fenster {0} wird geöffnet" },
      { "ACTIVATEWINDOW", "Fenster {0} wird aktiviert" },
      { "ICONIFYWINDOW", "Fenster {0} wird minimiert." },
      { "DEICONIFYWINDOW", "Minimiertes Fenster {0} wird auf Normalgröße ausgedehnt." },
      { "EXITWINDOW", "Fenster {0} wird geschlossen" },
      { "ABOUTWINDOW", "Info zu Fenster {0}" },
      { "OpenKey", "Öffnen" },
      { "CloseKey", "Schließen" },
   };
}
