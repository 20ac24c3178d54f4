/*
 * Portuguese locale bundle pairing English inventory server role labels with Portuguese display
 * text, which ResourceBundle loads by the _pt suffix through getContents.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_pt extends ListResourceBundle
{


 public Object[][] getContents()
 {
     return contents;
 }

 /**
  * Each row is a {key, value} pair. The service-name row maps to itself, so a lookup of it returns
  * the same text as in the other server-name bundles shown.
  */
 static final Object[][] contents = {

    { "Root Server" , "Servidor Raiz" },
    { "Root Server with Workstations" , "Servidor Raiz com Nós Gerenciados" },
    { "Intermediate Server" , "Servidor Intermediário" },
    { "Intermediate Server with Database" , "Servidor Intermediário com Banco de Dados" },
    { "Intermediate Server with Database & Workstations" , "Servidor Intermediário com &Banco de Dados e Nós Gerenciados" },
    { "Intermediate Server with Workstations" , "Servidor Intermediário com Nós Gerenciados" },
    { "Leaf Server" , "Servidor Folha"  },
    { "Leaf Server with Database" , "Servidor Folha com Banco de Dados" },
    { "Standalone Server" , "Servidor Standalone" },
	{ "ZENWorksInvService" , "ZENWorksInvService" } 
   };

}
