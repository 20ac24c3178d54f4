/*
 * Supplies the Japanese text for the data export tool as a ListResourceBundle. A static two-column
 * table maps string keys to display strings, and getContents hands that table to the
 * ResourceBundle machinery. The JDK reads the table through getContents when a key is first
 * requested. It then answers getString or getObject from a map built from that table, so every
 * lookup is by exact key. Besides labels, titles, tooltips and error messages, the table holds two
 * formatting values, a comma column separator and a newline, which are looked up like any other
 * entry.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _ja suffix makes this the variant that ResourceBundle.getBundle selects for a Japanese
 * locale within its bundle family. A key absent from this table is then searched in the family's
 * parent bundle, if one exists. A key found nowhere makes getString throw
 * MissingResourceException. Adding a text therefore means adding its key here, spelled exactly as
 * callers request it.
 */
public class DataExportResources_ja extends ListResourceBundle {
    /**
     * Each row is a key and value pair, and neither column may be null, because ListResourceBundle
     * throws NullPointerException on a null key or value when building its map. Every key here is
     * a String constant, and every value is a String. The NEW_LINE value is a char concatenated
     * with a String, which makes it a String rather than a Character, so getString returns it
     * without a ClassCastException. Several values begin with punctuation or a space or end with a
     * colon and space, and many embed \n line breaks. That spacing and those breaks are part of
     * the stored text and are returned as written.
     */
    static private final Object m_Contents[][] = {  
    
		{ "COLUMN_SEPARATOR", ","                                                                                        },
		{ "NEW_LINE", '\n'+""                                                                                            },
		
		{ "DE_MENU_NAME", "データエクスポート(&D)..."                                                                                   },
		{ "DE_SNAPIN_NAME", "データエクスポート"                                                                                        },
		{ "DE_SNAPIN_DESCRIPTION", "データエクスポート"                                                                                 },
		{ "DE_FRAME_TITLE", "インベントリデータベースのエクスポート"                                                                                  },
		{ "DE_CVFRAME_TITLE", "インベントリカスタムビュー"                                                                                       },
		{ "DE_WIZARD_TITLE", "データエクスポートウィザード"                                                                                    },
		{ "DE_DEFEXPFILE_NAME", "MyExport"                                                                               },
		{ "DE_WEXPFILE_DESC", "DataExport環境設定ファイル(*.exp)"                                                              },
		{ "DE_WCSVFILE_DESC", "カンマ区切りファイル(*.csv)"                                                                                },
		{ "DE_INVOKE_ERROR", "データエクスポートを起動できません。データベースを設定してください(［ツール］>［ZENworksインベントリ］>［DBの設定］の順にクリックします)。"                                   },
		{ "DE_INVOKE_DBERROR", "データベースへの接続を確立できないため、データエクスポートを起動できません。\nデータベースオブジェクトのプロパティが適切に設定されていることを確認してください。"                         },
		{ "DE_DB_DOWN_ERROR", "データベースに接続できません。ネットワーク接続を確認してデータベースが稼動中であることを確認してください。"                                                    },
		{ "DE_INVOKE_DIRERROR", "データエクスポートを続行できません。作業ディレクトリ(\\CONSOLEONE\\<バージョン番号>\\REPORTING)が設定されていることを確認してください。"                             },
		{ "DE_INVOKE_DBEMPTYERROR", "設定されたデータベースが空です。データエクスポートの操作を実行できません。"                                                                          },
		{ "DE_FIRSTPAGE_HEADING", "インベントリデータベースの照会"                                                                                  },
		{ "DE_FIRSTPAGE_HEADING2", "インベントリデータベースをエクスポートするには:"                                                                         },
		{ "DE_FIRSTPAGE_DETAILS", "データベースの照会を新規作成するか、以前に定義した照会から選択します。\n\nこの照会は、選択したデータベースからカンマ区切り(CSV)ファイルまたはExtensible Markup Language (XML)ファイルにデータをエクスポートするために使用されます。\n\nこのCSVまたはXMLファイルを他のツールで使用して、書式設定したインベントリレポートを生成することもできます。"                     },
		{ "DE_FIRSTPAGE_NEWQUERY", "新規データベース照会の作成(&C)"                                                                                },
		{ "DE_FIRSTPAGE_OPENQUERY", "保存されているデータベース照会を開く(&O)"                                                                            },
		{ "DE_INVOKE_ATTRIBERROR", "データエクスポートの［属性］パネルの構築中にエラーが発生しました。"                                                                             },
		{ "DE_INVOKE_CRITERIAERROR", "データエクスポートの［条件］ダイアログの呼び出し中にエラーが発生しました。"                                                                          },
		{ "DE_ATTRIBPAGE_HEADING", "データベースフィールド"                                                                               },
		{ "DE_ATTRIBPAGE_DETAILS", "エクスポート対象のデータベースフィールドを選択してください。"                                                                             },
		{ "DE_ATTRIBPAGE_BOTH_DETAILS", "ワークステーションとサーバについてエクスポート対象のデータベースフィールドを選択してください"                                                    },
		{ "DE_ATTRIBPAGE_WS_DETAILS", "ワークステーションのみについてエクスポート対象のデータベースフィールドを選択してください"                                                       },
		{ "DE_ATTRIBPAGE_SERVERS_DETAILS", "サーバのみについてエクスポート対象のデータベースフィールドを選択してください"                                                          },
		{ "DE_ATTRIBPAGE_DATABASEFIELDS", "データベースフィールド:"                                                                               },
		{ "DE_ATTRIBPAGE_SELECTEDFIELDS", "選択されたフィールド:"                                                                                },
		{ "DE_CRITERIAPAGE_HEADING", "照会の定義"                                                                                    },
		{ "DE_CRITERIAPAGE_DETAILS", "選択したデータベースで実行する照会を定義してください。"                                                                             },
		{ "DE_CRITERIAPAGE_DEFINEQUERY", "照会の編集(&E)..."                                                                           },
		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP", "実行する照会の定義 "                                                                          },
		{ "DE_CRITERIAPAGE_FINDIN", "検索条件: "                                                                                 },
		{ "DE_CRITERIAPAGE_QUERY", "検索: "                                                                                     },
		{ "DE_SUMMARYPAGE_HEADING", "概要"                                                                                         },
		{ "DE_SUMMARYPAGE_SAVEQUERY", "環境設定を保存(&S)..."                                                                             },
		{ "DE_SUMMARYPAGE_SAVEQUERYTIP", "再利用するために照会を保存"                                                                              },
		{ "DE_SUMMARYPAGE_EDITQUERY", "編集(&E)"                                                                                   },
		{ "DE_SUMMARYPAGE_EDITQUERYTIP", "照会の編集"                                                                                  },
		{ "DE_MODEPAGE_HEADING", "照会の実行中"                                                                                        },
		{ "DE_MODEPAGE_DETAILS", "照会を実行するモードを選択してください。"                                                                                 },
		{ "DE_MODEPAGE_INTEGRATEDQUERY", "このコンピュータから照会を実行(&C)"                                                                         },
		{ "DE_MODEPAGE_ISOLATEDQUERY", "リモートサーバ上で照会を実行(&S)"                                                                          },
		{ "DE_MODEPAGE_MODEDETAILS", "照会の実行用に選択したモードの説明:"                                                                           },
		{ "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "説明: このコンピュータから照会を実行します。\n結果を保存するためのCSVまたはXMLファイル名を入力する必要があります。"                                                       },
		{ "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "説明: 大規模なデータベースを照会する場合や複雑な照会を実行する場合はこのオプションを使用します。このオプションは、このような照会の実行時間を短縮するのに適しています。\nデータをエクスポートするには、リモートサーバ上でDBExport.ncf (Netwareの場合)またはDBExport.bat \n(Windows NT/2000の場合)を実行する必要があります。詳細については、マニュアルを参照してください。"                                                           },
		{ "DE_MODEPAGE_ENCHEADING", "データをエクスポートする場合のエンコーディングオプションを選択します。"                                                                             },
		{ "DE_MODEPAGE_ENCDEFAULT", "デフォルトのエンコーディング(&D)"                                                                            },
		{ "DE_MODEPAGE_ENCUNICODE", "&Unicodeエンコーディング"                                                                       },
		{ "DE_FILEPAGE_HEADING", "データエクスポート"                                                                                      },
		{ "DE_FILEPAGE_DETAILS", "インベントリデータをCSVまたはXMLファイルにエクスポートするためのエクスポートオプションを選択します。デフォルトでは、インベントリデータは.CSVというファイル拡張子のCSVファイルにエクスポートされます。"                          },
		{ "DE_ISOLATEDPAGE_HEADING", "リモートサーバ上で照会を実行"                                                                               },
		{ "DE_ISOLATEDPAGE_DETAILS", "リモートサーバ上で照会を実行するためのモードを選択しました。［終了］ボタンをクリックすると、エクスポートの環境設定を保存していない場合には、保存するかどうかを確認するメッセージが表示されます。"                                     },
		{ "DE_FILE_SAVECONFIG", "環境設定を保存..."                                                                                    },
		{ "DE_DATAEXPORT_QUERYSAVECONFIG", "環境設定に対する変更を保存しますか?"                                                                       },
		{ "DE_CRITERIAPAGE_QUERY_WARN", ". この照会は現在のデータベースのバージョンとの互換性を保つために変更されています。正確な結果を得るには、照会を調査または編集することをお勧めします。"                                                          },
		{ "DE_FILE_OVERWRITEOLDCONFIG", ". \n上書きすると、以前のバージョンのデータエクスポートツールで\n設定を開くことができなくなります。"                                                                     },
		{ "DE_SAVEDPAGE_HEADING", "インベントリデータベースの照会"                                                                                  },
		{ "DE_SAVEDPAGE_DETAILS", "定義済みの照会を選択してください。"                                                                                },
		{ "DE_SAVEDPAGE_SAVEDQUERIES", "保存されている照会:"                                                                             },
		{ "DE_SAVEDPAGE_OPENQUERY", "参照(&R)..."                                                                                    },
		{ "DE_SAVEDPAGE_OPENQUERYTIP", "定義済みの照会を参照して開きます "                                                                          },
		{ "DE_SAVEDPAGE_EDITQUERY", "編集(&E)"                                                                                   },
		{ "DE_SAVEDPAGE_EDITQUERYTIP", "照会の編集"                                                                                  },
		{ "DE_EXPORTCSV_TITLE", "データエクスポートとビュー"                                                                                      },
		{ "DE_EXPORTCSV_NAMETITLE", "ファイル名(&F):"                                                                                  },
		{ "DE_EXPORTCSV_EXPORTBTN", "エクスポート(&E)"                                                                                  },
		{ "DE_EXPORTCSV_CANCELBTN", "キャンセル(&C)"                                                                                   },
		{ "DE_EXPORTCSV_BROWSEBTNTIP", "ディレクトリのブラウズ"                                                                                  },
		{ "DE_EXPORTCSV_EXPORTBTNTIP", "ファイルへのエクスポート"                                                                                },
		{ "DE_EXPORTCSV_CANCELBTNTIP", "［エクスポートの中止］ダイアログ"                                                                               },
		{ "DE_FILE_SAVE", "変更を保存しますか? "                                                                                         },
		{ "DE_FILE_OVERWRITE", "上書きしますか? "                                                                                      },
		{ "DE_FILEOPEN_ERROR", "指定したデータエクスポートの環境設定ファイルが存在しません。"                                                                           },
		{ "DE_FILE_OPEN", "開く "                                                                                             },
		{ "DE_FILEOPEN_EXPERROR", "無効な環境設定ファイルは開けません。\n環境設定ファイルを作り直す必要があります。"                                                             },
		{ "DE_FILEOPEN_SELECTERROR", "環境設定ファイルを選択する必要があります"                                                                          },
		{ "DE_FILESAVE_NAMEERROR", "環境設定ファイルの名前を指定してください。"                                                                         },
		{ "DE_FILE_SAVEIN", "保存先 "                                                                                           },
		{ "DE_FILE_EXPORTIN", "エクスポート先 "                                                                                       },
		{ "DE_FILE_EXPEXTERROR", "ファイル名が無効であるため環境設定は保存されません。\n有効なファイル名とファイル拡張子として.EXPを指定してください。"                            },
		{ "DE_FILE_CSVERROR", "無効なファイル名です。\n有効なファイル名とファイル拡張子として.CSVまたは.XMLを指定してください。"                                                 },
		{ "DE_FILE_CSVEXTERROR", "無効なファイル拡張子です。\nファイル拡張子として.CSVまたは.XMLを指定してください。"                                                             },
		{ "DE_FILE_CSVNAMEERROR", "インベントリデータのエクスポート先の.CSVまたは.XMLファイルを指定します。"                                                              },
		{ "DE_FILE_CSVDIRERROR", "ファイルを保存するディレクトリの作成中にエラーが発生しました。\nデータエクスポートはデフォルトのディレクトリを使用します。 "                                         },
		{ "DE_FILE_CSVNAMEINUSEERROR", "このファイルはすでに使用中です。別のファイル名を指定してください。"                                                                   },
		{ "DE_FILE_LOCALEERROR", " 環境設定ファイルは、別の言語ロケールのファイル\nであるためロードできません。\n正しい言語ロケールのファイルを使用していることを確認してください。"                                      },
		{ "DE_FILE_READERROR", "次の場所から環境設定の詳細を読み取り中にエラーが発生しました: "                                                                        },
		{ "DE_FILE_READERRORCONTINUED", ". \nこの環境設定ファイルは以前のバージョン用であるか、または別のタイプのインストール用です。\nデータエクスポートツールを実行して、もう一度環境設定ファイルを作成してください。"                          },
		{ "DE_FILE_WRITEERROR", "次の場所に環境設定ファイルの変更内容を保存中にエラーが発生しました: "                                                                        },
		{ "DE_FILE_WRITEERRORCONTINUED", "\nディスクに空き容量があり、ディレクトリに書き込み権利があることを確認してください。"                                                    },
		{ "DE_FILE_OVERWRITEERROR", "上書きの試行中にエラーが発生しました "                                                                            },
		{ "DE_FILE_EXISTERROR", " 環境設定ファイルが見つかりません。"                                                                                 },
		{ "DE_CFGFILE_SITESERROR", "設定されたサイト名が選択したデータベースに見つかりません。\n基準をリセットしてすべてのサイトを検索対象にしてください。"                                             },
		{ "DE_PROPPANE_DBVENDOR", "データベースベンダ = "                                                                                   },
		{ "DE_PROPPANE_DBIPADDRESS", "IPアドレス = "                                                                                  },
		{ "DE_PROPPANE_DBPORT", "ポート = "                                                                                           },
		{ "DE_PROPPANE_ATTRIB", "データベースフィールド:"                                                                                   },
		{ "DE_PROPPANE_FINDIN", "検索条件:"                                                                                         },
		{ "DE_PROPPANE_QUERY", "検索:"                                                                                            },
		{ "DE_PROP_DEFFINDIN", "データベース全体"                                                                                          },
		{ "DE_PROP_DEFCRITERIA", "すべてのワークステーション"                                                                                    },
		{ "DE_DATAEXPORT_CONNECTIONERROR", "データベースへの接続が失われたため、データエクスポートを\n続行できません。データエクスポートを終了します。\nデータエクスポートツールをもう一度実行し、必要に応じてデータベースを設定してください。"    },
		{ "DE_DATAEXPORT_ANALYZING", "エクスポート条件を解析中..."                                                                            },
		{ "DE_DATAEXPORT_ACTIVE", "データエクスポート操作が進行中..."                                                                         },
		{ "DE_DATAEXPORT_CALLBACK", " コンピュータがエクスポートされました..."                                                                        },
		{ "DE_DATAEXPORT_QUERYCANCEL", "エクスポート操作をキャンセルしますか?"                                                                        },
		{ "DE_DATAEXPORT_CANCEL", "キャンセル"                                                                                       },
		{ "DE_DATAEXPORT_ERROR", "データエクスポートの実行中にエラーが発生しました。\nエクスポートをやり直してください。エラーが\nまだ発生する場合は、環境設定(データベースの属性やインベントリの基準)が有効であることを確認してください。"  },
		{ "DE_DATAEXPORT_RESULTSETEMPTY", "このデータベースには条件に一致するコンピュータはありません。"                                                               },
		{ "DE_DATAEXPORT_CANCELLED", "エクスポートがキャンセルされました"                                                                          },
		{ "DE_DATAEXPORT_ABORTED", "エクスポートが中止されました"                                                                               },
		{ "DE_INVOKE_INSTALLTYPEERROR", "データエクスポートは続行されません。インストールのタイプを識別できません。"                                                                 },
		{ "DE_CRITERIAPAGE_SCOPE", "エクスポート:"                                                                                     },
		{ "DE_CRITERIAPAGE_WS", "ワークステーション(&W)"                                                                                  },
		{ "DE_CRITERIAPAGE_WS_DESCRIPTION", "ワークステーションのみをエクスポートするための照会の条件です。"                                                               },
		{ "DE_CRITERIAPAGE_SERVERS", "サーバ(&S)"                                                                                     },
		{ "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "サーバのみをエクスポートするための照会の条件です。"                                                                    },
		{ "DE_CRITERIAPAGE_BOTH", "両方(&O)"                                                                                         },
		{ "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "ワークステーションとサーバの両方をエクスポートするための照会の条件です。"                                                         },
		{ "DE_CRITERIAPAGE_FILTER", "フィルタを有効にする(&F)"                                                                               },
		{ "DE_CRITERIAPAGE_QUERYSCOPE", "エクスポートのスコープを変更すると照会の条件がリセットされ、属性の選択がクリアされます。\nスコープの変更を続行しますか?"                                           },
		{ "DE_INVOKE_DBACCESSERROR", "データベースがアップグレード中であるためデータエクスポートを起動できません。後でこの操作を再試行してください。"                                                      },
		{ "DE_DATAEXPORT_DBACCESSERROR", "データベースはアップグレード中です。後でこの操作を再試行してください。"                                                                       },
		{ "DE_INVOKE_HKTABLEERROR101", "設定されたデータベースが空です。データエクスポートの操作を実行できません。"                                                                          },
		{ "DE_INVOKE_HKTABLEERROR102", "インベントリデータベースは最新のバージョンにアップグレードされていません。\n古いバージョンから既存のインベントリ情報を\n移行します。"                              },
		{ "DE_INVOKE_HKTABLEERROR103", "データベースはアップグレード中です。後でこの操作を再試行してください。"                                                                       },
		{ "DE_INVOKE_HKTABLEERROR104", "データベースへの接続を確立できないため、データエクスポートを起動できません。\nデータベースオブジェクトのプロパティが適切に設定されていることを確認してください。"                  },
		{ "DE_INVOKE_HKTABLEERROR105", "設定したデータベースは互換性のあるデータベースではありません。\n以前のバージョンのZENworksデータベースにアクセスしようとしています。\nエクスポート操作を実行できないため、データエクスポートを続行できません。"  },
		{ "DE_INVOKE_HKTABLEERROR106", "設定したデータベースは互換性のあるデータベースではありません。\n新しいバージョンのZENworksデータベースにアクセスしようとしています。\nエクスポート操作を実行できないため、データエクスポートを続行できません。"    },
		{ "DE_WIZARD_BACKBTN_NAME", "［前ページ］ボタン"                                                                                    },
		{ "DE_WIZARD_NEXTBTN_NAME", "［次ページ］ボタン"                                                                                    },
		{ "DE_WIZARD_CANCELBTN_NAME", "［エクスポートのキャンセル］ボタン"                                                                            },
		{ "DE_WIZARD_FINISHBTN_NAME", "［環境設定の終了］ボタン"                                                                              },
		{ "DE_WIZARD_HELPBTN_NAME", "［ヘルプ］ボタン"                                                                                    },
		{ "DE_FIRSTPAGE_NEWQUERY_NAME", "新規データベース照会の作成"                                                                             },
		{ "DE_FIRSTPAGE_OPENQUERY_NAME", "保存されているデータベース照会を開く"                                                                         },
		{ "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "データをエクスポートするために、このコンピュータから照会を実行します"                                                      },
		{ "DE_MODEPAGE_ISOLATEDQUERY_NAME", "データをエクスポートするために、リモートサーバから照会を実行します"                                                          },
		{ "DE_CRITERIAPAGE_WS_NAME", "ワークステーション"                                                                                   },
		{ "DE_CRITERIAPAGE_SERVERS_NAME", "サーバ"                                                                                   },
		{ "DE_CRITERIAPAGE_BOTH_NAME", "両方"                                                                                      },
		{ "DE_DATAEXPORT_PROGRESS", "インベントリデータベースエクスポートウィザードを作成中..."                                                                       },
		{ "DE_WXMLFILE_DESC", "XMLファイル(*.xml)"                                                                                     },
		{ "DATAEXPORT_CAPTION", "データエクスポート"                                                                                          },
		{ "FNAME_TEXTFIELD_LABEL", "ファイル名(&F)"                                                                                    },
		{ "SELECT_EXPORT_OPTION_LABEL", "エクスポートオプションを選択します(&A)"                                                                        },
		{ "OPTION_NONE", "なし"                                                                                                         },
		{ "OPTION_CSV", "CSVへのエクスポート"                                                                                             },
		{ "OPTION_XML", "XMLへのエクスポート"                                                                                               }, 
    };
    
    /**
     * Returns the static table itself rather than a copy, so every call yields the same array, and
     * a caller changing it would alter the shared entries. ListResourceBundle only reads the array
     * to build its lookup map. That map is built once per bundle instance, so edits to the array
     * after the first lookup are not seen by that instance.
     */
    public Object[][] getContents() {
        return m_Contents; 
    }
}
