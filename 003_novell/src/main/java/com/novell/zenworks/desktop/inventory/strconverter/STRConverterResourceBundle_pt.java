/*
 * Portuguese STRConverter message texts as a ListResourceBundle; callers get a text by key, and
 * getBundle picks this class when the requested locale's language is pt.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ListResourceBundle;

public class STRConverterResourceBundle_pt extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Literals split with + are constant expressions that the compiler joins, so "ass" + ".ser"
	 * becomes "ass.ser". No key or value may be null, or loading the lookup map throws
	 * NullPointerException.
	 */
	static final Object[][] contents = {

	{
		"Error in version", "STRConverter: Erro na versão"
	}

	,
	{
		"DN", "STRConverter: DN:"
	}

	,
	{
		"Tree", "STRConverter: árvore:"
	}

	, {
		"2600", "STRConverter: O diretório Conv não foi " +
		"encontrado"
	}

	, {
		"2601", "STRConverter: O diretório ConvTmp não foi " +
		"encontrado"
	}

	, {
		"2602", "STRConverter: Não é possível ler o arquivo Map.ser"
	}

	, {
		"2603", "STRConverter: Não é possível ler o arquivo ass" +
		".ser"
	}

	, {
		"2604", "Iniciando serviço STRConverter"

	}

	, {
		"2605", "Interrompendo serviço STRConverter"

	}

	,
	{

		"2606",

		"STRConverter: Não é possível converter {0}. A " +
		"exploração COMPLETA será iniciada em {1}"
	}

	,

	{
		"Copyright", "(C)Copyright 2002 Novell Inc."
	}

	,

	{
		"Rights", "Todos os Direitos Reservados."
	}

	,

	{
		"Map_File", "STRConverter: Arquivo de mapa="
	}

	,

	{
		"Associtaion_File", "STRConverter: Arquivo de " +
		"associação="
	}
	,
	};

}
