/*
 * Supplies the Portuguese text for a login-restriction page. The entries cover labels for the
 * allow and deny lists, add and delete buttons, error and information messages, two layout sizes,
 * and descriptive entries for the snap-in collection. ResourceBundle.getBundle picks this class
 * for a Portuguese locale because of the _pt suffix on its name. Any key not defined here is
 * looked up in a parent bundle, if one exists. ListResourceBundle calls getContents to build its
 * key table, and callers then read entries through getString or getObject.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it the first
	 * time a key is requested and keeps the pairs in its own map from then on.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its value, and keys are matched case-sensitively and letter for
	 * letter. TEXT_WIDTH and TEXT_HEIGHT hold the Integer values 350 and 20, so they must be read
	 * with getObject, because getString would throw ClassCastException on them. Some messages are
	 * joined from two literals and carry embedded \n characters. A null key or value in any row
	 * makes ListResourceBundle throw NullPointerException when it loads the table.
	 */
	private static final Object[][] contents =
	{
		  { "ERROR"							,"Erro"}
		, { "RESTRICT_LOGIN_PAGE"      		,"Restringir Login" } 
		, { "RESTRICT_LOGIN_PAGE_DESCRIPTION"	,"Restringir Configurações de Login" }
		, { "RESTRICT_LOGIN_EXCLUSIONS_MENU" 	,"Exclusões" }
		, { "RESTRICT_LOGIN_EXCLUSIONS" 		,"&Recusar Login de:" }
		, { "RESTRICT_LOGIN_INCLUSIONS_MENU" 	,"Inclusões" }
		, { "RESTRICT_LOGIN_INCLUSIONS" 		,"&Permitir Login de:" }
		, { "TEXT_WIDTH"      					,new Integer(350) }
		, { "TEXT_HEIGHT"						,new Integer(20) }
		, { "INC_ADD"							,"&Adicionar" }
		, { "INC_DELETE"						,"Apa&gar" }
		, { "EXC_ADD"							,"&Adicionar" }
		, { "EXC_DELETE"						,"Apaga&r" }
		, { "INFORMATION"				, "Informações" }
		, { "CAN_ONLY_ADD_SELF"			, "Você só tem direitos para adicionar seu próprio objeto usuário. " + 
										  "Adicioná-lo à lista?"}
		, { "SELF_EXISTS"				, "Você só tem direitos para adicionar seu próprio objeto usuário "	+
										  "e ele já está na lista."}
		, { "ADD_FAILED"				, "Erro inesperado.\n" +
										  "Alguns itens podem não ter sido adicionados."}
		, { "CAN_ONLY_DELETE_SELF"		, "Você só tem direitos para apagar seu próprio objeto usuário."}
		, { "OPERATION_VETOED"			, "Esta operação foi vetada por outro snap-in.\n" +
										  "Alguns relacionamentos podem não ter sido configurados corretamente."}
		, { "RELATIONS_NOT_CORRECT"		, "Alguns relacionamentos entre objetos adicionados ou apagados e este\n" + 
										  "objeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."}
		, { "INFORMATION"				, "Informações" }
		, { "CAN_ONLY_ADD_SELF"			, "Você só tem direitos para adicionar seu próprio objeto usuário. " + 
										  "Adicioná-lo à lista?"}
		, { "SELF_EXISTS"				, "Você só tem direitos para adicionar seu próprio objeto usuário "	+
										  "e ele já está na lista."}
		, { "ADD_FAILED"				, "Erro inesperado.\n" +
										  "Alguns itens podem não ter sido adicionados."}
		, { "CAN_ONLY_DELETE_SELF"		, "Você só tem direitos para apagar seu próprio objeto usuário."}
		, { "OBJECT_EXISTS"				, "o objeto não pode ser adicionado às listas inclusiva e exclusiva"}
		, { "EXLCUSIONS"  				, "Usuários excluídos"}
		, { "INCLUSIONS"  				, "Usuários incluídos"}
		, { "COMPATIBILITY"  			, "NOTA: esta política não funcionará em estações de trabalho nas quais o agente do ZFD 4 esteja instalado."}
	

        /* Snapin collection information */
		, { "Snapin-Collection-Name",	"Snap-in de Política de Login de Restrição da Acme" }
		, { "Snapin-Collection-Description",	"Snap-ins para configurar o Acme Client" }
		, { "Snapin-Collection-Copyright",		"Copyright (c) 1997-2004 Acme, Inc. Todos os direitos reservados." }
		, { "Snapin-Collection-Vendor-Name",	"Acme, Inc." }
		, { "Snapin-Collection-Vendor-Address",		"100 Example Road, Springfield, ST  00000" }
		, { "Snapin-Collection-Vendor-Support-URL",		"www.acme.example/support" }
		, { "Snapin-Collection-Vendor-Support-Phone",	"1-800-555-0100" }

	};
}
