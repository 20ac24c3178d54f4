/*
 * Maps the database migrator's message keys to Spanish text, the variant getBundle picks for a
 * Spanish locale under the same base name as the other language classes.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

public class DBMigratorResourceBundle_es extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this on the first key lookup and copies the rows into its own
	 * table, so the array is read once per bundle instance.
	 */
	public Object[][] getContents(){
		return contents;
	}
	/**
	 * A null key or value makes that table build throw NullPointerException, and a repeated key
	 * keeps only its later row; a value that ends in a colon or equals sign has no placeholder, so
	 * formatting it with arguments leaves it unchanged.
	 */
	static final Object[][] contents = {
		{"Scan Sent","La exploraci\u00f3n se ha enviado a:"},
		{"Storing workstation with dn","Almacenamiento de estaci\u00f3n de trabajo con dn"},
		{"Error in version","Error en la versi\u00f3n"},
		{"Error in getting device id","Error al obtener id de dispositivo"},
		{"Error in getting tree name","Error al obtener dn"},
		{"Error in getting dn","Error al obtener el nombre del \u00e1rbol"},
		{"DN","DN:"},
		{"Tree","Arbol"},
		{"Ignore","La exploraci\u00f3n actual ignorada desde la \u00faltima vez que se puso es"},
		{"Success_Console","...Migrador de DB: la informaci\u00f3n se ha migrado correctamente para {0}"},
		{"Success_Log","Almacenada satisfactoriamente en:"},
		{"Not_initialized","No se ha inicializado la base de datos."},
		{"Reconnect","La conexi\u00f3n de base de datos se ha perdido. Intentando conectar de nuevo."},
		{"Connect","Intento de conexi\u00f3n a la base de datos ZENworks 2."},
		{"Success_DB","Se ha conectado correctamente a la base de datos ZENworks 2"},
		{"Start","Iniciando el migrador de bases de datos de inventario para ZENworks 5"},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","Reservados todos los derechos."},
		{"Database_Loc","Ubicaci\u00f3n de base de datos especificada ="},
		{"Zen2 Location","Se ha especificado la ubicaci\u00f3n de la base de datos Zen2 = {0}"},
		{"Map_File","Asignar archivo="},
		{"Associtaion_File","Archivo de asociaci\u00f3n="}
	};

}
