package com.lanrivia.chargingpile.room.database;

import android.content.Context;

import com.lanrivia.chargingpile.room.dao.FamilyPileOrdersDao;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Database;

@Database(entities = {FamilyPileOrders.class},version = 1,exportSchema = false)
public abstract  class FamilyPileDataBase extends RoomDatabase {
    private static volatile FamilyPileDataBase instance;
    private static final String DATABASE_NAME = "FAMILY_PILE_DATABASE";

    // Double-checked lazy singleton. The volatile field lets other threads see the fully built
    // instance, and the application context keeps the singleton from holding an Activity.
    public static FamilyPileDataBase getInstance(final Context context){
        if (instance == null){
            synchronized (FamilyPileDataBase.class){
                if (instance == null){
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            FamilyPileDataBase.class,DATABASE_NAME).allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract FamilyPileOrdersDao getOrderDao();
}
