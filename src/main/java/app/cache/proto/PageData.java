/*
 * Models a message holding an int count as field 1 and a byte payload as field 2, with a builder
 * that starts from the shared default instance. writeTo and getSerializedSize emit only fields
 * that differ from their starting value. dynamicMethod answers the base class's requests for new
 * instances, builders, field merging, stream parsing and one lazily created parser.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageData extends
		GeneratedMessageLite<PageData, PageData.Builder>
		implements
		h.j.g.q {
	public static final PageData defaultInstance =
			new PageData();

	public int count_;
	public h.j.g.f payload_ = h.j.g.f.c;


	@Override
    public void writeTo(h.j.g.h_2 output)
			throws h.j.g.h_2.c {
		// A zero count is not written, and a reader that finds no field 1 keeps count_ at zero, so
		// the value round-trips.
		if (count_ != 0) {
			output.o(1, count_);
		}
		if (!payload_.isEmpty()) {
			output.k(2, payload_);
		}
	}

	@Override
    public int getSerializedSize() {
		// -1 means no size has been computed yet; the first call stores the sum in
		// memoizedSerializedSize and later calls return it directly.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (count_ != 0) {
			size += h.j.g.h_2
					.h(1, count_);
		}
		if (!payload_.isEmpty()) {
			size += h.j.g.h_2
					.b(2, payload_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static final class Builder
			extends
			GeneratedMessageLite.Builder<
		PageData, Builder>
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
			return new PageData();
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
			PageData other = (PageData) arg1;
			count_ = visitor.visitInt(count_ != 0, count_,
					other.count_ != 0, other.count_);
			// Presence is judged by reference: payload_ counts as set only once it is no longer
			// the object it was initialized with.
			payload_ = visitor.visitByteString(payload_ != h.j.g.f.c,
					payload_, other.payload_ != h.j.g.f.c, other.payload_);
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
					// Tag 8 is field 1 as a varint ((1 << 3) | 0) and tag 18 is field 2
					// length-delimited ((2 << 3) | 2). Java matches case labels by value, so the
					// default branch placed first still receives only other tags.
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
						} case 18: {

							payload_ = input.d();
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
			return defaultInstance;
		}
		case GET_PARSER: {
			// The second check under the class lock, together with the volatile field, keeps
			// concurrent first callers from creating more than one parser.
			if (parser == null) {                        synchronized (PageData.class) {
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
        defaultInstance.makeImmutable();
    }

	public static volatile h.j.g.r<PageData> parser;
}
