/*
 * Builds a GlobalLibraryViewModel for Koin. An ItemFamilyCheck comes from the first scope call,
 * then an ItemCheck and an ItemSetFetcher are resolved by type from the same Scope. The three are
 * passed to the constructor in that order.
 */
package app.di.modules;

import app.api.service.ItemCheck;
import app.api.service.ItemFamilyCheck;
import app.api.service.ItemSetFetcher;
import app.library.ui.GlobalLibraryViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackFactory extends Lambda implements Function2 {
    public static final PlaybackFactory INSTANCE = new PlaybackFactory();

    public PlaybackFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ItemFamilyCheck itemFamilyCheck = (ItemFamilyCheck) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ItemFamilyCheck.class, null, null);
        // Both remaining lookups pass a null qualifier and null parameters, so each yields the
        // default binding of its type.
        ItemCheck itemCheck = (ItemCheck) scope.get(Reflection.getOrCreateKotlinClass(ItemCheck.class), null, null);
        ItemSetFetcher itemSetFetcher = (ItemSetFetcher) scope.get(Reflection.getOrCreateKotlinClass(ItemSetFetcher.class), null, null);
        return new GlobalLibraryViewModel(itemFamilyCheck, itemCheck, itemSetFetcher);
    }
}
