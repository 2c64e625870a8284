/*
 * Abstract RoomDatabase subclass that declares no members of its own.
 */
package com.sydarix.pfu.qub.music.database

import androidx.room.RoomDatabase

abstract class MusicDatabase : RoomDatabase()
