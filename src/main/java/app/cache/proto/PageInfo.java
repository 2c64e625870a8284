/*
 * Models a message whose only field is an int count stored under field number 2, not 1. Writing,
 * sizing and parsing all use that number, so a field-1 value in the input is handled like any
 * other unknown tag. The remaining dynamicMethod branches supply instances, builders, merging and
 * one shared parser.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageInfo extends GeneratedMessageLite<PageInfo, PageInfo.Builder>
		implements
		h.j.g.q {
	public static final PageInfo defaultInstance =
			new PageInfo();

	public int count_;

	@Override
    public void writeTo(h.j.g.h_2 output)
			throws h.j.g.h_2.c {
		// Only a non-zero count is written; a reader that finds no field 2 leaves count_ at zero.
		if (count_ != 0) {
			output.o(2, count_);
		}
	}

	@Override
    public int getSerializedSize() {
		// -1 means no size is cached yet; the first computed total is stored and then returned on
		// later calls.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (count_ != 0) {
			size += h.j.g.h_2
					.h(2, count_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static final class Builder
			extends
			GeneratedMessageLite.Builder<
		PageInfo, Builder>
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
			return new PageInfo();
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
			PageInfo other = (PageInfo) arg1;
			// The presence flags are count_ != 0, so a zero in the other instance counts as unset
			// during a merge.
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
					// Tag 16 is field 2 as a varint ((2 << 3) | 0); tag 8, which would be field 1,
					// reaches the default branch.
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!input.n(tag)) {
								done = true;
							}
							break;
						} case 16: {

							count_ = input.h();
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
			// The volatile field plus the recheck under the class lock keep concurrent first
			// callers from creating two parsers.
			if (parser == null) {                        synchronized (PageInfo.class) {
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

	public static volatile h.j.g.r<PageInfo> parser;
}
