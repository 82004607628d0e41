/*
 * Room database with one table, geo_response, that holds city, country, coordinates, ISP and
 * similar text fields keyed by an autoincrement id. createOpenHelper gives Room's open helper a
 * delegate that creates, drops, validates and opens this version 1 schema, passing each lifecycle
 * event on to the registered callbacks. Before migrations, the delegate drops FTS sync triggers
 * through CoroutineUtils.dropTriggers. The invalidation tracker watches only geo_response,
 * clearAllTables empties it in a transaction, and there are no auto-migrations.
 */
package com.torleza.marginmarkupcalculator.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import converters.Converters;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CoroutineUtils;

public final class AppDatabase_Impl extends AppDatabase {
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are given, so change notifications come only from writes
        // to geo_response.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "geo_response");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) fixes the schema version at 1. The two hash strings after the delegate are
        // what the helper compares with the identity hash stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or opening fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `geo_response` (`as` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `isp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `org` TEXT NOT NULL, `query` TEXT NOT NULL, `region` TEXT NOT NULL, `regionName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that later opens check; OR REPLACE keeps it to a
                // single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb4608bcf30654aab1dac3a8899740fb')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks run only after the drop, so they see the database without the table.
                db.execSQL("DROP TABLE IF EXISTS `geo_response`");
                // Each registered callback hears of the destructive migration.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a fresh file. The size is read once and each entry
                // is fetched again by index, so the list must not shrink during the loop.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up before any
                // onOpen callback runs.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any room_fts_content_sync_ triggers before migration steps run;
                // onPostMigrate is empty, so they are not recreated.
                CoroutineUtils.dropTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected table and compares it with what TableInfo.read finds in the
                // file. Any difference gives a failed result whose message prints both forms.
                HashMap hashMap = new HashMap(13);
                // Each entry gives the name, SQL type, notNull true, primary-key position 0 (not
                // part of the key) and no default value.
                hashMap.put("as", new TableInfo.Column("as", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("org", new TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Only id gets 1 as its key position, as the table's sole PRIMARY KEY column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo tableInfo = new TableInfo("geo_response", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(db, "geo_response");
                if (tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "geo_response(com.torleza.marginmarkupcalculator.data.models.GeoResponse).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "eb4608bcf30654aab1dac3a8899740fb", "979f62675dfffd86ab085bfa854dd0dd");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper is passed as the callback, so the SQLite helper built by the factory
        // hands create, upgrade and open events to the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        // No auto-migrations exist, so the spec map is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists Converters with an empty list of required type converters.
        hashMap.put(Converters.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Refuses to run on the main thread, then deletes every row in one transaction. If the
        // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back. Rows
        // go but the table stays, and because id is AUTOINCREMENT, new ids continue after the
        // highest one used before.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `geo_response`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
