/*
 * Provides Japanese text for the database backup tool, returned by ResourceBundle.getBundle for
 * Japanese locales. Error texts are keyed as ErrorCode plus a number, and the remaining keys hold
 * backup status and progress labels.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * ErrorCode0 and BACKUP_SUCCESS carry identical text here, so either key yields the same
 * completion message.
 */
public class ZenDBBackupBundle_ja extends ListResourceBundle
{
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "データベースは準備完了状態です"},
                {"ErrorCode201", "バックアップディレクトリにアクセスできません。"},
                {"ErrorCode202", "インベントリデータベースに接続できません。データベースが稼働しているかどうかを確認してください。"},
                {"ErrorCode203", "バックアップできるのはSybaseデータベースだけです。"},
                {"ErrorCode204", "データベースをバックアップできません。"},
                {"ErrorCode205", "入出力エラーが発生しました。データベースサーバとの接続状況を調べてください。"},
                {"ErrorCode206", "ディレクトリにアクセスできません。"},
                {"ErrorCode101", "データベースが空です。"},
                {"ErrorCode102", "インベントリデータベースは最新のバージョンにアップグレードされていません。\n古いバージョンから既存のインベントリ情報を\n移行します。"},
                {"ErrorCode103", "データベースをアップグレードしています。しばらくしてからやり直してください。"},
                {"ErrorCode104", "データベースに接続できません。データベースが稼働しているかどうかを確認してください。"},
                {"ErrorCode0", "データベースのバックアップが正常に完了しました"},
                {"BackupStatus", "バックアップステータスログファイル"},
                {"dirCreated", "バックアップディレクトリを作成しました"},
                {"BACKUP_STARTED", "データベースのバックアップを開始しました"},
                {"BACKUP_SUCCESS", "データベースのバックアップが正常に完了しました"},
                {"BACKUP_LOCATION", "バックアップディレクトリ"},
                {"BACKUP_NO_ORACLE", "データベースのバックアップがOracleについて有効になっていません"}

        };

        /**
         * Returns the static table itself; the base class builds its key map from these pairs.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
