/*
 * Assembles an AlbumViewModel for Koin. An AlbumDetailsFetcher comes through the first scope call,
 * then a BatchEventTracker and a FeatureAccess are resolved by type from the same Scope. All three
 * are passed to the constructor in that order.
 */
package app.di.modules;

import app.analytics2.BatchEventTracker;
import app.api.service.AlbumDetailsFetcher;
import app.feature.access.FeatureAccess;
import app.album.ui.AlbumViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public DataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AlbumDetailsFetcher albumDetailsFetcher = (AlbumDetailsFetcher) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", AlbumDetailsFetcher.class, null, null);
        BatchEventTracker batchEventTracker = (BatchEventTracker) scope.get(Reflection.getOrCreateKotlinClass(BatchEventTracker.class), null, null);
        // A null qualifier and null parameters pick the default FeatureAccess binding with no
        // extra parameters.
        FeatureAccess featureAccess = (FeatureAccess) scope.get(Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, null);
        return new AlbumViewModel(albumDetailsFetcher, batchEventTracker, featureAccess);
    }
}
