package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by onConfigure. The other callbacks read it to see whether configuration already ran on
     * this helper.
     */
    public boolean configured;
    public final RuntimeBuilder builder;

    public DatabaseHelper(Context context, RuntimeBuilder builder, String name) {
        super(context, name, null, 17);
        this.builder = builder;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        configured = true;
        db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (!configured) {
            onConfigure(db);
        }
        // A new database migrates from version 0, so every step runs.
        new MigrationRunner(23, db, builder).migrate(0);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!configured) {
            onConfigure(db);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        if (!configured) {
            onConfigure(db);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!configured) {
            onConfigure(db);
        }
        // The upgrade starts from the stored oldVersion; newVersion is not passed on.
        new MigrationRunner(23, db, builder).migrate(oldVersion);
    }
}
