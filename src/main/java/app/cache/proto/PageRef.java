/*
 * Models a message with a string name as field 1 and a nested PageHeader as field 2. An unset
 * header stays null, and getHeader returns PageHeader's default instance in its place. When
 * parsing a stream, repeated header records are merged into one header. The other dynamicMethod
 * branches create instances and builders, merge fields and build one shared parser.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageRef
		extends
		GeneratedMessageLite<
	PageRef, PageRef.Builder>
		implements
		h.j.g.q {
	public static final PageRef defaultInstance =
			new PageRef();

	public String name_ = "";
	public PageHeader header_;
	@Override
    public void writeTo(h.j.g.h_2 output)
			throws h.j.g.h_2.c {
		if (!name_.isEmpty()) {
			output.n(1, name_);
		}
		// Presence is tested on the raw field, while the written value comes from getHeader; a
		// header that was never set is not emitted.
		if (header_ != null) {
			output.m(2, getHeader());
		}
	}

	@Override
    public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (!name_.isEmpty()) {
			size += h.j.g.h_2
					.f(1, name_);
		}
		// Each part is counted under the same condition writeTo uses, so the cached size matches
		// the bytes written.
		if (header_ != null) {
			size += h.j.g.h_2
					.e(2, getHeader());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static final class Builder
			extends
			GeneratedMessageLite.Builder<
		PageRef, Builder>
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
			return new PageRef();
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
			PageRef other = (PageRef) arg1;
			name_ = visitor.visitString(!name_.isEmpty(), name_,
					!other.name_.isEmpty(), other.name_);
			header_ = visitor.visitMessage(
							header_, other.header_);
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
					// Tag 10 is field 1 and tag 18 is field 2, both length-delimited ((1 << 3) | 2
					// and (2 << 3) | 2); a repeated name keeps the last value read.
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!input.n(tag)) {
								done = true;
							}
							break;
						} case 10: {
							String s = input.j();

							name_ = s;
							break;
						} case 18: {
							// merge into an already present header instead of replacing it
							PageHeader.Builder subBuilder = null;
							// Example: a first header record sets header_, and a second is parsed
							// alone, then merged over a builder of the first. Fields set only in
							// the first record survive in the result.
							if (header_ != null) {
								subBuilder = header_.toBuilder();
							}
							header_ = input.e(PageHeader.defaultInstance.getParserForType(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(header_);
								header_ = subBuilder.buildPartial();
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
			return defaultInstance;
		}
		case GET_PARSER: {
			// The volatile field plus the recheck under the class lock keep concurrent first
			// callers from creating two parsers.
			if (parser == null) {                        synchronized (PageRef.class) {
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

	public static volatile h.j.g.r<PageRef> parser;

	/**
	 * Returns PageHeader's default instance while header_ is null, so nested reads need no null
	 * check; testing whether a header was set must use header_ directly.
	 */
	public PageHeader getHeader() {
		return header_ == null ? PageHeader.defaultInstance : header_;
	}
}
