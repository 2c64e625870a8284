/*
 * Keeps the one PageArgs given at construction and returns that same instance each time d() is
 * called.
 */
package app.page.paging;

import w.w.b.a;
import w.w.c.j;

public final class PageArgsProvider extends j implements a {
    public final PageArgs $args;

    public PageArgsProvider(PageArgs pageArgs) {
        super(0);
        this.$args = pageArgs;
    }

    @Override
    public final Object d() {
        return this.$args;
    }
}
