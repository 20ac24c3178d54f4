/*
 * Portuguese table of display text, reached by getBundle for pt, and for regional variants like
 * pt_BR when no SnapinResourceBundle_pt_BR class is found. Unlike the other locale tables, it
 * replaces the English product name entirely in SNAPIN_NAME and the collection name. Keys missing
 * here, zfhPalmFailOverPolicy, zfhWinCERMPolicy and zfhWinCEFailOverPolicy, come from the base
 * table.
 */
package com.novell.application.zfh.resources;

import java.util.ListResourceBundle;

/**
 *  SnapinResourceBundle_pt - Resources.  Used by SnapinRes.  */
public class SnapinResourceBundle_pt extends ListResourceBundle
{
    /**
     * Each value is found by the key in column 0, so rows may sit in any order.
     * zfhPalmClientPolicy and zfhWinCEClientPolicy at the end still match the base table's keys.
     * Letters such as ã and ç depend on the compiler reading this source in its saved encoding.
     */
    static final private Object[][] contents = {
        {SnapinRes.SNAPIN_NAME, "Gerenciamento de Dispositivos Portáteis do ZENworks"},
		{SnapinRes.SNAPIN_DESC, "Snap-ins do Gerenciamento de Dispositivos Portáteis do ZENworks para ConsoleOne"},
		// Snapin collection information
		{"Snapin-Collection-Name", "Gerenciamento de Dispositivos Portáteis do ZENworks"},
		{"Snapin-Collection-Description", "Snap-ins para administração do Gerenciamento de Dispositivos Portáteis do ZENworks"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2003 Examplesoft Corp Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks/handhelds/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		
		// zfh Policy and Application objects
		{"zfhAppSearchPolicy", "Política da Pesquisa de Aplicativo do Dispositivo Portátil"},
		{"zfhApplication", "Aplicativo de Dispositivo Portátil"},
		{"zfhHandheldImport", "Importação de Dispositivo Portátil"},
		{"zfhHandheldRemoval", "Remoção de Dispositivo Portátil"},
		{"zfhPalmCfgPolicy", "Política de Configuração do Palm"},
		{"zfhPalmRetrievalPolicy", "Política de Recuperação de Arquivo do Palm"},
		{"zfhPalmSecPolicy", "Política de Segurança do Palm"},
		{"zfhWinCECfgPolicy", "Política de Configuração do WinCE"},
		{"zfhWinCERetrievalPolicy", "Política de Recuperação de Arquivo do WinCE"},
		{"zfhWinCESecPolicy", "Política de Segurança do WinCE"},
		
		{"zfhBlackBerrySecPolicy", "Política de Segurança do BlackBerry"},
		{"zfhBlackBerryCfgPolicy", "Política de Configuração do BlackBerry"},
		{"zfhBlackBerryInventoryPolicy", "Política de Inventário do BlackBerry"},

		{"zfhPalmClientPolicy", "Política de Configuração do Cliente Palm"},
		{"zfhWinCEClientPolicy", "Política de Configuração do Cliente WinCE"}
	};
	
    /**
     * Returns the static table for ListResourceBundle to index.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
