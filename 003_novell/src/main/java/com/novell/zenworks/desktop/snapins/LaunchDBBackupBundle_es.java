/*
 * Spanish text for the database backup launcher, chosen by getBundle for Spanish locales through
 * the _es suffix. Its keys mirror those of the other backup bundles.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_es extends ListResourceBundle
{

    /**
     * No constructor is declared, so the implicit public no-argument one lets getBundle
     * instantiate the class. This method then returns the shared table unchanged.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The ampersand in the menu label marks its mnemonic letter, and \n breaks the longer error
     * texts into two lines: a first sentence and then a hint.
     */
    static final Object contents[][] = {
		{"Key_String_DBBackup_SnapinName", "Copia de seguridad de la base de datos"},
		{"Key_String_DBBackup_SnapinDescription", "Permitir realizar una copia de seguridad de la base de datos"},
		{"Key_String_MenuItem_DBBackup", "Copia de seguridad de la &base de datos..."},
		{"Key_String_DBBackupNotLaunched", "No es posible lanzar la Copia de seguridad de la base de datos"},
		{"dbconfig", "No es posible lanzar la Copia de seguridad de la base de datos .\nConfigure la base de datos (Haga clic en Herramientas > Inventario de ZENworks > Configurar DB)."},
		{"ERROR_IN_DB", "No es posible lanzar la Copia de seguridad de la base de datos. \nCompruebe que las propiedades del objeto Base de datos se han establecido adecuadamente."},
		{"ERROR_DB_NOTUP", "No es posible lanzar la copia de seguridad de la base de datos. \nCompruebe que la base de datos está activa y se está ejecutando."},
		{"ERRTITLE", "Error al lanzar la Copia de seguridad de la base de datos"},
		{"sybaseOnly", "La copia de seguridad de la base de datos sólo está habilitada para Sybase."},
		{"validDB", "Compruebe la validez de la base de datos de Inventario."}
    };
}
