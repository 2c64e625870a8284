/*
 * Models a message with an int count as field 1 and a nested PageRef as field 2. An unset page is
 * kept as null, and getPage substitutes PageRef's default instance for reads. Repeated page
 * records in a stream are merged into one page rather than the last one winning.
 */
package app.cache.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageEnvelope
		extends
		GeneratedMessageLite<
	PageEnvelope, PageEnvelope.Builder>
		implements
		h.j.g.q {
	public static final PageEnvelope defaultInstance =
			new PageEnvelope();

	public int count_;
	public PageRef page_;
	@Override
    public void writeTo(h.j.g.h_2 output)
			throws h.j.g.h_2.c {
		if (count_ != 0) {
			output.o(1, count_);
		}
		// Presence is tested on the raw field while the written value comes from getPage, so only
		// a page that was actually set is emitted.
		if (page_ != null) {
			output.m(2, getPage());
		}
	}

	@Override
    public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (count_ != 0) {
			size += h.j.g.h_2
					.h(1, count_);
		}
		// Each part is counted under the same condition writeTo uses to emit it, so the stored
		// size matches what writeTo produces.
		if (page_ != null) {
			size += h.j.g.h_2
					.e(2, getPage());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static final class Builder
			extends
			GeneratedMessageLite.Builder<
		PageEnvelope, Builder>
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
			return new PageEnvelope();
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
			PageEnvelope other = (PageEnvelope) arg1;
			count_ = visitor.visitInt(count_ != 0, count_,
					other.count_ != 0, other.count_);
			page_ = visitor.visitMessage(
							page_, other.page_);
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
						default: {
							if (!input.n(tag)) {
								done = true;
							}
							break;
						} case 8: {

							count_ = input.h();
							break;
						} case 18: {
							// merge into an already present page instead of replacing it
							PageRef.Builder subBuilder = null;
							// Example: with two field-2 records, the first carrying name "a" and
							// the second only a header, the second is parsed on its own. It is
							// then merged over a builder of the first, so page_ ends with name "a"
							// plus that header.
							if (page_ != null) {
								subBuilder = page_.toBuilder();
							}
							// extensionRegistry is handed to the nested parse, so the page is read
							// with the same registry as this message.
							page_ = input.e(PageRef.defaultInstance.getParserForType(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(page_);
								page_ = subBuilder.buildPartial();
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
			if (parser == null) {                        synchronized (PageEnvelope.class) {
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

	public static volatile h.j.g.r<PageEnvelope> parser;

	/**
	 * Returns PageRef's default instance while page_ is null, so callers can read nested fields
	 * without a null check; testing whether a page was set must look at page_ itself.
	 */
	public PageRef getPage() {
		return page_ == null ? PageRef.defaultInstance : page_;
	}
}
