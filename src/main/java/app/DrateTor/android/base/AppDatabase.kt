package app.DrateTor.android.base

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.CommonDao

@Database(entities = [CommentTable::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): CommonDao

    companion object {
        var instance: AppDatabase? = null
    }
}
