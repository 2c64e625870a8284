/*
 * Builds an ArtistViewModel for Koin from four dependencies taken from the receiving Scope. A
 * TypedContentSearch comes through the first call, then a BatchEventTracker, an EventListener2 and
 * a FeatureAccess are resolved by type. They are passed to the constructor in the same order they
 * are looked up.
 */
package app.di.modules;

import app.analytics2.BatchEventTracker;
import app.events2.EventListener2;
import app.api.service.TypedContentSearch;
import app.feature.access.FeatureAccess;
import app.artist.ArtistViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        TypedContentSearch typedContentSearch = (TypedContentSearch) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", TypedContentSearch.class, null, null);
        BatchEventTracker batchEventTracker = (BatchEventTracker) scope.get(Reflection.getOrCreateKotlinClass(BatchEventTracker.class), null, null);
        // EventListener2 is resolved without a qualifier, so only its default binding is used. Any
        // failing lookup stops construction before the view model exists.
        EventListener2 eventListener = (EventListener2) scope.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null);
        FeatureAccess featureAccess = (FeatureAccess) scope.get(Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, null);
        return new ArtistViewModel(typedContentSearch, batchEventTracker, eventListener, featureAccess);
    }
}
