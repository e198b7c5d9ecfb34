package com.norlemex.patientmedicalrecorddiaryfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's storage: one SQLite table of patient records, created on first use. The database
 * assigns each record its int id, and every User field has a text column of the same name.
 */
public class AccessModel extends SQLiteOpenHelper {

    private static final String TABLE = "patients";
    /**
     * The columns in the order that the activities pass the values, which puts dateofadmission
     * before address, unlike User's constructor.
     */
    private static final String[] COLUMNS = {
            "name", "age", "gender", "height", "weight", "dateofbirth", "religion",
            "maritalstatus", "dateofadmission", "address", "contact", "emergencycontact", "email",
            "occupation", "bloodtype", "refferedvia", "chiefcomplaints", "presentillness",
            "pastillness1", "pastillness2", "familyhistory1", "familyhistory2", "familyhistory3",
            "familyhistory4", "allergies", "gyn1", "gyn2", "gyn3", "gyn4", "gyn5", "gyn6",
            "drugs1", "drugs2", "personal1", "personal2", "personal3", "personal4", "personal5",
            "personal6", "gpe", "sys1", "sys2", "sys3", "sys4", "sys5", "sys6", "investigations",
            "dds", "dx", "rx", "followup", "doctorname", "notes"
    };

    public AccessModel(Context context) {
        super(context, "patients.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a new record from one value for each of COLUMNS, in that order.
     */
    public void registerUser(String... fields) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insertOrThrow(TABLE, null, values(fields));
        }
    }

    /**
     * Overwrites every field of the record whose id is params[0], with one value for each of
     * COLUMNS, in that order.
     */
    public void updateUser(String[] params, String... fields) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.update(TABLE, values(fields), "id=?", params);
        }
    }

    public void deleteUser(String[] params) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete(TABLE, "id=?", params);
        }
    }

    public ArrayList<User> listUser() {
        ArrayList<User> users = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor c = db.query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                users.add(user(c));
            }
        }
        return users;
    }

    /**
     * The record with this id, or null when there is none.
     */
    public User getUser(String id) {
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor c = db.query(TABLE, null, "id=?", new String[]{id}, null, null, null)) {
            return c.moveToFirst() ? user(c) : null;
        }
    }

    private static ContentValues values(String... values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        return row;
    }

    /**
     * Reads each column by name, in the order of User's constructor.
     */
    private static User user(Cursor c) {
        return new User(c.getInt(c.getColumnIndexOrThrow("id")),
                text(c, "name"), text(c, "age"), text(c, "gender"), text(c, "height"),
                text(c, "weight"), text(c, "dateofbirth"), text(c, "religion"),
                text(c, "maritalstatus"), text(c, "address"), text(c, "dateofadmission"),
                text(c, "contact"), text(c, "emergencycontact"), text(c, "email"),
                text(c, "occupation"), text(c, "bloodtype"), text(c, "refferedvia"),
                text(c, "chiefcomplaints"), text(c, "presentillness"), text(c, "pastillness1"),
                text(c, "pastillness2"), text(c, "familyhistory1"), text(c, "familyhistory2"),
                text(c, "familyhistory3"), text(c, "familyhistory4"), text(c, "allergies"),
                text(c, "gyn1"), text(c, "gyn2"), text(c, "gyn3"), text(c, "gyn4"),
                text(c, "gyn5"), text(c, "gyn6"), text(c, "drugs1"), text(c, "drugs2"),
                text(c, "personal1"), text(c, "personal2"), text(c, "personal3"),
                text(c, "personal4"), text(c, "personal5"), text(c, "personal6"), text(c, "gpe"),
                text(c, "sys1"), text(c, "sys2"), text(c, "sys3"), text(c, "sys4"),
                text(c, "sys5"), text(c, "sys6"), text(c, "investigations"), text(c, "dds"),
                text(c, "dx"), text(c, "rx"), text(c, "followup"), text(c, "doctorname"),
                text(c, "notes"));
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
