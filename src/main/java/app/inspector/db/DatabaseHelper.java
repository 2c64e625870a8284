package app.inspector.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.List;

import nl.qbusict.cupboard.convert.EntityConverter;

import s0.a.a.b;
import s0.a.a.e;

public class DatabaseHelper extends SQLiteOpenHelper {
  public DatabaseHelper(Context context) {
    super(context, "chuck.db", null, 3);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    b s = SchemaRegistry.copy();
    e c = new e(s, db);
    for (Class<?> clazz : s.c()) {
      EntityConverter<?> converter = c.a_4.b(clazz);
      c.a(c.b, converter.a(), converter.c());
    }
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    b s = SchemaRegistry.copy();
    e c = new e(s, db);

    for (Class<?> clazz : s.c()) {
      EntityConverter<?> converter = c.a_4.b(clazz);
      String entity = converter.a();
      List columns = converter.c();

      // Read the existing columns of the table; an empty result means it does not exist yet
      String query = "pragma table_info('" + entity + "')";
      Cursor cursor = SQLiteInstrumentation.rawQuery(((e.a) c.b).a, query, null);
      // The finally block closes the cursor even when c.a or c.b throws, so a failing class does
      // not leave it open.
      try {
        if (cursor.getCount() == 0) {
          c.a(c.b, entity, columns);
        } else {
          c.b(c.b, entity, cursor, columns);
        }
      } finally {
        cursor.close();
      }
    }
  }
}
