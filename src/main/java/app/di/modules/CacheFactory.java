/*
 * Creates a CatchUpSeeAllPager over a CatchUpSeeAllDataSource taken from the receiving Koin Scope.
 * Each invocation returns a new pager, while the data source is whatever the scope's binding
 * yields.
 */
package app.di.modules;

import app.catchup.seeall.CatchUpSeeAllDataSource;
import app.catchup.seeall.CatchUpSeeAllPager;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CacheFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution; invoke keeps nothing between calls.
     */
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        CatchUpSeeAllDataSource dataSource = (CatchUpSeeAllDataSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", CatchUpSeeAllDataSource.class, null, null);
        return new CatchUpSeeAllPager(dataSource);
    }
}
