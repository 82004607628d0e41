package com.torleza.marginmarkupcalculator.data.db;

import android.content.Context;

import checks.KotlinIntrinsics;

import converters.Converters;

import database.DatabaseConfiguration;
import database.InvalidationTracker;
import database.OpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import schema.TableInfo;

import sqlite.SqliteOpenHelper;

import sqliteframework.FrameworkDatabase;

import app.util.CoroutineUtils;

public final class AppDatabase_Impl extends AppDatabase {
    @Override // database.ProfitLossMarkupInjector
    public final InvalidationTracker createInvalidationTracker() {
        // Only geo_response is tracked; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "geo_response");
    }

    @Override // database.ProfitLossMarkupInjector
    public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenHelper openHelper = new OpenHelper(databaseConfiguration, new OpenHelper.Delegate(1) {
            @Override // database.OpenHelper.Delegate
            public final void createAllTables(FrameworkDatabase db) {
                // Columns here must match the map built in onValidateSchema, or every open fails
                // validation. Backquoting lets keyword names like `as` parse.
                db.execSQL("CREATE TABLE IF NOT EXISTS `geo_response` (`as` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `isp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `org` TEXT NOT NULL, `query` TEXT NOT NULL, `region` TEXT NOT NULL, `regionName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Holds one row, id 42, whose hash identifies the schema this code expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to OpenHelper below. OR REPLACE keeps
                // a single row if this runs twice.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb4608bcf30654aab1dac3a8899740fb')");
            }

            @Override // database.OpenHelper.Delegate
            public final void dropAllTables(FrameworkDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `geo_response`");
                // getClass() only throws on a null entry; no callback method runs here.
                List list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.callbacks.get(i).getClass();
                    }
                }
            }

            @Override // database.OpenHelper.Delegate
            public final void onCreate(FrameworkDatabase db) {
                List list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.callbacks.get(i).getClass();
                    }
                }
            }

            @Override // database.OpenHelper.Delegate
            public final void onOpen(FrameworkDatabase db) {
                // Set before the tracker and callbacks run, so both see the opened database.
                AppDatabase_Impl.this.database = db;
                AppDatabase_Impl.this.initInvalidationTracker(db);
                List list = AppDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.callbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // database.OpenHelper.Delegate
            public final void onPostMigrate() {
            }

            @Override // database.OpenHelper.Delegate
            public final void onPreMigrate(FrameworkDatabase db) {
                // Removes leftover room_fts_content_sync_ triggers before any migration step
                // changes tables.
                CoroutineUtils.dropTriggers(db);
            }

            @Override // database.OpenHelper.Delegate
            public final OpenHelper.ValidationResult onValidateSchema(FrameworkDatabase db) {
                // Sized for the 13 columns of geo_response.
                HashMap hashMap = new HashMap(13);
                hashMap.put("as", new TableInfo.Column(0, "as", "TEXT", null, true, 1));
                hashMap.put("city", new TableInfo.Column(0, "city", "TEXT", null, true, 1));
                hashMap.put("country", new TableInfo.Column(0, "country", "TEXT", null, true, 1));
                hashMap.put("countryCode", new TableInfo.Column(0, "countryCode", "TEXT", null, true, 1));
                hashMap.put("isp", new TableInfo.Column(0, "isp", "TEXT", null, true, 1));
                hashMap.put("latitude", new TableInfo.Column(0, "latitude", "REAL", null, true, 1));
                hashMap.put("longitude", new TableInfo.Column(0, "longitude", "REAL", null, true, 1));
                hashMap.put("org", new TableInfo.Column(0, "org", "TEXT", null, true, 1));
                hashMap.put("query", new TableInfo.Column(0, "query", "TEXT", null, true, 1));
                hashMap.put("region", new TableInfo.Column(0, "region", "TEXT", null, true, 1));
                hashMap.put("regionName", new TableInfo.Column(0, "regionName", "TEXT", null, true, 1));
                hashMap.put("timezone", new TableInfo.Column(0, "timezone", "TEXT", null, true, 1));
                // Only id gets 1 as its first argument, as the table's sole PRIMARY KEY column.
                hashMap.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
                TableInfo tableInfo = new TableInfo("geo_response", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(db, "geo_response");
                // Any difference in a column's name, type, nullability or key position fails the
                // check.
                if (tableInfo.equals(existingTableInfo)) {
                    return new OpenHelper.ValidationResult(true, null);
                }
                // The message prints both layouts so a mismatch can be traced to a column.
                return new OpenHelper.ValidationResult(false, "geo_response(com.torleza.marginmarkupcalculator.data.models.GeoResponse).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
            }
        }, "eb4608bcf30654aab1dac3a8899740fb", "979f62675dfffd86ab085bfa854dd0dd");
        Context context = databaseConfiguration.context;
        // Checked before the configuration is built, so a missing context fails here rather than
        // later inside the factory.
        KotlinIntrinsics.checkParameterNotNull(context, "context");
        SqliteOpenHelper.Configuration configuration = new SqliteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false);
        return databaseConfiguration.openHelperFactory.create(configuration);
    }

    @Override // database.ProfitLossMarkupInjector
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are declared.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override // database.ProfitLossMarkupInjector
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // database.ProfitLossMarkupInjector
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Converters is required but tied to no entity list.
        hashMap.put(Converters.class, Collections.emptyList());
        return hashMap;
    }
}
