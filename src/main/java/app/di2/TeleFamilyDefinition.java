package app.di2;

import app.events2.EventListener2;
import app.library.ui.GlobalLibraryViewModel;
import library.ui.state.LibraryContentHolder;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

public final class TeleFamilyDefinition extends w.w.c.j implements w.w.b.p {
    public static final TeleFamilyDefinition INSTANCE = new TeleFamilyDefinition();

    public TeleFamilyDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // The family is always FamilyTypeEnum.TELE. Only the view model and event listener come
        // from the scope, and both are looked up without a qualifier.
        return new LibraryContentHolder((GlobalLibraryViewModel) scope.b(w.w.c.x.a(GlobalLibraryViewModel.class), null, null), FamilyTypeEnum.TELE, (EventListener2) scope.b(w.w.c.x.a(EventListener2.class), null, null));
    }
}
