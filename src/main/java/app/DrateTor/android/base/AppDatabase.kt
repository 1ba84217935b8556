package app.DrateTor.android.base

import android.content.Context
import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.CommonDao
import app.entity.AttributeEntity
import app.entity.CategoryEntity
import app.entity.PageDetailsEntity
import app.entity.PagesEntity
import app.entity.PostDetailsEntity
import app.entity.PostsEntity
import app.entity.TagsEntity
import roomdb.RoomDb

/**
 * The offline cache. No Room processor runs in this build: AppDatabase_Impl (the generated class,
 * kept as it came) holds the seven tables, and the members below are the ones it calls.
 */
@Database(entities = [PagesEntity::class, PageDetailsEntity::class, CategoryEntity::class, TagsEntity::class, PostsEntity::class, AttributeEntity::class, PostDetailsEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): CommonDao

    abstract fun getContentDao(): CommonDao

    /** The database's callbacks, for AppDatabase_Impl to call on open. */
    @JvmField
    protected var callbacks: List<RoomDb.Callback>? = null

    /** The open database, set by AppDatabase_Impl on open. */
    @JvmField
    protected var database: sqlitedb.SupportSQLiteDatabase? = null

    abstract fun createOpenHelper(configuration: roomdb.DatabaseConfiguration): sqlitehelper.SupportSQLiteOpenHelper

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        callbacks = config.callbacks?.map { RoomDb.Callback(it) }
        return createOpenHelper(roomdb.DatabaseConfiguration(config)).real
    }

    protected fun initInvalidationTracker(db: sqlitedb.SupportSQLiteDatabase) =
        internalInitInvalidationTracker(db.real)

    /** The auto-migrations as AppDatabase_Impl lists them (it has none). */
    abstract fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*>

    companion object {
        var instance: AppDatabase? = null

        /** The one database of the app, opened on first use. */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "offline_cache.db")
                .build().also { instance = it }
    }
}
