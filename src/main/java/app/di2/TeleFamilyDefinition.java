/*
 * Builds a LibraryContentHolder for the TELE family from the global library view model and the
 * event listener found in the Koin scope.
 */
package app.di2;

import app.events2.EventListener2;
import app.library.ui.GlobalLibraryViewModel;
import library.ui.state.LibraryContentHolder;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TeleFamilyDefinition extends Lambda implements Function2 {
    public static final TeleFamilyDefinition INSTANCE = new TeleFamilyDefinition();

    public TeleFamilyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The family is fixed to FamilyTypeEnum.TELE, as in BrowseDefinition, so library objects
        // built by both definitions target the same family. The view model is looked up before the
        // listener, and a missing unqualified binding for either throws before the holder exists.
        return new LibraryContentHolder((GlobalLibraryViewModel) scope.get(Reflection.getOrCreateKotlinClass(GlobalLibraryViewModel.class), null, null), FamilyTypeEnum.TELE, (EventListener2) scope.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null));
    }
}
