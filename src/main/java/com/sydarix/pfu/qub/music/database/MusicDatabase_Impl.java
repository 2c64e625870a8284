/*
 * Implements the Room database for three music tables: it tells the invalidation tracker which
 * tables to watch, empties them on request, and builds the open helper that creates, drops, opens
 * and validates the schema. createOpenHelper wraps a RoomOpenHelper delegate in a framework SQLite
 * helper, and Room runs that delegate's callbacks when the database is opened. Those callbacks
 * create tables on first use, check the live tables against the expected column lists, and store
 * the open connection in the shared mDatabase field before the invalidation tracker is started.
 * Each create or drop statement goes either through the plain connection or through the
 * instrumentation helper, depending on the connection's runtime type.
 */
package com.sydarix.pfu.qub.music.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@Instrumented
public final class MusicDatabase_Impl extends MusicDatabase {
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so both maps start empty. The varargs
        // list names every table whose writes notify observers.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "TrackEntity", "AlbumEntity", "PlaylistEntity");
    }

    /**
     * Empties the three tables in one transaction, then checkpoints the log and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Room's check throws here when called on the main thread, unless main-thread queries were
        // allowed when the database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so a failure in any of them rolls back all
            // three and observers see a single change.
            super.beginTransaction();
            db.execSQL("DELETE FROM `TrackEntity`");
            db.execSQL("DELETE FROM `AlbumEntity`");
            db.execSQL("DELETE FROM `PlaylistEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so that a thrown DELETE still closes the transaction;
            // without setTransactionSuccessful it rolls back.
            super.endTransaction();
            // Copies the write-ahead log into the main file so the deleted pages can be reclaimed.
            // The returned cursor is closed at once because its rows are not read.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. When this call is nested in an outer
            // transaction, the compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The argument 3 is the schema version. The two strings after the delegate are the
        // identity hash and the legacy hash, which Room compares with the row stored in
        // room_master_table to detect a schema change.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Instrumented databases route statements through New Relic
                boolean instrumented = (Object) db instanceof SQLiteDatabase;
                if (!instrumented) {
                    // All three of id, hasParent and containerId form the key, so the same track
                    // id may appear once for each pair of hasParent and containerId. trackNumber
                    // and cdNumber are the only nullable columns.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `TrackEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `hasParent` INTEGER NOT NULL, `containerId` TEXT NOT NULL, `trackNumber` INTEGER, `cdNumber` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`id`, `hasParent`, `containerId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `TrackEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `hasParent` INTEGER NOT NULL, `containerId` TEXT NOT NULL, `trackNumber` INTEGER, `cdNumber` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`id`, `hasParent`, `containerId`))");
                }
                if (!instrumented) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `artistName` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `releasedAt` TEXT NOT NULL, `genre` TEXT NOT NULL, `label` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `AlbumEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `artistName` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `releasedAt` TEXT NOT NULL, `genre` TEXT NOT NULL, `label` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                }
                if (!instrumented) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`id` TEXT NOT NULL, `idPfu` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                }
                if (!instrumented) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!instrumented) {
                    // Row id 42 is the fixed key of the single identity row. INSERT OR REPLACE
                    // overwrites that row, so running creation again never adds a second one.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07b0353e1bd0671be79ad7eb281eedcc')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07b0353e1bd0671be79ad7eb281eedcc')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The same runtime-type test as in createAllTables chooses the statement path for
                // each drop.
                boolean instrumented = (Object) db instanceof SQLiteDatabase;
                if (!instrumented) {
                    db.execSQL("DROP TABLE IF EXISTS `TrackEntity`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `TrackEntity`");
                }
                if (!instrumented) {
                    db.execSQL("DROP TABLE IF EXISTS `AlbumEntity`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `AlbumEntity`");
                }
                if (!instrumented) {
                    db.execSQL("DROP TABLE IF EXISTS `PlaylistEntity`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `PlaylistEntity`");
                }
                // The callback list is null when none were registered. Each entry is only checked
                // for null, which throws NullPointerException on a null element.
                List<RoomDatabase.Callback> list = MusicDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MusicDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a newly created file. As in dropAllTables, the
                // callbacks are only null-checked.
                List<RoomDatabase.Callback> list = MusicDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MusicDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker is initialised before the
                // registered callbacks run. This way a callback that queries through this database
                // already finds an open connection and live change tracking.
                MusicDatabase_Impl.this.mDatabase = db;
                MusicDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = MusicDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MusicDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers before any migration statements run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column holds the name, declared type, NOT NULL flag, position in the
                // primary key (0 when the column is not part of it), default value and a source
                // flag. The map capacity of 11 equals the column count.
                HashMap<String, TableInfo.Column> columnsTrack = new HashMap<>(11);
                columnsTrack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsTrack.put("idPfu", new TableInfo.Column("idPfu", "TEXT", true, 0, null, 1));
                columnsTrack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                columnsTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, 1));
                columnsTrack.put("albumName", new TableInfo.Column("albumName", "TEXT", true, 0, null, 1));
                // Positions 1, 2 and 3 for id, hasParent and containerId mirror PRIMARY KEY(`id`,
                // `hasParent`, `containerId`). Changing this order would make validation fail
                // against a table built by createAllTables.
                columnsTrack.put("hasParent", new TableInfo.Column("hasParent", "INTEGER", true, 2, null, 1));
                columnsTrack.put("containerId", new TableInfo.Column("containerId", "TEXT", true, 3, null, 1));
                columnsTrack.put("trackNumber", new TableInfo.Column("trackNumber", "INTEGER", false, 0, null, 1));
                columnsTrack.put("cdNumber", new TableInfo.Column("cdNumber", "INTEGER", false, 0, null, 1));
                columnsTrack.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysTrack = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesTrack = new HashSet<>(0);
                TableInfo infoTrack = new TableInfo("TrackEntity", columnsTrack, foreignKeysTrack, indicesTrack);
                // TableInfo.read loads the live table's columns, foreign keys and indices. equals
                // compares them with the expected description, so an extra, missing or retyped
                // column gives a mismatch.
                TableInfo existingTrack = TableInfo.read(db, "TrackEntity");
                if (!infoTrack.equals(existingTrack)) {
                    // Validation stops at the first table that does not match. The message shows
                    // both the expected and the found layout so the difference can be located.
                    return new RoomOpenHelper.ValidationResult(false, "TrackEntity(com.sydarix.pfu.qub.music.entity.TrackEntity).\n Expected:\n" + infoTrack + "\n Found:\n" + existingTrack);
                }
                HashMap<String, TableInfo.Column> columnsAlbum = new HashMap<>(10);
                columnsAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAlbum.put("idPfu", new TableInfo.Column("idPfu", "TEXT", true, 0, null, 1));
                columnsAlbum.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsAlbum.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, 1));
                columnsAlbum.put("trackCount", new TableInfo.Column("trackCount", "INTEGER", true, 0, null, 1));
                columnsAlbum.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                columnsAlbum.put("releasedAt", new TableInfo.Column("releasedAt", "TEXT", true, 0, null, 1));
                columnsAlbum.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
                columnsAlbum.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                columnsAlbum.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysAlbum = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesAlbum = new HashSet<>(0);
                TableInfo infoAlbum = new TableInfo("AlbumEntity", columnsAlbum, foreignKeysAlbum, indicesAlbum);
                TableInfo existingAlbum = TableInfo.read(db, "AlbumEntity");
                if (!infoAlbum.equals(existingAlbum)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlbumEntity(com.sydarix.pfu.qub.music.entity.AlbumEntity).\n Expected:\n" + infoAlbum + "\n Found:\n" + existingAlbum);
                }
                // PlaylistEntity and AlbumEntity each have a single-column key, so only id carries
                // primary-key position 1.
                HashMap<String, TableInfo.Column> columnsPlaylist = new HashMap<>(6);
                columnsPlaylist.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsPlaylist.put("idPfu", new TableInfo.Column("idPfu", "TEXT", true, 0, null, 1));
                columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsPlaylist.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsPlaylist.put("isEditorial", new TableInfo.Column("isEditorial", "INTEGER", true, 0, null, 1));
                columnsPlaylist.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysPlaylist = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesPlaylist = new HashSet<>(0);
                TableInfo infoPlaylist = new TableInfo("PlaylistEntity", columnsPlaylist, foreignKeysPlaylist, indicesPlaylist);
                TableInfo existingPlaylist = TableInfo.read(db, "PlaylistEntity");
                if (!infoPlaylist.equals(existingPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlaylistEntity(com.sydarix.pfu.qub.music.entity.PlaylistEntity).\n Expected:\n" + infoPlaylist + "\n Found:\n" + existingPlaylist);
                }
                // Reached only when all three tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "07b0353e1bd0671be79ad7eb281eedcc", "7177fe1da53489644b97db04b98ea0d3");
        Context context = config.context;
        String name = config.name;
        // Without a context no helper can be built, so a null context ends in
        // IllegalArgumentException.
        if (context != null) {
            // The cast requires the configured factory to be the framework one; any other factory
            // type throws ClassCastException here.
            FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
            // The RoomOpenHelper is registered as the callback, so its create, migrate and open
            // handling runs when the returned helper first opens the database. A null name gives
            // an in-memory database.
            return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name)
                    .callback(openHelper)
                    .build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
