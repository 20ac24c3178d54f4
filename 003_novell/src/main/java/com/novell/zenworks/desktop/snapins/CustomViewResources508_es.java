package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Spanish resource strings for the Custom Views and Data Export features.
 */
public class CustomViewResources508_es extends ListResourceBundle {

   /**
    * Every row is a two-element pair: the lookup key first, then the text shown to the user.
    */
   private static final Object m_Contents[][] =
   {
	
	        // Data Export menu item
	        {
	            "DE508_MENU_NAME",  // id
	            "Exportaci\u00f3n de datos..."  // desc
	        },
	        {
	            "DE508_MENU_DESCRIPTION",  // id
	            "Exporta los datos de inventario a un archivo .CSV (Valores separados por comas)."  // desc
	        },
	        // Custom Views menu item
	        {
	            "CV508_MENU_NAME",  // id
	            "Vistas personalizadas..."  // desc
	        },
	        {
	            "CV508_MENU_DESCRIPTION",  // id
	            "Permitir a los usuarios que creen vistas personalizadas en la base de datos."  // desc
	        },
	    
	    // Data Export Main Wizard
	        {
	            "DE508_WIZARD_NAME",  // id
	            "Exportar base de datos de inventario"  // desc
	        },
	        {
	            "DE508_WIZARD_DESCRIPTION",  // id
	            "Asistente de base de datos de inventario que ayuda a exportar los datos de inventario a un archivo .CSV (Valores separados por comas)."  // desc
	        },
	
	        {
	            "DE508_WIZARD_BACKBTN_NAME",  // id
	            "Bot\u00f3n P\u00e1gina anterior"  // desc
	        },
	        {
	            "DE508_WIZARD_BACKBTN_DESCRIPTION",  // id
	            "Abre la p\u00e1gina anterior, que es "  // desc
	        },
	
	        {
	            "DE508_WIZARD_NEXTBTN_NAME",  // id
	            "Bot\u00f3n P\u00e1gina siguiente"  // desc
	        },
	        {
	            "DE508_WIZARD_NEXTBTN_DESCRIPTION",  // id
	            "Abre la p\u00e1gina siguiente, que es "  // desc
	        },
	
	        {
	            "DE508_WIZARD_CANCELBTN_NAME",  // id
	            "Bot\u00f3n Cancelar exportaci\u00f3n"  // desc
	        },
	        {
	            "DE508_WIZARD_CANCELBTN_DESCRIPTION",  // id
	            "Cancela la exportaci\u00f3n de datos."  // desc
	        },
	
	        {
	            "DE508_WIZARD_FINISHBTN_NAME",  // id
	            "Bot\u00f3n Finalizar configuraci\u00f3n"  // desc
	        },
	        {
	            "DE508_WIZARD_FINISHBTN_DESCRIPTION",  // id
	            "Finaliza la configuraci\u00f3n y contin\u00faa con la exportaci\u00f3n de datos."  // desc
	        },
	
	        {
	            "DE508_WIZARD_HELPBTN_NAME",  // id
	            "Bot\u00f3n Ayuda"  // desc
	        },
	        {
	            "DE508_WIZARD_HELPBTN_DESCRIPTION",  // id
	            "Muestra el tema de la Ayuda."  // desc
	        },
	
	
	    // Data Export Wizard animation window
	        {
	            "DE508_DATAEXPORT_ANALYZINGIMAGE_NAME",  // id
	            "Analizando criterios de exportaci\u00f3n de base de datos de Inventario"  // desc
	        },
	
	        {
	            "DE508_DATAEXPORT_ANALYZINGTEXT_NAME",  // id
	            "Analizando criterios de exportaci\u00f3n de base de datos de Inventario"  // desc
	        },
	
	        {
	            "DE508_DATAEXPORT_ANALYZING_DESCRIPTION",  // id
	            "Analizando criterios para exportar los datos de inventario de la base de datos seleccionada."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_TITLE",  // id
	            "Campos de base de datos"  // desc
	        },
	        {
	            "DE508_ATTRIBPAGE_NAME",  // id
	            "Campos de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_ATTRIBPAGE_DESCRIPTION",  // id
	            "Seleccionar los campos de la base de datos que se exportar\u00e1n."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_HEADING_NAME",  // id
	            "Campos de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_ATTRIBPAGE_HEADING_DESCRIPTION",  // id
	            "Campos de la base de datos que se utilizar\u00e1n al exportar datos de inventario."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_DETAILS_NAME",  // id
	            "Acerca de Campos de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_ATTRIBPAGE_DETAILS_DESCRIPTION",  // id
	            "Seleccionar los campos de la base de datos que se exportar\u00e1n."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION",  // id
	            "Seleccionar los campos de la base de datos que se exportar\u00e1n para " +
	            "estaciones de trabajo y servidores."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION",  // id
	            "Seleccionar los campos de la base de datos que se exportar\u00e1n para " +
	            "solamente estaciones de trabajo."  // desc
	        },
	
	        {
	            "DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION",  // id
	            "Seleccionar los campos de la base de datos que se exportar\u00e1n para " +
	            "solamente servidores."  // desc
	        },
	
	        {
	            "DE508_INVOKE_ATTRIBERROR_NAME",  // id
	            "Error al mostrar los campos de la base de datos de Inventario"  // desc
	        },
	
	        {
	            "DE508_INVOKE_ATTRIBERROR_DESCRIPTION",  // id
	            "Error al construir el Panel de atributos de Exportaci\u00f3n de datos."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_TITLE",  // id
	            "Definir consulta"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_NAME",  // id
	            "Definir consulta de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_DESCRIPTION",  // id
	            "Defina la consulta que vaya a realizar en la base de datos seleccionada."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_FINDIN",  // id
	            "&Sitios:"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_FINDINLABEL_NAME",  // id
	            "Sitios"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION",  // id
	            "Buscar datos de inventario que exportar de toda la base de datos de Inventario o " +
	            "de solamente los sitios seleccionados."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_QUERY",  // id
	            "&Consulta que realizar:"  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_QUERYLABEL_NAME",  // id
	            "Consulta que realizar"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION",  // id
	            "Detalles de la consulta de inventario para exportar datos de la base de datos seleccionada."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_HEADING_NAME",  // id
	            "Resumen de consultas"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_HEADING_DESCRIPTION",  // id
	            "Consulta de inventario que se utilizar\u00e1 para definir vistas personalizadas."  // desc
	        },
	
	        {
	            "DE508_INVOKE_CRITERIAERROR_NAME",  // id
	            "Invocar la definici\u00f3n de Consulta de base de datos de Inventario"  // desc
	        },
	
	        {
	            "DE508_INVOKE_CRITERIAERROR_DESCRIPTION",  // id
	            "Error al invocar el recuadro de di\u00e1logo Criterios de exportaci\u00f3n de datos."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_DETAILS_NAME",  // id
	            "Defina la consulta que vaya a realizar en la base de datos seleccionada"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_DETAILS_DESCRIPTION",  // id
	            "Defina la consulta que vaya a realizar en la base de datos seleccionada."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_DEFINEQUERY_NAME",  // id
	            "Bot\u00f3n Editar consulta de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION",  // id
	            "Definir la consulta que vaya a realizar."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_FINDIN_NAME",  // id
	            "Buscar en criterios para toda la base de datos o sitios seleccionados"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_FINDIN_DESCRIPTION",  // id
	            "Buscar en criterios que especifiquen si la exportaci\u00f3n se realiza " +
	            "desde toda la base de datos o desde los sitios seleccionados."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_QUERY_NAME",  // id
	            "Criterios de Consulta de base de datos de Inventario"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_QUERY_DESCRIPTION",  // id
	            "Criterios de la consulta para exportar datos de inventario."  // desc
	        },
	
	        {
	            "DE508_CRITERIAPAGE_FILTER_NAME",  // id
	            "Habilitar filtro"  // desc
	        },
	        {
	            "DE508_CRITERIAPAGE_FILTER_DESCRIPTION",  // id
	            "Habilita la opci\u00f3n de filtrado de datos para esta consulta."  // desc
	        },
	
	    
	    // Data Export Summary Dialog
	    
	        {
	            "DE508_SUMMARYPAGE_HEADING",  // id
	            "&Resumen"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_TITLE",  // id
	            "Resumen"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_NAME",  // id
	            "Resumen"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_DESCRIPTION",  // id
	            "Guardar consulta para volverla a usar."  // desc
	        },
	
	        {
	            "DE508_SUMMARYPAGE_HEADING_NAME",  // id
	            "Resumen de configuraci\u00f3n"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_HEADING_DESCRIPTION",  // id
	            "Resumen de los campos de la base de datos y criterios."  // desc
	        },
	
	        {
	            "DE508_SUMMARYPAGE_DETAILS_NAME",  // id
	            "Detalles de resumen"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_DETAILS_DESCRIPTION",  // id
	            "Resumen de los campos de la base de datos y criterios para exportar datos de inventario."  // desc
	        },
	
	        {
	            "DE508_SUMMARYPAGE_SAVEQUERY_NAME",  // id
	            "Bot\u00f3n Guardar configuraci\u00f3n"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION",  // id
	            "Guardar consulta para volverla a usar."  // desc
	        },
	
	        {
	            "DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME",  // id
	            "Guardar configuraci\u00f3n en un archivo"  // desc
	        },
	        {
	            "DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION",  // id
	            "Guardar consulta para volverla a usar."  // desc
	        },
	
	        {
	            "DE508_FILE_EXPEXTERROR_NAME",  // id
	            "No es posible guardar la configuraci\u00f3n como un nombre de archivo no v\u00e1lido"  // desc
	        },
	        {
	            "DE508_FILE_EXPEXTERROR_DESCRIPTION",  // id
	            "No se guardar\u00e1 la configuraci\u00f3n porque el nombre de archivo no es v\u00e1lido. " +
	            "Especifique un nombre de archivo v\u00e1lido con la extensi\u00f3n de archivo " +
	            ".EXP."  // desc
	        },
	
	
	        {
	            "DE508_FILE_OVERWRITE_NAME",  // id
	            "Guardar configuraci\u00f3n y sobreescribir"  // desc
	        },
	        {
	            "DE508_FILE_OVERWRITE_DESCRIPTION",  // id
	            "\u00bfDesea sobreescribir "  // desc
	        },
	
	        {
	            "DE508_FILE_OVERWRITEERROR_NAME",  // id
	            "Guardar configuraci\u00f3n, sobreescribir error"  // desc
	        },
	        {
	            "DE508_FILE_OVERWRITEERROR_DESCRIPTION",  // id
	            "Error al intentar sobreescribir "  // desc
	        },
	
	        {
	            "DE508_FILESAVE_NAMEERROR_NAME",  // id
	            "Guardar configuraci\u00f3n en archivo"  // desc
	        },
	        {
	            "DE508_FILESAVE_NAMEERROR_DESCRIPTION",  // id
	            "Especifique el nombre de un archivo de configuraci\u00f3n."  // desc
	        },
	
	        {
	            "DE508_FILE_WRITEERROR_NAME",  // id
	            "Guardar error de configuraci\u00f3n"  // desc
	        },
	        {
	            "DE508_FILE_WRITEERROR_DESCRIPTION",  // id
	            "Error al guardar los cambios de configuraci\u00f3n en "  // desc
	        },
	        {
	            "DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION",  // id
	            "Aseg\u00farese de que haya espacio en disco o que el directorio " +
	            "tenga permisos de escritura."  // desc
	        },
	
	
	    
	    // Data Export Query Mode Dialog
	    
	        {
	            "DE508_MODEPAGE_TITLE",  // id
	            "Realizar la consulta"  // desc
	        },
	        {
	            "DE508_MODEPAGE_NAME",  // id
	            "Realizar la consulta"  // desc
	        },
	        {
	            "DE508_MODEPAGE_DESCRIPTION",  // id
	            "Seleccionar el modo para ejecutar la consulta que exportar\u00e1 los datos de inventario."  // desc
	        },
	
	        {
	            "DE508_MODEPAGE_HEADING",  // id
	            "&Realizar la consulta"  // desc
	        },
	
	        {
	            "DE508_MODEPAGE_INTEGRATEDQUERY_NAME",  // id
	            "Para exportar los datos, realizar la consulta desde este equipo"  // desc
	        },
	        {
	            "DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION",  // id
	            "Realizar la consulta desde este equipo."  // desc
	        },
	
	        {
	            "DE508_MODEPAGE_ISOLATEDQUERY_NAME",  // id
	            "Para exportar los datos, realizar la consulta desde un servidor remoto"  // desc
	        },
	        {
	            "DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION",  // id
	            "Realizar la consulta desde un servidor remoto"  // desc
	        },
	
	        {
	            "DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION",  // id
	            "Descripci\u00f3n: con esta opci\u00f3n, se realizar\u00e1 la consulta desde " +
	            "este equipo. Deber\u00e1 introducir un nombre de archivo CSV para " +
	            "guardar los resultados."  // desc
	        },
	
	        {
	            "DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION",  // id
	            "Descripci\u00f3n: utilice esta opci\u00f3n al realizar una consulta en una " +
	            "base de datos grande o al realizar una consulta compleja. Se recomienda " +
	            "usar esta opci\u00f3n para reducir el tiempo de este tipo de consultas. " +
	            "Para exportar los datos, deber\u00e1 ejecutar espec\u00edficamente DBExport " +
	            "(.ncf para Netware o .bat para Windows NT/2000) desde el servidor " +
	            "remoto. Para obtener m\u00e1s informaci\u00f3n, consulte la documentaci\u00f3n."  // desc
	        },
	
	       {
	              "DE508_MODEPAGE_ENCHEADING_NAME",  // id
	              "Seleccione la opci\u00f3n de codificaci\u00f3n a la que desea exportar datos."  // desc
	       },
	       {
	              "DE508_MODEPAGE_ENCHEADING_DESCRIPTION",  // id
	              "Seleccione la opci\u00f3n de codificaci\u00f3n a la que desea exportar datos."  // desc
	       },
	       
	        {
	              "DE508_MODEPAGE_ENCDEFAULT_NAME",  // id
	              "Codificaci\u00f3n por defecto"  // desc
	         },
	        
	        {
	               "DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION",  // id
	               "Codificaci\u00f3n por defecto"  // desc
	         },
	
		    {
		    	 "DE508_MODEPAGE_ENCUNICODE_NAME",  // id
		         "Codificaci\u00f3n Unicode"  // desc
	         },
		     	 
			{
				"DE508_MODEPAGE_ENCUNICODE_DESCRIPTION",  // id
				"Codificaci\u00f3n Unicode"  // desc
			 },
		    
	       //Isolated Query Page:
	        {
	            "DE508_ISOLATEDPAGE_TITLE",  // id
	            "Realizar la consulta en un servidor remoto"  // desc
	        },
	        {
	            "DE508_ISOLATEDPAGE_NAME",  // id
	            "Realizar la consulta en un servidor remoto"  // desc
	        },
	        {
	            "DE508_ISOLATEDPAGE_DESCRIPTION",  // id
	            "Ha seleccionado el modo de servidor remoto para realizar la consulta."  // desc
	        },
	
	        {
	            "DE508_ISOLATEDPAGE_HEADING_NAME",  // id
	            "Realizar la consulta en un servidor remoto"  // desc
	        },
	        {
	            "DE508_ISOLATEDPAGE_HEADING_DESCRIPTION",  // id
	            "Realizar la consulta en un servidor remoto"  // desc
	        },
	
	        {
	            "DE508_ISOLATEDPAGE_DETAILS_NAME",  // id
	            "Ha seleccionado el modo de servidor remoto para realizar la consulta. " +
	            "Al hacer clic en el bot\u00f3n Finalizar, se le pedir\u00e1 que guarde la " +
	            "configuraci\u00f3n de exportaci\u00f3n si no se ha guardado antes."  // desc
	        },
	
	        {
	            "DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION",  // id
	            "Ha seleccionado el modo de servidor remoto para realizar la consulta. " +
	            "Al hacer clic en el bot\u00f3n Finalizar, se le pedir\u00e1 que guarde la " +
	            "configuraci\u00f3n de exportaci\u00f3n si no se ha guardado antes."  // desc
	        },
	
	        {
	            "DE508_DATAEXPORT_QUERYSAVECONFIG_NAME",  // id
	            "\u00bfDesea guardar los cambios realizados en la configuraci\u00f3n?"  // desc
	        },
	
	        {
	            "DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION",  // id
	            "\u00bfDesea guardar los cambios realizados en la configuraci\u00f3n?"  // desc
	        },
	
	        {
	            "DE_DBMODIFYOPERATIONFAILED",  // id
	            "Error en la operaci\u00f3n de modificaci\u00f3n de las vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_DBCREATEOPERATIONFAILED",  // id
	            "Error en la operaci\u00f3n de creaci\u00f3n de vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_DBMODIFYOPERATIONSUCESSFULL",  // id
	            "Se han modificado correctamente las vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_DBCREATEOPERATIONSUCESSFULL",  // id
	            "Se han creado correctamente las vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_DBDELETEOPERATIONSUCESSFULL",  // id
	            "Se han suprimido las vistas personalizadas seleccionadas"  // desc
	        },
	
	        {
	            "DE_CREATEPAGE_HEADING",  // id
	            "Crear vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_MODIFYPAGE_HEADING",  // id
	            "Modificar vistas personalizadas"  // desc
	        },
	
	        //CV first page
	        {
	            "DE508_FIRSTPAGE_TITLE",  // id
	            "Gestionar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_NAME",  // id
	            "Gestionar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_DESCRIPTION",  // id
	            "Crear una nueva vista personalizada, o modificar o suprimir " +
	            "vistas personalizadas existentes"  // desc
	        },
	
	        {
	            "DE508_FIRSTPAGE_HEADING",  // id
	            "Gestionar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_HEADING_NAME",  // id
	            "Gestionar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_HEADING_DESCRIPTION",  // id
	            "Gestionar vistas personalizadas para ver datos de inventario espec\u00edficos."  // desc
	        },
	
	        {
	            "DE508_FIRSTPAGE_DETAILS_NAME",  // id
	            "Gestionar opciones de vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_DETAILS_DESCRIPTION",  // id
	            "Crear una nueva vista personalizada, o modificar o suprimir vistas " +
	            "personalizadas existentes. Para modificar vistas personalizadas " +
	            "existentes, es necesario que indique el archivo .exp en el que se " +
	            "ha guardado el nombre de la vista."  // desc
	        },
	
	        {
	            "DE508_FIRSTPAGE_NEWQUERY_NAME",  // id
	            "Crear una nueva vista personalizada"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION",  // id
	            "Crear una nueva vista personalizada"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_OPENQUERY_NAME",  // id
	            "Modificar una vista personalizada existente"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION",  // id
	            "Modificar una vista personalizada existente"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_DELETEVIEW_NAME",  // id
	            "Suprimir vistas personalizadas"  // desc
	        },
	        {
	            "DE508_FIRSTPAGE_DELETEVIEW_DESCRIPTION",  // id
	            "Suprimir vistas personalizadas"  // desc
	        },
	
	        {
	            "DE_SAVEDPAGE_NEW_CHKBOXNAME",  // id
	            "Crear nuevo"  // desc
	        },
	        {
	            "DE_SAVEDPAGE_NEW_CHKBOXNAME_DESCRIPTION",  // id
	            "Crear vistas personalizadas"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_SAVEDQUERIES",  // id
	            "Seleccionar vistas personalizadas:"  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_TITLE",  // id
	            "Configurar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_NAME",  // id
	            "Configurar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_DESCRIPTION",  // id
	            "Seleccionar una configuraci\u00f3n guardada anteriormente."  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_HEADING_NAME",  // id
	            "Importar vistas personalizadas"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_HEADING_DESCRIPTION",  // id
	            "Importar vistas personalizadas"  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_HEADING_TEXT",  // id
	            "Seleccionar un archivo para crear una nueva vista personalizada"  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_DETAILS_NAME",  // id
	            "Seleccionar una configuraci\u00f3n guardada anteriormente"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_DETAILS_DESCRIPTION",  // id
	            "Seleccionar una configuraci\u00f3n guardada anteriormente"  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_SAVEDQUERIES_NAME",  // id
	            "Vistas personalizadas guardadas"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION",  // id
	            "Mostrar en una lista las vistas personalizadas guardadas anteriormente."  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_LISTQUERIES_NAME",  // id
	            "Vistas personalizadas disponibles"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION",  // id
	            "Mostrar en una lista las vistas personalizadas guardadas anteriormente."  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_OPENQUERY_NAME",  // id
	            "Bot\u00f3n Examinar"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION",  // id
	            "Examinar y abrir la configuraci\u00f3n guardada anteriormente."  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_EDITQUERY_NAME",  // id
	            "Bot\u00f3n Editar"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION",  // id
	            "Editar la consulta de la vista personalizada seleccionada."  // desc
	        },
	
	        {
	            "DE508_SAVEDPAGE_OPENFILECHOOSER_NAME",  // id
	            "Abrir"  // desc
	        },
	        {
	            "DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION",  // id
	            "Examinar y abrir las vistas personalizadas guardadas anteriormente."  // desc
	        },
	
	        {
	            "DE508_FILEOPEN_EXPERROR_NAME",  // id
	            "Abrir configuraci\u00f3n: error de archivo no v\u00e1lido"  // desc
	        },
	        {
	            "DE508_FILEOPEN_EXPERROR_DESCRIPTION",  // id
	            "El archivo de configuraci\u00f3n no v\u00e1lido no se abrir\u00e1. " +
	            "Vuelva a crear el archivo de configuraci\u00f3n."  // desc
	        },
	
	        {
	            "DE508_FILEOPEN_ERROR_NAME",  // id
	            "Abrir configuraci\u00f3n: falta un archivo"  // desc
	        },
	        {
	            "DE508_FILEOPEN_ERROR_DESCRIPTION",  // id
	            "No existe el archivo de configuraci\u00f3n de la vista personalizada que se ha especificado."  // desc
	        },
	
	        {
	            "DE508_FILE_READERROR_NAME",  // id
	            "Leer configuraci\u00f3n del archivo"  // desc
	        },
	
	        {
	            "DE508_FILE_READERROR_DESCRIPTION",  // id
	            "Error al leer los detalles de la configuraci\u00f3n en "  // desc
	        },
	        {
	            "DE508_FILE_READERRORCONTINUED_DESCRIPTION",  // id
	            "Puede que el archivo de configuraci\u00f3n sea de una versi\u00f3n " +
	            "anterior, sea para un tipo diferente de instalaci\u00f3n o est\u00e9 " +
	            "da\u00f1ado. Ejecute el integrable de vistas personalizadas para crear " +
	            "el archivo de configuraci\u00f3n de nuevo."  // desc
	        },
	
	//Delete custom view Action.
	    
	        {
	            "DE508_DELETEPAGE_HEADING_NAME",  // id
	            "Suprimir vistas personalizadas"  // desc
	        },
	
	        {
	            "DE508_DELETEPAGE_HEADING_DESCRIPTION",  // id
	            "Suprimir vistas personalizadas."  // desc
	        },
	
	        {
	            "DE508_DELETEPAGE_TITLE",  // id
	            "Suprimir vistas personalizadas"  // desc
	        },
	        
	// Customview messages
	        
	        /**
	         * Error Message which is shown while modifying a customview that does not exists.
	         */
	        {
	          "DE_CUSTOMVIEW_DOESNOT_EXISTS", // id
	          "No existe esta vista personalizada en esta base de datos, por lo que no se puede modificar.\nUtilice la opci\u00f3n Crear para crear una nueva vista personalizada" // desc
	        },
	        
	        /**
	         * Error Message which is shown when the custom view name has invalid 
	         * characters.
	         */
	        
	        {
	          "DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS", // id
	          "Nombre de vista personalizada no v\u00e1lido\nLos nombres de vistas personalizadas no pueden coincidir con palabras clave de SQL, \n "+
	          "ni comenzar con caracteres num\u00e9ricos del 0 al 9 ni con el car\u00e1cter _ ,\n y s\u00f3lo pueden contener los caracteres entre a-z, A-Z o 0-9 y el car\u00e1cter _" // desc
	        },
	        
	        /**
	         * Error Message asking for a valid custom view name.
	         */
	        {
	          "DE_CUSTOMVIEW_NAME_INVALID", // id
	          "Tendr\u00eda que configurar un nombre de vista personalizada v\u00e1lido" // desc
	        },
	        
	        /**
	         * Error Message which is shown if the custom view name has more 
	         * characters than the maximum value. Same key as above, so this entry
	         * replaces the previous one.
	         */
	        {
	           "DE_CUSTOMVIEW_NAME_INVALID", // id
	           "El nombre de vista personalizada supera el l\u00edmite m\u00e1ximo" //desc
	        },
	        
	        /**
	         * Error Message which is shown if the view name exceeds the maximum length ({0})
	         */      
	        {
	           "DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT", // id
	           "Nombre de vista personalizada no v\u00e1lido\nEl nombre de vista personalizada de esta base de datos puede contener un m\u00e1ximo de \u007b0\u007d caracteres" // desc 
	        },
	        
	        /**
	         * Error Message which is shown while importing if the view name saved
	         * in the exp file exceeds the maximum length ({0})
	         */
	        {
	          "DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT_EXPFILE", // id
	          "El archivo seleccionado contiene un nombre de vista personalizada no v\u00e1lido\nConfigure el nombre de vista personalizada de nuevo\n" +
	          "El nombre de vista personalizada de esta base de datos puede contener un m\u00e1ximo de \u007b0\u007d caracteres" // desc
	        },
	        
	        /**
	         * Message saying the Customview name is invalid or does not have any custom view name...if you are trying
	         * to put attribues and query for a custom view without any custom view name. 
	         */
	        {
	          "DE_CUSTOMVIEW_IS_INVALID", // id
	          "Tendr\u00eda que configurar un nombre de vista personalizada v\u00e1lido y una consulta para el nombre de vista personalizada" // desc
	        },
	        
	        /**
	         * Error Message which is shown when updating the custom views
	         * in the database fails
	         */
	        {
	          "DE_DBUPDATIONOPERATIONFAILED", // id
	          "Error al actualizar las vistas personalizadas en la base de datos" // desc
	        },
	        
	        /**
	         * Error message which is shown while deleting views
	         */
	        {
	          "DE_CUSTOMVIEWSDELETE_FAILED", // id
	          "Error al suprimir las vistas personalizadas seleccionadas" // desc
	        },
	        
	        /**
	         * Error Message which is shown while creating a custom view with a duplicate name
	         */
	        {
	          "DE_CUSTOMVIEW_ALREADY_EXISTS", // id
	          "Ya existe esta vista personalizada.\nCree una nueva vista personalizada o modifique la existente" // desc
	        },
	        
	        /**
	         * Title to Custom view page
	         */
	        {
	          "DE_CVPAGE_TITLE", //id
	          "Vistas personalizadas" //desc
	        },
	        
	        /**
	         * Name to Custom view page
	         **/
	        {
	          "DE_CVPAGE_NAME", //id
	          "Vistas personalizadas" //desc
	        },
	        
	        /**
	         * Name of Delete Custom Views button
	         */
	        {
	          "DE_CUSTOMVIEW_DELETEBUTTON_NAME", //id
	          "Suprimir vistas" //desc
	        },
	        
	        /**
	         * Description of Delete Custom Views button
	         */
	        {
	          "DE_CUSTOMVIEW_DELETEBUTTON_DESC", //id
	          "Suprimir vistas de la base de datos" //desc
	        },
	        
	        /**
	         * Text area caption saying the Views are present
	         */
	        {
	          "DE508_CUSTOMVIEW_TEXTAREA_CAPTION", //id
	          "Vistas existentes en la base de datos" //desc
	        },
	        
	        /**
	         * Description of the Text area which shows the existing views in db
	         */
	        {
	          "DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION", //id
	          "Vistas existentes en la base de datos" // desc  
	        }, 
	        
	        /**
	         * Name of Advanced button
	         */
	        {
	          "DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", //id
	          "Avanzadas" //desc
	        },
	        
	        /**
	         * Description of Advanced button
	         */
	        {
	          "DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC", //id
	          "Bot\u00f3n Avanzadas para la vista personalizada" //desc
	        },
	        
	        /**
	         * Name of Export to file Checkbox
	         */
	        {
	          "DE508_EXPORTTOFILE_CHKBOX__NAME", //id
	          "Exportar a archivo" //desc
	        },
	        
	        /**
	         * Description of Export to file Checkbox
	         */
	        {
	          "DE508_EXPORTTOFILE_CHKBOX__DESCRIPTION", //id
	          "Seleccionar la opci\u00f3n para exportar a un archivo" //desc
	        },
	        
	        /**
	         * Name of Custom view label
	         **/
	        {
	          "DE_CUSTOMVIEW_LABEL_NAME", //id
	          "Nombre de la vista personalizada" //desc
	        },
	        
	        /**
	         * Description of Custom view label
	         */
	        {
	          "DE_CUSTOMVIEW_LABEL_DESC", //id
	          "Introducir el nombre de la vista personalizada" //desc
	        },
	        
	        /**
	         * Name of the filename text field
	         */
	        {
	          "DE_FNAME_TEXTFIELD_LABEL_NAME", //id
	          "N. de archivo" //desc
	        },
	        
	        /**
	         * Description of the filename text field
	         */
	        {
	          "DE_FNAME_TEXTFIELD_LABEL_DESC", //id
	          "Campo de texto Nombre del archivo de exportaci\u00f3n" //desc
	        },
	        
	        /**
	         * Name of the Export Option button
	         */
	        {
	          "DE_EXPORT_OPTION_NAME", //id
	          "Seleccionar una opci\u00f3n de exportaci\u00f3n" //desc
	        },
	        
	        /**
	         * Description of the export option button
	         */
	        {
	          "DE_EXPORT_OPTION_DESC", //id
	          "Seleccionar una opci\u00f3n de exportaci\u00f3n para exportar a un archivo espec\u00edfico" //desc
	        },
	        
	        /**
	         * Name of the select export option label
	         */
	        {
	          "DE_SELECT_EXPORT_OPTION_LABEL_NAME", //id
	          "Seleccionar una opci\u00f3n de exportaci\u00f3n" //desc
	        },
	       /**
	        * Description of the select export option label
	        */
	        {
	          "DE_SELECT_EXPORT_OPTION_LABEL_DESC", //id
	          "Seleccionar una opci\u00f3n de exportaci\u00f3n para exportar a un archivo espec\u00edfico" //desc
	        },
	        
	        /**
	         * Exporting the data to CSV file
	         */
	          {
	           "DE508_EXPORTFILETYPE_CSV", // id
	           "Exportaci\u00f3n de datos a CSV" //desc
	          },
	          
	           /**
	            * Description of the Exporting the data to CSV file
	            */
	          {
	           "DE508_EXPORTFILETYPE_CSV_DESC", //id
	           "Especificar el archivo .CSV al que se exportar\u00e1n los datos de inventario." //desc
	          },
	          
	        /**
	         * Exporting the data to XML file
	         */
	          {
	           "DE508_EXPORTFILETYPE_XML", // id
	           "Exportaci\u00f3n de datos a XML" //desc
	          },
	          
	           /**
	            * Description of the Exporting the data to XML file
	            */
	          {
	           "DE508_EXPORTFILETYPE_XML_DESC", // id
	           "Especifique el archivo .XML en el que se van a exportar los datos de inventario." //desc
	          },	
	          
	        /**
	         * Name of the Checkbox which is shown for generating or creating the views
	         */
		        {
		          "DE508_CUSTOMVIEW_CHKBOX__NAME", // id
		          "Generar vistas personalizadas" //desc  
		        },
		        
		        /**
		         * Description of the Checkbox which is shown for generating or creating the views
		         */
		        {
		          "DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION", // id
		          "Generar vistas personalizadas para datos de inventario" //desc  
		        },
		        
		        /**
		         * Warning that the custom views will not be updated in the database
		         */
		        {
		          "DE_CUSTOMVIEW_UPDATION_WARNING", // id
		          "No se actualizar\u00e1n las vistas personalizadas en la base de datos." // desc
		        },
		        
		        /**
		         * Error message which is shown when the configuration files of the selected
		         * custom view cannot be loaded from the database.
		         */
		        {
		        	"DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED", // id
		        	"No es posible cargar los archivos de configuraci\u00f3n para la vista personalizada seleccionada " +
		        	"desde la base de datos ." //desc
		        },
		        
		        /**
		         * Message which is shown if the saving is failed while creating or editing a customview
		         * i.e. the configuration files of a customview
		         */
		        {
		          "DE_CUSTOMVIEWSCONFIGFILESSAVE_FAILED", // id
		          "No es posible guardar en la base de datos los archivos de configuraci\u00f3n para la vista personalizada. " +
		         "No se ha actualizado la vista personalizada en la base de datos" // desc
		        },
		        
		        /**
		         * Message shown if the imported file exceeds the limit of 15 attributes
		         */
		        {
		          "DE_CUSTOMVIEWSATTRIBLOAD_FAILED", // id
		          "El archivo que se est\u00e1 importando supera el l\u00edmite m\u00e1ximo de 15 atributos. \n" +
		         "Por lo tanto, los atributos no se cargar\u00e1n desde el archivo y tendr\u00e1n que ser configurados de nuevo" +
		         " para poder crear esta vista personalizada" // desc
		        },
		        
		        /**
		         * File Export page title
		         */
		        {
		          "DE508_FILEPAGE_TITLE",  // id
		          "Exportaci\u00f3n de datos" // desc
		        },
		        
		        /**
		         * File export page name to show in left pane
		         */
		        {
		         	"DE508_FILEPAGE_NAME",  // id
		         	"Exportaci\u00f3n de datos" // desc
		        },
		        
		        /**
		         * File Page  description
		         */
		        {
		          "DE508_FILEPAGE_DESCRIPTION",  // id
		          "Especifique el archivo en el que se van a guardar los datos de inventario." // desc
		        },
		        
		        /**
		         * Custom Views Exports File Export page name to show in left pane
		         */
		        {
		           "DE508_CVFILEPAGE_NAME",  // id
		           "Exportaci\u00f3n de datos" // desc
		        },
		        
		        /**
		         * Custom Views Exports File Page  description
		         */
		        {
		          "DE508_CVFILEPAGE_DESCRIPTION",  // id
		          "Especifique el archivo en el que se van a guardar los datos de inventario." // desc
		        },
		        
		        /**
		         * File export page heading name used when custom views is the parent.
		         */
		        {
		        	"DE508_FILEPAGE_HEADING_NAME",  // id
		        	"Vistas y exportaci\u00f3n de datos" // desc
		        },
		        
		        /**
		         * File export page heading description used when custom views is the parent.
		         */
		        {
		        	"DE508_FILEPAGE_HEADING_DESCRIPTION",  // id
		        	"Vistas y exportaci\u00f3n de datos" // desc
		        },
		        
		        /**
		         * File export page details heading name.
		         */
		     	{
		     		"DE508_FILEPAGE_DETAILS_NAME",  // id
		     		"Especifique el archivo en el que se van a guardar los datos de inventario." //desc
		     	},
		     		
		     	 /**
		     	  * File export page details heading description.
		     	  */
		     	{
		     		"DE508_FILEPAGE_DETAILS_DESCRIPTION",  // id
		     		"Especifique el archivo en el que se van a guardar los datos de inventario." //desc
		     	},
		     	
		     	/**
		     	 * First page heading text used in custom view
		     	 */
		        {
		        	"DE508_FIRSTPAGE_HEADING_TEXT",  // id
		        	"Crear y gestionar vistas personalizadas para la informaci\u00f3n de la base de datos" // desc
		        },
		        
		        /**
		         * heading Details when page is in custom view.
		         */
		        {
		        	"DE508_FIRSTPAGE_HEADING_TEXT_DESCRIPTION",
		        	"Crear y gestionar vistas personalizadas para la informaci\u00f3n de la base de datos"  //desc
		        },
		        
		        /**
		         * Custom view name page
		         */
		        {
		        	"DE508_CVNAMEPAGE_HEADING_NAME",  // id
		        	"Nueva vista personalizada" // desc
		        },
		     		
		     	/**
		     	 * Custom view name page description
		     	 */
		     	{
		     		"DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION",  // id
		     		"Introduzca un nombre para la vista personalizada" //desc
		     	},
		     		
		     	/**
		     	 * Heading text of the custom view name page.
		     	 */	
		        {
		         	"DE508_CVNAMEPAGE_HEADING_TEXT",  // id
		         	"A\u00f1adir un nombre para la nueva vista personalizada" // desc
		        },
		     		
		     	/**
		     	 * Heading text description of the custom view name page.
		     	 */	
		     	{
		     		"DE508_CVNAMEPAGE_HEADING_TEXT_DESCRIPTION", //id
		     		"Nombre de la nueva vista personalizada" // desc
		     	},
		     	
		     	/**
		     	 * Edit field label in Custom view name panel page
		     	 */
		     	{
		     		"DE508_CVNAMEPAGE_EDITFIELDLABEL", // id
		     		"Nombre de la vista personalizada" // desc
		     	},
		     	
		     	/**
		     	 * Editfield label description in Custom view name panel page
		     	 */
		     	{
		     		"DE508_CVNAMEPAGE_EDITFIELDLABEL_DESCRIPTION", //id
		     		"Nombre de la vista personalizada" // desc
		     	},
		     		
		     	/**
		     	 * Error message which is shown when the sites configured in the loaded file
		     	 * are not found in the selected database
		     	 */
		     	{
		     		"DE508_CFGFILE_SITESERROR_NAME",  // id
		     		"Error en la configuraci\u00f3n de sitio" // desc
		     	},
		     		
		     	/**
		     	 * Error message description which is shown when the sites configured in the loaded file
		     	 * are not found in the selected database
		     	 */
		     	{
		     		"DE508_CFGFILE_SITESERROR_DESCRIPTION",  // id
		     		"No se encuentran los nombres de sitio configurados en la base de datos " +
		     		"seleccionada. Restaurando los criterios para incluir todos los sitios."  // desc
		     	},
		     	
		     	/**
		     	 * Text Field label which is shown when Export To CSV option is selected
		     	 */
		     	{
		     		"DE508_EXPORTCSV_NAMETITLE_NAME", // id
		     		"N. de archivo" //desc
		     	},
		     		
		     	/**
		     	 * Description of Text Field label which is shown when Export To CSV option is selected
		     	 */
		     	{
		     		"DE508_EXPORTCSV_NAMETITLE_DESCRIPTION", // id
		     		"Nombre de archivo CSV (Valores separados por comas) en el que se " +
		     		"exportar\u00e1n los datos de inventario." //desc
		     	},
		     		
		     	/**
		     	 * Export button in Export To CSV dialog
		     	 */
		         {
		           "DE508_EXPORTCSV_EXPORTBTN_NAME",  // id
		           "Bot\u00f3n Exportar"  // desc
		         },
		         
		         /**
		          * Export button description in Export To CSV dialog
		          */
		         {
		         	"DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION",  // id
		         	"Exportar los datos de inventario al archivo CSV (Valores separados por comas)."  // desc
		         },
		         
		         /**
		          * Cancel button in Export To CSV dialog
		          */
		         {
		           "DE508_EXPORTCSV_CANCELBTN_NAME",  // id
		           "Bot\u00f3n Cancelar"  // desc
		         },
		         
		         /**
		          * Cancel button description in Export To CSV dialog
		          */
		         {
		         	"DE508_EXPORTCSV_CANCELBTN_DESCRIPTION",  // id
		          	"Cancelar la exportaci\u00f3n de datos."  // desc
		         },
		         
		         /**
		          * Browse button in Export to CSV dialog	
		          */
		         {
		         	"DE508_EXPORTCSV_BROWSEBTN_NAME",  // id
		            "Bot\u00f3n Examinar directorios"  // desc
		         },
		         
		         /**
		          * Description Browse button in Export to CSV dialog
		          */
		         {
		         	"DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION",  // id
		         	"Examinar los directorios para seleccionar el directorio de destino " +
		         	"para el archivo CSV (Valores separados por comas)."  // desc
		         },
		     
		     
		        {
		     		"DE508_DATAEXPORT_ACTIVE_NAME",  // id
		     		"Exportar base de datos de inventario"  // desc
		     	},
		     		
		     	/**
		     	 * Data Export in Progress dialog Description
		     	 */
		     	{
		     		"DE508_DATAEXPORT_ACTIVE_DESCRIPTION",  // id
		     		"Operaci\u00f3n de exportaci\u00f3n de datos en curso."  // desc
		     	},
		     		
		     	/**
		     	 * Data export callback details
		     	 */
		     	{
		     		"DE508_DATAEXPORT_CALLBACK_DESCRIPTION",  // id
		            " equipos exportados."  // desc
		         },
		        
		        /**
		         * Cancel button in Data Export in Progress dialog 
		         */
		        {
		        	"DE508_DATAEXPORT_CANCEL_NAME",  // id
		        	"Bot\u00f3n Cancelar" // desc
		        },
		        
		        /**
		         * Cancel button description in Data Export in Progress dialog 
		         */
		        {
		        	"DE508_DATAEXPORT_CANCEL_DESCRIPTION",  // id
		        	"Cancelar la exportaci\u00f3n de datos."  // desc
		        },
		        
		        /**
		         * Export to CSV error title
		         */
		        {
		        	"DE508_FILE_CSVEXPORT_NAME",  // id
		        	"Exportaci\u00f3n de datos a CSV" // desc
		        },
		        
		        /**
		         * Dialog shown when the specified file name is invalid
		         */
		        {	
		        	"DE508_FILE_CSVERROR_NAME", // id
		        	"Exportaci\u00f3n de datos a CSV: nombre de archivo no v\u00e1lido" // desc
		        },
		        
		        /**
		         * Details of the invalid file name dialog.
		         */
		        {
		        	"DE508_FILE_CSVERROR_DESCRIPTION", // id
		        	"Nombre de archivo CSV no v\u00e1lido. Especifique un nombre de archivo " +
		        	"v\u00e1lido con la extensi\u00f3n de archivo .CSV." // desc
		       	},
		   
		       /**
		        * Dialog used for specifying the filename with invalid type
		        */
		       {
		       		"DE508_FILE_CSVEXTERROR_NAME",  // id
		       		"Exportaci\u00f3n de datos a CSV: extensi\u00f3n de archivo no v\u00e1lida" // desc
		       },
		       		
		       /**
		        * Dialog used for specifying the filename goes Invalid File Type Details
		        */
		       {
		       		"DE508_FILE_CSVEXTERROR_DESCRIPTION",  // id
		       		"Extensi\u00f3n no v\u00e1lida para archivo CSV. Especifique la " + 
		       		"extensi\u00f3n de archivo . CSV." // desc
		       },
		       		
		       /**
		        * Dialog used for specifying the filename is left empty.
		        */
		       {
		       		"DE508_FILE_CSVNAMEERROR_NAME", // id
		       		"Exportaci\u00f3n de datos a CSV: falta el nombre de archivo" // desc
		       },
		       		
		       /**
		        * Dialog used for specifying the filename if no filename is specified. 
		        */
		       {
		       		"DE508_FILE_CSVNAMEERROR_DESCRIPTION", // id
		       		"Especificar el archivo .CSV al que se exportar\u00e1n los datos de inventario." // desc
		       },
		       		
		       /**
		        * Dialog used for specifying the directory for creating the file..
		        */
		       {
		       		"DE508_FILE_CSVDIRERROR_NAME", // id
		       		"Exportaci\u00f3n de datos a CSV: directorio no v\u00e1lido" // desc
		       },
		       
		       /**
		        * Dialog used for giving the details which should be created in the directory..
		        */
		       {
		       		"DE508_FILE_CSVDIRERROR_DESCRIPTION", // id
		       		"Error al crear directorio para el archivo CSV. La exportaci\u00f3n de " +
		       		"datos usar\u00e1 el directorio por defecto " // desc
		       },
		       		
		       /**
		        * Dialog used for specifying the DBConnection error occurs while export.
		        */
		       {
		       		"DE508_DATAEXPORT_CONNECTIONERROR_NAME",  // id
		       		"Exportaci\u00f3n de datos a CSV: error de conexi\u00f3n a la base de datos"  // desc
		       },
		       		
		       /**
		       * Dialog used for giving a suggestions after the DBConnection during export is failed
		       */
		       {
		       		"DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION",  // id
		       		"No es posible continuar con la exportaci\u00f3n de datos porque se ha perdido " +
		       		"la conexi\u00f3n a la base de datos. Salga de la exportaci\u00f3n, vuelva a ejecutar " +
		       		"la herramienta Exportaci\u00f3n de datos y, si es necesario, configure la base de " +
		       		"datos."  // desc
		       },
		       		
		          /**
		           * Dialog used during export if user is trying to cancel the export.
		           */
		       {
		        	"DE508_DATAEXPORT_QUERYCANCEL_NAME",  // id
		        	"Cancelar exportaci\u00f3n de base de datos de inventario"  // desc
		       },
		        		
		       /**
		        * Dialog used for showing details of the above case.
		        */
		       {
		        	"DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION",  // id
		        	"\u00bfDesea cancelar la operaci\u00f3n de exportaci\u00f3n?"  // desc
		       },
		        		
		       /**
		        * Dialog to show the error when export fails while exporting csv files 
		        */
		       {
		      		"DE508_DATAEXPORT_ERROR_NAME", // id
		      		"Error en la exportaci\u00f3n de datos a CSV" // desc
		       },
		        		
		       /**
		        * Dialog to show the details error when export fails.
		        */
		       {
		      		"DE508_DATAEXPORT_ERROR_DESCRIPTION", // id
		      		"Error en la operaci\u00f3n de exportaci\u00f3n de datos. Vuelva intentar repetir " +
		      		"la exportaci\u00f3n. Si contin\u00faa el error, aseg\u00farese de utilizar una " +
		      		"configuraci\u00f3n v\u00e1lida que tenga los atributos Base de datos y los " +
		      		"criterios Inventario." // desc
		       },
		        		
		       /**
		        * Result set empty while exporting to csv.
		        */
		       {
		      		"DE508_DATAEXPORT_RESULTSETEMPTY_NAME", // id
		      		"No se ha exportado ning\u00fan dato a CSV" // desc
		       },
		        		
		       /**
		        * Result set empty details while exporting to csv.
		        */
		       {
		      		"DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION", // id
		      		"No hay equipos en esta base de datos que coincidan con los criterios."  // desc
		       },
		        		
		       /**
		        * Dialog to show the error when data export cannot be launched
		        * because not enough parameters are configured.
		        */
		       {
		      		"DE508_INVOKE_ERROR_NAME", // id
		      		"Error al lanzar la exportaci\u00f3n de datos porque no se han " +
		      		"configurado suficientes par\u00e1metros" //desc
		       },
		      		
		       /**
		        * Dialog to show the details error when export fails.
		        */		       	
		       {
		      		"DE508_INVOKE_ERROR_DESCRIPTION", // id
		      		"No es posible lanzar la exportaci\u00f3n de datos. Configurar la base de datos " +
		      		"(Haga clic en Herramientas > Inventario de ZENworks > Seleccionar una base de datos)." // desc
		       },
		      		
		       /**
		        * Dialog to show error when DB Connections failed 
		        */
		       {
		      		"DE508_INVOKE_DBERROR_NAME", // id
		      		"Error de conexi\u00f3n de base de datos al lanzar la exportaci\u00f3n de datos" // desc
		       },
		      		
		       /**
		        * Dialog to show details  when DB Connections gets failed during export.
		        */ 		
		       {
		      		"DE508_INVOKE_DBERROR_DESCRIPTION", // id
		      		"No es posible lanzar la exportaci\u00f3n de datos porque no se puede establecer una " +  
		      		"conexi\u00f3n a la base de datos. Aseg\u00farese de que las propiedades del objeto " + 
		      		"Base de datos est\u00e1n configuradas correctamente." // desc
		       },
		      		
		       /**
		        * Dialog to show error when DB is empty 
		        */
		       {
		      		"DE508_INVOKE_DBEMPTYERROR_NAME", // id
		      		"No se lanzar\u00e1 la exportaci\u00f3n de datos porque la base de datos " +
		      		"de inventario seleccionada est\u00e1 vac\u00eda" // desc
		       },
		      		
		       /**
		 	    * Dialog to show details error when DB is empty  
		        */		
		       {
		      		"DE508_INVOKE_DBEMPTYERROR_DESCRIPTION", // id
		      		"La base de datos configurada est\u00e1 vac\u00eda. Exportaci\u00f3n de datos no " +
		      		"continuar\u00e1porque no se pueden realizar las operaciones de exportaci\u00f3n." // desc
		       },
		      		
		       /**
		        * Dialog to show the error when export fails when getting working
		        * diretory for data export.
		        */
		       {
		      		"DE508_INVOKE_DIRERROR_NAME", // id
		      		"Error al lanzar la exportaci\u00f3n de datos porque el directorio de trabajo " + 
		      		"no es v\u00e1lido"  // desc
		       },
		        		
		       /**
		        * Dialog to show the details error when export fails when getting the working directory
		        * during data export.
		        */
		       {
		      		"DE508_INVOKE_DIRERROR_DESCRIPTION", // id
		      		"No se continuar\u00e1 con la exportaci\u00f3n de datos. Aseg\u00farese de que " + 
		      		"existe el directorio de trabajo \\CONSOLEONE\\<n\u00famero_versi\u00f3n>\\REPORTING." // desc
		       },
		       /** 
		        * Dialog to show the error message when the locale setting is different
		        * while loading the exp file.
		        */
		       {
		      		"DE508_FILE_LOCALEERROR_NAME", // id
		      		"Error de ajuste local incorrecto al cargar la configuraci\u00f3n de " +
		      		"exportaci\u00f3n de datos" // desc
		       },
		    
		       /**
		        * Dialog showing details error when export fails when locale changes.
		        */
		       {
		      		"DE508_FILE_LOCALEERROR_DESCRIPTION", // id
		      		" no se cargar\u00e1 el archivo de configuraci\u00f3n porque tiene un ajuste local " + 
		      		"de idioma diferente. Aseg\u00farese de usar el archivo de ajuste local de " + 
		      		"idioma correcto." // desc
		       },
		        		
		       /**
		        * Dialog to show the error when the configuration file is missing
		        */
		       {
		       		"DE508_FILE_EXISTERROR_NAME", // id
		       		"Error al cargar la exportaci\u00f3n de datos: falta el archivo de configuraci\u00f3n"//desc
		       },
		        		
		       /**
		        * Dialog to give details error when the configuration file is missing
		        */
		       {
		       		"DE508_FILE_EXISTERROR_DESCRIPTION", // id
		       		" no se ha encontrado el archivo de configuraci\u00f3n." // desc
		       },
		        		
		       /**
		        * Dialog to show the error when export fails to find the install type.
		        */
		       {
		      		"DE508_INVOKE_INSTALLTYPEERROR_NAME", // id
		      		"Error al lanzar la exportaci\u00f3n de datos porque no es posible identificar" + " el tipo de instalaci\u00f3n"  //desc
		        },
		        		
		       /**
		        * Dialog showing details error when export fails when getting install type.
		        */
		       {
		      		"DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION", // id
		      		"No continuar\u00e1 la exportaci\u00f3n de datos. Aseg\u00farese de que existe el archivo " +
		      		"(\\CONSOLEONE\\<n\u00ba_de_versi\u00f3n>\\BIN\\QUERY.PROPERTIES)."  // desc
		       },
		       		
		        /**
		        * Name of Workstations Radio button.
		        */
		       {
		      		"DE508_CRITERIAPAGE_WS_NAME", // id
		      		"Estaciones"  // desc
		       },
		       		
		       	/**
		       	 * Description of Workstations Radio button
		       	 */
		       {
		     		"DE508_CRITERIAPAGE_WS_DESCRIPTION", // id
		     		"Definir criterios de consulta para exportar solamente estaciones de trabajo" // desc
		       },
		       		
		       /**
		        * Name of Servers Radio button.
		        */
		       {
		        	"DE508_CRITERIAPAGE_SERVERS_NAME", // id
		        	"Servidores"  // desc
		       },
		       	
		       /**
		        * Description of Servers Radio button
		        */	 	
		       {
		        	"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION", // id
		        	"Definir criterios de consulta para exportar solamente servidores" // desc
		       },
		       		
		       /**
		        * Name of Workstations and Servers Radio button.
		        */
		       {
			    	"DE508_CRITERIAPAGE_BOTH_NAME", // id
			    	"Ambos"  // desc
		       },
		       		
		       /**
		        * Description of Workstations and Servers Radio button.
		        */		       	
		       {
		        	"DE508_CRITERIAPAGE_BOTH_DESCRIPTION", // id
		        	"Definir criterios de consulta para exportar estaciones de trabajo y servidores" // desc
		       },
		       		
		       /**
		        * Scope panel. 
		        */
		       {
		        	"DE508_CRITERIAPAGE_SCOPE", // id
		        	"Visualizar dispositivos en la base de datos:" //desc
		       },
		       		
		       /**
		        * Name of Scope panel
		        */	 	
		       {
		        	"DE508_CRITERIAPAGE_SCOPELABEL_NAME", // id 
		        	"Opciones de dispositivos" //desc
		       },
		       		
		       /**
		        * Description of Scope panel
		        */	 	
		       {
		        	"DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION", // id
		        	"Opciones de dispositivos para definir vistas personalizadas" //desc
		       },
		       		
		       /**
		        * Message shown when the export scope is changed in the page.
		        */	 	
		       {
		      		"DE508_CRITERIAPAGE_QUERYSCOPE_NAME", // id
		      		"Continuar para cambiar el \u00e1mbito de exportaci\u00f3n" // desc
		       },
		       		
		       /**
		        * Message Description shown when the export scope is triggered.
		        */	 			
		       {
		      		"DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION", //id
		      		"Si cambia el \u00e1mbito de exportaci\u00f3n, se restaurar\u00e1n los criterios de " +
		      		"consulta y se borrar\u00e1n las selecciones de atributos. \u00bfDesea continuar y cambiar el \u00e1mbito?" //desc
		       },
		       	
		       /**
		        * Dialog to show the error message while launching the tool
		        * for data export while the database is being updated.
		        */
		       {
		      		"DE508_INVOKE_DBACCESSERROR_NAME", // id
		      		"No es posible lanzar la Exportaci\u00f3n de datos porque se est\u00e1 actualizando la " + 
		      		"base de datos. Vuelva a intentarlo transcurridos unos minutos."  //desc
		       },
		       		
		       /**
		        * Dialog to show the error message while launching the tool for data export.
		        */
		       {
	      		"DE508_INVOKE_DBACCESSERROR_DESCRIPTION", // id
	      		"No es posible lanzar la exportaci\u00f3n de datos porque se est\u00e1 actualizando " + 
	      		"la base de datos. Vuelva a intentar realizar esta operaci\u00f3n transcurridos unos minutos."  //desc
		       },
		       		
		       /**
		        * Dialog to show the error message while exporting
		        * while the database is being updated.
		        */
		       {
	      		"DE508_DATAEXPORT_DBACCESSERROR_NAME", // id
	      		"La base de datos se est\u00e1 actualizando. Vuelva a intentar realizar esta operaci\u00f3n " +
	      		"transcurridos unos minutos." //desc
		       },
		       		
		       /**
		        * Dialog to show the details error message while exporting.
		        */
		       {
		      		"DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION", // id
		      		"Se est\u00e1 actualizando la base de datos. Vuelva a intentar realizar esta operaci\u00f3n " +
		      		"transcurridos unos minutos." //desc
		       },
		       		
		        /**
		         * Dialog to show the error message while launching the tool
		         * for data export if the database has not been migrated
		         */
		        {
		          "DE508_INVOKE_HKTABLEERROR_NAME", // id
		          "No se ha actualizado la base de datos de Inventario a ZENworks for Desktops 4.0. " + "\n" +
		          "Migre la informaci\u00f3n de inventario existente de la base de datos" + "\n" +
		          "ZENworks for Desktops 3.x a ZENworks for Desktops 4.0"//desc
		        },
		          		
		        /**
		         * Dialog to show the details error message while launching the tool
		         * for data export if the database has not been migrated
		        */
		        {
		         "DE508_INVOKE_HKTABLEERROR_DESCRIPTION", // id
		         "No se ha actualizado la base de datos de Inventario a ZENworks for Desktops 4.0. " + "\n" +
		          "Migre la informaci\u00f3n de inventario existente de la base de datos" + "\n" +
		          "ZENworks for Desktops 3.x a ZENworks for Desktops 4.0" //desc
		        },
		        
		        /**
		         * Dialog to show the error message while launching the tool
		         * for data export if the database is of an incompatible version
		         */
		        {
		          "DE508_INVOKE_HKTABLEERROR105_NAME", // id
		          "La base de datos configurada no es compatible." + "\n" +
		          "Est\u00e1 intentando acceder a la versi\u00f3n anterior de la base de datos de ZENworks." + "\n" +
		          "Exportaci\u00f3n de datos no continuar\u00e1 porque no es posible realizar las operaciones de exportaci\u00f3n." //desc
		        },
		          		
		        {
		         "DE508_INVOKE_HKTABLEERROR105_DESCRIPTION", // id
		         "La base de datos configurada no es compatible." + "\n" +
		         "Est\u00e1 intentando acceder a la versi\u00f3n anterior de la base de datos de ZENworks." + "\n" +
		         "Exportaci\u00f3n de datos no continuar\u00e1 porque no es posible realizar las operaciones de exportaci\u00f3n." //desc
		        },
		        
		        {
		         "DE508_INVOKE_HKTABLEERROR106_NAME", // id
		         "La base de datos configurada no es compatible." + "\n" +
		         "Est\u00e1 intentando acceder a la versi\u00f3n posterior de la base de datos de ZENworks." + "\n" +
		         "Exportaci\u00f3n de datos no continuar\u00e1 porque no es posible realizar las operaciones de exportaci\u00f3n." //desc
		        },
		          		
		        {
		         "DE508_INVOKE_HKTABLEERROR106_DESCRIPTION", // id
		         "La base de datos configurada no es compatible." + "\n" +
		         "Est\u00e1 intentando acceder a la versi\u00f3n posterior de la base de datos de ZENworks." + "\n" +
		         "Exportaci\u00f3n de datos no continuar\u00e1 porque no es posible realizar las operaciones de exportaci\u00f3n." //desc
		        },
		        
		   // Data Export Query Progress
		        {
		         "DE508_DATAEXPORT_PROGRESSIMAGE_NAME",  // id
		         "Construyendo el asistente de base de datos de inventario"  // desc
		        },
	
		        {
		         "DE508_DATAEXPORT_PROGRESSTEXT_NAME",  // id
		         "Construyendo el asistente de base de datos de inventario"  // desc
		        },
	
		        {
		         "DE508_DATAEXPORT_PROGRESS_DESCRIPTION",  // id
		         "Construyendo el asistente de base de datos de inventario."  // desc
		        },
   };
      
   /**
    * This returns the same static array on every call, not a copy.
    */
   public Object[][] getContents() {
      return m_Contents;
   }

}
