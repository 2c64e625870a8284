/*
 * Models a message with one int count as field 1, written only when non-zero and read back from
 * tag 8. The remaining dynamicMethod branches supply new instances, builders, field merging and a
 * single lazily created parser based on the frozen default instance.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageSize
       extends
       GeneratedMessageLite<
       PageSize, PageSize.Builder>
       implements
       h.j.g.q {
 public static final PageSize defaultInstance =
        new PageSize();

 public int count_;
 @Override
 public void writeTo(h.j.g.h_2 output)
         throws h.j.g.h_2.c {
  if (count_ != 0) {
   output.o(1, count_);
  }
 }

 @Override
 public int getSerializedSize() {
  // -1 marks a size not yet computed; the first total is stored in memoizedSerializedSize and
  // returned on later calls.
  int size = memoizedSerializedSize;
  if (size != -1) {
   return size;
  }

  size = 0;
  if (count_ != 0) {
   size += h.j.g.h_2
           .h(1, count_);
  }
  memoizedSerializedSize = size;
  return size;
 }

 public static final class Builder
         extends
         GeneratedMessageLite.Builder<
        PageSize, Builder>
         implements
         h.j.g.q {

  public Builder() {
   super(defaultInstance);
  }
 }

 @Override
 public final Object dynamicMethod(
         MethodToInvoke method,
         Object arg0, Object arg1) {
  switch (method) {
  case NEW_MUTABLE_INSTANCE: {
   return new PageSize();
  }
  case IS_INITIALIZED: {
   return defaultInstance;
  }
  case MAKE_IMMUTABLE: {
   return null;
  }
  case NEW_BUILDER: {
   return new Builder();
  }
  case VISIT: {
   Visitor visitor = (Visitor) arg0;
   PageSize other = (PageSize) arg1;
   // The presence flags are count_ != 0, so during a merge a zero in the other instance counts as
   // unset.
   count_ = visitor.visitInt(count_ != 0, count_,
           other.count_ != 0, other.count_);
   return this;
  }
  case MERGE_FROM_STREAM: {
   h.j.g.g input =
           (h.j.g.g) arg0;
   h.j.g.j extensionRegistry =
           (h.j.g.j) arg1;
   boolean done = false;
   while (!done) {
    try {
     int tag = input.k();
     // Tag 8 is field 1 as a varint ((1 << 3) | 0). Tag 0 ends the loop, and any other tag goes to
     // the default branch, which also ends the loop when its call returns false.
     switch (tag) {
     case 0:
      done = true;
      break;
     default: {
      if (!input.n(tag)) {
       done = true;
      }
      break;
     } case 8: {

      count_ = input.h();
      break;
     }
     }
    } catch (h.j.g.m e) {
     throw new RuntimeException(e);
    } catch (IOException e) {
     // An I/O failure is rewrapped in a new h.j.g.m carrying its message, so callers see the same
     // RuntimeException form as in the first catch.
     throw new RuntimeException(
             new h.j.g.m(
                     e.getMessage()));
    }
   }
   // falls through: parsing ends by returning the default instance
  }
  case GET_DEFAULT_INSTANCE: {
   return defaultInstance;
  }
  case GET_PARSER: {
   // The volatile field plus the recheck under the class lock keep concurrent first callers from
   // creating two parsers.
   if (parser == null) {                        synchronized (PageSize.class) {
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<>(defaultInstance);
					}
				}
           }
   return parser;
  }
  }
  throw new UnsupportedOperationException();
 }
 static {
     // Runs once defaultInstance is assigned and freezes it before the parser or any builder uses
     // it.
     defaultInstance.makeImmutable();
    }

 public static volatile h.j.g.r<PageSize> parser;
}
