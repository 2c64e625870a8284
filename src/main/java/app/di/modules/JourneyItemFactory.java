/*
 * Hands a MultiContentSeeAllPagingSource, obtained from the Koin Scope passed as receiver, to a
 * new MultiContentSeeAllListener each time invoke runs.
 */
package app.di.modules;

import app.multicontent.seeall.MultiContentSeeAllPagingSource;
import app.multicontent.seeall.MultiContentSeeAllListener;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class JourneyItemFactory extends Lambda implements Function2 {
    public static final JourneyItemFactory INSTANCE = new JourneyItemFactory();

    public JourneyItemFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        MultiContentSeeAllPagingSource dataSource = (MultiContentSeeAllPagingSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", MultiContentSeeAllPagingSource.class, null, null);
        // The listener is the only object built here; the paging source's lifetime follows its own
        // binding in the scope, not this factory.
        return new MultiContentSeeAllListener(dataSource);
    }
}
