/*
 * Models an index message with a string title as field 1 and a list of PageEntry values as field
 * 2, filled through newBuilder, setTitle and addEntries. Before appending, addEntries and the
 * stream parser both test a flag on the list and swap in a mutable copy when it is off.
 * MAKE_IMMUTABLE turns that flag off, so a frozen list is replaced rather than changed.
 * Serialization leaves out an empty title and writes one field-2 record per entry in list order.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Objects;

public final class PageIndex extends
        GeneratedMessageLite<PageIndex, PageIndex.Builder>
        implements
        h.j.g.q {
    public static volatile h.j.g.r<PageIndex> PARSER;
    public static final PageIndex DEFAULT_INSTANCE = new PageIndex();

    public int bitField0_;

    public String title_ = "";

    // starts out as the shared empty list; copied before the first add
    public h.j.g.l.c<PageEntry> entries_ = (h.j.g.l.c<PageEntry>) (h.j.g.l.c) h.j.g.s.d;

    /**
     * Starts from the default instance, so a new index begins with an empty title and no entries.
     */
    public static PageIndex.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override

    public void writeTo(h.j.g.h_2 output)
            throws h.j.g.h_2.c {
        if (!title_.isEmpty()) {
            output.n(1, title_);
        }
        // An empty list writes nothing; otherwise each entry becomes its own field-2 record, and
        // the parser below appends them back in the same order.
        for (int i = 0; i < entries_.size(); i++) {
            output.m(2, entries_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; the first call stores the total in
        // memoizedSerializedSize and later calls return it directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!title_.isEmpty()) {
            size += h.j.g.h_2
                    .f(1, title_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += h.j.g.h_2
                    .e(2, entries_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PageIndex, Builder>
            implements
            h.j.g.q {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public PageIndex.Builder addEntries(PageEntry value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder are not altered.
            copyOnWrite();
            PageIndex message = this.instance;
            Objects.requireNonNull(message);
            h.j.g.l.c<PageEntry> entries = message.entries_;
            // When the flag is off, as on the frozen list of a built or default instance, the list
            // is swapped for a mutable copy before the add; appending in place would change a list
            // other instances share.
            if (!((h.j.g.c) entries).b) {
                message.entries_ = GeneratedMessageLite.mutableCopy(entries);
            }
            message.entries_.add(value);
            return this;
        }

        public PageIndex.Builder setTitle(String value) {
            copyOnWrite();
            PageIndex message = this.instance;
            Objects.requireNonNull(message);
            message.title_ = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new PageIndex();
        }
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // freezes the entries list
            ((h.j.g.c) entries_).b = false;
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            Visitor visitor = (Visitor) arg0;
            PageIndex other = (PageIndex) arg1;
            title_ = visitor.visitString(!title_.isEmpty(), title_,
                    !other.title_.isEmpty(), other.title_);
            entries_= visitor.visitList(entries_, other.entries_);
            // Only a plain merge ORs the other instance's bits into bitField0_; any other visitor
            // leaves it unchanged.
            if (visitor == MergeFromVisitor.INSTANCE) {
                bitField0_ |= other.bitField0_;
            }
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
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 length-delimited ((1 << 3) | 2) and tag 18 is field 2
                        // length-delimited ((2 << 3) | 2). A repeated title keeps the last value
                        // read, while repeated entries accumulate.
                        case 10: {
                            String s = input.j();

                            title_ = s;
                            break;
                        }
                        case 18: {
                            // This follows the same copy-before-append rule as addEntries, because
                            // a newly created instance may still hold the initial shared list.
                            if (!((h.j.g.c) entries_).b) {
                                entries_ = GeneratedMessageLite.mutableCopy(entries_);
                            }
                            entries_.add(input.e(PageEntry.defaultInstance.getParserForType(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!input.n(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (h.j.g.m e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new h.j.g.m(
                                    e.getMessage()));
                }
            }
            // falls through: parsing ends by returning the default instance
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // The second check under the class lock, together with the volatile field, keeps
            // concurrent first callers from creating more than one parser.
            if (PARSER == null) {                        synchronized (PageIndex.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
            return PARSER;
        }
        }
        throw new UnsupportedOperationException();
    }
    static {
        // Freezes the default instance once it is assigned, including its entries list, so
        // builders started from it copy before adding.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
