/*
 * Maps the English inventory server role names to Portuguese display text.
 * ResourceBundle.getBundle loads this class for a Portuguese locale through its _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

/**
 * Stays public, with only the implicit no-argument constructor, because ResourceBundle.getBundle
 * creates bundle classes by reflection and needs that constructor to be accessible.
 */
public class InvServerNamesBundle_pt extends ListResourceBundle
{
 public Object[][] getContents() {
  return contents;
 }
 static final Object[][] contents = {
	{"Root Server", "Servidor Raiz"},
	{"Root Server with Workstations", "Servidor Raiz com Estações de Trabalho"},
	{"Intermediate Server", "Servidor Intermediário"},
	{"Intermediate Server with Database", "Servidor Intermediário com Banco de Dados"},
	{"Intermediate Server with Database & Workstations", "Servidor Intermediário com Banco de Dados e Estações de Trabalho"},
	{"Intermediate Server with Workstations", "Servidor Intermediário com Estações de Trabalho"},
	{"Leaf Server", "Servidor Folha"},
	{"Leaf Server with Database", "Servidor Folha com Banco de Dados"},
	{"Standalone Server", "Servidor Standalone"},
	{ "ZENWorksInvService" , "ZENWorksInvService" }
 };

}
