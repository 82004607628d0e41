package com.torleza.marginmarkupcalculator.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torleza.marginmarkupcalculator.data.models.GeoResponse

/** The app's Room database; Room.databaseBuilder finds its AppDatabase_Impl by name. */
@Database(entities = [GeoResponse::class], version = 1)
abstract class AppDatabase : RoomDatabase()
