/*
 * Keeps one lazily created shared b, to which the static initializer adds HttpTransaction; copy()
 * returns a new b built from it, holding its classes, with b set true.
 */
package app.inspector.db;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import s0.a.a.b;

public class SchemaRegistry {

  public static b schema;

  static {
    getInstance().c.add(HttpTransaction.class);
  }

  public static b getInstance() {
    if(schema == null) {
      schema = new b();
    }
    return schema;
  }
  public static b copy() {
    b oldSchema = getInstance();
    b newSchema = new b(oldSchema);
    for (Class<?> clazz : oldSchema.c()) {
      newSchema.c.add(clazz);
    }
    newSchema.b = true;
    return newSchema;
  }
}
