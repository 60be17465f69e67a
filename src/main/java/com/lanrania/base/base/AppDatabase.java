package com.lanrania.base.base;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AddressDetailsDao;
import unnamed.GroupDetailsDao;
import unnamed.ObdDao;
import unnamed.ScoreCircleDao;
import unnamed.TrackDetailsDao;
import unnamed.UserDetailsDao;
import unnamed.UserDeviceDao;
import unnamed.VideoDao;

/**
 * The app's Room database over the tables group, score, track, video, user, address, device and
 * obd. AppDatabase_Impl creates, validates and opens the schema; Room.databaseBuilder finds it by
 * name beside this class. One shared instance per process, built on the application context.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "lap_timer.db";

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract GroupDetailsDao groupDao();

    public abstract ScoreCircleDao scoreCircleDao();

    public abstract TrackDetailsDao trackDao();

    public abstract VideoDao videoDao();

    public abstract UserDetailsDao userDao();

    public abstract AddressDetailsDao addressDao();

    public abstract UserDeviceDao userDeviceDao();

    public abstract ObdDao obdDao();
}
